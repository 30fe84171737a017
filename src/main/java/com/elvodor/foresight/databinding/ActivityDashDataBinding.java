/*
 * Declares the typed handle for the activity_dash_data layout. It holds fourteen views as final
 * fields, two bindable variables (an icon resolver and icon names, under secondary names) and
 * static factories that inflate the layout or bind an existing view. DataBindingUtil creates the
 * concrete subclass for this layout resource. That subclass implements the abstract setters and
 * decides which views each one refreshes.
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

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public abstract class ActivityDashDataBinding extends ViewDataBinding {
  @NonNull
  public final TextView activityAerobicSteps;

  @NonNull
  public final TextView activityBriskSteps;

  @NonNull
  public final TextView activityJoggingSteps;

  @NonNull
  public final TextView activityNormalSteps;

  @NonNull
  public final LinearLayout aerobicTitleParent;

  @NonNull
  public final TextView aerobicTxt;

  @NonNull
  public final TextView briskTxt;

  @NonNull
  public final LinearLayout childView;

  @NonNull
  public final ImageView hintAerobic;

  @NonNull
  public final ImageView hintBrisk;

  @NonNull
  public final ImageView hintJogging;

  @NonNull
  public final ImageView hintNormal;

  @NonNull
  public final TextView joggingTxt;

  @NonNull
  public final TextView normalTxt;

  @Bindable
  protected DrawableResolver mSecondaryIconViewModel;

  /**
   * Stored for getSecondaryIconNames; any effect on the views depends on the subclass setter.
   */
  @Bindable
  protected IconNames mSecondaryIconNames;

  /**
   * The view references arrive already cast by the subclass, in this parameter order.
   * _localFieldCount sizes ViewDataBinding's observer tracking.
   */
  protected ActivityDashDataBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView activityAerobicSteps, TextView activityBriskSteps, TextView activityJoggingSteps,
      TextView activityNormalSteps, LinearLayout aerobicTitleParent, TextView aerobicTxt,
      TextView briskTxt, LinearLayout childView, ImageView hintAerobic, ImageView hintBrisk,
      ImageView hintJogging, ImageView hintNormal, TextView joggingTxt, TextView normalTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAerobicSteps = activityAerobicSteps;
    this.activityBriskSteps = activityBriskSteps;
    this.activityJoggingSteps = activityJoggingSteps;
    this.activityNormalSteps = activityNormalSteps;
    this.aerobicTitleParent = aerobicTitleParent;
    this.aerobicTxt = aerobicTxt;
    this.briskTxt = briskTxt;
    this.childView = childView;
    this.hintAerobic = hintAerobic;
    this.hintBrisk = hintBrisk;
    this.hintJogging = hintJogging;
    this.hintNormal = hintNormal;
    this.joggingTxt = joggingTxt;
    this.normalTxt = normalTxt;
  }

  /**
   * Abstract so the concrete binding chooses its dirty bit and whether a rebind is requested.
   */
  public abstract void setSecondaryIconViewModel(@Nullable DrawableResolver secondaryIconViewModel);

  public DrawableResolver getSecondaryIconViewModel() {
    return mSecondaryIconViewModel;
  }

  /**
   * The subclass may store this value without scheduling a rebind when no expression reads it.
   */
  public abstract void setSecondaryIconNames(@Nullable IconNames secondaryIconNames);

  public IconNames getSecondaryIconNames() {
    return mSecondaryIconNames;
  }

  @NonNull
  public static ActivityDashDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component, which is null unless one was set through
    // DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDashDataBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil returns the binding registered for
    // activity_dash_data; root and attachToRoot follow LayoutInflater.inflate.
    return (ActivityDashDataBinding)DataBindingUtil.inflate(inflater, R.layout.activity_dash_data, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityDashDataBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDashDataBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with false gives a detached tree; the caller attaches the root view later.
    return (ActivityDashDataBinding)DataBindingUtil.inflate(inflater, R.layout.activity_dash_data, null, false, bindingComponent);
  }

  public static ActivityDashDataBinding bind(@NonNull View view) {
    // Wraps an already inflated view rather than creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDashDataBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The layout id selects which binding class DataBindingUtil builds around the view.
    return (ActivityDashDataBinding)bind(bindingComponent, view, R.layout.activity_dash_data);
  }
}
