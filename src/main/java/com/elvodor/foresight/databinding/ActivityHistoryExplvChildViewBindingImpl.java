/*
 * Binds the history list's child row. Its root LinearLayout holds one included activity_steps_view
 * whose binding is kept in mboundView0. This binding passes its own iconViewModel and iconNames
 * down to the included binding as its secondary icon view model and icon names. It also forwards
 * invalidation, pending checks and the lifecycle owner to that binding, and runs the included
 * binding's pass at the end of its own.
 */
package com.elvodor.foresight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class ActivityHistoryExplvChildViewBindingImpl extends ActivityHistoryExplvChildViewBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 2 slots. The include sits inside slot 0, the root, and its binding goes in
        // slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, new String[]{"activity_steps_view"},
            new int[]{1},
            new int[]{com.elvodor.heartadvisor.R.layout.activity_steps_view});
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.elvodor.foresight.databinding.ActivityStepsViewBinding mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView01;

    public ActivityHistoryExplvChildViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 2 slots. Slot 0 is the root LinearLayout and slot 1 is the included
        // ActivityStepsViewBinding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryExplvChildViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        // Registering the included binding as contained makes it part of this binding's rebinds.
        this.mboundView0 = (com.elvodor.foresight.databinding.ActivityStepsViewBinding) bindings[1];
        setContainedBinding(this.mboundView0);
        this.mboundView01 = (android.widget.LinearLayout) bindings[0];
        this.mboundView01.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes both the 0x6 mask and the 0x5 mask, so a full invalidation
                // pushes both variables down.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so its own views are refreshed on the next
        // pass.
        mboundView0.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the included binding counts as pending here too, even when this
        // binding's own flags are clear.
        if (mboundView0.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ids 4 and 2 select iconNames and iconViewModel. Any other id returns false.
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

    public void setIconNames(@Nullable com.elvodor.foresight.utils.IconNames IconNames) {
        this.mIconNames = IconNames;
        synchronized(this) {
            // Bit 0x1 marks iconNames as changed and is read only through the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setIconViewModel(@Nullable com.elvodor.foresight.view.viewmodel.DrawableResolver IconViewModel) {
        this.mIconViewModel = IconViewModel;
        synchronized(this) {
            // Bit 0x2 marks iconViewModel as changed and is read only through the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any lifecycle-aware data it holds follows
        // this screen's lifecycle.
        mboundView0.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // this layout observes no fields
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing the flags under one lock keeps any change made during this pass
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // iconViewModel
        com.elvodor.foresight.view.viewmodel.DrawableResolver iconViewModel = mIconViewModel;
        // iconNames
        com.elvodor.foresight.utils.IconNames iconNames = mIconNames;

        // For example, after only setIconNames the flags are 0x1. Then 0x1 & 0x6 = 0, so this step
        // is skipped, and 0x1 & 0x5 = 0x1, so only the icon names are passed down.
        if ((dirtyFlags & 0x6L) != 0) {

            this.mboundView0.setSecondaryIconViewModel(iconViewModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setSecondaryIconNames(iconNames);
        }
        // The included binding runs its pending bindings now, after its variables are set, instead
        // of waiting for its own scheduled frame.
        executeBindingsOn(mboundView0);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconNames
        flag 1 (0x2L): iconViewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
