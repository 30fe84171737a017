/*
 * Edits one reminder that arrives as a serialized intent extra. onCreate copies its hour, minute,
 * type and weekdays into the time picker, the radio group and seven checkboxes. saveReminder reads
 * them back and refuses a result with no weekday. Otherwise it stores the reminder through
 * ReminderViewModel, schedules a sync, starts a device update and closes. The list screen shows
 * the change because ReminderFragment reloads its reminders in onResume.
 */
package com.elvodor.foresight.view.dashboard.reminder.view;

import android.content.Intent;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.RadioGroup;
import android.widget.TimePicker;

import com.elvodor.foresight.app.DeviceSettingsBuilder;
import com.elvodor.foresight.app.DeviceTransferManager;
import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.dataSource.database.entity.ReminderData;
import com.elvodor.foresight.dataSource.database.entity.ReminderDay;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.view.BaseActivity;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.dashboard.reminder.viewmodel.ReminderViewModel;
import com.elvodor.foresight.view.sync.SyncScheduler;
import com.elvodor.heartadvisor.R;

import java.util.Collections;

/**
 * Edits one reminder: its time, its kind (blood pressure measurement, medication or general) and
 * its days. Save refuses a reminder with no day; otherwise it stores the reminder unsynced,
 * schedules the sync and writes the alarms to the device.
 */
public class EditReminderActivity extends BaseActivity {

    /**
     * Index order is Sunday (0) to Saturday (6), the same indexes passed to ReminderDay.getValue
     * and updateValue and walked by ReminderFragment.hasDay.
     */
    private static final int[] DAY_IDS = {R.id.edit_reminder_sunday, R.id.edit_reminder_monday,
            R.id.edit_reminder_tuesday, R.id.edit_reminder_wednesday, R.id.edit_reminder_thursday,
            R.id.edit_reminder_friday, R.id.edit_reminder_saturday};

    private ReminderData reminder;
    private TimePicker timePicker;
    private RadioGroup typeGroup;

    /**
     * position is zero-based: onCreate shows it as position + 1 in the title, so the first
     * reminder reads as 1.
     */
    public static void start(HomeActivity activity, ReminderData reminder, int position) {
        Intent intent = new Intent(activity, EditReminderActivity.class);
        intent.putExtra("reminder", reminder);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_reminder);
        // Precondition: the intent carries a reminder, as start puts one there; onCreate
        // dereferences it immediately.
        reminder = (ReminderData) getIntent().getSerializableExtra("reminder");
        initToolbar(true);
        setTitleText(getString(R.string.edit_reminder_title, getIntent().getIntExtra("position", 0) + 1));
        setSkipButtonText(getString(R.string.def_save));
        getSkipButton().setOnClickListener(v -> saveReminder());

        timePicker = findViewById(R.id.edit_reminder_time_picker);
        timePicker.setIs24HourView(DateHelper.getInstance().is24HourClock());
        timePicker.setHour(reminder.getHour());
        timePicker.setMinute(reminder.getMinute());

        typeGroup = findViewById(R.id.edit_reminder_type_rg);
        // Compared ignoring case; any other value, null included, selects the measurement option.
        if ("medication".equalsIgnoreCase(reminder.getType())) {
            typeGroup.check(R.id.edit_reminder_type_medication);
        } else if ("normal".equalsIgnoreCase(reminder.getType())) {
            typeGroup.check(R.id.edit_reminder_type_normal);
        } else {
            typeGroup.check(R.id.edit_reminder_type_measure);
        }

        for (int day = 0; day < DAY_IDS.length; day++) {
            ((CheckBox) findViewById(DAY_IDS[day])).setChecked(reminder.getDays().getValue(day) == 1);
        }
    }

    private void saveReminder() {
        ReminderDay days = reminder.getDays();
        for (int day = 0; day < DAY_IDS.length; day++) {
            // updateValue is called only for a day whose checkbox disagrees with the stored value.
            // For example, Monday stored as 0 but checked leads to updateValue(1); a matching day
            // is never touched.
            if (((CheckBox) findViewById(DAY_IDS[day])).isChecked() != (days.getValue(day) == 1)) {
                days.updateValue(day);
            }
        }
        // With no day chosen a dialog is shown and the screen stays open; nothing is stored,
        // synced or sent to the device.
        if (!ReminderFragment.hasDay(days)) {
            CommonUtils.showOkDialog(this, getString(R.string.reminder_no_day_message), null);
            return;
        }
        AnalyticsTracker.getInstance().trackScreenEvent(true, "REMINDER", "REMINDER_EDIT_SAVE_ACTION");
        reminder.setHour(timePicker.getHour());
        reminder.setMinute(timePicker.getMinute());
        int type = typeGroup.getCheckedRadioButtonId();
        // The reverse of the mapping in onCreate; any id other than medication or normal,
        // including none checked, saves "measure".
        reminder.setType(type == R.id.edit_reminder_type_medication ? "medication"
                : type == R.id.edit_reminder_type_normal ? "normal" : "measure");
        // Saves only this one reminder, wrapped in a single-element list.
        new ReminderViewModel(getApplication()).saveReminders(Collections.singletonList(reminder));
        new SyncScheduler(this).scheduleSync();
        // Writes the reminders to the measuring device found by DeviceSettingsBuilder; no callback
        // is passed, so this screen finishes without waiting for the update.
        DeviceTransferManager.getInstance().startDeviceUpdate(DeviceSettingsBuilder.findMeasureDevice(), null);
        finish();
    }
}
