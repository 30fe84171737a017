/*
 * Feeds a RecyclerView list of connected devices, one row per ConnectedDeviceData, and sends row
 * actions back through DeviceActionListener. The constructor loads the paired and telehealth
 * device catalogs and scans the list once for weight scales and for active devices in groups 336,
 * 592 or 80. These two flags then shape the layout of every row bound later. bindHolder picks each
 * row's image by matching the device's group id against a catalog, sets the visibility of the
 * user, auto-sync and last-update views, and wires clicks that pass the row position to the
 * listener.
 */
package com.elvodor.foresight.view.profile.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.ViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.data.TeleHealthDevice;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData;
import com.elvodor.foresight.databinding.ItemConnectedDeviceBinding;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.view.pairing.PairedDevice;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

import java.util.List;

public class ConnectedDeviceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Backs the rows. hasWeightScale and hasLegacyDevice are computed from it only once, in the
     * constructor.
     */
    private List<ConnectedDeviceData> devices;
    private List<PairedDevice> pairedDevices;
    private List<TeleHealthDevice> teleHealthDevices;
    private Context context;
    private DeviceActionListener listener;
    /**
     * Position of the row whose edit button was tapped last. It is set only in onEditClick and is
     * 0 until then.
     */
    private int editPosition;
    private boolean hasWeightScale;
    private boolean hasLegacyDevice;
    /**
     * Scratch value overwritten on every bind. It is shared by all rows and read only within the
     * same bindHolder call.
     */
    private long lastUpdatedMillis;

    public int getEditPosition() {
        return editPosition;
    }

    /**
     * The devices list must be assigned before the two checks, because both iterate it. It
     * therefore must not be null.
     */
    public ConnectedDeviceAdapter(Context context, List<ConnectedDeviceData> devices, DeviceActionListener listener) {
        this.devices = devices;
        this.context = context;
        this.listener = listener;
        pairedDevices = ForesightUtils.loadPairingDevices(context);
        teleHealthDevices = ForesightUtils.loadTeleHealthDevices(context);
        checkWeightScales();
        checkLegacyDevices();

    }

    /**
     * Sets the flag for a device that is active, has a non-empty uuid and has a local name in one
     * of the three groups. Devices with a null local name are skipped before getDeviceGroupId sees
     * them. The flag is only ever set to true.
     */
    private void checkLegacyDevices() {
        for(ConnectedDeviceData data : devices) {
            if(data.getLocalName() == null) {
                continue;
            }
            if(data.isActive() && !data.getUuid().equalsIgnoreCase("") && ((ForesightUtils.getDeviceGroupId(data.getLocalName()).equals("336")) || (ForesightUtils.getDeviceGroupId(data.getLocalName()).equals("592")) || (ForesightUtils.getDeviceGroupId(data.getLocalName()).equals("80")))) {
                hasLegacyDevice = true;
            }
        }
    }

    /**
     * True when at least one listed device is a weight scale, regardless of whether it is active.
     */
    private void checkWeightScales() {
        for(ConnectedDeviceData data : devices) {
            if (data.isWeightScale()) {
                hasWeightScale = true;
            }
        }
    }

    /**
     * Inflates through data binding so the layout receives a DrawableResolver as its icon view
     * model. ButterKnife then binds the holder fields on the same root view. attachToRoot is false
     * because RecyclerView attaches the row itself.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemConnectedDeviceBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_connected_device, parent, false);
        View view = binding.getRoot();
        binding.setIconViewModel(new DrawableResolver(context));
        return new DeviceViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder,final int position) {
        // The cast holds because onCreateViewHolder creates only DeviceViewHolder instances.
        DeviceViewHolder deviceViewHolder = (DeviceViewHolder) holder;
        bindHolder(deviceViewHolder,position);
    }

    private void bindHolder(DeviceViewHolder holder,int position) {
        ConnectedDeviceData device = devices.get(position);

        if (device.getName() != null) {
            holder.deviceNameEdit.setText(device.getName());
        }

        // Each row shows its own device's last sync time, 0 when it has none.
        lastUpdatedMillis = AppPreferences.getInstance().getHgLastSyncTime(device.getLocalName());

        // The image and user-state section runs only for devices with a non-empty local name,
        // since the group id is derived from that name.
        if (!TextUtils.isEmpty(device.getLocalName())) {

                // Telehealth rows match on either the primary or the secondary group key. They
                // never show the user selector: INVISIBLE keeps its space when the list has a
                // weight scale, GONE removes it otherwise.
                if (device.isTelehealth()) {

                    if (teleHealthDevices != null && teleHealthDevices.size() > 0) {
                        for (TeleHealthDevice deviceData : teleHealthDevices) {
                            // The loop does not stop at a match, so if several catalog entries
                            // match, the last one sets the image.
                            if (deviceData.getDeviceGroupIncludedGroupIDKey().equals(ForesightUtils.getDeviceGroupId(device.getLocalName())) || deviceData.getSecondaryDeviceGroupIncludedGroupIDKey().equals(ForesightUtils.getDeviceGroupId(device.getLocalName()))) {
                                // The drawable is resolved at runtime by the name stored in the
                                // catalog entry.
                                int resourceId = context.getResources().getIdentifier(deviceData.getIntroductionImage(), "drawable", context.getPackageName());
                                holder.deviceImage.setImageResource(resourceId);
                                if (hasWeightScale) {
                                    holder.rlUserState.setVisibility(View.INVISIBLE);
                                } else {
                                    holder.rlUserState.setVisibility(View.GONE);
                                }
                            }
                        }
                    }
                } else {

                    // Non-telehealth devices are matched by group id against the paired-device
                    // catalog.
                    if (pairedDevices != null && pairedDevices.size() > 0) {
                        for (PairedDevice deviceData : pairedDevices) {
                            if (deviceData.getGroupId().equals(ForesightUtils.getDeviceGroupId(device.getLocalName()))) {
                                int resourceId = context.getResources().getIdentifier(deviceData.getImageName(), "drawable", context.getPackageName());
                                holder.deviceImage.setImageResource(resourceId);
                                // Only a weight-scale row shows the selector, labelled with its
                                // user slot; user number 2 gives "User2".
                                if (device.isWeightScale()) {
                                    holder.rlUserState.setVisibility(View.VISIBLE);
                                    holder.tvSelectedUser.setText("User" + device.getUserNumberInDevice());
                                } else {
                                    if (hasWeightScale) {
                                        holder.rlUserState.setVisibility(View.INVISIBLE);
                                    } else {
                                        holder.rlUserState.setVisibility(View.GONE);
                                    }
                                }
                            }
                        }
                    }
                }
        }

        // ORing keeps the existing paint flags and adds underlining.
        holder.editButton.setPaintFlags(holder.editButton.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);

        // The lambdas capture the position as it was when this row was bound.
        holder.editButton.setOnClickListener(view -> {
            onEditClick(holder,position,view);
        });

        holder.unpairButton.setOnClickListener(view -> {
            onUnpairClick(position,view);
        });

        // Every bind relocks the name field, so a recycled row never starts out editable. Only the
        // edit button unlocks it.
        lockNameEdit(holder);

        // Rows in the three legacy groups show a text label instead of the on/off toggle.
        // INVISIBLE keeps the toggle's slot so the row layout stays the same.
        if(device.getLocalName() != null && ((ForesightUtils.getDeviceGroupId(device.getLocalName()).equals("336")) || (ForesightUtils.getDeviceGroupId(device.getLocalName()).equals("592")) || (ForesightUtils.getDeviceGroupId(device.getLocalName()).equals("80")))) {
            holder.tvAutoSyncLabel.setVisibility(View.VISIBLE);
            holder.linAutoSync.setVisibility(View.INVISIBLE);
        } else {
            holder.tvAutoSyncLabel.setVisibility(View.INVISIBLE);
            holder.linAutoSync.setVisibility(View.VISIBLE);
            // An autoSync value of 1 is shown as on; any other value is shown as off.
            if (device.getAutoSync() == 1) {
                highlightOn(holder.rbOnAutoSync,holder.rbOffAutoSync);
            } else {
                highlightOff(holder.rbOnAutoSync,holder.rbOffAutoSync);
            }
        }

        // The text is built even when the view ends up hidden. It reads as the label, then a date
        // in "MMMM dd, yyyy" form, then the time.
        holder.tvLastUpdatedTime.setText(String.format("%s %s, %s", context.getString(R.string.activity_last_updated_label), DateHelper.getInstance().formatDate("MMMM dd, yyyy", lastUpdatedMillis), DateHelper.getInstance().formatTime(lastUpdatedMillis)));
        // Only legacy rows show the time. Non-legacy rows with a time become INVISIBLE when a
        // legacy device exists so spacing matches, and GONE otherwise.
        if ((hasLegacyDevice && isLegacyDevice(device.getLocalName())) && lastUpdatedMillis != 0) {
            holder.tvLastUpdatedTime.setVisibility(View.VISIBLE);
        } else if (hasLegacyDevice && lastUpdatedMillis != 0){
            holder.tvLastUpdatedTime.setVisibility(View.INVISIBLE);
        } else {
            holder.tvLastUpdatedTime.setVisibility(View.GONE);
        }

        // The auto-sync buttons only report 1 or 0 to the listener. The highlight changes when the
        // row is rebound with the new autoSync value.
        holder.rbOnAutoSync.setOnClickListener(view -> {
            onAutoSyncOn(position,view);
        });

        holder.rbOffAutoSync.setOnClickListener(view -> {
            onAutoSyncOff(position,view);

        });
    }

    /**
     * Unlocks the tapped row's name field and records its position for callers that read
     * getEditPosition.
     */
    private void onEditClick(DeviceViewHolder holder, final int position, View v) {
        unlockNameEdit(holder);
        editPosition = position;
    }

    /**
     * Hands the bound position to the listener, which performs the unpairing.
     */
    private void onUnpairClick(final int position, View v) {
        listener.unpair(position);
    }

    private void onAutoSyncOn(final int position, View v) {
        if (listener != null) {
            listener.setAutoSync(position, 1);
        }
    }

    private void onAutoSyncOff(final int position, View v) {
        if (listener != null) {
            listener.setAutoSync(position, 0);
        }
    }

    /**
     * Uses the same three group ids as checkLegacyDevices and the inline test in bindHolder; all
     * three places have to change together.
     */
    private boolean isLegacyDevice(String localName) {
        if(ForesightUtils.getDeviceGroupId(localName).equals("336")
                || ForesightUtils.getDeviceGroupId(localName).equals("592")
                || ForesightUtils.getDeviceGroupId(localName).equals("80")) {
            return true;
        }
        return false;
    }

    /**
     * Removing the key listener makes the field read-only while it still shows the name. The white
     * tint marks the locked state, in contrast to the colour unlockNameEdit applies.
     */
    private void lockNameEdit(DeviceViewHolder holder) {
        holder.deviceNameEdit.setCursorVisible(false);
        holder.deviceNameEdit.setKeyListener(null);
        ViewCompat.setBackgroundTintList(holder.deviceNameEdit,ColorStateList.valueOf(context.getResources().getColor(R.color.white)));
    }

    /**
     * Persists IS_DEVICE_NAME_EDIT_ENABLED as true and logs an analytics event. It then restores
     * typing with a key listener taken from a fresh EditText, moves the cursor to the end and
     * forces the soft keyboard open. Saving the edited name is not done in this class.
     */
    private void unlockNameEdit(DeviceViewHolder holder) {

        DataManager.getInstance(context).getPersistenceServices().setBool("IS_DEVICE_NAME_EDIT_ENABLED",true);

        AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_CONNECTED_DEVICES", "CONNECTED_DEVICE_EDIT_ACTION");
        holder.deviceNameEdit.setCursorVisible(true);
        holder.deviceNameEdit.requestFocus();
        holder.deviceNameEdit.setEnabled(true);
        holder.deviceNameEdit.setKeyListener(new EditText(context).getKeyListener());
        // Selecting at the text length puts the cursor after the last character; an 8-character
        // name puts it at index 8.
        holder.deviceNameEdit.setSelection(holder.deviceNameEdit.getText().length());

        InputMethodManager imimgr = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imimgr != null) {
            // SHOW_FORCED opens the keyboard even though focus was requested programmatically
            // rather than by a touch.
            imimgr.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
        ViewCompat.setBackgroundTintList(holder.deviceNameEdit,ColorStateList.valueOf(context.getResources().getColor(R.color.color_FF0168B5)));
    }

    @Override
    public int getItemCount() {
        return devices.size();
    }

    /**
     * Positions are the row positions captured at bind time. setAutoSync receives 1 for on and 0
     * for off.
     */
    public interface DeviceActionListener {
        void unpair(int position);
        void setAutoSync(int position,int isOn);
    }

    /**
     * Fields are filled by ButterKnife.bind through the matching _ViewBinding class, so field
     * names and types must stay in step with it.
     */
    class DeviceViewHolder extends RecyclerView.ViewHolder {
        @BindView(R.id.device_container)
        ConstraintLayout deviceContainer;
        @BindView(R.id.device_image)
        AppCompatImageView deviceImage;
        @BindView(R.id.rl_user_state)
        RelativeLayout rlUserState;
        @BindView(R.id.tv_selected_user)
        AppCompatTextView tvSelectedUser;
        @BindView(R.id.rb_on_auto_sync)
        RadioButton rbOnAutoSync;
        @BindView(R.id.rb_off_auto_sync)
        RadioButton rbOffAutoSync;
        @BindView(R.id.lin_auto_sync)
        LinearLayout linAutoSync;
        @BindView(R.id.edit_button)
        AppCompatTextView editButton;
        @BindView(R.id.unpair_button)
        AppCompatButton unpairButton;
        @BindView(R.id.device_name_edit)
        AppCompatEditText deviceNameEdit;
        @BindView(R.id.tv_auto_sync_label)
        TextView tvAutoSyncLabel;
        @BindView(R.id.tv_last_updated_time)
        TextView tvLastUpdatedTime;


        DeviceViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }
    }

    /**
     * The selected button gets the filled background and white text, and the other gets the border
     * drawable and the off text colour. highlightOff applies the mirror image.
     */
    private void highlightOn(RadioButton rbOn,RadioButton rbOff) {
        rbOn.setBackground(context.getDrawable(R.drawable.button_blue_back));
        rbOn.setTextColor(context.getResources().getColor(R.color.white));
        rbOff.setTextColor(context.getResources().getColor(R.color.daynight_rb_off_text_color));
        rbOff.setBackground(context.getDrawable(R.drawable.button_blue_border));
    }

    private void highlightOff(RadioButton rbOn,RadioButton rbOff) {
        rbOn.setBackground(context.getDrawable(R.drawable.button_blue_border));
        rbOn.setTextColor(context.getResources().getColor(R.color.daynight_rb_off_text_color));
        rbOff.setTextColor(context.getResources().getColor(R.color.white));
        rbOff.setBackground(context.getDrawable(R.drawable.button_blue_back));
    }
}
