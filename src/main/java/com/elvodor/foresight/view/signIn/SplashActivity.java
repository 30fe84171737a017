/*
 * Picks the first screen at launch: sign-in, home, EULA, history transfer, device selection or
 * account creation, each in a phone or tablet version. onCreate records whether the device is a
 * tablet and whether connected devices exist, then shows a delete-account notice or goes straight
 * to checkLoginAndNavigate. With a stored token and a network, it asks for permissions, then
 * fetchUser refreshes the stored user, renews an expired session and retries.
 * loadUserDataThenNavigate then reads the profile's privacy policy state, runs a force-update
 * check when online, and navigateToNextScreen picks the target after a short delay and finishes.
 * The fields hasConnectedDevices, userProfile, privacyPolicies, privacyPolicyValue and
 * forceAcceptPolicy are filled in by earlier steps and read by later ones.
 */
package com.elvodor.foresight.view.signIn;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.app.ForceUpdateChecker;
import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.commons.ApiResult;
import com.elvodor.foresight.commons.AppOkCancelDialogFragment;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData;
import com.elvodor.foresight.dataSource.database.entity.PrivacyPolicy;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.dataSource.network.INetworkServices;
import com.elvodor.foresight.dataSource.network.model.responseModels.GetUserResponse;
import com.elvodor.foresight.dataSource.network.model.responseModels.UserDetailModel;
import com.elvodor.foresight.dataSource.sharedpref.IPreferenceService;
import com.elvodor.foresight.databinding.ActivitySplashBinding;
import com.elvodor.foresight.errors.LoginRepository;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.utils.SupportLogHelper;
import com.elvodor.foresight.utils.TokenUpdateListener;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.pairing.DeviceSelectionActivity;
import com.elvodor.foresight.view.pairing.PairedDevice;
import com.elvodor.foresight.view.pairing.tabletActivities.DeviceSelectionActivityTablet;
import com.elvodor.foresight.view.profile.viewmodel2.ConnectedDevicesViewModel;
import com.elvodor.foresight.view.help.WebViewActivity;
import com.elvodor.foresight.view.help.tabletActivities.WebViewActivityTablet;
import com.elvodor.foresight.view.signIn.tabletActivities.AccountCreationB02ActivityTablet;
import com.elvodor.foresight.view.signIn.tabletActivities.HistoryTransferInfoSyncTabletActivity;
import com.elvodor.foresight.view.signIn.tabletActivities.HistoryTransferTabletActivity;
import com.elvodor.foresight.view.signIn.tabletActivities.SignInActivityTablet;
import com.elvodor.foresight.view.tabletActivities.HomeActivityTablet;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.foresight.view.workers.AutoSyncForegroundService;
import com.elvodor.foresight.view.workers.AutoSyncScheduler;
import com.elvodor.heartadvisor.R;

import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class SplashActivity extends AppCompatActivity {

    private static final String LOG_TAG = "SplashActivity";
    /**
     * hasConnectedDevices is set only by checkConnectedDevices, which runs only when logged in. It
     * decides whether an offline launch or a failed user fetch can still go ahead with local data.
     */
    private boolean hasConnectedDevices, forceAcceptPolicy, isTablet;
    /**
     * Filled by loadUserProfile from the stored profile. navigateToNextScreen reads it together
     * with privacyPolicyValue to decide whether the EULA must be shown.
     */
    RealmList<PrivacyPolicy> privacyPolicies;
    /**
     * The value of the policy entry whose key equals the stored policy version. It stays null when
     * no entry matches.
     */
    private String privacyPolicyValue;
    private UserProfile userProfile;
    private List<PairedDevice> pairedDevices;
    private ConnectedDevicesViewModel profileViewModel;
    /**
     * Registered in onCreate for the local logout broadcast and unregistered in onDestroy; a
     * logout sends the user to sign-in at any time.
     */
    private BroadcastReceiver logoutReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            redirectToSignIn();
        }
    };
    /**
     * Arrays.asList gives a fixed-size list, so checkPermissions copies it into an ArrayList
     * before adding anything.
     */
    List<String> requiredPermissions = Arrays.asList(
            Manifest.permission.READ_EXTERNAL_STORAGE,
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_PHONE_STATE,
            Manifest.permission.READ_SMS,
            Manifest.permission.RECEIVE_SMS
    );

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // The region site navigation runs before anything else in onCreate.
        RegionManager.getInstance().navigateToRegionSite(this);

        // This resource flag chooses between the phone and tablet version of every activity
        // launched below.
        isTablet = getResources().getBoolean(R.bool.is_tablet);
        profileViewModel = ViewModelProviders.of(this).get(ConnectedDevicesViewModel.class);
        // The network instance is refreshed only for a logged-in user, before the view model's
        // device results are read by checkConnectedDevices.
        if (AppPreferences.getInstance().isLoggedIn())
            profileViewModel.refreshNetworkInstance();
        ActivitySplashBinding splashBinding = DataBindingUtil
                .setContentView(this, R.layout.activity_splash);
        DrawableResolver viewModel = new DrawableResolver();
        splashBinding.setIconViewModel(viewModel);
        super.onCreate(savedInstanceState);

        LocalBroadcastManager.getInstance(this).registerReceiver(logoutReceiver, new IntentFilter("com.logout-broadcast"));
        // This must run before checkLoginAndNavigate, because that path reads hasConnectedDevices.
        if (AppPreferences.getInstance().isLoggedIn())
            checkConnectedDevices();

        // In the delete-account flow, navigation waits for the dialog. OK and close both continue
        // to checkLoginAndNavigate, and the cancel handler does nothing.
        if(getIntent().getBooleanExtra("IS_DELETE_ACCOUNT_FLOW", false)){
            showDeleteAccountDialog();
        } else{
            checkLoginAndNavigate();
        }
    }

    private void showDeleteAccountDialog(){
        CommonUtils.showOkCancelDialog(getResources().getString(R.string.account_settings_delete_confirmation),
                getResources().getString(R.string.def_ok),
                "",
                this, new AppOkCancelDialogFragment.DialogCallback() {
                    @Override
                    public void onOkClick(String tag) {
                        checkLoginAndNavigate();
                    }

                    @Override
                    public void onCancelClick(String tag) {

                    }

                    @Override
                    public void onCloseClick() {
                        // User already deleted his account. So just redirect to sign in flow.
                        checkLoginAndNavigate();
                    }
                }, false);
    }

    private void checkLoginAndNavigate(){
      // A token that is present and not empty leads to one of three paths. Offline with devices
      // uses local data. Offline without devices shows an error and finishes without opening
      // sign-in. Online, it checks permissions and fetches the user only when all are already
      // granted. With no token, loadUserDataThenNavigate leads to sign-in, because
      // navigateToNextScreen rejects the missing token.
      if (AppPreferences.getInstance().getAccessToken() != null && !AppPreferences.getInstance().getAccessToken().isEmpty()) {

          if (!CommonUtils.isNetworkConnected(SplashActivity.this)) {
              if (hasConnectedDevices) {
                  loadUserDataThenNavigate();
              } else {
                  showErrorAndRedirect(getString(R.string.error_code_no_internet_connection), false);
              }

          } else if (checkPermissions()) {
              fetchUser();
          }
      } else {
          loadUserDataThenNavigate();
      }
      // Runs synchronously on every path, so the reset is done before the delayed navigation or
      // the asynchronous fetch completes.
      resetDatePreferences();
    }

    private void resetDatePreferences(){

        AppPreferences.getInstance().setNightModeSettingsChanged(false);
        // The flag stored here comes from the paired devices, and navigateToNextScreen later reads
        // it to choose device selection.
        pairedDevices = ForesightUtils.loadPairingDevices(SplashActivity.this);
        DataManager.getInstance(SplashActivity.this).getPersistenceServices().setBool("IS_NONHG_DEVICE_ENABLED", ForesightUtils.hasPairingDevice(pairedDevices));
        // The selected device index goes back to 0 on each launch.
        DataManager.getInstance(SplashActivity.this).getPersistenceServices().setInt("PREF_SELECTED_IXDADEX_DEVICE_INDEX", 0);
        IPreferenceService mPreferenceService = DataManager.getInstance(SplashActivity.this).getPersistenceServices();
        // The custom date ranges for activity, sleep, weight and BP are all zeroed, so each launch
        // starts with no custom range.
        mPreferenceService.setLong("PREF_ACTIVITY_CUSTOM_START_DATE", 0L);
        mPreferenceService.setLong("PREF_ACTIVITY_CUSTOM_END_DATE", 0L);
        mPreferenceService.setLong("PREF_SLEEP_CUSTOM_START_DATE", 0L);
        mPreferenceService.setLong("PREF_SLEEP_CUSTOM_END_DATE", 0L);
        mPreferenceService.setLong("PREF_WEIGHT_CUSTOM_START_DATE", 0L);
        mPreferenceService.setLong("PREF_WEIGHT_CUSTOM_END_DATE", 0L);
        mPreferenceService.setLong("PREF_BP_CUSTOM_START_DATE", 0L);
        mPreferenceService.setLong("PREF_BP_CUSTOM_END_DATE", 0L);
    }

    private void loadUserDataThenNavigate() {
        // The profile is loaded first so the policy fields are ready for navigation. Online, the
        // force-update check decides whether navigation happens at all.
        if (AppPreferences.getInstance().isLoggedIn()) {
            loadUserProfile();

            if (CommonUtils.isNetworkConnected(SplashActivity.this)) {
                //If connected to network, check for force update
                runInitialSync();
            } else {
                //Else, just navigate to next screen
                navigateDelayed();
            }
        } else {
            navigateDelayed();
        }
    }

    /**
     * Loads the user profile from db
     */
    private void loadUserProfile() {
        // Reads the stored profile through the application instance. A null profile leaves every
        // policy field at its current value.
        userProfile = DataManager.getInstance(ForesightApp.getInstance()).getDatabaseServices().getUserProfile();
        if(userProfile !=null) {
            privacyPolicies = userProfile.getPrivacyPolicy();
            forceAcceptPolicy = userProfile.isForceAcceptPolicy();
            if (privacyPolicies != null && privacyPolicies.size() > 0) {
                String policyVersion = AppPreferences.getInstance().getPrivacyPolicyVersion();
                // The loop has no break, so when several entries share the stored version key, the
                // last one wins.
                for (PrivacyPolicy prv : privacyPolicies) {
                    if (prv.getKey().equals(policyVersion))
                        privacyPolicyValue = String.valueOf(prv.getValue());
                }
            }
        }
    }

    /**
     * Checks with the server whether a force update is required
     */
    private void runInitialSync() {
        // Navigation happens only in onAccepted when no forced update is flagged. Otherwise the
        // update dialog is shown, auto sync is stopped, and the splash screen stays open.
        ForceUpdateChecker checker = new ForceUpdateChecker(this);
        checker.checkForceUpdate(new ForceUpdateChecker.ForceUpdateCallback() {
            @Override
            public void onAccepted() {
                AppPreferences prefs = AppPreferences.getInstance();
                if (prefs.isForceUpdate()) {
                    checker.showUpdateDialog(prefs.getForceUpdateMessage(), prefs.getForceUpdateLink());
                    AutoSyncScheduler.getInstance().cancelAutoSync();
                    AutoSyncForegroundService.stopAutoSync(SplashActivity.this);
                } else {
                    //Else, just navigate to next screen
                    navigateDelayed();
                }
            }
        }, AppPreferences.getInstance().getSelectedCountry());
    }

    /**
     * Shows error message, optionally opens the sign in screen, then finishes
     *
     * @param errorMessage error message to show
     * @param finish       whether to open the sign in screen before finishing
     */
    private void showErrorAndRedirect(String errorMessage, boolean finish) {
        // The dialog appears after a 1000 ms delay. On dismiss, finish=true opens sign-in first;
        // in either case the activity then finishes. With false, the splash screen simply closes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                CommonUtils.showOkDialog(SplashActivity.this, errorMessage, new CommonUtils.DialogDismissListener() {
                    @Override
                    public void onDialogDimiss() {
                        if (finish) {
                            if (!isTablet) SignInActivity.startSignIn(SplashActivity.this);
                            else SignInActivityTablet.launch(SplashActivity.this);
                        }
                        finish();
                    }
                });
            }
        }, 1000);

    }

    /**
     * Tries to fetch user details from server. If success it navigates to next screen, else show failure
     */
    private void fetchUser() {
        // Outcomes are as follows. A success flag stores the user, then navigates. A body without
        // success is logged and navigates, unless the account is reported as migrated. An error
        // body with an expired session renews the token and calls fetchUser again. Other errors,
        // failures and empty responses continue with local data when devices exist, or otherwise
        // show an error and open sign-in.
        INetworkServices networkInstance = DataManager.getInstance(this).getNetworkServices();
        IDatabaseService databaseInstance = DataManager.getInstance(this).getDatabaseServices();

        networkInstance.getUser(new Callback<GetUserResponse>() {
            @Override
            public void onResponse(Call<GetUserResponse> call, Response<GetUserResponse> response) {
                // A null or unsuccessful response, or one with no body, falls through to the
                // error-body branch or to the device fallback.
                if (response != null && response.isSuccessful() && response.body() != null) {
                    AnalyticsTracker.getInstance().trackApiStatus(true, "user", "success:" + response.code());
                    GetUserResponse userResponse = response.body();

                    if (userResponse.getData() != null &&
                            userResponse.getSuccess()) {

                        // If the server response has no email, set it from the stored preferences
                        if (userResponse.getData().getEmailAddress() == null ||
                                userResponse.getData().getEmailAddress().isEmpty()) {
                            UserDetailModel detailModel = userResponse.getData();
                            detailModel.setEmailAddress(AppPreferences.getInstance().getEmail());
                            databaseInstance.insertUserData(detailModel);
                        } else {
                            databaseInstance.insertUserData(userResponse.getData());
                        }
                        //Check if the user has profile image to be downloaded
                        if (userResponse.getData().getAttributes() != null &&
                                userResponse.getData().getAttributes().getProfilePicture() != null
                                && !userResponse.getData().getAttributes().getProfilePicture().isEmpty())
                            networkInstance.downloadProfileImage(userResponse.getData().getAttributes().getProfilePicture());
                        else
                            // We do not have any profile picture set so delete the existing pic
                            CommonUtils.clearProfileImage();

                    } else {
                        // The logged reason is the first non-empty of errorCodes, error and
                        // message. For example, with an empty errorCodes and an error of "E1", the
                        // event is "failure:E1".
                        String errorString = "";
                        if (!TextUtils.isEmpty(userResponse.getErrorCodes()))
                            errorString = userResponse.getErrorCodes();
                        else if (!TextUtils.isEmpty(userResponse.getError()))
                            errorString = userResponse.getError();
                        else if (!TextUtils.isEmpty(userResponse.getMessage()))
                            errorString = userResponse.getMessage();
                        //Log event failure
                        AnalyticsTracker.getInstance().trackApiStatus(true, "user", "failure:" + errorString);


                        // A migrated account clears the local database and goes to sign-in.
                        // loadUserDataThenNavigate below is skipped in that case.
                        if (!TextUtils.isEmpty(userResponse.getErrorCodes()) && userResponse.getErrorCodes().equals("USER_ALREADY_MIGRATED_TO_OCM")) {

                            // Returning here skips loadUserDataThenNavigate, because the redirect
                            // finishes the activity itself.
                            redirectToSignInAfterMigration();
                            return;
                        }

                    }
                    //Navigate to next screen
                    loadUserDataThenNavigate();
                } else if (response != null && response.errorBody() != null) {
                    try {
                        // Reading the error body as text consumes it. A body that is not JSON, or
                        // has no errorCode, throws and ends in redirectToSignIn through the catch.
                        JSONObject jObjError = new JSONObject(response.errorBody().string());
                        //Log event failure
                        AnalyticsTracker.getInstance().trackApiStatus(true, "user", "failure:" + jObjError.getString("errorCode"));
                        // Only an expired session is renewed; any other error code goes on as a failed
                        // fetch does.
                        if (!new ApiResult(jObjError.getString("errorCode")).isSessionExpired()) {
                            if (hasConnectedDevices) loadUserDataThenNavigate();
                            else showErrorAndRedirect(getString(R.string.unable_to_fetch_user_details_alert), true);
                            return;
                        }
                        // On each token update, fetchUser runs again from the start, including
                        // this same error handling.
                        LoginRepository associateDevice = new LoginRepository(ForesightApp.getInstance());
                        // Handle the error code; retry once the token has been updated
                        associateDevice.handleErrorCode(jObjError.getString("errorCode"), new TokenUpdateListener() {
                            @Override
                            public void onTokenUpdated() {
                                fetchUser();
                            }
                        });
                    } catch (Exception e) {
                        // Any exception in parsing or renewal logs the user out and opens sign-in.
                        redirectToSignIn();
                        Log.e(LOG_TAG, e.getLocalizedMessage());
                    }
                } else if (hasConnectedDevices) {
                    loadUserDataThenNavigate();
                } else {
                    showErrorAndRedirect(getString(R.string.unable_to_fetch_user_details_alert), true);
                }
            }

            @Override
            public void onFailure(Call<GetUserResponse> call, Throwable t) {
                // A transport failure is logged, then handled the same way as an empty response:
                // local data if devices exist, otherwise an error and sign-in.
                CommonUtils.logHttpError(SplashActivity.this, t, "user", LOG_TAG, true);
                AnalyticsTracker.getInstance().trackApiStatus(true, "user", "failure:" + t.getLocalizedMessage());

                if (hasConnectedDevices) {
                    loadUserDataThenNavigate();
                } else {
                    showErrorAndRedirect(getString(R.string.unable_to_fetch_user_details_alert), true);
                }
            }
        });
    }


    /**
     * checks if we have any connected devices
     */
    private void checkConnectedDevices() {
        // The flag is only ever set to true here, never back to false, and an empty or null result
        // leaves it unchanged.
        RealmResults<ConnectedDeviceData> connectedDevices = profileViewModel.getConnectedDeviceResults();
        if (connectedDevices != null && connectedDevices.size() > 0)
            hasConnectedDevices = true;
    }

    private void navigateDelayed() {
        // The handler posts to this thread's looper, so navigation runs 500 ms later on the UI
        // thread.
        new Handler().postDelayed(this::navigateToNextScreen,500);
    }

    /**
     * Will handle navigation between Sign in or Home
     */
    private void navigateToNextScreen() {
        // Both a non-empty token and the logged-in flag are needed; otherwise sign-in opens.
        if (AppPreferences.getInstance().getAccessToken() != null
                && !AppPreferences.getInstance().getAccessToken().isEmpty()
                && AppPreferences.getInstance().isLoggedIn()) {

            // This returns before finish(); showErrorAndRedirect finishes the activity after its
            // dialog.
            if (!CommonUtils.isNetworkConnected(SplashActivity.this) && !hasConnectedDevices) {

                showErrorAndRedirect(getString(R.string.error_code_no_internet_connection), false);
                return;
            }

            // With devices and isInUserProfile false, the order is EULA, history transfer, then
            // home. Otherwise the order is EULA, history transfer, device selection when the
            // non-HG flag is set, then account creation.
            if (!AppPreferences.getInstance().isInUserProfile() && hasConnectedDevices) {
                if (AppPreferences.getInstance().isLoggedIn()) {
                    // The profile is reloaded when no policy value is held, for example when no
                    // entry matched the stored version earlier.
                    if (privacyPolicyValue == null) loadUserProfile();
                    // The EULA opens only when acceptance is forced, the list is non-empty and the
                    // matched value is "0", case-insensitive. For example, forceAcceptPolicy=true
                    // with a matching entry whose value prints as "0" opens the EULA.
                    if (forceAcceptPolicy && privacyPolicies != null && privacyPolicies.size() > 0 && privacyPolicyValue != null
                            && privacyPolicyValue.equalsIgnoreCase("0")) {
                        showEula();
                    } else if (userProfile != null && ForesightUtils.needsHistoryTransfer(userProfile)) {
                        openHistoryTransfer();
                    } else {
                        if (!isTablet)
                            HomeActivity.startHome(SplashActivity.this);
                        else
                            HomeActivityTablet.startHomeTablet(this);
                    }
                } else {
                    if (!isTablet) SignInActivity.startSignIn(SplashActivity.this);
                    else SignInActivityTablet.launch(this);
                }

            } else {
                if (privacyPolicyValue == null) loadUserProfile();
                if (forceAcceptPolicy && privacyPolicies != null && privacyPolicies.size() > 0 && privacyPolicyValue != null
                        && privacyPolicyValue.equalsIgnoreCase("0")) {
                    showEula();
                } else if (userProfile != null && ForesightUtils.needsHistoryTransfer(userProfile)) {
                    openHistoryTransfer();
                } else if (DataManager.getInstance(SplashActivity.this).getPersistenceServices().getBool("IS_NONHG_DEVICE_ENABLED")) {
                    if (!isTablet) DeviceSelectionActivity.start(SplashActivity.this, false, false);
                    else DeviceSelectionActivityTablet.start(this, false);

                } else {
                    if (!isTablet)
                        AccountCreationB02Activity.launch(SplashActivity.this, false, false);
                    else AccountCreationB02ActivityTablet.launch(SplashActivity.this, false, false);
                }

            }

        } else {

            if (!isTablet) SignInActivity.startSignIn(SplashActivity.this);
            else SignInActivityTablet.launch(this);
        }
        // Reached after any target screen, including the EULA and history transfer, so the splash
        // screen never stays in the back stack.
        finish();
    }


    /**
     * show EULA if policy update is required
     */
    private void showEula() {
        // The phone and tablet web views get the same arguments, with the EULA title, the stored
        // email and the selected country.
        if (!isTablet)
            WebViewActivity.launch(this, 1,
                    getString(R.string.def_eula),
                    AppPreferences.getInstance().getEmail(),
                    "",
                    "",
                    false,
                    AppPreferences.getInstance().getSelectedCountry(),
                    true, true, "");
        else
            WebViewActivityTablet.start(this, 1,
                    getString(R.string.def_eula),
                    AppPreferences.getInstance().getEmail(),
                    "",
                    "",
                    false,
                    AppPreferences.getInstance().getSelectedCountry(),
                    true, true, "");
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // fetchUser runs whatever the request code and grant results are, so denying a permission
        // does not block the fetch.
        fetchUser();
    }

    /**
     * Checks if required permissions has been already granted, if not request it
     */
    private boolean checkPermissions() {
        // For US, contacts and call log are added to the list. The TextUtils check keeps a null or
        // empty country from reaching equals.
        if (!TextUtils.isEmpty(AppPreferences.getInstance().getSelectedCountry()) && AppPreferences.getInstance().getSelectedCountry().equals("US")) {
            // The copy is needed because adding to the fixed-size Arrays.asList list throws
            // UnsupportedOperationException.
            requiredPermissions = new ArrayList<>(requiredPermissions);
            requiredPermissions.add(Manifest.permission.READ_CONTACTS);
            requiredPermissions.add(Manifest.permission.READ_CALL_LOG);
        }

        // The check is for equality, so background location is added only on API level 29, not on
        // later levels.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            requiredPermissions = new ArrayList<>(requiredPermissions);

            requiredPermissions.add(Manifest.permission.ACCESS_BACKGROUND_LOCATION);
        }
        List<String> permissionsToAsk = new ArrayList<>();
        // Only permissions that are not yet granted are requested. For example, if only READ_SMS
        // is missing, a one-element array goes out with request code 10 and the method returns
        // false.
        for (String permission : requiredPermissions) {
            int permissionState = ContextCompat.checkSelfPermission(this, permission);
            if (permissionState != PackageManager.PERMISSION_GRANTED)
                permissionsToAsk.add(permission);
        }
        if (!permissionsToAsk.isEmpty()) {
            ActivityCompat.requestPermissions(
                    this,
                    permissionsToAsk.toArray(new String[permissionsToAsk.size()]),
                    10);
            // false defers fetchUser to onRequestPermissionsResult.
            return false;
        } else
            return true;
    }

    /**
     * Start or move to sign in screen
     */

    protected void redirectToSignIn() {
        // The current email is saved as the previous email before the user is marked logged out.
        AppPreferences.getInstance().setPrevEmail(AppPreferences.getInstance().getEmail());
        AppPreferences.getInstance().setLoggedIn(false);
        if (!isTablet) SignInActivity.startSignIn(Objects.requireNonNull(this));
        else SignInActivityTablet.launch(Objects.requireNonNull(this));
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering is wrapped in a try block, and any exception from it is ignored.
        try {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(logoutReceiver);
        } catch (Exception e) {

        }
    }

    private void openHistoryTransfer() {
        if (!isTablet) {
            // JP goes to the history transfer screen; every other country goes to the info-sync
            // screen with false.
            if (AppPreferences.getInstance().getSelectedCountry().equals("JP")) {
                HistoryTransferActivity.start(SplashActivity.this);
            } else {
                HistoryTransferInfoSyncActivity.start(SplashActivity.this, false);
            }

        } else {
            if (AppPreferences.getInstance().getSelectedCountry().equals("JP")) {
                HistoryTransferTabletActivity.launch(SplashActivity.this);
            } else {
                HistoryTransferInfoSyncTabletActivity.launch(SplashActivity.this, false);
            }
        }
    }

    protected void redirectToSignInAfterMigration() {
        // Unlike redirectToSignIn, this clears the database and support logs and stops auto sync,
        // and it does not save the previous email.
        ForesightApp.clearDatabase();
        SupportLogHelper.clearLogs(ForesightApp.getInstance());
        AppPreferences.getInstance().setLoggedIn(false);
        if (!isTablet) SignInActivity.startSignIn(Objects.requireNonNull(this));
        else SignInActivityTablet.launch(Objects.requireNonNull(this));
        AutoSyncScheduler.getInstance().cancelAutoSync();
        AutoSyncForegroundService.stopAutoSync(this);
        finish();
    }
}
