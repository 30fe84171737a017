/*
 * Tablet subclass of EmailVerificationActivity whose launch helper passes email, password, name
 * and code as string extras. It starts the activity in a new task with the previous task cleared.
 */
package com.elvodor.foresight.view.signIn.tabletActivities;

import android.app.Activity;
import android.content.Intent;

import com.elvodor.foresight.view.signIn.EmailVerificationActivity;

public class EmailVerificationActivityTablet extends EmailVerificationActivity {

    public static void launch(Activity activity, String email, String password, String name,String code) {

        Intent intent = new Intent(activity, EmailVerificationActivityTablet.class);

        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);

        intent.putExtra("email", email);
        intent.putExtra("password", password);
        intent.putExtra("name", name);
        intent.putExtra("code", code);
        // setFlags replaces the intent's whole flag set with the same two flags added above, so
        // the final flags are only NEW_TASK and CLEAR_TASK.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }
}
