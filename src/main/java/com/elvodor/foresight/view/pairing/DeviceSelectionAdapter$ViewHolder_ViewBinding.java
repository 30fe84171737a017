/*
 * Finds device_image and tv_device_name in an item view and assigns them to a
 * DeviceSelectionAdapter ViewHolder; unbind nulls both fields.
 */
package com.elvodor.foresight.view.pairing;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class DeviceSelectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DeviceSelectionAdapter.ViewHolder target;

  public DeviceSelectionAdapter$ViewHolder_ViewBinding(DeviceSelectionAdapter.ViewHolder target, View source) {
    this.target = target;

    // Both views must exist in the item layout, because a missing id makes the lookup throw.
    target.deviceImage = Utils.findRequiredViewAsType(source, R.id.device_image, "field 'deviceImage'", ImageView.class);
    target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
  }

  @Override
  public void unbind() {
    DeviceSelectionAdapter.ViewHolder target = this.target;
    // A second unbind call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.deviceImage = null;
    target.tvDeviceName = null;
  }
}
