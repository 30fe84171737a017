/*
 * Tablet version of the auto-sleep screen. It keeps all behavior from AutoSleepActivity and adds a
 * static launchTablet helper that starts this subclass from the given activity.
 */
package com.elvodor.foresight.view.dashboard.sleep.tabletActivities;

import android.app.Activity;
import android.content.Intent;

import com.elvodor.foresight.view.dashboard.sleep.AutoSleepActivity;

public class AutoSleepActivityTablet extends AutoSleepActivity {
    public static void launchTablet(Activity activity){
        Intent mainActivity = new Intent(activity, AutoSleepActivityTablet.class);
        activity.startActivity(mainActivity);
    }
}
