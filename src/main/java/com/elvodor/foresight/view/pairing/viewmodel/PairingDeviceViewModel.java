/*
 * Connects the device pairing screens to two collaborators. The DeviceTransferManager singleton
 * runs the scan and pairing session and publishes its PairingState. A DeviceSaveViewModel receives
 * the chosen RegisteredDevice through saveDeviceData and saveDeviceToCloud. Scan control
 * (startPairingScan, registerDevice, clearSession) goes to the singleton, while saving and the
 * conflict check go to the repository. It also holds a PairedDevice set by the screen, so later
 * steps can read it back.
 */
package com.elvodor.foresight.view.pairing.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elvodor.device.model.RegisteredDevice;
import com.elvodor.foresight.app.DeviceTransferManager;
import com.elvodor.foresight.utils.SingleLiveEvent;
import com.elvodor.foresight.utils.PairingState;
import com.elvodor.foresight.view.pairing.PairedDevice;
import com.elvodor.foresight.view.sync.DeviceSaveViewModel;

public class PairingDeviceViewModel extends AndroidViewModel {

    private PairedDevice pairingViewModel;
    private SingleLiveEvent<PairingState> sessionState;
    private DeviceSaveViewModel repository;
    private LiveData<Boolean> connected;

    public PairingDeviceViewModel(@NonNull Application application) {
        super(application);
        // The state LiveData comes from the singleton rather than being created here, so observers
        // follow the manager's session and not this ViewModel's.
        sessionState = DeviceTransferManager.getInstance().getStatusLiveData();
        repository = new DeviceSaveViewModel(application);
        connected = repository.getRetryResult();
    }

    public SingleLiveEvent<PairingState> getSessionState(){
        return sessionState;
    }

    public void startPairingScan(String fileName,String setting) {
        DeviceTransferManager.getInstance().startPairingScan(fileName,setting);
    }

    public void registerDevice(RegisteredDevice device, int deviceIndex) {
        DeviceTransferManager.getInstance().resumePairing(device,deviceIndex);
    }

    public void clearSession() {
        DeviceTransferManager.getInstance().stopPairingScan();
    }

    /**
     * Returns the LiveData the repository gives for this save and asks for a new one on every
     * call. getConnected instead returns the retry result taken once in the constructor.
     */
    public LiveData<Boolean> checkPairing(RegisteredDevice device) {
        return repository.saveDeviceToCloud(device);
    }

    public void startPairing(RegisteredDevice device, Context context) {
        repository.saveDeviceData(device,context);
    }

    public LiveData<Boolean> getConnected() {
        return connected;
    }

    public void setPairingViewModel(PairedDevice viewModel) {
        this.pairingViewModel = viewModel;
    }

    public PairedDevice getPairingViewModel() {
        return this.pairingViewModel;
    }

    public boolean isPaired(){
        return repository.hasNoConflictingDevice();
    }
}
