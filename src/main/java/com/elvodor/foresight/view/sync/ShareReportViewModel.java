/*
 * Pass-through to the data layer. shareReport hands the request to the network service and returns
 * the LiveData that service produces. getLatestConnectedDevice returns whatever the database
 * service reports as the latest connected device. Both services come from the DataManager
 * singleton in the constructor.
 */
package com.elvodor.foresight.view.sync;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData;
import com.elvodor.foresight.dataSource.network.INetworkServices;
import com.elvodor.foresight.dataSource.network.model.requestModels.ShareReportRequest;

import retrofit2.Response;

public class ShareReportViewModel {
    INetworkServices networkService;
    IDatabaseService databaseService;
    public ShareReportViewModel(Application application) {
        this.networkService = DataManager.getInstance(application).getNetworkServices();
        this.databaseService = DataManager.getInstance(application).getDatabaseServices();
    }

    public LiveData<Response> shareReport(ShareReportRequest request){
        return networkService.shareReport(request);
    }

    public ConnectedDeviceData getLatestConnectedDevice(){
        return databaseService.fetchLatestConnectedDevice();
    }
}
