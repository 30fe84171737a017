/*
 * Forwards saving and reading of AppSettings unchanged to the AppSettingsViewModel from the older
 * viewmodel package, which serves as its repository.
 */
package com.elvodor.foresight.view.profile.viewmodel2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.elvodor.foresight.dataSource.database.entity.AppSettings;

public class AppSettingsViewModel extends AndroidViewModel {
    /**
     * Created once in the constructor and used for every call, so both methods act on the same
     * delegate for the life of this ViewModel.
     */
    private com.elvodor.foresight.view.profile.viewmodel.AppSettingsViewModel repository;

    public AppSettingsViewModel(Application application) {
        super(application);
        repository = new com.elvodor.foresight.view.profile.viewmodel.AppSettingsViewModel(application);
    }

    public void saveAppSettings(AppSettings appSettings){
         repository.saveAppSettings(appSettings);
    }

    public AppSettings getAppSettings(){
        return repository.getAppSettings();
    }
}
