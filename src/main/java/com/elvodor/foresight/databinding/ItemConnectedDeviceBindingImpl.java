/*
 * Holds the views of a connected-device list item and keeps the edit button showing an end
 * drawable fetched from a DrawableResolver. The constructor finds fifteen views in the inflated
 * tree and passes them to the parent binding. It then marks everything dirty so a first binding
 * pass is queued. setIconViewModel and invalidateAll set bits in mDirtyFlags and request a rebind.
 * executeBindings later copies and clears those bits, and applies the drawable when bit 0x2 or 0x4
 * is among them.
 */
package com.elvodor.foresight.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.elvodor.foresight.utils.ForesightButton;
import com.elvodor.foresight.utils.ForesightEditText;
import com.elvodor.foresight.utils.ForesightTextView;
import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public class ItemConnectedDeviceBindingImpl extends ItemConnectedDeviceBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps resource ids to slots 2 through 14 of the bindings array. Slots 0 and 1 are not
        // listed, so mapBindings must find them by the tags on those views; the constructor clears
        // those tags afterwards.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.device_container, 2);
        sViewsWithIds.put(R.id.device_name_edit, 3);
        sViewsWithIds.put(R.id.rl_user_state, 4);
        sViewsWithIds.put(R.id.user_image, 5);
        sViewsWithIds.put(R.id.tv_selected_user, 6);
        sViewsWithIds.put(R.id.device_image, 7);
        sViewsWithIds.put(R.id.unpair_button, 8);
        sViewsWithIds.put(R.id.tv_auto_sync_label, 9);
        sViewsWithIds.put(R.id.lin_auto_sync, 10);
        sViewsWithIds.put(R.id.rg_auto_sync, 11);
        sViewsWithIds.put(R.id.rb_on_auto_sync, 12);
        sViewsWithIds.put(R.id.rb_off_auto_sync, 13);
        sViewsWithIds.put(R.id.tv_last_updated_time, 14);
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll then replaces the value with 0x4
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1L;

    public ItemConnectedDeviceBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The count 15 sizes the array for slots 0 to 14. An id added to sViewsWithIds needs a
        // slot below this count, or it has no room in the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private ItemConnectedDeviceBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ConstraintLayout) bindings[2]
                , (ImageView) bindings[7]
                , (ForesightEditText) bindings[3]
                , (ForesightTextView) bindings[1]
                , (LinearLayout) bindings[10]
                , (ConstraintLayout) bindings[0]
                , (RadioButton) bindings[13]
                , (RadioButton) bindings[12]
                , (RadioGroup) bindings[11]
                , (RelativeLayout) bindings[4]
                , (ForesightTextView) bindings[9]
                , (ForesightTextView) bindings[14]
                , (ForesightTextView) bindings[6]
                , (ForesightButton) bindings[8]
                , (ImageView) bindings[5]
        );
        // Removes the lookup tags from the two views found by tag, now that the parent binding
        // holds them as fields.
        this.editButton.setTag(null);
        this.parentLayout.setTag(null);
        // Ties this binding to the root view, so a later lookup of the binding from that view
        // returns this instance.
        setRootTag(root);
        // Queues the first pass. Without it the edit button would get no end drawable until a view
        // model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x4 instead of OR-ing it in, which drops any earlier bits. 0x4 alone
                // still passes the 0x6 mask in executeBindings, so nothing is lost.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true from construction until executeBindings zeroes the flags, and again
            // after any setter or invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            // An id other than 4 or 2 returns false and changes nothing. A value of the wrong
            // class throws ClassCastException at the cast.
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
        // Sets no dirty bit and requests no rebind. executeBindings reads ICON_EDIT from the
        // IconNames class, so the stored instance never changes what is drawn.
        this.mIconNames = IconNames;
    }

    @Override
    public void setIconViewModel(@androidx.annotation.Nullable DrawableResolver iconViewModel) {
        this.mIconViewModel = iconViewModel;
        synchronized(this) {
            // OR-ing keeps a pending 0x4 from invalidateAll, so both bits survive until the next
            // pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under the lock means a setter that runs during this pass leaves
            // fresh bits behind. Those bits queue another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrawableResolver iconViewModel = mIconViewModel;
        Drawable iconViewModelGetLocalizedDrawableIconEdit = null;
        java.lang.String iconNamesIconEdit = null;

        // 0x2: view model changed, 0x4: full invalidation
        if ((dirtyFlags & 0x6L) != 0) {
                // For example, after only setIconViewModel the flags are 0x2, and 0x2 & 0x6 = 0x2,
                // so the lookup runs. Flags of 0 skip both blocks.
                iconNamesIconEdit = IconNames.ICON_EDIT;
                // With a null view model the drawable stays null, and the next block then clears
                // the edit button's end drawable.
                if (iconViewModel != null) {
                    iconViewModelGetLocalizedDrawableIconEdit = iconViewModel.getLocalizedDrawable(iconNamesIconEdit);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.editButton, iconViewModelGetLocalizedDrawableIconEdit);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent was given zero observed fields, so there is never a field change to react to.
        return false;
    }
}
