/*
 * Loads the stored watch settings as a detached copy, falling back to new WatchSettings(0) when
 * none are stored, and saves edited settings through the database service.
 */
package com.elvodor.foresight.view.profile.viewmodel;

import android.app.Application;

import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.RealmController;
import com.elvodor.foresight.dataSource.database.entity.WatchSettings;

public class WatchSettingsViewModel {

    private Application application;
    private IDatabaseService databaseService;

    public WatchSettingsViewModel(Application application) {
        this.application = application;
        this.databaseService = DataManager.getInstance(application).getDatabaseServices();
    }

    public WatchSettings getWatchSettings() {

        // getAllWatchSettings is queried up to three times here; a null or empty result selects
        // the default.
        if (databaseService.getAllWatchSettings() != null &&
                databaseService.getAllWatchSettings().size() > 0) {
            // copyFromRealm detaches the first row so the caller can edit it freely before passing
            // it to saveWatchSettings.
            return RealmController.getSharedInstance().getRealmInstance().copyFromRealm(databaseService.getAllWatchSettings().first());
        } else {
            return new WatchSettings(0);
        }
    }

    public void saveWatchSettings(WatchSettings watchSettings) {
        databaseService.setWatchSettings(watchSettings);
    }

    public boolean hasConnectedDevice() {
        // True whenever the database returns any latest connected device; null means none.
        return databaseService.fetchLatestConnectedDevice() != null;
    }
}
