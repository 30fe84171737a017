/*
 * Declares the typed view holder for the layout_overview_weight_hg layout, with seven final view
 * fields and the same two bound variables as the larger weight layout. The inflate overloads go
 * through DataBindingUtil with this layout id, and bind wraps a view that is already inflated; in
 * both cases the concrete subclass fills the fields. A DrawableResolver passed to setIconViewModel
 * makes the subclass schedule a rebind that sets the weight icon on ivWeight.
 */
package com.elvodor.foresight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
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

public abstract class LayoutOverviewWeightHgBinding extends ViewDataBinding {
  /**
   * Final and assigned once in the constructor; the implementation takes it from slot 1 and sets
   * the icon drawable on it.
   */
  @NonNull
  public final ImageView ivWeight;

  @NonNull
  public final ImageView ocIndicate;

  /**
   * Filled from mapped slot 2. The layout's root is a separate LinearLayout that this class does
   * not expose.
   */
  @NonNull
  public final RelativeLayout relWeightTile;

  @NonNull
  public final ForesightTextView tvTileWeightHg;

  @NonNull
  public final ForesightTextView tvTileWeightHgDate;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightValue;

  /**
   * Written directly by the implementation's setter and null until set.
   */
  protected IconNames mIconNames;

  protected DrawableResolver mIconViewModel;

  /**
   * View arguments are stored by position, so implementations must pass them in this order.
   */
  protected LayoutOverviewWeightHgBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView ivWeight, ImageView ocIndicate, RelativeLayout relWeightTile,
      ForesightTextView tvTileWeightHg, ForesightTextView tvTileWeightHgDate, TextView tvWeight,
      TextView tvWeightValue) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivWeight = ivWeight;
    this.ocIndicate = ocIndicate;
    this.relWeightTile = relWeightTile;
    this.tvTileWeightHg = tvTileWeightHg;
    this.tvTileWeightHgDate = tvTileWeightHgDate;
    this.tvWeight = tvWeight;
    this.tvWeightValue = tvWeightValue;
  }

  public abstract void setIconNames(@Nullable IconNames iconNames);

  @Nullable
  public IconNames getIconNames() {
    return mIconNames;
  }

  /**
   * Implementations store the resolver, raise dirty bit 0x2 and request a rebind, so the icon
   * updates on the next binding pass.
   */
  public abstract void setIconViewModel(@Nullable DrawableResolver iconViewModel);

  @Nullable
  public DrawableResolver getIconViewModel() {
    return mIconViewModel;
  }

  @NonNull
  public static LayoutOverviewWeightHgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default DataBindingComponent, which is null unless one has been installed.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOverviewWeightHgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root supplies layout params, and the view is added to root only when attachToRoot is true.
    return DataBindingUtil.inflate(inflater, R.layout.layout_overview_weight_hg, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOverviewWeightHgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOverviewWeightHgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // The view is created detached and without container layout params, so the caller must add it.
    return DataBindingUtil.inflate(inflater, R.layout.layout_overview_weight_hg, null, false, component);
  }

  public static LayoutOverviewWeightHgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutOverviewWeightHgBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The cast holds only for views inflated from layout_overview_weight_hg.
    return (LayoutOverviewWeightHgBinding)bind(component, view, R.layout.layout_overview_weight_hg);
  }
}
