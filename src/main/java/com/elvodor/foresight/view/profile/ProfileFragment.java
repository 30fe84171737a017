/*
 * Shows the profile menu inside HomeActivity, where each tile logs analytics events and opens a
 * phone or tablet version of its screen, chosen by activity.isPhone(). The host activity is
 * captured in onAttach and then used by onCreateView, the click handlers and signOutUser, so all
 * of them need the fragment to be attached first. A tile disables itself when tapped, and onResume
 * turns every tile back on. Logout first checks for a running device transfer or update. It then
 * shows one of two confirmation dialogs, whose buttons either schedule a sync or call signOutUser;
 * signOutUser clears the login state and replaces the host with the sign-in screen.
 */
package com.elvodor.foresight.view.profile;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.app.DeviceTransferManager;
import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.push.PushTokenManager;
import com.elvodor.foresight.commons.AppOkCancelDialogFragment;
import com.elvodor.foresight.commons.AppOkDialogFragment;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.databinding.FragmentProfileBinding;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.view.BaseActivity;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.sync.SyncScheduler;
import com.elvodor.foresight.view.dashboard.sleep.AutoSleepActivity;
import com.elvodor.foresight.view.dashboard.sleep.tabletActivities.AutoSleepActivityTablet;
import com.elvodor.foresight.view.profile.tabletActivities.AccountSettingsActivityTablet;
import com.elvodor.foresight.view.profile.tabletActivities.ActivityConnectedDevicesTablet;
import com.elvodor.foresight.view.profile.tabletActivities.AppMessagesAndWatchSettingsActivityTablet;
import com.elvodor.foresight.view.profile.tabletActivities.EventsActivityTablet;
import com.elvodor.foresight.view.profile.tabletActivities.MedicalConditionsActivityTablet;
import com.elvodor.foresight.view.profile.viewmodel2.ProfileFeatureViewModel;
import com.elvodor.foresight.view.signIn.AccountCreationB02Activity;
import com.elvodor.foresight.view.signIn.AccountCreationBActivity;
import com.elvodor.foresight.view.signIn.SignInActivity;
import com.elvodor.foresight.view.signIn.tabletActivities.AccountCreationB02ActivityTablet;
import com.elvodor.foresight.view.signIn.tabletActivities.AccountCreationBActivityTablet;
import com.elvodor.foresight.view.signIn.tabletActivities.SignInActivityTablet;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.foresight.view.workers.AutoSyncForegroundService;
import com.elvodor.foresight.view.workers.AutoSyncScheduler;
import com.elvodor.heartadvisor.R;

import java.util.Objects;

public class ProfileFragment extends Fragment {
    /**
     * Set in onAttach by casting the context to HomeActivity, so attaching this fragment to any
     * other activity type throws ClassCastException.
     */
    private HomeActivity activity;
    /**
     * Obtained in onCreateView and scoped to this fragment; logout reads isFeatureEnabled from it
     * to decide which dialog and button behaviour to use.
     */
    private ProfileFeatureViewModel viewModel;

    @BindView(R.id.rl_medical_conditions)
    RelativeLayout rlMedicalConditions;
    @BindView(R.id.rl_auto_sleep)
    RelativeLayout rlAutoSleep;
    /**
     * Second auto-sleep tile that also routes to autoSleep; it is made visible, and rlAutoSleep
     * hidden, when medical conditions are hidden in portrait.
     */
    @BindView(R.id.rl_sleep_auto)
    RelativeLayout rlSleep;
    /**
     * Root ConstraintLayout whose constraints applyConstraints clones and rewrites.
     */
    @BindView(R.id.cl_container)
    ConstraintLayout clContainer;
    @BindView(R.id.rl_account_settings)
    RelativeLayout rlAccountSettings;
    @BindView(R.id.rl_personal_information)
    RelativeLayout rlPersonalInformation;
    @BindView(R.id.rl_goals)
    RelativeLayout rlGoals;
    @BindView(R.id.rl_app_watch_settings)
    RelativeLayout rlAppWatchSettings;
    @BindView(R.id.rl_connected_device)
    RelativeLayout rlConnectedDevice;
    @BindView(R.id.rl_events)
    RelativeLayout rlEvents;
    /**
     * Only underlined here; taps on the logout entry are handled through rl_logout, not through
     * this text view.
     */
    @BindView(R.id.tv_profile_logout)
    AppCompatTextView tvLogout;
    @BindView(R.id.tv_auto_sleep)
    AppCompatTextView tvAutoSleep;
    @BindView(R.id.tv_auto)
    AppCompatTextView tvAutoSleepLabel;

    public static ProfileFragment newInstance() {
        return new ProfileFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    /**
     * Phones are locked to portrait, and any other device follows the user's rotation setting;
     * this runs again every time the view is built.
     */
    private void updateOrientation(){
        if (activity.isPhone())
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        else
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // The layout is inflated through data binding with a DrawableResolver as its icon source,
        // and ButterKnife then binds the same root view, so both work on one view tree.
        FragmentProfileBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_profile, container, false);
        View view = binding.getRoot();
        binding.setIconViewModel(new DrawableResolver());
        updateOrientation();
        // Must come after inflation and before any use of the @BindView fields below, which are
        // null until this call.
        ButterKnife.bind(this, view);
        viewModel = ViewModelProviders.of(this).get(ProfileFeatureViewModel.class);

        // OR-ing in the underline flag keeps any paint flags the text view already had.
        tvLogout.setPaintFlags(tvLogout.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        // One case-converted string is computed once and fed to both auto-sleep labels.
        String spannableText = ForesightUtils.convertCase(getString(R.string.auto_sleep_text), "ALL_WORDS_CAPS");
        tvAutoSleep.setText(spannableText);
        tvAutoSleepLabel.setText(spannableText);

        AnalyticsTracker.getInstance().trackEvent(true, "PROFILE");

        // With the region flag set, the medical conditions tile is shown and the inflated layout
        // is kept. Otherwise that tile is hidden, and in portrait only the auto-sleep entry
        // switches to rlSleep and the connected device and events tiles are re-anchored by
        // applyConstraints.
        if (RegionManager.isDisplayFlagG()) {
            rlMedicalConditions.setVisibility(View.VISIBLE);
        } else {
            rlMedicalConditions.setVisibility(View.GONE);
            if(!activity.isLandscape) {
                rlSleep.setVisibility(View.VISIBLE);
                rlAutoSleep.setVisibility(View.GONE);
                applyConstraints();
            }
        }

        return view;
    }

    // Places the connected device and events tiles on either side of guideline2
    private void applyConstraints(){
        // Cloning copies the current constraints of all children first, so only the four
        // connections set below change.
        ConstraintSet set = new ConstraintSet();
        int margin9 = (int)activity.getResources().getDimension(R.dimen.dimen_9);
        int margin6 = (int)activity.getResources().getDimension(R.dimen.dimen_6);
        int margin8 = (int)activity.getResources().getDimension(R.dimen.dimen_8);

        set.clone(clContainer);
        // Tablets use dimen_9 on both sides of guideline2, while phones use dimen_6 here and
        // dimen_8 for events, so the gap is uneven on phones.
        set.connect(R.id.rl_connected_device,ConstraintSet.END,R.id.guideline2,ConstraintSet.START, activity.isTablet ? margin9 : margin6);
        // A margin of 0 pins each tile flush to its outer container edge.
        set.connect(R.id.rl_connected_device,ConstraintSet.START,R.id.cl_container,ConstraintSet.START, 0);
        set.connect(R.id.rl_events,ConstraintSet.START,R.id.guideline2,ConstraintSet.END, activity.isTablet ? margin9 : margin8);
        set.connect(R.id.rl_events,ConstraintSet.END,R.id.cl_container,ConstraintSet.END, 0);
        set.applyTo(clContainer);
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context != null) {
            // Stored for every later callback; onAttach runs before onCreate and onCreateView,
            // both of which rely on this field.
            activity = (HomeActivity) context;
        }else{
            throw new RuntimeException("Null value for context");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resets the shared HomeActivity toolbar for this screen, then re-enables all nine tiles,
        // undoing the setClickable(false) done by whichever tap handler opened another screen.
        if (activity != null) {
            activity.disableToolbarNavigation();
            activity.setActionBarTitle(getResources().getString(R.string.menu_profile));
            activity.setSkipButtonVisible(false);
            activity.setRefreshVisible(false);
            rlAccountSettings.setClickable(true);
            rlPersonalInformation.setClickable(true);
            rlGoals.setClickable(true);
            rlAppWatchSettings.setClickable(true);
            rlMedicalConditions.setClickable(true);
            rlConnectedDevice.setClickable(true);
            rlEvents.setClickable(true);
            rlAutoSleep.setClickable(true);
            rlSleep.setClickable(true);
        }
    }

    /**
     * Handles the personal information tile by launching AccountCreationB02Activity, or its tablet
     * version, with both flags true.
     */
    @OnClick(R.id.rl_personal_information)
    public void signIn() {
        // Disabled at once so that more taps before the next screen covers this one cannot launch
        // it again; onResume turns it back on.
        rlPersonalInformation.setClickable(false);
        AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE", "PROFILE_TAP_PERSONAL_INFORMATION");
        AnalyticsTracker.getInstance().trackEvent(true, "PERSONAL_DETAILS");
        if (activity.isPhone())
            AccountCreationB02Activity.launch(getActivity(), true, true);
        else
            AccountCreationB02ActivityTablet.launch(getActivity(), true, true);
    }

    /**
     * Handles the goals tile; phones go through AccountCreationBActivity.start and tablets through
     * the tablet launch method, both with two true flags.
     */
    @OnClick(R.id.rl_goals)
    public void userGoals() {
        rlGoals.setClickable(false);
        AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE", "PROFILE_TAP_GOALS");
        AnalyticsTracker.getInstance().trackEvent(true, "SET_GOALS");
        if (activity.isPhone())
            AccountCreationBActivity.start(getActivity(), true, true);
        else
            AccountCreationBActivityTablet.launch(getActivity(), true, true);
    }

    @OnClick({R.id.rl_auto_sleep,R.id.rl_sleep_auto})
    public void autoSleep() {
        // Both auto-sleep tiles route here, so both are disabled, or the other tile could still
        // launch a second copy before onResume.
        rlAutoSleep.setClickable(false);
        rlSleep.setClickable(false);
        AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE", "PROFILE_TAP_AUTO_SLEEP");
        AnalyticsTracker.getInstance().trackEvent(true, "AUTO_SLEEP");
        if (activity.isPhone())
            AutoSleepActivity.launch(getActivity());
        else
            AutoSleepActivityTablet.launchTablet(getActivity());
    }

    @OnClick(R.id.rl_connected_device)
    public void connectDevice() {
        rlConnectedDevice.setClickable(false);
        AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE", "PROFILE_TAP_CONNECTED_DEVICES");
        AnalyticsTracker.getInstance().trackEvent(true, "PROFILE_CONNECTED_DEVICES");
        // requireNonNull throws NullPointerException if the fragment is no longer attached when
        // the click is delivered.
        if (activity.isPhone())
            ActivityConnectedDevices.start(Objects.requireNonNull(getActivity()));
        else
            ActivityConnectedDevicesTablet.launch(Objects.requireNonNull(getActivity()));
    }

    @OnClick(R.id.rl_medical_conditions)
    public void medicalCondition() {
        // Unlike the personal information, goals, auto-sleep, connected device and app settings
        // handlers, this one logs only the screen event, with no trackEvent call.
        rlMedicalConditions.setClickable(false);
        AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE", "PROFILE_TAP_MEDICAL_CONDITIONS");
        if (activity.isPhone())
            MedicalConditionsActivity.start(Objects.requireNonNull(getActivity()));
        else
            MedicalConditionsActivityTablet.launch(Objects.requireNonNull(getActivity()));
    }

    @OnClick(R.id.rl_account_settings)
    public void accountSettings() {
        rlAccountSettings.setClickable(false);
        AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE", "PROFILE_TAP_ACCOUNT_SETTINGS");
        if (activity.isPhone())
            AccountSettingsActivity.start(Objects.requireNonNull(getActivity()));
        else
            AccountSettingsActivityTablet.launch(Objects.requireNonNull(getActivity()));
    }

    @OnClick(R.id.rl_logout)
    public void logout() {
        // The logout tile is never disabled, and analytics are reset before any dialog appears, so
        // the reset happens even if the user then cancels.
        AnalyticsTracker.getInstance().trackScreenEvent(true,"PROFILE", "LOGOUT_ACTION");
        AnalyticsTracker.getInstance().resetAnalytics();
        // While a transfer or update is running, only a non-cancelable OK dialog is shown and no
        // path to signOutUser is offered.
        if (DeviceTransferManager.getInstance().isTransferInProgress() || DeviceTransferManager.getInstance().isUpdateInProgress()) {
            AppOkDialogFragment fragment = AppOkDialogFragment.newInstance(getString(R.string.def_reading_transfer_wait_message),
                    getString(R.string.def_ok), "");
            fragment.setCancelable(false);
            fragment.show(getActivity().getSupportFragmentManager(), "");
        } else {
            // With the feature on, OK schedules a sync and the logout button signs out; with it
            // off, Continue signs out and Cancel only closes the dialog.
            if (viewModel.isFeatureEnabled()) {
                showLogoutDialog(getResources().getString(R.string.profile_logout_unsynced_data_message),
                        getResources().getString(R.string.def_ok), getResources().getString(R.string.profile_logout_btn_label), true);
            } else {
                showLogoutDialog(getResources().getString(R.string.profile_logout_message),
                        getResources().getString(R.string.def_continue), getResources().getString(R.string.def_cancel), false);
            }
        }
    }

    /**
     * syncBeforeLogout fixes each button's action. When it is true, OK schedules a sync and the
     * user stays signed in, while cancel signs out. When it is false, OK signs out and cancel does
     * nothing. Close never acts in either case.
     */
    private void showLogoutDialog(String message, String okText, String cancelText, final boolean syncBeforeLogout){
        AppOkCancelDialogFragment fragment = AppOkCancelDialogFragment.newInstanceWithCaller(message, okText, cancelText, "");
        fragment.show(getActivity().getSupportFragmentManager(), "");
        fragment.setCallback(new AppOkCancelDialogFragment.DialogCallback() {
            @Override
            public void onOkClick(String caller) {
                if (syncBeforeLogout) {
                    // Built from the application instance, not the host activity.
                    SyncScheduler scheduler = new SyncScheduler(ForesightApp.getInstance());
                    scheduler.scheduleSync();
                } else {
                    signOutUser();
                }
            }

            @Override
            public void onCloseClick() {
                //No implementation
            }

            @Override
            public void onCancelClick(String caller) {
                if (syncBeforeLogout) {
                    signOutUser();
                }
            }
        });
    }

    /**
     * Clears the session and moves to sign-in. It requests push token deletion, marks the user as
     * logged out in AppPreferences, starts the sign-in screen, stops auto-sync and finishes the
     * host.
     */
    private void signOutUser() {
        // The push token delete request is sent only when the host is a BaseActivity.
        if (getActivity() instanceof BaseActivity) {
            PushTokenManager.getInstance().registerPushToken(PushTokenManager.getInstance().pushToken, "delete");
        }
        AppPreferences preferences = AppPreferences.getInstance();
        preferences.setLoggedIn(false);
        preferences.saveSelectedTags(null);
        // Records the current encryption key provider as the previous one before the logout flags
        // are set.
        preferences.setPrevEncryptProvider(preferences.getEncryptKeyProvider());
        preferences.setUserLogout(true);
        // Stored tokens are cleared only when touch ID is off; when it is on, they are kept.
        if(!preferences.isTouchIdEnabled())
            AppPreferences.saveTokens("", "");
        // The sign-in screen is requested before auto-sync is cancelled and the host is finished,
        // and getActivity() must still be non-null through the final finish call.
        if (activity.isPhone())
            SignInActivity.startSignIn(Objects.requireNonNull(getActivity()));
        else
            SignInActivityTablet.launch(Objects.requireNonNull(getActivity()));
        AutoSyncScheduler.getInstance().cancelAutoSync();
        AutoSyncForegroundService.stopAutoSync(getActivity());
        getActivity().finish();
    }

    @OnClick(R.id.rl_events)
    public void events() {
        // Like medicalCondition and accountSettings, this logs only the screen event before
        // launching EventsActivity or its tablet version.
        rlEvents.setClickable(false);
        AnalyticsTracker.getInstance().trackScreenEvent(true,"PROFILE", "PROFILE_TAP_EVENTS");
        if (activity.isPhone())
            EventsActivity.launch(Objects.requireNonNull(getActivity()));
        else
            EventsActivityTablet.launchTablet(Objects.requireNonNull(getActivity()));
    }

    @OnClick(R.id.rl_app_watch_settings)
    public void appSettings() {
        // Logs both the screen event and a separate trackEvent, then opens the app and watch
        // settings screen for the device type.
        rlAppWatchSettings.setClickable(false);
        AnalyticsTracker.getInstance().trackScreenEvent(true,"PROFILE", "PROFILE_TAP_APP_AND_WATCH_SETTINGS");
        AnalyticsTracker.getInstance().trackEvent(true, "PROFILE_APP_WATCH_SETTINGS");
        if (activity.isPhone())
            AppMessagesAndWatchSettingsActivity.start(Objects.requireNonNull(getActivity()));
        else
            AppMessagesAndWatchSettingsActivityTablet.launch(Objects.requireNonNull(getActivity()));
    }
}
