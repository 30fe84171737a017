/*
 * Binds the same account settings views as the other account settings binding, with the same slot
 * table, casts and dirty-bit logic. Views found by mapBindings are handed to the superclass, the
 * view model setter raises bit 0x1 and requests a rebind, and executeBindings consumes the bits
 * under the lock and refreshes cameraIv with the secondary icon drawable. Slot numbers here must
 * match the layout variant this class inflates.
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

public class LayoutAccountSettingsBindingSw600dpLandImpl extends LayoutAccountSettingsBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 2 to 13; slot 0 (root NestedScrollView) and slot 1 (cameraIv) are not
        // in the table and are picked up in the constructor instead.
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
     * All bits set at first, so a pending binding is reported until invalidateAll replaces this
     * with 0x4.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final NestedScrollView mboundView0;

    public LayoutAccountSettingsBindingSw600dpLandImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 14 passed here is the size of the returned array and must cover the highest slot,
        // 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private LayoutAccountSettingsBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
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
        // cameraIv and the root lose their lookup tags, the binding is attached to root, and only
        // then is a full rebind scheduled.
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
        // Ids 3 and 1 are the two variables this binding accepts; for any other id nothing is set
        // and false is returned.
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
        // Stores the icon names without touching mDirtyFlags or calling requestRebind.
        this.mSecondaryIconNames = SecondaryIconNames;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered because the local field count passed up is zero.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the flags and zeroing them in one locked step keeps bits set by a concurrent
            // setter for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvodor.foresight.view.viewmodel.DrawableResolver secondaryIconViewModel = mSecondaryIconViewModel;
        android.graphics.drawable.Drawable secondaryIconViewModelGetLocalizedDrawableSecondaryIcon = null;

        // 0x1L: view model changed, 0x4L: full rebind
        if ((dirtyFlags & 0x5L) != 0) {
                // When the view model is null the drawable passed on is null and cameraIv shows no
                // image. Example: flags 0x4 or 0x1 both give a nonzero result against mask 0x5 (4
                // or 1), so either a full rebind or a view model change refreshes the icon.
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
