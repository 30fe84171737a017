/*
 * Binds activity_account_creation_b02, whose root includes layout_account_creation_b02 as a nested
 * binding, and forwards both variables to that nested binding as its secondary icon values. Each
 * setter stores its value, sets one bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears the bits under the lock, pushes down only what changed, and runs the nested
 * pass. Bit 0x4 marks a full invalidation and sends both values down.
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

public class ActivityAccountCreationB02BindingImpl extends ActivityAccountCreationB02Binding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  private final LayoutAccountCreationB02Binding mboundView0;

  /**
   * Pending bits: 0x1 is icon names, 0x2 is the icon view model and 0x4 is all; zero means nothing
   * to rebind.
   */
  private long mDirtyFlags;

  static {
    IncludedLayouts _sIncludes = new IncludedLayouts(2);
    sIncludes = _sIncludes;
    // The root (index 0) has one include, built from layout_account_creation_b02 and placed in
    // bindings slot 1.
    _sIncludes.setIncludes(0, new String[] { "layout_account_creation_b02" }, new int[] { 1 }, new int[] { R.layout.layout_account_creation_b02 });
    sViewsWithIds = null;
  }

  public ActivityAccountCreationB02BindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityAccountCreationB02BindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 0
      , (CoordinatorLayout) bindings[0]
      );
    // All bits are set until invalidateAll below narrows the value to 0x4.
    this.mDirtyFlags = -1L;
    this.mboundView0 = (LayoutAccountCreationB02Binding) bindings[1];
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
    // These ids match the ones the setters pass to notifyPropertyChanged; any other id returns
    // false, meaning the variable is not in this layout.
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
    switch (localFieldId) {
      default:
        return false;
    }
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Read and clear as one step, so a setter running during the pass leaves its bit for the
      // next one.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    IconNames iconNames = mIconNames;
    DrawableResolver iconViewModel = mIconViewModel;
    // 0x5 is 0x1 plus 0x4. After construction the flags are 0x4, so this check and the 0x6 check
    // below both pass, and both values go down, null if unset.
    long dirtyFlagsOrNull = dirtyFlags & 0x5L;
    if ((dirtyFlags & 0x6L) != 0) {
      this.mboundView0.setSecondaryIconViewModel(iconViewModel);
    }
    if (dirtyFlagsOrNull != 0) {
      this.mboundView0.setSecondaryIconNames(iconNames);
    }
    // Runs after the child's variables are set, so its pass sees the new values.
    executeBindingsOn(mboundView0);
  }
}
