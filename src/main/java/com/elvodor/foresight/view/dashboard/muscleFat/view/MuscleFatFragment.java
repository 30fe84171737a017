/*
 * Shows one reading's weight and body-composition values beside a chart child fragment kept in
 * chart_parent, and passes itself to that chart as its ChartCallback. Each new readings list from
 * the view model shows the legend, selects its last entry through onPointSelected and hands the
 * whole list to the chart. A unit change re-runs that path so weights are shown converted. While
 * the view model is refreshing, its selectedTab counter decides when the "last reading" header
 * stops being rewritten. lastStartDate holds the newest reading's start time, so selecting that
 * reading again keeps the label prefix.
 */
package com.elvodor.foresight.view.dashboard.muscleFat.view;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.res.Configuration;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.entity.WeightData;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.utils.UnitConverter;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.dashboard.weight.viewmodel.WeightDashboardViewModel;
import com.elvodor.foresight.view.dashboard.weight.view.WeightChartFragment;
import com.elvodor.foresight.view.history.weight.viewmodel.WeightFilterViewModel;
import com.elvodor.heartadvisor.R;

import java.text.DecimalFormat;
import java.util.List;

public class MuscleFatFragment extends Fragment
    implements WeightChartFragment.ChartCallback {


  @BindView(R.id.ll_graph_section_container)
  LinearLayout llGraphSectionContainer;
  @BindView(R.id.rl_graph_container)
  RelativeLayout rlGraphContainer;
  @BindView(R.id.rl_empty_graph_view)
  RelativeLayout rlGraphEmptyView;
  @BindView(R.id.tv_last_reading_value)
  TextView tvLastReading;
  @BindView(R.id.tv_weight_value)
  TextView tvWeight;
  @BindView(R.id.tv_weight_unit)
  TextView tvWeightUnit;
  @BindView(R.id.tv_body_fat_value)
  TextView tvBodyFatLevel;
  @BindView(R.id.tv_skeletal_muscle_value)
  TextView tvSkeletalMuscleValue;
  @BindView(R.id.tv_visceral_fat_level_value)
  TextView tvVisceralFatLevel;
  @BindView(R.id.tv_title_muscle_fat_section)
  TextView tvMuscleFatTitle;
  @BindView(R.id.rv_legend)
  RelativeLayout rvLegend;
  @BindView(R.id.linear_muscle_fat_view)
  LinearLayout llMuscleFatView;
  private LinearLayout graphSectionLayout;
  @BindView(R.id.rl_understanding_reading)
  RelativeLayout rlUnderstandReading;
  private HomeActivity homeActivity;
  private WeightDashboardViewModel weightViewModel;
  /**
   * Start time of the newest reading recorded during a refresh; it stays 0 until
   * updateLastReadingText first runs.
   */
  private long lastStartDate=0;

  @Override
  public void onLandscapeChanged(boolean landscape) {

  }

  private View rootView;
  @BindView(R.id.data_parent)
  LinearLayout llDataParentView;

  @BindView(R.id.chart_parent)
  FrameLayout weightGraphFragment;

  @BindView(R.id.table_legend)
  View tlegend;
  @BindView(R.id.tv_manual_bcm_view)
  TextView tvManualBCMView;
  @BindView(R.id.oc_indicate)
  ImageView ocIcon;


  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    weightViewModel = ViewModelProviders.of(this).get(WeightDashboardViewModel.class);
    // Scoped to the parent fragment and shared with it, so this fragment is expected to be hosted
    // as a child fragment.
    weightHistoryViewModel = ViewModelProviders.of(getParentFragment()).get(WeightFilterViewModel.class);
    rootView = inflater.inflate(R.layout.fragment_muscle_fat, container, false);
    ButterKnife.bind(this, rootView);
    // After recreation the child manager restores the chart itself, so a new one is added only
    // when none exists; a restored chart only needs this new instance set as its callback.
    Fragment chart = getChildFragmentManager().findFragmentById(R.id.chart_parent);
    if (chart == null) {
      replaceFragment(WeightChartFragment.newInstance("MUSCLEFAT",this), R.id.chart_parent);
    } else {
      ((WeightChartFragment) chart).setCallback(this);
    }
    // Set before the observers attach, so the first readings delivered rewrite the last reading
    // header.
    weightViewModel.setRefreshing(true);
    observeViewModels();
    observeOrientationLock();


    // Placeholder label with colon and trailing space until a reading arrives.
    tvLastReading.setText(String.format("%s ", ForesightUtils.appendColon(getString(R.string.def_last_reading))));
    rlUnderstandReading.setOnClickListener(this::onUnderstandingClicked);
    return rootView;
  }



  private void onUnderstandingClicked(View view) {
    homeActivity.openWeightUnderstanding();
  }

  /**
   * Adds rather than replaces into the container and records the transaction on the child back
   * stack; commit only schedules the transaction, so the fragment is not in the manager at once.
   */
  public void replaceFragment(Fragment fragment, int view) {

    FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
    transaction.add(view, fragment);
    transaction.addToBackStack((String) null);

    transaction.commit();
  }



  private void observeViewModels() {
    // Bound to the view lifecycle, so observers stop with the view and are registered again on
    // each onCreateView.
    weightViewModel.getReadingsData().observe(getViewLifecycleOwner(), this::onWeightListChanged);
    weightViewModel.getUnitData().observe(getViewLifecycleOwner(), this::onUnitChanged);
  }

  private void onWeightListChanged(List<WeightData> weightList) {
    updateWeightData(weightList);
  }

  private void onUnitChanged(String unit) {
    updateUnit(unit);
  }

  private void updateUnit(String unit) {
    // Compared ignoring case, so "KG" against a stored "kg" does nothing; for "kg" to "lb" the
    // unit is stored and the current readings are drawn again.
    if (!weightViewModel.getUnit().equalsIgnoreCase(unit)) {
      weightViewModel.setUnit(unit);

      if (weightViewModel.getReadingsData().getValue() != null
          && weightViewModel.getReadingsData().getValue().size() > 0) {
        updateWeightData(weightViewModel.getReadingsData().getValue());

      }
    }
  }


  private void updateWeightData(List<WeightData> weightList) {
    // A null or empty list skips the value fields but still reaches the chart update below.
    if(weightList!=null&& weightList.size()>0){
      setLegendVisible(true);
      // Runs before updateLastReadingText, so during a refresh its date-only label can be
      // overwritten by the prefixed one straight after.
      onPointSelected(weightList.get(weightList.size()-1),weightList.size()-1);
      if (weightViewModel.isRefreshing()){
        updateLastReadingText(weightList);
        // Each non-empty update while refreshing increments the counter, and refreshing ends only
        // when it equals exactly 2; from 0, the second update ends it.
        weightViewModel.selectedTab++;
        if (weightViewModel.selectedTab == 2) {
          weightViewModel.setRefreshing(false);
        }
      }
    }


    WeightChartFragment weightChartFragment =
        (WeightChartFragment) getChildFragmentManager()
            .findFragmentById(R.id.chart_parent);
    // The chart gets the list even when null or empty, with the unit currently stored.
    weightChartFragment.setData(weightList, weightViewModel.getUnit(), true);

  }

  /**
   * The list must be non-empty; date and time use the newest reading's own time zone.
   */
  private void updateLastReadingText(List<WeightData> weightList ){
    lastStartDate = weightList.get(weightList.size()-1).getStartDate();
    tvLastReading.setText(ForesightUtils.appendColon(getString(R.string.def_last_reading)) + " " +
        DateHelper.getInstance().formatLocalDate(lastStartDate, weightList.get(weightList.size()-1).getTimeZone(), false)
        + ", " + DateHelper.getInstance().formatTimeWithZone(lastStartDate, weightList.get(weightList.size()-1).getTimeZone(), false));
  }

  @Override
  public void onPointSelected(WeightData weightData, int index) {
    // The icon is only ever made visible here, outside the US region when the reading's app is
    // "OC"; nothing in this method hides it.
    if(!RegionManager.getInstance().isUsRegion() && (weightData!=null && weightData.getApp()!=null) && weightData.getApp().equals("OC") ){
      ocIcon.setVisibility(View.VISIBLE);
    }
    // Measurements are taken as kilograms: "kg" shows up to two decimals, for example 70.456 as
    // 70.46, and any other unit converts to pounds with one decimal. From here on weightData must
    // be non-null.
    String formatedWeight = weightViewModel.getUnit().equals("kg") ?new DecimalFormat("#.##").format(weightData.getMeasurement() ): new DecimalFormat("#.#").format(UnitConverter.convertKgToLb(weightData.getMeasurement()) );
    tvWeight.setText(CommonUtils.formatNumber(formatedWeight));
    tvWeightUnit.setText(weightViewModel.getUnit());
    // A zero or negative value clears the text.
    if (weightData.getVisceralFatLevel()>0)
      tvVisceralFatLevel.setText(""+Math.round(weightData.getVisceralFatLevel()));
    else
      tvVisceralFatLevel.setText("");

    // Percentages follow the same rule: a value above zero is shown with a percent sign, otherwise
    // blank.
    if (weightData.getBodyFatPercentage()>0)
      tvBodyFatLevel.setText(CommonUtils.formatNumber(CommonUtils.formatDoubleTrimZero(weightData.getBodyFatPercentage())) + "%");
    else
      tvBodyFatLevel.setText("");

    if (weightData.getSkeletalMusclePercentage()>0)
      tvSkeletalMuscleValue.setText(CommonUtils.formatNumber(CommonUtils.formatDoubleTrimZero(weightData.getSkeletalMusclePercentage())) + "%");
    else
      tvSkeletalMuscleValue.setText("");

    // Exact start-date match: the recorded newest reading keeps the "last reading" prefix, any
    // other reading shows just its date and time.
    if(weightData.getStartDate()== lastStartDate){
      tvLastReading.setText(ForesightUtils.appendColon(getString(R.string.def_last_reading)) + " " +
          DateHelper.getInstance().formatLocalDate(weightData.getStartDate(), weightData.getTimeZone(), false)
          + ", " + DateHelper.getInstance().formatTimeWithZone(weightData.getStartDate(), weightData.getTimeZone(), false));
    }else {
      tvLastReading.setText(DateHelper.getInstance().formatLocalDate(weightData.getStartDate(), weightData.getTimeZone(), false)
          + ", " + DateHelper.getInstance().formatTimeWithZone(weightData.getStartDate(), weightData.getTimeZone(), false));
    }
    setManualBcmVisible(weightData.isManual());
  }

  @Override
  public void onExpandChanged(boolean isExpandCollapsed) {
    // Acts only on tablets, and the host activity must be a HomeActivity.
    if(((HomeActivity) getActivity()).isTablet){
      if(((HomeActivity) getActivity()).isLandscape) {

        // Needs both the activity's landscape flag and the actual configuration to be landscape.
        if (getResources().getConfiguration().orientation ==  Configuration.ORIENTATION_LANDSCAPE) {
          graphSectionLayout= rootView.findViewById(R.id.ll_graph_section_container);

          if (graphSectionLayout != null) {
            // Looked up again on each call and may be absent; the weight sum is 6 when
            // isExpandCollapsed is true and 10 otherwise.
            graphSectionLayout.setWeightSum(isExpandCollapsed ? 6f : 10f);

          }

          tvMuscleFatTitle.setVisibility(isExpandCollapsed? View.GONE:View.VISIBLE);
          if (isExpandCollapsed) {
            llDataParentView.setVisibility(View.GONE);
            // The chart fills its parent in both cases; only the data panel and title visibility
            // differ.
            weightGraphFragment.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            weightGraphFragment.requestLayout();
          }
          else {
            llDataParentView.setVisibility(View.VISIBLE);
            weightGraphFragment.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            weightGraphFragment.requestLayout();
          }
        }
      }else{
        if (isExpandCollapsed) {
          // The cast requires chart_parent to sit inside a LinearLayout in this layout; on expand
          // the chart takes weight 7 at full height.
          LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) weightGraphFragment.getLayoutParams();
          params.height = ViewGroup.LayoutParams.MATCH_PARENT;
          params.weight = 7.0f;
          weightGraphFragment.setLayoutParams(params);
          weightGraphFragment.requestLayout();

        } else {
          // Collapsing sets only the height, back to the weight_graph_height dimension; the weight
          // set on expand is not reset.
          weightGraphFragment.getLayoutParams().height = (int) getResources().getDimension(R.dimen.weight_graph_height);
          weightGraphFragment.requestLayout();

        }
        llMuscleFatView.setVisibility(!isExpandCollapsed? View.VISIBLE:View.GONE);
        tvMuscleFatTitle.setVisibility(!isExpandCollapsed? View.VISIBLE:View.GONE);
      }

    }

  }

  @Override
  public void onResume() {
    super.onResume();

    // Data is synced on every resume.
    weightViewModel.sync();

    if (DataManager.getInstance(getActivity()).getPersistenceServices().getBool("IS_FORCED_POTRAIT_ORIENTATION")) {
      // When the stored flag is set, the lock is released 3000 ms later on the thread that created
      // the Handler.
      new Handler().postDelayed(this::resetOrientation, 3000);
    }
  }
  private void resetOrientation() {

    // The fragment may have been detached during the delay, so a missing activity skips both
    // steps.
    if (getActivity() != null) {
      getActivity().setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
      DataManager.getInstance(getActivity()).getPersistenceServices().setBool("IS_FORCED_POTRAIT_ORIENTATION", false);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // The host must be a HomeActivity or this cast throws; the click handler, the orientation
    // observer and the legend all use this reference.
    homeActivity = (HomeActivity) context;
  }

  public void refreshChart() {
    Fragment fragment = getChildFragmentManager().findFragmentById(R.id.chart_parent);
    // Does nothing if no chart has been added yet.
    if (fragment != null && fragment instanceof WeightChartFragment) {
      WeightChartFragment weightChartFragment = (WeightChartFragment) fragment;
      weightChartFragment.toggleExpand();
    }


  }
  private WeightFilterViewModel weightHistoryViewModel;

  private void setManualBcmVisible(boolean isManual){
    // Optional in the binding, so it can be null in layouts that lack this view.
    if (tvManualBCMView != null) {

      tvManualBCMView.setVisibility(isManual?View.VISIBLE:View.GONE);
    }

  }
  private void observeOrientationLock() {
    homeActivity.getRefreshLiveData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
      @Override
      public void onChanged(Boolean aBoolean) {
        // Only a true value triggers a sync; false is ignored.
        if(aBoolean){
          weightViewModel. sync();
        }
      }
    });
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
  }

  private void setLegendVisible(boolean isLegendVisible){
    if(homeActivity.isLandscape) {
      rvLegend.setVisibility(isLegendVisible? View.VISIBLE: View.GONE);

    }else{
      rvLegend.setVisibility(isLegendVisible? View.VISIBLE: View.GONE);

    }
  }
}
