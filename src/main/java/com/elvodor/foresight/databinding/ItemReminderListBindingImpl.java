/*
 * Binds one reminder row. The constructor maps thirty-three slots from the layout into the base
 * class fields, keeps the root RelativeLayout privately and schedules a first bind with
 * invalidateAll. Setting the icon view model sets bit 0x2 and requests a rebind. executeBindings
 * then takes and clears the flags under the lock, asks the resolver for the edit-icon drawable and
 * sets it as the end drawable of editReminder. The icon names variable is only stored, and the
 * edit icon name comes from the static IconNames.EDIT_ICON constant.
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

public class ItemReminderListBindingImpl extends ItemReminderListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 2 through 32 follow this table. Slot 0 (the root) and slot 1 (editReminder) have
        // no id entry here and are read from the array separately.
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
     * The root is held here because the base class has no field for slot 0.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public ItemReminderListBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 33 slots cover indices 0 through 32, the highest index read in the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 33, sIncludes, sViewsWithIds));
    }
    private ItemReminderListBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's alphabetical field order, not slot order;
        // for example dayPickerLayout is slot 11 while dropDown, next in line, is slot 8.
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
        // Tags are cleared only on the two views without id entries, editReminder and the root,
        // before setRootTag links the binding to the root.
        this.editReminder.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first bind. invalidateAll leaves only bit 0x4 set, which passes the 0x6
        // mask test in executeBindings.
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
            // The all-ones starting value, or any bit set later, means a bind is still queued.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 goes to setIconNames and id 2 to setIconViewModel. Other ids return false, and a
        // value of the wrong type fails with ClassCastException.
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
        // No dirty bit and no rebind here, so changing the icon names alone never updates the row.
        this.mIconNames = iconNames;
    }
    @Override
    public void setIconViewModel(@Nullable DrawableResolver iconViewModel) {
        this.mIconViewModel = iconViewModel;
        synchronized(this) {
            // 0x2 & 0x6 is 2, which is nonzero, so the next pass works out the edit drawable
            // again.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners with id 2, the same id setVariable routes to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags together under the lock keeps a concurrent setter's bit
        // from being lost; that setter's own requestRebind brings another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvodor.foresight.view.viewmodel.DrawableResolver iconViewModel = mIconViewModel;

        android.graphics.drawable.Drawable iconViewModelEditDrawable = null;
        java.lang.String iconNamesEditIcon = null;
        if ((dirtyFlags & 0x6L) != 0) {

            iconNamesEditIcon = IconNames.EDIT_ICON;

            // A null resolver leaves the drawable null, so setDrawableEnd below removes the end
            // drawable from editReminder.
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
