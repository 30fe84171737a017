/*
 * Ties each view field of the activity history row holder to its child view in an inflated row,
 * and later drops those references. The constructor looks up every field by layout id through
 * Butter Knife's required lookup, so a missing id or a view of the wrong type fails while the row
 * is being built rather than later on first use. unbind() clears the stored target first and then
 * nulls each field, so the holder stops holding the row's views; a second call finds no target and
 * throws.
 */
package com.elvodor.foresight.view.history.activity.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.elvodor.heartadvisor.R;

public class ActivityHistoryListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ActivityHistoryListAdapter.ViewHolder target;

  /**
   * Called with the holder and its row root; every lookup searches only within that root, and the
   * description string names the field in the error raised when a lookup fails.
   */
  public ActivityHistoryListAdapter$ViewHolder_ViewBinding(ActivityHistoryListAdapter.ViewHolder target, View view) {
    this.target = target;
    target.tvTotalSteps = Utils.findRequiredViewAsType(view, R.id.tv_steps_value, "field 'tvTotalSteps'", TextView.class);
    target.tvCalories = Utils.findRequiredViewAsType(view, R.id.tv_calories_value, "field 'tvCalories'", TextView.class);
    target.tvEfficiency = Utils.findRequiredViewAsType(view, R.id.tv_efficiency_value, "field 'tvEfficiency'", TextView.class);
    target.txtvwDistance = Utils.findRequiredViewAsType(view, R.id.activity_distance_covered, "field 'txtvwDistance'", TextView.class);
    target.txtvwAerobic = Utils.findRequiredViewAsType(view, R.id.activity_aerobic_steps, "field 'txtvwAerobic'", TextView.class);
    target.tvDistanceCovered = Utils.findRequiredViewAsType(view, R.id.distance_txt, "field 'tvDistanceCovered'", TextView.class);
    target.tvDate = Utils.findRequiredViewAsType(view, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.childView = Utils.findRequiredViewAsType(view, R.id.child_view, "field 'childView'", LinearLayout.class);
    target.tvAerobicSteps = Utils.findRequiredViewAsType(view, R.id.aerobic_txt, "field 'tvAerobicSteps'", TextView.class);
    target.arrow = Utils.findRequiredViewAsType(view, R.id.arrow, "field 'arrow'", ImageView.class);
    target.hintNormal = Utils.findRequiredViewAsType(view, R.id.hint_normal, "field 'hintNormal'", ImageView.class);
    target.hintAerobic = Utils.findRequiredViewAsType(view, R.id.hint_aerobic, "field 'hintAerobic'", ImageView.class);
    target.hintBrisk = Utils.findRequiredViewAsType(view, R.id.hint_brisk, "field 'hintBrisk'", ImageView.class);
    target.hintJogging = Utils.findRequiredViewAsType(view, R.id.hint_jogging, "field 'hintJogging'", ImageView.class);
    target.ocIcon = Utils.findRequiredViewAsType(view, R.id.oc_indicate, "field 'ocIcon'", ImageView.class);
    target.activitySwipeLayout = Utils.findRequiredViewAsType(view, R.id.activity_swipe_item, "field 'activitySwipeLayout'", SwipeLayout.class);
    target.rlDelete = Utils.findRequiredViewAsType(view, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is cleared, so the following lines can
    // still null the holder's fields while this object no longer refers to the holder.
    ActivityHistoryListAdapter.ViewHolder target = this.target;
    // A null target means unbind() already ran once; repeating it is reported as an error rather
    // than ignored.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.target = null;
    // Nulling every bound field drops the holder's references to the row views, including the
    // swipe layout and the delete button.
    target.tvTotalSteps = null;
    target.tvCalories = null;
    target.tvEfficiency = null;
    target.txtvwDistance = null;
    target.txtvwAerobic = null;
    target.tvDistanceCovered = null;
    target.tvDate = null;
    target.childView = null;
    target.tvAerobicSteps = null;
    target.arrow = null;
    target.hintNormal = null;
    target.hintAerobic = null;
    target.hintBrisk = null;
    target.hintJogging = null;
    target.ocIcon = null;
    target.activitySwipeLayout = null;
    target.rlDelete = null;
  }
}
