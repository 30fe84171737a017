/*
 * Binds HistoryFragment's four row fields by resource id and clears them again. The constructor
 * looks up each view in the source hierarchy and assigns it to the fragment's package-visible
 * field, failing if the id is missing or the view is not a RelativeLayout. unbind nulls those
 * fields.
 */
package com.elvodor.foresight.view.history;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class HistoryFragment_ViewBinding implements Unbinder {
  private HistoryFragment target;

  public HistoryFragment_ViewBinding(HistoryFragment target, View source) {
    this.target = target;

    target.rlPressure = Utils.findRequiredViewAsType(source, R.id.rl_blood_pressure, "field 'rlPressure'", RelativeLayout.class);
    target.rlActivity = Utils.findRequiredViewAsType(source, R.id.rl_activity, "field 'rlActivity'", RelativeLayout.class);
    target.rlSleep = Utils.findRequiredViewAsType(source, R.id.rl_sleep, "field 'rlSleep'", RelativeLayout.class);
    target.rlWeight = Utils.findRequiredViewAsType(source, R.id.rl_weight, "field 'rlWeight'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    HistoryFragment target = this.target;
    // unbind may run only once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlPressure = null;
    target.rlActivity = null;
    target.rlSleep = null;
    target.rlWeight = null;
  }
}
