/*
 * Connects SleepHistoryFragment's two pane fields to views found in the source layout, and clears
 * them on unbind. Both views are required, and unbind works only once.
 */
package com.elvodor.foresight.view.history.sleep.view;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class SleepHistoryFragment_ViewBinding implements Unbinder {
  private SleepHistoryFragment target;

  public SleepHistoryFragment_ViewBinding(SleepHistoryFragment target, View source) {
    this.target = target;

    target.chartParentView = Utils.findRequiredView(source, R.id.chart_parent, "field 'chartParentView'");
    target.dataParentView = Utils.findRequiredViewAsType(source, R.id.data_parent, "field 'dataParentView'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    SleepHistoryFragment target = this.target;
    // A second unbind throws because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.chartParentView = null;
    target.dataParentView = null;
  }
}
