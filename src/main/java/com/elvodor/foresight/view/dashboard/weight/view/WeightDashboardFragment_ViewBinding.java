/*
 * Connects a WeightDashboardFragment to the views of its inflated layout and later releases them.
 * The constructor finds each view in source by resource id and stores it in a field of the
 * fragment. For four text views it also keeps the view in a private field and attaches a
 * debouncing click listener that calls a fragment method. unbind() reverses this exactly once: it
 * nulls the fragment fields and removes the four listeners, and a second call throws
 * IllegalStateException.
 */
package com.elvodor.foresight.view.dashboard.weight.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class WeightDashboardFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled; set to null by unbind() so that a repeated unbind can be
   * detected.
   */
  private WeightDashboardFragment target;

  /**
   * Kept only so that unbind() can remove the click listener from this view; the other three View
   * fields below serve the same purpose for their views.
   */
  private View viewBcmEditGoal;

  private View viewBcmAddReading;

  private View viewEditGoal;

  private View viewAddReading;

  public WeightDashboardFragment_ViewBinding(final WeightDashboardFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw when the id is missing from source or the view has another type, and
    // the description string names the field involved.
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight_value, "field 'tvWeight'", TextView.class);
    target.tvBMI = Utils.findRequiredViewAsType(source, R.id.tv_bmi_value, "field 'tvBMI'", TextView.class);
    target.tvLastReading = Utils.findRequiredViewAsType(source, R.id.weight_reading_date, "field 'tvLastReading'", TextView.class);
    target.tvLastReadingBCM = Utils.findRequiredViewAsType(source, R.id.weight_reading_date_bcm, "field 'tvLastReadingBCM'", TextView.class);
    // Each clickable view is looked up once as a plain View and then cast for the field, so the
    // same instance is stored in the fragment, kept for unbind and given the listener.
    view = Utils.findRequiredView(source, R.id.tv_edit_goal_bcm, "field 'tvEditGoalBCM' and method 'onEditGoalBCMClick'");
    target.tvEditGoalBCM = Utils.castView(view, R.id.tv_edit_goal_bcm, "field 'tvEditGoalBCM'", TextView.class);
    viewBcmEditGoal = view;
    // The debouncing listener suppresses rapid repeated taps, so a quick double tap reaches
    // onEditGoalBCMClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditGoalBCMClick(v);
      }
    });
    // Same four steps as above (lookup, cast, stored reference, listener) for the BCM add-reading
    // view; the clickable views are edit-goal and add-reading, each in a plain and a BCM variant.
    view = Utils.findRequiredView(source, R.id.tv_add_reading_bcm, "field 'tvAddReadingsBCM' and method 'onAddReadingGoalBCMClick'");
    target.tvAddReadingsBCM = Utils.castView(view, R.id.tv_add_reading_bcm, "field 'tvAddReadingsBCM'", TextView.class);
    viewBcmAddReading = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddReadingGoalBCMClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_edit_goal, "field 'tvEditGoal' and method 'onEditGoalClick'");
    target.tvEditGoal = Utils.castView(view, R.id.tv_edit_goal, "field 'tvEditGoal'", TextView.class);
    viewEditGoal = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onEditGoalClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_reading, "field 'tvAddReadings' and method 'onAddReadingGoalClick'");
    target.tvAddReadings = Utils.castView(view, R.id.tv_add_reading, "field 'tvAddReadings'", TextView.class);
    viewAddReading = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddReadingGoalClick(v);
      }
    });
    target.weightGraphFragment = Utils.findRequiredViewAsType(source, R.id.weight_graph_fragment, "field 'weightGraphFragment'", FrameLayout.class);
    // Optional lookups return null instead of throwing when the id is absent. As a result,
    // weightDetailView, muscleFatDetailView, tvManual and tvManualBCMView may be null in the
    // fragment, and code that uses them has to allow for that.
    target.weightDetailView = Utils.findOptionalViewAsType(source, R.id.weight_detail_view, "field 'weightDetailView'", RelativeLayout.class);
    target.muscleFatDetailView = Utils.findOptionalViewAsType(source, R.id.muscle_fat_detail_view, "field 'muscleFatDetailView'", LinearLayout.class);
    target.tvTitleSleep = Utils.findRequiredViewAsType(source, R.id.tv_title_sleep_section, "field 'tvTitleSleep'", TextView.class);
    target.tvManual = Utils.findOptionalViewAsType(source, R.id.tv_manual, "field 'tvManual'", TextView.class);
    target.viewManual = Utils.findRequiredViewAsType(source, R.id.manual_view, "field 'viewManual'", LinearLayout.class);
    target.tvManualBCMView = Utils.findOptionalViewAsType(source, R.id.tv_manual_bcm_view, "field 'tvManualBCMView'", TextView.class);
    target.tvViseralValue = Utils.findRequiredViewAsType(source, R.id.tv_viseral_fat_val, "field 'tvViseralValue'", TextView.class);
    target.tvBmiCategory = Utils.findRequiredViewAsType(source, R.id.tv_bmi_category_value, "field 'tvBmiCategory'", TextView.class);
    target.tvViseralTitle = Utils.findRequiredViewAsType(source, R.id.tv_viseral_title, "field 'tvViseralTitle'", TextView.class);
    target.tvBmiCategoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_bmi_category, "field 'tvBmiCategoryTitle'", TextView.class);
    target.tvBmiValueBCM = Utils.findRequiredViewAsType(source, R.id.tv_bmi_value_bcm, "field 'tvBmiValueBCM'", TextView.class);
    target.tvWeightValueBCM = Utils.findRequiredViewAsType(source, R.id.tv_weight_value_bcm, "field 'tvWeightValueBCM'", TextView.class);
    target.tvWeightUnitBCM = Utils.findRequiredViewAsType(source, R.id.tv_weight_unit_bcm, "field 'tvWeightUnitBCM'", TextView.class);
    target.ocIcon = Utils.findRequiredViewAsType(source, R.id.oc_indicate, "field 'ocIcon'", ImageView.class);
    target.ocIconBcm = Utils.findRequiredViewAsType(source, R.id.oc_indicate_bcm, "field 'ocIconBcm'", ImageView.class);
    target.rlUnderstandReading = Utils.findRequiredViewAsType(source, R.id.rl_understanding_reading, "field 'rlUnderstandReading'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Copied into a local before the field is cleared, so the rest of the method can still reach
    // the fragment.
    WeightDashboardFragment target = this.target;
    // A second call finds null here and throws, so unbind() is valid exactly once per binding
    // object.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is nulled so the fragment stops referencing views; optional fields are
    // cleared the same way whether or not they were found.
    target.tvWeight = null;
    target.tvBMI = null;
    target.tvLastReading = null;
    target.tvLastReadingBCM = null;
    target.tvEditGoalBCM = null;
    target.tvAddReadingsBCM = null;
    target.tvEditGoal = null;
    target.tvAddReadings = null;
    target.weightGraphFragment = null;
    target.weightDetailView = null;
    target.muscleFatDetailView = null;
    target.tvTitleSleep = null;
    target.tvManual = null;
    target.viewManual = null;
    target.tvManualBCMView = null;
    target.tvViseralValue = null;
    target.tvBmiCategory = null;
    target.tvViseralTitle = null;
    target.tvBmiCategoryTitle = null;
    target.tvBmiValueBCM = null;
    target.tvWeightValueBCM = null;
    target.tvWeightUnitBCM = null;
    target.ocIcon = null;
    target.ocIconBcm = null;
    target.rlUnderstandReading = null;

    // Removing the listeners stops each view from holding an anonymous listener that captures the
    // fragment.
    viewBcmEditGoal.setOnClickListener(null);
    viewBcmEditGoal = null;
    viewBcmAddReading.setOnClickListener(null);
    viewBcmAddReading = null;
    viewEditGoal.setOnClickListener(null);
    viewEditGoal = null;
    viewAddReading.setOnClickListener(null);
    viewAddReading = null;
  }
}
