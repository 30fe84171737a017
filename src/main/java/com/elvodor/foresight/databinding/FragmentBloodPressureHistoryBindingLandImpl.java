/*
 * Binds the landscape blood pressure history layout: the constructor maps its 23 views into an
 * array and hands them to the base class, and the only bound value is the calendar icon drawable.
 * Setting the resolver marks a dirty bit and asks for a rebind. executeBindings later reads and
 * clears the bits under the lock and pushes the resolved drawable into the image view. Icon names
 * are stored but never trigger work, and no observable fields are watched.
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
 * layout-land/fragment_blood_pressure_history: the landscape history with its graph section; only the calendar icon is data-bound.
 */
public class FragmentBloodPressureHistoryBindingLandImpl extends FragmentBloodPressureHistoryBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // This table lists views that have an id but no binding expression, each mapped to its slot in
    // the bindings array. Slots 0 and 1, the root and the calendar icon, are not listed here
    // because they are located through their tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fl_graph_section_container, 2);
    sViewsWithIds.put(R.id.graph, 3);
    sViewsWithIds.put(R.id.graph_selection_rg, 4);
    sViewsWithIds.put(R.id.iv_collapse, 5);
    sViewsWithIds.put(R.id.iv_left_arrow, 6);
    sViewsWithIds.put(R.id.iv_right_arrow, 7);
    sViewsWithIds.put(R.id.ll_container, 8);
    sViewsWithIds.put(R.id.ll_graph_section_container, 9);
    sViewsWithIds.put(R.id.rb_custom, 10);
    sViewsWithIds.put(R.id.rb_daily, 11);
    sViewsWithIds.put(R.id.rb_monthly, 12);
    sViewsWithIds.put(R.id.rb_pressue, 13);
    sViewsWithIds.put(R.id.rb_pulse, 14);
    sViewsWithIds.put(R.id.rb_weekly, 15);
    sViewsWithIds.put(R.id.rg_top_selection, 16);
    sViewsWithIds.put(R.id.rl_date_container, 17);
    sViewsWithIds.put(R.id.rl_date_section, 18);
    sViewsWithIds.put(R.id.rl_graph_container, 19);
    sViewsWithIds.put(R.id.rv_blood_pressure, 20);
    sViewsWithIds.put(R.id.tv_date, 21);
    sViewsWithIds.put(R.id.understand_reading_ll, 22);
  }

  @NonNull
  private final android.widget.LinearLayout mboundView0;

  // 0x2: iconViewModel changed, 0x4: full rebind requested
  private long mDirtyFlags = -1L;

  public FragmentBloodPressureHistoryBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 23 is the size of the bindings array, one slot for each index from 0 to 22 used below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
  }

  private FragmentBloodPressureHistoryBindingLandImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
    super(bindingComponent, root, 0, (android.view.View) bindings[2], (com.github.mikephil.charting.charts.LineChart) bindings[3], (android.widget.RadioGroup) bindings[4], (android.widget.ImageView) bindings[1], (android.widget.ImageView) bindings[5], (android.widget.ImageView) bindings[6], (android.widget.ImageView) bindings[7], (android.widget.LinearLayout) bindings[8], (android.widget.LinearLayout) bindings[9], (android.widget.RadioButton) bindings[10], (android.widget.RadioButton) bindings[11], (android.widget.RadioButton) bindings[12], (android.widget.RadioButton) bindings[13], (android.widget.RadioButton) bindings[14], (android.widget.RadioButton) bindings[15], (android.widget.RadioGroup) bindings[16], (android.widget.RelativeLayout) bindings[17], (android.widget.RelativeLayout) bindings[18], (android.widget.RelativeLayout) bindings[19], (androidx.recyclerview.widget.RecyclerView) bindings[20], (android.widget.TextView) bindings[21], (android.view.View) bindings[22]);
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clearing the tags of the mapped views removes the markers used to find them, so they do not
    // stay on the views.
    this.mboundView0.setTag(null);
    this.ivCalendar.setTag(null);
    setRootTag(root);
    // Sets the full-rebind bit so the first pass binds the icon even if no resolver is ever set;
    // in that case the image is cleared to null.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // This is an assignment, not an OR, so it replaces the initial -1 and leaves only bit 0x4
      // pending after construction.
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
    // Id 4 routes to setIconNames and id 2 to setIconViewModel. Any other id returns false, and a
    // value of the wrong type for a known id throws at the cast.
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
    // The value is only stored: no dirty bit is set and no rebind is requested, so changing the
    // names alone never changes the view.
    this.mIconNames = iconNames;
  }

  @Override
  public void setIconViewModel(@Nullable DrawableResolver iconViewModel) {
    this.mIconViewModel = iconViewModel;
    synchronized (this) {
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
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    DrawableResolver iconViewModel = mIconViewModel;
    Drawable drawable = null;

    // 0x6 is 0x2 | 0x4, so the icon is resolved after either a resolver change or a full
    // invalidate. For example, with the constructor's flags of 0x4, 0x4 & 0x6 = 4, which is
    // non-zero.
    if ((dirtyFlags & 0x6L) != 0) {
      if (iconViewModel != null) {
        drawable = iconViewModel.getLocalizedDrawable(IconNames.CALENDAR_ICON);
      }
    }
    if ((dirtyFlags & 0x6L) != 0) {
      // When the resolver is null this runs with a null drawable, clearing any icon set by an
      // earlier pass.
      ImageViewBindingAdapter.setImageDrawable(this.ivCalendar, drawable);
    }
  }
}
