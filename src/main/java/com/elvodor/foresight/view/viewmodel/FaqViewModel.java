/*
 * Screen-level wrapper around the sync-package FaqViewModel: refreshFaq starts a load, and the
 * result is delivered through getFaqLiveData rather than returned.
 */
package com.elvodor.foresight.view.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elvodor.foresight.dataSource.network.model.responseModels.FaqResponse;

public class FaqViewModel extends AndroidViewModel {
    private com.elvodor.foresight.view.sync.FaqViewModel repository;

    public LiveData<FaqResponse> getFaqLiveData() {
        return repository.getFaqResult();
    }

    public FaqViewModel(Application application) {
        super(application);
        repository = new com.elvodor.foresight.view.sync.FaqViewModel(application);
    }

    public void refreshFaq() {
        repository.loadFaq();
    }
}
