/*
 * Landscape large-screen variant of the sleep history row binding, unchanged from its parent.
 */
package com.elvodor.foresight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * layout-sw600dp-land/sleep_history_item: the same views and bindings as layout/sleep_history_item.
 */
public class SleepHistoryItemBindingSw600dpLandImpl extends SleepHistoryItemBindingImpl {

  /**
   * The parent constructor maps all twenty-eight views and schedules the first bind.
   */
  public SleepHistoryItemBindingSw600dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
