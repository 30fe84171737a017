/*
 * Sets UnderstandReadingViewHolder.rlBpValue from the row view with a required typed lookup and
 * clears it again in unbind.
 */
package com.elvodor.foresight.view.history.vitals.viewholder;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class UnderstandReadingViewHolder_ViewBinding implements Unbinder {
  private UnderstandReadingViewHolder target;

  public UnderstandReadingViewHolder_ViewBinding(UnderstandReadingViewHolder target, View source) {
    this.target = target;

    target.rlBpValue = Utils.findRequiredViewAsType(source, R.id.rl_bp_value, "field 'rlBpValue'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    UnderstandReadingViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first marks the binding as spent, so a later unbind call hits the exception
    // above.
    this.target = null;

    target.rlBpValue = null;
  }
}
