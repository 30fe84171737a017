package com.elvodor.foresight.view.pairing.tabletActivities;

import android.app.Activity;
import android.content.Intent;

import com.elvodor.foresight.view.pairing.ActivityDevicePairing;

/**
 * Tablet variant of ActivityDevicePairing; the launcher adds only the IS_FROM_PROFILE extra.
 */
public class ActivityDevicePairingTablet extends ActivityDevicePairing {
    /**
     * Helper method for starting this Activity.
     * @param activity Activity in which this method will start this Activity.
     * @param isFromProfile Indicates whether or not this Activity was started from the profile.
     */
    public static void start(Activity activity, boolean isFromProfile) {
        Intent intent = new Intent(activity, ActivityDevicePairingTablet.class);
        intent.putExtra("IS_FROM_PROFILE", isFromProfile);
        // Request code 0; the caller's onActivityResult must match on it.
        activity.startActivityForResult(intent, 0);
    }
}
