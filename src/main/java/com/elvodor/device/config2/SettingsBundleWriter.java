/*
 * Updates a nested Android Bundle of device settings from an update record, cached model maps and
 * a device session, then trims it down to one per-user entry. The outer bundle maps decimal keys
 * to inner bundles. Key "0" holds firmware-level entries, and the key built from the update
 * record's version holds the per-user entries. Each entry is a small bundle of "exponent", "data"
 * and "unit", stored under the hex string of a numeric id. putUserProfile and putDeviceSettings
 * both write the fixed firmware fields and the per-user defaults, and putDeviceSettings also
 * copies values from DeviceGroupConfig.cachedModels into entries that already exist. Both finish
 * with removeOtherUsers, and both catch any Exception, print it and return the same outer bundle,
 * so a failure partway through keeps whatever was written before it.
 */
package com.elvodor.device.config2;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.TimeZone;

import jp.co.ixdadex.healthcare.bridge.DeviceSession;

/**
 * Holds no fields: each method works only on the bundles and maps passed to it, plus the static
 * DeviceGroupConfig.cachedModels list.
 */
public class SettingsBundleWriter {

    /**
     * Writes the per-user defaults, a computed difference under key 4113, and the firmware fields
     * from the update record. It then drops every user entry except the current one and "0". It
     * returns the same settingsBundle it was given, whether or not an exception stopped it
     * partway.
     */
    public Bundle putUserProfile(Bundle settingsBundle, UpdateInfo calendarEvent, List<HashMap<String, String>> driverInfo) {
        try {
            // The per-user bundle is looked up by the version written as a decimal string. If it
            // is absent, the first put on it throws a NullPointerException, which the outer catch
            // prints, and nothing further is written.
            Bundle userBundle = settingsBundle.getBundle(String.valueOf(calendarEvent.getVersion()));
            // findCategory returns 0 in three cases: the description is null or empty, no
            // driverInfo row matches, or the matching row's category is itself "0". All three get
            // the same default birth-date-style entry.
            if (this.findCategory(calendarEvent.getDescription(), driverInfo) == 0) {
                Bundle hlprBundle = new Bundle();
                hlprBundle.putInt("exponent", 0);
                hlprBundle.putString("data", "19000101000000");
                hlprBundle.putInt("unit",  0);
                // Integer.toHexString(4101) is "1005", so the fourteen-character default goes
                // under key "1005" of the per-user bundle.
                userBundle.putBundle(Integer.toHexString(4101),  hlprBundle);
            }

            Bundle hlprBundle = new Bundle();
            hlprBundle.putInt("exponent", 0);
            hlprBundle.putString("data", "1");
            hlprBundle.putInt("unit",  0);
            // Integer.toHexString(0) is "0", so this writes the per-user entry "0", not the
            // firmware bundle that sits under the outer key "0".
            userBundle.putBundle(Integer.toHexString(0),  hlprBundle);

            // Both start at 0. du is assigned only after df parses, and a failed parse of du never
            // completes the assignment, so any failure in the block below leaves du at 0, df at 0
            // and the written difference at "0".
            int df = 0;
            int du = 0;
            try {
                // String.valueOf(get("data")) accepts data stored either as an int or as a string.
                // A missing "1003" or "1011" entry throws a NullPointerException here, and a
                // non-numeric value throws NumberFormatException. Both are caught just below.
                df = Integer.valueOf(String.valueOf(userBundle.getBundle("1003").get("data")));
                du = Integer.valueOf(String.valueOf(userBundle.getBundle("1011").get("data")));
            }  catch (Exception e) {
                df = 0;
            }
            hlprBundle = new Bundle();
            hlprBundle.putInt("exponent", 0);
            // For example, "1003" holding 3 and "1011" holding 10 writes "7".
            hlprBundle.putString("data", String.valueOf(du - df));
            hlprBundle.putInt("unit",  0);
            // Integer.toHexString(4113) is "1011", the same key du was read from. This entry is
            // therefore replaced by the difference: a second call with "1003" still at 3 reads 7
            // and writes "4".
            userBundle.putBundle(Integer.toHexString(4113),  hlprBundle);

            // The per-user bundle is stored back before the firmware bundle is read. If key "0" is
            // missing, the exception that follows still leaves these per-user writes in
            // settingsBundle.
            settingsBundle.putBundle(String.valueOf(calendarEvent.getVersion()), userBundle);

            // If the outer bundle has no "0" entry, this returns null, and the next putBundle
            // throws into the outer catch, so none of the firmware fields below are written.
            Bundle fwUserBundle = settingsBundle.getBundle("0");
            hlprBundle = new Bundle();
            hlprBundle.putInt("exponent", 0);
            hlprBundle.putString("data", "1");
            hlprBundle.putInt("unit",  0);
            fwUserBundle.putBundle(Integer.toHexString(1),  hlprBundle);

            hlprBundle = new Bundle();
            hlprBundle.putInt("exponent", 0);
            // File size and file count are stored with putInt, while the other firmware fields use
            // putString. A reader must use get or getInt for keys "2" and "3"; getString would not
            // return these values.
            hlprBundle.putInt("data", calendarEvent.getFileSize());
            hlprBundle.putInt("unit",  0);
            fwUserBundle.putBundle(Integer.toHexString(2),  hlprBundle);

            hlprBundle = new Bundle();
            hlprBundle.putInt("exponent", 0);
            hlprBundle.putInt("data", calendarEvent.getFileCount());
            hlprBundle.putInt("unit",  0);
            fwUserBundle.putBundle(Integer.toHexString(3),  hlprBundle);

            hlprBundle = new Bundle();
            hlprBundle.putInt("exponent", 0);
            hlprBundle.putString("data", calendarEvent.getName());
            hlprBundle.putInt("unit",  0);
            fwUserBundle.putBundle(Integer.toHexString(4),  hlprBundle);

            hlprBundle = new Bundle();
            hlprBundle.putInt("exponent", 0);
            hlprBundle.putString("data", calendarEvent.getDownloadUrl());
            hlprBundle.putInt("unit",  0);
            fwUserBundle.putBundle(Integer.toHexString(6),  hlprBundle);

            hlprBundle = new Bundle();
            hlprBundle.putInt("exponent", 0);
            hlprBundle.putString("data", calendarEvent.getDescription());
            hlprBundle.putInt("unit",  0);
            fwUserBundle.putBundle(Integer.toHexString(7),  hlprBundle);

            hlprBundle = new Bundle();
            hlprBundle.putInt("exponent", 0);
            hlprBundle.putString("data", calendarEvent.getRegion());
            hlprBundle.putInt("unit",  0);
            fwUserBundle.putBundle(Integer.toHexString(8),  hlprBundle);

            settingsBundle.putBundle("0", fwUserBundle);

            // This runs last, so the version key just written and the firmware key "0" are the
            // only outer entries left.
            removeOtherUsers(settingsBundle, calendarEvent.getVersion());

        } catch (Exception e){
            // The exception is only printed. The caller still receives settingsBundle, with every
            // write made before the failure kept.
            e.printStackTrace();
        }
        return settingsBundle;
    }

    /**
     * Collects every outer key except the current user's decimal key and "0", then removes them in
     * a second loop so the key set is not changed while it is being iterated. Example: keys "0",
     * "1" and "2" with currentUser 2 leave "0" and "2".
     */
    private void removeOtherUsers(Bundle bundle, int currentUser) {
        String currentUserStr = String.valueOf(currentUser);
        ArrayList<String> usersToRemove = new ArrayList<String>();

        for (String s : bundle.keySet()) {
            if (!s.equals(currentUserStr) && !s.equals("0")) {
                usersToRemove.add(s);
            }
        }
        for (String s : usersToRemove) {
            bundle.remove(s);
        }
    }

    /**
     * Builds on the same firmware and per-user defaults as putUserProfile, adds timezone and
     * ready-state entries, then copies personal, alarm, sleep, time, date, distance, weight-unit
     * and notification settings from DeviceGroupConfig.cachedModels. It finishes with
     * removeOtherUsers. Any exception is printed, and the partly updated settingsBundle is still
     * returned.
     */
    public Bundle putDeviceSettings(Bundle settingsBundle, UpdateInfo calendarEvent, DeviceGroupConfig config,
                               int currentUser, DeviceSession ds, List<HashMap<String, String>> driverInfo) {
        try {
            // A missing "0" entry makes this null, and the first put below throws into the outer
            // catch before anything else is written.
            Bundle fwUserBundle = settingsBundle.getBundle("0");
            Bundle hlprBundle = new Bundle();
            hlprBundle.putInt("exponent", 0);
            hlprBundle.putString("data", "1");
            hlprBundle.putInt("unit",  0);
            // Keys "1" to "8" (skipping "5") are filled exactly as putUserProfile fills them, so
            // either method leaves the same firmware fields.
            fwUserBundle.putBundle(Integer.toHexString(1),  hlprBundle);

            hlprBundle = new Bundle();
            hlprBundle.putInt("exponent", 0);
            hlprBundle.putInt("data", calendarEvent.getFileSize());
            hlprBundle.putInt("unit",  0);
            fwUserBundle.putBundle(Integer.toHexString(2),  hlprBundle);

            hlprBundle = new Bundle();
            hlprBundle.putInt("exponent", 0);
            hlprBundle.putInt("data", calendarEvent.getFileCount());
            hlprBundle.putInt("unit",  0);
            fwUserBundle.putBundle(Integer.toHexString(3),  hlprBundle);

            hlprBundle = new Bundle();
            hlprBundle.putInt("exponent", 0);
            hlprBundle.putString("data", calendarEvent.getName());
            hlprBundle.putInt("unit",  0);
            fwUserBundle.putBundle(Integer.toHexString(4),  hlprBundle);

            hlprBundle = new Bundle();
            hlprBundle.putInt("exponent", 0);
            hlprBundle.putString("data", calendarEvent.getDownloadUrl());
            hlprBundle.putInt("unit",  0);
            fwUserBundle.putBundle(Integer.toHexString(6),  hlprBundle);

            hlprBundle = new Bundle();
            hlprBundle.putInt("exponent", 0);
            hlprBundle.putString("data", calendarEvent.getDescription());
            hlprBundle.putInt("unit",  0);
            fwUserBundle.putBundle(Integer.toHexString(7),  hlprBundle);

            hlprBundle = new Bundle();
            hlprBundle.putInt("exponent", 0);
            hlprBundle.putString("data", calendarEvent.getRegion());
            hlprBundle.putInt("unit",  0);
            fwUserBundle.putBundle(Integer.toHexString(8),  hlprBundle);

            //  Set timezone offset in minutes
            Calendar cal = Calendar.getInstance();
            TimeZone tz = cal.getTimeZone();  // get timezone
            // getRawOffset is in milliseconds and leaves out any daylight-saving shift, so the
            // value written is the zone's standard offset.
            int mSecsOffset = tz.getRawOffset();
            String seconds = "0";
            if(mSecsOffset != 0) {
                // Example: a raw offset of 19800000 ms becomes 19800 seconds and then "330"
                // minutes. A negative offset of -12600000 ms becomes "-210", because integer
                // division truncates toward zero.
                int secondsOff = mSecsOffset/1000;
                seconds = String.valueOf(secondsOff/60);
            }
            hlprBundle = new Bundle();
            hlprBundle.putInt("exponent", 0);
            hlprBundle.putString("data", seconds);
            hlprBundle.putInt("unit",  0);
            // Integer.toHexString(33) is "21". The entry is always rewritten, and it holds "0"
            // when the offset is zero.
            fwUserBundle.putBundle(Integer.toHexString(33),  hlprBundle);

            String activationState = "0";
            // The value is "1" only when the session reports ready; otherwise it is "0".
            if(true == ds.isReady()) {
                activationState = "1";
            }
            hlprBundle = new Bundle();
            hlprBundle.putInt("exponent", 0);
            hlprBundle.putString("data", activationState);
            hlprBundle.putInt("unit",  0);
            // Integer.toHexString(34) is "22".
            fwUserBundle.putBundle(Integer.toHexString(34),  hlprBundle);

            // Same lookup key as putUserProfile. If the entry is absent, the first put below
            // throws into the outer catch, after the firmware writes above have already been made.
            Bundle userInfo = settingsBundle.getBundle(String.valueOf(calendarEvent.getVersion()));
            if (this.findCategory(calendarEvent.getDescription(), driverInfo) == 0) { // find category
                //  If no category is found, default 4101 to 1900/01/01
                hlprBundle = new Bundle();
                hlprBundle.putInt("exponent", 0);
                hlprBundle.putString("data", "19000101000000");
                hlprBundle.putInt("unit",  0);
                userInfo.putBundle(Integer.toHexString(4101),  hlprBundle);
            }

            hlprBundle = new Bundle();
            hlprBundle.putInt("exponent", 0);
            hlprBundle.putString("data", "1");
            hlprBundle.putInt("unit",  0);
            userInfo.putBundle(Integer.toHexString(0),  hlprBundle);

            // Each cached model map is scanned key by key, and keys are matched ignoring case.
            // When more than one map carries the same settings key, the map later in the list
            // wins, because each match replaces the entry's data.
            for (HashMap hm : DeviceGroupConfig.cachedModels) {
                for (Object key : hm.keySet()) {
                    if (key.toString().equalsIgnoreCase("IXDADEXDevicePersonalSettingsKey")) {
                        // The raw cast takes whatever the map holds. A value that is not a HashMap
                        // throws ClassCastException, which the outer catch handles, and everything
                        // after it is skipped.
                        HashMap<String, Object> personalSettings = (HashMap) hm.get(key);

                        if(personalSettings.containsKey("IXDADEXDevicePersonalSettingsUserHeightKey")) {
                            String strValue = (String)personalSettings.get("IXDADEXDevicePersonalSettingsUserHeightKey");
                            if(strValue != null) {
                                //  Write to user bundle
                                if(true == userInfo.containsKey(Integer.toHexString(4103))) {
                                    hlprBundle = userInfo.getBundle(Integer.toHexString(4103));
                                    // Height, weight and stride overwrite exponent and unit with
                                    // fixed values and store the text as given, with no parsing or
                                    // scaling.
                                    hlprBundle.putInt("exponent", -2);
                                    hlprBundle.putString("data", strValue);
                                    hlprBundle.putInt("unit",  4098);
                                    userInfo.putBundle(Integer.toHexString(4103), hlprBundle);
                                }
                            }
                        }
                        if(personalSettings.containsKey("IXDADEXDevicePersonalSettingsUserWeightKey")) {
                            String strValue = (String)personalSettings.get("IXDADEXDevicePersonalSettingsUserWeightKey");
                            if(strValue != null) {
                                //  Write to user bundle
                                if(true == userInfo.containsKey(Integer.toHexString(4104))) {
                                    hlprBundle = userInfo.getBundle(Integer.toHexString(4104));
                                    hlprBundle.putInt("exponent", -2);
                                    hlprBundle.putString("data", strValue);
                                    hlprBundle.putInt("unit",  8195);
                                    userInfo.putBundle(Integer.toHexString(4104), hlprBundle);
                                }
                            }
                        }
                        if(personalSettings.containsKey("IXDADEXDevicePersonalSettingsUserStrideKey")) {
                            String strValue = (String)personalSettings.get("IXDADEXDevicePersonalSettingsUserStrideKey");
                            if(strValue != null) {
                                //  Write to user bundle
                                if(true == userInfo.containsKey(Integer.toHexString(4105))) {
                                    hlprBundle = userInfo.getBundle(Integer.toHexString(4105));
                                    hlprBundle.putInt("exponent", -2);
                                    hlprBundle.putString("data", strValue);
                                    hlprBundle.putInt("unit",  4098);
                                    userInfo.putBundle(Integer.toHexString(4105), hlprBundle);
                                }
                            }
                        }
                        if(personalSettings.containsKey("IXDADEXDevicePersonalSettingsTargetStepsKey")) {
                            String strValue = (String)personalSettings.get("IXDADEXDevicePersonalSettingsTargetStepsKey");
                            if(strValue != null) {
                                //  Write to user bundle
                                if(true == userInfo.containsKey(Integer.toHexString(268443660))) {
                                    hlprBundle = userInfo.getBundle(Integer.toHexString(268443660));
                                    // The exponent is written back with its own value, so only
                                    // data and unit change for this entry.
                                    hlprBundle.putInt("exponent", hlprBundle.getInt("exponent"));
                                    hlprBundle.putString("data", strValue);
                                    hlprBundle.putInt("unit",  61536);
                                    userInfo.putBundle(Integer.toHexString(268443660), hlprBundle);
                                }
                            }
                        }
                        if(personalSettings.containsKey("IXDADEXDevicePersonalSettingsUserDateOfBirthKey")) {
                            String strValue = (String)personalSettings.get("IXDADEXDevicePersonalSettingsUserDateOfBirthKey");
                            if(strValue != null) {
                                //  Write to user bundle
                                if(true == userInfo.containsKey(Integer.toHexString(4101))) {
                                    hlprBundle = userInfo.getBundle(Integer.toHexString(4101));
                                    // The stored text gains six zeros. An eight-character value
                                    // therefore reaches the same fourteen-character length as the
                                    // default written when no category is found.
                                    strValue += "000000";
                                    hlprBundle.putInt("exponent", hlprBundle.getInt("exponent"));
                                    hlprBundle.putString("data", strValue);
                                    hlprBundle.putInt("unit",  0);
                                    userInfo.putBundle(Integer.toHexString(4101), hlprBundle);
                                }
                            }
                        }
                        if(personalSettings.containsKey("IXDADEXDevicePersonalSettingsUserGenderKey")) {
                            // The int cast unboxes the map value. A null throws
                            // NullPointerException, and a non-Integer throws ClassCastException,
                            // both caught by the outer catch. Only 1 maps to "1"; any other
                            // number, for example 2, maps to "0".
                            int gender = (int)personalSettings.get("IXDADEXDevicePersonalSettingsUserGenderKey");
                            String sex = "0";
                            if(gender == 1) {
                                sex = "1";
                            }
                            //  Write to user bundle
                            if(true == userInfo.containsKey(Integer.toHexString(4102))) {
                                hlprBundle = userInfo.getBundle(Integer.toHexString(4102));
                                hlprBundle.putInt("exponent", hlprBundle.getInt("exponent"));
                                hlprBundle.putString("data", sex);
                                hlprBundle.putInt("unit",  0);
                                userInfo.putBundle(Integer.toHexString(4102), hlprBundle);
                            }
                        }
                        if(personalSettings.containsKey("IXDADEXDevicePersonalSettingsTargetSleepKey")) {
                            String strValue = (String)personalSettings.get("IXDADEXDevicePersonalSettingsTargetSleepKey");
                            if(strValue != null) {
                                //  Write to bundle
                                if(true == fwUserBundle.containsKey(Integer.toHexString(268451859))) {
                                    hlprBundle = fwUserBundle.getBundle(Integer.toHexString(268451859));
                                    hlprBundle.putInt("exponent", hlprBundle.getInt("exponent"));
                                    hlprBundle.putString("data", strValue);
                                    hlprBundle.putInt("unit",  0);
                                    fwUserBundle.putBundle(Integer.toHexString(268451859), hlprBundle);
                                }
                            }
                        }
                        if(personalSettings.containsKey("IXDADEXDevicePersonalSettingsWeightKey")) {
                            // Fetched from the same outer key as userInfo. Its 4115 entry decides
                            // whether the weight block runs at all.
                            Bundle storedUser = settingsBundle.getBundle(String.valueOf(calendarEvent.getVersion()));
                            if(true == storedUser.containsKey(Integer.toHexString(4115))) {
                                // Only the DCI key inside the weight map is acted on; any other
                                // keys in it are ignored.
                                HashMap<String, Object> weight = (HashMap) personalSettings.get("IXDADEXDevicePersonalSettingsWeightKey");
                                for (String key2 : weight.keySet()) {
                                    if(key2.equals("IXDADEXDevicePersonalSettingsWeightDCIKey")) {
                                        // -1 means "increment the stored value". For example, a
                                        // stored 3 becomes "4". A value larger than the stored one
                                        // replaces it, so 5 gives "5". Any other value, for
                                        // example 2, keeps the stored value.
                                        int year = Integer.parseInt(storedUser.getBundle(Integer.toHexString(4115)).getString("data"));
                                        int value = (Integer)weight.get("IXDADEXDevicePersonalSettingsWeightDCIKey");
                                        String strValue = String.valueOf(year);
                                        if(value == -1) {
                                            year += 1;
                                            strValue = String.valueOf(year);
                                        }
                                        else if(value > year) {
                                            strValue = String.valueOf(value);
                                        }
                                        // The existence of this entry was checked through
                                        // storedUser above, so the read here relies on userInfo
                                        // and storedUser naming the same outer key.
                                        hlprBundle = userInfo.getBundle(Integer.toHexString(4115));
                                        hlprBundle.putInt("exponent", hlprBundle.getInt("exponent"));
                                        hlprBundle.putString("data", strValue);
                                        hlprBundle.putInt("unit",  0);
                                        userInfo.putBundle(Integer.toHexString(4115), hlprBundle);
                                    }
                                }
                            }
                        }

                        if(personalSettings.containsKey("IXDADEXDevicePersonalSettingsBloodPressureKey")) {
                            Bundle storedUser = settingsBundle.getBundle(String.valueOf(calendarEvent.getVersion()));
                            // This whole block is gated on 4115 existing, even for the TruRead
                            // entries. If 268435458 or 268435459 is absent, that entry is
                            // skipped.
                            if(true == storedUser.containsKey(Integer.toHexString(4115))) {
                                HashMap<String, Object> freedomOfUse = (HashMap) personalSettings.get("IXDADEXDevicePersonalSettingsBloodPressureKey");
                                for (String key2 : freedomOfUse.keySet()) {
                                    if(key2.equals("IXDADEXDevicePersonalSettingsBloodPressureTruReadEnableKey")) {
                                        // Only 1 maps to "1"; any other value, for example 2,
                                        // writes "0".
                                        int value = (Integer)freedomOfUse.get("IXDADEXDevicePersonalSettingsBloodPressureTruReadEnableKey");
                                        String strValue = "0";
                                        if(value == 1) {
                                            strValue = "1";
                                        }
                                        if(true == userInfo.containsKey(Integer.toHexString(268435458))) {
                                            hlprBundle = userInfo.getBundle(Integer.toHexString(268435458));
                                            hlprBundle.putInt("exponent", hlprBundle.getInt("exponent"));
                                            hlprBundle.putString("data", strValue);
                                            hlprBundle.putInt("unit",  0);
                                            userInfo.putBundle(Integer.toHexString(268435458), hlprBundle);
                                        }
                                    }
                                    if(key2.equals("IXDADEXDevicePersonalSettingsBloodPressureTruReadIntervalKey")) {
                                        // The values 0 to 3 map to themselves, and anything else
                                        // falls back to "3": 7 gives "3", and so does -1.
                                        String strValue = "3";
                                        int value = (Integer)freedomOfUse.get("IXDADEXDevicePersonalSettingsBloodPressureTruReadIntervalKey");
                                        if(value == 0) {
                                            strValue = "0";
                                        }
                                        else if(value == 1) {
                                            strValue = "1";
                                        }
                                        else if(value == 2) {
                                            strValue = "2";
                                        }
                                        else if(value == 3) {
                                            strValue = "3";
                                        }
                                        if(true == userInfo.containsKey(Integer.toHexString(268435459))) {
                                            hlprBundle = userInfo.getBundle(Integer.toHexString(268435459));
                                            hlprBundle.putInt("exponent", hlprBundle.getInt("exponent"));
                                            hlprBundle.putString("data", strValue);
                                            hlprBundle.putInt("unit",  0);
                                            userInfo.putBundle(Integer.toHexString(268435459), hlprBundle);
                                        }
                                    }
                                    if(key2.equals("IXDADEXDevicePersonalSettingsBloodPressureDCIKey")) {
                                        // Same rule as the weight DCI: -1 increments the stored
                                        // 4115 value, a larger value replaces it, and anything
                                        // else keeps the stored value.
                                        int year = Integer.parseInt(storedUser.getBundle(Integer.toHexString(4115)).getString("data"));
                                        int value = (Integer)freedomOfUse.get("IXDADEXDevicePersonalSettingsBloodPressureDCIKey");
                                        String strValue = String.valueOf(year);
                                        if(value == -1) {
                                            year += 1;
                                            strValue = String.valueOf(year);
                                        }
                                        else if(value > year) {
                                            strValue = String.valueOf(value);
                                        }
                                        hlprBundle = userInfo.getBundle(Integer.toHexString(4115));
                                        hlprBundle.putInt("exponent", hlprBundle.getInt("exponent"));
                                        hlprBundle.putString("data", strValue);
                                        hlprBundle.putInt("unit",  0);
                                        userInfo.putBundle(Integer.toHexString(4115), hlprBundle);
                                    }
                                }
                            }
                        }
                    }
                }
            }

            // A second full pass over the cached models handles device-wide settings. It runs
            // after all personal settings, so an exception above leaves none of these applied.
            for (HashMap hm : DeviceGroupConfig.cachedModels) {
                for (Object key : hm.keySet()) {
                    if (key.toString().equalsIgnoreCase("IXDADEXDeviceAlarmSettingsKey")) {
                        // Alarm settings
                        ArrayList<HashMap> alarmSettings = (ArrayList<HashMap>) hm.get(key);
                        // putAlarms writes into fwUserBundle and returns that same bundle, so this
                        // reassignment keeps the reference unchanged.
                        fwUserBundle = putAlarms(alarmSettings, fwUserBundle);
                    }
                    else if (key.toString().equalsIgnoreCase("IXDADEXDeviceSleepSettingsKey")) {
                        //  System settings
                        HashMap<String, Object> systemSettings = (HashMap) hm.get(key);
                        if(systemSettings.containsKey("IXDADEXDeviceSleepSettingsAutomaticKey")) {
                            int automatic = 0;
                            // The cast unboxes the value, so a null or non-Integer throws into the
                            // outer catch. Only 1 maps to "1".
                            automatic = (int)systemSettings.get("IXDADEXDeviceSleepSettingsAutomaticKey");
                            String option = "0";
                            if(automatic == 1) {
                                option = "1";
                            }
                            //  Write to bundle
                            if(true == fwUserBundle.containsKey(Integer.toHexString(268451856))) {
                                hlprBundle = fwUserBundle.getBundle(Integer.toHexString(268451856));
                                hlprBundle.putInt("exponent", hlprBundle.getInt("exponent"));
                                hlprBundle.putString("data", option);
                                // These device-wide entries keep their existing exponent and unit
                                // and replace only data. The personal entries, by contrast, set a
                                // fixed unit.
                                hlprBundle.putInt("unit",  hlprBundle.getInt("unit"));
                                fwUserBundle.putBundle(Integer.toHexString(268451856), hlprBundle);
                            }
                        }
                        if(systemSettings.containsKey("IXDADEXDeviceSleepSettingsAutomaticStartTimeKey")) {
                            // String.valueOf turns a null value into the text "null", which is
                            // then stored as the start time.
                            String startTimeVal = String.valueOf(systemSettings.get("IXDADEXDeviceSleepSettingsAutomaticStartTimeKey"));
                            if(true == fwUserBundle.containsKey(Integer.toHexString(268451857))) {
                                hlprBundle = fwUserBundle.getBundle(Integer.toHexString(268451857));
                                hlprBundle.putInt("exponent", hlprBundle.getInt("exponent"));
                                hlprBundle.putString("data", startTimeVal);
                                hlprBundle.putInt("unit",  hlprBundle.getInt("unit"));
                                fwUserBundle.putBundle(Integer.toHexString(268451857), hlprBundle);
                            }
                        }
                        if(systemSettings.containsKey("IXDADEXDeviceSleepSettingsAutomaticStopTimeKey")) {
                            // Same handling as the start time, including "null" for a null value.
                            String stopTimeVal = String.valueOf(systemSettings.get("IXDADEXDeviceSleepSettingsAutomaticStopTimeKey"));
                            if(true == fwUserBundle.containsKey(Integer.toHexString(268451858))) {
                                hlprBundle = fwUserBundle.getBundle(Integer.toHexString(268451858));
                                hlprBundle.putInt("exponent", hlprBundle.getInt("exponent"));
                                hlprBundle.putString("data", stopTimeVal);
                                hlprBundle.putInt("unit",  hlprBundle.getInt("unit"));
                                fwUserBundle.putBundle(Integer.toHexString(268451858), hlprBundle);
                            }
                        }
                    }
                    else if (key.toString().equalsIgnoreCase("IXDADEXDeviceTimeSettingsKey")) {
                        //  System settings
                        HashMap<String, Object> systemSettings = (HashMap) hm.get(key);
                        if(systemSettings.containsKey("IXDADEXDeviceTimeSettingsFormatKey")) {
                            // Only 1 gives "1"; any other value, for example 2, gives "0".
                            int value = (int)systemSettings.get("IXDADEXDeviceTimeSettingsFormatKey");
                            String strValue = "0";
                            if(value == 1) {
                                strValue = "1";
                            }
                            //  Write to bundle
                            if(true == fwUserBundle.containsKey(Integer.toHexString(8192))) {
                                hlprBundle = fwUserBundle.getBundle(Integer.toHexString(8192));
                                hlprBundle.putInt("exponent", hlprBundle.getInt("exponent"));
                                hlprBundle.putString("data", strValue);
                                hlprBundle.putInt("unit",  hlprBundle.getInt("unit"));
                                fwUserBundle.putBundle(Integer.toHexString(8192), hlprBundle);
                            }
                        }
                    }
                    else if (key.toString().equalsIgnoreCase("IXDADEXDeviceDateSettingsKey")) {
                        //  System settings
                        HashMap<String, Object> systemSettings = (HashMap) hm.get(key);
                        if(systemSettings.containsKey("IXDADEXDeviceDateSettingsFormatKey")) {
                            // Same 1-or-"0" rule as the time format.
                            int value = (int)systemSettings.get("IXDADEXDeviceDateSettingsFormatKey");
                            String strValue = "0";
                            if(value == 1) {
                                strValue = "1";
                            }
                            //  Write to bundle
                            if(true == fwUserBundle.containsKey(Integer.toHexString(8193))) {
                                hlprBundle = fwUserBundle.getBundle(Integer.toHexString(8193));
                                hlprBundle.putInt("exponent", hlprBundle.getInt("exponent"));
                                hlprBundle.putString("data", strValue);
                                hlprBundle.putInt("unit",  hlprBundle.getInt("unit"));
                                fwUserBundle.putBundle(Integer.toHexString(8193), hlprBundle);
                            }
                        }
                    }
                    else if (key.toString().equalsIgnoreCase("IXDADEXDeviceDistanceSettingsKey")) {
                        //  System settings
                        HashMap<String, Object> systemSettings = (HashMap) hm.get(key);
                        if(systemSettings.containsKey("IXDADEXDeviceDistanceSettingsUnitKey")) {
                            // Same 1-or-"0" rule as the time format.
                            int value = (int)systemSettings.get("IXDADEXDeviceDistanceSettingsUnitKey");
                            String strValue = "0";
                            if(value == 1) {
                                strValue = "1";
                            }
                            //  Write to bundle
                            if(true == fwUserBundle.containsKey(Integer.toHexString(8196))) {
                                hlprBundle = fwUserBundle.getBundle(Integer.toHexString(8196));
                                hlprBundle.putInt("exponent", hlprBundle.getInt("exponent"));
                                hlprBundle.putString("data", strValue);
                                hlprBundle.putInt("unit",  hlprBundle.getInt("unit"));
                                fwUserBundle.putBundle(Integer.toHexString(8196), hlprBundle);
                            }
                        }
                    }
                    else if (key.toString().equalsIgnoreCase("IXDADEXDeviceWeightSettingsKey")) {
                        //  System settings
                        HashMap<String, Object> systemSettings = (HashMap) hm.get(key);
                        if(systemSettings.containsKey("IXDADEXDeviceWeightSettingsUnitKey")) {
                            // Values 1 and 2 keep their own text, and any other value, for example
                            // 3, becomes "0".
                            int value = (int)systemSettings.get("IXDADEXDeviceWeightSettingsUnitKey");
                            String strValue = "0";
                            if(value == 1) {
                                strValue = "1";
                            }
                            else if(value == 2) {
                                strValue = "2";
                            }
                            //  Write to bundle
                            if(true == fwUserBundle.containsKey(Integer.toHexString(8197))) {
                                hlprBundle = fwUserBundle.getBundle(Integer.toHexString(8197));
                                hlprBundle.putInt("exponent", hlprBundle.getInt("exponent"));
                                hlprBundle.putString("data", strValue);
                                hlprBundle.putInt("unit",  hlprBundle.getInt("unit"));
                                fwUserBundle.putBundle(Integer.toHexString(8197), hlprBundle);
                            }
                        }
                    }
                    else if (key.toString().equalsIgnoreCase("IXDADEXDeviceNotificationEnableSettingsKey")) {
                        //  System settings
                        HashMap<String, Object> systemSettings = (HashMap) hm.get(key);
                        if(systemSettings.containsKey("IXDADEXDeviceNotificationStatusKey")) {
                            // Same 1-or-"0" rule as the time format, written to the firmware
                            // bundle.
                            int value = (int)systemSettings.get("IXDADEXDeviceNotificationStatusKey");
                            String strValue = "0";
                            if(value == 1) {
                                strValue = "1";
                            }
                            //  Write to bundle
                            if(true == fwUserBundle.containsKey(Integer.toHexString(4135))) {
                                hlprBundle = fwUserBundle.getBundle(Integer.toHexString(4135));
                                hlprBundle.putInt("exponent", hlprBundle.getInt("exponent"));
                                hlprBundle.putString("data", strValue);
                                hlprBundle.putInt("unit",  hlprBundle.getInt("unit"));
                                fwUserBundle.putBundle(Integer.toHexString(4135), hlprBundle);
                            }
                        }
                    }
                }
            }

            // Both inner bundles are stored back under their keys before pruning, so the final
            // bundle holds these references.
            settingsBundle.putBundle("0", fwUserBundle);
            settingsBundle.putBundle(""+calendarEvent.getVersion(), userInfo);

            // Runs last, leaving only "0" and the current version key in the outer bundle.
            removeOtherUsers(settingsBundle, calendarEvent.getVersion());

        } catch (Exception e) {
            e.printStackTrace();
        }
        return settingsBundle;
    }


    /**
     * Writes up to five alarm slots into the given bundle, with four entries per slot: hour,
     * minute, day bitmask and type. Slots with no alarm get zero values and type "255". A null
     * list leaves the bundle untouched. The same bundle is returned.
     */
    private Bundle putAlarms(ArrayList<HashMap> alarms, Bundle bundle) {

        if (alarms != null) {
            // alarm is declared outside the loop, so once the loop ends it equals alarms.size(),
            // and the fill loop starts from there.
            int id = 0;
            int alarm = 0;

            for (alarm = 0; alarm < alarms.size(); ++alarm) {
                // Ids come from the four lookup methods below, which give real ids only for slot
                // numbers 0 to 4.
                id = getAlarmHourId(alarm);
                int aid = getAlarmMinuteId(alarm);
                int did = getAlarmDayId(alarm);
                int tid = getAlarmTypeId(alarm);

                HashMap al = alarms.get(alarm);

                HashMap al_dt = (HashMap) al.get("IXDADEXDeviceAlarmSettingsTimeKey");
                // A null days map throws NullPointerException inside encodeAlarmDays. That
                // exception leaves putAlarms and is handled by the caller's catch.
                int days = encodeAlarmDays((HashMap) al.get("IXDADEXDeviceAlarmSettingsDaysKey"));
                String hours = String.valueOf(al_dt.get("IXDADEXDeviceAlarmSettingsHourKey"));
                String minutes = String.valueOf(al_dt.get("IXDADEXDeviceAlarmSettingsMinuteKey"));
                // Only types 0, 1 and 2 pass through; any other value, for example 5, is written
                // as "255".
                String types = "255";
                // The int cast unboxes the map value, so a missing type throws
                // NullPointerException.
                int al_type = (int) al.get("IXDADEXDeviceAlarmSettingsTypeKey");
                if (al_type == 0 || al_type == 1 || al_type == 2) {
                    types = String.valueOf(al_type);
                }

                // A fresh bundle is built for each of the four entries, because each putBundle
                // stores a separate object under its own key.
                Bundle hlprBundle = new Bundle();
                hlprBundle.putInt("exponent", 0);
                hlprBundle.putString("data", hours);
                hlprBundle.putInt("unit", 0);
                bundle.putBundle(Integer.toHexString(id), hlprBundle);
                hlprBundle = new Bundle();
                hlprBundle.putInt("exponent", 0);
                hlprBundle.putString("data", minutes);
                hlprBundle.putInt("unit", 0);
                bundle.putBundle(Integer.toHexString(aid), hlprBundle);
                hlprBundle = new Bundle();
                hlprBundle.putInt("exponent", 0);
                // The day bitmask is stored as decimal text, for example "34" for Monday and
                // Friday.
                hlprBundle.putString("data", ""+days);
                hlprBundle.putInt("unit", 0);
                bundle.putBundle(Integer.toHexString(did), hlprBundle);
                hlprBundle = new Bundle();
                hlprBundle.putInt("exponent", 0);
                hlprBundle.putString("data", types);
                hlprBundle.putInt("unit", 0);
                bundle.putBundle(Integer.toHexString(tid), hlprBundle);
            }

            // Example: two alarms leave alarm at 2, so slots 2, 3 and 4 are reset and no older
            // alarm values survive in them.
            if (alarm < 5) {
                for (int i = alarm; i < 5; ++i) {
                    id = getAlarmHourId(i);
                    int aid = getAlarmMinuteId(i);
                    int did = getAlarmDayId(i);
                    int tid = getAlarmTypeId(i);

                    Bundle hlprBundle = new Bundle();
                    hlprBundle.putInt("exponent", 0);
                    hlprBundle.putString("data", "0");
                    hlprBundle.putInt("unit", 0);
                    bundle.putBundle(Integer.toHexString(id), hlprBundle);
                    hlprBundle = new Bundle();
                    hlprBundle.putInt("exponent", 0);
                    hlprBundle.putString("data", "0");
                    hlprBundle.putInt("unit", 0);
                    bundle.putBundle(Integer.toHexString(aid), hlprBundle);
                    hlprBundle = new Bundle();
                    hlprBundle.putInt("exponent", 0);
                    hlprBundle.putString("data", "0");
                    hlprBundle.putInt("unit", 0);
                    bundle.putBundle(Integer.toHexString(did), hlprBundle);
                    hlprBundle = new Bundle();
                    hlprBundle.putInt("exponent", 0);
                    // Empty slots use the same "255" type that unknown alarm types get.
                    hlprBundle.putString("data", "255");
                    hlprBundle.putInt("unit", 0);
                    bundle.putBundle(Integer.toHexString(tid), hlprBundle);
                }
            }

        }

        return bundle;

    }

    /**
     * Sums one bit per day whose value is 1: Sunday 1, Monday 2, Tuesday 4, through Saturday 64.
     * Each key appears once in the map, so each bit is added at most once, and the sum equals a
     * bitwise OR. Example: Sunday, Monday and Wednesday give 1 + 2 + 8 = 11. An empty map gives 0.
     */
    private int encodeAlarmDays(HashMap<String, Object> days) {
        int bits = 0;

        for (String day : days.keySet()) {
            // The int cast unboxes the map value, so a null throws NullPointerException and a
            // non-Integer throws ClassCastException. Values other than 1, for example 0 or 2,
            // leave the bit clear.
            if ((int) days.get(day) == 1) {
                switch (day) {
                    case "IXDADEXDeviceAlarmSettingsMondayKey":
                        bits += 2;
                        break;
                    case "IXDADEXDeviceAlarmSettingsTuesdayKey":
                        bits += 4;
                        break;
                    case "IXDADEXDeviceAlarmSettingsWednesdayKey":
                        bits += 8;
                        break;
                    case "IXDADEXDeviceAlarmSettingsThursdayKey":
                        bits += 16;
                        break;
                    case "IXDADEXDeviceAlarmSettingsFridayKey":
                        bits += 32;
                        break;
                    case "IXDADEXDeviceAlarmSettingsSaturdayKey":
                        bits += 64;
                        break;
                    case "IXDADEXDeviceAlarmSettingsSundayKey":
                        bits += 1;
                        break;
                    default:
                        // Unknown keys are accepted and add nothing.
                        bits += 0;
                        break;
                }
            }
        }
        return bits;
    }

    /**
     * Parses two hex ids from the description and returns the category of the first driverInfo row
     * whose decimal ids match both. It returns 0 for a null or empty description, and also when no
     * row matches.
     */
    private int findCategory(String description, List<HashMap<String, String>> driverInfo) {
        //  Look up the category of the device group encoded
        //  as hex ids in the second "_" part of the description
        int category = 0;

        if (null == description) {
            return 0;
        }

        if (description.length() == 0) {
            return 0;
        }
        // The text after the first "_" must hold at least eight hex digits. With no "_", hex[1]
        // throws ArrayIndexOutOfBoundsException, and a shorter part throws
        // StringIndexOutOfBoundsException; either one goes to the calling method's catch.
        String[] hex = description.split("_");
        // Example: "A_00120034" gives groupId 0x0012 = 18 and includeId 0x0034 = 52.
        String hexTmp = "0x"+hex[1].substring(0, 4);
        int groupId = Integer.decode(hexTmp);

        hexTmp = "0x"+hex[1].substring(4, 8);
        int includeId = Integer.decode(hexTmp);

        for (HashMap<String, String> hm : driverInfo) {
            // Row values are parsed as decimal, while the description values are hex, so a row
            // must hold "18" to match 0x0012. A missing or non-numeric row value throws
            // NumberFormatException.
            if (Integer.parseInt(hm.get("deviceGroupIDKey")) == groupId
                    && Integer.parseInt(hm.get("deviceGroupIncludedGroupIDKey")) == includeId

                    ) {
                // The first matching row decides. A row whose category is "0" cannot be told apart
                // from no match.
                return Integer.parseInt(hm.get("category"));
            }
        }
        return category;
    }


    /**
     * Maps slot 0 to 4 to its hour id, returning 0 for any other slot. Hour ids step by 3 from
     * 268451841. The matching minute id is the hour id plus 1, and the day id is the hour id plus
     * 2, so the three kinds interleave across 268451841 to 268451855.
     */
    private int getAlarmHourId(int alarm) {
        int id = 0;
        switch(alarm) {
            case 0:
                id = 268451841;
                break;
            case 1:
                id = 268451844;
                break;
            case 2:
                id = 268451847;
                break;
            case 3:
                id = 268451850;
                break;
            case 4:
                id = 268451853;
                break;
        }
        return id;
    }

    /**
     * Minute ids for slots 0 to 4, each exactly one above the same slot's hour id. Any other slot
     * gives 0.
     */
    private int getAlarmMinuteId(int alarm) {
        int id = 0;
        switch(alarm) {
            case 0:
                id = 268451842;
                break;
            case 1:
                id = 268451845;
                break;
            case 2:
                id = 268451848;
                break;
            case 3:
                id = 268451851;
                break;
            case 4:
                id = 268451854;
                break;
        }
        return id;
    }

    /**
     * Day-bitmask ids for slots 0 to 4, each exactly two above the same slot's hour id. Any other
     * slot gives 0.
     */
    private int getAlarmDayId(int alarm) {
        int id = 0;
        switch(alarm) {
            case 0:
                id = 268451843;
                break;
            case 1:
                id = 268451846;
                break;
            case 2:
                id = 268451849;
                break;
            case 3:
                id = 268451852;
                break;
            case 4:
                id = 268451855;
                break;
        }
        return id;
    }

    /**
     * Type ids for slots 0 to 4 are consecutive, 268451860 to 268451864, and sit after the
     * interleaved hour, minute and day ids. Any other slot gives 0.
     */
    private int getAlarmTypeId(int alarm) {
        int id = 0;
        switch(alarm) {
            case 0:
                id = 268451860;
                break;
            case 1:
                id = 268451861;
                break;
            case 2:
                id = 268451862;
                break;
            case 3:
                id = 268451863;
                break;
            case 4:
                id = 268451864;
                break;
        }
        return id;
    }

}
