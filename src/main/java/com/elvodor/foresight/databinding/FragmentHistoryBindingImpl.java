/*
 * Binds the default fragment_history layout: it keeps references to the layout's views and sets a
 * localized start icon on each of the four section labels, activity, blood pressure, sleep and
 * weight. The constructor fills ten slots, clears the tags of the tag-found views and calls
 * invalidateAll. setIconViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings takes and clears the bits under the lock, then refreshes all four icons together
 * whenever bit 0x2 or 0x4 was set. Icon names come from static fields of IconNames.
 */
package com.elvodor.foresight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.heartadvisor.R;

public class FragmentHistoryBindingImpl extends FragmentHistoryBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots 5 to 9 are found by layout id; slot 0 is the root and slots 1 to 4 are the text
        // views found by view tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 5);
        sViewsWithIds.put(R.id.rl_blood_pressure, 6);
        sViewsWithIds.put(R.id.rl_activity, 7);
        sViewsWithIds.put(R.id.rl_sleep, 8);
        sViewsWithIds.put(R.id.rl_weight, 9);
    }
    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Ten slots cover indices 0 to 9, the largest being 9 in sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: rl_activity maps to slot
        // 7 and goes second as rlActivity, while rl_blood_pressure, slot 6, goes third; swapping
        // two indices would bind the wrong view or throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clears the tags that let mapBindings find the root and the four labels.
        this.mboundView0.setTag(null);
        this.tvActivity.setTag(null);
        this.tvBloodPressure.setTag(null);
        this.tvSleep.setTag(null);
        this.tvWeight.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: a pending 0x2 is dropped, which changes nothing because
                // 0x4 alone passes the 0x6 test.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until a pass clears the mask, and again after
            // setIconViewModel or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 4 goes to setIconNames and id 2 to setIconViewModel; any other id returns false and
        // changes nothing, and a value of the wrong type throws ClassCastException.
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

    @Override
    public void setIconNames(com.elvodor.foresight.utils.IconNames IconNames) {
        this.mIconNames = IconNames;
    }
    @Override
    public void setIconViewModel(com.elvodor.foresight.view.viewmodel.DrawableResolver IconViewModel) {
        this.mIconViewModel = IconViewModel;
        synchronized(this) {
            // Set under the lock so the bit is not lost while executeBindings swaps the mask to
            // zero.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Zero local fields were registered, so no field change ever needs a rebind.
        return false;

    }


    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing in one locked step means a later change sets fresh bits for
            // another pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvodor.foresight.view.viewmodel.DrawableResolver iconViewModel = mIconViewModel;
        android.graphics.drawable.Drawable iconViewModelGetLocalizedDrawableIconNamesSleep = null;
        java.lang.String iconNamesSleep = null;
        android.graphics.drawable.Drawable iconViewModelGetLocalizedDrawableIconNamesWeight = null;
        java.lang.String iconNamesWeight = null;
        android.graphics.drawable.Drawable iconViewModelGetLocalizedDrawableIconNamesActivity = null;
        java.lang.String iconNamesActivity = null;
        android.graphics.drawable.Drawable iconViewModelGetLocalizedDrawableIconNamesBloodPressure = null;
        java.lang.String iconNamesBloodPressure = null;

        // For example, after setIconViewModel the mask is 0x2 and 0x2 & 0x6 = 0x2, so all four
        // drawables are fetched; a null resolver leaves all four null.
        if ((dirtyFlags & 0x6L) != 0) {



                // read IconNames.sleep
                iconNamesSleep = IconNames.sleep;
                // read IconViewModel.getLocalizedDrawable(IconNames.sleep)
                iconViewModelGetLocalizedDrawableIconNamesSleep = ((iconViewModel) != null) ? iconViewModel.getLocalizedDrawable(iconNamesSleep) : null;
                // read IconNames.weight
                iconNamesWeight = IconNames.weight;
                // read IconViewModel.getLocalizedDrawable(IconNames.weight)
                iconViewModelGetLocalizedDrawableIconNamesWeight = ((iconViewModel) != null) ? iconViewModel.getLocalizedDrawable(iconNamesWeight) : null;
                // read IconNames.activity
                iconNamesActivity = IconNames.activity;
                // read IconViewModel.getLocalizedDrawable(IconNames.activity)
                iconViewModelGetLocalizedDrawableIconNamesActivity = ((iconViewModel) != null) ? iconViewModel.getLocalizedDrawable(iconNamesActivity) : null;
                // read IconNames.bloodPressure
                iconNamesBloodPressure = IconNames.bloodPressure;
                // read IconViewModel.getLocalizedDrawable(IconNames.bloodPressure)
                iconViewModelGetLocalizedDrawableIconNamesBloodPressure = ((iconViewModel) != null) ? iconViewModel.getLocalizedDrawable(iconNamesBloodPressure) : null;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            // A null drawable here leaves the label with no start icon.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvActivity, iconViewModelGetLocalizedDrawableIconNamesActivity);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvBloodPressure, iconViewModelGetLocalizedDrawableIconNamesBloodPressure);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvSleep, iconViewModelGetLocalizedDrawableIconNamesSleep);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvWeight, iconViewModelGetLocalizedDrawableIconNamesWeight);
        }
    }
}
