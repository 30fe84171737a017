/*
 * Shows device settings entries in a RecyclerView, one row per entry with its icon and name, and
 * passes a tapped row's entry to the listener given at construction. onCreateViewHolder inflates a
 * row, and its holder binds the two views. onBindViewHolder fills them from the entry at the row's
 * position and installs a click handler that reads the list again at that position.
 */
package com.elvodor.foresight.view.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvodor.foresight.app.AppSettings2;
import com.elvodor.heartadvisor.R;

import java.util.ArrayList;

public class DevicesAdapter extends RecyclerView.Adapter<DevicesAdapter.ViewHolder>
{
    /**
     * The list is kept as passed in, not copied, and its size is the row count, so the adapter
     * must be notified after the list changes.
     */
    private final ArrayList<AppSettings2> devices;
    private OnDeviceClickListener listener;

    public DevicesAdapter(ArrayList<AppSettings2> device, OnDeviceClickListener l)
    {
        devices = device;
        listener = l;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        final View view = inflater.inflate(R.layout.syc_device_row, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position)
    {
        final AppSettings2 device = devices.get(position);
        // A null device name leaves the text as it was, so a recycled row can keep the previous
        // device's name.
        if (device.getDeviceName() != null)
        {
            holder.tvDeviceName.setText(device.getDeviceName());
        }
        holder.imgDevice.setImageResource(device.getImageResId());
        // The handler keeps the position from bind time, and onDeviceClicked looks up the entry at
        // that index only when the row is tapped.
        holder.itemView.setOnClickListener(view -> onDeviceClicked(position, view));
    }

    private void onDeviceClicked(int position, View view)
    {
        listener.onDeviceClick(devices.get(position));
    }

    @Override
    public int getItemCount()
    {
        return devices.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder
    {
        @BindView(R.id.img_device)
        ImageView imgDevice;

        @BindView(R.id.tv_device_name)
        TextView tvDeviceName;

        public ViewHolder(View view)
        {
            super(view);
            // Assigns the annotated image and name fields from this row's view; onBindViewHolder
            // writes to them on every bind.
            ButterKnife.bind(this, view);
        }
    }

    public interface OnDeviceClickListener
    {
        void onDeviceClick(AppSettings2 device);
    }
}
