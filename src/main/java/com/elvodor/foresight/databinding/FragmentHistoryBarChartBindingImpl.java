/*
 * Binds the portrait bar chart history layout to a drawable resolver. The constructor maps seven
 * view slots, passes them to the superclass with no view for chartParentView, clears binding tags
 * and invalidates everything. A new resolver sets a dirty bit and requests a rebind.
 * executeBindings then consumes the bits and places the localized edit-goal icon at the end of
 * editGoal.
 */
package com.elvodor.foresight.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvodor.heartadvisor.R;

public class FragmentHistoryBarChartBindingImpl extends FragmentHistoryBarChartBinding  {

    /**
     * No included layouts are mapped, so every slot is filled from this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 3 to 6. Slots 0 to 2, the root, editGoal and emptyTextContainer, are found by
     * binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_sleep_mode_details, 3);
        sViewsWithIds.put(R.id.tv_goal, 4);
        sViewsWithIds.put(R.id.bar_chart, 5);
        sViewsWithIds.put(R.id.expandChart, 6);
    }

    public FragmentHistoryBarChartBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 7 slots, indexes 0 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    /**
     * The casts follow the superclass parameter order. The null fills the chartParentView
     * parameter, so that field stays null for this layout.
     */
    private FragmentHistoryBarChartBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.github.mikephil.charting.charts.BarChart) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , null
            , (android.widget.TextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.ImageView) bindings[6]
            , (android.view.View) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        // Clears the binding tags on the root and the two tagged views after mapping.
        this.chartParent.setTag(null);
        this.editGoal.setTag(null);
        this.emptyTextContainer.setTag(null);
        setRootTag(root);
        // Runs after every field is assigned, so the first rebind sees a complete object.
        invalidateAll();
    }

    /**
     * Replaces pending bits with 0x4, which passes the 0x6 test and reapplies the drawable.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any bit is set, including the all-ones initial value.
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
     * Id 4 routes to setIconNames and id 2 to setIconViewModel. Other ids return false. A wrong
     * type throws ClassCastException.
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
     * Stores the value without marking anything dirty or requesting a rebind.
     */
    @Override
    public void setIconNames(com.elvodor.foresight.utils.IconNames IconNames) {
        this.mIconNames = IconNames;
    }
    /**
     * Example: a clean mDirtyFlags becomes 0x2, and 0x2 & 0x6 is non-zero, so the next pass
     * reloads the edit-goal icon.
     */
    @Override
    public void setIconViewModel(com.elvodor.foresight.view.viewmodel.DrawableResolver IconViewModel) {
        this.mIconViewModel = IconViewModel;
        // Locked so this update cannot interleave with the read-and-reset in executeBindings.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and zeroes the bits in one locked step, then reads the resolver once into a local. A
     * setter that runs during the pass leaves its bit for the next pass.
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

        // Passes for a resolver change (0x2) or a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {
            iconViewModelJavaLangObjectNull = (iconViewModel) != (null);
            // With a null resolver the drawable stays null and null is handed to editGoal.
            if (iconViewModelJavaLangObjectNull) {


                iconViewModelGetLocalizedDrawableEditGoalIcon = iconViewModel.getLocalizedDrawable(com.elvodor.foresight.utils.IconNames.EDIT_GOAL_ICON);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The icon goes at the end side of editGoal, not the start.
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
