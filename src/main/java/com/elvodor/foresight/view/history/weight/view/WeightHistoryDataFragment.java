/*
 * Shows a list of weight entries inside a parent fragment and shares its state with sibling
 * screens through a WeightFilterViewModel scoped to that parent. Callers push data in with
 * setWeightData, which detaches the Realm objects, sorts them newest first and stores them in the
 * view model. The observer registered in observeWeightData then rebuilds the adapter on each
 * change. The editing flag, height, unit and selected id also live in the view model, and the
 * selected id is additionally saved in the instance-state bundle.
 */
package com.elvodor.foresight.view.history.weight.view;

import android.content.Context;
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

import com.elvodor.foresight.dataSource.database.RealmController;
import com.elvodor.foresight.dataSource.database.entity.WeightData;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.history.weight.viewmodel.WeightFilterViewModel;
import com.elvodor.heartadvisor.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class WeightHistoryDataFragment extends Fragment {

	@BindView(R.id.recyclerview_data)
    RecyclerView rvWeightDataList;

	@BindView(R.id.rl_understanding_reading)
    RelativeLayout rlUnderstandReading;

	private Calendar calendar = Calendar.getInstance();
	private WeightFilterViewModel viewModel;
	/**
	 * Static, so the listener from the most recent newInstance call is the one every instance
	 * hands to its adapters.
	 */
	private static WeightHistoryListAdapter.WeightDeleteListener listener;
	private WeightHistoryListAdapter adapter;
	/**
	 * Dashboard mode read in onCreateView; it drives the help row's visibility and is passed on to
	 * the adapter.
	 */
	private int mode;
	/**
	 * Set in onAttach; the hosting context must be a HomeActivity, or the cast throws
	 * ClassCastException.
	 */
	private HomeActivity homeActivity;

	public static WeightHistoryDataFragment newInstance(WeightHistoryListAdapter.WeightDeleteListener deleteListener) {
		listener = deleteListener;
		WeightHistoryDataFragment fragment = new WeightHistoryDataFragment();
		return fragment;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_recyclerview_data, container, false);
		ButterKnife.bind(this, view);

		mode = ForesightUtils.getDashboardMode();
		// Using the parent fragment as owner makes this fragment and its parent share one
		// WeightFilterViewModel instance, so this fragment must be nested.
		viewModel = ViewModelProviders.of(getParentFragment()).get(WeightFilterViewModel.class);

		// This call must come after the ButterKnife bind, because it touches rlUnderstandReading.
		updateVisibility();
		if (savedInstanceState != null) {
			// Restores the id written in onSaveInstanceState; without it the view model keeps its
			// default of -1.
			viewModel.setSelectedId(savedInstanceState.getLong("id"));
		}
		rvWeightDataList.setLayoutManager(new LinearLayoutManager(getContext()));

		// Nested scrolling is on only in landscape; onConfigurationChanged applies the same rule
		// after rotation.
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			rvWeightDataList.setNestedScrollingEnabled(true);
		} else {
			rvWeightDataList.setNestedScrollingEnabled(false);
		}

		observeWeightData();

		rlUnderstandReading.setOnClickListener(this::onUnderstandClick);

		return view;
	}

	private void onUnderstandClick(View view) {
		homeActivity.openWeightUnderstanding();
	}

	// mode is the dashboard mode reported by ForesightUtils
	private void updateVisibility() {
		if (mode == 1) {
			rlUnderstandReading.setVisibility(View.GONE);
		} else if (mode == 2) {
			rlUnderstandReading.setVisibility(View.VISIBLE);
		} else if (mode == 3) {
			if (ForesightUtils.isBcmEnabled()) {
				rlUnderstandReading.setVisibility(View.VISIBLE);
			} else {
				rlUnderstandReading.setVisibility(View.GONE);
			}
		} else {
			rlUnderstandReading.setVisibility(View.GONE);
		}
	}

	private void observeWeightData() {
		// Observes with the fragment as lifecycle owner, not its view lifecycle; any earlier observer
		// is removed first so only one stays on the LiveData.
		viewModel.getWeightData().removeObservers(this);
		viewModel.getWeightData().observe(this, weightData -> {
			onWeightDataChanged(weightData);
		});
	}

	private void onWeightDataChanged(List<WeightData> weightData) {
		showWeightList(weightData);
	}

	private void showWeightList(List<WeightData> weightData) {

		if (weightData != null && weightData.size() > 0) {
			// A new adapter is built on every change, so it picks up the current editing flag,
			// height and unit from the view model.
			adapter = new WeightHistoryListAdapter(weightData, viewModel.getHeight(), viewModel.getWeightUnit(), listener, viewModel.isEditing(), mode, this);
			rvWeightDataList.setAdapter(adapter);
		} else {
			// A null or empty list is replaced by one blank WeightData, so the adapter always
			// receives at least one row.
			weightData = new ArrayList<>();
			weightData.add(new WeightData());
			adapter = new WeightHistoryListAdapter(weightData, viewModel.getHeight(), viewModel.getWeightUnit(), listener, viewModel.isEditing(), mode, this);
			rvWeightDataList.setAdapter(adapter);
		}
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
		if (getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
			rvWeightDataList.setNestedScrollingEnabled(true);
		} else {
			rvWeightDataList.setNestedScrollingEnabled(false);
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		outState.putLong("id", viewModel.getSelectedId());
		super.onSaveInstanceState(outState);
	}

	public void setWeightData(List<WeightData> weightData) {
		if (weightData != null && weightData.size() > 0) {
            // Copies the managed entries out of the shared Realm into plain objects that can be
            // reordered freely.
            List<WeightData> tmpList = RealmController.getSharedInstance().getRealmInstance().copyFromRealm(weightData);
			Collections.sort(tmpList, (o1, o2) -> compareByLocalTime(o1, o2));
			viewModel.setWeightData(tmpList);
		} else {
			// Null or empty input is stored unchanged; showWeightList then turns it into the
			// single blank row.
			viewModel.setWeightData(weightData);
		}
	}

    // newest entries first
    private static int compareByLocalTime(WeightData lhs, WeightData rhs) {
        // Arguments are swapped to sort descending: an entry with local time 200 sorts before one
        // with 100.
        return Long.compare(rhs.getLocalTime(), lhs.getLocalTime());
    }

	public void setEditing(boolean editing) {
		// The view model is fetched again in case this runs before onCreateView. Re-observing
		// makes LiveData deliver its current list to the fresh observer once the fragment is
		// started, which rebuilds the adapter with the new editing flag.
		viewModel = ViewModelProviders.of(getParentFragment()).get(WeightFilterViewModel.class);
		viewModel.setEditing(editing);
		observeWeightData();
	}

	public void setWeightUnit(String weightUnit) {
		viewModel.setWeightUnit(weightUnit);
		// The adapter is null until the first data arrives; the value is still kept in the view
		// model for the next adapter.
		if (adapter != null) {
			adapter.setWeightUnit(weightUnit);
		}
	}

	public void setHeight(float height) {
		viewModel.setHeight(height);
		if (adapter != null) {
			adapter.setHeight(height);
		}
	}

	public long getSelectedId() {
		return viewModel.getSelectedId();
	}

	public void setSelectedId(long selectedId) {
		viewModel.setSelectedId(selectedId);
	}

	@Override
	public void onAttach(Context context) {
		super.onAttach(context);
		homeActivity = (HomeActivity) context;
	}
}
