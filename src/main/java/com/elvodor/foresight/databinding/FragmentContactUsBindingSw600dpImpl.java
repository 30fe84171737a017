/*
 * Inherits everything from the default contact us binding. Only the constructor is declared, and
 * it forwards both arguments unchanged.
 */
package com.elvodor.foresight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * layout-sw600dp/fragment_contact_us: the same views and bindings as layout/fragment_contact_us.
 */
public class FragmentContactUsBindingSw600dpImpl extends FragmentContactUsBindingImpl {

  public FragmentContactUsBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root);
  }
}
