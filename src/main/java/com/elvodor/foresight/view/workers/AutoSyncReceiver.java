/*
 * Handles the auto-sync alarm broadcast while holding a wake lock. When HomeActivity is not
 * resumed, it starts a device load and transfer unless "100" is already among
 * DeviceTransferManager's pending operations. It adds that marker first, so a repeated alarm does
 * not start a second transfer while it stays. When HomeActivity is resumed, it only sends a local
 * broadcast with action autosync_receiver.
 */
package com.elvodor.foresight.view.workers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elvodor.foresight.app.DeviceTransferManager;
import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.errors.HomeRepository;
import com.elvodor.foresight.view.HomeActivity;

public class AutoSyncReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        WakeLockHelper.acquireWakeLock(context);
        if (!HomeActivity.resumed) {
            if (!DeviceTransferManager.getInstance().getPendingOperations().contains("100")) {
                DeviceTransferManager.getInstance().getPendingOperations().add("100");
                DeviceTransferManager.getInstance().loadDevices(true, false);
                HomeRepository.getInstance(ForesightApp.getInstance()).startTransfer();
            }
        } else {
            Intent data = new Intent("autosync_receiver");
            LocalBroadcastManager.getInstance(ForesightApp.getInstance()).sendBroadcast(data);
        }
        // The lock is released before onReceive returns, so it covers only this synchronous work.
        WakeLockHelper.releaseWakeLock();
    }
}
