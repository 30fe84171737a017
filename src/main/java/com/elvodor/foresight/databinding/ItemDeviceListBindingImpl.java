/*
 * Fills in the device-list binding. It finds five views, clears their lookup tags and queues a
 * first pass. After that, changing the DrawableResolver sets the 0x2 bit of mDirtyFlags, and
 * invalidateAll sets 0x4. When the queued pass runs, executeBindings takes and clears those bits
 * under a lock. It then asks the resolver for the ICON_EDIT drawable and places it at the end of
 * editButton.
 */
package com.elvodor.foresight.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elvodor.foresight.utils.ForesightButton;
import com.elvodor.foresight.utils.ForesightTextView;
import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public class ItemDeviceListBindingImpl extends ItemDeviceListBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only slots 2 to 4 are found by id. Slot 0 is the root and slot 1 is editButton, both
        // found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.foresightTextView2, 2);
        sViewsWithIds.put(R.id.device_image, 3);
        sViewsWithIds.put(R.id.unpair_button, 4);
    }
    /**
     * Holds every bit until the constructor's invalidateAll narrows it to 0x4.
     */
    private long mDirtyFlags = -1L;
    @androidx.annotation.NonNull
    private final ConstraintLayout rootLayout;

    public ItemDeviceListBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // A count of 5 fits slots 0 to 4. Raising a slot number above 4 in the map needs a larger
        // count here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ItemDeviceListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ImageView) bindings[3]
                , (ForesightTextView) bindings[1]
                , (ForesightTextView) bindings[2]
                , (ForesightButton) bindings[4]
        );
        this.editButton.setTag(null);
        // If the layout's root were not a ConstraintLayout, this cast would throw
        // ClassCastException.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Queues the first pass, so the edit drawable is applied once even if no setter is ever
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the bits instead of OR-ing them in; 0x4 alone is enough to pass the
                // 0x6 test in executeBindings.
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
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // Returns false for any id other than 4 or 2, leaving the binding unchanged.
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
    public void setIconNames(@androidx.annotation.Nullable IconNames IconNames) {
        // Stores the value only. executeBindings reads ICON_EDIT from the class itself, so no
        // rebind is needed when this changes.
        this.mIconNames = IconNames;
    }

    @Override
    public void setIconViewModel(@androidx.annotation.Nullable DrawableResolver iconViewModel) {
        this.mIconViewModel = iconViewModel;
        synchronized(this) {
            // The OR keeps a 0x4 already pending, so a full invalidation is not narrowed to 0x2.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing the flags while still holding the lock means a setter called mid-pass marks
            // the next pass instead of being overwritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrawableResolver iconViewModel = mIconViewModel;
        Drawable iconViewModelGetLocalizedDrawableIconEdit = null;
        java.lang.String iconNamesIconEdit = null;

        // 0x2: view model changed, 0x4: full invalidation
        if ((dirtyFlags & 0x6L) != 0) {
                // For example, with flags 0x4 after construction, 0x4 & 0x6 = 0x4, so the lookup
                // runs even though no view model has been set yet.
                iconNamesIconEdit = IconNames.ICON_EDIT;
                if (iconViewModel != null) {
                    // Without a resolver the drawable stays null, so the end drawable of
                    // editButton is cleared.
                    iconViewModelGetLocalizedDrawableIconEdit = iconViewModel.getLocalizedDrawable(iconNamesIconEdit);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.editButton, iconViewModelGetLocalizedDrawableIconEdit);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields exist, so a field change is never handled here.
        return false;
    }
}
