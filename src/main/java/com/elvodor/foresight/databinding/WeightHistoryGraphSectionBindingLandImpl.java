/*
 * Landscape variant of the weight chart section binding. It adds nothing and relies entirely on
 * WeightHistoryGraphSectionBindingImpl for mapping, dirty tracking and the edit-goal icon.
 */
package com.elvodor.foresight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * layout-land/weight_history_graph_section: the same views and bindings as layout/weight_history_graph_section.
 */
public class WeightHistoryGraphSectionBindingLandImpl extends WeightHistoryGraphSectionBindingImpl {

  public WeightHistoryGraphSectionBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
