/*
 * Landscape large-screen variant of the weight body-composition dashboard binding, using its
 * parent's view mapping and bindings with nothing added.
 */
package com.elvodor.foresight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * layout-sw600dp-land/layout_dashboard_weight_bcm: the same views and bindings as layout/layout_dashboard_weight_bcm.
 */
public class LayoutDashboardWeightBcmBindingSw600dpLandImpl extends LayoutDashboardWeightBcmBindingImpl {

  /**
   * Passes both arguments to the parent constructor unchanged and adds no behaviour of its own.
   */
  public LayoutDashboardWeightBcmBindingSw600dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
