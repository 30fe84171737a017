/*
 * Binds the wide-screen landscape dashboard weight tile to a DrawableResolver, and the only thing
 * it binds is the end-side drawable of the edit-goal text view. The constructor maps the inflated
 * tree into 14 slots, passes them to the superclass and schedules a full pass with flag 4. Setting
 * the resolver adds flag 1 and requests a rebind. executeBindings takes and clears the flags under
 * the object lock, then, if bit 1 or 4 was set, resolves the edit-goal icon and sets it as the
 * text view's end drawable. The icon-names setter only stores its argument, so changing it alone
 * causes no rebind.
 */
package com.elvodor.foresight.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public class LayoutDashboardWeightDataBindingSw600dpLandImpl extends LayoutDashboardWeightDataBinding {

    /**
     * Null include table: nothing in this layout is an included sub-layout.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Id-to-slot table. Slot 4 here is weight_reading rather than a vital-values row. Slots 0
        // and 1 are absent and are found through their binding tags. The indices must line up with
        // the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.weight_reading_date, 2);
        sViewsWithIds.put(R.id.parent_layout, 3);
        sViewsWithIds.put(R.id.weight_reading, 4);
        sViewsWithIds.put(R.id.manual_view, 5);
        sViewsWithIds.put(R.id.tv_manual, 6);
        sViewsWithIds.put(R.id.tv_weight, 7);
        sViewsWithIds.put(R.id.tv_weight_value, 8);
        sViewsWithIds.put(R.id.tv_weight_bmi_value, 9);
        sViewsWithIds.put(R.id.tv_bmi_value, 10);
        sViewsWithIds.put(R.id.oc_indicate, 11);
        sViewsWithIds.put(R.id.rl_extra_links, 12);
        sViewsWithIds.put(R.id.tv_add_reading, 13);
    }

    // 0x1: secondaryIconViewModel changed, 0x4: full rebind requested
    private long mDirtyFlags = -1L;

    public LayoutDashboardWeightDataBindingSw600dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots hold indices 0 through 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private LayoutDashboardWeightDataBindingSw600dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The vital-values parameter gets null because this layout has no such view. Slot 4,
        // weight_reading, goes to the second-to-last parameter instead, which is the reverse of
        // the portrait wide-screen variant.
        super(bindingComponent, root, 0, null, (LinearLayout) bindings[5], (ImageView) bindings[11], (LinearLayout) bindings[3], (RelativeLayout) bindings[12], (TextView) bindings[13], (TextView) bindings[10], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[8], (RelativeLayout) bindings[0], (LinearLayout) bindings[4], (TextView) bindings[2]);
        // Removes the binding tags from the two views that mapBindings found without an id entry.
        this.tvEditGoal.setTag(null);
        this.weightDetailView.setTag(null);
        this.setRootTag(root);
        // Overwrites the all-ones initial flags with 4 and requests the first pass. The end
        // drawable is then set even when no resolver has been supplied, in which case it is null.
        this.invalidateAll();
    }

    /**
     * Resets the flags to just the full-rebind bit. Because mask 5 contains 4, the next pass
     * always resolves the icon again.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // A nonzero flag word means a pass is still due. The read is guarded by the lock that
        // executeBindings uses to clear the word.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Id 3 maps to the resolver and id 1 to the icon names. Other ids return false so the caller
     * can tell the variable does not belong here. A mismatched value type throws
     * ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (3 == variableId) {
            this.setSecondaryIconViewModel((DrawableResolver) variable);
        } else if (1 == variableId) {
            this.setSecondaryIconNames((IconNames) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Assigns the field first, then raises bit 1, so the scheduled pass sees the new resolver.
     * Passing null makes the next pass clear the drawable.
     */
    @Override
    public void setSecondaryIconViewModel(@Nullable DrawableResolver secondaryIconViewModel) {
        this.mSecondaryIconViewModel = secondaryIconViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Notifies under id 3, matching the id setVariable uses.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Stores the value only: it sets no flag and requests no rebind. The icon name used in
     * executeBindings is the IconNames.EDIT_GOAL_ICON constant, not this field.
     */
    @Override
    public void setSecondaryIconNames(@Nullable IconNames secondaryIconNames) {
        this.mSecondaryIconNames = secondaryIconNames;
    }


    /**
     * Returns false because this binding observes no fields; its local field count is 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and resets the flags atomically under the lock, so a concurrent setter's bit is
        // kept for the next pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrawableResolver secondaryIconViewModel = mSecondaryIconViewModel;
        Drawable secondaryIconViewModelLocalizedDrawableEditGoalIcon = null;

        // 5 is bit 1 plus bit 4. After setSecondaryIconViewModel the flags are 1, and 1 & 5 = 1,
        // so the icon is looked up. If no set bit matches the mask, the pass does nothing.
        if ((dirtyFlags & 5) != 0) {


            String localizedDrawableEditGoalIconIconnames = IconNames.EDIT_GOAL_ICON;
            // A null resolver leaves the drawable null.
            if (secondaryIconViewModel != null) {
                secondaryIconViewModelLocalizedDrawableEditGoalIcon = secondaryIconViewModel.getLocalizedDrawable(localizedDrawableEditGoalIconIconnames);
            }
        }
        if ((dirtyFlags & 5) != 0) {

            // Applied on every matching pass, so a null value clears an earlier end drawable.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvEditGoal, secondaryIconViewModelLocalizedDrawableEditGoalIcon);
        }
    }
}
