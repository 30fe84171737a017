/*
 * Queues one background SyncWorker run that waits until a network connection is available.
 */
package com.elvodor.foresight.view.sync;

import android.content.Context;

import androidx.work.Constraints;
import androidx.work.NetworkType;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;

import com.elvodor.foresight.view.workers.SyncWorker;

public class SyncScheduler {

    private Context context;

    public SyncScheduler(Context context) {
        this.context = context;
    }

    public void scheduleSync() {
        // Cancels all work enqueued with WorkManager, not only earlier sync requests, so
        // back-to-back calls do not pile up sync runs but any other pending work is dropped as
        // well.
        WorkManager.getInstance().cancelAllWork();

        Constraints constraints = new Constraints.Builder()
                .setRequiredNetworkType(NetworkType.CONNECTED)
                .build();
        //Schedule background sync
        OneTimeWorkRequest syncWorkerRequest = new OneTimeWorkRequest.Builder(SyncWorker.class)
                .setConstraints(constraints)
                .build();
        WorkManager.getInstance().enqueue(syncWorkerRequest);
    }
}
