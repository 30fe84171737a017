/*
 * Forwards saving and loading of WatchSettings to the older viewmodel package's
 * WatchSettingsViewModel and keeps two UI models in memory, a primary and a secondary
 * WatchSettingUIModel, for screens sharing this ViewModel. The UI models are plain fields set and
 * read by callers; nothing here derives them from stored settings or saves them, so reading one
 * before its setter runs yields null.
 */
package com.elvodor.foresight.view.profile.viewmodel2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

import com.elvodor.foresight.data.WatchSettingUIModel;
import com.elvodor.foresight.dataSource.database.entity.WatchSettings;

public class WatchSettingsViewModel extends AndroidViewModel {
    private com.elvodor.foresight.view.profile.viewmodel.WatchSettingsViewModel repository;
    private WatchSettingUIModel watchSettingsModel;
    /**
     * Both UI models start null and stay so until their setters run.
     */
    private WatchSettingUIModel secondaryWatchSettingsModel;

    public WatchSettingsViewModel(Application application) {
        super(application);
        repository = new com.elvodor.foresight.view.profile.viewmodel.WatchSettingsViewModel(application);
    }

    public void saveWatchSettings(WatchSettings watchSettings){
        repository.saveWatchSettings(watchSettings);
    }

    public WatchSettings getWatchSettings(){
        return repository.getWatchSettings();
    }

    /**
     * Answers from the repository's hasConnectedDevice check, not from whether settings have been
     * stored.
     */
    public boolean hasWatchSettings(){
        return repository.hasConnectedDevice();
    }

    public void setWatchSettingsModel(WatchSettingUIModel watchSettingsModel) {
        this.watchSettingsModel = watchSettingsModel;
    }

    public WatchSettingUIModel getWatchSettingsModel(){
        return watchSettingsModel;
    }

    public void setSecondaryWatchSettingsModel(WatchSettingUIModel watchSettingsModel){
        this.secondaryWatchSettingsModel = watchSettingsModel;
    }

    public WatchSettingUIModel getSecondaryWatchSettingsModel(){

        return  secondaryWatchSettingsModel;
    }

}
