package com.elvodor.foresight.view.pairing.tabletActivities;

import android.app.Activity;
import android.content.Intent;

import com.elvodor.foresight.view.pairing.TeleHealthPairingStepOne;

/**
 * Tablet variant of TeleHealthPairingStepOne; it adds only a launcher, started with no extras or
 * result.
 */
public class TelehealthPairingStepOneTablet extends TeleHealthPairingStepOne {
    /**
     * Helper method for start this Activity.
     * @param activity Activity in which this method will start this Activity.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, TelehealthPairingStepOneTablet.class);
        activity.startActivity(intent);
    }
}
