/*
 * Tablet variant of PrivacyPolicyWebActivity; start3 launches it from the given activity with an
 * intent that carries no extras.
 */
package com.elvodor.foresight.view.help.tabletActivities;

import android.app.Activity;
import android.content.Intent;

import com.elvodor.foresight.view.help.PrivacyPolicyWebActivity;

public class PrivacyPolicyWebActivityTablet extends PrivacyPolicyWebActivity {

    public static void start3(Activity activity) {
        Intent intent = new Intent(activity, PrivacyPolicyWebActivityTablet.class);
        activity.startActivity(intent);
    }
}
