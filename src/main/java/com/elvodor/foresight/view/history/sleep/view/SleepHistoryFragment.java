/*
 * Runs the sleep history screen by placing three child fragments (date filter, chart and data
 * list) and passing data between them through a SleepTrendViewModel. When the filter reports a
 * date range, the range is stored and the view model loads it. Each trend list the view model
 * emits is pushed to both the data and chart children. Chart callbacks resize or hide the panes,
 * send zoom positions to the data list and pass the loaded flag to the filter. The stored range is
 * reused for sharing and for reloading after a record is deleted. onAttach must run first, because
 * resume, menu and destroy handling all use the activity cast there.
 */
package com.elvodor.foresight.view.history.sleep.view;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Bundle;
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
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.history.ShareReport;
import com.elvodor.foresight.view.history.sleep.viewmodel2.SleepTrendViewModel;
import com.elvodor.heartadvisor.R;

import java.util.List;

public class SleepHistoryFragment extends Fragment
        implements HistoryDateFilterFragment.HistoryFilterCallback,
        SleepHistoryChartFragment.ChartListener{

    /**
     * Looked up again from the current view each time onChartExpandedChanged takes the landscape
     * tablet path.
     */
    LinearLayout graphContainer;

    /**
     * Currently selected date range
     */
    private long startDate;
    /**
     * Both stay 0 until the filter first calls updateDateRange; the share action and reloadData
     * read them.
     */
    private long endDate;
    private View rootView;
    /**
     * Set in onAttach by casting the context, and used without a null check in onResume,
     * onDestroyView and the share action.
     */
    private HomeActivity homeActivity;
    /**
     * Created in onCreateView with this fragment as owner, so the same instance survives view
     * recreation while the fragment lives.
     */
    private SleepTrendViewModel viewModel;

    /**
     * Bound by ButterKnife in onCreateView; custom and expanded modes hide or resize it.
     */
    @BindView(R.id.chart_parent)
    View chartParentView;

    @BindView(R.id.data_parent)
    FrameLayout dataParentView;

    /**
     * Fragment life cycle method that attaches the layout.
     * Injects the view components with butter knife.
     * Displays the sleep data information for the specified filter.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        rootView = inflater.inflate(R.layout.fragment_sleep_history, container, false);
        ButterKnife.bind(this, rootView);

        // Saves "Sleep" as the current history vital in persistent storage before the children are
        // created.
        DataManager.getInstance(getActivity()).getPersistenceServices().setString("CURRENT_HISTORY_VITAL", "Sleep");

        viewModel = ViewModelProviders.of(this).get(SleepTrendViewModel.class);

        // Each child goes into its container through replaceFragment, and later lookups find them
        // by these container ids; the filter and chart get this fragment as their callback.
        replaceFragment(HistoryDateFilterFragment.newInstance(this, false), R.id.date_filter);
        replaceFragment(SleepHistoryChartFragment.newInstance(this), R.id.chart_parent);
        replaceFragment(SleepHistoryDataFragment.newInstance() , R.id.data_parent);

        // The observer is tied to the view lifecycle, so updates stop when the view is destroyed.
        observeSleepData();

        AnalyticsTracker.getInstance().trackEvent(true, "HISTORY_SLEEP");

        return rootView;

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without this, onCreateOptionsMenu is not called and the share item is not shown.
        setHasOptionsMenu(true);
    }

    /**
     * Sets the app title and shows the toolbar navigation for this fragment.
     */
    @Override
    public void onResume() {

        super.onResume();
        homeActivity.setActionBarTitle(getResources().getString(R.string.sleep_history_title));
        homeActivity.enableToolbarNavigation();
        homeActivity.setSkipButtonVisible(false);
        homeActivity.setRefreshVisible(false);
        if(homeActivity != null) {
            homeActivity.hideBottomNavigation();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        /**
         * Removes the toolbar navigation.
         */
        homeActivity.disableToolbarNavigation();
    }

    /**
     * Displays the share menu item
     */
    @Override
    public void onCreateOptionsMenu(Menu menu,MenuInflater inflater) {
        inflater.inflate(R.menu.history_fragment_menu,menu);
        super.onCreateOptionsMenu(menu, inflater);
    }

    /**
     * Lets the user share the sleep trend report
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        if(item.getItemId() == R.id.action_share ) {

            AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_SLEEP", "HISTORY_TAB_SHARE_ACTION");
            // Passes the stored range, which is 0 to 0 if the filter has not reported a range yet.
            homeActivity.showFragment(ShareReport.newInstance(startDate,endDate,3), "ShareReport");
            AnalyticsTracker.getInstance().trackEvent(true, "SHARE_REPORT");

        }

        // The superclass result is returned for every item, including share.
        return super.onOptionsItemSelected(item);

    }

    private void observeSleepData() {

        // Every emitted list, including reloads after a delete, goes through showSleepData.
        viewModel.getTrendData().observe(getViewLifecycleOwner(), sleepTrendVMS -> {

            showSleepData(sleepTrendVMS);

        });

    }

    /**
     * Both children are found by container id, so they must already be attached; the list is
     * handed on as a raw List without checks.
     */
    private void showSleepData(List sleepTrendVMS) {

        /*
         * Passes the data to the data and chart child fragments
         */
        SleepHistoryDataFragment sleepHistoryDataFragment = (SleepHistoryDataFragment) getChildFragmentManager().findFragmentById(R.id.data_parent);
        sleepHistoryDataFragment.publishChartData(sleepTrendVMS);
        SleepHistoryChartFragment sleepHistoryChartFragment = (SleepHistoryChartFragment) getChildFragmentManager().findFragmentById(R.id.chart_parent);
        sleepHistoryChartFragment.showSleepData(sleepTrendVMS);

    }

    /**
     * Factory method of the sleep history fragment
     * @return instance of the sleep history fragment object
     */
    public static SleepHistoryFragment newInstance(){
        return new SleepHistoryFragment();
    }

    /**
     * Called when the fragment is first attached to its context.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if(context == null) throw new RuntimeException("Null value for context");
        // The host must be a HomeActivity, otherwise this cast throws ClassCastException.
        homeActivity = (HomeActivity)context;
    }

    /**
     * Replaces whatever sits in parentId and records the change on the child back stack; commit is
     * asynchronous, so the new child cannot be found until the transaction runs.
     */
    public void replaceFragment(Fragment fragment, int parentId) {

        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.replace(parentId, fragment);
        transaction.addToBackStack(null);
        transaction.commit();

    }

    /**
     * Custom mode hides both panes; leaving it always shows the chart, but shows the data pane
     * only while the view model reports that data is not loaded.
     */
    @Override
    public void setCustomMode(Boolean custom){

        if(custom){
            chartParentView.setVisibility(View.GONE);
            dataParentView.setVisibility(View.GONE);
        } else {
            chartParentView.setVisibility(View.VISIBLE);
            if (!viewModel.getDataLoaded())
                dataParentView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void updateDateRange(Long startMillis, Long endMillis) {

        startDate = startMillis;
        endDate = endMillis;
        viewModel.loadRange(startMillis, endMillis);

    }

    /**
     * Fragment callback for Tracking the filter selection action for the sleep
     */
    @Override
    public void onTabChanged(int filterId) {

        if (filterId == R.id.activity_history_tab_weekly)
            AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_SLEEP", "HISTORY_SLEEP_WEEKLY_TAP");
        else if (filterId == R.id.activity_history_tab_monthly)
            AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_SLEEP", "HISTORY_SLEEP_MONTHLY_TAP");
        else if (filterId == R.id.activity_history_tab_custom)
            AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_SLEEP", "HISTORY_SLEEP_CUSTOM_TAP");

    }

    /**
     * Sends the chart's position to the data list as its zoom level.
     */
    @Override
    public void onGoalChanged(float position) {

        SleepHistoryDataFragment sleepHistoryDataFragment = (SleepHistoryDataFragment) getChildFragmentManager().findFragmentById(R.id.data_parent);

        sleepHistoryDataFragment.setZoomLevel(position);

    }

    /**
     * Acts only on tablets. When the activity reports landscape and the configuration is
     * landscape, the graph container weight sum becomes 5.5 in custom mode and 10 otherwise. When
     * the activity does not report landscape, custom mode hides the data pane and stretches the
     * chart to fill the parent, centred. Leaving custom mode restores the data pane and the
     * chart's fixed height.
     */
    @Override
    public void onChartExpandedChanged(boolean isCustomMode) {

        if (((HomeActivity) getActivity()).isTablet) {

            if (((HomeActivity) getActivity()).isLandscape) {

                if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {

                    graphContainer = getView().findViewById(R.id.ll_graph_container);

                    if (graphContainer != null) {

                        graphContainer.setWeightSum((isCustomMode ?  5.5f : 10f));

                    }

                }

            } else {

                if(dataParentView != null) dataParentView.setVisibility(isCustomMode ? View.GONE: View.VISIBLE);
                if(chartParentView != null) {
                    if (isCustomMode) {

                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) chartParentView.getLayoutParams();
                        // -1 equals RelativeLayout.TRUE, which turns the centring rule on.
                        params.addRule(RelativeLayout.CENTER_IN_PARENT, -1);
                        params.height = RelativeLayout.LayoutParams.MATCH_PARENT;
                        chartParentView.setLayoutParams(params);
                        chartParentView.requestLayout();

                    } else {

                        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) chartParentView.getLayoutParams();
                        params.removeRule(RelativeLayout.CENTER_IN_PARENT);
                        params.height = (int) getResources().getDimension(R.dimen.sleep_graph_container_height);
                        chartParentView.requestLayout();

                    }
                }
            }
        }

    }

    /**
     * Stores the flag in the view model, where setCustomMode reads it, and tells the filter to
     * update its radio group visibility.
     */
    @Override
    public void onOrientationChanged(boolean newLoadingStatus) {

        viewModel.setDataLoaded(newLoadingStatus);
        HistoryDateFilterFragment historyDateFilterFragment = (HistoryDateFilterFragment) getChildFragmentManager().findFragmentById(R.id.date_filter);
        historyDateFilterFragment.updateRadioGroupVisibility(newLoadingStatus);

    }

    /**
     * Passes a back action to the chart child, which must already be attached in chart_parent.
     */
    public void refreshChart(){

        SleepHistoryChartFragment sleepHistoryChartFragment = (SleepHistoryChartFragment) getChildFragmentManager().findFragmentById(R.id.chart_parent);
        sleepHistoryChartFragment.handleBack();

    }

    public SleepTrendViewModel getViewModel() {
        return viewModel;
    }

    public void deleteSleepRecord(long startTimestamp) {

        /**
         * This tracks when the sleep data is deleted from the history chart
         */
        AnalyticsTracker.getInstance().trackScreenEvent(true, "HISTORY_SLEEP", "HISTORY_SLEEP_DELETE_YES_POPUP_ACTION");
        // The returned count itself is ignored; it only triggers a reload of the current range
        // once the delete for this date is done.
        viewModel.deleteSleepData(startTimestamp).observe(this, this::reloadData);

    }

    private void reloadData(Integer integer) {

        viewModel.loadRange(startDate, endDate);

    }

}
