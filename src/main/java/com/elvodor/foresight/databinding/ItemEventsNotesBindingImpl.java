/*
 * Fills in the events-notes binding. It finds eight views, with the SwipeLayout as root, and keeps
 * two of them supplied with icons from a DrawableResolver. Setting the resolver marks bit 0x2 and
 * invalidateAll marks bit 0x4, and both request a rebind. executeBindings then takes and clears
 * the bits under a lock. If either bit is present, it resolves ICON_EDIT and ICON_DELETE and puts
 * them on editNoteBt and ivDelete.
 */
package com.elvodor.foresight.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.daimajia.swipe.SwipeLayout;
import com.elvodor.foresight.utils.ForesightButton;
import com.elvodor.foresight.utils.ForesightTextView;
import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public class ItemEventsNotesBindingImpl extends ItemEventsNotesBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids map to slots 3 to 7. Slot 0 (the SwipeLayout root), slot 1 (ivDelete) and slot 2
        // (editNoteBt) are found by tag, which is why their tags are cleared in the constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_delete_event, 3);
        sViewsWithIds.put(R.id.events_tv, 4);
        sViewsWithIds.put(R.id.add_note_bt, 5);
        sViewsWithIds.put(R.id.notes_tv, 6);
        sViewsWithIds.put(R.id.divider, 7);
    }
    /**
     * Every bit is set until the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;

    public ItemEventsNotesBindingImpl(@androidx.annotation.NonNull androidx.databinding.DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // A count of 8 covers slots 0 to 7. Any slot added to the map must stay below it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    private ItemEventsNotesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ForesightButton) bindings[5]
                , (View) bindings[7]
                , (ForesightButton) bindings[2]
                , (ForesightTextView) bindings[4]
                , (ImageView) bindings[1]
                , (ForesightTextView) bindings[6]
                , (RelativeLayout) bindings[3]
                , (SwipeLayout) bindings[0]
        );
        this.editNoteBt.setTag(null);
        this.ivDelete.setTag(null);
        // Clears the root's lookup tag before setRootTag gives root its binding tag.
        this.swipeSectionEvent.setTag(null);
        setRootTag(root);
        // Queues the first pass, so both icons are applied even if the resolver is set only later,
        // or never.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets 0x4 alone; it passes the 0x6 test just as 0x2 does.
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
            // Unknown ids return false. A value of the wrong class makes the cast throw
            // ClassCastException.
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
        // Stores only. Both icon names are read from the IconNames class, so this value never
        // changes the bound icons.
        this.mIconNames = IconNames;
    }

    @Override
    public void setIconViewModel(@androidx.annotation.Nullable DrawableResolver iconViewModel) {
        this.mIconViewModel = iconViewModel;
        synchronized(this) {
            // OR-ing preserves a pending 0x4 from invalidateAll.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock lets a setter that runs mid-pass queue a
            // fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrawableResolver iconViewModel = mIconViewModel;
        Drawable iconViewModelGetLocalizedDrawableIconEdit = null;
        Drawable iconViewModelGetLocalizedDrawableIconDelete = null;
        java.lang.String iconNamesIconEdit = null;
        java.lang.String iconNamesIconDelete = null;

        // 0x2: view model changed, 0x4: full invalidation
        if ((dirtyFlags & 0x6L) != 0) {
                // Both names are fetched together, so both icons refresh on every pass that passes
                // the mask.
                iconNamesIconDelete = IconNames.ICON_DELETE;
                iconNamesIconEdit = IconNames.ICON_EDIT;
                // With no resolver, both drawables stay null, and the next block clears the end
                // drawable of editNoteBt and the image of ivDelete.
                if (iconViewModel != null) {
                    iconViewModelGetLocalizedDrawableIconDelete = iconViewModel.getLocalizedDrawable(iconNamesIconDelete);
                    iconViewModelGetLocalizedDrawableIconEdit = iconViewModel.getLocalizedDrawable(iconNamesIconEdit);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Example: after only setIconViewModel, flags are 0x2, 0x2 & 0x6 is nonzero, and both
            // drawables are applied in this order.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.editNoteBt, iconViewModelGetLocalizedDrawableIconEdit);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivDelete, iconViewModelGetLocalizedDrawableIconDelete);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observed fields were registered, so no field change is handled.
        return false;
    }
}
