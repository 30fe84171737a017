/*
 * Binds the sign-in root to an included sign-in layout and passes the icon resolver and icon names
 * down to it, with wiring identical to ActivitySignInBindingImpl. Changes are recorded as bits in
 * mDirtyFlags under the instance lock: 1 for names, 2 for the resolver and 4 for a full refresh.
 * Each setter requests a rebind, and executeBindings clears the bits, forwards only what changed
 * and then executes the child. Invalidation, pending checks and the lifecycle owner all reach the
 * child through this binding.
 */
package com.elvodor.foresight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public class ActivitySignInBindingSw600dpLandImpl extends ActivitySignInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // variables
    private long mDirtyFlags = -1L;
    static {
        // Slot 0 is the root holding the include, and slot 1 receives the layout_sign_in binding.
        // Nothing is looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[]{"layout_sign_in"},
                new int[]{1},
                new int[]{R.layout.layout_sign_in});
        sViewsWithIds = null;
    }

    /**
     * Child binding for the included layout, taken from slot 1 and fed only by executeBindings.
     */
    private final LayoutSignInBinding layoutSignInBinding;

    public ActivitySignInBindingSw600dpLandImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivitySignInBindingSw600dpLandImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (CoordinatorLayout) bindings[0]);
        layoutSignInBinding = (LayoutSignInBinding) bindings[1];
        // Routes the child's own rebind requests through this binding.
        setContainedBinding(layoutSignInBinding);
        signinCl.setTag(null);
        setRootTag(root);
        // Starts fully dirty, so the first pass pushes both inputs to the child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 4 overlaps both masks in executeBindings. The child is invalidated as well, so
            // its own views also refresh.
            mDirtyFlags = 4L;
        }
        layoutSignInBinding.invalidateAll();
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending work counts too, because it runs only when this binding executes.
        if (layoutSignInBinding.hasPendingBindings()) {
            return true;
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
        this.mIconNames = iconNames;
        synchronized (this) {
            // Bit 1 records that the icon names changed.
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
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
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child gets the same owner, so its observers share this binding's lifecycle.
        layoutSignInBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing the bits together under the lock keeps a concurrent setter's bit
        // for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        IconNames iconNames = mIconNames;
        DrawableResolver iconViewModel = mIconViewModel;
        if ((dirtyFlags & 6L) != 0) {
            this.layoutSignInBinding.setSecondaryIconViewModel(iconViewModel);
        }
        // Example: after setIconNames alone the flags are 1. Since 1 & 6 is 0, the resolver is not
        // re-sent, and since 1 & 5 is 1, the names are.
        if ((dirtyFlags & 5L) != 0) {

            this.layoutSignInBinding.setSecondaryIconNames(iconNames);
        }
        // The child runs after receiving its inputs, so it sees both in the same pass.
        executeBindingsOn(layoutSignInBinding);
    }
}
