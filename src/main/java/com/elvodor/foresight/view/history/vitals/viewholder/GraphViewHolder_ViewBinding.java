/*
 * Binds the four fields of GraphViewHolder from the row view and clears them in unbind. Three
 * lookups are optional and leave the field null when the id is absent; the container lookup is
 * required and throws if it is missing.
 */
package com.elvodor.foresight.view.history.vitals.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.LineChart;
import com.elvodor.heartadvisor.R;

public class GraphViewHolder_ViewBinding implements Unbinder {
  private GraphViewHolder target;

  public GraphViewHolder_ViewBinding(GraphViewHolder target, View source) {
    this.target = target;

    // findOptionalViewAsType gives null for a missing id instead of throwing, so the same holder
    // works with layouts that lack the chart or the toggle icons.
    target.chart = Utils.findOptionalViewAsType(source, R.id.graph, "field 'chart'", LineChart.class);
    target.expand = Utils.findOptionalViewAsType(source, R.id.iv_expand, "field 'expand'", ImageView.class);
    target.collapse = Utils.findOptionalViewAsType(source, R.id.iv_collapse, "field 'collapse'", ImageView.class);
    target.rlGraphViewHolder = Utils.findRequiredViewAsType(source, R.id.rl_graph_container, "field 'rlGraphViewHolder'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    GraphViewHolder target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chart = null;
    target.expand = null;
    target.collapse = null;
    target.rlGraphViewHolder = null;
  }
}
