/*
 * Binds activity_account_creation_b02_weight_scale, whose root includes
 * layout_account_creation_b02_weight_scale as a nested binding, and passes its icon resolver and
 * icon names down as that binding's secondary icon values. Setters store the value, set a bit in
 * mDirtyFlags and request a rebind. executeBindings swaps the bits out under the lock, forwards
 * only the changed values and then runs the nested binding's pass, so both layers update together.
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

public class ActivityAccountCreationB02WeightScaleBindingImpl extends ActivityAccountCreationB02WeightScaleBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  /**
   * The included layout's binding, taken from bindings slot 1; it receives every variable change.
   */
  private final LayoutAccountCreationB02WeightScaleBinding mboundView0;

  /**
   * Bit 0x1 means icon names changed, 0x2 the view model and 0x4 everything; guarded by this.
   */
  private long mDirtyFlags;

  static {
    IncludedLayouts _sIncludes = new IncludedLayouts(2);
    sIncludes = _sIncludes;
    _sIncludes.setIncludes(0, new String[] { "layout_account_creation_b02_weight_scale" }, new int[] { 1 }, new int[] { R.layout.layout_account_creation_b02_weight_scale });
    // Null, because no view other than the include is looked up by id.
    sViewsWithIds = null;
  }

  public ActivityAccountCreationB02WeightScaleBindingImpl(DataBindingComponent bindingComponent,
      View root) {
    // The array of 2 matches the two slots: the root at 0 and the include at 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private ActivityAccountCreationB02WeightScaleBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Local field count 0: no observable fields are watched, so onFieldChange returns false for
    // any id.
    super(bindingComponent, root, 0
      , (CoordinatorLayout) bindings[0]
      );
    this.mDirtyFlags = -1L;
    this.mboundView0 = (LayoutAccountCreationB02WeightScaleBinding) bindings[1];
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
    // The nested binding rebinds its own views as well.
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
    // 4 and 2 are the same ids the setters notify with; an unknown id yields false.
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
      // Set under the lock so the read-and-clear in executeBindings cannot drop this bit.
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    IconNames iconNames = mIconNames;
    DrawableResolver iconViewModel = mIconViewModel;
    // 0x5 is icon names (0x1) or a full refresh (0x4); 0x6 below is the view model (0x2) or a full
    // refresh. Setting only icon names leaves 0x1, so only setSecondaryIconNames runs.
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
