/*
 * Shows today's insight texts as swipeable pages, each rendering one string as centred white HTML
 * in a WebView under an icon, with page count and order chosen by region. Texts come from the
 * intent extras written by start() or from the view model's LiveData; onCreate registers
 * observers, then either fetches from the network, checking for a forced update first when opened
 * from a notification, or loads cached insights. Each non-empty posted list rebuilds the pager,
 * and each posted status hides the loading dialog and reports failures. onResume fetches again
 * when the stored update date is not today, and back opens the home screen when this activity is
 * the task root.
 */
package com.elvodor.foresight.view.insights.view;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.app.ForceUpdateChecker;
import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.commons.AppMessageDialogFragment;
import com.elvodor.foresight.commons.ApiResult;
import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.dataSource.network.model.responseModels.insights.Insight;
import com.elvodor.foresight.databinding.ActivityInsightsBinding;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.utils.LoadingDialogHelper;
import com.elvodor.foresight.view.BaseActivity;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.insights.viewmodel.InsightsViewModel;
import com.elvodor.foresight.view.tabletActivities.HomeActivityTablet;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.foresight.view.workers.AutoSyncForegroundService;
import com.elvodor.foresight.view.workers.AutoSyncScheduler;
import com.elvodor.heartadvisor.R;

import java.util.List;

import me.relex.circleindicator.CircleIndicator;

public class InsightsActivity extends BaseActivity
{
    @BindView(R.id.insight_pager)
    ViewPager pager;

    @BindView(R.id.insight_pager_indicator)
    CircleIndicator insightPagerIndicator;

    @BindView(R.id.btn_got_it)
    Button btnGotIt;

    /**
     * Extra key for the starting page index, written by start() and read in onCreate.
     */
    protected static String selectedVitalKey = "SELECTED_VITAL";

    int selectedIndex = 0;
    String textMessage;
    /**
     * Keeps four null slots until replaced by the "TEXT_ARRAY" extra, which is null when that
     * extra is absent, or by a posted insight list.
     */
    String[] textArray = new String[4];

    private InsightsViewModel insightsViewModel;
    private LoadingDialogHelper loadingDialog;
    private boolean fetchFromCloud = false;
    private boolean fromNotification = false;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        ActivityInsightsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_insights);
        binding.setIconViewModel(new DrawableResolver());
        insightsViewModel = ViewModelProviders
                .of(this)
                .get(InsightsViewModel.class);

        ButterKnife.bind(this);

        // Without extras textArray keeps its non-null default, so onCreate takes the cached-data
        // path below.
        Bundle extras = getIntent().getExtras();
        if (extras != null)
        {
            textArray = getIntent().getStringArrayExtra("TEXT_ARRAY");
            selectedIndex = getIntent().getIntExtra(selectedVitalKey, 0);
            fetchFromCloud = getIntent().getBooleanExtra("GET_CLOUD_DATA", false);
            fromNotification = getIntent().getBooleanExtra("IS_FROM_NOTIFICATION",false);
            textMessage = getIntent().getStringExtra("TEXT_MESSAGE");

        }

        initToolbar(false);
        setTitleText(getString(R.string.todays_insight));

        observeInsights();
        // A fetch is made when requested or when no texts were passed; otherwise the stored list
        // is posted and, if non-empty, replaces the pages.
        if (fetchFromCloud || textArray == null)
            loadInsights();
        else
            insightsViewModel.loadCachedInsights();

        // Texts passed in the intent are shown immediately; a later LiveData post rebuilds the
        // adapter with the list's texts.
        if (textArray != null){
            showInsightPages();
        }

        // The "got it" button appears only when the screen was opened from a notification.
        btnGotIt.setVisibility(fromNotification ? View.VISIBLE : View.GONE);
    }

    private void loadInsights() {

        // The loading dialog exists only on this online path, which is why every hide call checks
        // it for null.
        if (CommonUtils.isNetworkConnected(this)) {
            loadingDialog = CommonUtils.createLoadingDialog(this, false, false);

            if (fromNotification) {
                checkForceUpdateThenFetch();
            } else
                fetchInsights();
        }
        else {
            insightsViewModel.loadCachedInsights();
            CommonUtils.showOkDialog(this, getString(R.string.def_no_network_error), null);
        }
    }

    private void checkForceUpdateThenFetch()
    {
        ForceUpdateChecker fuc = new ForceUpdateChecker(this);
        fuc.checkForceUpdate(new ForceUpdateChecker.ForceUpdateCallback() {
            @Override
            public void onAccepted() {
                AppPreferences prefs = AppPreferences.getInstance();

                // With a forced update pending, insights are not fetched: loading stops, the
                // update dialog is shown with the stored message and link, and both scheduled and
                // foreground auto-sync are stopped.
                if (prefs.isForceUpdate()) {

                    if (loadingDialog != null) {
                        loadingDialog.hideLoading();
                    }
                    fuc.showUpdateDialog(prefs.getForceUpdateMessage(), prefs.getForceUpdateLink());

                    AutoSyncScheduler.getInstance().cancelAutoSync();
                    AutoSyncForegroundService.stopAutoSync(InsightsActivity.this);

                } else {
                    fetchInsights();
                }
            }
        }, AppPreferences.getInstance().getSelectedCountry());

    }

    private void fetchInsights()
    {
        if (CommonUtils.isNetworkConnected(this)) {

            insightsViewModel.fetchInsights();

            // Marked as soon as the request is started, not when it succeeds.
            AppPreferences.getInstance().setInsightUpdated(true);
        }
        else
        {
            if (loadingDialog != null) {
                loadingDialog.hideLoading();
            }
            insightsViewModel.loadCachedInsights();
            CommonUtils.showOkDialog(this, getString(R.string.def_no_network_error), null);
        }
    }

    private void observeInsights()
    {
        insightsViewModel.getInsights().observe(this, new Observer<List<Insight>>() {
            @Override
            public void onChanged(List<Insight> insights) {

                // A null or empty list leaves the current pages as they are, while the loading
                // dialog is hidden either way.
                if (insights != null  &&  insights.size() > 0)
                {
                    textArray = Insight.getInsightStringArray(insights);
                    showInsightPages();
                }

                if (loadingDialog != null) {
                    loadingDialog.hideLoading();
                }
            }
        });

        // Every posted status goes to onError, which hides the loading dialog whether or not the
        // request succeeded.
        insightsViewModel.getStatusLiveData().observe(this, apiResult -> onError(apiResult));
    }

    private void onError(ApiResult result) {

        if (loadingDialog != null) {
            loadingDialog.hideLoading();
        }

        // Only a non-null failed result shows the error dialog; success and null show nothing.
        if (result != null  &&  !result.isSuccess())
            CommonUtils.showOkDialog(this, getString(R.string.error_code_invalid_response), null);
    }


    private void showInsightPages()
    {
        // A new adapter is created each time, and the indicator is reattached so its dots match
        // the new page count.
        pager.setAdapter(new InsightsActivity.CustomPagerAdapter(this));
        insightPagerIndicator.setViewPager(pager);
        // selectedIndex comes from the intent; getInsightType maps vital names to these positions.
        pager.setCurrentItem(selectedIndex);

    }

    /**
     * The view fields point at the most recently instantiated page, and setHtmlText writes into
     * that web view, so it must run after instantiateItem assigns them.
     */
    class CustomPagerAdapter extends PagerAdapter
    {
        private Activity activity;

       @BindView(R.id.wv_insights)
         WebView wvInsights;


       @BindView(R.id.insigths_icon)
         ImageView insigthsIcon;

        DrawableResolver iconResolver;

        public CustomPagerAdapter(Activity activity)
        {
            this.activity = activity;
            iconResolver = new DrawableResolver();
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // Each page's key object is its inflated view itself, as returned by instantiateItem.
            return view == object;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return "";
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position)
        {
            ViewGroup itemView = (ViewGroup) LayoutInflater.from(activity)
                    .inflate(R.layout.row_insight_details, container, false);
            // Reassigned for every page so the setup below targets this page's views.
            wvInsights = (WebView) itemView.findViewById(R.id.wv_insights);
            insigthsIcon = (ImageView) itemView.findViewById(R.id.insigths_icon);
            ButterKnife.bind(itemView);

            container.addView(itemView);

            // Regions pick the pages: EU shows one activity page; Japan shows four, blood
            // pressure, activity, sleep and weight, matching getInsightType's positions; others
            // show blood pressure then activity. For example, Japan position 2 gets the sleep icon
            // and textArray[2]. Each case also sends a tracking event.
            if (RegionManager.isEuRegion(activity, AppPreferences.getInstance().getSelectedCountry())) {

                switch (position)
                {
                    case 0:
                        insigthsIcon.setImageDrawable(iconResolver.getLocalizedDrawable(IconNames.ACTIVITY_ICON));
                        // The single EU page reads index 1, the slot getInsightType gives to
                        // ACTIVITY.
                        setHtmlText(textArray[1], getString(R.string.insight_item_activity_message));

                        AnalyticsTracker.getInstance().trackEvent(true, "ACTIVITY_TODAY_INSIGHT");
                        AnalyticsTracker.getInstance().trackScreenEvent(true, "ACTIVITY_TODAY_INSIGHT", "DASHBOARD_ACTIVITY_INSIGHT_ACTION");
                        break;
                }
            }
            else  if (RegionManager.isJapanRegion())
            {
                switch (position) {
                    case 0:
                        insigthsIcon.setImageDrawable(iconResolver.getLocalizedDrawable(IconNames.BP_ICON));
                        // The string resource is the fallback text used when textArray has no text
                        // for this position.
                        setHtmlText(textArray[position], getString(R.string.insight_item_bp_message));

                        // tracking the bp insight
                        AnalyticsTracker.getInstance().trackEvent(true, "BP_TODAY_INSIGHT");
                        AnalyticsTracker.getInstance().trackScreenEvent(true, "BP_TODAY_INSIGHT", "DASHBOARD_BP_INSIGHT_ACTION");
                        break;

                    case 1:
                        insigthsIcon.setImageDrawable(iconResolver.getLocalizedDrawable(IconNames.ACTIVITY_ICON));
                        setHtmlText(textArray[position], getString(R.string.insight_item_activity_message));

                        AnalyticsTracker.getInstance().trackEvent(true, "ACTIVITY_TODAY_INSIGHT");
                        AnalyticsTracker.getInstance().trackScreenEvent(true, "ACTIVITY_TODAY_INSIGHT", "DASHBOARD_ACTIVITY_INSIGHT_ACTION");
                        break;

                    case 2:
                        insigthsIcon.setImageDrawable(iconResolver.getLocalizedDrawable(IconNames.SLEEP_ICON));
                        setHtmlText(textArray[position], getString(R.string.insight_item_sleep_message));

                        AnalyticsTracker.getInstance().trackEvent(true, "SLEEP_TODAY_INSIGHT");
                        AnalyticsTracker.getInstance().trackScreenEvent(true, "SLEEP_TODAY_INSIGHT", "DASHBOARD_SLEEP_INSIGHT_ACTION");
                        break;

                    case 3:
                        insigthsIcon.setImageDrawable(iconResolver.getLocalizedDrawable(IconNames.WEIGHT_ICON));
                        setHtmlText(textArray[position], getString(R.string.insight_item_weight_message));

                        AnalyticsTracker.getInstance().trackEvent(true, "WEIGHT_TODAY_INSIGHT");
                        AnalyticsTracker.getInstance().trackScreenEvent(true, "WEIGHT_TODAY_INSIGHT", "DASHBOARD_WEIGHT_INSIGHT_ACTION");
                        break;
                }
            }
            else
            {
                switch (position)
                {
                    case 0:
                        insigthsIcon.setImageDrawable(iconResolver.getLocalizedDrawable(IconNames.BP_ICON));
                        setHtmlText(textArray[position], getString(R.string.insight_item_bp_message));

                        // tracking the bp insight
                        AnalyticsTracker.getInstance().trackEvent(true, "BP_TODAY_INSIGHT");
                        AnalyticsTracker.getInstance().trackScreenEvent(true, "BP_TODAY_INSIGHT", "DASHBOARD_BP_INSIGHT_ACTION");
                        break;


                    case 1:
                        insigthsIcon.setImageDrawable(iconResolver.getLocalizedDrawable(IconNames.ACTIVITY_ICON));
                        setHtmlText(textArray[position], getString(R.string.insight_item_activity_message));

                        AnalyticsTracker.getInstance().trackEvent(true, "ACTIVITY_TODAY_INSIGHT");
                        AnalyticsTracker.getInstance().trackScreenEvent(true, "ACTIVITY_TODAY_INSIGHT", "DASHBOARD_ACTIVITY_INSIGHT_ACTION");
                        break;

                }
            }


            return itemView;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            // Removes the same view that instantiateItem added and returned.
            container.removeView((View) object);
        }

        @Override
        public int getCount() {

            // These counts match the cases handled in instantiateItem for each region: 1 for EU, 4
            // for Japan, 2 otherwise.
            if (RegionManager.isEuRegion(activity, AppPreferences.getInstance().getSelectedCountry())) {
                return  1;
            }
            else if (RegionManager.isJapanRegion()) {
                return 4;
            }
            else
                return  2;
        }

        /**
         * Uses text when non-empty, else the fallback textMsg, then turns newlines into line
         * breaks: "Walk more\nSleep well" becomes "Walk more<br/>Sleep well" inside a white,
         * centred body.
         */
        private void setHtmlText(String text, String textMsg)
        {
            wvInsights.setBackgroundColor(Color.TRANSPARENT);
            try
            {
                if (!TextUtils.isEmpty(text)) {
                    textMsg = text;
                }
            }
            catch (IndexOutOfBoundsException ioe) {
            }
            String html = "<html><head><style type=\"text/css\">body{color: #FFFFFF; " +
                    "text-align:center;" +
                    "word-wrap: break-word;" +
                    "}" +
                    "</style></head>";
            String mark = "<body>";
            String end = "</body></html>";
            textMsg = textMsg.replaceAll("\n", "<br/>");

            html += mark + textMsg + end;
            // The page is loaded as an HTML string declared as UTF-8 text.
            wvInsights.loadDataWithBaseURL("", html, "text/html; charset=utf-8", "utf-8", "");
        }
    }

    /**
     * Maps a vital name to its pager position: WEIGHT and MUSCLEFAT both give 3, and any unmatched
     * name gives 1. A null name throws, since Java's switch on a String dereferences it.
     */
    public static int getInsightType(String whichOne)
    {
        switch (whichOne)
        {
            case "BLOOD PRESSURE":
                return 0;
            case "ACTIVITY":
                return 1;
            case "SLEEP":
                return 2;
            case "WEIGHT":
                return 3;
            case "MUSCLEFAT":
                return 3;
        }

        int position = 1;
        return position;
    }

    public static void start(Activity launchingActivity,
                             int selectedVital,
                             String[] textArray,
                             String textMessage)
    {
        Intent intent;

        // The is_tablet resource picks the phone screen or its tablet subclass.
        if (!ForesightApp.getInstance().getResources().getBoolean(R.bool.is_tablet)) {
            intent = new Intent(launchingActivity, InsightsActivity.class);
        }
        else {
            intent = new Intent(launchingActivity, InsightsActivityTablet.class);
        }
        intent.putExtra(selectedVitalKey, selectedVital);
        intent.putExtra("TEXT_ARRAY", textArray);
        intent.putExtra("TEXT_MESSAGE", textMessage);

        if (textArray == null) {
            intent.putExtra("GET_CLOUD_DATA", true);
        }
        // The extra's final value is the stored update-needed flag, which is then cleared, so
        // later launches don't request a fetch through this extra unless the flag is set again.
        intent.putExtra("GET_CLOUD_DATA", AppPreferences.getInstance().isInsightUpdateNeeded());
        AppPreferences.getInstance().setInsightUpdateNeeded(false);
        launchingActivity.startActivity(intent);
    }

    @Override
    public void onResume()
    {
        super.onResume();

        // The date is written by the repository only after a successful fetch, so a failed request
        // keeps this check true on the next resume. On a first open with a stale date, this fetch
        // runs in addition to any load started in onCreate.
        String lastUpdate = AppPreferences.getInstance().getInsightApiUpdateDate();

        // Refresh when the insights were not fetched today
        if (!lastUpdate.equalsIgnoreCase(DateHelper.getInstance().formatNow("dd-MM-yyyy")))
        {
            // Offline, only a refresh notice is shown; the pages keep their current texts.
            if (!CommonUtils.isNetworkConnected(this)) {
                showRefreshDialog();
            }
            else
            {
                fetchInsights();
            }
        }
    }

    private void showRefreshDialog() {
        // The close listener does nothing, so dismissing the dialog just closes it.
        AppMessageDialogFragment dialog = AppMessageDialogFragment.newInstance("", getString(R.string.insight_refresh_message), 0);
        dialog.setCloseListener(() -> {
            doNothing();
        });
        // Exceptions from show are caught and printed so the activity continues.
        try {
            dialog.show(getSupportFragmentManager(), "");
        } catch(Exception ex) {
            ex.printStackTrace();
        }
    }

    private static void doNothing() {}

    @OnClick({R.id.btn_got_it})
    public void onGotItBtnClick(View view) {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {

        // As the task root, for example when opened on its own from a notification, back opens the
        // home screen for the device type instead of leaving the app.
        if (isTaskRoot()) {

            if (isPhone()) {
                HomeActivity.startHome(this);
            }else{
                HomeActivityTablet.startHomeTablet(this);
            }

        } else {
            super.onBackPressed();
        }
    }
}
