/*
 * View model for choosing which history data to transfer, delegating everything to one
 * TransferOptionsViewModel. Both getters ask the repository for its LiveData on every call instead
 * of caching it. loadOptions, setSharingEnabled, saveSelection and persistUserProfile forward to
 * loadTransferOptions, initOptionSelection, saveSelections and persistUserProfile.
 */
package com.elvodor.foresight.view.signIn.viewmodel2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elvodor.foresight.data.OCDataOptionModel;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.view.signIn.viewmodel.TransferOptionsViewModel;

import java.util.ArrayList;

public class HistoryTransferViewModel extends AndroidViewModel {
    private TransferOptionsViewModel repository;

    public LiveData<UserProfile> getUserProfile() {
        return repository.getUserProfileLiveData();
    }

    public LiveData<ArrayList<OCDataOptionModel>> getDataOptions() {
        return repository.getTransferOptionsResult();
    }

    public HistoryTransferViewModel(Application application) {
        super(application);
        repository = new TransferOptionsViewModel(application);
    }

    public void loadOptions() {
        repository.loadTransferOptions();
    }

    public void setSharingEnabled(boolean enabled) {
        repository.initOptionSelection(enabled);
    }

    /**
     * Both lists go to saveSelections in this order: current selections first, then future ones.
     */
    public void saveSelection(ArrayList<OCDataOptionModel> selections,
                              ArrayList<OCDataOptionModel> futureSelections) {
        repository.saveSelections(selections, futureSelections);
    }

    public void persistUserProfile() {
        repository.persistUserProfile();
    }
    /**
     * Returns the repository's hasUnsavedChanges result for these selections unchanged.
     */
    public boolean validateSelection(ArrayList<OCDataOptionModel> selections) {
        return repository.hasUnsavedChanges(selections);
    }
}
