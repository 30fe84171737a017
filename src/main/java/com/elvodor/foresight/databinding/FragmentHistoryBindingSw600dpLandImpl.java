/*
 * Binds the Sw600dpLand variant of fragment_history, whose root is a LinearLayout and which maps
 * no ll_top id, so the inherited llTop is null here. It puts a localized start icon on the
 * activity, blood pressure, sleep and weight labels. setIconViewModel and invalidateAll set dirty
 * bits and request a rebind. executeBindings takes and clears the bits under the lock, then
 * refreshes all four icons when bit 0x2 or 0x4 is set.
 */
package com.elvodor.foresight.databinding;

import android.view.View;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.heartadvisor.R;

public class FragmentHistoryBindingSw600dpLandImpl extends FragmentHistoryBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Only four ids are mapped, to slots 5 to 8; slot 0 is the LinearLayout root and slots 1
        // to 4 the labels found by view tag.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_blood_pressure, 5);
        sViewsWithIds.put(R.id.rl_activity, 6);
        sViewsWithIds.put(R.id.rl_sleep, 7);
        sViewsWithIds.put(R.id.rl_weight, 8);
    }
    // views
    private final android.widget.LinearLayout mboundView0;

    public FragmentHistoryBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots, indices 0 to 8, since the largest mapped index is 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // llTop is passed null, so code using the base class's llTop must handle that; rlActivity
        // is slot 6 and rlBloodPressure slot 5, following the base constructor's order rather than
        // slot order.
        super(bindingComponent, root, 0
            , null
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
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
                // Assignment, not OR: a pending 0x2 is dropped, which is harmless because 0x4 by
                // itself passes the 0x6 test.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true until executeBindings zeroes the mask, for instance right after
            // construction when the mask is 0x4.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts ids 4 and 2 only; other ids return false with no effect, and a value of the
        // wrong type throws ClassCastException.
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
            // The lock keeps this bit from being lost if executeBindings is swapping the mask to
            // zero at the same moment.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Always false: the constructor registered zero local fields.
        return false;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Reading and clearing together means later changes set new bits and get their own
            // pass.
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

        // After setIconViewModel(null) the mask is 0x2, and 0x2 & 0x6 = 0x2, so the block runs and
        // every drawable is left null, removing all four start icons.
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

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvActivity, iconViewModelGetLocalizedDrawableIconNamesActivity);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvBloodPressure, iconViewModelGetLocalizedDrawableIconNamesBloodPressure);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvSleep, iconViewModelGetLocalizedDrawableIconNamesSleep);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableStart(this.tvWeight, iconViewModelGetLocalizedDrawableIconNamesWeight);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
