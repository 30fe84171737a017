/*
 * Connects a SleepDashChartFragment to its inflated layout. The constructor looks up each required
 * view by id, casts it and stores it in the fragment's fields. It also wires the expand button to
 * onExpandChartClick through ButterKnife's debouncing listener, which drops rapid repeat clicks. A
 * lookup fails if an id is missing from the layout or names a view of another type. unbind
 * reverses all of this by clearing the fragment fields and removing the click listener, and a
 * second call throws because target is already null.
 */
package com.elvodor.foresight.view.dashboard.sleep.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.elvodor.heartadvisor.R;

public class SleepDashChartFragment_ViewBinding implements Unbinder {
  private SleepDashChartFragment target;

  /**
   * Kept only so that unbind can remove the click listener it installed.
   */
  private View expandChartView;

  public SleepDashChartFragment_ViewBinding(final SleepDashChartFragment target, View source) {
    this.target = target;

    View view;
    target.sleepChart = Utils.findRequiredViewAsType(source, R.id.sleep_quality_chart, "field 'sleepChart'", LineChart.class);
    view = Utils.findRequiredView(source, R.id.expandChart, "field 'expandGraph' and method 'onExpandChartClick'");
    target.expandGraph = Utils.castView(view, R.id.expandChart, "field 'expandGraph'", ImageView.class);
    expandChartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onExpandChartClick(clickedView);
      }
    });
    target.emptyTextContainer = Utils.findRequiredViewAsType(source, R.id.empty_text_container, "field 'emptyTextContainer'", RelativeLayout.class);
    target.rl_graph_container = Utils.findRequiredViewAsType(source, R.id.rl_graph_container, "field 'rl_graph_container'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SleepDashChartFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sleepChart = null;
    target.expandGraph = null;
    target.emptyTextContainer = null;
    target.rl_graph_container = null;

    expandChartView.setOnClickListener(null);
    expandChartView = null;
  }
}
