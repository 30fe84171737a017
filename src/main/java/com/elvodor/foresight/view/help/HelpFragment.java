/*
 * Help menu screen inside HomeActivity. It shows rows for FAQs, tutorials, contact, terms, videos
 * and an instruction manual, and each tap routes to a fragment, an activity or an email Intent;
 * most of the launches pick a phone or tablet variant through homeActivity.isPhone().
 * RegionManager flags decide which rows are visible and how FAQs and contact behave. Fragment
 * arguments may carry a deep link that is resolved once the view exists. onAttach must set
 * homeActivity before onCreateView, because the view setup and every click handler use it.
 */
package com.elvodor.foresight.view.help;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.data.DeepLinks;
import com.elvodor.foresight.databinding.FragmentHelpBinding;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.utils.SupportLogHelper;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.ViewVideosActivity;
import com.elvodor.foresight.view.help.tabletActivities.TermsAndConditionsActivityHelpTablet;
import com.elvodor.foresight.view.help.tabletActivities.WebViewActivityTablet;
import com.elvodor.foresight.view.tabletActivities.ViewVideosActivityTablet;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

import java.util.ArrayList;

public class HelpFragment extends Fragment implements View.OnClickListener {
    @BindView(R.id.rl_faqs)
    RelativeLayout rlFaqs;

    @BindView(R.id.rl_tutorials)
    RelativeLayout rlTutorials;

    @BindView(R.id.rl_contact_us)
    RelativeLayout rlContacUs;

    @BindView(R.id.rl_terms_conditions)
    RelativeLayout rlTermsConditions;

    @BindView(R.id.rl_view_videos)
    RelativeLayout rlViewVideos;

    @BindView(R.id.rl_instruction_manual)
    RelativeLayout rlInstructionManual;

    @BindView(R.id.version)
    TextView version;

    private Unbinder unbinder;
    /**
     * The host activity, set by the cast in onAttach; all navigation from this screen goes through
     * it.
     */
    private HomeActivity homeActivity;

    public static HelpFragment newInstance() {
        return new HelpFragment();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A deep link is handled only when the arguments carry a "deeplink" string, and by this
        // point the views are already bound.
        if (getArguments() != null && getArguments().getString("deeplink") != null) {
            handleDeepLink();
        }
    }

    /**
     * Function to handle deep links.
     */
    private void handleDeepLink() {
        // Resolves the link key to a DeepLinks entry; when it is null nothing is opened, but the
        // stored link is still overwritten at the end.
        DeepLinks deepLinks = ForesightUtils.getDeepLinkForKey(homeActivity, getArguments().getString("deeplink"));
        if (deepLinks != null) {
            try {
                // An ordered list of fully qualified class names; the first entry is the screen to
                // open now.
                ArrayList<String> deepLinkClassDirectory = getArguments().getStringArrayList("deeplink_screens");
                if (deepLinkClassDirectory != null) {

                    if (deepLinkClassDirectory.get(0).contains(ViewVideosActivity.class.getName())) {
                        if (RegionManager.isDisplayFlagI()) {
                            if (homeActivity.isPhone())
                                ViewVideosActivity.launch(homeActivity);
                            else
                                ViewVideosActivityTablet.launch(homeActivity);
                        }

                    } else {
                        // Any other first entry is created by reflection and must name a Fragment
                        // subclass with a public no-argument constructor. A missing class or a
                        // failed instantiation is caught below and only printed.
                        Fragment fragment = (Fragment) Class.forName(deepLinkClassDirectory.get(0)).newInstance();

                        if (fragment != null) {
                            if (fragment instanceof FaqsFragment) {
                                Bundle bundle = new Bundle();
                                // The FAQ path keeps the link key and goes through openFaqs, so
                                // the same choice between web view and local fragment applies as
                                // for a tap.
                                if (!deepLinkClassDirectory.isEmpty())
                                    bundle.putString("deeplink", getArguments().getString("deeplink"));
                                fragment.setArguments(bundle);

                                openFaqs(bundle);
                            } else if (fragment instanceof TutorialsFragment) {
                                Bundle bundle = new Bundle();
                                // Drops the tutorials entry so the list holds only the remaining
                                // steps. For example, [Tutorials, Page] becomes [Page]; one entry
                                // remains, so the link key and the DeepLinks index are passed on.
                                // With only [Tutorials], the fragment gets an empty bundle.
                                if (!deepLinkClassDirectory.isEmpty())
                                    deepLinkClassDirectory.remove(0);
                                if (!deepLinkClassDirectory.isEmpty()) {
                                    bundle.putString("deeplink", getArguments().getString("deeplink"));
                                    bundle.putInt("index", deepLinks.getIndex());
                                }
                                fragment.setArguments(bundle);
                                homeActivity.showFragment(fragment, "TutorialsFragment");
                            }
                        }
                    }

                }
            } catch (IllegalAccessException | java.lang.InstantiationException | ClassNotFoundException e) {
                e.printStackTrace();
            }
        }

        /**
         * Clear the deeplink so that it is not handled again.
         */
        getArguments().putString("deeplink", "");
    }

    /**
     * Phones are forced to portrait and tablets follow the user's rotation; onCreateView calls
     * this before inflating.
     */
    private  void lockOrientation() {
        if (homeActivity.isPhone())
            homeActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        else
            homeActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        lockOrientation();
        // Data binding inflates the layout, and ButterKnife then binds the fields to the same
        // root. Both must finish before the listeners and version text, which use the bound
        // fields.
        FragmentHelpBinding binding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_help, container, false);
        final View view = binding.getRoot();
        binding.setIconViewModel(new DrawableResolver());
        unbinder = ButterKnife.bind(this, view);
        setClickListeners();
        setVersionText();
        AnalyticsTracker.getInstance().trackEvent(true, "HELP");
        // The video row is shown only under region flag I, matching the deep-link check, and the
        // manual row follows flag M.
        if (!RegionManager.isDisplayFlagI()) {
            rlViewVideos.setVisibility(View.GONE);
        } else {
            rlViewVideos.setVisibility(View.VISIBLE);
        }

        rlInstructionManual.setVisibility(RegionManager.isDisplayFlagM() ? View.VISIBLE : View.GONE);
        return view;
    }

    private void setVersionText() {
        // Shows the label resource followed by a colon and a fixed version string.
        version.setText(getContext().getResources().getString(R.string.help_version_label) + ":1.6.3");
    }

    private void setClickListeners() {
        rlFaqs.setOnClickListener(this);
        rlTutorials.setOnClickListener(this);
        rlContacUs.setOnClickListener(this);
        rlTermsConditions.setOnClickListener(this);
        rlViewVideos.setOnClickListener(this);
        rlInstructionManual.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; the videos and manual rows log no analytics event.
        switch (v.getId()) {
            case R.id.rl_faqs:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HELP", "HELP_TAP_FAQS");
                openFaqs(null);
                break;

            case R.id.rl_tutorials:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HELP", "HELP_TAP_TUTORIALS");
                homeActivity.showFragment(new TutorialsFragment(), "TutorialsFragment");
                break;

            case R.id.rl_contact_us:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HELP", "HELP_TAP_CONTACT_US");
                openContactUs();
                break;

            case R.id.rl_terms_conditions:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HELP", "HELP_TAP_TERMS;");
                // The terms screen opens only while the fragment is still attached to a context.
                if (getContext() != null) {
                    if (homeActivity.isPhone())
                        TermsAndConditionsActivityHelp.start(homeActivity);
                    else
                        TermsAndConditionsActivityHelpTablet.start(homeActivity);
                }
                break;
            case R.id.rl_view_videos:
                if (homeActivity.isPhone())
                    ViewVideosActivity.launch(homeActivity);
                else
                    ViewVideosActivityTablet.launch(homeActivity);

                break;

                case R.id.rl_instruction_manual:
                    openInstructionManual();
                 break;
        }

    }

    private void openInstructionManual() {
        // The manual URL for the current country is appended as a query parameter to an online
        // document viewer address and opened in a web view with mode 5 and the selected country.
        final String url = RegionManager.getInstance().getAppSupportHelpUrl(RegionManager.getCurrentCountry());
        if (homeActivity.isPhone())
            WebViewActivity.launch(homeActivity, 5, getString(R.string.help_instruction_manual), "", "", "", false, AppPreferences.getInstance().getSelectedCountry(), false, false, "https://docs.google.com/viewer?embedded=true&url=" + url);
        else
            WebViewActivityTablet.launch(homeActivity, 5, getString(R.string.help_instruction_manual), "", "", "", false, AppPreferences.getInstance().getSelectedCountry(), false, false, "https://docs.google.com/viewer?embedded=true&url=" + url);

    }

    private void openContactUs() {
        // Regions that offer text or SMS support get the in-app contact screen; all others get an
        // email draft.
        if (RegionManager.getInstance().hasAppSupportText() || RegionManager.getInstance().hasAppSupportSms()) {
            homeActivity.showFragment(new ContactUsFragment(), "ContactUsFragment");
        } else {
            try{

                // ACTION_SENDTO with a bare mailto: URI offers only email apps. The address comes
                // from the region config, the subject has the app name substituted, the body is a
                // support report, and the log zip is attached as a stream.
                Intent intent = new Intent(Intent.ACTION_SENDTO);
                intent.setData(Uri.parse("mailto:"));
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{RegionManager.getInstance().getRegionConfig().getContactInfo().getEmail()});
                intent.putExtra(Intent.EXTRA_SUBJECT, ForesightUtils.replaceAppName(getContext(),getString(R.string.contact_us_email_subject)));
                intent.putExtra(Intent.EXTRA_TEXT, SupportLogHelper.buildSupportReport(getActivity(), 3));
                intent.putExtra(Intent.EXTRA_STREAM, SupportLogHelper.getLogZipUri(getActivity()));
                startActivity(intent);
            }catch (ActivityNotFoundException e){
                // With no email app installed, a dialog is shown whose OK callback does nothing.
                CommonUtils.showOkDialog(homeActivity, "There is no email client installed on your device.", HelpFragment::noOp);
            }
        }
    }

    private static void noOp() {
    }

    /**
     * bundle is null for a tap and carries the link key when the call comes from handleDeepLink;
     * only the local fragment path uses it.
     */
    private void openFaqs(Bundle bundle) {

        // An empty support URL for the current country opens the local FaqsFragment. Otherwise the
        // FAQs load in a web view with mode 4, which needs a network connection; without one, an
        // error dialog with no callback appears.
        if (RegionManager.getInstance().getAppSupportUrl(RegionManager.getCurrentCountry()).equals("")) {
            homeActivity.showFragment(FaqsFragment.newInstance(bundle), "FAQFragment");
        } else {
            if (CommonUtils.isNetworkConnected(homeActivity)) {
                AnalyticsTracker.getInstance().trackEvent(true, "HELP_FAQS_MORE");
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HELP_FAQS", "FAQ_MORE_ACTION");
                if (homeActivity.isPhone())
                    WebViewActivity.launch(homeActivity, 4, getString(R.string.help_option_faqs_name), "", "", "", false, "", false, false, "");
                else
                    WebViewActivityTablet.launch(homeActivity, 4, getString(R.string.help_option_faqs_name), "", "", "", false, "", false, false, "");
            } else {

                CommonUtils.showOkDialog(homeActivity, getString(R.string.error_code_no_internet_connection), null);
            }

        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Resets the toolbar for this screen: no back navigation, the help title, and hidden skip
        // and refresh buttons.
        if(homeActivity != null) {
            homeActivity.disableToolbarNavigation();
            homeActivity.setActionBarTitle(getResources().getString(R.string.menu_help));
            homeActivity.setSkipButtonVisible(false);
            homeActivity.setRefreshVisible(false);
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound row fields, so they are usable only between onCreateView and
        // here.
        unbinder.unbind();
        homeActivity.disableToolbarNavigation();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context == null) {
            throw new RuntimeException("Null value for context");
        }
        // The cast throws ClassCastException if the host is not a HomeActivity.
        homeActivity = (HomeActivity) context;
    }

}
