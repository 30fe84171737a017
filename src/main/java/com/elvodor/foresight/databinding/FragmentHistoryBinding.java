/*
 * Declares the views and the two variables that the fragment_history bindings share, and offers
 * static factories that inflate or bind that layout. Subclasses pass the views in through the
 * constructor and own the dirty-flag logic behind the abstract setters; the getters just return
 * what those setters stored.
 */
package com.elvodor.foresight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvodor.heartadvisor.R;

public abstract class FragmentHistoryBinding extends ViewDataBinding {
    /**
     * May be null: the Sw600dpLand binding passes null for it, so check before use.
     */
    public final LinearLayout llTop;
    public final RelativeLayout rlActivity;
    public final RelativeLayout rlBloodPressure;
    public final RelativeLayout rlSleep;
    public final RelativeLayout rlWeight;
    public final TextView tvActivity;
    public final TextView tvBloodPressure;
    public final TextView tvSleep;
    public final TextView tvWeight;
    /**
     * Read by subclasses in executeBindings to turn each icon name into a drawable; when it is
     * null every bound icon is null.
     */
    protected com.elvodor.foresight.view.viewmodel.DrawableResolver mIconViewModel;
    protected com.elvodor.foresight.utils.IconNames mIconNames;
    protected FragmentHistoryBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , LinearLayout llTop
        , RelativeLayout rlActivity
        , RelativeLayout rlBloodPressure
        , RelativeLayout rlSleep
        , RelativeLayout rlWeight
        , TextView tvActivity
        , TextView tvBloodPressure
        , TextView tvSleep
        , TextView tvWeight
    ) {
        // The local field count is the number of observable fields the binding watches; every
        // subclass shown passes zero.
        super(_bindingComponent, _root, _localFieldCount);
        this.llTop = llTop;
        this.rlActivity = rlActivity;
        this.rlBloodPressure = rlBloodPressure;
        this.rlSleep = rlSleep;
        this.rlWeight = rlWeight;
        this.tvActivity = tvActivity;
        this.tvBloodPressure = tvBloodPressure;
        this.tvSleep = tvSleep;
        this.tvWeight = tvWeight;
    }
    public abstract void setIconViewModel(com.elvodor.foresight.view.viewmodel.DrawableResolver IconViewModel);
    /**
     * Returns the resolver last passed to setIconViewModel, or null if none was set.
     */
    public com.elvodor.foresight.view.viewmodel.DrawableResolver getIconViewModel() {
        return mIconViewModel;
    }
    public abstract void setIconNames(com.elvodor.foresight.utils.IconNames IconNames);
    public com.elvodor.foresight.utils.IconNames getIconNames() {
        return mIconNames;
    }
    public static FragmentHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; the four-argument form lets callers supply their
        // own.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHistoryBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_history, root, attachToRoot, bindingComponent);
    }
    public static FragmentHistoryBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHistoryBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With no parent, the inflated root is attached nowhere and no parent layout params are
        // applied to it.
        return androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_history, null, false, bindingComponent);
    }
    public static FragmentHistoryBinding bind(View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHistoryBinding bind(View view, DataBindingComponent bindingComponent) {
        // The cast assumes the view comes from the fragment_history layout.
        return (FragmentHistoryBinding)bind(bindingComponent, view, R.layout.fragment_history);
    }
}
