/*
 * Assigns each of the sixteen view fields of BpDailyItemViewHolder by id from the row view, and
 * clears them again in unbind. Every lookup is required, so if the layout lacks any of these ids
 * or has a view of another type there, the constructor throws and names the field in its message.
 */
package com.elvodor.foresight.view.history.vitals.viewholder;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.daimajia.swipe.SwipeLayout;
import com.elvodor.heartadvisor.R;

public class BpDailyItemViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound; unbind sets it to null, which marks the bindings as cleared.
   */
  private BpDailyItemViewHolder target;

  public BpDailyItemViewHolder_ViewBinding(BpDailyItemViewHolder target, View source) {
    this.target = target;

    // The string argument is used only in the error message when the view is missing or has the
    // wrong type.
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvManual = Utils.findRequiredViewAsType(source, R.id.tv_manual, "field 'tvManual'", TextView.class);
    target.ivBodyMovement = Utils.findRequiredViewAsType(source, R.id.iv_body_movement, "field 'ivBodyMovement'", ImageView.class);
    target.ivIhb = Utils.findRequiredViewAsType(source, R.id.iv_ihb, "field 'ivIhb'", ImageView.class);
    target.ivHeartPosition = Utils.findRequiredViewAsType(source, R.id.iv_heart_position, "field 'ivHeartPosition'", ImageView.class);
    target.ivNote = Utils.findRequiredViewAsType(source, R.id.iv_note, "field 'ivNote'", ImageView.class);
    target.tvSystolic = Utils.findRequiredViewAsType(source, R.id.tv_systolic_pressure, "field 'tvSystolic'", TextView.class);
    target.tvDiastolic = Utils.findRequiredViewAsType(source, R.id.tv_diastolic_pressure, "field 'tvDiastolic'", TextView.class);
    target.tvPulse = Utils.findRequiredViewAsType(source, R.id.tv_pulse, "field 'tvPulse'", TextView.class);
    target.rlDelete = Utils.findRequiredViewAsType(source, R.id.rl_delete, "field 'rlDelete'", RelativeLayout.class);
    target.rlEdit = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'rlEdit'", RelativeLayout.class);
    // The id must point to a SwipeLayout from the swipe library, or the typed lookup fails.
    target.sLSwipe = Utils.findRequiredViewAsType(source, R.id.swipe_item, "field 'sLSwipe'", SwipeLayout.class);
    target.ocIcon = Utils.findRequiredViewAsType(source, R.id.oc_indicate, "field 'ocIcon'", ImageView.class);
    target.tvInputScene = Utils.findRequiredViewAsType(source, R.id.tv_input_scene_reading, "field 'tvInputScene'", TextView.class);
    target.ivInputScene = Utils.findRequiredViewAsType(source, R.id.iv_input_scene_reading, "field 'ivInputScene'", ImageView.class);
    target.rlInputScene = Utils.findRequiredViewAsType(source, R.id.rl_input_scene, "field 'rlInputScene'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    // Keeping target in a local before nulling the field lets the method mark itself unbound first
    // and still clear the holder's fields.
    BpDailyItemViewHolder target = this.target;
    // Calling unbind twice throws rather than doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the holder's references to the row's views; the holder must not use
    // them after this.
    target.tvTime = null;
    target.tvManual = null;
    target.ivBodyMovement = null;
    target.ivIhb = null;
    target.ivHeartPosition = null;
    target.ivNote = null;
    target.tvSystolic = null;
    target.tvDiastolic = null;
    target.tvPulse = null;
    target.rlDelete = null;
    target.rlEdit = null;
    target.sLSwipe = null;
    target.ocIcon = null;
    target.tvInputScene = null;
    target.ivInputScene = null;
    target.rlInputScene = null;
  }
}
