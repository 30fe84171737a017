/*
 * Connects AddReadingFragment's view fields to the views in its inflated layout, for
 * ButterKnife.bind in the fragment's onCreateView. The constructor looks up each id in the source
 * view and assigns it to the matching field; any view that is absent or of the wrong type makes
 * the lookup throw, naming the field. unbind clears those fields and this object's link to the
 * fragment.
 */
package com.elvodor.foresight.view.history.vitals.view;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class AddReadingFragment_ViewBinding implements Unbinder {
  private AddReadingFragment target;

  public AddReadingFragment_ViewBinding(AddReadingFragment target, View source) {
    this.target = target;

    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvDiastolicError = Utils.findRequiredViewAsType(source, R.id.tv_diastolic_error_view, "field 'tvDiastolicError'", TextView.class);
    target.tvSystolicError = Utils.findRequiredViewAsType(source, R.id.tv_systolic_error_view, "field 'tvSystolicError'", TextView.class);
    target.tvPulseError = Utils.findRequiredViewAsType(source, R.id.tv_pulse_error_view, "field 'tvPulseError'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvTimeLabel = Utils.findRequiredViewAsType(source, R.id.tv_time_add_reading, "field 'tvTimeLabel'", TextView.class);
    target.etSystolic = Utils.findRequiredViewAsType(source, R.id.et_systolic, "field 'etSystolic'", EditText.class);
    target.etDiastolic = Utils.findRequiredViewAsType(source, R.id.et_diastolic, "field 'etDiastolic'", EditText.class);
    target.etPulse = Utils.findRequiredViewAsType(source, R.id.et_pulse, "field 'etPulse'", EditText.class);
    target.tvPulse = Utils.findRequiredViewAsType(source, R.id.tv_pulse, "field 'tvPulse'", TextView.class);
    target.tvDateLabel = Utils.findRequiredViewAsType(source, R.id.tv_date_add_reading, "field 'tvDateLabel'", TextView.class);
    target.tvSystolic = Utils.findRequiredViewAsType(source, R.id.tv_systolic, "field 'tvSystolic'", TextView.class);
    target.tvDiastolic = Utils.findRequiredViewAsType(source, R.id.tv_diastolic, "field 'tvDiastolic'", TextView.class);
    target.btAdd = Utils.findRequiredViewAsType(source, R.id.bt_add, "field 'btAdd'", Button.class);
    target.tvTimeError = Utils.findRequiredViewAsType(source, R.id.tv_time_error, "field 'tvTimeError'", TextView.class);
  }

  @Override
  public void unbind() {
    AddReadingFragment target = this.target;
    // Unbinding a second time throws, because target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Drops each view reference the constructor set, so the fragment no longer holds the destroyed
    // layout's views.
    target.tvDate = null;
    target.tvDiastolicError = null;
    target.tvSystolicError = null;
    target.tvPulseError = null;
    target.tvTime = null;
    target.tvTimeLabel = null;
    target.etSystolic = null;
    target.etDiastolic = null;
    target.etPulse = null;
    target.tvPulse = null;
    target.tvDateLabel = null;
    target.tvSystolic = null;
    target.tvDiastolic = null;
    target.btAdd = null;
    target.tvTimeError = null;
  }
}
