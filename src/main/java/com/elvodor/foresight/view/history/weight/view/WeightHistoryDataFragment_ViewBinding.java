/*
 * Looks up the fragment's list and help-row views by id in the inflated layout and assigns them to
 * its fields, then clears those fields again on unbind, as ButterKnife expects.
 */
package com.elvodor.foresight.view.history.weight.view;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class WeightHistoryDataFragment_ViewBinding implements Unbinder {
  private WeightHistoryDataFragment target;

  public WeightHistoryDataFragment_ViewBinding(WeightHistoryDataFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has a different type; the
    // string names the field in that error message.
    target.rvWeightDataList = Utils.findRequiredViewAsType(source, R.id.recyclerview_data, "field 'rvWeightDataList'", RecyclerView.class);
    target.rlUnderstandReading = Utils.findRequiredViewAsType(source, R.id.rl_understanding_reading, "field 'rlUnderstandReading'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    WeightHistoryDataFragment target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvWeightDataList = null;
    target.rlUnderstandReading = null;
  }
}
