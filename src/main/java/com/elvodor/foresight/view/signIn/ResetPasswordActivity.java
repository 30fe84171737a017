/*
 * Checks the entered address, sends it through VerificationViewModel, and on the result either
 * opens the confirmation screen or shows an error inline. submit disables the button and opens the
 * loading dialog; onResult closes the dialog and enables the button again. Together these keep
 * repeated taps from sending a second request while one is running.
 */
package com.elvodor.foresight.view.signIn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;

import com.elvodor.foresight.commons.ApiResult;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.ErrorCodeResolver;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.utils.LoadingDialogHelper;
import com.elvodor.foresight.view.BaseActivity;
import com.elvodor.foresight.view.signIn.tabletActivities.NewPasswordActivityTablet;
import com.elvodor.foresight.view.signIn.viewmodel2.VerificationViewModel;
import com.elvodor.heartadvisor.R;

/**
 * Asks the backend to send the password-reset mail for an e-mail address (the "email" extra fills
 * it in), then tells the user to look for it.
 */
public class ResetPasswordActivity extends BaseActivity {

    private AppCompatEditText emailEditText;
    private AppCompatTextView errorTextView;
    private AppCompatButton submitButton;
    private VerificationViewModel viewModel;
    private LoadingDialogHelper loadingDialog;

    public static void start(Activity activity, String email) {
        Intent intent = new Intent(activity, ResetPasswordActivity.class);
        intent.putExtra("email", email);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_reset_password);
        initToolbar(true);
        setTitleText(getString(R.string.reset_password_title));
        emailEditText = findViewById(R.id.reset_email_et);
        errorTextView = findViewById(R.id.reset_error_tv);
        submitButton = findViewById(R.id.reset_submit_button);
        // A missing extra leaves the field empty.
        emailEditText.setText(getIntent().getStringExtra("email"));
        submitButton.setOnClickListener(v -> submit());

        viewModel = ViewModelProviders.of(this).get(VerificationViewModel.class);
        viewModel.getResult().observe(this, this::onResult);
    }

    private void submit() {
        // The checks run in order (empty, then format, then network), and only the first failure
        // is shown.
        String email = emailEditText.getText().toString().trim();
        if (email.isEmpty()) {
            showError(getString(R.string.signup_empty_email_validation_message));
        } else if (!ForesightUtils.isValidEmail(email)) {
            showError(getString(R.string.signin_invalid_email_message));
        } else if (!CommonUtils.isNetworkConnected(this)) {
            CommonUtils.showOkDialog(this, getString(R.string.error_code_no_internet_connection), null);
        } else {
            errorTextView.setVisibility(View.GONE);
            submitButton.setEnabled(false);
            loadingDialog = CommonUtils.createLoadingDialog(this);
            viewModel.submitCode(email);
        }
    }

    /**
     * The failure's message holds the server's error code when it sent one.
     */
    private void onResult(ApiResult result) {
        if (loadingDialog != null) {
            loadingDialog.hideLoading();
        }
        submitButton.setEnabled(true);
        if (result.isSuccess()) {
            // On success this screen is replaced by the phone or tablet confirmation, so going
            // back skips the form.
            startActivity(new Intent(this, isPhone() ? NewPasswordActivity.class : NewPasswordActivityTablet.class));
            finish();
        } else if (!TextUtils.isEmpty(result.getMessage())) {
            // A known error code maps to its text. An unknown code falls back to the reset-failed
            // message, and a failure with no message at all shows the invalid-response text.
            String message = ErrorCodeResolver.getErrorMessage(result.getMessage());
            showError(!TextUtils.isEmpty(message) ? message : getString(R.string.reset_password_failed_message));
        } else {
            showError(getString(R.string.error_code_invalid_response));
        }
    }

    private void showError(String message) {
        errorTextView.setText(message);
        errorTextView.setVisibility(View.VISIBLE);
    }
}
