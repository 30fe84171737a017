/*
 * Tablet variant of WebViewActivity whose start method packs page number, title, user details,
 * agreement flags and FAQ URL into intent extras and launches it.
 */
package com.elvodor.foresight.view.help.tabletActivities;

import android.app.Activity;
import android.content.Intent;

import com.elvodor.foresight.view.help.TermsAndConditionsActivityHelp;
import com.elvodor.foresight.view.help.WebViewActivity;

public class WebViewActivityTablet extends WebViewActivity {

    public static void start(Activity activity, int pageNumber, String title, String userEmail, String ps,
                             String name, boolean welComeStateISAgree, String country_shortname,
                             boolean navigateFrom, boolean migrateduser, String faqUrl) {
        Intent intent = new Intent(activity, WebViewActivityTablet.class);
        intent.putExtra(TermsAndConditionsActivityHelp.pageNumberExtra, pageNumber);
        intent.putExtra(TermsAndConditionsActivityHelp.pageTitleExtra, title);
        // These keys are string literals while others reuse TermsAndConditionsActivityHelp
        // constants, so the receiving activity must read the same names.
        intent.putExtra("email", userEmail);
        intent.putExtra("password", ps);
        intent.putExtra("name", name);
        intent.putExtra("is_checked", welComeStateISAgree);
        intent.putExtra("code", country_shortname);
        // navigateFrom is stored under agreeExtraKey, a constant this class inherits.
        intent.putExtra(agreeExtraKey, navigateFrom);
        intent.putExtra("migrateduser", migrateduser);
        intent.putExtra(TermsAndConditionsActivityHelp.faqUrlExtra, faqUrl);
        activity.startActivity(intent);
    }

}
