package com.elvodor.foresight.view.workers;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class SyncWorker extends Worker {

    public SyncWorker(Context context,
                      WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        // The syncs run one after another on this worker thread in this fixed order, starting with
        // the profile.
        Context context = getApplicationContext();


        //Sync user profile details
        SyncUserProfileWorker.getInstance().syncUserProfile(context);

        //Sync user devices
        UserDeviceSyncWorker.getInstance().syncUserDevices(context);

        //Sync Activity Data
        ActivitySyncManager.getInstance().syncActivityData(context);

        //Sync BP
        BpSyncWorker.getInstance().syncBP(context);

        //Sync Sleep
        SleepSyncWorker.getInstance().syncSleep(context);

        //Sync Reminders
        ReminderSyncWorker.getInstance().syncReminders(context);

        //Sync records
        RecordSyncWorker.getInstance().syncRecords(context);

        //sync weight
        SyncWeightWorker.getInstance().syncWeights(context);

        //sync User Tags
        SyncUserTagsWorker.getInstance().syncTags(context);

        // Always succeeds, so a failing sync step never causes WorkManager to retry.
        return Result.success();
    }
}
