/*
 * Binds the layout_overview_weight_hg view tree to a DrawableResolver and keeps ivWeight showing
 * the resolved weight icon. The constructor maps eight slots, keeps the root LinearLayout in a
 * private field and calls invalidateAll so the first pass runs. invalidateAll and setIconViewModel
 * raise bits in mDirtyFlags under a lock and request a rebind. executeBindings takes and clears
 * those bits together and, when bit 0x2 or 0x4 is present, looks up WEIGHT_ICON and applies it to
 * ivWeight.
 */
package com.elvodor.foresight.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public class LayoutOverviewWeightHgBindingImpl extends LayoutOverviewWeightHgBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps view ids to slots 2 through 7. Slots 0 and 1, the root and the icon, are found through
     * binding tags instead.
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
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public LayoutOverviewWeightHgBindingImpl(
            @NonNull DataBindingComponent bindingComponent, @NonNull View root
    ) {
        // 8 slots: the root at 0, ivWeight at 1 and the six ids from sViewsWithIds at 2 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private LayoutOverviewWeightHgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the layout's view type, or construction fails with
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[4]
            , (com.elvodor.foresight.utils.ForesightTextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            );
        // Clears the binding tags that mapBindings relied on for the icon and the root layout.
        this.ivWeight.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Tags the root with this binding so that bind on the same view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x4 drops other pending bits, but 0x4 alone passes the 0x6 test in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set. For example, after setIconViewModel the flags hold at
            // least 0x2.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 4 goes to setIconNames and id 2 to setIconViewModel. Any other id makes the method
        // return false.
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
        // Stores the value only; no dirty bit and no rebind follow.
        this.mIconNames = IconNames;
    }

    @Override
    public void setIconViewModel(@Nullable DrawableResolver IconViewModel) {
        this.mIconViewModel = IconViewModel;
        synchronized(this) {
            // Or-ing keeps a pending 0x4. For example, 0x4 | 0x2 = 0x6.
            mDirtyFlags |= 0x2L;
        }
        // Notifies property-change listeners for id 2 before scheduling the rebind.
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
            // The read and clear happen under one lock, so a concurrent setter's bit carries over
            // to the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable iconViewModelGetLocalizedDrawableIconNamesWeightIcon = null;
        com.elvodor.foresight.view.viewmodel.DrawableResolver iconViewModel = mIconViewModel;

        // Example: after construction the flags are 0x4, and 0x4 & 0x6 = 0x4, so WEIGHT_ICON is
        // looked up.
        if ((dirtyFlags & 0x6L) != 0) {
            // read iconViewModel.getLocalizedDrawable(IconNames.WEIGHT_ICON)
            java.lang.String iconName = com.elvodor.foresight.utils.IconNames.WEIGHT_ICON;
            // Without a resolver the drawable stays null, and ivWeight is cleared below.
            if (iconViewModel != null) {
                iconViewModelGetLocalizedDrawableIconNamesWeightIcon = iconViewModel.getLocalizedDrawable(iconName);
            }
        }
        // Sets the drawable only when this pass computed it, so a pass with neither bit set leaves
        // the image as it is.
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.ivWeight, iconViewModelGetLocalizedDrawableIconNamesWeightIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
