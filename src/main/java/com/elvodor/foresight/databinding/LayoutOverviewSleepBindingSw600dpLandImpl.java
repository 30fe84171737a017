/*
 * Landscape large-screen variant of the sleep tile binding, behaving exactly like its parent.
 */
package com.elvodor.foresight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * layout-sw600dp-land/layout_overview_sleep: the same views and bindings as layout/layout_overview_sleep.
 */
public class LayoutOverviewSleepBindingSw600dpLandImpl extends LayoutOverviewSleepBindingImpl {

  /**
   * The parent constructor maps both views, clears their tags and schedules the first bind.
   */
  public LayoutOverviewSleepBindingSw600dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
