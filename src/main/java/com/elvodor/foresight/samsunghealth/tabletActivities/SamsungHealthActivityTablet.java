/*
 * Tablet entry point to the Samsung Health settings screen: launch() starts this subclass, which
 * inherits the layout, toolbar and link behaviour unchanged.
 */
package com.elvodor.foresight.samsunghealth.tabletActivities;

import android.app.Activity;
import android.content.Intent;

import com.elvodor.foresight.samsunghealth.SamsungHealthActivity;

/**
 * Tablet variant of the Samsung Health settings screen.
 */
public class SamsungHealthActivityTablet extends SamsungHealthActivity {

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, SamsungHealthActivityTablet.class);
        activity.startActivity(intent);
    }
}
