/*
 * Declares the typed binding for the activity_account_creation_b02 layout. It holds the root
 * CoordinatorLayout and two bound variables, an icon resolver and icon names, and leaves their
 * setters to a subclass. The static inflate and bind overloads all end in DataBindingUtil.inflate
 * or ViewDataBinding.bind with that layout id, so they return the binding the data binding library
 * maps to the layout.
 */
package com.elvodor.foresight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public abstract class ActivityAccountCreationB02Binding extends ViewDataBinding {
  /**
   * Root view of the layout, fixed at construction.
   */
  public final CoordinatorLayout signinCl;

  /**
   * Last value given to setIconViewModel; the getter returns it unchanged.
   */
  protected DrawableResolver mIconViewModel;

  protected IconNames mIconNames;

  protected ActivityAccountCreationB02Binding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout signinCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.signinCl = signinCl;
  }

  public abstract void setIconViewModel(DrawableResolver iconViewModel);

  public DrawableResolver getIconViewModel() {
    return mIconViewModel;
  }

  public abstract void setIconNames(IconNames iconNames);

  public IconNames getIconNames() {
    return mIconNames;
  }

  public static ActivityAccountCreationB02Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil's default component for binding adapters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAccountCreationB02Binding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    // The cast holds only while this layout id is mapped to a subclass of this type.
    return ((ActivityAccountCreationB02Binding)DataBindingUtil.inflate(inflater, R.layout.activity_account_creation_b02, root, attachToRoot, component));
  }

  public static ActivityAccountCreationB02Binding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAccountCreationB02Binding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    // With no parent, the root's layout_ attributes are not turned into layout params.
    return ((ActivityAccountCreationB02Binding)DataBindingUtil.inflate(inflater, R.layout.activity_account_creation_b02, null, false, component));
  }

  public static ActivityAccountCreationB02Binding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAccountCreationB02Binding bind(View view,
      DataBindingComponent component) {
    // Wraps a view that is already inflated from this layout.
    return (ActivityAccountCreationB02Binding)bind(component, view, R.layout.activity_account_creation_b02);
  }
}
