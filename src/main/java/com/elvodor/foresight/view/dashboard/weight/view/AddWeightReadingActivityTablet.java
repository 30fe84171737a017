/*
 * Tablet variant of the manual weight entry screen; startTablet opens it through the parent's
 * start helper, passing the unit.
 */
package com.elvodor.foresight.view.dashboard.weight.view;

import android.app.Activity;

/**
 * Tablet entry point of the manual weight entry.
 */
public class AddWeightReadingActivityTablet extends AddWeightReadingActivity {

    public static void startTablet(Activity activity, String unit) {
        start(activity, unit, AddWeightReadingActivityTablet.class);
    }
}
