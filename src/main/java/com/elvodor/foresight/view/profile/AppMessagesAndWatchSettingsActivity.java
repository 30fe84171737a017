/*
 * Shows a settings screen of Yes/No radio-button pairs for overview, night mode, notifications,
 * blood pressure, activity, sleep, weight and muscle fat, and saves each change as it is tapped.
 * onCreate loads an AppSettings object from AppSettingsViewModel and paints every pair through
 * selectOption or deselectOption. It then hides or shows rows according to the dashboard mode and
 * the BCM flag. The click handlers change that shared appSettings object, restyle the pair and
 * call saveSettings; night mode is kept in AppPreferences instead and rebuilds the screen. Any
 * saved click makes onDestroy schedule a sync, and the screen always finishes with RESULT_OK.
 */
package com.elvodor.foresight.view.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.core.app.NotificationManagerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.commons.AppMessageDialogFragment;
import com.elvodor.foresight.commons.AppOkCancelDialogFragment;
import com.elvodor.foresight.dataSource.database.entity.AppSettings;
import com.elvodor.foresight.databinding.ActivityAppMessagesAndWatchSettingsBinding;
import com.elvodor.foresight.samsunghealth.SamsungHealthActivity;
import com.elvodor.foresight.samsunghealth.tabletActivities.SamsungHealthActivityTablet;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.view.BaseActivity;
import com.elvodor.foresight.view.profile.tabletActivities.ShareDataWithAppsActivityTablet;
import com.elvodor.foresight.view.profile.tabletActivities.WatchSettingsActivityTablet;
import com.elvodor.foresight.view.profile.viewmodel2.AppSettingsViewModel;
import com.elvodor.foresight.view.signIn.HistoryTransferInfoSyncActivity;
import com.elvodor.foresight.view.signIn.tabletActivities.HistoryTransferInfoSyncTabletActivity;
import com.elvodor.foresight.view.sync.SyncScheduler;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

public class AppMessagesAndWatchSettingsActivity extends BaseActivity {

  /**
   * Each setting is a Yes/No pair whose look is set by swapping backgrounds and text colours in
   * selectOption and deselectOption, so the two buttons of a pair are always repainted together.
   */
  @BindView(R.id.notifications_rb_yes)
  RadioButton notificationsRBYes;

  @BindView(R.id.notifications_rb_no)
  RadioButton notificationsRBNo;

  @BindView(R.id.activity_rb_yes)
  RadioButton activityRBYes;

  @BindView(R.id.activity_rb_no)
  RadioButton activityRBNo;

  @BindView(R.id.blood_pressure_rb_yes)
  RadioButton bloodPressureRBYes;

  @BindView(R.id.blood_pressure_rb_no)
  RadioButton bloodPressureRBNo;

  @BindView(R.id.nightmode_rb_no)
  RadioButton nightModeRBNo;

  @BindView(R.id.nightmode_rb_yes)
  RadioButton nightModeRBYes;

  @BindView(R.id.over_view_rb_yes)
  RadioButton overViewRBYes;

  @BindView(R.id.over_view_rb_no)
  RadioButton overViewRBNo;

  @BindView(R.id.weight_rb_yes)
  RadioButton weightRBYes;

  @BindView(R.id.weight_rb_no)
  RadioButton weightRBNo;

  @BindView(R.id.muscle_fat_rb_yes)
  RadioButton muscleFatRBYes;

  @BindView(R.id.muscle_fat_rb_no)
  RadioButton muscleFatRBNo;

  /**
   * These row containers are shown or hidden per watch type in showSectionsForWatchType; the radio
   * buttons inside them keep their state either way.
   */
  @BindView(R.id.over_view_rl)
  RelativeLayout overViewRl;

  @BindView(R.id.weight_rl)
  RelativeLayout weightRL;

  @BindView(R.id.muscle_fat_rl)
  RelativeLayout muscleFatRl;

  @BindView(R.id.activity_rl)
  RelativeLayout activityRL;

  @BindView(R.id.sleep_rl)
  RelativeLayout sleepRL;

  @BindView(R.id.blood_pressure_rl)
  RelativeLayout bloodPressureRL;

  @BindView(R.id.sleep_rb_yes)
  RadioButton sleepRBYes;

  @BindView(R.id.sleep_rb_no)
  RadioButton sleepRBNo;

  /**
   * Row that is visible only when the selected country code is "JP".
   */
  @BindView(R.id.oc_rel)
  RelativeLayout ocView;

  /**
   * Weight hint icon; it starts hidden and is revealed only outside mode 2 when BCM is disabled.
   */
  @BindView(R.id.hint_weight)
  ImageView weightHintIV;

  private boolean isInitialized = false;

  private AppSettingsViewModel appSettingsViewModel;
  /**
   * Working copy of the stored settings, set in bindStoredSettings. Click handlers change it and
   * saveSettings writes it back. selectOption and deselectOption read it, so it must be loaded
   * before either helper runs.
   */
  private AppSettings appSettings;

  private SyncScheduler syncScheduler;

  /**
   * Set by saveSettings after every Yes/No click, including taps that changed nothing or were
   * refused with the dialog; onDestroy checks it to decide whether to schedule a sync.
   */
  private boolean settingsChanged;
  /**
   * Replaced in onCreate by the dashboard mode. 2 hides blood pressure, activity and sleep and
   * keeps weight on; 1 shows those rows without muscle fat; any other value shows muscle fat only
   * when BCM is enabled.
   */
  private int watchType = 1;

  public static void start(Activity activity) {
    Intent intent = new Intent(activity, AppMessagesAndWatchSettingsActivity.class);
    // Request code 11 comes back to the calling activity's onActivityResult together with the
    // RESULT_OK this screen sets on finish.
    activity.startActivityForResult(intent, 11);
  }

  /**
   * Order matters here: bindStoredSettings loads appSettings, and showSectionsForWatchType reads it, so
   * swapping the two calls would dereference a null appSettings.
   */
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    ActivityAppMessagesAndWatchSettingsBinding activityAppMessagesAndWatchSettingsBinding = DataBindingUtil.setContentView(this, R.layout.activity_app_messages_and_watch_settings);

    DrawableResolver drawableResolver = new DrawableResolver(this);
    activityAppMessagesAndWatchSettingsBinding.setIconViewModel(drawableResolver);
    // Binding has to follow setContentView so the @BindView fields find their views; called
    // earlier, they would stay null.
    ButterKnife.bind(this);
    // Passing false builds the toolbar without a progress indicator; the override below relabels
    // the skip button as Save and disables it.
    initToolbar(false);

    // getDimension already returns pixels, so COMPLEX_UNIT_PX keeps the size from being scaled a
    // second time.
    getTitleView().setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.watch_setting_title_text_size));

    appSettingsViewModel = ViewModelProviders.of(this).get(AppSettingsViewModel.class);
    syncScheduler = new SyncScheduler(ForesightApp.getInstance());

    // Read before showSectionsForWatchType, which branches on it.
    watchType = ForesightUtils.getDashboardMode();

    bindStoredSettings();

    showSectionsForWatchType();
  }

  private void showSectionsForWatchType() {
    boolean bcmEnabled = ForesightUtils.isBcmEnabled();
    // Hidden first so that only the branches wanting the hint turn it back on.
    weightHintIV.setVisibility(View.GONE);

    // In mode 2 weight is forced on in appSettings and repainted. This is not saved here; it
    // reaches storage only when a later click calls saveSettings.
    if (watchType == 2) {

      bloodPressureRL.setVisibility(View.GONE);
      activityRL.setVisibility(View.GONE);
      sleepRL.setVisibility(View.GONE);
      weightRL.setVisibility(View.VISIBLE);

      muscleFatRl.setVisibility(View.VISIBLE);
      if (!appSettings.isWeightEnabled()) {
        appSettings.setWeightEnabled(true);
        selectOption(weightRBYes, weightRBNo);
      }
      weightRBYes.setEnabled(false);
    } else if (watchType == 1) {
      bloodPressureRL.setVisibility(View.VISIBLE);
      activityRL.setVisibility(View.VISIBLE);
      sleepRL.setVisibility(View.VISIBLE);
      weightRL.setVisibility(View.VISIBLE);
      muscleFatRl.setVisibility(View.GONE);

      if (!bcmEnabled) {
        weightHintIV.setVisibility(View.VISIBLE);
      }
    } else {
      bloodPressureRL.setVisibility(View.VISIBLE);
      activityRL.setVisibility(View.VISIBLE);
      sleepRL.setVisibility(View.VISIBLE);
      weightRL.setVisibility(View.VISIBLE);
      if (!bcmEnabled) {
        weightHintIV.setVisibility(View.VISIBLE);
      }

      // Outside modes 1 and 2 the muscle fat row follows the BCM flag, for example BCM off gives
      // GONE.
      muscleFatRl.setVisibility(bcmEnabled ? View.VISIBLE : View.GONE);

    }


    // The comparison is case-sensitive, so a stored "jp" would hide the row.
    String countryCode = AppPreferences.getInstance().getSelectedCountry();
    if (countryCode.equals("JP")) {
      ocView.setVisibility(View.VISIBLE);
    } else {
      ocView.setVisibility(View.GONE);
    }
  }

  private void bindStoredSettings() {
    // Assigned before any styling call, because selectOption and deselectOption both read
    // appSettings.
    appSettings = appSettingsViewModel.getAppSettings();

    if (appSettings.isOverViewEnabled()) {
      selectOption(overViewRBYes, overViewRBNo);
    } else {
      deselectOption(overViewRBYes, overViewRBNo);
    }

    // Night mode is read from AppPreferences, not from AppSettings, because the night-mode
    // handlers store it there.
    boolean isNightModeEnabled = AppPreferences.getInstance().isNightModeEnabled();
    if (isNightModeEnabled) {
      selectOption(nightModeRBYes, nightModeRBNo);
    } else {
      deselectOption(nightModeRBYes, nightModeRBNo);
    }

    if (appSettings.isNotificationEnabled()) {
      selectOption(notificationsRBYes, notificationsRBNo);
    } else {
      deselectOption(notificationsRBYes, notificationsRBNo);
    }

    if (appSettings.isBPEnabled()) {
      selectOption(bloodPressureRBYes, bloodPressureRBNo);
    } else {
      deselectOption(bloodPressureRBYes, bloodPressureRBNo);
    }

    if (appSettings.isActivityEnabled()) {
      selectOption(activityRBYes, activityRBNo);
    } else {
      deselectOption(activityRBYes, activityRBNo);
    }

    if (appSettings.isSleepEnabled()) {
      selectOption(sleepRBYes, sleepRBNo);
    } else {
      deselectOption(sleepRBYes, sleepRBNo);
    }

    // Weight is painted before muscle fat on purpose. Styling weight also repaints the muscle fat
    // row, and then muscle fat's own call sets its final look. For example, weight on and muscle
    // fat off gives a fully opaque muscle fat row with No highlighted.
    if (appSettings.isWeightEnabled()) {
      selectOption(weightRBYes, weightRBNo);
    } else {
      deselectOption(weightRBYes, weightRBNo);
    }

    if (appSettings.isMuscleFatEnabled()) {
      selectOption(muscleFatRBYes, muscleFatRBNo);
    } else {
      deselectOption(muscleFatRBYes, muscleFatRBNo);
    }
  }

  /**
   * Highlights Yes in blue with white text and turns No into a bordered button with the off text
   * colour.
   */
  private void selectOption(RadioButton yesRB, RadioButton noRB) {
    yesRB.setBackground(getDrawable(R.drawable.button_blue_back));
    yesRB.setTextColor(getResources().getColor(R.color.white));

    // When weight is turned on while muscle fat is still off, this undoes the grey-out that
    // deselectOption applied. The muscle fat row gets full opacity with No highlighted.
    if (!appSettings.isMuscleFatEnabled()) {
      if (yesRB == weightRBYes) {
        muscleFatRBYes.setAlpha(1f);
        muscleFatRBNo.setBackground(getDrawable(R.drawable.button_blue_back));
        muscleFatRBNo.setTextColor(getResources().getColor(R.color.white));
      }
    }

    noRB.setTextColor(getResources().getColor(R.color.daynight_rb_off_text_color));
    noRB.setBackground(getDrawable(R.drawable.button_white_border));

  }

  /**
   * For ordinary pairs this highlights No. For the weight and muscle fat pairs it ignores which
   * buttons were passed and repaints from appSettings.isWeightEnabled(), so callers must update
   * appSettings first. The weight row itself is repainted only in the weight-off branch.
   */
  private void deselectOption(RadioButton yesRB, RadioButton noRB) {
    // Weight and muscle fat share state: muscle fat is greyed out while weight is off
    if (noRB == weightRBNo || noRB == muscleFatRBNo) {

      // With weight off, muscle fat is shown dimmed at half opacity, and its No uses the disabled
      // background.
      if (!appSettings.isWeightEnabled()) {
        weightRBYes.setBackground(getDrawable(R.drawable.button_white_border));
        weightRBYes.setTextColor(getResources().getColor(R.color.daynight_rb_off_text_color));
        weightRBNo.setTextColor(getResources().getColor(R.color.white));
        weightRBNo.setBackground(getDrawable(R.drawable.button_blue_back));

        muscleFatRBYes.setAlpha(0.5f);
        muscleFatRBYes.setBackground(getDrawable(R.drawable.button_white_border));
        muscleFatRBYes.setTextColor(getResources().getColor(R.color.daynight_rb_off_text_color));
        muscleFatRBNo.setTextColor(getResources().getColor(R.color.white));
        muscleFatRBNo.setBackground(getDrawable(R.drawable.disable_background));
      } else {
        muscleFatRBYes.setAlpha(1f);
        muscleFatRBYes.setBackground(getDrawable(R.drawable.button_white_border));
        muscleFatRBYes.setTextColor(getResources().getColor(R.color.daynight_rb_off_text_color));
        muscleFatRBNo.setTextColor(getResources().getColor(R.color.white));
        muscleFatRBNo.setBackground(getDrawable(R.drawable.button_blue_back));
      }

    } else {
      yesRB.setBackground(getDrawable(R.drawable.button_white_border));
      yesRB.setTextColor(getResources().getColor(R.color.daynight_rb_off_text_color));
      noRB.setTextColor(getResources().getColor(R.color.white));
      noRB.setBackground(getDrawable(R.drawable.button_blue_back));
    }
  }

  @Override
  public void initToolbar(boolean progressable) {
    super.initToolbar(progressable);

    // The skip button serves as Save and stays disabled until a handler enables it. The values are
    // already saved on each click by saveSettings.
    setSkipButtonText(getString(R.string.def_save));
    setTitleText(getString(R.string.personal_options_app_watch_title));
    setSkipButtonEnabled(false);
  }

  @OnClick(R.id.google_fit)
  public void googleFit() {

    AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_APP_WATCH_SETTINGS", "APP_AND_WATCH_SETTING_HEALTH_APP_ACTION");
    // Phone and tablet use separate activity classes; isPhone picks which one is launched, and the
    // other navigation handlers below follow the same pattern.
    if (isPhone()) {
      ShareDataWithAppsActivity.start(AppMessagesAndWatchSettingsActivity.this);
    } else {
      ShareDataWithAppsActivityTablet.launch(AppMessagesAndWatchSettingsActivity.this);
    }
  }


  @OnClick(R.id.ixdadex_connect_set)
  public void ixdadexConnect(View view) {

    if (isPhone()) {
      HistoryTransferInfoSyncActivity.start(AppMessagesAndWatchSettingsActivity.this, true);
    } else {
      HistoryTransferInfoSyncTabletActivity.launch(AppMessagesAndWatchSettingsActivity.this, true);
    }
  }

  @OnClick(R.id.samsung_health)
  public void initiateSamsungHealth() {
    if (isPhone()) {
      SamsungHealthActivity.start(this);
    } else {
      SamsungHealthActivityTablet.launch(this);
    }
  }

  private void saveSettings() {
    // The flag is set before saving, and the whole appSettings object is handed to the view model
    // rather than only the field that changed.
    settingsChanged = true;
    appSettingsViewModel.saveAppSettings(appSettings);
  }

  @Override
  public void onBackPressed() {
    // The result set here is replaced straight away by finishWithResultOk, so back always returns
    // RESULT_OK.
    if (getIntent().getBooleanExtra("from_acticvity", false)) {
      setResult(RESULT_OK);
    }
    finishWithResultOk();
  }

  private void finishWithResultOk() {
    // An empty Intent is attached as result data, so the caller receives a non-null data Intent.
    setResult(RESULT_OK, new Intent());
    finish();
  }

  @OnClick({R.id.nightmode_rb_no, R.id.notifications_rb_no, R.id.blood_pressure_rb_no, R.id.activity_rb_no, R.id.sleep_rb_no, R.id.over_view_rb_no, R.id.weight_rb_no, R.id.muscle_fat_rb_no})
  public void onNoClick(View view) {

    switch (view.getId()) {

      case R.id.nightmode_rb_no:
        // Acts only on a real change, so tapping an already selected No does not log or rebuild
        // the screen.
        if (AppPreferences.getInstance().isNightModeEnabled()) {
          AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_APP_WATCH_SETTINGS", "APP_AND_WATCH_SETTING_NIGHT_MODE_NO");
          AppPreferences.getInstance().setNightModeEnabled(false);
          AppPreferences.getInstance().setNightModeSettingsChanged(true);
          deselectOption(nightModeRBYes, nightModeRBNo);
          // recreate destroys and rebuilds the activity, so onCreate runs again and paints night
          // mode from AppPreferences.
          recreateScreen();
        }
        break;

      case R.id.notifications_rb_no:
        AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_APP_WATCH_SETTINGS", "APP_AND_WATCH_SETTING_NOTIFICATION_NO");
        setSkipButtonEnabled(true);
        deselectOption(notificationsRBYes, notificationsRBNo);
        // Takes the new value as an argument, so it does not depend on appSettings being updated
        // first.
        updatePushNotificationSetting(false);
        appSettings.setNotificationEnabled(false);
        break;

      case R.id.blood_pressure_rb_no:
        AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_APP_WATCH_SETTINGS", "APP_AND_WATCH_SETTING_BLOOD_PRESSURE_NO");
        // Example: with only blood pressure on, activity, weight and sleep are all false, so the
        // dialog appears and blood pressure stays on.
        if (appSettings.isActivityEnabled() || appSettings.isWeightEnabled() || appSettings.isSleepEnabled()) {
          setSkipButtonEnabled(true);
          deselectOption(bloodPressureRBYes, bloodPressureRBNo);
          appSettings.setBPEnabled(false);
        } else {
          showEnableDialog();
        }
        break;

      case R.id.sleep_rb_no:
        AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_APP_WATCH_SETTINGS", "APP_AND_WATCH_SETTING_SLEEP_NO");
        if (appSettings.isBPEnabled() || appSettings.isWeightEnabled() || appSettings.isActivityEnabled()) {
          setSkipButtonEnabled(true);
          deselectOption(sleepRBYes, sleepRBNo);
          appSettings.setSleepEnabled(false);
        } else {
          showEnableDialog();
        }
        break;

      case R.id.activity_rb_no:
        AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_APP_WATCH_SETTINGS", "APP_AND_WATCH_SETTING_ACTIVITY_NO");
        if (appSettings.isBPEnabled() || appSettings.isWeightEnabled() || appSettings.isSleepEnabled()) {
          setSkipButtonEnabled(true);
          deselectOption(activityRBYes, activityRBNo);
          appSettings.setActivityEnabled(false);
        } else {
          showEnableDialog();
        }
        break;

      case R.id.weight_rb_no:
        AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_APP_WATCH_SETTINGS", "APP_AND_WATCH_SETTING_WEIGHT_NO");

        if (appSettings.isActivityEnabled() || appSettings.isSleepEnabled() || appSettings.isBPEnabled()) {
          // In mode 2, weight cannot be turned off even when other sections are on; this matches
          // showSectionsForWatchType forcing it on.
          if (watchType == 2) {
            showEnableDialog();
          } else {
            // Turning weight off also turns muscle fat off. Both setters run before deselectOption
            // because it reads isWeightEnabled to choose the dimmed styling.
            muscleFatRBNo.setChecked(false);
            appSettings.setWeightEnabled(false);
            appSettings.setMuscleFatEnabled(false);
            deselectOption(muscleFatRBYes, muscleFatRBNo);
            setSkipButtonEnabled(true);
            deselectOption(weightRBYes, weightRBNo);
          }
        } else {
          showEnableDialog();
        }
        break;

      case R.id.over_view_rb_no:
        setSkipButtonEnabled(true);
        deselectOption(overViewRBYes, overViewRBNo);
        appSettings.setOverViewEnabled(false);
        break;

      case R.id.muscle_fat_rb_no: {
        // Weight counts here too, so muscle fat can be turned off whenever weight is on. Muscle
        // fat itself is not counted by the other sections' checks.
        if (appSettings.isActivityEnabled() || appSettings.isSleepEnabled() || appSettings.isBPEnabled() || appSettings.isWeightEnabled()) {
          setSkipButtonEnabled(true);
          appSettings.setMuscleFatEnabled(false);
          deselectOption(muscleFatRBYes, muscleFatRBNo);
        } else {
          showEnableDialog();
        }
        break;
      }
    }
    saveSettings();
  }

  @OnClick({R.id.nightmode_rb_yes, R.id.notifications_rb_yes, R.id.blood_pressure_rb_yes, R.id.activity_rb_yes, R.id.sleep_rb_yes, R.id.over_view_rb_yes, R.id.weight_rb_yes, R.id.muscle_fat_rb_yes})
  public void onYesClick(View view) {
    switch (view.getId()) {
      case R.id.nightmode_rb_yes:

        if (!AppPreferences.getInstance().isNightModeEnabled()) {
          AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_APP_WATCH_SETTINGS", "APP_AND_WATCH_SETTING_NIGHT_MODE_YES");
          AppPreferences.getInstance().setNightModeEnabled(true);
          AppPreferences.getInstance().setNightModeSettingsChanged(true);
          selectOption(nightModeRBYes, nightModeRBNo);
          recreateScreen();
        }
        break;

      case R.id.notifications_rb_yes:
        AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_APP_WATCH_SETTINGS", "APP_AND_WATCH_SETTING_NOTIFICATION_YES");
        setSkipButtonEnabled(true);
        selectOption(notificationsRBYes, notificationsRBNo);
        updatePushNotificationSetting(true);
        appSettings.setNotificationEnabled(true);
        break;

      case R.id.blood_pressure_rb_yes:
        AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_APP_WATCH_SETTINGS", "APP_AND_WATCH_SETTING_BLOOD_PRESSURE_YES");
        setSkipButtonEnabled(true);
        selectOption(bloodPressureRBYes, bloodPressureRBNo);
        appSettings.setBPEnabled(true);
        break;

      case R.id.sleep_rb_yes:
        AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_APP_WATCH_SETTINGS", "APP_AND_WATCH_SETTING_SLEEP_YES");
        setSkipButtonEnabled(true);
        selectOption(sleepRBYes, sleepRBNo);
        appSettings.setSleepEnabled(true);
        break;

      case R.id.activity_rb_yes:
        AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_APP_WATCH_SETTINGS", "APP_AND_WATCH_SETTING_ACTIVITY_YES");
        setSkipButtonEnabled(true);
        selectOption(activityRBYes, activityRBNo);
        appSettings.setActivityEnabled(true);
        break;

      case R.id.weight_rb_yes:
        AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_APP_WATCH_SETTINGS", "APP_AND_WATCH_SETTING_WEIGHT_YES");
        setSkipButtonEnabled(true);
        appSettings.setWeightEnabled(true);
        // Both muscle fat buttons are enabled again, but muscle fat itself stays off. selectOption
        // then shows its No highlighted at full opacity.
        muscleFatRBNo.setEnabled(true);
        muscleFatRBYes.setEnabled(true);
        selectOption(weightRBYes, weightRBNo);
        break;

      case R.id.over_view_rb_yes:
        setSkipButtonEnabled(true);
        selectOption(overViewRBYes, overViewRBNo);
        appSettings.setOverViewEnabled(true);
        break;

      case R.id.muscle_fat_rb_yes:
        if (appSettings.isWeightEnabled()) {
          setSkipButtonEnabled(true);
          appSettings.setMuscleFatEnabled(true);
          selectOption(muscleFatRBYes, muscleFatRBNo);
        }
        break;
    }
    saveSettings();
  }

  // Reports to analytics whether push notifications are on (setting enabled and allowed by the system)
  private void updatePushNotificationSetting(boolean isNotificationEnabled) {
    boolean isPushEnabled = false;

    if (isNotificationEnabled) {
      // The system is queried only when the setting is on. With the setting off the flag is false
      // even if the system allows notifications.
      isPushEnabled = NotificationManagerCompat.from(this).areNotificationsEnabled();
    }

    AnalyticsTracker.getInstance().setUserFlag("Push_Notification_Setting", isPushEnabled);
  }

  @Override
  protected void onDestroy() {
    // A sync is scheduled once per activity instance, after any Yes/No click, before the base
    // class tears down.
    if (settingsChanged) {
      syncScheduler.scheduleSync();
    }

    super.onDestroy();
  }

  private void recreateScreen() {
    recreate();
  }

  @OnClick(R.id.go_to_watch_view)
  public void onGoToWatchSettingsClick() {
    AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_APP_WATCH_SETTINGS", "GO_TO_WATCH_SETTING_ACTION");
    if (isPhone()) {
      WatchSettingsActivity.start(this);
    } else {
      WatchSettingsActivityTablet.launch(this);
    }
  }

  @OnClick(R.id.hint_notification)
  public void onhintNotificationClick(View view) {
    // Each hint text is passed through ForesightUtils.replaceAppName before it is shown in a hint
    // dialog.
    showHintDialog(getString(R.string.app_settings_notifications), ForesightUtils.replaceAppName(this, getString(R.string.app_settings_notification_hint_message)));
  }

  @OnClick(R.id.hint_weight)
  public void onhintWeightClick(View view) {
    showHintDialog(getString(R.string.def_weight), ForesightUtils.replaceAppName(this, getString(R.string.app_watch_settings_weight_hint_message)));
  }

  private void showEnableDialog() {
    // Shown whenever a No tap would leave none of the data sections on. It only informs the user,
    // since the handler has already left the setting unchanged.
    AppOkCancelDialogFragment mDialog = AppOkCancelDialogFragment.newInstanceWithMessage(
        "",
        ForesightUtils.replaceAppName(this, getString(R.string.app_settings_section_enable_message)),
        getString(R.string.def_ok),
        "",
        ""
    );
    mDialog.show(getSupportFragmentManager(), "");
  }

  @OnClick(R.id.hint_night)
  public void onHintNightClick(View view) {
    showHintDialog(getString(R.string.app_settings_night_mode), ForesightUtils.replaceAppName(AppMessagesAndWatchSettingsActivity.this, getString(R.string.app_settings_night_mode_hint_message)));
  }

  public void showHintDialog(String title, String bodyMsg) {

    // Each hint button logs the same help event, whichever hint was opened.
    AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_APP_WATCH_SETTINGS", "APP_SETTING_HELP_ACTION");
    AppMessageDialogFragment hintDialogFragment = AppMessageDialogFragment.newInstance(title, bodyMsg, 0);

    hintDialogFragment.show(getSupportFragmentManager(), "");
  }
}
