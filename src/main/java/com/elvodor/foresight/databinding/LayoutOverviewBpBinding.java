/*
 * Abstract binding for the blood-pressure overview layout. It holds a final reference to each view
 * with an id in that layout, plus two bindable variables: a DrawableResolver and an IconNames
 * holder. The static inflate and bind factories go through DataBindingUtil, which constructs a
 * concrete subclass. That subclass casts the located views into this class's constructor,
 * implements the two abstract setters, and decides when a variable change redraws views.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvodor.foresight.utils.ForesightTextView;
import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public abstract class LayoutOverviewBpBinding extends ViewDataBinding {
  @NonNull
  public final TextView bpTileDisable;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final ImageView iconHeart;

  @NonNull
  public final ImageView iconPulse;

  @NonNull
  public final RelativeLayout layoutBpTile;

  @NonNull
  public final LinearLayout layoutForDia;

  @NonNull
  public final LinearLayout layoutForPluse;

  @NonNull
  public final LinearLayout layoutForSys;

  @NonNull
  public final ImageView ocIndicate;

  @NonNull
  public final TextView tvDia;

  @NonNull
  public final TextView tvDiastolicUnit;

  @NonNull
  public final TextView tvDiastolicValue;

  @NonNull
  public final TextView tvPluse;

  @NonNull
  public final TextView tvPulseUnit;

  @NonNull
  public final TextView tvPulseValue;

  @NonNull
  public final TextView tvSys;

  @NonNull
  public final TextView tvSystolicUnit;

  @NonNull
  public final TextView tvSystolicValue;

  @NonNull
  public final ForesightTextView tvTileBP;

  @NonNull
  public final ForesightTextView tvTileBPDate;

  /**
   * Resolver that subclasses read in executeBindings to fetch the heart and pulse icon drawables.
   * It stays null until setIconViewModel runs.
   */
  @Bindable
  protected DrawableResolver mIconViewModel;

  /**
   * Stored by the subclass setter; outside this class it is only reached through getIconNames.
   */
  @Bindable
  protected IconNames mIconNames;

  /**
   * Each view argument is stored unchanged, and subclasses must cast their bindings slots in
   * exactly this parameter order. _localFieldCount is the number of observable fields
   * ViewDataBinding tracks for this binding.
   */
  protected LayoutOverviewBpBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, TextView bpTileDisable, Guideline guideline1, Guideline guideline2,
      ImageView iconHeart, ImageView iconPulse, RelativeLayout layoutBpTile, LinearLayout layoutForDia,
      LinearLayout layoutForPluse, LinearLayout layoutForSys, ImageView ocIndicate, TextView tvDia,
      TextView tvDiastolicUnit, TextView tvDiastolicValue, TextView tvPluse, TextView tvPulseUnit,
      TextView tvPulseValue, TextView tvSys, TextView tvSystolicUnit, TextView tvSystolicValue,
      ForesightTextView tvTileBP, ForesightTextView tvTileBPDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bpTileDisable = bpTileDisable;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.iconHeart = iconHeart;
    this.iconPulse = iconPulse;
    this.layoutBpTile = layoutBpTile;
    this.layoutForDia = layoutForDia;
    this.layoutForPluse = layoutForPluse;
    this.layoutForSys = layoutForSys;
    this.ocIndicate = ocIndicate;
    this.tvDia = tvDia;
    this.tvDiastolicUnit = tvDiastolicUnit;
    this.tvDiastolicValue = tvDiastolicValue;
    this.tvPluse = tvPluse;
    this.tvPulseUnit = tvPulseUnit;
    this.tvPulseValue = tvPulseValue;
    this.tvSys = tvSys;
    this.tvSystolicUnit = tvSystolicUnit;
    this.tvSystolicValue = tvSystolicValue;
    this.tvTileBP = tvTileBP;
    this.tvTileBPDate = tvTileBPDate;
  }

  /**
   * Both implementations in this package store the resolver, set a dirty bit and request a rebind,
   * so the icon backgrounds follow the new value.
   */
  public abstract void setIconViewModel(@Nullable DrawableResolver iconViewModel);

  /**
   * Returns whatever was last set, or null before any set.
   */
  @Nullable
  public DrawableResolver getIconViewModel() {
    return mIconViewModel;
  }

  /**
   * Implementations only store the value; no redraw follows from it.
   */
  public abstract void setIconNames(@Nullable IconNames iconNames);

  @Nullable
  public IconNames getIconNames() {
    return mIconNames;
  }

  /**
   * Uses the default DataBindingComponent, so any binding adapters come from whatever
   * DataBindingUtil.setDefaultComponent installed.
   */
  @NonNull
  public static LayoutOverviewBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOverviewBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies layout parameters for the inflated view and, only when attachToRoot is true,
    // also receives it as a child.
    return (LayoutOverviewBpBinding) DataBindingUtil.inflate(inflater, R.layout.layout_overview_bp, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOverviewBpBinding inflate(@NonNull LayoutInflater inflater) {
    // Same default-component rule as the three-argument inflate.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOverviewBpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With a null parent the inflated root gets no parent layout parameters and is never attached,
    // so the caller must add it to a container.
    return (LayoutOverviewBpBinding) DataBindingUtil.inflate(inflater, R.layout.layout_overview_bp, null, false, component);
  }

  /**
   * The view should be the root of a view tree inflated from this layout; the default component is
   * used.
   */
  public static LayoutOverviewBpBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutOverviewBpBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id tells DataBindingUtil which concrete binding class to construct around the
    // existing view tree.
    return (LayoutOverviewBpBinding)bind(component, view, R.layout.layout_overview_bp);
  }
}
