/*
 * Subclasses the connected-devices activity without overriding anything, adding only a static
 * launcher that starts this subclass from a caller activity.
 */
package com.elvodor.foresight.view.profile.tabletActivities;

import android.app.Activity;
import android.content.Intent;

import com.elvodor.foresight.view.profile.ActivityConnectedDevices;

public class ActivityConnectedDevicesTablet extends ActivityConnectedDevices {

    public static void launch(Activity activity){
        Intent intent = new Intent(activity, ActivityConnectedDevicesTablet.class);
        activity.startActivity(intent);
    }


}
