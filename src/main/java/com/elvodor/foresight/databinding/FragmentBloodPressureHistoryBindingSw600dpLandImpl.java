/*
 * Adds nothing to its parent, and the constructor passes straight through. The same 23-slot
 * mapping, dirty bits and calendar icon binding therefore apply to this configuration.
 */
package com.elvodor.foresight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * layout-sw600dp-land/fragment_blood_pressure_history: the same views and bindings as layout-land/fragment_blood_pressure_history.
 */
public class FragmentBloodPressureHistoryBindingSw600dpLandImpl extends FragmentBloodPressureHistoryBindingLandImpl {

  public FragmentBloodPressureHistoryBindingSw600dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
