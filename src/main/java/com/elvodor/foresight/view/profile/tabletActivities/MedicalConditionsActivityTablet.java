/*
 * Subclasses the medical conditions activity without overriding anything, adding only a static
 * launcher that starts this subclass from a caller activity.
 */
package com.elvodor.foresight.view.profile.tabletActivities;

import android.app.Activity;
import android.content.Intent;

import com.elvodor.foresight.view.profile.MedicalConditionsActivity;

public class MedicalConditionsActivityTablet extends MedicalConditionsActivity {

    public static void launch(Activity activity) {
        Intent intent = new Intent(activity, MedicalConditionsActivityTablet.class);
        activity.startActivity(intent);

    }


}
