/*
 * Shows the app's support contacts on a help screen and acts on taps on them. onCreateView
 * inflates the layout through data binding and binds the Butter Knife fields. populateContactInfo
 * then fills the email and phone from RegionManager, shows or hides the CCPA row, and sets region,
 * which the CCPA handlers reuse. Tapping the phone either opens the dialer or opens a web view
 * with support text. Tapping the email builds a send-to intent carrying a support report and a log
 * attachment. The host must be a HomeActivity, cast in onAttach and used by onResume, the click
 * handlers and onDestroyView.
 */
package com.elvodor.foresight.view.help;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.databinding.FragmentContactUsBinding;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.utils.SupportLogHelper;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.help.tabletActivities.WebViewActivityTablet;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public class ContactUsFragment extends Fragment {

    /**
     * The four Butter Knife fields are filled by ContactUsFragment_ViewBinding during
     * ButterKnife.bind and nulled again by unbinder.unbind() in onDestroyView.
     */
    @BindView(R.id.tv_contact_us_phone_number)
    TextView mtv_contact_us_phone_number;

    @BindView(R.id.tv_email_us_at_email)
    TextView mtv_email_us_at_email;

    @BindView(R.id.rl_ccpa_information)
    RelativeLayout mLytCcpaInfo;

    @BindView(R.id.tv_ccpa_information_link)
    TextView mTextViewCcpaInfo;

    private HomeActivity activity;
    private Unbinder unbinder;
    /**
     * Selected country, assigned in populateContactInfo; until onCreateView runs it stays empty.
     */
    private String region = "";


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        // attachToRoot is false because the fragment machinery adds the returned view to container
        // itself.
        FragmentContactUsBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_contact_us, container, false);
        View rootView = binding.getRoot();
        DrawableResolver drawableResolver = new DrawableResolver();
        binding.setIconViewModel(drawableResolver);

        // Binding has to follow inflation and come before populateContactInfo, which writes to the
        // bound text views.
        unbinder = ButterKnife.bind(this, rootView);
        AnalyticsTracker.getInstance().trackEvent(true, "HELP_CONTACTS_US");
        populateContactInfo();
        return rootView;
    }

    private void populateContactInfo() {
        // An empty email or phone leaves the layout's own text in place rather than blanking the
        // view.
        String mail = RegionManager.getInstance().getRegionConfig().getContactInfo().getEmail();
        region = AppPreferences.getInstance().getSelectedCountry();
        if (!mail.equals("")) {
            mtv_email_us_at_email.setText(mail);
        }
        // The phone comes from one of two sources. With app support text, the region config's
        // contact number is shown; otherwise the number looked up for the selected country is
        // used. callButton checks the same flag to choose between dialing and a web view.
        if (RegionManager.getInstance().hasAppSupportText()) {
            String phone = RegionManager.getInstance().getRegionConfig().getContactInfo().getPhoneNumber();
            if (!phone.equals("")) {
                mtv_contact_us_phone_number.setText(phone);
            }
        } else {
            String phone = RegionManager.getInstance().getAppSupportPhone(region);
            if (!phone.equals("")) {
                mtv_contact_us_phone_number.setText(phone);
            }
        }
        updateCcpaVisibility();
    }

    private void updateCcpaVisibility() {
        // The region's FAQ link decides the CCPA row: a non-empty link shows the row and becomes
        // its text, while an empty link hides the row with GONE so it takes no space.
        if (!RegionManager.getAppSupportFaq(region).isEmpty()) {
            mLytCcpaInfo.setVisibility(View.VISIBLE);
            mTextViewCcpaInfo.setText(RegionManager.getAppSupportFaq(region));
        } else {
            mLytCcpaInfo.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.tv_ccpa_information_link)
    public void onCcpaInformationClick() {
        // Opens the same region link shown in the row, using the region set in
        // populateContactInfo.
        CommonUtils.openUrl(activity, RegionManager.getAppSupportFaq(region));
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every resume reapplies the shared HomeActivity toolbar title and navigation and hides
        // bottom navigation and refresh, so they match this screen whenever it returns to the
        // foreground.
        activity.setActionBarTitle(getResources().getString(R.string.help_option_contact_us_name));
        activity.enableToolbarNavigation();
        if (activity != null) {
            activity.hideBottomNavigation();
            activity.setRefreshVisible(false);
        }
    }

    @OnClick(R.id.tv_contact_us_phone_number)
    public void callButton() {
        String phone ;
        // With support text, an ACTION_DIAL intent prefilled with tel:<number> opens the dialer
        // without placing a call. Any exception on this path, such as having no dialer app, is
        // printed and ignored.
        if (RegionManager.getInstance().hasAppSupportText()) {
            try {
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HELP_CONTACTS_US", "CONTACT_US_NUMBER_ACTION");
                Intent intent = new Intent(Intent.ACTION_DIAL);
                phone = RegionManager.getInstance().getRegionConfig().getContactInfo().getPhoneNumber();
                intent.setData(Uri.parse("tel:" + phone));
                startActivity(intent);
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else {
            // Without support text, the contact page needs a connection; when offline an OK dialog
            // with no callback reports the error instead.
            if (CommonUtils.isNetworkConnected(activity)) {
                openContactWebView();
            } else {
                CommonUtils.showOkDialog(activity, getString(R.string.error_code_no_internet_connection),null);
            }

        }


    }

    private void openContactWebView() {
        // The country's support text goes to the web view activity as its last argument, and
        // tablets get the tablet variant; 3 and the empty and false arguments are passed through
        // unchanged.
        String supportText = RegionManager.getInstance().getAppSupportPhone(AppPreferences.getInstance().getSelectedCountry());
        if (activity.isTablet) {
            WebViewActivityTablet.start(activity, 3, getString(R.string.help_option_contact_us_name), "", "", "", false, "", false,false, supportText);
        } else {
            WebViewActivity.launch(activity, 3, getString(R.string.help_option_contact_us_name), "", "", "", false, "", false, false, supportText);
        }
    }

    @OnClick(R.id.tv_email_us_at_email)
    public void openEmail() {
        try {
            // ACTION_SENDTO with a bare mailto: URI limits handlers to email apps, and EXTRA_EMAIL
            // takes the recipient as a String array.
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.setData(Uri.parse("mailto:"));
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{RegionManager.getInstance().getRegionConfig().getContactInfo().getEmail()});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, ForesightUtils.replaceAppName(getActivity(), getString(R.string.contact_us_email_subject)));
            // The body carries a support report and EXTRA_STREAM carries a URI to zipped logs,
            // both produced by SupportLogHelper.
            emailIntent.putExtra(Intent.EXTRA_TEXT, SupportLogHelper.buildSupportReport(getContext(), 3));
            emailIntent.putExtra(Intent.EXTRA_STREAM, SupportLogHelper.getLogZipUri(getContext()));


            startActivity(emailIntent);
        } catch (ActivityNotFoundException e) {
            // If no app can handle the intent, startActivity throws ActivityNotFoundException and
            // the user sees an OK dialog whose callback does nothing.
            CommonUtils.showOkDialog(getActivity(), "There is no email client installed on your device.", () -> {
            });
        }

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host has to be a HomeActivity; for any other host the cast throws
        // ClassCastException.
        if (context == null)
            throw new RuntimeException("Null value for context");
        this.activity = (HomeActivity) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the bound views while the fragment may outlive its view; the next onCreateView
        // creates a new unbinder.
        unbinder.unbind();
        // Turns off the toolbar navigation that onResume enabled.
        activity.disableToolbarNavigation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String permissions[],
                                           int[] grantResults) {
        // Only request code 1 is handled: if the first permission was granted, the phone tap is
        // rerun through callButton.
        switch (requestCode) {
            case 1: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    callButton();
                }
            }
        }
    }

}
