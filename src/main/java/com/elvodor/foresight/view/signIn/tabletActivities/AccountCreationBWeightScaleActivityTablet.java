/*
 * Tablet subclass of AccountCreationBWeightScaleActivity; launch starts it from the given activity
 * with a plain intent and no extras.
 */
package com.elvodor.foresight.view.signIn.tabletActivities;

import android.app.Activity;
import android.content.Intent;

import com.elvodor.foresight.view.signIn.AccountCreationBWeightScaleActivity;

public class AccountCreationBWeightScaleActivityTablet extends AccountCreationBWeightScaleActivity {

    public static void launch(Activity activity) {

        Intent intent = new Intent(activity, AccountCreationBWeightScaleActivityTablet.class);

        activity.startActivity(intent);
    }
}
