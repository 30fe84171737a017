/*
 * Declares the typed handle for the activity_daily_report layout. It holds thirteen views as final
 * fields, the icon view model and icon names variables, and static factories that either inflate
 * the layout or attach to an existing view. DataBindingUtil creates the concrete subclass
 * registered for this layout resource. The setters are abstract, so that subclass decides how a
 * new value affects rebinding.
 */
package com.elvodor.foresight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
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

public abstract class ActivityDailyReportBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bpContainer;

  @NonNull
  public final ImageView bpImage;

  @NonNull
  public final Button btnGotIt;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final RelativeLayout sleepContainer;

  @NonNull
  public final ImageView sleepImage;

  @NonNull
  public final RelativeLayout stepContainer;

  @NonNull
  public final ImageView stepImage;

  @NonNull
  public final TextView tvBpReport;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDisclaimer;

  @NonNull
  public final TextView tvSleepReport;

  @NonNull
  public final TextView tvStepReport;

  @Bindable
  protected DrawableResolver mIconViewModel;

  /**
   * Read back through getIconNames; whether setting it triggers any redraw depends on the subclass
   * setter.
   */
  @Bindable
  protected IconNames mIconNames;

  /**
   * The views arrive already looked up and cast by the subclass. _localFieldCount tells
   * ViewDataBinding how many observable fields to track.
   */
  protected ActivityDailyReportBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout bpContainer, ImageView bpImage, Button btnGotIt, ImageView logo,
      RelativeLayout sleepContainer, ImageView sleepImage, RelativeLayout stepContainer,
      ImageView stepImage, TextView tvBpReport, TextView tvDate, TextView tvDisclaimer,
      TextView tvSleepReport, TextView tvStepReport) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bpContainer = bpContainer;
    this.bpImage = bpImage;
    this.btnGotIt = btnGotIt;
    this.logo = logo;
    this.sleepContainer = sleepContainer;
    this.sleepImage = sleepImage;
    this.stepContainer = stepContainer;
    this.stepImage = stepImage;
    this.tvBpReport = tvBpReport;
    this.tvDate = tvDate;
    this.tvDisclaimer = tvDisclaimer;
    this.tvSleepReport = tvSleepReport;
    this.tvStepReport = tvStepReport;
  }

  /**
   * Abstract so the layout-specific subclass controls which dirty bit is set and whether a rebind
   * is requested.
   */
  public abstract void setIconViewModel(@Nullable DrawableResolver iconViewModel);

  public DrawableResolver getIconViewModel() {
    return mIconViewModel;
  }

  /**
   * Same contract as the view model setter; a subclass may store the value without scheduling any
   * work.
   */
  public abstract void setIconNames(@Nullable IconNames iconNames);

  public IconNames getIconNames() {
    return mIconNames;
  }

  @NonNull
  public static ActivityDailyReportBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the process-wide default component, which stays null unless
    // DataBindingUtil.setDefaultComponent was called.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDailyReportBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil returns the binding class registered for this layout
    // id; root and attachToRoot behave as in LayoutInflater.inflate.
    return (ActivityDailyReportBinding)DataBindingUtil.inflate(inflater, R.layout.activity_daily_report, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityDailyReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityDailyReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with false yields a detached view tree whose root layout params are not
    // resolved against any parent.
    return (ActivityDailyReportBinding)DataBindingUtil.inflate(inflater, R.layout.activity_daily_report, null, false, bindingComponent);
  }

  public static ActivityDailyReportBinding bind(@NonNull View view) {
    // Attaches to a view that is already inflated instead of creating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityDailyReportBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells DataBindingUtil which binding class to build around the given view.
    return (ActivityDailyReportBinding)bind(bindingComponent, view, R.layout.activity_daily_report);
  }
}
