/*
 * Reads the app settings linked to the stored user profile as a detached copy, and writes edited
 * settings back onto a detached copy of that profile marked unsynced. saveAppSettings reuses the
 * profile cached by the last getAppSettings call, so getAppSettings must run first.
 */
package com.elvodor.foresight.view.profile.viewmodel;

import android.app.Application;

import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.RealmController;
import com.elvodor.foresight.dataSource.database.entity.AppSettings;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;

public class AppSettingsViewModel {

    private Application application;
    private IDatabaseService databaseService;
    private UserProfile userProfile;


    public AppSettingsViewModel(Application application) {
        this.application = application;
        this.databaseService = DataManager.getInstance(application).getDatabaseServices();
    }

    public AppSettings getAppSettings(){

        userProfile = databaseService.getUserProfileDirect();
        // Both a settings reference on the profile and an open Realm instance are needed;
        // otherwise an unsaved default AppSettings(0) is returned.
        if(userProfile.getAppSettings() != null && RealmController.getSharedInstance().getRealmInstance() != null){
            // The first stored AppSettings row is detached with copyFromRealm so the caller can
            // edit it without a Realm transaction.
            return RealmController.getSharedInstance().getRealmInstance().copyFromRealm(databaseService.getAllAppSettings().first());
        } else {
            return new AppSettings(0);
        }

    }

    public void saveAppSettings(AppSettings appSettings){

        UserProfile local = RealmController.getSharedInstance().getRealmInstance().copyFromRealm(userProfile);

        local.setAppSettings(appSettings);
        // The unsynced flag is what UnsyncedDataChecker reads to report the profile as pending.
        local.setSynced(false);
        databaseService.updateUserProfile(local,false);
    }
}
