/*
 * Concrete binding that locates the blood-pressure layout's views once and then keeps the heart
 * and pulse icon backgrounds in step with the DrawableResolver variable. The constructor fills a
 * 22-slot array from the view tree, passes the views to the abstract parent and invalidates
 * everything, so the first executeBindings pass draws the icons. Setting the resolver ORs a dirty
 * bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits
 * and applies both drawables. Every read or write of mDirtyFlags holds the instance lock, so
 * setters and the bind pass agree on which bits are pending.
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

public class LayoutOverviewBpBindingImpl extends LayoutOverviewBpBinding  {

    /**
     * The layout has no included sub-layouts, so mapBindings gets nothing to bind here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 to 2 are absent because the
     * root and both icon views are located by their tags rather than through this table.
     */
    @NonNull
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_bp_tile, 3);
        sViewsWithIds.put(R.id.oc_indicate, 4);
        sViewsWithIds.put(R.id.tv_tileBP, 5);
        sViewsWithIds.put(R.id.tv_tileBPDate, 6);
        sViewsWithIds.put(R.id.tv_sys, 7);
        sViewsWithIds.put(R.id.tv_Dia, 8);
        sViewsWithIds.put(R.id.tv_pluse, 9);
        sViewsWithIds.put(R.id.layout_for_sys, 10);
        sViewsWithIds.put(R.id.tv_systolic_value, 11);
        sViewsWithIds.put(R.id.tv_systolic_unit, 12);
        sViewsWithIds.put(R.id.layout_for_dia, 13);
        sViewsWithIds.put(R.id.tv_diastolic_value, 14);
        sViewsWithIds.put(R.id.tv_diastolic_unit, 15);
        sViewsWithIds.put(R.id.layout_for_pluse, 16);
        sViewsWithIds.put(R.id.tv_pulse_value, 17);
        sViewsWithIds.put(R.id.tv_pulse_unit, 18);
        sViewsWithIds.put(R.id.guideline1, 19);
        sViewsWithIds.put(R.id.guideline2, 20);
        sViewsWithIds.put(R.id.bp_tile_disable, 21);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutOverviewBpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 is the slot count: the three tagged views plus the nineteen ids in sViewsWithIds,
        // with slot 21 the highest.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }
    private LayoutOverviewBpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast to their view types in the parent's parameter order, not in slot order;
        // for example, bp_tile_disable in slot 21 is the first view argument.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.Guideline) bindings[19]
            , (androidx.constraintlayout.widget.Guideline) bindings[20]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[5]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[6]
            );
        // Once mapBindings has found these views, their lookup tags are reset to null.
        this.iconHeart.setTag(null);
        this.iconPulse.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so later lookups on that view return it.
        setRootTag(root);
        // Sets the full-invalidation bit. The first pass then applies the icons even if no
        // resolver is ever set, and in that case both backgrounds become null.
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
        // Property id 2 is the same id that setVariable routes to this setter.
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

        // Bit 0x2 arrives after a resolver change and bit 0x4 after invalidateAll; either one lets
        // this block run.
        if ((dirtyFlags & 0x6L) != 0) {

                // Without a resolver both drawables stay null.
                if (iconViewModel != null) {
                    // read iconViewModel
                    iconViewModelPulseIcon = iconViewModel.getLocalizedDrawable(com.elvodor.foresight.utils.IconNames.pulseIcon);
                    iconViewModelHeartIcon = iconViewModel.getLocalizedDrawable(com.elvodor.foresight.utils.IconNames.heartIcon);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // The icons are carried as view backgrounds; a null drawable removes whatever
            // background was there before.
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
