/*
 * Shows today's step, calorie, distance and step-type counts, the last-update label and a goal arc
 * for the dashboard. It gets these values by observing LiveData from a fragment-scoped view model.
 * onAttach must set the host HomeActivity before onCreateView, which uses it for icons and
 * orientation. Activity changes and goal changes both end in updateGoalProgress, so the arc is
 * redrawn whichever value arrives last. The host's refresh signal reloads today's activity, and
 * resuming reloads the goals. Clicks open the goal editor or hint dialogs.
 */
package com.elvodor.foresight.view.dashboard.activity.view;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.commons.AppMessageDialogFragment;
import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.entity.UserGoals;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivityModel;
import com.elvodor.foresight.databinding.FragmentActivityBinding;
import com.elvodor.foresight.utils.CircleArcProgres;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.UnitConverter;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.dashboard.DashboardFragment;
import com.elvodor.foresight.view.dashboard.activity.viewmodel.ActivityViewModel;
import com.elvodor.foresight.view.insights.view.InsightsActivity;
import com.elvodor.foresight.view.signIn.AccountCreationBActivity;
import com.elvodor.foresight.view.signIn.tabletActivities.AccountCreationBActivityTablet;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.Objects;

public class ActivityFragment extends Fragment implements View.OnClickListener {

    @BindView(R.id.oc_indicate)
    ImageView ocIcon;
    @BindView(R.id.txtvw_steps)
    TextView txtvwSteps;
    @BindView(R.id.txtvw_calories)
    TextView txtvwCalories;
    @BindView(R.id.txtvw_miles)
    TextView txtvwMiles;
    @BindView(R.id.distance_unit)
    TextView distanceUnit;
    @BindView(R.id.date_today_reading)
    TextView dateToday;
    @BindView(R.id.tv_steps_walked)
    TextView tvStepsWalked;
    @BindView(R.id.hint_brisk)
    ImageView hintBrisk;
    @BindView(R.id.hint_normal)
    ImageView hintNormal;
    @BindView(R.id.hint_aerobic)
    ImageView hintAerobic;
    @BindView(R.id.hint_jogging)
    ImageView hintJogging;

    @BindView(R.id.activity_data_section)

    LinearLayout layoutActivityData;
    @BindView(R.id.activity_steps_view)
    LinearLayout layoutActivitySteps;
    @BindView(R.id.activity_normal_steps)
    TextView txtvwNormal;
    @BindView(R.id.activity_brisk_steps)
    TextView txtvwBrisk;
    @BindView(R.id.activity_jogging_steps)
    TextView txtvwJogging;
    @BindView(R.id.activity_aerobic_steps)
    TextView txtvwAerobic;
    @BindView(R.id.aerobic_txt)
    @Nullable
    TextView tvAerobicSteps;

    // Arc progress bar
    @BindView(R.id.bangThreshold)
    CircleArcProgres progressBar;
    @BindView(R.id.activityArcProgress)
    TextView goalPercentage;
    @BindView(R.id.activityGoalSteps)
    TextView actvityGoalSteps;
    @BindView(R.id.btn_edit_goal)
    TextView btnEditGoal;

    // Home Activity
    private HomeActivity homeActivity;
    private ActivityViewModel activityViewModel;
    /**
     * Assigned at the end of onCreateView and read by updateStepCounts for the profile's distance
     * unit setting.
     */
    private IDatabaseService databaseService;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        FragmentActivityBinding fragmentActivityBinding =
                DataBindingUtil.inflate(inflater, R.layout.fragment_activity, container, false);
        View view = fragmentActivityBinding.getRoot();

        // Uses homeActivity, which onAttach has already set by the time onCreateView runs.
        DrawableResolver iconViewModel = new DrawableResolver(homeActivity);

        fragmentActivityBinding.setIconViewModel(iconViewModel);

        adjustOrientation();

        // Scoped to this fragment, so the view model and its repository survive configuration
        // changes. The goals are posted, so they arrive at the observer registered below.
        activityViewModel = ViewModelProviders.of(this).get(ActivityViewModel.class);
        activityViewModel.refreshUserGoals();

        // Binds the annotated view fields. Every view access below must come after this call.
        ButterKnife.bind(this, view);

        // aerobic_txt is bound as optional and can be missing from a layout, so the field may be
        // null.
        if (tvAerobicSteps != null) {
            tvAerobicSteps.setText(ForesightUtils.appendColon(getString(R.string.activity_aerobic_steps_label)));
        }

        tvStepsWalked.setText(ForesightUtils.convertCase(getString(R.string.overview_steps_walked), "ALL_WORDS_CAPS"));
        btnEditGoal.setText(ForesightUtils.convertCase(getString(R.string.def_edit_goal), "ALL_WORDS_CAPS"));

        bindClickListeners(view);

        // LiveData delivers to these observers only once the view lifecycle has started, which is
        // after onCreateView returns. databaseService is therefore set before updateStepCounts can
        // read it.
        observeViewModel();

        databaseService = DataManager.getInstance(getActivity()).getDatabaseServices();
        return view;

    }

    /**
     * Phones are locked to portrait. Other devices follow the user's rotation setting.
     */
    private void adjustOrientation() {
        if (homeActivity.isPhone()) {
            homeActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        } else {
            homeActivity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host must be a HomeActivity. Any other context makes this cast throw
        // ClassCastException.
        homeActivity = (HomeActivity) context;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeHomeState();
        AnalyticsTracker.getInstance().trackEvent(true, "DASHBOARD_ACTIVITY");
        handleDeeplink();
    }

    /**
     * Needs a "deeplink" string argument and a screen list with at least two entries. The first
     * entry is dropped as the current screen. If the next entry names InsightsActivity, the parent
     * DashboardFragment opens it at the "index" argument, which defaults to 0. For example, a list
     * of dashboard then insights opens insights, and a one-entry list does nothing.
     */
    private void handleDeeplink() {
        if (getArguments() != null && getArguments().getString("deeplink") != null) {
            ArrayList<String> deeplinkList = getArguments().getStringArrayList("deeplink_screens");
            if (deeplinkList!=null && deeplinkList.size() > 1) {
                deeplinkList.remove(0);
                String nextScreen = deeplinkList.get(0);
                if (nextScreen.contains(InsightsActivity.class.getName())) {
                    int indexValue = getArguments().getInt("index", 0);
                    ((DashboardFragment) Objects.requireNonNull(getParentFragment())).openInsightsActivity(indexValue);
                }
            }

        }
    }


    /**
     * Activity values redraw the counts and the goal arc, the transfer date redraws the header
     * label, and goals redraw the arc.
     */
    private void observeViewModel() {
        activityViewModel.getTodayActivity().observe(getViewLifecycleOwner(), this::onActivityChanged);
        activityViewModel.getTransferDate().observe(getViewLifecycleOwner(), this::updateDateLabel);
        activityViewModel.getUserGoals().observe(getViewLifecycleOwner(), this::updateGoalProgress);
    }

    private void onActivityChanged(ActivityModel activitySummary) {
        getChildFragmentManager().findFragmentById(R.id.sleep_graph_fragment);
        updateStepCounts(activitySummary);
    }

    /**
     * Null or zero both mean there is no update time yet, and show the first-launch text.
     * Otherwise the label is followed by the date in "MMMM dd, yyyy" form and the formatted time.
     */
    private void updateDateLabel(Long transferDate) {
        if (transferDate != null && transferDate !=0) {
            dateToday.setText(getString(R.string.activity_last_updated_label) + " " +
                    DateHelper.getInstance().formatDate("MMMM dd, yyyy", transferDate) + ", " +
                    DateHelper.getInstance().formatTime(transferDate));
        } else {
            dateToday.setText(getString(R.string.activity_dashboard_first_launch_text));
        }
    }

    private void observeHomeState() {
        // The host's refresh value is cast to Boolean, and only true reloads today's activity. The
        // new value then returns through the todayActivity observer.
        homeActivity.getRefreshLiveData().observe(getViewLifecycleOwner(), new Observer<Object>() {
            @Override
            public void onChanged(Object o) {

                refreshOnHomeReturn((Boolean) o);
            }

            private void refreshOnHomeReturn(Boolean connectRequired) {
                if(connectRequired == true) {
                    activityViewModel.refreshTodayActivity();
                }
            }

        });

    }


    /**
     * The percentage is the step count divided by the goal, times 100, truncated to int. For
     * example, 4500 of 10000 gives 45. Any count above the goal is clamped to 100, so 12000 of
     * 10000 shows 100% rather than 120%. An equal count reaches 100 through the formula.
     */
    private void updateGoalProgress(UserGoals userGoals){
        int stepGoal = calculateGoalSteps(userGoals);
        // Zero means there is no usable goal (see calculateGoalSteps). The button switches to the
        // add-goal text and the arc is set to 0.
        if (stepGoal == 0) {
            btnEditGoal.setText(ForesightUtils.convertCase(getString(R.string.def_add_goal), "ALL_WORDS_CAPS"));
            goalPercentage.setVisibility(View.GONE);
            actvityGoalSteps.setVisibility(View.VISIBLE);
            String steps = String.valueOf(userGoals != null && userGoals.getDailySteps() != null
                    ? userGoals.getDailySteps().intValue() : 0);
            setGoalProgress(0);
            actvityGoalSteps.setText(getResources().getString(R.string.activity_arc_goal_steps_text, steps));
        } else {
            // With no record for today, or no step entry in it, the arc shows 0%. The goal text
            // below still shows the goal.
            if (activityViewModel.getTodayActivity().getValue() == null
                    || activityViewModel.getTodayActivity().getValue().getSteps() == null) {
                setGoalProgress(0);

            } else if (activityViewModel.getTodayActivity().getValue() != null) {
                float currentSteps = activityViewModel.getTodayActivity().getValue().getSteps().getMeasurement();
                if (currentSteps > stepGoal) {
                    setGoalProgress(100);
                } else {
                    float percent = (activityViewModel.getTodayActivity().getValue().getSteps().getMeasurement() / stepGoal) * 100;
                    setGoalProgress((int) percent);
                }
            } else {
                goalPercentage.setVisibility(View.GONE);
            }
            btnEditGoal.setText(getString(R.string.def_edit_goal));
            actvityGoalSteps.setVisibility(View.VISIBLE);
            actvityGoalSteps.setText(getResources().getString(R.string.activity_arc_goal_steps_text, stepGoal + ""));
        }
    }

    /**
     * Returns 0 when the goals are null or not valid, or when the daily step count is null or
     * zero. Otherwise it returns the daily step count.
     */
    private Integer calculateGoalSteps(UserGoals userGoals){

        if(userGoals == null){
            return 0;
        }
        if (userGoals.isValid()) {
            if (userGoals.getDailySteps() != null && userGoals.getDailySteps() != 0) {
                return userGoals.getDailySteps();
            }
        }
        return 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads the goals on every resume, so a goal changed on the screen opened by the edit
        // button shows when the user returns.
        activityViewModel.refreshUserGoals();
    }

    /**
     * Each field falls back to the empty-value string when the summary or its entry is null.
     * Counts are truncated to int, so 1234.9 steps shows as 1234.
     */
    private void updateStepCounts(ActivityModel activitySummary) {

        // Add/format steps count
        if (activitySummary != null && activitySummary.getSteps() != null) {

            txtvwSteps.setText(activitySummary.getSteps().getMeasurement().intValue() + "");


        } else {
            txtvwSteps.setText(getString(R.string.def_empty_value));

        }

        // Add/format calories count
        if (activitySummary != null && activitySummary.getCalories() != null) {
            txtvwCalories.setText(String.valueOf(activitySummary.getCalories().getMeasurement().intValue()));

        } else {
            txtvwCalories.setText(getString(R.string.def_empty_value));

        }

        // Add/format miles count
        UserProfile userProfile = databaseService.getUserProfile();
        // The OC indicator is made visible only outside the US region, and only for records whose
        // app is "OC".
        if (!RegionManager.getInstance().isUsRegion()) {
            if (activitySummary != null && activitySummary.getApp() != null) {
                if (activitySummary.getApp().equals("OC")) {
                    ocIcon.setVisibility(View.VISIBLE);
                }
            }
        }
        if (activitySummary != null && activitySummary.getDistance() != null) {
            if (userProfile != null && userProfile.getWatchSettings() != null) {
                // In kilometre mode the stored distance is shown unchanged. In the other mode it
                // is converted to miles first.
                if (userProfile.getWatchSettings().isKmEnabled()) {
                    distanceUnit.setText(getString(R.string.def_km));
                    txtvwMiles.setText(CommonUtils.formatNumber(String.valueOf(activitySummary.getDistance().getMeasurement())));
                } else {
                    float milesValue = UnitConverter.convertKmToMile(activitySummary.getDistance().getMeasurement());
                    distanceUnit.setText(getString(R.string.def_miles));
                    // An exact zero is formatted with a default DecimalFormat instead of
                    // CommonUtils.formatNumber.
                    if (milesValue == 0.0f) {
                        NumberFormat numberFormat = new DecimalFormat();
                        txtvwMiles.setText(numberFormat.format(milesValue));
                    } else {
                        txtvwMiles.setText(CommonUtils.formatNumber(String.valueOf(milesValue)));
                    }

                }
            }
        } else {
            // With no distance, only the km unit text is set. In miles mode the unit text stays as
            // it was.
            if (userProfile != null && userProfile.getWatchSettings() != null) {
                if (userProfile.getWatchSettings().isKmEnabled()) {
                    distanceUnit.setText(getString(R.string.def_km));

                }
            }
            txtvwMiles.setText(getString(R.string.def_empty_value));

        }

        // Add/format normal steps count
        if (activitySummary != null && activitySummary.getNormalSteps() != null) {
            txtvwNormal.setText((int) activitySummary.getNormalSteps().getMeasurement() + "");

        } else {
            txtvwNormal.setText(getString(R.string.def_empty_value));

        }

        // Add/format brisk steps count
        if (activitySummary != null && activitySummary.getFastSteps() != null) {
            txtvwBrisk.setText((int) activitySummary.getFastSteps().getMeasurement() + "");

        } else {
            txtvwBrisk.setText(getString(R.string.def_empty_value));

        }

        // Add/format jogging steps count
        if (activitySummary != null && activitySummary.getJoggingSteps() != null) {
            txtvwJogging.setText((int) activitySummary.getJoggingSteps().getMeasurement() + "");

        } else {
            txtvwJogging.setText(getString(R.string.def_empty_value));

        }

        // Add/format aerobic steps count
        if (activitySummary != null && activitySummary.getAerobicSteps() != null) {
            txtvwAerobic.setText(activitySummary.getAerobicSteps().getMeasurement().intValue() + "");

        } else {
            txtvwAerobic.setText(getString(R.string.def_empty_value));

        }

        // Recomputes the arc with the current goals, so a new activity value updates the
        // percentage without waiting for the goals observer.
        UserGoals userGoals = activityViewModel.getUserGoals().getValue();
        updateGoalProgress(userGoals);
    }


    /**
     * Makes the percentage visible, writes the value with a percent sign, and moves the arc to the
     * same value.
     */
    private void setGoalProgress(int progress) {
        goalPercentage.setVisibility(View.VISIBLE);
        goalPercentage.setText(progress + "%");
        progressBar.setCurrentValues(progress);
    }

    /**
     * All five listeners go to this fragment's onClick.
     */
    private void bindClickListeners(View view) {
        btnEditGoal.setOnClickListener(this);
        hintNormal.setOnClickListener(this);
        hintAerobic.setOnClickListener(this);
        hintBrisk.setOnClickListener(this);
        hintJogging.setOnClickListener(this);
    }

    public void showMessageDialog(String title, String msg) {
        AppMessageDialogFragment newFragment = AppMessageDialogFragment.newInstance(title, msg, 0);
        newFragment.show(getActivity().getSupportFragmentManager(), "");
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        try {
            // Detaching and reattaching makes the fragment rebuild its view for the new
            // configuration. A failed transaction is only printed.
            getFragmentManager().beginTransaction().detach(this).attach(this).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View v) {
        // The edit button logs two analytics events and opens the phone or tablet goal screen.
        // Each hint shows its label and message in a dialog, and among the hints only aerobic logs
        // an event.
        switch (v.getId()) {
            case R.id.btn_edit_goal:
                AnalyticsTracker.getInstance().trackEvent(true, "SET_GOALS");
                AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_ACTIVITY", "DASHBOARD_ACTIVITY_EDIT_GOAL_ACTION");
                if (homeActivity.isPhone()) {
                    AccountCreationBActivity.start(getActivity(), true, true);
                } else {
                    AccountCreationBActivityTablet.launch(getActivity(), true, true);
                }
                break;
            case R.id.hint_aerobic:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_ACTIVITY", "DASHBOARD_ACTIVITY_HELP_ACTION");
                showMessageDialog(getResources().getString(R.string.activity_aerobic_steps_label),
                        getResources().getString(R.string.activity_hint_aerobic_message));
                break;
            case R.id.hint_normal:
                showMessageDialog(getResources().getString(R.string.activity_normal_steps_label),
                        getResources().getString(R.string.activity_normal_steps_hint_message));
                break;
            case R.id.hint_brisk:
                showMessageDialog(getResources().getString(R.string.activity_brisk_steps_label),
                        getResources().getString(R.string.activity_brisks_steps_hint_message));

                break;
            case R.id.hint_jogging:
                showMessageDialog(getResources().getString(R.string.activity_jogging_steps_label),
                        getResources().getString(R.string.activity_jogging_steps_hint_message));
                break;
            default:
                break;
        }
    }

    /**
     * Delegates only when onAttach has set homeActivity.
     */
    public void refreshHome() {
        if (homeActivity != null) {
            homeActivity.handleBackFallback();
        }
    }
}
