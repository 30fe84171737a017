/*
 * Typed handle for the weight dashboard reading tile: fifteen view references fixed at
 * construction, plus two bindable variables, a drawable resolver and an icon-name holder. Callers
 * get an instance from inflate or bind. Both go through DataBindingUtil with the
 * layout_dashboard_weight_data resource and cast the result to this type. Variables are then
 * assigned through the abstract setters, which a concrete subclass implements. The getters only
 * read the protected fields, so they return whatever the last setter stored, or null before any
 * setter runs.
 */
package com.elvodor.foresight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
 * Binding for layout_dashboard_weight_data, the weight dashboard's reading tile; the edit-goal icon is data-bound.
 */
public abstract class LayoutDashboardWeightDataBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor from the subclass's mapped view
   * array, so it keeps pointing at the same view for the life of the binding.
   */
  @NonNull
  public final LinearLayout llVitalValues;

  @NonNull
  public final LinearLayout manualView;

  @NonNull
  public final ImageView ocIndicate;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RelativeLayout rlExtraLinks;

  @NonNull
  public final TextView tvAddReading;

  @NonNull
  public final TextView tvBmiValue;

  @NonNull
  public final TextView tvEditGoal;

  @NonNull
  public final TextView tvManual;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightBmiValue;

  @NonNull
  public final TextView tvWeightValue;

  @NonNull
  public final RelativeLayout weightDetailView;

  @NonNull
  public final LinearLayout weightReading;

  @NonNull
  public final TextView weightReadingDate;

  /**
   * Written by the subclass setter and read by its bind step to choose the end drawable of
   * tvEditGoal; a null value leaves that link without an icon.
   */
  @Bindable
  protected DrawableResolver mSecondaryIconViewModel;

  /**
   * Stored by its setter and returned by its getter, but the tile's bind step never reads it, so
   * changing it alters no view.
   */
  @Bindable
  protected IconNames mSecondaryIconNames;

  /**
   * _localFieldCount is the number of observable fields the base ViewDataBinding tracks for change
   * callbacks; the concrete subclass passes 0 because no observable fields are used.
   */
  protected LayoutDashboardWeightDataBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, LinearLayout llVitalValues, LinearLayout manualView, ImageView ocIndicate, LinearLayout parentLayout, RelativeLayout rlExtraLinks, TextView tvAddReading, TextView tvBmiValue, TextView tvEditGoal, TextView tvManual, TextView tvWeight, TextView tvWeightBmiValue, TextView tvWeightValue, RelativeLayout weightDetailView, LinearLayout weightReading, TextView weightReadingDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llVitalValues = llVitalValues;
    this.manualView = manualView;
    this.ocIndicate = ocIndicate;
    this.parentLayout = parentLayout;
    this.rlExtraLinks = rlExtraLinks;
    this.tvAddReading = tvAddReading;
    this.tvBmiValue = tvBmiValue;
    this.tvEditGoal = tvEditGoal;
    this.tvManual = tvManual;
    this.tvWeight = tvWeight;
    this.tvWeightBmiValue = tvWeightBmiValue;
    this.tvWeightValue = tvWeightValue;
    this.weightDetailView = weightDetailView;
    this.weightReading = weightReading;
    this.weightReadingDate = weightReadingDate;
  }

  /**
   * Abstract so the concrete binding can mark its dirty state and schedule a rebind along with
   * storing the value.
   */
  public abstract void setSecondaryIconViewModel(@Nullable DrawableResolver secondaryIconViewModel);

  @Nullable
  public DrawableResolver getSecondaryIconViewModel() {
    return mSecondaryIconViewModel;
  }

  public abstract void setSecondaryIconNames(@Nullable IconNames secondaryIconNames);

  @Nullable
  public IconNames getSecondaryIconNames() {
    return mSecondaryIconNames;
  }

  /**
   * Uses whatever DataBindingComponent is installed as the process-wide default, which may be null
   * if none was set.
   */
  @NonNull
  public static LayoutDashboardWeightDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDashboardWeightDataBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (LayoutDashboardWeightDataBinding) DataBindingUtil.inflate(inflater, R.layout.layout_dashboard_weight_data, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static LayoutDashboardWeightDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutDashboardWeightDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (LayoutDashboardWeightDataBinding) DataBindingUtil.inflate(inflater, R.layout.layout_dashboard_weight_data, null, false, component);
  }

  /**
   * Wraps a view that has already been inflated; the cast assumes that view came from
   * layout_dashboard_weight_data.
   */
  public static LayoutDashboardWeightDataBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutDashboardWeightDataBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (LayoutDashboardWeightDataBinding) bind(component, view, R.layout.layout_dashboard_weight_data);
  }
}
