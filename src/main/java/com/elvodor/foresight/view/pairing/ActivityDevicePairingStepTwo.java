/*
 * Runs the connect-and-save stage of pairing one of the app's own devices, using the model that
 * ForesightUtils.getSelectedPairingDevice returns. PairingDeviceViewModel's session-state LiveData
 * feeds onPairingStateChanged, which uses showState to switch the screen between searching, slot
 * choice, error and success. On connecting, a device is saved at once, except for group id "272":
 * there the user first picks a slot, and confirm registers it, which leads to state 7. Saving
 * starts startPairing and then the cloud save, whose result picks success or error. Restart,
 * cancel and back all clear the session first.
 */
package com.elvodor.foresight.view.pairing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.exoplayer2.ui.PlayerView;
import com.elvodor.device.model.RegisteredDevice;
import com.elvodor.foresight.app.DeviceTransferManager;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.utils.PairingState;
import com.elvodor.foresight.view.BaseActivity;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.pairing.viewmodel.PairingDeviceViewModel;
import com.elvodor.foresight.view.tabletActivities.HomeActivityTablet;
import com.elvodor.heartadvisor.R;

/**
 * Second pairing step for the app's own devices: scans for the device chosen on the selection
 * screen, connects to it, lets the user pick a user slot on a multi-user scale, and records the
 * paired device locally and in the cloud before returning to the dashboard.
 */
public class ActivityDevicePairingStepTwo extends BaseActivity {

    @BindView(R.id.pairing_title)
    AppCompatTextView pairingTitle;
    @BindView(R.id.pairing_message)
    AppCompatTextView pairingMessage;
    @BindView(R.id.bluetooth_pair)
    AppCompatTextView bluetoothPair;
    @BindView(R.id.button_cancel)
    AppCompatButton cancelButtoon;
    @BindView(R.id.restart_pairing)
    AppCompatButton restartPairing;
    @BindView(R.id.go_to_dash_button)
    AppCompatButton goToDashButton;
    @BindView(R.id.confirm_button)
    AppCompatButton confirmBtn;
    @BindView(R.id.skip_button)
    AppCompatButton skipButton;
    @BindView(R.id.imageView)
    ImageView imageView;
    @BindView(R.id.img_weight_scale)
    ImageView imgWeightScale;
    @BindView(R.id.video_view)
    PlayerView videoView;
    @BindView(R.id.rl_users_list)
    RelativeLayout rlUsers;
    @BindView(R.id.rl_user_state)
    RelativeLayout rlUserStates;
    @BindView(R.id.rv_users_list)
    RecyclerView rvUsersList;

    private PairingDeviceViewModel viewModel;
    /**
     * Read once in onCreate; every screen state draws its texts and images from it, so it must be
     * non-null by the time startPairingScan runs.
     */
    private PairedDevice pairedDevice;
    /**
     * The device as the library returned it on connecting; it is saved and ended with this value.
     */
    private RegisteredDevice connectedDevice;
    /**
     * Slot numbers start at 1, so 0 means no slot is picked yet and highlights no row.
     */
    private int selectedUser = 0;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, ActivityDevicePairingStepTwo.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_device_pairing_step_two);
        ButterKnife.bind(this);
        initToolbar(false);
        setTitleText(ForesightUtils.convertCase(getString(R.string.device_pairing_title), "UPPER_CASE_FIRST"));
        setSkipButtonVisible(false);

        pairedDevice = ForesightUtils.getSelectedPairingDevice(this);
        viewModel = ViewModelProviders.of(this).get(PairingDeviceViewModel.class);
        viewModel.setPairingViewModel(pairedDevice);
        // With this activity as owner, states are delivered only while it is started, and the
        // latest one is replayed when it returns.
        viewModel.getSessionState().observe(this, this::onPairingStateChanged);
        // A cloud save refused for a missing header is tried once more with the same device.
        viewModel.getConnected().observe(this, retry -> {
            // retry is null before anything is posted. connectedDevice is null until state 4 or 7,
            // so a retry signal that arrives before connecting does nothing.
            if (retry != null && retry && connectedDevice != null) {
                saveDeviceToCloud(connectedDevice);
            }
        });
        videoView.setVisibility(View.GONE);
        rvUsersList.setLayoutManager(new LinearLayoutManager(this));
        startPairingScan();
    }

    private void startPairingScan() {
        // Resetting the device and slot here means a restart never reuses the device or slot of an
        // earlier attempt.
        connectedDevice = null;
        selectedUser = 0;
        showState(pairedDevice.getSearchingTitle(), pairedDevice.getSearchingMessage(), pairedDevice.getIntroductionImage());
        // showState hides the tip, so the tip is filled in and shown only after showState has run.
        bluetoothPair.setText(pairedDevice.getPairingTipMessage());
        bluetoothPair.setVisibility(View.VISIBLE);
        cancelButtoon.setVisibility(View.VISIBLE);
        AnalyticsTracker.getInstance().trackScreenEvent(true, "DEVICE_PAIRING", "DEVICE_PAIRING_SEARCH");
        // The scan looks for the groups of the chosen model: its device group and its group id.
        viewModel.startPairingScan(pairedDevice.getDeviceGroupIDKey(), pairedDevice.getGroupId());
    }

    /**
     * Attempt counts as DeviceTransferManager posts them: 0 connecting, 1 Bluetooth off, 2 location
     * needed, 3 scan failed, 4 connected, 5 and 6 connection failed, 7 user registered.
     */
    private void onPairingStateChanged(PairingState state) {
        if (state == null) {
            return;
        }
        // Any count without its own case, including 3, 5, 6 and unknown values, falls through to
        // the generic error.
        switch (state.getAttemptCount()) {
            case 0:
                showState(pairedDevice.getSearchingTitle(), pairedDevice.getPairingMessage(), pairedDevice.getIntroductionImage());
                break;
            case 1:
                // In the US region the Bluetooth message stands alone; elsewhere the formatted
                // error_code string is appended after a space.
                if (RegionManager.getInstance().isUsRegion()) {
                    showError(getString(R.string.bluetooth_off_message));
                } else {
                    showError(String.format("%s %s", getString(R.string.bluetooth_off_message),
                            getString(R.string.error_code, Integer.parseInt("6016"))));
                }
                break;
            case 2:
                showError(pairedDevice.getPairingErrorMessage());
                promptLocationSettings(true);
                break;
            case 4:
                // Kept so that confirm, a cloud retry and the final transfer all use this same
                // instance.
                connectedDevice = state.getDevice();
                // A multi-user scale registers the user slot the user picks; other devices are
                // registered as user 1 on connecting.
                if (pairedDevice.getGroupId().equals("272")) {
                    showUserSlots();
                } else {
                    savePairedDevice(connectedDevice);
                }
                break;
            case 7:
                // For group id "272" saving starts here instead of at state 4. The device carried
                // by this state replaces the one stored at state 4.
                connectedDevice = state.getDevice();
                savePairedDevice(connectedDevice);
                break;
            default:
                showError(pairedDevice.getPairingErrorMessage());
                break;
        }
    }

    private void showUserSlots() {
        // The message is cleared to an empty string. showState hides the list and the confirm
        // button, so they are shown after it, and confirm stays disabled until a row is tapped.
        showState(getString(R.string.device_pairing_user_title), "", pairedDevice.getImageName());
        rlUsers.setVisibility(View.VISIBLE);
        rlUserStates.setVisibility(View.VISIBLE);
        confirmBtn.setVisibility(View.VISIBLE);
        confirmBtn.setEnabled(false);
        // A missing user count in the model data falls back to a single slot.
        int users = pairedDevice.getNoOfUsers() != null ? pairedDevice.getNoOfUsers() : 1;
        rvUsersList.setAdapter(new UserSlotAdapter(users));
    }

    /**
     * Records the paired device in the database, then saves it in the cloud; the result of the
     * cloud save decides what the screen shows.
     */
    private void savePairedDevice(RegisteredDevice device) {
        // Local recording is started before the cloud save is requested; both receive the same
        // device instance.
        viewModel.startPairing(device, this);
        saveDeviceToCloud(device);
    }

    private void saveDeviceToCloud(RegisteredDevice device) {
        // Each call saves again and hands back the same result, which is observed once.
        LiveData<Boolean> result = viewModel.checkPairing(device);
        // Removing this activity's earlier observers first stops a retry from adding a second
        // callback, which would draw the outcome twice.
        result.removeObservers(this);
        result.observe(this, saved -> {
            // A null value means no result yet and is ignored; only an explicit false shows the
            // error.
            if (saved != null && saved) {
                AnalyticsTracker.getInstance().trackScreenEvent(true, "DEVICE_PAIRING", "DEVICE_PAIRING_SUCCESSFUL");
                showState(pairedDevice.getPairingSuccessTitle(), pairedDevice.getPairingSuccessMessage(), pairedDevice.getSuccessImage());
                // Made visible after showState, because showState hides this button in every
                // state.
                goToDashButton.setVisibility(View.VISIBLE);
            } else if (saved != null) {
                showError(pairedDevice.getPairingErrorMessage());
            }
        });
    }

    private void showState(String title, String message, String imageName) {
        pairingTitle.setText(title);
        pairingMessage.setText(message);
        // getIdentifier returns 0 when the name matches no drawable.
        imageView.setImageResource(getResources().getIdentifier(imageName, "drawable", getPackageName()));
        // showState hides every optional control, and callers reveal the ones their state needs
        // afterwards, so the order of calls matters. The scale image is the one exception: it
        // shows whenever the group id is "272".
        imgWeightScale.setVisibility(pairedDevice.getGroupId().equals("272") ? View.VISIBLE : View.GONE);
        bluetoothPair.setVisibility(View.GONE);
        restartPairing.setVisibility(View.GONE);
        goToDashButton.setVisibility(View.GONE);
        confirmBtn.setVisibility(View.GONE);
        rlUsers.setVisibility(View.GONE);
        rlUserStates.setVisibility(View.GONE);
    }

    private void showError(String message) {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "DEVICE_PAIRING", "DEVICE_PAIRING_FAILED");
        showState(pairedDevice.getPairingErrorTitle(), message, pairedDevice.getErrorImage());
        // showState never hides cancel, so once shown it stays visible through every later state.
        restartPairing.setVisibility(View.VISIBLE);
        cancelButtoon.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.restart_pairing)
    public void restartPairing() {
        // The old session is cleared before startPairingScan resets the device and slot and scans
        // again.
        viewModel.clearSession();
        startPairingScan();
    }

    @OnClick(R.id.button_cancel)
    public void cancelClick() {
        viewModel.clearSession();
        finish();
    }

    @OnClick(R.id.skip_button)
    public void skipButton() {
        // Skip behaves exactly like cancel.
        cancelClick();
    }

    /**
     * Confirm registers the chosen user slot on the scale; go-to-dashboard ends the pairing
     * connection and opens the dashboard.
     */
    @OnClick({R.id.go_to_dash_button, R.id.confirm_button})
    public void onDashBoardClick(View view) {
        if (view.getId() == R.id.confirm_button) {
            // Disabling confirm stops a double tap from registering twice. Tapping a slot row
            // enables it again, because the list stays visible until the next state arrives.
            confirmBtn.setEnabled(false);
            viewModel.registerDevice(connectedDevice, selectedUser);
        } else {
            goToDashButton.setEnabled(false);
            // The callback ignores its argument, so the dashboard opens whether or not the flow
            // reports an error. Disabling the button first stops the flow from being started
            // twice.
            DeviceTransferManager.getInstance().startPairingFlow(error -> openDashboard(), connectedDevice);
        }
    }

    private void openDashboard() {
        Intent intent = new Intent(this, isPhone() ? HomeActivity.class : HomeActivityTablet.class);
        intent.putExtra("is_pair_flow", true);
        intent.putExtra("show_video", viewModel.isPaired());
        // NEW_TASK with CLEAR_TASK removes the pairing screens and any earlier activities, so
        // pressing back on the dashboard does not come back here.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        finish();
    }

    @Override
    public void onBackPressed() {
        viewModel.clearSession();
        super.onBackPressed();
    }

    /**
     * The user slots of a multi-user scale, numbered from 1; one can be chosen.
     */
    private class UserSlotAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        private final int count;

        UserSlotAdapter(int count) {
            this.count = count;
        }

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // The root of simple_list_item_1 is a TextView, which onBindViewHolder casts itemView
            // to.
            View view = getLayoutInflater().inflate(android.R.layout.simple_list_item_1, parent, false);
            // RecyclerView.ViewHolder is abstract, so an empty anonymous subclass is needed.
            return new RecyclerView.ViewHolder(view) { };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Position 0 shows user 1; tapping the row at position 2 stores 3 in selectedUser.
            int user = position + 1;
            ((TextView) holder.itemView).setText(getString(R.string.device_pairing_user_label, user));
            holder.itemView.setBackground(ContextCompat.getDrawable(ActivityDevicePairingStepTwo.this,
                    user == selectedUser ? R.drawable.device_selected_bg : R.drawable.device_notselected_bg));
            holder.itemView.setOnClickListener(v -> {
                // The listener captures this row's number. notifyDataSetChanged then rebinds every
                // row, which clears the old highlight and draws the new one.
                selectedUser = user;
                confirmBtn.setEnabled(true);
                notifyDataSetChanged();
            });
        }

        @Override
        public int getItemCount() {
            return count;
        }
    }
}
