/*
 * Converts a nested Android Bundle of device and per-user settings into a list of single-key maps,
 * which callers read back through getSettingsList. setSettings is the entry point: it keeps the
 * raw bundle and, when that bundle is not empty, runs parseSettings. parseSettings reads the
 * device block under "0", hands alarm slots to parseAlarms (which decodes day masks with
 * buildAlarmDays and types with parseAlarmType), then walks every other key as a user ID. Each
 * setting is a child bundle stored under the hex string of a numeric key, with its value held as a
 * string under "data". lookupCategory uses the list from setDeviceConfigs and the deviceGroup
 * field to decide whether a user's DCI value is filed with blood-pressure or weight settings, so
 * setDeviceConfigs must come before setSettings whenever deviceGroup is non-empty.
 */
package com.elvodor.device.model;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import jp.co.ixdadex.healthcare.ble.callbacks.ForwardingCallback;

/**
 * Turns a settings response bundle, keyed by "0" for the device and by user ID for each user, into
 * lists of maps keyed by the IXDADEX setting key names.
 */
public class DeviceSettingsParser {
    protected DeviceSettings listener;

    protected byte[] rawData;
    /**
     * Holds the last bundle passed to setSettings, whether empty or not; getSettingsBundle returns
     * this one.
     */
    protected Bundle rawBundle;

    /**
     * Separate from rawBundle: getBundle returns this field, and setSettings never writes it.
     */
    protected Bundle bundle;
    protected Object data;

    /**
     * Read by lookupCategory when a user's DCI value is filed; null or empty selects category 0,
     * which is the blood-pressure branch.
     */
    protected String deviceGroup;
    protected String address;

    /**
     * Result of the last setSettings call whose bundle was non-empty; null until such a call has
     * happened.
     */
    protected ArrayList<HashMap> settingsList;

    protected int state;
    protected String name = null;

    /**
     * Each map needs decimal integer strings under deviceGroupIDKey, deviceGroupIncludedGroupIDKey
     * and category, because lookupCategory parses all three with Integer.parseInt.
     */
    protected List<HashMap<String, String>> deviceGroups;
    protected String groupId;
    protected ForwardingCallback device;

    public void setDeviceConfigs(List<HashMap<String, String>> deviceGroups){
        this.deviceGroups = deviceGroups;
    }

    public Object getProvider(){
        return data;
    }

    public Bundle getBundle(){
        return bundle;
    }

    /**
     * These setters store into fields with different names: user index goes to state, device ID to
     * name, model name to groupId, model series to address, and measurement data to listener. The
     * parsing methods here read none of these five fields.
     */
    public void setUserIndex(int state){
        this.state = state;
    }

    public void setDeviceId(String name){
        this.name = name;
    }

    public void setModelName(String groupId){
        this.groupId = groupId;
    }

    public void setModelSeries(String address){
        this.address = address;
    }

    public void setMeasurementData(DeviceSettings listener){
        this.listener = listener;
    }

    public ArrayList<HashMap> getSettingsList(){
        return settingsList;
    }

    /**
     * An empty bundle is stored but not parsed, so settingsList keeps its earlier value, or stays
     * null if nothing was parsed before. includeUserData adds the available and registered user ID
     * lists to the result.
     */
    public void setSettings(Bundle bundle, boolean includeUserData){
        this.rawBundle = bundle;

        if(!bundle.isEmpty())
            this.settingsList = parseSettings(bundle, includeUserData);
    }

    public Bundle getSettingsBundle(){
        return rawBundle;
    }

    public void setRawData(byte[] data){
        this.rawData = data;
    }

    /**
     * Parse settings response
     *
     * @param bundle device settings bundle to parse
     * @param includeUsers parse user list
     * @return ArrayList<HashMap>
     */
    private ArrayList<HashMap> parseSettings(Bundle bundle, boolean includeUsers){
        // Each element is a map with one top-level key naming a setting group. Groups are appended
        // in this order: sleep, time format, distance unit, date format, weight unit, alarms,
        // notification, personal settings, then the user lists. A group is left out when its
        // source blocks are missing, and the user lists are left out when includeUsers is false.
        ArrayList<HashMap> settingsList = new ArrayList<HashMap>();

        ArrayList<Integer> availableUsersList = null;
        ArrayList<Integer> registeredUsersList= null;

        // Both lists are filled during the user loop below but are only added to the result when
        // includeUsers is true.
        availableUsersList = new ArrayList<Integer>();
        registeredUsersList = new ArrayList<Integer>();

        // Device settings
        Bundle localBundle = bundle.getBundle("0");
        // Kept under a second name because localBundle is reassigned to each user's block in the
        // loop, while target sleep must still be read from the device block.
        Bundle deviceBundle = localBundle;

        if(localBundle != null){
            // The sleep group keeps this map instance, and each later group starts with a new one,
            // so the sleep map is never changed after it has been added.
            HashMap<String, Object> dictionary = new HashMap<String, Object>();

            // Automatic sleep tracking

            Bundle argBundle = localBundle.getBundle(Integer.toHexString(268451856));

            if(argBundle != null){
                // Flag settings like this one map the string "0" to 0 and any other value to 1.
                if(argBundle.getString("data").equals("0"))
                    dictionary.put("IXDADEXDeviceSleepSettingsAutomaticKey", 0);
                else
                    dictionary.put("IXDADEXDeviceSleepSettingsAutomaticKey", 1);
            }

            argBundle = localBundle.getBundle(Integer.toHexString(268451857));

            if(argBundle != null)
                dictionary.put("IXDADEXDeviceSleepSettingsAutomaticStartTimeKey", argBundle.getString("data"));

            argBundle = localBundle.getBundle(Integer.toHexString(268451858));

            if(argBundle != null)
                dictionary.put("IXDADEXDeviceSleepSettingsAutomaticStopTimeKey", argBundle.getString("data"));


            // The map holds whichever of the three sleep values were present; the group is skipped
            // only when none of them were.
            if(!dictionary.isEmpty()){
                HashMap<String, Object> sleepSettings = new HashMap<String, Object>();
                sleepSettings.put("IXDADEXDeviceSleepSettingsKey", dictionary);

                settingsList.add(sleepSettings);
            }

            // Time format

            argBundle = localBundle.getBundle(Integer.toHexString(8192));

            if(argBundle != null){
                String timeFormat = argBundle.getString("data");

                dictionary = new HashMap<String, Object>();

                if(timeFormat.equals("0"))
                    dictionary.put("IXDADEXDeviceTimeSettingsFormatKey", 0);
                else
                    dictionary.put("IXDADEXDeviceTimeSettingsFormatKey", 1);

                if(!dictionary.isEmpty()){
                    HashMap<String, Object> timePreferences = new HashMap<String, Object>();
                    timePreferences.put("IXDADEXDeviceTimeSettingsKey", dictionary);

                    settingsList.add(timePreferences);
                }
            }

            // Measurement unit

            argBundle = localBundle.getBundle(Integer.toHexString(8196));

            if(argBundle != null){
                String distanceUnit = argBundle.getString("data");

                dictionary = new HashMap<String, Object>();

                if(distanceUnit.equals("0"))
                    dictionary.put("IXDADEXDeviceDistanceSettingsUnitKey", 0);
                else
                    dictionary.put("IXDADEXDeviceDistanceSettingsUnitKey", 1);

                if(!dictionary.isEmpty()){
                    HashMap<String, Object> distancePreferences = new HashMap<String, Object>();
                    distancePreferences.put("IXDADEXDeviceDistanceSettingsKey", dictionary);

                    settingsList.add(distancePreferences);
                }

            }

            // Date format

            argBundle = localBundle.getBundle(Integer.toHexString(8193));

            if(argBundle != null){
                String dateFormat = argBundle.getString("data");

                dictionary = new HashMap<String, Object>();

                if(dateFormat.equals("0"))
                    dictionary.put("IXDADEXDeviceDateSettingsFormatKey", 0);
                else
                    dictionary.put("IXDADEXDeviceDateSettingsFormatKey", 1);

                if(!dictionary.isEmpty()){
                    HashMap<String, Object> dateFormatPreferences = new HashMap<String, Object>();
                    dateFormatPreferences.put("IXDADEXDeviceDateSettingsKey", dictionary);

                    settingsList.add(dateFormatPreferences);
                }
            }

            // Weight unit

            argBundle = localBundle.getBundle(Integer.toHexString(8197));

            if(argBundle != null){
                String weightUnit = argBundle.getString("data");

                dictionary = new HashMap<String, Object>();

                // Three-way mapping: "0" gives 0, "1" gives 1, and any other string gives 2.
                if(weightUnit.equals("0"))
                    dictionary.put("IXDADEXDeviceWeightSettingsUnitKey", 0);
                else if(weightUnit.equals("1"))
                    dictionary.put("IXDADEXDeviceWeightSettingsUnitKey", 1);
                else
                    dictionary.put("IXDADEXDeviceWeightSettingsUnitKey", 2);

                if(!dictionary.isEmpty()){
                    HashMap<String, Object> weightUnitPreferences = new HashMap<String, Object>();
                    weightUnitPreferences.put("IXDADEXDeviceWeightSettingsKey", dictionary);

                    settingsList.add(weightUnitPreferences);
                }

            }

            // Alarm

            ArrayList<HashMap> alarmsDictionary = parseAlarms(localBundle);

            // parseAlarms receives the device block and looks for a further child under "0" inside
            // it. When that child exists, the returned list has one map, so this group is added
            // even if no alarm slot is active. The slot list then sits under the same alarm key
            // one level deeper: group key, then a one-element list, then that key again, then the
            // slot entries.
            if(alarmsDictionary != null && alarmsDictionary.size() > 0){

                HashMap<String, Object> alarmGroup = new HashMap<String, Object>();

                alarmGroup.put("IXDADEXDeviceAlarmSettingsKey", alarmsDictionary);

                settingsList.add(alarmGroup);

            }

            // Notification

            argBundle = localBundle.getBundle(Integer.toHexString(4135));

            if(argBundle != null){
                String notificationStatus = argBundle.getString("data");

                dictionary = new HashMap<String, Object>();

                if(notificationStatus.equals("0"))
                    dictionary.put("IXDADEXDeviceNotificationStatusKey", 0);
                else
                    dictionary.put("IXDADEXDeviceNotificationStatusKey", 1);

                if(!dictionary.isEmpty()){
                    HashMap<String, Object> notificationPreferences = new HashMap<String, Object>();
                    notificationPreferences.put("IXDADEXDeviceNotificationEnableSettingsKey", dictionary);

                    settingsList.add(notificationPreferences);
                }
            }
        }

        // User settings
        HashMap<String, Object> users = new HashMap<String, Object>();

        // Every key except "0" is treated as a user ID, and Integer.valueOf below requires it to
        // be a decimal integer string. The order of the user ID lists follows keySet iteration.
        for(String key : bundle.keySet()){
            if(key.equals("0")) // Device settings
                continue;

            HashMap<String, Object> hash = new HashMap<String, Object>();

            localBundle = bundle.getBundle(key);

            // A user counts as available whenever its value is a bundle, even if none of the
            // settings below are present.
            if(localBundle != null){
                // There is a block of settings for this user, store this user's ID
                availableUsersList.add(Integer.valueOf(key));

                // User assignment value 2 marks a registered user
                Bundle userAssignBlock = localBundle.getBundle(Integer.toHexString(4111));

                if(userAssignBlock != null){
                    String assignmentValue = userAssignBlock.getString("data");

                    // The assignment value must be a decimal integer. Only 2 adds the user to the
                    // registered list, so a user can be available without being registered.
                    int value = Integer.parseInt(assignmentValue);
                    if(value == 2)
                        registeredUsersList.add(Integer.valueOf(key));
                }

                // Target steps
                userAssignBlock = localBundle.getBundle(Integer.toHexString(268443660));

                // Target steps is stored as the raw string, and so are height and weight below.
                if(userAssignBlock != null)
                    hash.put("IXDADEXDevicePersonalSettingsTargetStepsKey", userAssignBlock.getString("data"));

                // Target sleep, read from the device settings block
                if(deviceBundle != null){
                    // Target sleep comes from the device block, so every user gets the same value.
                    userAssignBlock = deviceBundle.getBundle(Integer.toHexString(268451859));

                    if(userAssignBlock != null)
                        hash.put("IXDADEXDevicePersonalSettingsTargetSleepKey", userAssignBlock.getString("data"));
                }

                // User height
                userAssignBlock = localBundle.getBundle(Integer.toHexString(4103));

                if(userAssignBlock != null)
                    hash.put("IXDADEXDevicePersonalSettingsUserHeightKey", userAssignBlock.getString("data"));

                // User weight
                userAssignBlock = localBundle.getBundle(Integer.toHexString(4104));

                if(userAssignBlock != null)
                    hash.put("IXDADEXDevicePersonalSettingsUserWeightKey", userAssignBlock.getString("data"));

                // User birthday
                userAssignBlock = localBundle.getBundle(Integer.toHexString(4101));

                if(userAssignBlock != null){
                    String userDob = userAssignBlock.getString("data");
                    // The test looks for six zeros anywhere in the string, but the division always
                    // removes the last six digits: "19800101000000" becomes "19800101". A value
                    // without such a run is stored unchanged.
                    if((userDob != null) && userDob.contains("000000")){
                        // Drop the last six digits
                        userDob = String.valueOf(Long.parseLong(userDob) / 1000000L);
                    }

                    hash.put("IXDADEXDevicePersonalSettingsUserDateOfBirthKey", userDob);
                }

                // User gender
                userAssignBlock = localBundle.getBundle(Integer.toHexString(4102));

                if(userAssignBlock != null){
                    String gender = userAssignBlock.getString("data");
                    
                    // Gender follows the flag rule: "0" gives 0 and any other string gives 1.
                    if(gender.equals("0"))
                        hash.put("IXDADEXDevicePersonalSettingsUserGenderKey", 0);
                    else
                        hash.put("IXDADEXDevicePersonalSettingsUserGenderKey", 1);
                }

                //
                // User Personal Preferences
                //

                HashMap<String, Object> bpUserSettings = new HashMap<String, Object>();
                // DCI goes into one of these two maps, chosen by device category. The
                // blood-pressure map is attached right after the DCI step, while the weight map is
                // attached only after the display settings below have been added to it.
                HashMap<String, Object> weightUserSettings = new HashMap<String, Object>();

                // DCI value
                userAssignBlock = localBundle.getBundle(Integer.toHexString(4115));
                // Defaults to empty so that a missing DCI block skips the category lookup.
                String dciStr = "";
                if(userAssignBlock != null){
                    dciStr = userAssignBlock.getString("data");
                }

                if(!dciStr.isEmpty()){
                    // Category 0 covers a blood-pressure group and also the fallback when
                    // deviceGroup is empty or has no match in deviceGroups. Any other category
                    // files DCI under weight. The DCI string must parse as an int.
                    if(lookupCategory(deviceGroup) == 0 ){ // Blood Pressure
                        bpUserSettings.put("IXDADEXDevicePersonalSettingsBloodPressureDCIKey", Integer.parseInt(dciStr));
                    }
                    else{
                        weightUserSettings.put("IXDADEXDevicePersonalSettingsWeightDCIKey", Integer.parseInt(dciStr));
                    }

                }

                if(bpUserSettings.size() > 0)
                    hash.put("IXDADEXDevicePersonalSettingsBloodPressureKey", bpUserSettings);

                // Body Fat Priority
                userAssignBlock = localBundle.getBundle(Integer.toHexString(268439555));

                // Priority values are stored as the raw strings, while the enable flags below
                // become 0 or 1. Null or empty priority strings are skipped.
                if(userAssignBlock != null){
                    String bodyFat = userAssignBlock.getString("data");

                    if((bodyFat != null) && !bodyFat.isEmpty())
                        weightUserSettings.put("IXDADEXDevicePersonalSettingsWeightDisplayPriorityBodyFatKey", bodyFat);
                }

                // Visceral Fat Priority
                userAssignBlock = localBundle.getBundle(Integer.toHexString(268439556));

                if(userAssignBlock != null){
                    String bodyFat = userAssignBlock.getString("data");

                    if((bodyFat != null) && !bodyFat.isEmpty())
                        weightUserSettings.put("IXDADEXDevicePersonalSettingsWeightDisplayPriorityVisceralFatLevelKey", bodyFat);
                }

                // Skeletal Muscle Priority
                userAssignBlock = localBundle.getBundle(Integer.toHexString(268439557));

                if(userAssignBlock != null){
                    String bodyFat = userAssignBlock.getString("data");

                    if((bodyFat != null) && !bodyFat.isEmpty())
                        weightUserSettings.put("IXDADEXDevicePersonalSettingsWeightDisplayPrioritySkeletalMuscleLevelKey", bodyFat);
                }

                // Resting Metabolism Priority
                userAssignBlock = localBundle.getBundle(Integer.toHexString(268439558));

                if(userAssignBlock != null){
                    String bodyFat = userAssignBlock.getString("data");

                    if((bodyFat != null) && !bodyFat.isEmpty())
                        weightUserSettings.put("IXDADEXDevicePersonalSettingsWeightDisplayPriorityRestingMetabolismKey", bodyFat);
                }

                // BMI Priority
                userAssignBlock = localBundle.getBundle(Integer.toHexString(268439559));

                if(userAssignBlock != null){
                    String bodyFat = userAssignBlock.getString("data");

                    if((bodyFat != null) && !bodyFat.isEmpty())
                        weightUserSettings.put("IXDADEXDevicePersonalSettingsWeightDisplayPriorityBMIKey", bodyFat);
                }

                // Body Age Priority
                userAssignBlock = localBundle.getBundle(Integer.toHexString(268439560));

                if(userAssignBlock != null){
                    String bodyFat = userAssignBlock.getString("data");

                    if((bodyFat != null) && !bodyFat.isEmpty())
                        weightUserSettings.put("IXDADEXDevicePersonalSettingsWeightDisplayPriorityBodyAgeKey", bodyFat);
                }

                // Body Fat Enabled
                userAssignBlock = localBundle.getBundle(Integer.toHexString(268439561));

                // Enable flags follow the "0" gives 0, anything else gives 1 rule, as in the
                // device flags above.
                if(userAssignBlock != null){
                    if(userAssignBlock.getString("data").equals("0"))
                        weightUserSettings.put("IXDADEXDevicePersonalSettingsWeightDisplayEnableBodyFatKey", 0);
                    else
                        weightUserSettings.put("IXDADEXDevicePersonalSettingsWeightDisplayEnableBodyFatKey", 1);
                }

                // Visceral Fat Enabled
                userAssignBlock = localBundle.getBundle(Integer.toHexString(268439562));

                if(userAssignBlock != null){
                    if(userAssignBlock.getString("data").equals("0"))
                        weightUserSettings.put("IXDADEXDevicePersonalSettingsWeightDisplayEnableVisceralFatLevelKey", 0);
                    else
                        weightUserSettings.put("IXDADEXDevicePersonalSettingsWeightDisplayEnableVisceralFatLevelKey", 1);
                }

                // Skeletal Muscle Enabled
                userAssignBlock = localBundle.getBundle(Integer.toHexString(268439563));

                if(userAssignBlock != null){
                    if(userAssignBlock.getString("data").equals("0"))
                        weightUserSettings.put("IXDADEXDevicePersonalSettingsWeightDisplayEnableSkeletalMuscleLevelKey", 0);
                    else
                        weightUserSettings.put("IXDADEXDevicePersonalSettingsWeightDisplayEnableSkeletalMuscleLevelKey", 1);
                }

                // Resting Metabolism Enabled
                userAssignBlock = localBundle.getBundle(Integer.toHexString(268439564));

                if(userAssignBlock != null){
                    if(userAssignBlock.getString("data").equals("0"))
                        weightUserSettings.put("IXDADEXDevicePersonalSettingsWeightDisplayEnableRestingMetabolismKey", 0);
                    else
                        weightUserSettings.put("IXDADEXDevicePersonalSettingsWeightDisplayEnableRestingMetabolismKey", 1);
                }

                // BMI Enabled
                userAssignBlock = localBundle.getBundle(Integer.toHexString(268439565));

                if(userAssignBlock != null){
                    if(userAssignBlock.getString("data").equals("0"))
                        weightUserSettings.put("IXDADEXDevicePersonalSettingsWeightDisplayEnableBMIKey", 0);
                    else
                        weightUserSettings.put("IXDADEXDevicePersonalSettingsWeightDisplayEnableBMIKey", 1);

                }

                // Body Age Enabled
                userAssignBlock = localBundle.getBundle(Integer.toHexString(268439566));

                if(userAssignBlock != null){
                    if(userAssignBlock.getString("data").equals("0"))
                        weightUserSettings.put("IXDADEXDevicePersonalSettingsWeightDisplayEnableBodyAgeKey", 0);
                    else
                        weightUserSettings.put("IXDADEXDevicePersonalSettingsWeightDisplayEnableBodyAgeKey", 1);
                }

                // The weight map is attached only if it received at least one entry from DCI, the
                // priorities or the enable flags.
                if(weightUserSettings.size() > 0)
                    hash.put("IXDADEXDevicePersonalSettingsWeightKey", weightUserSettings);
            }

            // Users with no recognised settings are left out of this map but stay in the available
            // list.
            if(!hash.isEmpty()){
                users.put(key, hash);
            }
        }

        // Users are keyed by their ID string; for example, key "1" maps to that user's settings
        // map.
        if(users.size() > 0){
            // Wrap Users List
            HashMap<String, Object> usersList = new HashMap<String, Object>();

            usersList.put("IXDADEXDevicePersonalSettingsKey", users);

            settingsList.add(usersList);
        }

        // Both lists are added even when empty, nested one level down under the device settings
        // key.
        if(includeUsers){
            // Wrap Users List
            HashMap<String, Object> usersListSettings = new HashMap<String, Object>();

            usersListSettings.put("IXDADEXDeviceSettingsAvailableUsersKey", availableUsersList);
            usersListSettings.put("IXDADEXDeviceSettingsRegisteredUsersKey", registeredUsersList);

            HashMap<String, HashMap<String, Object>> outWrapper = new HashMap<String, HashMap<String, Object>>();
            outWrapper.put("IXDADEXDeviceSettingsKey", usersListSettings);
            settingsList.add(outWrapper);
        }

        return settingsList;
    }

    /**
     * Maps a device group ID string of the form "prefix_XXXXYYYY" to a category number, using the
     * list given to setDeviceConfigs. 0 is the default, and the caller treats 0 as blood pressure.
     */
    private int lookupCategory(String deviceGroupId){
        // Null and empty IDs return 0 without touching deviceGroups; any other ID requires
        // setDeviceConfigs to have been called.
        if(deviceGroupId == null)
            return 0;
        else if(deviceGroupId.length() == 0)
            return 0;

        // The second underscore-separated token must have at least eight characters. For example,
        // "grp_00120003" gives deviceId 0x0012 = 18 and includedId 0x0003 = 3.
        String[] groupTokens = deviceGroupId.split("_");

        int deviceId = Integer.decode("0x" + groupTokens[1].substring(0,4));

        int includedId = Integer.decode("0x" + groupTokens[1].substring(4,8));

        // The hex-derived IDs are compared with decimal strings from the config maps. The first
        // matching entry wins and its category is parsed as an int; with no match the method falls
        // through to 0.
        for(HashMap<String, String> group : deviceGroups){
            if(Integer.parseInt(group.get("deviceGroupIDKey")) == deviceId &&

                    Integer.parseInt(group.get("deviceGroupIncludedGroupIDKey")) == includedId){
                return Integer.parseInt(group.get("category"));
            }
        }

        return 0;
    }

    /**
     * Parse the settings and pull out the alarms
     *
     * @param bundle Bundle
     * @return ArrayList&lt;HashMap&gt;
     */
    private ArrayList<HashMap> parseAlarms(Bundle bundle){
        // The result holds at most one map, and it is empty only when the bundle passed in has no
        // "0" child.
        ArrayList<HashMap> alarms = new ArrayList<HashMap>();
        HashMap<String, Object> dictionary = new HashMap<String, Object>();

        Bundle localBundle = bundle.getBundle("0");

            if(localBundle != null) {
                ArrayList<HashMap> alarmSettingsList = new ArrayList<HashMap>();

                Bundle argBundle = localBundle.getBundle(Integer.toHexString(268451843));
                // Five alarm slots are read in turn, each from a day mask, hour, minute and type
                // block. A slot is active only when its mask parses to a positive int, and for
                // inactive slots the hour, minute and type blocks are not read. The mask block
                // must exist for every slot.
                int daysBitArray1 = Integer.parseInt(argBundle.getString("data"));

                if (daysBitArray1 > 0) {
                    // Get the time settings.
                    argBundle = localBundle.getBundle(Integer.toHexString(268451841));
                    String alarmHour = argBundle.getString("data");
                    argBundle = localBundle.getBundle(Integer.toHexString(268451842));
                    String alarmMinute = argBundle.getString("data");

                    dictionary = new HashMap<String, Object>();
                    // Hour and minute are kept as the raw strings from the device.
                    dictionary.put("IXDADEXDeviceAlarmSettingsHourKey", alarmHour);
                    dictionary.put("IXDADEXDeviceAlarmSettingsMinuteKey", alarmMinute);

                    HashMap<String, Object> entry = new HashMap<String, Object>();
                    entry.put("IXDADEXDeviceAlarmSettingsTimeKey", dictionary);
                    entry.put("IXDADEXDeviceAlarmSettingsDaysKey", buildAlarmDays(daysBitArray1));

                    argBundle = localBundle.getBundle(Integer.toHexString(268451860));
                    String activityType = argBundle.getString("data");

                    // The type key is left out when the type string is null or empty.
                    if((activityType != null) && !activityType.isEmpty())
                        entry.put("IXDADEXDeviceAlarmSettingsTypeKey", parseAlarmType(activityType));

                    alarmSettingsList.add(entry);
                }

                argBundle = localBundle.getBundle(Integer.toHexString(268451846));
                int daysBitArray2 = Integer.parseInt(argBundle.getString("data"));

                // Second slot, read with the same layout and rules as the first.
                if (daysBitArray2 > 0) {
                    // Get the time settings.
                    argBundle = localBundle.getBundle(Integer.toHexString(268451844));
                    String alarmHour = argBundle.getString("data");
                    argBundle = localBundle.getBundle(Integer.toHexString(268451845));
                    String alarmMinute = argBundle.getString("data");

                    dictionary = new HashMap<String, Object>();
                    dictionary.put("IXDADEXDeviceAlarmSettingsHourKey", alarmHour);
                    dictionary.put("IXDADEXDeviceAlarmSettingsMinuteKey", alarmMinute);

                    HashMap<String, Object> entry = new HashMap<String, Object>();
                    entry.put("IXDADEXDeviceAlarmSettingsTimeKey", dictionary);
                    entry.put("IXDADEXDeviceAlarmSettingsDaysKey", buildAlarmDays(daysBitArray2));

                    argBundle = localBundle.getBundle(Integer.toHexString(268451861));
                    String activityType = argBundle.getString("data");

                    if((activityType != null) && !activityType.isEmpty())
                          entry.put("IXDADEXDeviceAlarmSettingsTypeKey", parseAlarmType(activityType));

                    alarmSettingsList.add(entry);
                }

                argBundle = localBundle.getBundle(Integer.toHexString(268451849));
                int daysBitArray3 = Integer.parseInt(argBundle.getString("data"));

                // Third slot, same layout as the first.
                if (daysBitArray3 > 0) {
                    // Get the time settings.
                    argBundle = localBundle.getBundle(Integer.toHexString(268451847));
                    String alarmHour = argBundle.getString("data");
                    argBundle = localBundle.getBundle(Integer.toHexString(268451848));
                    String alarmMinute = argBundle.getString("data");

                    dictionary = new HashMap<String, Object>();
                    dictionary.put("IXDADEXDeviceAlarmSettingsHourKey", alarmHour);
                    dictionary.put("IXDADEXDeviceAlarmSettingsMinuteKey", alarmMinute);

                    HashMap<String, Object> entry = new HashMap<String, Object>();
                    entry.put("IXDADEXDeviceAlarmSettingsTimeKey", dictionary);
                    entry.put("IXDADEXDeviceAlarmSettingsDaysKey", buildAlarmDays(daysBitArray3));

                    argBundle = localBundle.getBundle(Integer.toHexString(268451862));
                    String activityType = argBundle.getString("data");

                    if((activityType != null) && !activityType.isEmpty())
                        entry.put("IXDADEXDeviceAlarmSettingsTypeKey", parseAlarmType(activityType));

                    alarmSettingsList.add(entry);

                }

                argBundle = localBundle.getBundle(Integer.toHexString(268451852));
                int daysBitArray4 = Integer.parseInt(argBundle.getString("data"));

                // Fourth slot, same layout as the first.
                if (daysBitArray4 > 0) {
                    // Get the time settings.
                    argBundle = localBundle.getBundle(Integer.toHexString(268451850));
                    String alarmHour = argBundle.getString("data");
                    argBundle = localBundle.getBundle(Integer.toHexString(268451851));
                    String alarmMinute = argBundle.getString("data");

                    dictionary = new HashMap<String, Object>();
                    dictionary.put("IXDADEXDeviceAlarmSettingsHourKey", alarmHour);
                    dictionary.put("IXDADEXDeviceAlarmSettingsMinuteKey", alarmMinute);

                    HashMap<String, Object> entry = new HashMap<String, Object>();
                    entry.put("IXDADEXDeviceAlarmSettingsTimeKey", dictionary);
                    entry.put("IXDADEXDeviceAlarmSettingsDaysKey", buildAlarmDays(daysBitArray4));

                    argBundle = localBundle.getBundle(Integer.toHexString(268451863));
                    String activityType = argBundle.getString("data");

                    if((activityType != null) && !activityType.isEmpty())
                        entry.put("IXDADEXDeviceAlarmSettingsTypeKey", parseAlarmType(activityType));

                    alarmSettingsList.add(entry);
                }

                argBundle = localBundle.getBundle(Integer.toHexString(268451855));
                int daysBitArray5 = Integer.parseInt(argBundle.getString("data"));

                // Fifth slot, same layout as the first.
                if (daysBitArray5 > 0) {
                    // Get the time settings.
                    argBundle = localBundle.getBundle(Integer.toHexString(268451853));
                    String alarmHour = argBundle.getString("data");
                    argBundle = localBundle.getBundle(Integer.toHexString(268451854));
                    String alarmMinute = argBundle.getString("data");

                    dictionary = new HashMap<String, Object>();
                    dictionary.put("IXDADEXDeviceAlarmSettingsHourKey", alarmHour);
                    dictionary.put("IXDADEXDeviceAlarmSettingsMinuteKey", alarmMinute);

                    HashMap<String, Object> entry = new HashMap<String, Object>();
                    entry.put("IXDADEXDeviceAlarmSettingsTimeKey", dictionary);
                    entry.put("IXDADEXDeviceAlarmSettingsDaysKey", buildAlarmDays(daysBitArray5));

                    argBundle = localBundle.getBundle(Integer.toHexString(268451864));
                    String activityType = argBundle.getString("data");

                    if((activityType != null) && !activityType.isEmpty())
                        entry.put("IXDADEXDeviceAlarmSettingsTypeKey", parseAlarmType(activityType));

                    alarmSettingsList.add(entry);

                }

                // Even with no active slot, the empty slot list is wrapped here, so the caller
                // sees a one-element list whenever the "0" child exists.
                dictionary = new HashMap<String, Object>();
                dictionary.put("IXDADEXDeviceAlarmSettingsKey", alarmSettingsList);
                alarms.add(dictionary);
            }

        return alarms;
    }

    /**
     * The strings "0" to "3" map to the matching int; anything else, including other numbers,
     * falls back to 3.
     */
    private int parseAlarmType(String typeStr){
        switch (typeStr){
            case "0":
                return 0;

            case "1":
                return 1;

            case "2":
                return 2;

            case "3":
                return 3;

            default:
                return 3;

        }
    }

    /**
     * Convert the bit-encoded days of the week to a map of day keys
     *
     * @param daysBitArray Integer with bit encoded days of week
     * @return a map containing the days of the week as keys and 1 or 0 for the value signaling the day is on/off, respectively
     */
    private HashMap<String, String> buildAlarmDays(int daysBitArray){
        // Reads the mask from the highest day bit down: Saturday 64, Friday 32, Thursday 16,
        // Wednesday 8, Tuesday 4, Monday 2, and whatever is left, 1, is Sunday. For 65, only
        // Saturday and Sunday are "1"; for 42, Friday, Wednesday and Monday are.
        HashMap<String, String> days = new HashMap<String, String>();

        int tempDayBitArray = daysBitArray;

        // Test each day of the week and mark positive results.

        // Saturday
        tempDayBitArray -= 64;
        // Subtracting, then adding back when the result goes negative, tests one bit per step and
        // leaves only the lower bits for the next day. This holds for masks from 0 to 127.
        if(tempDayBitArray >= 0){
            days.put("IXDADEXDeviceAlarmSettingsSaturdayKey", "1");
        }
        else{
            tempDayBitArray += 64;
            days.put("IXDADEXDeviceAlarmSettingsSaturdayKey", "0");
        }

        // Friday
        tempDayBitArray -= 32;
        if(tempDayBitArray >= 0){
            days.put("IXDADEXDeviceAlarmSettingsFridayKey", "1");
        }
        else{
            tempDayBitArray += 32;
            days.put("IXDADEXDeviceAlarmSettingsFridayKey", "0");
        }

        // Thursday
        tempDayBitArray -= 16;
        if(tempDayBitArray >= 0){
            days.put("IXDADEXDeviceAlarmSettingsThursdayKey", "1");
        }
        else{
            tempDayBitArray += 16;
            days.put("IXDADEXDeviceAlarmSettingsThursdayKey", "0");
        }

        // Wednesday
        tempDayBitArray -= 8;
        if(tempDayBitArray >= 0){
            days.put("IXDADEXDeviceAlarmSettingsWednesdayKey", "1");
        }
        else{
            tempDayBitArray += 8;
            days.put("IXDADEXDeviceAlarmSettingsWednesdayKey", "0");
        }

        // Tuesday
        tempDayBitArray -= 4;
        if(tempDayBitArray >= 0){
            days.put("IXDADEXDeviceAlarmSettingsTuesdayKey", "1");
        }
        else{
            tempDayBitArray += 4;
            days.put("IXDADEXDeviceAlarmSettingsTuesdayKey", "0");
        }

        // Monday
        tempDayBitArray -= 2;
        if(tempDayBitArray >= 0){
            days.put("IXDADEXDeviceAlarmSettingsMondayKey", "1");
        }
        else{
            tempDayBitArray += 2;
            days.put("IXDADEXDeviceAlarmSettingsMondayKey", "0");
        }

        // Sunday
        if(tempDayBitArray == 1){
            days.put("IXDADEXDeviceAlarmSettingsSundayKey", "1");
        }
        else{
            days.put("IXDADEXDeviceAlarmSettingsSundayKey", "0");
        }

        // All seven day keys are always present, each set to "1" or "0", so callers can read every
        // day without null checks.
        return days;
    }

}
