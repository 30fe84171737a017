/*
 * Fills in and clears the two view fields of a DevicesAdapter row holder. The constructor finds
 * the device image and name views in the source view by id, checks their types, and assigns them
 * into the holder; unbind sets them back to null.
 */
package com.elvodor.foresight.view.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.elvodor.heartadvisor.R;

public class DevicesAdapter$ViewHolder_ViewBinding implements Unbinder {
    private DevicesAdapter.ViewHolder target;

    public DevicesAdapter$ViewHolder_ViewBinding(DevicesAdapter.ViewHolder target, View source)
    {
        this.target = target;

        target.imgDevice = Utils.findRequiredViewAsType(source, R.id.img_device, "field 'imgDevice'", ImageView.class);
        target.tvDeviceName = Utils.findRequiredViewAsType(source, R.id.tv_device_name, "field 'tvDeviceName'", TextView.class);
    }

    @Override
    public void unbind()
    {
        DevicesAdapter.ViewHolder target = this.target;
        // A binding can be cleared only once; after the first unbind, target is null and a second
        // call throws.
        if (target == null)
        {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.imgDevice = null;
        target.tvDeviceName = null;
    }
}
