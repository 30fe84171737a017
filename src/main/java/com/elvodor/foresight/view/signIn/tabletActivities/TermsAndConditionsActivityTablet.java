/*
 * Tablet subclass of TermsAndConditionsActivity whose launch helper forwards email, password, name
 * and code as string extras and the migrated-user flag as the boolean extra "migrateduser".
 */
package com.elvodor.foresight.view.signIn.tabletActivities;

import android.app.Activity;
import android.content.Intent;

import com.elvodor.foresight.view.signIn.TermsAndConditionsActivity;

public class TermsAndConditionsActivityTablet extends TermsAndConditionsActivity {

    public static void launch(Activity activity, String email, String password, String name, String code, boolean isMigratedUser) {
        Intent intent = new Intent(activity, TermsAndConditionsActivityTablet.class);
        intent.putExtra("email", email);
        intent.putExtra("password", password);
        intent.putExtra("name", name);
        intent.putExtra("code", code);
        intent.putExtra("migrateduser", isMigratedUser);
        activity.startActivity(intent);
    }
}
