/*
 * Holds the layout_overview_weight views for this variant and pushes the resolved weight icon into
 * iconLargeWeight. Its id-to-slot table, slot count and casts match
 * LayoutOverviewWeightBindingImpl, so both classes expose the same field layout through the shared
 * abstract parent. The constructor sets the dirty flags to 0x4 through invalidateAll.
 * setIconViewModel or-s in 0x2 and requests a rebind. executeBindings consumes the flags
 * atomically and refreshes the icon whenever either bit is present.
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

public class LayoutOverviewWeightBindingSw600dpLandImpl extends LayoutOverviewWeightBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are array slots from 2 to 16. The root and the icon are absent
     * because mapBindings locates them through binding tags.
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

    public LayoutOverviewWeightBindingSw600dpLandImpl(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // Allocates 17 slots. Slot 0 is the root, slot 1 is the icon, and each id in sViewsWithIds
        // fills its mapped slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }
    private LayoutOverviewWeightBindingSw600dpLandImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 tracked observable fields, so onFieldChange has nothing to react to. A layout
        // whose view types differ from these casts throws ClassCastException here.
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
        // Removes the binding tags that mapBindings needed for these views once they have been
        // captured.
        this.iconLargeWeight.setTag(null);
        this.linLargeWeightTile.setTag(null);
        // Tags the root with this binding so that bind on the same view can return it.
        setRootTag(root);
        // Replaces the all-ones initial value with 0x4 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 discards other pending bits, but 0x4 on its own already satisfies
                // the 0x6 test in executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any dirty bit is set. For example, after construction the flags
            // are 0x4 until the first pass clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 selects setIconNames and id 2 selects setIconViewModel. The false result for other
        // ids lets the caller detect a variable this binding does not accept.
        if (4 == variableId) {
            // A value of the wrong type throws ClassCastException here instead of being skipped.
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
        // Only records the value; it raises no dirty bit and schedules no rebind.
        this.mIconNames = IconNames;
    }

    @Override
    public void setIconViewModel(@Nullable DrawableResolver IconViewModel) {
        this.mIconViewModel = IconViewModel;
        synchronized(this) {
            // Or-ing in 0x2 preserves a pending 0x4. For example, 0x4 | 0x2 = 0x6.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change listeners for id 2, then requests the rebind.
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
            // The snapshot and the reset share one lock, so bits raised by later setter calls
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable iconViewModelGetLocalizedDrawableIconNamesWeightIcon = null;
        com.elvodor.foresight.view.viewmodel.DrawableResolver iconViewModel = mIconViewModel;

        // Example: with flags 0x2 after setIconViewModel, 0x2 & 0x6 = 0x2, so the drawable is
        // fetched.
        if ((dirtyFlags & 0x6L) != 0) {
            // read iconViewModel.getLocalizedDrawable(IconNames.WEIGHT_ICON)
            java.lang.String iconName = com.elvodor.foresight.utils.IconNames.WEIGHT_ICON;
            // A null resolver leaves the drawable null, which clears the image below.
            if (iconViewModel != null) {
                iconViewModelGetLocalizedDrawableIconNamesWeightIcon = iconViewModel.getLocalizedDrawable(iconName);
            }
        }
        // Applies the drawable only on passes that computed it, so a pass with neither bit set
        // keeps the current image.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.iconLargeWeight, iconViewModelGetLocalizedDrawableIconNamesWeightIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
