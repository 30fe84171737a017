/*
 * Reuses the privacy policy screen for a last step: it shows a fixed HTML message in place of a
 * loaded page, switches off the further terms step, and restyles the step indicator so the third
 * step is marked current.
 */
package com.elvodor.foresight.view.signIn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.elvodor.foresight.utils.ForesightWebView;
import com.elvodor.foresight.view.help.PrivacyPolicyWebActivity;
import com.elvodor.heartadvisor.R;

/**
 * The last agreement step, after the EULA and the privacy policy, where the region asks for it:
 * agreeing records the agreement as the privacy policy screen does without this step (a new
 * account is signed up; a signed-in user's profile gets the accepted policy version).
 */
public class TermsAndConditionsActivity extends PrivacyPolicyWebActivity {

    /**
     * Carries the sign-up details as extras under the keys email, password, name, code and
     * migrateduser, which whatever reads the intent has to use unchanged.
     */
    public static void start(Activity activity, String email, String password, String name, String code, boolean isMigratedUser) {
        Intent intent = new Intent(activity, TermsAndConditionsActivity.class);
        intent.putExtra("email", email);
        intent.putExtra("password", password);
        intent.putExtra("name", name);
        intent.putExtra("code", code);
        intent.putExtra("migrateduser", isMigratedUser);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The parent onCreate has to run first, since it supplies the layout that the findViewById
        // calls here depend on.
        super.onCreate(savedInstanceState);
        setTitleText(getString(R.string.help_option_terms_name));
        ((ForesightWebView) findViewById(R.id.web_view)).loadDataWithBaseURL(null,
                getString(R.string.terms_agreement_message), "text/html", "UTF-8", null);
        // The statement fits on one screen, so there is nothing to scroll through first.
        onBottomReached(true);
    }

    /**
     * Returning false makes the inherited agree handling treat this screen as having no further
     * terms step, so agreeing here completes the flow instead of asking for this screen again.
     */
    @Override
    protected boolean needsTermsStep() {
        return false;
    }

    /**
     * Gives the first two step labels the muted colour and the third the highlighted one, and uses
     * a different dot image only in the third position.
     */
    @Override
    public void applyPageStyles() {
        ((TextView) findViewById(R.id.eula_tv)).setTextColor(ContextCompat.getColor(this, R.color.color_FF53627C));
        ((TextView) findViewById(R.id.privacy_tv)).setTextColor(ContextCompat.getColor(this, R.color.color_FF53627C));
        ((TextView) findViewById(R.id.terms_tv)).setTextColor(ContextCompat.getColor(this, R.color.dashboard_button_textcolor));
        ((ImageView) findViewById(R.id.circular_dot1)).setImageResource(R.drawable.asleep_circle_gray_dot);
        ((ImageView) findViewById(R.id.circular_dot2)).setImageResource(R.drawable.asleep_circle_gray_dot);
        ((ImageView) findViewById(R.id.circular_dot3)).setImageResource(R.drawable.asleep_circle_night_dot);
    }
}
