/*
 * Typed wrapper around the tab_over_view layout. The static overloads either inflate
 * R.layout.tab_over_view through DataBindingUtil or bind an already inflated view, and cast the
 * result to this type. When no component is given, the default one is used. After creation, the
 * caller hands over a DrawableResolver and IconNames through the abstract setters, which the
 * subclass turns into view updates.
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
 * Binding for tab_over_view: the dashboard's overview tab, a radio button whose top icon comes from the resolver.
 */
public abstract class TabOverViewBinding extends ViewDataBinding {
  /**
   * The resolver the subclass consults on each rebind for the tab icon; null until assigned.
   */
  @Bindable
  protected DrawableResolver mIconViewModel;

  @Bindable
  protected IconNames mIconNames;

  /**
   * _localFieldCount tells ViewDataBinding how many observable fields the subclass registers.
   */
  protected TabOverViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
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
   * Delegates with DataBindingUtil's default component, which can be null.
   */
  @NonNull
  public static TabOverViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabOverViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (TabOverViewBinding) DataBindingUtil.inflate(inflater, R.layout.tab_over_view, root, attachToRoot, component);
  }

  /**
   * No parent and attachToRoot false, so the returned root is left for the caller to attach.
   */
  @NonNull
  public static TabOverViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static TabOverViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (TabOverViewBinding) DataBindingUtil.inflate(inflater, R.layout.tab_over_view, null, false, component);
  }

  public static TabOverViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from tab_over_view; the cast relies on that layout match.
   */
  public static TabOverViewBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (TabOverViewBinding) bind(component, view, R.layout.tab_over_view);
  }
}
