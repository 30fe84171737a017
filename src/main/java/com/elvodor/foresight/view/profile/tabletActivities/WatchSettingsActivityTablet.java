/*
 * Subclasses the watch settings activity without overriding anything, adding only a static
 * launcher that starts this subclass from a caller.
 */
package com.elvodor.foresight.view.profile.tabletActivities;

import android.app.Activity;
import android.content.Intent;

import com.elvodor.foresight.view.profile.WatchSettingsActivity;

public class WatchSettingsActivityTablet extends WatchSettingsActivity {
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, WatchSettingsActivityTablet.class);
        activity.startActivity(intent);
    }
}
