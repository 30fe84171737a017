/*
 * Declares the typed handle for the steps layout: public references to its step count text views,
 * label text views, container and four hint image views, plus the secondary icon view model and
 * names variables that a subclass applies. The static inflate and bind methods ask DataBindingUtil
 * to build or attach a binding for R.layout.activity_steps_view and cast the result, so callers
 * never construct one directly. The overloads that take no DataBindingComponent pass the default
 * component.
 */
package com.elvodor.foresight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public abstract class ActivityStepsViewBinding extends ViewDataBinding {
  public final TextView activityAerobicSteps;

  public final TextView activityBriskSteps;

  public final TextView activityJoggingSteps;

  public final TextView activityNormalSteps;

  public final TextView aerobicTxt;

  public final TextView briskTxt;

  public final LinearLayout childView;

  public final ImageView hintAerobic;

  public final ImageView hintBrisk;

  public final ImageView hintJogging;

  public final ImageView hintNormal;

  public final TextView joggingTxt;

  public final TextView normalTxt;

  /**
   * Held here so the getter works; it is assigned only by subclasses, through
   * setSecondaryIconViewModel.
   */
  protected DrawableResolver mSecondaryIconViewModel;

  protected IconNames mSecondaryIconNames;

  /**
   * Receives each view already located by the subclass, in this fixed order; _localFieldCount
   * tells the base class how many observable fields to track.
   */
  protected ActivityStepsViewBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView activityAerobicSteps, TextView activityBriskSteps, TextView activityJoggingSteps,
      TextView activityNormalSteps, TextView aerobicTxt, TextView briskTxt, LinearLayout childView,
      ImageView hintAerobic, ImageView hintBrisk, ImageView hintJogging, ImageView hintNormal,
      TextView joggingTxt, TextView normalTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityAerobicSteps = activityAerobicSteps;
    this.activityBriskSteps = activityBriskSteps;
    this.activityJoggingSteps = activityJoggingSteps;
    this.activityNormalSteps = activityNormalSteps;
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
   * The subclass in this package stores the resolver, marks it dirty and requests a rebind of the
   * hint icons.
   */
  public abstract void setSecondaryIconViewModel(
      DrawableResolver iconViewModel);

  public DrawableResolver getSecondaryIconViewModel() {
    return mSecondaryIconViewModel;
  }

  /**
   * The subclass in this package only stores the names, with no rebind.
   */
  public abstract void setSecondaryIconNames(IconNames secondaryIconNames);

  public IconNames getSecondaryIconNames() {
    return mSecondaryIconNames;
  }

  /**
   * Uses the default component; attachToRoot decides whether the new view is added to root or
   * whether root only supplies layout parameters.
   */
  public static ActivityStepsViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityStepsViewBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_steps_view, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and does not attach, so no parent layout parameters are applied.
   */
  public static ActivityStepsViewBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityStepsViewBinding inflate(LayoutInflater inflater,
      DataBindingComponent component) {
    return DataBindingUtil.inflate(inflater, R.layout.activity_steps_view, null, false, component);
  }

  /**
   * Binds a view already inflated from activity_steps_view; the cast relies on the view's layout
   * matching this binding.
   */
  public static ActivityStepsViewBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityStepsViewBinding bind(View view, DataBindingComponent component) {
    return (ActivityStepsViewBinding)bind(component, view, R.layout.activity_steps_view);
  }
}
