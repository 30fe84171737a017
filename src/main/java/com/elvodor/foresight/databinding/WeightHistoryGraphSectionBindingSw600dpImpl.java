/*
 * Tablet-width (sw600dp) variant of the weight chart section binding. It passes its arguments
 * unchanged to WeightHistoryGraphSectionBindingImpl and inherits all of its view mapping and icon
 * binding.
 */
package com.elvodor.foresight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * layout-sw600dp/weight_history_graph_section: the same views and bindings as layout/weight_history_graph_section.
 */
public class WeightHistoryGraphSectionBindingSw600dpImpl extends WeightHistoryGraphSectionBindingImpl {

  public WeightHistoryGraphSectionBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
