/*
 * Typed handle for the overview's sleep tile, exposing one view, iconSleep, and two bindable
 * variables, a drawable resolver and an icon-name holder. The static inflate and bind methods go
 * through DataBindingUtil with layout_overview_sleep and cast the result. Variables are assigned
 * through the abstract setters a concrete subclass implements, and the getters return the last
 * values stored.
 */
package com.elvodor.foresight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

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
 * Binding for layout_overview_sleep, the overview's sleep tile; only its icon is data-bound.
 */
public abstract class LayoutOverviewSleepBinding extends ViewDataBinding {
  /**
   * Final and set once in the constructor; it is the only view this handle exposes.
   */
  @NonNull
  public final ImageView iconSleep;

  /**
   * Written by the subclass setter and read during binding to choose the sleep icon; null leaves
   * the icon empty.
   */
  @Bindable
  protected DrawableResolver mIconViewModel;

  /**
   * Kept only for its getter; nothing in the bind step reads it.
   */
  @Bindable
  protected IconNames mIconNames;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of tracked observable fields; the
   * concrete subclass passes 0.
   */
  protected LayoutOverviewSleepBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView iconSleep) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconSleep = iconSleep;
  }

  /**
   * Abstract so the concrete class can mark itself dirty and schedule a rebind along with storing
   * the value.
   */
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

  @NonNull
  public static LayoutOverviewSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOverviewSleepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (LayoutOverviewSleepBinding) DataBindingUtil.inflate(inflater, R.layout.layout_overview_sleep, root, attachToRoot, component);
  }

  /**
   * Uses no parent and does not attach, so the caller must insert the returned root itself.
   */
  @NonNull
  public static LayoutOverviewSleepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOverviewSleepBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (LayoutOverviewSleepBinding) DataBindingUtil.inflate(inflater, R.layout.layout_overview_sleep, null, false, component);
  }

  /**
   * Assumes the given view was inflated from layout_overview_sleep, because the result is cast to
   * this type.
   */
  public static LayoutOverviewSleepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutOverviewSleepBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (LayoutOverviewSleepBinding) bind(component, view, R.layout.layout_overview_sleep);
  }
}
