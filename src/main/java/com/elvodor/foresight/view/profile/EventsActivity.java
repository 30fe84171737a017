/*
 * Turns each list of records the view model posts into display rows and hands them to a new
 * EventsAdapter, putting a synthetic header row before the first event of every day. The adapter
 * reports note edits by row position, so those positions index rows with the headers counted.
 * Deletes work the other way round: recordId is set through setRecordId first and read when the
 * delete is confirmed. Every change goes through the view model and is followed by a scheduled
 * sync.
 */
package com.elvodor.foresight.view.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.dataSource.database.RealmController;
import com.elvodor.foresight.dataSource.database.entity.Record;
import com.elvodor.foresight.view.BaseActivity;
import com.elvodor.foresight.view.profile.adapter.EventsAdapter;
import com.elvodor.foresight.view.profile.viewmodel2.RecordsViewModel;
import com.elvodor.foresight.view.sync.SyncScheduler;
import com.elvodor.heartadvisor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The events log: the events the devices recorded, newest first, under a header row per day (in
 * each event's own time zone). A note can be added to or edited on an event, and an event deleted;
 * each change is stored unsynced and a sync is scheduled, which sends it to the backend.
 */
public class EventsActivity extends BaseActivity
        implements EventsAdapter.NoteActionListener, EventsAdapter.EventsChangeListener {

    private RecordsViewModel viewModel;
    private RecyclerView rvEvents;
    /**
     * Replaced as a whole on each post and never edited in place; header rows and event rows share
     * this one list.
     */
    private List<Record> rows = new ArrayList<>();
    /**
     * Start date of the event whose row is swiped open or being deleted; -1 when none.
     */
    private long recordId = -1;

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, EventsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_events);
        initToolbar(true);
        setTitleText(getString(R.string.events_title));

        rvEvents = findViewById(R.id.rv_events);
        rvEvents.setLayoutManager(new LinearLayoutManager(this));

        viewModel = ViewModelProviders.of(this).get(RecordsViewModel.class);
        viewModel.records.observe(this, this::showEvents);
        // Runs after the observer is attached, so any value records posts from then on goes to
        // showEvents.
        viewModel.clearRecords();
    }

    private void showEvents(List<Record> records) {
        rows = new ArrayList<>();
        String day = null;
        if (records != null) {
            for (Record record : records) {
                // Each day is formatted in the record's own zone, so two events at the same
                // instant can fall under different headers.
                String recordDay = DateHelper.getInstance().formatDateWithZone("MMM dd, yyyy",
                        record.getStartDate(), record.getTimeZone());
                // day starts as null, so the first record always gets a header. After that a
                // header is added only when the formatted day changes, which groups rows by day
                // only if records arrive in day order. Two events on one day and one on the day
                // before give five rows: header, event, event, header, event.
                if (!recordDay.equals(day)) {
                    // An unsaved Record marked only by the type "header", with the day text
                    // carried in its notes field.
                    Record header = new Record();
                    header.setType("header");
                    header.setNotes(recordDay);
                    rows.add(header);
                    day = recordDay;
                }
                rows.add(record);
            }
        }
        // A null post still sets an adapter over an empty list, so old rows disappear.
        rvEvents.setAdapter(new EventsAdapter(this, rows, this, this));
    }

    public void setRecordId(long recordId) {
        this.recordId = recordId;
    }

    public long getRecordId() {
        return recordId;
    }

    /**
     * The note from AddNotesFragment for the event at that row: stored on a copy of the event.
     */
    @Override
    public void onNoteAction(String note, int position) {
        // position counts header rows too. copyFromRealm returns a detached copy, so setNotes can
        // run outside a Realm write transaction.
        Record record = RealmController.getSharedInstance().getRealmInstance().copyFromRealm(rows.get(position));
        record.setNotes(note);
        viewModel.saveRecord(record);
        viewModel.clearRecords();
        new SyncScheduler(this).scheduleSync();
    }

    /**
     * The delete of the event in recordId was confirmed.
     */
    @Override
    public void onEventsChanged() {
        viewModel.deleteRecord(recordId);
        new SyncScheduler(this).scheduleSync();
    }
}
