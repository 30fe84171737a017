/*
 * Declares the view handles and icon inputs for the insights layout, plus the static ways to
 * obtain a binding for it. A concrete subclass supplies the located views through the constructor
 * and implements the two setters, and the getters return whatever those setters last stored. The
 * inflate overloads create the layout through DataBindingUtil, while bind attaches to a view tree
 * already built from it. Overloads without a DataBindingComponent fall back to the default one.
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
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

import me.relex.circleindicator.CircleIndicator;

/**
 * This class contains all insights view elements/widgets.
 * */
public abstract class ActivityInsightsBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout bpContainer;

  @NonNull
  public final Button btnGotIt;

  @NonNull
  public final ViewPager insightPager;

  @NonNull
  public final CircleIndicator insightPagerIndicator;

  @NonNull
  public final ImageView logo;

  @NonNull
  public final LinearLayoutCompat lytBottom;

  @NonNull
  public final TextView tvInsights;

  @NonNull
  public final TextView tvInsightsDisclaimer;

  // variables
  protected DrawableResolver mIconViewModel;
  /**
   * Both inputs may be null. They are kept protected so a subclass can read them in its bindings
   * pass.
   */
  protected IconNames mIconNames;

  /**
   * localFieldCount is the number of observable fields the subclass tracks. Each view argument is
   * stored exactly as given.
   */
  protected ActivityInsightsBinding(DataBindingComponent bindingComponent, View view, int localFieldCount,
      RelativeLayout bpContainer, Button btnGotIt, ViewPager insightPager,
      CircleIndicator insightPagerIndicator, ImageView logo, LinearLayoutCompat lytBottom,
      TextView tvInsights, TextView tvInsightsDisclaimer) {
    super(bindingComponent, view, localFieldCount);
    this.bpContainer = bpContainer;
    this.btnGotIt = btnGotIt;
    this.insightPager = insightPager;
    this.insightPagerIndicator = insightPagerIndicator;
    this.logo = logo;
    this.lytBottom = lytBottom;
    this.tvInsights = tvInsights;
    this.tvInsightsDisclaimer = tvInsightsDisclaimer;
  }

  /**
   * Each subclass decides whether setting a value marks anything dirty or schedules a rebind.
   */
  public abstract void setIconViewModel(@Nullable
      DrawableResolver iconViewModel);

  @Nullable
  public DrawableResolver getIconViewModel() {
    return mIconViewModel;
  }

  public abstract void setIconNames(@Nullable
      IconNames iconNames);

  @Nullable
  public IconNames getIconNames() {
    return mIconNames;
  }

  @NonNull
  public static ActivityInsightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses the app-wide default component, which is null unless one has been set.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInsightsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, DataBindingComponent bindingComponent) {
    // With attachToParent false, the parent only supplies layout parameters. The cast holds
    // because activity_insights resolves to a subclass of this type.
    return (ActivityInsightsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_insights, parent, attachToParent, bindingComponent);
  }

  @NonNull
  public static ActivityInsightsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInsightsBinding inflate(@NonNull LayoutInflater inflater,
      DataBindingComponent bindingComponent) {
    // Inflates with no parent, so the root gets no layout parameters from a container.
    return (ActivityInsightsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_insights, null, false, bindingComponent);
  }

  @NonNull
  public static ActivityInsightsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityInsightsBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
    // The view must have been inflated from activity_insights for the cast to hold.
    return (ActivityInsightsBinding) bind(bindingComponent, view, R.layout.activity_insights);
  }
}
