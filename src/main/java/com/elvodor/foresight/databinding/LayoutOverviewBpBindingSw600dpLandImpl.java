/*
 * Concrete binding for a layout with the same views as LayoutOverviewBpBindingImpl, using
 * identical dirty-flag and variable handling. The only difference is which slot of the bindings
 * array each id-bearing view lands in. The constructor maps the view tree into 22 slots and hands
 * the views to the abstract parent. Setting the resolver then marks bit 0x2 and requests a rebind,
 * and executeBindings applies the heart and pulse drawables as backgrounds. The constructor's cast
 * indices must stay in step with this class's id table, not with the other implementation's.
 */
package com.elvodor.foresight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public class LayoutOverviewBpBindingSw600dpLandImpl extends LayoutOverviewBpBinding  {

    /**
     * There are no included sub-layouts to bind.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * View id to slot table; for example, layout_for_sys is slot 7 here but slot 10 in
     * LayoutOverviewBpBindingImpl. The root and the two icon views take slots 0 to 2 through their
     * tags.
     */
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_bp_tile, 3);
        sViewsWithIds.put(R.id.oc_indicate, 4);
        sViewsWithIds.put(R.id.tv_tileBP, 5);
        sViewsWithIds.put(R.id.tv_tileBPDate, 6);
        sViewsWithIds.put(R.id.layout_for_sys, 7);
        sViewsWithIds.put(R.id.tv_systolic_value, 8);
        sViewsWithIds.put(R.id.tv_systolic_unit, 9);
        sViewsWithIds.put(R.id.layout_for_dia, 10);
        sViewsWithIds.put(R.id.tv_diastolic_value, 11);
        sViewsWithIds.put(R.id.tv_diastolic_unit, 12);
        sViewsWithIds.put(R.id.layout_for_pluse, 13);
        sViewsWithIds.put(R.id.tv_pulse_value, 14);
        sViewsWithIds.put(R.id.tv_pulse_unit, 15);
        sViewsWithIds.put(R.id.tv_sys, 16);
        sViewsWithIds.put(R.id.tv_Dia, 17);
        sViewsWithIds.put(R.id.tv_pluse, 18);
        sViewsWithIds.put(R.id.guideline1, 19);
        sViewsWithIds.put(R.id.guideline2, 20);
        sViewsWithIds.put(R.id.bp_tile_disable, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutOverviewBpBindingSw600dpLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen table entries plus three tagged views give 22 slots, numbered 0 to 21.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutOverviewBpBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order. That is why layoutForDia reads slot 10
        // and layoutForSys reads slot 7, as listed in this class's table.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[8]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[5]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[6]
            );
        // These tags were only needed to find the views while mapping, so they are cleared.
        this.iconHeart.setTag(null);
        this.iconPulse.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Records this binding on the root view so a later lookup on the root finds it.
        setRootTag(root);
        // Sets bit 0x4 and schedules the first pass. Without a resolver, that pass sets both icon
        // backgrounds to null.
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
            setIconNames((com.elvodor.foresight.utils.IconNames) variable);
        }
        else if (2 == variableId) {
            setIconViewModel((com.elvodor.foresight.view.viewmodel.DrawableResolver) variable);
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
        // Uses id 2, the same id setVariable maps to this setter.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean result = false;
        return result;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // iconViewModel
        com.elvodor.foresight.view.viewmodel.DrawableResolver iconViewModel = mIconViewModel;
        // iconViewModel drawable for the pulse icon
        android.graphics.drawable.Drawable iconViewModelPulseIcon = null;
        // iconViewModel drawable for the heart icon
        android.graphics.drawable.Drawable iconViewModelHeartIcon = null;

        // Example: flags 0x4 from invalidateAll give 0x4 & 0x6 = 0x4, so the icons are resolved.
        if ((dirtyFlags & 0x6L) != 0) {

                // A null resolver leaves both drawables null.
                if (iconViewModel != null) {
                    // read iconViewModel
                    iconViewModelPulseIcon = iconViewModel.getLocalizedDrawable(com.elvodor.foresight.utils.IconNames.pulseIcon);
                    iconViewModelHeartIcon = iconViewModel.getLocalizedDrawable(com.elvodor.foresight.utils.IconNames.heartIcon);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // A null drawable removes any earlier background from the icon view.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.iconHeart, iconViewModelHeartIcon);
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.iconPulse, iconViewModelPulseIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): iconViewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
