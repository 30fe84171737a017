/*
 * Declares the typed binding for the activity_app_messages_and_watch_settings layout. It exposes
 * the root CoordinatorLayout as appMessagesCl and stores two bound variables, an icon resolver and
 * icon names, leaving their setters to a subclass. The static inflate and bind overloads either
 * supply DataBindingUtil's default component or take one. They then reach DataBindingUtil.inflate
 * or ViewDataBinding.bind with this layout id and cast the result to this type.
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

public abstract class ActivityAppMessagesAndWatchSettingsBinding extends ViewDataBinding {
  /**
   * Root view of the layout, fixed once constructed.
   */
  public final CoordinatorLayout appMessagesCl;

  protected DrawableResolver mIconViewModel;

  /**
   * Last stored icon names; getIconNames returns this field as is.
   */
  protected IconNames mIconNames;

  protected ActivityAppMessagesAndWatchSettingsBinding(DataBindingComponent _bindingComponent,
      View _root, int _localFieldCount, CoordinatorLayout appMessagesCl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appMessagesCl = appMessagesCl;
  }

  /**
   * Abstract, so the subclass decides how storing a value schedules a rebind.
   */
  public abstract void setIconViewModel(DrawableResolver iconViewModel);

  public DrawableResolver getIconViewModel() {
    return mIconViewModel;
  }

  public abstract void setIconNames(IconNames iconNames);

  public IconNames getIconNames() {
    return mIconNames;
  }

  public static ActivityAppMessagesAndWatchSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAppMessagesAndWatchSettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    // Passes root and attachToRoot straight to the inflater; with attachToRoot true the root view
    // is added to that parent.
    return ((ActivityAppMessagesAndWatchSettingsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_app_messages_and_watch_settings, root, attachToRoot, component));
  }

  public static ActivityAppMessagesAndWatchSettingsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAppMessagesAndWatchSettingsBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    // Detached inflation with no parent; the caller attaches the root.
    return ((ActivityAppMessagesAndWatchSettingsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_app_messages_and_watch_settings, null, false, component));
  }

  public static ActivityAppMessagesAndWatchSettingsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAppMessagesAndWatchSettingsBinding bind(View view,
      DataBindingComponent component) {
    // Wraps an existing view inflated from this layout; the id selects the binding class.
    return (ActivityAppMessagesAndWatchSettingsBinding)bind(component, view, R.layout.activity_app_messages_and_watch_settings);
  }
}
