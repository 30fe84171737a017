/*
 * Tablet subclass of AccountCreationB02WeightScaleActivity; its launch helper starts it from the
 * given activity with a plain intent that carries no extras.
 */
package com.elvodor.foresight.view.signIn.tabletActivities;

import android.app.Activity;
import android.content.Intent;

import com.elvodor.foresight.view.signIn.AccountCreationB02WeightScaleActivity;

public class AccountCreationB02WeightScaleActivityTablet extends AccountCreationB02WeightScaleActivity {

    public static void launch(Activity activity) {

        Intent intent = new Intent(activity, AccountCreationB02WeightScaleActivityTablet.class);

        activity.startActivity(intent);
    }
}
