/*
 * Shows the telehealth device models in a list and keeps the user's pick in a
 * ConnectedDevicesViewModel so it survives recreation. On Next it stores the pick's list position
 * under PREF_SELECTED_TELE_DEVICE_INDEX, which the pairing steps read back. Before continuing it
 * compares the chosen model with the devices already connected, whose LiveData is observed from
 * onCreate to keep the view model's saved flag current, and stops with a dialog on a conflict.
 * Otherwise it opens pairing step one for phone or tablet; Skip clears the task and goes home.
 */
package com.elvodor.foresight.view.pairing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvodor.foresight.commons.AppOkDialogFragment;
import com.elvodor.foresight.commons.AppOkDialogWithoutDismissFragment;
import com.elvodor.foresight.data.TeleHealthDevice;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.ForesightTextView;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.view.BaseActivity;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.pairing.viewmodel.ConnectedDevicesViewModel;
import com.elvodor.foresight.view.pairing.tabletActivities.TelehealthPairingStepOneTablet;
import com.elvodor.foresight.view.profile.EvolvErrorCodeDialog;
import com.elvodor.foresight.view.sync.SyncScheduler;
import com.elvodor.foresight.view.tabletActivities.HomeActivityTablet;
import com.elvodor.heartadvisor.R;

import java.util.List;

public class TeleHealthSelectionActivity extends BaseActivity
        implements TeleHealthSelectionAdapter.OnDeviceSelectedListener,
        EvolvErrorCodeDialog.OnCodeSubmitListener {

    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_title_tele_device_selection)
    ForesightTextView tvTitle;
    @BindView(R.id.rv_devices)
    RecyclerView rvDevices;

    /**
     * Holds the selected position, the selected device, the saved flag and the connected-devices
     * LiveData; it outlives configuration changes, which is how onCreate restores the selection,
     * treating -1 as no selection.
     */
    private ConnectedDevicesViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_telehealth_selection);
        ButterKnife.bind(this);
        tvTitle.setText(ForesightUtils.replaceAppName(this, getString(R.string.def_device_selection_title)));
        initToolbar(false);
        setTitleText(ForesightUtils.convertCase(getString(R.string.device_pairing_title), "UPPER_CASE_FIRST"));

        viewModel = ViewModelProviders.of(this).get(ConnectedDevicesViewModel.class);

        List<TeleHealthDevice> devices = ForesightUtils.loadTeleHealthDevices(this);
        // The restored position is marked selected on its device before the list reaches the
        // adapter, so the row shows as chosen after recreation; the Next button's visibility
        // follows the same test.
        if(viewModel.getSelectedPosition() != -1) {
            int count = 0;
            for(TeleHealthDevice teleHealthDevice : devices){
                if(viewModel.getSelectedPosition() == count) {
                    teleHealthDevice.setSelected(true);
                    viewModel.setDevice(teleHealthDevice);
                    break;
                }
                count++;
            }
            btnNext.setVisibility(View.VISIBLE);
        } else {
            btnNext.setVisibility(View.INVISIBLE);
        }
        // The adapter reports taps back through onDeviceSelected on this activity.
        setupDeviceList(devices);

        observeConnectedDevices();
    }


    private void observeConnectedDevices() {

        // Track whether any connected devices are stored
        viewModel.getConnectedDevices().observe(this,connectedDevices -> {
            updateNextButtonVisibility(connectedDevices);
        });

    }

    /**
     * Only sets the view model's saved flag: true for a non-null, non-empty list, false otherwise;
     * the Next button is not touched.
     */
    private void updateNextButtonVisibility(List<ConnectedDeviceData> connectedDevices) {
        if (connectedDevices != null && connectedDevices.size() > 0) {
                viewModel.setSaved(true);
        } else {
                viewModel.setSaved(false);
        }
    }

    private void setupDeviceList(List<TeleHealthDevice> heartDevices) {
        rvDevices.setLayoutManager(new LinearLayoutManager(this));
        TeleHealthSelectionAdapter adapter = new TeleHealthSelectionAdapter(heartDevices, this);
        rvDevices.setAdapter(adapter);
    }

    /**
     * Non-cancelable; both callbacks just dismiss it, leaving the user on the selection list.
     */
    private void showRepairDialog() {
        final AppOkDialogWithoutDismissFragment dialog =AppOkDialogWithoutDismissFragment.newInstance(getString(R.string.telehealth_device_model_repair_message)
                , getResources().getString(R.string.def_ok), "");
        dialog.setCancelable(false);
        dialog.setCallback(new AppOkDialogWithoutDismissFragment.OkCancelListener() {
            @Override
            public void onConfirm(String message, AppOkDialogWithoutDismissFragment fragment) {
                dialog.dismiss();
            }

            @Override
            public void onCancel(String message, AppOkDialogWithoutDismissFragment fragment) {
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), "");
    }

    /**
     * NEW_TASK with CLEAR_TASK makes the home screen the only activity in a fresh task, so Back
     * from home does not return to pairing; finish covers this screen as well.
     */
    private void goHome() {
        // Start the home activity for phone or tablet
        if (isPhone()) {
            Intent intent = new Intent(this, HomeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        } else {
            Intent intent = new Intent(this, HomeActivityTablet.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
        }
        finish();
    }

    /**
     * Unlike goHome, this leaves the selection screen open under step one.
     */
    private void goToPairingStepOne() {
        AnalyticsTracker.getInstance().trackDeviceEvent(true, "TELEHEALTH_DEVICE_SELECTION_SCREEN", "TELEHEALTH_DEVICE_NEXT_ACTION");
            if (isPhone())
            TeleHealthPairingStepOne.start(this);
            else
                TelehealthPairingStepOneTablet.start(this);
    }

    @OnClick(R.id.skip_button)
    public void skipButton() {
        goHome();
    }

    @OnClick(R.id.btn_next)
    public void btnNext() {
        // check for an internet connection
        if (!CommonUtils.isNetworkConnected(this)) {
            CommonUtils.showOkDialog(this, getString(R.string.error_code_no_internet_connection), null);
        } else {
            saveSelectionAndContinue();
        }
    }

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, TeleHealthSelectionActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if ((resultCode == 531)) {   // 531 is returned when pairing step one is cancelled
            finish();
        }
    }

    /**
     * Both branches store the position and device, so deselecting also records that position; only
     * the button and the analytics event depend on isSelected. Example: display name "Cuff Model
     * 2" logs SELECTED_TELEHEALTH_CUFF_MODEL_2.
     */
    @Override
    public void onDeviceSelected(TeleHealthDevice device, int position, boolean isSelected) {
        if (isSelected) {
            AnalyticsTracker.getInstance().trackDeviceEvent(true, "TELEHEALTH_DEVICE_SELECTION_SCREEN", "SELECTED_TELEHEALTH_" + device.getDisplayName().replaceAll(" ", "_").toUpperCase());
            btnNext.setVisibility(View.VISIBLE);
            viewModel.setSelectedPosition(position);
            viewModel.setDevice(device);
        } else {
            viewModel.setSelectedPosition(position);
            viewModel.setDevice(device);
            btnNext.setVisibility(View.INVISIBLE);
        }
    }

/**
 * The index is written before the checks, so it is stored even when a conflict dialog then stops
 * the flow. Connected devices are scanned in list order and the first conflict found wins.
 */
private void saveSelectionAndContinue() {
    DataManager.getInstance(this).getPersistenceServices().setInt("PREF_SELECTED_TELE_DEVICE_INDEX", viewModel.getSelectedPosition());
    List<ConnectedDeviceData> connectedDevices = viewModel.getConnectedDevices().getValue();
    // Checks run only when the observer has seen at least one connected device and the LiveData
    // holds a list; otherwise the flow goes straight to step one.
    if (viewModel.isSaved() && connectedDevices != null){
        for (ConnectedDeviceData connectedDeviceData : connectedDevices) {
            String groupId = ForesightUtils.getDeviceGroupId(connectedDeviceData.getLocalName());
            // First conflict: a connected device's non-empty group id equals either group id key
            // of the chosen model, so the repair dialog is shown.
            if (!TextUtils.isEmpty(groupId) && (groupId.equals(viewModel.getDevice().getDeviceGroupIncludedGroupIDKey()) || groupId.equals(viewModel.getDevice().getSecondaryDeviceGroupIncludedGroupIDKey()))) {
            showRepairDialog();
                AnalyticsTracker.getInstance().trackDeviceEvent(true, "TELEHEALTH_DEVICE_SELECTION_SCREEN", "TELEHEALTH_DEVICE_USER_ERROR_ALREADY_DEVICE");
                return;
            } else if (viewModel.getDevice().getCategory().equals(0) &&
                    (groupId.equals("336") || groupId.equals("592") || groupId.equals("80") || groupId.equals("287"))) {
                // Second conflict applies only when the chosen model is category 0 and a connected
                // device is in one of the four listed groups. Example: a connected device with
                // group id "80" and a category 0 model whose keys differ shows the failure dialog.
                AnalyticsTracker.getInstance().trackDeviceEvent(true, "TELEHEALTH_DEVICE_SELECTION_SCREEN", "TELEHEALTH_DEVICE_USER_ERROR_ALREADY_DEVICE");

                AppOkDialogFragment fragment = AppOkDialogFragment.newInstance(getString(R.string.telehealth_pair_device_failure_message), getString(R.string.def_ok), "");
                fragment.setCancelable(false);
                fragment.show(getSupportFragmentManager(), "");
                return;
            }
        }
        goToPairingStepOne();   // eligible to proceed to next activity.
    } else {
        goToPairingStepOne();
    }
}

    /**
     * On a valid code the number is saved as the device type and a sync is scheduled before step
     * one opens; an invalid code does nothing.
     */
    @Override
    public void onCodeValidated(boolean isValid, String number) {
        if (isValid) {
            viewModel.saveDeviceType(number);
            new SyncScheduler(this).scheduleSync();
            if (isPhone())
            TeleHealthPairingStepOne.start(this);
            else
            TelehealthPairingStepOneTablet.start(this);
        }
    }
}
