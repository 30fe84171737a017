/*
 * Gives typed access to the views of the layout_watch_settings layout: one final field per view
 * that has an id, plus two bindable variables, a DrawableResolver and an IconNames, that the
 * layout's expressions read. The setters for those variables are abstract, so a subclass decides
 * how a change reaches the views. This class only stores the view references passed to its
 * constructor and returns the variables through getters. Callers get an instance from the static
 * inflate overloads, which build a new view tree, or from bind, which wraps a tree that already
 * exists. Each of these passes R.layout.layout_watch_settings to DataBindingUtil or
 * ViewDataBinding.
 */
package com.elvodor.foresight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvodor.foresight.utils.ForesightTextView;
import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

/**
 * Callers see only the view fields and the accessors. Because setSecondaryIconViewModel and
 * setSecondaryIconNames are abstract, the logic that pushes a variable change into the views lives
 * in the subclass.
 */
public abstract class LayoutWatchSettingsBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton appNotificationNo;

  @NonNull
  public final RadioGroup appNotificationRgAnswers;

  @NonNull
  public final ForesightTextView appNotificationTv;

  @NonNull
  public final RadioButton appNotificationYes;

  /**
   * One of four ImageViews, with gmailBtn, smsBtn and haNotificationBtn, whose drawable the
   * subclass replaces from mSecondaryIconViewModel on each rebind that follows a view-model
   * change.
   */
  @NonNull
  public final ImageView callBtn;

  @NonNull
  public final RadioButton callRbNo;

  @NonNull
  public final RadioButton callRbYes;

  @NonNull
  public final RadioGroup callRgAnswers;

  @NonNull
  public final ForesightTextView callTv;

  /**
   * A ConstraintLayout Group: setting its visibility sets the visibility of every view it
   * references in the layout, so those views can be shown or hidden together. timeItems and
   * distanceItems work the same way.
   */
  @NonNull
  public final Group dateItems;

  @NonNull
  public final RadioButton dateRb;

  @NonNull
  public final RadioGroup dateRgAnswers;

  @NonNull
  public final ForesightTextView dateTv;

  @NonNull
  public final Group distanceItems;

  @NonNull
  public final RadioButton distanceKmRb;

  @NonNull
  public final RadioButton distanceMilesRb;

  @NonNull
  public final RadioGroup distanceRgAnswers;

  @NonNull
  public final ForesightTextView distanceTv;

  @NonNull
  public final ImageView gmailBtn;

  @NonNull
  public final RadioButton gmailRbNo;

  @NonNull
  public final RadioButton gmailRbYes;

  @NonNull
  public final RadioGroup gmailRgAnswers;

  @NonNull
  public final ForesightTextView gmailTv;

  @NonNull
  public final ImageView haNotificationBtn;

  @NonNull
  public final RadioButton monthRb;

  @NonNull
  public final RadioButton notificationsRbNo;

  @NonNull
  public final RadioButton notificationsRbYes;

  @NonNull
  public final RadioGroup notificationsRgAnswers;

  @NonNull
  public final ImageView smsBtn;

  @NonNull
  public final RadioButton smsRbNo;

  @NonNull
  public final RadioButton smsRbYes;

  @NonNull
  public final RadioGroup smsRgAnswers;

  @NonNull
  public final ForesightTextView smsTv;

  @NonNull
  public final RadioButton timeFormat12Rb;

  @NonNull
  public final RadioButton timeFormat24Rb;

  @NonNull
  public final RadioGroup timeFormatRgAnswers;

  @NonNull
  public final ForesightTextView timeFormatTv;

  @NonNull
  public final Group timeItems;

  @NonNull
  public final ForesightTextView tvAllNotifications;

  @NonNull
  public final ForesightTextView watchSettingsDescTv;

  @NonNull
  public final View watchSettingsDivider;

  @NonNull
  public final ForesightTextView watchSettingsHeadingTv;

  /**
   * The subclass reads this on each icon rebind. If it is null, the four icon ImageViews receive a
   * null drawable.
   */
  @Bindable
  protected DrawableResolver mSecondaryIconViewModel;

  /**
   * The setter stores this value, but the icon lookup reads the static IconNames.DEFAULT_ICON, so
   * a different value here does not change what is drawn.
   */
  @Bindable
  protected IconNames mSecondaryIconNames;

  /**
   * The subclass must pass views in exactly this parameter order. Several neighbouring parameters
   * share a type, such as RadioButton or ForesightTextView, so a swapped pair still compiles and
   * silently binds the wrong view. _localFieldCount is passed straight to ViewDataBinding; the
   * subclass shown passes 0.
   */
  protected LayoutWatchSettingsBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RadioButton appNotificationNo, RadioGroup appNotificationRgAnswers,
      ForesightTextView appNotificationTv, RadioButton appNotificationYes, ImageView callBtn,
      RadioButton callRbNo, RadioButton callRbYes, RadioGroup callRgAnswers, ForesightTextView callTv,
      Group dateItems, RadioButton dateRb, RadioGroup dateRgAnswers, ForesightTextView dateTv,
      Group distanceItems, RadioButton distanceKmRb, RadioButton distanceMilesRb,
      RadioGroup distanceRgAnswers, ForesightTextView distanceTv, ImageView gmailBtn,
      RadioButton gmailRbNo, RadioButton gmailRbYes, RadioGroup gmailRgAnswers,
      ForesightTextView gmailTv, ImageView haNotificationBtn, RadioButton monthRb,
      RadioButton notificationsRbNo, RadioButton notificationsRbYes,
      RadioGroup notificationsRgAnswers, ImageView smsBtn, RadioButton smsRbNo, RadioButton smsRbYes,
      RadioGroup smsRgAnswers, ForesightTextView smsTv, RadioButton timeFormat12Rb,
      RadioButton timeFormat24Rb, RadioGroup timeFormatRgAnswers, ForesightTextView timeFormatTv,
      Group timeItems, ForesightTextView tvAllNotifications, ForesightTextView watchSettingsDescTv,
      View watchSettingsDivider, ForesightTextView watchSettingsHeadingTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appNotificationNo = appNotificationNo;
    this.appNotificationRgAnswers = appNotificationRgAnswers;
    this.appNotificationTv = appNotificationTv;
    this.appNotificationYes = appNotificationYes;
    this.callBtn = callBtn;
    this.callRbNo = callRbNo;
    this.callRbYes = callRbYes;
    this.callRgAnswers = callRgAnswers;
    this.callTv = callTv;
    this.dateItems = dateItems;
    this.dateRb = dateRb;
    this.dateRgAnswers = dateRgAnswers;
    this.dateTv = dateTv;
    this.distanceItems = distanceItems;
    this.distanceKmRb = distanceKmRb;
    this.distanceMilesRb = distanceMilesRb;
    this.distanceRgAnswers = distanceRgAnswers;
    this.distanceTv = distanceTv;
    this.gmailBtn = gmailBtn;
    this.gmailRbNo = gmailRbNo;
    this.gmailRbYes = gmailRbYes;
    this.gmailRgAnswers = gmailRgAnswers;
    this.gmailTv = gmailTv;
    this.haNotificationBtn = haNotificationBtn;
    this.monthRb = monthRb;
    this.notificationsRbNo = notificationsRbNo;
    this.notificationsRbYes = notificationsRbYes;
    this.notificationsRgAnswers = notificationsRgAnswers;
    this.smsBtn = smsBtn;
    this.smsRbNo = smsRbNo;
    this.smsRbYes = smsRbYes;
    this.smsRgAnswers = smsRgAnswers;
    this.smsTv = smsTv;
    this.timeFormat12Rb = timeFormat12Rb;
    this.timeFormat24Rb = timeFormat24Rb;
    this.timeFormatRgAnswers = timeFormatRgAnswers;
    this.timeFormatTv = timeFormatTv;
    this.timeItems = timeItems;
    this.tvAllNotifications = tvAllNotifications;
    this.watchSettingsDescTv = watchSettingsDescTv;
    this.watchSettingsDivider = watchSettingsDivider;
    this.watchSettingsHeadingTv = watchSettingsHeadingTv;
  }

  /**
   * The subclass implementation also marks the icons dirty and schedules a rebind. Assigning the
   * field directly would skip both steps.
   */
  public abstract void setSecondaryIconViewModel(@Nullable DrawableResolver secondaryIconViewModel);

  /**
   * Returns the last value given to the setter, or null if the setter has never been called.
   */
  @Nullable
  public DrawableResolver getSecondaryIconViewModel() {
    return mSecondaryIconViewModel;
  }

  /**
   * In the subclass this only stores the value. It marks nothing dirty and schedules no rebind.
   */
  public abstract void setSecondaryIconNames(@Nullable IconNames secondaryIconNames);

  @Nullable
  public IconNames getSecondaryIconNames() {
    return mSecondaryIconNames;
  }

  /**
   * Uses the process-wide default DataBindingComponent from DataBindingUtil, which is null unless
   * one was installed with setDefaultComponent.
   */
  @NonNull
  public static LayoutWatchSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWatchSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // Inflation goes through the given LayoutInflater. When attachToRoot is false, root only
    // supplies layout parameters for the new tree's root, and the caller must add the tree to a
    // parent.
    return (LayoutWatchSettingsBinding) DataBindingUtil.inflate(inflater, R.layout.layout_watch_settings, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutWatchSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the overload below, but with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutWatchSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // No parent is given and nothing is attached, so the root view gets no layout parameters from
    // a parent until the caller adds it to one.
    return (LayoutWatchSettingsBinding) DataBindingUtil.inflate(inflater, R.layout.layout_watch_settings, null, false, component);
  }

  /**
   * Wraps a tree already inflated from layout_watch_settings without inflating it again, using the
   * default component.
   */
  public static LayoutWatchSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutWatchSettingsBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // ViewDataBinding chooses the binding class from the layout id and builds it over the given
    // view.
    return (LayoutWatchSettingsBinding) ViewDataBinding.bind(component, view, R.layout.layout_watch_settings);
  }
}
