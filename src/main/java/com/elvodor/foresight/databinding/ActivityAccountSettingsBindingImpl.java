/*
 * Binds activity_account_settings, whose root includes layout_account_settings as a nested
 * binding; the icon resolver and icon names set here become that binding's secondary icon values.
 * Setters store the value, set a bit in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears the bits under the lock, forwards only the changed values and runs the nested
 * pass. Bit 0x4 is a full refresh that forwards both values.
 */
package com.elvodor.foresight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public class ActivityAccountSettingsBindingImpl extends ActivityAccountSettingsBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final LayoutAccountSettingsBinding mboundView0;

  private long mDirtyFlags;

  static {
    IncludedLayouts _sIncludes = new IncludedLayouts(2);
    sIncludes = _sIncludes;
    // One include on the root (index 0), tagged layout_account_settings, stored in bindings slot
    // 1.
    _sIncludes.setIncludes(0, new String[] { "layout_account_settings" }, new int[] { 1 }, new int[] { R.layout.layout_account_settings });
    sViewsWithIds = null;
  }

  public ActivityAccountSettingsBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityAccountSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (CoordinatorLayout) bindings[0]
      );
    // Every bit is set for now; invalidateAll at the end leaves only 0x4.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (LayoutAccountSettingsBinding) bindings[1];
    setContainedBinding(this.mboundView0);
    this.signinCl.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x4L;
    }
    // Also marks the nested binding dirty, so its own views rebind when this binding's pass runs
    // it.
    mboundView0.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    if (mboundView0.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable)  {
    boolean variableSet = true;
    // Unknown ids return false so callers can tell the variable does not belong to this layout.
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
  public void setIconNames(IconNames IconNames) {
    this.mIconNames = IconNames;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(4);
    super.requestRebind();
  }

  @Override
  public void setIconViewModel(DrawableResolver IconViewModel) {
    this.mIconViewModel = IconViewModel;
    synchronized(this) {
      // OR keeps any bit already waiting, so changing both variables before a pass gives 0x3.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    mboundView0.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed fields exist here, so a change is never reported.
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      // Snapshot and clear in one locked step; setters called during the pass set fresh bits for
      // the next one.
      mDirtyFlags = 0;
    }
    IconNames iconNames = mIconNames;
    DrawableResolver iconViewModel = mIconViewModel;
    // After invalidateAll the flags are 0x4, which passes both masks (0x5 and 0x6), so both values
    // go down even if still null.
    long dirtyFlagsOrNull = dirtyFlags & 0x5L;
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView0.setSecondaryIconViewModel(iconViewModel);
    }
    if (dirtyFlagsOrNull != 0) {
      this.mboundView0.setSecondaryIconNames(iconNames);
    }
    executeBindingsOn(mboundView0);
  }
}
