/*
 * Implements the auto-sleep binding around a bit mask of pending changes. invalidateAll and
 * setSecondaryIconViewModel set bits under the object's lock and request a rebind. executeBindings
 * later takes and clears the mask. When bit 1 or bit 4 is set, it asks the DrawableResolver for
 * the edit icon and puts it at the end of the autoSleepEdit text. Views are located once, in the
 * constructor, through mapBindings and the id table filled in the static block.
 */
package com.elvodor.foresight.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public class LayoutDashboardAutoSleepBindingImpl extends LayoutDashboardAutoSleepBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots of the bindings array. Slots 0 and 1, the root and autoSleepEdit,
     * have no entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * The constructor's invalidateAll replaces this all-ones start value with 4.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.main_view, 2);
        sViewsWithIds.put(R.id.tv_auto_sleep_header, 3);
        sViewsWithIds.put(R.id.tv_auto_sleep_value, 4);
        sViewsWithIds.put(R.id.tb_auto_sleep, 5);
        sViewsWithIds.put(R.id.tv_auto_sleep_desc, 6);
    }

    public LayoutDashboardAutoSleepBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private LayoutDashboardAutoSleepBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView)bindings[1], (RelativeLayout)bindings[0], (RelativeLayout)bindings[2], (SwitchCompat)bindings[5], (TextView)bindings[6], (TextView)bindings[3], (TextView)bindings[4]);
        // Clears the tags that mapBindings used to find these untabled views.
        this.autoSleepEdit.setTag(null);
        this.autoSleepParent.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // executeBindings masks with 5, so 4 & 5 = 4 passes and the icon is resolved in full.
            this.mDirtyFlags = 4L;
        }

        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            this.setSecondaryIconViewModel((DrawableResolver)variable);
        } else if (1 == variableId) {
            this.setSecondaryIconNames((IconNames)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setSecondaryIconViewModel(DrawableResolver SecondaryIconViewModel) {
        this.mSecondaryIconViewModel = SecondaryIconViewModel;
        synchronized(this) {
            // 1 & 5 = 1 also passes the mask, so a new resolver re-resolves the icon on the next
            // pass.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setSecondaryIconNames(IconNames SecondaryIconNames) {
        // Sets no dirty bit and requests no rebind; executeBindings never reads this field.
        this.mSecondaryIconNames = SecondaryIconNames;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Because the mask is cleared under the lock, a setter that runs during this pass
            // leaves fresh bits behind, and those bits cause another pass.
            this.mDirtyFlags = 0L;
        }

        DrawableResolver secondaryIconViewModel = this.mSecondaryIconViewModel;
        Drawable iconEditModesleepEditDrawable = null;
        long dirtyFlagsApplied = dirtyFlags & 5L;
        if (dirtyFlagsApplied != 0L) {
            String iconEditModesleepEdit = IconNames.ICON_EDIT;
            if (secondaryIconViewModel != null) {
                iconEditModesleepEditDrawable = secondaryIconViewModel.getLocalizedDrawable(iconEditModesleepEdit);
            }
        }

        if (dirtyFlagsApplied != 0L) {
            // If no resolver was set, the drawable stays null and autoSleepEdit is left with no
            // end drawable.
            TextViewBindingAdapter.setDrawableEnd(this.autoSleepEdit, iconEditModesleepEditDrawable);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passed 0 local fields, so no observable field is ever registered here.
        return false;
    }
}
