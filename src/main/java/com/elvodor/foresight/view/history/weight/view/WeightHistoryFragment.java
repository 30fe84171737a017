/*
 * Runs the weight history screen. Three child fragments fill the date_filter, chart_parent and
 * data_parent containers: a date filter, a chart and a data list. The filter's callbacks store the
 * chosen range and ask the view model to load weight data. The LiveData results are forwarded to
 * the chart and data fragments by the observers set up in onViewCreated. The host HomeActivity is
 * captured in onAttach and later drives the toolbar, the share screen and the layout checks. Goals
 * are converted to the current weight unit before the chart draws them as a goal line.
 */
package com.elvodor.foresight.view.history.weight.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.entity.UserGoals;
import com.elvodor.foresight.dataSource.database.entity.WeightData;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.UnitConverter;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.dashboard.weight.view.WeightChartFragment;
import com.elvodor.foresight.view.history.ShareReport;
import com.elvodor.foresight.view.history.sleep.viewmodel2.SleepDateFilterViewModel;
import com.elvodor.foresight.view.history.sleep.view.HistoryDateFilterFragment;
import com.elvodor.foresight.view.history.weight.viewmodel.WeightHistoryViewModel;
import com.elvodor.heartadvisor.R;

import java.util.List;

public class WeightHistoryFragment extends Fragment implements HistoryDateFilterFragment.HistoryFilterCallback,
        WeightChartFragment.ChartCallback, WeightHistoryListAdapter.WeightDeleteListener {
    /**
     * Cached only when a tablet in landscape changes expand state.
     */
    LinearLayout graphContainer;
    private WeightHistoryViewModel viewModel;

    /**
     * The three bound views are filled by ButterKnife.bind in onCreateView. relativeLegend is
     * bound as optional, so it can stay null if the layout lacks it.
     */
    @BindView(R.id.chart_parent)
    View chartParentView;
    @BindView(R.id.data_parent)
    FrameLayout dataParentView;
    @BindView(R.id.rv_legend)
    RelativeLayout relativeLegend;

    /**
     * Set in onAttach. Later lifecycle methods and callbacks dereference it.
     */
    private HomeActivity homeActivity;
    /**
     * Its getEndMonth value holds a view id, which is compared against rb_muscle_fat to pick
     * muscle-fat or standard display.
     */
    private SleepDateFilterViewModel filterViewModel;
    /**
     * The last range passed to updateDateRange, reused when sharing. Both dates stay 0 until the
     * filter reports a range.
     */
    private long startDate;
    private long endDate;
    /**
     * The last state requested through setLegendShown, which setLegendVisibility consults.
     */
    private boolean legendVisible;
    private View rootView;

    public static WeightHistoryFragment newInstance() {
        return new WeightHistoryFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_weight_history, container, false);
        ButterKnife.bind(this, rootView);

        // Persists which history vital is currently open.
        DataManager.getInstance(getActivity()).getPersistenceServices().setString("CURRENT_HISTORY_VITAL", "weight history");

        // Both view models are scoped to this fragment, so they outlive configuration changes of
        // its view.
        viewModel = ViewModelProviders.of(this).get(WeightHistoryViewModel.class);
        filterViewModel = ViewModelProviders.of(this).get(SleepDateFilterViewModel.class);

        // Dashboard mode 1 passes false to the filter, mode 2 passes true, and any other mode
        // passes the BCM-enabled flag.
        if (ForesightUtils.getDashboardMode() == 1) {
            replaceFragment(HistoryDateFilterFragment.newInstance(this, false), R.id.date_filter);
        } else if (ForesightUtils.getDashboardMode() == 2) {
            replaceFragment(HistoryDateFilterFragment.newInstance(this, true), R.id.date_filter);
        } else {
            replaceFragment(HistoryDateFilterFragment.newInstance(this, ForesightUtils.isBcmEnabled()), R.id.date_filter);
        }

        // Children are attached here, before observeViewModels runs in onViewCreated, so the z().c lookups
        // in the observers find them.
        replaceFragment(WeightChartFragment.newInstance("weight history", this), R.id.chart_parent);
        // Unlike replaceFragment, showFragment reuses an existing data fragment found by its
        // class-name tag.
        showFragment(WeightHistoryDataFragment.newInstance(this), R.id.data_parent);

        AnalyticsTracker.getInstance().trackEvent(true, "HISTORY_WEIGHT");

        return rootView;
    }

    // called on creation; enables the options menu
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    // refreshes the profile and sets up the toolbar
    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so profile-backed values are reloaded whenever the screen comes
        // back to the foreground.
        viewModel.loadProfile();
        homeActivity.setActionBarTitle(getResources().getString(R.string.weight_history_title));
        homeActivity.enableToolbarNavigation();
        homeActivity.setSkipButtonVisible(false);
        homeActivity.setRefreshVisible(false);
        if (homeActivity != null) {
            homeActivity.hideBottomNavigation();
        }
    }

    // starts observing the view models for the lifetime of the view
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        observeViewModels();
    }

    // resets the toolbar navigation set up in J()
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the enableToolbarNavigation call made in onResume.
        homeActivity.disableToolbarNavigation();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.history_fragment_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    // handles the share action of the menu
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.action_share) {
            AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_WEIGHT", "HISTORY_TAB_SHARE_ACTION");
            // Shares the range last stored by updateDateRange, or 0 and 0 if no range has been
            // reported yet.
            ShareReport fragment = ShareReport.newInstance(startDate, endDate, 4);
            homeActivity.showFragment(fragment, "ShareReport");
            AnalyticsTracker.getInstance().trackEvent(true, "SHARE_REPORT");
        }
        // The super result is returned even after the share action is handled.
        return super.onOptionsItemSelected(item);
    }

    private void observeViewModels() {
        // Observers are added each time the view is created, keyed to the view's lifecycle.
        viewModel.getWeightData().observe(getViewLifecycleOwner(), this::updateData);
        // A raw Observer receives the filter's value and casts it to Integer before dispatching.
        filterViewModel.getEndMonth().observe(getViewLifecycleOwner(), new Observer() {

            @Override
            public void onChanged(Object selected) {
                onModeChanged((Integer) selected);
            }

            public void onModeChanged(Integer selected) {
                // The notice flag is set before the observer is added, because setData reads
                // isShowNotice when the data arrives.
                if(filterViewModel.getEndMonth().getValue() == R.id.rb_muscle_fat) {
                    viewModel.setShowNotice(true);
                    setLegendShown(false);
                    // Each mode change adds another observer on the weight data, tied to the
                    // view's lifecycle.
                    viewModel.getWeightData().observe(getViewLifecycleOwner(), this::showMuscleFatData);
                }else{
                    viewModel.setShowNotice(false);
                    viewModel.getWeightData().observe(getViewLifecycleOwner(), this::showStandardData);
                }
            }

            // Muscle-fat display. The legend is shown only when the list is non-null and
            // non-empty: an empty list hides it, and a list of one entry shows it.
            private void showMuscleFatData(List<WeightData> data) {
                ((WeightHistoryDataFragment) getChildFragmentManager().findFragmentById(R.id.data_parent)).setWeightData(data);
                ((WeightChartFragment) getChildFragmentManager().findFragmentById(R.id.chart_parent))
                        .setData(data, viewModel.getWeightUnit().getValue(), viewModel.isShowNotice());
                if(homeActivity.isTablet()) {
                    if (data != null && data.size() > 0) {
                        setLegendShown(true);
                    } else {
                        setLegendShown(false);
                    }
                }else{
                    if (data != null && data.size() > 0) {
                        setLegendShown(true);
                    } else {
                        setLegendShown(false);
                    }
                }
            }

            // Standard display pushes the same data and always hides the legend.
            private void showStandardData(List<WeightData> data) {
                ((WeightHistoryDataFragment) getChildFragmentManager().findFragmentById(R.id.data_parent)).setWeightData(data);
                ((WeightChartFragment) getChildFragmentManager().findFragmentById(R.id.chart_parent))
                        .setData(data, viewModel.getWeightUnit().getValue(), viewModel.isShowNotice());
                setLegendShown(false);
            }
        });
        // The height stream goes to setGoalWeight, which forwards it to the data fragment's
        // setHeight.
        viewModel.getHeight().observe(getViewLifecycleOwner(), this::setGoalWeight);
        viewModel.getWeightUnit().observe(getViewLifecycleOwner(), this::setUnit);
        viewModel.getUserGoals().observe(getViewLifecycleOwner(), this::showGoals);
    }

    /**
     * The chart receives the unit and notice flag as they are at the moment the list arrives, not
     * as later values.
     */
    private void updateData(List<WeightData> data){
        ((WeightHistoryDataFragment) getChildFragmentManager().findFragmentById(R.id.data_parent)).setWeightData(data);
        ((WeightChartFragment) getChildFragmentManager().findFragmentById(R.id.chart_parent))
                .setData(data, viewModel.getWeightUnit().getValue(), viewModel.isShowNotice());
    }

    private void setGoalWeight(Float height) {
        ((WeightHistoryDataFragment) getChildFragmentManager().findFragmentById(R.id.data_parent)).setHeight(height);
    }

    private void setUnit(String unit) {
        ((WeightHistoryDataFragment) getChildFragmentManager().findFragmentById(R.id.data_parent)).setWeightUnit(unit);
    }

    /**
     * Converts the goal to the display unit, then redraws the chart with it.
     */
    private void showGoals(UserGoals goals) {
        Float goalWeight = toGoalWeight(goals);
        drawGoal(goalWeight);
    }

    /**
     * Returns 0 when there is no goal, no goal weight or no known unit. Any unit other than "kg",
     * compared ignoring case, converts the stored kilograms to pounds. For example, a goal of 70
     * with unit "KG" returns 70f, while "lb" returns convertKgToLb(70f).
     */
    private Float toGoalWeight(UserGoals goals) {
        if (goals == null || goals.getWeight() == null) {
            return 0f;
        } else {
            if (viewModel.getWeightUnit().getValue() == null) {
                return 0f;
            }

            if (!viewModel.getWeightUnit().getValue().equalsIgnoreCase("kg")) {
                return UnitConverter.convertKgToLb(goals.getWeight().floatValue());
            } else {
                return goals.getWeight().floatValue();
            }
        }
    }

    /**
     * After updating the goal, the current data is pushed again so the chart redraws with the new
     * goal line.
     */
    private void drawGoal(Float goalWeight) {
        WeightChartFragment chartFragment = (WeightChartFragment) getChildFragmentManager().findFragmentById(R.id.chart_parent);
        chartFragment.onGoalChanged(goalWeight);
        chartFragment.setData(viewModel.getWeightData().getValue(), viewModel.getWeightUnit().getValue(), viewModel.isShowNotice());
    }


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A null context throws. A host that is not a HomeActivity fails the cast with
        // ClassCastException.
        if (context != null) {
            homeActivity = (HomeActivity) context;
        } else {
            throw new RuntimeException("Null value for context");
        }
    }

    /**
     * Each replacement is also added to the child back stack.
     */
    public void replaceFragment(Fragment fragment, int containerViewId) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        transaction.replace(containerViewId, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    public void showFragment(Fragment fragment, int containerViewId) {
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The class name serves as the tag, so a second call with a new instance of the same class
        // reuses the fragment already registered.
        Fragment fragment1 = fragmentManager.findFragmentByTag(fragment.getClass().getName());
        if (fragment1 != null) {
            transaction.replace(containerViewId, fragment1, fragment1.getClass().getName());
        } else {
            transaction.replace(containerViewId, fragment, fragment.getClass().getName());
        }
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void onExpandChanged(boolean expanded) {
        // The editing flag is kept in the view model, and setCustomMode reads it to keep the data
        // panel hidden while the chart is expanded.
        viewModel.setEditing(expanded);

        if (((HomeActivity) getActivity()).isTablet) {
            if (((HomeActivity) getActivity()).isLandscape) {
                // Both the activity's isLandscape flag and the actual configuration must agree
                // before the weight sum is changed. The sum is 5.5 when expanded and 10 otherwise.
                int currentOrientation = getResources().getConfiguration().orientation;
                if (currentOrientation == Configuration.ORIENTATION_LANDSCAPE) {
                    graphContainer = (LinearLayout) getView().findViewById(R.id.ll_graph_container);
                    LinearLayout ll_graph_container = graphContainer;
                    if(ll_graph_container != null){
                        ll_graph_container.setWeightSum(expanded ? 5.5F : 10.0F);
                    }
                }
            } else {
                // On a tablet in portrait, expanding hides the data panel and stretches the chart
                // to fill its parent. Collapsing shows the panel again and restores the chart
                // height from a dimension resource.
                if (dataParentView != null) {
                    dataParentView.setVisibility(expanded ? View.GONE : View.VISIBLE);
                }
                if (chartParentView != null) {
                    if (expanded) {
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) chartParentView.getLayoutParams();

                        params.gravity = Gravity.CENTER;
                        params.height = LinearLayout.LayoutParams.MATCH_PARENT;
                        chartParentView.setLayoutParams(params);
                        chartParentView.requestLayout();
                    } else {
                        // The params object is changed in place, so requestLayout applies the new
                        // height without calling setLayoutParams.
                        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) chartParentView.getLayoutParams();
                        params.height = (int) getResources()
                                .getDimension(R.dimen.sleep_graph_container_height);
                        chartParentView.requestLayout();
                    }
                }
            }
        }
        ((HistoryDateFilterFragment) getChildFragmentManager().findFragmentById(R.id.date_filter)).updateRadioGroupVisibility(expanded);

    }

    @Override
    public void onLandscapeChanged(boolean landscape) {
        ((HistoryDateFilterFragment) getChildFragmentManager().findFragmentById(R.id.date_filter)).updateRadioGroupVisibility(landscape);
    }

    @Override
    public void setCustomMode(Boolean isCustomMode) {
        // Custom mode hides both panels. Leaving it always shows the chart, but shows the data
        // panel only when the chart is not expanded for editing.
        if (isCustomMode) {
            chartParentView.setVisibility(View.GONE);
            dataParentView.setVisibility(View.GONE);
        } else {
            chartParentView.setVisibility(View.VISIBLE);
            if (!viewModel.isEditing()) {
                dataParentView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void updateDateRange(Long startDate, Long endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        // The loaded list arrives through the getWeightData observers registered in
        // observeViewModels.
        viewModel.loadWeightData(startDate, endDate);
    }

    @Override
    public void onTabChanged(int tabSelected) {
        // Only logs analytics. Ids other than the three tabs are ignored.
        if(tabSelected == R.id.activity_history_tab_weekly){
            AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_WEIGHT", "HISTORY_WEIGHT_WEEKLY_TAP");
        }else if(tabSelected == R.id.activity_history_tab_monthly){
            AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_WEIGHT", "HISTORY_WEIGHT_MONTHLY_TAP");
        }else if(tabSelected == R.id.activity_history_tab_custom){
            AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_WEIGHT", "HISTORY_WEIGHT_CUSTOM_TAP");
        }
    }



    public void setLegendVisibility(boolean isEditing) {
        // The legend appears only when editing and when the last setLegendShown call asked for it.
        // The editing flag is also forwarded to the data list.
        if (isEditing && legendVisible) {
            relativeLegend.setVisibility(View.VISIBLE);
        } else {
            relativeLegend.setVisibility(View.GONE);
        }
        ((WeightHistoryDataFragment) getChildFragmentManager().findFragmentById(R.id.data_parent)).setEditing(isEditing);
    }

    @Override
    public void onDeleteConfirmed(long date) {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_WEIGHT", "HISTORY_WEIGHT_DELETE_TAP_YES_ACTION");
        // The entry's date is the key passed for deletion.
        viewModel.deleteWeight(date);
    }


    @Override
    public void onPointSelected(WeightData data, int position) {
        // no action on point selection
    }

    /**
     * Toggles the chart's expanded state.
     */
    public void clearChart() {
        ((WeightChartFragment) getChildFragmentManager().findFragmentById(R.id.chart_parent)).toggleExpand();
    }

    private void setLegendShown(boolean shown) {
        // Recorded first so that setLegendVisibility can restore the same state later.
        legendVisible = shown;
        if (homeActivity.isLandscape) {
            relativeLegend.setVisibility(shown ? View.VISIBLE : View.GONE);
        } else {
            relativeLegend.setVisibility(shown ? View.VISIBLE : View.GONE);
        }
    }

}
