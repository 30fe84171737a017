/*
 * Represents one registered device, decoding product and model codes from the hex part of its
 * local name whenever it is constructed. Identity strings and connection objects go into fields
 * not declared here, taken from DeviceSettingsParser, and toInfoMap exports the identity strings
 * as a string map. Two per-user reads, buildAlarmDays and getDeviceSetting, return either data or
 * a DeviceError carrying code 9000, so callers must check the returned object's type. The first
 * checks the stored user index; the second searches the parsed settings list for a
 * personal-settings map keyed by user index.
 */
package com.elvodor.device.model;

import android.os.Bundle;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import jp.co.ixdadex.healthcare.ble.callbacks.ForwardingCallback;
import jp.co.ixdadex.healthcare.ohq.bridge.DeviceProvider;

public class RegisteredDevice extends DeviceSettingsParser implements Serializable {

    private String uuid;
    private String modelCode;
    private String productCode;
    private int userNumber;

    /**
     * Registers a device together with its connection objects and user information.
     */
    public RegisteredDevice(String localName, String uuid, DeviceProvider data, int userNumber, ForwardingCallback device, Bundle bundle, String displayName, String identityName) {

        deviceGroup = localName;
        this.uuid = uuid;
        this.data = data;
        this.userNumber = userNumber;
        this.device = device;
        this.bundle = bundle;
        // The user index starts at -1 rather than at userNumber, so buildAlarmDays returns an
        // error for every user number other than -1.
        this.state = -1;
        groupId = displayName;
        address = identityName;
        lookupCategory(localName);
    }

    /**
     * Recreates a known device from its local name and UUID.
     */
    public RegisteredDevice(String localName, String uuid) {
        deviceGroup = localName;
        this.uuid = uuid;
        lookupCategory(localName);
    }

    public String getDisplayName() {
        return groupId;
    }

    public String getIdentityName() {
        return address;
    }

    public String getLocalName() {
        return deviceGroup;
    }

    public String getUuid() {
        return uuid;
    }

    /**
     * Get data from Device
     */
    public Object buildAlarmDays(int userNumber) {

        Object result = null;
        // Settings are returned only when the stored user index equals the requested number;
        // otherwise a DeviceError with code 9000, "9000" as detail info and a message is returned.
        if (state != userNumber) {
            DeviceError error = new DeviceError(9000, String.valueOf(9000));
            error.setDetailMessage("Error trying to retrieve vital data for incorrect user");
            result = error;
        } else {
            return listener.getSettings();
        }

        return result;
    }

    /**
     * Each value is written under both a short key and an IXDADEX-prefixed key, so readers of either
     * key set find it.
     */
    public HashMap<String, String> toInfoMap() {
        HashMap<String, String> device = new HashMap<String, String>();
        device.put("localName", deviceGroup);
        device.put("uuid", uuid);
        device.put("displayName", groupId);
        device.put("identityName", address);

        device.put("IXDADEXDeviceInformationLocalNameKey", deviceGroup);
        device.put("IXDADEXDeviceInformationUUIDKey", uuid);
        device.put("IXDADEXDeviceInformationDisplayNameKey", groupId);
        device.put("IXDADEXDeviceInformationIdentityNameKey", address);

        // Serial keys are added only when a serial is present, so the map holds either 8 or 10
        // keys.
        if (name != null) {
            device.put("serialID", name);
            device.put("IXDADEXDeviceInformationSerialIdKey", name);
        }

        return device;
    }

    public ArrayList<HashMap> getUserSettingsList() {

        return getSettingsList();
    }

    public Object getDeviceSetting(int userIndex) {


        HashMap personalSettings = null;

        ArrayList<HashMap> settings = getSettingsList();
        if (settings != null) {
            // The first list entry holding the personal-settings key is used; later entries are
            // not examined.
            Iterator it = settings.iterator();
            while (it.hasNext()) {
                HashMap<String, Object> hashMap = (HashMap<String, Object>) it.next();
                if (hashMap.containsKey("IXDADEXDevicePersonalSettingsKey")) {
                    personalSettings = (HashMap) hashMap.get("IXDADEXDevicePersonalSettingsKey");
                    break;
                }
            }
        } else {
            // This error is not returned here, but personalSettings stays null, so the branch
            // below returns an error instead.
            DeviceError error = new DeviceError(9000, String.valueOf(9000));
            error.setDetailMessage("Error trying to retrieve device settings of user");
        }

        // A missing or empty personal-settings map yields a DeviceError, while a present map
        // lacking the user's key yields null.
        if ((personalSettings != null) && (personalSettings.size() > 0)) {
            // User entries are keyed by the index as a string, e.g. userIndex 2 reads key "2".
            if (!personalSettings.containsKey(String.valueOf(userIndex))) {
                DeviceError error = new DeviceError(9000, String.valueOf(9000));
                error.setDetailMessage("Error trying to retrieve device settings of user");
            } else {
                return personalSettings.get(String.valueOf(userIndex));
            }
        } else {
            DeviceError error = new DeviceError(9000, String.valueOf(9000));
            error.setDetailMessage("Error trying to retrieve device settings of user");
            return error;
        }
        return null;
    }

    // Decodes product and model codes from the hex part after "_" in the local name
    private void lookupCategory(String localName) {

        // Throws if localName is null, has no underscore, has fewer than eight characters after
        // it, or those characters are not hexadecimal.
        String[] parts = localName.split("_");

        // E.g. a second part "00120034" gives prefix "0012", decoded as 0x0012 = 18, so
        // productCode is "18"; suffix "0034" gives modelCode "52".
        String prefix = parts[1].substring(0, 4);

        productCode = String.valueOf(Integer.decode("0x" + prefix));

        String suffix = parts[1].substring(4, 8);

        modelCode = String.valueOf(Integer.decode("0x" + suffix));

    }

    public String getSerialId() {
        return name;
    }

    public int getUserIndex() {
        return state;
    }

    public String getProductCode() {
        return productCode;
    }

    public String getModelCode() {
        return modelCode;
    }
}
