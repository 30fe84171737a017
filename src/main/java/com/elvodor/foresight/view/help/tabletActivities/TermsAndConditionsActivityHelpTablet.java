/*
 * Tablet variant of TermsAndConditionsActivityHelp whose start method launches it from the given
 * activity without passing any extras.
 */
package com.elvodor.foresight.view.help.tabletActivities;

import android.app.Activity;
import android.content.Intent;

import com.elvodor.foresight.view.help.TermsAndConditionsActivityHelp;

public class TermsAndConditionsActivityHelpTablet extends TermsAndConditionsActivityHelp {

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, TermsAndConditionsActivityHelpTablet.class);
        activity.startActivity(intent);
    }

}
