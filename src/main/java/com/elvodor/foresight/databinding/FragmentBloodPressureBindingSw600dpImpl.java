/*
 * Keeps a blood pressure fragment layout tied to its FragmentBloodPressureBinding fields, and
 * shows localized icons on two of its image views. The constructor collects the inflated views
 * into a 39-slot array, hands them to the base constructor, and then invalidates everything so the
 * first binding pass runs. setVariable and the two setters record variables, but only a new icon
 * view model sets a dirty bit and schedules a rebind. executeBindings snapshots and clears the
 * dirty bits under the object lock. It then asks the DrawableResolver for the error and
 * irregular-heartbeat drawables and applies them to their image views.
 */
package com.elvodor.foresight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

/**
 * Only the RelativeLayout in slot 1 is kept here; every other view is stored in the base class
 * fields.
 */
public class FragmentBloodPressureBindingSw600dpImpl extends FragmentBloodPressureBinding {

    /**
     * This layout has no included sub-layouts, so mapBindings gets null for the include table.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 3 are not listed because
     * those views are located by binding tags instead of ids. The highest slot, 38, is why
     * mapBindings is asked for 39 entries.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_date_navigation_container, 4);
        sViewsWithIds.put(R.id.rg_graph_chooser, 5);
        sViewsWithIds.put(R.id.graph_section, 6);
        sViewsWithIds.put(R.id.rl_about_your_day, 7);
        sViewsWithIds.put(R.id.rl_last_reading, 8);
        sViewsWithIds.put(R.id.tv_last_reading_label, 9);
        sViewsWithIds.put(R.id.tv_last_reading_value, 10);
        sViewsWithIds.put(R.id.rl_additional_values, 11);
        sViewsWithIds.put(R.id.iv_note, 12);
        sViewsWithIds.put(R.id.iv_heart_error, 13);
        sViewsWithIds.put(R.id.ll_vital_values, 14);
        sViewsWithIds.put(R.id.tv_manual, 15);
        sViewsWithIds.put(R.id.tv_systolic_label, 16);
        sViewsWithIds.put(R.id.tv_systolic_value, 17);
        sViewsWithIds.put(R.id.tv_systolic_unit, 18);
        sViewsWithIds.put(R.id.tv_diastolic_label, 19);
        sViewsWithIds.put(R.id.tv_diastolic_value, 20);
        sViewsWithIds.put(R.id.tv_diastolic_unit, 21);
        sViewsWithIds.put(R.id.tv_pulse_label, 22);
        sViewsWithIds.put(R.id.tv_pulse_value, 23);
        sViewsWithIds.put(R.id.tv_pulse_unit, 24);
        sViewsWithIds.put(R.id.oc_indicate, 25);
        sViewsWithIds.put(R.id.rl_input_scene, 26);
        sViewsWithIds.put(R.id.tv_input_scene_reading, 27);
        sViewsWithIds.put(R.id.iv_input_scene_arrow, 28);
        sViewsWithIds.put(R.id.iv_input_scene_reading, 29);
        sViewsWithIds.put(R.id.rl_understanding_reading, 30);
        sViewsWithIds.put(R.id.tv_understand_your_reading, 31);
        sViewsWithIds.put(R.id.iv_understand_arrow, 32);
        sViewsWithIds.put(R.id.rl_extra_links, 33);
        sViewsWithIds.put(R.id.tv_video, 34);
        sViewsWithIds.put(R.id.tv_add_reading, 35);
        sViewsWithIds.put(R.id.rl_understanding_reading_jp, 36);
        sViewsWithIds.put(R.id.tv_understand_your_reading_jp, 37);
        sViewsWithIds.put(R.id.iv_understand_arrow_jp, 38);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView1;

    /**
     * Walks the root view tree once through mapBindings to fill all 39 slots, then hands the
     * filled array to the private constructor, which needs it to pass the views to super.
     */
    public FragmentBloodPressureBindingSw600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentBloodPressureBindingSw600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the base constructor's parameter order, and a null leaves that base field
        // empty for this layout. Each cast must match the view type in the layout, or a
        // ClassCastException is thrown here. The 0 is the number of observed local fields, which
        // matches onFieldChange tracking nothing.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[0]
            , null
            , null
            , (android.view.View) bindings[6]
            , null
            , null
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[2]
            , null
            , (android.widget.ImageView) bindings[12]
            , null
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[38]
            , null
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.ImageView) bindings[25]
            , null
            , null
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[7]
            , (android.widget.RelativeLayout) bindings[11]
            , null
            , null
            , (android.view.View) bindings[4]
            , null
            , (android.widget.RelativeLayout) bindings[33]
            , null
            , null
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.RelativeLayout) bindings[8]
            , null
            , null
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[36]
            , null
            , null
            , (android.widget.TextView) bindings[35]
            , null
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[34]
            );
        // mapBindings found these bound views through their tags; clearing the tags afterwards
        // frees them for other uses.
        this.bpScrollView.setTag(null);
        this.ivError.setTag(null);
        this.ivIrregularHeartBeat.setTag(null);
        // Slot 1 is a bound RelativeLayout that has no base field, so this class holds it.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Stores this binding on the root view so the binding can be looked up from that view
        // later.
        setRootTag(root);
        // Replaces the all-ones initial flags with the invalidate-all bit and schedules the first
        // pass. Without this call, the icons would stay unset until a view model is supplied.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of ORing, because 0x4 alone already makes executeBindings resolve every
        // icon through its 0x6 mask.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true from construction until executeBindings zeroes the flags, and again after
        // each setIconViewModel or invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Dispatches on the variable id: 4 goes to setIconNames and 2 to setIconViewModel. Any
        // other id returns false, which tells the caller this layout has no such variable. A value
        // of the wrong type throws ClassCastException at the cast.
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
        // Only stores the value: no dirty bit is set and no rebind is requested. executeBindings
        // reads the icon keys from the static constants of the IconNames class.
        this.mIconNames = IconNames;
    }

    @Override
    public void setIconViewModel(@Nullable DrawableResolver IconViewModel) {
        // The field is written before the bit is set, so any pass that sees bit 0x2 also reads the
        // new resolver. A null resolver is accepted, and the next pass then clears both icons.
        this.mIconViewModel = IconViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Property id 2 is the same id that setVariable routes to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // No observable fields are registered, so a field change never marks this binding dirty.
        return false;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the same lock the setters use means a setter that
        // runs during this pass sets a fresh bit and gets its own later pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.elvodor.foresight.view.viewmodel.DrawableResolver iconViewModel = mIconViewModel;
        java.lang.String IconNamesIRREGULAR_HEARTBEAT_ICON = null;
        java.lang.String ERROR_ICONcom_elvodor_foresight_utilsIconNamesERROR_ICONIconVal = null;
        android.graphics.drawable.Drawable iconViewModelGetLocalizedDrawableIRREGULAR_HEARTBEATIconsVal = null;
        android.graphics.drawable.Drawable iconViewModelGetLocalizedDrawableERROR_ICONcom_elvodor_foresight_utilsIconNamesERROR_ICONIconVal = null;

        // Either bit 0x2 (view model) or bit 0x4 (invalidate all) triggers resolution. For
        // example, right after construction the flags are 0x4, and 0x4 & 0x6 = 4, so both icons
        // are resolved.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read IconNames.IRREGULAR_HEARTBEAT_ICON
                    IconNamesIRREGULAR_HEARTBEAT_ICON = IconNames.IRREGULAR_HEARTBEAT_ICON;
                    // read IconNames.ERROR_ICON
                    ERROR_ICONcom_elvodor_foresight_utilsIconNamesERROR_ICONIconVal = IconNames.ERROR_ICON;
                // With no resolver, both drawables stay null, and the adapter calls below clear
                // the two images.
                if (iconViewModel != null) {
                iconViewModelGetLocalizedDrawableIRREGULAR_HEARTBEATIconsVal = iconViewModel.getLocalizedDrawable(IconNamesIRREGULAR_HEARTBEAT_ICON);
                iconViewModelGetLocalizedDrawableERROR_ICONcom_elvodor_foresight_utilsIconNamesERROR_ICONIconVal = iconViewModel.getLocalizedDrawable(ERROR_ICONcom_elvodor_foresight_utilsIconNamesERROR_ICONIconVal);
                }
            }
        // Uses the same mask as the lookup, so the views are updated only in passes where the
        // drawables were just resolved.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivError, iconViewModelGetLocalizedDrawableERROR_ICONcom_elvodor_foresight_utilsIconNamesERROR_ICONIconVal);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivIrregularHeartBeat, iconViewModelGetLocalizedDrawableIRREGULAR_HEARTBEATIconsVal);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): iconViewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
