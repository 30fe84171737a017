/*
 * Builds the dashboard's row of radio-button tabs and hosts the content for whichever tab is
 * checked. Tabs come from the first stored settings row and the dashboard mode. Enabled tabs are
 * added first at full opacity and disabled ones are appended at half opacity. Checking a tab
 * either swaps in a child fragment, tagged with the tab name, or shows a disabled panel. The
 * static tab name is shared by the fragment tags, the insight banner, the insight screen launch
 * and the cancel dispatch. setupTabs must run before addDisabledTabs, because it sets the disabled
 * flags in the view model that addDisabledTabs and onCheckedChanged read.
 */
package com.elvodor.foresight.view.dashboard;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.RealmController;
import com.elvodor.foresight.dataSource.database.entity.AppSettings;
import com.elvodor.foresight.dataSource.network.model.responseModels.insights.Insight;
import com.elvodor.foresight.databinding.TabActivityBinding;
import com.elvodor.foresight.databinding.TabBpBinding;
import com.elvodor.foresight.databinding.TabMuscleFatBinding;
import com.elvodor.foresight.databinding.TabOverViewBinding;
import com.elvodor.foresight.databinding.TabSleepBinding;
import com.elvodor.foresight.databinding.TabWeightBinding;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.foresight.view.dashboard.activity.view.ActivityFragment;
import com.elvodor.foresight.view.dashboard.muscleFat.view.MuscleFatFragment;
import com.elvodor.foresight.view.dashboard.sleep.view.SleepDashboardFragment;
import com.elvodor.foresight.view.dashboard.weight.view.WeightDashboardFragment;
import com.elvodor.foresight.view.insights.view.InsightsActivity;
import com.elvodor.foresight.view.pairing.viewmodel.PairingInsightsViewModel;
import com.elvodor.foresight.view.profile.AppMessagesAndWatchSettingsActivity;
import com.elvodor.foresight.view.profile.tabletActivities.AppMessagesAndWatchSettingsActivityTablet;
import com.elvodor.heartadvisor.R;

import io.realm.Realm;
import io.realm.RealmResults;

import java.util.List;

/**
 * Dashboard home screen showing different parameters
 */
public class DashboardFragment extends Fragment implements CompoundButton.OnCheckedChangeListener, OverviewFragment.OverviewListener, OverviewFragment.OverviewActionListener {

    /**
     * Static, so the value outlives this fragment instance within the process. It is the key for
     * child fragment tags and insight text lookup, and an empty value makes the banner show the
     * generic reading text.
     */
    public static String currentTab = "";
    /**
     * Inflated once in inflateTabs and then detached and re-added to the radio group each time the
     * tabs are rebuilt.
     */
    RadioButton bloodPressureTab, activityTab, sleepTab, weightTab, overviewTab, muscleFatTab;
    /**
     * Only the first row is ever read. If Realm is unavailable this keeps its previous value,
     * which is null on first load and sends setupTabs to its defaults branch.
     */
    RealmResults<AppSettings> appSettings;
    @BindView(R.id.ll_disable)
    LinearLayout llDisabled;
    @BindView(R.id.tv_disabled_text)
    TextView tvDisabled;
    @BindView(R.id.dashboard_tab)
    RadioGroup tabsDashboard;
    @BindView(R.id.fl_core_container)
    FrameLayout flContainer;
    @BindView(R.id.rlNotificationContainer)
    RelativeLayout rlNotificationContainer;
    @BindView(R.id.container)
    LinearLayout container;
    @BindView(R.id.hs_container)
    HorizontalScrollView hsContainer;
    @BindView(R.id.tv_insight_text)
    TextView tvInsightText;
    @BindView(R.id.iv_insight_next_arrow)
    ImageView ivInsightArrow;
    /**
     * Used only to pick icons for the disabled panel; the tab bindings get their own resolver
     * instance in inflateTabs.
     */
    private DrawableResolver iconViewModel;
    /**
     * As setupTabs uses it, 2 means weight plus muscle fat, 1 means the four core tabs, and any
     * other value means the four core tabs plus muscle fat when that feature is enabled.
     */
    private int tabMode;
    private boolean isMuscleFatEnabled;
    /**
     * Decides whether the notification container is shown for the sleep and weight tabs.
     */
    private boolean isNotificationsEnabled;
    /**
     * Set in onAttach; most methods here dereference it without a null check.
     */
    private HomeActivity homeActivity;
    /**
     * Holds the per-tab disabled flags, the selected tab id and the insight texts, which outlive
     * view recreation because the view model is scoped to this fragment.
     */
    private PairingInsightsViewModel dashboardViewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_dashboard, container, false);
        ButterKnife.bind(this, view);
        tabMode = ForesightUtils.getDashboardMode();
        isMuscleFatEnabled = ForesightUtils.isBcmEnabled();
        isNotificationsEnabled = RegionManager.isJapanRegion();
        dashboardViewModel = ViewModelProviders.of(this).get(PairingInsightsViewModel.class);
        iconViewModel = new DrawableResolver();
        // Order matters here: the buttons must exist before setupTabs adds them, settings must be
        // loaded before setupTabs reads them, and listeners are attached last, after the group is
        // populated.
        inflateTabs(inflater);
        loadAppSettings();
        setupTabs();
        addDisabledTabs();
        updateTabListeners();

        // Starts a fetch whose result arrives through the observer registered next.
        dashboardViewModel.fetchInsights();
        observeInsights();
        // If the view model already holds texts from an earlier view, the post applies them after
        // the current creation pass, by which time onViewCreated has checked a tab and set
        // currentTab.
        if (dashboardViewModel.getInsightTexts() != null) {
            hsContainer.post(this::applyPendingInsights);
        }

        return view;
    }

    private void applyPendingInsights() {
        showInsightText(dashboardViewModel.getInsightTexts());
    }

    /**
     * Maps the current tab name to an insight type and opens the insights screen for it.
     */
    @OnClick(R.id.iv_insight_next_arrow)
    public void onInsightClick() {
        openInsightsActivity(InsightsActivity.getInsightType(currentTab));
    }

    private void observeInsights() {
        // Bound to the fragment's lifecycle rather than its view's; each emission is first turned
        // into per-tab texts by the view model, then the banner is refreshed.
        dashboardViewModel.getInsightsLiveData().observe(this, new Observer<List<Insight>>() {
            @Override
            public void onChanged(List<Insight> insightsResponse) {
                dashboardViewModel.processInsights(insightsResponse, getContext());
                showInsightText(dashboardViewModel.getInsightTexts());
            }
        });
    }

    /**
     * Texts are indexed per tab: 0 blood pressure, 1 activity, 2 sleep, 3 weight. A null or empty
     * array leaves the banner untouched. A blank entry falls back to that tab's default message;
     * for example, with "SLEEP" current, sleep enabled and entry 2 empty, the default sleep
     * message is shown. If the current tab is disabled or is the overview, no branch matches and
     * the old text stays. Any array of one to three entries will throw once a tab beyond its last
     * index is current.
     */
    private void showInsightText(String[] insightTextArray) {
        if (insightTextArray != null && insightTextArray.length > 0) {
            if (!TextUtils.isEmpty(currentTab)) {
                if (currentTab.equalsIgnoreCase("BLOOD PRESSURE") && !dashboardViewModel.isBpDisabled()) {
                    if (!TextUtils.isEmpty(insightTextArray[0])) {
                        tvInsightText.setText(insightTextArray[0]);
                    } else {
                        tvInsightText.setText(getString(R.string.insight_item_bp_message));
                    }
                } else if (currentTab.equalsIgnoreCase("ACTIVITY") && !dashboardViewModel.isActivityDisabled()) {
                    if (!TextUtils.isEmpty(insightTextArray[1])) {
                        tvInsightText.setText(insightTextArray[1]);
                    } else {
                        tvInsightText.setText(getString(R.string.insight_item_activity_message));
                    }
                } else if (currentTab.equalsIgnoreCase("SLEEP") && !dashboardViewModel.isSleepDisabled()) {
                    if (!TextUtils.isEmpty(insightTextArray[2])) {
                        tvInsightText.setText(insightTextArray[2]);
                    } else {
                        tvInsightText.setText(getString(R.string.insight_item_sleep_message));
                    }
                } else if (currentTab.equalsIgnoreCase("WEIGHT") && !dashboardViewModel.isWeightDisabled()) {
                    if (!TextUtils.isEmpty(insightTextArray[3])) {
                        tvInsightText.setText(insightTextArray[3]);
                    } else {
                        tvInsightText.setText(getString(R.string.insight_item_weight_message));
                    }
                } else if (currentTab.equalsIgnoreCase("MUSCLEFAT") && !dashboardViewModel.isMuscleFatDisabled()) {
                    if (!TextUtils.isEmpty(insightTextArray[3])) {
                        tvInsightText.setText(insightTextArray[3]);
                    } else {
                        tvInsightText.setText(getString(R.string.insight_item_weight_message));
                    }
                }
            } else {
                // Reached only when no tab has been shown yet.
                tvInsightText.setText(getString(R.string.insight_banner_todays_reading));
            }
        }
    }

    /**
     * On a phone in landscape all listeners are removed, so checking a tab changes nothing else.
     * Otherwise this fragment handles every tab's check changes.
     */
    private void updateTabListeners() {
        if (homeActivity.isPhone() && homeActivity.isLandscape) {
            activityTab.setOnCheckedChangeListener(null);
            weightTab.setOnCheckedChangeListener(null);
            sleepTab.setOnCheckedChangeListener(null);
            bloodPressureTab.setOnCheckedChangeListener(null);
            overviewTab.setOnCheckedChangeListener(null);
            muscleFatTab.setOnCheckedChangeListener(null);
        } else {
            activityTab.setOnCheckedChangeListener(this);
            weightTab.setOnCheckedChangeListener(this);
            sleepTab.setOnCheckedChangeListener(this);
            bloodPressureTab.setOnCheckedChangeListener(this);
            overviewTab.setOnCheckedChangeListener(this);
            muscleFatTab.setOnCheckedChangeListener(this);
        }

    }

    private void loadAppSettings() {
        // The query result is live Realm data, read through get(0) by the setup methods below.
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        if (realm != null) {
            appSettings = realm.where(AppSettings.class).findAll();
        }
    }


    /**
     * Rebuilds the group from scratch; removeAllViews detaches the buttons so they can be added
     * again without the existing-parent error. With settings present, each enabled tab is added
     * and its disabled flag is stored. Without settings, every tab of the mode is added and no
     * flags are touched. Example: mode 1 with sleep disabled gives blood pressure, activity and
     * weight here, and addDisabledTabs then appends sleep dimmed at the end.
     */
    private void setupTabs() {
        if (tabsDashboard != null)
            tabsDashboard.removeAllViews();
        if (appSettings != null && appSettings.size() > 0) {
            // Only the first settings row is consulted, for this and for every per-tab setup
            // method.
            if (appSettings.get(0).isOverViewEnabled()) {
                tabsDashboard.addView(overviewTab);
                dashboardViewModel.setOverviewDisabled(false);
                overviewTab.setAlpha(1.0f);
            } else {
                dashboardViewModel.setOverviewDisabled(true);
                // A disabled overview is hidden rather than dimmed, and addDisabledTabs never adds
                // it back.
                overviewTab.setVisibility(View.GONE);
            }
            // In mode 2 weight is always added as enabled, whatever its stored setting, and only
            // muscle fat consults settings.
            if (tabMode == 2) {
                tabsDashboard.addView(weightTab);
                dashboardViewModel.setWeightDisabled(false);
                weightTab.setAlpha(1.0f);
                setupMuscleFatTab();
            } else if (tabMode == 1) {
                setupBloodPressureTab();
                setupActivityTab();
                setupSleepTab();
                setupWeightTab();

            } else {
                setupBloodPressureTab();
                setupActivityTab();
                setupSleepTab();
                setupWeightTab();
                if (isMuscleFatEnabled)
                    setupMuscleFatTab();
            }
        } else {
            // No settings rows: the overview tab depends on a region display flag, and all other
            // tabs of the mode are added at full opacity.
            if (RegionManager.getInstance().isDisplayFlagC()) {
                tabsDashboard.addView(overviewTab);
                overviewTab.setAlpha(1.0f);
            }
            if (tabMode == 2) {
                tabsDashboard.addView(weightTab);
                weightTab.setAlpha(1.0f);
                tabsDashboard.addView(muscleFatTab);
                muscleFatTab.setAlpha(1.0f);
            } else if (tabMode == 1) {
                tabsDashboard.addView(bloodPressureTab);
                bloodPressureTab.setAlpha(1.0f);
                tabsDashboard.addView(activityTab);
                activityTab.setAlpha(1.0f);
                tabsDashboard.addView(sleepTab);
                sleepTab.setAlpha(1.0f);
                tabsDashboard.addView(weightTab);
                weightTab.setAlpha(1.0f);
            } else {
                tabsDashboard.addView(bloodPressureTab);
                bloodPressureTab.setAlpha(1.0f);
                tabsDashboard.addView(activityTab);
                activityTab.setAlpha(1.0f);
                tabsDashboard.addView(sleepTab);
                sleepTab.setAlpha(1.0f);
                tabsDashboard.addView(weightTab);
                weightTab.setAlpha(1.0f);
                if (isMuscleFatEnabled) {
                    tabsDashboard.addView(muscleFatTab);
                    muscleFatTab.setAlpha(1.0f);
                }
            }
        }
    }

    /**
     * Appends the tabs flagged disabled, using the same mode branches as setupTabs, so disabled
     * tabs always sit after the enabled ones. It relies on the flags just written by setupTabs, so
     * it must run right after it.
     */
    private void addDisabledTabs() {
        if (tabMode == 2) {
            addDisabledMuscleFatTab();
        } else if (tabMode == 1) {
            addDisabledBloodPressureTab();
            addDisabledActivityTab();
            addDisabledSleepTab();
            addDisabledWeightTab();

        } else {
            addDisabledBloodPressureTab();
            addDisabledActivityTab();
            addDisabledSleepTab();
            addDisabledWeightTab();
            if (isMuscleFatEnabled)
                addDisabledMuscleFatTab();
        }
    }

    /**
     * Requires a non-empty settings result because of get(0); it is only called from the branch
     * that has checked this. It adds the tab when enabled and records the flag either way for
     * addDisabledTabs and onCheckedChanged.
     */
    private void setupBloodPressureTab() {

        if (appSettings.get(0).isBPEnabled()) {
            tabsDashboard.addView(bloodPressureTab);
            dashboardViewModel.setBpDisabled(false);
            bloodPressureTab.setAlpha(1.0f);
        } else
            dashboardViewModel.setBpDisabled(true);
    }

    /**
     * Same pattern as the blood pressure setup, driven by the activity setting.
     */
    private void setupActivityTab() {
        if (appSettings.get(0).isActivityEnabled()) {
            tabsDashboard.addView(activityTab);
            dashboardViewModel.setActivityDisabled(false);
            activityTab.setAlpha(1.0f);
        } else
            dashboardViewModel.setActivityDisabled(true);
    }

    /**
     * Same pattern, driven by the weight setting; mode 2 skips this and adds weight directly.
     */
    private void setupWeightTab() {
        if (appSettings.get(0).isWeightEnabled()) {
            tabsDashboard.addView(weightTab);
            dashboardViewModel.setWeightDisabled(false);
            weightTab.setAlpha(1.0f);
        } else
            dashboardViewModel.setWeightDisabled(true);
    }

    /**
     * Same pattern, driven by the sleep setting.
     */
    private void setupSleepTab() {
        if (appSettings.get(0).isSleepEnabled()) {
            tabsDashboard.addView(sleepTab);
            dashboardViewModel.setSleepDisabled(false);
            sleepTab.setAlpha(1.0f);
        } else
            dashboardViewModel.setSleepDisabled(true);
    }

    /**
     * Same pattern, driven by the muscle fat setting; used in mode 2 and, when the feature is on,
     * in the default mode.
     */
    private void setupMuscleFatTab() {
        if (appSettings.get(0).isMuscleFatEnabled()) {
            tabsDashboard.addView(muscleFatTab);
            dashboardViewModel.setMuscleFatDisabled(false);
            muscleFatTab.setAlpha(1.0f);
        } else
            dashboardViewModel.setMuscleFatDisabled(true);
    }

    /**
     * Adds the tab only if setup flagged it disabled, dimming it to half opacity; the setter
     * rewrites the same true value.
     */
    private void addDisabledBloodPressureTab() {
        if (dashboardViewModel.isBpDisabled()) {
            tabsDashboard.addView(bloodPressureTab);
            dashboardViewModel.setBpDisabled(true);
            bloodPressureTab.setAlpha(0.5f);
        }
    }

    /**
     * Same as the blood pressure variant, for the activity tab.
     */
    private void addDisabledActivityTab() {
        if (dashboardViewModel.isActivityDisabled()) {
            tabsDashboard.addView(activityTab);
            dashboardViewModel.setActivityDisabled(true);
            activityTab.setAlpha(0.5f);
        }
    }

    /**
     * Same as the blood pressure variant, for the sleep tab.
     */
    private void addDisabledSleepTab() {
        if (dashboardViewModel.isSleepDisabled()) {
            tabsDashboard.addView(sleepTab);
            dashboardViewModel.setSleepDisabled(true);
            sleepTab.setAlpha(0.5f);
        }
    }

    /**
     * Same as the blood pressure variant, for the weight tab.
     */
    private void addDisabledWeightTab() {
        if (dashboardViewModel.isWeightDisabled()) {
            tabsDashboard.addView(weightTab);
            dashboardViewModel.setWeightDisabled(true);
            weightTab.setAlpha(0.5f);
        }
    }

    /**
     * Same as the blood pressure variant, for the muscle fat tab.
     */
    private void addDisabledMuscleFatTab() {
        if (dashboardViewModel.isMuscleFatDisabled()) {
            tabsDashboard.addView(muscleFatTab);
            dashboardViewModel.setMuscleFatDisabled(true);
            muscleFatTab.setAlpha(0.5f);
        }
    }

    /**
     * Each tab layout is inflated with the group as parent for layout params but not attached, so
     * setupTabs alone decides order and membership. The root of every tab layout must be a
     * RadioButton or the casts below throw.
     */
    private void inflateTabs(LayoutInflater inflater) {
        // One resolver is shared by all six bindings; it is a local and separate from the field.
        DrawableResolver iconViewModel = new DrawableResolver();
        TabOverViewBinding tabOverViewBinding = DataBindingUtil.inflate(inflater, R.layout.tab_over_view, tabsDashboard, false);
        TabBpBinding tabBpBinding = DataBindingUtil.inflate(inflater, R.layout.tab_bp, tabsDashboard, false);
        TabActivityBinding tabActivityBinding = DataBindingUtil.inflate(inflater, R.layout.tab_activity, tabsDashboard, false);
        TabSleepBinding tabSleepBinding = DataBindingUtil.inflate(inflater, R.layout.tab_sleep, tabsDashboard, false);
        TabWeightBinding tabWeightBinding = DataBindingUtil.inflate(inflater, R.layout.tab_weight, tabsDashboard, false);
        TabMuscleFatBinding tabMuscleBinding = DataBindingUtil.inflate(inflater, R.layout.tab_muscle_fat, tabsDashboard, false);
        tabOverViewBinding.setIconViewModel(iconViewModel);
        tabBpBinding.setIconViewModel(iconViewModel);
        tabActivityBinding.setIconViewModel(iconViewModel);
        tabSleepBinding.setIconViewModel(iconViewModel);
        tabWeightBinding.setIconViewModel(iconViewModel);
        tabMuscleBinding.setIconViewModel(iconViewModel);
        overviewTab = (RadioButton) tabOverViewBinding.getRoot();
        bloodPressureTab = (RadioButton) tabBpBinding.getRoot();
        activityTab = (RadioButton) tabActivityBinding.getRoot();
        sleepTab = (RadioButton) tabSleepBinding.getRoot();
        weightTab = (RadioButton) tabWeightBinding.getRoot();
        muscleFatTab = (RadioButton) tabMuscleBinding.getRoot();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Nothing extra is saved until a tab has been shown. The child fragment is saved by
        // reference so the child fragment manager can restore it under the same key.
        super.onSaveInstanceState(outState);
        if (!TextUtils.isEmpty(currentTab)) {
            outState.putString("current_child", currentTab);
            Fragment fragment = getChildFragmentManager().findFragmentById(R.id.fl_core_container);
            if (fragment != null) {
                getChildFragmentManager().putFragment(outState, "current_fragment_tag", fragment); //add fragment to bundle
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 0 is the one used by onClickSettings.
        if (requestCode == 0) {
            // A night-mode change recreates the activity and skips the tab rebuild below.
            if (AppPreferences.getInstance().isNightModeSettingsChanged()) {
                if (homeActivity != null) {
                    homeActivity.recreate();
                    return;
                }
            }
            tabMode = ForesightUtils.getDashboardMode();
            homeActivity.recreate();
            loadAppSettings();
            setupTabs();
            addDisabledTabs();
            updateTabListeners();
            // Clearing first means the first tab receives a fresh check event even if it was
            // already checked, which loads its content through onCheckedChanged; this assumes the
            // group has at least one child.
            tabsDashboard.clearCheck();
            ((RadioButton) tabsDashboard.getChildAt(0)).setChecked(true);
            dashboardViewModel.setSelectedTabId(tabsDashboard.getChildAt(0).getId());
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        homeActivity.setActionBarTitle(getResources().getString(R.string.menu_dashboard));
        homeActivity.resetToolbar();
        homeActivity.setBackVisible(false);
        homeActivity.setDashboardVisible(true);
        // The refresh icon keeps animating while a sync or rotation request is pending.
        if (homeActivity.isSyncing() || homeActivity.isRotateRequested()) {
            homeActivity.startRefreshAnimation();
        } else {
            homeActivity.stopRefreshAnimation();
        }

        // Refetches insights once per flag set; the flag is cleared so later resumes do not fetch
        // again.
        if (AppPreferences.getInstance().isInsightUpdated()) {
            dashboardViewModel.fetchInsights();
            AppPreferences.getInstance().setInsightUpdated(false);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before any tab is selected, on every view creation.
        RegionManager.getInstance().navigateToRegionSite(homeActivity);
        // A deep link takes priority over both default selection and restored state.
        if (getArguments() != null && getArguments().getString("deeplink") != null) {
            handleDeeplink();
        } else {
            // On a fresh start the first tab in the group is checked, which loads its content
            // through the listener unless listeners were removed for phone landscape.
            if (savedInstanceState == null) {
                ((RadioButton) tabsDashboard.getChildAt(0)).setChecked(true);
                dashboardViewModel.setSelectedTabId(tabsDashboard.getChildAt(0).getId());
            } else {
                // On restore only the tab name is brought back; the child fragment itself is
                // restored by the fragment manager.
                if (savedInstanceState.getString("current_child") != null) {
                    currentTab = savedInstanceState.getString("current_child");
                }
            }
        }
    }

    private void handleDeeplink() {
        assert getArguments() != null;
        // The activity resolves the link and returns the fragment it matched; its type decides
        // which tab to check.
        Fragment fragment = homeActivity.openDeepLink(getArguments().getString("deeplink"), getArguments().getStringArrayList("deeplink_screens"));
        if (fragment != null) {
            RadioButton targetButton = null;
            // Muscle fat has no mapping here, so a deep link to it leaves no tab checked.
            if (fragment instanceof OverviewFragment) {
                targetButton = overviewTab;
            } else if (fragment instanceof BloodPressureFragment) {
                targetButton = bloodPressureTab;
            } else if (fragment instanceof ActivityFragment) {
                targetButton = activityTab;
            } else if (fragment instanceof WeightDashboardFragment) {
                targetButton = weightTab;
            } else if (fragment instanceof SleepDashboardFragment) {
                targetButton = sleepTab;
            }

            // A tab that is not visible, such as a hidden overview, is not checked.
            if (targetButton != null && targetButton.getVisibility() == View.VISIBLE) {
                Handler handler = new Handler(Looper.getMainLooper());
                final RadioButton finalTargetButton = targetButton;

                targetButton.setChecked(true);
                dashboardViewModel.setSelectedTabId(targetButton.getId());
                // The scroll runs 200 ms later on the main looper, after the check has already
                // been handled.
                handler.postDelayed(() -> scrollToTab(finalTargetButton), 200);
            }
        }
    }


    private void scrollToTab(RadioButton button) {
        scrollTabIntoView(button);
    }

    private void showBloodPressureFragment() {
        // The name must be set first, because both the insight lookup and the fragment tag below
        // read it.
        currentTab = "BLOOD PRESSURE";
        showInsightText(dashboardViewModel.getInsightTexts());
        // Reuses the instance left under this tag by a previous visit instead of creating a new
        // one.
        Fragment fragment = getChildFragmentManager().findFragmentByTag(currentTab);
        if (fragment == null) {
            fragment = new BloodPressureFragment();
        }
        // Deep-link arguments are handed to the child only while a deep link is stored in this
        // fragment's arguments.
        if (getArguments() != null && getArguments().getString("deeplink") != null) {
            fragment.setArguments(homeActivity.getDeeplinkArguments(getArguments().getString("deeplink")));
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // Each show* method replaces the container's content and tags it with the tab name. That
        // lets findFragmentByTag(currentTab) find the existing instance and reuse it.
        transaction.replace(R.id.fl_core_container, fragment, currentTab);
        transaction.commit();
        allowUserOrientation();
        // The stored deep link is overwritten after the transaction, so it is not handed to the
        // child again as the same link.
        if (getArguments() != null)
            getArguments().putString("deeplink", "");
    }

    /**
     * Tablets are left alone. On phones, a persisted forced-portrait flag keeps the current
     * orientation; otherwise the user's rotation preference applies.
     */
    private void allowUserOrientation() {
        if (homeActivity.isPhone()) {
            if (DataManager.getInstance(getActivity()).getPersistenceServices().getBool("IS_FORCED_POTRAIT_ORIENTATION")) {
                return;
            }
            homeActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        }
    }

    /**
     * Shows or hides the outer layout, which wraps the tab row, from outside this fragment.
     */
    public void setContainerVisibility(int visibility) {
        container.setVisibility(visibility);
    }

    /**
     * Same replace-and-tag flow as the blood pressure tab, but with no deep-link clearing.
     */
    private void showActivityFragment() {
        currentTab = "ACTIVITY";
        showInsightText(dashboardViewModel.getInsightTexts());

        Fragment fragment = getChildFragmentManager().findFragmentByTag(currentTab);
        if (fragment == null) {
            fragment = new ActivityFragment();
        }

        if (getArguments() != null && getArguments().getString("deeplink") != null) {
            fragment.setArguments(homeActivity.getDeeplinkArguments(getArguments().getString("deeplink")));
        }

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_core_container, fragment, currentTab);
        transaction.commit();

        // Phones are locked to portrait for activity content, while tablets follow the user's
        // orientation.
        if (homeActivity.isPhone())
            homeActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        else {
            homeActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);

        }
    }

    /**
     * Same flow as the blood pressure tab, with its own tag and fragment type.
     */
    private void showWeightFragment() {
        currentTab = "WEIGHT";
        showInsightText(dashboardViewModel.getInsightTexts());
        Fragment fragment = getChildFragmentManager().findFragmentByTag(currentTab);
        if (fragment == null) {
            fragment = new WeightDashboardFragment();
        }
        if (getArguments() != null && getArguments().getString("deeplink") != null) {
            fragment.setArguments(homeActivity.getDeeplinkArguments(getArguments().getString("deeplink")));
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_core_container, fragment, currentTab);
        transaction.commit();
        allowUserOrientation();
        if (getArguments() != null)
            getArguments().putString("deeplink", "");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops the refresh animation and clears the dashboard-visible flag set in onResume.
        if (homeActivity.getRefreshIcon() != null)
            homeActivity.getRefreshIcon().clearAnimation();
        homeActivity.setDashboardVisible(false);
    }

    /**
     * Same flow as the blood pressure tab, with its own tag and fragment type.
     */
    private void showSleepFragment() {
        currentTab = "SLEEP";
        showInsightText(dashboardViewModel.getInsightTexts());
        Fragment fragment = getChildFragmentManager().findFragmentByTag(currentTab);
        if (fragment == null) {
            fragment = new SleepDashboardFragment();

        }
        if (getArguments() != null && getArguments().getString("deeplink") != null) {
            fragment.setArguments(homeActivity.getDeeplinkArguments(getArguments().getString("deeplink")));
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_core_container, fragment, currentTab);
        transaction.commit();
        allowUserOrientation();
        if (getArguments() != null)
            getArguments().putString("deeplink", "");
    }

    private void showOverviewFragment() {
        // The banner is not refreshed for the overview, so it keeps the previous tab's text.
        currentTab = "OVERVIEW";
        Fragment fragment = getChildFragmentManager().findFragmentByTag(currentTab);
        if (fragment == null) {
            fragment = new OverviewFragment();
        }
        ((OverviewFragment) fragment).setActionListener((OverviewFragment.OverviewActionListener) this);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_core_container, fragment, currentTab);
        transaction.commit();
        // The overview goes back to the activity's default orientation instead of the user
        // orientation.
        homeActivity.applyDefaultOrientation();
    }

    private void showMuscleFatFragment() {
        // Same flow as the other tabs, but without deep-link argument handling.
        currentTab = "MUSCLEFAT";
        showInsightText(dashboardViewModel.getInsightTexts());
        Fragment fragment = getChildFragmentManager().findFragmentByTag(currentTab);
        if (fragment == null) {
            fragment = new MuscleFatFragment();
        }
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(R.id.fl_core_container, fragment, currentTab);
        transaction.commit();
        allowUserOrientation();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a HomeActivity, or this cast throws.
        this.homeActivity = (HomeActivity) context;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Fills the shared disabled panel with the sleep icon and message and keeps the tab dimmed.
     */
    private void showSleepDisabled() {
        tvDisabled.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ContextCompat.getDrawable(getActivity(), iconViewModel.getLocalizedDrawableId(IconNames.SLEEP)), null, null);
        tvDisabled.setText(getResources().getText(R.string.sleep_dashboard_disabled_text));
        sleepTab.setAlpha(0.5f);
    }

    /**
     * Same as the sleep variant, for weight.
     */
    private void showWeightDisabled() {
        tvDisabled.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ContextCompat.getDrawable(getActivity(), iconViewModel.getLocalizedDrawableId(IconNames.WEIGHT)), null, null);
        tvDisabled.setText(getResources().getText(R.string.weight_dashboard_disabled_text));
        weightTab.setAlpha(0.5f);
    }

    /**
     * Same as the sleep variant, for activity.
     */
    private void showActivityDisabled() {
        tvDisabled.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ContextCompat.getDrawable(getActivity(), iconViewModel.getLocalizedDrawableId(IconNames.ACTIVITY)), null, null);
        tvDisabled.setText(getResources().getText(R.string.activity_dashboard_disabled_message));
        activityTab.setAlpha(0.5f);
    }

    /**
     * Same as the sleep variant, for blood pressure.
     */
    private void showBloodPressureDisabled() {
        tvDisabled.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ContextCompat.getDrawable(getActivity(), iconViewModel.getLocalizedDrawableId(IconNames.BLOOD_PRESSURE)), null, null);
        tvDisabled.setText(getResources().getText(R.string.bp_dashboard_disabled_text));
        bloodPressureTab.setAlpha(0.5f);
    }

    private void showOverviewDisabled() {
        // The overview panel uses a fixed drawable and reuses the blood pressure disabled message.
        tvDisabled.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ContextCompat.getDrawable(getActivity(), R.drawable.over_view_tab_unselcted), null, null);
        tvDisabled.setText(getResources().getText(R.string.bp_dashboard_disabled_text));
        overviewTab.setAlpha(0.5f);
    }

    private void showMuscleFatDisabled() {
        // The icon is looked up by its drawable name through the resolver, with the activity as
        // context.
        tvDisabled.setCompoundDrawablesRelativeWithIntrinsicBounds(null, ContextCompat.getDrawable(homeActivity, iconViewModel.getLocalizedDrawableId("ic_muscle_fat_enabled")), null, null);
        tvDisabled.setText(getResources().getText(R.string.muscle_disabled_text));
        muscleFatTab.setAlpha(0.5f);
    }

    /**
     * The disabled panel and the content container are mutually exclusive. Showing the panel also
     * puts the screen back to its default orientation (portrait on phones).
     */
    private void showDisabledState(boolean state) {
        if (state) {
            homeActivity.applyDefaultOrientation();
            llDisabled.setVisibility(View.VISIBLE);
            flContainer.setVisibility(View.GONE);

        } else {
            llDisabled.setVisibility(View.GONE);
            flContainer.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The group calls this for both the newly checked button and the one being unchecked, so
        // analytics for the first four tabs fire on both events. A checked tab is scrolled into
        // view and recorded, then shows the disabled panel or its content. An unchecked enabled
        // tab gets its full opacity back. The notification container differs per tab: hidden for
        // blood pressure in the EU region, always shown for activity, region-dependent for sleep
        // and weight, and always hidden for overview and muscle fat.
        switch (buttonView.getId()) {
            case R.id.rb_blood_pressure_tab:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_BP", "DASHBOARD_BP_ACTION");
                if (isChecked) {
                    scrollTabIntoView(buttonView);
                    dashboardViewModel.setSelectedTabId(buttonView.getId());
                    if (dashboardViewModel.isBpDisabled()) {
                        showDisabledState(true);
                        showBloodPressureDisabled();
                        rlNotificationContainer.setVisibility(View.GONE);

                    } else {
                        // The content container must be visible again before the child fragment is
                        // swapped in.
                        showDisabledState(false);
                        showBloodPressureFragment();
                        bloodPressureTab.setAlpha(1.0f);
                        rlNotificationContainer.setVisibility(RegionManager.isEuRegion(homeActivity,AppPreferences.getInstance().getSelectedCountry()) ? View.GONE : View.VISIBLE);
                    }
                } else {
                    if (!dashboardViewModel.isBpDisabled())
                        bloodPressureTab.setAlpha(1.0f);
                }
                break;
            case R.id.rb_activity_tab:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_ACTIVITY", "DASHBOARD_ACTIVITY_ACTION");
                if (isChecked) {
                    scrollTabIntoView(buttonView);
                    dashboardViewModel.setSelectedTabId(buttonView.getId());
                    // A disabled tab does not update currentTab, so insight lookups and cancel
                    // actions keep acting on the last shown content.
                    if (dashboardViewModel.isActivityDisabled()) {
                        rlNotificationContainer.setVisibility(View.GONE);
                        showDisabledState(true);
                        showActivityDisabled();
                    } else {
                        showDisabledState(false);
                        showActivityFragment();
                        activityTab.setAlpha(1.0f);
                        rlNotificationContainer.setVisibility(View.VISIBLE);
                    }
                } else {
                    if (!dashboardViewModel.isActivityDisabled())
                        activityTab.setAlpha(1.0f);
                }
                break;
            case R.id.rb_sleep_tab:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_SLEEP", "DASHBOARD_SLEEP_ACTION");
                if (isChecked) {
                    scrollTabIntoView(buttonView);
                    dashboardViewModel.setSelectedTabId(buttonView.getId());
                    if (dashboardViewModel.isSleepDisabled()) {
                        showDisabledState(true);
                        showSleepDisabled();
                        rlNotificationContainer.setVisibility(View.GONE);
                    } else {
                        showDisabledState(false);
                        showSleepFragment();
                        sleepTab.setAlpha(1.0f);
                        rlNotificationContainer.setVisibility(!isNotificationsEnabled ? View.GONE : View.VISIBLE);
                    }
                } else {
                    if (!dashboardViewModel.isSleepDisabled()) {
                        sleepTab.setAlpha(1.0f);
                    }
                }
                break;
            case R.id.rb_weight:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_WEIGHT", "DASHBOARD_WEIGHT_ACTION");
                if (isChecked) {
                    scrollTabIntoView(buttonView);
                    dashboardViewModel.setSelectedTabId(buttonView.getId());
                    if (dashboardViewModel.isWeightDisabled()) {
                        showDisabledState(true);
                        showWeightDisabled();
                        rlNotificationContainer.setVisibility(View.GONE);
                    } else {
                        showDisabledState(false);
                        showWeightFragment();
                        weightTab.setAlpha(1.0f);
                        rlNotificationContainer.setVisibility(!isNotificationsEnabled ? View.GONE : View.VISIBLE);
                    }
                } else {
                    if (!dashboardViewModel.isWeightDisabled())
                        weightTab.setAlpha(1.0f);
                }
                break;
            case R.id.rb_over_view_tab:
                if (isChecked) {
                    scrollTabIntoView(buttonView);
                    dashboardViewModel.setSelectedTabId(buttonView.getId());
                    if (dashboardViewModel.isOverviewDisabled()) {
                        showDisabledState(true);
                        rlNotificationContainer.setVisibility(View.GONE);
                        showOverviewDisabled();
                    } else {
                        showDisabledState(false);
                        showOverviewFragment();
                        overviewTab.setAlpha(1.0f);
                        rlNotificationContainer.setVisibility(View.GONE);
                    }
                } else {
                    if (!dashboardViewModel.isOverviewDisabled()) {
                        overviewTab.setAlpha(1.0f);
                    }
                }
                break;
            case R.id.rb_muscle_fat_tab:
                if (isChecked) {
                    scrollTabIntoView(buttonView);
                    dashboardViewModel.setSelectedTabId(buttonView.getId());
                    if (dashboardViewModel.isMuscleFatDisabled()) {
                        showDisabledState(true);
                        showMuscleFatDisabled();
                        rlNotificationContainer.setVisibility(View.GONE);
                    } else {
                        showDisabledState(false);
                        showMuscleFatFragment();
                        muscleFatTab.setAlpha(1.0f);
                        rlNotificationContainer.setVisibility(View.GONE);
                    }
                } else {
                    if (!dashboardViewModel.isMuscleFatDisabled()) {
                        muscleFatTab.setAlpha(1.0f);
                    }
                }
                break;
        }
        // Runs for every event, checked or unchecked, after the per-tab handling.
        dashboardViewModel.onTabChecked(buttonView);
        AnalyticsTracker.getInstance().initPushHandling(homeActivity);
    }

    private void scrollTabIntoView(CompoundButton buttonView) {
        // Get screen width
        DisplayMetrics metrics = new DisplayMetrics();
        homeActivity.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        // Puts the button about a third of the way across the screen. Example: width 1080, left
        // edge 900, button width 240 gives 900 - 360 + 40 = 580. The scroll view clamps targets
        // outside its scroll range.
        int scrollPosition = buttonView.getLeft() - width / 3 + buttonView.getWidth() / 6;
        hsContainer.smoothScrollTo(scrollPosition, 0);
    }

    @OnClick(R.id.iv_setting)
    void onClickSettings() {
        Intent intent;
        // Phones and tablets open different settings screens.
        if (homeActivity.isPhone()) {
            intent = new Intent(getActivity(), AppMessagesAndWatchSettingsActivity.class);
        } else {
            intent = new Intent(getActivity(), AppMessagesAndWatchSettingsActivityTablet.class);
        }
        // Brings an existing settings screen forward instead of stacking a new one.
        intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        intent.putExtra("from_acticvity", true);
        // Request code 0 ties the result back to onActivityResult.
        startActivityForResult(intent, 0);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The host must be an AppCompatActivity for this cast; the title is set only when an
        // action bar exists.
        if (((AppCompatActivity) getActivity()).getSupportActionBar() != null)
            ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(R.string.menu_dashboard);

    }

    public void cancelFragmentAction() {
        // Dispatches on the child's type, found by the current tab name, and each type gets its
        // own reset action. With no child under that tag, the activity's fallback back handling
        // runs instead.
        Fragment fragment = getChildFragmentManager().findFragmentByTag(currentTab);
        AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD", "CANCEL_ACTION");
        if (fragment != null && fragment instanceof BloodPressureFragment) {
            ((BloodPressureFragment) fragment).handleBackPress();
        } else if (fragment != null && fragment instanceof SleepDashboardFragment) {
            ((SleepDashboardFragment) fragment).refreshChart();
        } else if (fragment != null && fragment instanceof WeightDashboardFragment) {
            ((WeightDashboardFragment) fragment).refreshGraph();
        } else if (fragment != null && fragment instanceof ActivityFragment) {
            ((ActivityFragment) fragment).refreshHome();
        } else if (fragment != null && fragment instanceof OverviewFragment) {
            ((OverviewFragment) fragment).openHome();
        } else if (fragment != null && fragment instanceof MuscleFatFragment) {
            ((MuscleFatFragment) fragment).refreshChart();
        } else if (homeActivity != null) {
            homeActivity.handleBackFallback();
        }
    }

    @Override
    public void onBloodPressureSelected() {
        // Checking the button routes through onCheckedChanged when listeners are attached, so the
        // overview can switch tabs without touching fragments directly.
        bloodPressureTab.setChecked(true);
    }

    @Override
    public void onActivitySelected() {
        activityTab.setChecked(true);
    }

    @Override
    public void onSleepSelected() {
        sleepTab.setChecked(true);
    }

    @Override
    public void onWeightSelected() {
        weightTab.setChecked(true);

    }

    @Override
    public void onMuscleFatSelected() {
        muscleFatTab.setChecked(true);
    }

    @Override
    public void refreshOverview() {
        // Repeats the rebuild done after settings return, reselects the first tab, and then
        // recreates the activity.
        tabMode = ForesightUtils.getDashboardMode();
        loadAppSettings();
        setupTabs();
        addDisabledTabs();
        updateTabListeners();
        tabsDashboard.clearCheck();
        ((RadioButton) tabsDashboard.getChildAt(0)).setChecked(true);
        dashboardViewModel.setSelectedTabId(tabsDashboard.getChildAt(0).getId());
        homeActivity.recreate();
    }

    public void openInsightsActivity(int type) {
        // Passes the chosen type, every per-tab text and the banner's current text to the insights
        // screen.
        InsightsActivity.start(getActivity(), type, dashboardViewModel.getInsightTexts(), tvInsightText.getText().toString());
    }
}
