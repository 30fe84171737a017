/*
 * Asks the user to grant or revoke this app's notification listener access, and checks whether
 * that access is currently on. showNotificationAccessDialog shows an OK/Cancel dialog whose OK
 * button opens the system notification listener settings. isNotificationAccessEnabled reads the
 * secure setting that lists enabled listeners and looks for this app's package among them.
 */
package com.elvodor.foresight.utils;

import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;
import android.view.Gravity;

import com.elvodor.foresight.commons.AppOkCancelDialogFragment;
import com.elvodor.heartadvisor.R;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/**
 * NotificationAccessHelper
 * <p/>
 * Activity helper class for enable and disabling notification access
 */
public class NotificationAccessHelper {
    private androidx.appcompat.app.AppCompatActivity activity;

    /**
     * Only OK acts: it opens the settings screen for a result with request code 101, which reaches
     * the hosting activity. Cancel and close do nothing, and the identifier is ignored.
     */
    private AppOkCancelDialogFragment.DialogCallback dialogCallback = new AppOkCancelDialogFragment
            .DialogCallback() {
        @Override
        public void onOkClick(String identifier) {
            Intent intent = new Intent("android.settings.ACTION_NOTIFICATION_LISTENER_SETTINGS");

            activity.startActivityForResult(intent, 101);
        }

        @Override
        public void onCancelClick(String identifier) {

        }

        @Override
        public void onCloseClick() {

        }
    };

    public NotificationAccessHelper(androidx.appcompat.app.AppCompatActivity activity) {
        this.activity = activity;
    }

    /**
     * Show the notification access warning dialog
     *
     * @param notificationStatus boolean notification access status
     */
    public void showNotificationAccessDialog(boolean notificationStatus) {

        String title = activity.getString(R.string.notification_access_title);
        String message;
        // true selects the turn-on message and false the turn-off message; the title is the same
        // for both.
        if (notificationStatus) {
            message = activity.getString(R.string.notification_access_message_turn_on);
        } else {
            message = activity.getString(R.string.notification_access_message_turn_off);
        }
        String identifier = "";
        AppOkCancelDialogFragment fragment = AppOkCancelDialogFragment
                .newInstanceWithMessage(title, ForesightUtils.replaceAppName
                                (activity, message), activity.getString(R.string.def_ok),
                        activity.getString(R
                                .string.def_cancel),
                        identifier);
        fragment.setGravity(Gravity.CENTER);
        fragment.show(activity.getSupportFragmentManager(), "AppOkCancelDialogFragment");
        fragment.setCallback(dialogCallback);
    }

    public boolean isNotificationAccessEnabled() {
        List<ComponentName> enabledListeners = getEnabledListeners();
        // A null list means the setting could not be read or was empty, so access is reported as
        // off.
        if (enabledListeners == null) {
            return false;
        }
        String packageName = activity.getPackageName();
        for (ComponentName componentName : enabledListeners) {
            if (packageName.equals(componentName.getPackageName())) {
                return true;
            }
        }
        return false;
    }

    // Get list of enabled notification listeners
    private List<ComponentName> getEnabledListeners() {
        // Check whether the notification access is turned on or not
        String settingsVar;
        try {
            // The constant is looked up by reflection, so a missing or inaccessible field gives
            // null instead of failing.
            Field field = Settings.Secure.class.getField("ENABLED_NOTIFICATION_LISTENERS");
            settingsVar = (String) field.get(null);
        } catch (NoSuchFieldException | IllegalAccessException e) {
            return null;
        }
        String listeners = Settings.Secure.getString(activity.getContentResolver(), settingsVar);
        // The setting holds colon-separated flattened component names. For example,
        // a.pkg/a.pkg.Svc:b.pkg/.Other splits into two entries. Entries that unflattenFromString
        // cannot parse are dropped.
        if (listeners == null || "".equals(listeners)) {
            return null;
        }

        ArrayList<ComponentName> componentNames = new ArrayList<>();
        String[] components = listeners.split(":");
        for (String component : components) {
            ComponentName componentName = ComponentName.unflattenFromString(component);
            if (componentName != null) {
                componentNames.add(componentName);
            }
        }

        return componentNames;
    }
}
