/*
 * Walks the user through up to four instruction screens for the telehealth device chosen earlier.
 * It then checks that no reading is being transferred, that location and Bluetooth are ready and
 * that the network is up, before opening the second pairing screen for phone or tablet. The chosen
 * device is looked up once in onCreate from the stored selection index. stepIndex (0 to 3) is the
 * only navigation state: Next and Back change it and call showStep, which redraws the views from
 * it. For category 1 devices step 1 is skipped in both directions, and the current step survives
 * recreation through the saved instance state.
 */
package com.elvodor.foresight.view.pairing;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvodor.foresight.app.DeviceTransferManager;
import com.elvodor.foresight.commons.AppOkCancelDialogFragment;
import com.elvodor.foresight.commons.AppOkDialogFragment;
import com.elvodor.foresight.data.TeleHealthDevice;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.CenteredImageSpan;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.view.BaseActivity;
import com.elvodor.foresight.view.pairing.tabletActivities.TeleHealthPairingStepTwoTablet;
import com.elvodor.heartadvisor.R;

import java.util.List;

public class TeleHealthPairingStepOne extends BaseActivity implements AppOkCancelDialogFragment.DialogCallback {
    @BindView(R.id.bluetooth_pair)
    AppCompatTextView bluetoothPair;
    @BindView(R.id.pairing_title)
    AppCompatTextView pairingTitle;
    @BindView(R.id.pairing_message)
    AppCompatTextView pairingMessage;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.skip_button)
    AppCompatButton skipButton;
    @BindView(R.id.next_search_device)
    AppCompatButton nextButton;
    /**
     * Set only in onCreate and read by showStep and onBackPressed; it is not reloaded, so a change
     * to the stored index while this screen is open has no effect here.
     */
    private TeleHealthDevice selectedDevice;
    /**
     * Current instruction screen, 0 to 3; at 3, the get-ready screen, Next runs the pairing checks
     * instead of advancing. Saved under "key_position" so recreation keeps the user's place.
     */
    private int stepIndex = 0;

    /**
     * Starts the screen with startActivity, not for a result.
     */
    public static void start(Activity activity) {
        Intent intent = new Intent(activity, TeleHealthPairingStepOne.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tele_health_pairing);
        ButterKnife.bind(this);
        initToolbar(true);
        setTitleText(ForesightUtils.convertCase(getString(R.string.device_pairing_title), "UPPER_CASE_FIRST"));
        // Must run before showStep, which reads selectedDevice on every screen.
        selectedDevice = getSelectedDevice();
        skipButton.setText(getString(R.string.def_cancel));

        // Restored after selectedDevice is loaded and before showStep, so the restored step is
        // drawn directly; a restored 1 on a category 1 device is still raised to 2 by showStep.
        if(savedInstanceState != null){
            stepIndex = savedInstanceState.getInt("key_position");
        }
        showStep();
    }

    /**
     * Loads the full device list and returns the entry at the index the selection screen stored
     * under PREF_SELECTED_TELE_DEVICE_INDEX; that index must be a valid position in the list,
     * since List.get throws otherwise.
     */
    private TeleHealthDevice getSelectedDevice() {
        List<TeleHealthDevice> deviceList = ForesightUtils.loadTeleHealthDevices(this);
        int index = DataManager.getInstance(this).getPersistenceServices().getInt("PREF_SELECTED_TELE_DEVICE_INDEX");
        TeleHealthDevice device = deviceList.get(index);
        return device;
    }

    /**
     * Redraws the title, button label, image and the two optional text views from stepIndex. The
     * first two setText calls are defaults that every case overwrites; a stepIndex outside 0 to 3
     * matches no case and keeps them, along with whatever image and visibility were shown before.
     */
    private void showStep() {

        pairingTitle.setText(ForesightUtils.replaceAppName(this, getString(R.string.device_model_heart_guide_introduction_message)));
        nextButton.setText(ForesightUtils.convertCase(getString(R.string.def_next_begin_pairing_label), "ALL_WORDS_CAPS"));

        // Arriving at 1 on a category 1 device is moved to 2, and stepIndex itself is changed so
        // the next Next or Back press starts from 2.
        if (selectedDevice.getCategory().equals(1) && stepIndex == 1) {
            stepIndex = 2;
        }

        switch (stepIndex) {
            case 0:
                nextButton.setText(R.string.def_next);
                pairingTitle.setText(selectedDevice.getTelehealthInstructionForStep1());
                // Image names come from the device data and are resolved at runtime as drawable
                // resources of this package; getIdentifier returns 0 for an unknown name.
                imageView.setImageResource(getResources().getIdentifier(selectedDevice.getTelehealthInstructionForStep1Image(), "drawable", getPackageName()));
                bluetoothPair.setVisibility(View.GONE);
                pairingMessage.setVisibility(View.GONE);

                AnalyticsTracker.getInstance().trackEvent(true, "TELEHEALTH_DEVICE_STEP_1_REMOVE_BATTERIES_SCREEN");
                break;

            case 1:
                nextButton.setText(R.string.def_next);
                pairingTitle.setText(selectedDevice.getTelehealthInstructionForStep2());
                imageView.setImageResource(getResources().getIdentifier(selectedDevice.getTelehealthInstructionForStep2Image(), "drawable", getPackageName()));
                bluetoothPair.setVisibility(View.GONE);
                pairingMessage.setVisibility(View.GONE);

                AnalyticsTracker.getInstance().trackEvent(true, "TELEHEALTH_DEVICE_START_STOP_SCREEN");
                break;

            case 2:
                nextButton.setText(R.string.def_next);
                pairingTitle.setText(selectedDevice.getTelehealthInstructionForStep3());
                imageView.setImageResource(getResources().getIdentifier(selectedDevice.getTelehealthInstructionForStep3Image(), "drawable", getPackageName()));
                // Only step 2 shows the Bluetooth tip and the extra message; the other cases hide
                // both again, which matters when Back returns from here.
                bluetoothPair.setVisibility(View.VISIBLE);
                pairingMessage.setVisibility(View.VISIBLE);
                pairingMessage.setText(selectedDevice.getTelehealthInstructionMessageForStep3());
                String tip = getString(R.string.icon_label);
                String bluetooth_label = getString(R.string.def_bluetooth);
                // Puts the icon label right after the Bluetooth word, e.g. "Turn on Bluetooth"
                // becomes "Turn on Bluetooth <label>". String.replace changes every occurrence,
                // but only the first label is swapped for the logo below.
                String bluetooth_repl = selectedDevice.getPairingTipMessage().replace(bluetooth_label, bluetooth_label + " " + tip);

                // The span needs a Spannable copy; its range is the first occurrence of the label,
                // which exists whenever the tip message contains the Bluetooth word.
                Spannable msg = new SpannableString(bluetooth_repl);
                int txtLen = tip.length(); // icon label length
                // Bluetooth logo sized to its intrinsic bounds
                Drawable drawable = getResources().getDrawable(R.drawable.bluetooth_logo);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                // Show the logo in place of the icon label
                msg.setSpan(new CenteredImageSpan(drawable, ImageSpan.ALIGN_BASELINE), bluetooth_repl.indexOf(tip), bluetooth_repl.indexOf(tip) + txtLen, android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                bluetoothPair.setText(msg);

                AnalyticsTracker.getInstance().trackEvent(true, "TELEHEALTH_DEVICE_INSERT_THE_BATTERIES_BACK_IN_SCREEN");
                break;
            case 3:
                nextButton.setText(ForesightUtils.convertCase(getString(R.string.def_next_begin_pairing_label), "ALL_WORDS_CAPS"));
                pairingTitle.setText(selectedDevice.getBeginPairingTitle());
                // The get-ready screen reuses the step 2 image and restores the begin-pairing
                // button label.
                imageView.setImageResource(getResources().getIdentifier(selectedDevice.getTelehealthInstructionForStep3Image(), "drawable", getPackageName()));
                bluetoothPair.setVisibility(View.GONE);
                pairingMessage.setVisibility(View.GONE);
                AnalyticsTracker.getInstance().trackEvent(true, "TELEHEALTH_GET_READY_TO_PAIR_SCREEN");

                break;
        }
    }

    /**
     * 531 is the result code TeleHealthSelectionActivity's onActivityResult checks before
     * finishing itself.
     */
    @OnClick(R.id.skip_button)
    public void skipButton() {
        setResult(531);
        finish();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        // Same key that onCreate reads back.
        outState.putInt("key_position",stepIndex);
        super.onSaveInstanceState(outState);
    }

    @OnClick(R.id.next_search_device)
    public void searchDeviceClick() {

        // Only the last screen runs the pairing checks; earlier screens just advance.
        if (stepIndex == 3) {
            AnalyticsTracker.getInstance().trackDeviceEvent(true, "TELEHEALTH_GET_READY_TO_PAIR_SCREEN", "TELEHEALTH_DEVICE_NEXT_ACTION");

            // A reading transfer or an update in progress blocks pairing and shows a
            // non-cancelable OK dialog instead.
            if (!DeviceTransferManager.getInstance().isTransferInProgress() && !DeviceTransferManager.getInstance().isUpdateInProgress()) {
                // Missing fine location permission or disabled location both go to
                // promptLocationSettings; Bluetooth is checked only once both are in place, so the
                // user taps Next again after fixing them.
                if (!ForesightUtils.hasFineLocationPermission(this) || !ForesightUtils.isLocationEnabled(this)) {
                    promptLocationSettings(true);
                } else {
                    checkBluetoothState();
                }
            } else {
                AnalyticsTracker.getInstance().trackDeviceEvent(true, "TELEHEALTH_GET_READY_TO_PAIR_SCREEN", "TELEHEALTH_DEVICE_USER_ERROR_READING_TRANSFER_WAIT");

                AppOkDialogFragment fragment = AppOkDialogFragment.newInstance(getString(R.string.def_reading_transfer_wait_message), getString(R.string.def_ok), "");
                fragment.setCancelable(false);
                fragment.show(getSupportFragmentManager(), "");
            }
        } else {

            // Advances and renders before logging. showStep may raise 1 to 2 for category 1
            // devices, and the logging below reads stepIndex after that.
            stepIndex = stepIndex + 1;
            showStep();
            // Example: a category 1 device leaving step 0 ends with stepIndex 2, so the START_STOP
            // event is logged; leaving step 2 gives 3 and logs the insert-batteries event.
            if ((stepIndex - 1) == 0) {
                AnalyticsTracker.getInstance().trackDeviceEvent(true, "TELEHEALTH_DEVICE_STEP_1_REMOVE_BATTERIES_SCREEN", "TELEHEALTH_DEVICE_NEXT_ACTION");
            } else if ((stepIndex - 1) == 1) {
                AnalyticsTracker.getInstance().trackDeviceEvent(true, "TELEHEALTH_DEVICE_START_STOP_SCREEN", "TELEHEALTH_DEVICE_NEXT_ACTION");
            } else if ((stepIndex - 1) == 2) {
                AnalyticsTracker.getInstance().trackDeviceEvent(true, "TELEHEALTH_DEVICE_INSERT_THE_BATTERIES_BACK_IN_SCREEN", "TELEHEALTH_DEVICE_NEXT_ACTION");
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back at step 0 leaves the screen; otherwise it steps back one screen.
        if (stepIndex == 0) {
            super.onBackPressed();
        } else {
            stepIndex = stepIndex - 1;

            // Without this, Back from step 2 on a category 1 device would land on 1, which
            // showStep raises straight back to 2, so step 0 could never be reached.
            if (selectedDevice.getCategory().equals(1) && stepIndex == 1) {
                stepIndex = 0;
            }
            showStep();
        }
    }

    /**
     * Acts on the transfer manager's connection state: 0 shows a toast, 1 offers the Bluetooth
     * settings dialog, 2 continues after a network check; any other value does nothing.
     */
    private void checkBluetoothState() {
        int connectionState = DeviceTransferManager.getInstance().getConnectionState();

        if (connectionState == 0) {
            Toast.makeText(this, "Device does not support Bluetooth", Toast.LENGTH_SHORT).show();
        } else if (connectionState == 1) {
            showOkCancelDialog(getString(R.string.bluetooth_off_message),getString(R.string.def_go_to_settings_label),getString(R.string.def_cancel));
        } else if (connectionState == 2) {
            if (!CommonUtils.isNetworkConnected(this)) {
                AppOkDialogFragment fragment = AppOkDialogFragment.newInstance(getString(R.string.error_code_no_internet_connection), getString(R.string.def_ok), "");
                fragment.setCancelable(false);
                fragment.show(getSupportFragmentManager(), "");
            } else {
                // Step two opens on top of this screen without finishing it, so returning lands
                // back on the get-ready screen.
                if (isPhone())
                    TelehealthPairingStepTwo.start(this);
                else
                    TeleHealthPairingStepTwoTablet.start(this);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for request 111 resets the walkthrough to the first screen; other
        // results keep the current step.
        if (resultCode == RESULT_OK && requestCode == 111) {
            stepIndex = 0;
            showStep();
        }
    }

    /**
     * OK in a dialog using this callback opens the system Bluetooth settings; valNum2 is not read.
     */
    @Override
    public void onOkClick(String valNum2) {
        Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
        startActivity(intent);
    }

    /**
     * Cancel and close need no action on this screen.
     */
    @Override
    public void onCancelClick(String valNum2) {

    }

    @Override
    public void onCloseClick() {

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Both the result array and a fresh permission check must report fine location granted; an
        // empty result array does nothing.
        if (requestCode == REQUEST_LOCATION_PERMISSION && grantResults.length > 0
                && grantResults[0] == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            // With permission granted but GPS off, the location settings screen is opened for a
            // result; with GPS on nothing happens here and the user presses Next again to
            // continue.
            if (!CommonUtils.isGpsEnabled(this)) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                this.startActivityForResult(intent, REQUEST_LOCATION_SETTINGS);
            }
        }
    }
}
