/*
 * Forwards construction to the default muscle fat binding and overrides nothing, so setting
 * variables and rebinding behave exactly as they do there.
 */
package com.elvodor.foresight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * layout-sw600dp-land/fragment_muscle_fat: the same views and bindings as layout/fragment_muscle_fat.
 */
public class FragmentMuscleFatBindingSw600dpLandImpl extends FragmentMuscleFatBindingImpl {

  public FragmentMuscleFatBindingSw600dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
