/*
 * Abstract binding for the muscle and fat overview tile layout. It holds a final reference to each
 * id-bearing view in that tile, plus the same two bindable variables as the blood-pressure
 * binding: a DrawableResolver and an IconNames holder. The static inflate and bind factories route
 * through DataBindingUtil, which builds the concrete subclass that passes the views into the
 * constructor and implements the abstract setters.
 */
package com.elvodor.foresight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvodor.foresight.utils.ForesightTextView;
import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public abstract class LayoutOverviewMuscleFatTileBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconMuscle;

  @NonNull
  public final LinearLayout linBodyFat;

  @NonNull
  public final LinearLayout linMuscleTile;

  @NonNull
  public final LinearLayout linSkeletalDisable;

  @NonNull
  public final LinearLayout linVisceralFat;

  @NonNull
  public final ImageView ocIndicate;

  @NonNull
  public final TextView tvBodyFat;

  @NonNull
  public final TextView tvBodyFatDisable;

  @NonNull
  public final TextView tvBodyFatValueMuscle;

  @NonNull
  public final ForesightTextView tvMuscle;

  @NonNull
  public final ForesightTextView tvMuscleDate;

  @NonNull
  public final TextView tvSkeletalMuscle;

  @NonNull
  public final TextView tvSkeletalMuscleDisable;

  @NonNull
  public final TextView tvSkeletalValueMuscle;

  @NonNull
  public final TextView tvVisceralFat;

  @NonNull
  public final TextView tvVisceralFatDisable;

  @NonNull
  public final TextView tvVisceralFatValueMuscle;

  /**
   * Resolver a concrete subclass can read to fetch icon drawables; it stays null until
   * setIconViewModel is called.
   */
  @Bindable
  protected DrawableResolver mIconViewModel;

  /**
   * Set through setIconNames and read back through getIconNames.
   */
  @Bindable
  protected IconNames mIconNames;

  /**
   * Views are stored in parameter order, which a subclass's constructor casts must match.
   * _localFieldCount goes to ViewDataBinding as the number of observable fields it tracks.
   */
  protected LayoutOverviewMuscleFatTileBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, ImageView iconMuscle, LinearLayout linBodyFat, LinearLayout linMuscleTile,
      LinearLayout linSkeletalDisable, LinearLayout linVisceralFat, ImageView ocIndicate,
      TextView tvBodyFat, TextView tvBodyFatDisable, TextView tvBodyFatValueMuscle,
      ForesightTextView tvMuscle, ForesightTextView tvMuscleDate, TextView tvSkeletalMuscle,
      TextView tvSkeletalMuscleDisable, TextView tvSkeletalValueMuscle, TextView tvVisceralFat,
      TextView tvVisceralFatDisable, TextView tvVisceralFatValueMuscle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconMuscle = iconMuscle;
    this.linBodyFat = linBodyFat;
    this.linMuscleTile = linMuscleTile;
    this.linSkeletalDisable = linSkeletalDisable;
    this.linVisceralFat = linVisceralFat;
    this.ocIndicate = ocIndicate;
    this.tvBodyFat = tvBodyFat;
    this.tvBodyFatDisable = tvBodyFatDisable;
    this.tvBodyFatValueMuscle = tvBodyFatValueMuscle;
    this.tvMuscle = tvMuscle;
    this.tvMuscleDate = tvMuscleDate;
    this.tvSkeletalMuscle = tvSkeletalMuscle;
    this.tvSkeletalMuscleDisable = tvSkeletalMuscleDisable;
    this.tvSkeletalValueMuscle = tvSkeletalValueMuscle;
    this.tvVisceralFat = tvVisceralFat;
    this.tvVisceralFatDisable = tvVisceralFatDisable;
    this.tvVisceralFatValueMuscle = tvVisceralFatValueMuscle;
  }

  /**
   * The subclass decides whether a new resolver marks the binding dirty and triggers a rebind.
   */
  public abstract void setIconViewModel(@Nullable DrawableResolver iconViewModel);

  /**
   * Returns the last value set, or null before any set.
   */
  @Nullable
  public DrawableResolver getIconViewModel() {
    return mIconViewModel;
  }

  /**
   * The subclass decides what storing this value causes.
   */
  public abstract void setIconNames(@Nullable IconNames iconNames);

  @Nullable
  public IconNames getIconNames() {
    return mIconNames;
  }

  /**
   * Passes the default DataBindingComponent, so binding adapters come from the one installed
   * through DataBindingUtil.setDefaultComponent.
   */
  @NonNull
  public static LayoutOverviewMuscleFatTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOverviewMuscleFatTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // root provides layout parameters for the inflated tile and becomes its parent only when
    // attachToRoot is true.
    return (LayoutOverviewMuscleFatTileBinding) DataBindingUtil.inflate(inflater, R.layout.layout_overview_muscle_fat_tile, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutOverviewMuscleFatTileBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is used, as in the three-argument form.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutOverviewMuscleFatTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // With no parent the tile gets no parent layout parameters and is not attached; the caller
    // must add it to a container.
    return (LayoutOverviewMuscleFatTileBinding) DataBindingUtil.inflate(inflater, R.layout.layout_overview_muscle_fat_tile, null, false, component);
  }

  /**
   * Expects the root view of a tree inflated from this layout and uses the default component.
   */
  public static LayoutOverviewMuscleFatTileBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutOverviewMuscleFatTileBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // The layout id selects which concrete binding class DataBindingUtil constructs around the
    // existing views.
    return (LayoutOverviewMuscleFatTileBinding)bind(component, view, R.layout.layout_overview_muscle_fat_tile);
  }
}
