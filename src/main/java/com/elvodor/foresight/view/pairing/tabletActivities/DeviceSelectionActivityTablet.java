package com.elvodor.foresight.view.pairing.tabletActivities;

import android.app.Activity;
import android.content.Intent;

import com.elvodor.foresight.view.pairing.DeviceSelectionActivity;

/**
 * Tablet variant of DeviceSelectionActivity, started without expecting a result.
 */
public class DeviceSelectionActivityTablet extends DeviceSelectionActivity {

    /**
     * Helper method for starting this Activity.
     * @param activity Activity in which this method will start this Activity.
     */
    public static void start(Activity activity, boolean userProfileAvailable) {
        Intent intent = new Intent(activity, DeviceSelectionActivityTablet.class);
        // The parent class reads this key; the key must match there exactly.
        intent.putExtra("USER_PROFILE_AVAILABLE",userProfileAvailable);
        activity.startActivity(intent);
    }

}
