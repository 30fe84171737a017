package com.elvodor.foresight.view.pairing.tabletActivities;

import android.app.Activity;
import android.content.Intent;

import com.elvodor.foresight.view.pairing.TelehealthPairingStepTwo;

/**
 * Tablet variant of TelehealthPairingStepTwo, started for a result.
 */
public class TeleHealthPairingStepTwoTablet extends TelehealthPairingStepTwo {

    /**
     * Helper method for start this Activity.
     * @param activity Activity in which this method will start this Activity.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, TeleHealthPairingStepTwoTablet.class);
        // Request code 111; the calling Activity must check for this value in onActivityResult.
        activity.startActivityForResult(intent,111);
    }
}
