/*
 * Shows a list of activity records in a RecyclerView, driven by the list held in an
 * ActivityStepsViewModel. The parent fragment calls setActivities, which stores the list in the
 * view model. The observer registered in onCreateView then rebuilds the adapter from that list,
 * the stored progress value and the user profile read from the database service. setChartScale
 * stores the scale as progress and forwards it to the current adapter. Both public setters use
 * viewModel, which is only assigned in onCreateView, so they must not be called before the view
 * exists.
 */
package com.elvodor.foresight.view.history.activity.view;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivityModel;
import com.elvodor.foresight.view.history.activity.viewmodel.ActivityStepsViewModel;
import com.elvodor.heartadvisor.R;

import java.util.ArrayList;
import java.util.List;

public class ActivityHistoryDataFragment  extends Fragment {

    private ActivityHistoryListAdapter adapter;

    @BindView(R.id.recyclerview_data)
    RecyclerView rvActivityDataList;

    @BindView(R.id.rl_understanding_reading)
    RelativeLayout rlUnderstandRating;

    private IDatabaseService databaseService ;

    private ActivityStepsViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_recyclerview_data, container, false);
        ButterKnife.bind(this, view);
        // The shared layout's rl_understanding_reading block is never shown on this screen.
        rlUnderstandRating.setVisibility(View.GONE);
        // The view model is scoped to this fragment and must exist before observeViewModel runs
        // and before the parent calls setActivities or setChartScale.
        viewModel = ViewModelProviders.of(this).get(ActivityStepsViewModel.class);
        rvActivityDataList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Nested scrolling is enabled only in landscape, so in portrait the list does not take
        // part in nested scrolling with an enclosing scroll container.
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
            rvActivityDataList.setNestedScrollingEnabled(true);
        }else{
            rvActivityDataList.setNestedScrollingEnabled(false);
        }

        observeViewModel();
        return view;
    }

    private void observeViewModel() {
        // Every emission of the list, including the first, rebuilds the adapter.
        viewModel.getActivityList().observe(this, activityModels -> ActivityHistoryDataFragment.this.onDataChanged(activityModels));
    }

    private void onDataChanged(List<ActivityModel> activityModels){
        updateAdapter(activityModels);
    }

    /**
     * Helper method to update and fill the adapter.
     */
    private void updateAdapter(List<ActivityModel> activityModels) {
        // The database service and profile are fetched again on every update, so each new adapter
        // gets the current profile.
        databaseService = DataManager.getInstance(getActivity()).getDatabaseServices();
        UserProfile userProfile = databaseService.getUserProfile();

        // A null list is treated the same as an empty one.
        if (activityModels != null && activityModels.size() > 0) {

            adapter = new ActivityHistoryListAdapter(
                    activityModels, viewModel.getProgress(), userProfile, (ActivityHistoryFragment) getParentFragment()
            );
            // Setting a new adapter discards the old one along with any step goal set on it, so
            // the goal is carried over through viewModel.getProgress().
            rvActivityDataList.setAdapter(adapter);
        } else {
            // No data: show a single empty entry
            List<ActivityModel> newList = new ArrayList<>();
            // A single default ActivityModel is added so the adapter receives a one-element list
            // and shows one placeholder row instead of an empty list.
            newList.add(new ActivityModel());
            adapter = new ActivityHistoryListAdapter(
                    newList, viewModel.getProgress(), userProfile, (ActivityHistoryFragment) getParentFragment()
            );
            rvActivityDataList.setAdapter(adapter);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Applies the same orientation rule as onCreateView when the fragment handles the change
        // itself.
        if(getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE){
            rvActivityDataList.setNestedScrollingEnabled(true);
        }else{
            rvActivityDataList.setNestedScrollingEnabled(false);
        }
    }

    public static ActivityHistoryDataFragment newInstance() {
        ActivityHistoryDataFragment fragment = new ActivityHistoryDataFragment();
        return fragment;
    }

    /**
     * Requires onCreateView to have run, because viewModel is null until then.
     */
    public void setActivities(List<ActivityModel> activityModels) {
        viewModel.setActivityList(activityModels);
    }

    /**
     * The scale is kept in the view model so that adapters built later start with it; the adapter
     * is null until the first list arrives.
     */
    public void setChartScale(float moveScale) {
        viewModel.setProgress(moveScale);
        if (adapter != null) adapter.setStepGoal(moveScale);
    }
}
