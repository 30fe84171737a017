/*
 * Declares the typed handle for the activity_goal_reached layout. It holds eight views as final
 * fields, one of them a CircleArcProgres, plus the icon view model and icon names variables and
 * static factories that inflate or bind the layout. The abstract setters are implemented by the
 * concrete subclass that DataBindingUtil creates for this layout resource.
 */
package com.elvodor.foresight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvodor.foresight.utils.CircleArcProgres;
import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public abstract class ActivityGoalReachedBinding extends ViewDataBinding {
  @NonNull
  public final Button btGotIt;

  @NonNull
  public final ImageView ivActivity;

  /**
   * Typed as the app's own CircleArcProgres view, so callers can use its methods without a cast.
   */
  @NonNull
  public final CircleArcProgres progressbar;

  @NonNull
  public final TextView tvActivityGoalStep;

  @NonNull
  public final TextView tvActvityArcProgess;

  @NonNull
  public final TextView tvGoal;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView tvKeepItUp;

  @Bindable
  protected DrawableResolver mIconViewModel;

  @Bindable
  protected IconNames mIconNames;

  /**
   * The subclass supplies each view already cast, in this parameter order; _localFieldCount sizes
   * ViewDataBinding's observer tracking.
   */
  protected ActivityGoalReachedBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      Button btGotIt, ImageView ivActivity, CircleArcProgres progressbar,
      TextView tvActivityGoalStep, TextView tvActvityArcProgess, TextView tvGoal, TextView tvHeader,
      TextView tvKeepItUp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btGotIt = btGotIt;
    this.ivActivity = ivActivity;
    this.progressbar = progressbar;
    this.tvActivityGoalStep = tvActivityGoalStep;
    this.tvActvityArcProgess = tvActvityArcProgess;
    this.tvGoal = tvGoal;
    this.tvHeader = tvHeader;
    this.tvKeepItUp = tvKeepItUp;
  }

  /**
   * Abstract, so which dirty bit it sets and whether it rebinds is decided in the concrete class.
   */
  public abstract void setIconViewModel(@Nullable DrawableResolver iconViewModel);

  public DrawableResolver getIconViewModel() {
    return mIconViewModel;
  }

  public abstract void setIconNames(@Nullable IconNames iconNames);

  public IconNames getIconNames() {
    return mIconNames;
  }

  @NonNull
  public static ActivityGoalReachedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot) {
    // Uses the default component, null unless set through DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGoalReachedBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The cast holds because DataBindingUtil returns the binding registered for
    // activity_goal_reached; root and attachToRoot follow LayoutInflater.inflate.
    return (ActivityGoalReachedBinding)DataBindingUtil.inflate(inflater, R.layout.activity_goal_reached, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static ActivityGoalReachedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityGoalReachedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent bindingComponent) {
    // A null parent with false produces a detached view tree for the caller to attach.
    return (ActivityGoalReachedBinding)DataBindingUtil.inflate(inflater, R.layout.activity_goal_reached, null, false, bindingComponent);
  }

  public static ActivityGoalReachedBinding bind(@NonNull View view) {
    // Wraps an already inflated view instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGoalReachedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The layout id tells DataBindingUtil which binding class to build for the view.
    return (ActivityGoalReachedBinding)bind(bindingComponent, view, R.layout.activity_goal_reached);
  }
}
