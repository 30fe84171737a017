/*
 * Looks up the ten views of an activity tile by resource id and assigns them to the matching
 * fields of an OverviewAdapter.ActivityViewHolder, and unbind sets those same fields back to null.
 * ButterKnife.bind, called in the holder's constructor, finds this class by the holder's class
 * name and runs the constructor below with the tile's root view. Right after that call the holder
 * reads the tile layout and the calories icon to record their default backgrounds, so those fields
 * have to be assigned before the holder's constructor goes on.
 */
package com.elvodor.foresight.view.dashboard.overview;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class OverviewAdapter$ActivityViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. unbind sets this to null, and a null value marks bindings that were
   * already released.
   */
  private OverviewAdapter.ActivityViewHolder target;

  public OverviewAdapter$ActivityViewHolder_ViewBinding(OverviewAdapter.ActivityViewHolder target,
      View source) {
    this.target = target;

    // Each lookup searches the views below source. If the id is missing or the view is of another
    // class, it fails with an error that names the quoted field, so a layout without one of these
    // ids cannot produce a holder.
    target.tvActivityDate = Utils.findRequiredViewAsType(source, R.id.tv_Activity_date, "field 'tvActivityDate'", TextView.class);
    target.tvStepsValue = Utils.findRequiredViewAsType(source, R.id.tv_steps_value, "field 'tvStepsValue'", TextView.class);
    target.tvCaloriesValue = Utils.findRequiredViewAsType(source, R.id.tv_calories_values, "field 'tvCaloriesValue'", TextView.class);
    target.txtSteps = Utils.findRequiredViewAsType(source, R.id.tv_steps, "field 'txtSteps'", TextView.class);
    target.txtCalories = Utils.findRequiredViewAsType(source, R.id.tv_calories, "field 'txtCalories'", TextView.class);
    target.ivIconSteps = Utils.findRequiredViewAsType(source, R.id.icon_steps, "field 'ivIconSteps'", ImageView.class);
    target.ivIconCalories = Utils.findRequiredViewAsType(source, R.id.icon_calories, "field 'ivIconCalories'", ImageView.class);
    target.txtActivityTileMsg = Utils.findRequiredViewAsType(source, R.id.tv_activity_tile_disable, "field 'txtActivityTileMsg'", TextView.class);
    target.relActivityTile = Utils.findRequiredViewAsType(source, R.id.layout_activity_tile, "field 'relActivityTile'", RelativeLayout.class);
    target.ocIcon = Utils.findRequiredViewAsType(source, R.id.oc_indicate, "field 'ocIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    OverviewAdapter.ActivityViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvActivityDate = null;
    target.tvStepsValue = null;
    target.tvCaloriesValue = null;
    target.txtSteps = null;
    target.txtCalories = null;
    target.ivIconSteps = null;
    target.ivIconCalories = null;
    target.txtActivityTileMsg = null;
    target.relActivityTile = null;
    target.ocIcon = null;
  }
}
