/*
 * Binds MuscleFatFragment's annotated fields to views found by id in the inflated root, and clears
 * them again on unbind. Required lookups fail if the view is missing, while optional ones leave
 * the field null. The fragment may therefore run on layouts without the optional views, as long as
 * its code handles those nulls. ButterKnife.bind in onCreateView creates this binding, and unbind
 * may run only once per binding.
 */
package com.elvodor.foresight.view.dashboard.muscleFat.view;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class MuscleFatFragment_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private MuscleFatFragment target;

  public MuscleFatFragment_ViewBinding(MuscleFatFragment target, View source) {
    this.target = target;

    // Optional lookups give null when the layout lacks the id, so code reading these fields has to
    // allow for null.
    target.rlGraphContainer = Utils.findOptionalViewAsType(source, R.id.rl_graph_container, "field 'rlGraphContainer'", RelativeLayout.class);
    // Required lookups fail at once if the id is missing or the view has another type; every
    // layout variant must contain these views.
    target.weightGraphFragment = Utils.findRequiredViewAsType(source, R.id.chart_parent, "field 'weightGraphFragment'", FrameLayout.class);
    target.rlGraphEmptyView = Utils.findOptionalViewAsType(source, R.id.rl_empty_graph_view, "field 'rlGraphEmptyView'", RelativeLayout.class);
    target.llGraphSectionContainer = Utils.findOptionalViewAsType(source, R.id.ll_graph_section_container, "field 'llGraphSectionContainer'", LinearLayout.class);
    target.tvLastReading = Utils.findOptionalViewAsType(source, R.id.tv_last_reading_value, "field 'tvLastReading'", TextView.class);
    target.tvWeight = Utils.findOptionalViewAsType(source, R.id.tv_weight_value, "field 'tvWeight'", TextView.class);
    target.tvWeightUnit = Utils.findOptionalViewAsType(source, R.id.tv_weight_unit, "field 'tvWeightUnit'", TextView.class);
    target.tvBodyFatLevel = Utils.findOptionalViewAsType(source, R.id.tv_body_fat_value, "field 'tvBodyFatLevel'", TextView.class);
    target.tvSkeletalMuscleValue = Utils.findOptionalViewAsType(source, R.id.tv_skeletal_muscle_value, "field 'tvSkeletalMuscleValue'", TextView.class);
    target.tvVisceralFatLevel = Utils.findOptionalViewAsType(source, R.id.tv_visceral_fat_level_value, "field 'tvVisceralFatLevel'", TextView.class);
    target.tvMuscleFatTitle = Utils.findRequiredViewAsType(source, R.id.tv_title_muscle_fat_section, "field 'tvMuscleFatTitle'", TextView.class);
    target.rvLegend = Utils.findOptionalViewAsType(source, R.id.rv_legend, "field 'rvLegend'", RelativeLayout.class);
    target.llMuscleFatView = Utils.findOptionalViewAsType(source, R.id.linear_muscle_fat_view, "field 'llMuscleFatView'", LinearLayout.class);
    target.rlUnderstandReading = Utils.findRequiredViewAsType(source, R.id.rl_understanding_reading, "field 'rlUnderstandReading'", RelativeLayout.class);
    target.llDataParentView = Utils.findRequiredViewAsType(source, R.id.data_parent, "field 'llDataParentView'", LinearLayout.class);
    // Bound as a plain View, so its type is not checked.
    target.tlegend = Utils.findRequiredView(source, R.id.table_legend, "field 'tlegend'");
    target.tvManualBCMView = Utils.findOptionalViewAsType(source, R.id.tv_manual_bcm_view, "field 'tvManualBCMView'", TextView.class);
    target.ocIcon = Utils.findRequiredViewAsType(source, R.id.oc_indicate, "field 'ocIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    MuscleFatFragment target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind call fails the check above.
    this.target = null;

    // Each field is nulled so the fragment stops holding views from the old hierarchy; after this
    // the fragment's code must not touch them until bind runs again.
    target.rlGraphContainer = null;
    target.weightGraphFragment = null;
    target.rlGraphEmptyView = null;
    target.llGraphSectionContainer = null;
    target.tvLastReading = null;
    target.tvWeight = null;
    target.tvWeightUnit = null;
    target.tvBodyFatLevel = null;
    target.tvSkeletalMuscleValue = null;
    target.tvVisceralFatLevel = null;
    target.tvMuscleFatTitle = null;
    target.rvLegend = null;
    target.llMuscleFatView = null;
    target.rlUnderstandReading = null;
    target.llDataParentView = null;
    target.tlegend = null;
    target.tvManualBCMView = null;
    target.ocIcon = null;
  }
}
