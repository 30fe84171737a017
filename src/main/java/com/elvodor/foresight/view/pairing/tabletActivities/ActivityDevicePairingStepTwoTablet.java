package com.elvodor.foresight.view.pairing.tabletActivities;

import android.app.Activity;
import android.content.Intent;

import com.elvodor.foresight.view.pairing.ActivityDevicePairingStepTwo;

/**
 * Tablet variant of ActivityDevicePairingStepTwo; it adds only a launcher, so the behavior is the
 * parent's.
 */
public class ActivityDevicePairingStepTwoTablet extends ActivityDevicePairingStepTwo {

    /**
     * Helper method for starting this Activity.
     * @param activity Activity in which this Activity will be started.
     */
    public static void start(Activity activity) {
        // Targets this tablet class, so the tablet subclass is what opens.
        Intent intent = new Intent(activity, ActivityDevicePairingStepTwoTablet.class);
        activity.startActivity(intent);
    }
}
