/*
 * Keeps two UI models of the stored settings in the view model, one that each tap edits and one
 * left as stored, and redraws every radio pair from the edited one after each change. Taps arrive
 * through onYesClick and onNoClick, which pass the button id to setChoice. showSettings also greys
 * out the single notification kinds while all notifications are off, and enables Save only when
 * something differs from what is stored. The date order is kept in dayMonth, outside the models.
 * saveChanges copies everything back onto the stored entity, saves it, schedules a sync and starts
 * a device update before closing.
 */
package com.elvodor.foresight.view.profile;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import butterknife.ButterKnife;

import com.elvodor.foresight.app.DeviceSettingsBuilder;
import com.elvodor.foresight.app.DeviceTransferManager;
import com.elvodor.foresight.commons.AppMessageDialogFragment;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.data.WatchSettingUIModel;
import com.elvodor.foresight.dataSource.database.entity.WatchSettings;
import com.elvodor.foresight.databinding.ActivityWatchSettingsBinding;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.ForesightTextView;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.utils.NotificationAccessHelper;
import com.elvodor.foresight.view.BaseActivity;
import com.elvodor.foresight.view.profile.viewmodel2.WatchSettingsViewModel;
import com.elvodor.foresight.view.sync.SyncScheduler;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

/**
 * The watch settings: which phone notifications the watch shows (all of them, calls, Gmail, SMS
 * and this app's), and, where the region offers them, the time, distance and date formats. Save
 * stores them on the profile, unsynced, schedules the sync and writes them to the watch. Gmail and
 * this app's notifications reach the watch through the notification listener, so turning them on
 * asks for notification access when it is off.
 */
public class WatchSettingsActivity extends BaseActivity {

    RadioButton notificationsRBYes;
    RadioButton notificationsRBNo;
    RadioButton callRBYes;
    RadioButton callRBNo;
    RadioButton gmailRBYes;
    RadioButton gmailRBNo;
    RadioButton smsRBYes;
    RadioButton smsRBNo;
    RadioButton notificationRBYes;
    RadioButton notificationRBNo;
    RadioButton timeFormatRB12;
    RadioButton timeFormatRB24;
    RadioButton distanceMilesRb;
    RadioButton distanceKmRb;
    RadioButton monthRb;
    RadioButton dateRb;
    RadioGroup callRG;
    RadioGroup gmailRG;
    RadioGroup smsRG;
    RadioGroup appRG;
    Group timeGroup;
    Group distanceGroup;
    Group dateGroup;
    ForesightTextView tvAppName;

    private WatchSettingsViewModel viewModel;
    private NotificationAccessHelper notificationAccessHelper;
    /**
     * dayMonth is the edited date order and savedDayMonth the stored one; unlike the view model's
     * models, both are re-read from the stored settings on every onCreate.
     */
    private boolean dayMonth;
    private boolean savedDayMonth;

    public static void start(Activity activity) {
        Intent intent = new Intent(activity, WatchSettingsActivity.class);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityWatchSettingsBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_watch_settings);
        binding.setIconViewModel(new DrawableResolver(this));
        ButterKnife.bind(this);
        initToolbar(true);
        setTitleText(getString(R.string.watch_settings_title));
        setSkipButtonText(getString(R.string.def_save));
        setSkipButtonEnabled(false);

        notificationAccessHelper = new NotificationAccessHelper(this);
        tvAppName.setText(ForesightUtils.replaceAppName(this, getString(R.string.watch_settings_app_notifications_label)));
        // A hidden group's values stay in the model, and saveChanges writes them back unchanged.
        timeGroup.setVisibility(RegionManager.isWatchTimeFormatEnabled() ? View.VISIBLE : View.GONE);
        distanceGroup.setVisibility(RegionManager.isWatchDistanceFormatEnabled() ? View.VISIBLE : View.GONE);
        dateGroup.setVisibility(RegionManager.isWatchDateFormatEnabled() ? View.VISIBLE : View.GONE);

        viewModel = ViewModelProviders.of(this).get(WatchSettingsViewModel.class);
        WatchSettings watchSettings = viewModel.getWatchSettings();
        savedDayMonth = watchSettings.isDayMonth();
        dayMonth = savedDayMonth;
        // The view model keeps the edited settings through a rotation; the secondary model is what
        // is stored, to tell whether anything changed.
        if (viewModel.getWatchSettingsModel() == null) {
            // Two separate objects, so edits to the first never reach the baseline that
            // showSettings compares against.
            viewModel.setWatchSettingsModel(toUiModel(watchSettings));
            viewModel.setSecondaryWatchSettingsModel(toUiModel(watchSettings));
        }
        showSettings();
    }

    /**
     * dayMonth isn't copied here; it is tracked in the activity fields.
     */
    private WatchSettingUIModel toUiModel(WatchSettings watchSettings) {
        WatchSettingUIModel model = new WatchSettingUIModel();
        model.setAllNotificationsEnabled(watchSettings.isAllNotificationsEnabled());
        model.setCallEnabled(watchSettings.isCallEnabled());
        model.setGmailEnabled(watchSettings.isGmailEnabled());
        model.setSMSEnabled(watchSettings.isSMSEnabled());
        model.setAppNotificationEnabled(watchSettings.isAppNotificationEnabled());
        model.setIs12HrEnabled(watchSettings.isIs12HrEnabled());
        model.setKmEnabled(watchSettings.isKmEnabled());
        return model;
    }

    private void showSettings() {
        WatchSettingUIModel model = viewModel.getWatchSettingsModel();
        boolean allNotifications = model.getAllNotificationsEnabled();
        showChoice(notificationsRBYes, notificationsRBNo, allNotifications);
        showChoice(callRBYes, callRBNo, model.getCallEnabled());
        showChoice(gmailRBYes, gmailRBNo, model.getGmailEnabled());
        showChoice(smsRBYes, smsRBNo, model.getSMSEnabled());
        showChoice(notificationRBYes, notificationRBNo, model.getAppNotificationEnabled());
        // For these pairs the first button is the true side: 12-hour, km, and the day-month date
        // order when dayMonth is true.
        showChoice(timeFormatRB12, timeFormatRB24, model.getIs12HrEnabled());
        showChoice(distanceKmRb, distanceMilesRb, model.getKmEnabled());
        showChoice(dateRb, monthRb, dayMonth);
        // With all notifications off, the single kinds can't be chosen.
        for (RadioGroup group : new RadioGroup[]{callRG, gmailRG, smsRG, appRG}) {
            // Disabled kinds keep their values, and those values are still saved.
            group.setAlpha(allNotifications ? 1f : 0.5f);
            for (int i = 0; i < group.getChildCount(); i++) {
                group.getChildAt(i).setEnabled(allNotifications);
            }
        }
        // Uses WatchSettingUIModel.equals, so undoing a change disables Save again; turning calls
        // off and then back on leaves the model equal to the baseline.
        setSkipButtonEnabled(!model.equals(viewModel.getSecondaryWatchSettingsModel()) || dayMonth != savedDayMonth);
    }

    /**
     * Exactly one button of the pair is checked, and the two swap the filled and bordered styles.
     */
    private void showChoice(RadioButton yesRB, RadioButton noRB, boolean yes) {
        yesRB.setChecked(yes);
        noRB.setChecked(!yes);
        yesRB.setBackground(getDrawable(yes ? R.drawable.button_blue_back : R.drawable.button_white_border));
        yesRB.setTextColor(getResources().getColor(yes ? R.color.white : R.color.daynight_rb_off_text_color));
        noRB.setBackground(getDrawable(yes ? R.drawable.button_white_border : R.drawable.button_blue_back));
        noRB.setTextColor(getResources().getColor(yes ? R.color.daynight_rb_off_text_color : R.color.white));
    }

    public void onYesClick(View view) {
        setChoice(view.getId(), true);
    }

    public void onNoClick(View view) {
        setChoice(view.getId(), false);
    }

    /**
     * Both ids of a pair select the same setting; whether the tap came through onYesClick or
     * onNoClick gives the value.
     */
    private void setChoice(int id, boolean on) {
        WatchSettingUIModel model = viewModel.getWatchSettingsModel();
        if (id == R.id.notifications_rb_yes || id == R.id.notifications_rb_no) {
            AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_WATCH_SETTINGS", on ? "WATCH_SETTING_NOTIFICATION_YES" : "WATCH_SETTING_NOTIFICATION_NO");
            model.setAllNotificationsEnabled(on);
            if (on) {
                // Turning all notifications on asks for access only when gmail or app
                // notifications are already on, because only those two need the listener.
                askNotificationAccess(model.getGmailEnabled() || model.getAppNotificationEnabled());
            } else if (notificationAccessHelper.isNotificationAccessEnabled()) {
                // Nothing needs the listener any more: the user may turn the access off.
                notificationAccessHelper.showNotificationAccessDialog(false);
            }
        } else if (id == R.id.call_rb_yes || id == R.id.call_rb_no) {
            model.setCallEnabled(on);
        } else if (id == R.id.gmail_rb_yes || id == R.id.gmail_rb_no) {
            model.setGmailEnabled(on);
            // Turning one of these off never withdraws access here; only the all-notifications off
            // branch offers that.
            askNotificationAccess(on);
        } else if (id == R.id.sms_rb_yes || id == R.id.sms_rb_no) {
            model.setSMSEnabled(on);
        } else if (id == R.id.app_notification_yes || id == R.id.app_notification_no) {
            model.setAppNotificationEnabled(on);
            askNotificationAccess(on);
        } else if (id == R.id.time_format_12_rb || id == R.id.time_format_24_rb) {
            model.setIs12HrEnabled(on);
        } else if (id == R.id.distance_km_rb || id == R.id.distance_miles_rb) {
            model.setKmEnabled(on);
        } else if (id == R.id.date_rb || id == R.id.month_rb) {
            // Changes only the activity field; no model is touched.
            dayMonth = on;
        }
        // Redrawn after every tap, which also recomputes whether Save is enabled.
        showSettings();
    }

    /**
     * The dialog shows only when something is being turned on while access is still off.
     */
    private void askNotificationAccess(boolean on) {
        if (on && !notificationAccessHelper.isNotificationAccessEnabled()) {
            notificationAccessHelper.showNotificationAccessDialog(true);
        }
    }

    public void saveChanges() {
        AnalyticsTracker.getInstance().trackScreenEvent(true, "PROFILE_WATCH_SETTINGS", "WATCH_SETTING_SAVE_ACTION");
        WatchSettingUIModel model = viewModel.getWatchSettingsModel();
        // The stored entity is edited field by field from the edited model, with dayMonth added,
        // and then saved.
        WatchSettings watchSettings = viewModel.getWatchSettings();
        watchSettings.setAllNotificationsEnabled(model.getAllNotificationsEnabled());
        watchSettings.setCallEnabled(model.getCallEnabled());
        watchSettings.setGmailEnabled(model.getGmailEnabled());
        watchSettings.setSMSEnabled(model.getSMSEnabled());
        watchSettings.setAppNotificationEnabled(model.getAppNotificationEnabled());
        watchSettings.setIs12HrEnabled(model.getIs12HrEnabled());
        watchSettings.setKmEnabled(model.getKmEnabled());
        watchSettings.setDayMonth(dayMonth);
        viewModel.saveWatchSettings(watchSettings);
        new SyncScheduler(this).scheduleSync();
        // After the sync is scheduled, a settings transfer starts for the device that
        // DeviceSettingsBuilder.findMeasureDevice returns, and the screen closes.
        DeviceTransferManager.getInstance().startDeviceUpdate(DeviceSettingsBuilder.findMeasureDevice(), null);
        finish();
    }

    public void callButton() {
        showHint(R.string.watch_settings_call_label, R.string.watch_settings_call_hint);
    }

    public void gmailButton() {
        showHint(R.string.watch_settings_gmail_label, R.string.watch_settings_gmail_hint);
    }

    public void smsButton() {
        showHint(R.string.watch_settings_sms_label, R.string.watch_settings_sms_hint);
    }

    public void haAppButton() {
        showHint(R.string.watch_settings_app_notifications_label, R.string.watch_settings_app_notifications_hint);
    }

    /**
     * Title and message both pass through replaceAppName before the dialog shows.
     */
    private void showHint(int title, int message) {
        AppMessageDialogFragment.newInstance(ForesightUtils.replaceAppName(this, getString(title)),
                ForesightUtils.replaceAppName(this, getString(message)), 0).show(getSupportFragmentManager(), "");
    }
}
