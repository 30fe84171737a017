/*
 * Connects the watch settings screen to the settings layout it includes, passing this binding's
 * icon view model and icon names down as the child binding's secondary icons. Each setter sets its
 * own dirty bit and schedules a rebind. executeBindings forwards only the values whose own bit or
 * the full-rebind bit is set, then runs the child's bindings at once. invalidateAll,
 * hasPendingBindings and setLifecycleOwner all pass through to the child, so the two bindings stay
 * in step.
 */
package com.elvodor.foresight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public class ActivityWatchSettingsBindingImpl extends ActivityWatchSettingsBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Room for two bindings: the root at index 0 includes layout_watch_settings, whose binding
        // is stored at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"layout_watch_settings"},
            new int[] {1},
            new int[] {R.layout.layout_watch_settings});
        sViewsWithIds = null;
    }
    private final com.elvodor.foresight.databinding.LayoutWatchSettingsBinding mboundView01;

    // 0x1: icon names changed, 0x2: icon view model changed, 0x4: full rebind requested
    private long mDirtyFlags = -1L;

    public ActivityWatchSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 is the size of the bindings array: the root and the included binding.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private ActivityWatchSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (CoordinatorLayout) bindings[0]
            );
        this.mboundView01 = (com.elvodor.foresight.databinding.LayoutWatchSettingsBinding) bindings[1];
        // Registering the child as a contained binding lets this binding drive its rebinds.
        setContainedBinding(this.mboundView01);
        this.watchSettingsCl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so a full rebind redraws the child's own views as well as
        // forwarding the values.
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
        // Pending work in the child counts as pending here, even when this binding's flags are
        // clear.
        if (mboundView01.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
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

    public void setIconNames(IconNames IconNames) {
        this.mIconNames = IconNames;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Id 4 is the id that setVariable maps to the names.
        notifyPropertyChanged(4);
        super.requestRebind();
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
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        mboundView01.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        IconNames iconNamesLocal = mIconNames;
        DrawableResolver iconViewModelLocal = mIconViewModel;
        // the included layout receives this binding's icons as its secondary icons
        if ((dirtyFlags & 0x6L) != 0) {
            // 0x6 is the view model bit plus the full-rebind bit; e.g. after only setIconNames the
            // flags are 0x1, and 0x1 & 0x6 = 0, so the view model is not pushed again.
            this.mboundView01.setSecondaryIconViewModel(iconViewModelLocal);
        }
        // 0x5 pairs the names bit with the full-rebind bit, so a change of names alone still
        // reaches the child.
        if ((dirtyFlags & 0x5L) != 0) {
            this.mboundView01.setSecondaryIconNames(iconNamesLocal);
        }
        // Runs the child's pending bindings now, within this pass.
        executeBindingsOn(mboundView01);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 no observable field is watched, so this never requests a
        // rebind.
        return false;
    }
}
