/*
 * Looks up the eight views of a sleep tile by resource id and assigns them to the matching fields
 * of an OverviewAdapter.SleepViewHolder, and unbind sets them back to null. ButterKnife.bind in
 * the holder's constructor finds this class by the holder's class name and runs the constructor
 * with the tile's root view. Unlike the other tiles, no OC indicator is looked up for sleep.
 */
package com.elvodor.foresight.view.dashboard.overview;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class OverviewAdapter$SleepViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind.
   */
  private OverviewAdapter.SleepViewHolder target;

  public OverviewAdapter$SleepViewHolder_ViewBinding(OverviewAdapter.SleepViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup fail with an error naming the
    // quoted field.
    target.tvSleepDate = Utils.findRequiredViewAsType(source, R.id.tv_tileSleep_date, "field 'tvSleepDate'", TextView.class);
    target.tvSleepValueHrs = Utils.findRequiredViewAsType(source, R.id.tv_sleep_value_hrs, "field 'tvSleepValueHrs'", TextView.class);
    target.tvSleepValueMins = Utils.findRequiredViewAsType(source, R.id.tv_sleep_value_mins, "field 'tvSleepValueMins'", TextView.class);
    target.tvMinsUnit = Utils.findRequiredViewAsType(source, R.id.tv_mis, "field 'tvMinsUnit'", TextView.class);
    target.tvHrsUnit = Utils.findRequiredViewAsType(source, R.id.tv_hrs, "field 'tvHrsUnit'", TextView.class);
    target.layoutSleepTile = Utils.findRequiredViewAsType(source, R.id.layout_tile_sleep, "field 'layoutSleepTile'", RelativeLayout.class);
    target.txtSleep = Utils.findRequiredViewAsType(source, R.id.tv_sleepTime, "field 'txtSleep'", TextView.class);
    target.ivIconSleep = Utils.findRequiredViewAsType(source, R.id.icon_sleep, "field 'ivIconSleep'", ImageView.class);
  }

  @Override
  public void unbind() {
    OverviewAdapter.SleepViewHolder target = this.target;
    // A repeated unbind throws here because the target was nulled by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSleepDate = null;
    target.tvSleepValueHrs = null;
    target.tvSleepValueMins = null;
    target.tvMinsUnit = null;
    target.tvHrsUnit = null;
    target.layoutSleepTile = null;
    target.txtSleep = null;
    target.ivIconSleep = null;
  }
}
