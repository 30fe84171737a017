/*
 * Subclasses the share-data-with-apps activity without overriding anything, adding only a static
 * launcher that starts this subclass from a caller activity.
 */
package com.elvodor.foresight.view.profile.tabletActivities;

import android.app.Activity;
import android.content.Intent;

import com.elvodor.foresight.view.profile.ShareDataWithAppsActivity;

public class ShareDataWithAppsActivityTablet extends ShareDataWithAppsActivity {

    public static void launch(Activity activity){
        Intent intent = new Intent(activity, ShareDataWithAppsActivityTablet.class);
        activity.startActivity(intent);
    }
}
