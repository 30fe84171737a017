/*
 * Declares the typed view references and two bindable variables for the app messages settings
 * layout, plus static entry points that inflate or bind that layout. DataBindingUtil resolves
 * R.layout.layout_app_messages_settings to a concrete subclass, which fills every final view field
 * through the protected constructor and implements the two abstract setters. Callers then read the
 * views from the fields and set the variables; the getters return whatever the subclass setters
 * stored in the protected fields.
 */
package com.elvodor.foresight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvodor.foresight.utils.ForesightTextView;
import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public abstract class LayoutAppMessagesSettingsBinding extends ViewDataBinding {
  /**
   * Every view field is final and filled once by the constructor; the NonNull annotations hold
   * only if the concrete subclass passes a view for each argument.
   */
  @NonNull
  public final RadioButton activityRbNo;

  @NonNull
  public final RadioButton activityRbYes;

  @NonNull
  public final RelativeLayout activityRl;

  @NonNull
  public final ConstraintLayout appSettingsCl;

  @NonNull
  public final View appSettingsDivider;

  @NonNull
  public final ForesightTextView appSettingsHeadingTv;

  @NonNull
  public final LinearLayout appsConstLyt;

  @NonNull
  public final RadioButton bloodPressureRbNo;

  @NonNull
  public final RadioButton bloodPressureRbYes;

  @NonNull
  public final RelativeLayout bloodPressureRl;

  @NonNull
  public final ForesightTextView goToWatchSettingsTv;

  @NonNull
  public final ImageView googleFitIv;

  @NonNull
  public final RelativeLayout googleFitRel;

  @NonNull
  public final ImageView hintNight;

  @NonNull
  public final ImageView hintNotification;

  @NonNull
  public final ImageView hintWeight;

  @NonNull
  public final ImageView ivActivity;

  @NonNull
  public final ImageView ivBloodPressure;

  @NonNull
  public final ImageView ivMuscleFat;

  @NonNull
  public final ImageView ivOverView;

  @NonNull
  public final ImageView ivSleep;

  @NonNull
  public final ImageView ivWeight;

  @NonNull
  public final RadioButton muscleFatRbNo;

  @NonNull
  public final RadioButton muscleFatRbYes;

  @NonNull
  public final RelativeLayout muscleFatRl;

  @NonNull
  public final RadioButton nightmodeRbNo;

  @NonNull
  public final RadioButton nightmodeRbYes;

  /**
   * The RadioGroup fields hold the radio buttons declared next to them; reading a choice means
   * checking the group or the individual Yes and No buttons.
   */
  @NonNull
  public final RadioGroup nightmodeRgAnswers;

  @NonNull
  public final ForesightTextView nightmodeTv;

  @NonNull
  public final RadioButton notificationsRbNo;

  @NonNull
  public final RadioButton notificationsRbYes;

  @NonNull
  public final RadioGroup notificationsRgAnswers;

  @NonNull
  public final ForesightTextView notificationsTv;

  @NonNull
  public final ImageView ocIv;

  @NonNull
  public final RelativeLayout ocRel;

  @NonNull
  public final RadioButton overViewRbNo;

  @NonNull
  public final RadioButton overViewRbYes;

  @NonNull
  public final RelativeLayout overViewRl;

  @NonNull
  public final RadioGroup rgActivity;

  @NonNull
  public final RadioGroup rgBloodPressure;

  @NonNull
  public final RadioGroup rgMuscleFat;

  @NonNull
  public final RadioGroup rgOverView;

  @NonNull
  public final RadioGroup rgSleep;

  @NonNull
  public final RadioGroup rgWeight;

  @NonNull
  public final ImageView samsungHealthIv;

  @NonNull
  public final RelativeLayout samsungHealthRel;

  @NonNull
  public final ConstraintLayout shareDataOptionAppSettings;

  @NonNull
  public final ForesightTextView shareDataTv;

  @NonNull
  public final RadioButton sleepRbNo;

  @NonNull
  public final RadioButton sleepRbYes;

  @NonNull
  public final RelativeLayout sleepRl;

  @NonNull
  public final ForesightTextView trackingTv;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvBloodPressure;

  @NonNull
  public final ForesightTextView tvGoogleFit;

  @NonNull
  public final TextView tvMuscleFat;

  @NonNull
  public final ForesightTextView tvOc;

  @NonNull
  public final TextView tvOverView;

  @NonNull
  public final ForesightTextView tvSamsungHealth;

  @NonNull
  public final TextView tvSleep;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final RadioButton weightRbNo;

  @NonNull
  public final RadioButton weightRbYes;

  @NonNull
  public final RelativeLayout weightRl;

  /**
   * Protected so the concrete subclass can assign it in its setter and read it while binding;
   * getSecondaryIconViewModel returns it unchanged.
   */
  @Bindable
  protected DrawableResolver mSecondaryIconViewModel;

  /**
   * Written by the subclass setter and returned by getSecondaryIconNames.
   */
  @Bindable
  protected IconNames mSecondaryIconNames;

  /**
   * Argument order must match the casts in the subclass's super call, since every view is taken by
   * position, not by id.
   */
  protected LayoutAppMessagesSettingsBinding(DataBindingComponent _bindingComponent, View _root,
      int _localFieldCount, RadioButton activityRbNo, RadioButton activityRbYes,
      RelativeLayout activityRl, ConstraintLayout appSettingsCl, View appSettingsDivider,
      ForesightTextView appSettingsHeadingTv, LinearLayout appsConstLyt,
      RadioButton bloodPressureRbNo, RadioButton bloodPressureRbYes, RelativeLayout bloodPressureRl,
      ForesightTextView goToWatchSettingsTv, ImageView googleFitIv, RelativeLayout googleFitRel,
      ImageView hintNight, ImageView hintNotification, ImageView hintWeight, ImageView ivActivity,
      ImageView ivBloodPressure, ImageView ivMuscleFat, ImageView ivOverView, ImageView ivSleep,
      ImageView ivWeight, RadioButton muscleFatRbNo, RadioButton muscleFatRbYes,
      RelativeLayout muscleFatRl, RadioButton nightmodeRbNo, RadioButton nightmodeRbYes,
      RadioGroup nightmodeRgAnswers, ForesightTextView nightmodeTv, RadioButton notificationsRbNo,
      RadioButton notificationsRbYes, RadioGroup notificationsRgAnswers,
      ForesightTextView notificationsTv, ImageView ocIv, RelativeLayout ocRel,
      RadioButton overViewRbNo, RadioButton overViewRbYes, RelativeLayout overViewRl,
      RadioGroup rgActivity, RadioGroup rgBloodPressure, RadioGroup rgMuscleFat,
      RadioGroup rgOverView, RadioGroup rgSleep, RadioGroup rgWeight, ImageView samsungHealthIv,
      RelativeLayout samsungHealthRel, ConstraintLayout shareDataOptionAppSettings,
      ForesightTextView shareDataTv, RadioButton sleepRbNo, RadioButton sleepRbYes,
      RelativeLayout sleepRl, ForesightTextView trackingTv, TextView tvActivity,
      TextView tvBloodPressure, ForesightTextView tvGoogleFit, TextView tvMuscleFat,
      ForesightTextView tvOc, TextView tvOverView, ForesightTextView tvSamsungHealth,
      TextView tvSleep, TextView tvWeight, RadioButton weightRbNo, RadioButton weightRbYes,
      RelativeLayout weightRl) {
    // The local field count sizes the superclass's table of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityRbNo = activityRbNo;
    this.activityRbYes = activityRbYes;
    this.activityRl = activityRl;
    this.appSettingsCl = appSettingsCl;
    this.appSettingsDivider = appSettingsDivider;
    this.appSettingsHeadingTv = appSettingsHeadingTv;
    this.appsConstLyt = appsConstLyt;
    this.bloodPressureRbNo = bloodPressureRbNo;
    this.bloodPressureRbYes = bloodPressureRbYes;
    this.bloodPressureRl = bloodPressureRl;
    this.goToWatchSettingsTv = goToWatchSettingsTv;
    this.googleFitIv = googleFitIv;
    this.googleFitRel = googleFitRel;
    this.hintNight = hintNight;
    this.hintNotification = hintNotification;
    this.hintWeight = hintWeight;
    this.ivActivity = ivActivity;
    this.ivBloodPressure = ivBloodPressure;
    this.ivMuscleFat = ivMuscleFat;
    this.ivOverView = ivOverView;
    this.ivSleep = ivSleep;
    this.ivWeight = ivWeight;
    this.muscleFatRbNo = muscleFatRbNo;
    this.muscleFatRbYes = muscleFatRbYes;
    this.muscleFatRl = muscleFatRl;
    this.nightmodeRbNo = nightmodeRbNo;
    this.nightmodeRbYes = nightmodeRbYes;
    this.nightmodeRgAnswers = nightmodeRgAnswers;
    this.nightmodeTv = nightmodeTv;
    this.notificationsRbNo = notificationsRbNo;
    this.notificationsRbYes = notificationsRbYes;
    this.notificationsRgAnswers = notificationsRgAnswers;
    this.notificationsTv = notificationsTv;
    this.ocIv = ocIv;
    this.ocRel = ocRel;
    this.overViewRbNo = overViewRbNo;
    this.overViewRbYes = overViewRbYes;
    this.overViewRl = overViewRl;
    this.rgActivity = rgActivity;
    this.rgBloodPressure = rgBloodPressure;
    this.rgMuscleFat = rgMuscleFat;
    this.rgOverView = rgOverView;
    this.rgSleep = rgSleep;
    this.rgWeight = rgWeight;
    this.samsungHealthIv = samsungHealthIv;
    this.samsungHealthRel = samsungHealthRel;
    this.shareDataOptionAppSettings = shareDataOptionAppSettings;
    this.shareDataTv = shareDataTv;
    this.sleepRbNo = sleepRbNo;
    this.sleepRbYes = sleepRbYes;
    this.sleepRl = sleepRl;
    this.trackingTv = trackingTv;
    this.tvActivity = tvActivity;
    this.tvBloodPressure = tvBloodPressure;
    this.tvGoogleFit = tvGoogleFit;
    this.tvMuscleFat = tvMuscleFat;
    this.tvOc = tvOc;
    this.tvOverView = tvOverView;
    this.tvSamsungHealth = tvSamsungHealth;
    this.tvSleep = tvSleep;
    this.tvWeight = tvWeight;
    this.weightRbNo = weightRbNo;
    this.weightRbYes = weightRbYes;
    this.weightRl = weightRl;
  }

  /**
   * Implemented by the concrete binding, which decides whether a change marks the binding dirty
   * and schedules a rebind.
   */
  public abstract void setSecondaryIconViewModel(@Nullable DrawableResolver secondaryIconViewModel);

  @Nullable
  public DrawableResolver getSecondaryIconViewModel() {
    return mSecondaryIconViewModel;
  }

  /**
   * Abstract like the view model setter, so how a change reaches the views depends on the subclass
   * implementation.
   */
  public abstract void setSecondaryIconNames(@Nullable IconNames secondaryIconNames);

  @Nullable
  public IconNames getSecondaryIconNames() {
    return mSecondaryIconNames;
  }

  /**
   * Convenience form that uses whatever default component DataBindingUtil holds, which may be
   * null.
   */
  @NonNull
  public static LayoutAppMessagesSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the binding layout.
   * @param root An optional view hierarchy to search for components that have IDs in the layout.
   * @param attachToRoot True to try and attach the inflated layout to the provided root, false otherwise.
   */
  @NonNull
  public static LayoutAppMessagesSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // DataBindingUtil.inflate creates the views and the binding registered for this layout
    // resource; the cast holds because that binding extends this class.
    return (LayoutAppMessagesSettingsBinding)DataBindingUtil.inflate(inflater, R.layout.layout_app_messages_settings, root, attachToRoot, bindingComponent);
  }

  /**
   * @param inflater The LayoutInflater used to inflate the binding layout.
   */
  @NonNull
  public static LayoutAppMessagesSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @param inflater The LayoutInflater used to inflate the binding layout.
   */
  @NonNull
  public static LayoutAppMessagesSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // With a null parent and attachToRoot false, the inflated root has no parent, and its layout
    // attributes are not resolved against one until the caller adds it somewhere.
    return (LayoutAppMessagesSettingsBinding)DataBindingUtil.inflate(inflater, R.layout.layout_app_messages_settings, null, false, bindingComponent);
  }

  /**
   * Builds a binding over a view that is already inflated, using the default component.
   */
  @NonNull
  public static LayoutAppMessagesSettingsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutAppMessagesSettingsBinding bind(@NonNull View view,
      @Nullable DataBindingComponent bindingComponent) {
    // Delegates to ViewDataBinding.bind with this layout's resource id, so view must be the root
    // of that layout for the returned binding to match its fields.
    return (LayoutAppMessagesSettingsBinding)bind(bindingComponent, view, R.layout.layout_app_messages_settings);
  }
}
