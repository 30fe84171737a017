/*
 * Shows PairedDevice entries in a RecyclerView and keeps at most one of them selected. Each row's
 * click handler finds its item through the position stored in the row view's tag. It then clears
 * every other item's selected flag, toggles the tapped one, reports it to the
 * OnDeviceSelectedListener and redraws all rows.
 */
package com.elvodor.foresight.view.pairing;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvodor.heartadvisor.R;

import java.util.List;

class DeviceSelectionAdapter extends RecyclerView.Adapter<DeviceSelectionAdapter.ViewHolder> {
    /**
     * This is the caller's list itself, and selection changes are written into its PairedDevice
     * objects.
     */
    private final List<PairedDevice> mDataset;
    private OnDeviceSelectedListener listener;

    public interface OnDeviceSelectedListener {
        void onDeviceSelected(PairedDevice device, int step, boolean isSelected);
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.device_image)
        ImageView deviceImage;
        @BindView(R.id.tv_device_name)
        TextView tvDeviceName;

        public ViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }
    }

    public DeviceSelectionAdapter(List<PairedDevice> myDataset, OnDeviceSelectedListener listener) {
        mDataset = myDataset;
        this.listener = listener;
    }

    @Override
    public DeviceSelectionAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_view_device_list, parent, false);
        return new ViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final PairedDevice device = mDataset.get(position);

        // Resolves the drawable at runtime from the device's image name; a name with no matching
        // drawable gives identifier 0.
        holder.deviceImage.setImageResource(holder.deviceImage.getContext().getResources()
                .getIdentifier(device.getImageName(), "drawable", holder.deviceImage.getContext().getPackageName()));
        holder.tvDeviceName.setText(device.getName());

        if (device.isSelected()) {
            holder.itemView.setBackground(androidx.core.content.ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.device_selected_bg));
        } else {
            holder.itemView.setBackground(androidx.core.content.ContextCompat.getDrawable(holder.itemView.getContext(), R.drawable.device_notselected_bg));
        }

        // The tag carries the bound position, which onItemClicked reads back.
        holder.itemView.setTag(position);
        holder.itemView.setOnClickListener(this::onItemClicked);
    }

    private void onItemClicked(View view) {
        // With A selected, tapping B clears A, selects B and reports (B, 1, true). Tapping B again
        // reports (B, 1, false), leaving nothing selected.
        int position = (int) view.getTag();
        updateOtherSelections(false, position);
        mDataset.get(position).setSelected(!mDataset.get(position).isSelected());
        listener.onDeviceSelected(mDataset.get(position), position, mDataset.get(position).isSelected());
        // A full redraw so every row's background matches its new selected flag.
        notifyDataSetChanged();
    }

    private void updateOtherSelections(boolean value, int position) {
        if (mDataset != null) {
            for (int i = 0; i < mDataset.size(); i++) {
                final PairedDevice device = mDataset.get(i);
                if (i != position) {
                    device.setSelected(value);
                }
            }
        }
    }

    @Override
    public int getItemCount() {
        return mDataset.size();
    }
}
