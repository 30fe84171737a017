/*
 * Help screen with links to the privacy policy and the end-user terms, plus a CCPA button shown
 * only when the selected region has a support contact. Each link first checks the network, logs an
 * event and a screen event, then opens the phone or tablet web view activity with page index 0 for
 * the privacy policy or 1 for the terms, passing the selected country; offline, it shows the
 * no-connection dialog instead. The country is read from preferences in onCreate before the CCPA
 * button's visibility is set.
 */
package com.elvodor.foresight.view.help;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.view.BaseActivity;
import com.elvodor.foresight.view.help.tabletActivities.WebViewActivityTablet;
import com.elvodor.heartadvisor.R;

public class TermsAndConditionsActivityHelp extends BaseActivity {

    @BindView(R.id.privacy_policy_button)
    AppCompatButton privacyPolicyButton;

    @BindView(R.id.t_and_c_button)
    AppCompatButton tAndCButton;

    @BindView(R.id.ccpa_button)
    AppCompatButton ccpaButton;

    /**
     * Empty until onCreate reads the selected country; both CCPA lookups use this value.
     */
    private String countryCode = "";

    public static void start(Activity context) {
        Intent intent = new Intent(context, TermsAndConditionsActivityHelp.class);
        context.startActivity(intent);
    }

    public static String pageNumberExtra = "page_number";
    public static String faqUrlExtra = "faq_url";
    public static String pageTitleExtra = "page_title";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_terms_condtions_help);
        ButterKnife.bind(this);
        // Runs after bind, which assigns the button fields these listeners are set on.
        setupButtonListeners();

        initToolbar( false);
        setTitleText(getString(R.string.help_option_terms_name));
        // Read before showCcpaButtonForRegion, which depends on it.
        countryCode = AppPreferences.getInstance().getSelectedCountry();

        showCcpaButtonForRegion();
    }

    private void showCcpaButtonForRegion() {
        // Expects a non-null contact; an empty one hides the button with GONE, so it takes no
        // space.
        if(!RegionManager.getAppSupportContact(countryCode).isEmpty()) {

            ccpaButton.setVisibility(View.VISIBLE);
        }else{
            ccpaButton.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.ccpa_button)
    public void onCcpaButtonClick() {
        // The same region contact string is passed to the yes/no dialog.
        CommonUtils.showYesNoDialog(TermsAndConditionsActivityHelp.this, RegionManager.getAppSupportContact(countryCode));
    }

    private void setupButtonListeners() {

        privacyPolicyButton.setOnClickListener(view -> onPrivacyPolicyClick(view));

        tAndCButton.setOnClickListener(view -> onEulaClick(view));
    }

    private void onPrivacyPolicyClick(View view) {
        if (CommonUtils.isNetworkConnected(this)) {
            AnalyticsTracker.getInstance().trackEvent(true, "HELP_TERMS_PRIVACY_POLICY");
            AnalyticsTracker.getInstance().trackScreenEvent(true, "HELP_TERMS", "TERM_PRIVACY_POLICY_ACTION");
            if (isPhone()) {
                // The phone passes the button's own label as the title, and the tablet passes the
                // def_eula string; the remaining arguments are empty strings and false flags.
                WebViewActivity.launch(this,
                        0, privacyPolicyButton.getText().toString(), "", "", "", false, AppPreferences.getInstance().getSelectedCountry(), false, false, "");
            } else {
                WebViewActivityTablet.start(this,
                        0, getString(R.string.def_eula), "", "", "", false, AppPreferences.getInstance().getSelectedCountry(), false, false, "");
            }
        } else {
            CommonUtils.showOkDialog(TermsAndConditionsActivityHelp.this, getString(R.string.error_code_no_internet_connection), null);
        }
    }

    private void onEulaClick(View view) {
        if (CommonUtils.isNetworkConnected(this)) {
            AnalyticsTracker.getInstance().trackEvent(true, "HELP_TERMS_EULA");
            AnalyticsTracker.getInstance().trackScreenEvent(true, "HELP_TERMS", "TERM_EULA_ACTION");
            if (isPhone()) {
                // Same call as the privacy link, with page index 1.
                WebViewActivity.launch(this,
                        1, tAndCButton.getText().toString(), "", "", "", false, AppPreferences.getInstance().getSelectedCountry(), false, false, "");
            } else {
                WebViewActivityTablet.start(this,
                        1, getString(R.string.def_eula), "", "", "", false, AppPreferences.getInstance().getSelectedCountry(), false, false, "");
            }
        } else {
            CommonUtils.showOkDialog(TermsAndConditionsActivityHelp.this, getString(R.string.error_code_no_internet_connection), null);
        }
    }
}
