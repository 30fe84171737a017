/*
 * Binds the wide-screen dashboard weight tile to a DrawableResolver, and the only thing it binds
 * is the end-side drawable of the edit-goal text view. Construction maps the inflated view tree
 * into a 14-slot array, hands the slots to the superclass fields and marks everything dirty.
 * Setting the resolver raises dirty bit 1 and requests a rebind. executeBindings later snapshots
 * and clears the flags under the object lock, and when bit 1 or 4 is set it looks up the edit-goal
 * icon and applies it. The icon-names variable is only stored and never sets a dirty bit, so
 * changing it alone schedules no rebind.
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

public class LayoutDashboardWeightDataBindingSw600dpImpl extends LayoutDashboardWeightDataBinding {

    /**
     * This layout has no included sub-layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the bindings array. Slots 0 and 1 have no entry here,
        // so mapBindings finds them by their binding tags instead. Each index must match the cast
        // at the same index in the private constructor, or the cast fails or a field receives the
        // wrong view.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.weight_reading_date, 2);
        sViewsWithIds.put(R.id.parent_layout, 3);
        sViewsWithIds.put(R.id.ll_vital_values, 4);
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

    public LayoutDashboardWeightDataBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen slots cover indices 0 through 13; 13 is the highest index placed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private LayoutDashboardWeightDataBindingSw600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // Slot 4, the vital-values row, fills the parameter that the landscape variant leaves
        // null. The parameter where the landscape variant passes its weight_reading view gets null
        // here, so that field is null on this layout.
        super(bindingComponent, root, 0, (LinearLayout) bindings[4], (LinearLayout) bindings[5], (ImageView) bindings[11], (LinearLayout) bindings[3], (RelativeLayout) bindings[12], (TextView) bindings[13], (TextView) bindings[10], (TextView) bindings[1], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[9], (TextView) bindings[8], (RelativeLayout) bindings[0], null, (TextView) bindings[2]);
        // Clears the binding tags of the two views that were located without an id entry.
        this.tvEditGoal.setTag(null);
        this.weightDetailView.setTag(null);
        this.setRootTag(root);
        // Replaces the field's all-ones start value with 4 and schedules the first pass. The
        // edit-goal drawable is therefore applied even if no resolver is ever set; it is null in
        // that case.
        this.invalidateAll();
    }

    /**
     * Sets only the full-rebind bit. Because the mask in executeBindings includes 4, the next pass
     * recomputes the drawable from whatever resolver is current.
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
        // Any nonzero flag word counts as pending. The check takes the same lock that
        // executeBindings holds while clearing the flags.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Variable id 3 selects the resolver and id 1 the icon names. Any other id returns false,
     * telling the caller the variable is not part of this layout. A value of the wrong type fails
     * the cast with ClassCastException.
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
     * Stores the resolver before raising bit 1, so the pass that requestRebind schedules reads the
     * new value. Null is accepted, and the next pass then clears the drawable.
     */
    @Override
    public void setSecondaryIconViewModel(@Nullable DrawableResolver secondaryIconViewModel) {
        this.mSecondaryIconViewModel = secondaryIconViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        // Reports the change under id 3, the same id setVariable maps to this variable.
        notifyPropertyChanged(3);
        super.requestRebind();
    }

    /**
     * Only stores the value, with no dirty bit and no rebind. executeBindings takes the icon name
     * from the IconNames.EDIT_GOAL_ICON constant rather than from this field.
     */
    @Override
    public void setSecondaryIconNames(@Nullable IconNames secondaryIconNames) {
        this.mSecondaryIconNames = secondaryIconNames;
    }


    /**
     * The superclass was given a local field count of 0, so there are no observed fields and no
     * field change can dirty this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags in one locked step. A setter that runs meanwhile sets its
        // bit for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrawableResolver secondaryIconViewModel = mSecondaryIconViewModel;
        Drawable secondaryIconViewModelLocalizedDrawableEditGoalIcon = null;

        // Mask 5 covers bits 1 and 4. After construction the flags are 4, and 4 & 5 = 4, so the
        // icon is resolved. A pass with flags 0 skips it.
        if ((dirtyFlags & 5) != 0) {


            String localizedDrawableEditGoalIconIconnames = IconNames.EDIT_GOAL_ICON;
            // With a null resolver the drawable stays null.
            if (secondaryIconViewModel != null) {
                secondaryIconViewModelLocalizedDrawableEditGoalIcon = secondaryIconViewModel.getLocalizedDrawable(localizedDrawableEditGoalIconIconnames);
            }
        }
        if ((dirtyFlags & 5) != 0) {

            // Runs whenever the mask matched, so a null drawable removes any end drawable set
            // earlier.
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tvEditGoal, secondaryIconViewModelLocalizedDrawableEditGoalIcon);
        }
    }
}
