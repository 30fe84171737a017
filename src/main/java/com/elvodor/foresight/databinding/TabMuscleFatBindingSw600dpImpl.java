/*
 * Binding for the sw600dp variant of tab_muscle_fat; only the constructor is declared, so every
 * binding step is inherited from TabMuscleFatBindingImpl.
 */
package com.elvodor.foresight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * layout-sw600dp/tab_muscle_fat: the same views and icon as the phone layout.
 */
public class TabMuscleFatBindingSw600dpImpl extends TabMuscleFatBindingImpl {

  public TabMuscleFatBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
