/*
 * Declares the typed binding for the activity_account_settings layout, holding the root
 * CoordinatorLayout and two bound variables, an icon resolver and icon names. A subclass supplies
 * the setters, and the getters hand back the stored fields. All static inflate and bind overloads
 * go through DataBindingUtil.inflate or ViewDataBinding.bind with this layout id and cast the
 * result to this type.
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

public abstract class ActivityAccountSettingsBinding extends ViewDataBinding {
  /**
   * Root view, set once in the constructor.
   */
  public final CoordinatorLayout signinCl;

  /**
   * Resolver last passed to setIconViewModel; null before any call.
   */
  protected DrawableResolver mIconViewModel;

  protected IconNames mIconNames;

  protected ActivityAccountSettingsBinding(DataBindingComponent _bindingComponent, View _root,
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

  public static ActivityAccountSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAccountSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    // A ClassCastException follows if this layout id maps to another binding type.
    return ((ActivityAccountSettingsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_account_settings, root, attachToRoot, component));
  }

  public static ActivityAccountSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAccountSettingsBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    // No parent and no attach, so the caller must add the root to a hierarchy.
    return ((ActivityAccountSettingsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_account_settings, null, false, component));
  }

  public static ActivityAccountSettingsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAccountSettingsBinding bind(View view,
      DataBindingComponent component) {
    // Binds a view already inflated from activity_account_settings.
    return (ActivityAccountSettingsBinding)bind(component, view, R.layout.activity_account_settings);
  }
}
