/*
 * Looks up the header text view of BpDailyItemHeaderViewHolder by id in the row view when
 * constructed, and clears it in unbind so the holder no longer points at the row's views.
 */
package com.elvodor.foresight.view.history.vitals.viewholder;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class BpDailyItemHeaderViewHolder_ViewBinding implements Unbinder {
  private BpDailyItemHeaderViewHolder target;

  public BpDailyItemHeaderViewHolder_ViewBinding(BpDailyItemHeaderViewHolder target, View source) {
    this.target = target;

    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", TextView.class);
  }

  @Override
  public void unbind() {
    BpDailyItemHeaderViewHolder target = this.target;
    // A second unbind call throws, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvHeader = null;
  }
}
