/*
 * Subclasses the account settings activity without overriding anything, adding only a static
 * launcher that starts this subclass from a caller activity.
 */
package com.elvodor.foresight.view.profile.tabletActivities;

import android.app.Activity;
import android.content.Intent;

import com.elvodor.foresight.view.profile.AccountSettingsActivity;

public class AccountSettingsActivityTablet extends AccountSettingsActivity {


    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, AccountSettingsActivityTablet.class);
        activity.startActivity(intent);

    }


}
