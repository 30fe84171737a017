/*
 * Binds the layout_overview_weight view tree to a DrawableResolver and keeps the weight icon in
 * step with it. The constructor maps the inflated views into a seventeen-slot array, passes them
 * to the abstract parent and calls invalidateAll, which triggers the first binding pass. Setters
 * and invalidateAll raise bits in mDirtyFlags under a lock and request a rebind. executeBindings
 * later takes and clears those bits in one locked step. If bit 0x2 or 0x4 was set, it asks the
 * resolver for the WEIGHT_ICON drawable and applies it to iconLargeWeight.
 */
package com.elvodor.foresight.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public class LayoutOverviewWeightBindingImpl extends LayoutOverviewWeightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 0 and 1 are left out because
     * mapBindings reaches the root and the icon through their binding tags rather than by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_large_weight, 2);
        sViewsWithIds.put(R.id.tv_large_weight_date, 3);
        sViewsWithIds.put(R.id.rv_disable, 4);
        sViewsWithIds.put(R.id.lin_weight, 5);
        sViewsWithIds.put(R.id.tv_large_weight_value, 6);
        sViewsWithIds.put(R.id.tv_large_weight_unit, 7);
        sViewsWithIds.put(R.id.lin_bmi, 8);
        sViewsWithIds.put(R.id.tv_large_weight_bmi, 9);
        sViewsWithIds.put(R.id.tv_large_weight_bmi_value, 10);
        sViewsWithIds.put(R.id.tc_bmi_disable, 11);
        sViewsWithIds.put(R.id.lin_large_weight_meta, 12);
        sViewsWithIds.put(R.id.tv_large_weight_meta, 13);
        sViewsWithIds.put(R.id.tv_large_weight_meta_value, 14);
        sViewsWithIds.put(R.id.tv_large_weight_meta_disable, 15);
        sViewsWithIds.put(R.id.oc_indicate, 16);
    }

    public LayoutOverviewWeightBindingImpl(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // 17 is the slot count: slot 0 holds the root, slot 1 the icon, and slots 2 to 16 come
        // from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutOverviewWeightBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the view type declared in the layout, otherwise construction fails
        // with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[11]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[3]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        // Clears the binding tags that mapBindings used to find these two views, so they carry no
        // leftover tag.
        this.iconLargeWeight.setTag(null);
        this.linLargeWeightTile.setTag(null);
        // Tags the root with this binding, so a later bind call on the same view can find it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the invalidate-all bit. The flags are assigned rather than or-ed, which
                // drops other pending bits, and executeBindings still refreshes because 0x4 is
                // inside its 0x6 mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has work. For example, right after
            // setIconViewModel the flags hold 0x2, so this returns true.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 4 goes to setIconNames and id 2 goes to setIconViewModel. Any other id
        // returns false, which tells the caller that this binding does not accept that variable.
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
        // Stores the value only; no dirty bit is raised and no rebind is requested here.
        this.mIconNames = IconNames;
    }

    @Override
    public void setIconViewModel(@Nullable DrawableResolver IconViewModel) {
        this.mIconViewModel = IconViewModel;
        synchronized(this) {
            // Or-ing in bit 0x2 keeps any pending 0x4, so an earlier invalidateAll is not lost.
            mDirtyFlags |= 0x2L;
        }
        // Tells listeners registered through the base class that property 2 changed, before the
        // rebind is scheduled.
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
            // The read and the reset happen under one lock. A setter that runs after this point
            // raises its bit for the next pass instead of losing it.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable iconViewModelGetLocalizedDrawableIconNamesWeightIcon = null;
        com.elvodor.foresight.view.viewmodel.DrawableResolver iconViewModel = mIconViewModel;

        // 0x6 covers the resolver bit 0x2 and the invalidate bit 0x4. After construction the flags
        // are 0x4, and 0x4 & 0x6 = 0x4, so the icon is looked up.
        if ((dirtyFlags & 0x6L) != 0) {
            // read iconViewModel.getLocalizedDrawable(IconNames.WEIGHT_ICON)
            java.lang.String iconName = com.elvodor.foresight.utils.IconNames.WEIGHT_ICON;
            // With no resolver the drawable stays null, and the pass below clears the image.
            if (iconViewModel != null) {
                iconViewModelGetLocalizedDrawableIconNamesWeightIcon = iconViewModel.getLocalizedDrawable(iconName);
            }
        }
        // Uses the same mask, so the image is replaced only on passes that recomputed the
        // drawable. Other passes leave the current image untouched.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconLargeWeight, iconViewModelGetLocalizedDrawableIconNamesWeightIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
