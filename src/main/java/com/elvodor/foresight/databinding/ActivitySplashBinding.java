/*
 * Declares a binding for the splash layout that holds no view handles, only a nullable icon
 * resolver and icon names, whose getters return what a subclass's setters stored. The inflate and
 * bind overloads create or attach a binding for activity_splash, using DataBindingUtil's default
 * component when none is given.
 */
package com.elvodor.foresight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public abstract class ActivitySplashBinding extends ViewDataBinding {
  // variables
  protected DrawableResolver mIconViewModel;
  /**
   * Both inputs are protected so subclasses can read them during their bindings pass, and either
   * may be null.
   */
  protected IconNames mIconNames;

  /**
   * Only the root view is passed on. localFieldCount is the number of observable fields the
   * subclass tracks.
   */
  protected ActivitySplashBinding(DataBindingComponent bindingComponent, View view, int localFieldCount) {
    super(bindingComponent, view, localFieldCount);
  }

  /**
   * Each subclass decides whether setting a value marks anything dirty or schedules a rebind.
   */
  public abstract void setIconViewModel(@Nullable
      DrawableResolver iconViewModel);

  @Nullable
  public DrawableResolver getIconViewModel() {
    return mIconViewModel;
  }

  public abstract void setIconNames(@Nullable
      IconNames iconNames);

  @Nullable
  public IconNames getIconNames() {
    return mIconNames;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
    // With attachToParent false, the parent only provides layout parameters. The cast relies on
    // activity_splash resolving to a subclass of this type.
    return (ActivitySplashBinding) DataBindingUtil.inflate(inflater, R.layout.activity_splash, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    // Inflates without a parent, so the root has no layout parameters from a container.
    return (ActivitySplashBinding) DataBindingUtil.inflate(inflater, R.layout.activity_splash, null, false, bindingComponent);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
    // The view must come from activity_splash for the cast to hold.
    return (ActivitySplashBinding) bind(bindingComponent, view, R.layout.activity_splash);
  }
}
