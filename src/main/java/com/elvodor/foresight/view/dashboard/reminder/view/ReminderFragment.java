/*
 * Lists the reminders delivered by ReminderViewModel's LiveData in a vertical list. Each delivery
 * is copied out of Realm and given to a new RemindersAdapter, which reports edits through
 * onRemindersChanged. That callback checks every reminder first, then saves the whole list,
 * schedules a sync and starts a device update. If any reminder has no day it shows a dialog and
 * reloads, so the stored state replaces the edited rows. hasDay is shared with
 * EditReminderActivity.
 */
package com.elvodor.foresight.view.dashboard.reminder.view;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvodor.foresight.app.DeviceSettingsBuilder;
import com.elvodor.foresight.app.DeviceTransferManager;
import com.elvodor.foresight.dataSource.database.RealmController;
import com.elvodor.foresight.dataSource.database.entity.ReminderData;
import com.elvodor.foresight.dataSource.database.entity.ReminderDay;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.dashboard.reminder.adapter.RemindersAdapter;
import com.elvodor.foresight.view.dashboard.reminder.viewmodel.ReminderViewModel;
import com.elvodor.foresight.view.sync.SyncScheduler;
import com.elvodor.heartadvisor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The reminders tab hosted by HomeActivity: the reminders (the defaults the first time), each
 * switched on or off and set to its days here, or edited on EditReminderActivity. Every change is
 * stored unsynced, scheduled for the backend and written to the device's alarms; a reminder left
 * with no day is refused and the stored reminders come back.
 */
public class ReminderFragment extends Fragment implements RemindersAdapter.RemindersChangedListener {

    private HomeActivity activity;
    private ReminderViewModel viewModel;
    private RecyclerView rvReminders;
    /**
     * Empty until the first delivery; each delivery replaces it with a new list of copies.
     */
    private List<ReminderData> reminders = new ArrayList<>();

    public static ReminderFragment newInstance() {
        return new ReminderFragment();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        activity = (HomeActivity) context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_reminder, container, false);
        rvReminders = view.findViewById(R.id.rv_reminders);
        rvReminders.setLayoutManager(new LinearLayoutManager(activity));
        viewModel = new ReminderViewModel(activity.getApplication());
        // Bound to the view's lifecycle, so deliveries stop once the view is destroyed and resume
        // after the view is recreated.
        viewModel.getReminders().observe(getViewLifecycleOwner(), this::showReminders);
        AnalyticsTracker.getInstance().trackEvent(true, "REMINDER");
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        activity.disableToolbarNavigation();
        activity.setActionBarTitle(getString(R.string.reminders_title));
        activity.setSkipButtonVisible(false);
        activity.setRefreshVisible(false);
        // Reloaded on each return, so a reminder saved on the edit screen shows here.
        viewModel.loadReminders();
    }

    /**
     * The rows edit detached copies; the stored reminders change only when a change is saved.
     */
    private void showReminders(List<ReminderData> stored) {
        // A new adapter is built on every delivery, so a reload after a refused change redraws
        // every row from the stored values.
        reminders = RealmController.getSharedInstance().getRealmInstance().copyFromRealm(stored);
        rvReminders.setAdapter(new RemindersAdapter(reminders, activity, this));
    }

    @Override
    public void onRemindersChanged() {
        // One reminder without a day blocks saving all of them, not just that one.
        for (ReminderData reminder : reminders) {
            if (!hasDay(reminder.getDays())) {
                CommonUtils.showOkDialog(activity, getString(R.string.reminder_no_day_message), null);
                // Reloading makes the observer run showReminders again, discarding the unsaved
                // edits in the rows.
                viewModel.loadReminders();
                return;
            }
        }
        // Saves every reminder in the list, not only the one that changed.
        viewModel.saveReminders(reminders);
        new SyncScheduler(activity).scheduleSync();
        DeviceTransferManager.getInstance().startDeviceUpdate(DeviceSettingsBuilder.findMeasureDevice(), null);
    }

    /**
     * True when at least one weekday is chosen.
     */
    public static boolean hasDay(ReminderDay days) {
        // A null ReminderDay counts as no day chosen.
        if (days == null) {
            return false;
        }
        // Checks indexes 0 to 6; a single value of 1 anywhere, for example only at index 3, is
        // enough for true.
        for (int day = 0; day < 7; day++) {
            if (days.getValue(day) == 1) {
                return true;
            }
        }
        return false;
    }
}
