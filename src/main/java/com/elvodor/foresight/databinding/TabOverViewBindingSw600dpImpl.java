/*
 * Binding for the sw600dp variant of tab_over_view; beyond forwarding the constructor it changes
 * nothing in TabOverViewBindingImpl's icon binding.
 */
package com.elvodor.foresight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * layout-sw600dp/tab_over_view: the same views and icon as the phone layout.
 */
public class TabOverViewBindingSw600dpImpl extends TabOverViewBindingImpl {

  public TabOverViewBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
