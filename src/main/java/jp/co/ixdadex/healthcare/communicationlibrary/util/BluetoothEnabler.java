/*
 * Asks the user to turn Bluetooth on by opening the system enable-Bluetooth screen.
 * sendRequestBluetoothOn hands the caller's context to an EnableRunnable and posts it to the main
 * thread's looper. The request can therefore be made from any thread, and the activity starts
 * later on the main thread. The caller gets no result back.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.util;

import android.bluetooth.BluetoothAdapter;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

/**
 * Bluetoothの有効化を要求するクラスです。
 * 
 */
public class BluetoothEnabler {
    private static final String TAG = "k";

    /**
     * Bluetooth有効化画面を表示します。
     * 
     * @param context アプリケーションコンテキスト
     */
    public static void sendRequestBluetoothOn(Context context) {
        ImportFlag.logTrace(TAG, "sendRequestBluetoothOn", "Start");

        Handler handler = new Handler(Looper.getMainLooper());
        EnableRunnable runnable = new EnableRunnable();
        runnable.setContext(context);
        handler.post(runnable);

        ImportFlag.logTrace(TAG, "sendRequestBluetoothOn", "End");
    }

    final static class EnableRunnable implements Runnable {

        Context context = null;

        public void setContext(Context context) {
            ImportFlag.logTrace(TAG, "setContext", "Start");

            this.context = context;

            ImportFlag.logTrace(TAG, "setContext", "End");
        }

        @Override
        public final void run() {
            ImportFlag.logTrace(TAG, "run", "Start");

            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            // The flag lets a non-activity context, such as the application context the public
            // method takes, start the activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);

            ImportFlag.logTrace(TAG, "run", "End");
        }
    }

}
