/*
 * Exposes event records as a LiveData list taken from the older EventRecordsViewModel repository,
 * and forwards saving, refreshing and deleting of records to it.
 */
package com.elvodor.foresight.view.profile.viewmodel2;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.elvodor.foresight.dataSource.database.entity.Record;

import java.util.List;

public class RecordsViewModel extends AndroidViewModel {
    private com.elvodor.foresight.view.profile.viewmodel.EventRecordsViewModel repository;
    public LiveData<List<Record>> records;
    public RecordsViewModel(Application application) {
        super(application);
        repository = new com.elvodor.foresight.view.profile.viewmodel.EventRecordsViewModel(application);
        // records is assigned only here, so observers see whatever the repository later pushes
        // into this one LiveData.
        records = repository.getEvents();
    }

    public void saveRecord(Record record){
        repository.saveEvent(record);
    }

    //update the model whenever any changes related to event records takes place
    public void clearRecords(){
        // Delegates to the repository's refreshEvents; this class removes no records itself.
        repository.refreshEvents();
    }

    public void deleteRecord(Long recordId){
        repository.deleteEvent(recordId);
    }
}
