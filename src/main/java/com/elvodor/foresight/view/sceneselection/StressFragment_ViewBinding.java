/*
 * Fills StressFragment's four view fields from the inflated layout and clears them again on
 * unbind. Each lookup is required, so a missing id or wrong view type fails while binding rather
 * than later.
 */
package com.elvodor.foresight.view.sceneselection;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class StressFragment_ViewBinding implements Unbinder {
  private StressFragment target;

  public StressFragment_ViewBinding(StressFragment target, View source) {
    this.target = target;

    target.btClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'btClose'", ImageView.class);
    target.tvHeader = Utils.findRequiredViewAsType(source, R.id.tv_header, "field 'tvHeader'", AppCompatTextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", AppCompatTextView.class);
    target.llStressContainer = Utils.findRequiredViewAsType(source, R.id.ll_stress_container, "field 'llStressContainer'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    StressFragment target = this.target;
    // unbind may run once; a second call throws because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btClose = null;
    target.tvHeader = null;
    target.tvTitle = null;
    target.llStressContainer = null;
  }
}
