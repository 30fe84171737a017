/*
 * Arms or cancels a single wake-up alarm that delivers a broadcast to AutoSyncReceiver.
 * scheduleAutoSync sets the alarm only when the database has a latest connected device and the
 * user is logged in. Otherwise it calls DeviceTransferManager.sendRotateBroadcast with false. Both
 * methods build the same intent with request code 101, so a new alarm replaces the previous one
 * and cancelAutoSync removes the one that was set.
 */
package com.elvodor.foresight.view.workers;

import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.app.DeviceTransferManager;
import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.dataSource.DataManager;

public class AutoSyncScheduler {

    /**
     * Created lazily in getInstance. The class holds no other state.
     */
    private static AutoSyncScheduler instance;

    public static AutoSyncScheduler getInstance() {
        if (instance == null) {
            instance = new AutoSyncScheduler();
        }
        return instance;
    }

    /**
     * time is an absolute wall-clock time in milliseconds, as RTC_WAKEUP expects. A time already
     * past makes the alarm fire at once.
     */
    public void scheduleAutoSync(long time) {
        if (DataManager.getInstance(ForesightApp.getInstance()).getDatabaseServices().fetchLatestConnectedDevice() != null
                && AppPreferences.getInstance().isLoggedIn()) {
            Intent i = new Intent(ForesightApp.getInstance(), AutoSyncReceiver.class);
            PendingIntent pi = PendingIntent.getBroadcast(ForesightApp.getInstance(), 101, i, 0);
            AlarmManager alarmManager = (AlarmManager) ForesightApp.getInstance().getSystemService(Context.ALARM_SERVICE);
            // API 23 and up use setExactAndAllowWhileIdle so the alarm can still fire in Doze. API
            // 19 to 22 use setExact because plain set may be deferred there, and older versions
            // use set, which is exact on them.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, time, pi);
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                alarmManager.setExact(AlarmManager.RTC_WAKEUP, time, pi);
            } else {
                alarmManager.set(AlarmManager.RTC_WAKEUP, time, pi);
            }
        } else {
            DeviceTransferManager.getInstance().sendRotateBroadcast(false);
        }
    }

    public void cancelAutoSync() {
        Intent i = new Intent(ForesightApp.getInstance(), AutoSyncReceiver.class);
        PendingIntent pi = PendingIntent.getBroadcast(ForesightApp.getInstance(), 101, i, 0);
        AlarmManager alarmManager = (AlarmManager) ForesightApp.getInstance().getSystemService(Context.ALARM_SERVICE);
        alarmManager.cancel(pi);
    }
}
