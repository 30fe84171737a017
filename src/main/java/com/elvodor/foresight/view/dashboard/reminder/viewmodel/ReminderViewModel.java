/*
 * Loads the stored reminders and publishes them through LiveData, seeding the database with
 * default reminders when it is empty. loadReminders queries getAllReminders and inserts the
 * defaults from ReminderDataLoader if none exist. It then queries again and posts that list.
 * saveReminders writes a list through the same insertAllReminders call.
 */
package com.elvodor.foresight.view.dashboard.reminder.viewmodel;

import android.app.Application;

import androidx.lifecycle.MutableLiveData;

import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.entity.ReminderData;
import com.elvodor.foresight.view.history.vitals.helper.ReminderDataLoader;

import java.util.ArrayList;
import java.util.List;

public class ReminderViewModel {

    private final IDatabaseService databaseService;
    private final MutableLiveData<List<ReminderData>> reminders;
    @SuppressWarnings("unused")
    private final Application application;

    private MutableLiveData<ReminderData> selectedReminder;


    public ReminderViewModel(Application application) {
        this.application = application;
        this.databaseService = DataManager.getInstance(application).getDatabaseServices();
        this.reminders = new MutableLiveData<>();
        this.selectedReminder = new MutableLiveData<>();
    }

    public MutableLiveData<List<ReminderData>> getReminders() {
        return reminders;
    }

    public void loadReminders() {
        if(databaseService.getAllReminders().size() == 0) {
            insertDefaultReminders();
        }
        // Querying again means the posted list includes the defaults just inserted. postValue also
        // allows this method to run off the main thread.
        reminders.postValue(databaseService.getAllReminders());
    }

    private void insertDefaultReminders() {
        ArrayList<ReminderData> defaultReminders = ReminderDataLoader.getInstance().loadReminders();
        databaseService.insertAllReminders(defaultReminders);
    }

    @SuppressWarnings("unused")
    public void saveReminders(List<ReminderData> reminderList) {
        databaseService.insertAllReminders(reminderList);
    }

}
