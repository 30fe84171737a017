/*
 * Shows telehealth devices as image-and-name rows and keeps at most one selected by writing the
 * selected flag on the list's own objects. onBindViewHolder reads that flag to choose each row's
 * background. A tap goes to onItemClicked, which updates the flags, reports the tapped device and
 * its new state to the listener, and rebinds every row. The list is held by reference, so the
 * caller sees the flags change, and any change it makes to the list needs an adapter notification.
 */
package com.elvodor.foresight.view.pairing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.elvodor.foresight.data.TeleHealthDevice;
import com.elvodor.heartadvisor.R;

import java.util.List;

/**
 * Single-selection list of telehealth devices, as DeviceSelectionAdapter is for the app's own
 * devices. It sets the selected flag on the TeleHealthDevice objects it is given.
 */
class TeleHealthSelectionAdapter extends RecyclerView.Adapter<TeleHealthSelectionAdapter.ViewHolder> {
    private final List<TeleHealthDevice> mDataset;
    /**
     * Called on every tap with no null check, so it must be set.
     */
    private OnDeviceSelectedListener listener;

    public interface OnDeviceSelectedListener {
        void onDeviceSelected(TeleHealthDevice device, int position, boolean isSelected);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView deviceImage;
        TextView tvDeviceName;

        public ViewHolder(View v) {
            super(v);
            deviceImage = v.findViewById(R.id.device_image);
            tvDeviceName = v.findViewById(R.id.tv_device_name);
        }
    }

    public TeleHealthSelectionAdapter(List<TeleHealthDevice> myDataset, OnDeviceSelectedListener listener) {
        mDataset = myDataset;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_view_device_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final TeleHealthDevice device = mDataset.get(position);

        holder.deviceImage.setImageResource(holder.deviceImage.getContext().getResources()
                .getIdentifier(device.getImage(), "drawable", holder.deviceImage.getContext().getPackageName()));
        holder.tvDeviceName.setText(device.getDisplayName());

        if (device.isSelected()) {
            holder.itemView.setBackground(androidx.core.content.ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.device_selected_bg));
        } else {
            holder.itemView.setBackground(androidx.core.content.ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.device_notselected_bg));
        }

        // The position is stored as a tag at bind time. Every click rebinds all rows, so the tag
        // stays in step with the list as long as the list only changes through this adapter.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this::onItemClicked);
    }

    private void onItemClicked(View view) {
        // Unboxes the Integer tag set in onBindViewHolder.
        int position = (int) view.getTag();
        // Tapping the selected row again deselects it; any other row loses its selection.
        for (int i = 0; i < mDataset.size(); i++) {
            if (i != position) {
                mDataset.get(i).setSelected(false);
            }
        }
        mDataset.get(position).setSelected(!mDataset.get(position).isSelected());
        // With row 0 selected, tapping row 1 clears row 0, sets row 1, and reports (device 1, 1,
        // true); tapping row 1 again reports (device 1, 1, false). The listener runs before the
        // rows are rebound.
        listener.onDeviceSelected(mDataset.get(position), position, mDataset.get(position).isSelected());
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }
}
