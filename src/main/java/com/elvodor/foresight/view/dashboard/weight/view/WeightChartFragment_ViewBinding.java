/*
 * Finds the fragment's annotated views in an inflated root and assigns them to its fields. Each
 * lookup is required and fails with the field's name when an id is missing from the layout. The
 * expand icon's clicks go through a debouncing listener to onExpandChartClick. unbind nulls those
 * fields and removes the listener. A second call to unbind throws because the target has already
 * been cleared.
 */
package com.elvodor.foresight.view.dashboard.weight.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.elvodor.heartadvisor.R;

public class WeightChartFragment_ViewBinding implements Unbinder {
  private WeightChartFragment target;

  private View expandChartView;

  public WeightChartFragment_ViewBinding(final WeightChartFragment target, View source) {
    this.target = target;

    View view;
    target.mChart = Utils.findRequiredViewAsType(source, R.id.weight_quality_chart, "field 'mChart'", LineChart.class);
    // The same view supplies both the expandGraph field and the click handler, so it is kept in
    // expandChartView to detach the listener later.
    view = Utils.findRequiredView(source, R.id.expandChart, "field 'expandGraph' and method 'onExpandChartClick'");
    target.expandGraph = Utils.castView(view, R.id.expandChart, "field 'expandGraph'", ImageView.class);
    expandChartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onExpandChartClick(clicked);
      }
    });
    // editGoalView is not assigned here, since the fragment looks it up itself in the history
    // layout.
    target.emptyTextContainer = Utils.findRequiredViewAsType(source, R.id.empty_text_container, "field 'emptyTextContainer'", RelativeLayout.class);
    target.chartParent = Utils.findRequiredViewAsType(source, R.id.chart_parent, "field 'chartParent'", RelativeLayout.class);
    target.tvEmptyHeader = Utils.findRequiredViewAsType(source, R.id.tv_empty_view_header, "field 'tvEmptyHeader'", TextView.class);
    target.tvEmptyContent = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tvEmptyContent'", TextView.class);
  }

  @Override
  public void unbind() {
    WeightChartFragment target = this.target;
    // A cleared target marks that unbind already ran, so a repeated call fails instead of silently
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChart = null;
    target.expandGraph = null;
    target.emptyTextContainer = null;
    target.chartParent = null;
    target.tvEmptyHeader = null;
    target.tvEmptyContent = null;

    // Removing the listener stops the view from holding the fragment after the fragment is
    // unbound.
    expandChartView.setOnClickListener(null);
    expandChartView = null;
  }
}
