/*
 * Binds a help layout rooted in a NestedScrollView to a drawable resolver. It maps the view tree
 * into 15 slots, passes the typed views to the superclass, clears binding tags and invalidates
 * everything. A new resolver sets a dirty bit and requests a rebind. The rebind pass,
 * executeBindings, consumes the bits under the lock and puts two localized icons at the start of
 * two text views.
 */
package com.elvodor.foresight.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvodor.heartadvisor.R;

public class FragmentHelpBindingSw600dpPortImpl extends FragmentHelpBinding  {

    /**
     * No included layouts are mapped, so all slots come from this layout.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Assigns slots 3 to 14, with the guideline at slot 13. Slots 0 to 2 have no entry, so they
     * are located by binding tags.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_faqs, 3);
        sViewsWithIds.put(R.id.rl_tutorials, 4);
        sViewsWithIds.put(R.id.tv_tutorials, 5);
        sViewsWithIds.put(R.id.rl_contact_us, 6);
        sViewsWithIds.put(R.id.rl_terms_conditions, 7);
        sViewsWithIds.put(R.id.tv_terms_conditions, 8);
        sViewsWithIds.put(R.id.rl_view_videos, 9);
        sViewsWithIds.put(R.id.tv_view_videos, 10);
        sViewsWithIds.put(R.id.rl_instruction_manual, 11);
        sViewsWithIds.put(R.id.tv_instruction_manual, 12);
        sViewsWithIds.put(R.id.guideline1, 13);
        sViewsWithIds.put(R.id.version, 14);
    }
    // views
    private final androidx.core.widget.NestedScrollView mboundView0;

    public FragmentHelpBindingSw600dpPortImpl(DataBindingComponent bindingComponent, View root) {
        // 15 is the slot count: indexes 0 to 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }
    /**
     * Each slot is cast to the type of the superclass parameter at the same position. A mismatch
     * throws ClassCastException.
     */
    private FragmentHelpBindingSw600dpPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are tracked. The null in the eighth
        // position and the one after tvContactUs supply no view for those parameters.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Guideline) bindings[13]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[9]
            , null
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , null
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            );
        // Removes the binding tags from the two text views once mapping has found them.
        this.tvAccountSettings.setTag(null);
        this.tvContactUs.setTag(null);
        // Slot 0 is the root view, a NestedScrollView here.
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed after all assignments so the requested rebind works on a fully built object.
        invalidateAll();
    }

    /**
     * Overwrites the bits with 0x4 alone. That bit is enough for executeBindings to redo both
     * drawables.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * Reports true for any leftover bit, including the initial all-ones value.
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
     * Id 4 routes to setIconNames and id 2 to setIconViewModel. Other ids return false without
     * storing anything.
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
     * Stores the value but marks nothing dirty and schedules no rebind.
     */
    @Override
    public void setIconNames(com.elvodor.foresight.utils.IconNames IconNames) {
        this.mIconNames = IconNames;
    }
    /**
     * Trace: mDirtyFlags 0 becomes 0x2. Then 0x2 & 0x6 = 0x2, so the following pass fetches both
     * icons from the new resolver.
     */
    @Override
    public void setIconViewModel(com.elvodor.foresight.view.viewmodel.DrawableResolver IconViewModel) {
        this.mIconViewModel = IconViewModel;
        // Shares the lock with executeBindings, so setting the bit and the read-and-reset there
        // cannot interleave.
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
     * Takes a copy of the bits and zeroes the field atomically, then reads the resolver once into
     * a local. Changes made during the pass wait for the next pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // iconViewModel
        com.elvodor.foresight.view.viewmodel.DrawableResolver iconViewModel = mIconViewModel;
        // iconViewModel.getLocalizedDrawable(IconNames.ICON_FIRST)
        Drawable iconViewModelGetLocalizedDrawableIconFirst = null;
        // iconViewModel != null
        boolean iconViewModelJavaLangObjectNull = false;
        // iconViewModel.getLocalizedDrawable(IconNames.ICON_SECOND)
        Drawable iconViewModelGetLocalizedDrawableIconSecond = null;

        // Passes when either the resolver bit (0x2) or the invalidate-all bit (0x4) is set.
        if ((dirtyFlags & 0x6L) != 0) {
            iconViewModelJavaLangObjectNull = (iconViewModel) != (null);
            // Without a resolver both drawables remain null and are passed on as null.
            if (iconViewModelJavaLangObjectNull) {


                iconViewModelGetLocalizedDrawableIconFirst = iconViewModel.getLocalizedDrawable(com.elvodor.foresight.utils.IconNames.ICON_FIRST);

                iconViewModelGetLocalizedDrawableIconSecond = iconViewModel.getLocalizedDrawable(com.elvodor.foresight.utils.IconNames.ICON_SECOND);
            }
        }

        if ((dirtyFlags & 0x6L) != 0) {

            // The first icon goes to tvAccountSettings and the second to tvContactUs, both at the
            // start.
            TextViewBindingAdapter.setDrawableStart(this.tvAccountSettings, iconViewModelGetLocalizedDrawableIconFirst);
            TextViewBindingAdapter.setDrawableStart(this.tvContactUs, iconViewModelGetLocalizedDrawableIconSecond);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): iconViewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
