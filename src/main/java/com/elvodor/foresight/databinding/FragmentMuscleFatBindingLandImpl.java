/*
 * Adds no behaviour to the default muscle fat binding. Its constructor forwards both arguments, so
 * the same one-slot mapping and empty bind pass apply.
 */
package com.elvodor.foresight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * layout-land/fragment_muscle_fat: the same views and bindings as layout/fragment_muscle_fat.
 */
public class FragmentMuscleFatBindingLandImpl extends FragmentMuscleFatBindingImpl {

  public FragmentMuscleFatBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
