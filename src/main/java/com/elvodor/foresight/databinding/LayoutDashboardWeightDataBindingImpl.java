/*
 * Concrete weight reading tile binding. The constructor maps the layout's views into an array,
 * passes them to the abstract parent, clears the tags on the bound views and forces a first bind.
 * Setting the resolver stores it, sets dirty bit 0x1, notifies observers of property 3 and
 * requests a rebind. The later executeBindings pass consumes the dirty bits; if the resolver
 * changed or a full rebind is pending, it asks the resolver for the edit-goal icon and puts it at
 * the end of tvEditGoal. The icon-name variable is stored but drives no view.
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
 * layout/layout_dashboard_weight_data: the edit-goal link's end drawable comes from the resolver.
 */
public class LayoutDashboardWeightDataBindingImpl extends LayoutDashboardWeightDataBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps view ids to slots in the bindings array. Slots 0 and 1 are absent here because the root
   * and tvEditGoal are found through their binding tags.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_vital_values, 2);
    sViewsWithIds.put(R.id.manual_view, 3);
    sViewsWithIds.put(R.id.oc_indicate, 4);
    sViewsWithIds.put(R.id.parent_layout, 5);
    sViewsWithIds.put(R.id.rl_extra_links, 6);
    sViewsWithIds.put(R.id.tv_add_reading, 7);
    sViewsWithIds.put(R.id.tv_bmi_value, 8);
    sViewsWithIds.put(R.id.tv_manual, 9);
    sViewsWithIds.put(R.id.tv_weight, 10);
    sViewsWithIds.put(R.id.tv_weight_bmi_value, 11);
    sViewsWithIds.put(R.id.tv_weight_value, 12);
    sViewsWithIds.put(R.id.weight_reading_date, 13);
  }

  // 0x1: secondaryIconViewModel changed, 0x4: full rebind requested
  private long mDirtyFlags = -1L;

  public LayoutDashboardWeightDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the slot count: the twelve id-mapped views in slots 2 to 13, plus the root in slot 0
    // and tvEditGoal in slot 1.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
  }

  private LayoutDashboardWeightDataBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0, (android.widget.LinearLayout) bindings[2], (android.widget.LinearLayout) bindings[3], (android.widget.ImageView) bindings[4], (android.widget.LinearLayout) bindings[5], (android.widget.RelativeLayout) bindings[6], (android.widget.TextView) bindings[7], (android.widget.TextView) bindings[8], (android.widget.TextView) bindings[1], (android.widget.TextView) bindings[9], (android.widget.TextView) bindings[10], (android.widget.TextView) bindings[11], (android.widget.TextView) bindings[12], (android.widget.RelativeLayout) bindings[0], null, (android.widget.TextView) bindings[13]);
    this.weightDetailView.setTag(null);
    this.tvEditGoal.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns instead of ORing, which drops any earlier bits; 0x4 alone still passes the 0x5
      // mask in executeBindings, so everything is rebound.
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
    // Any other id returns false, telling the caller this layout has no such variable.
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
    // Sets no dirty bit and requests no rebind, because nothing in executeBindings depends on this
    // value.
    this.mSecondaryIconNames = secondaryIconNames;
  }

  @Override
  public void setSecondaryIconViewModel(@Nullable DrawableResolver secondaryIconViewModel) {
    this.mSecondaryIconViewModel = secondaryIconViewModel;
    synchronized (this) {
      // ORing keeps a pending 0x4 from invalidateAll if that rebind has not run yet.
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
      // Reading and clearing under the same lock means a concurrent setter either lands before the
      // snapshot or leaves its bit set for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DrawableResolver secondaryIconViewModel = mSecondaryIconViewModel;
    Drawable drawable = null;

    // 0x5 covers bit 0x1 for the resolver and bit 0x4 for a full rebind. Example: after only
    // setSecondaryIconViewModel the flags are 0x1, and 0x1 & 0x5 = 1, so the icon is resolved.
    // With a null resolver the drawable stays null and the end drawable is cleared.
    if ((dirtyFlags & 0x5L) != 0) {
      if (secondaryIconViewModel != null) {
        drawable = secondaryIconViewModel.getLocalizedDrawable(IconNames.EDIT_GOAL_ICON);
      }
    }
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setDrawableEnd(this.tvEditGoal, drawable);
    }
  }
}
