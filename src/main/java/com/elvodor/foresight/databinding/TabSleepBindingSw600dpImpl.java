/*
 * Binding for the sw600dp variant of tab_sleep; it only forwards its constructor, so
 * TabSleepBindingImpl performs all icon binding.
 */
package com.elvodor.foresight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * layout-sw600dp/tab_sleep: the same views and icon as the phone layout.
 */
public class TabSleepBindingSw600dpImpl extends TabSleepBindingImpl {

  public TabSleepBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
