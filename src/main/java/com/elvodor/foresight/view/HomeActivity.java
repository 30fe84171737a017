/*
 * Hosts the main signed-in screen: a bottom navigation bar swaps tab fragments in one container,
 * and a toolbar refresh icon starts manual data transfers from paired devices. The view model
 * reports transfer results, and local broadcasts report progress; both drive the rotating refresh
 * icon and the success or failure dialogs. On creation a chain of one-time prompts runs: first-use
 * video, insight notice, yesterday's daily report, location, Google Fit, migration link and app
 * review. Fragment state is shared through currentFragmentTag, syncing, manualSyncRequested,
 * selectedDevice and syncResults. Deep links become fragments built by reflection from a list of
 * class names, one screen at a time.
 */
package com.elvodor.foresight.view;

import android.Manifest;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProviders;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.a.a.a_2;
import com.elvodor.device.model.DeviceError;
import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.app.AppSettings2;
import com.elvodor.foresight.app.DeviceSettingsBuilder;
import com.elvodor.foresight.app.DeviceTransferManager;
import com.elvodor.foresight.app.ForceUpdateChecker;
import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.push.PushTokenManager;
import com.elvodor.foresight.commons.ApiResult;
import com.elvodor.foresight.commons.AppMessageDialogFragment;
import com.elvodor.foresight.commons.AppOkCancelDialogFragment;
import com.elvodor.foresight.commons.AppOkDialogFragment;
import com.elvodor.foresight.commons.AppOkDialogWithoutDismissFragment;
import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.commons.DialogSelectionSyncFragment;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.data.DeepLinks;
import com.elvodor.foresight.data.TeleHealthDevice;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.entity.AppSettings;
import com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.AppConstants;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.DeviceInfo;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.utils.SingleLiveEvent;
import com.elvodor.foresight.view.sync.SyncScheduler;
import com.elvodor.foresight.view.viewmodel.AppSettingsViewModel;
import com.elvodor.foresight.view.dailyReport.view.DailyReportActivity;
import com.elvodor.foresight.view.dailyReport.view.DailyReportActivityTablet;
import com.elvodor.foresight.view.dashboard.DashboardFragment;
import com.elvodor.foresight.view.dashboard.reminder.view.ReminderFragment;
import com.elvodor.foresight.view.help.HelpFragment;
import com.elvodor.foresight.view.history.HistoryFragment;
import com.elvodor.foresight.view.history.activity.view.ActivityHistoryFragment;
import com.elvodor.foresight.view.history.sleep.view.HistoryDateFilterFragment;
import com.elvodor.foresight.view.history.sleep.view.SleepHistoryFragment;
import com.elvodor.foresight.view.history.vitals.view.BloodPressureHistoryFragment;
import com.elvodor.foresight.view.history.weight.view.WeightHistoryFragment;
import com.elvodor.foresight.view.pairing.FirstUserVideoActivity;
import com.elvodor.foresight.view.pairing.PairedDevice;
import com.elvodor.foresight.view.profile.ActivityConnectedDevices;
import com.elvodor.foresight.view.profile.ProfileFragment;
import com.elvodor.foresight.view.profile.tabletActivities.ActivityConnectedDevicesTablet;
import com.elvodor.foresight.view.profile.viewmodel2.ProfileFeatureViewModel;
import com.elvodor.foresight.view.tabletActivities.GoalReachedActivityTablet;
import com.elvodor.foresight.view.tabletActivities.UnderstandingBpReadingActivityTablet;
import com.elvodor.foresight.view.understandYourReading.UnderstandWeightReadingActivity;
import com.elvodor.foresight.view.understandYourReading.tabletActivities.UnderstandWeightReadingActivityTablet;
import com.elvodor.foresight.view.workers.AutoSyncForegroundService;
import com.elvodor.heartadvisor.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;

/**
 * Also receives the sync device picker's choice, the retry button of the sync failure dialog and
 * the muscle and fat toggle from the history date filter.
 */
public class HomeActivity extends BaseActivity implements AppOkCancelDialogFragment.DialogCallback, DialogSelectionSyncFragment.DeviceSelectionListener,
        HistoryDateFilterFragment.MuscleFatListener {
  /**
   * Bound by ButterKnife.bind in onCreate, so it is null until that call; setupBottomNavigation
   * and removeLabelPadding run after the bind for that reason.
   */
  @BindView(R.id.bottom_navigation)
  BottomNavigationView bottomNavigationView;
  /**
   * Holds the dialog restored under the "AppOkCancelDialogFragment" tag after recreation, so its
   * callback can be pointed back at this activity.
   */
  private AppOkCancelDialogFragment okCancelDialog;
  /**
   * False between onPause and onPostResume; showReminder and showHistory return early instead of
   * committing a transaction while it is false.
   */
  private boolean canCommitFragments;
  /**
   * Set when a tab switch is deferred; onPostResume clears it and calls showReminder once commits
   * are allowed again.
   */
  private boolean pendingReminderNavigation;
  /**
   * Tag of the fragment shown in the container; the show methods compare it to skip replacing a
   * fragment that is already shown, and it survives recreation through the saved state.
   */
  private String currentFragmentTag = "";
  /**
   * True only for a transfer started by the user (refresh tap, device choice or retry); it decides
   * whether success, failure and Bluetooth dialogs appear, and onTransferFinished resets it after
   * each result.
   */
  private boolean manualSyncRequested = false;
  private AppSettingsViewModel homeViewModel;
  /**
   * Device picked in the multi-device sync dialog; startSync passes it on and onClosed resets it
   * to null.
   */
  private AppSettings2 selectedDevice;
  /**
   * Fragments observe this through getRefreshLiveData; it is posted when the view model reports it
   * is busy and when a REFRESH_SYNCED_DATA broadcast arrives.
   */
  private SingleLiveEvent<Boolean> refreshLiveData = new SingleLiveEvent<>();
  public SingleLiveEvent<Boolean> getRefreshLiveData() {
    return refreshLiveData;
  }
  private ProfileFeatureViewModel profileViewModel;
  private FusedLocationProviderClient fusedLocationClient;

  public boolean isRotateRequested() {
    return rotateRequested;
  }

  /**
   * Loaded once in onCreate before any receiver can call startRefreshAnimation.
   */
  private Animation rotateAnimation;
  /**
   * Mirrors the last "rotate" extra from rotateReceiver, so callers can ask through
   * isRotateRequested whether a transfer animation is running.
   */
  private boolean rotateRequested;
  /**
   * Failed devices from the last manual transfer, keyed by device group id in insertion order;
   * read by showSyncFailureDialog for the message and by onOkClick to pick the device to retry.
   */
  private LinkedHashMap<String, DeviceError> syncResults;
  public boolean isSyncing() {
    return syncing;
  }
  public BottomNavigationView getBottomNavigationView() {
    return bottomNavigationView;
  }
  /**
   * Static so other classes can check whether Home is resumed; set in onResume and cleared in
   * onDestroy.
   */
  public static boolean resumed = false;
  /**
   * Static flag that is true while the multi-device picker is open; onDeviceChosen and onClosed
   * clear it.
   */
  public static boolean deviceSelectionShown = false;
  /**
   * A "rotate" extra of true starts the toolbar spin; any other value ends the transfer by
   * clearing both transfer manager flags and the syncing state. An intent without the extra counts
   * as false.
   */
  private BroadcastReceiver rotateReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent != null) {
        if(intent.getBooleanExtra("rotate", false)) {
          rotateRequested = true;
          startRefreshAnimation();
        } else {
          DeviceTransferManager.getInstance().setUpdateInProgress(false);
          DeviceTransferManager.getInstance().setTransferInProgress(false);
          setSyncing(false);
          rotateRequested = false;
          stopRefreshAnimation();
        }
      }
    }
  };

  /**
   * Any broadcast on "autosync_receiver" starts a transfer; manualSyncRequested is left as it is,
   * so such a transfer is logged as automatic unless a manual one is pending.
   */
  private BroadcastReceiver autoSyncReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      if (intent != null) {
        Log.d("AutoSyncCall","InsideReceiver");
        startSyncTransfer();
      }
    }
  };
  public void setSyncing(boolean syncing) {
    this.syncing = syncing;
  }

  /**
   * Any "com.logout-broadcast" local broadcast sends the user back to sign-in, whatever the intent
   * holds.
   */
  private BroadcastReceiver logoutReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      restartToSignIn();
    }
  };

  /**
   * Skips the transaction when the dashboard is already shown. When the state is already saved it
   * commits with state loss allowed, because a plain commit would throw IllegalStateException at
   * that point.
   */
  private void showDashboard() {
    if (currentFragmentTag != null && currentFragmentTag.equals("Dashboard") ) {
      return;
    }
    if (!isFinishing()) {
      currentFragmentTag = "Dashboard";
      setActionBarTitle(getResources().getString(R.string.menu_dashboard));
      DashboardFragment dashboardFragment = new DashboardFragment();
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.replace(R.id.fragment_container, dashboardFragment, "Dashboard");
      if (!getSupportFragmentManager().isStateSaved()) {
        transaction.commit();
      } else {
        transaction.commitAllowingStateLoss();
      }
    }

  }
  /**
   * Called from the bottom bar. Popping the back stack first means entries added by showFragment
   * never survive a tab switch. Returning false for an unknown id leaves the bar's selection
   * unchanged.
   */
  private boolean handleNavigationItem(MenuItem item) {
    clearBackStack();
    AnalyticsTracker.getInstance().initPushHandling(this);
    switch (item.getItemId()) {
      case R.id.menu_dashboard:
        showDashboard();
        return true;
      case R.id.menu_help:
        showHelp();
        return true;
      case R.id.menu_profile:
        showProfile();
        return true;
      case R.id.menu_history:
        showHistory();
        return true;
      case R.id.menu_remainder:
        showReminder();
        return true;
      default:
        return false;
    }
  }

  private void showHistory() {
    if (!canCommitFragments) {
      pendingReminderNavigation = true;
      return;
    }

    // The tag check keeps a second tap on History from recreating the fragment.
    if (currentFragmentTag != null && currentFragmentTag.equals("History") ) {
      return;
    }
    currentFragmentTag = "History";
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.replace(R.id.fragment_container, HistoryFragment.newInstance(), "History");
    transaction.commit();
  }

  /**
   * Unlike showDashboard there is no tag check, so tapping Help again replaces the fragment with a
   * new instance.
   */
  private void showHelp() {
    currentFragmentTag = "HELP";
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.replace(R.id.fragment_container, HelpFragment.newInstance(), "HELP");
    transaction.commit();
  }

  /**
   * Kept in a field so selectNavItem can detach it and attach the same instance again.
   */
  BottomNavigationView.OnNavigationItemSelectedListener navigationListener =
      item -> handleNavigationItem(item);


  private void loadRotateAnimation() {
    rotateAnimation = AnimationUtils.loadAnimation(this, R.anim.rotate);
  }

  /**
   * Always replaces the container, even when Profile is already shown; onCreate also calls it to
   * open Profile after a night mode change.
   */
  private void showProfile() {
    currentFragmentTag = "PROFILE";
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.replace(R.id.fragment_container, ProfileFragment.newInstance() , "PROFILE");
    transaction.commit();
  }

  private void showReminder() {
    if (!canCommitFragments) {
      pendingReminderNavigation = true;
      return;
    }

    // Returns when Reminder is already shown, so a deferred call from onPostResume is harmless.
    if (currentFragmentTag != null && currentFragmentTag.equals("REMINDER") ) {
      return;
    }
    currentFragmentTag = "REMINDER";
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.replace(R.id.fragment_container, ReminderFragment.newInstance(), "REMINDER");
    transaction.commit();
  }

  /**
   * Unlike the tab methods, this pushes the replacement onto the back stack, so back returns to
   * the previous screen until a tab switch clears the stack.
   */
  public void showFragment(Fragment fragment, String tag) {
    currentFragmentTag = tag;
    FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
    transaction.replace(R.id.fragment_container, fragment, tag);
    transaction.addToBackStack((String) null);
    transaction.commit();
  }

  /**
   * Maps a fragment to its tab and tag, and changes the selection without running the navigation
   * handler. The fragment is then added only if it is not attached yet: a fragment restored by the
   * fragment manager just gets its tab, while a new fragment from a deep link is added to the
   * container.
   */
  public void selectTabForFragment(Fragment fragment, String tag) {
    if(fragment instanceof ReminderFragment) {
      currentFragmentTag = "REMINDER";
      selectNavItem(R.id.menu_remainder);
    } else if(fragment instanceof HistoryFragment) {
      currentFragmentTag = "History";
      selectNavItem(R.id.menu_history);
    } else if(fragment instanceof HelpFragment) {
      currentFragmentTag = "HELP";
      selectNavItem(R.id.menu_help);
    } else if(fragment instanceof ProfileFragment) {
      currentFragmentTag = "PROFILE";
      selectNavItem(R.id.menu_profile);
    } else if(fragment instanceof DashboardFragment) {
      currentFragmentTag = "Dashboard";
      selectNavItem(R.id.menu_dashboard);
    }
    if (fragment != null && !fragment.isAdded()) {
      FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
      transaction.add(R.id.fragment_container, fragment);
      transaction.commit();
    }
  }

  // Selects a tab without triggering the navigation listener
  private void selectNavItem(int itemId) {
    // setSelectedItemId would otherwise call handleNavigationItem, which clears the back stack and
    // replaces the fragment being restored.
    bottomNavigationView.setOnNavigationItemSelectedListener(null);
    bottomNavigationView.setSelectedItemId(itemId);
    bottomNavigationView.setOnNavigationItemSelectedListener(navigationListener);
  }

  public void hideStatusBar() {
    getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
        WindowManager.LayoutParams.FLAG_FULLSCREEN);
  }

  public void showStatusBar() {
    getWindow().clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
  }
  /**
   * Each fragment of one of the listed types gets its own back action, and the default back runs
   * only when no such fragment is attached. For example, with the dashboard in the container, back
   * calls cancelFragmentAction and the activity is not finished by this method.
   */
  @Override
  public void onBackPressed() {
    List<Fragment> fragmentList = getSupportFragmentManager().getFragments();
    boolean handled = false;

    for (Fragment currentFragment : fragmentList) {
      if (currentFragment != null && currentFragment instanceof DashboardFragment) {
        handled = true;
        ((DashboardFragment)currentFragment).cancelFragmentAction();
      } else if (currentFragment != null && currentFragment instanceof SleepHistoryFragment) {
        handled = true;
        ((SleepHistoryFragment)currentFragment).refreshChart();
      } else if (currentFragment != null && currentFragment instanceof ActivityHistoryFragment) {
        handled = true;
        ((ActivityHistoryFragment)currentFragment).refreshChart();
      } else if (currentFragment != null && currentFragment instanceof WeightHistoryFragment) {
        handled = true;
        ((WeightHistoryFragment)currentFragment).clearChart();
      } else if (currentFragment != null && currentFragment instanceof BloodPressureHistoryFragment) {
        handled = true;
        ((BloodPressureHistoryFragment)currentFragment).handleBack();
      }
    }

    if (!handled) {
      handleBackFallback();
    }

  }

  /**
   * Local broadcast, so only senders inside this process reach rotateReceiver.
   */
  private void registerRotateReceiver() {
    LocalBroadcastManager.getInstance(this).registerReceiver( rotateReceiver , new IntentFilter("rotate_receiver"));
  }

  @Override
  public void onPause() {
    super.onPause();
    // Cleared as early as possible, since fragment commits after the state is saved would throw.
    canCommitFragments = false;

  }

  @Override
  public void onPostResume() {
    super.onPostResume();
    // onPostResume runs after the fragments have resumed, so a deferred navigation can be
    // committed here.
    canCommitFragments = true;
    if (pendingReminderNavigation) {
      pendingReminderNavigation = false;
      showReminder();
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The layout must be set before the region redirect and the view lookups that follow.
    setContentView(R.layout.activity_home);
    RegionManager.getInstance().navigateToRegionSite(this);
    // Both view models are created before showNoInternetDialog and the observers below, which use
    // them.
    homeViewModel = ViewModelProviders.of(this).get(AppSettingsViewModel.class);
    profileViewModel = ViewModelProviders.of(this).get(ProfileFeatureViewModel.class);
    showNoInternetDialog();
    fusedLocationClient = LocationServices.getFusedLocationProviderClient(this);

    // Binding must come before setupBottomNavigation, which uses the bound bar.
    ButterKnife.bind(this);
    initBasicToolbar();

    setupBottomNavigation();
    observeReviewPrompt();
    if (shouldShowVideo()) {
      maybeShowVideo();
    }

    loadRotateAnimation();
    readDisplayMetrics();
    // Parses a fixed cutoff instant; the insight notice is shown only when the country is "JP",
    // the notice was never acknowledged and today starts before the cutoff. In every other case
    // the yesterday report check runs at once; after the notice it runs from afterInsightPopup
    // instead.
    long newRequiredTime =  DateHelper.getInstance().parseMillis("Sep 1, 2020 0:00:00", "MMM dd, yyyy h:mm:ss");
    if (AppPreferences.getInstance().getSelectedCountry().equals("JP") && !AppPreferences.getInstance().isInsightsPopup() && DateHelper.getInstance().getTodayStartMillis() < newRequiredTime)
      showInsightInfoPopup();
    else
      syncYesterdayIfNeeded();

    // A non-null bundle means the activity is being recreated, and the fragment manager has
    // already restored the container fragment.
    if (savedInstanceState != null) {
      // After a night mode change the saved tag and syncing flag are dropped and only the flag is
      // reset.
      if (AppPreferences.getInstance().isNightModeSettingsChanged()) {
        AppPreferences.getInstance().setNightModeSettingsChanged(false);
      } else {
        syncing = savedInstanceState.getBoolean("syncing", false);
        currentFragmentTag = savedInstanceState.getString("current_fragment_tag", "");
        // The fragment saved in onSaveInstanceState, which the fragment manager has restored, gets
        // its bottom tab selected without firing the navigation listener.
        selectTabForFragment(getSupportFragmentManager().getFragment(savedInstanceState, "current_fragment"), currentFragmentTag);
      }
      // A dialog restored under this tag comes back without its callback, so it is pointed at this
      // activity.
      okCancelDialog = (AppOkCancelDialogFragment) getSupportFragmentManager().findFragmentByTag("AppOkCancelDialogFragment");
      if (okCancelDialog != null) {
        okCancelDialog.setCallback(this);
      }
    } else {
      // On the first launch after an app update with a non-zero BP sync time, the BP sync time and
      // pagination key are both reset to zero; the update flag is then cleared, so this happens
      // once per update.
      if (AppPreferences.getInstance().isAppUpdated() && AppPreferences.getInstance().getLastSyncTimeBp() != 0L ) {
        AppPreferences.getInstance().setLastSyncTimeBp(0L);
        AppPreferences.getInstance().setPaginationKeyTimeBp(0L);
      }
      AppPreferences.getInstance().setAppUpdated(false);
      // Scheduling runs only on a fresh start, not on recreation.
      SyncScheduler syncScheduler = new SyncScheduler(ForesightApp.getInstance());
      syncScheduler.scheduleSync();
      // A fresh start after a night mode change opens Profile instead of the dashboard and clears
      // the flag.
      if (AppPreferences.getInstance().isNightModeSettingsChanged()) {
        showProfile();
        AppPreferences.getInstance().setNightModeSettingsChanged(false);
      } else {
        showDashboard();
      }
      startAutoSyncService();
    }
    // Must run after initBasicToolbar, because it looks up the refresh views inside the toolbar.
    applyNightMode();
    // A phone in landscape starts with the app bar hidden.
    if (!isTablet && isLandscape) {
      setAppBarVisible(false);
    }
    AppPreferences.getInstance().setLoggedIn(true);
    AppPreferences.getInstance().setInUserProfile( false);
    PushTokenManager.getInstance().refreshToken();

    // Observers are registered against this activity's lifecycle, so they stop with it.
    observeDeviceTransfer();
    AppPreferences.getInstance().setAppInBackground(false);
    registerRotateReceiver();
    registerAutoSyncReceiver();
    LocalBroadcastManager.getInstance(this).registerReceiver( logoutReceiver , new IntentFilter("com.logout-broadcast"));
    refreshInsights();
    registerGoalReceiver();

    AppPreferences.getInstance().migrateSharedEmail();
    registerRefreshReceiver();
    removeLabelPadding(bottomNavigationView);
    updatePushNotificationSetting();
    AnalyticsTracker.getInstance().setUserProperty("Language_Setting", DeviceInfo.formatLanguageTag(DeviceInfo.getCurrentLocale().toLanguageTag()));
    // A "deeplink" extra opens the first screen of that link and selects its tab; a link that
    // resolves to no fragment is ignored.
    if(getIntent() != null && getIntent().getStringExtra("deeplink") != null) {
      Fragment fragment = openDeepLink(getIntent().getStringExtra("deeplink"), null);
      if(fragment != null) {
        selectTabForFragment(fragment, "");
      }
    }
    if(getIntent() != null && getIntent().getBooleanExtra("IS_FROM_MP_PUSH", false)) {
      handlePushNotificationLaunch();
    }

    // The location prompt is shown only when a measure device is set up and fine location is
    // missing or turned off.
    if ((!ForesightUtils.hasFineLocationPermission(this) || !ForesightUtils.isLocationEnabled(this)) && DeviceSettingsBuilder.hasMeasureDevice())
      promptLocationSettings(true);

    maybeShowExternalLinkPrompt();
    checkGoogleSignIn();
    if (!AppPreferences.getInstance().isGoogleFitPermissionSleepCanceled())
      showGoogleFitPermissionPrompt();
  }

  /**
   * Does nothing while offline. Otherwise, once the force update check accepts, the checker's own
   * sync runs.
   */
  private void handlePushNotificationLaunch() {
    if(CommonUtils.isNetworkConnected(this)) {
      ForceUpdateChecker forceUpdateChecker = new ForceUpdateChecker(this);
      forceUpdateChecker.checkForceUpdate(new ForceUpdateChecker.ForceUpdateCallback() {
        @Override
        public void onAccepted() {
            forceUpdateChecker.checkAndSync();
        }
      }, AppPreferences.getInstance().getSelectedCountry());
    }
  }

  /**
   * The reported flag is true only when the system allows notifications and the app setting is on.
   */
  private void updatePushNotificationSetting() {
    AppSettings settings = homeViewModel.getAppSettings();
    AnalyticsTracker.getInstance().setUserFlag("Push_Notification_Setting",
        NotificationManagerCompat.from(this).areNotificationsEnabled() && settings.isNotificationEnabled());
  }

  /**
   * Acknowledging the notice by any button or by closing marks it as shown, so the check in
   * onCreate skips it afterwards.
   */
  private void showInsightInfoPopup() {

    AppOkCancelDialogFragment dialog = AppOkCancelDialogFragment.newInstanceWithMessage(getString(R.string.insight_title_info), getString(R.string.insight_message_info),
        getString(R.string.details_btn_label), getString(R.string.close_btn_label),"INSIGHT_INFO_POPUP");
    dialog.show(getSupportFragmentManager(), "");
    dialog.setCallback(new AppOkCancelDialogFragment.DialogCallback() {
      @Override
      public void onOkClick(String text) {
        CommonUtils.openUrl(HomeActivity.this, "https://www.faq.example/faq/show/17378?site_domain=app");
        afterInsightPopup(true);
      }

      @Override
      public void onCancelClick(String text) {
        afterInsightPopup(false);
      }

      @Override
      public void onCloseClick() {
        afterInsightPopup(false);
      }
    });
  }

  /**
   * After Details the report check waits 1000 ms, giving the browser time to open before the daily
   * report screen can appear.
   */
  private void afterInsightPopup(boolean isDetailsClicked) {
    AppPreferences.getInstance().setInsightsPopup(true);
    if (isDetailsClicked) {
      new android.os.Handler().postDelayed(this::syncYesterdayIfNeeded, 1000L);
    } else {
      syncYesterdayIfNeeded();
    }
  }

  /**
   * Starts the auto-sync service when a measure device is configured and stops it otherwise; the
   * "is_pair_flow" extra, false when absent, is passed through.
   */
  private void startAutoSyncService() {
    if(DeviceSettingsBuilder.hasMeasureDevice()) {
      boolean isPairFlow = getIntent() != null ? getIntent().getBooleanExtra("is_pair_flow", false) : false;
      AutoSyncForegroundService.startAutoSync(this, isPairFlow);
    } else {
      AutoSyncForegroundService.stopAutoSync(this);
    }
  }

  private boolean shouldShowVideo() {
    boolean showVideo = getIntent() != null && getIntent().getBooleanExtra("show_video", false);

    return showVideo ;
  }

  /**
   * Shown only while offline and with the feature enabled. The dialog cannot be cancelled by back
   * or an outside tap, and on a phone the activity is locked to portrait with the lock recorded in
   * persistence.
   */
  private void showNoInternetDialog() {
    if (!CommonUtils.isNetworkConnected(this) && profileViewModel.isFeatureEnabled()) {
       AppOkDialogFragment okDialogFragment = AppOkDialogFragment.newInstance(getString(R.string.error_code_no_internet_connection), "" + getString(R.string.def_ok), "");
      okDialogFragment.setCancelable(false);
      okDialogFragment.show(getSupportFragmentManager(), "");
      if (!getResources().getBoolean(R.bool.is_tablet)) {
        DataManager.getInstance(this).getPersistenceServices().setBool("IS_FORCED_POTRAIT_ORIENTATION", true);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
      }
    }
  }

  private void registerAutoSyncReceiver() {
    LocalBroadcastManager.getInstance(this).registerReceiver( autoSyncReceiver , new IntentFilter("autosync_receiver"));
  }

  /**
   * True from the start of a transfer until a result, a "rotate" false broadcast or a rejected
   * transfer; onRefreshClicked ignores taps while it is set, and it survives recreation.
   */
  private boolean syncing = false;

  /**
   * Sync results go to onError, and busy updates ask the fragments to refresh.
   */
  private void observeDeviceTransfer() {
    homeViewModel.observeSyncResult().observe(this, this::onError);
    homeViewModel.getBusyLiveData().observe(this, this::onRefreshRequested);
  }

  /**
   * The animation stops even for a null result, but only a non-null result finishes the transfer.
   */
  private void onError(ApiResult result) {
    stopRefreshAnimation();
    if (result != null) {
      onTransferFinished(result.isSuccess(), result.getMessage());
    }
  }

  /**
   * The busy value is not read; every emission posts true.
   */
  private void onRefreshRequested(Boolean shouldShow) {
    refreshLiveData.postValue(true);
  }

  /**
   * Success is logged in every case, but the success dialog and the auto-sync restart happen only
   * for a manual transfer. A failure dialog appears only for a manual transfer whose view model
   * device map is non-empty. The manual flag is reset in all paths.
   */
  private void onTransferFinished(Boolean isSuccess, String message) {
    setSyncing(false);
    if (isSuccess) {
      AnalyticsTracker.getInstance().trackTransferError("DEVICE_TRANSFER_DATA_SUCCESSFUL",message,null);
      if (manualSyncRequested)
      {
        showSyncSuccess();
        AutoSyncForegroundService.startAutoSync(this, true);
      }
    } else {
      if (manualSyncRequested && homeViewModel.getDeviceMap() != null && homeViewModel.getDeviceMap().size() > 0) {
        syncResults = homeViewModel.getDeviceMap();
        showSyncFailureDialog();
      }
    }
    manualSyncRequested = false;
  }

  /**
   * Without a signed-in Google account, the stored Google Fit preference is turned off.
   */
  private void checkGoogleSignIn() {
    if (GoogleSignIn.getLastSignedInAccount(this) == null) {
      AppPreferences.getInstance().setGoogleFit(false);
    }
  }

  /**
   * Shown only for a signed-in account with Google Fit on, no sleep permission yet and a supported
   * region. Cancel or close records the refusal, and onCreate then never asks again.
   */
  private void showGoogleFitPermissionPrompt() {
    String permissionsMessage = ForesightUtils.replaceAppName(this, getString(R.string.google_fit_permission_prompt_message));
    if (GoogleSignIn.getLastSignedInAccount(this) != null) {
      if (AppPreferences.getInstance().isGoogleFit() &&  !hasGoogleFitPermission()
          && homeViewModel.isRegionSupported()) {
        // The bullet character puts the sleep permission on its own line under the prompt.
        String message = permissionsMessage + "\n\n\u2022 " + getString(R.string.google_fit_permission_sleep_data);
        AppOkCancelDialogFragment dialog = AppOkCancelDialogFragment.newInstanceWithMessage("", message, getString(R.string.def_accept_label), getString(R.string.def_cancel),"");
        dialog.setGravity(Gravity.START);
        // Shown under the same tag that onCreate looks up after recreation.
        dialog.show(getSupportFragmentManager(), "AppOkCancelDialogFragment");
        dialog.setCallback(new AppOkCancelDialogFragment.DialogCallback() {
          @Override
          public void onOkClick(String regionCode) {
            requestGoogleFitPermission();
          }

          @Override
          public void onCancelClick(String regionCode) {
            AppPreferences.getInstance().setGoogleFitPermissionSleepCanceled(true);
          }

          @Override
          public void onCloseClick() {
            AppPreferences.getInstance().setGoogleFitPermissionSleepCanceled(true);
          }
        });
        if (!getResources().getBoolean(R.bool.is_tablet)) {
          DataManager.getInstance(this).getPersistenceServices().setBool("IS_FORCED_POTRAIT_ORIENTATION", true);
          setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
      }
    }
  }

  /**
   * Request code 1 comes back in onActivityResult, which forwards it to the fragment in the
   * container.
   */
  private void requestGoogleFitPermission() {
    FitnessOptions.Builder optionsBuilder = FitnessOptions.builder();
    optionsBuilder.addDataType(DataType.TYPE_SLEEP_SEGMENT, 1);
    GoogleSignIn.requestPermissions(
        this,
        1,
        GoogleSignIn.getLastSignedInAccount(this),
        optionsBuilder.build());
  }

  /**
   * Builds the same option set as requestGoogleFitPermission, so the check matches what was
   * requested.
   */
  private boolean hasGoogleFitPermission() {
    return GoogleSignIn.hasPermissions(GoogleSignIn.getLastSignedInAccount(this),
        FitnessOptions.builder().addDataType(DataType.TYPE_SLEEP_SEGMENT, 1)
            .build());
  }

  private void showSyncFailureDialog() {
    // Example: one failed device whose key is one of the listed keys gives the message dialog; two
    // failed devices with two active devices give the retry dialog.
    String errorMsgStr = ForesightUtils.buildSyncErrorMessage(this, syncResults);
    // A single failure, or a single active device, combined with one of these error keys, gets an
    // information-only dialog. Every other failure gets a retry dialog whose OK button calls
    // onOkClick on this activity.
    if ((Long.valueOf(homeViewModel.getActiveDeviceCount()) == 1 || syncResults.size() == 1)
        && (syncResults.containsKey("336") || syncResults.containsKey("592") || syncResults.containsKey("80"))) {

      // The first key is the first one inserted, because the map is a LinkedHashMap. Outside the
      // US region the device's error code is appended, and parseInt throws NumberFormatException
      // if that code is not numeric.
      ArrayList<String> keysList = new ArrayList<>(syncResults.keySet());
      if(!RegionManager.getInstance().isUsRegion() && syncResults.get(keysList.get(0))!= null && syncResults.get(keysList.get(0)).getErrorCode() != null) {
        AppMessageDialogFragment syncFailureDialog = AppMessageDialogFragment.newInstance(
            getString(R.string.dashboard_dialog_sync_unsuccessful_message), String.format("%s %s", errorMsgStr, getString(R.string.error_code, Integer.parseInt(syncResults.get(keysList.get(0)).getErrorCode()))), 0);
        syncFailureDialog.show(getSupportFragmentManager(), "");
      } else {
        AppMessageDialogFragment syncFailureDialog = AppMessageDialogFragment.newInstance(
            getString(R.string.dashboard_dialog_sync_unsuccessful_message), errorMsgStr, 0);
        syncFailureDialog.show(getSupportFragmentManager(), "");

      }

    } else {
      String canceltext = getString(R.string.def_cancel);
      String acceptText = getString(R.string.def_try_again);
      // The retry dialog uses this activity as its callback, so Try again calls onOkClick, which
      // retries the failed device.
      AppOkCancelDialogFragment dialog = AppOkCancelDialogFragment.newInstanceWithMessage(getString(R.string.dashboard_dialog_sync_unsuccessful_message), errorMsgStr, acceptText, canceltext,"");
      dialog.setGravity(Gravity.START);
      dialog.show(getSupportFragmentManager(), "AppOkCancelDialogFragment");
      dialog.setCallback(this);
    }
    // Each result dialog locks a phone to portrait and records the lock in persistence.
    if (!getResources().getBoolean(R.bool.is_tablet)) {
      DataManager.getInstance(this).getPersistenceServices().setBool("IS_FORCED_POTRAIT_ORIENTATION", true);
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
  }

  @Override
  protected void onDestroy() {
    // Events are flushed before the activity is torn down.
    AnalyticsTracker.getInstance().flushEvents();
    super.onDestroy();
    resumed = false;
    // Marks the app as in the background, the opposite of the flag set in onCreate.
    AppPreferences.getInstance().setAppInBackground(true);
    // The six receivers are unregistered in one try block: an exception stops the remaining calls
    // and is ignored.
    try {
      LocalBroadcastManager.getInstance(this).unregisterReceiver( rotateReceiver);
      LocalBroadcastManager.getInstance(this).unregisterReceiver( autoSyncReceiver);
      LocalBroadcastManager.getInstance(this).unregisterReceiver( logoutReceiver);
      LocalBroadcastManager.getInstance(this).unregisterReceiver( refreshReceiver);
      unregisterReceiver(insightsReceiver);
      unregisterReceiver(goalReceiver);

    } catch (Exception e) {}
  }

  /**
   * Runs only when the view model flag is off and the video has not been played. With the display
   * flag set, the user is asked once; otherwise the video opens at once.
   */
  private void maybeShowVideo() {
    if (!homeViewModel.isEnabled() && !AppPreferences.getInstance().isFirstTimeVideoPlayed()) {
      if (RegionManager.isDisplayFlagO()) {
        if (!AppPreferences.getInstance().isFirstTimeSkipAlertShown()) {
          askToShowVideo();
        }
      } else {
        openFirstUserVideo();
      }
    }
  }

  private void openFirstUserVideo() {
    startActivity(new Intent(this, FirstUserVideoActivity.class));
  }

  /**
   * The alert is marked shown before it appears, so it is never asked again whatever the answer.
   */
  private void askToShowVideo() {
    AppPreferences.getInstance().setFirstTimeSkipAlertShown(true);
    CommonUtils.showOkCancelDialog(getString(R.string.dashboard_dialog_show_video_text),
        getString(R.string.def_yes),
        getString(R.string.dashboard_dialog_no_may_be_later_label),
        this, new AppOkCancelDialogFragment.DialogCallback() {
          @Override
          public void onOkClick(String regionCode) {
            homeViewModel.setEnabled(true);
            openFirstUserVideo();
          }

          @Override
          public void onCancelClick(String regionCode) {
            AppPreferences.getInstance().setFirstTimeVideoPlayed(false);
            homeViewModel.setEnabled(false);
          }

          @Override
          public void onCloseClick() {
            AppPreferences.getInstance().setFirstTimeVideoPlayed(false);
            homeViewModel.setEnabled(false);
          }
        }, false);
  }

  /**
   * Formats yesterday in the default time zone as "dd-MM-yyyy" and stores it. When the stored
   * value already matches, nothing happens, so the report flow runs at most once per calendar day.
   */
  private void syncYesterdayIfNeeded() {
    Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
    calendar.add(Calendar.DAY_OF_YEAR, -1);
    String dailyReportDate = DateHelper.getInstance().formatDate("dd-MM-yyyy", calendar.getTimeInMillis());
    if (!AppPreferences.getInstance().getDailyReportDate().equals(dailyReportDate)) {
      AppPreferences.getInstance().setDailyReportDate(dailyReportDate);
      // Observers are attached before scanning starts so the first values are not missed.
      observeSyncData();
      homeViewModel.startScanning();
    }
  }

  /**
   * The chain is: trend values are stored and a sync is requested, the count value sets the end
   * time and stops scanning, and the last sync value sets the start time and can open the report.
   */
  private void observeSyncData() {
    homeViewModel.getTrendLiveData().observe(this, this::onDailyValues);
    homeViewModel.getCountLiveData().observe(this, this::onDateSelected);
    homeViewModel.getLastSyncLiveData().observe(this, this::onDailyReportRequested);
  }

  private void onDailyValues(float[] dailyValues) {
    homeViewModel.setSensorValues(dailyValues);
    homeViewModel.requestSync();
  }

  private void onDateSelected(Long endTime) {
    homeViewModel.setEndTime(endTime);
    homeViewModel.stopScanning();
  }

  /**
   * Because && binds tighter than ||, the report opens when both of the first two values are
   * non-zero, or the start is non-zero, or the end is non-zero. Example: values {0, 5} with start
   * 0 and end 0 open nothing.
   */
  private void onDailyReportRequested(Long startTime) {
    homeViewModel.setStartTime(startTime);
    if (homeViewModel.getSensorValues()[0] != 0.0F && homeViewModel.getSensorValues()[1] != 0.0F || homeViewModel.getStartTime().longValue() != 0L || homeViewModel.getEndTime().longValue() != 0L) {
      openDailyReport(homeViewModel.getSensorValues(), homeViewModel.getStartTime(), homeViewModel.getEndTime());
    }
  }

  /**
   * Phones get the phone report screen and other devices the tablet one, with the same arguments.
   */
  private void openDailyReport(float[] dailyValues, Long startTime, Long endTime) {
    if (isPhone())
      DailyReportActivity.start(this, dailyValues, startTime, endTime);
    else
      DailyReportActivityTablet.startTablet(this, dailyValues, startTime, endTime);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // These keys are read back in onCreate when the activity is recreated.
    outState.putString("current_fragment_tag", currentFragmentTag);
    outState.putBoolean("syncing", syncing);
    // Save the fragment's instance
    if (getSupportFragmentManager() != null) {
      Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);

      if (fragment != null) {
        // putFragment stores a reference that getFragment in onCreate resolves to the restored
        // instance.
        getSupportFragmentManager().putFragment(outState, "current_fragment", fragment);
      }
    }
  }

  /**
   * The menu is inflated before the listener is attached.
   */
  private void setupBottomNavigation() {
    loadBottomNavigationMenu();
    bottomNavigationView.setItemBackgroundResource(R.drawable.bottom_navigation_background_selector);
    bottomNavigationView.setOnNavigationItemSelectedListener(navigationListener);
  }

  /**
   * "JP" gets its own menu. When no country is stored no menu is inflated, and the bar stays
   * empty.
   */
  private void loadBottomNavigationMenu() {
    if (AppPreferences.getInstance().getSelectedCountry() != null) {
      switch (AppPreferences.getInstance().getSelectedCountry()) {
        case "JP":
          bottomNavigationView.inflateMenu(R.menu.bottom_navigation_jp);
          break;
        default:
          bottomNavigationView.inflateMenu(R.menu.bottom_navigation);

          break;
      }
    }

  }

  /**
   * Home's own toolbar again after a screen that showed its action button (add reading, scene):
   * the action button hides and the sync button shows.
   */
  public void resetToolbar() {
    setSkipButtonVisible(false);
    setRefreshVisible(true);
  }

  /**
   * The FAQ list's toolbar button, which opens the full FAQ page given.
   */
  public void showFaqButton(boolean show, String faqUrl) {
    setSkipButtonVisible(show);
    if (show) {
      setSkipButtonText(getString(R.string.help_option_faqs_name));
      setSkipButtonEnabled(true);
      // Each call with show true replaces the click listener, so the button opens the latest URL
      // given.
      getSkipButton().setOnClickListener(view -> CommonUtils.openUrl(this, faqUrl));
    }
  }

  public void setActionBarTitle(String title) {
    setTitleText(title);
  }

  /**
   * Shows the up arrow and widens the title margin to leave room for it; does nothing without an
   * action bar.
   */
  public void enableToolbarNavigation() {
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayShowHomeEnabled(true);
      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
      setWideTitleMargin();
    }
  }

  /**
   * Reverses enableToolbarNavigation.
   */
  public void disableToolbarNavigation() {
    if (getSupportActionBar() != null) {
      getSupportActionBar().setDisplayShowHomeEnabled(false);
      getSupportActionBar().setDisplayHomeAsUpEnabled(false);
      resetTitleMargin();
    }
  }

  /**
   * popBackStack is asynchronous, so the entry count does not drop during the loop; one pop is
   * queued for each entry present at the start.
   */
  private void clearBackStack() {
    FragmentManager manager = getSupportFragmentManager();
    for (int i = 0; i < manager.getBackStackEntryCount(); i++) {
      manager.popBackStack();
    }
  }

  @Override
  protected void onResume() {
    super.onResume();
    // Push handling is set up again on every resume, as it is on each tab switch.
    resumed = true;
    AnalyticsTracker.getInstance().initPushHandling(this);
  }

  // Looks up the toolbar refresh views if needed and wires the refresh click
  private void applyNightMode() {
    if (getRefreshIcon() == null && toolbarView != null) {
      refreshIcon = (AppCompatImageView) toolbarView.findViewById(R.id.iv_refresh);
    }
    if (getRefreshLayout() == null && toolbarView != null) {
      refreshLayout = (LinearLayout) toolbarView.findViewById(R.id.linear_refresh);
    }
    if (getRefreshLayout() != null) {
      // The click is ignored while a transfer is running.
      getRefreshLayout().setOnClickListener(view -> onRefreshClicked(view));
    }
  }

  /**
   * With more than one connected device a picker opens, and a single device syncs at once. While
   * fine location is missing or off and a device is connected, the location prompt comes first and
   * nothing syncs.
   */
  private void onRefreshClicked(View view) {
    if (!syncing) {
      if ((!ForesightUtils.hasFineLocationPermission(this) || !ForesightUtils.isLocationEnabled(this)) && !homeViewModel.getConnectedDevices().isEmpty()) {
        promptLocationSettings(true);
        return;
      }
      // Each connected device is copied into a picker row. Its image and display name come from
      // the first entry whose group id matches, and telehealth devices match on either the primary
      // or the secondary group key.
      if (homeViewModel.getConnectedDevices().size() > 1) {
        deviceSelectionShown = true;
        ArrayList<AppSettings2> devices = new ArrayList<>();
        List<PairedDevice> pairedDevices = ForesightUtils.loadPairingDevices(ForesightApp.getInstance());
        List<TeleHealthDevice> telehealthDevices = ForesightUtils.loadTeleHealthDevices(ForesightApp.getInstance());
        for (int i = 0; i < homeViewModel.getConnectedDevices().size(); i++) {
          AppSettings2 device = new AppSettings2();
          device.setLocalName(homeViewModel.getConnectedDevices().get(i).getLocalName());
          device.setUuid(homeViewModel.getConnectedDevices().get(i).getUuid());
          device.setTelehealth(homeViewModel.getConnectedDevices().get(i).isTelehealth());
          device.setUserNumber(homeViewModel.getConnectedDevices().get(i).getUserNumberInDevice());
          if (device.isTelehealth()) {
            if (telehealthDevices != null && telehealthDevices.size() > 0) {
              for (TeleHealthDevice teleHealthDevice : telehealthDevices) {
                if (teleHealthDevice.getDeviceGroupIncludedGroupIDKey().equals(ForesightUtils.getDeviceGroupId(device.getLocalName())) ||
                    teleHealthDevice.getSecondaryDeviceGroupIncludedGroupIDKey().equals(ForesightUtils.getDeviceGroupId(device.getLocalName()))) {
                  // getIdentifier returns 0 when no drawable has that name; a device with no
                  // matching entry keeps no image or name.
                  device.setImageResId(getResources().getIdentifier(teleHealthDevice.getIntroductionImage(), "drawable", getPackageName()));
                  device.setDeviceName(teleHealthDevice.getDisplayName());
                  break;
                }
              }
            }
          } else if (pairedDevices != null && pairedDevices.size() > 0) {
            for (PairedDevice pairedDevice : pairedDevices) {
              if (pairedDevice.getGroupId().equals(ForesightUtils.getDeviceGroupId(device.getLocalName()))) {
                device.setImageResId(getResources().getIdentifier(pairedDevice.getImageName(), "drawable", getPackageName()));
                device.setDeviceName(pairedDevice.getDisplayName());
                break;
              }
            }
          }
          devices.add(device);
        }
        DialogSelectionSyncFragment selectionDialog = DialogSelectionSyncFragment.newInstance(getString(R.string.dashboard_select_device_sync), devices);
        selectionDialog.setCancelable(true);
        selectionDialog.setListener(this);
        selectionDialog.show(getSupportFragmentManager(), "DialogSyncFragment");
      } else {
        startSyncFlow();
      }
    }
  }

  /**
   * The retry button of the failure dialog. One settings object is filled for each failed key that
   * matches a connected device, ignoring case; later matches overwrite earlier ones, so the last
   * failed key with a match decides the device. With no match an empty object is passed.
   */
  @Override
  public void onOkClick(String regionCode) {
    manualSyncRequested = true;
    AppSettings2 appSettings = new AppSettings2();
    List<PairedDevice> pairedUsers = ForesightUtils.loadPairingDevices(ForesightApp.getInstance());
    List<TeleHealthDevice> telehealthDevices = ForesightUtils.loadTeleHealthDevices(ForesightApp.getInstance());
    ArrayList<String> failedDevices = new ArrayList<>();
    if (syncResults != null && !syncResults.isEmpty()) {
      for (Map.Entry<String, DeviceError> entry : syncResults.entrySet()) {
        failedDevices.add(entry.getKey());
      }
    }
      for (String token : failedDevices) {
        for (int i = 0; i < homeViewModel.getConnectedDevices().size(); i++) {
          ConnectedDeviceData data = homeViewModel.getConnectedDevices().get(i);
          if (ForesightUtils.getDeviceGroupId(data.getLocalName()).equalsIgnoreCase(token)) {
            appSettings.setLocalName(data.getLocalName());
            appSettings.setUuid(data.getUuid());
            appSettings.setTelehealth(data.isTelehealth());
            appSettings.setUserNumber(data.getUserNumberInDevice());
            if (appSettings.isTelehealth() ) {
              if (telehealthDevices != null && telehealthDevices.size() > 0) {
                for (TeleHealthDevice teleHealthDevice : telehealthDevices) {
                  if (teleHealthDevice.getDeviceGroupIncludedGroupIDKey().equals(ForesightUtils.getDeviceGroupId(appSettings.getLocalName())) ||
                      teleHealthDevice.getSecondaryDeviceGroupIncludedGroupIDKey().equals(ForesightUtils.getDeviceGroupId(appSettings.getLocalName()))) {
                    appSettings.setDeviceName(teleHealthDevice.getDisplayName());
                    break;
                  }

                }
              }
            } else {
              if (pairedUsers != null && pairedUsers.size() > 0) {
                for (PairedDevice pairedUser : pairedUsers) {
                  if (pairedUser.getGroupId().equals(ForesightUtils.getDeviceGroupId(appSettings.getLocalName()))) {
                    appSettings.setDeviceName(pairedUser.getDisplayName());
                    break;
                  }
                }
              }
            }
            // Stops at the first connected device with this group id.
            break;
          }
        }
      }
    // The retry is marked manual above, so its result shows a dialog again.
    homeViewModel.enableSync(appSettings);

    a_2.b("Transfer", "Restart Manual Transfer");
  }

  @Override
  public void onCancelClick(String regionCode) {
  }

  @Override
  public void onCloseClick() {
  }

  /**
   * Only a weight history fragment in the container gets the legend change; any other fragment
   * ignores it.
   */
  @Override
  public void onMuscleFatChanged(boolean isChecked) {
    if (getSupportFragmentManager().findFragmentById(R.id.fragment_container) instanceof WeightHistoryFragment) {
      ((WeightHistoryFragment) getSupportFragmentManager().findFragmentById(R.id.fragment_container)).setLegendVisibility(isChecked);
    }
  }

  /**
   * The chosen device is kept for startSync. Without location, a setup with no measure device
   * syncs anyway; otherwise the location prompt is shown and nothing syncs.
   */
  @Override
  public void onDeviceChosen(AppSettings2 appSettings) {
    deviceSelectionShown = false;
    selectedDevice = appSettings;
    if (!ForesightUtils.hasFineLocationPermission(this) || !ForesightUtils.isLocationEnabled(this)) {
      if (!DeviceSettingsBuilder.hasMeasureDevice())
        startSyncFlow();
      else
        promptLocationSettings(true);
    } else {
      startSyncFlow();
    }
  }

  /**
   * Dismissing the picker clears the choice, so a later startSync passes null.
   */
  @Override
  public void onClosed() {
    deviceSelectionShown = false;
    selectedDevice = null;
  }

  /**
   * A running auto-sync service is started again in its manual mode before the transfer, when a
   * measure device exists.
   */
  private void startSyncFlow() {
    if (AutoSyncForegroundService.running && DeviceSettingsBuilder.hasMeasureDevice()) {
      AutoSyncForegroundService.startAutoSync(this, true);
    }
    manualSyncRequested = true;
    startSyncTransfer();
  }

  /**
   * Phones are locked to portrait; other devices follow the user's rotation setting.
   */
  public void applyDefaultOrientation() {
    if (isPhone()) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    } else {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    }
  }

  /**
   * Only phones are unlocked, since other devices never lock.
   */
  public void unlockOrientation() {
    if (isPhone()) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_USER);
    }
  }

  /**
   * Logs the dashboard tab's sync event, then marks syncing and spins the icon before the checks,
   * undoing both when the transfer cannot start. Example: an automatic transfer with an empty
   * transfer list stops silently, while a manual one with no connected device opens the connected
   * devices screen instead.
   */
  private void startSyncTransfer() {

    if (DashboardFragment.currentTab != null) {
      if (DashboardFragment.currentTab.equalsIgnoreCase("BLOOD PRESSURE")) {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_BP", "DASHBOARD_BP_SYNC_ACTION");
      } else if (DashboardFragment.currentTab.equalsIgnoreCase("ACTIVITY")) {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_ACTIVITY", "DASHBOARD_ACTIVITY_SYNC_ACTION");
      } else if (DashboardFragment.currentTab.equalsIgnoreCase("SLEEP")) {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_SLEEP", "DASHBOARD_SLEEP_SYNC_ACTION");
      } else if (DashboardFragment.currentTab.equalsIgnoreCase("WEIGHT")) {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "DASHBOARD_WEIGHT", "DASHBOARD_WEIGHT_SYNC_ACTION");
      }
    }

    if (manualSyncRequested) {
      a_2.b("Transfer", "Manual data transfer initiated from Dashboard");
    } else {
      a_2.b("Transfer", "Auto data transfer initiated from Dashboard");
    }
    syncing = true;
    startRefreshAnimation();

    if (!homeViewModel.hasConnectedDevice() || !(manualSyncRequested || DeviceSettingsBuilder.buildTransferList(true, false).size() > 0) ) {
      if (!isFinishing())  {
        a_2.b("Transfer", "Transfer rejected - No device for transfer");

        stopRefreshAnimation();
        syncing = false;
        if (manualSyncRequested) {
          manualSyncRequested = false;
          startActivity(isPhone() ? new Intent(this, ActivityConnectedDevices.class)
              : new Intent(this, ActivityConnectedDevicesTablet.class));
        }
      }
    } else {
      // When the transfer manager reports state 1, the transfer flags are reset and the transfer
      // stops. A manual transfer then shows the Bluetooth error, with an error code outside the US
      // region.
      if ((DeviceTransferManager.getInstance().getConnectionState() == 1) && !isFinishing()) {
        DeviceTransferManager.getInstance().setUpdateInProgress(false);
        DeviceTransferManager.getInstance().setTransferInProgress(false);
        setSyncing(false);
        stopRefreshAnimation();
        a_2.b("Transfer", "Error - No BLE Connectivity");

        if (manualSyncRequested) {
          if (RegionManager.getInstance().isUsRegion()) {
            CommonUtils.showOkDialog(this, ForesightUtils.replaceAppName(this, getString(R.string.bluetooth_connectivity_error_message)), null);
          } else {
            CommonUtils.showOkDialog(this, String.format("%s %s", ForesightUtils.replaceAppName(this, getString(R.string.bluetooth_connectivity_error_message)), getString(R.string.error_code, Integer.parseInt("6016"))), null);
          }
          if (!getResources().getBoolean(R.bool.is_tablet)) {
            DataManager.getInstance(this).getPersistenceServices().setBool("IS_FORCED_POTRAIT_ORIENTATION", true);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
          }
          manualSyncRequested = false;
        }

      } else {
        // Every check has passed; the view model starts the transfer with the chosen device and
        // the manual flag.
        startSync();
      }
    }
  }

  public void openBpUnderstanding() {
    startActivity(isPhone() ? new Intent(this, UnderstandingBpReadingActivity.class)
        : new Intent(this, UnderstandingBpReadingActivityTablet.class));
  }

  public void openWeightUnderstanding() {
    startActivity(isPhone() ? new Intent(this, UnderstandWeightReadingActivity.class)
        : new Intent(this, UnderstandWeightReadingActivityTablet.class));
  }

  /**
   * NEW_TASK with CLEAR_TASK removes every activity in the task, leaving Home as its only screen.
   */
  public static void startHome(android.app.Activity activity) {
    Intent home = new Intent(activity, HomeActivity.class);
    home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    activity.startActivity(home);
  }

  /**
   * Enabling hides the bottom bar, the status bar, the app bar and the dashboard container;
   * disabling shows all four again.
   */
  public void setImmersiveMode(boolean enable) {
    if (enable) {
      setBottomNavVisibility(View.GONE);
      setFullScreen(true);
      setAppBarVisible(false);
      setDashboardVisible(false);
    } else {
      setBottomNavVisibility(View.VISIBLE);
      setFullScreen(false);
      setAppBarVisible(true);
      setDashboardVisible(true);
    }
  }

  private void setBottomNavVisibility(int visibilityType) {
    getBottomNavigationView().setVisibility(visibilityType);
  }

  private void setFullScreen(boolean enable) {
    if (enable) {
      hideStatusBar();
    } else {
      showStatusBar();
    }
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Code 1 is the Google Fit permission request. Code 11 recreates the activity after a night
    // mode change and then also forwards the result; both forward to the fragment currently in the
    // container.
    if (requestCode == 1) {
      getSupportFragmentManager().findFragmentById(R.id.fragment_container).onActivityResult(requestCode, resultCode, data);
    } else if (requestCode == 11) {
      if (AppPreferences.getInstance().isNightModeSettingsChanged()) {
        recreate();
      }
      getSupportFragmentManager().findFragmentById(R.id.fragment_container).onActivityResult(requestCode, resultCode, data);

    }
  }

  public void setAppBarVisible(boolean visible) {
    if (visible) {
      getAppBarLayout().setVisibility(View.VISIBLE);
    } else {
      getAppBarLayout().setVisibility(View.GONE);
    }
  }

  /**
   * Only a dashboard fragment in the container is affected; any other fragment is left as it is.
   */
  public void setDashboardVisible(boolean enable) {
    Fragment fragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    if (fragment instanceof DashboardFragment) {
      ((DashboardFragment) fragment).setContainerVisibility(enable ? View.VISIBLE : View.GONE);
    }
  }

  /**
   * selectedDevice is null unless the picker chose one, as in the single-device path.
   */
  public void startSync() {
    homeViewModel.enableSyncWithSettings(selectedDevice, manualSyncRequested);
  }

  /**
   * Lists the device names and count from the view model in the message, and locks a phone to
   * portrait like the failure dialogs.
   */
  private void showSyncSuccess() {
    long deviceCount = homeViewModel.getActiveDeviceCount();
    String dateTimeStamp = ForesightUtils.getSyncReadingsMessage(this, homeViewModel.getDeviceNames(), deviceCount);
    AppMessageDialogFragment syncSuccessDialog = AppMessageDialogFragment.newInstance(
        getString(R.string.dashboard_dialog_sync_successful_message), dateTimeStamp, 0);
    syncSuccessDialog.show(getSupportFragmentManager(), "");

    if (!getResources().getBoolean(R.bool.is_tablet)) {
      DataManager.getInstance(this).getPersistenceServices().setBool("IS_FORCED_POTRAIT_ORIENTATION", true);
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
    }
  }

  public void hideBottomNavigation() {
    if (bottomNavigationView != null) {
      bottomNavigationView.setVisibility(View.GONE);
    }
  }

  /**
   * The animation runs only while the refresh icon exists and is visible, so calls with a hidden
   * toolbar icon have no effect.
   */
  public void startRefreshAnimation() {
    if (getRefreshIcon() != null && getRefreshIcon().getVisibility() == View.VISIBLE) {
      getRefreshIcon().startAnimation(rotateAnimation);
    }
  }

  public void stopRefreshAnimation() {
    if (getRefreshIcon() != null && getRefreshIcon().getVisibility() == View.VISIBLE) {
      getRefreshIcon().clearAnimation();
    }
  }

  /**
   * A bottom bar hidden by immersive mode or hideBottomNavigation is shown again before the
   * default back handling.
   */
  public void handleBackFallback() {
    if (getBottomNavigationView().getVisibility() == View.GONE)
      getBottomNavigationView().setVisibility(View.VISIBLE);
    super.onBackPressed();
  }

  /**
   * A push message (PushListenerService) fetches new insights; the next insights screen opened
   * from the dashboard then asks the backend again instead of showing the stored ones.
   */
  private BroadcastReceiver insightsReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      AppPreferences.getInstance().setInsightUpdateNeeded(true);
    }
  };

  /**
   * Registered as not exported, so only broadcasts from this app reach it; onDestroy unregisters
   * it.
   */
  private void refreshInsights() {
    ContextCompat.registerReceiver(this, insightsReceiver, new IntentFilter("com.elvodor.foresight.pushnotification"), ContextCompat.RECEIVER_NOT_EXPORTED);
  }

  /**
   * GoalAchievedTask sends this broadcast when the step goal is reached while the app is in the
   * foreground; the goal reached screen opens over Home.
   */
  private BroadcastReceiver goalReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      startActivity(isPhone() ? new Intent(HomeActivity.this, GoalReachedActivity.class)
          : new Intent(HomeActivity.this, GoalReachedActivityTablet.class));
    }
  };

  private void registerGoalReceiver() {
    // Not exported, like the insights receiver.
    ContextCompat.registerReceiver(this, goalReceiver, new IntentFilter("com.elvodor.foresight.reciever.goalAchieved"), ContextCompat.RECEIVER_NOT_EXPORTED);
  }

  /**
   * Fragments watching getRefreshLiveData reload their data when a REFRESH_SYNCED_DATA broadcast
   * arrives.
   */
  private void registerRefreshReceiver() {
    LocalBroadcastManager.getInstance(this).registerReceiver( refreshReceiver ,
        new IntentFilter("REFRESH_SYNCED_DATA"));
  }
  private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
    @Override
    public void onReceive(Context context, Intent intent) {
      refreshLiveData.postValue(true);
    }
  };

  /**
   * Every emission shows the review dialog, whatever the value; the value is passed on but not
   * read.
   */
  private void observeReviewPrompt() {
    homeViewModel.getSyncStatusLiveData().observe(this, isExists -> showAppStoreReviewPrompt(isExists));
  }

  /**
   * Any answer or closing marks the review as done.
   */
  private void showAppStoreReviewPrompt(Boolean isExists) {
    CommonUtils.showOkCancelDialog(getString(R.string.app_store_review_title),
        getString(R.string.def_yes), getString(R.string.def_no), this, new AppOkCancelDialogFragment.DialogCallback() {
          @Override
          public void onOkClick(String text) {
            openAppStoreListing();
            AppPreferences.getInstance().setReviewAppDone(true);
          }

          @Override
          public void onCancelClick(String text) {
            AppPreferences.getInstance().setReviewAppDone(true);
          }

          @Override
          public void onCloseClick() {
            AppPreferences.getInstance().setReviewAppDone(true);
          }
        }, false);
  }

  private void openAppStoreListing() {
    final String appPackageName = getPackageName(); // getPackageName() from Context or Activity object
    try {
      // The listing URI is the constant prefix plus this app's package name; with no app to open
      // it, the exception is only printed.
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.playStoreUrlPrefix + appPackageName)));
    } catch (ActivityNotFoundException anfe) {
      anfe.printStackTrace();
    }
  }

  /**
   * The first child of the bar is its menu view. Each item's large label loses its padding; items
   * without one are skipped.
   */
  private void removeLabelPadding(BottomNavigationView bottomNavigationView) {
    View child = bottomNavigationView.getChildAt(0);
    if (child instanceof BottomNavigationMenuView) {

      BottomNavigationMenuView container =
          (BottomNavigationMenuView) child;
      for (int i = 0; i < container.getChildCount(); i++) {
        View item = container.getChildAt(i);
        View labelView = item.findViewById(R.id.largeLabel);
        if (labelView instanceof TextView) {
          ((TextView) labelView).setPadding(0, 0, 0, 0);
        }
      }
    }
  }

  /**
   * The link's screen list holds fragment class names. The first is created by reflection, which
   * needs a public no-argument constructor, and removed from the list; when names remain, they go
   * into the fragment's arguments with the link key and index so that screen can open the next
   * one. Example: [A, B, C] gives an A with [B, C], and [A] gives an A with no arguments. A
   * missing class returns null.
   */
  public Fragment openDeepLink(String deepLink, ArrayList<String> screens) {
    DeepLinks deepLinks = ForesightUtils.getDeepLinkForKey(this, deepLink);
    Fragment fragment = null;
    if (deepLinks != null) {
      try {
        List<String> remainScreens;
        // A null list means a fresh start from the stored link; otherwise the caller passes the
        // remaining screens.
        if (screens == null) {
          remainScreens = deepLinks.getScreens();
        } else {
          remainScreens = screens;
        }
        if (remainScreens != null && !remainScreens.isEmpty()) {
          fragment = (Fragment) Class.forName(remainScreens.get(0)).newInstance();
          remainScreens.remove(0);
          if (!remainScreens.isEmpty()) {
            Bundle bundle = new Bundle();
            bundle.putString("deeplink",  deepLink);
            bundle.putInt("index",  deepLinks.getIndex());
            bundle.putStringArrayList("deeplink_screens",  new ArrayList<>(remainScreens));
            fragment.setArguments(bundle);
          }
        }
      } catch (IllegalAccessException e) {
        e.printStackTrace();
      } catch (InstantiationException e) {
        e.printStackTrace();
      } catch (ClassNotFoundException e) {
        e.printStackTrace();
      }
    }
    return fragment;
  }

  /**
   * Builds the arguments a screen needs to continue a link: the first screen is dropped and the
   * rest is stored with the index. An unknown link or an empty list gives only the link key.
   */
  public Bundle getDeeplinkArguments(String deepLink) {
    Bundle bundle = new Bundle();
    DeepLinks deepLinks = ForesightUtils.getDeepLinkForKey(this, deepLink);
    bundle.putString("deeplink",  deepLink);
    if (deepLinks != null && !deepLinks.getScreens().isEmpty()) {
      deepLinks.getScreens().remove(0);
      bundle.putStringArrayList("deeplink_screens",  new ArrayList<>(deepLinks.getScreens()));
      bundle.putInt("index",  deepLinks.getIndex());
    }
    return bundle;
  }

  @Override
  public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    // If fine location is granted but GPS is off, the system location settings open so the user
    // can turn it on.
    if (requestCode == REQUEST_LOCATION_PERMISSION) {
      if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && !CommonUtils.isGpsEnabled(this)) {
          startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), REQUEST_LOCATION_SETTINGS);
        }
      }
    }
  }

  /**
   * The first time (count 0) the reminder start date is seeded from the last registration date. A
   * negative interval means no prompt. When the interval has passed, the prompt shows, the count
   * rises by one and the start date becomes now. Example: count 2, interval 7, start 8 days ago
   * shows it and stores count 3.
   */
  private void maybeShowExternalLinkPrompt() {
    int count = AppPreferences.getInstance().getMigrationPromptNumber();
    if (count == 0)
      AppPreferences.getInstance().setMigrationReminderStartDate(AppPreferences.getInstance().getMigrationLastRegistrationDate());
    int val = homeViewModel.getMigrationPromptInterval(count);
    if (val >= 0 && isReminderDue(val)) {
      showExternalLinkPrompt();
      AppPreferences.getInstance().setMigrationPromptNumber(count + 1);
      AppPreferences.getInstance().setMigrationReminderStartDate(System.currentTimeMillis());
    }
  }

  public void showExternalLinkPrompt() {
    // Back and outside taps cannot dismiss it; only Cancel closes it.
    AppOkDialogWithoutDismissFragment dialog = AppOkDialogWithoutDismissFragment.newInstance(AppPreferences.getInstance().getForceMigrateMessage(), getResources().getString(R.string.def_ok), getResources().getString(R.string.def_cancel));
    dialog.setCancelable(false);
    dialog.setCallback(new AppOkDialogWithoutDismissFragment.OkCancelListener() {
      @Override
      public void onConfirm(String s, AppOkDialogWithoutDismissFragment dialogWithoutDismissFragment) {
        // Confirm opens the stored migration link and leaves the dialog on screen.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.setData(Uri.parse(AppPreferences.getInstance().getForceMigrateLink()));
        startActivity(intent);
      }

      @Override
      public void onCancel(String s, AppOkDialogWithoutDismissFragment dialogWithoutDismissFragment) {
        dialog.dismiss();
      }
    });
    dialog.show(getSupportFragmentManager(), "");

  }

  // True when at least the given number of whole days passed since the reminder start date
  private boolean isReminderDue(int days) {
    long migrationStartDate = AppPreferences.getInstance().getMigrationReminderStartDate();
    long currentDate = System.currentTimeMillis();
    // 86400000 ms is one day, and integer division drops partial days: 47 hours counts as 1 day.
    return (currentDate - migrationStartDate) / 86400000L >= days;
  }

}
