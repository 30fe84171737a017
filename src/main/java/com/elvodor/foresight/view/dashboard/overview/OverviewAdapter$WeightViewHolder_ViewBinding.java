/*
 * Looks up the fourteen views of the large weight tile by resource id and assigns them to the
 * matching fields of an OverviewAdapter.WeightViewHolder, and unbind sets them back to null.
 * ButterKnife.bind in the holder's constructor finds this class by the holder's class name and
 * runs the constructor with the tile's root view. Right afterwards, the holder records the tile
 * background, the icon image, and the backgrounds and text colours of the BMI and metabolism
 * values. All of those fields must therefore be assigned before the holder's constructor
 * continues.
 */
package com.elvodor.foresight.view.dashboard.overview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class OverviewAdapter$WeightViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind nulls it, and a null value marks bindings that were already
   * released.
   */
  private OverviewAdapter.WeightViewHolder target;

  public OverviewAdapter$WeightViewHolder_ViewBinding(OverviewAdapter.WeightViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches below source. It fails with an error naming the quoted field when the
    // id is missing or the view has another class, so the large weight layout must contain every
    // id listed.
    target.tvWeightDate = Utils.findRequiredViewAsType(source, R.id.tv_large_weight_date, "field 'tvWeightDate'", TextView.class);
    target.mTvLargeWeightValue = Utils.findRequiredViewAsType(source, R.id.tv_large_weight_value, "field 'mTvLargeWeightValue'", TextView.class);
    target.mTvLargeWeightUnitValue = Utils.findRequiredViewAsType(source, R.id.tv_large_weight_unit, "field 'mTvLargeWeightUnitValue'", TextView.class);
    target.mTvLargeWeightBmiValue = Utils.findRequiredViewAsType(source, R.id.tv_large_weight_bmi_value, "field 'mTvLargeWeightBmiValue'", TextView.class);
    target.mTvLargeWeightRestingMetaValue = Utils.findRequiredViewAsType(source, R.id.tv_large_weight_meta_value, "field 'mTvLargeWeightRestingMetaValue'", TextView.class);
    target.mTvLargeWeightRestingMetaDisable = Utils.findRequiredViewAsType(source, R.id.tv_large_weight_meta_disable, "field 'mTvLargeWeightRestingMetaDisable'", TextView.class);
    target.mBmiDisable = Utils.findRequiredViewAsType(source, R.id.tc_bmi_disable, "field 'mBmiDisable'", TextView.class);
    target.rvDisable = Utils.findRequiredViewAsType(source, R.id.rv_disable, "field 'rvDisable'", RelativeLayout.class);
    // The icon is bound as an ImageView because the holder records and restores its image
    // drawable, not its background.
    target.ivIconWeight = Utils.findRequiredViewAsType(source, R.id.icon_large_weight, "field 'ivIconWeight'", ImageView.class);
    target.linLargeWeightTile = Utils.findRequiredViewAsType(source, R.id.lin_large_weight_tile, "field 'linLargeWeightTile'", LinearLayout.class);
    target.ocIcon = Utils.findRequiredViewAsType(source, R.id.oc_indicate, "field 'ocIcon'", ImageView.class);
    target.linBmiDisable = Utils.findRequiredViewAsType(source, R.id.lin_bmi, "field 'linBmiDisable'", LinearLayout.class);
    target.linweight = Utils.findRequiredViewAsType(source, R.id.lin_weight, "field 'linweight'", LinearLayout.class);
    target.linlargeWeightDisable = Utils.findRequiredViewAsType(source, R.id.lin_large_weight_meta, "field 'linlargeWeightDisable'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    OverviewAdapter.WeightViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvWeightDate = null;
    target.mTvLargeWeightValue = null;
    target.mTvLargeWeightUnitValue = null;
    target.mTvLargeWeightBmiValue = null;
    target.mTvLargeWeightRestingMetaValue = null;
    target.mTvLargeWeightRestingMetaDisable = null;
    target.mBmiDisable = null;
    target.rvDisable = null;
    target.ivIconWeight = null;
    target.linLargeWeightTile = null;
    target.ocIcon = null;
    target.linBmiDisable = null;
    target.linweight = null;
    target.linlargeWeightDisable = null;
  }
}
