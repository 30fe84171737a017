/*
 * Keeps the state of the telehealth device-selection screen across configuration changes: the
 * connected-device list read once from a UserProfileViewModel, the chosen TeleHealthDevice, the
 * selected row and a saved flag. The only write to storage is saveDeviceType, which passes its
 * argument to the profile update under the fixed code TELEHEALTH.
 */
package com.elvodor.foresight.view.pairing.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elvodor.foresight.data.TeleHealthDevice;
import com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData;
import com.elvodor.foresight.view.sync.UserProfileViewModel;

import java.util.List;

public class ConnectedDevicesViewModel extends AndroidViewModel {

    private UserProfileViewModel repository;
    private LiveData<List<ConnectedDeviceData>> connectedDevices;
    private TeleHealthDevice device;
    private boolean saved;
    private int selectedPosition;
    private boolean finished;

    public ConnectedDevicesViewModel(@NonNull Application application) {
        super(application);
        finished=false;
        // -1 means no row is selected until setSelectedPosition is called.
        selectedPosition = -1;
        repository = new UserProfileViewModel(application);
        // The LiveData is taken once here, so getConnectedDevices returns this same instance on
        // every call.
        connectedDevices = repository.getConnectedDevices();
    }

    public LiveData<List<ConnectedDeviceData>> getConnectedDevices() {
        return connectedDevices;
    }

    public TeleHealthDevice getDevice() {
        return device;
    }

    public void setDevice(TeleHealthDevice device) {
        this.device = device;
    }

    public boolean isSaved() {
        return saved;
    }

    public void setSaved(boolean saved) {
        this.saved = saved;
    }

    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
    }

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void saveDeviceType(String isDeviceAdded) {
        repository.updateUserProfileWithCode(isDeviceAdded,"TELEHEALTH");
    }
}
