/*
 * Binds the help screen's layout to typed references for its guideline, rows, labels and version
 * text, and to two bindable variables, an icon resolver and an icon-name holder. The static
 * inflate and bind methods pass the fragment_help layout to DataBindingUtil and cast what comes
 * back to this type. A subclass implements the two abstract setters and decides how each value
 * affects the views. The getters here return the last stored values. All view fields are final and
 * are assigned once in the protected constructor.
 */
package com.elvodor.foresight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

/**
 * Abstract so that a concrete binding can supply the setters and rebinding for the layout it maps.
 */
public abstract class FragmentHelpBinding extends ViewDataBinding {
  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final RelativeLayout rlContactUs;

  @NonNull
  public final RelativeLayout rlFaqs;

  @NonNull
  public final RelativeLayout rlInstructionManual;

  @NonNull
  public final RelativeLayout rlTermsConditions;

  @NonNull
  public final RelativeLayout rlTutorials;

  @NonNull
  public final RelativeLayout rlViewVideos;

  @NonNull
  public final LinearLayout topLinear;

  @NonNull
  public final TextView tvAccountSettings;

  @NonNull
  public final TextView tvContactUs;

  @NonNull
  public final TextView tvFaqs;

  @NonNull
  public final TextView tvInstructionManual;

  @NonNull
  public final TextView tvTermsConditions;

  @NonNull
  public final TextView tvTutorials;

  @NonNull
  public final TextView tvViewVideos;

  @NonNull
  public final TextView version;

  /**
   * Holds the last resolver passed to setIconViewModel. It may be null, and getIconViewModel
   * returns it unchanged.
   */
  @Bindable
  protected DrawableResolver mIconViewModel;

  /**
   * Holds the last value passed to setIconNames, returned as is by getIconNames.
   */
  @Bindable
  protected IconNames mIconNames;

  /**
   * _localFieldCount tells the base class how many observable fields to track. Every view argument
   * is stored in the field of the same name, so a subclass must pass its views in this exact
   * order.
   */
  protected FragmentHelpBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Guideline guideline1, RelativeLayout rlContactUs, RelativeLayout rlFaqs,
      RelativeLayout rlInstructionManual, RelativeLayout rlTermsConditions,
      RelativeLayout rlTutorials, RelativeLayout rlViewVideos, LinearLayout topLinear,
      TextView tvAccountSettings, TextView tvContactUs, TextView tvFaqs, TextView tvInstructionManual,
      TextView tvTermsConditions, TextView tvTutorials, TextView tvViewVideos, TextView version) {
    super(_bindingComponent, _root, _localFieldCount);
    this.guideline1 = guideline1;
    this.rlContactUs = rlContactUs;
    this.rlFaqs = rlFaqs;
    this.rlInstructionManual = rlInstructionManual;
    this.rlTermsConditions = rlTermsConditions;
    this.rlTutorials = rlTutorials;
    this.rlViewVideos = rlViewVideos;
    this.topLinear = topLinear;
    this.tvAccountSettings = tvAccountSettings;
    this.tvContactUs = tvContactUs;
    this.tvFaqs = tvFaqs;
    this.tvInstructionManual = tvInstructionManual;
    this.tvTermsConditions = tvTermsConditions;
    this.tvTutorials = tvTutorials;
    this.tvViewVideos = tvViewVideos;
    this.version = version;
  }

  /**
   * Implemented by the subclass, which decides whether a new resolver triggers a rebind.
   */
  public abstract void setIconViewModel(@Nullable DrawableResolver iconViewModel);

  @Nullable
  public DrawableResolver getIconViewModel() {
    return mIconViewModel;
  }

  /**
   * Implemented by the subclass, which decides whether storing a new value refreshes any view.
   */
  public abstract void setIconNames(@Nullable IconNames IconNames);

  @Nullable
  public IconNames getIconNames() {
    return mIconNames;
  }

  /**
   * Uses the default DataBindingComponent. When attachToRoot is true, the inflated view is added
   * to root, following LayoutInflater rules.
   */
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates fragment_help through DataBindingUtil. The cast holds because that layout's binding
   * type extends this class.
   */
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentHelpBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_help, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view's layout params are not resolved against any
   * container.
   */
  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentHelpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentHelpBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_help, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_help, using the default component. A view from
   * another layout would fail the cast.
   */
  public static FragmentHelpBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  /**
   * Delegates to ViewDataBinding's protected bind with the fragment_help layout id, then casts the
   * result to this type.
   */
  public static FragmentHelpBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentHelpBinding)bind(component, view, R.layout.fragment_help);
  }
}
