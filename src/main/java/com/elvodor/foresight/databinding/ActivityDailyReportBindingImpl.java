/*
 * Fills the daily-report layout's four image views (logo, blood pressure, step and sleep) with
 * drawables from the icon view model, each looked up by a fixed IconNames key. mapBindings
 * collects fourteen views into slots, and the private constructor passes them to the base class in
 * its parameter order. Setting the view model sets bit 0x2 and requests a rebind. executeBindings
 * then clears the flags and, when the model bit or the invalidate bit is set, resolves all four
 * drawables and assigns them together.
 */
package com.elvodor.foresight.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public class ActivityDailyReportBindingImpl extends ActivityDailyReportBinding {
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 13 are views looked up by id. Slots 0 to 4, the root and the four images, are
        // not listed here; these are the views whose tags the constructor clears.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_date, 5);
        sViewsWithIds.put(R.id.bp_container, 6);
        sViewsWithIds.put(R.id.tv_bp_report, 7);
        sViewsWithIds.put(R.id.step_container, 8);
        sViewsWithIds.put(R.id.tv_step_report, 9);
        sViewsWithIds.put(R.id.sleep_container, 10);
        sViewsWithIds.put(R.id.tv_sleep_report, 11);
        sViewsWithIds.put(R.id.tv_disclaimer, 12);
        sViewsWithIds.put(R.id.btn_got_it, 13);
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public ActivityDailyReportBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // An array size of 14 covers slots 0 to 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivityDailyReportBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: for example bpContainer
        // is slot 6, bpImage slot 2 and logo slot 1.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[13]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            );
        // Clears the lookup tags on the four image views and, below, on the root.
        this.bpImage.setTag(null);
        this.logo.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.sleepImage.setTag(null);
        this.stepImage.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone refreshes every image, since 0x4 & 0x6 is non-zero.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The flags are the only pending state; there is no nested binding to check.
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
        // Only ids 4 and 2 are accepted; any other id returns false.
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

    /**
     * Stores the value without setting a flag or requesting a rebind. executeBindings reads the
     * IconNames constants directly and never this field, so there is nothing to redraw.
     */
    public void setIconNames(@Nullable IconNames IconNames) {
        this.mIconNames = IconNames;
    }
    public void setIconViewModel(@Nullable DrawableResolver IconViewModel) {
        this.mIconViewModel = IconViewModel;
        // Sets bit 0x2 under the same lock executeBindings uses to take and clear the flags.
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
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
            // The snapshot-and-clear must stay in one locked block, or a bit set in between could
            // be wiped without being bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DrawableResolver iconViewModel = mIconViewModel;
        android.graphics.drawable.Drawable iconViewModelGetLocalizedDrawableMBpIcon = null;
        android.graphics.drawable.Drawable iconViewModelGetLocalizedDrawableMStepIcon = null;
        android.graphics.drawable.Drawable iconViewModelGetLocalizedDrawableMLogoIcon = null;
        android.graphics.drawable.Drawable iconViewModelGetLocalizedDrawableMSleepIcon = null;

        // Example: right after construction the flags are 0x4, and 0x4 & 0x6 = 0x4, so this block
        // runs even if no view model has been set yet.
        if ((dirtyFlags & 0x6L) != 0) {
                // All four keys are static constants, which is why the iconNames variable plays no
                // part in this method.
                String sleepIconName = IconNames.SLEEP_ICON;
                String stepIconName = IconNames.STEP_ICON;
                String logoIconName = IconNames.LOGO_ICON;
                String bpIconName = IconNames.BP_ICON;

                // With a null view model all four drawables stay null.
                if (iconViewModel != null) {
                    // read IconNames.SLEEP_ICON
                    iconViewModelGetLocalizedDrawableMSleepIcon = iconViewModel.getLocalizedDrawable(sleepIconName);
                    // read IconNames.STEP_ICON
                    iconViewModelGetLocalizedDrawableMStepIcon = iconViewModel.getLocalizedDrawable(stepIconName);
                    // read IconNames.LOGO_ICON
                    iconViewModelGetLocalizedDrawableMLogoIcon = iconViewModel.getLocalizedDrawable(logoIconName);
                    // read IconNames.BP_ICON
                    iconViewModelGetLocalizedDrawableMBpIcon = iconViewModel.getLocalizedDrawable(bpIconName);
                }
        }
        // Same mask as above, so the drawables just computed are applied in this pass; a null
        // drawable clears the image.
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.bpImage, iconViewModelGetLocalizedDrawableMBpIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.logo, iconViewModelGetLocalizedDrawableMLogoIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.sleepImage, iconViewModelGetLocalizedDrawableMSleepIcon);
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.stepImage, iconViewModelGetLocalizedDrawableMStepIcon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconNames
        flag 1 (0x2L): iconViewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
