/*
 * Binds the fragment's annotated view fields by id and wires the two click handlers declared with
 * OnClick in ActivityHistoryChartFragment. The constructor finds each required view in the
 * inflated layout and writes it directly into the fragment's fields, which is why those fields
 * can't be private. unbind reverses all of it and may run only once per binding.
 */
package com.elvodor.foresight.view.history.activity.view;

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

public class ActivityHistoryChartFragment_ViewBinding implements Unbinder {
  private ActivityHistoryChartFragment target;

  /**
   * Kept separately so unbind can remove the listener after the fragment's field has been nulled.
   */
  private View editGoalView;

  private View expandChartView;

  public ActivityHistoryChartFragment_ViewBinding(final ActivityHistoryChartFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout. The quoted text names the field
    // in that error.
    target.mChart = Utils.findRequiredViewAsType(source, R.id.bar_chart, "field 'mChart'", BarChart.class);
    view = Utils.findRequiredView(source, R.id.edit_goal, "field 'editGoal' and method 'onEditGoalClick'");
    target.editGoal = Utils.castView(view, R.id.edit_goal, "field 'editGoal'", TextView.class);
    editGoalView = view;
    // The debouncing listener ignores a click that arrives while a previous debounced click is
    // still being handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onEditGoalClick(p0);
      }
    });
    target.chart_parent = Utils.findRequiredViewAsType(source, R.id.chart_parent, "field 'chart_parent'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.expandChart, "field 'expandChart' and method 'onExpandChartClick'");
    target.expandChart = Utils.castView(view, R.id.expandChart, "field 'expandChart'", ImageView.class);
    expandChartView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onExpandChartClick(p0);
      }
    });
    target.emptyContainer = Utils.findRequiredViewAsType(source, R.id.empty_text_container, "field 'emptyContainer'", RelativeLayout.class);
    target.tvEmptyViewHeader = Utils.findRequiredViewAsType(source, R.id.tv_empty_view_header, "field 'tvEmptyViewHeader'", TextView.class);
    target.tvEmptyView = Utils.findRequiredViewAsType(source, R.id.tv_empty_view, "field 'tvEmptyView'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityHistoryChartFragment target = this.target;
    // A second call throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChart = null;
    target.editGoal = null;
    target.chart_parent = null;
    target.expandChart = null;
    target.emptyContainer = null;
    target.tvEmptyViewHeader = null;
    target.tvEmptyView = null;

    // Listeners are removed so the views no longer reference the fragment through these callbacks.
    editGoalView.setOnClickListener(null);
    editGoalView = null;
    expandChartView.setOnClickListener(null);
    expandChartView = null;
  }
}
