/*
 * Does the same job as the device pairing ViewModel, but for telehealth devices. Session control
 * and its PairingState come from the TelehealthTransferManager singleton. Saving a
 * RegisteredDevice and the retry result go through a DeviceSaveViewModel. The TeleHealthDevice set
 * by the screen is kept here so it survives configuration changes.
 */
package com.elvodor.foresight.view.pairing.viewmodel;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elvodor.device.model.RegisteredDevice;
import com.elvodor.foresight.app.TelehealthTransferManager;
import com.elvodor.foresight.data.TeleHealthDevice;
import com.elvodor.foresight.utils.SingleLiveEvent;
import com.elvodor.foresight.utils.PairingState;
import com.elvodor.foresight.view.sync.DeviceSaveViewModel;

public class TeleHealthPairingViewModel extends AndroidViewModel {

    private SingleLiveEvent<PairingState> sessionState;
    private DeviceSaveViewModel repository;
    private LiveData<Boolean> connected;
    private TeleHealthDevice device;

    public TeleHealthPairingViewModel(Application application) {
        super(application);
        // getResult is read once here, and screens observe it through getSessionState.
        sessionState = TelehealthTransferManager.getInstance().getResult();
        repository = new DeviceSaveViewModel(application);
        connected = repository.getRetryResult();
    }

    public SingleLiveEvent<PairingState> getSessionState() {
        return sessionState;
    }

    /**
     * The TeleHealthDevice is passed to the manager as it is. disconnect later stops the scan that
     * the manager runs.
     */
    public void registerDevice(TeleHealthDevice device) {
        TelehealthTransferManager.getInstance().startPairing(device);
    }

    public void startPairing(RegisteredDevice device, Context context) {
        repository.saveDeviceData(device,context);
    }

    public void disconnect() {
        TelehealthTransferManager.getInstance().stopScanning();
    }

    public LiveData<Boolean> checkConnection(RegisteredDevice device) {
        return repository.saveDeviceToCloud(device);
    }

    public LiveData<Boolean> getConnected() {
        return connected;
    }

    public void setDevice(TeleHealthDevice session) {
         this.device = session;
    }

    public TeleHealthDevice getDevice() {
        return device;
    }
}
