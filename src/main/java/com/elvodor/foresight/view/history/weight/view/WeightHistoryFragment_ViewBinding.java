/*
 * Binds the weight history fragment's chart container, data container and legend from the inflated
 * layout into its fields, and nulls them again on unbind.
 */
package com.elvodor.foresight.view.history.weight.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class WeightHistoryFragment_ViewBinding implements Unbinder {
  private WeightHistoryFragment target;

  public WeightHistoryFragment_ViewBinding(WeightHistoryFragment target, View source) {
    this.target = target;

    // ButterKnife's required lookups throw when the view is missing. The legend lookup is optional
    // and may assign null.
    target.chartParentView = Utils.findRequiredView(source, R.id.chart_parent, "field 'chartParentView'");
    target.dataParentView = Utils.findRequiredViewAsType(source, R.id.data_parent, "field 'dataParentView'", FrameLayout.class);
    target.relativeLegend = Utils.findOptionalViewAsType(source, R.id.rv_legend, "field 'relativeLegend'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WeightHistoryFragment target = this.target;
    // Calling unbind a second time throws, because the target reference has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chartParentView = null;
    target.dataParentView = null;
    target.relativeLegend = null;
  }
}
