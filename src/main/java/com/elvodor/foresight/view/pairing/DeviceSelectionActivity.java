/*
 * Lets the user pick a device type to pair, then sends the Next tap to device pairing, profile
 * setup or an Evolv code prompt. onCreate reads the intent extras into the DeviceViewModel, builds
 * the device list and subscribes to the profile and connected-device LiveData. Those observers
 * keep the view model's needsSetup, dataSynced, finished and hasAlert flags current. The adapter
 * reports each tap through onDeviceSelected, which stores the chosen PairedDevice as the view
 * model's pairing state, and searchDeviceClick reads that state together with the flags. Next is
 * disabled while a follow-on screen opens and is enabled again in onResume.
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

import com.a.a.a_2;
import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.commons.AppOkDialogWithoutDismissFragment;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.ForesightTextView;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.view.BaseActivity;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.pairing.tabletActivities.ActivityDevicePairingTablet;
import com.elvodor.foresight.view.profile.EvolvErrorCodeDialog;
import com.elvodor.foresight.view.signIn.AccountCreationB02Activity;
import com.elvodor.foresight.view.signIn.AccountCreationB02WeightScaleActivity;
import com.elvodor.foresight.view.signIn.tabletActivities.AccountCreationB02ActivityTablet;
import com.elvodor.foresight.view.signIn.tabletActivities.AccountCreationB02WeightScaleActivityTablet;
import com.elvodor.foresight.view.sync.SyncScheduler;
import com.elvodor.foresight.view.tabletActivities.HomeActivityTablet;
import com.elvodor.foresight.view.viewmodel.DeviceViewModel;
import com.elvodor.heartadvisor.R;

import java.util.ArrayList;
import java.util.List;

public class DeviceSelectionActivity extends BaseActivity implements DeviceSelectionAdapter.OnDeviceSelectedListener, EvolvErrorCodeDialog.OnCodeSubmitListener {
    @BindView(R.id.btn_next)
    Button btnNext;
    @BindView(R.id.tv_title_device_selection)
    ForesightTextView tvTitle;
    @BindView(R.id.rv_devices)
    RecyclerView rvDevices;

    private DeviceViewModel viewModel;
    /**
     * Set from the IS_FROM_PROFILE extra. When false, the toolbar back button is hidden.
     */
    private boolean isFromProfile;
    /**
     * Latest non-null profile from the observer. It stays null until one arrives, and while it is
     * null evolvCode stays null in searchDeviceClick.
     */
    private UserProfile userProfile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_device_selection);
        ButterKnife.bind(this);

        // Obtained before readExtras, which writes into the view model, and before the observers
        // that update it.
        viewModel = ViewModelProviders.of(this).get(DeviceViewModel.class);

        tvTitle.setText(ForesightUtils.replaceAppName(this, getString(R.string.def_device_selection_title)));

        // Must run before initToolbar and the back-button check, because both read isFromProfile.
        readExtras();

        initToolbar(!isFromProfile);
        setTitleText(ForesightUtils.convertCase(getString(R.string.device_pairing_title), "UPPER_CASE_FIRST"));

        if (!isFromProfile)
            getToolbarHelper().setBackVisible(false);

        /** Device list **/
        setupDeviceList();

        /** Profile and connected device observers **/
        observeProfileAndDevices();

        // Written on every creation, so a later false overwrites an earlier true under
        // IS_FROM_CONNECTED_DEVICE.
        DataManager.getInstance(this).getPersistenceServices().setBool("IS_FROM_CONNECTED_DEVICE", isFromProfile);
    }

    /**
     * Observes the user profile and the connected devices
     **/
    private void observeProfileAndDevices() {
        // Each profile emission re-derives the profile flags and each device-list emission resets
        // hasAlert. Both observers are tied to this activity's lifecycle.
        viewModel.getUserProfileLiveData().observe(this, stages -> applyUserProfile(stages));
        viewModel.getConnectedDevicesLiveData().observe(this, stages -> onDevicesChanged(stages));
    }

    /**
     * Stores the profile and updates the flags derived from it
     */

    private void applyUserProfile(UserProfile profile) {
        // A null emission is ignored, so userProfile and the flags keep their previous values. A
        // non-null profile replaces the needsSetup value that readExtras took from the intent.
        if (profile != null) {
            userProfile = profile;
            viewModel.setNeedsSetup(hasBodyMeasurements(profile));
            viewModel.setDataSynced(hasBasicProfileInfo(profile));
            // Uses the current pairing state, which stays null until a device has been selected;
            // isDeviceReady then treats it as no device.
            viewModel.setFinished(isDeviceReady(profile, viewModel.getPairingState()));
        }
    }

    private void onDevicesChanged(List<ConnectedDeviceData> connectedDeviceData) {
        // hasAlert is true exactly when at least one connected device exists. searchDeviceClick
        // runs its duplicate checks only when hasAlert is set.
        if (connectedDeviceData != null && connectedDeviceData.size() > 0) {
            viewModel.setHasAlert(true);
        } else {
            viewModel.setHasAlert(false);
        }
    }

    /**
     * Weight, height and stride must all be non-null and positive. For example, weight 70, height
     * 175 and stride 0 gives false.
     */
    private boolean hasBodyMeasurements(UserProfile profile) {
        return profile != null
                && (profile.getWeight() != null && profile.getWeight() > 0)
                && (profile.getHeight() != null && profile.getHeight() > 0)
                && (profile.getStride() != null && profile.getStride() > 0);
    }

    /**
     * A null or empty date of birth or gender gives false.
     */
    private boolean hasBasicProfileInfo(UserProfile profile) {
        // Height must also be non-null and positive, so a profile with a date of birth and a
        // gender but height 0 still gives false.
        return profile != null
                && (profile.getHeight() != null && profile.getHeight() > 0)
                && (profile.getDateOfBirth() != null && !profile.getDateOfBirth().equalsIgnoreCase(""))
                && (profile.getGender() != null && !profile.getGender().equalsIgnoreCase(""));
    }

    private void setupDeviceList() {
        rvDevices.setLayoutManager(new LinearLayoutManager(this));

        List<PairedDevice> devices = ForesightUtils.loadPairingDevices(this);
        List<PairedDevice> arrayList = new ArrayList<>();
        // A null or empty source list leaves arrayList empty, so the adapter shows no rows.
        if (devices != null && devices.size() > 0) {
            // Only the first of the "336", "592" and "80" devices is listed, and it is listed first
            for (PairedDevice d : devices) {
                if (d.getDeviceCode().equals("336")
                        || d.getDeviceCode().equals("592")
                        || d.getDeviceCode().equals("80")) {
                    arrayList.add(d);
                    break;
                }
            }
            // The second pass adds every other device in source order. For source codes 80, 10,
            // 592, 20 the list becomes 80, 10, 20.
            for (PairedDevice d : devices) {
                if(!(d.getDeviceCode().equals("336")
                        || d.getDeviceCode().equals("592")
                        || d.getDeviceCode().equals("80"))) {
                    arrayList.add(d);
                }
            }
        }

        // The adapter keeps this list and changes the selected flag of its PairedDevice objects
        // when items are tapped.
        DeviceSelectionAdapter adapter = new DeviceSelectionAdapter(arrayList, this);
        rvDevices.setAdapter(adapter);
    }

    /**
     * needsSetup starts from the USER_PROFILE_AVAILABLE extra and is false when the extra is
     * missing. The profile observer overwrites it once a non-null profile arrives.
     */
    private void readExtras() {
        //noinspection ConstantConditions
        viewModel.setNeedsSetup(getIntent().getBooleanExtra("USER_PROFILE_AVAILABLE", false));
        //noinspection ConstantConditions
        isFromProfile = getIntent().getBooleanExtra("IS_FROM_PROFILE", false);
    }

    @OnClick(R.id.btn_next)
    public void searchDeviceClick() {
        // Without a network nothing is saved or launched; the user gets only the OK dialog.
        if (!CommonUtils.isNetworkConnected(DeviceSelectionActivity.this)) {
            a_2.b("Pairing", "Internet Connectivity Present - %1$s", "false");
            CommonUtils.showOkDialog(this, getString(R.string.error_code_no_internet_connection), null);
            return;
        }

        // Stores the view model's device count under PREF_SELECTED_IXDADEX_DEVICE_INDEX before any
        // check below can return.
        DataManager.getInstance(this).getPersistenceServices().setInt("PREF_SELECTED_IXDADEX_DEVICE_INDEX", viewModel.countDevices());
        List<ConnectedDeviceData> list = viewModel.getConnectedDevicesLiveData().getValue();
        // Connected devices are tested in order, and the first match shows the repair dialog and
        // stops. getPairingState() must already hold the device chosen in onDeviceSelected.
        if (viewModel.isHasAlert() && list != null) {
            for (int i = 0; i < list.size(); i++) {
                String localName = list.get(i).getLocalName();
                String groupId = ForesightUtils.getDeviceGroupId(localName);

                // Rejects the selection when a connected device's group id equals the selected
                // device code.
                if (!TextUtils.isEmpty(groupId) && groupId.equals(viewModel.getPairingState().getDeviceCode())) {
                    a_2.b("Pairing", "Pair rejected for (%1$s) as no internet connectivity present", list.get(i).getName());
                    showRepairDialog(groupId);
                    return;
                } else if ((viewModel.getPairingState().getDeviceCode().equalsIgnoreCase("336")
                        || viewModel.getPairingState().getDeviceCode().equalsIgnoreCase("592")
                        || viewModel.getPairingState().getDeviceCode().equalsIgnoreCase("80"))
                        && (!TextUtils.isEmpty(groupId) &&
                        (groupId.equalsIgnoreCase("336")
                                || groupId.equalsIgnoreCase("592")
                                || groupId.equalsIgnoreCase("80")))) {
                    // Reached when the selected code and the connected group id are both among
                    // 336, 592 and 80 but differ. For example, selecting 592 while a 336 device is
                    // connected lands here.
                    a_2.b("Pairing", "Pair rejected for (%1$s) as no internet connectivity present", list.get(i).getName());
                    showRepairDialog(groupId);
                    return;
                } else if (ForesightUtils.isTeleHealthCategoryZero(list.get(i).getLocalName())
                        && (viewModel.getPairingState().getDeviceCode().equalsIgnoreCase("336")
                        || viewModel.getPairingState().getDeviceCode().equalsIgnoreCase("592")
                        || viewModel.getPairingState().getDeviceCode().equalsIgnoreCase("80"))) {
                    // Reached when the connected device is tele-health category zero and one of
                    // the three grouped codes is selected. groupId may be null here, and then the
                    // lookup in showRepairDialog finds no matching device.
                    a_2.b("Pairing", "Add Device from Connected Devices rejected as device already exist for account - %1$s", list.get(i).getName());
                    showRepairDialog(groupId);
                    return;
                }
            }
        }

        String evolvCode = null;

        // evolvCode stays null unless a profile carrying an Evolv code has been observed.
        if (userProfile != null && userProfile.getEvolvCode() != null) {
            evolvCode = userProfile.getEvolvCode();
        }

        // Code 287 needs an Evolv code first when the feature is enabled and none is stored. The
        // dialog reports back through onCodeValidated.
        if (viewModel.getPairingState().getDeviceCode().equals("287") &&
                AppPreferences.getInstance().isEvolvCodeEnabled() &&
                evolvCode == null) {
            EvolvErrorCodeDialog newFragment = EvolvErrorCodeDialog.newInstance("EVOLV");
            newFragment.show(getSupportFragmentManager(), "");
            newFragment.setListener(this);
            a_2.b("Pairing", "Evolv pair code popup shown");
        } else if(!viewModel.getPairingState().getDeviceCode().equals("272")) {
            if (viewModel.isNeedsSetup()) {
                goToDevicePairing();
            } else {
                goToProfileSetup();
            }
        } else {
            if (viewModel.isDataSynced()) {
                goToDevicePairing();
            } else {
                goToProfileSetup();
            }
        }
    }

    /**
     * Builds an OK dialog that cannot be cancelled. The message is the repair message of the
     * pairing device whose code equals groupId, or the default tele-health repair text when none
     * matches. When groupId is a tele-health device key, the already-connected text replaces
     * either one.
     */
    private void showRepairDialog(String groupId) {
        String message = getString(R.string.telehealth_device_model_repair_message);
        List<PairedDevice> pairingDevices = ForesightUtils.loadPairingDevices(DeviceSelectionActivity.this);
        if (pairingDevices != null && pairingDevices.size() > 0) {
            for (PairedDevice pairedDevice : pairingDevices) {
                if (groupId != null && groupId.equals(pairedDevice.getDeviceCode())) {
                    message = pairedDevice.getRepairMessage();
                    break;
                }
            }
        }

        AppOkDialogWithoutDismissFragment newFragment = AppOkDialogWithoutDismissFragment.newInstance(
                ForesightUtils.isTeleHealthDeviceKey(groupId) ? getString(R.string.telehealth_validation_message_for_already_connected_device)
                        : message,
                getResources().getString(R.string.def_ok), "");
        newFragment.setCancelable(false);
        // Confirm and cancel both just dismiss, leaving the user on this screen.
        newFragment.setCallback(new AppOkDialogWithoutDismissFragment.OkCancelListener() {
            @Override
            public void onConfirm(String callbackTag, AppOkDialogWithoutDismissFragment dialogFragment) {
                newFragment.dismiss();
            }

            @Override
            public void onCancel(String callbackTag, AppOkDialogWithoutDismissFragment dialogFragment) {
                newFragment.dismiss();
            }
        });
        newFragment.show(getSupportFragmentManager(), "");
    }

    /**
     * Returns true as soon as any one condition holds. A null weight or stride does not count.
     */
    private boolean isDeviceReady(UserProfile profile, PairedDevice device) {
        if (profile == null)
            return false;

        if (profile.getHeight() != null && profile.getHeight() > 0) {
            return true;
        }

        // Only reached when height is null or not positive, and it needs a non-null height. So
        // height 0 with weight 70 gives true, while a null height with weight 70 does not.
        if (profile.getHeight() != null && profile.getWeight() != null && profile.getWeight() > 0) {
            return true;
        }

        // device is the pairing state and may be null. The 272 case needs only a non-empty date of
        // birth.
        if (device != null && device.getDeviceCode().equals("272")
                && profile.getDateOfBirth() != null && !profile.getDateOfBirth().equalsIgnoreCase("")) {
            return true;
        }

        // Like the weight check, this needs a non-null height, so height 0 with stride 60 gives
        // true.
        if (profile.getHeight() != null && profile.getStride() != null && profile.getStride() > 0) {
            return true;
        }

        return false;
    }

    private void goToProfileSetup() {
        // Disabled so a second tap cannot launch the screen twice; onResume enables it again.
        btnNext.setEnabled(false);
        // Code 272 goes to the weight-scale variant, and isPhone picks the phone or tablet screen.
        if (viewModel.getPairingState().getDeviceCode().equals("272")) {
            if (isPhone())
                AccountCreationB02WeightScaleActivity.start(this);
            else
                AccountCreationB02WeightScaleActivityTablet.launch(this);
        } else {
            if (isPhone())
                AccountCreationB02Activity.launch(this, false, true);
            else
                AccountCreationB02ActivityTablet.launch(this, false, true);
        }
    }

    private void goHome() {
        Intent startMain;
        if (isPhone()) {
            startMain = new Intent(this, HomeActivity.class);
        } else {
            startMain = new Intent(this, HomeActivityTablet.class);
        }
        // CLEAR_TASK with NEW_TASK makes the home screen the only activity in a fresh task. The
        // finish call then ends this activity too.
        startMain.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK |
                Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(startMain);
        finish();
    }

    private void goToDevicePairing() {
        btnNext.setEnabled(false);
        // Only the phone path starts for a result, so onActivityResult can close this screen when
        // pairing returns 0x213.
        if (isPhone())
            ActivityDevicePairing.startForResult(this, isFromProfile);
        else
            ActivityDevicePairingTablet.start(this, isFromProfile);
    }

    /**
     * button handler method for skibutton
     */
    @OnClick(R.id.skip_button)
    public void skipButton() {
        goHome();
    }

    /**
     * Activity creator
     *
     * @param context
     * @param needsSetup
     */
    public static void start(Activity context, boolean needsSetup, boolean isFromProfile) {
        // needsSetup travels as the USER_PROFILE_AVAILABLE extra and becomes the view model's
        // starting needsSetup in readExtras.
        Intent starter = new Intent(context, DeviceSelectionActivity.class);
        starter.putExtra("USER_PROFILE_AVAILABLE", needsSetup);
        starter.putExtra("IS_FROM_PROFILE", isFromProfile);
        context.startActivity(starter);
    }

    @Override
    public void onDeviceSelected(PairedDevice device, int step, boolean isSelected) {
        // On selection the button label previews the route searchDeviceClick will take. It shows
        // the pairing label when Next goes straight to pairing and the your-details label
        // otherwise.
        if (isSelected) {
            btnNext.setVisibility(View.VISIBLE);
            if (!device.getDeviceCode().equalsIgnoreCase("272")) {
                if (viewModel.isNeedsSetup()) {
                    btnNext.setText(getString(R.string.def_next_pairing));
                } else {
                    btnNext.setText(getString(R.string.device_selection_next_your_details));
                }
            } else {
                if (viewModel.isDataSynced()) {
                    btnNext.setText(getString(R.string.def_next_pairing));
                } else {
                    btnNext.setText(getString(R.string.device_selection_next_your_details));
                }
            }
            viewModel.setStep(step);
            viewModel.setPairingState(device);
        } else {
            // Deselecting hides Next but leaves the previous pairing state in the view model.
            viewModel.setStep(step);
            btnNext.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result code 0x213 finishes this screen whatever the request code and whichever activity
        // returned it.
        if (resultCode == 0x213) {
            finish();
        }
    }

    @Override
    public void onCodeValidated(boolean isValid, String code) {
        // An invalid code does nothing here.
        if (isValid) {
            viewModel.registerDevice(code);
            new SyncScheduler(this).scheduleSync();
            // Routing uses needsSetup alone, as it does for codes other than 272; 287 is the code
            // that opens this dialog.
            if (viewModel.isNeedsSetup()) {
                goToDevicePairing();
            } else {
                goToProfileSetup();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Re-enables the button that goToProfileSetup or goToDevicePairing disabled, once the user
        // comes back.
        btnNext.setEnabled(true);
    }


}
