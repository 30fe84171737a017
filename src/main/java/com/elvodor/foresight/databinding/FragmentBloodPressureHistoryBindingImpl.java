/*
 * Implements the history binding for a layout whose root is a LinearLayout, and keeps the calendar
 * image view showing a localized icon. The constructor maps the tree into 14 slots, passes the
 * views to the base class with nine of its view fields left null, and then invalidates everything
 * so the first pass binds the icon. Setting the icon view model sets bit 0x2 and schedules a
 * rebind. executeBindings clears the flags under the lock, resolves IconNames.CALENDAR_ICON
 * through the DrawableResolver and puts the result on ivCalendar.
 */
package com.elvodor.foresight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public class FragmentBloodPressureHistoryBindingImpl extends FragmentBloodPressureHistoryBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 2 to 13 are found by id. Slot 0 is the root LinearLayout and slot 1 the calendar
     * ImageView, both found through binding tags, so the array needs 14 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rg_top_selection, 2);
        sViewsWithIds.put(R.id.rb_daily, 3);
        sViewsWithIds.put(R.id.rb_weekly, 4);
        sViewsWithIds.put(R.id.rb_monthly, 5);
        sViewsWithIds.put(R.id.rb_custom, 6);
        sViewsWithIds.put(R.id.ll_container, 7);
        sViewsWithIds.put(R.id.rb_pressue, 8);
        sViewsWithIds.put(R.id.rb_pulse, 9);
        sViewsWithIds.put(R.id.iv_left_arrow, 10);
        sViewsWithIds.put(R.id.tv_date, 11);
        sViewsWithIds.put(R.id.iv_right_arrow, 12);
        sViewsWithIds.put(R.id.rv_blood_pressure, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentBloodPressureHistoryBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once to fill the 14 slots before the private constructor uses them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private FragmentBloodPressureHistoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following the base parameter order, bindings[1] becomes ivCalendar and bindings[13]
        // becomes rvBloodPressure. flGraphSectionContainer, graph, graphSelectionRg, ivCollapse,
        // llGraphSectionContainer, rlDateContainer, rlDateSection, rlGraphContainer and
        // understandReadingLl are null for this layout, so code using this binding must not
        // dereference them.
        super(bindingComponent, root, 0
            , null
            , null
            , null
            , (android.widget.ImageView) bindings[1]
            , null
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.LinearLayout) bindings[7]
            , null
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[9]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[2]
            , null
            , null
            , null
            , (androidx.recyclerview.widget.RecyclerView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , null
            );
        // Frees the tag that marked the calendar view as bound during mapBindings.
        this.ivCalendar.setTag(null);
        // Slot 0 is the root view itself; the base class has no field for it, so it is kept here.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the flags to 0x4 and requests a rebind, so the calendar icon is applied on the
        // first pass even while no resolver is set, in which case it is cleared.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites pending bits with 0x4, which on its own satisfies the 0x6 check in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True from construction or any setIconViewModel call until the following executeBindings
        // pass.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Id 4 routes to setIconNames and id 2 to setIconViewModel. Other ids return false and
        // change nothing, and a mismatched type throws ClassCastException.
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
        // Plain assignment: no dirty bit is set and no rebind is scheduled.
        this.mIconNames = IconNames;
    }

    @Override
    public void setIconViewModel(@Nullable DrawableResolver IconViewModel) {
        // Bit 0x2 is set under the lock shared with executeBindings. Listeners for property 2 are
        // notified, and then a pass is scheduled.
        this.mIconViewModel = IconViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observed fields exist (the count passed to super is 0), so this is never a source of
        // dirty bits.
        return false;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen together under the lock, so a set that arrives mid-pass leaves
        // its bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvodor.foresight.view.viewmodel.DrawableResolver iconViewModel = mIconViewModel;
        android.graphics.drawable.Drawable iconViewModelGetLocalizedDrawableCALENDAR_ICONIconsVal = null;
        java.lang.String IconNamesCALENDAR_ICON = null;

        // After construction the flags are 0x4, and 0x4 & 0x6 = 4, so the calendar key is read and
        // resolved.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read IconNames.CALENDAR_ICON
                    IconNamesCALENDAR_ICON = IconNames.CALENDAR_ICON;
                // Without a resolver the drawable stays null.
                if (iconViewModel != null) {
                iconViewModelGetLocalizedDrawableCALENDAR_ICONIconsVal = iconViewModel.getLocalizedDrawable(IconNamesCALENDAR_ICON);
            }
        }
        // Runs under the same mask as the lookup. A null drawable clears the calendar image.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivCalendar, iconViewModelGetLocalizedDrawableCALENDAR_ICONIconsVal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): iconViewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
