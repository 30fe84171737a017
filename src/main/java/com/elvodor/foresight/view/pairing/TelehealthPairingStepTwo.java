/*
 * Runs the connect, read and save stage for a telehealth device, picked by an index stored in
 * persistence. Views are bound by hand, and the own-device controls in the shared layout are
 * hidden once in onCreate. TeleHealthPairingViewModel's session state drives
 * onPairingStateChanged. At state 4 the device goes through startPairing and then the cloud save,
 * whose result shows a success screen, with or without the data message, or the error screen.
 * Cancel, back and restart all disconnect first.
 */
package com.elvodor.foresight.view.pairing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;

import com.elvodor.device.model.RegisteredDevice;
import com.elvodor.foresight.data.TeleHealthDevice;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.utils.PairingState;
import com.elvodor.foresight.view.BaseActivity;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.pairing.viewmodel.TeleHealthPairingViewModel;
import com.elvodor.foresight.view.tabletActivities.HomeActivityTablet;
import com.elvodor.heartadvisor.R;

/**
 * Second pairing step for a telehealth device: scans for the device chosen on the telehealth
 * selection screen, connects and reads its records, and records the paired device locally and in
 * the cloud. Restarting hands RESULT_OK back to step one, which shows its instructions again.
 */
public class TelehealthPairingStepTwo extends BaseActivity {

    AppCompatTextView pairingTitle;
    AppCompatTextView pairingMessage;
    AppCompatButton cancelButton;
    AppCompatButton restartPairing;
    AppCompatButton goToDashButton;
    ImageView imageView;

    private TeleHealthPairingViewModel viewModel;
    private TeleHealthDevice selectedDevice;
    private RegisteredDevice pairedDevice;
    /**
     * Captured at state 4 and read only when the cloud save succeeds, to choose between the two
     * success messages.
     */
    private boolean readingsTransferred;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, TelehealthPairingStepTwo.class);
        // Request code 111, as the tablet variant uses; step one restarts its instructions on it.
        activity.startActivityForResult(intent, 111);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_pairing_step_two);
        pairingTitle = findViewById(R.id.pairing_title);
        pairingMessage = findViewById(R.id.pairing_message);
        cancelButton = findViewById(R.id.button_cancel);
        restartPairing = findViewById(R.id.restart_pairing);
        goToDashButton = findViewById(R.id.go_to_dash_button);
        imageView = findViewById(R.id.imageView);
        // These controls serve only the own-device flow. showState here never touches them, so
        // hiding them once keeps them hidden.
        for (int id : new int[]{R.id.bluetooth_pair, R.id.confirm_button, R.id.img_weight_scale, R.id.video_view,
                R.id.rl_users_list, R.id.rl_user_state, R.id.rv_users_list}) {
            findViewById(id).setVisibility(View.GONE);
        }
        cancelButton.setOnClickListener(v -> cancelClick());
        restartPairing.setOnClickListener(v -> restartPairing());
        goToDashButton.setOnClickListener(v -> openDashboard());
        initToolbar(false);
        setTitleText(ForesightUtils.convertCase(getString(R.string.device_pairing_title), "UPPER_CASE_FIRST"));
        setSkipButtonVisible(false);

        // Used as an index into the list from loadTeleHealthDevices, so the stored value must be
        // in range or get throws IndexOutOfBoundsException.
        int index = DataManager.getInstance(this).getPersistenceServices().getInt("PREF_SELECTED_TELE_DEVICE_INDEX");
        selectedDevice = ForesightUtils.loadTeleHealthDevices(this).get(index);
        viewModel = ViewModelProviders.of(this).get(TeleHealthPairingViewModel.class);
        viewModel.setDevice(selectedDevice);
        viewModel.getSessionState().observe(this, this::onPairingStateChanged);
        // retry is null before anything is posted, and pairedDevice is null until state 4, so
        // nothing is retried before a connection.
        viewModel.getConnected().observe(this, retry -> {
            if (retry != null && retry && pairedDevice != null) {
                saveDeviceToCloud(pairedDevice);
            }
        });

        showState(selectedDevice.getSearchingTitle(), selectedDevice.getSearchingMessage(), selectedDevice.getIntroductionImage());
        AnalyticsTracker.getInstance().trackEvent(true, "TELEHEALTH_DEVICE_SEARCHING_SCREEN");
        // The searching screen is drawn before registerDevice is called, so later states replace
        // it.
        viewModel.registerDevice(selectedDevice);
    }

    /**
     * Attempt counts as TelehealthTransferManager posts them: 0 connecting, 1 Bluetooth off, 2
     * location off, 3 timeout, 4 paired (enabled when records were saved), 5 failure.
     */
    private void onPairingStateChanged(PairingState state) {
        if (state == null) {
            return;
        }
        switch (state.getAttemptCount()) {
            case 0:
                showState(selectedDevice.getSearchingTitle(), selectedDevice.getPairingMessage(), selectedDevice.getIntroductionImage());
                break;
            case 1:
                // Unlike the own-device screen, no region-dependent error code is appended here.
                showError(getString(R.string.bluetooth_off_message));
                break;
            case 2:
                showError(selectedDevice.getPairingErrorMessage());
                promptLocationSettings(true);
                break;
            case 3:
                // Devices that don't report a timeout keep searching until the user cancels.
                if (selectedDevice.getIsTimeoutErrorRequired()) {
                    showError(selectedDevice.getPairingErrorMessage());
                }
                break;
            case 4:
                pairedDevice = state.getDevice();
                // Read together with the device, so a cloud retry still uses the message choice
                // from this state.
                readingsTransferred = state.isEnabled();
                viewModel.startPairing(pairedDevice, this);
                saveDeviceToCloud(pairedDevice);
                break;
            default:
                showError(selectedDevice.getPairingErrorMessage());
                break;
        }
    }

    private void saveDeviceToCloud(RegisteredDevice device) {
        // Each call saves again and hands back the same result, which is observed once.
        LiveData<Boolean> result = viewModel.checkConnection(device);
        // Removing earlier observers stops a retry from adding a second callback and drawing the
        // outcome twice.
        result.removeObservers(this);
        result.observe(this, saved -> {
            // A null value means no result yet; only an explicit false shows the error.
            if (saved != null && saved) {
                AnalyticsTracker.getInstance().trackEvent(true, "TELEHEALTH_DEVICE_PAIRING_SUCCESS_SCREEN");
                showState(selectedDevice.getPairingSuccessTitle(), readingsTransferred
                        ? selectedDevice.getPairingSuccessMessageWithData() : selectedDevice.getPairingSuccessMessage(),
                        selectedDevice.getSuccessImage());
                // Hidden only on success, leaving go-to-dashboard as the way out; nothing in this
                // class shows cancel again.
                cancelButton.setVisibility(View.GONE);
                goToDashButton.setVisibility(View.VISIBLE);
            } else if (saved != null) {
                showError(selectedDevice.getPairingErrorMessage());
            }
        });
    }

    /**
     * Hides only restart and go-to-dashboard; cancel keeps whatever visibility it already had.
     */
    private void showState(String title, String message, String imageName) {
        pairingTitle.setText(title);
        pairingMessage.setText(message);
        imageView.setImageResource(getResources().getIdentifier(imageName, "drawable", getPackageName()));
        restartPairing.setVisibility(View.GONE);
        goToDashButton.setVisibility(View.GONE);
    }

    private void showError(String message) {
        AnalyticsTracker.getInstance().trackEvent(true, "TELEHEALTH_DEVICE_PAIRING_ERROR_SCREEN");
        showState(selectedDevice.getPairingErrorTitle(), message, selectedDevice.getErrorImage());
        restartPairing.setVisibility(View.VISIBLE);
    }

    private void restartPairing() {
        viewModel.disconnect();
        // RESULT_OK tells the activity that started this one with request code 111 to restart.
        // Cancel and back finish without setting a result, so that activity receives
        // RESULT_CANCELED.
        setResult(RESULT_OK);
        finish();
    }

    private void cancelClick() {
        viewModel.disconnect();
        finish();
    }

    private void openDashboard() {
        Intent intent = new Intent(this, isPhone() ? HomeActivity.class : HomeActivityTablet.class);
        intent.putExtra("is_pair_flow", true);
        // Clearing the task removes the pairing screens from the back stack. Unlike the own-device
        // flow, no show_video extra is sent.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        viewModel.disconnect();
        super.onBackPressed();
    }
}
