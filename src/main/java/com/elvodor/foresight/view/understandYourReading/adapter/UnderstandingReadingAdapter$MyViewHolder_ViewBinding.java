/*
 * Connects each view field of an UnderstandingReadingAdapter.MyViewHolder to its child view in an
 * inflated row, and clears those fields again. The constructor looks up every id in the source
 * view with Utils.findRequiredViewAsType, which throws when an id is absent or has the wrong
 * class, and it keeps the holder. unbind later nulls each field and may run only once per binding.
 */
package com.elvodor.foresight.view.understandYourReading.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class UnderstandingReadingAdapter$MyViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields were filled. unbind sets it to null, which lets a second unbind call be
   * detected.
   */
  private UnderstandingReadingAdapter.MyViewHolder target;

  public UnderstandingReadingAdapter$MyViewHolder_ViewBinding(
      UnderstandingReadingAdapter.MyViewHolder target, View source) {
    this.target = target;

    // The description string passed with each lookup names the field in the error raised when the
    // view is missing or has another class.
    target.bmiTitleTV = Utils.findRequiredViewAsType(source, R.id.bmi_title_tv, "field 'bmiTitleTV'", TextView.class);
    target.bmiDescriptionTV = Utils.findRequiredViewAsType(source, R.id.bmi_description_tv, "field 'bmiDescriptionTV'", TextView.class);
    target.bmiCalculationTV = Utils.findRequiredViewAsType(source, R.id.bmi_calculation_tv, "field 'bmiCalculationTV'", TextView.class);
    target.underStandBMITilteTV = Utils.findRequiredViewAsType(source, R.id.under_stand_bmi_tilte_tv, "field 'underStandBMITilteTV'", TextView.class);
    target.hintTV = Utils.findRequiredViewAsType(source, R.id.hint_tv, "field 'hintTV'", TextView.class);
    target.rvReading = Utils.findRequiredViewAsType(source, R.id.rv_readings, "field 'rvReading'", RecyclerView.class);
    target.calculation_ll = Utils.findRequiredViewAsType(source, R.id.calculation_ll, "field 'calculation_ll'", LinearLayout.class);
    target.genderLL = Utils.findRequiredViewAsType(source, R.id.gender_ll, "field 'genderLL'", LinearLayout.class);
    target.mainLinearLayout = Utils.findRequiredViewAsType(source, R.id.main_lv, "field 'mainLinearLayout'", LinearLayout.class);
    target.femaleTV = Utils.findRequiredViewAsType(source, R.id.gender_female_tv, "field 'femaleTV'", TextView.class);
    target.maleTV = Utils.findRequiredViewAsType(source, R.id.gender_male_tv, "field 'maleTV'", TextView.class);
  }

  @Override
  public void unbind() {
    UnderstandingReadingAdapter.MyViewHolder target = this.target;
    // A second unbind finds the target already nulled and throws instead of silently repeating the
    // clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references lets the row's views be collected even while the holder object
    // itself stays reachable.
    target.bmiTitleTV = null;
    target.bmiDescriptionTV = null;
    target.bmiCalculationTV = null;
    target.underStandBMITilteTV = null;
    target.hintTV = null;
    target.rvReading = null;
    target.calculation_ll = null;
    target.genderLL = null;
    target.mainLinearLayout = null;
    target.femaleTV = null;
    target.maleTV = null;
  }
}
