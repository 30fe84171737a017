/*
 * Implements the date filter binding for the default layout variant. It maps the inflated view
 * tree into 21 slots, hands them to the base fields, and keeps the calendar ImageView's drawable
 * in step with the icon resolver. Its only mutable state is a dirty bit mask, guarded by
 * synchronizing on this. setIconViewModel and invalidateAll set bits and request a rebind.
 * executeBindings later takes and clears the mask, and when either relevant bit was set it
 * resolves the icon and applies it. setIconNames only stores its value and triggers nothing.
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

public class FragmentDateFilterBindingImpl extends FragmentDateFilterBinding {

    /**
     * Null because this layout includes no other binding layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view ID to its slot in the array filled by mapBindings. Slot 0, the root
     * container, and slot 1, the calendar ImageView, are not listed here. This variant has no
     * rl_date_section entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rg_date_filter, 2);
        sViewsWithIds.put(R.id.rb_weekly, 3);
        sViewsWithIds.put(R.id.rb_monthly, 4);
        sViewsWithIds.put(R.id.rb_custom, 5);
        sViewsWithIds.put(R.id.rg_wt_muscle_fat, 6);
        sViewsWithIds.put(R.id.rb_weight, 7);
        sViewsWithIds.put(R.id.rb_muscle_fat, 8);
        sViewsWithIds.put(R.id.rl_date_nav_container, 9);
        sViewsWithIds.put(R.id.iv_left_arrow, 10);
        sViewsWithIds.put(R.id.tv_date, 11);
        sViewsWithIds.put(R.id.iv_right_arrow, 12);
        sViewsWithIds.put(R.id.ll_custom, 13);
        sViewsWithIds.put(R.id.close_button, 14);
        sViewsWithIds.put(R.id.tv_start_date_label, 15);
        sViewsWithIds.put(R.id.custom_start_date, 16);
        sViewsWithIds.put(R.id.tv_end_date_label, 17);
        sViewsWithIds.put(R.id.custom_end_date, 18);
        sViewsWithIds.put(R.id.cancel_custom_date, 19);
        sViewsWithIds.put(R.id.set_custom_date, 20);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public FragmentDateFilterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 slots cover indices 0 to 20. The highest index used below is 20 (set_custom_date), so
        // a new view needs a larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private FragmentDateFilterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 tracked fields, and null for rlDateSection because this layout has no such
        // view. The casts follow the base constructor's parameter order, so reordering either side
        // breaks the field assignment.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[19]
            , (android.widget.ImageButton) bindings[14]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[16]
            , (android.widget.ImageView) bindings[1]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) null
            , (android.widget.Button) bindings[20]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[15]
            );
        // The tags on the calendar view and root container are cleared once the bindings array has
        // been filled.
        this.ivCalendar.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Links this binding to the root view so DataBindingUtil.getBinding can find it later.
        setRootTag(root);
        // Replaces the all-ones initial mask with 0x4 and schedules the first pass, so the icon is
        // applied even if no variable is ever set.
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

        // 0x6 joins the resolver bit 0x2 and the invalidation bit 0x4. After construction the mask
        // is 0x4, and 0x4 & 0x6 = 0x4, so the icon is computed.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read IconNames.DATE_FILTER_ICON
                    iconNamesDateFilterIcon = com.elvodor.foresight.utils.IconNames.DATE_FILTER_ICON;
            // With no resolver, the drawable stays null.
            if (iconViewModel != null) {
                // read IconViewModel.getLocalizedDrawable(IconNames.DATE_FILTER_ICON)
                iconViewModelGetLocalizedDrawableIconNamesDateFilterIcon = iconViewModel.getLocalizedDrawable(iconNamesDateFilterIcon);
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Applies even a null drawable, which leaves the calendar view without an image while
            // no resolver is set.
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCalendar, iconViewModelGetLocalizedDrawableIconNamesDateFilterIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
