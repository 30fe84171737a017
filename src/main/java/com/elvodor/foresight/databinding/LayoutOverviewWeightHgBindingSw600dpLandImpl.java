/*
 * Binds the weight tile layout whose root is a LinearLayout. The constructor maps the inflated
 * views into an eight-slot array, passes them to the LayoutOverviewWeightHgBinding base and marks
 * everything dirty. The only live binding puts the drawable that the DrawableResolver returns for
 * IconNames.WEIGHT into ivWeight. Setters and invalidateAll raise bits in mDirtyFlags under the
 * instance lock and request a rebind. executeBindings then reads and clears those bits under the
 * same lock.
 */
package com.elvodor.foresight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.elvodor.heartadvisor.R;

public class LayoutOverviewWeightHgBindingSw600dpLandImpl extends LayoutOverviewWeightHgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 to 7. Slot 0 (the root) and slot 1 (ivWeight) are not listed here
     * because they are found through their binding tags instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rel_weight_tile, 2);
        sViewsWithIds.put(R.id.oc_indicate, 3);
        sViewsWithIds.put(R.id.tv_tile_weight_hg, 4);
        sViewsWithIds.put(R.id.tv_tile_weight_hg_date, 5);
        sViewsWithIds.put(R.id.tv_weight, 6);
        sViewsWithIds.put(R.id.tv_weight_value, 7);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public LayoutOverviewWeightHgBindingSw600dpLandImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutOverviewWeightHgBindingSw600dpLandImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter order, not slot order. Any change to
        // sViewsWithIds means these casts must change with it.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[4]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Only the two tag-found views, ivWeight and the root, have their tags cleared after
        // mapping.
        this.ivWeight.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with bit 0x4. This lets the first
        // executeBindings apply the image even if no variable is ever set.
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
        // Returns false for any id other than 4 or 2, which tells the caller that the variable
        // belongs to another binding.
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
    public void setIconNames(@Nullable com.elvodor.foresight.utils.IconNames IconNames) {
        // Only stores the value; it sets no dirty bit and requests no rebind.
        this.mIconNames = IconNames;
    }

    @Override
    public void setIconViewModel(@Nullable com.elvodor.foresight.view.viewmodel.DrawableResolver IconViewModel) {
        this.mIconViewModel = IconViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags inside one lock means bits set by a concurrent setter
            // survive for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String iconNamesENUMWEIGHT = null;
        com.elvodor.foresight.view.viewmodel.DrawableResolver iconViewModel = mIconViewModel;
        android.graphics.drawable.Drawable androidxDatabindingViewDataBindingSafeUnboxMIconNamesIconResIconViewModelGetLocalizedDrawableIconNamesENUMWEIGHT = null;

        // 0x6 is 0x2 (view model set) plus 0x4 (full invalidate). For example, after
        // setIconViewModel alone dirtyFlags is 0x2, and 0x2 & 0x6 is 0x2, so the block runs.
        if ((dirtyFlags & 0x6L) != 0) {



                    // read com.elvodor.foresight.utils.IconNames.WEIGHT
                    iconNamesENUMWEIGHT = com.elvodor.foresight.utils.IconNames.WEIGHT;
                // With a null resolver the drawable stays null, so the image is cleared rather
                // than left as before.
                if(iconViewModel != null) {
                    // read iconViewModel.getLocalizedDrawable(IconNames.WEIGHT)
                    androidxDatabindingViewDataBindingSafeUnboxMIconNamesIconResIconViewModelGetLocalizedDrawableIconNamesENUMWEIGHT = iconViewModel.getLocalizedDrawable(iconNamesENUMWEIGHT);
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivWeight, androidxDatabindingViewDataBindingSafeUnboxMIconNamesIconResIconViewModelGetLocalizedDrawableIconNamesENUMWEIGHT);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is 0, so there is never an observed field whose change could call
        // for a rebind.
        return false;
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
