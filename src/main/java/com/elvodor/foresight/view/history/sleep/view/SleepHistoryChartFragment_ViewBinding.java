/*
 * Assigns the chart fragment's view fields from an inflated layout and wires debounced click
 * handlers for the goal label and the expand icon; unbind undoes this. Every lookup is required,
 * so a missing id or a view of the wrong type fails in the constructor instead of leaving a null
 * field.
 */
package com.elvodor.foresight.view.history.sleep.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.elvodor.heartadvisor.R;

public class SleepHistoryChartFragment_ViewBinding implements Unbinder {
  private SleepHistoryChartFragment target;

  /**
   * Kept so unbind can remove the click listeners.
   */
  private View editGoalClickView;

  private View expandChartClickView;

  public SleepHistoryChartFragment_ViewBinding(SleepHistoryChartFragment target, View source) {
    this.target = target;

    target.mChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'mChart'", BarChart.class);
    View view;
    view = Utils.findRequiredView(source, R.id.edit_goal, "field 'editGoal' and method 'onEditGoalClick'");
    target.editGoal = Utils.castView(view, R.id.edit_goal, "field 'editGoal'", TextView.class);
    editGoalClickView = view;
    // The debouncing listener drops rapid repeat clicks before forwarding to the fragment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditGoalClick(p0);
      }
    });
    target.chartParentView = Utils.findRequiredViewAsType(source, R.id.chart_parent, "field 'chartParentView'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.expandChart, "field 'expandChart' and method 'onExpandChartClick'");
    target.expandChart = Utils.castView(view, R.id.expandChart, "field 'expandChart'", ImageView.class);
    expandChartClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpandChartClick(p0);
      }
    });
    target.emptyContainer = Utils.findRequiredViewAsType(source, R.id.empty_text_container, "field 'emptyContainer'", RelativeLayout.class);
    target.rlSleepModeDetails = Utils.findRequiredViewAsType(source, R.id.rl_sleep_mode_details, "field 'rlSleepModeDetails'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SleepHistoryChartFragment target = this.target;
    // Clearing target first makes a second unbind detectable; it then throws instead of nulling
    // fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChart = null;
    target.editGoal = null;
    target.chartParentView = null;
    target.expandChart = null;
    target.emptyContainer = null;
    target.rlSleepModeDetails = null;

    editGoalClickView.setOnClickListener(null);
    editGoalClickView = null;
    expandChartClickView.setOnClickListener(null);
    expandChartClickView = null;
  }
}
