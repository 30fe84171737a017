/*
 * Tablet subclass of ResetPasswordActivity whose launch helper starts it with the given email
 * stored under the string extra "email".
 */
package com.elvodor.foresight.view.signIn.tabletActivities;

import android.app.Activity;
import android.content.Intent;

import com.elvodor.foresight.view.signIn.ResetPasswordActivity;

public class ResetPasswordActivityTablet extends ResetPasswordActivity {

    public static void launch(Activity activity, String email) {

        Intent intent = new Intent(activity, ResetPasswordActivityTablet.class);

        intent.putExtra("email", email);

        activity.startActivity(intent);
    }
}
