/*
 * Looks up the thirteen views of a muscle and fat tile by resource id and assigns them to the
 * matching fields of an OverviewAdapter.MuscleViewHolder, and unbind sets them back to null.
 * ButterKnife.bind in the holder's constructor finds this class by the holder's class name and
 * runs the constructor with the tile's root view. Each of the three body composition values has a
 * value text, a disabled text and a row layout, and the adapter switches between these per state.
 * The holder reads the tile layout and the muscle icon right after binding, so both must be
 * assigned here first.
 */
package com.elvodor.foresight.view.dashboard.overview;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class OverviewAdapter$MuscleViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. It is null once unbind has run, which is how a repeated unbind is
   * detected.
   */
  private OverviewAdapter.MuscleViewHolder target;

  public OverviewAdapter$MuscleViewHolder_ViewBinding(OverviewAdapter.MuscleViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field when the id is absent below source
    // or the view has another class, so the muscle tile layout must contain every id listed.
    target.tvMuscleDate = Utils.findRequiredViewAsType(source, R.id.tv_muscle_date, "field 'tvMuscleDate'", TextView.class);
    target.ivMuscle = Utils.findRequiredViewAsType(source, R.id.icon_muscle, "field 'ivMuscle'", ImageView.class);
    target.tvVisceralFatDisable = Utils.findRequiredViewAsType(source, R.id.tv_visceral_fat_disable, "field 'tvVisceralFatDisable'", TextView.class);
    target.tvBodyFatDisable = Utils.findRequiredViewAsType(source, R.id.tv_body_fat_disable, "field 'tvBodyFatDisable'", TextView.class);
    target.tvSkeletalMuscleDisable = Utils.findRequiredViewAsType(source, R.id.tv_skeletal_muscle_disable, "field 'tvSkeletalMuscleDisable'", TextView.class);
    target.linBodyFatDisable = Utils.findRequiredViewAsType(source, R.id.lin_body_fat, "field 'linBodyFatDisable'", LinearLayout.class);
    target.linVisceralFatDisable = Utils.findRequiredViewAsType(source, R.id.lin_visceral_fat, "field 'linVisceralFatDisable'", LinearLayout.class);
    target.linSkeletalDisable = Utils.findRequiredViewAsType(source, R.id.lin_skeletal_disable, "field 'linSkeletalDisable'", LinearLayout.class);
    target.tvBodyFatValueMuscle = Utils.findRequiredViewAsType(source, R.id.tv_body_fat_value_muscle, "field 'tvBodyFatValueMuscle'", TextView.class);
    target.tvSkeletalValueMuscle = Utils.findRequiredViewAsType(source, R.id.tv_skeletal_value_muscle, "field 'tvSkeletalValueMuscle'", TextView.class);
    target.tvVisceralFatValueMuscle = Utils.findRequiredViewAsType(source, R.id.tv_visceral_fat_value_muscle, "field 'tvVisceralFatValueMuscle'", TextView.class);
    target.linMuscleTile = Utils.findRequiredViewAsType(source, R.id.lin_muscle_tile, "field 'linMuscleTile'", LinearLayout.class);
    // The OC indicator id also appears in the other tile layouts. The search covers only this
    // tile's view tree, so the holder gets its own indicator.
    target.ocIcon = Utils.findRequiredViewAsType(source, R.id.oc_indicate, "field 'ocIcon'", ImageView.class);
  }

  @Override
  public void unbind() {
    OverviewAdapter.MuscleViewHolder target = this.target;
    // A second unbind finds the target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMuscleDate = null;
    target.ivMuscle = null;
    target.tvVisceralFatDisable = null;
    target.tvBodyFatDisable = null;
    target.tvSkeletalMuscleDisable = null;
    target.linBodyFatDisable = null;
    target.linVisceralFatDisable = null;
    target.linSkeletalDisable = null;
    target.tvBodyFatValueMuscle = null;
    target.tvSkeletalValueMuscle = null;
    target.tvVisceralFatValueMuscle = null;
    target.linMuscleTile = null;
    target.ocIcon = null;
  }
}
