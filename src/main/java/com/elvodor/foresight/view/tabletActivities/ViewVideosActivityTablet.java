/*
 * Tablet videos screen that inherits ViewVideosActivity; its launcher starts it with no flags, so
 * it stacks above the caller and Back returns there.
 */
package com.elvodor.foresight.view.tabletActivities;

import android.app.Activity;
import android.content.Intent;

import com.elvodor.foresight.view.ViewVideosActivity;

public class ViewVideosActivityTablet extends ViewVideosActivity {
    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, ViewVideosActivityTablet.class);
        activity.startActivity(intent);
    }
}
