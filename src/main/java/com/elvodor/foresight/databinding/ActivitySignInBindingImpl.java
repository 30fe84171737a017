/*
 * Concrete sign-in binding whose content is an included sign-in layout. It holds no views of its
 * own besides the root and forwards its two icon inputs to the child. The setters mark bit 1 for
 * names and bit 2 for the resolver and request a rebind, and invalidateAll marks bit 4 and
 * cascades to the child. executeBindings snapshots and clears the bits under the lock, pushes down
 * only the changed inputs, then runs the child's bindings, so the child is updated only through
 * this parent.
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

public class ActivitySignInBindingImpl extends ActivitySignInBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // variables
    private long mDirtyFlags = -1L;
    static {
        // The root at index 0 hosts an included layout_sign_in whose binding fills slot 1, giving
        // a 2-slot array. No views are looked up by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0,
                new String[]{"layout_sign_in"},
                new int[]{1},
                new int[]{R.layout.layout_sign_in});
        sViewsWithIds = null;
    }

    private final LayoutSignInBinding layoutSignInBinding;

    public ActivitySignInBindingImpl(DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private ActivitySignInBindingImpl(DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        super(bindingComponent, root, 0, (CoordinatorLayout) bindings[0]);
        layoutSignInBinding = (LayoutSignInBinding) bindings[1];
        // Once this binding is registered as the container, the child's rebind requests are routed
        // here, so the child runs only in executeBindings below.
        setContainedBinding(layoutSignInBinding);
        // signinCl is the root itself, and its binding tag is cleared after mapping.
        signinCl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 4 replaces any pending bits. Since 4 falls inside both masks 6 and 5,
            // every branch runs on the next pass.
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
        // Pending work in the child still counts, since the child executes only through this
        // binding.
        if (layoutSignInBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 4 is the icon names and id 2 the resolver. Other ids return false.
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
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Override
    public void setIconViewModel(@Nullable DrawableResolver iconViewModel) {
        this.mIconViewModel = iconViewModel;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Shares the owner with the child, so the child's observers follow the same lifecycle.
        layoutSignInBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here, so nothing reacts to field changes.
        return false;
    }



    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear under the lock, so a change made during this pass sets a new bit and
        // triggers another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        IconNames iconNames = mIconNames;
        DrawableResolver iconViewModel = mIconViewModel;
        // Mask 6 is bit 2 or 4, and mask 5 is bit 1 or 4. Example: after setIconViewModel alone
        // the flags are 2. Since 2 & 6 is 2, the resolver goes down, and since 2 & 5 is 0, the
        // child keeps its previous names. Null values are forwarded as null.
        if ((dirtyFlags & 6L) != 0) {
            this.layoutSignInBinding.setSecondaryIconViewModel(iconViewModel);
        }
        if ((dirtyFlags & 5L) != 0) {

            this.layoutSignInBinding.setSecondaryIconNames(iconNames);
        }
        // Executing the child last lets it apply both forwarded values in a single pass.
        executeBindingsOn(layoutSignInBinding);
    }
}
