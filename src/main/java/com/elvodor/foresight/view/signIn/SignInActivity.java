/*
 * Signs a user in. signIn validates the fields and stores the chosen country, then
 * DataTransferViewModel sends the request. Its error-result LiveData drives onSignInResult, which
 * either routes on success or shows an inline error. The same view model's plain result reports on
 * resending the verification mail, which a tap on the not-verified error requests. A fingerprint
 * prompt can instead refresh the stored session without typing a password.
 */
package com.elvodor.foresight.view.signIn;

import android.app.Activity;
import android.content.Intent;
import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.commons.ApiResult;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.data.Country;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.databinding.ActivitySignInBinding;
import com.elvodor.foresight.errors.LoginRepository;
import com.elvodor.foresight.utils.AppConstants;
import com.elvodor.foresight.utils.AutoCompleteDropDown;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.ErrorCodeResolver;
import com.elvodor.foresight.utils.ForesightTextView;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.utils.LoadingDialogHelper;
import com.elvodor.foresight.view.BaseActivity;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.help.WebViewActivity;
import com.elvodor.foresight.view.help.tabletActivities.WebViewActivityTablet;
import com.elvodor.foresight.view.pairing.DeviceSelectionActivity;
import com.elvodor.foresight.view.pairing.tabletActivities.DeviceSelectionActivityTablet;
import com.elvodor.foresight.view.signIn.result.AuthErrorResult;
import com.elvodor.foresight.view.signIn.tabletActivities.AccountCreationB01ActivityTablet;
import com.elvodor.foresight.view.signIn.tabletActivities.AccountCreationB02ActivityTablet;
import com.elvodor.foresight.view.signIn.tabletActivities.HistoryTransferTabletActivity;
import com.elvodor.foresight.view.signIn.tabletActivities.ResetPasswordActivityTablet;
import com.elvodor.foresight.view.signIn.viewmodel2.DataTransferViewModel;
import com.elvodor.foresight.view.tabletActivities.HomeActivityTablet;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

import java.util.ArrayList;

/**
 * Sign-in with e-mail, password and country; the way on to sign-up, password reset and the FAQ.
 * A signed-in user goes on to the step the account still needs (profile set-up, history transfer
 * or home).
 */
public class SignInActivity extends BaseActivity {

    AppCompatEditText emailEditText;
    AppCompatEditText passwordEditText;
    AppCompatTextView errorTextView;
    AppCompatTextView touchIdTV;
    ImageButton btPasswordTrasformation;
    AppCompatButton goToDashBoard;
    AutoCompleteDropDown countryDropdown;
    AppCompatTextView countryLabelTv;
    AppCompatTextView txtForgetPwd;
    AppCompatTextView tvFaq;
    ForesightTextView signup_rtv;

    private DataTransferViewModel signInViewModel;
    private LoadingDialogHelper loadingDialog;
    /**
     * Code of the selected country. While it is empty, signIn stops with the country error. It
     * also decides the resend rules and the FAQ's country.
     */
    private String countryCode;
    /**
     * Flipped by onClickPassword; false means the text is masked.
     */
    private boolean passwordVisible = false;
    /**
     * Set when the last sign-in failed because the e-mail is not verified yet; a tap on the error
     * then asks for the verification mail again.
     */
    private boolean userNotConfirmed = false;

    /**
     * Opens sign-in with the stored e-mail filled in; that e-mail becomes the previous one, which
     * tells a returning user from a new one when the sign-in succeeds.
     */
    public static void startSignIn(Activity activity) {
        Intent intent = new Intent(activity, SignInActivity.class);
        AppPreferences preferences = AppPreferences.getInstance();
        intent.putExtra(AppConstants.emailKey, preferences.getEmail());
        preferences.setPrevEmail(preferences.getEmail());
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Data binding inflates the layout and supplies its icon resolver.
        ActivitySignInBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_sign_in);
        binding.setIconViewModel(new DrawableResolver(this));
        ButterKnife.bind(this);

        signInViewModel = ViewModelProviders.of(this).get(DataTransferViewModel.class);
        // Two streams come from one view model: the sign-in outcome and the resend-mail outcome.
        signInViewModel.getErrorResult().observe(this, this::onSignInResult);
        signInViewModel.getResult().observe(this, this::onResendResult);

        String email = getIntent().getStringExtra(AppConstants.emailKey);
        if (!TextUtils.isEmpty(email)) {
            emailEditText.setText(email);
        }
        errorTextView.setVisibility(View.GONE);
        // The fingerprint entry shows only when touch ID is on and a refresh token is stored.
        touchIdTV.setVisibility(AppPreferences.getInstance().isTouchIdEnabled()
                && !TextUtils.isEmpty(AppPreferences.getInstance().getRefreshToken()) ? View.VISIBLE : View.GONE);
        txtForgetPwd.setOnClickListener(v -> openResetPassword());
        tvFaq.setOnClickListener(v -> openFaq());
        setupCountryDropdown();
    }

    /**
     * The dropdown lists the enabled countries and starts on the stored one; with a single enabled
     * country it stays hidden and that country is used.
     */
    private void setupCountryDropdown() {
        ArrayList<Country> countries = CommonUtils.loadCountries(this);
        ArrayList<String> names = new ArrayList<>();
        // Starts from the stored country. Only enabled countries are listed, and the stored code
        // is matched against them without regard to case.
        countryCode = AppPreferences.getInstance().getSelectedCountry();
        for (Country country : countries) {
            if (country.isEnabled()) {
                names.add(country.getCountryName());
                if (country.getCountryCode().equalsIgnoreCase(countryCode)) {
                    countryDropdown.setText(country.getCountryName());
                }
            }
        }
        // With one or no enabled country the field is hidden. countryCode then keeps the stored
        // value or, if nothing was stored and exactly one country is enabled, takes that country's
        // code. With none enabled it stays empty and sign-in reports the country error.
        if (names.size() > 1) {
            countryDropdown.setAdapter(new ArrayAdapter<>(this, R.layout.dropdown_text, names));
            countryDropdown.setDisabled(false);
        } else {
            countryLabelTv.setVisibility(View.GONE);
            countryDropdown.setVisibility(View.GONE);
        }
        // Maps the picked name back to its code, ignoring case. If two countries share a name, the
        // last one in the list wins.
        countryDropdown.setOnItemClickListener((parent, view, position, id) -> {
            String name = (String) parent.getItemAtPosition(position);
            for (Country country : countries) {
                if (country.getCountryName().equalsIgnoreCase(name)) {
                    countryCode = country.getCountryCode();
                }
            }
        });
        if (TextUtils.isEmpty(countryCode) && names.size() == 1) {
            for (Country country : countries) {
                if (country.isEnabled()) {
                    countryCode = country.getCountryCode();
                }
            }
        }
    }

    /**
     * Checks the fields, then signs in against the chosen country's backend.
     */
    public void signIn() {
        String email = emailEditText.getText().toString().trim();
        String password = passwordEditText.getText().toString().trim();
        // Cleared before each attempt, so a tap on an old error cannot trigger a resend.
        userNotConfirmed = false;
        if (email.isEmpty()) {
            showError(getString(R.string.signup_empty_email_validation_message));
        } else if (!ForesightUtils.isValidEmail(email)) {
            showError(getString(R.string.signin_invalid_email_message));
        } else if (password.isEmpty()) {
            showError(getString(R.string.signup_empty_password_validation_message));
        } else if (TextUtils.isEmpty(countryCode)) {
            showError(getString(R.string.signup_country_selection_error_message));
        } else if (!CommonUtils.isNetworkConnected(this)) {
            CommonUtils.showOkDialog(this, getString(R.string.error_code_no_internet_connection), null);
        } else {
            errorTextView.setVisibility(View.GONE);
            hideKeyboard(getCurrentFocus());
            // The country is stored before the request goes out, so it is kept even if the attempt
            // fails.
            AppPreferences.getInstance().setSelectedCountry(countryCode);
            // Stays disabled until onSignInResult enables it again, so a second request cannot
            // start while one is running.
            goToDashBoard.setEnabled(false);
            loadingDialog = CommonUtils.createLoadingDialog(this);
            signInViewModel.transferData(email, password, null, this);
        }
    }

    private void onSignInResult(AuthErrorResult result) {
        goToDashBoard.setEnabled(true);
        if (loadingDialog != null) {
            loadingDialog.hideLoading();
        }
        // On failure the checks run in order: not verified; then a server error code mapped to
        // text, falling back to the invalid-credentials message; then the result's own message, or
        // the invalid-response text.
        if (result.isSuccess()) {
            AppPreferences.getInstance().setLoggedIn(true);
            AppPreferences.getInstance().setUserLogout(false);
            openNextScreen(result);
        } else if (result.getUserNotConfirmed()) {
            userNotConfirmed = true;
            // The message offers resending only where the region supports it, which matches the
            // check in errorTextViewClick.
            showError(getString(RegionManager.isAccountResendVerificationEnabled(countryCode)
                    ? R.string.signin_user_not_confirmed_resend_message : R.string.signin_user_not_confirmed_message));
        } else if (!TextUtils.isEmpty(result.getErrorCode())) {
            String message = ErrorCodeResolver.getErrorMessage(result.getErrorCode());
            showError(!TextUtils.isEmpty(message) ? message : getString(R.string.signin_invalid_credentials_message));
        } else {
            showError(!TextUtils.isEmpty(result.getMessage()) ? result.getMessage() : getString(R.string.error_code_invalid_response));
        }
    }

    /**
     * Home once a device is connected; the Ixdadex Connect transfer when the account asks for it;
     * otherwise the profile set-up, as the launcher routes a signed-in user.
     */
    private void openNextScreen(AuthErrorResult result) {
        // Checked in order: the sync prompt comes first, then setup step 3 opens home, and any
        // other step (for example 1 or 2) restarts profile set-up.
        if (result.getShowSyncPrompt()) {
            if (isPhone())
                HistoryTransferActivity.start(this);
            else
                HistoryTransferTabletActivity.launch(this);
        } else if (result.getSetupStep() == 3) {
            if (isPhone())
                HomeActivity.startHome(this);
            else
                HomeActivityTablet.startHomeTablet(this);
        } else {
            // Records that the user is in profile set-up before opening its first screen.
            AppPreferences.getInstance().setInUserProfile(true);
            // The same persisted flag used on the goals screen decides between device selection
            // and the profile screen.
            if (DataManager.getInstance(this).getPersistenceServices().getBool("IS_NONHG_DEVICE_ENABLED")) {
                if (isPhone())
                    DeviceSelectionActivity.start(this, false, false);
                else
                    DeviceSelectionActivityTablet.start(this, false);
            } else {
                if (isPhone())
                    AccountCreationB02Activity.launch(this, false, false);
                else
                    AccountCreationB02ActivityTablet.launch(this, false, false);
            }
        }
        // Sign-in finishes on every route, so going back does not return to it.
        finish();
    }

    private void showError(String message) {
        errorTextView.setText(message);
        errorTextView.setVisibility(View.VISIBLE);
    }

    /**
     * A tap on the "not verified" error sends the verification mail again.
     */
    public void errorTextViewClick() {
        // Acts only after a not-verified failure and where the region allows resending; otherwise
        // the tap does nothing.
        if (userNotConfirmed && RegionManager.isAccountResendVerificationEnabled(countryCode)) {
            loadingDialog = CommonUtils.createLoadingDialog(this);
            signInViewModel.validateCredentials(emailEditText.getText().toString().trim(), null);
        }
    }

    private void onResendResult(ApiResult result) {
        if (loadingDialog != null) {
            loadingDialog.hideLoading();
        }
        CommonUtils.showOkDialog(this, result.isSuccess() ? getString(R.string.email_verification_sent_message)
                : getString(R.string.error_code_invalid_response), null);
    }

    /**
     * Signs in again with the stored session once the fingerprint is confirmed; the session is
     * kept at sign-out only while touch ID is on.
     */
    public void touchIdClick() {
        // The platform BiometricPrompt exists only from Android P, so on older versions the tap
        // does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            BiometricPrompt prompt = new BiometricPrompt.Builder(this)
                    .setTitle(getString(R.string.app_name))
                    .setNegativeButton(getString(R.string.def_cancel), getMainExecutor(), (dialog, which) -> { })
                    .build();
            // Only success is overridden, so failed or cancelled attempts fall to the callback's
            // empty defaults and leave the screen as it is.
            prompt.authenticate(new CancellationSignal(), getMainExecutor(), new BiometricPrompt.AuthenticationCallback() {
                @Override
                public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult authResult) {
                    refreshSession();
                }
            });
        }
    }

    private void refreshSession() {
        LoginRepository repository = new LoginRepository(getApplication());
        // A refreshed token hands over to the view model's resetTransfer. A refresh that ends in
        // logout shows the invalid-credentials error.
        repository.setListener(new LoginRepository.SessionListener() {
            @Override
            public void onTokenRefreshed() {
                signInViewModel.resetTransfer();
            }

            @Override
            public void onLogout() {
                showError(getString(R.string.signin_invalid_credentials_message));
            }
        });
        repository.refreshLogin();
    }

    public void onClickPassword() {
        // Toggles only when there is text. The icon and masking follow the old state before it
        // flips: while visible, a tap masks the text again and shows the closed-eye icon. The
        // cursor is then put back at the end.
        if (passwordEditText.getText() != null && !passwordEditText.getText().toString().isEmpty()) {
            btPasswordTrasformation.setBackground(getResources().getDrawable(passwordVisible ? R.drawable.eye_off_gray : R.drawable.eye_on_gray));
            passwordEditText.setTransformationMethod(passwordVisible ? new PasswordTransformationMethod() : null);
            passwordEditText.setSelection(passwordEditText.getText().length());
            passwordVisible = !passwordVisible;
        }
    }

    public void signUpClick() {
        if (isPhone())
            AccountCreationB01Activity.start(this);
        else
            AccountCreationB01ActivityTablet.launch(this);
        // Sign-in finishes when sign-up opens.
        finish();
    }

    private void openResetPassword() {
        // The current field text is passed on, so the reset form starts with it.
        String email = emailEditText.getText().toString().trim();
        if (isPhone())
            ResetPasswordActivity.start(this, email);
        else
            ResetPasswordActivityTablet.launch(this, email);
    }

    private void openFaq() {
        if (isPhone())
            WebViewActivity.launch(this, 4, getString(R.string.help_option_faqs_name), "", "", "", false, countryCode, false, false, "");
        else
            WebViewActivityTablet.start(this, 4, getString(R.string.help_option_faqs_name), "", "", "", false, countryCode, false, false, "");
    }
}
