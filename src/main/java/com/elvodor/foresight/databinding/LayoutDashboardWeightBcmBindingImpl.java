/*
 * Binds the body composition tile. The constructor maps 20 views and passes them to the base
 * class, and the one live binding sets the end drawable of the edit-goal text from the secondary
 * resolver. Setting that resolver flags bit 0x1 and requests a rebind. executeBindings takes the
 * bits under the lock and, when 0x1 or the full bit 0x4 is set, resolves the edit-goal icon.
 * Secondary icon names are only stored, and no observable fields are watched.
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
import com.elvodor.heartadvisor.R;

/**
 * layout/layout_dashboard_weight_bcm: the body-composition tile; the edit-goal link's end drawable comes from the resolver.
 */
public class LayoutDashboardWeightBcmBindingImpl extends LayoutDashboardWeightBcmBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // This table lists id-only views and their slots in the bindings array. Slot 0 (the root) and
    // slot 1 (the edit-goal text) are not listed because they are found through their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_arrow, 2);
    sViewsWithIds.put(R.id.oc_indicate_bcm, 3);
    sViewsWithIds.put(R.id.parent_layout, 4);
    sViewsWithIds.put(R.id.rl_extra_links, 5);
    sViewsWithIds.put(R.id.rl_understanding_reading, 6);
    sViewsWithIds.put(R.id.tv_add_reading_bcm, 7);
    sViewsWithIds.put(R.id.tv_bmi_category, 8);
    sViewsWithIds.put(R.id.tv_bmi_category_value, 9);
    sViewsWithIds.put(R.id.tv_bmi_title, 10);
    sViewsWithIds.put(R.id.tv_bmi_value_bcm, 11);
    sViewsWithIds.put(R.id.tv_manual_bcm_view, 12);
    sViewsWithIds.put(R.id.tv_understand_label, 13);
    sViewsWithIds.put(R.id.tv_viseral_fat_val, 14);
    sViewsWithIds.put(R.id.tv_viseral_title, 15);
    sViewsWithIds.put(R.id.tv_weight_title, 16);
    sViewsWithIds.put(R.id.tv_weight_unit_bcm, 17);
    sViewsWithIds.put(R.id.tv_weight_value_bcm, 18);
    sViewsWithIds.put(R.id.weight_reading_date_bcm, 19);
  }

  // 0x1: secondaryIconViewModel changed, 0x4: full rebind requested
  private long mDirtyFlags = -1L;

  public LayoutDashboardWeightBcmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 20 slots, for indices 0 to 19.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
  }

  private LayoutDashboardWeightBcmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    // Slot 0 is passed as the muscle fat detail view and slot 1 as tvEditGoalBcm. All the other
    // slots are the id-table views.
    super(bindingComponent, root, 0, (android.widget.ImageView) bindings[2], (android.widget.LinearLayout) bindings[0], (android.widget.ImageView) bindings[3], (android.widget.LinearLayout) bindings[4], (android.widget.RelativeLayout) bindings[5], (android.widget.RelativeLayout) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[12], (android.widget.TextView) bindings[13], (android.widget.TextView) bindings[14], (android.widget.TextView) bindings[15], (android.widget.TextView) bindings[16], (android.widget.TextView) bindings[17], (android.widget.TextView) bindings[18], (android.widget.TextView) bindings[19]);
    this.muscleFatDetailView.setTag(null);
    this.tvEditGoalBcm.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the initial -1. Because 0x4 lies inside the 0x5 mask, the first pass sets the
      // drawable even before any resolver is set.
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
    // Id 1 routes to the names setter and id 3 to the resolver setter. Other ids return false, and
    // a value of the wrong type throws at the cast.
    if (1 == variableId) {
      setSecondaryIconNames((IconNames) variable);
    } else if (3 == variableId) {
      setSecondaryIconViewModel((DrawableResolver) variable);
    } else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setSecondaryIconNames(@Nullable IconNames secondaryIconNames) {
    // Stored without a dirty bit or a rebind, so it has no effect on the view.
    this.mSecondaryIconNames = secondaryIconNames;
  }

  @Override
  public void setSecondaryIconViewModel(@Nullable DrawableResolver secondaryIconViewModel) {
    this.mSecondaryIconViewModel = secondaryIconViewModel;
    synchronized (this) {
      // Uses the same lock that executeBindings holds to read and clear the bits, so a bit set
      // during a pass survives to the next one.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(3);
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DrawableResolver secondaryIconViewModel = mSecondaryIconViewModel;
    Drawable drawable = null;

    // 0x5 is 0x1 | 0x4. For example, after a resolver change the flags are 0x1, and 0x1 & 0x5 = 1,
    // so the icon is looked up again.
    if ((dirtyFlags & 0x5L) != 0) {
      if (secondaryIconViewModel != null) {
        drawable = secondaryIconViewModel.getLocalizedDrawable(IconNames.EDIT_GOAL_ICON);
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      // A null resolver leaves the drawable null, which removes the end drawable from the text.
      TextViewBindingAdapter.setDrawableEnd(this.tvEditGoalBcm, drawable);
    }
  }
}
