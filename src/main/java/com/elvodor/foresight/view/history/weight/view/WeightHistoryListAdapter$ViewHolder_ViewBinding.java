/*
 * Attaches the views of one inflated weight history row to a WeightHistoryListAdapter.ViewHolder
 * and later detaches them. The constructor looks up each view by resource id in the source view
 * and stores it in the holder's package-visible fields. unbind nulls the same fields and the
 * stored target, and can run only once per binding.
 */
package com.elvodor.foresight.view.history.weight.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.elvodor.heartadvisor.R;

public class WeightHistoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is set to null by unbind, which is how a second unbind is detected.
   */
  private WeightHistoryListAdapter.ViewHolder target;

  public WeightHistoryListAdapter$ViewHolder_ViewBinding(
      WeightHistoryListAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent from the row or the view has a different type, so the
    // layout and the field types must agree.
    target.tvWeightValue = Utils.findRequiredViewAsType(source, R.id.tv_weight_value, "field 'tvWeightValue'", TextView.class);
    target.tvManual = Utils.findRequiredViewAsType(source, R.id.tv_manual, "field 'tvManual'", TextView.class);
    target.tvWeightUnit = Utils.findRequiredViewAsType(source, R.id.tv_weight_unit, "field 'tvWeightUnit'", TextView.class);
    target.tvBmiValue = Utils.findRequiredViewAsType(source, R.id.tv_bmi_value, "field 'tvBmiValue'", TextView.class);
    target.tvBmiTitle = Utils.findRequiredViewAsType(source, R.id.tv_bmi_title, "field 'tvBmiTitle'", TextView.class);
    // Field names and ids do not line up by name here: tvBmiCategoryTitle takes tv_bmi_category,
    // and tvBmiCategory takes tv_bmi_category_value.
    target.tvBmiCategoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_bmi_category, "field 'tvBmiCategoryTitle'", TextView.class);
    target.tvBmiCategory = Utils.findRequiredViewAsType(source, R.id.tv_bmi_category_value, "field 'tvBmiCategory'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.sLSwipe = Utils.findRequiredViewAsType(source, R.id.swipe_item, "field 'sLSwipe'", SwipeLayout.class);
    target.rlDelete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
    target.tvViseralTitle = Utils.findRequiredViewAsType(source, R.id.tv_viseral_title, "field 'tvViseralTitle'", TextView.class);
    target.tvViseralValue = Utils.findRequiredViewAsType(source, R.id.tv_viseral_fat_val, "field 'tvViseralValue'", TextView.class);
    target.linVisceralFat = Utils.findRequiredViewAsType(source, R.id.lin_visceral_fat, "field 'linVisceralFat'", LinearLayout.class);
    // Only the separator is stored as a plain View, so no type check applies to it.
    target.viewSeparator = Utils.findRequiredView(source, R.id.view_separator, "field 'viewSeparator'");
    target.ocIcon = Utils.findRequiredViewAsType(source, R.id.oc_indicate, "field 'ocIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    WeightHistoryListAdapter.ViewHolder target = this.target;
    // The target is cleared before the fields so that any later unbind throws instead of nulling
    // the fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeightValue = null;
    target.tvManual = null;
    target.tvWeightUnit = null;
    target.tvBmiValue = null;
    target.tvBmiTitle = null;
    target.tvBmiCategoryTitle = null;
    target.tvBmiCategory = null;
    target.tvDate = null;
    target.sLSwipe = null;
    target.rlDelete = null;
    target.tvViseralTitle = null;
    target.tvViseralValue = null;
    target.linVisceralFat = null;
    target.viewSeparator = null;
    target.ocIcon = null;
  }
}
