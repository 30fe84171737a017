/*
 * Declares the binding type for the blood pressure history layout. Public final fields expose the
 * layout's views, two protected fields hold the icon resolver and the icon names, and static
 * inflate and bind helpers produce a binding for R.layout.fragment_blood_pressure_history. The
 * constructor only stores the views it is given, after passing the observed-field count to
 * ViewDataBinding. Subclasses choose which views each layout supplies and implement the two
 * abstract setters, which handle any dirty tracking and rebinding. The getters simply return the
 * stored fields.
 */
package com.elvodor.foresight.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvodor.heartadvisor.R;

/**
 * The constructor is protected, so instances come from subclasses; the static helpers return
 * whichever subclass DataBindingUtil creates for this layout.
 */
public abstract class FragmentBloodPressureHistoryBinding extends androidx.databinding.ViewDataBinding {

    // views
    @NonNull
    public final android.view.View flGraphSectionContainer;
    /**
     * A LineChart from the MPAndroidChart library.
     */
    @NonNull
    public final com.github.mikephil.charting.charts.LineChart graph;
    @NonNull
    public final android.widget.RadioGroup graphSelectionRg;
    @NonNull
    public final android.widget.ImageView ivCalendar;
    @NonNull
    public final android.widget.ImageView ivCollapse;
    @NonNull
    public final android.widget.ImageView ivLeftArrow;
    @NonNull
    public final android.widget.ImageView ivRightArrow;
    @NonNull
    public final android.widget.LinearLayout llContainer;
    @NonNull
    public final android.widget.LinearLayout llGraphSectionContainer;
    @NonNull
    public final android.widget.RadioButton rbCustom;
    @NonNull
    public final android.widget.RadioButton rbDaily;
    @NonNull
    public final android.widget.RadioButton rbMonthly;
    @NonNull
    public final android.widget.RadioButton rbPressue;
    @NonNull
    public final android.widget.RadioButton rbPulse;
    @NonNull
    public final android.widget.RadioButton rbWeekly;
    @NonNull
    public final android.widget.RadioGroup rgTopSelection;
    @NonNull
    public final android.widget.RelativeLayout rlDateContainer;
    @NonNull
    public final android.widget.RelativeLayout rlDateSection;
    @NonNull
    public final android.widget.RelativeLayout rlGraphContainer;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvBloodPressure;
    @NonNull
    public final android.widget.TextView tvDate;
    @NonNull
    public final android.view.View understandReadingLl;
    // variables
        @Nullable
    protected com.elvodor.foresight.view.viewmodel.DrawableResolver mIconViewModel;
        /**
         * Written by setIconNames and returned unchanged by getIconNames.
         */
        @Nullable
    protected com.elvodor.foresight.utils.IconNames mIconNames;

    /**
     * Each view parameter is assigned to the field of the same name. A subclass may pass null for
     * a view its layout does not contain.
     */
    protected FragmentBloodPressureHistoryBinding(androidx.databinding.DataBindingComponent _bindingComponent, android.view.View _root, int _localFieldCount
        , android.view.View flGraphSectionContainer
        , com.github.mikephil.charting.charts.LineChart graph
        , android.widget.RadioGroup graphSelectionRg
        , android.widget.ImageView ivCalendar
        , android.widget.ImageView ivCollapse
        , android.widget.ImageView ivLeftArrow
        , android.widget.ImageView ivRightArrow
        , android.widget.LinearLayout llContainer
        , android.widget.LinearLayout llGraphSectionContainer
        , android.widget.RadioButton rbCustom
        , android.widget.RadioButton rbDaily
        , android.widget.RadioButton rbMonthly
        , android.widget.RadioButton rbPressue
        , android.widget.RadioButton rbPulse
        , android.widget.RadioButton rbWeekly
        , android.widget.RadioGroup rgTopSelection
        , android.widget.RelativeLayout rlDateContainer
        , android.widget.RelativeLayout rlDateSection
        , android.widget.RelativeLayout rlGraphContainer
        , androidx.recyclerview.widget.RecyclerView rvBloodPressure
        , android.widget.TextView tvDate
        , android.view.View understandReadingLl
    ) {
        // Must come first, as Java requires. The count tells the parent how many observable fields
        // the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.flGraphSectionContainer = flGraphSectionContainer;
        this.graph = graph;
        this.graphSelectionRg = graphSelectionRg;
        this.ivCalendar = ivCalendar;
        this.ivCollapse = ivCollapse;
        this.ivLeftArrow = ivLeftArrow;
        this.ivRightArrow = ivRightArrow;
        this.llContainer = llContainer;
        this.llGraphSectionContainer = llGraphSectionContainer;
        this.rbCustom = rbCustom;
        this.rbDaily = rbDaily;
        this.rbMonthly = rbMonthly;
        this.rbPressue = rbPressue;
        this.rbPulse = rbPulse;
        this.rbWeekly = rbWeekly;
        this.rgTopSelection = rgTopSelection;
        this.rlDateContainer = rlDateContainer;
        this.rlDateSection = rlDateSection;
        this.rlGraphContainer = rlGraphContainer;
        this.rvBloodPressure = rvBloodPressure;
        this.tvDate = tvDate;
        this.understandReadingLl = understandReadingLl;
    }
    /**
     * Implementations decide whether setting a resolver marks the binding dirty and schedules a
     * rebind.
     */
    public abstract void setIconViewModel(@Nullable com.elvodor.foresight.view.viewmodel.DrawableResolver IconViewModel);
    @Nullable
    public com.elvodor.foresight.view.viewmodel.DrawableResolver getIconViewModel() {
        // Returns the last resolver set, or null if none has been set.
        return mIconViewModel;
    }
    /**
     * Implementations decide whether this value triggers any rebinding.
     */
    public abstract void setIconNames(@Nullable com.elvodor.foresight.utils.IconNames IconNames);
    @Nullable
    public com.elvodor.foresight.utils.IconNames getIconNames() {
        return mIconNames;
    }
    @NonNull
    public static FragmentBloodPressureHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent registered with DataBindingUtil, which may be
        // null.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBloodPressureHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable androidx.databinding.DataBindingComponent component) {
        // When attachToRoot is true, the inflated view is added to root. When it is false, root
        // only supplies layout parameters. The cast holds because the layout id determines the
        // binding class that is created.
        return (FragmentBloodPressureHistoryBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_blood_pressure_history, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentBloodPressureHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent; the returned root is neither attached to anything nor given a
        // parent's layout parameters.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBloodPressureHistoryBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable androidx.databinding.DataBindingComponent component) {
        // Equivalent to the three-argument form with a null root and attachToRoot false.
        return (FragmentBloodPressureHistoryBinding)androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_blood_pressure_history, null, false, component);
    }
    @NonNull
    public static FragmentBloodPressureHistoryBinding bind(@NonNull android.view.View view) {
        // Works on a view already inflated from this layout; nothing new is inflated.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentBloodPressureHistoryBinding bind(@NonNull android.view.View view, @Nullable androidx.databinding.DataBindingComponent component) {
        // Calls ViewDataBinding's static bind with the fixed layout id, so the matching subclass
        // is built for the view.
        return (FragmentBloodPressureHistoryBinding)bind(component, view, R.layout.fragment_blood_pressure_history);
    }
}
