/*
 * Shows a bar chart of sleep sessions with a goal line, fed by goals and sleep-data LiveData from
 * a SleepHistoryViewModel shared through the parent fragment. onCreateView binds the views and
 * fetches the view model, sets the filter from orientation and configures the chart, then
 * subscribes to both streams. Every goal update also re-renders the chart from the latest sleep
 * list. The view model's custom filter flag is the expanded state: the expand button, back
 * handling, rotation and the delayed orientation release all set or toggle it, and on phones the
 * orientation follows it. Two persisted flags, IS_FROM_SLEEP_ANALYSIS and
 * IS_FORCED_POTRAIT_ORIENTATION, carry forced-portrait requests into onResume.
 */
package com.elvodor.foresight.view.history.sleep.view;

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

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.BarChart;
import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.RealmController;
import com.elvodor.foresight.dataSource.database.entity.UserGoals;
import com.elvodor.foresight.dataSource.database.realm.SleepData;
import com.elvodor.foresight.databinding.FragmentHistoryBarChartBinding;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.dashboard.sleep.SleepModeDetailsActivity;
import com.elvodor.foresight.view.dashboard.sleep.tabletActivities.SleepModeDetailsActivityTablet;
import com.elvodor.foresight.view.history.sleep.chart.SleepChartEntry;
import com.elvodor.foresight.view.history.sleep.chart2.SleepChartConfigurator;
import com.elvodor.foresight.view.history.sleep.viewmodel2.SleepHistoryViewModel;
import com.elvodor.foresight.view.signIn.AccountCreationBActivity;
import com.elvodor.foresight.view.signIn.tabletActivities.AccountCreationBActivityTablet;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class SleepHistoryChartFragment extends Fragment {

    /**
     * Static, so every instance shares it and each newInstance call replaces it; every use is
     * null-checked and skipped when unset.
     */
    private static ChartListener chartListener;

    /**
     * Read from RegionManager in onCreateView; it only decides whether the sleep mode details row
     * is shown.
     */
    private boolean japanRegion;
    @BindView(R.id.chart_parent)
    ConstraintLayout chartParentView;

    @BindView(R.id.empty_text_container)
    RelativeLayout emptyContainer;

    @BindView(R.id.expandChart)
    ImageView expandChart;
    @BindView(R.id.bar_chart)
    BarChart mChart;
    @BindView(R.id.rl_sleep_mode_details)
    RelativeLayout rlSleepModeDetails;

    /**
     * Set in onAttach only when the host is a HomeActivity; several methods dereference it without
     * a check, so they rely on that host.
     */
    private HomeActivity homeActivity;

    @BindView(R.id.edit_goal)
    TextView editGoal;

    private SleepHistoryViewModel viewModel;
    /**
     * Created in onCreateView before the observers are registered, because both renderChart and
     * renderGoal draw through it.
     */
    SleepChartConfigurator chartConfigurator;

    public static SleepHistoryChartFragment newInstance(ChartListener listener) {
        // The listener goes into the static field, not the arguments, so a later instance sees
        // whatever listener was passed last.
        chartListener = listener;
        return new SleepHistoryChartFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The layout is inflated with data binding, and ButterKnife then binds the annotated
        // fields to the same root view.
        FragmentHistoryBarChartBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_history_bar_chart, container, false);
        View rootView = binding.getRoot();
        // homeActivity is already set here, because onAttach runs before onCreateView.
        binding.setIconViewModel(new DrawableResolver(homeActivity));
        ButterKnife.bind(this, rootView);
        japanRegion = RegionManager.isJapanRegion();
        // Scoped to the parent fragment, so sleep data, goals and the custom filter are shared
        // with any fragment that asks the parent's provider for this class.
        viewModel = ViewModelProviders.of(getParentFragment()).get(SleepHistoryViewModel.class);


        // Must come after the view model lookup, because it writes the custom filter.
        applyOrientationFilter();

        editGoal.setText(ForesightUtils.convertCase(getString(R.string.def_edit_goal), "ALL_WORDS_CAPS"));
        editGoal.setPaintFlags(editGoal.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        rlSleepModeDetails.setVisibility(japanRegion ? View.VISIBLE : View.GONE);
        rlSleepModeDetails.setOnClickListener(this::openSleepModeDetails);

        emptyContainer.setVisibility(View.GONE);
        chartConfigurator = new SleepChartConfigurator(getContext(), mChart);
        chartConfigurator.setHighlightBarWidth(0.8F);
        chartConfigurator.setupChart();

        // Goals are observed first; since each goal change also re-renders the chart from the
        // current sleep value, the final chart does not depend on which stream delivers first.
        observeGoals();
        observeSleepData();
        // On tablets this restores the expanded or collapsed layout from the shared filter, which
        // applyOrientationFilter does not touch on tablets.
        applyInitialLayout();
        return rootView;
    }

    private void openSleepModeDetails(View view) {
        // Phones and tablets open different detail activities; the row that triggers this is
        // visible only in the Japan region.
        if (homeActivity.isPhone())
            SleepModeDetailsActivity.launch(homeActivity);
        else SleepModeDetailsActivityTablet.launch(homeActivity);
    }

    /**
     * Phones only, and skipped when arriving from sleep analysis: landscape sets the filter and
     * tells the listener true, portrait sets both false, so rotating a phone acts like expanding
     * or collapsing the chart.
     */
    private void applyOrientationFilter() {
        if (!DataManager.getInstance(getActivity()).getPersistenceServices().getBool("IS_FROM_SLEEP_ANALYSIS")) {
            if (!homeActivity.isTablet) {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    viewModel.setCustomFilter(true);
                    if (chartListener != null) {
                        chartListener.onOrientationChanged(true);
                    }
                } else {
                    viewModel.setCustomFilter(false);
                    if (chartListener != null) {
                        chartListener.onOrientationChanged(false);
                    }
                }
            }
        }
    }

    private void observeSleepData() {
        viewModel.getSleepData().observe(this, this::onSleepDataChanged);
    }

    private void onSleepDataChanged(List<SleepData> sleepData) {
        renderChart(sleepData);
    }

    /**
     * A null or empty list clears the chart, and the empty-text container then follows total sleep
     * time: null or 0 shows it, any other value hides it. Example: empty list with total 0 gives a
     * visible container and def_empty_value; empty list with total 480 gives a hidden container
     * and def_no_reading_message.
     */
    private void renderChart(List<SleepData> sleepData) {
        ImageView imageView = expandChart;
        // The expand icon is made visible in both branches.
        imageView.setVisibility(View.VISIBLE);
        if (sleepData == null || sleepData.size() <= 0) {
            // render empty chart
            mChart.clear();
            // The total sleep LiveData may have no value yet, which counts the same as zero.
            if (viewModel.getTotalSleepTime().getValue() == null) {
                emptyContainer.setVisibility(View.VISIBLE);
            } else {
                emptyContainer.setVisibility(viewModel.getTotalSleepTime().getValue() != 0L ? View.GONE : View.VISIBLE);
            }
            chartParentView.setBackgroundColor(getResources().getColor(R.color.white));
            mChart.setBackgroundColor(getResources().getColor(R.color.white));
            mChart.setNoDataTextColor(getResources().getColor(R.color.color_FF0A1F44));

        } else {
            // Render chart
            emptyContainer.setVisibility(View.GONE);
            editGoal.setVisibility(View.VISIBLE);
            chartParentView.setBackgroundColor(getResources().getColor(R.color.white));
            mChart.setBackgroundColor(getResources().getColor(R.color.white));
            mChart.setNoDataTextColor(getResources().getColor(R.color.color_FF0A1F44));
            // Bars first, then the goal line; the goal comes from the current goals value, and
            // getGoalMinutes turns a missing value into 0.
            chartConfigurator.showSessions(buildChartEntries(sleepData));
            chartConfigurator.showGoalDuration(getGoalMinutes(viewModel.getGoals().getValue()));
        }
        // Decided after the branches so it reads the visibility just set; the chart shows this
        // text only when it has no data.
        if (emptyContainer.getVisibility() == View.VISIBLE) {
            mChart.setNoDataText(getString(R.string.def_empty_value));
        } else {
            mChart.setNoDataText(getString(R.string.def_no_reading_message));
        }

    }

    /**
     * A null UserGoals gives 0, which renderGoal treats as having no goal.
     */
    private Integer getGoalMinutes(UserGoals userGoals) {
        if (userGoals != null) {
            return userGoals.getSleepMinutes();
        }
        return 0;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Data is refreshed on every resume, before the orientation flags are handled.
        viewModel.refreshData();

        // Arriving from sleep analysis locks a phone to portrait, then swaps this flag for the
        // forced-portrait flag so the release below runs on this same resume.
        if (DataManager.getInstance(getActivity()).getPersistenceServices().getBool("IS_FROM_SLEEP_ANALYSIS")) {
            if (homeActivity.isPhone()) {
                getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            }
            DataManager.getInstance(getActivity()).getPersistenceServices().setBool("IS_FORCED_POTRAIT_ORIENTATION", true);
            DataManager.getInstance(getActivity()).getPersistenceServices().setBool("IS_FROM_SLEEP_ANALYSIS", false);
        }

        // Whether the flag was set just above or by the expand button, the release is scheduled
        // once and the flag cleared, so later resumes do not schedule it again.
        if (DataManager.getInstance(getActivity()).getPersistenceServices().getBool("IS_FORCED_POTRAIT_ORIENTATION")) {
            // release the forced orientation after 3 seconds
            new Handler().postDelayed(() -> releaseOrientation(), 3000);
            DataManager.getInstance(getActivity()).getPersistenceServices().setBool("IS_FORCED_POTRAIT_ORIENTATION", false);
        }

    }

    /**
     * The activity check covers the delayed call running after the fragment has detached. Only the
     * view model flag is reset to collapsed; the layout is not redrawn here.
     */
    private void releaseOrientation() {
        if (getActivity() != null) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        }
        viewModel.setCustomFilter(false);
    }

    private void observeGoals() {
        viewModel.getGoals().observe(this, this::onGoalsChanged);
    }

    private void onGoalsChanged(UserGoals userGoals) {
        renderGoal(userGoals);
    }

    /**
     * Both branches notify the listener; a zero goal switches the label to "add goal".
     * chartListener is null-checked here, as elsewhere.
     */
    private void renderGoal(UserGoals userGoals) {
        Integer duration = getGoalMinutes(userGoals);
        if (duration != 0) {
            editGoal.setText(ForesightUtils.convertCase(getString(R.string.def_edit_goal), "ALL_WORDS_CAPS"));
            if (chartListener != null) chartListener.onGoalChanged(duration.floatValue());
            editGoal.setVisibility(View.VISIBLE);
        } else {
            editGoal.setText(ForesightUtils.convertCase(getString(R.string.def_add_goal), "ALL_WORDS_CAPS"));
            editGoal.setVisibility(View.VISIBLE);
            if (chartListener != null) chartListener.onGoalChanged(duration.floatValue());
        }
        // The goal line is set before renderChart, which with a non-empty list sets it again from
        // the goals value; from the observer that is the same value.
        chartConfigurator.showGoalDuration(duration);
        // The sleep value may still be null, in which case renderChart takes its empty branch.
        renderChart(viewModel.getSleepData().getValue());
    }

    /**
     * Tablets restore the layout from the shared filter; phones only adjust the status bar,
     * because on a phone the expanded state shows as orientation.
     */
    private void applyInitialLayout() {
        if (homeActivity != null && homeActivity.isTablet) {
            setChartLayout(viewModel.getCustomFilter());
        } else {
            applyDeviceLayout();
        }
    }

    /**
     * A phone in landscape hides the status bar, a phone in portrait leaves it unchanged, and any
     * other device shows it; nothing happens without a HomeActivity.
     */
    private void applyDeviceLayout() {
        if (homeActivity != null) {
            if (homeActivity.isPhone()) {
                if (isLandscape()) {
                    homeActivity.hideStatusBar();
                }
            } else {
                // Only for tablet
                homeActivity.showStatusBar();
            }
        }
    }

    private boolean isLandscape() {
        return getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    /**
     * Expanded means immersive mode, the close icon and a hidden goal label; collapsed restores
     * all three. The listener is told either way.
     */
    private void setChartLayout(boolean isExpanded) {
        homeActivity.setImmersiveMode(isExpanded);
        expandChart.setImageResource(isExpanded ? R.drawable.ic_close_full_view : R.drawable.expand);
        if (chartListener != null) chartListener.onChartExpandedChanged(isExpanded);
        editGoal.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host leaves homeActivity null.
        if (context instanceof HomeActivity) {
            homeActivity = (HomeActivity) context;
        }
    }

    @OnClick(R.id.edit_goal)
    public void onEditGoalClick(View view) {
        AnalyticsTracker.getInstance().trackEvent(true, "SET_GOALS");
        AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_SLEEP", "HISTORY_SLEEP_EDIT_GOAL_ACTION");
        if (homeActivity.isPhone())
            AccountCreationBActivity.start(getActivity(), true, true);
        else AccountCreationBActivityTablet.launch(getActivity(), true, true);
    }

    /**
     * Phone, landscape, filter off (rotated by hand): portrait is forced and flagged for release
     * in onResume, and the filter is not toggled. Otherwise an expanded phone forces portrait and
     * flags it, a collapsed phone forces landscape, and the filter is flipped. Example: phone in
     * portrait, filter false, so landscape is requested and the filter becomes true. Tablets flip
     * the filter and redraw the layout directly.
     */
    @OnClick(R.id.expandChart)
    public void onExpandChartClick(View view) {
        if (homeActivity != null) {
            AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_SLEEP", "HISTORY_SLEEP_EXPAND_GRAPH_ACTION");
            if (!homeActivity.isTablet) {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE &&
                        !this.viewModel.getCustomFilter()) {
                    AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_SLEEP", "HISTORY_SLEEP_EXPAND_GRAPH_ACTION");
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    //detect forced rotation
                    DataManager.getInstance(getActivity()).getPersistenceServices().setBool("IS_FORCED_POTRAIT_ORIENTATION", true);
                } else {
                    if (this.viewModel.getCustomFilter()) {
                        AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_WEIGHT", "HISTORY_SLEEP_COLLAPSE_GRAPH_ACTION");
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        //detect forced rotation
                        DataManager.getInstance(getActivity()).getPersistenceServices().setBool("IS_FORCED_POTRAIT_ORIENTATION", true);
                    } else {
                        AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_WEIGHT", "HISTORY_SLEEP_EXPAND_GRAPH_ACTION");
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }
                    viewModel.setCustomFilter(!viewModel.getCustomFilter());
                }
            }

            if (homeActivity.isTablet) {
                // Flipped before it is read, so the analytics event and setChartLayout both use
                // the new value.
                viewModel.setCustomFilter(!viewModel.getCustomFilter());
                if (viewModel.getCustomFilter()) {
                    AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_SLEEP", "HISTORY_SLEEP_COLLAPSE_GRAPH_ACTION");

                } else
                    AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_SLEEP", "HISTORY_SLEEP_EXPAND_GRAPH_ACTION");
                setChartLayout(viewModel.getCustomFilter());
            }


        }

        // Runs even without a HomeActivity, reporting whatever the filter now holds.
        if (chartListener != null) {
            chartListener.onOrientationChanged(viewModel.getCustomFilter());
        }

        // Applies to both device types after the branches above, so the goal label always ends up
        // matching the filter.
        if (viewModel.getCustomFilter()) {
            // Hide goal button
            if (editGoal != null) {
                editGoal.setVisibility(View.GONE);
            }
        } else {
            if (editGoal != null) {
                editGoal.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Lets the host react to the goal in minutes as a float, to the expanded state, and to the
     * filter value reported as orientation.
     */
    public interface ChartListener {
        void onGoalChanged(float goalValue);

        void onChartExpandedChanged(boolean expanded);

        void onOrientationChanged(boolean isLandscape);
    }

    public void showSleepData(List<SleepData> sleepData) {
        // The chart redraws through the sleep data observer, not directly.
        viewModel.publishSleepData(sleepData);
    }

    /**
     * A null list gives an empty result. Otherwise records are copied out of Realm, reversed, and
     * indexed from 0, with total sleep time as the value and the end date formatted "MMM dd" in
     * the record's own time zone. Example: input [A, B, C] gives C at x 0, B at x 1, A at x 2.
     */
    private List<SleepChartEntry> buildChartEntries(List<SleepData> sleepData) {
        List<SleepChartEntry> sleepChartEntryList = new ArrayList<>();

        if (sleepData == null) {
            return sleepChartEntryList;
        }
        List<SleepData> listData = RealmController.getSharedInstance().getRealmInstance().copyFromRealm(sleepData);
        Collections.reverse(listData);
        for (int i = 0; i < listData.size(); i++) {
            SleepData item = listData.get(i);
            SleepChartEntry sleepChartEntry = new SleepChartEntry(i, item.getTotalSleepTime(), DateHelper.getInstance().formatDateWithZone("MMM dd", item.getEndDate(), item.getTimeZone()));
            sleepChartEntryList.add(sleepChartEntry);
        }

        return sleepChartEntryList;
    }

    public void handleBack() {
        if (this.viewModel.getCustomFilter()) {
            // When expanded, back collapses through the same logic as the expand icon; that
            // handler never reads its view argument, so null is passed.
            this.onExpandChartClick(null);
        } else {
            if (homeActivity != null) {
                homeActivity.handleBackFallback();
            }
        }
    }

}
