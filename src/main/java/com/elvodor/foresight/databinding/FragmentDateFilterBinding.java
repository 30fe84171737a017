/*
 * Binds the date filter screen's layout to typed view references and to two bindable variables, an
 * icon resolver and an icon-name holder. Callers get an instance from one of the static inflate or
 * bind methods. Each of these hands the fragment_date_filter layout to DataBindingUtil and casts
 * the result to this type, and the library picks the concrete subclass that matches the layout
 * variant actually inflated. That subclass fills every view field once, through the protected
 * constructor, and implements the two setters. The getters here just return whatever was last
 * stored.
 */
package com.elvodor.foresight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

/**
 * Abstract so that each layout variant supplies its own setters and rebinding logic. The view
 * fields are final and can only be set through the protected constructor.
 */
public abstract class FragmentDateFilterBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelCustomDate;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final TextView customEndDate;

  @NonNull
  public final TextView customStartDate;

  @NonNull
  public final ImageView ivCalendar;

  @NonNull
  public final View ivLeftArrow;

  @NonNull
  public final View ivRightArrow;

  @NonNull
  public final LinearLayout llCustom;

  @NonNull
  public final RadioButton rbCustom;

  @NonNull
  public final RadioButton rbMonthly;

  @NonNull
  public final RadioButton rbMuscleFat;

  @NonNull
  public final RadioButton rbWeekly;

  @NonNull
  public final RadioButton rbWeight;

  @NonNull
  public final RadioGroup rgDateFilter;

  @NonNull
  public final RadioGroup rgWtMuscleFat;

  @NonNull
  public final RelativeLayout rlDateNavContainer;

  /**
   * Nullable because not every layout variant contains this view. The default-layout
   * implementation passes null here, so check it before use.
   */
  @Nullable
  public final RelativeLayout rlDateSection;

  @NonNull
  public final Button setCustomDate;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEndDateLabel;

  @NonNull
  public final TextView tvStartDateLabel;

  /**
   * Read by the implementations' executeBindings to resolve the calendar icon drawable. While it
   * is null, the calendar ImageView is given a null drawable.
   */
  @Bindable
  protected DrawableResolver mIconViewModel;

  /**
   * Stored here and returned by the getter. When binding, the implementations read the static
   * DATE_FILTER_ICON constant, not this instance.
   */
  @Bindable
  protected IconNames mIconNames;

  /**
   * _localFieldCount is the number of observable fields the binding tracks, and the
   * implementations pass 0. Each view argument is assigned to the field of the same name
   * unchanged, so the argument order must match the callers' casts.
   */
  protected FragmentDateFilterBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button cancelCustomDate, ImageButton closeButton, TextView customEndDate,
      TextView customStartDate, ImageView ivCalendar, View ivLeftArrow, View ivRightArrow,
      LinearLayout llCustom, RadioButton rbCustom, RadioButton rbMonthly, RadioButton rbMuscleFat,
      RadioButton rbWeekly, RadioButton rbWeight, RadioGroup rgDateFilter, RadioGroup rgWtMuscleFat,
      RelativeLayout rlDateNavContainer, RelativeLayout rlDateSection, Button setCustomDate,
      TextView tvDate, TextView tvEndDateLabel, TextView tvStartDateLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelCustomDate = cancelCustomDate;
    this.closeButton = closeButton;
    this.customEndDate = customEndDate;
    this.customStartDate = customStartDate;
    this.ivCalendar = ivCalendar;
    this.ivLeftArrow = ivLeftArrow;
    this.ivRightArrow = ivRightArrow;
    this.llCustom = llCustom;
    this.rbCustom = rbCustom;
    this.rbMonthly = rbMonthly;
    this.rbMuscleFat = rbMuscleFat;
    this.rbWeekly = rbWeekly;
    this.rbWeight = rbWeight;
    this.rgDateFilter = rgDateFilter;
    this.rgWtMuscleFat = rgWtMuscleFat;
    this.rlDateNavContainer = rlDateNavContainer;
    this.rlDateSection = rlDateSection;
    this.setCustomDate = setCustomDate;
    this.tvDate = tvDate;
    this.tvEndDateLabel = tvEndDateLabel;
    this.tvStartDateLabel = tvStartDateLabel;
  }

  /**
   * Implementations store the resolver, mark it dirty and request a rebind, so the calendar icon
   * gets refreshed.
   */
  public abstract void setIconViewModel(@Nullable DrawableResolver iconViewModel);

  @Nullable
  public DrawableResolver getIconViewModel() {
    return mIconViewModel;
  }

  public abstract void setIconNames(@Nullable IconNames IconNames);

  @Nullable
  public IconNames getIconNames() {
    return mIconNames;
  }

  /**
   * Delegates with the default DataBindingComponent. Under LayoutInflater rules, a true
   * attachToRoot adds the inflated view to root.
   */
  @NonNull
  public static FragmentDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    return (FragmentDateFilterBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_date_filter, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the root's layout params are not resolved
   * against a container.
   */
  @NonNull
  public static FragmentDateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    return (FragmentDateFilterBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_date_filter, null, false, component);
  }

  /**
   * Wraps a view already inflated from fragment_date_filter. The cast assumes the view came from
   * that layout.
   */
  public static FragmentDateFilterBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }

  public static FragmentDateFilterBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    return (FragmentDateFilterBinding)bind(component, view, R.layout.fragment_date_filter);
  }
}
