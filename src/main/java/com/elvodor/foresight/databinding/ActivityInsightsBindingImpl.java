/*
 * Concrete binding for the insights layout that shows a logo resolved from the icon resolver.
 * Views are located once in the constructor and handed to the parent. Setting the resolver marks
 * bit 2 and requests a rebind, and invalidateAll marks bit 4. executeBindings snapshots the bits
 * under the lock and sets the logo drawable when either bit is present. The icon names are stored
 * only for the getter, and the logo pass does not read them.
 */
package com.elvodor.foresight.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.viewpager.widget.ViewPager;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

import me.relex.circleindicator.CircleIndicator;

public class ActivityInsightsBindingImpl extends ActivityInsightsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    // variables
    private long mDirtyFlags = -1L;
    static {
        // There are no included layouts. Slot 0 is the root and slot 1 the logo, both found by
        // binding tag, and slots 2 to 8 are found by the ids below, giving 9 slots.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bp_container, 2);
        sViewsWithIds.put(R.id.insight_pager, 3);
        sViewsWithIds.put(R.id.insight_pager_indicator, 4);
        sViewsWithIds.put(R.id.lyt_bottom, 5);
        sViewsWithIds.put(R.id.tv_insights_disclaimer, 6);
        sViewsWithIds.put(R.id.tv_insights, 7);
        sViewsWithIds.put(R.id.btn_got_it, 8);
    }

    public ActivityInsightsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array indexed as in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private ActivityInsightsBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (RelativeLayout) bindings[2], (Button) bindings[8], (ViewPager) bindings[3],
                (CircleIndicator) bindings[4], (ImageView) bindings[1], (LinearLayoutCompat) bindings[5],
                (TextView) bindings[7], (TextView) bindings[6]);
        // The logo and root were located through their binding tags, which are cleared once
        // mapping is done.
        logo.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        // Ensures the logo is filled on the first pass even if no setter has run yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 stands for a full refresh and falls inside mask 6 used in executeBindings.
            mDirtyFlags = 4L;
        }
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // There is no included binding here, so only this object's own bits decide the answer.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 is the icon names and id 2 the resolver. Any other id returns false.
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
    public void setIconNames(@Nullable IconNames iconNames) {
        // Only stores the value for getIconNames. No bit is set and no rebind is requested, since
        // the logo pass does not depend on it.
        this.mIconNames = iconNames;
    }
    @Override
    public void setIconViewModel(@Nullable DrawableResolver iconViewModel) {
        this.mIconViewModel = iconViewModel;
        synchronized (this) {
            // Bit 2 records that the resolver changed.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never lead to a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits under the lock lets a setter that runs during this pass
        // queue another pass rather than be dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        DrawableResolver iconViewModel = mIconViewModel;
        Drawable iconViewModelLogoDrawable = null;

        // Mask 6 covers bit 2 and bit 4. Example: right after construction the flags are 4, and 4
        // & 6 is 4, so the logo is set. A null resolver gives a null drawable, which clears the
        // logo image.
        if ((dirtyFlags & 6L) != 0) {
            if (iconViewModel != null) iconViewModelLogoDrawable = iconViewModel.getLocalizedDrawable(IconNames.LOGO);
        }
        if ((dirtyFlags & 6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.logo, iconViewModelLogoDrawable);
        }
    }
}
