/*
 * Implements the date filter binding for another layout variant that includes rl_date_section. The
 * view tree is mapped into 22 slots, and slot 6 supplies rlDateSection, so that field is non-null
 * whenever the layout carries the view. A dirty bit mask, locked on this, drives rebinding.
 * setIconViewModel and invalidateAll set bits and ask for a pass. executeBindings then clears the
 * mask and, if bit 0x2 or 0x4 was present, loads the DATE_FILTER_ICON drawable from the resolver
 * onto the calendar ImageView. setIconNames stores its argument and does nothing more.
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

public class FragmentDateFilterBindingSw600dpLandImpl extends FragmentDateFilterBinding {

    /**
     * Null since the layout pulls in no included binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Gives mapBindings the slot for each view ID. rl_date_section takes slot 6, and the views
     * after it run from 7 to 21. Slot 0 (root) and slot 1 (calendar view) are not in this map.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_date_filter, 2);
        sViewsWithIds.put(R.id.rb_weekly, 3);
        sViewsWithIds.put(R.id.rb_monthly, 4);
        sViewsWithIds.put(R.id.rb_custom, 5);
        sViewsWithIds.put(R.id.rl_date_section, 6);
        sViewsWithIds.put(R.id.rg_wt_muscle_fat, 7);
        sViewsWithIds.put(R.id.rb_weight, 8);
        sViewsWithIds.put(R.id.rb_muscle_fat, 9);
        sViewsWithIds.put(R.id.rl_date_nav_container, 10);
        sViewsWithIds.put(R.id.iv_left_arrow, 11);
        sViewsWithIds.put(R.id.tv_date, 12);
        sViewsWithIds.put(R.id.iv_right_arrow, 13);
        sViewsWithIds.put(R.id.ll_custom, 14);
        sViewsWithIds.put(R.id.close_button, 15);
        sViewsWithIds.put(R.id.tv_start_date_label, 16);
        sViewsWithIds.put(R.id.custom_start_date, 17);
        sViewsWithIds.put(R.id.tv_end_date_label, 18);
        sViewsWithIds.put(R.id.custom_end_date, 19);
        sViewsWithIds.put(R.id.cancel_custom_date, 20);
        sViewsWithIds.put(R.id.set_custom_date, 21);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDateFilterBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 22 leaves room for index 21, the highest slot used, held by set_custom_date.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private FragmentDateFilterBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The cast sequence must line up with the base constructor's parameters. rlDateSection
        // comes from slot 6, and zero observable fields are declared.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[20]
            , (android.widget.ImageButton) bindings[15]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[11]
            , (android.view.View) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.Button) bindings[21]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            );
        // After mapping, the calendar view and root container have their tags reset to null.
        this.ivCalendar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Leaves the mask at 0x4 and schedules a pass, so the icon is set once at startup even
        // with no variables supplied.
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
    public void setIconNames(@Nullable IconNames IconNames) {
        this.mIconNames = IconNames;
    }

    @Override
    public void setIconViewModel(@Nullable DrawableResolver IconViewModel) {
        this.mIconViewModel = IconViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String iconNamesDateFilterIcon = null;
        com.elvodor.foresight.view.viewmodel.DrawableResolver iconViewModel = mIconViewModel;
        android.graphics.drawable.Drawable iconViewModelGetLocalizedDrawableIconNamesDateFilterIcon = null;

        // The mask 0x6 catches both a resolver change (0x2) and a full invalidation (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                    // read IconNames.DATE_FILTER_ICON
                    iconNamesDateFilterIcon = com.elvodor.foresight.utils.IconNames.DATE_FILTER_ICON;
            // Skips the lookup when no resolver is set, keeping the drawable null.
            if (iconViewModel != null) {
                // read IconViewModel.getLocalizedDrawable(IconNames.DATE_FILTER_ICON)
                iconViewModelGetLocalizedDrawableIconNamesDateFilterIcon = iconViewModel.getLocalizedDrawable(iconNamesDateFilterIcon);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Sets the drawable even if it is null, which empties the calendar view while there is
            // no resolver.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCalendar, iconViewModelGetLocalizedDrawableIconNamesDateFilterIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
