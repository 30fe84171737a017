/*
 * Tablet home screen that inherits HomeActivity, plus a launcher that clears the caller's task
 * first, so home becomes the only activity and Back leaves the app.
 */
package com.elvodor.foresight.view.tabletActivities;

import android.app.Activity;
import android.content.Intent;

import com.elvodor.foresight.view.HomeActivity;

public class HomeActivityTablet extends HomeActivity {
    public static void startHomeTablet(Activity activity) {
        Intent intent = new Intent(activity, HomeActivityTablet.class);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }
}
