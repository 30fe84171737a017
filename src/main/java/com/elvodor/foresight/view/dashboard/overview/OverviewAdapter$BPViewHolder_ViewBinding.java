/*
 * Looks up the fifteen views of a blood pressure tile by resource id and assigns them to the
 * matching fields of an OverviewAdapter.BPViewHolder, and unbind sets those same fields back to
 * null. ButterKnife.bind in the holder's constructor finds this class by the holder's class name
 * and calls the constructor with the tile's root view. The holder then reads the tile layout and
 * both icon views to record their default backgrounds, so every assignment here has to be complete
 * before the holder's constructor continues.
 */
package com.elvodor.foresight.view.dashboard.overview;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class OverviewAdapter$BPViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind clears it, and a null value marks bindings that were already
   * released.
   */
  private OverviewAdapter.BPViewHolder target;

  public OverviewAdapter$BPViewHolder_ViewBinding(OverviewAdapter.BPViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches below source. It fails with an error naming the quoted field when the
    // id is missing or the view is not of the given class, so every id listed here must exist in
    // the BP tile layout.
    target.tvBPDate = Utils.findRequiredViewAsType(source, R.id.tv_tileBPDate, "field 'tvBPDate'", TextView.class);
    target.tvSystolicValue = Utils.findRequiredViewAsType(source, R.id.tv_systolic_value, "field 'tvSystolicValue'", TextView.class);
    target.tvDiastolicValue = Utils.findRequiredViewAsType(source, R.id.tv_diastolic_value, "field 'tvDiastolicValue'", TextView.class);
    target.tvPulseValue = Utils.findRequiredViewAsType(source, R.id.tv_pulse_value, "field 'tvPulseValue'", TextView.class);
    target.txtSys = Utils.findRequiredViewAsType(source, R.id.tv_sys, "field 'txtSys'", TextView.class);
    target.txtDia = Utils.findRequiredViewAsType(source, R.id.tv_Dia, "field 'txtDia'", TextView.class);
    target.txtPulse = Utils.findRequiredViewAsType(source, R.id.tv_pluse, "field 'txtPulse'", TextView.class);
    target.txtSystolicUnit = Utils.findRequiredViewAsType(source, R.id.tv_systolic_unit, "field 'txtSystolicUnit'", TextView.class);
    target.txtDiaUnit = Utils.findRequiredViewAsType(source, R.id.tv_diastolic_unit, "field 'txtDiaUnit'", TextView.class);
    target.txtPulseUnit = Utils.findRequiredViewAsType(source, R.id.tv_pulse_unit, "field 'txtPulseUnit'", TextView.class);
    target.ivIconBp = Utils.findRequiredViewAsType(source, R.id.icon_heart, "field 'ivIconBp'", ImageView.class);
    target.ivIconPulse = Utils.findRequiredViewAsType(source, R.id.icon_pulse, "field 'ivIconPulse'", ImageView.class);
    target.txtBpTitleMsg = Utils.findRequiredViewAsType(source, R.id.bp_tile_disable, "field 'txtBpTitleMsg'", TextView.class);
    target.layoutBpTile = Utils.findRequiredViewAsType(source, R.id.layout_bp_tile, "field 'layoutBpTile'", RelativeLayout.class);
    // The OC indicator id is shared with other tile layouts. The lookup only searches this tile's
    // own view tree, so each holder gets its own indicator.
    target.ocIcon = Utils.findRequiredViewAsType(source, R.id.oc_indicate, "field 'ocIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    OverviewAdapter.BPViewHolder target = this.target;
    // Copying the target to a local and nulling the field first makes a repeated unbind throw here
    // rather than clear an already released holder.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBPDate = null;
    target.tvSystolicValue = null;
    target.tvDiastolicValue = null;
    target.tvPulseValue = null;
    target.txtSys = null;
    target.txtDia = null;
    target.txtPulse = null;
    target.txtSystolicUnit = null;
    target.txtDiaUnit = null;
    target.txtPulseUnit = null;
    target.ivIconBp = null;
    target.ivIconPulse = null;
    target.txtBpTitleMsg = null;
    target.layoutBpTile = null;
    target.ocIcon = null;
  }
}
