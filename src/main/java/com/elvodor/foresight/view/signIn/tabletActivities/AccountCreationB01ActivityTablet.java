/*
 * Tablet subclass that inherits all behaviour of AccountCreationB01Activity and adds a static
 * launch helper that starts it from the given activity with no extras.
 */
package com.elvodor.foresight.view.signIn.tabletActivities;

import android.app.Activity;
import android.content.Intent;

import com.elvodor.foresight.view.signIn.AccountCreationB01Activity;

public class AccountCreationB01ActivityTablet extends AccountCreationB01Activity {

    public static void launch(Activity activity) {

        Intent intent = new Intent(activity, AccountCreationB01ActivityTablet.class);

        activity.startActivity(intent);
    }
}
