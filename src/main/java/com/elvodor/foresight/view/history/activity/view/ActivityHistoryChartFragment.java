/*
 * Shows daily step counts as a bar chart with a goal line and lets the user expand it, by rotating
 * phones or by toggling immersive mode on tablets. The host pushes the list in through
 * setActivities into an ActivityChartViewModel scoped to the parent fragment. This fragment
 * observes that list and the goals, and each change redraws the chart. The expanded flag lives in
 * that shared view model, so it survives view recreation on rotation. A static ChartListener
 * reports expansion, goal and orientation changes. onAttach must have set homeActivity before
 * onCreateView, which dereferences it.
 */
package com.elvodor.foresight.view.history.activity.view;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.RealmController;
import com.elvodor.foresight.dataSource.database.entity.UserGoals;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivityModel;
import com.elvodor.foresight.databinding.FragmentHistoryBarChartBinding;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.history.activity.viewmodel.ActivityChartViewModel;
import com.elvodor.foresight.view.history.sleep.chart2.SleepChartConfigurator;
import com.elvodor.foresight.view.history.sleep.chart.SleepChartEntry;
import com.elvodor.foresight.view.history.vitals.chart.ThresholdMarkerView;
import com.elvodor.foresight.view.signIn.AccountCreationBActivity;
import com.elvodor.foresight.view.signIn.tabletActivities.AccountCreationBActivityTablet;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A {@link Fragment} showing the activity history bar chart.
 * Use the {@link ActivityHistoryChartFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class ActivityHistoryChartFragment extends Fragment {

    private HomeActivity homeActivity;
    private ActivityChartViewModel viewModel;
    /**
     * Static, so newInstance sets it for every instance, and a fragment recreated by the system
     * keeps the last listener set. Every call on it is guarded against null.
     */
    private static ChartListener listener;

    @BindView(R.id.bar_chart)
    BarChart mChart;
    @BindView(R.id.edit_goal)
    TextView editGoal;
    @BindView(R.id.chart_parent)
    ConstraintLayout chart_parent;
    @BindView(R.id.expandChart)
    ImageView expandChart;
    @BindView(R.id.empty_text_container)
    RelativeLayout emptyContainer;
    @BindView(R.id.tv_empty_view_header)
    TextView tvEmptyViewHeader;
    @BindView(R.id.tv_empty_view)
    TextView tvEmptyView;

    /**
     * Created in setupChart. It must exist before any goal or activity callback runs, since both
     * draw through it.
     */
    SleepChartConfigurator chartRenderer;

    private float chartScale = 0.98f;
    /**
     * Cleared on the first render that has data.
     */
    private boolean firstLoad = true;

    public static ActivityHistoryChartFragment newInstance(ChartListener chartListener) {
        listener = chartListener;
        return new ActivityHistoryChartFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The binding supplies the icon resolver. ButterKnife then binds the annotated fields,
        // which every later step in this method uses.
        FragmentHistoryBarChartBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history_bar_chart, container, false);
        View view = binding.getRoot();
        binding.setIconViewModel(new DrawableResolver(homeActivity));
        ButterKnife.bind(this, view);
        // Scoped to the parent fragment, so sibling fragments under the same parent share the
        // list, goals and expanded flag.
        viewModel = ViewModelProviders.of(getParentFragment()).get(ActivityChartViewModel.class);
        // Needs viewModel, so it must follow the line above.
        updateOrientation();

        editGoal.setText(ForesightUtils.convertCase(getString(R.string.def_edit_goal), "ALL_WORDS_CAPS"));
        editGoal.setPaintFlags(editGoal.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // Configured before observing, so any delivered goals or activities find chartRenderer
        // set.
        setupChart();
        observeGoals();
        observeActivities();
        applyExpandedState();
        tvEmptyViewHeader.setText(getString(R.string.def_welcome_message_no_readings));
        tvEmptyView.setText(getString(R.string.activity_please_use_heartguide_text));
        return view;
    }


    /**
     * On phones the orientation alone decides expansion: landscape means expanded, portrait means
     * collapsed. Tablets keep whatever the view model already holds.
     */
    private void updateOrientation() {
        if (!homeActivity.isTablet) {
            if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                viewModel.setExpanded(true);
                if (listener != null) listener.onOrientationChanged(true);
            } else {
                viewModel.setExpanded(false);
                if (listener != null) listener.onOrientationChanged(false);
            }
        }
    }

    private void setupChart() {
        chartRenderer = new SleepChartConfigurator(getContext(), mChart);
        chartRenderer.setPrimaryColor(getResources().getColor(R.color.color_8080C029));
        chartRenderer.setSecondaryColor(getResources().getColor(R.color.color_FF80C029));
        chartRenderer.setBarWidth(chartScale);
        chartRenderer.setMarker(new ThresholdMarkerView(getContext(), R.layout.custom_marker_activity, false, 0));
        chartRenderer.setupChart();
    }

    private void observeActivities() {
        viewModel.getActivityList().observe(this, this::onActivitiesChanged);
    }

    private void onActivitiesChanged(List<ActivityModel> activityModel) {
        renderChart(activityModel);
    }

    /**
     * The expand button is always shown. With data, the chart gets a white background, the bars
     * and the goal line. Without data, the empty message depends on the stored row count. A null
     * count (not yet posted) or 0 shows it. A count such as 5 hides it, leaving only a cleared
     * chart, because rows exist but none are in the list.
     */
    private void renderChart(List<ActivityModel> activityModel) {
        expandChart.setVisibility(View.VISIBLE);
        if (activityModel != null && activityModel.size() > 0) {
            // has history
            emptyContainer.setVisibility(View.GONE);
            chart_parent.setBackgroundColor(getResources().getColor(R.color.white));
            mChart.setBackgroundColor(getResources().getColor(R.color.white));
            mChart.setNoDataTextColor(getResources().getColor(R.color.color_FF0A1F44));

            chartRenderer.showSessions(buildChartEntries(activityModel));
            // Only the first render with data enters here. It draws the same goal line that the
            // following line draws again.
            if (firstLoad) {
                firstLoad = false;
                chartRenderer.showGoalLine(getDailyStepGoal(viewModel.getGoals().getValue()), "");
            }
            // Uses the current goal value, or 0 when goals are null, invalid or have no daily step
            // count.
            chartRenderer.showGoalLine(getDailyStepGoal(viewModel.getGoals().getValue()), "");
        } else {
            // no data
            if (viewModel.getItemCount().getValue() == null) {
                emptyContainer.setVisibility(View.VISIBLE);
            } else {
                emptyContainer.setVisibility((viewModel.getItemCount().getValue() == 0) ? View.VISIBLE : View.GONE);
            }
            // Clearing removes the chart data so the chart's no-data text is shown, recolored
            // below for the screen background.
            mChart.clear();
            chart_parent.setBackgroundColor(getResources().getColor(R.color.daynight_screen_bg));
            mChart.setBackgroundColor(getResources().getColor(R.color.daynight_screen_bg));
            mChart.setNoDataTextColor(getResources().getColor(R.color.daynight_text_color));
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-reads goals from the database on each resume, so goals changed while another screen
        // was in front are shown.
        viewModel.reloadGoals();
        // after a forced portrait orientation, hand orientation back to the user after a delay

        if (DataManager.getInstance(getActivity()).getPersistenceServices().
                getBool("IS_FORCED_POTRAIT_ORIENTATION")) {
            // After a portrait rotation forced by the expand button, user-controlled rotation is
            // restored after 3000 ms. The flag is cleared at once, so only one resume reacts to
            // it.
            new Handler().postDelayed(ActivityHistoryChartFragment.this::setLandscapeOrientation, 3000);
            DataManager.getInstance(getActivity()).getPersistenceServices().
                    setBool("IS_FORCED_POTRAIT_ORIENTATION", false);
        }
    }

    private void setLandscapeOrientation() {
        // The null check covers the fragment being detached during the delay.
        if (getActivity() != null)
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    }

    private void observeGoals() {
        viewModel.getGoals().observe(this, this::onGoalsChanged);
    }

    private void onGoalsChanged(UserGoals userGoals) {
        applyGoal(getDailyStepGoal(userGoals));
    }

    private Integer getDailyStepGoal(UserGoals userGoals) {
        // Returns 0 for every missing or invalid case. For example, a null UserGoals gives 0,
        // while a daily step count of 8000 gives 8000.
        return (userGoals == null || !userGoals.isValid() || userGoals.getDailySteps() == null) ? 0 : userGoals.getDailySteps();
    }

    /**
     * A nonzero goal labels the button as edit, and 0 labels it as add. Both branches draw the
     * goal line and pass the goal, widened to float, to onScaleChanged. The chart is then
     * re-rendered with the current list, which may be null and takes the empty path.
     */
    private void applyGoal(Integer goal) {
        if (goal != 0) {
            // yezz i have goals
            editGoal.setText(ForesightUtils.convertCase(getString(R.string.def_edit_goal), "ALL_WORDS_CAPS"));
            chartRenderer.showGoalLine(goal, "");
            // The listener is null-checked here, as in updateOrientation.
            if (listener != null) listener.onScaleChanged(goal);
        } else {
            editGoal.setText(ForesightUtils.convertCase(getString(R.string.def_add_goal), "ALL_WORDS_CAPS"));
            chartRenderer.showGoalLine(goal, "");
            if (listener != null) listener.onScaleChanged(goal);
        }
        renderChart(viewModel.getActivityList().getValue());
    }

    /**
     * Tablets reapply the stored expanded state. Phones, whose state was already set from the
     * orientation, only adjust the status bar.
     */
    private void applyExpandedState() {
        if (homeActivity != null && homeActivity.isTablet) {
            setExpanded(viewModel.isExpanded());
        } else {
            handleOrientationChange();
        }
    }

    /**
     * A phone in landscape hides the status bar, and a phone in portrait leaves it unchanged. A
     * non-phone host shows it.
     */
    private void handleOrientationChange() {
        if (homeActivity != null) {
            if (homeActivity.isPhone()) {
                if (isLandscape()) {
                   homeActivity.hideStatusBar();
                }
            } else {
                homeActivity.showStatusBar();
            }
        }
    }

    private boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * When expanded, the goal button is hidden and the icon switches to close. When collapsed, the
     * button is shown and the icon switches to expand.
     */
    private void setExpanded(boolean expanded) {
        homeActivity.setImmersiveMode(expanded);
        expandChart.setImageResource(expanded ? R.drawable.ic_close_full_view : R.drawable.expand);
        if (listener != null) listener.onExpandedChanged(expanded);
        editGoal.setVisibility(expanded ? View.GONE : View.VISIBLE);
    }

    public interface ChartListener {
        void onExpandedChanged(boolean exp);

        /**
         * Receives the daily step goal, which is 0 when none is set.
         */
        void onScaleChanged(float scaleFactor);

        void onOrientationChanged(boolean landscape);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // homeActivity stays null under any other host. onCreateView, updateOrientation,
        // setExpanded and onEditGoalClick dereference it without a check, so they require a
        // HomeActivity host.
        if (context instanceof HomeActivity) {
            this.homeActivity = (HomeActivity) context;
        }
    }

    @OnClick(R.id.edit_goal)
    public void onEditGoalClick(View view) {
        // Logs two analytics events, then opens the goal editor suited to a phone or a tablet.
        AnalyticsTracker.getInstance().trackScreenEvent(true,"HISTORY_ACTIVITY", "HISTORY_ACTIVITY_EDIT_GOAL_ACTION");
        AnalyticsTracker.getInstance().trackEvent(true, "SET_GOALS");
        if (homeActivity.isPhone()) {
            AccountCreationBActivity.start(getActivity(), true, true);
        } else {
            AccountCreationBActivityTablet.launch(getActivity(), true, true);
        }
    }

    @OnClick(R.id.expandChart)
    public void onExpandChartClick(View view) {
        if (homeActivity != null) {
            if (!homeActivity.isTablet) {
                // Tapped in landscape while not expanded: the phone is forced to portrait and the
                // flag is set so onResume restores free rotation. The expanded flag is left
                // unchanged; the rotation recreates the view and updateOrientation sets it.
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && !viewModel.isExpanded()) {
                    AnalyticsTracker.getInstance().trackScreenEvent(true,"HISTORY_ACTIVITY", "HISTORY_ACTIVITY_EXPAND_GRAPH_ACTION");
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    DataManager.getInstance(getActivity()).getPersistenceServices().setBool("IS_FORCED_POTRAIT_ORIENTATION", true);
                } else {
                    // Expanded: force portrait to collapse. Collapsed in portrait: force landscape
                    // to expand. Either way the flag is then toggled, for example from false to
                    // true when going to landscape.
                    if (viewModel.isExpanded()) {
                        AnalyticsTracker.getInstance().trackScreenEvent(true,"HISTORY_ACTIVITY", "HISTORY_ACTIVITY_COLLAPSE_GRAPH_ACTION");
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        DataManager.getInstance(getActivity()).getPersistenceServices().setBool("IS_FORCED_POTRAIT_ORIENTATION", true);
                    }
                    else {
                        AnalyticsTracker.getInstance().trackScreenEvent(true,"HISTORY_ACTIVITY", "HISTORY_ACTIVITY_EXPAND_GRAPH_ACTION");
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }
                    viewModel.setExpanded(!viewModel.isExpanded());
                }
            }
            // On tablets, the flag toggles without rotating and is applied through setExpanded.
            if (homeActivity.isTablet) {
                viewModel.setExpanded(!viewModel.isExpanded());
                if (viewModel.isExpanded()){
                    AnalyticsTracker.getInstance().trackScreenEvent(true,"HISTORY_ACTIVITY", "HISTORY_ACTIVITY_COLLAPSE_GRAPH_ACTION");
                }
                else
                    AnalyticsTracker.getInstance().trackScreenEvent(true,"HISTORY_ACTIVITY", "HISTORY_ACTIVITY_EXPAND_GRAPH_ACTION");
                setExpanded(viewModel.isExpanded());
            }
            // Runs for both device types once homeActivity is known, reporting the new flag and
            // matching the goal button to it.
            if (listener != null) listener.onOrientationChanged(viewModel.isExpanded());
            if(viewModel.isExpanded()) {
                if(editGoal!=null)
                editGoal.setVisibility(View.GONE);
            } else {
                if(editGoal!=null)
                editGoal.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Needs viewModel, so this works only after onCreateView. setValue also requires the main
     * thread.
     */
    public void setActivities(List<ActivityModel> activities) {
        viewModel.setActivityList(activities);
    }


    /**
     * Builds one bar per activity. The x value is its position, the y value is its steps truncated
     * by intValue, and the label is the start date as "MMM dd". For example, the input [A, B, C]
     * is reversed, so x=0 is C and x=2 is A.
     */
    private List<SleepChartEntry> buildChartEntries(List<ActivityModel> activities) {
        List<SleepChartEntry> chartEntries = new ArrayList<>();
        //to avoid crash
        if (activities == null) return chartEntries;

        //to avoid crash on realm instance
        try {
            // copyFromRealm gives unmanaged copies, so reversing and reading do not touch live
            // Realm objects.
            activities = RealmController.getSharedInstance().getRealmInstance().copyFromRealm(activities);
            Collections.reverse(activities);
        } catch (IllegalArgumentException | NullPointerException e) {
        }

        for (int i = 0; i < activities.size(); i++) {
            ActivityModel act = activities.get(i);
            chartEntries.add(new SleepChartEntry(i, act.getSteps().getMeasurement().intValue(), DateHelper.getInstance().formatDate("MMM dd", act.getStartDate())));
        }
        return chartEntries;
    }

    /**
     * When expanded, acts like tapping the expand button, which collapses the chart. Otherwise it
     * hands control to the host's back fallback.
     */
    public void toggleChart() {
        if (viewModel.isExpanded()) {
            onExpandChartClick(null);
        } else if (homeActivity != null) {
            homeActivity.handleBackFallback();
        }
    }
}
