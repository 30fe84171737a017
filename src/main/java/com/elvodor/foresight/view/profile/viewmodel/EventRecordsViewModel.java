/*
 * Exposes the stored event records through a LiveData list, read with getAllEventsAfterDeletion
 * and posted on refresh or after a delete. saveEvent does not repost, so callers call
 * refreshEvents after saving to see the change.
 */
package com.elvodor.foresight.view.profile.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.entity.Record;

import java.util.List;

/**
 * Viewmodel class for events by listing, saving, updating, and deleting
 * events and post to MutableLiveData.
 */

public class EventRecordsViewModel {

    private IDatabaseService databaseService;

    private final Application application;

    private MutableLiveData<List<Record>> events;


    public EventRecordsViewModel(Application application) {
        this.application = application;
        this.databaseService = DataManager.getInstance(application).getDatabaseServices();
        this.events = new MutableLiveData<>();
    }

    public void refreshEvents()
    {
        events.postValue(databaseService.getAllEventsAfterDeletion());
    }

    /**
     * Runs the same query as refreshEvents, for use after a delete.
     */
    private void postEvents()
    {
        events.postValue(databaseService.getAllEventsAfterDeletion());
    }

    public MutableLiveData<List<Record>> getEvents()
    {
        return this.events;
    }

    public void saveEvent(Record record) {
        databaseService.updateEvent(record);
    }

    public void deleteEvent(Long localId){
        // The delete runs before the post, so the posted list no longer holds the removed record.
        databaseService.deleteEvent(localId);
        postEvents();
    }

}
