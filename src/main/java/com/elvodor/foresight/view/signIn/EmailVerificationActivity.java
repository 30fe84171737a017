/*
 * Tells the user which address the verification mail went to, offers to send it again, and leads
 * on to sign-in with that address filled in. Resending goes through AuthViewModel. Its result
 * LiveData drives onResendResult, which closes the loading dialog opened by resendEmail and
 * reports success or failure in a dialog.
 */
package com.elvodor.foresight.view.signIn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.ViewModelProviders;

import com.elvodor.foresight.commons.ApiResult;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.utils.AppConstants;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.LoadingDialogHelper;
import com.elvodor.foresight.view.BaseActivity;
import com.elvodor.foresight.view.signIn.tabletActivities.SignInActivityTablet;
import com.elvodor.foresight.view.signIn.viewmodel2.AuthViewModel;
import com.elvodor.heartadvisor.R;

/**
 * The account is created: the user confirms the e-mail from the verification mail (which can be
 * sent again where the region allows it) and goes on to sign in.
 */
public class EmailVerificationActivity extends BaseActivity {

    /**
     * Taken from the extras. It is used for the message, for the resend request and to prefill
     * sign-in.
     */
    private String email;
    private AuthViewModel viewModel;
    private LoadingDialogHelper loadingDialog;

    /**
     * Starts a new task, so back cannot return to the sign-up steps.
     */
    public static void start(Activity activity, String email, String password, String name, String code) {
        Intent intent = new Intent(activity, EmailVerificationActivity.class);
        intent.putExtra("email", email);
        intent.putExtra("password", password);
        intent.putExtra("name", name);
        intent.putExtra("code", code);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_email_verification);
        initToolbar(false);
        setTitleText(getString(R.string.email_verification_title));
        email = getIntent().getStringExtra("email");
        ((AppCompatTextView) findViewById(R.id.email_verification_message_tv))
                .setText(getString(R.string.email_verification_message, email));

        View resendButton = findViewById(R.id.resend_email_button);
        // The resend button appears only when the region named by the "code" extra allows
        // resending.
        resendButton.setVisibility(RegionManager.isAccountResendVerificationEnabled(getIntent().getStringExtra("code")) ? View.VISIBLE : View.GONE);
        resendButton.setOnClickListener(v -> resendEmail());
        findViewById(R.id.go_to_sign_in_button).setOnClickListener(v -> openSignIn());

        viewModel = ViewModelProviders.of(this).get(AuthViewModel.class);
        // Observed once here, so every resend's outcome arrives through this one callback.
        viewModel.getResult().observe(this, this::onResendResult);
    }

    private void resendEmail() {
        if (CommonUtils.isNetworkConnected(this)) {
            // The dialog is kept in a field so the result callback can hide it. Without a
            // connection, no request is sent and only the notice is shown.
            loadingDialog = CommonUtils.createLoadingDialog(this);
            viewModel.authenticate(email, null);
        } else {
            CommonUtils.showOkDialog(this, getString(R.string.error_code_no_internet_connection), null);
        }
    }

    private void onResendResult(ApiResult result) {
        // The null check covers a result arriving before any resend was started here.
        if (loadingDialog != null) {
            loadingDialog.hideLoading();
        }
        CommonUtils.showOkDialog(this, result.isSuccess() ? getString(R.string.email_verification_sent_message)
                : getString(R.string.error_code_invalid_response), null);
    }

    private void openSignIn() {
        // Picks the phone or tablet sign-in screen. Finishing afterwards removes this screen from
        // the task it started.
        Intent intent = new Intent(this, isPhone() ? SignInActivity.class : SignInActivityTablet.class);
        intent.putExtra(AppConstants.emailKey, email);
        startActivity(intent);
        finish();
    }
}
