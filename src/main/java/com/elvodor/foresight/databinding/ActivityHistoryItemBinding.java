/*
 * Declares the typed binding for the activity_history_item layout. It holds the iconViewModel and
 * iconNames variables and exposes 20 final view references, which the concrete binding fills
 * through the constructor. Its static inflate and bind overloads all resolve to the same layout
 * id. Overloads that take no DataBindingComponent use DataBindingUtil's default component.
 */
package com.elvodor.foresight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Callers reach the row's views directly through these public final fields, for example the swipe
 * layout and the delete icon, instead of calling findViewById.
 */
public abstract class ActivityHistoryItemBinding extends ViewDataBinding {

    /**
     * This field is set only by the subclass setters and is returned unchanged by
     * getIconViewModel.
     */
    @Nullable
    protected com.elvodor.foresight.view.viewmodel.DrawableResolver mIconViewModel;

    /**
     * This field is stored by the subclass setters and is returned unchanged by getIconNames.
     */
    @Nullable
    protected com.elvodor.foresight.utils.IconNames mIconNames;

    /**
     * These references are assigned once in the constructor and never change, so they point to the
     * views of the single row this binding was made for.
     */
    @NonNull
    public final android.widget.TextView activityDistanceCovered;
    @NonNull
    public final com.daimajia.swipe.SwipeLayout activitySwipeItem;
    @NonNull
    public final android.widget.ImageView arrow;
    @NonNull
    public final android.widget.LinearLayout childView;
    @NonNull
    public final android.widget.TextView distanceTxt;
    @NonNull
    public final android.widget.RelativeLayout goalRv;
    @NonNull
    public final android.widget.ImageView ivDelete;
    @NonNull
    public final android.widget.LinearLayout llRightIcons;
    @NonNull
    public final android.widget.ImageView ocIndicate;
    @NonNull
    public final android.widget.LinearLayout parentLayout;
    @NonNull
    public final android.widget.RelativeLayout rlDelete;
    @NonNull
    public final android.widget.LinearLayout swipeSection;
    @NonNull
    public final android.widget.TextView tvCalories;
    @NonNull
    public final android.widget.TextView tvCaloriesUnit;
    @NonNull
    public final android.widget.TextView tvCaloriesValue;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.widget.TextView tvEfficiency;
    @NonNull
    public final android.widget.TextView tvEfficiencyValue;
    @NonNull
    public final android.widget.TextView tvSteps;
    @NonNull
    public final android.widget.TextView tvStepsValue;

    /**
     * A subclass must pass the views in exactly this parameter order. Two views of the same type
     * in swapped positions would still compile and would land in the wrong fields.
     */
    protected ActivityHistoryItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        , android.widget.TextView activityDistanceCovered, com.daimajia.swipe.SwipeLayout activitySwipeItem
        , android.widget.ImageView arrow, android.widget.LinearLayout childView, android.widget.TextView distanceTxt
        , android.widget.RelativeLayout goalRv, android.widget.ImageView ivDelete
        , android.widget.LinearLayout llRightIcons, android.widget.ImageView ocIndicate
        , android.widget.LinearLayout parentLayout, android.widget.RelativeLayout rlDelete
        , android.widget.LinearLayout swipeSection, android.widget.TextView tvCalories
        , android.widget.TextView tvCaloriesUnit, android.widget.TextView tvCaloriesValue
        , android.widget.TextView tvDate, android.widget.TextView tvEfficiency
        , android.widget.TextView tvEfficiencyValue, android.widget.TextView tvSteps
        , android.widget.TextView tvStepsValue
    ) {
        // Only the component, the root and the count of observed fields go to the base class, and
        // the views are stored below.
        super(bindingComponent, root, localFieldCount);
        this.activityDistanceCovered = activityDistanceCovered;
        this.activitySwipeItem = activitySwipeItem;
        this.arrow = arrow;
        this.childView = childView;
        this.distanceTxt = distanceTxt;
        this.goalRv = goalRv;
        this.ivDelete = ivDelete;
        this.llRightIcons = llRightIcons;
        this.ocIndicate = ocIndicate;
        this.parentLayout = parentLayout;
        this.rlDelete = rlDelete;
        this.swipeSection = swipeSection;
        this.tvCalories = tvCalories;
        this.tvCaloriesUnit = tvCaloriesUnit;
        this.tvCaloriesValue = tvCaloriesValue;
        this.tvDate = tvDate;
        this.tvEfficiency = tvEfficiency;
        this.tvEfficiencyValue = tvEfficiencyValue;
        this.tvSteps = tvSteps;
        this.tvStepsValue = tvStepsValue;
    }
    /**
     * The concrete binding decides how setting this variable marks the binding dirty and schedules
     * a rebind.
     */
    public abstract void setIconNames(@Nullable com.elvodor.foresight.utils.IconNames IconNames);

    @Nullable
    public com.elvodor.foresight.view.viewmodel.DrawableResolver getIconViewModel() {
        return mIconViewModel;
    }

    @Nullable
    public com.elvodor.foresight.utils.IconNames getIconNames() {
        return mIconNames;
    }
    public abstract void setIconViewModel(@Nullable com.elvodor.foresight.view.viewmodel.DrawableResolver IconViewModel);

    @NonNull
    public static ActivityHistoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload uses the default component and then takes the detached path below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHistoryItemBinding inflate(@NonNull LayoutInflater inflater, androidx.databinding.DataBindingComponent bindingComponent) {
        // It inflates with no parent and no attach, so the caller must add the returned root to a
        // container, such as a list's parent view.
        return (ActivityHistoryItemBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.elvodor.heartadvisor.R.layout.activity_history_item, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload keeps the caller's parent and attach choice and adds only the default
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHistoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the root view is added to the given parent during inflation.
        return (ActivityHistoryItemBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.elvodor.heartadvisor.R.layout.activity_history_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHistoryItemBinding bind(@NonNull View view) {
        // This overload binds an already inflated row using the default component.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHistoryItemBinding bind(@NonNull View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // The binding is looked up by this layout's id, so the view must come from the
        // activity_history_item layout.
        return (ActivityHistoryItemBinding)bind(bindingComponent, view, com.elvodor.heartadvisor.R.layout.activity_history_item);
    }

}
