/*
 * Binds one activity history row. This binding tracks two variables, iconViewModel and iconNames.
 * It loads the delete icon for ivDelete through the view model and passes both variables to the
 * included activity_steps_view binding, which sits inside childView. The setters set dirty bits
 * and request a rebind. executeBindings uses the 0x6 and 0x5 masks to choose which steps to run,
 * then runs the included binding's pass. Invalidation, pending checks and the lifecycle owner are
 * all forwarded to that included binding.
 */
package com.elvodor.foresight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elvodor.heartadvisor.R;

public class ActivityHistoryItemBindingImpl extends ActivityHistoryItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The array has 21 slots. The include sits in slot 2 (childView), and its binding goes in
        // slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(2, new String[]{"activity_steps_view"},
            new int[]{3},
            new int[]{com.elvodor.heartadvisor.R.layout.activity_steps_view});
        // Ids fill slots 4 to 20. Slot 0 is the root, slot 1 is ivDelete and slot 2 is childView,
        // and these three are found without an id entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_date, 4);
        sViewsWithIds.put(R.id.activity_swipe_item, 5);
        sViewsWithIds.put(R.id.swipe_section, 6);
        sViewsWithIds.put(R.id.rl_delete, 7);
        sViewsWithIds.put(R.id.parent_layout, 8);
        sViewsWithIds.put(R.id.tv_steps, 9);
        sViewsWithIds.put(R.id.tv_steps_value, 10);
        sViewsWithIds.put(R.id.tv_calories, 11);
        sViewsWithIds.put(R.id.tv_calories_value, 12);
        sViewsWithIds.put(R.id.goal_rv, 13);
        sViewsWithIds.put(R.id.tv_efficiency, 14);
        sViewsWithIds.put(R.id.tv_efficiency_value, 15);
        sViewsWithIds.put(R.id.ll_right_icons, 16);
        sViewsWithIds.put(R.id.oc_indicate, 17);
        sViewsWithIds.put(R.id.arrow, 18);
        sViewsWithIds.put(R.id.distance_txt, 19);
        sViewsWithIds.put(R.id.activity_distance_covered, 20);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final com.elvodor.foresight.databinding.ActivityStepsViewBinding mboundView2;

    public ActivityHistoryItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills all 21 slots from the inflated row in a single walk.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private ActivityHistoryItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvCaloriesUnit receives null here, so that field is null for this layout even though it
        // is annotated NonNull. Code that uses it must check for null.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[20]
            , (com.daimajia.swipe.SwipeLayout) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) null
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // The tags of childView and ivDelete, which mapBindings used to find these two views, are
        // cleared once the views are stored.
        this.childView.setTag(null);
        this.ivDelete.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (com.elvodor.foresight.databinding.ActivityStepsViewBinding) bindings[3];
        // Registering the included binding as contained makes it part of this row's rebinds.
        setContainedBinding(this.mboundView2);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 alone passes both masks, so a full invalidation reloads the delete icon
                // and passes down both variables.
                mDirtyFlags = 0x4L;
        }
        // The included binding is invalidated as well, so its own views are refreshed on the next
        // pass.
        mboundView2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work waiting in the included binding counts as pending here too, even when this row's
        // own flags are clear.
        if (mboundView2.hasPendingBindings()) {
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
        // the host's lifecycle.
        mboundView2.setLifecycleOwner(lifecycleOwner);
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
        // iconNames
        com.elvodor.foresight.utils.IconNames iconNames = mIconNames;
        // iconViewModel
        com.elvodor.foresight.view.viewmodel.DrawableResolver iconViewModel = mIconViewModel;
        // iconViewModel.getLocalizedDrawable(iconNames.DELETE_ICON)
        android.graphics.drawable.Drawable iconViewModelGetLocalizedDrawableIconNamesDeleteIcon = null;
        // iconNames.DELETE_ICON
        java.lang.String iconNamesDeleteIcon = null;

        // Mask 0x6 covers the view-model bit (0x2) and the invalidate-all bit (0x4). The icon name
        // is the static DELETE_ICON constant, so changing iconNames alone (0x1) does not reload
        // the icon.
        if ((dirtyFlags & 0x6L) != 0) {

                // read iconNames.DELETE_ICON
                iconNamesDeleteIcon = com.elvodor.foresight.utils.IconNames.DELETE_ICON;

                // With no view model the drawable stays null, and ivDelete is cleared on the line
                // below.
                if (iconViewModel != null) {
                    // read iconViewModel.getLocalizedDrawable(iconNames.DELETE_ICON)
                    iconViewModelGetLocalizedDrawableIconNamesDeleteIcon = iconViewModel.getLocalizedDrawable(iconNamesDeleteIcon);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDelete, iconViewModelGetLocalizedDrawableIconNamesDeleteIcon);
            // The included binding gets the same view model under the same mask, so it also
            // receives null when none is set.
            this.mboundView2.setSecondaryIconViewModel(iconViewModel);
        }
        // For example, after only setIconNames the flags are 0x1. Then 0x1 & 0x5 = 0x1, so the
        // names are passed down, and 0x1 & 0x6 = 0, so the icon is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView2.setSecondaryIconNames(iconNames);
        }
        // The included binding runs its pending bindings now, after its variables are set, instead
        // of waiting for its own scheduled frame.
        executeBindingsOn(mboundView2);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconNames
        flag 1 (0x2L): iconViewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
