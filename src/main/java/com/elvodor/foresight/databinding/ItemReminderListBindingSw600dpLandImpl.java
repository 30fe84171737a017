/*
 * Binds one reminder row in the same way as ItemReminderListBindingImpl, with the same id table,
 * slot-to-field mapping and binding logic. The constructor fills the base class fields from
 * thirty-three mapped slots, keeps the root RelativeLayout in mboundView0 and calls invalidateAll
 * to schedule the first bind. setIconViewModel sets bit 0x2 and requests a rebind. executeBindings
 * swaps the flags out under the lock, resolves the edit-icon drawable through the view model and
 * sets it at the end of editReminder. setIconNames only stores its value.
 */
package com.elvodor.foresight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public class ItemReminderListBindingSw600dpLandImpl extends ItemReminderListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // This table places views in slots 2 to 32. The root (slot 0) and editReminder (slot 1)
        // are absent from it but are still read from the bindings array below.
        sViewsWithIds.put(R.id.reminder_card, 2);
        sViewsWithIds.put(R.id.top_layout, 3);
        sViewsWithIds.put(R.id.time_text_view, 4);
        sViewsWithIds.put(R.id.reminder_switch, 5);
        sViewsWithIds.put(R.id.drop_down_layout, 6);
        sViewsWithIds.put(R.id.type_text_view, 7);
        sViewsWithIds.put(R.id.drop_down, 8);
        sViewsWithIds.put(R.id.hidden_layout, 9);
        sViewsWithIds.put(R.id.horizontal_line, 10);
        sViewsWithIds.put(R.id.day_picker_layout, 11);
        sViewsWithIds.put(R.id.sunday_layout, 12);
        sViewsWithIds.put(R.id.sunday, 13);
        sViewsWithIds.put(R.id.sunday_line_view, 14);
        sViewsWithIds.put(R.id.monday_layout, 15);
        sViewsWithIds.put(R.id.monday, 16);
        sViewsWithIds.put(R.id.monday_line_view, 17);
        sViewsWithIds.put(R.id.tuesday_layout, 18);
        sViewsWithIds.put(R.id.tuesday, 19);
        sViewsWithIds.put(R.id.tuesday_line_view, 20);
        sViewsWithIds.put(R.id.wednesday_layout, 21);
        sViewsWithIds.put(R.id.wednesday, 22);
        sViewsWithIds.put(R.id.wednesday_line_view, 23);
        sViewsWithIds.put(R.id.thursday_layout, 24);
        sViewsWithIds.put(R.id.thursday, 25);
        sViewsWithIds.put(R.id.thursday_line_view, 26);
        sViewsWithIds.put(R.id.friday_layout, 27);
        sViewsWithIds.put(R.id.friday, 28);
        sViewsWithIds.put(R.id.friday_line_view, 29);
        sViewsWithIds.put(R.id.saturday_layout, 30);
        sViewsWithIds.put(R.id.saturday, 31);
        sViewsWithIds.put(R.id.saturday_line_view, 32);
    }
    /**
     * Keeps the root, slot 0, because the base class declares no field for it.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemReminderListBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A size of 33 covers slots 0 to 32, the highest index the casts below read.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ItemReminderListBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments match the base constructor's alphabetical field list rather than slot numbers;
        // friday, for instance, comes from slot 28 and fridayLayout from slot 27.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.ImageButton) bindings[8]
            , (android.widget.RelativeLayout) bindings[6]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[1]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.view.View) bindings[29]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.view.View) bindings[10]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[16]
            , (android.widget.LinearLayout) bindings[15]
            , (android.view.View) bindings[17]
            , (androidx.cardview.widget.CardView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[5]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[31]
            , (android.widget.LinearLayout) bindings[30]
            , (android.view.View) bindings[32]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.view.View) bindings[14]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[25]
            , (android.widget.LinearLayout) bindings[24]
            , (android.view.View) bindings[26]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[19]
            , (android.widget.LinearLayout) bindings[18]
            , (android.view.View) bindings[20]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[7]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[22]
            , (android.widget.LinearLayout) bindings[21]
            , (android.view.View) bindings[23]
            );
        // Clears the tags on editReminder and the root, the two views without id entries, before
        // setRootTag attaches this binding to the root.
        this.editReminder.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll sets the flags to exactly 0x4, and 0x4 & 0x6 is nonzero, so the first
        // executeBindings applies the icon.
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
            // Work is pending while any bit is set, including the all-ones value the field starts
            // with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Routes id 4 to setIconNames and id 2 to setIconViewModel. Any other id reports false,
        // and a value of the wrong type throws ClassCastException at the cast.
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
    public void setIconNames(@Nullable IconNames iconNames) {
        // Stores the value only, with no dirty bit and no rebind, so the row does not change until
        // something else triggers a pass.
        this.mIconNames = iconNames;
    }
    @Override
    public void setIconViewModel(@Nullable DrawableResolver iconViewModel) {
        this.mIconViewModel = iconViewModel;
        synchronized(this) {
            // Bit 0x2 lies inside mask 0x6, so the drawable is looked up again on the next pass.
            mDirtyFlags |= 0x2L;
        }
        // Sends id 2, which matches the id setVariable maps to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this always reports no change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing under one lock means a bit set by a setter during binding survives
        // for the rebind that setter requests.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvodor.foresight.view.viewmodel.DrawableResolver iconViewModel = mIconViewModel;

        android.graphics.drawable.Drawable iconViewModelEditDrawable = null;
        java.lang.String iconNamesEditIcon = null;
        if ((dirtyFlags & 0x6L) != 0) {

            iconNamesEditIcon = IconNames.EDIT_ICON;

            // Without a resolver the drawable stays null, and setDrawableEnd below then removes
            // any end drawable from editReminder.
            if (iconViewModel != null) {
                // read iconViewModel.getLocalizedDrawable(iconNamesEditIcon)
                iconViewModelEditDrawable = iconViewModel.getLocalizedDrawable(iconNamesEditIcon);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.editReminder, iconViewModelEditDrawable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
