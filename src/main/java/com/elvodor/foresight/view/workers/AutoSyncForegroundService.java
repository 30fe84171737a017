/*
 * Runs a foreground service that re-arms the auto-sync alarm every three minutes while started.
 * startAutoSync and stopAutoSync send start or stop action intents through
 * ContextCompat.startForegroundService. onCreate posts the ongoing notification and creates the
 * Handler, and onStartCommand clears any pending repeat before acting on the action. Each run of
 * syncRunnable asks AutoSyncScheduler for an alarm at the current time, then reposts itself 180000
 * ms later.
 */
package com.elvodor.foresight.view.workers;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleService;

import com.elvodor.heartadvisor.R;

public class AutoSyncForegroundService extends LifecycleService {

    /**
     * Set true when a start action is handled and false on a stop action, so other code can check
     * it without binding to the service.
     */
    public static boolean running;
    private Handler handler;
    /**
     * Runs on the looper of the thread that created handler, which is the main thread in onCreate.
     * Its self-repost keeps the chain going until onStartCommand removes it.
     */
    Runnable syncRunnable = new Runnable() {
        @Override
        public void run() {
            // Passing the current time makes the alarm due immediately.
            AutoSyncScheduler.getInstance().scheduleAutoSync(System.currentTimeMillis());
            handler.postDelayed(syncRunnable, 180000L);
        }
    };

    public static void startAutoSync(Context context, boolean isPairFlow) {
        Intent i = new Intent(context, AutoSyncForegroundService.class);
        i.putExtra("is_pair_flow", isPairFlow);
        i.setAction("ACTION_START_FOREGROUND_SERVICE");
        ContextCompat.startForegroundService(context, i);
    }

    /**
     * The stop request also goes through startForegroundService, so onCreate posts the
     * notification even when the service was not running, just before the service stops.
     */
    public static void stopAutoSync(Context context) {
        Intent i = new Intent(context, AutoSyncForegroundService.class);
        i.setAction("ACTION_STOP_FOREGROUND_SERVICE");
        ContextCompat.startForegroundService(context, i);
    }

    private void stopForegroundSync() {
        stopForeground(true);
        stopSelf();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // A service launched through startForegroundService must call startForeground promptly, so
        // the notification is posted at creation, before any command is handled.
        showForegroundNotification();
        handler = new Handler();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Removing pending runs first means a repeated start replaces the old schedule rather than
        // adding a second repeat chain.
        handler.removeCallbacks(syncRunnable);
        // A null intent, as on a system restart of the service, only clears the pending runs.
        if (intent != null) {
            String action = intent.getAction();
            switch (action) {
                case "ACTION_START_FOREGROUND_SERVICE":
                    running = true;
                    // In the pair flow the first sync waits 180000 ms, which is three minutes;
                    // otherwise it runs at once.
                    if (intent.getBooleanExtra("is_pair_flow", false)) {
                        handler.postDelayed(syncRunnable, 180000L);
                    } else {
                        handler.post(syncRunnable);
                    }
                    break;
                case "ACTION_STOP_FOREGROUND_SERVICE":
                    running = false;
                    stopForegroundSync();
                    break;
                default:
            }
        }
        return super.onStartCommand(intent, flags, startId);
    }

    private void showForegroundNotification() {
        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        String channelID = "";
        // Notification channels exist only from API 26, so the channel is created only there.
        if (Build.VERSION.SDK_INT >= 26) {
            channelID = createChannel(notificationManager);
        }
        Notification notification = new NotificationCompat.Builder(this, channelID)
                .setOngoing(true)
                .setSmallIcon(R.drawable.notification)
                .setPriority(NotificationCompat.PRIORITY_MIN)
                .setContentText(getString(R.string.notification_auto_sync_message))
                .build();
        startForeground(1000, notification);
    }

    private String createChannel(NotificationManager notificationManager) {
        String channelID = "com.elvodor.foresight.autosync";
        String channelName = "Foresight Foreground Service";
        // IMPORTANCE_LOW together with PRIORITY_MIN keeps the persistent notification quiet.
        // Creating the same channel ID on each onCreate does not make a duplicate channel.
        NotificationChannel notificationChannel = new NotificationChannel(channelID, channelName, NotificationManager.IMPORTANCE_LOW);
        notificationChannel.setLockscreenVisibility(Notification.VISIBILITY_PRIVATE);
        notificationChannel.setShowBadge(false);

        notificationManager.createNotificationChannel(notificationChannel);
        return channelID;
    }

}
