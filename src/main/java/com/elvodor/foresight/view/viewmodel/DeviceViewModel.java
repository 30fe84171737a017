/*
 * Holds state for a device pairing flow and forwards pairing and profile calls to a
 * UserProfileViewModel it creates. The user profile and connected-device lists are LiveData
 * captured once in the constructor. pairDevice sends two codes for validation and the outcome is
 * read from getNetworkResponse; registerDevice then updates the user profile with a message tagged
 * "EVOLV". Flag and step fields are set by the screen to keep flow state for the ViewModel's
 * lifetime.
 */
package com.elvodor.foresight.view.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.dataSource.network.model.responseModels.BaseNetworkResponse;
import com.elvodor.foresight.view.pairing.PairedDevice;
import com.elvodor.foresight.view.sync.UserProfileViewModel;

import java.util.List;

public class DeviceViewModel extends AndroidViewModel {
    private UserProfileViewModel repository;
    private LiveData<UserProfile> userProfileLiveData;
    private LiveData<List<ConnectedDeviceData>> connectedDevicesLiveData;
    private PairedDevice pairingState;
    private boolean needsSetup;
    private boolean dataSynced;
    private boolean hasAlert;
    private boolean finished;
    private int step;
    private boolean initialized = false;

    public DeviceViewModel(Application application) {
        super(application);

        repository = new UserProfileViewModel(application);
        userProfileLiveData = repository.getUserProfile();
        connectedDevicesLiveData = repository.getConnectedDevices();
    }

    public LiveData<UserProfile> getUserProfileLiveData(){
        return this.userProfileLiveData;
    }

    public LiveData<List<ConnectedDeviceData>> getConnectedDevicesLiveData(){
        return this.connectedDevicesLiveData;
    }

    public void pairDevice(String code1, String code2){
        // Returns nothing; the validation outcome arrives through getNetworkResponse.
        repository.validateEvolvCode(code1, code2);
    }

    public PairedDevice getPairingState() {
        return this.pairingState;
    }
    public void setPairingState(PairedDevice pairingState){
        this.pairingState = pairingState;
    }

    public boolean isNeedsSetup() {
        return this.needsSetup;
    }
    public void setNeedsSetup(boolean needsSetup){
        this.needsSetup = needsSetup;
    }

    public boolean isDataSynced() {
        return this.dataSynced;
    }
    public void setDataSynced(boolean dataSynced){
        this.dataSynced = dataSynced;
    }

    public boolean isHasAlert() {
        return this.hasAlert;
    }
    public void setHasAlert(boolean hasAlert){
        this.hasAlert = hasAlert;
    }

    public void setFinished(boolean finished){
        this.finished = finished;
    }

    public void setStep(int step){
        this.step = step;
    }

    public LiveData<BaseNetworkResponse> getNetworkResponse() {
        return repository.getValidateResult();
    }

    public void registerDevice(String message) {
        // The second argument is always the fixed tag "EVOLV".
        repository.updateUserProfileWithCode(message, "EVOLV");
    }

    public int countDevices() {
        // Returns the repository's indexOfDevice for the current pairingState, so setPairingState
        // must be called first; with no state set, null is passed through.
        return repository.indexOfDevice(this.pairingState);
    }
}
