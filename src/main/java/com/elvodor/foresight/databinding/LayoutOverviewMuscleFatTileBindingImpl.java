/*
 * Concrete binding for the overview's muscle and fat tile. It maps the layout's views into an
 * array for the abstract parent and keeps the root LinearLayout itself. Setting the resolver
 * stores it, sets dirty bit 0x2, notifies observers of property 2 and requests a rebind.
 * executeBindings then looks up the enabled muscle-fat icon through the resolver and sets it on
 * iconMuscle. Construction ends with invalidateAll, so the first pass always runs, even before any
 * variable is set.
 */
package com.elvodor.foresight.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;

import com.elvodor.foresight.utils.IconNames;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

/**
 * layout/layout_overview_muscle_fat_tile: the tile icon is the enabled muscle-fat icon, localised by the resolver.
 */
public class LayoutOverviewMuscleFatTileBindingImpl extends LayoutOverviewMuscleFatTileBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-to-slot map for the sixteen views that are referenced but carry no bindings; slots 0 and 1,
   * the root and iconMuscle, are found through their binding tags instead.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.lin_body_fat, 2);
    sViewsWithIds.put(R.id.lin_muscle_tile, 3);
    sViewsWithIds.put(R.id.lin_skeletal_disable, 4);
    sViewsWithIds.put(R.id.lin_visceral_fat, 5);
    sViewsWithIds.put(R.id.oc_indicate, 6);
    sViewsWithIds.put(R.id.tv_body_fat, 7);
    sViewsWithIds.put(R.id.tv_body_fat_disable, 8);
    sViewsWithIds.put(R.id.tv_body_fat_value_muscle, 9);
    sViewsWithIds.put(R.id.tv_muscle, 10);
    sViewsWithIds.put(R.id.tv_muscle_date, 11);
    sViewsWithIds.put(R.id.tv_skeletal_muscle, 12);
    sViewsWithIds.put(R.id.tv_skeletal_muscle_disable, 13);
    sViewsWithIds.put(R.id.tv_skeletal_value_muscle, 14);
    sViewsWithIds.put(R.id.tv_visceral_fat, 15);
    sViewsWithIds.put(R.id.tv_visceral_fat_disable, 16);
    sViewsWithIds.put(R.id.tv_visceral_fat_value_muscle, 17);
  }

  /**
   * Root of the layout, held here rather than in the parent, because the parent exposes no field
   * for it.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // 0x2: iconViewModel changed, 0x4: full rebind requested
  private long mDirtyFlags = -1L;

  public LayoutOverviewMuscleFatTileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 18 slots: sixteen id-mapped views in slots 2 to 17, plus the root in slot 0 and iconMuscle
    // in slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds));
  }

  private LayoutOverviewMuscleFatTileBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (android.widget.LinearLayout) bindings[2], (android.widget.LinearLayout) bindings[3], (android.widget.LinearLayout) bindings[4], (android.widget.LinearLayout) bindings[5], (android.widget.ImageView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (com.elvodor.foresight.utils.ForesightTextView) bindings[10], (com.elvodor.foresight.utils.ForesightTextView) bindings[11], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[17]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the tags that mapBindings used to locate the bound views, leaving their tag slots
    // free for other code.
    this.mboundView0.setTag(null);
    this.iconMuscle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces all bits with the full-rebind bit, which passes the 0x6 mask on the next pass.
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
    // Ids 4 and 2 match the property ids this class notifies; any other id returns false.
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
    // Only stored: no dirty bit, no notification and no rebind, since the bind step never reads
    // it.
    this.mIconNames = iconNames;
  }

  @Override
  public void setIconViewModel(@Nullable DrawableResolver iconViewModel) {
    this.mIconViewModel = iconViewModel;
    synchronized (this) {
      // ORing preserves a not-yet-executed 0x4, so a full rebind requested earlier is not lost.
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
      // Snapshot and reset happen under one lock, so a bit set by a concurrent setter is never
      // cleared without being seen.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DrawableResolver iconViewModel = mIconViewModel;
    Drawable drawable = null;

    // 0x6 is resolver bit 0x2 plus full-rebind bit 0x4. For example, flags 0x4 after construction
    // give 0x4 & 0x6 = 4, so the icon is bound even if no resolver has been set; in that case it
    // is bound to null.
    if ((dirtyFlags & 0x6L) != 0) {
      if (iconViewModel != null) {
        drawable = iconViewModel.getLocalizedDrawable("ic_muscle_fat_enabled");
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.iconMuscle, drawable);
    }
  }
}
