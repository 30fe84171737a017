/*
 * Implements the steps layout binding: it finds the fourteen views of the layout and draws the
 * same localized hint drawable into all four hint images. Setting the secondary icon view model
 * marks bit 0x1 and schedules a rebind. executeBindings then copies and clears the flags under the
 * object lock, asks the resolver for IconNames.hintIconName and applies the result to each hint
 * view. Secondary icon names are only stored and cause no redraw.
 */
package com.elvodor.foresight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public class ActivityStepsViewBindingImpl extends ActivityStepsViewBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views with an id but no binding expression sit at indices 5 to 13 of the bindings array;
        // indices 0 to 4 hold the root and the four hint images, which are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.child_view, 5);
        sViewsWithIds.put(R.id.aerobic_txt, 6);
        sViewsWithIds.put(R.id.activity_aerobic_steps, 7);
        sViewsWithIds.put(R.id.normal_txt, 8);
        sViewsWithIds.put(R.id.activity_normal_steps, 9);
        sViewsWithIds.put(R.id.brisk_txt, 10);
        sViewsWithIds.put(R.id.activity_brisk_steps, 11);
        sViewsWithIds.put(R.id.jogging_txt, 12);
        sViewsWithIds.put(R.id.activity_jogging_steps, 13);
    }
    private final android.widget.LinearLayout mboundView0;

    // 0x1: secondary icon view model changed, 0x4: full rebind requested
    private long mDirtyFlags = -1L;

    public ActivityStepsViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 is the size of the bindings array: the root, four hint images and nine id-only views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityStepsViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order must follow the superclass constructor; the hint images do not follow
        // their names: hintAerobic is index 1, hintNormal 2, hintBrisk 3 and hintJogging 4.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            );
        // The tags used to locate the bound hint views are cleared once the views are held.
        this.hintAerobic.setTag(null);
        this.hintBrisk.setTag(null);
        this.hintJogging.setTag(null);
        this.hintNormal.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first pass to set all four hint images, even if no view model is ever
        // assigned.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 3 matches the notifyPropertyChanged id in setSecondaryIconViewModel; ids not handled
        // here return false.
        if (3 == variableId) {
            setSecondaryIconViewModel((DrawableResolver) variable);
        }
        else if (1 == variableId) {
            setSecondaryIconNames((IconNames) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSecondaryIconViewModel(DrawableResolver SecondaryIconViewModel) {
        this.mSecondaryIconViewModel = SecondaryIconViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    /**
     * Stores the names only; no dirty bit is set, and executeBindings reads hintIconName through
     * the class, not through this field.
     */
    public void setSecondaryIconNames(IconNames SecondaryIconNames) {
        this.mSecondaryIconNames = SecondaryIconNames;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrawableResolver secondaryIconViewModelLocal = mSecondaryIconViewModel;
        android.graphics.drawable.Drawable hintIconIdLocal = null;

        // 0x5 is the view model bit plus the full-rebind bit; e.g. flags of 0x1 give 0x1 & 0x5 = 1
        // and trigger the lookup, while flags of 0 skip the pass. A null resolver gives a null
        // drawable, which clears all four hints.
        if ((dirtyFlags & 0x5L) != 0) {
            // read secondaryIconViewModel.getLocalizedDrawable(IconNames.hintIconName)

            hintIconIdLocal = secondaryIconViewModelLocal != null ? secondaryIconViewModelLocal.getLocalizedDrawable(IconNames.hintIconName) : null;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // One lookup feeds all four hints, so they always show the same drawable.
            ImageViewBindingAdapter.setImageDrawable(this.hintAerobic, hintIconIdLocal);
            ImageViewBindingAdapter.setImageDrawable(this.hintBrisk, hintIconIdLocal);
            ImageViewBindingAdapter.setImageDrawable(this.hintJogging, hintIconIdLocal);
            ImageViewBindingAdapter.setImageDrawable(this.hintNormal, hintIconIdLocal);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
