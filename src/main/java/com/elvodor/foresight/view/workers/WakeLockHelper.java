package com.elvodor.foresight.view.workers;

import android.content.Context;
import android.os.PowerManager;

public class WakeLockHelper {
    private static PowerManager.WakeLock wakeLock;

    public static void acquireWakeLock(final Context context){
        // Any lock still held is released first so only one lock is kept in the static field.
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }

        PowerManager powerManager = (PowerManager)
                context.getSystemService(Context.POWER_SERVICE);

        // FULL_WAKE_LOCK keeps a lit screen on while held; ON_AFTER_RELEASE keeps it on briefly after release.
        // No timeout is given, so release must be called.
        wakeLock = powerManager.newWakeLock(PowerManager.FULL_WAKE_LOCK | PowerManager.ON_AFTER_RELEASE, "WakeLock:");
        wakeLock.acquire();
    }


    public static void releaseWakeLock() {
        if (wakeLock != null && wakeLock.isHeld()) {
            wakeLock.release();
        }
        // Cleared after release so a later acquire starts fresh.
        wakeLock = null;
    }
}
