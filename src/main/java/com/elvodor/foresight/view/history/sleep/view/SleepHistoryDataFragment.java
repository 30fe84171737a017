/*
 * Lists sleep records in a RecyclerView, fed by a SleepChartViewModel scoped to this fragment
 * alone. The parent pushes records through publishChartData and zoom through setZoomLevel. Each
 * chart data update builds a new adapter from the records, the stored zoom level and the parent
 * fragment. Nested scrolling is on only in landscape, both at creation and after configuration
 * changes.
 */
package com.elvodor.foresight.view.history.sleep.view;

import android.content.res.Configuration;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvodor.foresight.dataSource.database.realm.SleepData;
import com.elvodor.foresight.view.history.sleep.viewmodel2.SleepChartViewModel;
import com.elvodor.heartadvisor.R;

import java.util.ArrayList;
import java.util.List;

public class SleepHistoryDataFragment extends Fragment {

    @BindView(R.id.recyclerview_data)
    RecyclerView rvSleepDataList;

    @BindView(R.id.rl_understanding_reading)
    RelativeLayout rlUnderstandRating;
    private SleepChartViewModel viewModel;
    private SleepHistoryListAdapter listAdapter;

    public static SleepHistoryDataFragment newInstance() {

        return new SleepHistoryDataFragment();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_recyclerview_data, container, false);
        ButterKnife.bind(this, rootView);
        rlUnderstandRating.setVisibility(View.GONE);
        // Scoped to this fragment, not the parent, so its data arrives only through
        // publishChartData and is not shared with the chart fragment's view model.
        viewModel = ViewModelProviders.of(this).get(SleepChartViewModel.class);
        rvSleepDataList.setLayoutManager(new LinearLayoutManager(getContext()));
        // Enabled only in landscape, and set again in onConfigurationChanged.
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape
            rvSleepDataList.setNestedScrollingEnabled(true);
        } else {
            // In portrait
            rvSleepDataList.setNestedScrollingEnabled(false);
        }
        observeChartData();
        return rootView;
    }

    private void observeChartData() {
        viewModel.getChartData().observe(this, this::onChartDataChanged);
    }

    private void onChartDataChanged(List<SleepData> sleepData) {
        updateAdapter(sleepData);
    }

    /**
     * A non-empty list gets a new adapter. A null or empty one gets an adapter over a single
     * default SleepData, so one placeholder row is shown. The cast throws ClassCastException if
     * the parent is a different fragment type.
     */
    private void updateAdapter(List<SleepData> sleepData) {
        if (sleepData != null && sleepData.size() > 0) {
            listAdapter = new SleepHistoryListAdapter(sleepData, viewModel.getZoomLevel(), (SleepHistoryFragment) getParentFragment());
            rvSleepDataList.setAdapter(listAdapter);
        } else {
            // Create an instance with default values
            List<SleepData> newListDefalt = new ArrayList<>();
            SleepData defaultSleepData = new SleepData();
            newListDefalt.add(defaultSleepData);
            listAdapter = new SleepHistoryListAdapter(newListDefalt, viewModel.getZoomLevel(), (SleepHistoryFragment) getParentFragment());
            rvSleepDataList.setAdapter(listAdapter);
        }
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            // In landscape
            rvSleepDataList.setNestedScrollingEnabled(true);
        } else {
            // In portrait
            rvSleepDataList.setNestedScrollingEnabled(false);
        }
    }

    public void publishChartData(List<SleepData> chartData) {
        this.viewModel.publishChartData(chartData);
    }

    /**
     * Stored in the view model so the next adapter starts with it, and pushed to the current
     * adapter right away when one exists.
     */
    public void setZoomLevel(float zoomLevel) {
        viewModel.setZoomLevel(zoomLevel);
        if (listAdapter != null) {
            listAdapter.setMaxSleepTime(zoomLevel);
        }
    }
}
