/*
 * Assigns the data fragment's list and reading-info views from a layout, failing in the
 * constructor on a missing id or wrong view type; unbind nulls both, and a second unbind throws
 * IllegalStateException.
 */
package com.elvodor.foresight.view.history.sleep.view;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class SleepHistoryDataFragment_ViewBinding implements Unbinder {
  private SleepHistoryDataFragment target;

  public SleepHistoryDataFragment_ViewBinding(SleepHistoryDataFragment target, View source) {
    this.target = target;

    target.rvSleepDataList = Utils.findRequiredViewAsType(source, R.id.recyclerview_data, "field 'rvSleepDataList'", RecyclerView.class);
    target.rlUnderstandRating = Utils.findRequiredViewAsType(source, R.id.rl_understanding_reading, "field 'rlUnderstandRating'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    SleepHistoryDataFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSleepDataList = null;
    target.rlUnderstandRating = null;
  }
}
