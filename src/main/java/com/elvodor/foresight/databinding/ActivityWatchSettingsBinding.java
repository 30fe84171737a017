/*
 * Declares the typed handle for the watch settings screen: it exposes the root CoordinatorLayout
 * and holds the icon view model and icon names that a subclass forwards to its included settings
 * layout. Static inflate and bind methods build or attach the binding through DataBindingUtil for
 * R.layout.activity_watch_settings, using the default component unless one is passed in.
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

public abstract class ActivityWatchSettingsBinding extends ViewDataBinding {
  public final CoordinatorLayout watchSettingsCl;

  /**
   * Assigned by the subclass setter; getIconViewModel only reads it.
   */
  protected DrawableResolver mIconViewModel;

  protected IconNames mIconNames;

  /**
   * watchSettingsCl is the root view and the only view exposed on this handle.
   */
  protected ActivityWatchSettingsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      CoordinatorLayout watchSettingsCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.watchSettingsCl = watchSettingsCl;
  }

  public abstract void setIconViewModel(DrawableResolver iconViewModel);

  public DrawableResolver getIconViewModel() {
    return mIconViewModel;
  }

  public abstract void setIconNames(IconNames iconNames);

  public IconNames getIconNames() {
    return mIconNames;
  }

  public static ActivityWatchSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * attachToRoot decides whether the inflated screen is added to root or root only supplies layout
   * parameters.
   */
  public static ActivityWatchSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_watch_settings, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching.
   */
  public static ActivityWatchSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityWatchSettingsBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_watch_settings, null, false, component);
  }

  public static ActivityWatchSettingsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast holds only for views inflated from activity_watch_settings.
   */
  public static ActivityWatchSettingsBinding bind(View view, DataBindingComponent component) {
    return (ActivityWatchSettingsBinding)bind(component, view, R.layout.activity_watch_settings);
  }
}
