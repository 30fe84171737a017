/*
 * Declares the typed binding for layout_dashboard_auto_sleep. It exposes final references to seven
 * views. It also holds two protected variables, a DrawableResolver and an IconNames, which only a
 * concrete subclass writes through the abstract setters. Every inflate and bind overload ends in a
 * DataBindingUtil or ViewDataBinding call for this one layout resource, supplies the default
 * DataBindingComponent when none is given, and casts the result to this type.
 */
package com.elvodor.foresight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public abstract class LayoutDashboardAutoSleepBinding extends ViewDataBinding {

    public final TextView autoSleepEdit;
    public final RelativeLayout autoSleepParent;
    public final RelativeLayout mainView;
    public final SwitchCompat tbAutoSleep;
    public final TextView tvAutoSleepDesc;
    public final TextView tvAutoSleepHeader;
    public final TextView tvAutoSleepValue;
    /**
     * Stays null until the subclass setter assigns it; the getter below returns it unchanged.
     */
    protected DrawableResolver mSecondaryIconViewModel;
    protected IconNames mSecondaryIconNames;

    protected LayoutDashboardAutoSleepBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, TextView autoSleepEdit, RelativeLayout autoSleepParent, RelativeLayout mainView, SwitchCompat tbAutoSleep, TextView tvAutoSleepDesc, TextView tvAutoSleepHeader, TextView tvAutoSleepValue) {
        super(_bindingComponent, _root, _localFieldCount);
        this.autoSleepEdit = autoSleepEdit;
        this.autoSleepParent = autoSleepParent;
        this.mainView = mainView;
        this.tbAutoSleep = tbAutoSleep;
        this.tvAutoSleepDesc = tvAutoSleepDesc;
        this.tvAutoSleepHeader = tvAutoSleepHeader;
        this.tvAutoSleepValue = tvAutoSleepValue;
    }

    /**
     * The concrete binding both stores the resolver and marks it dirty, so the edit icon is
     * refreshed on the next binding pass.
     */
    public abstract void setSecondaryIconViewModel(DrawableResolver secondaryIconViewModel);

    public DrawableResolver getSecondaryIconViewModel() {
        return this.mSecondaryIconViewModel;
    }

    /**
     * The concrete implementation only stores this value.
     */
    public abstract void setSecondaryIconNames(IconNames secondaryIconNames);

    public IconNames getSecondaryIconNames() {
        return this.mSecondaryIconNames;
    }

    public static LayoutDashboardAutoSleepBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutDashboardAutoSleepBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        // With attachToRoot false, the parent only supplies layout parameters and the inflated
        // root is not added to it.
        return (LayoutDashboardAutoSleepBinding)DataBindingUtil.inflate(inflater, R.layout.layout_dashboard_auto_sleep, root, attachToRoot, component);
    }

    public static LayoutDashboardAutoSleepBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutDashboardAutoSleepBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // Passes a null parent and false, so the inflated root has no parent layout parameters and
        // stays detached.
        return (LayoutDashboardAutoSleepBinding)DataBindingUtil.inflate(inflater, R.layout.layout_dashboard_auto_sleep, null, false, component);
    }

    public static LayoutDashboardAutoSleepBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutDashboardAutoSleepBinding bind(View view, DataBindingComponent component) {
        // Attaches a binding to a view already inflated from this layout, using the inherited
        // static bind with this layout's resource id.
        return (LayoutDashboardAutoSleepBinding)bind(component, view, R.layout.layout_dashboard_auto_sleep);
    }
}
