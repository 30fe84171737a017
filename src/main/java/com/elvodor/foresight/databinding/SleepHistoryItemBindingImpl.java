/*
 * Concrete binding for one row of the sleep history list. It maps twenty-eight views, five of
 * which carry bindings: the root, the delete icon and three hint icons. Setting the resolver sets
 * dirty bit 0x2, notifies property 2 and requests a rebind. executeBindings then does two resolver
 * lookups, one for the delete icon and one for the hint icon, and puts the hint result on all
 * three hint views.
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
 * layout/sleep_history_item: the delete icon and the three hint icons come from the resolver.
 */
public class SleepHistoryItemBindingImpl extends SleepHistoryItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Id-to-slot map for the twenty-three unbound views in slots 5 to 27; slots 0 to 4 are the bound
   * views and are found by their tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.arrow, 5);
    sViewsWithIds.put(R.id.asleep_time_txt, 6);
    sViewsWithIds.put(R.id.btn_slp_analysis, 7);
    sViewsWithIds.put(R.id.child_view, 8);
    sViewsWithIds.put(R.id.high_movement_txt, 9);
    sViewsWithIds.put(R.id.low_movement_txt, 10);
    sViewsWithIds.put(R.id.parent_layout, 11);
    sViewsWithIds.put(R.id.rl_delete, 12);
    sViewsWithIds.put(R.id.sleep_asleep_time, 13);
    sViewsWithIds.put(R.id.sleep_high_movement, 14);
    sViewsWithIds.put(R.id.sleep_low_movement, 15);
    sViewsWithIds.put(R.id.sleep_swipe_item, 16);
    sViewsWithIds.put(R.id.swipe_section, 17);
    sViewsWithIds.put(R.id.tv_date, 18);
    sViewsWithIds.put(R.id.tv_efficiency, 19);
    sViewsWithIds.put(R.id.tv_efficiency_value, 20);
    sViewsWithIds.put(R.id.tv_end_time, 21);
    sViewsWithIds.put(R.id.tv_end_time_meridiem, 22);
    sViewsWithIds.put(R.id.tv_end_time_value, 23);
    sViewsWithIds.put(R.id.tv_start_time, 24);
    sViewsWithIds.put(R.id.tv_start_time_meridiem, 25);
    sViewsWithIds.put(R.id.tv_start_time_value, 26);
    sViewsWithIds.put(R.id.tv_total_sleep_time, 27);
  }

  /**
   * Root of the row, kept here because the parent exposes no field for it.
   */
  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // 0x2: iconViewModel changed, 0x4: full rebind requested
  private long mDirtyFlags = -1L;

  public SleepHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 28 slots: the root in slot 0, the four data-bound icons in slots 1 to 4, and the id-mapped
    // views in slots 5 to 27.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds));
  }

  private SleepHistoryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[5], (android.widget.TextView) bindings[6], (android.widget.TextView) bindings[7], (android.widget.LinearLayout) bindings[8], (android.widget.TextView) bindings[9], (android.widget.ImageView) bindings[2], (android.widget.ImageView) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.ImageView) bindings[1], (android.widget.TextView) bindings[10], (android.widget.LinearLayout) bindings[11], (android.widget.RelativeLayout) bindings[12], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[15], (com.daimajia.swipe.SwipeLayout) bindings[16], (android.widget.LinearLayout) bindings[17], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[19], (android.widget.TextView) bindings[20], (android.widget.TextView) bindings[21], (android.widget.TextView) bindings[22], (android.widget.TextView) bindings[23], (android.widget.TextView) bindings[24], (android.widget.TextView) bindings[25], (android.widget.TextView) bindings[26], (android.widget.TextView) bindings[27]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    // Clears the binding tags on all five bound views once they have been mapped.
    this.ivDelete.setTag(null);
    this.hintAsleepTime.setTag(null);
    this.hintHighMovement.setTag(null);
    this.hintLowMovement.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the flags with the full-rebind bit; the 0x6 mask still accepts it.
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
    // Unrecognised ids return false so the caller knows this row has no such variable.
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
    // Stored only, with no dirty bit or rebind, because the bind step never reads it.
    this.mIconNames = iconNames;
  }

  @Override
  public void setIconViewModel(@Nullable DrawableResolver iconViewModel) {
    this.mIconViewModel = iconViewModel;
    synchronized (this) {
      // ORing keeps any pending 0x4, so a requested full rebind is not lost.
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
      // Snapshot and reset happen under one lock so a bit set concurrently survives to the next
      // pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DrawableResolver iconViewModel = mIconViewModel;
    Drawable drawable0 = null;
    Drawable drawable1 = null;

    // Both lookups happen only if bit 0x2 or 0x4 is set; for example, flags 0x4 give 0x4 & 0x6 =
    // 4. A null resolver leaves both drawables null, which clears all four icons.
    if ((dirtyFlags & 0x6L) != 0) {
      if (iconViewModel != null) {
        drawable0 = iconViewModel.getLocalizedDrawable(IconNames.DELETE_ICON);
        drawable1 = iconViewModel.getLocalizedDrawable(IconNames.HINT_ICON);
      }
    }
    // One hint lookup serves three views, which all receive the same Drawable object.
    if ((dirtyFlags & 0x6L) != 0) {
      ImageViewBindingAdapter.setImageDrawable(this.ivDelete, drawable0);
      ImageViewBindingAdapter.setImageDrawable(this.hintAsleepTime, drawable1);
      ImageViewBindingAdapter.setImageDrawable(this.hintHighMovement, drawable1);
      ImageViewBindingAdapter.setImageDrawable(this.hintLowMovement, drawable1);
    }
  }
}
