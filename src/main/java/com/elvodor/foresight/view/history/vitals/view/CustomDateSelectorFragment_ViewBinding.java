/*
 * Fills CustomDateSelectorFragment's eight view fields from a root view, and clears them again on
 * unbind. Every lookup is required, so a layout missing any of these ids makes the constructor
 * throw, and a view of the wrong type fails the cast. No listeners are attached here; the fragment
 * adds its own.
 */
package com.elvodor.foresight.view.history.vitals.view;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvodor.foresight.utils.ForesightTextView;
import com.elvodor.heartadvisor.R;

public class CustomDateSelectorFragment_ViewBinding implements Unbinder {
  private CustomDateSelectorFragment target;

  public CustomDateSelectorFragment_ViewBinding(CustomDateSelectorFragment target, View source) {
    this.target = target;

    target.tvStart = Utils.findRequiredViewAsType(source, R.id.tv_start, "field 'tvStart'", TextView.class);
    target.tvEnd = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEnd'", TextView.class);
    target.btSet = Utils.findRequiredViewAsType(source, R.id.bt_set, "field 'btSet'", Button.class);
    target.btClose = Utils.findRequiredViewAsType(source, R.id.close_button, "field 'btClose'", ImageButton.class);
    target.tvError = Utils.findRequiredViewAsType(source, R.id.error_tv, "field 'tvError'", ForesightTextView.class);
    target.tvStartDateLabel = Utils.findRequiredViewAsType(source, R.id.tv_start_date_label, "field 'tvStartDateLabel'", TextView.class);
    target.tvEndDateLabel = Utils.findRequiredViewAsType(source, R.id.tv_end_date_label, "field 'tvEndDateLabel'", TextView.class);
    target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_custom, "field 'llContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    CustomDateSelectorFragment target = this.target;
    // Calling unbind a second time throws instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields lets the fragment drop its references to the views once the view is
    // destroyed.
    target.tvStart = null;
    target.tvEnd = null;
    target.btSet = null;
    target.btClose = null;
    target.tvError = null;
    target.tvStartDateLabel = null;
    target.tvEndDateLabel = null;
    target.llContainer = null;
  }
}
