/*
 * Tablet subclass of SignInActivity whose launch helper passes the stored preference email as the
 * "email" extra and, before starting, copies that same email into the previous-email preference.
 */
package com.elvodor.foresight.view.signIn.tabletActivities;

import android.app.Activity;
import android.content.Intent;

import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.view.signIn.SignInActivity;

public class SignInActivityTablet extends SignInActivity {

    public static void launch(Activity activity) {

        Intent intent = new Intent(activity, SignInActivityTablet.class);

        AppPreferences preferences = AppPreferences.getInstance();

        intent.putExtra("email", preferences.getEmail());

        // The copy is written before startActivity, so the previous-email value is already updated
        // when the new activity starts.
        preferences.setPrevEmail(preferences.getEmail());

        activity.startActivity(intent);
    }
}
