package com.elvodor.foresight.view.pairing.tabletActivities;

import android.app.Activity;
import android.content.Intent;

import com.elvodor.foresight.view.pairing.TeleHealthSelectionActivity;

/**
 * Tablet variant of TeleHealthSelectionActivity; it adds only a launcher with no extras and no
 * result code.
 */
public class TelehealthSelectionActivityTablet extends TeleHealthSelectionActivity {
    /**
     * Helper method for starting this Activity.
     * @param activity Activity in which this method will start this Activity.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, TelehealthSelectionActivityTablet.class);
        activity.startActivity(intent);
    }
}
