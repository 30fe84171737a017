/*
 * Backs a blood-pressure records screen by handing storage and loading to a BloodPressureViewModel
 * it owns, while keeping selection and edit state in plain fields. Record lists arrive through the
 * LiveData captured in the constructor after loadRecords asks for a time range, which the
 * DateHelper-based day helpers can supply. Writes such as note, scene, delete and insert go
 * straight to the repository. formatSceneLabel turns a record's numeric scene and stress codes
 * into a display label using option lists loaded lazily and cached for the ViewModel's lifetime.
 */
package com.elvodor.foresight.view.viewmodel;

import android.app.Application;
import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.dataSource.database.realm.BPData;
import com.elvodor.foresight.dataSource.database.realm.TagsModel;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.utils.SingleLiveEvent;
import com.elvodor.foresight.view.sceneselection.model.MeasurementScene;
import com.elvodor.foresight.view.sceneselection.model.SceneSummary;
import com.elvodor.foresight.view.sync.BloodPressureViewModel;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class BpRecordViewModel extends AndroidViewModel {
    private BloodPressureViewModel repository;
    private LiveData<List<BPData>> recordList;
    private boolean editMode;
    private BPData editingRecord;
    private BPData selectedRecord;
    private Date selectedDate;
    /**
     * Created empty in the constructor and handed out as is; this class never posts to it, so its
     * values come from whoever holds the reference.
     */
    private MutableLiveData<BPData> recordLiveData;

    public BpRecordViewModel(Application application) {
        super(application);
        recordLiveData = new MutableLiveData<>();
        repository = new BloodPressureViewModel(application);
        // Captured once; later loadRecords calls refresh this same stream rather than replacing
        // it.
        recordList = repository.getBPDataList();
    }

    public boolean getEditMode(){
        return this.editMode;
    }

    public void setEditMode(boolean editMode){
        this.editMode = editMode;
    }

    public Date getSelectedDate(){
        return this.selectedDate;
    }

    public void setSelectedDate(Date selectedDate){
        this.selectedDate = selectedDate;
    }

    public BPData getEditingRecord(){
        return this.editingRecord;
    }

    public void setEditingRecord(BPData editingRecord){
        this.editingRecord = editingRecord;
    }

    public MutableLiveData<BPData> getRecordLiveData(){
        return this.recordLiveData;
    }

    public SingleLiveEvent<BPData> observeRecord() {
        return repository.getLatestBPData();
    }

    public LiveData<List<BPData>> getRecordList(){
        return this.recordList;
    }

    public void loadRecords(long start, long end){
        // The bounds are passed as given; getStartMillis and getEndMillis give the day bounds for
        // a date.
        repository.loadBPDataBetween(start, end);
    }

    public MutableLiveData<Long> getLastSyncTime(){
        return repository.getItemCount();
    }

    public long getLastSavedTime(){
        return repository.getAvailableBPDataCount();
    }

    public void clearRecords(){
        repository.loadLatestBPData();
    }

    public boolean isToday(Date dateTime){
        // Uses the device's current time zone; a null date throws.
        return DateUtils.isToday(dateTime.getTime());
    }

    public LiveData<Integer> getTotalLiveData(){
        return repository.getNoteUpdateResult();
    }

    public LiveData<Integer> getCountLiveData(){
        return repository.getDeleteResult();
    }

    public Date startOfDay(Date date){
        // The boolean picks the boundary: true for the start of the day, false for its end,
        // matching endOfDay below.
        return DateHelper.getInstance().shiftDate(date,true);
    }

    public Date endOfDay(Date date){
        return DateHelper.getInstance().shiftDate(date,false);
    }

    public long getStartMillis(Date date){
        return DateHelper.getInstance().getDayStartMillis(date);
    }
    public long getEndMillis(Date date){
        return DateHelper.getInstance().getDayEndMillis(date);
    }

    public void saveNote(BPData bloodPressureRecord, String note){
        // A null record is ignored here, as in saveScene; deleteRecord has no such check.
        if(bloodPressureRecord != null)
            repository.updateNote(bloodPressureRecord, note);
    }

    public void saveScene(BPData bloodPressureRecord, MeasurementScene scene, String stress){
        if(bloodPressureRecord != null)
            repository.updateScene(bloodPressureRecord, scene, stress);
    }

    public void deleteRecord(BPData bloodPressureRecord){
        repository.deleteBPData(bloodPressureRecord);
    }

    public void insertRecord(BPData bpData){
        repository.insertBPData(bpData);
    }

    public void insertRecords(ArrayList model){
        // The raw list goes to the repository's addTags unchanged.
        repository.addTags(model);
    }

    public MutableLiveData<List<TagsModel>> loadTags(String userId){
        return repository.loadTags(userId);
    }

    public void setSelectedRecord(BPData selectedRecord){
        this.selectedRecord = selectedRecord;
    }

    public BPData getSelectedRecord(){
        return this.selectedRecord;
    }

    /**
     * Null until formatSceneLabel first needs them, then reused on later calls.
     */
    private List<SceneSummary> stressOptions = null;
    private List<MeasurementScene> sceneOptions = null;

    // Builds a "scene - stress" label; falls back to defaultValue when nothing matches
    public String formatSceneLabel(Context ctx, BPData record, String defaultValue){
        // Expects a non-null record; an empty or "0" scene returns defaultValue, while a
        // non-numeric scene or stress throws NumberFormatException, which is not caught.
        if(!TextUtils.isEmpty(record.getScene()) && Integer.parseInt(record.getScene()) != 0) {
            if (stressOptions == null) stressOptions = ForesightUtils.loadStressLevels(ctx);
            if (sceneOptions == null) sceneOptions = ForesightUtils.loadBpScenes(ctx);
            SpannableStringBuilder label = new SpannableStringBuilder();
            for (MeasurementScene scene : sceneOptions) {
                // The first scene whose id matches and then the first stress entry whose id equals
                // the stress code give the label; e.g. scene "3" titled "Resting" with stress "2"
                // titled "Low" yields "Resting - Low". A scene match without a stress match keeps
                // scanning and ends at defaultValue.
                if (scene.getSceneId() == Integer.parseInt(record.getScene())) {
                    for (SceneSummary st : stressOptions)
                        if (st.getSceneId() == Integer.parseInt(record.getStress()))
                            return label
                                    .append(scene.getTitle()).append(" ")
                                    .append("-").append(" ")
                                    .append(st.getTitle()).toString();
                }
            }
        } return defaultValue;
    }
}
