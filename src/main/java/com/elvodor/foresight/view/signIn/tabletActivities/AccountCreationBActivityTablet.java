/*
 * Tablet subclass of AccountCreationBActivity whose launch helper starts it with the boolean
 * extras "is_kg" and "update_goals", set from isKg and isUpdate.
 */
package com.elvodor.foresight.view.signIn.tabletActivities;

import android.app.Activity;
import android.content.Intent;

import com.elvodor.foresight.view.signIn.AccountCreationBActivity;

public class AccountCreationBActivityTablet extends AccountCreationBActivity {

    public static void launch(Activity activity, boolean isKg, boolean isUpdate) {

        Intent intent = new Intent(activity, AccountCreationBActivityTablet.class);

        intent.putExtra("is_kg", isKg);
        intent.putExtra("update_goals", isUpdate);

        activity.startActivity(intent);
    }
}
