/*
 * Draws a fragment's weight history chart, or its skeletal-muscle chart, and switches it between
 * normal and full-screen views. The host calls setData with readings. setData stores them in the
 * activity-scoped WeightSummaryViewModel, picks the full or filtered list, and updateChart passes
 * the chart entries to the WeightChart presenter or shows the empty-state panel. The view model's
 * saving flag records the expanded state. The expand button, the toggleExpand method and phone
 * rotation all change that flag. It is kept in step with the requested screen orientation and a
 * persisted forced-portrait flag. Chart taps go back through onPointSelected to the ChartCallback
 * that newInstance registers.
 */
package com.elvodor.foresight.view.dashboard.weight.view;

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

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.entity.WeightData;
import com.elvodor.foresight.databinding.WeightHistoryGraphSectionBinding;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.utils.UnitConverter;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.dashboard.weight.chart.WeightChart;
import com.elvodor.foresight.view.dashboard.weight.viewmodel.WeightSummaryViewModel;
import com.elvodor.foresight.view.history.sleep.chart.SleepChartEntry;
import com.elvodor.foresight.view.history.sleep.viewmodel2.SleepDateFilterViewModel;
import com.elvodor.foresight.view.signIn.AccountCreationBActivity;
import com.elvodor.foresight.view.signIn.tabletActivities.AccountCreationBActivityTablet;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

import java.util.ArrayList;
import java.util.List;

public class WeightChartFragment extends Fragment implements WeightChart.ChartTapListener {

    /**
     * Receives point selections and expand and landscape changes. It can be null, so every use is
     * guarded.
     */
    private ChartCallback callback;
    // View references
    @BindView(R.id.weight_quality_chart)
    com.github.mikephil.charting.charts.LineChart mChart;
    @BindView(R.id.expandChart)
    ImageView expandGraph;
    @BindView(R.id.empty_text_container)
    RelativeLayout emptyTextContainer;
    @BindView(R.id.chart_parent)
    RelativeLayout chartParent;

    /**
     * Not bound by annotation, because only the history layout has it. It is found by hand in
     * onCreateView and stays null in the other mode, which is why each use checks for null.
     */
    TextView editGoalView;

    // Chart controller
    private WeightChart presenter;
    private HomeActivity homeActivity;

    /**
     * Scoped to the host activity, so its readings, unit, goal and saving flag outlive this
     * fragment's view and are shared with anything else that asks the activity for it.
     */
    private WeightSummaryViewModel weightViewModel;
    /**
     * The mode set by newInstance for this instance; onCreateView reads it to pick the layout.
     */
    private String chartMode = "";
    @BindView(R.id.tv_empty_view_header)
    TextView tvEmptyHeader;
    @BindView(R.id.tv_empty_view)
    TextView tvEmptyContent;
    /**
     * Tells which list the plotted x indices refer to. True means the full readings list, false
     * means the list from filterValidReadings. onPointSelected and onGoalChanged depend on it
     * matching what setData last plotted.
     */
    private boolean showUnfiltered = true;
    /**
     * Scoped to the parent fragment, so this fragment must be nested. Its getEndMonth value is
     * used here as the selected chart type id, compared against R.id.rb_weight.
     */
    private SleepDateFilterViewModel chartTypeViewModel;
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // newInstance sets the mode through a setter, so a recreated fragment gets it back only
        // from the "chart_mode" value that onSaveInstanceState wrote.
        if (savedInstanceState != null) {
            chartMode = savedInstanceState.getString("chart_mode", chartMode);
        }

        weightViewModel = ViewModelProviders.of(getActivity()).get(WeightSummaryViewModel.class);
        weightViewModel.setDateLabel(chartMode);
        chartTypeViewModel= ViewModelProviders.of(getParentFragment()).get(SleepDateFilterViewModel.class);
        // Runs before inflation and reads homeActivity.isTablet directly, so this path expects
        // onAttach to have found a HomeActivity host.
        syncOrientationState();
        View root;

        // The history mode uses a data-binding layout that also holds the edit-goal link. Any
        // other mode inflates the plain graph layout.
        if ("weight history".equalsIgnoreCase(chartMode)) {
            WeightHistoryGraphSectionBinding binding = DataBindingUtil.inflate(inflater,
                    R.layout.weight_history_graph_section, container, false);
            root = binding.getRoot();
            binding.setIconViewModel(new DrawableResolver(homeActivity));
            ButterKnife.bind(this, root);
        } else {
            root = inflater.inflate(R.layout.weight_graph_section, container, false);
            ButterKnife.bind(this, root);
        }


        //empty state data
        tvEmptyHeader.setText(getString(R.string.def_welcome_message_no_readings));
        // The empty-state instructions depend on the stored country, and only the exact value "US"
        // gets the record-readings text.
        if (AppPreferences.getInstance().getSelectedCountry().equals("US"))
            tvEmptyContent.setText(getString(R.string.instructions_record_readings_graph_weight));
        else
            tvEmptyContent.setText(getString(R.string.weight_dashboard_add_reading_message));

        if ("weight history".equalsIgnoreCase(chartMode)) {
            editGoalView = root.findViewById(R.id.tv_edit_goal);
            if (editGoalView != null) {
                editGoalView.setPaintFlags(editGoalView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
                editGoalView.setVisibility(View.VISIBLE);
            }
            bindEditGoalClick();
        }
        // The presenter starts with no points and the weight chart type. Real points arrive later
        // through setData and updateChart.
        presenter = new WeightChart(getContext(), mChart, new ArrayList<>(), chartMode);
        presenter.setTapListener(this);
        presenter.setupChart(R.id.rb_weight);


        // The view model outlives recreation, so a tablet restores immersive mode and the expand
        // icon from the saved flag. Phones only hide the status bar when in landscape.
        if (homeActivity != null && homeActivity.isTablet) {
            homeActivity.setImmersiveMode(weightViewModel.isSaving());
            setExpandedState(weightViewModel.isSaving());
        } else {
            applyActivityOrientation();
        }


        return root;
    }

    private void bindEditGoalClick() {
        if (editGoalView != null) {

            editGoalView.setOnClickListener(this::onEditGoalClick);
        }
    }

    private void onEditGoalClick(View v) {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_WEIGHT", "HISTORY_WEIGHT_EDIT_GOAL_ACTION");
        // The goal screen is told the unit is metric for any unit except "lbs", compared without
        // regard to case.
        boolean isMetric = !weightViewModel.getWeightUnit().equalsIgnoreCase("lbs");
        AnalyticsTracker.getInstance().trackEvent(true, "SET_GOALS");
        if (homeActivity.isPhone())
        AccountCreationBActivity.start(getActivity(),isMetric , true);
        else
            AccountCreationBActivityTablet.launch(getActivity(),isMetric , true);


    }

    /**
     * Two modes. The muscle/fat type plots and hides the edit-goal link. Any other type shows the
     * link and also applies the goal line from the view model's getBmi value. With no readings,
     * the chart is cleared and the empty panel decides what shows, instead of drawing a plot.
     */
    private void updateChart(List<WeightData> readings, Integer typeId) {
        expandGraph.setVisibility(View.VISIBLE);
        if (typeId == R.id.rb_muscle_fat){
            // Cleared before plotting so that points from the previous chart type don't stay on
            // screen.
            mChart.clear();
            if (readings != null && readings.size() > 0) {
                presenter.setPoints(buildChartEntries(readings, typeId));
                presenter.update(typeId, readings);
                chartParent.setBackgroundColor(getResources().getColor(R.color.white));
                mChart.setBackgroundColor(getResources().getColor(R.color.white));
                mChart.setNoDataTextColor(getResources().getColor(R.color.color_FF0A1F44));
                emptyTextContainer.setVisibility(View.GONE);
            } else {
                emptyTextContainer.setVisibility(View.VISIBLE);
            }
            if(editGoalView != null)editGoalView.setVisibility(View.GONE);
        }

        else {
            if(editGoalView != null)editGoalView.setVisibility(View.VISIBLE);
            if (readings != null && readings.size() > 0) {
                presenter.setGoalValue(weightViewModel.getBmi());
                presenter.setPoints(buildChartEntries(readings, typeId));
                presenter.update(typeId, readings);
                chartParent.setBackgroundColor(getResources().getColor(R.color.white));
                mChart.setBackgroundColor(getResources().getColor(R.color.white));
                mChart.setNoDataTextColor(getResources().getColor(R.color.color_FF0A1F44));
                presenter.setGoal(weightViewModel.getBmi(), weightViewModel.getWeightUnit());
                emptyTextContainer.setVisibility(View.GONE);
            } else {
                mChart.clear();
                // Empty panel rule outside "WEIGHT" mode: the panel is hidden only when the latest
                // timestamp is non-null and non-zero. For example, null shows it, 0 shows it and
                // 1700000000 hides it.
                if ("WEIGHT".equalsIgnoreCase(chartMode)) {
                    emptyTextContainer.setVisibility(View.VISIBLE);
                } else  {
                    if (weightViewModel.getLatestTimestamp().getValue()==null){
                        emptyTextContainer.setVisibility(View.VISIBLE);
                    }else
                    emptyTextContainer.setVisibility((weightViewModel.getLatestTimestamp().getValue() != 0) ? View.GONE : View.VISIBLE);
                }

                chartParent.setBackgroundColor(getResources().getColor(R.color.white));
                mChart.setBackgroundColor(getResources().getColor(R.color.white));
                mChart.setNoDataTextColor(getResources().getColor(R.color.color_FF0A1F44));
            }
        }

    }



    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Read back in onCreateView when the fragment is recreated.
        outState.putString("chart_mode", chartMode);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set when the expand button forces portrait. The fragment waits 3000 ms, then
        // releases the lock, and clears the flag at once so that the next resume doesn't repeat
        // this.
        if (DataManager.getInstance(getActivity()).getPersistenceServices().getBool("IS_FORCED_POTRAIT_ORIENTATION") && homeActivity.isPhone())
        {

            new Handler().postDelayed(() -> setLandscapeOrientation(),3000);
            DataManager.getInstance(getActivity()).getPersistenceServices().setBool("IS_FORCED_POTRAIT_ORIENTATION",false);

        }
    }

    private void setLandscapeOrientation() {
        // The callback runs 3 s later, when the fragment may already be detached, so a null
        // activity skips the change. SCREEN_ORIENTATION_USER hands rotation back to the user's
        // setting.
        if (getActivity()!= null) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);

        }
    }

    private void syncOrientationState() {
        // On phones, being in landscape counts as expanded, so the saving flag mirrors the current
        // orientation on each view creation.
        if (!homeActivity.isTablet) {
            boolean land = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
            weightViewModel.setSaving(land);
            if (callback != null) callback.onLandscapeChanged(land);
        }

    }



    /**
     * The x value is the reading's position in the list, so chart index i maps back to
     * weightData.get(i). Each label is the time, a newline, and the "MMM dd" date, both in the
     * reading's own time zone.
     */
    private List<SleepChartEntry> buildChartEntries(List<WeightData> weightData, Integer typeId) {
        List<SleepChartEntry> chartEntries = new ArrayList<>();

        if (typeId == R.id.rb_weight) {
            for (int idx = 0; idx < weightData.size(); idx++) {
                float weightKg = weightData.get(idx).getMeasurement();
                // Measurements are treated as kilograms and converted for any unit string other
                // than exactly "kg". This compare is case-sensitive, so "KG" is also converted.
                if (!weightViewModel.getWeightUnit().equals("kg")) {
                    weightKg = UnitConverter.convertKgToLb(weightKg);
                }
                chartEntries.add(new SleepChartEntry(
                        idx,
                        weightKg,
                        String.format("%s \n %s",
                                DateHelper.getInstance().formatTimeWithZone(weightData.get(idx).getStartDate(),
                                        weightData.get(idx).getTimeZone(), false),
                                DateHelper.getInstance().formatDateWithZone("MMM dd",
                                        weightData.get(idx).getStartDate(),
                                        weightData.get(idx).getTimeZone()))
                ));
            }
        } else {
            // Any type other than rb_weight plots the skeletal muscle percentage as stored, with
            // no unit conversion.
            for (int idx = 0; idx < weightData.size(); idx++) {
                float skeletalMuscle = weightData.get(idx).getSkeletalMusclePercentage();
                chartEntries.add(new SleepChartEntry(
                        idx,
                        skeletalMuscle,
                        String.format("%s \n %s",
                                DateHelper.getInstance().formatTimeWithZone(weightData.get(idx).getStartDate(),
                                        weightData.get(idx).getTimeZone(), false),
                                DateHelper.getInstance().formatDateWithZone("MMM dd",
                                        weightData.get(idx).getStartDate(),
                                        weightData.get(idx).getTimeZone()))
                ));
            }
        }

        return chartEntries;
    }




    private void applyActivityOrientation() {
        if (homeActivity != null) {
            if (homeActivity.isPhone()) {
                // Phone: only when actually landscape
                if (isLandscape()) {
                    homeActivity.hideStatusBar();
                }

            } else {
                // Tablet
                homeActivity.showStatusBar();

            }
        }
    }
    private boolean isLandscape() {
        return getResources().getConfiguration().orientation == android.content.res.Configuration.ORIENTATION_LANDSCAPE;
    }

    private void setExpandedState(boolean expanded) {
        // Shows the close icon while expanded and the expand icon otherwise, and hides the
        // edit-goal link while expanded.
        expandGraph.setImageResource(expanded ? R.drawable.ic_close_full_view : R.drawable.expand);
        if (callback != null) callback.onExpandChanged(expanded);
        if (editGoalView != null) editGoalView.setVisibility(expanded ? View.GONE : View.VISIBLE);
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Any other host leaves homeActivity null.
        if (context instanceof HomeActivity) {
            homeActivity = (HomeActivity) context;
        }
    }


    @OnClick(R.id.expandChart)
    public void onExpandChartClick(View View) {

        if (homeActivity != null) {

            if (!homeActivity.isTablet) {
                // Handle phone-specific logic
                boolean isCurrentlyLandscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;

                if (isCurrentlyLandscape && !weightViewModel.isSaving()) {
                    // Landscape mode and not saving -> switch to portrait
                    if ("weight history".equalsIgnoreCase(chartMode)) {
                        AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_WEIGHT", "HISTORY_WEIGHT_EXPAND_GRAPH_ACTION");
                    } else {
                        AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_WEIGHT", "DASHBOARD_WEIGHT_EXPAND_GRAPH_ACTION");
                    }
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    DataManager.getInstance(getActivity()).getPersistenceServices().setBool("IS_FORCED_POTRAIT_ORIENTATION",true);

                } else {
                    if (weightViewModel.isSaving()) {
                        // Currently expanded
                        if ("weight history".equalsIgnoreCase(chartMode)) {
                            AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_WEIGHT", "HISTORY_WEIGHT_COLLAPSE_GRAPH_ACTION");
                        } else {
                            AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_WEIGHT", "DASHBOARD_WEIGHT_COLLAPSE_GRAPH_ACTION");
                        }
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        DataManager.getInstance(getActivity()).getPersistenceServices().setBool("IS_FORCED_POTRAIT_ORIENTATION",true);

                    } else {
                        // Portrait mode and not saving -> switch to landscape
                        if ("weight history".equalsIgnoreCase(chartMode)) {
                            AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_WEIGHT", "HISTORY_WEIGHT_EXPAND_GRAPH_ACTION");
                        } else {
                            AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_WEIGHT", "DASHBOARD_WEIGHT_EXPAND_GRAPH_ACTION");
                        }
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }

                    // Toggle fullscreen state
                    weightViewModel.setSaving(!weightViewModel.isSaving());
                }


            }

            if (homeActivity.isTablet) {
                boolean willGoFullscreen = !weightViewModel.isSaving();


                weightViewModel.setSaving(willGoFullscreen);


                if ("weight history".equalsIgnoreCase(chartMode)) {
                    if (weightViewModel.isSaving()) {
                        AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_WEIGHT", "HISTORY_WEIGHT_COLLAPSE_GRAPH_ACTION");
                    } else {
                        AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_WEIGHT", "HISTORY_WEIGHT_EXPAND_GRAPH_ACTION");
                    }
                } else {
                    if (weightViewModel.isSaving()) {
                        AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_WEIGHT", "DASHBOARD_WEIGHT_COLLAPSE_GRAPH_ACTION");
                    } else {
                        AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_WEIGHT", "DASHBOARD_WEIGHT_EXPAND_GRAPH_ACTION");
                    }
                }

                homeActivity.setImmersiveMode(weightViewModel.isSaving());
                expandGraph.setImageResource(weightViewModel.isSaving() ? R.drawable.ic_close_full_view : R.drawable.expand);
            }
        }

        // notify the summary fragment
        if (callback != null) {
            callback.onExpandChanged(weightViewModel.isSaving());
            // When expanded, moves the viewport to the highest x that was visible.
            if (weightViewModel.isSaving() && mChart != null) {
                mChart.moveViewToX(mChart.getHighestVisibleX());
            }
        }
        if (weightViewModel.isSaving()) {
            if (editGoalView != null) editGoalView.setVisibility(View.GONE);
        } else {
            if (editGoalView != null) editGoalView.setVisibility(View.VISIBLE);
        }

        // This final block decides the edit-goal link, overriding the step above it. The link
        // shows only for the rb_weight type while collapsed.
        if (chartTypeViewModel.getEndMonth().getValue() == R.id.rb_weight) {
            if (weightViewModel.isSaving()) {
                if (editGoalView != null) {
                    editGoalView.setVisibility(View.GONE);
                }
            } else {
                if (editGoalView != null) {
                    editGoalView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            if (editGoalView != null) {
                editGoalView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The readings and unit are stored before updateChart because buildChartEntries reads the
     * unit, and later taps read the stored readings. muscle/fat mode plots only readings that have
     * body composition values.
     */
    public void setData(List<WeightData> readings, String weightUnit, boolean mFOSelected) {
        weightViewModel.setWeightReadings(readings);
        weightViewModel.setWeightUnit(weightUnit);
        if (mFOSelected) {
            List<WeightData> validReadings = filterValidReadings(weightViewModel.getWeightReadings());
            showUnfiltered = false;
            updateChart(validReadings,R.id.rb_muscle_fat);
        } else {
            showUnfiltered = true;
            updateChart(readings, chartTypeViewModel.getEndMonth().getValue());
        }
    }

    public void onGoalChanged(Float goal) {
        // Goals apply only to the weight chart, so nothing is done in muscle/fat mode.
        if (!showUnfiltered) return;
        weightViewModel.setBmi(goal);
        // A goal of 0 counts as no goal, and the link offers to add one. The goal line is drawn
        // only when readings exist.
        if(goal == 0) {
            if(editGoalView != null)editGoalView.setText(ForesightUtils.convertCase(getString(R.string.def_add_goal),"ALL_WORDS_CAPS"));
        } else {
            if(editGoalView != null)editGoalView.setText(getString(R.string.def_edit_goal));
        }
        if (weightViewModel.getWeightReadings()!=null && weightViewModel.getWeightReadings().size() > 0){
            presenter.setGoal(goal, weightViewModel.getWeightUnit());
        }
    }

    @Override
    public void onPointSelected(int index) {
        // The tapped index is a list position, because buildChartEntries uses the index as x. It
        // is looked up in the same list that setData plotted, which means the filtered list is
        // rebuilt here in muscle/fat mode.
        if (showUnfiltered){
            if (weightViewModel.getWeightReadings()!=null) {
                if (weightViewModel.getWeightReadings().size() >= index) {
                    if (callback != null) callback.onPointSelected(weightViewModel.getWeightReadings().get(index), index);
                }
            }
        }else {
            if (weightViewModel.getWeightReadings()!=null) {
                List<WeightData> validReadings = filterValidReadings(weightViewModel.getWeightReadings());
                if (validReadings.size() >= index) {
                    if (callback != null) callback.onPointSelected(validReadings.get(index), index);
                }
            }
        }
    }

    //  API for SummaryFragment = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = = =
    public interface ChartCallback {
        void onPointSelected(WeightData data, int index);
        void onExpandChanged(boolean expanded);
        void onLandscapeChanged(boolean landscape);
    }


    public void setCallback(ChartCallback callback) {
        this.callback = callback;
    }

    /**
     * The fragment's view model doesn't exist yet, so setChartMode stores the mode in the field
     * for onCreateView.
     */
    public static WeightChartFragment newInstance(String chartMode, ChartCallback callback) {
        WeightChartFragment fragment = new WeightChartFragment();
        fragment.setCallback(callback);
        fragment.setChartMode(chartMode);
        return fragment;
    }

    /**
     * Once the view model exists, the mode goes only to its date label; the chartMode field is
     * left unchanged.
     */
    public void setChartMode(String chartMode) {
        if (weightViewModel!=null)
            weightViewModel.setDateLabel(chartMode);
        else
        this.chartMode = chartMode;
    }
    public void toggleExpand() {
        // While expanded, collapses through the same path as the expand button. Otherwise asks the
        // host to handle back.
        if (weightViewModel.isSaving()) {
            // Currently expanded → collapse
            onExpandChartClick(null);
        } else {
            // Currently collapsed → try to go back instead
            if (homeActivity != null) {
                homeActivity.handleBackFallback();
            }
        }
    }


    private List<WeightData> filterValidReadings(List<WeightData> weightReadings) {
        // Keep readings that have a positive body fat % or a positive skeletal muscle %
        List<WeightData> validReadings = new ArrayList<>();
        for (int i = 0; i < weightReadings.size(); i++) {
            // A reading is dropped only when both percentages are zero or negative. For example,
            // body fat 0 with muscle 32.5 is kept, and 0 with 0 is dropped.
            if (!(weightReadings.get(i).getBodyFatPercentage() <= 0F &&
                    weightReadings.get(i).getSkeletalMusclePercentage() <= 0F)) {
                validReadings.add(weightReadings.get(i));
            }
        }
        return validReadings;
    }
}
