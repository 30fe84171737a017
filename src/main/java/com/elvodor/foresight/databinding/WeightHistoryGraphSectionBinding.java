/*
 * Typed handle for the weight chart section. It holds a public reference to the edit-goal TextView
 * and two bindable variables, the drawable resolver and the icon-name set. Callers get an instance
 * through the static inflate or bind factories. Each factory goes through DataBindingUtil with
 * R.layout.weight_history_graph_section and casts the result. The concrete subclass chosen for the
 * layout variant supplies the setters, which store the variables and schedule a rebind.
 */
package com.elvodor.foresight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
 * Binding for weight_history_graph_section, the weight chart with its edit-goal link.
 */
public abstract class WeightHistoryGraphSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvEditGoal;

  /**
   * The subclass reads this when it rebinds. The getter returns what the last setter stored, or
   * null if no setter has been called.
   */
  @Bindable
  protected DrawableResolver mIconViewModel;

  @Bindable
  protected IconNames mIconNames;

  /**
   * _localFieldCount tells the base class how many observable fields the binding watches. The
   * subclass passes 0, so no field observers are registered.
   */
  protected WeightHistoryGraphSectionBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView tvEditGoal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvEditGoal = tvEditGoal;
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
  public static WeightHistoryGraphSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The shorter overloads fill in DataBindingUtil.getDefaultComponent(). This pair takes an
   * optional parent and attachToRoot; the pair below always inflates with no parent and
   * attachToRoot false.
   */
  @NonNull
  public static WeightHistoryGraphSectionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (WeightHistoryGraphSectionBinding) DataBindingUtil.inflate(inflater, R.layout.weight_history_graph_section, root, attachToRoot, component);
  }

  @NonNull
  public static WeightHistoryGraphSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static WeightHistoryGraphSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (WeightHistoryGraphSectionBinding) DataBindingUtil.inflate(inflater, R.layout.weight_history_graph_section, null, false, component);
  }

  public static WeightHistoryGraphSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Wraps a view that was already inflated from this layout, rather than inflating a new one; the
   * result is cast to this type.
   */
  public static WeightHistoryGraphSectionBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (WeightHistoryGraphSectionBinding) bind(component, view, R.layout.weight_history_graph_section);
  }
}
