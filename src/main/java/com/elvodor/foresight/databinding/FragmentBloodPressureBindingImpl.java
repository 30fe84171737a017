/*
 * Binds one variant of the blood pressure layout: it maps 39 views into the shared base fields and
 * redraws exactly one image from the icon resolver. Construction locates views through
 * mapBindings, clears the tags used to find the views without ids, and calls invalidateAll so that
 * the first executeBindings pass runs. Setting the resolver sets bit 0x2 of mDirtyFlags and
 * requests a rebind. executeBindings then reads and clears the flags under this object's lock, and
 * if bit 0x2 or 0x4 is set it loads the localized INPUT_SCENE_READING drawable into
 * ivInputSceneReading. The iconNames variable is stored but never triggers binding or affects it.
 */
package com.elvodor.foresight.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public class FragmentBloodPressureBindingImpl extends FragmentBloodPressureBinding {

    /**
     * No included layouts, so mapBindings has no include entries to resolve.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the array mapBindings fills; slots 0 to 2 are absent
        // because those views are located by tag, which is why the constructor clears exactly
        // those three tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_date_navigation_container, 3);
        sViewsWithIds.put(R.id.rg_graph_chooser, 4);
        sViewsWithIds.put(R.id.graph_section, 5);
        sViewsWithIds.put(R.id.rl_about_your_day, 6);
        sViewsWithIds.put(R.id.rl_last_reading, 7);
        sViewsWithIds.put(R.id.tv_last_reading_label, 8);
        sViewsWithIds.put(R.id.tv_last_reading_value, 9);
        sViewsWithIds.put(R.id.rl_additional_values, 10);
        sViewsWithIds.put(R.id.iv_note, 11);
        sViewsWithIds.put(R.id.iv_irregular_heart_beat, 12);
        sViewsWithIds.put(R.id.iv_error, 13);
        sViewsWithIds.put(R.id.iv_heart_error, 14);
        sViewsWithIds.put(R.id.ll_vital_values, 15);
        sViewsWithIds.put(R.id.tv_manual, 16);
        sViewsWithIds.put(R.id.tv_systolic_label, 17);
        sViewsWithIds.put(R.id.tv_systolic_value, 18);
        sViewsWithIds.put(R.id.tv_systolic_unit, 19);
        sViewsWithIds.put(R.id.tv_diastolic_label, 20);
        sViewsWithIds.put(R.id.tv_diastolic_value, 21);
        sViewsWithIds.put(R.id.tv_diastolic_unit, 22);
        sViewsWithIds.put(R.id.tv_pulse_label, 23);
        sViewsWithIds.put(R.id.tv_pulse_value, 24);
        sViewsWithIds.put(R.id.tv_pulse_unit, 25);
        sViewsWithIds.put(R.id.oc_indicate, 26);
        sViewsWithIds.put(R.id.rl_input_scene, 27);
        sViewsWithIds.put(R.id.iv_input_scene_arrow, 28);
        sViewsWithIds.put(R.id.tv_input_scene_reading, 29);
        sViewsWithIds.put(R.id.rl_understanding_reading, 30);
        sViewsWithIds.put(R.id.iv_understand_arrow, 31);
        sViewsWithIds.put(R.id.tv_understand_your_reading, 32);
        sViewsWithIds.put(R.id.rl_extra_links, 33);
        sViewsWithIds.put(R.id.tv_video, 34);
        sViewsWithIds.put(R.id.tv_add_reading, 35);
        sViewsWithIds.put(R.id.rl_understanding_reading_jp, 36);
        sViewsWithIds.put(R.id.iv_understand_arrow_jp, 37);
        sViewsWithIds.put(R.id.tv_understand_your_reading_jp, 38);
    }
    // holder for pending changes
    private long mDirtyFlags = -1;

    public FragmentBloodPressureBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 39 is one past the highest slot index, 38; a new id-mapped view needs a higher count, or
        // mapBindings has no slot for it.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 39, sIncludes, sViewsWithIds));
    }
    private FragmentBloodPressureBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to the base constructor's parameter types in its order, and views this
        // layout lacks are passed as null.
        super(bindingComponent, root, 0
            , (ScrollView) bindings[0]
            , null
            , null
            , (View) bindings[5]
            , null
            , null
            , (ImageView) bindings[13]
            , (ImageView) bindings[14]
            , (ImageView) bindings[28]
            , (ImageView) bindings[2]
            , (ImageView) bindings[12]
            , null
            , (ImageView) bindings[11]
            , null
            , (ImageView) bindings[31]
            , (ImageView) bindings[37]
            , null
            , (LinearLayout) bindings[15]
            , (ImageView) bindings[26]
            , null
            , null
            , (View) bindings[4]
            , (View) bindings[6]
            , (RelativeLayout) bindings[10]
            , (RelativeLayout) bindings[1]
            , null
            , (View) bindings[3]
            , null
            , (RelativeLayout) bindings[33]
            , null
            , null
            , (RelativeLayout) bindings[27]
            , (RelativeLayout) bindings[7]
            , null
            , null
            , (RelativeLayout) bindings[30]
            , (RelativeLayout) bindings[36]
            , null
            , null
            , (TextView) bindings[35]
            , null
            , (TextView) bindings[20]
            , (TextView) bindings[22]
            , (TextView) bindings[21]
            , (TextView) bindings[29]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[16]
            , (TextView) bindings[23]
            , (TextView) bindings[25]
            , (TextView) bindings[24]
            , (TextView) bindings[17]
            , (TextView) bindings[19]
            , (TextView) bindings[18]
            , (TextView) bindings[32]
            , (TextView) bindings[38]
            , (TextView) bindings[34]
            );
        this.bpScrollView.setTag(null);
        this.ivInputSceneReading.setTag(null);
        this.rlBpContainer.setTag(null);
        // Attaches this binding to the root view so the library can find it again from that view.
        setRootTag(root);
        // Sets bit 0x4 so the first pass runs even if setIconViewModel is never called; with no
        // resolver that pass writes a null drawable.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs: 0x4 alone already passes the 0x6 test in
                // executeBindings, so a pending 0x2 bit is not needed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit means a scheduled pass has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Ids 4 and 2 select iconNames and iconViewModel; a value of the wrong type throws
        // ClassCastException, and any other id returns false to report that nothing was set.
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
    public void setIconNames(IconNames IconNames) {
        // Only stores the value: no dirty bit and no rebind, so the binding output does not
        // change.
        this.mIconNames = IconNames;
    }

    @Override
    public void setIconViewModel(DrawableResolver IconViewModel) {
        this.mIconViewModel = IconViewModel;
        synchronized(this) {
            // Set under the same lock executeBindings uses to read and reset the flags, so a
            // change made during a pass is kept for the next one.
            mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of property 2, the id setVariable maps to iconViewModel, then
        // schedules the pass that reads the new resolver.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so every change report returns false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and reset under the lock: flags set after this point schedule another pass
            // instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable iconViewModelGetLocalizedDrawableIconViewModel2 = null;
        DrawableResolver iconViewModel = mIconViewModel;

        // 0x6 covers bits 0x2 and 0x4; after invalidateAll the flags are 0x4, and 0x4 & 0x6 = 0x4,
        // so the drawable is reloaded.
        if ((dirtyFlags & 0x6L) != 0) {



                // With no resolver the drawable stays null, and the adapter call below then clears
                // the image.
                if (iconViewModel != null) {
                    // read iconViewModel.getLocalizedDrawable(IconNames.INPUT_SCENE_READING)
                    iconViewModelGetLocalizedDrawableIconViewModel2 = iconViewModel.getLocalizedDrawable(IconNames.INPUT_SCENE_READING);
                }
        }
        // Same test as above, so the image is written whenever it was recomputed, null included.
        if ((dirtyFlags & 0x6L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivInputSceneReading, iconViewModelGetLocalizedDrawableIconViewModel2);
        }
    }
}
