/*
 * Drives a weight dashboard screen. It inflates a data-bound layout, binds its views with
 * ButterKnife, places a WeightChartFragment in a child container, and observes the view model's
 * readings, goals and unit LiveData. Readings go through renderWeightList. That method updates the
 * last-reading label, selects the newest point through onPointSelected, and hands the list to the
 * chart. The chart then calls onPointSelected again whenever the user picks a point. viewMode
 * picks one of two detail panels, the plain weight panel or a body-composition panel, and
 * lastReadingStart records which point counts as the latest. onAttach must store the HomeActivity
 * before onCreateView runs, because view setup, panel visibility and the refresh observer all read
 * it.
 */
package com.elvodor.foresight.view.dashboard.weight.view;

import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.entity.UserGoals;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.dataSource.database.entity.WeightData;
import com.elvodor.foresight.databinding.FragmentDashboardWeightBinding;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.utils.UnitConverter;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.dashboard.DashboardFragment;
import com.elvodor.foresight.view.dashboard.weight.viewmodel.WeightDashboardViewModel;
import com.elvodor.foresight.view.insights.view.InsightsActivity;
import com.elvodor.foresight.view.signIn.AccountCreationBActivity;
import com.elvodor.foresight.view.signIn.tabletActivities.AccountCreationBActivityTablet;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * Acts as the chart's callback target: the chart reports selected points, landscape changes and
 * expand or collapse changes back through these overrides.
 */
public class WeightDashboardFragment extends Fragment implements WeightChartFragment.ChartCallback {
    @BindView(R.id.weight_detail_view)
    RelativeLayout weightDetailView;
    @BindView(R.id.muscle_fat_detail_view)
    LinearLayout muscleFatDetailView;
    @BindView(R.id.tv_manual)
    TextView tvManual;
    @BindView(R.id.tv_manual_bcm_view)
    TextView tvManualBCMView;
    @BindView(R.id.tv_weight_unit_bcm)
    TextView tvWeightUnitBCM;
    @BindView(R.id.tv_weight_value_bcm)
    TextView tvWeightValueBCM;
    @BindView(R.id.tv_bmi_category_value)
    TextView tvBmiCategory;
    @BindView(R.id.tv_bmi_value)
    TextView tvBMI;
    @BindView(R.id.tv_weight_value)
    TextView tvWeight;
    @BindView(R.id.weight_graph_fragment)
    FrameLayout weightGraphFragment;
    @BindView(R.id.tv_edit_goal)
    TextView tvEditGoal;
    @BindView(R.id.tv_edit_goal_bcm)
    TextView tvEditGoalBCM;
    @BindView(R.id.tv_add_reading)
    TextView tvAddReadings;
    @BindView(R.id.tv_add_reading_bcm)
    TextView tvAddReadingsBCM;
    @BindView(R.id.oc_indicate_bcm)
    ImageView ocIconBcm;
    @BindView(R.id.oc_indicate)
    ImageView ocIcon;

    @BindView(R.id.weight_reading_date)
    TextView tvLastReading;
    @BindView(R.id.weight_reading_date_bcm)
    TextView tvLastReadingBCM;

    @BindView(R.id.tv_title_sleep_section)
    TextView tvTitleSleep;
    /**
     * Not bound by ButterKnife; onExpandChanged looks it up from rootView only in the tablet
     * landscape case, so it stays null elsewhere.
     */
    private LinearLayout graphContainer;

    @BindView(R.id.manual_view)
    LinearLayout viewManual;
    @BindView(R.id.tv_bmi_value_bcm)
    TextView tvBmiValueBCM;
    @BindView(R.id.tv_bmi_category)
    TextView tvBmiCategoryTitle;

    @BindView(R.id.tv_viseral_fat_val)
    TextView tvViseralValue;

    @BindView(R.id.tv_viseral_title)
    TextView tvViseralTitle;

    @BindView(R.id.rl_understanding_reading)
    RelativeLayout rlUnderstandReading;

    /**
     * Start date of the newest reading, captured by showLatestReading. onPointSelected compares
     * each selected point against it to decide whether to prefix the "last reading" label. It
     * stays 0 until a non-empty list arrives while the view model is refreshing.
     */
    private long lastReadingStart = 0;
    /**
     * Set in onAttach by casting the host context, so this fragment only works inside a
     * HomeActivity; the cast throws otherwise.
     */
    private HomeActivity homeActivity;
    private View rootView;

    private WeightDashboardViewModel viewModel;

    /**
     * configureViewMode fills this before any reading is shown. onPointSelected checks for 2 or 3
     * explicitly, while onExpandChanged and configureViewMode treat every value other than 1 as
     * the muscle/fat panel.
     */
    private int viewMode = 1; //1 - Weight, 2/3 - muscle fat
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // rootView is kept after inflation so onExpandChanged can later find views that
        // ButterKnife does not bind.
        FragmentDashboardWeightBinding binding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_dashboard_weight, container, false);

        this.rootView = binding.getRoot();
        // homeActivity is already set here, because onAttach always runs before onCreateView in
        // the fragment lifecycle.
        binding.setIconViewModel(new DrawableResolver(homeActivity));

        // Must run before any @BindView field below is touched, since those fields are null until
        // binding.
        ButterKnife.bind(this, this.rootView);
        this.viewModel = ViewModelProviders.of(this).get(WeightDashboardViewModel.class);

        tvEditGoal.setPaintFlags(tvEditGoal.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        tvAddReadings.setText(ForesightUtils.convertCase(getString(R.string.add_weight_reading_title), "UPPER_CASE_FIRST"));

        tvAddReadings.setPaintFlags(tvAddReadings.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // The chart is registered under the weight_graph_fragment container id; renderWeightList
        // and updateGoalText find it again by that id rather than keeping a reference.
        replaceGraphFragment(WeightChartFragment.newInstance("WEIGHT",this), R.id.weight_graph_fragment, "weight graph");

        // Marks the first data delivery as a refresh, so renderWeightList will write the
        // last-reading label and lastReadingStart from the newest reading.
        viewModel.setRefreshing(true);

        // LiveData observers tied to the view lifecycle only receive values once that lifecycle is
        // started, so configureViewMode below still runs before the first onPointSelected.
        observeViewModel();

        observeRefreshSignal();
        configureViewMode();

        // Tapping the understanding-readings row hands navigation to the host activity.
        rlUnderstandReading.setOnClickListener(this::openReadingUnderstanding);
        return rootView;
    }

    private void openReadingUnderstanding(View view) {
        homeActivity.openWeightUnderstanding();
    }

    /**
     * The user profile is read synchronously from the database services. Only a US country
     * selection or a BCM user lets ForesightUtils choose the mode; everyone else gets mode 1.
     * Example: country "DE" with isBcmUser false gives viewMode 1, so the weight panel shows and
     * the muscle/fat panel is gone.
     */
    private void configureViewMode(){
        //Select the mode of the view
        //UI Changes customised for BCM and US region

        UserProfile userProfile = DataManager.getInstance(ForesightApp.getInstance())
                .getDatabaseServices().getUserProfile();
        if(AppPreferences.getInstance().getSelectedCountry().equals("US") || userProfile.isBcmUser()) {
            viewMode = ForesightUtils.getDashboardMode();
        } else {
            viewMode = 1;
        }

        if (viewMode == 1) {
            muscleFatDetailView.setVisibility(View.GONE);
            weightDetailView.setVisibility(View.VISIBLE);
        }
        else {
            // In body-composition mode the muscle/fat panel's visibility depends on device and
            // orientation, so it is delegated instead of set to VISIBLE directly.
            updateMuscleFatVisibility();
            weightDetailView.setVisibility(View.GONE);

            tvEditGoalBCM.setPaintFlags(tvEditGoalBCM.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            tvAddReadingsBCM.setText(ForesightUtils.convertCase(getString(R.string.add_weight_reading_title), "UPPER_CASE_FIRST"));
            tvAddReadingsBCM.setPaintFlags(tvAddReadingsBCM.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
            // The BCM layout reuses these two title views: the BMI-category title shows the
            // resting metabolism heading and the visceral title shows the BMI category label.
            // onPointSelected fills their values to match.
            tvBmiCategoryTitle.setText(getResources().getString(R.string.understand_resting_metabolism_title));
            tvViseralTitle.setText(getResources().getString(R.string.weight_history_bmi_category_label));
        }
    }
    /**
     * Only acts on phones: landscape hides the panel and portrait shows it. On tablets the
     * visibility is left to the layout and to onExpandChanged.
     */
    private void updateMuscleFatVisibility() {
        if(!homeActivity.isTablet) {
            if (homeActivity.isLandscape) {
                muscleFatDetailView.setVisibility(View.GONE);
            } else {
                muscleFatDetailView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Logged on every view creation, including recreation after a configuration change.
        AnalyticsTracker.getInstance().trackEvent(true, "DASHBOARD_WEIGHT");
        //Handling Deeplinks
        handleDeeplink();

    }

    /**
     * Runs only when the arguments carry a "deeplink" string. It drops the first screen entry, and
     * if the next one names InsightsActivity it asks the parent dashboard to open insights at the
     * "index" argument, default 0. Requiring more than one entry keeps an element left after the
     * removal. Example: two entries with the second naming InsightsActivity opens insights; a
     * single entry does nothing.
     */
    private void handleDeeplink(){
        if(getArguments()!=null&&getArguments().getString("deeplink")!=null){
            ArrayList<String> deeplinkScreens = getArguments().getStringArrayList("deeplink_screens");
            if (deeplinkScreens != null && deeplinkScreens.size() > 1) {
                deeplinkScreens.remove(0);
                //if the deeplink leads to the insights activity, open it
                if (deeplinkScreens.get(0).contains(InsightsActivity.class.getName())) {
                    int currentType = getArguments().getInt("index", 0);

                    // The parent fragment must be a DashboardFragment; requireNonNull throws if
                    // this fragment has no parent, and the cast throws for any other type.
                    DashboardFragment dashboard = (DashboardFragment) Objects.requireNonNull(getParentFragment());
                    dashboard.openInsightsActivity(currentType);
                }
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Every return to the foreground reloads local data first and then starts a sync.
        viewModel.refresh();
        viewModel.sync();
    }

    /**
     * Readings, goals and unit each get their own observer; a unit change re-renders readings and
     * goals through applyUnitChange.
     */
    private void observeViewModel() {


        viewModel.getReadingsData().observe(getViewLifecycleOwner(), this::onWeightsChanged);
        viewModel.getGoalsData().observe(getViewLifecycleOwner(), this::updateGoalsUi);

        viewModel.getUnitData().observe(getViewLifecycleOwner(), this::onUnitChanged);

        //initialise visibility for manual to hidden
        if(tvManual!=null)
            tvManual.setVisibility(View.INVISIBLE);
        // viewManual is hidden with INVISIBLE so it keeps its space, while the BCM manual label
        // below uses GONE and takes none.
        if(viewManual != null)
            viewManual.setVisibility(View.INVISIBLE);

        if(tvManualBCMView!=null)
            tvManualBCMView.setVisibility(View.GONE);
    }

    /**
     * Thin adapter so the readings observer can use a method reference.
     */
    private void onWeightsChanged(List<WeightData> readings) {
        renderWeightList(readings);
    }

    /**
     * The goal is converted to the current display unit before the label and chart are updated.
     */
    private void   updateGoalsUi(UserGoals goals) {
        updateGoalText(getGoalWeight(goals));
    }


    /**
     * Routed through applyUnitChange, which ignores values equal to the current unit.
     */
    private void onUnitChanged(String unit) {
        applyUnitChange(unit);
    }

    // Data rendering and processing
    private void renderWeightList(List<WeightData> weightList) {
        // For a non-empty list, the last element is treated as the newest reading and becomes the
        // selected point. For a null or empty list, placeholders are shown. Either way the chart
        // receives the list, possibly null, with the current unit.
        if (weightList != null && weightList.size() > 0) {
            if (viewModel.isRefreshing()) {
                showLatestReading(weightList);
                // Each non-empty delivery while refreshing bumps the view model's selectedTab
                // counter. Refreshing is switched off when the counter equals exactly 2, after
                // which deliveries no longer rewrite lastReadingStart.
                viewModel.selectedTab++;
                if(viewModel.selectedTab==2)
                    viewModel.setRefreshing(false);
            }
            // Passing the last index matters: onPointSelected shows the "no height set" BMI
            // message only for that position.
            onPointSelected(weightList.get(weightList.size() - 1), weightList.size() - 1);
        } else {
            showEmptyReading();
        }
        WeightChartFragment weightFragment =
                (WeightChartFragment) getChildFragmentManager().findFragmentById(R.id.weight_graph_fragment);
        weightFragment.setData(weightList, viewModel.getUnit(), false);
    }

    /**
     * The comparison is case-insensitive, so a delivery of "KG" while the unit is "kg" changes
     * nothing. Example: unit "kg" and an incoming "lbs" stores the new unit, re-renders any
     * readings, and recomputes the goal in pounds.
     */
    private void applyUnitChange(String unit) {
        if (!viewModel.getUnit().equalsIgnoreCase(unit)) {
            viewModel.setUnit(unit);
            //re-render with the new unit when readings are available
            if(viewModel.getReadingsData().getValue()!=null&&viewModel.getReadingsData().getValue().size()>0){
                renderWeightList(viewModel.getReadingsData().getValue());
            }
            //goal values are converted with the unit, so update them as well
            if(viewModel.getGoalsData().getValue()!=null){
                updateGoalsUi(viewModel.getGoalsData().getValue());
            }
        }
    }

    /**
     * Goals are stored in kilograms and converted only when the display unit is not "kg". A
     * missing goals object or weight returns 0, which updateGoalText reads as "no goal set".
     */
    private Float getGoalWeight(UserGoals goals) {
        if (goals == null || goals.getWeight() == null) {
            return 0.0f;
        }
        float goalInKg = goals.getWeight().floatValue();

        if (viewModel.getUnit().equalsIgnoreCase("kg")) {
            return goalInKg;
        } else {
            return UnitConverter.convertKgToLb(goalInKg);
        }
    }

    private void observeRefreshSignal() {
        // Observing connect/refresh signal fired from home activity
        homeActivity.getRefreshLiveData().observe(getViewLifecycleOwner(), new Observer() {
            @Override
            public void onChanged(Object o) {
                handleReadyFlag((Boolean) o);
            }

            public void handleReadyFlag(Boolean ready) {
                if (ready) {
                    // refresh data
                    viewModel.sync();
                }
            }
        });
    }

    /**
     * Any non-zero goal shows the edit label, and zero shows the add label in all-words caps. Both
     * the plain and BCM labels are updated whatever the mode, and the chart is sent the already
     * converted goal.
     */
    private void updateGoalText(Float goalWeight) {
        if (goalWeight != 0) {
            tvEditGoal.setText(getString(R.string.def_edit_goal));
            tvEditGoalBCM.setText(getString(R.string.def_edit_goal));
        } else {
            tvEditGoal.setText(ForesightUtils.convertCase(getString(R.string.def_add_goal), "ALL_WORDS_CAPS"));
            tvEditGoalBCM.setText(ForesightUtils.convertCase(getString(R.string.def_add_goal), "ALL_WORDS_CAPS"));
        }
        WeightChartFragment weightFragment =
                (WeightChartFragment) getChildFragmentManager().findFragmentById(R.id.weight_graph_fragment);
        weightFragment.onGoalChanged(goalWeight);
    }

    /**
     * Only the plain weight panel's views are reset here; the BCM panel keeps whatever it last
     * showed.
     */
    private void showEmptyReading() {
        tvBMI.setText(getString(R.string.def_empty_value));
        tvWeight.setText(getString(R.string.def_empty_value));

        tvLastReading.setText(String.format("%s: %s", ForesightUtils.convertCase(getString(R.string.dashboard_muscle_fat_last_weight_reading_label),
                "ALL_WORDS_CAPS"), getString(R.string.def_empty_value)));
    }

    /**
     * Produces "<label>: <date>, <time>", using the reading's own time zone for both parts, and
     * records its start date in lastReadingStart.
     */
    private void showLatestReading(List<WeightData> weightList) {
        lastReadingStart = weightList.get(weightList.size() - 1).getStartDate();
        tvLastReading.setText(ForesightUtils.convertCase(getString(R.string.dashboard_muscle_fat_last_weight_reading_label),
                "ALL_WORDS_CAPS") + ": " + DateHelper.getInstance().formatDate(lastReadingStart,
                weightList.get(weightList.size() - 1).getTimeZone(), false) +
                ", " + DateHelper.getInstance().formatTime(
                lastReadingStart, weightList.get(weightList.size() - 1).getTimeZone(), false));

    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Stored for the fragment's lifetime; every click handler and the refresh observer depend
        // on it.
        homeActivity = (HomeActivity) context;
    }

    /**
     * gUnit is true for every unit value except "lbs" in any case, including a null value, and is
     * passed on as the unit flag of the goal-editing screen.
     */
    @OnClick(R.id.tv_edit_goal)
    public void onEditGoalClick(View view) {
        boolean gUnit = !"lbs".equalsIgnoreCase(viewModel.getUnitData().getValue());
        AnalyticsTracker.getInstance().trackEvent(true, "SET_GOALS");
        AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_WEIGHT",  "DASHBOARD_WEIGHT_EDIT_GOAL_ACTION");
        if (homeActivity.isPhone()) {
            AccountCreationBActivity.start(getActivity(), gUnit, true);
        } else {
            AccountCreationBActivityTablet.launch(getActivity(), gUnit, true);
        }

    }

    /**
     * Phones and tablets open different activities for adding a reading, both given the current
     * display unit.
     */
    @OnClick(R.id.tv_add_reading)
    public void onAddReadingGoalClick(View view) {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_WEIGHT", "DASHBOARD_WEIGHT_ADD_WEIGHT_READING_ACTION");
        if (homeActivity.isPhone()) {
            AddWeightReadingActivity.start(getActivity(), this.viewModel.getUnit());
        } else {
            AddWeightReadingActivityTablet.startTablet(getActivity(), this.viewModel.getUnit());
        }
    }

    /**
     * Same flow as onEditGoalClick, bound to the goal link in the body-composition panel.
     */
    @OnClick(R.id.tv_edit_goal_bcm)
    public void onEditGoalBCMClick(View view) {
        boolean gUnit = !"lbs".equalsIgnoreCase(viewModel.getUnitData().getValue());
        AnalyticsTracker.getInstance().trackEvent(true, "SET_GOALS");
        AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_WEIGHT",  "DASHBOARD_WEIGHT_EDIT_GOAL_ACTION");
        if (homeActivity.isPhone()) {
            AccountCreationBActivity.start(getActivity(), gUnit, true);
        } else {
            AccountCreationBActivityTablet.launch(getActivity(), gUnit, true);
        }

    }

    /**
     * Same flow as onAddReadingGoalClick, bound to the add-reading link in the body-composition
     * panel.
     */
    @OnClick(R.id.tv_add_reading_bcm)
    public void onAddReadingGoalBCMClick(View view) {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_WEIGHT", "DASHBOARD_WEIGHT_ADD_WEIGHT_READING_ACTION");
        if (homeActivity.isPhone()) {
            AddWeightReadingActivity.start(getActivity(), this.viewModel.getUnit());
        } else {
            AddWeightReadingActivityTablet.startTablet(getActivity(), this.viewModel.getUnit());
        }
    }
    /**
     * Uses the child fragment manager so the chart is tied to this fragment's lifecycle. commit
     * schedules the transaction instead of running it right away.
     */
    private void replaceGraphFragment(Fragment fragment, int containerViewId,
                                      String fragTag) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(containerViewId, fragment, fragTag);
        fragmentTransaction.commit();
    }



    //Update UI based on data selected in chart
    @Override
    public void onPointSelected(WeightData weightData, int pos) {
        // Modes 2 and 3 fill the body-composition panel; any other mode fills the plain weight
        // panel. Measurements are stored in kilograms. "kg" shows up to two decimals, and any
        // other unit shows the pound conversion with up to one. Example: 72.456 kg shows as "72.46
        // kg".
        if(viewMode != 2 && viewMode != 3) {
            String value = viewModel.getUnit().equals("kg") ?
                    new DecimalFormat("#.##").format(weightData.getMeasurement()) :
                    new DecimalFormat("#.#").format(UnitConverter.convertKgToLb(weightData.getMeasurement()));
            if(tvManual!=null)
                tvManual.setVisibility(View.INVISIBLE);
            if(viewManual != null)
                viewManual.setVisibility(View.INVISIBLE);
            updateManualIndicator(weightData);
            tvWeight.setText(CommonUtils.formatNumber(value) + " " + viewModel.getUnit());
            // A non-zero BMI is shown at 19sp. A zero BMI on the newest point shows the "no height
            // set" message, sized from a pixel dimension. A zero BMI on older points shows the
            // empty placeholder.
            if (weightData.getBMI() != 0) {
                tvBMI.setText((String.valueOf("")) + (CommonUtils.formatNumber(String.valueOf(weightData.getBMI()))));
                tvBMI.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
            } else {
                if (viewModel.getReadingsData() != null && pos==viewModel.getReadingsData().getValue().size()-1) {
                    tvBMI.setText(getString(R.string.weight_dashboard_bmi_value_no_height_set));
                    tvBMI.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimensionPixelSize(R.dimen.font_bmi_cal_message));
                } else {
                    tvBMI.setText(getString(R.string.def_empty_value));
                    tvBMI.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
                }
            }
            // Only the point matching lastReadingStart gets the "last reading" prefix; other
            // points show just "<date>, <time>".
            if (weightData.getStartDate() == lastReadingStart) {
                tvLastReading.setText(ForesightUtils.convertCase(getString(R.string.dashboard_muscle_fat_last_weight_reading_label),
                        "ALL_WORDS_CAPS") + ": " + DateHelper.getInstance().formatDate(weightData.getStartDate(),
                        weightData.getTimeZone(), false) +
                        ", " + DateHelper.getInstance().formatTime(weightData.getStartDate(), weightData.getTimeZone(), false));
            } else {
                tvLastReading.setText(DateHelper.getInstance().formatDate(weightData.getStartDate(),
                        weightData.getTimeZone(), false) +
                        ", " + DateHelper.getInstance().formatTime(weightData.getStartDate(), weightData.getTimeZone(), false));
            }
        } else {

            String value = viewModel.getUnit().equals("kg") ?
                    new DecimalFormat("#.##").format(weightData.getMeasurement()) :
                    new DecimalFormat("#.#").format(UnitConverter.convertKgToLb(weightData.getMeasurement()));
            if(tvManualBCMView!=null)
                tvManualBCMView.setVisibility(View.GONE);
            // The BCM panel hides its manual label first and then shows it again only for manually
            // entered readings.
            setManualBcmVisible(weightData.isManual());
            updateBcmOcIcon(weightData);
            tvWeightValueBCM.setText(CommonUtils.formatNumber(value));
            tvWeightUnitBCM.setText(viewModel.getUnit());
            // This branch tests for BMI greater than zero, so a negative value also falls through
            // to the message or placeholder, and it shows 21sp text against 15sp for the message.
            if (weightData.getBMI() > 0) {
                tvBmiValueBCM.setText((String.valueOf("")) + (CommonUtils.formatNumber(CommonUtils.formatFloat(weightData.getBMI()))));
                tvBmiValueBCM.setTextSize(TypedValue.COMPLEX_UNIT_SP, 21);
            }
            else {
                if (viewModel.getReadingsData() != null && pos==viewModel.getReadingsData().getValue().size()-1) {
                    tvBmiValueBCM.setText(getString(R.string.weight_dashboard_bmi_value_no_height_set));
                    tvBmiValueBCM.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
                } else {

                    tvBmiValueBCM.setText(getString(R.string.def_empty_value));
                    tvBmiValueBCM.setTextSize(TypedValue.COMPLEX_UNIT_SP, 19);
                }}
            if (weightData.getStartDate() == lastReadingStart) {
                tvLastReadingBCM.setText(ForesightUtils.convertCase(getString(R.string.dashboard_muscle_fat_last_weight_reading_label),
                        "ALL_WORDS_CAPS") + ": " + DateHelper.getInstance().formatDate(weightData.getStartDate(),
                        weightData.getTimeZone(), false) +
                        ", " + DateHelper.getInstance().formatTime(weightData.getStartDate(), weightData.getTimeZone(), false));
            } else {
                tvLastReadingBCM.setText(DateHelper.getInstance().formatDate(weightData.getStartDate(),
                        weightData.getTimeZone(), false) +
                        ", " + DateHelper.getInstance().formatTime(weightData.getStartDate(), weightData.getTimeZone(), false));
            }

            tvBmiCategoryTitle.setText(getResources().getString(R.string.understand_resting_metabolism_title));
            tvViseralTitle.setText(getResources().getString(R.string.weight_history_bmi_category_label));

            //Resting metabolism value
            if (weightData.getRestingMetabolism() > 0) {
                // Resting metabolism is rounded to the nearest whole number, so 1534.6 displays as
                // "1535".
                tvBmiCategory.setText("" + Math.round(weightData.getRestingMetabolism()));
            }
            else {
                tvBmiCategory.setText(getString(R.string.def_empty_value));
            }
            //Bmi Category value
            float bmi = weightData.getBMI();
            if (bmi > 0) {
                // The BMI category text, derived by UnitConverter, goes into the reused visceral
                // value view to match the title set above.
                tvViseralValue.setText(UnitConverter.getBmiCategory(bmi, getActivity()));
            }else{
                tvViseralValue.setText(getString(R.string.def_empty_value));
            }

        }

    }
    /**
     * Only outside the US region does the icon follow the reading's app field: "OC" shows it, and
     * anything else or null hides it. In the US region its visibility is left unchanged.
     */
    private void updateOcIcon(WeightData weightData) {
        if (!RegionManager.getInstance().isUsRegion()) {
            if (weightData.getApp() != null && weightData.getApp().equals("OC")) {
                ocIcon.setVisibility(View.VISIBLE);
            } else {
                ocIcon.setVisibility(View.GONE);
            }
        }
    }
    /**
     * Same rule as updateOcIcon, applied to the body-composition panel's icon.
     */
    private void updateBcmOcIcon(WeightData weightData) {
        if (!RegionManager.getInstance().isUsRegion()) {
            if (weightData.getApp() != null && weightData.getApp().equals("OC")) {
                ocIconBcm.setVisibility(View.VISIBLE);
            } else {
                ocIconBcm.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onLandscapeChanged(boolean islandscape) {
    }

    /**
     * Only tablets react. In landscape, both the activity flag and the current configuration must
     * say landscape. Then the graph row's weight sum becomes 6 when expanded or 10 when collapsed,
     * and the section title and detail panel hide while expanded.
     */
    @Override
    public void onExpandChanged(boolean isExpanded) {
        if (((HomeActivity)getActivity()).isTablet) {
            //landscape scenario handle
            if(((HomeActivity)getActivity()).isLandscape)
            {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

                    graphContainer = rootView.findViewById(R.id.ll_graph_container);
                    if (graphContainer != null) {
                        if (isExpanded) {
                            graphContainer.setWeightSum(6.0f);
                        } else {
                            graphContainer.setWeightSum(10.0f);
                        }
                    }
                    tvTitleSleep.setVisibility(isExpanded ? View.GONE : View.VISIBLE);

                    if (viewMode == 1) {
                        weightDetailView.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
                    }
                    else
                        muscleFatDetailView.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
                }
            }
            //Portrait Mode scenario handle
            else
            {
                if (isExpanded) {
                    // The existing layout params are changed in place, so requestLayout is needed
                    // for the new height to take effect.
                    weightGraphFragment.getLayoutParams().height = FrameLayout.LayoutParams.MATCH_PARENT;
                    weightGraphFragment.requestLayout();
                } else {
                    // Collapsing restores the fixed graph height from the weight_graph_height
                    // dimension.
                    weightGraphFragment.getLayoutParams().height = (int) getResources().getDimension(R.dimen.weight_graph_height);
                    weightGraphFragment.requestLayout();
                }

                if (viewMode == 1) {
                    weightDetailView.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
                }
                else
                    muscleFatDetailView.setVisibility(isExpanded ? View.GONE : View.VISIBLE);

                tvTitleSleep.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
            }
        }
    }
    /**
     * Flips the chart's expanded state, and does nothing when the container holds no
     * WeightChartFragment, which includes an empty container.
     */
    public void refreshGraph(){
        Fragment fragment = getChildFragmentManager().findFragmentById(R.id.weight_graph_fragment);
        if(fragment!=null&&fragment instanceof WeightChartFragment){
            ((WeightChartFragment) fragment).toggleExpand();
        }
    }

    /**
     * Does nothing when tvManual is unbound, and in that case the OC icon update is skipped as
     * well.
     */
    private void updateManualIndicator(WeightData data){
        if(tvManual !=null) {
            if(data.isManual()) {
                if(viewManual != null)
                    viewManual.setVisibility(View.VISIBLE);
                tvManual.setVisibility(View.VISIBLE);
            } else {
                if(viewManual != null)
                    viewManual.setVisibility(View.INVISIBLE);
                tvManual.setVisibility(View.INVISIBLE);
            }
            updateOcIcon(data);
        }
    }

    /**
     * Uses GONE when hidden, matching its initial state set in observeViewModel.
     */
    private void setManualBcmVisible(boolean showManual) {
        if(tvManualBCMView!=null) {
            if(showManual) {
                tvManualBCMView.setVisibility(View.VISIBLE);
            } else {
                tvManualBCMView.setVisibility(View.GONE);
            }
        }
    }
}
