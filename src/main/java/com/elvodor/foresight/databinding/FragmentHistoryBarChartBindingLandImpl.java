/*
 * Binds the landscape bar chart history layout to a drawable resolver. It maps eight slots, passes
 * the views to the superclass with chartParentView taken from slot 4, clears binding tags and
 * invalidates everything. Assigning a resolver sets a dirty bit and requests a rebind. The later
 * executeBindings pass reads and clears the bits under the lock and puts the localized edit-goal
 * icon at the end of editGoal.
 */
package com.elvodor.foresight.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvodor.heartadvisor.R;

public class FragmentHistoryBarChartBindingLandImpl extends FragmentHistoryBarChartBinding  {

    /**
     * No included layouts are mapped, so all slots come from this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 3 to 7, including chart_parent_view at slot 4. Slots 0 to 2 are found by
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_sleep_mode_details, 3);
        sViewsWithIds.put(R.id.chart_parent_view, 4);
        sViewsWithIds.put(R.id.tv_goal, 5);
        sViewsWithIds.put(R.id.bar_chart, 6);
        sViewsWithIds.put(R.id.expandChart, 7);
    }

    public FragmentHistoryBarChartBindingLandImpl(DataBindingComponent bindingComponent, View root) {
        // 8 slots, indexes 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    /**
     * Each cast matches the superclass parameter at the same position. Unlike the portrait class,
     * no argument is null here.
     */
    private FragmentHistoryBarChartBindingLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0: nothing is observed, so onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[7]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[5]
            );
        // Removes the binding tags from the root and the two tagged views.
        this.chartParent.setTag(null);
        this.editGoal.setTag(null);
        this.emptyTextContainer.setTag(null);
        setRootTag(root);
        // Called last, so the rebind it requests sees every view field set.
        invalidateAll();
    }

    /**
     * Leaves only bit 0x4. That single bit still makes executeBindings redo the edit-goal
     * drawable.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Any remaining bit, the all-ones start value included, counts as pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Routes id 4 to setIconNames and id 2 to setIconViewModel. Anything else returns false.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (4 == variableId) {
            setIconNames((com.elvodor.foresight.utils.IconNames) variable);
        }
        else if (2 == variableId) {
            setIconViewModel((com.elvodor.foresight.view.viewmodel.DrawableResolver) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the value. No dirty bit is set and no rebind is requested.
     */
    @Override
    public void setIconNames(com.elvodor.foresight.utils.IconNames IconNames) {
        this.mIconNames = IconNames;
    }
    /**
     * Trace: mDirtyFlags 0 becomes 0x2. Then 0x2 & 0x6 = 0x2, so the next pass queries the new
     * resolver.
     */
    @Override
    public void setIconViewModel(com.elvodor.foresight.view.viewmodel.DrawableResolver IconViewModel) {
        this.mIconViewModel = IconViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells property-change listeners that variable 2 changed, before the rebind is requested.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Takes the dirty bits and resets them atomically, then uses a local copy of the resolver. A
     * concurrent change to the field does not affect the current pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // iconViewModel.getLocalizedDrawable(IconNames.EDIT_GOAL_ICON)
        Drawable iconViewModelGetLocalizedDrawableEditGoalIcon = null;
        // iconViewModel
        com.elvodor.foresight.view.viewmodel.DrawableResolver iconViewModel = mIconViewModel;
        // iconViewModel != null
        boolean iconViewModelJavaLangObjectNull = false;

        // True when the resolver changed (0x2) or everything was invalidated (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            iconViewModelJavaLangObjectNull = (iconViewModel) != (null);
            // A null resolver skips the lookup, so editGoal receives null.
            if (iconViewModelJavaLangObjectNull) {


                iconViewModelGetLocalizedDrawableEditGoalIcon = iconViewModel.getLocalizedDrawable(com.elvodor.foresight.utils.IconNames.EDIT_GOAL_ICON);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The drawable is placed at the end side of editGoal.
            TextViewBindingAdapter.setDrawableEnd(this.editGoal, iconViewModelGetLocalizedDrawableEditGoalIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): iconViewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
