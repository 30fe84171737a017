/*
 * Generated ButterKnife binder that fills the fragment's chart container and data container fields
 * from the inflated view. unbind clears them and may run only once.
 */
package com.elvodor.foresight.view.history.activity.view;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class ActivityHistoryFragment_ViewBinding implements Unbinder {
  private ActivityHistoryFragment target;

  public ActivityHistoryFragment_ViewBinding(ActivityHistoryFragment target, View source) {
    this.target = target;

    // The chart container is bound as a plain View, while the data container must be a FrameLayout
    // or the lookup throws.
    target.chartParentView = Utils.findRequiredView(source, R.id.chart_parent, "field 'chartParentView'");
    target.dataParentView = Utils.findRequiredViewAsType(source, R.id.data_parent, "field 'dataParentView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    ActivityHistoryFragment target = this.target;
    // Guards against a second unbind after the target has already been released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chartParentView = null;
    target.dataParentView = null;
  }
}
