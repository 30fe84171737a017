/*
 * Wraps the sync-package ShareReportViewModel so a screen can submit a share-report request and
 * read the latest connected device. Each shareReport call returns the LiveData the delegate
 * produces for that request, carrying the raw Retrofit Response, which the screen observes for the
 * outcome.
 */
package com.elvodor.foresight.view.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData;
import com.elvodor.foresight.dataSource.network.model.requestModels.ShareReportRequest;

import retrofit2.Response;

public class ShareReportViewModel extends AndroidViewModel {
    com.elvodor.foresight.view.sync.ShareReportViewModel repository;

    public ShareReportViewModel(Application application) {
        super(application);
        repository = new com.elvodor.foresight.view.sync.ShareReportViewModel(application);
    }

    public LiveData<Response> shareReport(ShareReportRequest requestModel){
        return repository.shareReport(requestModel);
    }

    public ConnectedDeviceData getConnectedDevice(){
        return repository.getLatestConnectedDevice();
    }
}
