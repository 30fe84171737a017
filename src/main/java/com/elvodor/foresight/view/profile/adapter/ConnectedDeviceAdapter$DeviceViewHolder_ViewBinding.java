/*
 * Fills the view fields of a ConnectedDeviceAdapter.DeviceViewHolder from its row layout when
 * constructed, and clears them again in unbind. The constructor looks up twelve views by id inside
 * source, checking that each exists and has the field's type. unbind nulls the same twelve fields
 * and may run only once per binding.
 */
package com.elvodor.foresight.view.profile.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class ConnectedDeviceAdapter$DeviceViewHolder_ViewBinding implements Unbinder {
  /**
   * Held so unbind can reach the holder; it becomes null after unbind, which is how a second
   * unbind call is detected.
   */
  private ConnectedDeviceAdapter.DeviceViewHolder target;

  /**
   * source is the row's root view. Each Utils.findRequiredViewAsType call fails with an exception
   * naming the quoted field if the id is missing or the view is of another type, so a layout
   * change surfaces here at bind time.
   */
  public ConnectedDeviceAdapter$DeviceViewHolder_ViewBinding(ConnectedDeviceAdapter.DeviceViewHolder target,
      View source) {
    this.target = target;

    target.unpairButton = Utils.findRequiredViewAsType(source, R.id.unpair_button, "field 'unpairButton'", AppCompatButton.class);
    // The name field is looked up as type AppCompatEditText, the same type the holder field declares. The layout
    // view must be assignable to AppCompatEditText.
    target.deviceNameEdit = Utils.findRequiredViewAsType(source, R.id.device_name_edit, "field 'deviceNameEdit'", AppCompatEditText.class);
    target.editButton = Utils.findRequiredViewAsType(source, R.id.edit_button, "field 'editButton'", AppCompatTextView.class);
    target.deviceContainer = Utils.findRequiredViewAsType(source, R.id.device_container, "field 'deviceContainer'", ConstraintLayout.class);
    target.deviceImage = Utils.findRequiredViewAsType(source, R.id.device_image, "field 'deviceImage'", AppCompatImageView.class);
    target.rlUserState = Utils.findRequiredViewAsType(source, R.id.rl_user_state, "field 'rlUserState'", RelativeLayout.class);
    target.tvSelectedUser = Utils.findRequiredViewAsType(source, R.id.tv_selected_user, "field 'tvSelectedUser'", AppCompatTextView.class);
    target.rbOnAutoSync = Utils.findRequiredViewAsType(source, R.id.rb_on_auto_sync, "field 'rbOnAutoSync'", RadioButton.class);
    target.rbOffAutoSync = Utils.findRequiredViewAsType(source, R.id.rb_off_auto_sync, "field 'rbOffAutoSync'", RadioButton.class);
    target.linAutoSync = Utils.findRequiredViewAsType(source, R.id.lin_auto_sync, "field 'linAutoSync'", LinearLayout.class);
    target.tvAutoSyncLabel = Utils.findRequiredViewAsType(source, R.id.tv_auto_sync_label, "field 'tvAutoSyncLabel'", TextView.class);
    target.tvLastUpdatedTime = Utils.findRequiredViewAsType(source, R.id.tv_last_updated_time, "field 'tvLastUpdatedTime'", TextView.class);
  }

  @Override
  public void unbind() {
    ConnectedDeviceAdapter.DeviceViewHolder target = this.target;
    // A second unbind on the same binding fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that any later call hits the check above.
    this.target = null;

    // Nulling each field drops the holder's references to the row's views.
    target.unpairButton = null;
    target.deviceNameEdit = null;
    target.editButton = null;
    target.deviceContainer = null;
    target.deviceImage = null;
    target.rlUserState = null;
    target.tvSelectedUser = null;
    target.rbOnAutoSync = null;
    target.rbOffAutoSync = null;
    target.linAutoSync = null;
    target.tvAutoSyncLabel = null;
    target.tvLastUpdatedTime = null;
  }
}
