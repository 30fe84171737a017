/*
 * Declares what any fragment_contact_us binding exposes: the contact icon view, the two variables
 * and static factories. Each inflate overload without a component fills in the default component
 * and delegates. Every path ends in DataBindingUtil.inflate or bind with the contact us layout id,
 * and the result is cast to this type. Subclasses supply the setters, so what a set value does
 * depends on the concrete binding.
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
 * Binding for fragment_contact_us; only the page's contact icon is data-bound.
 */
public abstract class FragmentContactUsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivContactUs;

  /**
   * Marked Bindable so observers can be told when it changes. It is read through getIconViewModel
   * and written by the subclass setter.
   */
  @Bindable
  protected DrawableResolver mIconViewModel;

  @Bindable
  protected IconNames mIconNames;

  protected FragmentContactUsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivContactUs) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivContactUs = ivContactUs;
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
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // With attachToRoot true, the inflated view is added to root. With false, a non-null root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentContactUsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_contact_us, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentContactUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // There is no parent and no attach, so the root's layout parameters are not resolved against
    // any container.
    return (FragmentContactUsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_contact_us, null, false, component);
  }

  public static FragmentContactUsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentContactUsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Wraps an already inflated view of this layout instead of inflating a new one.
    return (FragmentContactUsBinding) bind(component, view, R.layout.fragment_contact_us);
  }
}
