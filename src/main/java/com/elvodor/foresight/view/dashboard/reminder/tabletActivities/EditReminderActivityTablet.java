/*
 * Opens the inherited reminder edit screen under this subclass, with the reminder and its list
 * position passed as the same extras the parent reads.
 */
package com.elvodor.foresight.view.dashboard.reminder.tabletActivities;

import android.content.Intent;

import com.elvodor.foresight.dataSource.database.entity.ReminderData;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.dashboard.reminder.view.EditReminderActivity;

/**
 * Tablet variant of the reminder edit screen; it only changes which class the intent targets.
 */
public class EditReminderActivityTablet extends EditReminderActivity {

    /**
     * Static methods are not overridden, so this start applies only when it is called through this
     * class; it targets the tablet class instead of EditReminderActivity.
     */
    public static void start(HomeActivity activity, ReminderData reminder, int position) {
        Intent intent = new Intent(activity, EditReminderActivityTablet.class);
        intent.putExtra("reminder", reminder);
        intent.putExtra("position", position);
        activity.startActivity(intent);
    }
}
