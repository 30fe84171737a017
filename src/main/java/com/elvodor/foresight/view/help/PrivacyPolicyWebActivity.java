/*
 * Shows the region's privacy policy in a web view and turns the user's agreement into either an
 * account registration or an update of the stored user profile. The Agree button stays disabled
 * until the web view reports that its bottom was reached. A 60-second timer, stopped in onPause
 * and restarted in onResume, shows an error dialog if the page has neither finished nor reached
 * 60% progress. Agreement goes to the terms screen where the region enables it; otherwise migrated
 * users get their profile's policy entry updated and sent to the service, and other users are
 * registered. Results return through LiveData observers: a registration success opens email
 * verification, and a profile-update success calls the sign-in notifier, whose listener method
 * here routes to history transfer or the dashboard.
 */
package com.elvodor.foresight.view.help;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.commons.ApiResult;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.dataSource.database.RealmController;
import com.elvodor.foresight.dataSource.database.entity.PrivacyPolicy;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.DeviceInfo;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.utils.ForesightWebView;
import com.elvodor.foresight.utils.LoadingDialogHelper;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.signIn.AccountCreationB01Activity;
import com.elvodor.foresight.view.signIn.EmailVerificationActivity;
import com.elvodor.foresight.view.signIn.HistoryTransferInfoSyncActivity;
import com.elvodor.foresight.view.signIn.SignInNotifier;
import com.elvodor.foresight.view.signIn.TermsAndConditionsActivity;
import com.elvodor.foresight.view.signIn.result.AuthResponse;
import com.elvodor.foresight.view.signIn.viewmodel2.DataTransferViewModel;
import com.elvodor.foresight.view.signIn.viewmodel2.RegistrationViewModel;
import com.elvodor.foresight.view.signIn.viewmodel2.SleepScheduleViewModel;
import com.elvodor.foresight.view.signIn.tabletActivities.AccountCreationB01ActivityTablet;
import com.elvodor.foresight.view.signIn.tabletActivities.EmailVerificationActivityTablet;
import com.elvodor.foresight.view.signIn.tabletActivities.HistoryTransferInfoSyncTabletActivity;
import com.elvodor.foresight.view.signIn.tabletActivities.TermsAndConditionsActivityTablet;
import com.elvodor.foresight.view.tabletActivities.HomeActivityTablet;
import com.elvodor.heartadvisor.R;

import io.realm.RealmList;
import io.realm.Realm;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Shows the privacy policy page and records the user's agreement.
 * <p>
 * In the sign-up flow the agreement either registers the account or updates
 * the stored user profile, depending on the selected country.
 */
public class PrivacyPolicyWebActivity extends WebViewActivity implements ForesightWebView.OnBottomReachedListener, CommonUtils.DialogDismissListener, SignInNotifier.SignInListener {

    @BindView(R.id.agree_button)
    AppCompatButton agree_button;

    @BindView(R.id.web_view)
    ForesightWebView webView;

    @BindView(R.id.terms_tv)
    TextView terms_tv;

    @BindView(R.id.eula_tv)
    TextView eula_tv;

    @BindView(R.id.privacy_tv)
    TextView privacy_tv;

    @BindView(R.id.circular_dot1)
    ImageView circular_dot1;

    @BindView(R.id.circular_dot2)
    ImageView circular_dot2;

    @BindView(R.id.circular_dot3)
    ImageView circular_dot3;

    /**
     * Created only in the migrated-user branch of proceedAfterAgree, right before updateProfile;
     * handleServiceResult hides it, so that result must follow that call.
     */
    private LoadingDialogHelper loadingIndicator;
    /**
     * Set once onPageFinished runs; after that, the timeout task shows nothing, onResume starts no
     * new timer, and link clicks leave the first-load path.
     */
    private boolean pageLoaded = false;
    /**
     * True while progress is above 80 with non-empty content, and after the page finishes; passed
     * on to CommonUtils.openLink.
     */
    private boolean contentReady = false;
    /**
     * Kept so shouldOverrideUrlLoading can recognise navigation back to the policy page and reload
     * it in place.
     */
    private String pageUrl;
    private RegistrationViewModel signUpViewModel;
    private Dialog loadingDialog;
    private DataTransferViewModel userProfileViewModel;
    private SleepScheduleViewModel privacyViewModel;

    /**
     * Delay in milliseconds for Timer.schedule, so 60 seconds.
     */
    private static final int TIMEOUT = 60 * 1000;
    /**
     * A cancelled java.util.Timer cannot schedule again, so startLoadTimer builds a new one each
     * time.
     */
    private Timer loadTimer;
    /**
     * Last progress value from the chrome client, 0 to 100; the timeout task compares it against
     * 60.
     */
    private int loadProgress;
    /**
     * Country selected in preferences when this screen opened; recordAgreement overwrites that
     * preference with countryCode, and a failed registration restores it from here.
     */
    private String accountId;
    /**
     * False only between onPause and the next startLoadTimer; onResume restarts the countdown only
     * while this is false and the page has not finished.
     */
    private boolean timerActive;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Set before super.onCreate, so it is already true while the parent's onCreate runs.
        restored = true;
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_web_view);
        loadingDialog = new Dialog(PrivacyPolicyWebActivity.this, R.style.loaderDialogTheme);
        accountId = AppPreferences.getInstance().getSelectedCountry();

        signUpViewModel = ViewModelProviders.of(this).get(RegistrationViewModel.class);
        userProfileViewModel = ViewModelProviders.of(this).get(DataTransferViewModel.class);
        privacyViewModel = ViewModelProviders.of(this).get(SleepScheduleViewModel.class);
        // Must run before startLoadTimer, setupWebView and the other view calls below, since it
        // assigns the bound fields.
        ButterKnife.bind(this);
        startLoadTimer();

        setupWebView();
        initToolbar(false);
        setTitleText(getString(R.string.privacy_policy_title));

        RegionManager.getInstance();

        // countryCode is inherited state; the resulting URL is stored for the navigation check in
        // shouldOverrideUrlLoading.
        pageUrl = RegionManager.getPrivacyPolicyUrl(countryCode);
        webView.loadUrl(pageUrl);
        webView.setOnBottomReachedListener(this);
        // Agree starts disabled; onBottomReached enables it.
        updateAgreeButton(false);
        applyPageStyles();
        observeViewModels();
        // Only the first listener is kept; when another is already set, this activity is not
        // registered as the notifier's listener.
        if (SignInNotifier.getInstance().getListener() == null) {
            SignInNotifier.getInstance().setListener(this);
        }

        configureTermsLayout();
    }

    /**
     * Fires on the Timer thread and does its work on the main thread. Once the page has finished or
     * progress is at least 60%, a late timeout shows nothing.
     */
    private class LoadTimeoutTask extends TimerTask {
        @Override
        public void run() {
            runOnUiThread(() -> {
                // Keeps onResume from restarting the countdown until the next onPause.
                timerActive = true;

                // Example: a page at 65% progress that has not finished is left loading with no
                // dialog; at 40% the loader is hidden and the error dialog is shown.
                if (pageLoaded || loadProgress >= 60)
                    return;

                hideLoading();

                // No dialog is shown on an activity that is already finishing.
                if (!isFinishing()) {
                    CommonUtils.showOkDialog(PrivacyPolicyWebActivity.this, getString(R.string.error_code_invalid_response), null);
                }
            });
        }
    }

    private void startLoadTimer() {
        timerActive = true;
        loadTimer = new Timer();
        // Fires once, TIMEOUT milliseconds later.
        loadTimer.schedule(new LoadTimeoutTask(), TIMEOUT);
    }

    private void configureTermsLayout() {
        // Only when the region skips the terms screen is the step indicator reduced to two steps.
        if (!RegionManager.isTermsScreenEnabled(countryCode)) {

            // Hide the terms step
            circular_dot3.setVisibility(View.GONE);
            view_terms.setVisibility(View.GONE);

            RelativeLayout.LayoutParams params =
                    (RelativeLayout.LayoutParams) circular_dot2.getLayoutParams();
            // The rule is added to dot2's existing params object, moving it to the parent's end
            // edge once dot3 is gone.
            params.addRule(RelativeLayout.ALIGN_PARENT_END);
            // Reuse the terms title text view for the privacy policy title
            terms_tv.setText(getString(R.string.privacy_policy_title));
            // INVISIBLE rather than GONE, so the label keeps its space in the layout.
            privacy_tv.setVisibility(View.INVISIBLE);
            terms_tv.setTextColor(
                    ContextCompat.getColor(this, R.color.dashboard_button_textcolor));
        }
    }

    @Override
    @OnClick(R.id.agree_button)
    public void onAgree() {
        // The dialog callback calls proceedAfterAgree directly and does not pass through this
        // network check.
        if (CommonUtils.isNetworkConnected(this)) {
            proceedAfterAgree();
        } else {
            CommonUtils.showOkDialog(PrivacyPolicyWebActivity.this, getString(R.string.error_code_no_internet_connection), null);
        }
    }

    /**
     * Package-private so the dialog callback in this package can call it.
     */
    final void proceedAfterAgree() {
        // Version key of the policy being accepted, read from preferences.
        String privacyPolicyVersion = AppPreferences.getInstance().getPrivacyPolicyVersion();

        // migratedUser is inherited state; it selects a profile update over a new registration.
        if (migratedUser) {

            if (needsTermsStep()) {
                openTermsAndConditions();
            } else {
                UserProfile active_userProfile = userProfileViewModel.getDatabaseService().getUserProfile();
                Realm myRealmInstance = RealmController.getSharedInstance().getRealmInstance();
                UserProfile realmProfile = null;
                if (active_userProfile != null && active_userProfile.isValid()) {
                    // copyFromRealm returns an unmanaged copy, so its fields can be changed
                    // outside a Realm write transaction; a missing or invalid profile leaves
                    // realmProfile null.
                    realmProfile = myRealmInstance.copyFromRealm(active_userProfile);
                }
                RealmList<PrivacyPolicy> privacyPolicies = realmProfile != null ? realmProfile.getPrivacyPolicy() : null;

                RealmList<PrivacyPolicy> updatedPrivacyPolicies = new RealmList<>();
                // Rebuilds the list, replacing each entry whose key equals the version, ignoring
                // case, with a new entry of value 1 and keeping the rest. Example: entries
                // (a,0),(b,0) with version B become (a,0),(b,1). An empty list, or a version not
                // found, sets no value to 1.
                if (privacyPolicies != null && privacyPolicies.size() > 0) {
                    for (PrivacyPolicy pp : privacyPolicies) {
                        if (pp.getKey().equalsIgnoreCase(privacyPolicyVersion)) {
                            PrivacyPolicy privacyPolicy = new PrivacyPolicy();
                            privacyPolicy.setKey(pp.getKey());
                            privacyPolicy.setValue(Integer.parseInt("1"));
                            updatedPrivacyPolicies.add(privacyPolicy);
                        } else {
                            updatedPrivacyPolicies.add(pp);
                        }
                    }
                }

                // The copy is written back locally, marked unsynced and carrying the current
                // opt-in flag, before the service call.
                if (realmProfile != null) {
                    realmProfile.setPrivacyPolicy(updatedPrivacyPolicies);
                    realmProfile.setSynced(false);
                    realmProfile.setOptin(optedIn);
                    userProfileViewModel.getDatabaseService().updateUserProfile(realmProfile, false);
                }
                // The local write above has already happened even when offline; only the service
                // call waits for a network.
                if (CommonUtils.isNetworkConnected(this)) {
                    loadingIndicator = CommonUtils.createLoadingDialog(this);
                    privacyViewModel.updateProfile(realmProfile, migratedUser);
                } else {
                    CommonUtils.showOkDialog(PrivacyPolicyWebActivity.this, getString(R.string.error_code_no_internet_connection), null);
                }
            }
        } else {
            if (needsTermsStep()) {
                openTermsAndConditions();
            } else {
                recordAgreement(privacyPolicyVersion);
            }
        }
    }

    /**
     * The terms step follows this one where the region asks for it; the terms screen itself
     * records the agreement.
     */
    protected boolean needsTermsStep() {
        return RegionManager.isTermsScreenEnabled(countryCode);
    }

    /**
     * Registers a new account with a one-entry policy list mapping the version to 1; the answer
     * arrives in handleSignUpResponse, which hides the loader shown here.
     */
    private void recordAgreement(String privacyPolicyVersion) {
        showLoading();
        ArrayList<HashMap<String, Integer>> privacyPolicies = new ArrayList<>();

        HashMap<String, Integer> ppHash = new HashMap<String, Integer>();
        ppHash.put(privacyPolicyVersion, Integer.parseInt("1"));
        privacyPolicies.add(ppHash);

        // The selected country is switched to countryCode before registering; handleSignUpResponse
        // puts accountId back if registration fails with a response.
        AppPreferences.getInstance().setSelectedCountry(countryCode);

        RegionManager regionManager = RegionManager.getInstance();

        String locale = regionManager.resolveLocale(countryCode);
        String deviceName = CommonUtils.getDeviceName();
        signUpViewModel.register(email, password, name, optedIn, countryCode, locale, privacyPolicies, deviceName);
    }

    private void openTermsAndConditions() {
        if (isPhone()) {
            TermsAndConditionsActivity.start(this, email, password, name, countryCode, migratedUser);
        } else {
            TermsAndConditionsActivityTablet.launch(this, email, password, name, countryCode, migratedUser);
        }
    }

    @Override
    @OnClick(R.id.cancel_button)
    public void onCancel() { // close page
        finish();
    }


    private void observeViewModels() {
        // Observers are bound to this activity's lifecycle, so results are delivered only while it
        // is at least started.
        signUpViewModel.getResult().observe(this, authResponse -> {
            handleSignUpResponse(authResponse);
        });

        privacyViewModel.getResult().observe(this, (dbResult) -> handleServiceResult(dbResult));
    }


    /**
     * Hides the loader first, then on success opens email verification with the same credentials;
     * a null result only hides the loader and leaves the country preference as recordAgreement set
     * it.
     */
    private void handleSignUpResponse(final AuthResponse userAuthModelResult) {
        hideLoading();
        if (userAuthModelResult != null && userAuthModelResult.isSuccess()) {
            if (isPhone()) {
                EmailVerificationActivity.start(PrivacyPolicyWebActivity.this, email, password, name, countryCode);
            } else {
                EmailVerificationActivityTablet.launch(PrivacyPolicyWebActivity.this, email, password, name, countryCode);
            }
        } else {
            if (userAuthModelResult != null) {
                AppPreferences.getInstance().setSelectedCountry(accountId);
                if (userAuthModelResult.getMessage() != null && userAuthModelResult.getMessage().equals("USER_ALREADY_EXISTS")) {
                    // This activity is passed as the dialog's dismiss listener, whose method here
                    // is onDialogDimiss.
                    CommonUtils.showOkDialog(PrivacyPolicyWebActivity.this, getString(R.string.error_code_user_already_exists), this);
                } else if ((!TextUtils.isEmpty(userAuthModelResult.getErrorCode())) && (userAuthModelResult.getErrorCode().equals("REQUIRED_PARAMETER") || userAuthModelResult.getErrorCode().equals("INTERNAL_SERVER_ERROR") || userAuthModelResult.getErrorCode().equals("INVALID_PARAMETER")))
                    CommonUtils.showOkDialog(PrivacyPolicyWebActivity.this, getString(R.string.error_code_invalid_response), null);
                else if (!TextUtils.isEmpty(userAuthModelResult.getMessage())) {
                    // The server message is shown as it is and, like the user-exists case, gets
                    // this activity as the dismiss listener.
                    CommonUtils.showOkDialog(PrivacyPolicyWebActivity.this, userAuthModelResult.getMessage(), this);
                } else {
                    CommonUtils.showOkDialog(PrivacyPolicyWebActivity.this, getString(R.string.error_code_invalid_response), null);
                }
            }
        }
    }

    /**
     * Outcome of the profile update started in proceedAfterAgree. Success hides the loader and
     * calls the sign-in notifier; the three parameter or server codes show the generic error; any
     * other non-empty code shows the server's error message; no code at all shows the generic
     * error.
     */
    private void handleServiceResult(ApiResult result) {
        // resetSessionState runs when isSessionExpired() is true, without hiding the loading indicator.
        if (result.isSuccess()) {
            loadingIndicator.hideLoading();
            SignInNotifier.getInstance().notifyListener();
        } else {
            if (result.isSessionExpired()) {
                resetSessionState();
            } else {
                loadingIndicator.hideLoading();
                if ((!TextUtils.isEmpty(result.getErrorCode())) && (result.getErrorCode().equals("REQUIRED_PARAMETER") || result.getErrorCode().equals("INTERNAL_SERVER_ERROR") || result.getErrorCode().equals("INVALID_PARAMETER")))
                    CommonUtils.showOkDialog(this, getString(R.string.error_code_invalid_response), null);
                else if (!TextUtils.isEmpty(result.getErrorCode()))
                    CommonUtils.showOkDialog(this, result.getErrorMessage(), null);
                else
                    CommonUtils.showOkDialog(this, getString(R.string.error_code_invalid_response), null);
            }

        }
    }

    public static void start(Activity context) {
        Intent intent = new Intent(context, PrivacyPolicyWebActivity.class);
        context.startActivity(intent);
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView() {

        WebSettings webSettings = webView.getSettings();

        // JavaScript is on for the policy page; caching is off and the cache is cleared, so each
        // load fetches the page again.
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowFileAccess(true);
        webSettings.setAppCacheEnabled(false);
        webSettings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        webView.clearCache(true);
        // Long presses are consumed and give no haptic feedback, so the web view's default
        // long-press handling does not run.
        webView.setOnLongClickListener(v -> consumeLongClick(v));
        webView.setLongClickable(false);
        webView.setHapticFeedbackEnabled(false);

        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int progress) {
                loadProgress = progress;

                // Example: progress 85 with content height 0 leaves contentReady false and the
                // timer running; 85 with content shown sets it true and stops the countdown early,
                // though pageLoaded stays false until onPageFinished.
                if (view.getContentHeight() > 0 && progress > 80) {
                    contentReady = true;
                    if (loadTimer != null) {
                        loadTimer.cancel();
                        loadTimer.purge();
                    }
                } else {
                    contentReady = false;
                }

                super.onProgressChanged(view, progress);
            }
        });


        webView.setWebViewClient(new WebViewClient() {


            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                showLoading();
                super.onPageStarted(view, url, favicon);

            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                String url = request.getUrl().toString();
                // Always returns true, so the web view never follows a link by itself: the policy
                // URL and links clicked during the first load are loaded here, and once the page
                // has finished, links go to CommonUtils.openLink.
                if (url.equals(pageUrl)) { // initial page
                    webView.loadUrl(pageUrl);
                } else if (pageLoaded) {  // page has finished loading
                    CommonUtils.openLink(PrivacyPolicyWebActivity.this, request.getUrl(), contentReady, webView);
                } else {
                    // first page load in progress
                    webView.loadUrl(url);
                }

                return true;
            }

            @Override
            public WebResourceResponse shouldInterceptRequest(WebView view, WebResourceRequest request) {
                return super.shouldInterceptRequest(view, request);
            }

            @TargetApi(Build.VERSION_CODES.M)
            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                // This overload is called for errors on any request the page makes, so a failed
                // sub-resource also shows the dialog.
                super.onReceivedError(view, request, error);
                CommonUtils.showOkDialog(PrivacyPolicyWebActivity.this, getString(R.string.error_code_no_internet_connection), null);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // Marks the load as done; the timeout task, onResume and link handling all check
                // pageLoaded.
                pageLoaded = true;
                contentReady = true;
                hideLoading();
                if (loadTimer != null) {
                    loadTimer.cancel();
                    loadTimer.purge();
                }
                super.onPageFinished(view, url);

            }

        });
    }

    @Override
    public void onBottomReached(boolean bottomReached) {
        // A call with false disables the button again.
        updateAgreeButton(bottomReached);
    }

    private void updateAgreeButton(boolean enable) {
        if (enable) {
            agree_button.setEnabled(true);
            agree_button.setBackgroundDrawable(getDrawable(R.drawable.go_to_dash_background));
        } else {
            agree_button.setEnabled(false);
            agree_button.setBackgroundDrawable(getDrawable(R.drawable.go_to_dash_background_disable));
        }
    }

    @Override
    public void applyPageStyles() {
        // Marks the privacy step as current: dot2 gets the night drawable and dots 1 and 3 the
        // gray one.
        eula_tv.setTextColor(ContextCompat.getColor(PrivacyPolicyWebActivity.this, R.color.color_FF53627C));
        privacy_tv.setTextColor(ContextCompat.getColor(PrivacyPolicyWebActivity.this, R.color.dashboard_button_textcolor));
        circular_dot1.setImageResource(R.drawable.asleep_circle_gray_dot);
        circular_dot2.setImageResource(R.drawable.asleep_circle_night_dot);
        circular_dot3.setImageResource(R.drawable.asleep_circle_gray_dot);
    }

    @Override
    public void onDialogDimiss() {

        Intent intent;
        if (isPhone()) {
            intent = new Intent(PrivacyPolicyWebActivity.this, AccountCreationB01Activity.class);
        } else {
            intent = new Intent(PrivacyPolicyWebActivity.this, AccountCreationB01ActivityTablet.class);
        }
        intent.putExtra("email", email);
        intent.putExtra("code", countryCode);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }


    private void goToDashboard() {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "HELP_TERMS_PRIVACY_POLICY", "GO_TO_DASHBOARD_ACTION");
        Intent homeIntent;
        if (isPhone()) {
            homeIntent = new Intent(this, HomeActivity.class);
        } else {
            homeIntent = new Intent(this, HomeActivityTablet.class);
        }

        // Clearing the task leaves the dashboard as the only activity in it.
        homeIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(homeIntent);
        finish();
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (loadTimer == null) {
            return;
        }

        // Cancelled without purge; if the page is still loading, onResume replaces the spent Timer
        // through startLoadTimer.
        timerActive = false;
        loadTimer.cancel();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (loadTimer == null) {
            return;
        }

        // Example: paused at 30% progress and resumed later, timerActive and pageLoaded are both
        // false, so a fresh 60-second countdown starts; once the page has finished, nothing
        // restarts.
        if (timerActive || pageLoaded) {
            return;
        }

        startLoadTimer();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (loadTimer == null) {
            return;
        }

        // Stops the timer thread so no timeout task runs after the activity is gone.
        loadTimer.cancel();
        loadTimer.purge();
    }

    /**
     * Sign-in listener callback; reads the stored profile to choose the next screen.
     */
    @Override
    public void onAgreementCompleted() {
        UserProfile userProfile = userProfileViewModel.getDatabaseService().getUserProfile();

        // When Ixdadex Connect sync is disabled, the user goes to history transfer instead of the
        // dashboard.
        if (ForesightUtils.needsHistoryTransfer(userProfile)) {
            goToHistoryTransfer();
        } else {
            goToDashboard();
        }
    }

    private void goToHistoryTransfer() {
        if (isPhone()) {
            HistoryTransferInfoSyncActivity.start(PrivacyPolicyWebActivity.this, false);
        } else {
            HistoryTransferInfoSyncTabletActivity.launch(PrivacyPolicyWebActivity.this, false);
        }
        // Finishes without clearing the task, unlike goToDashboard.
        finish();
    }

    public void showLoading() {
        // Returns early when the dialog is already showing, so repeated onPageStarted calls do not
        // reset it.
        if (loadingDialog.isShowing()) return;
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.setContentView(R.layout.custom_loading_layout);
        if (!isFinishing()) {
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        // Exceptions on dismiss are swallowed; this can run during teardown.
        try {
            if (!isFinishing() && loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }

        } catch (final Exception e) {
        }
    }


    private static boolean consumeLongClick(View view) {
        return true; // true = consume the long click event
    }

}
