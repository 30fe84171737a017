/*
 * Exposes sync, device and health-summary state from HomeRepository and DeviceTransferManager to a
 * settings screen, and starts device transfers. The constructor binds three LiveData streams from
 * the repository once, and the getters return those same references; the load methods feed results
 * through repository LiveData rather than return values. Both enable methods share a guard: they
 * add a marker string to the transfer manager's pending operations before queuing devices and
 * calling startTransfer, so repeated calls while the marker remains do nothing. Plain fields hold
 * screen state for the ViewModel's lifetime.
 */
package com.elvodor.foresight.view.viewmodel;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elvodor.device.model.DeviceError;
import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.app.AppSettings2;
import com.elvodor.foresight.app.DeviceTransferManager;
import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.commons.ApiResult;
import com.elvodor.foresight.dataSource.database.entity.AppSettings;
import com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData;
import com.elvodor.foresight.errors.HomeRepository;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.utils.SingleLiveEvent;
import com.elvodor.foresight.view.workers.AutoSyncForegroundService;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class AppSettingsViewModel extends AndroidViewModel {
    private HomeRepository repository;
    private LiveData<Long> lastSyncLiveData;
    private LiveData<float[]> trendLiveData;
    private LiveData<Long> countLiveData;
    private float[] sensorValues;
    private Long startTime;
    private Long endTime;
    private int regionCode;
    public LiveData<Long> getLastSyncLiveData(){
        return this.lastSyncLiveData;
    }

    public LiveData<float[]> getTrendLiveData(){
        return this.trendLiveData;
    }

    public LiveData<Long> getCountLiveData(){
        return this.countLiveData;
    }

    /**
     * The LiveData references are taken once here, and the region code is read once, so a later
     * change to the dashboard mode is not seen by this instance.
     */
    public AppSettingsViewModel(Application application) {
        super(application);
        repository = HomeRepository.getInstance(application);
        lastSyncLiveData = repository.getSleepTotal();
        trendLiveData = repository.getBloodPressureAverage();
        countLiveData = repository.getStepCount();
        regionCode = ForesightUtils.getDashboardMode();
    }

    public boolean isRegionSupported(){
        // True for every dashboard mode except 2, using the value captured at construction.
        return regionCode != 2;
    }

    public LinkedHashMap<String, DeviceError> getDeviceMap(){
        return repository.getFailedDevices();
    }
    public List<String> getDeviceNames(){
        return DeviceTransferManager.getInstance().getSyncedDeviceAddresses();
    }
    public void startScanning(){
        // Only asks the repository to load blood pressure data; any result reaches observers
        // through repository LiveData, not through this call.
        repository.loadBloodPressure();
    }

    public void stopScanning(){
        repository.loadSleep();
    }

    public void requestSync(){
        repository.loadSteps();
    }

    public void setSensorValues(float[] list){
        this.sensorValues = list;
    }

    public float[] getSensorValues(){
        return this.sensorValues;
    }

    public void setStartTime(Long time){
        this.startTime = time;
    }

    public Long getStartTime(){
        return this.startTime;
    }

    public void setEndTime(Long time){
        this.endTime = time;
    }

    public Long getEndTime(){
        return this.endTime;
    }

    public LiveData<Boolean> getBusyLiveData(){
        return repository.getUpdateSuccess();
    }

    public long getActiveDeviceCount(){
        return repository.getActiveDeviceCount();
    }

    public List<ConnectedDeviceData> getConnectedDevices(){
        return repository.getActiveConnectedDevices();
    }

    public boolean hasConnectedDevice(){
        return repository.hasConnectedDevice();
    }

    public SingleLiveEvent<ApiResult> observeSyncResult(){
        return this.repository.getTransferResult();
    }

    public void enableSync(AppSettings2 settings){
        // "100" in the pending operations acts as a re-entry guard: it is added before any work
        // starts, so a second call made while it is present is skipped entirely.
        if(!DeviceTransferManager.getInstance().getPendingOperations().contains("100")) {
            DeviceTransferManager.getInstance().getPendingOperations().add("100");
            // Unlike enableSyncWithSettings, this path starts the auto-sync foreground service
            // before the device queue is prepared and the transfer started.
            AutoSyncForegroundService.startAutoSync(ForesightApp.getInstance(), true);
            DeviceTransferManager.getInstance().prepareDeviceQueue(settings);
            repository.startTransfer();
        }
    }

    public void enableSyncWithSettings(AppSettings2 settings, boolean isUserInitiatedSync){
        if(!DeviceTransferManager.getInstance().getPendingOperations().contains("100")) {
            DeviceTransferManager.getInstance().getPendingOperations().add("100");
            // With null settings the transfer manager loads its own device list, passing the
            // user-initiated flag along; otherwise the queue is built from the given settings.
            if(settings == null)
                DeviceTransferManager.getInstance().loadDevices(true, isUserInitiatedSync);
            else DeviceTransferManager.getInstance().prepareDeviceQueue(settings);
            repository.startTransfer();
        }
    }

    public LiveData<Boolean> getSyncStatusLiveData(){
        return this.repository.getRatingPrompt();
    }

    private boolean enabled;

    public boolean isEnabled(){
        return this.enabled;
    }

    public void setEnabled(boolean enabled){
        this.enabled = enabled;
    }

    public AppSettings getAppSettings() {
        return repository.getAppSettings();
    }

    // Returns the stored interval at the given position, or -1 if absent or unreadable
    public int getMigrationPromptInterval(int indexSelected){
        // Counts positions in the map's iteration order; e.g. indexSelected 1 passes the first
        // entry and parses the second's value, so "15" gives 15. An index below zero or past the
        // end leaves -1, and any exception while reading or parsing is swallowed, also leaving -1.
        int result = -1;
        try {
            int index = 0;
            Iterator<Map.Entry<String, String>> hmIterator = AppPreferences.getInstance().getHashMap("MIGRATION_PROMPT_INTERVALS").entrySet().iterator();
            while (hmIterator.hasNext()) {
                Map.Entry<String, String> mapElement = hmIterator.next();
                if(indexSelected == index){
                    result = Integer.parseInt(mapElement.getValue());
                    break;
                }
                index++;
                hmIterator.remove();
            }
        }catch(Exception e){}

        return result;
    }
}
