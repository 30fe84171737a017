package com.elvodor.foresight.view.profile.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.RealmController;
import com.elvodor.foresight.dataSource.database.entity.UserMedicalConditions;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.view.sync.SyncScheduler;

/**
 * Viewmodel class for loading, saving and deleting medical conditions.
 */

public class MedicalConditionViewModel {

    /**
     * Created from the app instance at construction time; a save schedules the sync that sends
     * the profile to the server.
     */
    private SyncScheduler helper = new SyncScheduler(ForesightApp.getInstance());
    private IDatabaseService databaseService;
    private MutableLiveData<UserMedicalConditions> medicalConditions;
    /**
     * One LiveData is shared by all delete calls, so each call replaces the result of the previous
     * one.
     */
    private MutableLiveData<Boolean> deleteResult = new MutableLiveData<>();
    private final Application application;


    public MedicalConditionViewModel(Application application) {
        this.application = application;
        this.databaseService = DataManager.getInstance(application).getDatabaseServices();
        this.medicalConditions = new MutableLiveData<>();
    }

    public MutableLiveData<Boolean> deleteCondition(String conditionId) {
        boolean result = databaseService.deleteMedicalCondition(conditionId);
        // setValue is the main-thread LiveData setter, so this method must run on the main thread.
        deleteResult.setValue(result);
        return deleteResult;
    }

    public MutableLiveData<UserMedicalConditions> getMedicalConditions() {
        return medicalConditions;
    }

    /**
     * Posts a detached copy of the profile's conditions, or the default list when the profile has
     * none yet.
     */
    public void loadMedicalConditions() {
        UserProfile userProfile = databaseService.getUserProfile();
        if (userProfile != null && userProfile.getUserMedicalConditions() != null) {
            medicalConditions.setValue(RealmController.getSharedInstance().getRealmInstance()
                    .copyFromRealm(userProfile.getUserMedicalConditions()));
        } else {
            medicalConditions.setValue(UserMedicalConditions.populateData());
        }
    }

    /**
     * Stores the conditions on a copy of the profile, marked unsynced, and schedules the sync.
     */
    public void saveMedicalConditions(UserMedicalConditions conditions) {
        UserProfile stored = databaseService.getUserProfile();
        UserProfile local = stored != null
                ? RealmController.getSharedInstance().getRealmInstance().copyFromRealm(stored)
                : new UserProfile();
        local.setUserMedicalConditions(conditions);
        databaseService.updateUserProfile(local, false);
        helper.scheduleSync();
    }
}
