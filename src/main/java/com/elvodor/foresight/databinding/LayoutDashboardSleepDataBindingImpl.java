/*
 * Implements the sleep-data binding with the same dirty-mask cycle as the auto-sleep binding.
 * Setters and invalidateAll set bits under the lock and request a rebind. executeBindings takes
 * and clears the mask, and when bit 1 or 4 is set it resolves two icons through the
 * DrawableResolver. The edit icon goes to the end of editGoal, and one hint drawable is set on all
 * three hint images. Views are found once, in the constructor, by mapBindings with a 28-slot
 * array.
 */
package com.elvodor.foresight.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public class LayoutDashboardSleepDataBindingImpl extends LayoutDashboardSleepDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Covers slots 5 to 27. Slots 0 to 4 (parentLayout, editGoal, hintAsleepTime, hintLowMovement,
     * hintHighMovement) have no id entry here.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    /**
     * Overwritten with 4 by the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.rl_sleep_mode_details, 5);
        sViewsWithIds.put(R.id.first, 6);
        sViewsWithIds.put(R.id.tv_start_time, 7);
        sViewsWithIds.put(R.id.tv_start_hr_value, 8);
        sViewsWithIds.put(R.id.tv_start_hr_title, 9);
        sViewsWithIds.put(R.id.tv_start_min_value, 10);
        sViewsWithIds.put(R.id.tv_start_min_title, 11);
        sViewsWithIds.put(R.id.tv_goal, 12);
        sViewsWithIds.put(R.id.tv_goal_value, 13);
        sViewsWithIds.put(R.id.first_divider, 14);
        sViewsWithIds.put(R.id.second, 15);
        sViewsWithIds.put(R.id.tv_sleep_start_time, 16);
        sViewsWithIds.put(R.id.tv_sleep_start_value, 17);
        sViewsWithIds.put(R.id.tv_sleep_end_time, 18);
        sViewsWithIds.put(R.id.tv_end_time_value, 19);
        sViewsWithIds.put(R.id.arrow, 20);
        sViewsWithIds.put(R.id.child_view, 21);
        sViewsWithIds.put(R.id.asleep_time_txt, 22);
        sViewsWithIds.put(R.id.sleep_asleep_time, 23);
        sViewsWithIds.put(R.id.low_movement_txt, 24);
        sViewsWithIds.put(R.id.sleep_low_movement, 25);
        sViewsWithIds.put(R.id.high_movement_txt, 26);
        sViewsWithIds.put(R.id.sleep_high_movement, 27);
    }

    public LayoutDashboardSleepDataBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Twenty-eight slots hold the 23 id-mapped views plus the five untabled views at indices 0
        // to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
    }

    private LayoutDashboardSleepDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The index order is not sequential: slot 2 feeds hintAsleepTime, slot 4 feeds
        // hintHighMovement and slot 3 feeds hintLowMovement.
        super(bindingComponent, root, 0, (ImageView)bindings[20], (TextView)bindings[22], (LinearLayout)bindings[21], (TextView)bindings[1], (LinearLayout)bindings[6], (View)bindings[14], (TextView)bindings[26], (ImageView)bindings[2], (ImageView)bindings[4], (ImageView)bindings[3], (TextView)bindings[24], (LinearLayout)bindings[0], (View)bindings[5], (LinearLayout)bindings[15], (TextView)bindings[23], (TextView)bindings[27], (TextView)bindings[25], (TextView)bindings[19], (TextView)bindings[12], (TextView)bindings[13], (TextView)bindings[18], (TextView)bindings[16], (TextView)bindings[17], (TextView)bindings[9], (TextView)bindings[8], (TextView)bindings[11], (TextView)bindings[10], (TextView)bindings[7]);
        // Clears the lookup tags on exactly the five views that have no id-table entry.
        this.editGoal.setTag(null);
        this.hintAsleepTime.setTag(null);
        this.hintHighMovement.setTag(null);
        this.hintLowMovement.setTag(null);
        this.parentLayout.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 survives the mask of 5 (4 & 5 = 4), so the first pass resolves both icons.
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
            // 1 & 5 = 1, so a new resolver also passes the mask and refreshes all four icon views.
            this.mDirtyFlags |= 1L;
        }

        this.notifyPropertyChanged(3);
        super.requestRebind();
    }

    @Override
    public void setSecondaryIconNames(IconNames SecondaryIconNames) {
        // Only stores the value; no bit is set and executeBindings does not read it.
        this.mSecondaryIconNames = SecondaryIconNames;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags;
            // Clearing the mask under the lock means bits set by a setter during this pass trigger
            // another pass instead of being dropped.
            this.mDirtyFlags = 0L;
        }

        DrawableResolver secondaryIconViewModel = this.mSecondaryIconViewModel;
        long dirtyFlagsApplied = dirtyFlags & 5L;
        Drawable iconFriendsHintSleepTabDrawable = null;
        Drawable iconEditModesleepEditDrawable = null;
        if (dirtyFlagsApplied != 0L) {
            String iconEditModesleepEdit = IconNames.ICON_EDIT;
            String iconFriendsHintSleepTab = IconNames.ICON_HINT;
            // Without a resolver, both drawables stay null, and the four views below are given
            // null.
            if (secondaryIconViewModel != null) {
                iconEditModesleepEditDrawable = secondaryIconViewModel.getLocalizedDrawable(iconEditModesleepEdit);
                iconFriendsHintSleepTabDrawable = secondaryIconViewModel.getLocalizedDrawable(iconFriendsHintSleepTab);
            }
        }

        if (dirtyFlagsApplied != 0L) {
            TextViewBindingAdapter.setDrawableEnd(this.editGoal, iconEditModesleepEditDrawable);
            // One drawable object is shared by all three hint ImageViews.
            ImageViewBindingAdapter.setImageDrawable(this.hintAsleepTime, iconFriendsHintSleepTabDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.hintHighMovement, iconFriendsHintSleepTabDrawable);
            ImageViewBindingAdapter.setImageDrawable(this.hintLowMovement, iconFriendsHintSleepTabDrawable);
        }

    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields were registered (count 0), so no field change is ever handled.
        return false;
    }
}
