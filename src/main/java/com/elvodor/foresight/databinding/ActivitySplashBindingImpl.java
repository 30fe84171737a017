/*
 * Binds the splash layout, a ConstraintLayout root holding one ImageView whose drawable comes from
 * the icon view model. Each setter records a variable, and setIconViewModel also sets a bit in
 * mDirtyFlags and calls requestRebind, which schedules executeBindings. That pass copies and
 * clears the bits, and it redraws the image only when the view model bit or the full-rebind bit is
 * set. The constructor calls invalidateAll, so the first pass draws the image even if no variable
 * is ever set.
 */
package com.elvodor.foresight.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;

public class ActivitySplashBindingImpl extends ActivitySplashBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;

    // 0x2: icon view model changed, 0x4: full rebind requested
    private long mDirtyFlags = -1L;
    private final ConstraintLayout mboundView0;
    private final ImageView mboundView1;

    public ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings collects two views, the root at index 0 and the image at index 1; both
        // tables are null because there are no included layouts and no views tracked only by id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivitySplashBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags only served to locate each view during mapBindings, so they are cleared once
        // the view is held.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first pass run even with no view model, and that pass sets
        // a null drawable.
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
        // Id 2 matches the notifyPropertyChanged id in setIconViewModel; any id not handled here
        // returns false, so the caller knows the variable is not one of this layout's.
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
     * Only stores the names: no dirty bit or rebind follows, and executeBindings reads
     * splashIconName through the IconNames class, not through this field.
     */
    public void setIconNames(IconNames IconNames) {
        this.mIconNames = IconNames;
    }
    public void setIconViewModel(DrawableResolver iconViewModel) {
        this.mIconViewModel = iconViewModel;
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
            // Copying and zeroing the flags under the lock means a setter that runs during this
            // pass sets a fresh bit and gets a later pass of its own.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Drawable splashIconIdLocal = null;
        DrawableResolver iconViewModelLocal = mIconViewModel;

        // 0x6 covers the view model bit and the full-rebind bit; e.g. after setIconViewModel the
        // flags are 0x2, and 0x2 & 0x6 = 2, so the drawable is looked up again. A null view model
        // gives a null drawable, which clears the image.
        if ((dirtyFlags & 0x6L) != 0) {
            // read iconViewModel.getLocalizedDrawable(IconNames.splashIconName)

            splashIconIdLocal = iconViewModelLocal != null ? iconViewModelLocal.getLocalizedDrawable(IconNames.splashIconName) : null;
        }
        if ((dirtyFlags & 0x6L) != 0) {
            ImageViewBindingAdapter.setImageDrawable(this.mboundView1, splashIconIdLocal);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count given to super is 0, so no observable field is watched and nothing
        // here triggers a rebind.
        return false;
    }
}
