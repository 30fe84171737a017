/*
 * Binds the other variant of the blood pressure layout, which holds the chart, a radio group with
 * two buttons, and date navigation views, by mapping 15 views into the shared base fields. It
 * follows the same dirty-flag and rebind protocol as the other subclass, but executeBindings only
 * clears the flags and touches no view, so setting either variable changes nothing on screen.
 * Views found only in the other variant, such as the reading text views and ivInputSceneReading,
 * are null here.
 */
package com.elvodor.foresight.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public class FragmentBloodPressureBindingLandImpl extends FragmentBloodPressureBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 0 and 1 are missing because the ScrollView and graphSection are located by tag;
        // the constructor clears those two tags.
        sViewsWithIds.put(R.id.rl_date_section, 2);
        sViewsWithIds.put(R.id.rl_date_container, 3);
        sViewsWithIds.put(R.id.rl_left_nav, 4);
        sViewsWithIds.put(R.id.iv_left_nav, 5);
        sViewsWithIds.put(R.id.tv_center_text, 6);
        sViewsWithIds.put(R.id.rl_right_nav, 7);
        sViewsWithIds.put(R.id.iv_right_nav, 8);
        sViewsWithIds.put(R.id.graph_selector_rg, 9);
        sViewsWithIds.put(R.id.rb_pressue, 10);
        sViewsWithIds.put(R.id.rb_pulse, 11);
        sViewsWithIds.put(R.id.iv_collapse, 12);
        sViewsWithIds.put(R.id.rl_graph_container, 13);
        sViewsWithIds.put(R.id.chart, 14);
    }
    // holder for pending changes
    private long mDirtyFlags = -1;

    public FragmentBloodPressureBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // 15 slots, one past the highest index, 14, which holds the chart.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private FragmentBloodPressureBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes null for every base field this layout lacks, including ivInputSceneReading, so
        // code shared across variants must check those fields before use.
        super(bindingComponent, root, 0
            , (ScrollView) bindings[0]
            , (LineChart) bindings[14]
            , null
            , (View) bindings[1]
            , (RadioGroup) bindings[9]
            , (ImageView) bindings[12]
            , null
            , null
            , null
            , null
            , null
            , (ImageView) bindings[5]
            , null
            , (ImageView) bindings[8]
            , null
            , null
            , null
            , null
            , null
            , (RadioButton) bindings[10]
            , (RadioButton) bindings[11]
            , null
            , null
            , null
            , null
            , (RelativeLayout) bindings[3]
            , null
            , (RelativeLayout) bindings[2]
            , null
            , (RelativeLayout) bindings[13]
            , null
            , null
            , null
            , (RelativeLayout) bindings[4]
            , (RelativeLayout) bindings[7]
            , null
            , null
            , null
            , null
            , null
            , (TextView) bindings[6]
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            , null
            );
        this.bpScrollView.setTag(null);
        // graphSection comes from slot 1 here, a tag-located view, not from slot 5 as in the other
        // subclass.
        this.graphSection.setTag(null);
        setRootTag(root);
        // Still schedules a pass, though that pass only clears the flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts the same ids, 4 and 2, as the other subclass, so a caller setting variables
        // works on either variant.
        if (4 == variableId) {
            setIconNames((IconNames) variable);
        }
        else if (2 == variableId) {
            setIconViewModel((DrawableResolver) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setIconNames(IconNames IconNames) {
        this.mIconNames = IconNames;
    }

    @Override
    public void setIconViewModel(DrawableResolver IconViewModel) {
        // Only stores the resolver: no dirty bit, notification or rebind, because no binding here
        // reads it; getIconViewModel still returns it.
        this.mIconViewModel = IconViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so changes are never acted on.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Resetting the flags makes hasPendingBindings return false after a pass; no view is
            // updated.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
}
