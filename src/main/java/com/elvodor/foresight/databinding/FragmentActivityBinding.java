/*
 * Declares the binding for the fragment_activity layout: public final fields for its views, the
 * two bindable variables, and static inflate and bind factories. The factories pass
 * R.layout.fragment_activity to DataBindingUtil, which returns whichever subclass matches the
 * inflated layout. FragmentActivityBindingImpl and FragmentActivityBindingLandImpl each fill these
 * fields from their own slot table and pass null for views their layout lacks. Callers therefore
 * have to null-check those fields.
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

import com.elvodor.foresight.utils.CircleArcProgres;
import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public abstract class FragmentActivityBinding extends ViewDataBinding {
  /**
   * Read by the subclasses' executeBindings. Change it through setIconViewModel, so the dirty bit
   * and the rebind request follow.
   */
  @Bindable
  protected DrawableResolver mIconViewModel;

  /**
   * Change it through setIconNames; the subclasses forward it to their nested binding only when
   * its dirty bit is set.
   */
  @Bindable
  protected IconNames mIconNames;

  public final TextView activityArcProgress;

  public final LinearLayout activityDataSection;

  public final TextView activityGoalSteps;

  public final LinearLayout activityNoDataSection;

  public final LinearLayout activityStepsView;

  public final CircleArcProgres bangThreshold;

  public final TextView btnEditGoal;

  public final ImageView caloriesImage;

  /**
   * Null in FragmentActivityBindingImpl; only FragmentActivityBindingLandImpl supplies it.
   */
  public final View centerGuideline;

  public final TextView dateTodayReading;

  public final TextView distanceUnit;

  public final View div;

  /**
   * Null in FragmentActivityBindingImpl.
   */
  public final LinearLayout imageLl;

  public final ImageView milesImage;

  public final ImageView ocIndicate;

  public final ImageView stepsImage;

  /**
   * Null in FragmentActivityBindingImpl.
   */
  public final TextView title;

  /**
   * Both FragmentActivityBindingImpl and FragmentActivityBindingLandImpl pass null here.
   */
  public final LinearLayout titleParent;

  public final TextView tvStepsWalked;

  public final TextView txtvwCalories;

  public final TextView txtvwMiles;

  public final TextView txtvwSteps;

  /**
   * Null in FragmentActivityBindingImpl.
   */
  public final LinearLayout valueParent;

  /**
   * Parameters follow the field order exactly, so each subclass must pass its views in this
   * sequence. A shift by one position either breaks a cast or assigns the wrong view. Passing null
   * is allowed and is how a variant marks a view it lacks.
   */
  protected FragmentActivityBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount,
      TextView activityArcProgress, LinearLayout activityDataSection, TextView activityGoalSteps,
      LinearLayout activityNoDataSection, LinearLayout activityStepsView,
      CircleArcProgres bangThreshold, TextView btnEditGoal, ImageView caloriesImage,
      View centerGuideline, TextView dateTodayReading, TextView distanceUnit, View div,
      LinearLayout imageLl, ImageView milesImage, ImageView ocIndicate, ImageView stepsImage,
      TextView title, LinearLayout titleParent, TextView tvStepsWalked, TextView txtvwCalories,
      TextView txtvwMiles, TextView txtvwSteps, LinearLayout valueParent) {
    // The local field count tells ViewDataBinding how many observable fields to track; both
    // subclasses pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityArcProgress = activityArcProgress;
    this.activityDataSection = activityDataSection;
    this.activityGoalSteps = activityGoalSteps;
    this.activityNoDataSection = activityNoDataSection;
    this.activityStepsView = activityStepsView;
    this.bangThreshold = bangThreshold;
    this.btnEditGoal = btnEditGoal;
    this.caloriesImage = caloriesImage;
    this.centerGuideline = centerGuideline;
    this.dateTodayReading = dateTodayReading;
    this.distanceUnit = distanceUnit;
    this.div = div;
    this.imageLl = imageLl;
    this.milesImage = milesImage;
    this.ocIndicate = ocIndicate;
    this.stepsImage = stepsImage;
    this.title = title;
    this.titleParent = titleParent;
    this.tvStepsWalked = tvStepsWalked;
    this.txtvwCalories = txtvwCalories;
    this.txtvwMiles = txtvwMiles;
    this.txtvwSteps = txtvwSteps;
    this.valueParent = valueParent;
  }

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

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, so custom binding adapters registered through
    // DataBindingUtil still apply.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
    // The cast holds only because the layout inflated is fragment_activity, whose binding class
    // extends this type.
    return ((FragmentActivityBinding)(DataBindingUtil.inflate(inflater, R.layout.fragment_activity, root, attachToRoot, component)));
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable DataBindingComponent component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root to a
    // container itself.
    return ((FragmentActivityBinding)(DataBindingUtil.inflate(inflater, R.layout.fragment_activity, null, false, component)));
  }

  @NonNull
  public static FragmentActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent component) {
    // Binds an already inflated view; the cast assumes the view was inflated from
    // fragment_activity.
    return ((FragmentActivityBinding)(bind(component, view, R.layout.fragment_activity)));
  }
}
