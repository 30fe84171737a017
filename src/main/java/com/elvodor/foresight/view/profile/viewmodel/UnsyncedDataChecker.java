/*
 * Reports whether anything in the local database still waits to be sent to the server. It checks
 * unsynced counts for activity, BP, connected-device, sleep, weight, event, tag and reminder
 * records, plus the user profile's synced flag.
 */
package com.elvodor.foresight.view.profile.viewmodel;

import android.app.Application;

import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;

public class UnsyncedDataChecker {

    IDatabaseService databaseService;

    public UnsyncedDataChecker(Application application) {
        this.databaseService = DataManager.getInstance(application).getDatabaseServices();
    }

    public boolean hasUnsyncedData()
    {

        // All eight counts are queried before the check, so each query runs even when an earlier
        // count is already positive.
        long unsyncedActivityDataCount = databaseService.getAllUnsyncedActivityDataCount();
        long allUnSyncedBPDataCount = databaseService.getAllUnSyncedBPDataCount();
        long allUnSyncedConnectedDeviceDataCount = databaseService.getAllUnSyncedConnectedDeviceDataCount();
        long allUnSyncSleepDataCount = databaseService.getAllUnSyncSleepDataCount();
        long allUnsyncedWeightDataCount = databaseService.getAllUnsyncedWeightDataCount();
        long allUnsyncedEventsCount = databaseService.getAllUnsyncedEventsCount();
        long allUnSyncedTagsCount = databaseService.getAllUnSyncedTagsCount();
        long allUnSyncedRemindersCount = databaseService.getAllUnSyncedRemindersCount();
        UserProfile userProfile = databaseService.getUserProfile();

        // A single positive count is enough: one unsynced reminder with zeros elsewhere returns
        // true. A missing profile counts as synced, so zero counts and no profile return false.
        return unsyncedActivityDataCount > 0
                || allUnSyncedBPDataCount > 0
                || allUnSyncSleepDataCount > 0
                || (userProfile != null && !userProfile.isSynced())
                || allUnsyncedWeightDataCount > 0
                || allUnsyncedEventsCount > 0
                || allUnSyncedTagsCount > 0
                || allUnSyncedRemindersCount > 0
                || allUnSyncedConnectedDeviceDataCount > 0;
    }
}
