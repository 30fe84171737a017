/*
 * Generated ButterKnife binder that fills the fragment's RecyclerView and RelativeLayout fields
 * from the inflated view. unbind nulls them again and can only be called once.
 */
package com.elvodor.foresight.view.history.activity.view;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class ActivityHistoryDataFragment_ViewBinding implements Unbinder {
  private ActivityHistoryDataFragment target;

  public ActivityHistoryDataFragment_ViewBinding(ActivityHistoryDataFragment target, View source) {
    this.target = target;

    // Required lookups throw if either id is missing from the layout or the view has the wrong
    // type.
    target.rvActivityDataList = Utils.findRequiredViewAsType(source, R.id.recyclerview_data, "field 'rvActivityDataList'", RecyclerView.class);
    target.rlUnderstandRating = Utils.findRequiredViewAsType(source, R.id.rl_understanding_reading, "field 'rlUnderstandRating'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    ActivityHistoryDataFragment target = this.target;
    // A second unbind throws, because the target was already cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvActivityDataList = null;
    target.rlUnderstandRating = null;
  }
}
