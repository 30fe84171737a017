/*
 * Binds the Sw600dp variant of the fragment_history layout, placing a localized start icon on the
 * activity, blood pressure, sleep and weight labels. The constructor maps ten slots, clears view
 * tags and calls invalidateAll. setIconViewModel and invalidateAll mark bits and request a rebind.
 * executeBindings takes and clears the mask under the lock and refreshes all four icons together
 * when bit 0x2 or 0x4 is set.
 */
package com.elvodor.foresight.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public class FragmentHistoryBindingSw600dpImpl extends FragmentHistoryBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids map to slots 5 to 9; slot 0 holds the ConstraintLayout root and slots 1 to 4 the
        // four labels, located by view tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_top, 5);
        sViewsWithIds.put(R.id.rl_blood_pressure, 6);
        sViewsWithIds.put(R.id.rl_activity, 7);
        sViewsWithIds.put(R.id.rl_sleep, 8);
        sViewsWithIds.put(R.id.rl_weight, 9);
    }
    /**
     * All bits are set at first; invalidateAll in the constructor replaces this with 0x4.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    private final ConstraintLayout mboundView0;

    public FragmentHistoryBindingSw600dpImpl(DataBindingComponent bindingComponent, View root) {
        // The count 10 must exceed the highest slot index, 9.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private FragmentHistoryBindingSw600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is rl_blood_pressure and slot 7 rl_activity, yet rlActivity comes first in the
        // base constructor, so the indices run 7 then 6; the casts throw ClassCastException if a
        // slot holds another view type.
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
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvActivity.setTag(null);
        this.tvBloodPressure.setTag(null);
        this.tvSleep.setTag(null);
        this.tvWeight.setTag(null);
        setRootTag(root);
        // With the mask at 0x4 the first pass sets all four icons, to null if no resolver has been
        // given yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the mask; dropping a pending 0x2 is harmless since 0x4 alone passes
                // the 0x6 check.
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
        // Ids 4 and 2 are the only ones accepted; anything else returns false, and a wrongly typed
        // value throws ClassCastException.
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
    /**
     * @param IconViewModel The new drawable resolver for the view model
     */
    @Override
    public void setIconViewModel(DrawableResolver IconViewModel) {
        this.mIconViewModel = IconViewModel;
        synchronized(this) {
            // Under the lock, so the bit cannot slip in between executeBindings reading the mask
            // and zeroing it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are tracked, since the constructor passed zero, so nothing here
        // triggers a rebind.
        return false;

    }


    @Override
    @SuppressWarnings("unchecked")
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together; a change landing afterwards sets new bits and is
            // applied in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrawableResolver iconViewModel = mIconViewModel;
        Drawable iconViewModelGetLocalizedDrawableIconNamesSleep = null;
        String iconNamesSleep = null;
        Drawable iconViewModelGetLocalizedDrawableIconNamesWeight = null;
        String iconNamesWeight = null;
        Drawable iconViewModelGetLocalizedDrawableIconNamesActivity = null;
        String iconNamesActivity = null;
        Drawable iconViewModelGetLocalizedDrawableIconNamesBloodPressure = null;
        String iconNamesBloodPressure = null;

        // Example: after invalidateAll the mask is 0x4 and 0x4 & 0x6 = 0x4, so each name is read
        // from IconNames and resolved; with a null resolver each drawable stays null.
        if ((dirtyFlags & 0x6L) != 0) {



                // read IconNames.sleep
                iconNamesSleep = IconNames.sleep;
                // read IconViewModel.getLocalizedDrawable(IconNames.sleep)
                iconViewModelGetLocalizedDrawableIconNamesSleep = iconViewModel != null ? iconViewModel.getLocalizedDrawable(iconNamesSleep) : null;
                // read IconNames.weight
                iconNamesWeight = IconNames.weight;
                // read IconViewModel.getLocalizedDrawable(IconNames.weight)
                iconViewModelGetLocalizedDrawableIconNamesWeight = iconViewModel != null ? iconViewModel.getLocalizedDrawable(iconNamesWeight) : null;
                // read IconNames.activity
                iconNamesActivity = IconNames.activity;
                // read IconViewModel.getLocalizedDrawable(IconNames.activity)
                iconViewModelGetLocalizedDrawableIconNamesActivity = iconViewModel != null ? iconViewModel.getLocalizedDrawable(iconNamesActivity) : null;
                // read IconNames.bloodPressure
                iconNamesBloodPressure = IconNames.bloodPressure;
                // read IconViewModel.getLocalizedDrawable(IconNames.bloodPressure)
                iconViewModelGetLocalizedDrawableIconNamesBloodPressure = iconViewModel != null ? iconViewModel.getLocalizedDrawable(iconNamesBloodPressure) : null;
        }
        // batch finished
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setDrawableStart(this.tvActivity, iconViewModelGetLocalizedDrawableIconNamesActivity);
            TextViewBindingAdapter.setDrawableStart(this.tvBloodPressure, iconViewModelGetLocalizedDrawableIconNamesBloodPressure);
            TextViewBindingAdapter.setDrawableStart(this.tvSleep, iconViewModelGetLocalizedDrawableIconNamesSleep);
            TextViewBindingAdapter.setDrawableStart(this.tvWeight, iconViewModelGetLocalizedDrawableIconNamesWeight);
        }
    }
}
