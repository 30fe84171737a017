/*
 * Holds the typed view references and the two variable fields shared by the bar chart history
 * layout variants. It also offers static factories that inflate or bind the
 * fragment_history_bar_chart layout through DataBindingUtil. Subclasses implement the two setters
 * and fill the view fields through the constructor. The getters here read the protected fields
 * those setters assign.
 */
package com.elvodor.foresight.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentHistoryBarChartBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Assigned once in the constructor. A layout variant may pass null for a view it lacks: the
     * portrait implementation does this for chartParentView, while the landscape one supplies it.
     */
    public final com.github.mikephil.charting.charts.BarChart barChart;
    public final androidx.constraintlayout.widget.ConstraintLayout chartParent;
    public final android.widget.LinearLayout chartParentView;
    public final android.widget.TextView editGoal;
    public final android.widget.RelativeLayout emptyTextContainer;
    public final android.widget.ImageView expandChart;
    public final android.view.View rlSleepModeDetails;
    public final android.widget.TextView tvGoal;
    // variables
    protected com.elvodor.foresight.utils.IconNames mIconNames;
    protected com.elvodor.foresight.view.viewmodel.DrawableResolver mIconViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding unchanged. The views are assigned in parameter
     * order, so subclasses must pass their slots in exactly this order.
     */
    protected FragmentHistoryBarChartBinding(DataBindingComponent _bindingComponent, View _root, int _localFieldCount
        , com.github.mikephil.charting.charts.BarChart barChart
        , androidx.constraintlayout.widget.ConstraintLayout chartParent
        , android.widget.LinearLayout chartParentView
        , android.widget.TextView editGoal
        , android.widget.RelativeLayout emptyTextContainer
        , android.widget.ImageView expandChart
        , android.view.View rlSleepModeDetails
        , android.widget.TextView tvGoal
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barChart = barChart;
        this.chartParent = chartParent;
        this.chartParentView = chartParentView;
        this.editGoal = editGoal;
        this.emptyTextContainer = emptyTextContainer;
        this.expandChart = expandChart;
        this.rlSleepModeDetails = rlSleepModeDetails;
        this.tvGoal = tvGoal;
    }
    /**
     * Abstract, so each implementation decides whether assigning the value also schedules a
     * rebind.
     */
    public abstract void setIconNames(com.elvodor.foresight.utils.IconNames IconNames);
    public com.elvodor.foresight.utils.IconNames getIconNames() {
        return mIconNames;
    }
    public abstract void setIconViewModel(com.elvodor.foresight.view.viewmodel.DrawableResolver IconViewModel);
    public com.elvodor.foresight.view.viewmodel.DrawableResolver getIconViewModel() {
        return mIconViewModel;
    }

    /**
     * Uses the default binding component. attachToRoot decides whether the inflated tree is added
     * to root.
     */
    public static FragmentHistoryBarChartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHistoryBarChartBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (FragmentHistoryBarChartBinding)DataBindingUtil.inflate(inflater, com.elvodor.heartadvisor.R.layout.fragment_history_bar_chart, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root view
     * itself.
     */
    public static FragmentHistoryBarChartBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    public static FragmentHistoryBarChartBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return (FragmentHistoryBarChartBinding)DataBindingUtil.inflate(inflater, com.elvodor.heartadvisor.R.layout.fragment_history_bar_chart, null, false, bindingComponent);
    }
    public static FragmentHistoryBarChartBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The view must have been inflated from fragment_history_bar_chart, and the cast assumes the
     * returned binding is of this type.
     */
    public static FragmentHistoryBarChartBinding bind(View view, DataBindingComponent bindingComponent) {
        return (FragmentHistoryBarChartBinding)bind(bindingComponent, view, com.elvodor.heartadvisor.R.layout.fragment_history_bar_chart);
    }
}
