/*
 * Exposes blood-pressure readings, notes, scenes and tags from the database service to the UI
 * through LiveData holders. After each write (delete, note or scene update, insert, tag add) it
 * asks a SyncScheduler to queue a background sync. Reads and the two "Live" writes call the
 * database service synchronously and push the result with setValue, so they must run on the main
 * thread. updateNote, updateScene and deleteBPData instead use postValue with a fixed 1. Both
 * services come from the DataManager singleton in the constructor, while the scheduler is built
 * from the application singleton when the fields are initialized.
 */
package com.elvodor.foresight.view.sync;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.RealmController;
import com.elvodor.foresight.dataSource.database.realm.BPData;
import com.elvodor.foresight.dataSource.database.realm.TagItem;
import com.elvodor.foresight.dataSource.database.realm.TagsModel;
import com.elvodor.foresight.dataSource.network.INetworkServices;
import com.elvodor.foresight.samsunghealth.SamsungHealthManager;
import com.elvodor.foresight.utils.PairingState;
import com.elvodor.foresight.utils.SingleLiveEvent;
import com.elvodor.foresight.view.history.vitals.helper.model.ChartSettings;
import com.elvodor.foresight.view.sceneselection.model.MeasurementScene;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BloodPressureViewModel {

    private IDatabaseService databaseService;
    private INetworkServices networkService;
    private MutableLiveData<Integer> deleteResult = new MutableLiveData();
    private MutableLiveData<Integer> noteUpdateResult = new MutableLiveData();
    private MutableLiveData<Long> itemCount = new MutableLiveData();

    /**
     * Field initializers run before the constructor body, so the scheduler gets the application
     * singleton rather than the Application argument.
     */
    SyncScheduler syncScheduler = new SyncScheduler(ForesightApp.getInstance());

    public MutableLiveData<Integer> getDeleteResult() {
        return deleteResult;
    }

    public MutableLiveData<Integer> getNoteUpdateResult() {
        return noteUpdateResult;
    }

    public BloodPressureViewModel(Application application) {
        this.databaseService = DataManager.getInstance(application).getDatabaseServices();
        this.networkService = DataManager.getInstance(application).getNetworkServices();
    }

    private SingleLiveEvent<BPData> latestBPData = new SingleLiveEvent<>();

    public SingleLiveEvent<BPData> getLatestBPData() {
        return latestBPData;
    }

    private MutableLiveData<List<BPData>> bpDataList = new MutableLiveData<>();

    public MutableLiveData<List<BPData>> getBPDataList() {
        return bpDataList;
    }

    /**
     * start and end are epoch-millisecond bounds passed unchanged to the database query; the new
     * list replaces any earlier value, so observers see only the latest range.
     */
    public void loadBPDataBetween(long start, long end) {
        bpDataList.setValue(databaseService.getAllBPDataFromToDate(start, end));
    }

    /**
     * Sets the shared deleteResult holder to the integer the database delete returns and returns
     * that same holder each call; a sync is queued whatever that integer is.
     */
    public MutableLiveData<Integer> deleteById(long id) {
        deleteResult.setValue(databaseService.deleteDataForId(id));
        syncScheduler.scheduleSync();
        return deleteResult;
    }

    public MutableLiveData<Integer> updateNoteLive(BPData bpData, String note) {
        noteUpdateResult.setValue(databaseService.updateNoteForId(bpData, note));
        syncScheduler.scheduleSync();
        return noteUpdateResult;
    }

    /**
     * Calls the database count with the fixed argument 1 on every call, so this getter runs a
     * query and refreshes itemCount before returning it.
     */
    public MutableLiveData<Long> getItemCount() {
        itemCount.setValue(databaseService.getTableItemCount(1));
        return itemCount;
    }

    public void loadLatestBPData() {
        latestBPData.setValue(databaseService.getLatestBPData());
    }

    /**
     * Unlike updateNoteLive, the database result is not used: noteUpdateResult always receives 1
     * through postValue, which also works off the main thread.
     */
    public void updateNote(BPData bpData, String note) {
        databaseService.updateNotes(bpData, note);
        noteUpdateResult.postValue(1);
        syncScheduler.scheduleSync();
    }


    /**
     * A null scene is stored as scene id 0 and stress id 0; otherwise both ids are read from the
     * MeasurementScene.
     */
    public void updateScene(BPData bpData, MeasurementScene sceneId, String note) {
        if (sceneId == null) {
            databaseService.updateScene(bpData, 0, 0, note);
        } else {
            databaseService.updateScene(bpData, sceneId.getSceneId(), sceneId.getStressId(), note);
        }
        noteUpdateResult.postValue(1);
        syncScheduler.scheduleSync();
    }

    /**
     * For a non-null, valid record, copyFromRealm is called and, if it returns a copy, a second
     * copy's date is passed to writeRecord with the label "Blood Pressure" before the database
     * delete. The delete, the posted 1 and the sync run even when bpData is null or invalid.
     */
    public void deleteBPData(BPData bpData) {
        if (bpData != null && bpData.isValid()) {
            if (RealmController.getSharedInstance().getRealmInstance().copyFromRealm(bpData) != null) {
                BPData coommitedBpData = RealmController.getSharedInstance().getRealmInstance().copyFromRealm(bpData);
                SamsungHealthManager.getInstance().writeRecord(coommitedBpData.getDate(), "Blood Pressure");
            }
        }
        databaseService.delete(bpData);
        deleteResult.postValue(1);
        syncScheduler.scheduleSync();
    }

    /**
     * After inserting, reloads the current day's readings (DateHelper's day start to day end) into
     * bpDataList, so its observers refresh even when the inserted reading falls on another day.
     */
    public void insertBPData(BPData bpData) {
        databaseService.insertBPData(bpData);
        loadBPDataBetween(DateHelper.getInstance().getDayStartMillis(new Date()),
                DateHelper.getInstance().getDayEndMillis(new Date()));
        syncScheduler.scheduleSync();
    }

    public void addTags(ArrayList<ChartSettings> list) {
        databaseService.addTags(list);
        syncScheduler.scheduleSync();
    }

    private MutableLiveData<List<TagsModel>> tagsResult = new MutableLiveData();

    /**
     * Publishes the query result through tagsResult with setValue; getTags below runs the same
     * query but returns the list directly without touching LiveData.
     */
    public MutableLiveData<List<TagsModel>> loadTags(String tag) {
        tagsResult.setValue(databaseService.getTags(tag));
        return tagsResult;
    }

    public List<TagsModel> getTags(String tag) {
        return databaseService.getTags(tag);
    }

    /**
     * Keeps each TagsModel from the date range that has at least one TagItem with status true; the
     * break stops a model being added once per active tag. Example: model A with tags (false,
     * true, true) and model B with (false) gives [A].
     */
    public List<TagsModel> getActiveTags(long startMillis, long endMillis) {
        //Fetch all selected tags for a given date range
        List<TagsModel> list = databaseService.getAllTags(startMillis, endMillis);
        List<TagsModel> activeTagList = new ArrayList<>();
        for (TagsModel tagsModel : list) {
            for (TagItem tag : tagsModel.getTagsList()) {
                if (tag.isStatus()) {
                    activeTagList.add(tagsModel);
                    break;
                }
            }
        }
        return activeTagList;
    }

    private MutableLiveData<PairingState> viewState = new MutableLiveData<>();

    public long getAvailableBPDataCount() {
        return databaseService.getAvailableBPDataCount();
    }
}
