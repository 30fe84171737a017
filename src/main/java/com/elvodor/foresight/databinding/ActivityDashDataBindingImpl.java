/*
 * Puts one drawable, looked up from the secondary icon view model under IconNames.INFO_ICON, into
 * all four hint image views of the activity_dash_data layout. mapBindings gathers fifteen views,
 * and the private constructor passes them on in the base class's order. Setting the view model
 * sets bit 0x1 and requests a rebind. executeBindings takes and clears the flags and, when bit 0x1
 * or the invalidate bit 0x4 is set, resolves the drawable once and applies it to every hint.
 */
package com.elvodor.foresight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public class ActivityDashDataBindingImpl extends ActivityDashDataBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 14 are views looked up by id. The root is slot 0 and the hint images are
        // slots 1 to 4; those are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.child_view, 5);
        sViewsWithIds.put(R.id.aerobic_title_parent, 6);
        sViewsWithIds.put(R.id.aerobic_txt, 7);
        sViewsWithIds.put(R.id.activity_aerobic_steps, 8);
        sViewsWithIds.put(R.id.normal_txt, 9);
        sViewsWithIds.put(R.id.activity_normal_steps, 10);
        sViewsWithIds.put(R.id.brisk_txt, 11);
        sViewsWithIds.put(R.id.activity_brisk_steps, 12);
        sViewsWithIds.put(R.id.jogging_txt, 13);
        sViewsWithIds.put(R.id.activity_jogging_steps, 14);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityDashDataBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 15 covers slots 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    private ActivityDashDataBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order: for example activityAerobicSteps is slot
        // 8, hintAerobic slot 1 and hintNormal slot 2.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            );
        this.hintAerobic.setTag(null);
        this.hintBrisk.setTag(null);
        this.hintJogging.setTag(null);
        this.hintNormal.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 & 0x5 is non-zero, so a full invalidation refreshes all the hints.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 3 and 1 are accepted; any other id returns false.
        if (3 == variableId) {
            setSecondaryIconViewModel((DrawableResolver) variable);
        }
        else if (1 == variableId) {
            setSecondaryIconNames((IconNames) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSecondaryIconViewModel(@Nullable DrawableResolver SecondaryIconViewModel) {
        this.mSecondaryIconViewModel = SecondaryIconViewModel;
        synchronized(this) {
            // In this binding the view model owns bit 0x1, so executeBindings tests the mask 0x5
            // rather than 0x6.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    public void setSecondaryIconNames(@Nullable IconNames SecondaryIconNames) {
        // Stores the value only: executeBindings uses the static INFO_ICON constant, so this field
        // never changes what is drawn.
        this.mSecondaryIconNames = SecondaryIconNames;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock keeps a setter's bit from being lost if it races with this
            // pass.
            mDirtyFlags = 0;
        }
        DrawableResolver secondaryIconViewModel = mSecondaryIconViewModel;
        android.graphics.drawable.Drawable secondaryIconViewModelGetLocalizedDrawableMBoxIconMInfoIcon = null;

        // Example: after setSecondaryIconViewModel the flags are 0x1, and 0x1 & 0x5 = 0x1, so the
        // drawable is resolved; 0x2 alone would skip this block.
        if ((dirtyFlags & 0x5L) != 0) {
                String infoIconName = IconNames.INFO_ICON;

                // With a null view model the drawable stays null, and the hints are cleared below.
                if (secondaryIconViewModel != null) {
                    // read secondaryIconViewModel.getLocalizedDrawable(IconNames.INFO_ICON)
                    secondaryIconViewModelGetLocalizedDrawableMBoxIconMInfoIcon = secondaryIconViewModel.getLocalizedDrawable(infoIconName);
                }
        }
        // One lookup feeds all four hints, so within a pass they show the same drawable.
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.hintAerobic, secondaryIconViewModelGetLocalizedDrawableMBoxIconMInfoIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.hintBrisk, secondaryIconViewModelGetLocalizedDrawableMBoxIconMInfoIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.hintJogging, secondaryIconViewModelGetLocalizedDrawableMBoxIconMInfoIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.hintNormal, secondaryIconViewModelGetLocalizedDrawableMBoxIconMInfoIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): secondaryIconViewModel
        flag 1 (0x2L): secondaryIconNames
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
