/*
 * Declares the typed binding for the activity_history_explv_child_view layout. It holds the
 * iconViewModel and iconNames variables with getters and leaves the setters to the concrete
 * binding. Its static inflate and bind overloads all resolve to the same layout id. Overloads that
 * take no DataBindingComponent use DataBindingUtil's default component.
 */
package com.elvodor.foresight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * This class exposes no view fields. The layout's content reaches callers only through the
 * variables passed on to its included binding.
 */
public abstract class ActivityHistoryExplvChildViewBinding extends ViewDataBinding {

    /**
     * This field is written only by the subclass setters and is read back unchanged through
     * getIconViewModel.
     */
    @Nullable
    protected com.elvodor.foresight.view.viewmodel.DrawableResolver mIconViewModel;

    @Nullable
    protected com.elvodor.foresight.utils.IconNames mIconNames;

    /**
     * The layout has no view fields, so only the component, the root and the count of observed
     * fields are forwarded.
     */
    protected ActivityHistoryExplvChildViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount
        ) {
        super(bindingComponent, root, localFieldCount);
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
    public static ActivityHistoryExplvChildViewBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload uses the default component and then takes the detached path below.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHistoryExplvChildViewBinding inflate(@NonNull LayoutInflater inflater, androidx.databinding.DataBindingComponent bindingComponent) {
        // It inflates with no parent and no attach, so the caller must add the returned root to a
        // container.
        return (ActivityHistoryExplvChildViewBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.elvodor.heartadvisor.R.layout.activity_history_explv_child_view, null, false, bindingComponent);
    }

    @NonNull
    public static ActivityHistoryExplvChildViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload keeps the caller's parent and attach choice and adds only the default
        // component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHistoryExplvChildViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, androidx.databinding.DataBindingComponent bindingComponent) {
        // When attachToRoot is true, the root view is added to the given parent during inflation.
        return (ActivityHistoryExplvChildViewBinding)androidx.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.elvodor.heartadvisor.R.layout.activity_history_explv_child_view, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHistoryExplvChildViewBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHistoryExplvChildViewBinding bind(@NonNull View view, androidx.databinding.DataBindingComponent bindingComponent) {
        // This binds a view that has already been inflated, using this layout's id so that the
        // right binding class is built for it.
        return (ActivityHistoryExplvChildViewBinding)bind(bindingComponent, view, com.elvodor.heartadvisor.R.layout.activity_history_explv_child_view);
    }

}
