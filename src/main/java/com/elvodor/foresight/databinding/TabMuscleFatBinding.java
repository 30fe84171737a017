/*
 * Typed access to the tab_muscle_fat layout. The inflate overloads fill in the default component
 * or a null, unattached parent, then call DataBindingUtil.inflate with R.layout.tab_muscle_fat.
 * The bind overloads wrap an existing view the same way. Each result is cast to this type. Callers
 * supply the resolver and icon names through the abstract setters, and the subclass decides how
 * they reach the view.
 */
package com.elvodor.foresight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

/**
 * Binding for tab_muscle_fat: the dashboard's muscle and fat tab, a radio button whose top icon comes from the resolver.
 */
public abstract class TabMuscleFatBinding extends ViewDataBinding {
  /**
   * Read by the subclass during a rebind to fetch the tab's icon; stays null until a setter stores
   * one.
   */
  @Bindable
  protected DrawableResolver mIconViewModel;

  @Bindable
  protected IconNames mIconNames;

  /**
   * The count passed up tells ViewDataBinding how many observable fields the subclass listens to.
   */
  protected TabMuscleFatBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setIconViewModel(@Nullable DrawableResolver iconViewModel);

  @Nullable
  public DrawableResolver getIconViewModel() {
    return mIconViewModel;
  }

  public abstract void setIconNames(@Nullable IconNames iconNames);

  @Nullable
  public IconNames getIconNames() {
    return mIconNames;
  }

  /**
   * Uses DataBindingUtil's default component, null if none has been set.
   */
  @NonNull
  public static TabMuscleFatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabMuscleFatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (TabMuscleFatBinding) DataBindingUtil.inflate(inflater, R.layout.tab_muscle_fat, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching; the caller adds the root view where it belongs.
   */
  @NonNull
  public static TabMuscleFatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabMuscleFatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (TabMuscleFatBinding) DataBindingUtil.inflate(inflater, R.layout.tab_muscle_fat, null, false, component);
  }

  public static TabMuscleFatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must have been inflated from tab_muscle_fat for the cast to this type to hold.
   */
  public static TabMuscleFatBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (TabMuscleFatBinding) bind(component, view, R.layout.tab_muscle_fat);
  }
}
