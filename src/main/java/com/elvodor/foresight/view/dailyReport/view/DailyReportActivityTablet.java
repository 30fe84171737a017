/*
 * It differs from the parent only in the activity class the intent names. The extras come from the
 * shared buildIntent, so the inherited onCreate reads them unchanged.
 */
package com.elvodor.foresight.view.dailyReport.view;

import android.app.Activity;
import android.content.Intent;

/**
 * Tablet entry point of the daily report; the screen itself is inherited.
 */
public class DailyReportActivityTablet extends DailyReportActivity {

    /**
     * This needs its own name because a static start in the subclass would only hide the parent's,
     * not override it.
     */
    public static void startTablet(Activity activity, float[] bpAverage, Long sleepMinutes, Long steps) {
        activity.startActivity(buildIntent(new Intent(activity, DailyReportActivityTablet.class), bpAverage, sleepMinutes, steps));
    }
}
