/*
 * Exposes connected-device data to the UI by forwarding each call to a ConnectedDeviceViewModel
 * from the older viewmodel package, which acts as its repository. The constructor also computes
 * whether any pairing device is known, stores that in persistence under IS_NONHG_DEVICE_ENABLED
 * and reads it back once. refreshNetworkInstance rebuilds the network services' Retrofit instance
 * against the current region's base URL.
 */
package com.elvodor.foresight.view.profile.viewmodel2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elvodor.foresight.commons.ApiResult;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.dataSource.network.INetworkServices;
import com.elvodor.foresight.utils.ForesightUtils;

import io.realm.RealmResults;

import java.util.List;

public class ConnectedDevicesViewModel extends AndroidViewModel {

    private com.elvodor.foresight.view.profile.viewmodel.ConnectedDeviceViewModel repository;
    private INetworkServices networkServices;

    /**
     * Cached at construction and never re-read, so a later change to the stored flag is seen only
     * by a new instance.
     */
    private boolean nonHgDeviceEnabled = false;

    public ConnectedDevicesViewModel(Application application) {
        super(application);
        repository = new com.elvodor.foresight.view.profile.viewmodel.ConnectedDeviceViewModel(application);
        // The flag is written before it is read on the next statement, so the cached value is the
        // one just computed from the loaded pairing devices.
        DataManager.getInstance(application)
                .getPersistenceServices()
                .setBool("IS_NONHG_DEVICE_ENABLED", ForesightUtils.hasPairingDevice(ForesightUtils.loadPairingDevices(application)));
        nonHgDeviceEnabled = DataManager.getInstance(application)
                .getPersistenceServices().getBool("IS_NONHG_DEVICE_ENABLED");
        networkServices = DataManager.getInstance(application)
                .getNetworkServices();
    }

    public LiveData<List<ConnectedDeviceData>> getConnectedDevices(){
        return repository.getConnectedDevices();
    }

    public LiveData<ApiResult> getConnectionStatus(){
        return repository.getErrorResult();
    }

    public void refreshNetworkInstance(){
        String baseUrl = RegionManager.getInstance().getApiBaseUrl();
        // With a null base URL nothing is rebuilt and the network services keep their previous
        // instance.
        if(baseUrl != null){
            networkServices.createRetrofitInstance(baseUrl);     //to update the base url instance of network services.
        }
    }

    public void addDevice(ConnectedDeviceData device) {
        repository.activateDevice(device);
    }

    public void reloadConnectedDevices(){
        repository.loadActiveDevices();
    }

    /**
     * Unlike getConnectedDevices, this returns the repository's Realm query result directly rather
     * than LiveData.
     */
    public RealmResults<ConnectedDeviceData> getConnectedDeviceResults(){
        return repository.getAllConnectedDevices();
    }

    public void removeDevice(ConnectedDeviceData device){
        repository.deactivateDevice(device);
    }

    public boolean isNonHgDeviceEnabled() {
        return nonHgDeviceEnabled;
    }

    public UserProfile getUserProfile(){
        return repository.getUserProfile();
    }

    /**
     * Passes the provider id to the repository together with the fixed code TELEHEALTH.
     */
    public void addTelehealthDevice(String providerId){
        repository.updateProfileWithCode(providerId, "TELEHEALTH");
    }
}
