/*
 * Hosts the activity history screen as three child fragments: a date filter, a chart and a data
 * list, coordinated through an ActivityHistoryViewModel. When the date filter reports a range
 * through updateDateRange, the range is stored and the view model loads activities. The observer
 * then pushes the full list to the data fragment and a de-duplicated list to the chart. Chart
 * callbacks forward the scale to the list and turn expanded state into layout changes on tablets.
 * The host must be a HomeActivity, captured in onAttach and used for the toolbar, sharing and
 * navigation.
 */
package com.elvodor.foresight.view.history.activity.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
import android.util.Log;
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
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivityModel;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.history.ShareReport;
import com.elvodor.foresight.view.history.activity.viewmodel.ActivityHistoryViewModel;
import com.elvodor.foresight.view.history.sleep.view.HistoryDateFilterFragment;
import com.elvodor.heartadvisor.R;

import java.util.List;
import java.util.Objects;

public class ActivityHistoryFragment extends Fragment implements ActivityHistoryChartFragment.ChartListener,
        HistoryDateFilterFragment.HistoryFilterCallback {

    @BindView(R.id.chart_parent)
    View chartParentView;

    @BindView(R.id.data_parent)
    FrameLayout dataParentView;

    LinearLayout graphContainer;

    private HomeActivity homeActivity;

    private ActivityHistoryViewModel viewModel;

    private long startDate;

    private long endDate;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_history_activity, container, false);
        // The view model is obtained before observeViewModel runs at the end of this method.
        viewModel = ViewModelProviders.of(this).get(ActivityHistoryViewModel.class);
        ButterKnife.bind(this, view);
        // Records in persistence that Activity is the current history vital, under the key
        // CURRENT_HISTORY_VITAL.
        DataManager dataManager = DataManager.getInstance(getActivity());
        dataManager
                .getPersistenceServices()
                .setString("CURRENT_HISTORY_VITAL", "Activity");

        // This fragment passes itself as the filter and chart callback, and each child lands in
        // its own container.
        showFragment(HistoryDateFilterFragment.newInstance(this, false), R.id.date_filter);
        showFragment(ActivityHistoryChartFragment.newInstance((ActivityHistoryChartFragment.ChartListener) this), R.id.chart_parent);
        showFragment(ActivityHistoryDataFragment.newInstance(), R.id.data_parent);

        observeViewModel();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Without this flag onCreateOptionsMenu is never called and the share item never appears.
        setHasOptionsMenu(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sets up the host toolbar for this screen: title, back navigation, no skip or refresh
        // buttons, and a hidden bottom navigation.
        homeActivity.setActionBarTitle(getResources().getString(R.string.activity_history_title));
        homeActivity.enableToolbarNavigation();
        homeActivity.setSkipButtonVisible(false);
        homeActivity.setRefreshVisible(false);
        if (homeActivity != null)
            homeActivity.hideBottomNavigation();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Logs one analytics event each time the view is created.
        AnalyticsTracker.getInstance().trackEvent(true, "HISTORY_ACTIVITY");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Removes the toolbar navigation when this fragment stops being shown.
        homeActivity.disableToolbarNavigation();
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.history_fragment_menu, menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // handle item selection
        switch (item.getItemId()) {
            case R.id.action_share:
                AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_ACTIVITY", "HISTORY_TAB_SHARE_ACTION");
                // Shares the range last received from the date filter; both values are 0 until
                // updateDateRange has run.
                homeActivity.showFragment(ShareReport.newInstance(startDate, endDate, 2), "ShareReport");
                AnalyticsTracker.getInstance().trackEvent(true, "SHARE_REPORT");
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    private void observeViewModel() {
        // The observer is tied to the view lifecycle, so it is removed when the view is destroyed
        // and registered again in the next onCreateView.
        viewModel.getActivities().observe(getViewLifecycleOwner(), activityModels -> ActivityHistoryFragment.this.showData(activityModels));
    }

    private void showData(List<ActivityModel> activityModels){
        // set data for data fragment
        ActivityHistoryDataFragment dataFragment = (ActivityHistoryDataFragment) getChildFragmentManager().findFragmentById(R.id.data_parent);
        // The children are added with an asynchronous commit, so this throws NullPointerException
        // if data arrives before the data fragment's transaction has executed.
        Objects.requireNonNull(dataFragment).setActivities(activityModels);

        // set data for chart fragment
        List<ActivityModel> filteredActivities = viewModel.filterDuplicates(activityModels);
        ActivityHistoryChartFragment chartFragment = (ActivityHistoryChartFragment) getChildFragmentManager().findFragmentById(R.id.chart_parent);
        Objects.requireNonNull(chartFragment).setActivities(filteredActivities);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(null != context){
            // The cast throws ClassCastException if the host activity is not a HomeActivity.
            homeActivity = (HomeActivity) context;
        }else{
            throw new RuntimeException("Null value for context");
        }
    }

    public static ActivityHistoryFragment newInstance() {
        ActivityHistoryFragment fragment = new ActivityHistoryFragment();
        return fragment;
    }

    /**
     * Replaces whatever the container holds and adds an entry to the child manager's back stack on
     * every call; commit only schedules the change.
     */
    public void showFragment(Fragment fragment, int containId) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(containId, fragment);
        transaction.addToBackStack(null);
        transaction.commit();
    }

    @Override
    public void setCustomMode(Boolean isCustomMode) {
        // Custom mode hides both the chart and the list; leaving it shows the chart again, and the
        // list only when the chart is not expanded.
        if (isCustomMode) {
            chartParentView.setVisibility(View.GONE);
            dataParentView.setVisibility(View.GONE);
        } else {
            chartParentView.setVisibility(View.VISIBLE);

            if (!viewModel.isExpanded()) {
                dataParentView.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void updateDateRange(Long startDate, Long endDate) {
        Log.e("DATE CHANGE", "START: " + startDate + "/ END: " + endDate);

        // The range is kept for sharing and for reloading after a delete.
        this.startDate = startDate;
        this.endDate = endDate;

        // The loaded list arrives through the observer set up in observeViewModel, not as a return
        // value.
        viewModel.loadActivities(startDate, endDate);
    }

    @Override
    public void onTabChanged(int tabId) {
        // Only logs analytics for the three known tabs; any other id is ignored.
        if (tabId == R.id.activity_history_tab_weekly) {
            AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_ACTIVITY", "HISTORY_ACTIVITY_WEEKLY_TAP");
        } else if(tabId == R.id.activity_history_tab_monthly) {
            AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_ACTIVITY", "HISTORY_ACTIVITY_MONTHLY_TAP");
        } else if(tabId == R.id.activity_history_tab_custom) {
            AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_ACTIVITY", "HISTORY_ACTIVITY_CUSTOM_TAP");
        }
    }

    @Override
    public void onScaleChanged(float scale) {
        // The data fragment stores the scale as its progress and applies it to its adapter as the
        // step goal.
        ActivityHistoryDataFragment dataFragment = (ActivityHistoryDataFragment) getChildFragmentManager().findFragmentById(R.id.data_parent);
        dataFragment.setChartScale(scale);
    }

    @Override
    public void onExpandedChanged(boolean isExpanded) {
        // Only tablets react. In landscape, the container's weight sum goes to 5.5 when expanded
        // and back to 10.0 when collapsed. In portrait, the list is hidden and the chart fills its
        // parent.
        if (((HomeActivity) getActivity()).isTablet) {
            if (((HomeActivity) getActivity()).isLandscape) {
                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
                    graphContainer = (LinearLayout) getView().findViewById(R.id.ll_graph_container);
                    if (graphContainer != null) {
                        graphContainer.setWeightSum(isExpanded ? 5.5f : 10.0f);
                    }
                }
            } else {
                if (dataParentView != null) {
                    dataParentView.setVisibility(isExpanded ? View.GONE : View.VISIBLE);
                }
                if (chartParentView != null) {
                    if (isExpanded) {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) chartParentView.getLayoutParams();
                        layoutParams.addRule(RelativeLayout.CENTER_IN_PARENT, RelativeLayout.TRUE);
                        layoutParams.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                        chartParentView.setLayoutParams(layoutParams);
                        chartParentView.requestLayout();
                    } else {
                        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) chartParentView.getLayoutParams();
                        layoutParams.removeRule(RelativeLayout.CENTER_IN_PARENT);
                        layoutParams.height = (int) getResources().getDimension(R.dimen.sleep_graph_container_height);
                        chartParentView.requestLayout();
                    }
                }
            }
        }
    }

    @Override
    public void onOrientationChanged(boolean isLandscape) {
        // Expanded state follows orientation, and the date filter's radio group visibility is
        // updated to match.
        viewModel.setExpanded(isLandscape);
        ((HistoryDateFilterFragment)getChildFragmentManager().findFragmentById(R.id.date_filter)).updateRadioGroupVisibility(isLandscape);
    }

    public void refreshChart() {
        ((ActivityHistoryChartFragment)getChildFragmentManager().findFragmentById(R.id.chart_parent)).toggleChart();
    }

    public ActivityHistoryViewModel getViewModel() {
        return viewModel;
    }

    public void deleteActivity(long timestamp) {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_ACTIVITY", "HISTORY_ACTIVITY_DELETE_YES_POPUP_ACTION");
        // When the delete's LiveData emits, the list is reloaded for the stored range.
        viewModel.deleteActivity(timestamp).observe(this, this::reloadData);
    }

    /**
     * The emitted value is ignored; only the stored start and end dates are used.
     */
    private void reloadData(Integer integer){
        viewModel.loadActivities(startDate, endDate);
    }
}
