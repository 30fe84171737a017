/*
 * Looks up the six views of the HG weight tile by resource id and assigns them to the matching
 * fields of an OverviewAdapter.WeightHGViewHolder, and unbind sets them back to null.
 * ButterKnife.bind in the holder's constructor finds this class by name and runs the constructor
 * with the tile's root view.
 */
package com.elvodor.foresight.view.dashboard.overview;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class OverviewAdapter$WeightHGViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It becomes null after unbind.
   */
  private OverviewAdapter.WeightHGViewHolder target;

  public OverviewAdapter$WeightHGViewHolder_ViewBinding(OverviewAdapter.WeightHGViewHolder target,
      View source) {
    this.target = target;

    // A missing id or a view of another class makes the lookup fail with an error naming the
    // quoted field.
    target.tvWeightHGDate = Utils.findRequiredViewAsType(source, R.id.tv_tile_weight_hg_date, "field 'tvWeightHGDate'", TextView.class);
    target.ivIconWeight = Utils.findRequiredViewAsType(source, R.id.iv_weight, "field 'ivIconWeight'", ImageView.class);
    target.txtWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'txtWeight'", TextView.class);
    target.tvWeightValue = Utils.findRequiredViewAsType(source, R.id.tv_weight_value, "field 'tvWeightValue'", TextView.class);
    target.relWeightTile = Utils.findRequiredViewAsType(source, R.id.rel_weight_tile, "field 'relWeightTile'", RelativeLayout.class);
    target.ocIcon = Utils.findRequiredViewAsType(source, R.id.oc_indicate, "field 'ocIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    OverviewAdapter.WeightHGViewHolder target = this.target;
    // A repeated unbind throws here because the first call already nulled the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeightHGDate = null;
    target.ivIconWeight = null;
    target.txtWeight = null;
    target.tvWeightValue = null;
    target.relWeightTile = null;
    target.ocIcon = null;
  }
}
