/*
 * Declares only a forwarding constructor, so this configuration shares its parent's 20-slot
 * mapping, dirty bits and edit-goal drawable binding.
 */
package com.elvodor.foresight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * layout-sw600dp/layout_dashboard_weight_bcm: the same views and bindings as layout/layout_dashboard_weight_bcm.
 */
public class LayoutDashboardWeightBcmBindingSw600dpImpl extends LayoutDashboardWeightBcmBindingImpl {

  public LayoutDashboardWeightBcmBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
