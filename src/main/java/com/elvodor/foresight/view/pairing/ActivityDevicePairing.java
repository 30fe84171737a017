package com.elvodor.foresight.view.pairing;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvodor.foresight.app.DeviceTransferManager;
import com.elvodor.foresight.commons.AppOkCancelDialogFragment;
import com.elvodor.foresight.commons.AppOkDialogFragment;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.CenteredImageSpan;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.view.BaseActivity;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.pairing.tabletActivities.ActivityDevicePairingStepTwoTablet;
import com.elvodor.foresight.view.tabletActivities.HomeActivityTablet;
import com.elvodor.heartadvisor.R;

/**
 * This activity introduces device pairing and starts the pairing flow.
 */
public class ActivityDevicePairing extends BaseActivity implements AppOkCancelDialogFragment.DialogCallback {
    /**
     * Bound in onCreate by ButterKnife.bind; showIntroduction fills in the pairing tip text.
     */
    @BindView(R.id.bluetooth_pair)
    AppCompatTextView bluetoothPair;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.skip_button)
    AppCompatButton skipButton;
    @BindView(R.id.next_search_device)
    AppCompatButton nextButton;

    @BindView(R.id.pairing_title)
    AppCompatTextView pairingTitle;
    /**
     * Read from the intent in readExtras. It stays false when the intent carries no extras.
     */
    private boolean isFromProfile;
    /**
     * Supplies the introduction message, the introduction image name and the pairing tip. It must
     * be set before showIntroduction reads it.
     */
    private PairedDevice presenter;

    /**
     * This method is to start the activity
     *@param activity
     *@param isFromProfile
     */
    public static void startForResult(Activity activity, boolean isFromProfile) {
        // The extra key must match the one read in readExtras. The caller gets request code
        // 0 back, and result code 531 when the user skips with isFromProfile true.
        Intent myIntent = new Intent(activity, ActivityDevicePairing.class);
        myIntent.putExtra("IS_FROM_PROFILE", isFromProfile);
        activity.startActivityForResult(myIntent, 0);
    }

    /**
     * Initial activity setup.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_pairing);
        // Must run before the isFromProfile check below, otherwise the skip button keeps its
        // default label.
        readExtras();
        presenter = ForesightUtils.getSelectedPairingDevice(this);
        // Binding has to come before any bound view is touched, including skipButton below and the
        // views filled in showIntroduction.
        ButterKnife.bind(this);
        initToolbar(true);
        setTitleText(ForesightUtils.convertCase(getString(R.string.device_pairing_title), "UPPER_CASE_FIRST"));

        if (isFromProfile) {
            skipButton.setText(getString(R.string.def_cancel));
        }

        setWideTitleMargin();
        // Hides the up arrow. With the empty onBackPressed, the user can leave only through skip
        // or next.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        showIntroduction();
    }

    /**
     * This method is to get the intent value.
     */
    private void readExtras() {
        // Without extras, isFromProfile keeps its default false and the screen behaves as the
        // non-profile entry.
        if (getIntent().getExtras() != null) {
            isFromProfile = getIntent().getExtras().getBoolean("IS_FROM_PROFILE");
        }
    }

    /**
     * This method will handle the page with the pairing message and text.
     */

    private void showIntroduction() {
        pairingTitle.setText(ForesightUtils.replaceAppName(this, getString(R.string.device_model_heart_guide_introduction_message)));
        nextButton.setText(ForesightUtils.convertCase(getString(R.string.def_next_begin_pairing_label),
                "ALL_WORDS_CAPS"));
        pairingTitle.setText(presenter.getIntroductionMessage());
        // getIdentifier returns 0 when no drawable has that name.
        imageView.setImageResource(getResources().getIdentifier(presenter.getIntroductionImage(),
                "drawable", getPackageName()));

        // For example, if the tip were "Turn on Bluetooth" and the tag "#", the text becomes "Turn
        // on Bluetooth #". The span then covers only the "#" character, which is drawn as the
        // Bluetooth logo.
        String tag = getString(R.string.icon_label);
        String tempPairTip = getString(R.string.def_bluetooth);
        // Every occurrence of the Bluetooth word gets the tag appended, but only the first tag
        // receives the icon below.
        String pairTip = presenter.getPairingTipMessage().replace(tempPairTip,
                String.format("%s %s", tempPairTip, tag));
        Spannable pairMessageContent = new SpannableString(pairTip);
        // An image span draws within the drawable's bounds, so they are set to its intrinsic size.
        // With empty bounds nothing would show.
        Drawable d = getResources().getDrawable(R.drawable.bluetooth_logo);
        d.setBounds(0, 0, d.getIntrinsicWidth(), d.getIntrinsicHeight());
        // The tip must contain the Bluetooth word or the tag. Otherwise indexOf returns -1 and
        // setSpan throws.
        pairMessageContent.setSpan(new CenteredImageSpan(d, 1),
                pairTip.indexOf(tag), pairTip.indexOf(tag) + tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        bluetoothPair.setText(pairMessageContent);
    }

    /**
     * This method is to get the skip button click action, it will open the home activity,
     * or return to the caller when opened from the profile.
     */
    @OnClick(R.id.skip_button)
    public void skipButton() {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "DEVICE_PAIRING",
                "DEVICE_PAIRING_SKIP_ACTION");

        if (!isFromProfile) {
            Intent intent;
            if (isPhone())
                intent = new Intent(ActivityDevicePairing.this, HomeActivity.class);
            else {
                intent = new Intent(ActivityDevicePairing.this, HomeActivityTablet.class);
            }
            // Clearing the task leaves home as the only activity, so back cannot return to
            // pairing.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            // Returned to the activity that opened this screen through startForResult.
            setResult(531);
            finish();
        }
    }

    /**
     * This method re-enables the next button when the activity resumes.
     */
    @Override
    protected void onResume() {
        super.onResume();

        // The next button is disabled before step two starts so a second tap cannot launch it
        // twice. Coming back here makes it usable again.
        if (nextButton != null) {
            nextButton.setEnabled(true);
        }
    }

    /**
     * This method is to get the next button click action, it will open search device activity.
     */
    @OnClick(R.id.next_search_device)
    public void searchDeviceClick() {

        AnalyticsTracker.getInstance().trackScreenEvent(true, "DEVICE_PAIRING",
                "DEVICE_PAIRING_NEXT_ACTION");

        // The checks run in order: network, then a running transfer or update, then location
        // permission and location services, and only then the Bluetooth state.
        if (!CommonUtils.isNetworkConnected(this)) {
            AppOkDialogFragment dialogFragment = AppOkDialogFragment.newInstance(
                    getString(R.string.error_code_no_internet_connection),
                    getString(R.string.def_ok), "");
            dialogFragment.setCancelable(false);
            dialogFragment.show(getSupportFragmentManager(), "");
        } else {
            if (DeviceTransferManager.getInstance().isTransferInProgress() ||
                    DeviceTransferManager.getInstance().isUpdateInProgress()) {
                AppOkDialogFragment dialogFragment = AppOkDialogFragment.newInstance(
                        getString(R.string.def_reading_transfer_wait_message),
                        getString(R.string.def_ok), "");
                dialogFragment.setCancelable(false);
                dialogFragment.show(getSupportFragmentManager(), "");
            } else {
                if (ForesightUtils.hasFineLocationPermission(this) && ForesightUtils.isLocationEnabled(this)) {
                    checkBluetoothState();
                } else {
                    promptLocationSettings(true);
                }
            }
        }
    }

    /**
     * Checks the Bluetooth state before moving on to the next pairing step.
     */
    private void checkBluetoothState() {

        // Following the analytics labels and messages below, 0 is handled as no Bluetooth support,
        // 1 as off and 2 as on. Any other value does nothing.
        int state = DeviceTransferManager.getInstance().getConnectionState();
        if (state == 1) {
            AnalyticsTracker.getInstance().trackScreenEvent(true, "DEVICE_PAIRING",
                    "BLUETOOTH_OFF");

            // The US message carries no error code; other regions append one.
            if (RegionManager.getInstance().isUsRegion()) {
                showOkCancelDialog(getString(R.string.bluetooth_off_message),
                        getString(R.string.def_go_to_settings_label), getString(R.string.def_cancel));
            } else {
                String errorMessage = String.format("%s %s",
                        getString(R.string.bluetooth_off_message),
                        getString(R.string.error_code, Integer.parseInt("6016")));
                showOkCancelDialog(errorMessage,
                        getString(R.string.def_go_to_settings_label), getString(R.string.def_cancel));
            }

        } else if (state == 2) {
            AnalyticsTracker.getInstance().trackScreenEvent(true, "DEVICE_PAIRING",
                    "BLUETOOTH_ON");

            if (!CommonUtils.isNetworkConnected(this)) {
                AppOkDialogFragment dialogFragment = AppOkDialogFragment.newInstance(
                        getString(R.string.error_code_no_internet_connection),
                        getString(R.string.def_ok), "");
                dialogFragment.setCancelable(false);
                dialogFragment.show(getSupportFragmentManager(), "");
            } else {
                // Disabled before step two starts; onResume enables it again.
                nextButton.setEnabled(false);
                if (isPhone()) {
                    ActivityDevicePairingStepTwo.start(this);
                } else {
                    ActivityDevicePairingStepTwoTablet.start(this);
                }
            }
        } else if (state == 0) {
            // Bluetooth not supported by this device
            Toast.makeText(this, "Device does not support Bluetooth", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           String[] permissions,
                                           int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 99 is handled. A denied or empty result leaves the screen unchanged.
        if (requestCode == REQUEST_LOCATION_PERMISSION) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // If the location permission was granted, check the location services again.
                if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) ==
                        PackageManager.PERMISSION_GRANTED) {
                    // Location settings open with request code 100 only when GPS is off. Otherwise
                    // nothing more happens here.
                    if (!CommonUtils.isGpsEnabled(this)) {
                        // Permission received now check for location services status to enable
                        Intent myIntent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivityForResult(myIntent, REQUEST_LOCATION_SETTINGS);
                    }
                }
            }
        }
    }

    /*
     *Navigate to setting page
     *
     */
    @Override
    public void onOkClick(String tag) {
        // Opens Bluetooth settings whatever the tag. In this class the OK/cancel dialog is shown
        // only for Bluetooth being off.
        Intent intent = new Intent(Settings.ACTION_BLUETOOTH_SETTINGS);
        startActivity(intent);
    }

    /**
     * Nothing happens on cancel; the user stays on this screen.
     */
    @Override
    public void onCancelClick(String tag) {
    }

    /**
     * Back is swallowed, so the screen is left only through skip or next.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onCloseClick() {
    }
}
