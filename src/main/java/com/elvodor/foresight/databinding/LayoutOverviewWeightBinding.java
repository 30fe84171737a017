/*
 * Declares the typed view holder for the layout_overview_weight layout: seventeen final view
 * fields, two bound variables and the static factories that create or attach a binding. The
 * inflate overloads pass the layout id to DataBindingUtil, which builds a concrete subclass whose
 * constructor fills every view field once, while bind wraps a view that is already inflated. After
 * that, callers hand a DrawableResolver to setIconViewModel, and the subclass schedules a rebind
 * that puts the resolved weight icon into iconLargeWeight. Both getters return whatever the
 * matching setter last stored, or null before any set.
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
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvodor.foresight.utils.ForesightTextView;
import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public abstract class LayoutOverviewWeightBinding extends ViewDataBinding {
  /**
   * The view fields are final and assigned only in the constructor, so a binding stays tied to the
   * view tree it was built from; a newly inflated tree needs a new binding.
   */
  @NonNull
  public final ImageView iconLargeWeight;

  @NonNull
  public final LinearLayout linBmi;

  @NonNull
  public final LinearLayout linLargeWeightMeta;

  /**
   * Both implementations fill this from slot 0 of the mapped views, which is the layout's root
   * view.
   */
  @NonNull
  public final LinearLayout linLargeWeightTile;

  @NonNull
  public final LinearLayout linWeight;

  @NonNull
  public final ImageView ocIndicate;

  @NonNull
  public final RelativeLayout rvDisable;

  @NonNull
  public final TextView tcBmiDisable;

  @NonNull
  public final ForesightTextView tvLargeWeight;

  @NonNull
  public final TextView tvLargeWeightBmi;

  @NonNull
  public final TextView tvLargeWeightBmiValue;

  @NonNull
  public final ForesightTextView tvLargeWeightDate;

  @NonNull
  public final TextView tvLargeWeightMeta;

  @NonNull
  public final TextView tvLargeWeightMetaDisable;

  @NonNull
  public final TextView tvLargeWeightMetaValue;

  @NonNull
  public final TextView tvLargeWeightUnit;

  @NonNull
  public final TextView tvLargeWeightValue;

  /**
   * Protected so that implementations write it directly in their setters; it stays null until a
   * value is set.
   */
  protected IconNames mIconNames;

  protected DrawableResolver mIconViewModel;

  /**
   * _localFieldCount tells the base class how many observable fields to track, and both
   * implementations pass 0. The view arguments must arrive in this exact order, because each one
   * is stored in the field with the same position.
   */
  protected LayoutOverviewWeightBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView iconLargeWeight, LinearLayout linBmi, LinearLayout linLargeWeightMeta,
      LinearLayout linLargeWeightTile, LinearLayout linWeight, ImageView ocIndicate,
      RelativeLayout rvDisable, TextView tcBmiDisable, ForesightTextView tvLargeWeight,
      TextView tvLargeWeightBmi, TextView tvLargeWeightBmiValue, ForesightTextView tvLargeWeightDate,
      TextView tvLargeWeightMeta, TextView tvLargeWeightMetaDisable, TextView tvLargeWeightMetaValue,
      TextView tvLargeWeightUnit, TextView tvLargeWeightValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconLargeWeight = iconLargeWeight;
    this.linBmi = linBmi;
    this.linLargeWeightMeta = linLargeWeightMeta;
    this.linLargeWeightTile = linLargeWeightTile;
    this.linWeight = linWeight;
    this.ocIndicate = ocIndicate;
    this.rvDisable = rvDisable;
    this.tcBmiDisable = tcBmiDisable;
    this.tvLargeWeight = tvLargeWeight;
    this.tvLargeWeightBmi = tvLargeWeightBmi;
    this.tvLargeWeightBmiValue = tvLargeWeightBmiValue;
    this.tvLargeWeightDate = tvLargeWeightDate;
    this.tvLargeWeightMeta = tvLargeWeightMeta;
    this.tvLargeWeightMetaDisable = tvLargeWeightMetaDisable;
    this.tvLargeWeightMetaValue = tvLargeWeightMetaValue;
    this.tvLargeWeightUnit = tvLargeWeightUnit;
    this.tvLargeWeightValue = tvLargeWeightValue;
  }

  public abstract void setIconNames(@Nullable IconNames iconNames);

  @Nullable
  public IconNames getIconNames() {
    return mIconNames;
  }

  /**
   * Implementations store the resolver, raise dirty bit 0x2 and request a rebind, so the icon is
   * refreshed on the next binding pass and not at once.
   */
  public abstract void setIconViewModel(@Nullable DrawableResolver iconViewModel);

  @Nullable
  public DrawableResolver getIconViewModel() {
    return mIconViewModel;
  }

  @NonNull
  public static LayoutOverviewWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default DataBindingComponent, which is null unless one has been
    // installed through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOverviewWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // When attachToRoot is true the new view is added to root. When it is false, root still
    // supplies layout params but the caller must add the view.
    return DataBindingUtil.inflate(inflater, R.layout.layout_overview_weight, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOverviewWeightBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOverviewWeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and no attachment, so the view gets no layout params from a
    // container until the caller adds it somewhere.
    return DataBindingUtil.inflate(inflater, R.layout.layout_overview_weight, null, false, component);
  }

  public static LayoutOverviewWeightBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutOverviewWeightBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only when the view was inflated from layout_overview_weight, because the
    // layout id selects which implementation the base bind creates.
    return (LayoutOverviewWeightBinding)bind(component, view, R.layout.layout_overview_weight);
  }
}
