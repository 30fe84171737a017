/*
 * Shows the active devices from the view model's LiveData and turns row actions into view model
 * calls. Each action copies the device at the row's position out of Realm, changes the copy,
 * passes it to addDevice and reloads the list. onResume also reloads, so a device paired through
 * addDevice appears on return. The persisted IS_DEVICE_NAME_EDIT_ENABLED flag links the adapter's
 * name editing to the toolbar's Save: showDevices clears it, and saveDeviceName does nothing
 * unless it is set.
 */
package com.elvodor.foresight.view.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.EditText;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvodor.foresight.app.DeviceTransferManager;
import com.elvodor.foresight.commons.AppOkCancelDialogFragment;
import com.elvodor.foresight.commons.AppOkDialogFragment;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.RealmController;
import com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.view.BaseActivity;
import com.elvodor.foresight.view.pairing.DeviceSelectionActivity;
import com.elvodor.foresight.view.pairing.tabletActivities.DeviceSelectionActivityTablet;
import com.elvodor.foresight.view.profile.adapter.ConnectedDeviceAdapter;
import com.elvodor.foresight.view.profile.viewmodel2.ConnectedDevicesViewModel;
import com.elvodor.heartadvisor.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The connected devices: each active paired device with its name, which can be edited and saved,
 * its auto-sync switch and its unpair button. Unpairing, once confirmed, is sent to the backend;
 * when it accepts, the bond is removed and the device leaves the list. The add button pairs
 * another device.
 */
public class ActivityConnectedDevices extends BaseActivity implements ConnectedDeviceAdapter.DeviceActionListener {

    private ConnectedDevicesViewModel viewModel;
    private RecyclerView rvDevices;
    private ConnectedDeviceAdapter adapter;
    /**
     * Backs the adapter; row positions reported by the adapter index directly into this list.
     */
    private List<ConnectedDeviceData> devices = new ArrayList<>();

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ActivityConnectedDevices.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_connected_devices);
        initToolbar(true);
        setTitleText(getString(R.string.connected_devices_title));
        setSkipButtonText(getString(R.string.def_save));
        // Save is never disabled on this screen; saveDeviceName decides for itself whether there
        // is anything to store.
        getSkipButton().setOnClickListener(v -> saveDeviceName());

        rvDevices = findViewById(R.id.rv_connected_devices);
        rvDevices.setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.add_device_button).setOnClickListener(v -> addDevice());

        viewModel = ViewModelProviders.of(this).get(ConnectedDevicesViewModel.class);
        viewModel.getConnectedDevices().observe(this, this::showDevices);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes back to the front, for example after a device has
        // been paired.
        viewModel.reloadConnectedDevices();
    }

    private void showDevices(List<ConnectedDeviceData> activeDevices) {
        // A null list is shown as empty, and a new adapter is built for each emission instead of
        // the old one being updated.
        devices = activeDevices != null ? activeDevices : new ArrayList<>();
        adapter = new ConnectedDeviceAdapter(this, devices, this);
        rvDevices.setAdapter(adapter);
        // The rows are bound anew, each with its name locked.
        DataManager.getInstance(this).getPersistenceServices().setBool("IS_DEVICE_NAME_EDIT_ENABLED", false);
    }

    private void addDevice() {
        if (isPhone()) {
            DeviceSelectionActivity.start(this, true, true);
        } else {
            DeviceSelectionActivityTablet.start(this, true);
        }
    }

    /**
     * The device whose name was being edited (the adapter's edit button) gets the typed name,
     * locally and on the backend.
     */
    private void saveDeviceName() {
        // Save does nothing unless a row's name is open for editing.
        if (!DataManager.getInstance(this).getPersistenceServices().getBool("IS_DEVICE_NAME_EDIT_ENABLED")) {
            return;
        }
        int position = adapter.getEditPosition();
        // Null when that row is scrolled off screen or not laid out yet, and the edit is then
        // dropped.
        RecyclerView.ViewHolder holder = rvDevices.findViewHolderForAdapterPosition(position);
        if (holder == null) {
            return;
        }
        // Read from the row's own EditText; a blank or spaces-only name is ignored.
        String name = ((EditText) holder.itemView.findViewById(R.id.device_name_edit)).getText().toString().trim();
        if (name.isEmpty()) {
            return;
        }
        // A detached copy, so the name can be set outside a Realm write transaction; the copy is
        // passed to addDevice and the reload refreshes the rows.
        ConnectedDeviceData device = RealmController.getSharedInstance().getRealmInstance().copyFromRealm(devices.get(position));
        device.setName(name);
        hideKeyboard(rvDevices);
        viewModel.addDevice(device);
        viewModel.reloadConnectedDevices();
    }

    @Override
    public void unpair(int position) {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_CONNECTED_DEVICES", "CONNECTED_DEVICE_UNPAIR_ACTION");
        // A device can't be unpaired while readings or settings are being exchanged with it.
        if (DeviceTransferManager.getInstance().isTransferInProgress() || DeviceTransferManager.getInstance().isUpdateInProgress()) {
            AppOkDialogFragment.newInstance(getString(R.string.def_reading_transfer_wait_message), getString(R.string.def_ok), "")
                    .show(getSupportFragmentManager(), "");
            return;
        }
        // Copied before the dialog opens, so the OK callback works on this detached copy whatever
        // happens to the list in the meantime.
        ConnectedDeviceData device = RealmController.getSharedInstance().getRealmInstance().copyFromRealm(devices.get(position));
        CommonUtils.showOkCancelDialog(getString(R.string.connected_devices_unpair_message),
                getString(R.string.connected_devices_unpair_label), getString(R.string.def_cancel), this,
                new AppOkCancelDialogFragment.DialogCallback() {
                    @Override
                    public void onOkClick(String caller) {
                        viewModel.removeDevice(device);
                    }

                    @Override
                    public void onCancelClick(String caller) {
                    }

                    @Override
                    public void onCloseClick() {
                    }
                }, true);
    }

    @Override
    public void setAutoSync(int position, int isOn) {
        // isOn is stored as given on a detached copy, which is then saved and the list reloaded,
        // the same way as a name change.
        ConnectedDeviceData device = RealmController.getSharedInstance().getRealmInstance().copyFromRealm(devices.get(position));
        device.setAutoSync(isOn);
        viewModel.addDevice(device);
        viewModel.reloadConnectedDevices();
    }
}
