/*
 * Collects a name, email, password and country for a new account, checks them when Next is tapped,
 * then opens the terms web view and saves an unsynced local profile. onCreate binds the views,
 * builds the country dropdown from the enabled countries, and then takes the country code from the
 * view model and the "code" intent extra, in that order. countryCode is shared state: it is
 * written by setupCountryDropdown, the dropdown listener and onCreate, and read by signIn, the
 * notice link and the saved profile. signIn disables Next and runs the local checks, then a
 * network check, then ForceUpdateChecker, whose callback decides whether the profile is saved and
 * the terms open. Back, skip and the toolbar home all lead to the sign-in screen and finish this
 * activity.
 */
package com.elvodor.foresight.view.signIn;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.ImageButton;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.app.ForceUpdateChecker;
import com.elvodor.foresight.commons.AppOkDialogWithoutDismissFragment;
import com.elvodor.foresight.data.Country;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.AutoCompleteDropDown;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.view.BaseActivity;
import com.elvodor.foresight.view.help.WebViewActivity;
import com.elvodor.foresight.view.help.tabletActivities.WebViewActivityTablet;
import com.elvodor.foresight.view.signIn.tabletActivities.SignInActivityTablet;
import com.elvodor.foresight.view.signIn.viewmodel2.ProfileSetupViewModel;
import com.elvodor.heartadvisor.R;

import java.util.ArrayList;
import java.util.regex.Pattern;

/**
 * Description :   This class provides functionality to create a new user
 * account on foresight app with name, email, password and country.
 * Class is been used for B01 variation.
 */
public class AccountCreationB01Activity extends BaseActivity implements View.OnFocusChangeListener {
    /**
     * These view fields are filled by AccountCreationB01Activity_ViewBinding when ButterKnife.bind
     * runs in onCreate, and its unbind sets them back to null.
     */
    @BindView(R.id.country_dropdown)
    AutoCompleteDropDown countryDropdown;
    @BindView(R.id.country_label)
    AppCompatTextView countryLabelTv;
    @BindView(R.id.name_et)
    AppCompatEditText nameEditText;
    @BindView(R.id.email_et)
    AppCompatEditText emailEditText;
    @BindView(R.id.password_et)
    AppCompatEditText passwordEditText;
    @BindView(R.id.bt_password_transformation)
    ImageButton btPasswordTransformation;
    @BindView(R.id.error_tv)
    AppCompatTextView errorTv;
    @BindView(R.id.name_error_tv)
    AppCompatTextView nameErrorTv;
    @BindView(R.id.email_error_tv)
    AppCompatTextView emailErrorTv;
    @BindView(R.id.country_error_tv)
    AppCompatTextView country_error_tv;
    @BindView(R.id.next_terms_button)
    AppCompatButton nextButton;
    /**
     * Visible only when a "US" selection reaches updateNoticeForCountry; tapping it runs
     * onNoticeClick.
     */
    @BindView(R.id.tv_ccpa_notice)
    AppCompatTextView mTextViewNotice;
    @BindView(R.id.tv_ixdadex_connect_account_create_label)
    AppCompatTextView mTextIxdadexConnectAccountCreateLabel;

    /**
     * Selected country code. It stays null until the only enabled country, the view model, the
     * "code" extra or a dropdown tap sets it, and signIn stops while it is empty.
     */
    private String countryCode;

    /**
     * Names of enabled countries in the order loadCountries returns them; this same list backs the
     * dropdown adapter.
     */
    ArrayList<String> enabledCountryNames;

    /**
     * Obtained through ViewModelProviders and scoped to this activity, so the stored selection
     * survives recreation; it also saves the profile.
     */
    private ProfileSetupViewModel viewModel8;
    /**
     * Country stored in AppPreferences when the screen was created.
     */
    private String defaultCountryCode;
    /**
     * True while the password shows as plain text. It starts false and flips on each eye click
     * while the field has text.
     */
    private boolean passwordVisible = false;


    /**
     * Starts this screen with no extras, so onCreate skips the email and country prefill.
     */
    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AccountCreationB01Activity.class));
    }

    /**
     * Called when the activity is starting.
     *
     * @param savedInstanceState If the activity is being re-initialized
     *                           after previously being shut down then this Bundle contains the data
     *                           it most recently supplied in onSaveInstanceState(Bundle). Note: Otherwise it is null.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_creation_b01);
        ButterKnife.bind(this);
        mTextIxdadexConnectAccountCreateLabel.setText(ForesightUtils.replaceAppName(AccountCreationB01Activity.this, getString(R.string.signup_ixdadex_connect_account_create_text)));
        defaultCountryCode = AppPreferences.getInstance().getSelectedCountry();
        // Keeps the keyboard hidden on entry; setupInputListeners can still force it open when the
        // name field already has text.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        initToolbar(false);
        setTitleText(getString(R.string.signup_title_your_details));
        this.setupInputListeners();
        // Order matters here: a code set by a single enabled country is overwritten next by any
        // view model selection, and then by a "code" extra.
        this.setupCountryDropdown(countryDropdown);
        // A selection stored before recreation wins over the single-country default.
        viewModel8 = ViewModelProviders.of(this).get(ProfileSetupViewModel.class);
        if (viewModel8.getSelection() != null) {
            countryCode = viewModel8.getSelection();
        }

        // The launcher can prefill the form. "email" goes into the email field, and a "code" that
        // matches a loaded country's code (case ignored) is stored in the view model and shows
        // that country's name. For example, "us" matches a country whose code is "US", so its name
        // appears and the view model keeps "us".
        if (getIntent() != null && getIntent().getExtras() != null) {
            String mEmail = getIntent().getExtras().getString("email");
            // A missing "code" extra keeps the code that setupCountryDropdown or the view model
            // had already supplied.
            countryCode = getIntent().getExtras().getString("code", countryCode);
            emailEditText.setText(mEmail);

            // If no country matches, the view model and dropdown text stay unchanged, while
            // countryCode keeps the extra's value.
            for (int i = 0; i < CommonUtils.loadCountries(this).size(); i++) {
                if (countryCode != null && countryCode.equalsIgnoreCase(
                        CommonUtils.loadCountries(this).get(i).getCountryCode())) {
                    viewModel8.setSelection(countryCode);
                    countryDropdown.setText(CommonUtils.loadCountries(this).get(i).getCountryName());
                    break;
                }
            }
        }
    }

    /**
     * With two or more enabled countries, the label and dropdown are shown. With exactly one, both
     * are hidden and that country's code becomes countryCode. With none, both are hidden and
     * countryCode is left as it was. For example, if A is enabled and B is disabled, the list has
     * one name, the dropdown is hidden and A's code is set.
     */
    private void setupCountryDropdown(AutoCompleteDropDown countryDropdown) {
        ArrayList<Country> countries = CommonUtils.loadCountries(this);

        enabledCountryNames = new ArrayList<>();

        for (Country country : countries) {
            if (country.isEnabled()) {
                enabledCountryNames.add(country.getCountryName());
            }
        }

        if (enabledCountryNames.size() > 1) {
            countryLabelTv.setVisibility(View.VISIBLE);
            countryDropdown.setVisibility(View.VISIBLE);
            // Only enabled names are offered, but the tap listener below looks names up in all
            // loaded countries.
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.dropdown_text, enabledCountryNames);
            countryDropdown.setAdapter(adapter);
            countryDropdown.setDisabled(false);
        } else {
            countryLabelTv.setVisibility(View.GONE);
            countryDropdown.setVisibility(View.GONE);

            if (enabledCountryNames.size() == 1) {
                // Matches by name with case ignored and no break, so the last country with that
                // name supplies the code.
                for (int i = 0; i < countries.size(); i++) {
                    if (enabledCountryNames.get(0).equalsIgnoreCase(countries.get(i).getCountryName())) {
                        countryCode=countries.get(i).getCountryCode();
                    }
                }
            }
        }

        // The chosen text is mapped back to a code by a name lookup. The first match sets
        // countryCode, stores it in the view model and updates the notice. The country error is
        // hidden before the lookup, so it clears even when no name matches.
        countryDropdown.setOnItemClickListener((parent, view, position, id) -> {
            country_error_tv.setVisibility(View.GONE);
            String prim = (String) parent.getItemAtPosition(position);
            for (int i = 0; i < countries.size(); i++) {
                if (prim.equalsIgnoreCase(countries.get(i).getCountryName())) {
                    countryCode = countries.get(i).getCountryCode();
                    viewModel8.setSelection(countryCode);
                    updateNoticeForCountry(countryCode);
                    break;
                }
            }
        });
    }

    /**
     * Only "US" (any case) shows the notice
     * and hides the account label. Any other code does the reverse.
     */
    private void updateNoticeForCountry(String countryCode) {
        if (countryCode.equalsIgnoreCase("US")) {
            mTextViewNotice.setVisibility(View.VISIBLE);
            mTextIxdadexConnectAccountCreateLabel.setVisibility(View.GONE);
        } else {
            mTextViewNotice.setVisibility(View.GONE);
            mTextIxdadexConnectAccountCreateLabel.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.tv_ccpa_notice)
    public void onNoticeClick() {
        CommonUtils.openUrl(AccountCreationB01Activity.this, RegionManager.getAppSupportContact(countryCode));
    }

    /**
     * Hides the keyboard of a focused input first; otherwise goes back to sign in.
     */
    @Override
    public void onBackPressed() {
        // Only the first focused field, checked as name, email, then password, is handled. When
        // hideKeyboard returns true, the press only hides the keyboard. When it returns false, the
        // screen goes back to sign-in.
        if (nameEditText != null && nameEditText.hasFocus()) {
            if (!CommonUtils.hideKeyboard(nameEditText, AccountCreationB01Activity.this))
                goToSignIn();
        } else if (emailEditText != null && emailEditText.hasFocus()) {
            if (!CommonUtils.hideKeyboard(emailEditText, AccountCreationB01Activity.this))
                goToSignIn();
        } else if (passwordEditText != null && passwordEditText.hasFocus()) {
            if (!CommonUtils.hideKeyboard(passwordEditText, AccountCreationB01Activity.this))
                goToSignIn();
        } else
            goToSignIn();
    }

    /**
     * Called when the activity will start
     * interacting with the user.  At this point your activity is at
     * the top of the activity stack, with user input going to it.
     */
    @Override
    protected void onResume() {
        // The typed password is cleared on every resume, so coming back from the terms web view
        // requires entering it again.
        if (passwordEditText != null && !passwordEditText.getText().toString().isEmpty()) {
            passwordEditText.setText("");
        }
        // Turns Next back on if the user returns while signIn had left it disabled.
        nextButton.setEnabled(true);
        String countryCode = viewModel8.getSelection();
        // Only a "US" selection changes the notice here; other codes leave the current visibility
        // as it is.
        if (countryCode != null && !countryCode.isEmpty() && countryCode.equalsIgnoreCase("US")) {
            updateNoticeForCountry(countryCode);
        }
        super.onResume();
    }

    /**
     * Handle password eye click
     */
    @OnClick({R.id.bt_password_transformation_ll, R.id.bt_password_transformation})
    public void onClickPassword() {
        // Does nothing while the password is empty. Otherwise, if the password is visible it is
        // masked with PasswordTransformationMethod and the eye_off icon; if hidden, a null
        // transformation shows plain text with the eye_on icon.
        if (passwordEditText.getText() != null && !passwordEditText.getText().toString().isEmpty()) {
            AnalyticsTracker.getInstance().trackScreenEvent(false, "CREATE_ACCOUNT", "SHOW_OR_HIDE_PASSWORD_ACTION");
            if (passwordVisible){
                btPasswordTransformation.setBackground(getResources().getDrawable(R.drawable.eye_off_gray));
                passwordEditText.setTransformationMethod(new PasswordTransformationMethod());
            }
            else {
                btPasswordTransformation.setBackground(getResources().getDrawable(R.drawable.eye_on_gray));
                passwordEditText.setTransformationMethod(null);
            }
            passwordEditText.setSelection(passwordEditText.getText().length());
            passwordVisible=!passwordVisible;
        }
    }

    /**
     * Handle signin click
     */
    @OnClick({R.id.next_terms_button})
    public void signIn() {
        // Disabled first so a second tap cannot submit again while the checks and the update
        // request run.
        nextButton.setEnabled(false);

        // Every check runs even after one fails, so all field errors show at once.
        boolean isValid = true;

        // The country error appears only when the dropdown text is empty and no code is set. A
        // single enabled country sets the code, so this passes even though the dropdown is hidden.
        if (TextUtils.isEmpty(countryDropdown.getText().toString()) && countryCode == null) {
            country_error_tv.setVisibility(View.VISIBLE);
            country_error_tv.setText(getString(R.string.signup_country_selection_error_message));
            isValid = false;
        }

        // A name of only spaces counts as empty. Its border gets the error tint, and the name
        // watcher restores the normal tint on the next non-empty text.
        if (nameEditText.getText() != null && nameEditText.getText().toString().trim().equals("")) {
            ColorStateList colorStateList = ColorStateList.valueOf(getResources().getColor(R.color.error_border));
            ViewCompat.setBackgroundTintList(nameEditText, colorStateList);
            nameErrorTv.setVisibility(View.VISIBLE);
            nameErrorTv.setText(getString(R.string.signup_empty_user_name_validation_message));
            isValid = false;
        }
        if (emailEditText.getText() != null && emailEditText.getText().toString().trim().equals("")) {
            emailErrorTv.setVisibility(View.VISIBLE);
            emailErrorTv.setText(getString(R.string.signup_empty_email_validation_message));
            isValid = false;
        }

        // The trimmed password is both checked and passed on, so leading and trailing spaces are
        // dropped.
        String pwd = passwordEditText.getText().toString().trim();
        if (pwd.isEmpty()) {
            errorTv.setVisibility(View.VISIBLE);
            errorTv.setText(getString(R.string.signup_empty_password_validation_message));
            isValid = false;
        }

        // The format rule lives in CommonUtils.isValidPassword. It is skipped for an empty
        // password so the empty-password message is not replaced.
        if (!pwd.isEmpty() && !CommonUtils.isValidPassword(pwd)) {
            errorTv.setVisibility(View.VISIBLE);
            errorTv.setText(R.string.error_code_password_length_invalid_password);
            isValid = false;
        }

        String email = emailEditText.getText().toString().trim();
        if (!email.isEmpty() && !isValidEmail(email)) {
            emailErrorTv.setVisibility(View.VISIBLE);
            emailErrorTv.setText(getString(R.string.signin_invalid_email_message));
            isValid = false;
        }

        if (isValid) {
            // The network is checked only after the local checks pass. When offline, an OK dialog
            // is shown and Next is enabled again.
            if (CommonUtils.isNetworkConnected(AccountCreationB01Activity.this)) {
                String email1 = emailEditText.getText().toString().trim();
                // This guards the case where the dropdown holds text but countryCode is still null
                // or empty. The code is saved to preferences before the update check, which also
                // receives it.
                if (!TextUtils.isEmpty(countryCode)) {
                    AppPreferences.getInstance().setSelectedCountry(countryCode);
                    refreshSessionThenProceed(email1, pwd, countryCode);
                } else {
                    nextButton.setEnabled(true);
                    country_error_tv.setVisibility(View.VISIBLE);
                    country_error_tv.setText(getString(R.string.signup_country_selection_error_message));
                }
            } else {
                nextButton.setEnabled(true);
                CommonUtils.showOkDialog(AccountCreationB01Activity.this, getString(R.string.error_code_no_internet_connection), null);
            }
        } else {
            // Any failed local check leaves the error views shown and allows another attempt.
            nextButton.setEnabled(true);
        }
    }



    /**
     * Save the profile in database and open terms and condition web view
     *
     * @param email
     * @param pwd
     */
    private void saveProfileAndContinue(String email, String pwd) {
        AnalyticsTracker.getInstance().trackScreenEvent(false, "CREATE_ACCOUNT", "CREATE_YOUR_ACCOUNT_NEXT_TERM_ACTION");
        ForesightUtils.hideKeyboard(getCurrentFocus(), AccountCreationB01Activity.this);
        // The web view is launched before the profile is built and saved. The name is read again
        // from the field, and the profile is marked unsynced.
        openTermsWebView(email, pwd);

        UserProfile userProfile = new UserProfile();
        userProfile.setEmail(email);
        userProfile.setName(nameEditText.getText().toString().trim());
        userProfile.setCountry(countryCode);
        userProfile.setSynced(false);
        viewModel8.saveProfile(userProfile);
    }

    /**
     * Phone and tablet use different web view activities with the same arguments: the def_eula
     * string, the email and password, the trimmed name and countryCode, plus fixed flags that
     * those activities interpret.
     */
    private void openTermsWebView(String email, String pwd) {
        if (isPhone())
            WebViewActivity.launch(AccountCreationB01Activity.this, 1, getString(R.string.def_eula), email, pwd, nameEditText.getText().toString().trim(), false, countryCode, true, false, "");
        else
            WebViewActivityTablet.start(AccountCreationB01Activity.this, 1, getString(R.string.def_eula), email, pwd, nameEditText.getText().toString().trim(), false, countryCode, true, false, "");
    }

    /**
     * Sets the focus and text listeners of the input fields
     */
    private void setupInputListeners() {

        // All three fields share onFocusChange, which hides the keyboard when a field loses focus.
        nameEditText.setOnFocusChangeListener(this);

        emailEditText.setOnFocusChangeListener(this);

        passwordEditText.setOnFocusChangeListener(this);

        // Each watcher hides its field's error and resets the border tint as soon as the text is
        // non-empty. Clearing the field does not bring the error back until signIn runs again.
        nameEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ColorStateList colorStateList = ColorStateList.valueOf(getResources().getColor(R.color.color_FFCBCFD7));
                    ViewCompat.setBackgroundTintList(nameEditText, colorStateList);
                    nameErrorTv.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                afterInputChanged();
            }
        });

        emailEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ColorStateList colorStateList = ColorStateList.valueOf(getResources().getColor(R.color.color_FFCBCFD7));
                    ViewCompat.setBackgroundTintList(emailEditText, colorStateList);
                    emailErrorTv.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                afterInputChanged();
            }
        });

        // The password watcher hides errorTv, which holds both the empty and the invalid password
        // messages.
        passwordEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.toString().length() > 0) {
                    ColorStateList colorStateList = ColorStateList.valueOf(getResources().getColor(R.color.color_FFCBCFD7));
                    ViewCompat.setBackgroundTintList(passwordEditText, colorStateList);
                    errorTv.setVisibility(View.GONE);
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count,
                                          int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                afterInputChanged();
            }
        });
        // Puts focus on the name field with the cursor at the end; the keyboard is forced open
        // only when the name already has text.
        nameEditText.requestFocus();
        nameEditText.setSelection(nameEditText.getText().length());
        if (!nameEditText.getText().toString().isEmpty()) {
            InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }



    /**
     * Continues only after ForceUpdateChecker answers for the given country.
     */
    private void refreshSessionThenProceed(String email, String pwd, String mCountryCode) {
        ForceUpdateChecker checker = new ForceUpdateChecker(this);
        checker.checkForceUpdate(new ForceUpdateChecker.ForceUpdateCallback() {

            @Override
            public void onAccepted() {
                // Next is enabled before the branches, so all three outcomes allow another tap.
                nextButton.setEnabled(true);
                AppPreferences appPreferences = AppPreferences.getInstance();
                // A registration-disabled flag takes priority and shows the force-update message
                // with its link. Otherwise a force-update flag shows the checker's update dialog.
                // Only when neither flag is set does the flow save the profile and open the terms.
                if (appPreferences.isDisableRegistration()) {
                    showOpenUrlDialog(appPreferences.getForceUpdateMessage(), appPreferences.getForceUpdateLink());
                } else if (appPreferences.isForceUpdate()) {
                    checker.showUpdateDialog(appPreferences.getForceUpdateMessage(), appPreferences.getForceUpdateLink());
                } else {
                    saveProfileAndContinue(email, pwd);
                }
            }
        }, mCountryCode);
    }

    /**
     * Shows a dialog that cannot be cancelled by back or an outside tap. OK opens the url through
     * an ACTION_VIEW intent and does not dismiss the dialog here; Cancel dismisses it.
     */
    public void showOpenUrlDialog(String message, final String url) {
        AppOkDialogWithoutDismissFragment appOkDialogFragment = AppOkDialogWithoutDismissFragment.newInstance(message, getResources().getString(R.string.def_ok), getResources().getString(R.string.def_cancel));
        appOkDialogFragment.setCancelable(false);
        // Effectively final copy so the anonymous listener can refer to the dialog.
        AppOkDialogWithoutDismissFragment finalAppOkDialogFragment = appOkDialogFragment;
        appOkDialogFragment.setCallback(new AppOkDialogWithoutDismissFragment.OkCancelListener() {
            @Override
            public void onConfirm(String tag, AppOkDialogWithoutDismissFragment dialog) {
                Intent i = new Intent(Intent.ACTION_VIEW);
                i.setData(Uri.parse(url));
                startActivity(i);
            }

            @Override
            public void onCancel(String tag, AppOkDialogWithoutDismissFragment dialog) {
                finalAppOkDialogFragment.dismiss();
            }
        });
        appOkDialogFragment.show(getSupportFragmentManager(), "");
    }
    /**
     * Method to check email is valid or not
     *
     * @param target is email address
     * @return true is validating else returns false
     */
    private static boolean isValidEmail(CharSequence target) {
        Pattern pattern = Pattern.compile("[A-Z0-9a-z._%+-]+@[A-Za-z0-9.-]+\\.[A-Za-z]{2,200}");
        return !TextUtils.isEmpty(target) && pattern.matcher(target).matches();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Only losing focus hides the keyboard; gaining focus does nothing here.
        if (!hasFocus)
            hideKeyboard(v);
    }

    /**
     * Skip leaves the screen the same way back does when no field has focus.
     */
    @OnClick(R.id.skip_button)
    public void skipButton() {
        goToSignIn();
    }

    private void afterInputChanged() {

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home button runs the back logic, so it may only hide the keyboard; the super
        // call still runs afterwards.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * Opens the phone or tablet sign-in screen and finishes this one so it is not left on the back
     * stack.
     */
    public void goToSignIn() {
        if (isPhone())
            SignInActivity.startSignIn(AccountCreationB01Activity.this);
        else
            SignInActivityTablet.launch(AccountCreationB01Activity.this);

        AccountCreationB01Activity.this.finish();
    }
}
