/*
 * Implements ItemShareDataBinding for item_share_data. The constructor maps the layout's views
 * into an array, keeps the root ConstraintLayout and the checkBox, and marks everything dirty.
 * mDirtyFlags, guarded by synchronized(this), holds the pending-work state: invalidateAll sets it,
 * hasPendingBindings tests it and executeBindings clears it.
 */
package com.elvodor.foresight.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.elvodor.foresight.utils.ForesightCheckBox;
import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public class ItemShareDataBindingImpl extends ItemShareDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // Slot 1 of the bindings array receives the view with id checkBox and slot 0 holds the root,
    // which is why mapBindings is asked for 2 entries.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.checkBox, 1);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * Any nonzero value means bindings are pending, and the constructor's invalidateAll makes it
   * nonzero, so a new binding reports work until its first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public ItemShareDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private ItemShareDataBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ForesightCheckBox) bindings[1]
        );
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Records this binding on the root view so that a later lookup from that view can find it.
    setRootTag(root);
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
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // Routes by variable id. For example, setVariable(1, names) calls setSecondaryIconNames and
    // returns true, while any id other than 1 or 3 stores nothing and returns false.
    if (3 == variableId) {
      setSecondaryIconViewModel((com.elvodor.foresight.view.viewmodel.DrawableResolver) variable);
    }
    else if (1 == variableId) {
      setSecondaryIconNames((com.elvodor.foresight.utils.IconNames) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSecondaryIconViewModel(@Nullable DrawableResolver SecondaryIconViewModel) {
    this.mSecondaryIconViewModel = SecondaryIconViewModel;
  }
  @Override
  public void setSecondaryIconNames(@Nullable IconNames SecondaryIconNames) {
    this.mSecondaryIconNames = SecondaryIconNames;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false because super was given 0 local fields, so there is no observed field that
    // could report a change.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
  }
}
