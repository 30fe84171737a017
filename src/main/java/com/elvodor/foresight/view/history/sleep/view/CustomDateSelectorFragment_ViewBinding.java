/*
 * Connects the dialog's seven view fields to views in an inflated layout and later disconnects
 * them. The constructor looks up each id in source and stores the typed view on the target; unbind
 * then clears those fields once, so the target holds no view references after its view is gone.
 */
package com.elvodor.foresight.view.history.sleep.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class CustomDateSelectorFragment_ViewBinding implements Unbinder {
  private CustomDateSelectorFragment target;

  public CustomDateSelectorFragment_ViewBinding(CustomDateSelectorFragment target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing or the view has another type, so the layout must
    // hold all seven views.
    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEnd'", TextView.class);
    target.btSet = Utils.findRequiredViewAsType(source, R.id.bt_set, "field 'btSet'", Button.class);
    target.btClose = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'btClose'", ImageButton.class);
    target.tvStartDateLabel = Utils.findRequiredViewAsType(source, R.id.tv_start_date_label, "field 'tvStartDateLabel'", TextView.class);
    target.tvEndDateLabel = Utils.findRequiredViewAsType(source, R.id.tv_end_date_label, "field 'tvEndDateLabel'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_custom, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CustomDateSelectorFragment target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStart = null;
    target.tvEnd = null;
    target.btSet = null;
    target.btClose = null;
    target.tvStartDateLabel = null;
    target.tvEndDateLabel = null;
    target.llContainer = null;
  }
}
