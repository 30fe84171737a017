/*
 * Declares the typed binding for layout_dashboard_weight_bcm. It gives callers final references to
 * twenty views for weight, BMI, visceral fat, reading date, goal editing and extra links, plus two
 * protected variables that only a concrete subclass assigns through the abstract setters. Every
 * static inflate overload resolves through DataBindingUtil.inflate for this layout resource, and
 * every static bind overload through the inherited ViewDataBinding.bind. Each fills in the default
 * DataBindingComponent when none is given and casts the result to this type. Getters hand back
 * whatever the subclass setters last stored.
 */
package com.elvodor.foresight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public abstract class LayoutDashboardWeightBcmBinding extends ViewDataBinding {

    public final ImageView ivArrow;
    public final LinearLayout muscleFatDetailView;
    public final ImageView ocIndicateBcm;
    public final LinearLayout parentLayout;
    /**
     * This field and rlUnderstandingReading are RelativeLayouts; parentLayout and
     * muscleFatDetailView are LinearLayouts.
     */
    public final RelativeLayout rlExtraLinks;
    public final RelativeLayout rlUnderstandingReading;
    public final TextView tvAddReadingBcm;
    public final TextView tvBmiCategory;
    public final TextView tvBmiCategoryValue;
    public final TextView tvBmiTitle;
    public final TextView tvBmiValueBcm;
    public final TextView tvEditGoalBcm;
    public final TextView tvManualBcmView;
    public final TextView tvUnderstandLabel;
    public final TextView tvViseralFatVal;
    public final TextView tvViseralTitle;
    public final TextView tvWeightTitle;
    public final TextView tvWeightUnitBcm;
    public final TextView tvWeightValueBcm;
    public final TextView weightReadingDateBcm;
    /**
     * Null until the concrete setter assigns it; getSecondaryIconViewModel returns it unchanged.
     */
    protected DrawableResolver mSecondaryIconViewModel;
    /**
     * Written only through the abstract setSecondaryIconNames and read back by its getter.
     */
    protected IconNames mSecondaryIconNames;

    /**
     * Stores every view argument as passed. A subclass must supply them in exactly this order,
     * because neighbouring parameters share a type and a swap would still compile.
     */
    protected LayoutDashboardWeightBcmBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount, ImageView ivArrow, LinearLayout muscleFatDetailView, ImageView ocIndicateBcm, LinearLayout parentLayout, RelativeLayout rlExtraLinks, RelativeLayout rlUnderstandingReading, TextView tvAddReadingBcm, TextView tvBmiCategory, TextView tvBmiCategoryValue, TextView tvBmiTitle, TextView tvBmiValueBcm, TextView tvEditGoalBcm, TextView tvManualBcmView, TextView tvUnderstandLabel, TextView tvViseralFatVal, TextView tvViseralTitle, TextView tvWeightTitle, TextView tvWeightUnitBcm, TextView tvWeightValueBcm, TextView weightReadingDateBcm) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.muscleFatDetailView = muscleFatDetailView;
        this.ocIndicateBcm = ocIndicateBcm;
        this.parentLayout = parentLayout;
        this.rlExtraLinks = rlExtraLinks;
        this.rlUnderstandingReading = rlUnderstandingReading;
        this.tvAddReadingBcm = tvAddReadingBcm;
        this.tvBmiCategory = tvBmiCategory;
        this.tvBmiCategoryValue = tvBmiCategoryValue;
        this.tvBmiTitle = tvBmiTitle;
        this.tvBmiValueBcm = tvBmiValueBcm;
        this.tvEditGoalBcm = tvEditGoalBcm;
        this.tvManualBcmView = tvManualBcmView;
        this.tvUnderstandLabel = tvUnderstandLabel;
        this.tvViseralFatVal = tvViseralFatVal;
        this.tvViseralTitle = tvViseralTitle;
        this.tvWeightTitle = tvWeightTitle;
        this.tvWeightUnitBcm = tvWeightUnitBcm;
        this.tvWeightValueBcm = tvWeightValueBcm;
        this.weightReadingDateBcm = weightReadingDateBcm;
    }

    /**
     * Left to the concrete binding, which decides whether setting the resolver schedules a rebind.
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
    public static LayoutDashboardWeightBcmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutDashboardWeightBcmBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent component) {
        // With attachToRoot false, the parent only provides layout parameters and the inflated
        // root is not added to it.
        return (LayoutDashboardWeightBcmBinding)DataBindingUtil.inflate(inflater, R.layout.layout_dashboard_weight_bcm, root, attachToRoot, component);
    }

    public static LayoutDashboardWeightBcmBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutDashboardWeightBcmBinding inflate(LayoutInflater inflater, DataBindingComponent component) {
        // A null parent with false leaves the root detached and without parent layout parameters.
        return (LayoutDashboardWeightBcmBinding)DataBindingUtil.inflate(inflater, R.layout.layout_dashboard_weight_bcm, null, false, component);
    }

    public static LayoutDashboardWeightBcmBinding bind(View view) {
        // Uses the default component, like the other short overloads.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static LayoutDashboardWeightBcmBinding bind(View view, DataBindingComponent component) {
        // Attaches a binding to a view already inflated from layout_dashboard_weight_bcm, via the
        // inherited static bind.
        return (LayoutDashboardWeightBcmBinding)bind(component, view, R.layout.layout_dashboard_weight_bcm);
    }
}
