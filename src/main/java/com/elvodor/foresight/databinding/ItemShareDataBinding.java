/*
 * Gives typed access to the item_share_data layout: its checkBox view and two nullable bindable
 * variables, a DrawableResolver and an IconNames. Callers get an instance from an inflate or bind
 * overload, and each overload passes either a given DataBindingComponent or the default one to
 * DataBindingUtil. Callers then set the variables through the abstract setters that a subclass
 * implements.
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

import com.elvodor.foresight.utils.ForesightCheckBox;
import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public abstract class ItemShareDataBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the view the subclass pulls out of the layout, and never
   * reassigned afterwards.
   */
  @NonNull
  public final ForesightCheckBox checkBox;

  /**
   * Read by getSecondaryIconViewModel; it stays null until a subclass setter stores a value.
   */
  @Bindable
  protected DrawableResolver mSecondaryIconViewModel;

  @Bindable
  protected IconNames mSecondaryIconNames;

  protected ItemShareDataBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ForesightCheckBox checkBox) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
  }

  public abstract void setSecondaryIconViewModel(@Nullable DrawableResolver secondaryIconViewModel);

  @Nullable
  public DrawableResolver getSecondaryIconViewModel() {
    return mSecondaryIconViewModel;
  }

  public abstract void setSecondaryIconNames(@Nullable IconNames iconNames);

  @Nullable
  public IconNames getSecondaryIconNames() {
    return mSecondaryIconNames;
  }

  @NonNull
  public static ItemShareDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShareDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (ItemShareDataBinding) DataBindingUtil.inflate(inflater, R.layout.item_share_data, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and attachToRoot false, so the returned root is detached and has no
   * layout parameters from a parent; the caller must add it to a parent itself.
   */
  @NonNull
  public static ItemShareDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShareDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (ItemShareDataBinding) DataBindingUtil.inflate(inflater, R.layout.item_share_data, null, false, component);
  }

  /**
   * The view must be the root of an item_share_data layout, because the result is cast to this
   * type.
   */
  @NonNull
  public static ItemShareDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemShareDataBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (ItemShareDataBinding)bind(component, view, R.layout.item_share_data);
  }
}
