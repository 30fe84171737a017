/*
 * Typed handle for a weight history row. It exposes the delete ImageView and two bindable
 * variables, the drawable resolver and the icon-name set. Instances come from the static inflate
 * or bind factories, which call DataBindingUtil with R.layout.weight_history_item and cast the
 * result. The concrete subclass implements the setters and decides which variables actually
 * trigger a rebind.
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
 * Binding for weight_history_item, one weight history row; only its delete icon is data-bound.
 */
public abstract class WeightHistoryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivDelete;

  /**
   * The subclass reads this during rebinding. The getter returns the value from the last setter
   * call, or null before any call.
   */
  @Bindable
  protected DrawableResolver mIconViewModel;

  @Bindable
  protected IconNames mIconNames;

  /**
   * _localFieldCount is the number of observable fields the base class watches. The subclass
   * passes 0.
   */
  protected WeightHistoryItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivDelete) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivDelete = ivDelete;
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
  public static WeightHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Overloads without a component use DataBindingUtil.getDefaultComponent(). The
   * LayoutInflater-only pair below always inflates detached, with a null parent and attachToRoot
   * false, which suits rows that a list attaches later.
   */
  @NonNull
  public static WeightHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (WeightHistoryItemBinding) DataBindingUtil.inflate(inflater, R.layout.weight_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static WeightHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WeightHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (WeightHistoryItemBinding) DataBindingUtil.inflate(inflater, R.layout.weight_history_item, null, false, component);
  }

  public static WeightHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view already inflated from weight_history_item instead of creating a new one, and
   * casts the result to this type.
   */
  public static WeightHistoryItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (WeightHistoryItemBinding) bind(component, view, R.layout.weight_history_item);
  }
}
