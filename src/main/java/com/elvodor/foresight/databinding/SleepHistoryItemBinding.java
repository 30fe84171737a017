/*
 * Gives typed access to the views of the sleep_history_item layout: one final field per view that
 * has an id, among them a SwipeLayout, plus two bindable variables, a DrawableResolver and an
 * IconNames. The setters for those variables are abstract and live in a subclass, while the
 * getters here return whatever was last stored. Instances come from the static inflate overloads,
 * which build a new view tree, or from bind, which wraps a tree that is already inflated. Each of
 * these passes R.layout.sleep_history_item to DataBindingUtil or ViewDataBinding.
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

import com.daimajia.swipe.SwipeLayout;
import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

/**
 * Only the view fields and the variable accessors are public. Because the setters are abstract,
 * the subclass decides what a variable change does to the views.
 */
public abstract class SleepHistoryItemBinding extends ViewDataBinding {

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final TextView asleepTimeTxt;

  @NonNull
  public final TextView btnSlpAnalysis;

  @NonNull
  public final LinearLayout childView;

  @NonNull
  public final TextView highMovementTxt;

  @NonNull
  public final ImageView hintAsleepTime;

  @NonNull
  public final ImageView hintHighMovement;

  @NonNull
  public final ImageView hintLowMovement;

  @NonNull
  public final ImageView ivDelete;

  @NonNull
  public final TextView lowMovementTxt;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final RelativeLayout rlDelete;

  @NonNull
  public final TextView sleepAsleepTime;

  @NonNull
  public final TextView sleepHighMovement;

  @NonNull
  public final TextView sleepLowMovement;

  /**
   * A SwipeLayout from com.daimajia.swipe, held like the other views so callers can reach it
   * without a findViewById lookup.
   */
  @NonNull
  public final SwipeLayout sleepSwipeItem;

  @NonNull
  public final LinearLayout swipeSection;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEfficiency;

  @NonNull
  public final TextView tvEfficiencyValue;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvEndTimeMeridiem;

  @NonNull
  public final TextView tvEndTimeValue;

  @NonNull
  public final TextView tvStartTime;

  @NonNull
  public final TextView tvStartTimeMeridiem;

  @NonNull
  public final TextView tvStartTimeValue;

  @NonNull
  public final TextView tvTotalSleepTime;

  /**
   * Stays null until setIconViewModel is called; getIconViewModel returns it unchanged.
   */
  @Bindable
  protected DrawableResolver mIconViewModel;

  /**
   * Stays null until setIconNames is called; getIconNames returns it unchanged.
   */
  @Bindable
  protected IconNames mIconNames;

  /**
   * The subclass must pass views in exactly this parameter order. Many neighbouring parameters are
   * TextViews, so a swapped pair compiles and silently binds the wrong view. _localFieldCount is
   * passed straight to ViewDataBinding.
   */
  protected SleepHistoryItemBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      ImageView arrow, TextView asleepTimeTxt, TextView btnSlpAnalysis, LinearLayout childView,
      TextView highMovementTxt, ImageView hintAsleepTime, ImageView hintHighMovement,
      ImageView hintLowMovement, ImageView ivDelete, TextView lowMovementTxt,
      LinearLayout parentLayout, RelativeLayout rlDelete, TextView sleepAsleepTime,
      TextView sleepHighMovement, TextView sleepLowMovement, SwipeLayout sleepSwipeItem,
      LinearLayout swipeSection, TextView tvDate, TextView tvEfficiency, TextView tvEfficiencyValue,
      TextView tvEndTime, TextView tvEndTimeMeridiem, TextView tvEndTimeValue, TextView tvStartTime,
      TextView tvStartTimeMeridiem, TextView tvStartTimeValue, TextView tvTotalSleepTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrow = arrow;
    this.asleepTimeTxt = asleepTimeTxt;
    this.btnSlpAnalysis = btnSlpAnalysis;
    this.childView = childView;
    this.highMovementTxt = highMovementTxt;
    this.hintAsleepTime = hintAsleepTime;
    this.hintHighMovement = hintHighMovement;
    this.hintLowMovement = hintLowMovement;
    this.ivDelete = ivDelete;
    this.lowMovementTxt = lowMovementTxt;
    this.parentLayout = parentLayout;
    this.rlDelete = rlDelete;
    this.sleepAsleepTime = sleepAsleepTime;
    this.sleepHighMovement = sleepHighMovement;
    this.sleepLowMovement = sleepLowMovement;
    this.sleepSwipeItem = sleepSwipeItem;
    this.swipeSection = swipeSection;
    this.tvDate = tvDate;
    this.tvEfficiency = tvEfficiency;
    this.tvEfficiencyValue = tvEfficiencyValue;
    this.tvEndTime = tvEndTime;
    this.tvEndTimeMeridiem = tvEndTimeMeridiem;
    this.tvEndTimeValue = tvEndTimeValue;
    this.tvStartTime = tvStartTime;
    this.tvStartTimeMeridiem = tvStartTimeMeridiem;
    this.tvStartTimeValue = tvStartTimeValue;
    this.tvTotalSleepTime = tvTotalSleepTime;
  }

  /**
   * Abstract, so the effect on the views is decided by the subclass. Callers must go through this
   * setter, because the field on its own triggers nothing.
   */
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

  /**
   * Uses the default component from DataBindingUtil, which is null unless one was installed with
   * setDefaultComponent.
   */
  @NonNull
  public static SleepHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SleepHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflation goes through the given LayoutInflater. When attachToRoot is false, root only
    // supplies layout parameters for the new tree's root.
    return (SleepHistoryItemBinding) DataBindingUtil.inflate(inflater, R.layout.sleep_history_item, root, attachToRoot, component);
  }

  @NonNull
  public static SleepHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, but with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SleepHistoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given and nothing is attached, so the caller must add the returned root to a
    // hierarchy itself.
    return (SleepHistoryItemBinding) DataBindingUtil.inflate(inflater, R.layout.sleep_history_item, null, false, component);
  }

  /**
   * Wraps a tree already inflated from sleep_history_item without inflating it again, using the
   * default component.
   */
  public static SleepHistoryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static SleepHistoryItemBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // ViewDataBinding chooses the binding class from the layout id and builds it over the given
    // view.
    return (SleepHistoryItemBinding) ViewDataBinding.bind(component, view, R.layout.sleep_history_item);
  }
}
