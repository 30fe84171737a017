/*
 * Fills the fragment's annotated view fields by finding each id in the given root view and casting
 * it to the field's type, and sets the fields back to null on unbind. The constructor must receive
 * the root that contains these ids. A required id that is absent or of another type makes the
 * lookup throw, with the field named in the message. Only aerobic_txt uses the optional lookup,
 * which leaves the field null when the layout lacks it. This matches the @Nullable field and the
 * fragment's null check.
 */
package com.elvodor.foresight.view.dashboard.activity.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvodor.foresight.utils.CircleArcProgres;
import com.elvodor.heartadvisor.R;

public class ActivityFragment_ViewBinding implements Unbinder {
  /**
   * Held only until unbind sets it to null, which also lets a second unbind be detected.
   */
  private ActivityFragment target;

  public ActivityFragment_ViewBinding(ActivityFragment target, View source) {
    this.target = target;

    target.progressBar = Utils.findRequiredViewAsType(source, R.id.bangThreshold, "field 'progressBar'", CircleArcProgres.class);
    target.txtvwSteps = Utils.findRequiredViewAsType(source, R.id.txtvw_steps, "field 'txtvwSteps'", TextView.class);
    target.txtvwCalories = Utils.findRequiredViewAsType(source, R.id.txtvw_calories, "field 'txtvwCalories'", TextView.class);
    target.txtvwMiles = Utils.findRequiredViewAsType(source, R.id.txtvw_miles, "field 'txtvwMiles'", TextView.class);
    target.distanceUnit = Utils.findRequiredViewAsType(source, R.id.distance_unit, "field 'distanceUnit'", TextView.class);
    target.dateToday = Utils.findRequiredViewAsType(source, R.id.date_today_reading, "field 'dateToday'", TextView.class);
    target.hintNormal = Utils.findRequiredViewAsType(source, R.id.hint_normal, "field 'hintNormal'", ImageView.class);
    target.hintAerobic = Utils.findRequiredViewAsType(source, R.id.hint_aerobic, "field 'hintAerobic'", ImageView.class);
    target.hintBrisk = Utils.findRequiredViewAsType(source, R.id.hint_brisk, "field 'hintBrisk'", ImageView.class);
    target.hintJogging = Utils.findRequiredViewAsType(source, R.id.hint_jogging, "field 'hintJogging'", ImageView.class);
    target.layoutActivityData = Utils.findRequiredViewAsType(source, R.id.activity_data_section, "field 'layoutActivityData'", LinearLayout.class);
    target.layoutActivitySteps = Utils.findRequiredViewAsType(source, R.id.activity_steps_view, "field 'layoutActivitySteps'", LinearLayout.class);
    target.txtvwNormal = Utils.findRequiredViewAsType(source, R.id.activity_normal_steps, "field 'txtvwNormal'", TextView.class);
    target.txtvwBrisk = Utils.findRequiredViewAsType(source, R.id.activity_brisk_steps, "field 'txtvwBrisk'", TextView.class);
    target.txtvwJogging = Utils.findRequiredViewAsType(source, R.id.activity_jogging_steps, "field 'txtvwJogging'", TextView.class);
    target.txtvwAerobic = Utils.findRequiredViewAsType(source, R.id.activity_aerobic_steps, "field 'txtvwAerobic'", TextView.class);
    // Returns null instead of throwing when the id is absent.
    target.tvAerobicSteps = Utils.findOptionalViewAsType(source, R.id.aerobic_txt, "field 'tvAerobicSteps'", TextView.class);
    target.goalPercentage = Utils.findRequiredViewAsType(source, R.id.activityArcProgress, "field 'goalPercentage'", TextView.class);
    target.actvityGoalSteps = Utils.findRequiredViewAsType(source, R.id.activityGoalSteps, "field 'actvityGoalSteps'", TextView.class);
    target.btnEditGoal = Utils.findRequiredViewAsType(source, R.id.btn_edit_goal, "field 'btnEditGoal'", TextView.class);
    target.tvStepsWalked = Utils.findRequiredViewAsType(source, R.id.tv_steps_walked, "field 'tvStepsWalked'", TextView.class);
    target.ocIcon = Utils.findRequiredViewAsType(source, R.id.oc_indicate, "field 'ocIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    ActivityFragment target = this.target;
    // A second unbind finds the target already null and throws, rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Setting every field to null drops the fragment's references to the views, so the torn-down
    // view tree is not kept alive through the fragment.
    target.progressBar = null;
    target.txtvwSteps = null;
    target.txtvwCalories = null;
    target.txtvwMiles = null;
    target.distanceUnit = null;
    target.dateToday = null;
    target.hintNormal = null;
    target.hintAerobic = null;
    target.hintBrisk = null;
    target.hintJogging = null;
    target.layoutActivityData = null;
    target.layoutActivitySteps = null;
    target.txtvwNormal = null;
    target.txtvwBrisk = null;
    target.txtvwJogging = null;
    target.txtvwAerobic = null;
    target.tvAerobicSteps = null;
    target.goalPercentage = null;
    target.actvityGoalSteps = null;
    target.btnEditGoal = null;
    target.tvStepsWalked = null;
    target.ocIcon = null;
  }
}
