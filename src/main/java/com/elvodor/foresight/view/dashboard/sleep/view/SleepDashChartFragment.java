/*
 * Shows one night's sleep chart with an expand and collapse button. The expanded state lives in an
 * activity-scoped FullScreenViewModel, so every fragment of the same activity sees one value. On
 * phones, expanding means rotating: landscape counts as full screen, and a persisted
 * IS_FORCED_POTRAIT_ORIENTATION flag marks a forced portrait lock, which onResume hands back to
 * the user after three seconds. On tablets the state is toggled directly and drives HomeActivity's
 * immersive mode. Callers set sleepDate and a ChartListener before the view exists; onResume then
 * loads the matching SleepData, and the listener is told of expand changes.
 */
package com.elvodor.foresight.view.dashboard.sleep.view;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.mikephil.charting.charts.LineChart;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.realm.BodyMotion;
import com.elvodor.foresight.dataSource.database.realm.SleepData;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.view.BaseActivity;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.dashboard.sleep.chart.SleepChartController;
import com.elvodor.foresight.view.dashboard.sleep.viewmodel2.FullScreenViewModel;
import com.elvodor.heartadvisor.R;

import io.realm.RealmList;

import java.util.List;

public class SleepDashChartFragment extends Fragment {
    @BindView(R.id.sleep_quality_chart) LineChart sleepChart;
    @BindView(R.id.expandChart) ImageView expandGraph;
    @BindView(R.id.empty_text_container) RelativeLayout emptyTextContainer;
    @BindView(R.id.rl_graph_container) RelativeLayout rl_graph_container;

    /**
     * Assigned in onCreateView and null before it, so setTimestamp and handleBack only work once
     * the view has been created.
     */
    private FullScreenViewModel viewModel;

    private SleepChartController chartHelper;

    /**
     * Start date of the night to show, and it must be set before the view is created. Zero means
     * unset: onResume loads nothing and onCreateView does not force full screen.
     */
    private long sleepDate;

    private ChartListener listener;
    /**
     * Cached in onAttach. It stays null for other contexts, and then every orientation and
     * navigation branch is skipped.
     */
    private BaseActivity activity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view =  inflater.inflate(R.layout.sleep_graph_section, container, false);

        ButterKnife.bind(this, view);

        // Full-screen state is settled in this order: a set sleepDate turns it on, then
        // syncWithOrientation replaces it on phones with the orientation, then an arguments bundle
        // overrides both. Example: a phone in portrait with sleepDate set and no arguments ends
        // with false.
        if (sleepDate != 0){
            viewModel= ViewModelProviders.of(getActivity()).get(FullScreenViewModel.class);
            viewModel.setFullScreen(true);
        }else{
            viewModel= ViewModelProviders.of(getActivity()).get(FullScreenViewModel.class);
        }

        syncWithOrientation();
        if (activity != null && activity.isPhone()) {
            // A collapsed phone with no forced-orientation flag gets its rotation handed back to
            // the user. While either flag is set, the lock requested earlier stays in place.
            if (!viewModel.getFullScreen() && !DataManager.getInstance(getActivity()).getPersistenceServices().getBool("IS_FORCED_POTRAIT_ORIENTATION") && !DataManager.getInstance(getActivity()).getPersistenceServices().getBool("PREF_IS_FORCED_LANDSCAPE_ORIENTATION")){
                activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
            }
        }

        Bundle bundle = this.getArguments();
        if(bundle != null){
            // Bundle.getBoolean returns false for a missing key, so an arguments bundle without
            // IS_FULL_SCREEN resets the state to collapsed.
            viewModel.setFullScreen(bundle.getBoolean("IS_FULL_SCREEN"));
        }

        chartHelper = new SleepChartController(getContext(), sleepChart);
        chartHelper.setupChart();

        // Tablets show the state through immersive mode and the listener. Phones only adjust the
        // status bar, because on phones the state follows rotation.
        if (activity != null && activity.isTablet) {
            if (activity instanceof HomeActivity) {
                ((HomeActivity) activity).setImmersiveMode(viewModel.getFullScreen());
            }
            applyExpanded(viewModel.getFullScreen());
        } else {
            updateNavigation();
        }

        expandGraph.setImageResource(viewModel.getFullScreen() ?
                R.drawable.ic_close_full_view :
                R.drawable.expand);
        return view;
    }

    /**
     * On phones landscape counts as full screen and portrait as collapsed. Tablets and a missing
     * host keep the stored value.
     */
    private void syncWithOrientation(){
        if (activity == null || activity.isTablet) {
            return;
        }
        if (this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            viewModel.setFullScreen(true);
        } else {
            viewModel.setFullScreen(false);
        }
    }

    /**
     * Hides the status bar on a phone in landscape and shows it whenever isPhone() is false. A
     * phone in portrait is left as it is.
     */
    private void updateNavigation() {
        if (activity == null) {
            return;
        }
        if (activity.isPhone()) {
            if (isLandscape()) {
                if (activity instanceof HomeActivity) {
                    ((HomeActivity) activity).hideStatusBar();
                }
            }
        } else {
            if (activity instanceof HomeActivity) {
                ((HomeActivity) activity).showStatusBar();
            }
        }
    }

    private boolean isLandscape() {
        return this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    private void applyExpanded(boolean expanded) {
        expandGraph.setImageResource(expanded ? R.drawable.ic_close_full_view : R.drawable.expand);
        if (listener != null) {
            listener.onExpandChanged(expanded);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity || context instanceof HomeActivity ) {
            activity = (BaseActivity) context ;
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (sleepDate != 0){
            // Only the first record with this start date is shown. A null or empty result shows
            // the empty-state placeholder instead.
            List<SleepData> selectedDataList = DataManager.getInstance(getActivity()).getDatabaseServices().getSleepDataByStartDate(sleepDate);
            if(selectedDataList != null && selectedDataList.size() > 0) {
                showSleepData(selectedDataList.get(0));
            }else{
                showSleepData(null);
            }
        }

        // The flag is cleared at once, so each forced lock is released once, three seconds later,
        // on the thread running onResume.
        if(DataManager.getInstance(getActivity()).getPersistenceServices().getBool("IS_FORCED_POTRAIT_ORIENTATION") && activity!= null && activity.isPhone()) {
            final Handler handler = new Handler();
            handler.postDelayed(this::forceLandscape, 3000);
            DataManager.getInstance(getActivity()).getPersistenceServices().setBool("IS_FORCED_POTRAIT_ORIENTATION", false);
        }
    }

    // Hands the orientation back to the user's rotation setting
    private void forceLandscape(){
        if(getActivity() != null) {
            getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
        }
    }

    @OnClick(R.id.expandChart)
    public void onExpandChartClick(View view) {
        // Phone example: collapsed in portrait, a tap tracks an expand event, requests landscape
        // and sets fullScreen to true. In full screen, a tap locks portrait, sets the flag and
        // sets fullScreen to false. Collapsed but already in landscape, a tap only locks portrait
        // and sets the flag, and fullScreen stays false.
        if (activity != null) {
            if (!activity.isTablet) {
                if(this.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE && !viewModel.getFullScreen()) {
                    AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_SLEEP", "DASHBOARD_SLEEP_EXPAND_GRAPH_ACTION");
                    getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                    DataManager.getInstance(getActivity()).getPersistenceServices().setBool("IS_FORCED_POTRAIT_ORIENTATION", true);
                }else {
                    if (viewModel.getFullScreen()) {
                        AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_SLEEP", "DASHBOARD_SLEEP_COLLAPSE_GRAPH_ACTION");
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        DataManager.getInstance(getActivity()).getPersistenceServices().setBool("IS_FORCED_POTRAIT_ORIENTATION", true);
                    } else {
                        AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_SLEEP", "DASHBOARD_SLEEP_EXPAND_GRAPH_ACTION");
                        getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                    }
                    viewModel.setFullScreen(!viewModel.getFullScreen());
                }
            }
            if (activity.isTablet) {
                // The tablet branch toggles first, so the analytics event, immersive mode and icon
                // all follow the new value.
                viewModel.setFullScreen(!viewModel.getFullScreen());

                if (viewModel.getFullScreen()){
                    AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_SLEEP", "DASHBOARD_SLEEP_COLLAPSE_GRAPH_ACTION");
                }else{
                    AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_SLEEP", "DASHBOARD_SLEEP_EXPAND_GRAPH_ACTION");
                }

                if (activity instanceof HomeActivity) {
                    ((HomeActivity) activity).setImmersiveMode(viewModel.getFullScreen());
                }
                expandGraph.setImageResource(viewModel.getFullScreen() ?
                        R.drawable.ic_close_full_view :
                        R.drawable.expand);
            }
        }
        // The listener is notified even when there is no host. A set sleepDate sends the value
        // through the Boolean overload; otherwise it goes through the boolean overload.
        if (sleepDate != 0){
            if (listener != null){
                listener.onExpandChanged(Boolean.valueOf(viewModel.getFullScreen()));
            }
        }else{
            if (listener != null){
                listener.onExpandChanged(viewModel.getFullScreen());
            }
        }
    }

    /**
     * Needs the bound views and chartHelper from onCreateView. With null, the expand button is
     * hidden, the empty text is shown, and the chart gets a placeholder record instead of null.
     */
    public void showSleepData(SleepData sleepData){
        if (sleepData != null){
            emptyTextContainer.setVisibility(View.GONE);
            rl_graph_container.setBackgroundColor(getResources().getColor(R.color.white));
            chartHelper.setSleepData(sleepData);
            expandGraph.setVisibility(View.VISIBLE);
        }else{
            expandGraph.setVisibility(View.GONE);
            rl_graph_container.setBackgroundColor(getResources().getColor(R.color.daynight_screen_bg));
            chartHelper.setSleepData(emptySleepData());
            emptyTextContainer.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Builds a SleepData with start date zero and one BodyMotion holding three state values, so
     * the chart has a minimal record to draw.
     */
    private SleepData emptySleepData(){
        SleepData sleepData = new SleepData();
        sleepData.setStartDate(0L);

        RealmList<BodyMotion> bodyMotionList = new RealmList<>();
        RealmList<Long> statesList = new RealmList<>();
        statesList.add(0L);
        statesList.add(0L);
        statesList.add(5L);
        BodyMotion motion = new BodyMotion();
        motion.realmSet$value(statesList);
        bodyMotionList.add(motion);
        sleepData.setBodyMotionLevel(bodyMotionList);
        return sleepData;
    }

    public void setListener(ChartListener listener){
        this.listener = listener;
    }

    public void setTimestamp(Long timestamp) {
        viewModel.setTimestamp(timestamp);
    }

    public void setSleepDate(long sleepDate){
        this.sleepDate = sleepDate;
    }

    /**
     * Both overloads carry the same state. onExpandChartClick picks one based on sleepDate, and
     * applyExpanded always uses the boolean overload, so an implementer must handle both to hear
     * every change.
     */
    public interface ChartListener{
        void onExpandChanged(boolean isExpand);
        void onExpandChanged(Boolean expandObj);
    }

    /**
     * In full screen, back collapses the chart by reusing the click handler with a null view,
     * which the handler never reads. Otherwise HomeActivity runs its own fallback and any other
     * host performs a normal back.
     */
    public void handleBack() {
        if (viewModel.getFullScreen()){
            onExpandChartClick(null);
        } else {
            if (activity != null) {
                if (activity instanceof HomeActivity) {
                    ((HomeActivity) activity).handleBackFallback();
                } else {
                    activity.onBackPressed();
                }
            }
        }
    }
}
