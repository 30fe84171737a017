/*
 * Concrete activity tab binding. The root RadioButton is the layout's only mapped view and the
 * target of the single binding. Setting the resolver sets dirty bit 0x2, notifies property 2 and
 * requests a rebind. The next executeBindings resolves IconNames.activitySelector and sets it as
 * the button's top compound drawable. invalidateAll in the constructor makes the first pass run
 * even before any variable is set.
 */
package com.elvodor.foresight.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;

/**
 * layout/tab_activity: the tab's top drawable is IconNames.activitySelector, localised by the resolver.
 */
public class TabActivityBindingImpl extends TabActivityBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // No id map is needed, because the single view is found through its binding tag.
    sViewsWithIds = null;
  }

  /**
   * Held here because the parent has no view field; it is both the root and the bound view.
   */
  @NonNull
  private final android.widget.RadioButton mboundView0;

  // 0x2: iconViewModel changed, 0x4: full rebind requested
  private long mDirtyFlags = -1L;

  public TabActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // One slot, holding the root RadioButton.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  private TabActivityBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0);
    this.mboundView0 = (android.widget.RadioButton) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Overwrites earlier bits with 0x4, which the 0x6 mask still matches.
      mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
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
    // Only ids 4 and 2 are handled; anything else returns false.
    if (4 == variableId) {
      setIconNames((IconNames) variable);
    } else if (2 == variableId) {
      setIconViewModel((DrawableResolver) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setIconNames(@Nullable IconNames iconNames) {
    // Stored only, because the top drawable does not depend on it.
    this.mIconNames = iconNames;
  }

  @Override
  public void setIconViewModel(@Nullable DrawableResolver iconViewModel) {
    this.mIconViewModel = iconViewModel;
    synchronized (this) {
      // ORing preserves a pending full-rebind bit.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(2);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized (this) {
      // Reading and clearing under one lock keeps a concurrent setter's bit from being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DrawableResolver iconViewModel = mIconViewModel;
    Drawable drawable = null;

    // Example: flags 0x2 & 0x6 = 2, so the selector is resolved; with a null resolver the top
    // drawable is set to null and removed.
    if ((dirtyFlags & 0x6L) != 0) {
      if (iconViewModel != null) {
        drawable = iconViewModel.getLocalizedDrawable(IconNames.activitySelector);
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setDrawableTop(this.mboundView0, drawable);
    }
  }
}
