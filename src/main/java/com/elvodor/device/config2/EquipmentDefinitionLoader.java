/*
 * Turns the app's configuration files into Android Bundles and BleSettings objects used for BLE
 * device communication. Each public loader gets a path from a new DataExtractor and parses that
 * file with a new ConfigFileParser. The bundle builders take the parsed device list and combine
 * several inputs into one Bundle per equipment: the Android-specific timing and retry settings, a
 * definition folder path, and sections read from protocol and model files. On the terminal side,
 * findModelDefinition picks a config file matching Build.MODEL. createDeviceParameters turns that
 * file into BleSettings, whose detail Bundles then drive the pairing flags added by
 * applyPairingFlags and buildBundleWithFlags. All file paths are built on the static
 * DeviceConnectivityManager.configFilePath prefix.
 */
package com.elvodor.device.config2;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.elvodor.app.util.AppLog;
import com.elvodor.ble.util.DataConverter;
import com.elvodor.config.parser2.ConfigFileParser;
import com.elvodor.connectivity.manager.DeviceConnectivityManager;
import com.elvodor.device.config.DefinitionItem;
import com.elvodor.device.config.DeviceListConfigData;
import com.elvodor.device.config.EquipmentCustomConfigData;
import com.elvodor.device.config.EquipmentInfoData;
import com.elvodor.device.config.FirmwareInfo;
import com.elvodor.device.config.IndexNameListDataModel;
import com.elvodor.device.config.RegionalConfigDataModel;
import com.elvodor.device.config.TerminalBleConfig;
import com.elvodor.device.config.TerminalCustomConfigDataModel;
import com.elvodor.device.config.UnitInfoDataModel;
import com.elvodor.device.config.UpdateInfoDataModel;
import com.elvodor.device.model.DeviceListConfigDataModel;
import com.elvodor.device.settings.BleSettings;
import com.elvodor.library.bundle.LibraryBundleReader;
import com.elvodor.library.bundle.ScheduleRecord;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParserException;

public class EquipmentDefinitionLoader {
    private static final String TAG = AppLog.classTag(ConfigFileParser.class);
    /**
     * Every list that readMeasurementRecords returns is also appended here. Nothing in this class
     * removes entries, so the list grows for as long as the loader lives.
     */
    ArrayList<ArrayList<ScheduleRecord>> recordLists = new ArrayList<>();
    /**
     * Context handed to each new DataExtractor, which resolves the configuration file paths.
     */
    Context application;

    public EquipmentDefinitionLoader(Context application) {
        this.application = application;
    }

    /**
     * Each load method resolves its file name through a new DataExtractor and parses it with a new
     * ConfigFileParser. Nothing is cached, so every call rereads the file, and parser errors reach
     * the caller as XmlPullParserException.
     */
    public DeviceListConfigDataModel loadDeviceConfig() throws XmlPullParserException {
        String deviceConfigPropertiesFileName= new DataExtractor(application).getAbstractDeviceListPath();
        ConfigFileParser parser=new ConfigFileParser();
        DeviceListConfigDataModel deviceListConfigDataModel= parser.loadDeviceListConfigDataModel(deviceConfigPropertiesFileName);
        return deviceListConfigDataModel;
    }

    /**
     * Reads the concrete device list, not the abstract one used by loadDeviceConfig. Its result is
     * the DeviceListConfigData that the bundle builders below take as input.
     */
    public DeviceListConfigData loadDefinitionSet() throws XmlPullParserException {
        String deviceConfigPropertiesFileName= new DataExtractor(application).getDeviceListPath();
        ConfigFileParser parser=new ConfigFileParser();
        DeviceListConfigData deviceListConfigData= parser.loadDeviceListConfig(deviceConfigPropertiesFileName);
        return deviceListConfigData;
    }

    public IndexNameListDataModel loadEquipmentDefinition() throws XmlPullParserException {
        String indexNameListFileName = new DataExtractor(application).getIndexNameListPath();
        ConfigFileParser parser=new ConfigFileParser();
        IndexNameListDataModel indexNameListDataModel = parser.loadIndexNameList(indexNameListFileName);
        return indexNameListDataModel;
    }

    public UnitInfoDataModel loadDeviceCatalog() throws XmlPullParserException {
        String unitNameListFileName = new DataExtractor(application).getUnitNameListPath();
        ConfigFileParser parser = new ConfigFileParser();
        UnitInfoDataModel unitInfoDataModel =  parser.loadUnitNameListConfig(unitNameListFileName);
        return unitInfoDataModel;
    }

    public RegionalConfigDataModel loadProductInfo() throws XmlPullParserException {
        String regionsInfoConfigFileName = new DataExtractor(application).getRegionalInfoPath();
        ConfigFileParser parser = new ConfigFileParser();
        RegionalConfigDataModel regionalConfigDataModel = parser.loadRegionalInfoConfig(regionsInfoConfigFileName);
        return regionalConfigDataModel;
    }


    /**
     * Builds one Bundle per equipment info entry, keyed by equipment ID. An equipment with no
     * Android custom config still gets an empty Bundle. If several Android configs share one ID,
     * each overwrites the same keys, so the last one wins. If two info entries share an ID, the
     * later Bundle replaces the earlier one in the map.
     */
    public HashMap<Integer, Bundle> buildEquipmentBundles(DeviceListConfigData deviceListConfigData) throws XmlPullParserException {
        DataExtractor dataExtractor = new DataExtractor(application);
        String definitionPath = dataExtractor.getMemoryMapPath();
        String deviceDefinitionPath = dataExtractor.getDevicePath();

        HashMap<Integer,Bundle> equipmentBundles = new HashMap<>();
        for (EquipmentInfoData eqInfoData : deviceListConfigData.getEquipmentInfoDataList()) {


            int equipmentId = eqInfoData.getEquipmentId();
            String type = eqInfoData.getType();
            Bundle equipmentInfoBundle = new Bundle();
            for (EquipmentCustomConfigData eqConfigData : deviceListConfigData.getEquipmentCustomConfigDataList()){
                // A new definition Bundle is made for each custom config, so only a matching
                // config's sections are ever stored.
                Bundle equipmentDefinitionBundle = new Bundle();
                // The OS type is compared ignoring case, so "android" and "ANDROID" match as well.
                if(eqConfigData.getEquipmentId() == equipmentId && eqConfigData.getOsType().equalsIgnoreCase("Android") ){
                    equipmentInfoBundle.putInt("bleSystemCommunicationRetryCount",eqConfigData.getSystemCommunicationRetryCount());
                    equipmentInfoBundle.putInt("ogscWlCommandSendTimeOut",eqConfigData.getWlCommandSendTimeout());
                    equipmentInfoBundle.putInt("ogscConnectionCancelDelayTime",eqConfigData.getConnectionCancelDelayTime());
                    equipmentInfoBundle.putInt("bleCommunicationPreparationTimeOut",eqConfigData.getCommunicationPreparationTimeout());
                    equipmentInfoBundle.putInt("ogscWlCommandSendRetryCount",eqConfigData.getWlCommandSendRetryCount());
                    equipmentInfoBundle.putInt("bleFirstConnectionWaitTimeOut",eqConfigData.getFirstConnectionTimeout());
                    equipmentInfoBundle.putInt("ogscTimeUpdateRule",eqConfigData.getTimeUpdateRule());
                    // A duplicate-connection value of zero maps to false; any other value,
                    // negative ones included, maps to true.
                    if (eqConfigData.getDuplicateConnection() == 0) {
                        equipmentInfoBundle.putBoolean("bleDuplicateConnection", false);
                    } else {
                        equipmentInfoBundle.putBoolean("bleDuplicateConnection", true);
                    }
                    equipmentInfoBundle.putInt("bleConnectionTimeOut",eqConfigData.getConnectionTimeout());
                    equipmentInfoBundle.putInt("bleSystemCommunicationTimeOut",eqConfigData.getSystemCommunicationTimeout());
                    // The type must contain at least two hyphen-separated parts. Otherwise the
                    // index below throws, and nothing here catches it. For a type "AB-12-X", the
                    // name becomes "AB-12" and protocol.conf is looked for under AB/12.
                    String[]  equipmentarray = type.split("-");
                    equipmentInfoBundle.putString("ogscEquipmentName", equipmentarray[0] + "-" + equipmentarray[1]);
                    // The definition folder uses the full type, "AB-12-X" in the example above. It
                    // is stored here without checking that the folder exists.
                    equipmentInfoBundle.putString("wlpDefinitionFolderPath", DeviceConnectivityManager.configFilePath + definitionPath + "/" + type);
                    String prtString = DeviceConnectivityManager.configFilePath + deviceDefinitionPath + "/" +equipmentarray[0] +  "/" + equipmentarray[1] + "/Protocol/protocol.conf";
                    File prtFile = new File(prtString);
                    // Protocol sections are added first and Def_Model sections second, into the
                    // same Bundle. A section name found in both files ends up holding only the
                    // Def_Model content, because putBundle replaces it.
                    if(prtFile.exists()){
                        equipmentDefinitionBundle=addProtocolBundles("Protocol",type,equipmentDefinitionBundle);
                        equipmentDefinitionBundle=addProtocolBundles("Def_Model",type,equipmentDefinitionBundle);
                    }

                    equipmentInfoBundle.putBundle("ogscEquipmentDefinitionInfo",equipmentDefinitionBundle);

                }
            }
            equipmentBundles.put(equipmentId, equipmentInfoBundle);
        }
        return equipmentBundles;
    }

    /**
     * Returns the Bundle for the first Android custom config whose ID matches userEquipmentId, or
     * null when no info entry or no Android config matches. Unlike buildEquipmentBundles, it
     * builds only one equipment. It stores the folder path only when the folder exists, and
     * userEquipmentVersion chooses between the plain and "_BP" folders.
     */
    public Bundle findEquipmentBundle(DeviceListConfigData deviceListConfigData, int userEquipmentId, int userEquipmentVersion) {
        DataExtractor dataExtractor = new DataExtractor(application);
        String definitionPath = dataExtractor.getMemoryMapPath();
        String deviceDefinitionPath = dataExtractor.getDevicePath();

        for (EquipmentInfoData eqInfoData : deviceListConfigData.getEquipmentInfoDataList()) {
            int equipmentId = eqInfoData.getEquipmentId();
            if (equipmentId != userEquipmentId) {
                continue;
            }

            String type = eqInfoData.getType();
            Bundle equipmentInfoBundle = new Bundle();
            for (EquipmentCustomConfigData eqConfigData : deviceListConfigData.getEquipmentCustomConfigDataList()){
                if (eqConfigData.getEquipmentId() != userEquipmentId) {
                    continue;
                }

                Bundle equipmentDefinitionBundle = new Bundle();
                if(eqConfigData.getEquipmentId() == equipmentId && eqConfigData.getOsType().equalsIgnoreCase("Android") ){
                    equipmentInfoBundle.putInt("bleSystemCommunicationRetryCount",eqConfigData.getSystemCommunicationRetryCount());
                    equipmentInfoBundle.putInt("ogscWlCommandSendTimeOut",eqConfigData.getWlCommandSendTimeout());
                    equipmentInfoBundle.putInt("ogscConnectionCancelDelayTime",eqConfigData.getConnectionCancelDelayTime());
                    equipmentInfoBundle.putInt("bleCommunicationPreparationTimeOut",eqConfigData.getCommunicationPreparationTimeout());
                    equipmentInfoBundle.putInt("ogscWlCommandSendRetryCount",eqConfigData.getWlCommandSendRetryCount());
                    equipmentInfoBundle.putInt("bleFirstConnectionWaitTimeOut",eqConfigData.getFirstConnectionTimeout());
                    equipmentInfoBundle.putInt("ogscTimeUpdateRule",eqConfigData.getTimeUpdateRule());
                    if (eqConfigData.getDuplicateConnection() == 0) {
                        equipmentInfoBundle.putBoolean("bleDuplicateConnection", false);
                    } else {
                        equipmentInfoBundle.putBoolean("bleDuplicateConnection", true);
                    }
                    equipmentInfoBundle.putInt("bleConnectionTimeOut",eqConfigData.getConnectionTimeout());
                    equipmentInfoBundle.putInt("bleSystemCommunicationTimeOut",eqConfigData.getSystemCommunicationTimeout());
                    String[]  equipmentarray = type.split("-");
                    equipmentInfoBundle.putString("ogscEquipmentName", equipmentarray[0] + "-" + equipmentarray[1]);

                    String definitionFolderPath = DeviceConnectivityManager.configFilePath + definitionPath + "/" + type;
                    File definitionFile = new File(definitionFolderPath);
                    // The folder path is stored only if the folder exists on disk, so this key may
                    // be missing from the result.
                    if(definitionFile.exists()){
                        equipmentInfoBundle.putString("wlpDefinitionFolderPath", definitionFolderPath);
                    }

                    // A BP mode definition folder, when present, takes precedence
                    final String modeSubFolderName = userEquipmentVersion == 0 ? "_BP" : "";
                    // For version 0 the folder tried is the type plus "_BP", for example
                    // "AB-12-X_BP". If it exists, it replaces the path stored above. For any other
                    // version the suffix is empty and the plain path is tried again.
                    definitionFolderPath = DeviceConnectivityManager.configFilePath + definitionPath + "/" + type + modeSubFolderName;
                    definitionFile = new File(definitionFolderPath);
                    if(definitionFile.exists()){
                        equipmentInfoBundle.putString("wlpDefinitionFolderPath", definitionFolderPath);
                    }

                    String prtString = DeviceConnectivityManager.configFilePath + deviceDefinitionPath + "/" +equipmentarray[0] +  "/" + equipmentarray[1] + "/Protocol/protocol.conf";
                    File prtFile = new File(prtString);
                    if(prtFile.exists()){
                        equipmentDefinitionBundle=addProtocolBundles("Protocol",type,equipmentDefinitionBundle);
                        equipmentDefinitionBundle=addProtocolBundles("Def_Model",type,equipmentDefinitionBundle);
                        // The definition info key is set on both branches. When protocol.conf is
                        // missing, it holds an empty Bundle.
                        equipmentInfoBundle.putBundle("ogscEquipmentDefinitionInfo",equipmentDefinitionBundle);
                    }
                    else{
                        equipmentInfoBundle.putBundle("ogscEquipmentDefinitionInfo",equipmentDefinitionBundle);
                    }

                    // Returns at the first matching Android config, so later configs for the same
                    // ID are never read. buildEquipmentBundles keeps the last one instead.
                    return equipmentInfoBundle;
                }
            }
        }
        return null;
    }

    /**
     * Reads every library bundle from a LibraryBundleReader set up with equipmentInfo and gathers
     * all their records into one list. Each record is stamped with the same modified time and with
     * devideId as its status.
     */
    public ArrayList<ScheduleRecord> readMeasurementRecords(int devideId, Bundle equipmentInfo) {
        LibraryBundleReader bundleReader = new LibraryBundleReader();
        bundleReader.initialize(equipmentInfo);

        Calendar cal = Calendar.getInstance();
        // The time is read once before the loop, so every record from one call gets an identical
        // modified time.
        long lastModifiedTime = cal.getTimeInMillis();
        ArrayList<ScheduleRecord> scheduleRecordList = new ArrayList<>();
        while(bundleReader.hasNextBundle()) {
            ArrayList<ScheduleRecord> recordsInBundle = null;
            recordsInBundle = bundleReader.getNextLibraryBundle();
            if(recordsInBundle != null) {
                if(!recordsInBundle.isEmpty()){
                }
            }
            for(ScheduleRecord record : recordsInBundle) {
                record.setModifiedTime(lastModifiedTime);
                record.setStatus(devideId);
                scheduleRecordList.add(record);
            }
        }
        // The same list instance is also kept in recordLists, so changes the caller makes to it
        // show up there too.
        recordLists.add(scheduleRecordList);
        return scheduleRecordList;
    }

    /**
     * Adds up to five boolean pairing flags to equipmentBundle and returns that same instance,
     * changed in place. If deviceListConfigData is null, the device list file is parsed here. The
     * matching equipment's two extra texts select the flag values: the first picks a nested Bundle
     * inside each BleSettings detail Bundle, and the second picks the value inside it.
     */
    public Bundle applyPairingFlags(int equipmentId, Bundle equipmentBundle, BleSettings bleSettings, DeviceListConfigData deviceListConfigData) throws XmlPullParserException {
        DeviceListConfigData configData = deviceListConfigData;
        if(configData == null) {
            String deviceConfigPropertiesFileName = new DataExtractor(application).getDeviceListPath();
            ConfigFileParser parser=new ConfigFileParser();
            configData = parser.loadDeviceListConfig(deviceConfigPropertiesFileName);
        }

        EquipmentInfoData targetEqInfoData = null;
        // The loop does not stop at a match. If IDs repeat, the last matching entry supplies the
        // lookup keys.
        for (EquipmentInfoData eqInfoData : configData.getEquipmentInfoDataList()) {
            int currEquipmentId  = eqInfoData.getEquipmentId();
            if (currEquipmentId != equipmentId) {
                continue;
            }

            targetEqInfoData = eqInfoData;
            for (EquipmentCustomConfigData eqConfigData : configData.getEquipmentCustomConfigDataList()){
                if (eqConfigData.getEquipmentId() == currEquipmentId && eqConfigData.getOsType().equalsIgnoreCase("Android")) {
                }
            }
        }

        if(bleSettings != null) {
            String autoPairingType = null;
            String autoPairingDetail = null;
            if(targetEqInfoData != null) {
                autoPairingType = targetEqInfoData.getExtraText();
                autoPairingDetail = targetEqInfoData.getExtraText2();
            }
            // Both extra texts must be present and non-empty. Otherwise, or when bleSettings is
            // null or no equipment matched, the bundle is returned unchanged.
            if(autoPairingType != null && !autoPairingType.isEmpty() && autoPairingDetail != null && !autoPairingDetail.isEmpty()) {
                // Example: with extra texts "typeA" and "detail1", the value read is
                // autoPairingDetails.getBundle("typeA").get("detail1"). If that value is true,
                // bleAutoPairFlag is set to true.
                Bundle autoPairingDetails = bleSettings.getAutoPairingDetails();
                Bundle type = null;
                Object detail = null;
                if(autoPairingDetails != null ) {
                    type = autoPairingDetails.getBundle(autoPairingType);
                    if(type != null) {
                        detail = type.get(autoPairingDetail);
                        if(detail != null) {
                            // The stored value must be a Boolean. Any other type makes this cast
                            // throw ClassCastException.
                            equipmentBundle.putBoolean("bleAutoPairFlag", (Boolean)detail);
                        }
                    }
                }

                // The same two-level lookup is repeated for the PIN input, create-bond,
                // remove-bond and refresh detail Bundles. A missing level leaves only that one
                // flag unset, and the later lookups still run.
                Bundle autoPinCodeInputDetails = bleSettings.getAutoPinCodeInputDetails();
                type = null;
                detail = null;
                if(autoPinCodeInputDetails != null) {
                    type = autoPinCodeInputDetails.getBundle(autoPairingType);
                    if(type != null) {
                        detail = type.get(autoPairingDetail);
                        if(detail != null) {
                            equipmentBundle.putBoolean("bleAutoSetPinFlag", (Boolean)detail);
                        }
                    }
                }

                Bundle bleCallCreateBondDetails = bleSettings.getBleCallCreateBondDetails();
                type = null;
                detail = null;
                if(bleCallCreateBondDetails != null) {
                    type = bleCallCreateBondDetails.getBundle(autoPairingType);
                    if(type != null) {
                        detail = type.get(autoPairingDetail);
                        if(detail != null) {
                            equipmentBundle.putBoolean("bleCallCreateBondFlag", (Boolean)detail);
                        }
                    }
                }

                Bundle bleCallRemoveBondDetails = bleSettings.getBleCallRemoveBondDetails();
                type = null;
                detail = null;
                if(bleCallRemoveBondDetails != null) {
                    type = bleCallRemoveBondDetails.getBundle(autoPairingType);
                    if(type != null) {
                        detail = type.get(autoPairingDetail);
                        if(detail != null) {
                            equipmentBundle.putBoolean("bleCallRemoveBondFlag", (Boolean)detail);
                        }
                    }
                }

                Bundle bleCallRefreshDetails = bleSettings.getBleCallRefreshDetails();
                type = null;
                detail = null;
                if(bleCallRefreshDetails != null) {
                    type = bleCallRefreshDetails.getBundle(autoPairingType);
                    if(type != null) {
                        detail = type.get(autoPairingDetail);
                        if(detail != null) {
                            equipmentBundle.putBoolean("bleCallRefreshFlag", (Boolean)detail);
                        }
                    }
                }

            }
        }
        return equipmentBundle;
    }

    /**
     * Builds a new Bundle with the same settings, folder path and definition keys as
     * findEquipmentBundle, then adds the pairing flags exactly as applyPairingFlags does. It
     * parses the device list itself when none is passed in. When the ID is not found, it returns
     * an empty Bundle rather than null.
     */
    public Bundle buildBundleWithFlags(int equipmentId, BleSettings bleSettings, DeviceListConfigData deviceListConfigData, int userEquipmentVersion) throws XmlPullParserException {
        DataExtractor dataExtractor = new DataExtractor(application);
        String definitionPath = dataExtractor.getMemoryMapPath();
        String deviceDefinitionPath = dataExtractor.getDevicePath();

        Bundle equipmentInfoBundle = new Bundle();
        DeviceListConfigData configData = deviceListConfigData;
        if(configData == null) {
            String deviceConfigPropertiesFileName = dataExtractor.getDeviceListPath();
            ConfigFileParser parser=new ConfigFileParser();
            configData = parser.loadDeviceListConfig(deviceConfigPropertiesFileName);
        }

        String eqType = null;
        EquipmentInfoData targetEqInfoData = null;
        for (EquipmentInfoData eqInfoData : configData.getEquipmentInfoDataList()) {
            int currEquipmentId  = eqInfoData.getEquipmentId();
            // The type is read before the ID check. On a match it therefore holds that equipment's
            // type, which the inner loop uses for names and paths.
            eqType = eqInfoData.getType();
            if (currEquipmentId != equipmentId) {
                continue;
            }
            targetEqInfoData = eqInfoData;
            for (EquipmentCustomConfigData eqConfigData : configData.getEquipmentCustomConfigDataList()) {
                Bundle equipmentDefinitionBundle = new Bundle();
                // Every matching Android config writes into the same Bundle, so when there are
                // several the last one's values remain.
                if (eqConfigData.getEquipmentId() == currEquipmentId && eqConfigData.getOsType().equalsIgnoreCase("Android")) {
                    equipmentInfoBundle.putInt("bleSystemCommunicationRetryCount", eqConfigData.getSystemCommunicationRetryCount());
                    equipmentInfoBundle.putInt("ogscWlCommandSendTimeOut", eqConfigData.getWlCommandSendTimeout());
                    equipmentInfoBundle.putInt("ogscConnectionCancelDelayTime", eqConfigData.getConnectionCancelDelayTime());
                    equipmentInfoBundle.putInt("bleCommunicationPreparationTimeOut", eqConfigData.getCommunicationPreparationTimeout());
                    equipmentInfoBundle.putInt("ogscWlCommandSendRetryCount", eqConfigData.getWlCommandSendRetryCount());
                    equipmentInfoBundle.putInt("bleFirstConnectionWaitTimeOut", eqConfigData.getFirstConnectionTimeout());
                    equipmentInfoBundle.putInt("ogscTimeUpdateRule", eqConfigData.getTimeUpdateRule());
                    if (eqConfigData.getDuplicateConnection() == 0) {
                        equipmentInfoBundle.putBoolean("bleDuplicateConnection", false);
                    } else {
                        equipmentInfoBundle.putBoolean("bleDuplicateConnection", true);
                    }
                    equipmentInfoBundle.putInt("bleConnectionTimeOut", eqConfigData.getConnectionTimeout());
                    equipmentInfoBundle.putInt("bleSystemCommunicationTimeOut", eqConfigData.getSystemCommunicationTimeout());
                    String[] equipmentarray = eqType.split("-");
                    equipmentInfoBundle.putString("ogscEquipmentName", equipmentarray[0] + "-" + equipmentarray[1]);

                    String definitionFolderPath = DeviceConnectivityManager.configFilePath + definitionPath + "/" + eqType;
                    File definitionFile = new File(definitionFolderPath);
                    if (definitionFile.exists()) {
                        equipmentInfoBundle.putString("wlpDefinitionFolderPath", definitionFolderPath);
                    }

                    // A BP mode definition folder, when present, takes precedence
                    final String modeSubFolderName = userEquipmentVersion == 0 ? "_BP" : "";
                    // As in findEquipmentBundle, version 0 makes an existing "_BP" folder replace
                    // the plain path. Other versions try the plain path again.
                    definitionFolderPath = DeviceConnectivityManager.configFilePath + definitionPath + "/" + eqType + modeSubFolderName;
                    definitionFile = new File(definitionFolderPath);
                    if (definitionFile.exists()) {
                        equipmentInfoBundle.putString("wlpDefinitionFolderPath", definitionFolderPath);
                    }

                    String prtString = DeviceConnectivityManager.configFilePath + deviceDefinitionPath + "/" + equipmentarray[0] + "/" + equipmentarray[1] + "/Protocol/protocol.conf";
                    File prtFile = new File(prtString);
                    if (prtFile.exists()) {
                        equipmentDefinitionBundle = addProtocolBundles("Protocol", eqType, equipmentDefinitionBundle);
                        equipmentDefinitionBundle = addProtocolBundles("Def_Model", eqType, equipmentDefinitionBundle);
                    }
                    // The definition info key is always set. It is empty when protocol.conf was
                    // not found.
                    equipmentInfoBundle.putBundle("ogscEquipmentDefinitionInfo", equipmentDefinitionBundle);
                }
            }
        }

        // This flag block matches applyPairingFlags and writes into the Bundle built above.
        if(bleSettings != null) {
            String autoPairingType = null;
            String autoPairingDetail = null;
            if(targetEqInfoData != null) {
                autoPairingType = targetEqInfoData.getExtraText();
                autoPairingDetail = targetEqInfoData.getExtraText2();
            }
            if(autoPairingType != null && !autoPairingType.isEmpty() && autoPairingDetail != null && !autoPairingDetail.isEmpty()) {
                Bundle autoPairingDetails = bleSettings.getAutoPairingDetails();
                Bundle type = null;
                Object detail = null;
                if(autoPairingDetails != null ) {
                    type = autoPairingDetails.getBundle(autoPairingType);
                    if(type != null) {
                        detail = type.get(autoPairingDetail);
                        if(detail != null) {
                            equipmentInfoBundle.putBoolean("bleAutoPairFlag", (Boolean)detail);
                        }
                    }
                }

                Bundle autoPinCodeInputDetails = bleSettings.getAutoPinCodeInputDetails();
                type = null;
                detail = null;
                if(autoPinCodeInputDetails != null) {
                    type = autoPinCodeInputDetails.getBundle(autoPairingType);
                    if(type != null) {
                        detail = type.get(autoPairingDetail);
                        if(detail != null) {
                            equipmentInfoBundle.putBoolean("bleAutoSetPinFlag", (Boolean)detail);
                        }
                    }
                }

                Bundle bleCallCreateBondDetails = bleSettings.getBleCallCreateBondDetails();
                type = null;
                detail = null;
                if(bleCallCreateBondDetails != null) {
                    type = bleCallCreateBondDetails.getBundle(autoPairingType);
                    if(type != null) {
                        detail = type.get(autoPairingDetail);
                        if(detail != null) {
                            equipmentInfoBundle.putBoolean("bleCallCreateBondFlag", (Boolean)detail);
                        }
                    }
                }

                Bundle bleCallRemoveBondDetails = bleSettings.getBleCallRemoveBondDetails();
                type = null;
                detail = null;
                if(bleCallRemoveBondDetails != null) {
                    type = bleCallRemoveBondDetails.getBundle(autoPairingType);
                    if(type != null) {
                        detail = type.get(autoPairingDetail);
                        if(detail != null) {
                            equipmentInfoBundle.putBoolean("bleCallRemoveBondFlag", (Boolean)detail);
                        }
                    }
                }

                Bundle bleCallRefreshDetails = bleSettings.getBleCallRefreshDetails();
                type = null;
                detail = null;
                if(bleCallRefreshDetails != null) {
                    type = bleCallRefreshDetails.getBundle(autoPairingType);
                    if(type != null) {
                        detail = type.get(autoPairingDetail);
                        if(detail != null) {
                            equipmentInfoBundle.putBoolean("bleCallRefreshFlag", (Boolean)detail);
                        }
                    }
                }

            }
        }
        return equipmentInfoBundle;
    }

    /**
     * Parses one protocol or model file for the equipment and stores its definition items in
     * equipmentDefinitionBundle, one nested Bundle per section name, with each definition key
     * mapped to its value. Returns the same Bundle instance it was given.
     */
    public Bundle addProtocolBundles(String protocolType, String equipmentName, Bundle equipmentDefinitionBundle) {

        String deviceDefinitionPath = new DataExtractor(application).getDevicePath();

        String[]  equipmentarray = equipmentName.split("-");
        ConfigFileParser parser=new ConfigFileParser();
        String filePath = "";
        // Callers in this class pass only "Protocol" or "Def_Model". Any other value leaves
        // filePath empty.
        switch (protocolType) {
            case "Protocol":
               filePath= DeviceConnectivityManager.configFilePath + deviceDefinitionPath + "/" +equipmentarray[0] +  "/" + equipmentarray[1] + "/Protocol/protocol.conf";
                break;

            case "Def_Model":

                String ModelFilename=DeviceConnectivityManager.configFilePath + deviceDefinitionPath + "/" +equipmentarray[0] +  "/" + equipmentarray[1] + "/Def_Model/";
                File Modelfile = new File(ModelFilename);
                // File.listFiles gives no guaranteed order, so when the Def_Model folder holds
                // several model files, which one is used depends on the file system.
                File[] modelfilelist = Modelfile.listFiles();
                String specificModelFilename =  modelfilelist[0].getName();
                // skip the macOS folder metadata file
                if(specificModelFilename.equalsIgnoreCase(".DS_Store")){
                     specificModelFilename =  modelfilelist[1].getName();
                }
                filePath =DeviceConnectivityManager.configFilePath + deviceDefinitionPath + "/" +equipmentarray[0] +  "/" + equipmentarray[1] + "/Def_Model/" + specificModelFilename;
                break;
        }

        String[] prtString = filePath.split("/");
        int len = prtString.length;
        // The type comes from the path's fourth- and third-last segments. For
        // ".../AB/12/Protocol/protocol.conf" these are "AB" and "12", giving "AB-12". A Def_Model
        // path ".../AB/12/Def_Model/file" gives the same result.
        String prtType = prtString[len - 4] + "-" + prtString[len - 3];
        try {
            ArrayList<DefinitionItem> modelDefinition = parser.loadModelDefinition(filePath, prtType,false).getDefinitionDataList();
            ArrayList<String> sectionList= new ArrayList<>();
            Bundle sectionsContent = new Bundle();
            // Items must arrive grouped by section. When a new section appears, the previous
            // section's Bundle is stored. An item whose section was seen earlier, but is not the
            // current one, goes into the current section's Bundle.
            for (DefinitionItem item : modelDefinition) {
                String section = item.getSectionName();
                if (!sectionList.contains(section)) {
                    if(sectionList.size()>0) {
                        equipmentDefinitionBundle.putBundle(sectionList.get(sectionList.size() - 1), sectionsContent);
                    }
                    sectionsContent= new Bundle();
                    sectionsContent.putString(item.getDefinitionKey(),item.getDefinitionValue());
                    sectionList.add(section);

                }else{
                    sectionsContent.putString(item.getDefinitionKey(),item.getDefinitionValue());
                }
            }
            // The loop stores a section only when the next one starts, so the last section has to
            // be stored here.
            if(sectionList.size()>0) {
                equipmentDefinitionBundle.putBundle(sectionList.get(sectionList.size() - 1), sectionsContent);
            }

        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }
        return equipmentDefinitionBundle;
    }



    /**
     * Returns null when the update info file fails to parse, because the exception is caught and
     * printed.
     */
    public UpdateInfoDataModel loadModelIndex() {
        String oDefinitionIndexPropertiesFileName= new DataExtractor(application).getUpdateInfoPath();
        ConfigFileParser parser=new ConfigFileParser();
        UpdateInfoDataModel updateInfoDataModel = null;
        try {
            updateInfoDataModel =parser.loadUpdateInfoConfig(oDefinitionIndexPropertiesFileName);
        } catch (XmlPullParserException e) {
            e.printStackTrace();
        }
        return updateInfoDataModel;
    }

    /**
     * Finds the terminal config file for this phone and parses it. The firmware entry whose
     * comma-separated device model list contains Build.MODEL supplies a model name, taken as the
     * last segment of its file URL. The config file is the one in the terminal settings folder
     * whose name contains that model name. Returns null if nothing matches or parsing fails.
     */
    public TerminalCustomConfigDataModel findModelDefinition(UpdateInfoDataModel updateInfoDataModel ) {
        if(updateInfoDataModel == null){
            updateInfoDataModel=loadModelIndex();
        }
        String modelName ="";
        firmwareLoop:
        for (FirmwareInfo firmwareInfo:updateInfoDataModel.getUpdateInfoDataList()) {
            String[] devices = firmwareInfo.getDeviceModel().split(",");
            if (devices.length > 0) {
                // Commas in Build.MODEL become underscores, since the list itself is split on
                // commas. A model reported as "X,1" is therefore compared as "X_1".
                Matcher m = Pattern.compile(",").matcher(Build.MODEL);
                String deviceName = m.replaceAll("_");
                for (String device : devices) {
                    if (deviceName.equals(device)) {
                        String[] filePath = firmwareInfo.getFileUrl().split("/");
                        modelName = filePath[filePath.length - 1];
                        // The labeled break leaves both loops, so the first matching firmware
                        // entry decides the model name.
                        break firmwareLoop;
                    }
                }
            }
        }

        String o_DModelsFileNameFolderPath =new DataExtractor(application).getTermCommuSetPath();
        String path=null;
        File modelFolder=new File(o_DModelsFileNameFolderPath);
        File[] filelist=modelFolder.listFiles();
        for (File file:filelist) {
            // An empty model name matches no file, so no config is parsed. The loop does not
            // break, so if several file names contain the model name, the last one listed is used.
            if(modelName.length()>0  && file.getName().contains(modelName)) {
                path=file.getPath();
            }
        }
        TerminalCustomConfigDataModel terminalCustomConfigDataModel = null;
        if ( path != null){
            ConfigFileParser parser=new ConfigFileParser();
            try {
                terminalCustomConfigDataModel = parser.loadTerminalCustomConfig(path);
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            }
        }
        return terminalCustomConfigDataModel;

    }

    /**
     * Returns null when the device model or OS version is null or empty. Returns null as well when
     * no terminal config model is given. Otherwise it copies the chosen terminal entry's BLE
     * values into a new BleSettings.
     */
    public BleSettings createDeviceParameters(String o_userDeviceModel, String o_userOsVersion, TerminalCustomConfigDataModel terminalCustomConfigDataModel) {
        BleSettings settings = null;

        if(o_userDeviceModel != null && !o_userDeviceModel.isEmpty() && o_userOsVersion != null && !o_userOsVersion.isEmpty()) {
            if(terminalCustomConfigDataModel != null){
                TerminalBleConfig terminalBleConfig = null;
                    for (TerminalBleConfig terminalCustomConfigData:terminalCustomConfigDataModel.getTerminalCustomConfigDataList()) {
                        // There is no break, so the last entry whose OS version matches (ignoring
                        // case) is chosen.
                        if(terminalCustomConfigData.getOsVersion().equalsIgnoreCase(o_userOsVersion)){
                            terminalBleConfig = terminalCustomConfigData;
                        }
                    }
                    if(terminalBleConfig == null ){
                        // With no OS version match, the first entry is used. The list must
                        // therefore not be empty, or get(0) throws.
                        terminalBleConfig = terminalCustomConfigDataModel.getTerminalCustomConfigDataList().get(0);
                    }

                settings = new BleSettings();
                settings.setDeviceModel(o_userDeviceModel);
                settings.setOsVersion(o_userOsVersion);

                int bleUnstableConnectionTimeout = terminalBleConfig.getBleUnstableConnectionTimeout();
                int bleUnstableConnectionRetryCount = terminalBleConfig.getBleUnstableConnectionRetryCount();
                int bleConnectionLimit = terminalBleConfig.getBleConnectionLimit();
                int bleParallelConnectionLimit = terminalBleConfig.getBleParallelConnectionLimit();
                int bleOsMessageFromBluetooth = terminalBleConfig.getBleOsMessageFromBluetooth();
                int bleConnectionOptimizationTimeout = terminalBleConfig.getBleConnectionOptimizationTimeout();
                int bleGuardTimeout = terminalBleConfig.getBleGuardTimeout();
                int bleCallCreateBondFlag = terminalBleConfig.getBleCallCreateBondFlag();
                String bleCallCreateBondDetails = terminalBleConfig.getBleCallCreateBondDetails();
                int bleCallCreateBondLimit = terminalBleConfig.getBleCallCreateBondLimit();
                int bleCallRemoveBondFlag = terminalBleConfig.getBleCallRemoveBondFlag();
                String bleCallRemoveBondDetails = terminalBleConfig.getBleCallRemoveBondDetails();
                int bleCallRefreshFlag = terminalBleConfig.getBleCallRefreshFlag();
                String bleCallRefreshDetails = terminalBleConfig.getBleCallRefreshDetails();
                int ohqBlockComWriteTimeInterval = terminalBleConfig.getOhqBlockComWriteTimeInterval();
                int bleAutoPairingFlag = terminalBleConfig.getBleAutoPairingFlag();
                String bleAutoPairingDetails = terminalBleConfig.getBleAutoPairingDetails();
                int bleAutoPinCodeInputFlag = terminalBleConfig.getBleAutoPinCodeInputFlag();
                String bleAutoPinCodeInputDetails = terminalBleConfig.getBleAutoPinCodeInputDetails();

                settings.setBleUnstableConnectionTimeout(bleUnstableConnectionTimeout);
                settings.setBleUnstableConnectionRetryCount(bleUnstableConnectionRetryCount);
                settings.setBleConnectLimit(bleConnectionLimit);
                settings.setBleParallelConnectionLimit(bleParallelConnectionLimit);
                settings.setBleOsMessageFromBluetooth(bleOsMessageFromBluetooth);
                settings.setBleConnectionOptimizationTimeOut(bleConnectionOptimizationTimeout);
                settings.setBleGuardTimeOut(bleGuardTimeout);
                settings.setBleCallCreateBondFlag(bleCallCreateBondFlag);
                // Each details string is converted to a Bundle. applyPairingFlags and
                // buildBundleWithFlags later read these Bundles with a two-level lookup keyed by
                // the equipment's extra texts.
                settings.setBleCallCreateBondDetails(DataConverter.jsonToBundle(bleCallCreateBondDetails));
                settings.setBleCallCreateBondLimit(bleCallCreateBondLimit);
                settings.setBleCallRemoveBondFlag(bleCallRemoveBondFlag);
                settings.setBleCallRemoveBondDetails(DataConverter.jsonToBundle(bleCallRemoveBondDetails));
                settings.setBleCallRefreshFlag(bleCallRefreshFlag);
                settings.setBleCallRefreshDetails(DataConverter.jsonToBundle(bleCallRefreshDetails));
                settings.setOhqBlockComWriteTimeInterval(ohqBlockComWriteTimeInterval);
                settings.setAutoPairingFlag(bleAutoPairingFlag);
                settings.setAutoPairingDetails(DataConverter.jsonToBundle(bleAutoPairingDetails));
                settings.setAutoPinCodeInputFlag(bleAutoPinCodeInputFlag);
                settings.setAutoPinCodeInputDetails(DataConverter.jsonToBundle(bleAutoPinCodeInputDetails));
            }
        } else {
            return null;
        }

        return settings;
    }


}
