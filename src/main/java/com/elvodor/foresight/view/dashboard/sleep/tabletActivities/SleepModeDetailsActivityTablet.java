/*
 * Tablet version of the sleep mode details screen. It keeps all behavior from
 * SleepModeDetailsActivity and adds a static launch helper that starts this subclass.
 */
package com.elvodor.foresight.view.dashboard.sleep.tabletActivities;

import android.app.Activity;
import android.content.Intent;

import com.elvodor.foresight.view.dashboard.sleep.SleepModeDetailsActivity;

public class SleepModeDetailsActivityTablet extends SleepModeDetailsActivity {
    public static void launch(Activity activity){
        Intent mainActivity = new Intent(activity, SleepModeDetailsActivityTablet.class);
        activity.startActivity(mainActivity);
    }
}
