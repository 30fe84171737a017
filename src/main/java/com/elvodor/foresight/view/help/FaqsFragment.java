/*
 * Loads FAQs from FaqViewModel and shows them as an expandable list with one answer under each
 * question. onCreateView binds the views, gets the view model and calls loadFaqs. loadFaqs checks
 * the network, requests a refresh, shows a loading dialog and observes the FAQ live data.
 * handleFaqResponse hides the dialog, publishes the FAQ URL to the HomeActivity toolbar button and
 * builds the adapter. A deeplink argument found in onViewCreated sets pendingDeeplink, and the
 * first response that has a URL then opens it in a web view. onDestroyView hides the FAQ button
 * and unbinds the views.
 */
package com.elvodor.foresight.view.help;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.elvodor.foresight.dataSource.network.model.responseModels.Faq;
import com.elvodor.foresight.dataSource.network.model.responseModels.FaqResponse;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.utils.LoadingDialogHelper;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.help.adapter.FaqExpandableListAdapter;
import com.elvodor.foresight.view.help.tabletActivities.WebViewActivityTablet;
import com.elvodor.foresight.view.viewmodel.FaqViewModel;
import com.elvodor.heartadvisor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class FaqsFragment extends Fragment {

    private HomeActivity activity;

    private Unbinder unbinder;

    @BindView(R.id.elv_faqs)
    ExpandableListView elvFaqs;

    private FaqViewModel faqViewModel;

    private LoadingDialogHelper progressHelper;

    private String faqUrl;
    /**
     * Set in onViewCreated when the deeplink argument resolves, and cleared after the web view
     * launches, so each flag opens the page at most once.
     */
    private boolean pendingDeeplink = false;

    /**
     * With a null bundle the fragment has no arguments, so onViewCreated skips deeplink handling.
     */
    public static FaqsFragment newInstance(Bundle bundle) {
        FaqsFragment faqFragment = new FaqsFragment();
        if (bundle != null)
            faqFragment.setArguments(bundle);
        return faqFragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, final ViewGroup container,
                             Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_faqs, container, false);

        unbinder = ButterKnife.bind(this, rootView);
        setupViews();

        // ViewModelProviders.of(this) scopes the model to this fragment, so the model and its live
        // data survive configuration changes.
        faqViewModel = ViewModelProviders.of(this).get(FaqViewModel.class);
        loadFaqs();
        AnalyticsTracker.getInstance().trackEvent(true, "HELP_FAQS");
        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The deeplink argument is read once and then overwritten with an empty string.
        if (getArguments() != null && getArguments().getString("deeplink") != null) {
            // Only a key that getDeepLinkForKey resolves marks the deeplink as pending; the
            // resolved link itself is not used, and openPendingDeeplink opens the FAQ URL from the
            // response instead.
            if (ForesightUtils.getDeepLinkForKey(activity, getArguments().getString("deeplink")) != null) {
                pendingDeeplink = true;
            }
            getArguments().putString("deeplink","");
        }
    }
    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
		inflater.inflate(R.menu.faq_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        // The skip action only delegates to the activity's back handling; the super call still
        // runs for every item.
        if (id == R.id.action_skip) {
            getActivity().onBackPressed();
        }
        return super.onOptionsItemSelected(item);
    }


    @Override
    public void onResume() {
        super.onResume();

        // Every resume reapplies the shared toolbar title and navigation, hides bottom navigation
        // and hides refresh for this screen.
        activity.setActionBarTitle(getResources().getString(R.string.help_option_faqs_name));
        activity.enableToolbarNavigation();
        if (activity != null) {
            activity.hideBottomNavigation();
            activity.setRefreshVisible(false);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context == null)
            throw new RuntimeException("Null value for context");
        this.activity = (HomeActivity) context;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        // The FAQ button that updateHelpLink shows belongs to HomeActivity, so it is hidden when
        // this view goes away.
        activity.showFaqButton(false, "");
        activity.disableToolbarNavigation();
    }

    private void setupViews() {
    }

    private void showFaqList(List<String> listDataHeader, HashMap<String, List<String>> listChildData) {
        FaqExpandableListAdapter adapter = new FaqExpandableListAdapter(activity,
                listDataHeader, listChildData);
        elvFaqs.setAdapter(adapter);
    }

    private void loadFaqs() {
        // When offline, a dialog is shown and nothing is observed, so no loading dialog is created
        // and handleFaqResponse never runs; progressHelper exists only on the online path.
        if (!CommonUtils.isNetworkConnected(activity)) {
            CommonUtils.showOkDialog(activity, getString(R.string.no_network_error_message),() -> onNoNetworkDismiss());
            return;
        }
        faqViewModel.refreshFaq();

        progressHelper = CommonUtils.createLoadingDialog(activity);

        // The fragment is the lifecycle owner, so values arrive only once it is started. That is
        // after onViewCreated has set pendingDeeplink, and the latest value is delivered even if
        // the refresh finished earlier.
        faqViewModel.getFaqLiveData().observe(this, this::handleFaqResponse);
    }

    private static void onNoNetworkDismiss() {
    }

    private void handleFaqResponse(FaqResponse faqResponse) {
        List<String> listDataHeader = new ArrayList<>();
        HashMap<String, List<String>> listChildData = new HashMap<>();
        // The loading dialog is hidden for every response, including a null one.
        progressHelper.hideLoading();

        // A null response or a null list shows a not-found dialog and leaves the list as it was.
        if (faqResponse == null || faqResponse.getFaqList() == null) {
            CommonUtils.showOkDialog(activity, getString(R.string.help_faq_not_found),() -> dismissFaqNotFound());
        } else {
            // The URL is stored before updateHelpLink and openPendingDeeplink run, because both
            // read faqUrl.
            faqUrl = faqResponse.getFaqUrl();
            updateHelpLink();
            openPendingDeeplink();
            // Each question is both a group header and the map key for a one-item answer list. Two
            // FAQs with the same question give two identical headers that both show the later
            // answer, because put overwrites the first entry.
            for (Faq faq : faqResponse.getFaqList()) {
                listDataHeader.add(faq.getQuestion());

                List<String> answerList = new ArrayList<>();
                answerList.add(faq.getAnswer());
                listChildData.put(faq.getQuestion(), answerList);
            }
            showFaqList(listDataHeader, listChildData);
        }
    }

    private static void dismissFaqNotFound() {
    }

    private void openPendingDeeplink() {
        // Phones open WebViewActivity and other devices open the tablet activity. The flag is
        // cleared after launch so that later responses do not reopen the page.
        if (pendingDeeplink && faqUrl != null) {
            if (activity.isPhone()) {
                WebViewActivity.launch(activity, 3, getString(R.string.help_option_faqs_name), "", "", "", false, "", false, false, faqUrl);
            } else {
                WebViewActivityTablet.start(activity, 3, getString(R.string.help_option_faqs_name), "", "", "", false, "", false, false, faqUrl);
            }
            pendingDeeplink = false;
        }

    }

    private void updateHelpLink() {
        // A null or empty URL hides the toolbar FAQ button; any other URL shows the button with
        // that URL.
        if (faqUrl != null && !faqUrl.equals("")) {
            activity.showFaqButton(true, faqUrl);
        } else {
            activity.showFaqButton(false, "");
        }

    }


}
