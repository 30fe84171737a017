/*
 * Subclasses the app-messages and watch-settings activity, adding only a launcher that starts it
 * for a result under request code 11, which the caller's onActivityResult must match.
 */
package com.elvodor.foresight.view.profile.tabletActivities;

import android.app.Activity;
import android.content.Intent;

import com.elvodor.foresight.view.profile.AppMessagesAndWatchSettingsActivity;

public class AppMessagesAndWatchSettingsActivityTablet extends AppMessagesAndWatchSettingsActivity {

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, AppMessagesAndWatchSettingsActivityTablet.class);
        activity.startActivityForResult(intent, 11);
    }
}
