/*
 * Base type for fragment_muscle_fat bindings: it holds the icon resolver and icon names as
 * bindable fields with getters, and it leaves the setters to subclasses. It also offers static
 * inflate and bind entry points. Overloads without a component use the default component and
 * delegate to the four-argument inflate or to the protected bind, each cast to this type. There
 * are no view fields, so views are reached through the root.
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
 * Binding for fragment_muscle_fat; the layout declares the resolver variables and binds no view.
 */
public abstract class FragmentMuscleFatBinding extends ViewDataBinding {
  @Bindable
  protected DrawableResolver mIconViewModel;

  @Bindable
  protected IconNames mIconNames;

  /**
   * Only the component, the root and the observable field count reach the base class, since there
   * are no view fields to fill.
   */
  protected FragmentMuscleFatBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount) {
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

  @NonNull
  public static FragmentMuscleFatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMuscleFatBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    // With attachToRoot false, a non-null root only supplies layout parameters. With true, the
    // view is also added to it.
    return (FragmentMuscleFatBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_muscle_fat, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMuscleFatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMuscleFatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates without a parent, so the root view's layout parameters are not resolved against any
    // container.
    return (FragmentMuscleFatBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_muscle_fat, null, false, component);
  }

  public static FragmentMuscleFatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentMuscleFatBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an already inflated view of this layout rather than inflating a new one.
    return (FragmentMuscleFatBinding) bind(component, view, R.layout.fragment_muscle_fat);
  }
}
