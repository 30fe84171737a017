/*
 * Declares the typed binding for layout_dashboard_sleep_data. It keeps final references to
 * twenty-eight views, covering start, goal, sleep start and end, asleep-time and movement rows,
 * plus two protected variables that only a concrete subclass assigns. The static inflate overloads
 * go through DataBindingUtil.inflate, and the bind overloads go through the inherited
 * ViewDataBinding.bind. Each overload targets the same layout resource, falls back to the default
 * DataBindingComponent, and casts the result to this type. A caller inflates or binds, then sets
 * the DrawableResolver, and the subclass fills the edit and hint icons on its next binding pass.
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

public abstract class LayoutDashboardSleepDataBinding extends ViewDataBinding {

    public final ImageView arrow;
    public final TextView asleepTimeTxt;
    public final LinearLayout childView;
    public final TextView editGoal;
    public final LinearLayout first;
    /**
     * Typed only as View, so callers get no widget-specific methods without a cast.
     */
    public final View firstDivider;
    public final TextView highMovementTxt;
    /**
     * This image and the two hint images below it receive the same resolved hint drawable from the
     * concrete binding.
     */
    public final ImageView hintAsleepTime;
    public final ImageView hintHighMovement;
    public final ImageView hintLowMovement;
    public final TextView lowMovementTxt;
    public final LinearLayout parentLayout;
    /**
     * Also typed as a plain View, not as a layout class.
     */
    public final View rlSleepModeDetails;
    public final LinearLayout second;
    public final TextView sleepAsleepTime;
    public final TextView sleepHighMovement;
    public final TextView sleepLowMovement;
    public final TextView tvEndTimeValue;
    public final TextView tvGoal;
    public final TextView tvGoalValue;
    public final TextView tvSleepEndTime;
    public final TextView tvSleepStartTime;
    public final TextView tvSleepStartValue;
    public final TextView tvStartHrTitle;
    public final TextView tvStartHrValue;
    public final TextView tvStartMinTitle;
    public final TextView tvStartMinValue;
    public final TextView tvStartTime;
    /**
     * Stays null until the concrete setter runs. While it is null, the icon lookups are skipped
     * and the edit and hint views receive null drawables.
     */
    protected DrawableResolver mSecondaryIconViewModel;
    /**
     * Assigned by the concrete setSecondaryIconNames. That setter does not schedule a rebind, and
     * the binding pass does not read this field.
     */
    protected IconNames mSecondaryIconNames;

    /**
     * Stores each view exactly as passed. The concrete binding decides which slot of its mapped
     * bindings array supplies each argument, so the argument order here must match that call.
     */
    protected LayoutDashboardSleepDataBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView arrow, TextView asleepTimeTxt, LinearLayout childView, TextView editGoal, LinearLayout first, View firstDivider, TextView highMovementTxt, ImageView hintAsleepTime, ImageView hintHighMovement, ImageView hintLowMovement, TextView lowMovementTxt, LinearLayout parentLayout, View rlSleepModeDetails, LinearLayout second, TextView sleepAsleepTime, TextView sleepHighMovement, TextView sleepLowMovement, TextView tvEndTimeValue, TextView tvGoal, TextView tvGoalValue, TextView tvSleepEndTime, TextView tvSleepStartTime, TextView tvSleepStartValue, TextView tvStartHrTitle, TextView tvStartHrValue, TextView tvStartMinTitle, TextView tvStartMinValue, TextView tvStartTime) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.asleepTimeTxt = asleepTimeTxt;
        this.childView = childView;
        this.editGoal = editGoal;
        this.first = first;
        this.firstDivider = firstDivider;
        this.highMovementTxt = highMovementTxt;
        this.hintAsleepTime = hintAsleepTime;
        this.hintHighMovement = hintHighMovement;
        this.hintLowMovement = hintLowMovement;
        this.lowMovementTxt = lowMovementTxt;
        this.parentLayout = parentLayout;
        this.rlSleepModeDetails = rlSleepModeDetails;
        this.second = second;
        this.sleepAsleepTime = sleepAsleepTime;
        this.sleepHighMovement = sleepHighMovement;
        this.sleepLowMovement = sleepLowMovement;
        this.tvEndTimeValue = tvEndTimeValue;
        this.tvGoal = tvGoal;
        this.tvGoalValue = tvGoalValue;
        this.tvSleepEndTime = tvSleepEndTime;
        this.tvSleepStartTime = tvSleepStartTime;
        this.tvSleepStartValue = tvSleepStartValue;
        this.tvStartHrTitle = tvStartHrTitle;
        this.tvStartHrValue = tvStartHrValue;
        this.tvStartMinTitle = tvStartMinTitle;
        this.tvStartMinValue = tvStartMinValue;
        this.tvStartTime = tvStartTime;
    }

    /**
     * Implementations store the resolver and request a rebind, so the edit and hint icons are
     * re-resolved.
     */
    public abstract void setSecondaryIconViewModel(DrawableResolver secondaryIconViewModel);

    public DrawableResolver getSecondaryIconViewModel() {
        return this.mSecondaryIconViewModel;
    }

    public abstract void setSecondaryIconNames(IconNames secondaryIconNames);

    public IconNames getSecondaryIconNames() {
        return this.mSecondaryIconNames;
    }

    /**
     * Delegates to the four-argument overload with the default component.
     */
    public static LayoutDashboardSleepDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutDashboardSleepDataBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        // With attachToRoot false, the parent only supplies layout parameters; the inflated root
        // is not added to it.
        return (LayoutDashboardSleepDataBinding)DataBindingUtil.inflate(inflater, R.layout.layout_dashboard_sleep_data, root, attachToRoot, component);
    }

    public static LayoutDashboardSleepDataBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutDashboardSleepDataBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // A null parent and false leave the inflated root detached and without parent layout
        // parameters.
        return (LayoutDashboardSleepDataBinding)DataBindingUtil.inflate(inflater, R.layout.layout_dashboard_sleep_data, null, false, component);
    }

    public static LayoutDashboardSleepDataBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutDashboardSleepDataBinding bind(View view, DataBindingComponent component) {
        // Attaches a binding to a view already inflated from layout_dashboard_sleep_data.
        return (LayoutDashboardSleepDataBinding)bind(component, view, R.layout.layout_dashboard_sleep_data);
    }
}
