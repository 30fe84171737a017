/*
 * Builds the nested HashMap settings payloads for paired devices from the stored user profile and
 * reminders, and picks which active connected devices take part in a data transfer. Each settings
 * builder puts its values in an inner map under one top-level key, so callers can merge several
 * results into one device settings map. Most builders take the profile as an argument, while
 * timeSettings loads it through currentUserProfile and alarmSettings reads reminders from Realm.
 * The device lookups re-read the active connected device list from the database service on every
 * call and classify devices by the group id derived from their local name, with groups 336, 592
 * and 80 mostly handled as one class. isOutsideSleepTime reads back the map shape that
 * sleepSettings produces, and getWeightDci reads a per-user setting stored on a registered device.
 */
package com.elvodor.foresight.app;

import com.elvodor.device.model.RegisteredDevice;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.RealmController;
import com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData;
import com.elvodor.foresight.dataSource.database.entity.ReminderData;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.dataSource.database.entity.WatchSettings;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.utils.SupportLogHelper;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class DeviceSettingsBuilder {

    /**
     * Height, weight and stride are multiplied by 100 and rounded to a whole-number string, so a
     * height of 1.75 becomes "175"; a null value sends "0". Goal targets go in only when a goals
     * object exists. The inner map mixes String, Integer and map values. When user is null the
     * inner map is empty, but the outer key is still present.
     */
    protected static HashMap<String, HashMap> personalSettings(UserProfile user) {
        HashMap personal = new HashMap<String, String>();

        if (user != null) {
            if (user.getHeight() != null)
                personal.put("IXDADEXDevicePersonalSettingsUserHeightKey", String.valueOf(Math.round(user.getHeight().doubleValue() * 100L)));
            else
                personal.put("IXDADEXDevicePersonalSettingsUserHeightKey", "0");

            if (user.getWeight() != null)
                personal.put("IXDADEXDevicePersonalSettingsUserWeightKey", String.valueOf(Math.round(user.getWeight().doubleValue() * 100L)));
            else
                personal.put("IXDADEXDevicePersonalSettingsUserWeightKey", "0");

            if (user.getStride() != null)
                personal.put("IXDADEXDevicePersonalSettingsUserStrideKey", String.valueOf(Math.round(user.getStride().doubleValue() * 100L)));
            else
                personal.put("IXDADEXDevicePersonalSettingsUserStrideKey", "0");

            if (user.getUserGoals() != null) {
                personal.put("IXDADEXDevicePersonalSettingsTargetSleepKey", String.valueOf(Math.round(user.getUserGoals().getSleepMinutes().intValue())));
                personal.put("IXDADEXDevicePersonalSettingsTargetStepsKey", String.valueOf(Math.round(user.getUserGoals().getDailySteps().intValue())));
            }

            // A null or empty date of birth or gender leaves its key out.
            if (user.getDateOfBirth() != null && !user.getDateOfBirth().equalsIgnoreCase(""))
                personal.put("IXDADEXDevicePersonalSettingsUserDateOfBirthKey", user.getDateOfBirth());

            if (user.getGender() != null && !user.getGender().equalsIgnoreCase("")) {
                // Only "male", in any letter case, maps to integer 1; any other non-empty value,
                // such as "female", maps to 0.
                if (user.getGender().equalsIgnoreCase("male"))
                    personal.put("IXDADEXDevicePersonalSettingsUserGenderKey", 1);
                else
                    personal.put("IXDADEXDevicePersonalSettingsUserGenderKey", 0);
            }

            // defaultWeightSettings always returns a map with one entry, so this condition always
            // holds; the call runs twice and the second map is the one stored.
            if (defaultWeightSettings().size() > 0)
                personal.put("IXDADEXDevicePersonalSettingsWeightKey", defaultWeightSettings());
        }

        HashMap<String, HashMap> personalSettings = new HashMap<String, HashMap>();
        personalSettings.put("IXDADEXDevicePersonalSettingsKey", personal);

        return personalSettings;
    }

    /**
     * Unit 0 is sent when km is enabled or the profile has no watch settings, and 1 otherwise. A
     * null user leaves the inner map empty under the outer key.
     */
    protected static HashMap<String, HashMap> distanceSettings(UserProfile user) {
        HashMap distance = new HashMap<String, String>();

        if (user != null) {
            if (user.getWatchSettings() != null) {
                WatchSettings watchSettings = user.getWatchSettings();
                if (watchSettings.isKmEnabled())
                    distance.put("IXDADEXDeviceDistanceSettingsUnitKey", 0);
                else
                    distance.put("IXDADEXDeviceDistanceSettingsUnitKey", 1);
            }
            else
                distance.put("IXDADEXDeviceDistanceSettingsUnitKey", 0);
        }

        HashMap<String, HashMap> distanceSettings = new HashMap<String, HashMap>();
        distanceSettings.put("IXDADEXDeviceDistanceSettingsKey", distance);

        return distanceSettings;
    }

    /**
     * Format 1 is sent for day-month order or when watch settings are absent, and 0 otherwise. A
     * null user leaves the inner map empty.
     */
    protected static HashMap<String, HashMap> dateSettings(UserProfile user) {
        HashMap dateFormat = new HashMap<String, String>();

        if (user != null) {
            if (user.getWatchSettings() != null) {
                WatchSettings watchSettings = user.getWatchSettings();
                if (watchSettings.isDayMonth())
                    dateFormat.put("IXDADEXDeviceDateSettingsFormatKey", 1);
                else
                    dateFormat.put("IXDADEXDeviceDateSettingsFormatKey", 0);
            }
            else
                dateFormat.put("IXDADEXDeviceDateSettingsFormatKey", 1);
        }

        HashMap<String, HashMap> dateSettings = new HashMap<String, HashMap>();
        dateSettings.put("IXDADEXDeviceDateSettingsKey", dateFormat);

        return dateSettings;
    }

    /**
     * Unlike its siblings, this builder loads the profile itself and always fills the format key:
     * 1 when 12-hour display is enabled or when there is no profile or no watch settings, and 0
     * otherwise.
     */
    protected static HashMap<String, HashMap> timeSettings() {
        UserProfile user = currentUserProfile();

        HashMap<String, HashMap> timeFormat = new HashMap<String, HashMap>();

        HashMap timeSettings = new HashMap<String, Integer>();

        if (user != null && user.getWatchSettings() != null) {
            WatchSettings watchSettings = user.getWatchSettings();

            if (watchSettings.isIs12HrEnabled())
                timeSettings.put("IXDADEXDeviceTimeSettingsFormatKey", 1);
            else
                timeSettings.put("IXDADEXDeviceTimeSettingsFormatKey", 0);

            timeFormat.put("IXDADEXDeviceTimeSettingsKey", timeSettings);
        }
        else {
            timeSettings.put("IXDADEXDeviceTimeSettingsFormatKey", 1);
            timeFormat.put("IXDADEXDeviceTimeSettingsKey", timeSettings);
        }

        return timeFormat;
    }

    /**
     * Start and stop are sent as strings holding only the hour of day in the default time zone, so
     * a start of 22:30 becomes "22". With no user, auto sleep is off, but the 21 and 7 defaults
     * are still included. With a user whose auto sleep is off, only the flag is set and the start
     * and stop keys are absent.
     */
    protected static HashMap<String, HashMap> sleepSettings(UserProfile user) {
        HashMap<String, HashMap> sleepSettings = new HashMap<String, HashMap>();

        HashMap sleepSettingV2 = new HashMap<String, String>();

        if (user == null) {
            sleepSettingV2.put("IXDADEXDeviceSleepSettingsAutomaticKey", 0);
            sleepSettingV2.put("IXDADEXDeviceSleepSettingsAutomaticStartTimeKey", String.valueOf(21));
            sleepSettingV2.put("IXDADEXDeviceSleepSettingsAutomaticStopTimeKey", String.valueOf(7));

            sleepSettings.put("IXDADEXDeviceSleepSettingsKey", sleepSettingV2);

            return sleepSettings;
        }

        if (user.isAutoSleepEnabled()) {
            sleepSettingV2.put("IXDADEXDeviceSleepSettingsAutomaticKey", 1);

            // Start and stop fall back to 21 and 7 independently, so one stored time can be sent
            // beside the other's default.
            if (user.getAutoSleepStartTime() != null) {
                Calendar c = Calendar.getInstance();
                c.setTime(user.getAutoSleepStartTime());
                sleepSettingV2.put("IXDADEXDeviceSleepSettingsAutomaticStartTimeKey", String.valueOf(c.get(Calendar.HOUR_OF_DAY)));
            }
            else
                sleepSettingV2.put("IXDADEXDeviceSleepSettingsAutomaticStartTimeKey", String.valueOf(21));

            if (user.getAutoSleepEndTime() != null) {
                Calendar c = Calendar.getInstance();
                c.setTime(user.getAutoSleepEndTime());
                sleepSettingV2.put("IXDADEXDeviceSleepSettingsAutomaticStopTimeKey", String.valueOf(c.get(Calendar.HOUR_OF_DAY)));
            }
            else
                sleepSettingV2.put("IXDADEXDeviceSleepSettingsAutomaticStopTimeKey", String.valueOf(7));
        }
        else
            sleepSettingV2.put("IXDADEXDeviceSleepSettingsAutomaticKey", 0);

        sleepSettings.put("IXDADEXDeviceSleepSettingsKey", sleepSettingV2);

        return sleepSettings;
    }

    /**
     * Only enabled reminders become entries, in the order the Realm query returns them. Hour and
     * minute go in as strings, and each weekday flag goes in as returned by the days object. The
     * type is 1 for "measure", 2 for "medication" and 0 for a null or any other value, compared
     * case-sensitively. With no reminders or no Realm instance, the alarm list is empty rather
     * than null.
     */
    protected static HashMap<String, Object> alarmSettings() {
        HashMap<String, Object> alarmSettings = new HashMap<String, Object>();

        ArrayList<HashMap<String, HashMap>> alarms = new ArrayList<HashMap<String, HashMap>>();

        List<ReminderData> reminders = loadReminders();
        if (reminders != null) {

            for (ReminderData r : reminders) {

                if (r.isEnabled()) {
                    HashMap alarm = new HashMap<String, HashMap>();
                    HashMap times = new HashMap<String, Integer>();

                    times.put("IXDADEXDeviceAlarmSettingsHourKey", String.valueOf(r.getHour()));
                    times.put("IXDADEXDeviceAlarmSettingsMinuteKey", String.valueOf(r.getMinute()));

                    HashMap<String, Object> days = new HashMap<String, Object>();
                    days.put("IXDADEXDeviceAlarmSettingsSundayKey", r.getDays().getSunday());
                    days.put("IXDADEXDeviceAlarmSettingsMondayKey", r.getDays().getMonday());
                    days.put("IXDADEXDeviceAlarmSettingsTuesdayKey", r.getDays().getTuesday());
                    days.put("IXDADEXDeviceAlarmSettingsWednesdayKey", r.getDays().getWednesday());
                    days.put("IXDADEXDeviceAlarmSettingsThursdayKey", r.getDays().getThursday());
                    days.put("IXDADEXDeviceAlarmSettingsFridayKey", r.getDays().getFriday());
                    days.put("IXDADEXDeviceAlarmSettingsSaturdayKey", r.getDays().getSaturday());

                    alarm.put("IXDADEXDeviceAlarmSettingsDaysKey", days);
                    alarm.put("IXDADEXDeviceAlarmSettingsTimeKey", times);

                    if (r.getType() != null && r.getType().equals("measure"))
                        alarm.put("IXDADEXDeviceAlarmSettingsTypeKey", 1);
                    else if (r.getType() != null && r.getType().equals("medication"))
                        alarm.put("IXDADEXDeviceAlarmSettingsTypeKey", 2);
                    else
                        alarm.put("IXDADEXDeviceAlarmSettingsTypeKey", 0);

                    alarms.add(alarm);
                }
            }
        }

        alarmSettings.put("IXDADEXDeviceAlarmSettingsKey", alarms);

        return alarmSettings;
    }

    /**
     * In this class only timeSettings calls this, and it checks the result for null.
     */
    protected static UserProfile currentUserProfile() {
        return DataManager.getInstance(ForesightApp.getInstance()).getDatabaseServices().getUserProfile();
    }

    /**
     * Builds the ordered list of transfer operations from the active connected devices. The two
     * flags decide which devices are skipped. Each kept device adds one main entry, and devices in
     * groups 336, 592 and 80 also add an extra entry placed before it.
     */
    public static LinkedList<AppSettings2> buildTransferList(boolean doTelehealthTransfer, boolean isActivityTransfer) {
        LinkedList<AppSettings2> transferList = new LinkedList<>();
        List<ConnectedDeviceData> devices = null;
        devices = DataManager.getInstance(ForesightApp.getInstance()).getDatabaseServices().getAllActiveConnectedDevice();

        for (ConnectedDeviceData d: devices) {

            // A device in group 336, 592 or 80 is skipped when doTelehealthTransfer is false. Any
            // other device, including one with no local name, is skipped when isActivityTransfer
            // is false and its autoSync is not 1. Trace with doTelehealthTransfer true and
            // isActivityTransfer false: a group-80 device passes and yields two entries, another
            // group's device with autoSync 0 is skipped, and one with autoSync 1 yields one entry.
            if ( (!doTelehealthTransfer && d.getLocalName() != null &&
                    (ForesightUtils.getDeviceGroupId(d.getLocalName()).equals("336") || ForesightUtils.getDeviceGroupId(d.getLocalName()).equals("592") || ForesightUtils.getDeviceGroupId(d.getLocalName()).equals("80"))) ||

                    (!isActivityTransfer && d.getAutoSync() != 1 &&
                            (d.getLocalName() == null || !(ForesightUtils.getDeviceGroupId(d.getLocalName()).equals("336") || ForesightUtils.getDeviceGroupId(d.getLocalName()).equals(
                                    "592") || ForesightUtils.getDeviceGroupId(d.getLocalName()).equals("80")))) ) {
                // device is skipped for this transfer
            }
            else {
                // The main entry carries the device name, local name, uuid, telehealth flag and
                // user number from the stored device record.
                AppSettings2 s = new AppSettings2();
                s.setDeviceName(d.getName());
                s.setLocalName(d.getLocalName());
                s.setUuid(d.getUuid());
                s.setTelehealth(d.isTelehealth());
                s.setUserNumber(d.getUserNumberInDevice());

                com.a.a.a_2.b("Transfer", "Add Transfer Operation for %1$s", SupportLogHelper.describeConnectedDevice(d));

                // Devices in groups 336, 592 and 80 get an extra entry with extendedTransfer true,
                // added to the list ahead of the main entry for the same device, so each such
                // device yields two consecutive operations.
                if (ForesightUtils.getDeviceGroupId(d.getLocalName()).equals("336") || ForesightUtils.getDeviceGroupId(d.getLocalName()).equals("592") || ForesightUtils.getDeviceGroupId(d.getLocalName()).equals("80")) {

                    // Besides the defaults noted below, this entry also has no device name set; it
                    // holds only local name, uuid and the extended flag.
                    AppSettings2 a = new AppSettings2();
                    a.setLocalName(d.getLocalName());
                    a.setUuid(d.getUuid());
                    a.setExtendedTransfer(true);
                    // These two setters act on s, not a, and repeat values already set on s above,
                    // so a keeps its default telehealth and userNumber.
                    s.setTelehealth(d.isTelehealth());
                    s.setUserNumber(d.getUserNumberInDevice());

                    transferList.add(a);
                }

                transferList.add(s);
            }
        }

        return transferList;
    }

    /**
     * Returns the first active device, in database list order, whose group is 336, 592 or 80. It
     * returns null when there is none or when the list is null or empty. Null entries and entries
     * without a local name are passed over.
     */
    public static ConnectedDeviceData findMeasureDevice() {
        List<ConnectedDeviceData> devices = DataManager.getInstance(ForesightApp.getInstance()).getDatabaseServices().getAllActiveConnectedDevice();

        if (devices != null && devices.size() > 0) {

            for (ConnectedDeviceData d : devices) {
                if (d != null && d.getLocalName() != null &&
                        (ForesightUtils.getDeviceGroupId(d.getLocalName()).equals("336") || ForesightUtils.getDeviceGroupId(d.getLocalName()).equals(
                                "592") || ForesightUtils.getDeviceGroupId(d.getLocalName()).equals("80"))) {
                    return d;
                }
            }
        }

        return null;
    }

    /**
     * Broader than findMeasureDevice, because a device with autoSync 1 also counts, provided it
     * has a local name. So this can return true while findMeasureDevice returns null, for example
     * with a single device of another group that has autoSync 1.
     */
    public static boolean hasMeasureDevice() {
        boolean hasMeasureDevice = false;
        List<ConnectedDeviceData> devices = DataManager.getInstance(ForesightApp.getInstance()).getDatabaseServices().getAllActiveConnectedDevice();

        if (devices != null && devices.size() > 0) {

            for (ConnectedDeviceData d : devices) {
                if (d != null && d.getLocalName() != null && (
                                ForesightUtils.getDeviceGroupId(d.getLocalName()).equals("336") || ForesightUtils.getDeviceGroupId(d.getLocalName()).equals("592") || ForesightUtils.getDeviceGroupId(d.getLocalName()).equals("80") || d.getAutoSync() == 1 )) {
                    hasMeasureDevice = true;
                    return hasMeasureDevice;
                }
            }
        }

        return hasMeasureDevice;
    }

    /**
     * Returns the first active device whose group id is 272, or null when none matches or the list
     * is null or empty.
     */
    public static ConnectedDeviceData findSpecialDevice() {
        List<ConnectedDeviceData> devices = DataManager.getInstance(ForesightApp.getInstance()).getDatabaseServices().getAllActiveConnectedDevice();

        if (devices != null && devices.size() > 0) {

            for (ConnectedDeviceData d : devices) {
                if (d != null && d.getLocalName() != null && (
                        (ForesightUtils.getDeviceGroupId(d.getLocalName()).equals("272"))) ) {
                    return d;
                }
            }
        }

        return null;
    }

    /**
     * Returns null both when no Realm instance is available and when the query finds no reminders,
     * so callers need only one null check instead of also testing for an empty list.
     */
    private static List<ReminderData> loadReminders() {
        List<ReminderData> reminders = null;

        if (RealmController.getSharedInstance().getRealmInstance() == null)
            return null;
        reminders = RealmController.getSharedInstance().getRealmInstance().where(ReminderData.class).findAll();

        if (reminders != null) {
            if (reminders.size() > 0)
                return reminders;
        }

        return null;
    }

    /**
     * Matches on group id, not the full local name. It returns the first active device whose group
     * equals the group derived from name, and that device need not have the same local name.
     */
    public static ConnectedDeviceData findDeviceByLocalName(String name) {

        List<ConnectedDeviceData> devices = DataManager.getInstance(ForesightApp.getInstance()).getDatabaseServices().getAllActiveConnectedDevice();

        if (devices != null && devices.size() > 0) {

            for (ConnectedDeviceData d : devices) {
                if (d != null && d.getLocalName() != null && ForesightUtils.getDeviceGroupId(d.getLocalName()).equals(ForesightUtils.getDeviceGroupId(name))) {
                    return d;
                }
            }
        }

        return null;
    }

    /**
     * Returns a list of identifier strings under one key, rather than a nested map. With watch
     * settings, each enabled source adds its identifier in the order SMS, mail package, phone
     * state, app package, and the list is empty when none is enabled. With no user or no watch
     * settings, all four are included in the order phone state, mail, SMS, app.
     */
    protected static HashMap<String, ArrayList> notificationSettings(UserProfile user) {
        HashMap<String, ArrayList> notificationSettings = new HashMap<String, ArrayList>();

        ArrayList<String> bluetooth = new ArrayList<String>();

        if (user != null && user.getWatchSettings() != null) {
            WatchSettings watchSettings = user.getWatchSettings();

            if (watchSettings.isSMSEnabled())
               bluetooth.add("android.provider.Telephony.SMS_RECEIVED");

            if (watchSettings.isGmailEnabled())
                bluetooth.add("com.google.android.gm");

            if (watchSettings.isCallEnabled())
                bluetooth.add("android.intent.action.PHONE_STATE");

            if (watchSettings.isAppNotificationEnabled())
                bluetooth.add("com.elvodor.heartadvisor");
        }
        else {
            bluetooth.add("android.intent.action.PHONE_STATE");
            bluetooth.add("com.google.android.gm");
            bluetooth.add("android.provider.Telephony.SMS_RECEIVED");
            bluetooth.add("com.elvodor.heartadvisor");
        }


        notificationSettings.put("IXDADEXDeviceNotificationSettingsKey", bluetooth);

        return notificationSettings;
    }

    /**
     * Status 1 is sent when all notifications are enabled, and 0 otherwise. With no user or no
     * watch settings the inner map is empty, unlike notificationSettings, which falls back to
     * listing every source.
     */
    protected static HashMap<String, HashMap> notificationEnableSettings(UserProfile user) {
        HashMap enabled = new HashMap<String, String>();

        HashMap<String, HashMap> notificationEnableSettings = new HashMap<String, HashMap>();

        if (user != null && user.getWatchSettings() != null) {
            if (user.getWatchSettings().isAllNotificationsEnabled())
                enabled.put("IXDADEXDeviceNotificationStatusKey", 1);
            else
                enabled.put("IXDADEXDeviceNotificationStatusKey", 0);
        }

        notificationEnableSettings.put("IXDADEXDeviceNotificationEnableSettingsKey", enabled);

        return notificationEnableSettings;
    }

    /**
     * Compares the current hour of day in the default time zone with the start and stop hours from
     * a map shaped like the output of sleepSettings. Both hours are read as strings and default to
     * 21 and 7. The start hour is inclusive and the stop hour exclusive. Returns true when
     * settings is null or lacks the sleep key. Only the result of this check is false inside the
     * window.
     */
    public static boolean isOutsideSleepTime(HashMap<String, HashMap> settings) {
        boolean outsideSleepTime = true;

        if (settings != null && settings.containsKey("IXDADEXDeviceSleepSettingsKey")) {

            HashMap sleepSettings = settings.get("IXDADEXDeviceSleepSettingsKey");
            Calendar c = Calendar.getInstance();
            int hour = c.get(Calendar.HOUR_OF_DAY);

            String start = String.valueOf(21);
            String stop = String.valueOf(7);

            if (sleepSettings.containsKey("IXDADEXDeviceSleepSettingsAutomaticStartTimeKey") && sleepSettings.get("IXDADEXDeviceSleepSettingsAutomaticStartTimeKey") != null)
                start = (String) sleepSettings.get("IXDADEXDeviceSleepSettingsAutomaticStartTimeKey");

            if (sleepSettings.containsKey("IXDADEXDeviceSleepSettingsAutomaticStopTimeKey") && sleepSettings.get("IXDADEXDeviceSleepSettingsAutomaticStopTimeKey") != null)
                stop = (String) sleepSettings.get("IXDADEXDeviceSleepSettingsAutomaticStopTimeKey");

            // Start below stop means the window lies within one day: with 1 and 5, hour 3 is
            // inside. Otherwise the window wraps midnight: with 21 and 7, hour 23 is inside, while
            // hour 7 fails both tests and is outside. Equal hours, such as 9 and 9, take the wrap
            // branch, where every hour counts as inside.
            if (Integer.parseInt(start != null ? start : String.valueOf(21)) < Integer.parseInt(stop != null
                    ? stop : String.valueOf(7))) {

                if (hour >= Integer.parseInt(start) && hour < Integer.parseInt(stop))
                    outsideSleepTime = false;
            }

            else {
                // sleep window wraps around midnight
                if (hour >= Integer.parseInt(start) || hour < Integer.parseInt(stop))
                    outsideSleepTime = false;
            }
        }

        return outsideSleepTime;
    }

    /**
     * Unit 0 is sent for "kg" and 1 for "lbs", both compared case-insensitively, and 2 for any
     * other non-null string. A null user or a null unit leaves the inner map empty under the outer
     * key.
     */
    protected static HashMap<String, HashMap> weightSettings(UserProfile user) {
        HashMap weight = new HashMap<String, String>();

        if (user != null) {
            if (user.getWeightUnit() != null) {
                if (user.getWeightUnit().equalsIgnoreCase("kg"))
                    weight.put("IXDADEXDeviceWeightSettingsUnitKey", 0);
                else if (user.getWeightUnit().equalsIgnoreCase("lbs"))
                    weight.put("IXDADEXDeviceWeightSettingsUnitKey", 1);
                else
                    weight.put("IXDADEXDeviceWeightSettingsUnitKey", 2);
            }
        }

        HashMap<String, HashMap> weightSettings = new HashMap<String, HashMap>();
        weightSettings.put("IXDADEXDeviceWeightSettingsKey", weight);

        return weightSettings;
    }

    /**
     * Each call returns a new map whose one DCI entry is -1, the same value getWeightDci returns
     * when it finds nothing.
     */
    protected static HashMap<String, Object> defaultWeightSettings() {
        HashMap<String, Object> weightSettings = new HashMap<String, Object>();

        weightSettings.put("IXDADEXDevicePersonalSettingsWeightDCIKey", -1);

        return weightSettings;
    }

    /**
     * Reads the setting for the device's own user index. When it is a HashMap, takes the first
     * entry keyed as personal weight or blood pressure settings, then the first weight or blood
     * pressure DCI key inside it. If both keys are present, map iteration order decides which one
     * is used. Returns -1 when the setting is not a HashMap, a key is missing or the inner map is
     * empty.
     */
    public static int getWeightDci(RegisteredDevice d) {
        int dci = -1;

        if (d.getDeviceSetting(d.getUserIndex()) instanceof HashMap) {
            HashMap<String, HashMap> deviceSettings = (HashMap)d.getDeviceSetting(d.getUserIndex());

            try {
                HashMap deviceMap = null;

                for (Map.Entry<String, HashMap> entry : deviceSettings.entrySet()) {

                    if (entry.getKey().equals("IXDADEXDevicePersonalSettingsWeightKey") || entry.getKey().equals("IXDADEXDevicePersonalSettingsBloodPressureKey")) {
                        deviceMap = entry.getValue();
                        break;
                    }
                }

                HashMap<String, Object> weight = deviceMap;

                if (weight != null && weight.size() > 0) {
                    for (Object obj : weight.keySet()) {
                        if (obj.equals("IXDADEXDevicePersonalSettingsWeightDCIKey") || obj.equals("IXDADEXDevicePersonalSettingsBloodPressureDCIKey")) {
                            // The cast unboxes an Integer. A String value throws
                            // ClassCastException and a null value throws NullPointerException, so
                            // dci keeps -1 in both cases.
                            dci = (int)weight.get(obj);
                            break;
                        }
                    }
                }
            }
            catch (Exception e) {
                // Catching here turns an unexpected value type at either level into the -1 result
                // after printing the stack trace, instead of letting it propagate to the caller.
                e.printStackTrace();
            }

            return dci;
        }
        else
            return dci;
    }
}
