/*
 * Binds the landscape variant of the blood pressure fragment layout to
 * FragmentBloodPressureBinding and shows three localized icons: error, input scene and irregular
 * heartbeat. The constructor maps the view tree into 43 slots, gives the base class its views, and
 * clears the lookup tags on seven bound views. It then invalidates everything so the first pass
 * draws the icons. Setting the icon view model raises bit 0x2 and schedules a rebind.
 * executeBindings takes and clears the flags under the lock, resolves all three icon keys through
 * the DrawableResolver and applies the results.
 */
package com.elvodor.foresight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

/**
 * Besides the base fields, this class keeps only the RelativeLayout from slot 2.
 */
public class FragmentBloodPressureBindingSw600dpLandImpl extends FragmentBloodPressureBinding {

    /**
     * No included layouts are used, so the include table passed to mapBindings is null.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Id-mapped views occupy slots 7 to 42. Slots 0 to 6 are the views found through binding tags.
     * The top index, 42, sets the array length of 43 used by the public constructor.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_date_navigation_container, 7);
        sViewsWithIds.put(R.id.rg_graph_chooser, 8);
        sViewsWithIds.put(R.id.rl_about_your_day, 9);
        sViewsWithIds.put(R.id.ll_graph_section_container, 10);
        sViewsWithIds.put(R.id.rl_last_reading, 11);
        sViewsWithIds.put(R.id.tv_last_reading_label, 12);
        sViewsWithIds.put(R.id.tv_last_reading_value, 13);
        sViewsWithIds.put(R.id.rl_additional_values, 14);
        sViewsWithIds.put(R.id.iv_note, 15);
        sViewsWithIds.put(R.id.iv_heart_error, 16);
        sViewsWithIds.put(R.id.ll_vital_values, 17);
        sViewsWithIds.put(R.id.oc_indicate, 18);
        sViewsWithIds.put(R.id.tv_manual, 19);
        sViewsWithIds.put(R.id.rlValuesContainer, 20);
        sViewsWithIds.put(R.id.tv_systolic_label, 21);
        sViewsWithIds.put(R.id.tv_systolic_value, 22);
        sViewsWithIds.put(R.id.tv_systolic_unit, 23);
        sViewsWithIds.put(R.id.tv_diastolic_label, 24);
        sViewsWithIds.put(R.id.tv_diastolic_value, 25);
        sViewsWithIds.put(R.id.tv_diastolic_unit, 26);
        sViewsWithIds.put(R.id.tv_pulse_label, 27);
        sViewsWithIds.put(R.id.tv_pulse_value, 28);
        sViewsWithIds.put(R.id.tv_pulse_unit, 29);
        sViewsWithIds.put(R.id.rl_input_scene, 30);
        sViewsWithIds.put(R.id.divider_reading, 31);
        sViewsWithIds.put(R.id.tv_input_scene_reading, 32);
        sViewsWithIds.put(R.id.iv_input_scene_arrow, 33);
        sViewsWithIds.put(R.id.rl_understanding_reading, 34);
        sViewsWithIds.put(R.id.tv_understand_your_reading, 35);
        sViewsWithIds.put(R.id.iv_understand_arrow, 36);
        sViewsWithIds.put(R.id.rl_extra_links, 37);
        sViewsWithIds.put(R.id.tv_video, 38);
        sViewsWithIds.put(R.id.tv_add_reading, 39);
        sViewsWithIds.put(R.id.rl_understanding_reading_jp, 40);
        sViewsWithIds.put(R.id.tv_understand_your_reading_jp, 41);
        sViewsWithIds.put(R.id.iv_understand_arrow_jp, 42);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView2;

    /**
     * Fills the 43-slot array in a single walk of root before the private constructor distributes
     * it.
     */
    public FragmentBloodPressureBindingSw600dpLandImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentBloodPressureBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, and null marks a base field
        // this layout has no view for. Slots 1, 3, 5 and 6 appear here as well as in the id-mapped
        // range, so these tag-found views become base fields too. Zero observed local fields are
        // declared.
        super(bindingComponent, root, 0
            , (android.widget.ScrollView) bindings[0]
            , null
            , (android.view.View) bindings[31]
            , null
            , null
            , null
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , null
            , (android.widget.ImageView) bindings[15]
            , null
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[42]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , null
            , null
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , null
            , null
            , (android.view.View) bindings[7]
            , null
            , (android.widget.RelativeLayout) bindings[37]
            , null
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[30]
            , (android.widget.RelativeLayout) bindings[11]
            , null
            , null
            , (android.widget.RelativeLayout) bindings[34]
            , (android.widget.RelativeLayout) bindings[40]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.TextView) bindings[39]
            , null
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[35]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[38]
            );
        // Each of these views was located by its binding tag during mapBindings; resetting the tag
        // leaves it free afterwards.
        this.bpScrollView.setTag(null);
        this.ivError.setTag(null);
        this.ivInputSceneReading.setTag(null);
        this.ivIrregularHeartBeat.setTag(null);
        // Slot 2 has no counterpart in the base class, so it is stored in this class's own field.
        this.mboundView2 = (android.widget.RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rlGraphTopContainer.setTag(null);
        this.rlValueContainer.setTag(null);
        // Associates this binding with root so the binding can later be fetched from the view.
        setRootTag(root);
        // Sets only the invalidate-all bit and requests a rebind, so the three icons are resolved
        // on the first pass even before a view model arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // 0x4 overwrites whatever was pending; that is enough, because every icon binding is keyed
        // on mask 0x6, which includes this bit.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Pending stays true until the next executeBindings pass zeroes mDirtyFlags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only ids 4 and 2 are recognized; anything else returns false without touching state. An
        // object of the wrong class fails at the cast with ClassCastException.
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
        // Stores the reference and nothing more, so changing it neither dirties the binding nor
        // schedules a pass.
        this.mIconNames = IconNames;
    }

    @Override
    public void setIconViewModel(@Nullable DrawableResolver IconViewModel) {
        // Sets the field first and then bit 0x2, so a pass triggered by this call uses the new
        // resolver. After notifying listeners of property 2, the rebind goes through the parent's
        // requestRebind.
        this.mIconViewModel = IconViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        // Always false: this binding observes no fields, so nothing outside the setters can dirty
        // it.
        return false;

    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are read and reset atomically under the object lock, so a concurrent
        // setIconViewModel is never lost; its bit survives for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ERROR_ICONcom_elvodor_foresight_utilsIconNamesERROR_ICONIconVal = null;
        com.elvodor.foresight.view.viewmodel.DrawableResolver iconViewModel = mIconViewModel;
        java.lang.String IconNamesIRREGULAR_HEARTBEAT_ICON = null;
        java.lang.String IconNamesINPUT_SCENE_ICON = null;
        android.graphics.drawable.Drawable iconViewModelGetLocalizedDrawableINPUT_SCENE_ICONIconsVal = null;
        android.graphics.drawable.Drawable iconViewModelGetLocalizedDrawableIRREGULAR_HEARTBEATIconsVal = null;
        android.graphics.drawable.Drawable iconViewModelGetLocalizedDrawableERROR_ICONcom_elvodor_foresight_utilsIconNamesERROR_ICONIconVal = null;

        // Example: a pass that follows only setIconViewModel sees 0x2, and 0x2 & 0x6 = 2, so all
        // three keys are read and resolved.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read IconNames.IRREGULAR_HEARTBEAT_ICON
                    IconNamesIRREGULAR_HEARTBEAT_ICON = IconNames.IRREGULAR_HEARTBEAT_ICON;
                    // read IconNames.INPUT_SCENE_ICON
                    IconNamesINPUT_SCENE_ICON = IconNames.INPUT_SCENE_ICON;
                    // read IconNames.ERROR_ICON
                    ERROR_ICONcom_elvodor_foresight_utilsIconNamesERROR_ICONIconVal = IconNames.ERROR_ICON;
                // Skipped when no resolver is set, which leaves all three drawables null.
                if (iconViewModel != null) {
                iconViewModelGetLocalizedDrawableIRREGULAR_HEARTBEATIconsVal = iconViewModel.getLocalizedDrawable(IconNamesIRREGULAR_HEARTBEAT_ICON);
                iconViewModelGetLocalizedDrawableINPUT_SCENE_ICONIconsVal = iconViewModel.getLocalizedDrawable(IconNamesINPUT_SCENE_ICON);
                iconViewModelGetLocalizedDrawableERROR_ICONcom_elvodor_foresight_utilsIconNamesERROR_ICONIconVal = iconViewModel.getLocalizedDrawable(ERROR_ICONcom_elvodor_foresight_utilsIconNamesERROR_ICONIconVal);
                }
            }
        // Passing a null drawable to the adapter clears the image, so a missing resolver empties
        // all three icons.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivError, iconViewModelGetLocalizedDrawableERROR_ICONcom_elvodor_foresight_utilsIconNamesERROR_ICONIconVal);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivInputSceneReading, iconViewModelGetLocalizedDrawableINPUT_SCENE_ICONIconsVal);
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
