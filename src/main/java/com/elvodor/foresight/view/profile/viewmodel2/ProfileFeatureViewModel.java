/*
 * Reports the feature as enabled exactly when the UnsyncedDataChecker from the older viewmodel
 * package finds unsynced data; the checker is created once in the constructor.
 */
package com.elvodor.foresight.view.profile.viewmodel2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public class ProfileFeatureViewModel extends AndroidViewModel {

    private com.elvodor.foresight.view.profile.viewmodel.UnsyncedDataChecker repository;

    public ProfileFeatureViewModel(Application application) {
        super(application);
        repository = new com.elvodor.foresight.view.profile.viewmodel.UnsyncedDataChecker(application);
    }

    public boolean isFeatureEnabled(){
       return repository.hasUnsyncedData();
    }
}
