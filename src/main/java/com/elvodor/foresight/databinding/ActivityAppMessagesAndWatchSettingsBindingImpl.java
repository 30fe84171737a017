/*
 * Binds the app-messages activity layout, whose root CoordinatorLayout includes one nested
 * layout_app_messages_settings binding. This binding's two variables are forwarded into that
 * nested binding under its secondary names. Each setter stores its value, sets a bit in
 * mDirtyFlags and requests a rebind. executeBindings later takes and clears the flags under the
 * lock, pushes only the values whose bits are set into the nested binding, then runs the nested
 * binding's own pending work. invalidateAll, hasPendingBindings and setLifecycleOwner also reach
 * into the nested binding so the two stay in step.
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

public class ActivityAppMessagesAndWatchSettingsBindingImpl extends ActivityAppMessagesAndWatchSettingsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for the two binding slots, so the include can be registered against slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        // The include inside root slot 0 maps this layout name to slot 1 and its layout resource,
        // which is why bindings[1] can be cast to LayoutAppMessagesSettingsBinding.
        sIncludes.setIncludes(0, new String[] {"layout_app_messages_settings"}, new int[] {1}, new int[] {R.layout.layout_app_messages_settings});
        // No view is looked up by id; the root and the include fill both slots.
        sViewsWithIds = null;
    }
    @NonNull
    private final LayoutAppMessagesSettingsBinding mboundView01;

    public ActivityAppMessagesAndWatchSettingsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root view into a two-slot array, with 0 for the root and 1 for the
        // included binding, before the private constructor casts the entries.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityAppMessagesAndWatchSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[0]
            );
        // Clears the tag that mapBindings used to find the root view.
        this.appMessagesCl.setTag(null);
        this.mboundView01 = (LayoutAppMessagesSettingsBinding) bindings[1];
        // Registers the nested binding as a child, so a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.mboundView01);
        setRootTag(root);
        // Replaces the all-ones initial flag value with just the invalidateAll bit and schedules
        // the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x4 alone already selects both pushes in
                // executeBindings, since 0x4 & 0x6 and 0x4 & 0x5 are both non-zero.
                mDirtyFlags = 0x4L;
        }
        // The nested binding keeps its own flags for its own views, so it must be invalidated
        // separately.
        mboundView01.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the nested binding counts as pending here, even when this binding's own
        // flags are zero.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only ids 4 and 2 are accepted; any other id returns false and changes nothing.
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

    public void setIconNames(@Nullable IconNames IconNames) {
        this.mIconNames = IconNames;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    public void setIconViewModel(@Nullable DrawableResolver IconViewModel) {
        this.mIconViewModel = IconViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so LiveData expressions inside the included layout observe the same owner.
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The base class was given zero observable fields, so there is no field change to react
        // to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a setter running during binding
            // adds its bit to the fresh flags and triggers a later pass, instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IconNames iconNames = mIconNames;
        DrawableResolver iconViewModel = mIconViewModel;

        // Example: after only setIconViewModel the flags are 0x2; 0x2 & 0x6 is non-zero so the
        // model is pushed, while 0x2 & 0x5 is zero so the icon names are skipped.
        if ((dirtyFlags & 0x6L) != 0) {

                // read layout_app_messages_settings.secondaryIconViewModel
                mboundView01.setSecondaryIconViewModel(iconViewModel);
        }
        if ((dirtyFlags & 0x5L) != 0) {

                // read layout_app_messages_settings.secondaryIconNames
                mboundView01.setSecondaryIconNames(iconNames);
        }
        // Runs after both setters so the nested binding sees the new values in this same pass.
        executeBindingsOn(mboundView01);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): iconNames
        flag 1 (0x2L): iconViewModel
        flag 2 (0x4L): invalidateAll
    flag mapping end*/
}
