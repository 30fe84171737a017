/*
 * Binds the goal-reached screen to an icon resolver, so that the ImageView ivActivity shows the
 * drawable that the resolver returns for IconNames.ACTIVITY_ICON. The setters store the variables,
 * set bits in mDirtyFlags and ask for a rebind. executeBindings then takes a copy of the flags,
 * clears them and applies the drawable only when the view-model bit or the invalidate-all bit is
 * set. The constructor calls invalidateAll, so the first pass always pushes the current drawable,
 * even when no variable has been set.
 */
package com.elvodor.foresight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvodor.heartadvisor.R;

public class ActivityGoalReachedBindingImpl extends ActivityGoalReachedBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry maps a layout id to a slot in the bindings array. Slots 2 to 8 come from ids,
        // slot 0 is the root LinearLayout and slot 1 is ivActivity, so the array needs 9 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_header, 2);
        sViewsWithIds.put(R.id.tv_goal, 3);
        sViewsWithIds.put(R.id.progressbar, 4);
        sViewsWithIds.put(R.id.tv_actvity_arc_progess, 5);
        sViewsWithIds.put(R.id.tv_activity_goal_step, 6);
        sViewsWithIds.put(R.id.tv_keep_it_up, 7);
        sViewsWithIds.put(R.id.bt_got_it, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivityGoalReachedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills a 9-slot array, placing each view at
        // the index given by the tables above.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityGoalReachedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views are passed in the order the base constructor declares its fields, not in slot
        // order. The 0 means this layout has no observable fields to track.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[8]
            , (android.widget.ImageView) bindings[1]
            , (com.elvodor.foresight.utils.CircleArcProgres) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[7]
            );
        // The tag is cleared once the view has been located, so later code that reads tags sees
        // nothing left over from binding.
        this.ivActivity.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // This makes the first executeBindings run with the invalidate-all bit, so ivActivity is
        // filled without waiting for a setter.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This replaces any earlier bits rather than adding to them. The 0x4 bit alone
                // passes the 0x6 mask in executeBindings.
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

    /**
     * Ids 4 and 2 select iconNames and iconViewModel. Any other id returns false and leaves the
     * binding unchanged.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
        // Only the field is stored. No dirty bit is set and no rebind is requested, and
        // executeBindings reads the static ACTIVITY_ICON constant instead of this instance.
        this.mIconNames = IconNames;
    }
    public void setIconViewModel(@Nullable com.elvodor.foresight.view.viewmodel.DrawableResolver IconViewModel) {
        this.mIconViewModel = IconViewModel;
        // The bit is set under the same lock that executeBindings uses to read and clear the
        // flags, so a change made during a pass is kept for the next pass.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // this layout observes no fields
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed together under the lock. Any setter that runs after this
        // point marks the binding dirty again instead of losing its change.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // iconViewModel
        com.elvodor.foresight.view.viewmodel.DrawableResolver IconViewModel = mIconViewModel;
        // iconViewModel.getLocalizedDrawable(iconNames.ACTIVITY_ICON)
        android.graphics.drawable.Drawable IconViewModelGetLocalizedDrawableIconNamesActivityIcon = null;
        // iconNames.ACTIVITY_ICON
        java.lang.String IconNamesActivityIcon = null;

        // Mask 0x6 covers the view-model bit (0x2) and the invalidate-all bit (0x4). For example,
        // after only setIconViewModel the flags are 0x2, and 0x2 & 0x6 = 0x2, so the lookup runs.
        if ((dirtyFlags & 0x6L) != 0) {

                // read iconNames.ACTIVITY_ICON
                IconNamesActivityIcon = com.elvodor.foresight.utils.IconNames.ACTIVITY_ICON;

                // With no view model the drawable stays null, and the image is set to null on the
                // line below.
                if (IconViewModel != null) {
                    // read iconViewModel.getLocalizedDrawable(iconNames.ACTIVITY_ICON)
                    IconViewModelGetLocalizedDrawableIconNamesActivityIcon = IconViewModel.getLocalizedDrawable(IconNamesActivityIcon);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivActivity, IconViewModelGetLocalizedDrawableIconNamesActivityIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): iconViewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
