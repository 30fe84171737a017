/*
 * Binds the account settings layout. The static id table tells mapBindings which array slot each
 * view lands in. The constructor passes those views to the superclass and marks everything dirty.
 * Setting the view model sets a dirty bit and requests a rebind. executeBindings then snapshots
 * and clears the bits under the instance lock and, when the view-model or full-rebind bit is set,
 * loads the secondary icon drawable into cameraIv.
 */
package com.elvodor.foresight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.heartadvisor.R;

public class LayoutAccountSettingsBindingImpl extends LayoutAccountSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Fills slots 2 through 13 of the 14-entry bindings array; slots 0 and 1 are absent here
        // and are read in the constructor as the root scroll view and cameraIv.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profileImageIV, 2);
        sViewsWithIds.put(R.id.change_image_bt, 3);
        sViewsWithIds.put(R.id.name_label, 4);
        sViewsWithIds.put(R.id.name_et, 5);
        sViewsWithIds.put(R.id.email_label, 6);
        sViewsWithIds.put(R.id.email_et, 7);
        sViewsWithIds.put(R.id.email_error_tv, 8);
        sViewsWithIds.put(R.id.country_label, 9);
        sViewsWithIds.put(R.id.country_et, 10);
        sViewsWithIds.put(R.id.getPromotionsCB, 11);
        sViewsWithIds.put(R.id.fingerprintBT, 12);
        sViewsWithIds.put(R.id.delete_bt, 13);
    }
    /**
     * Starts with every bit set, so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to the full-rebind bit 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final NestedScrollView mboundView0;

    public LayoutAccountSettingsBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutAccountSettingsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.elvodor.foresight.utils.ForesightButton) bindings[3]
            , (com.elvodor.foresight.utils.ForesightEditText) bindings[10]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[9]
            , (android.widget.Button) bindings[13]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[8]
            , (com.elvodor.foresight.utils.ForesightEditText) bindings[7]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[6]
            , (com.elvodor.foresight.utils.ForesightButton) bindings[12]
            , (com.elvodor.foresight.utils.ForesightCheckBox) bindings[11]
            , (com.elvodor.foresight.utils.ForesightEditText) bindings[5]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[2]
            );
        // Tags on cameraIv and the root are cleared once they have been looked up, and setRootTag
        // lets the binding be found from root; invalidateAll comes last so the first pass sees
        // every view assigned.
        this.cameraIv.setTag(null);
        this.mboundView0 = (androidx.core.widget.NestedScrollView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 3 goes to the view model setter and id 1 to the icon names setter; any other id
        // returns false so the caller knows this layout declares no such variable.
        if (3 == variableId) {
            setSecondaryIconViewModel((com.elvodor.foresight.view.viewmodel.DrawableResolver) variable);
        }
        else if (1 == variableId) {
            setSecondaryIconNames((com.elvodor.foresight.utils.IconNames) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setSecondaryIconViewModel(@Nullable com.elvodor.foresight.view.viewmodel.DrawableResolver SecondaryIconViewModel) {
        this.mSecondaryIconViewModel = SecondaryIconViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Override
    public void setSecondaryIconNames(@Nullable com.elvodor.foresight.utils.IconNames SecondaryIconNames) {
        // Only stores the value: no dirty bit is set and no rebind is requested.
        this.mSecondaryIconNames = SecondaryIconNames;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero local fields, so there is nothing observed that could
        // change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying then zeroing under the lock means a setter called during this pass leaves
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvodor.foresight.view.viewmodel.DrawableResolver secondaryIconViewModel = mSecondaryIconViewModel;
        android.graphics.drawable.Drawable secondaryIconViewModelGetLocalizedDrawableSecondaryIcon = null;

        // 0x1L: view model changed, 0x4L: full rebind
        if ((dirtyFlags & 0x5L) != 0) {
                // A null view model leaves the drawable null, so cameraIv's image is cleared.
                // Example: after construction flags are 0x4, and 0x4 & 0x5 = 4, so the icon binds;
                // after only a view model change flags are 0x1, and 0x1 & 0x5 = 1, so it binds
                // again.
                if (secondaryIconViewModel != null) {
                    // read secondaryIconViewModel.getLocalizedDrawable(IconNames.SECONDARY_ICON)
                    secondaryIconViewModelGetLocalizedDrawableSecondaryIcon = secondaryIconViewModel.getLocalizedDrawable(IconNames.SECONDARY_ICON);
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.cameraIv, secondaryIconViewModelGetLocalizedDrawableSecondaryIcon);
        }
    }
}
