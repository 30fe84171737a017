/*
 * Tablet subclass of AccountCreationB02Activity whose static launch starts it with two boolean
 * extras, "update_profile" and "back_button_enable", taken from isUpdate and isBackButtonEnable.
 */
package com.elvodor.foresight.view.signIn.tabletActivities;

import android.app.Activity;
import android.content.Intent;

import com.elvodor.foresight.view.signIn.AccountCreationB02Activity;

public class AccountCreationB02ActivityTablet extends AccountCreationB02Activity {

    public static void launch(Activity activity, boolean isUpdate, boolean isBackButtonEnable) {

        Intent intent = new Intent(activity, AccountCreationB02ActivityTablet.class);

        intent.putExtra("update_profile", isUpdate);
        intent.putExtra("back_button_enable", isBackButtonEnable);

        activity.startActivity(intent);
    }
}
