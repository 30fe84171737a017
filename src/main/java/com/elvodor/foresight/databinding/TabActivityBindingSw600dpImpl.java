/*
 * Binding for the sw600dp variant of tab_activity; it only forwards its constructor, so all view
 * setup and rebinding come from TabActivityBindingImpl unchanged.
 */
package com.elvodor.foresight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * layout-sw600dp/tab_activity: the same views and icon as the phone layout.
 */
public class TabActivityBindingSw600dpImpl extends TabActivityBindingImpl {

  public TabActivityBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
