/*
 * A static screen shown after a reset request: it shows the reset title and layout, and its only
 * button finishes it, returning to whatever lies beneath.
 */
package com.elvodor.foresight.view.signIn;

import android.os.Bundle;

import com.elvodor.foresight.view.BaseActivity;
import com.elvodor.heartadvisor.R;

/**
 * Shown once the password-reset mail is on its way: the user sets the new password from the mail
 * and goes back to sign-in.
 */
public class NewPasswordActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_password);
        initToolbar(false);
        setTitleText(getString(R.string.reset_password_title));
        findViewById(R.id.back_to_sign_in_button).setOnClickListener(v -> finish());
    }
}
