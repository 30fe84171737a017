/*
 * Runs Bluetooth LE scanning, connection, record transfer, settings update and disconnection for
 * devices through a bridge session library, and reports each outcome to the listener the caller
 * supplied. Each public operation sets operationType and then passes shared gates: the partner
 * hash lookup, the config-availability preference, the Bluetooth status and the selected group id.
 * It then either starts a scan session, whose results reach bleScanResultHandler, or reuses a
 * saved session. Once connected, control flows through bleScanHandler, notification setup, the
 * device-info read, the settings read, fetchRecords, recordHandler for each record and
 * transferResponseHandler at the end. At each step a failure goes to the listener chosen by
 * operationType and then resetState runs. init starts two background tasks that extract and parse
 * the configuration files and broadcast a status; startManager must run before any operation,
 * because each operation reads bleManager.
 */
package com.elvodor.connectivity.manager;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elvodor.res.UuidCodeTables;
import com.elvodor.errors.ErrorMessageMapper;
import com.elvodor.library.bundle.ScheduleRecord;
import com.elvodor.device.settings.BleSettings;
import com.elvodor.device.config.DeviceListConfigData;
import com.elvodor.device.config.EquipmentInfoData;
import com.elvodor.device.config.IndexNameListDataModel;
import com.elvodor.device.config.RegionalConfigDataModel;
import com.elvodor.device.config.RegionalLanguage;
import com.elvodor.device.config.TerminalCustomConfigDataModel;
import com.elvodor.device.config.UnitInfo;
import com.elvodor.device.config.UnitInfoDataModel;
import com.elvodor.device.config.UpdateInfoDataModel;
import com.elvodor.device.config2.DataExtractor;
import com.elvodor.device.config2.DeviceGroupConfig;
import com.elvodor.device.config2.EquipmentDefinitionLoader;
import com.elvodor.device.config2.SettingsBundleWriter;
import com.elvodor.device.config2.UpdateInfo;
import com.elvodor.listener.OnCompletedListener;
import com.elvodor.listener.OnConnectCompletedListener;
import com.elvodor.listener.OnDataTransferCompletedListener;
import com.elvodor.listener.OnMeasurementListener;
import com.elvodor.listener.OnResultListener;
import com.elvodor.listener.OnScanCompletedListener;
import com.elvodor.listener.OnStopScanCompletedListener;
import com.elvodor.listener.OnValueListener;
import com.elvodor.device.model.DeviceError;
import com.elvodor.device.model.DeviceListConfigDataModel;
import com.elvodor.device.model.RegisteredDevice;
import com.elvodor.ble.util.BleSmartNames;
import com.elvodor.ble.util.DataConverter;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import jp.co.ixdadex.healthcare.bridge.BundleCallback;
import jp.co.ixdadex.healthcare.bridge.BundleListener;
import jp.co.ixdadex.healthcare.bridge.ConnectionFactory;
import jp.co.ixdadex.healthcare.bridge.DeviceSession;
import jp.co.ixdadex.healthcare.bridge.DeviceEntry;
import jp.co.ixdadex.healthcare.bridge.ProgressListener;
import jp.co.ixdadex.healthcare.bridge.ResponseHandler;
import jp.co.ixdadex.healthcare.bridge.ResultCallback;
import jp.co.ixdadex.healthcare.bridge.ResponseData;
import jp.co.ixdadex.healthcare.bridge.ResultData;
import jp.co.ixdadex.healthcare.bridge.ResultListener;
import jp.co.ixdadex.healthcare.bridge.StringListener;
import jp.co.ixdadex.healthcare.ohq.bridge.DeviceManager;
import jp.co.ixdadex.healthcare.ohq.bridge.DeviceProvider;
import jp.co.ixdadex.healthcare.ohq.bridge.OhqDeviceWrapper;
import jp.co.ixdadex.healthcare.ohq.bridge.CallbackListener;
import jp.co.ixdadex.healthcare.ohq.bridge.StateListener;
import jp.co.ixdadex.healthcare.ble.callbacks.DefaultRelayCallback;
import jp.co.ixdadex.healthcare.ble.callbacks.ForwardingCallback;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Main entry point for BLE connectivity management.
 * Coordinates BLE scanning, device connections, data transfers, and configuration handling.
 */
public class DeviceConnectivityManager implements DeviceController {
    /**
     * Compared in checkConfigVersion with the version stored in preferences, where a missing or
     * different stored value forces the configuration files to be extracted again;
     * getLibraryVersion also returns it.
     */
    private static final String LIBRARY_VERSION = "3.0.12";
    /**
     * Preferences file holding the configuration state; checkConfigVersion and isConfigAvailable
     * open it in mode 0.
     */
    private static final String PREFS_NAME = "IXDADEX_LIBRARY_PREFERENCE_NAME";
    /**
     * Set to true only when the version check ends with 7000. isConfigAvailable reads it with a
     * default of false, so every operation fails with 7001 until a check has succeeded at least
     * once.
     */
    private static final String PREFS_AVAILABILITY_KEY = "IXDADEX_CONFIG_AVAILABLE";
    /**
     * Stores the library version at the last successful check, so an unchanged version skips
     * re-extraction on later starts.
     */
    private static final String PREFS_VERSION_KEY = "IXDADEX_LIB_VERSION";

    /**
     * One of two batch file names chosen by getBatchFileName from the UuidCodeTables map that
     * holds userHash; the chosen name is appended to the app's files directory to form
     * configFilePath.
     */
    private static final String BATCH_FILE_US = "batchdl_us_001_006_00000";
    private static final String BATCH_FILE_EU = "batchdl_eu_001_006_00000";

    /**
     * When DeviceGroupConfig.timeoutSeconds equals this value and exactly one device group is
     * configured, scans use the group's own registration scan timeout instead of the global one.
     */
    private static final int DEFAULT_SCAN_TIMEOUT = 60;
    /**
     * Key in configMap under which loadConfigData stores the device group list.
     */
    private static final String HIPRO_DEVICE_CONFIG_KEY = "DeviceConfig";

    /**
     * User index used by connectPeripheral when the device reports -1. It is also the starting
     * value for userIndex.
     */
    private static final int DEFAULT_USER_INDEX = 1;
    /**
     * Idle marker written by resetState. Callers compare operationType with it after
     * prepareConnection to learn whether a failure has already been reported and handled.
     */
    private static final int DEFAULT_OPERATION_TYPE = -1;
    /**
     * Connection mode used by startDataTransfer; with it, and with operation 2,
     * buildSettingsBundle skips the mode-specific bundle lookup.
     */
    private static final int UNKNOWN_CONNECTION_MODE = -1;
    /**
     * Mode set by connect and update. buildSettingsBundle treats it, or operation 1 or 5, as the
     * case for a mode-specific equipment bundle.
     */
    private static final int FOREGROUND_CONNECTION_MODE = 0;

    /**
     * Key of the personal settings map inside each DeviceGroupConfig.cachedModels entry; the
     * profile checks in connectPeripheral and updatePeripheral look for it case-insensitively.
     */
    private static final String FIELD_PERSONAL_SETTINGS = "IXDADEXDevicePersonalSettingsKey";
    /**
     * Height key, which both the category 1 and category 2 profile checks require.
     */
    private static final String HEIGHT_FIELD_KEY = "IXDADEXDevicePersonalSettingsUserHeightKey";
    /**
     * Weight and stride keys are required together with height for category 2 devices.
     */
    private static final String WEIGHT_FIELD_KEY = "IXDADEXDevicePersonalSettingsUserWeightKey";
    private static final String STRIDE_FIELD_KEY = "IXDADEXDevicePersonalSettingsUserStrideKey";
    /**
     * Gender and date-of-birth keys are required together with height for category 1 devices.
     */
    private static final String GENDER_FIELD_KEY = "IXDADEXDevicePersonalSettingsUserGenderKey";
    private static final String DOB_FIELD_KEY = "IXDADEXDevicePersonalSettingsUserDateOfBirthKey";

    /**
     * The two service identifiers that startManager passes to bleManager.onConfigure.
     */
    private static final String OHQ_TX_CHAR_UUID = "ecbe3980-c9a2-11e1-b1bd-0002a5d5c51b";
    private static final String OHQ_RX_CHAR_UUID = "00001808-0000-1000-8000-00805f9b34fb";

    /**
     * Static context set by the constructor and shared by the loaders, preferences access,
     * broadcasts and background tasks; constructing a second manager replaces it for the first one
     * as well.
     */
    public static Context appContext;
    /**
     * Unit list filled by the configuration load and passed to each VitalDataParser that builds
     * measurement summaries.
     */
    public ArrayList<UnitInfo> serviceList;
    public static String libraryPackage;
    /**
     * Full path of the extracted batch configuration, set by checkConfigVersion before its task
     * runs.
     */
    public static String configFilePath;
    /**
     * Static byte chunks appended by bleNoticeHandler in arrival order. startScan,
     * connectPeripheral and startDataTransfer reset them, and transferResponseHandler concatenates
     * them into the device's raw data.
     */
    private static List<byte[]> fileChunks = new ArrayList<>();
    private static List<String> fileNames = new ArrayList<>();

    /**
     * Current operation: 0 scan, 1 connect, 2 transfer or end connection, 4 stop scan, 5 update,
     * and -1 after resetState. The handlers also test 100. Every handler picks its listener from
     * this value, so it must be set before a session call is made.
     */
    private int operationType;
    /**
     * The listeners each public operation stores; the handlers call whichever one matches
     * operationType when the session reports back.
     */
    private OnScanCompletedListener scanCallback;
    private OnConnectCompletedListener connectCallback;
    private OnDataTransferCompletedListener dataCallback;
    private OnStopScanCompletedListener stopScanCallback;
    private OnCompletedListener readCallback;
    /**
     * Receives record progress in recordHandler; disconnect, endConnection and a successful
     * connect or update with no settings clear it.
     */
    private OnMeasurementListener progressCallback;
    /**
     * Status listener from setStateChangeListener. bleScanHandler drops it after reporting status
     * 5.
     */
    private OnValueListener statusCallback;
    private OnResultListener resultCallback;

    /**
     * Options from setConfiguration, or a fresh object created by the configuration load;
     * putDeviceSettings receives it only during an update (operation 5).
     */
    private DeviceGroupConfig config;
    /**
     * Equipment registry from loadDefinitionSet; it supplies the equipment group list and feeds
     * the bundle builders.
     */
    private DeviceListConfigData deviceRegistry;
    /**
     * The device being served. The scan handler replaces it when the target device is found again,
     * and it keeps the caller's user index.
     */
    private RegisteredDevice currentDevice;
    /**
     * Devices found during the current scan; the whole list is reported on every advertisement.
     */
    private ArrayList<RegisteredDevice> foundDevices;
    private ArrayList<EquipmentInfoData> deviceGroups;
    /**
     * Selected equipment group, which supplies connect and scan timeouts, the standard, the
     * category and the type for UpdateInfo. startScan sets it to its last match and
     * selectDeviceGroup to its first.
     */
    private EquipmentInfoData deviceGroup;
    /**
     * Equipment id of the selected group. Types 67, 670, 672 and 108 keep a reusable session in
     * savedConnection.
     */
    private int deviceType;
    private IndexNameListDataModel scanFilter;
    /**
     * Source of the language entries that configureNotifications turns into per-package
     * notification settings.
     */
    private RegionalConfigDataModel notificationSource;
    /**
     * Model index and the model definition found in it; together with the phone model and SDK
     * level they produce deviceProfile.
     */
    private UpdateInfoDataModel appInfo;
    private TerminalCustomConfigDataModel securityKey;
    /**
     * BLE parameters for this phone, applied through applyBleSettings by startManager and before
     * each settings bundle is sent.
     */
    private BleSettings deviceProfile;
    private DeviceListConfigDataModel configHolder;
    /**
     * Device group maps filtered for userHash, each keyed by "deviceGroupIDKey",
     * "deviceGroupIncludedGroupIDKey", "category", "noOfUsers" and model fields; every name-based
     * lookup scans this list.
     */
    private List<HashMap<String, String>> groupConfigs;

    private DeviceManager bleManager;
    /**
     * Active session. savedConnection holds the session for the four reusable device types until
     * bleScanHandler drops it when state 1 is reported.
     */
    private DeviceSession connection;
    private DeviceSession savedConnection;
    /**
     * Parser for the configuration files. loadConfigData replaces it each time it runs, and other
     * methods create one lazily when it is null.
     */
    private EquipmentDefinitionLoader configLoader;
    private ErrorMessageMapper errorHelper;

    /**
     * Map returned by getDeviceInfo; it stays null until loadConfigData has run once.
     */
    private HashMap<String, Object> configMap;
    /**
     * Prebuilt settings bundles keyed by equipment id; while this is null, buildSettingsBundle
     * builds bundles from the registry on each call.
     */
    private HashMap<Integer, Bundle> bundlesById;

    /**
     * Fallback used as the region string and as the MD5 input whenever
     * DeviceGroupConfig.selectedGroupId is null or empty.
     */
    private String defaultContactEmail = "connectivitylibrary@vendor.example";
    /**
     * Caller hash from init; it is looked up in UuidCodeTables for authorization, for the batch
     * file choice and for group filtering.
     */
    private String userHash = "";

    /**
     * Lower-cased local names already added during the current scan, so a device that advertises
     * repeatedly is added to foundDevices only once.
     */
    private ArrayList<String> localNames;
    /**
     * One parsed record list per record callback; transferResponseHandler summarizes all of them.
     */
    private ArrayList<ArrayList<ScheduleRecord>> dataBatches;
    private int userIndex = DEFAULT_USER_INDEX;
    /**
     * Total records announced for the user and the number still to come; recordHandler derives the
     * progress fraction from the two.
     */
    private int recordCount = 0;
    private int remainingRecords = 0;

    /**
     * When true, a data transfer reports its result without writing the settings back.
     * startDataTransfer rejects false with 8001, and endConnection clears it.
     */
    private boolean keepConnection = false;
    /**
     * Set by connectPeripheralWithOption and cleared by resumeConnectPeripheral. When it is set, a
     * connect finishes right after the settings read, without a record transfer.
     */
    private boolean autoPairFlag = false;
    private int connectionMode = UNKNOWN_CONNECTION_MODE;

    String logTag = "IxdadexLibrary";

    /**
     * Progress listener passed to startCommunication. It forwards a mapped status, sends failures
     * to the right listener and, when event 2 reaches state 3, moves the chain to notification
     * setup or to the device-info read.
     */
    final ProgressListener bleScanHandler = new ProgressListener() {
        @Override
        public void onProgress(int event, int state, int reason, ForwardingCallback result) {
            if (statusCallback != null) {
                Integer status;
                // Maps session state to caller status: 1 and any unknown state become 5, while 2,
                // 3 and 4 pass through unchanged. For example, state 7 is reported as 5.
                switch (state) {
                    case 1:
                        status = 5;
                        break;
                    case 2:
                        status = 2;
                        break;
                    case 3:
                        status = 3;
                        break;
                    case 4:
                        status = 4;
                        break;
                    default:
                        status = 5;
                        break;
                }
                // For the reusable device types, state 1 drops the saved session, so the next
                // update or transfer builds a new one in prepareConnection.
                if (state == 1 && (deviceType == 67 || deviceType == 670 || deviceType == 672 || deviceType == 108)) {
                    savedConnection = null;
                }
                statusCallback.onValue(status);
                // Status 5 is reported only once; later changes are not reported until
                // setStateChangeListener is called again.
                if (status.intValue() == 5) {
                    statusCallback = null;
                }
            }
            // A failure goes to the data listener for operation 2 and to the result listener for
            // operation 5. For operations 1 and 100 it goes to the connect listener, or to the
            // data listener when no connect listener is set. Any other operation gets no callback
            // but is still reset.
            if (!result.isSuccess()) {
                ErrorMessageMapper.detailNumberFromDetailInfo(DataConverter.formatHex(result.getDetailCode(), 16));
                DeviceError error = createErrorResult(104, result.getDetailCode());
                if (operationType != 1 && operationType != 100) {
                    if (operationType == 2) {
                        dataCallback.onDataTransferCompleted(null, error);
                    } else if (operationType == 5 && resultCallback != null) {
                        resultCallback.onResult(null, error);
                    }
                } else if (connectCallback != null) {
                    connectCallback.onConnectCompleted(null, error);
                } else if (dataCallback != null) {
                    dataCallback.onDataTransferCompleted(null, error);
                }
                resetState();
            } else if (event == 2 && state == 3) {
                if (operationType == 100) {
                    DeviceError status = new DeviceError(0, null);
                    if (connectCallback != null) {
                        connectCallback.onConnectCompleted(currentDevice, status);
                    } else if (dataCallback != null) {
                        dataCallback.onDataTransferCompleted(currentDevice, status);
                    }
                } else if (connection.isReady()) {
                    configureNotifications();
                } else {
                    requestDeviceInfo();
                }
            } else if (event == 4 && state == 1) {
                if (operationType != 1 && operationType != 100) {
                    if (operationType == 2) {
                        dataCallback.onDataTransferCompleted(null, new DeviceError(getErrorSeverity(104), null));
                    } else if (operationType == 5) {
                        resultCallback.onResult(null, new DeviceError(getErrorSeverity(104), null));
                    }
                } else {
                    connectCallback.onConnectCompleted(null, new DeviceError(getErrorSeverity(104), null));
                }
                resetState();
            }
        }
    };

    /**
     * Result of connection.setNotifications. Success continues to the device-info read. Failure
     * goes to the connect listener for operation 1, to the data listener for operations 2 and 100,
     * to the result listener for 5, and to no listener for any other operation.
     */
    final ResultCallback notificationResultHandler = new ResultCallback() {
        @Override
        public void onComplete(ForwardingCallback result) {
            if (!result.isSuccess()) {
                ErrorMessageMapper.detailNumberFromDetailInfo(DataConverter.formatHex(result.getDetailCode(), 16));
                DeviceError error = createErrorResult(104, result.getDetailCode());
                if (operationType == 1) {
                    connectCallback.onConnectCompleted(null, error);
                } else if (operationType != 2 && operationType != 100) {
                    if (operationType == 5) {
                        resultCallback.onResult(null, error);
                    }
                } else {
                    dataCallback.onDataTransferCompleted(null, error);
                }
                resetState();
            } else {
                requestDeviceInfo();
            }
        }
    };

    /**
     * Receives the device id. It also fills the model name and series from the matching group map,
     * then starts the settings read whose result reaches settingsHandler.
     */
    final StringListener deviceInfoHandler = new StringListener() {
        @Override
        public void onString(String deviceId, ForwardingCallback result) {
            if (!result.isSuccess()) {
                ErrorMessageMapper.detailNumberFromDetailInfo(DataConverter.formatHex(result.getDetailCode(), 16));
                DeviceError error = createErrorResult(104, result.getDetailCode());
                if (operationType == 1) {
                    connectCallback.onConnectCompleted(null, error);
                } else if (operationType != 2 && operationType != 100) {
                    if (operationType == 5) {
                        resultCallback.onResult(null, error);
                    }
                } else {
                    dataCallback.onDataTransferCompleted(null, error);
                }
                resetState();
            } else {
                currentDevice.setDeviceId(deviceId);
                String localName = currentDevice.getLocalName();
                if (localName != null) {
                    HashMap<String, String> modelInfo = getModelInfo(localName);
                    // An empty map means no group matched the name, so the device keeps the model
                    // fields it already had.
                    if (modelInfo.size() > 0) {
                        String modelName = modelInfo.get("modelName");
                        String modelSeries = modelInfo.get("modelSeries");
                        currentDevice.setModelName(modelName);
                        currentDevice.setModelSeries(modelSeries);
                    }
                }
                // readSettings can also fail at once; that synchronous failure is routed the same
                // way as an asynchronous one.
                ForwardingCallback settingsResult = connection.readSettings(settingsHandler);
                if (!settingsResult.isSuccess()) {
                    ErrorMessageMapper.detailNumberFromDetailInfo(DataConverter.formatHex(settingsResult.getDetailCode(), 16));
                    DeviceError error = createErrorResult(104, settingsResult.getDetailCode());
                    if (operationType == 1) {
                        connectCallback.onConnectCompleted(null, error);
                    } else if (operationType != 2 && operationType != 100) {
                        if (operationType == 5) {
                            resultCallback.onResult(null, error);
                        }
                    } else {
                        dataCallback.onDataTransferCompleted(null, error);
                    }
                    resetState();
                }
            }
        }
    };

    /**
     * Receives the device's settings bundle. It either ends an automatic pairing connect or hands
     * the bundle to fetchRecords, which starts the record transfer.
     */
    final BundleListener settingsHandler = new BundleListener() {
        @Override
        public void onBundle(Bundle bundle, ForwardingCallback result) {
            if (!result.isSuccess()) {
                ErrorMessageMapper.detailNumberFromDetailInfo(DataConverter.formatHex(result.getDetailCode(), 16));
                DeviceError error = createErrorResult(104, result.getDetailCode());
                if (operationType == 1) {
                    connectCallback.onConnectCompleted(null, error);
                } else if (operationType != 2 && operationType != 100) {
                    if (operationType == 5) {
                        resultCallback.onResult(null, error);
                    }
                } else {
                    dataCallback.onDataTransferCompleted(null, error);
                }
                resetState();
            } else {
                // Automatic pairing reports the connected device as soon as the settings arrive.
                // No resetState runs on this path, so operationType stays 1.
                if (operationType == 1 && autoPairFlag) {
                    currentDevice.setDeviceConfigs(groupConfigs);
                    currentDevice.setSettings(bundle, true);
                    DeviceError status = new DeviceError(0, null);
                    connectCallback.onConnectCompleted(currentDevice, status);
                    return;
                }
                fetchRecords(bundle);
            }
        }
    };

    /**
     * Called once per transferred record. It parses the record bundle into a list for dataBatches
     * and advances the progress counters; for a connect (operation 1) the records are not kept.
     */
    final BundleCallback recordHandler = new BundleCallback() {
        @Override
        public void onBundleResult(Bundle bundle, ForwardingCallback result) {
            if (!result.isSuccess()) {
                ErrorMessageMapper.detailNumberFromDetailInfo(DataConverter.formatHex(result.getDetailCode(), 16));
                DeviceError error = createErrorResult(104, result.getDetailCode());
                if (operationType == 1) {
                    connectCallback.onConnectCompleted(null, error);
                } else if (operationType != 2 && operationType != 100) {
                    if (operationType == 5) {
                        resultCallback.onResult(null, error);
                    }
                } else {
                    dataCallback.onDataTransferCompleted(null, error);
                }
            } else {
                if (operationType != 2 && operationType != 5 && operationType != 100) {
                    return;
                }
                if (configLoader == null) {
                    configLoader = new EquipmentDefinitionLoader(appContext);
                }
                // The parser reads the phone's current time zone from the bundle. The key must be
                // added before readMeasurementRecords, not after.
                bundle.putString("timezone", getTimeZoneId());
                // Parsing depends on deviceType, so selectDeviceGroup must have picked the group
                // before the transfer started.
                ArrayList<ScheduleRecord> records = configLoader.readMeasurementRecords(deviceType, bundle);
                dataBatches.add(records);
                currentDevice.setRawData((byte[]) null);
                if (progressCallback != null) {
                    // Progress is (total - remaining) / total. With 4 records, after the first
                    // callback remaining is 3 and progress is (4 - 3) / 4 = 0.25. Float division
                    // means a total of 0 gives Infinity rather than an exception.
                    remainingRecords--;
                    float progress = (float) (recordCount - remainingRecords) / recordCount;
                    progressCallback.onMeasurement(progress, recordCount, remainingRecords);
                }
            }
        }
    };

    /**
     * Final callback of transferData. It returns 4 when the bundle is null and 0 otherwise. When
     * the device sent settings, it writes them back merged with the user profile, and it completes
     * transfers with a measurement summary.
     */
    final ResponseHandler transferResponseHandler = new ResponseHandler() {
        @Override
        public int handle(Bundle bundle, ResultData resultData, boolean hasSettings, ForwardingCallback result) {
            if (!result.isSuccess()) {
                ErrorMessageMapper.detailNumberFromDetailInfo(DataConverter.formatHex(result.getDetailCode(), 16));
                DeviceError error = createErrorResult(104, result.getDetailCode());
                if (operationType == 1) {
                    connectCallback.onConnectCompleted(null, error);
                } else if (operationType != 2 && operationType != 100) {
                    if (operationType == 5) {
                        resultCallback.onResult(null, error);
                    }
                } else {
                    dataCallback.onDataTransferCompleted(null, error);
                }
                resetState();
            } else {
                // A successful result without a bundle is reported with the generic 104 severity,
                // and no resetState runs on this path.
                if (bundle == null) {
                    if (operationType == 1) {
                        connectCallback.onConnectCompleted(null, new DeviceError(getErrorSeverity(104), null));
                    } else if (operationType != 2 && operationType != 100) {
                        if (operationType == 5) {
                            resultCallback.onResult(null, new DeviceError(getErrorSeverity(104), null));
                        }
                    } else {
                        dataCallback.onDataTransferCompleted(null, new DeviceError(getErrorSeverity(104), null));
                    }
                    return 4;
                }
                Bundle settingsBundle;
                // UpdateInfo carries the user index, the region (the selected group id or the
                // fallback), the group's category and sub-ids, the group type, the device name and
                // the UUID; putDeviceSettings merges it into the read bundle.
                if (hasSettings) {
                    String region = defaultContactEmail;
                    if (DeviceGroupConfig.selectedGroupId != null) {
                        region = DeviceGroupConfig.selectedGroupId;
                    }
                    UpdateInfo updateInfo = new UpdateInfo();
                    updateInfo.setVersion(userIndex);
                    updateInfo.setRegion(region);
                    updateInfo.setFileSize(deviceGroup.getCategoryId());
                    updateInfo.setFileCount(deviceGroup.getInternalClassfiedId());
                    updateInfo.setName(deviceGroup.getType());
                    updateInfo.setDescription(currentDevice.getLocalName());
                    updateInfo.setDownloadUrl(currentDevice.getUuid());
                    SettingsBundleWriter bundleWriter = new SettingsBundleWriter();
                    if (operationType == 5) {
                        settingsBundle = bundleWriter.putDeviceSettings(bundle, updateInfo, config, operationType, connection, groupConfigs);
                    } else {
                        settingsBundle = bundleWriter.putDeviceSettings(bundle, updateInfo, null, operationType, connection, groupConfigs);
                    }
                } else {
                    settingsBundle = bundle;
                }
                currentDevice.setDeviceConfigs(groupConfigs);
                currentDevice.setSettings(settingsBundle, false);
                if (hasSettings) {
                    int operation = operationType;
                    // Operation 100 reports the summary and ends without writing the settings
                    // back.
                    if (operation == 100) {
                        int category = getDeviceCategory(currentDevice.getLocalName());
                        VitalDataParser summary = new VitalDataParser(dataBatches, serviceList, category);
                        currentDevice.setMeasurementData(summary.toVitalData());
                        // Raw data is attached only when at least one record batch exists and the
                        // group's category id is 0; it is all stored chunks joined in arrival
                        // order.
                        if (dataBatches.size() > 0 && deviceGroup.getCategoryId().intValue() == 0) {
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            for (byte[] chunk : fileChunks) {
                                stream.write(chunk, 0, chunk.length);
                            }
                            currentDevice.setRawData(stream.toByteArray());
                        } else {
                            currentDevice.setRawData((byte[]) null);
                        }
                        DeviceError status = new DeviceError(0, null);
                        dataCallback.onDataTransferCompleted(currentDevice, status);
                        return 0;
                    }
                    // For a transfer with keepConnection set, the data is reported at once and the
                    // link is left as it is. Without it, the settings are written with the final
                    // flag set to true, and the summary is stored on the device without calling
                    // the listener here.
                    if (operation == 2) {
                        if (keepConnection) {
                            int category = getDeviceCategory(currentDevice.getLocalName());
                            VitalDataParser summary = new VitalDataParser(dataBatches, serviceList, category);
                            currentDevice.setMeasurementData(summary.toVitalData());
                            if (dataBatches.size() > 0 && deviceGroup.getCategoryId().intValue() == 0) {
                                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                                for (byte[] chunk : fileChunks) {
                                    stream.write(chunk, 0, chunk.length);
                                }
                                currentDevice.setRawData(stream.toByteArray());
                            } else {
                                currentDevice.setRawData((byte[]) null);
                            }
                            DeviceError status = new DeviceError(0, null);
                            dataCallback.onDataTransferCompleted(currentDevice, status);
                            return 0;
                        }
                        ResultData writeData = new ResultData();
                        writeData.setTimestamp(Calendar.getInstance());
                        writeData.setFlag(false);
                        if (!connection.sendRecord(settingsBundle, writeData, true).isSuccess()) {
                            dataCallback.onDataTransferCompleted(null, createErrorResult(104, result.getDetailCode()));
                            resetState();
                            return 0;
                        }
                        int category = getDeviceCategory(currentDevice.getLocalName());
                        VitalDataParser summary = new VitalDataParser(dataBatches, serviceList, category);
                        currentDevice.setMeasurementData(summary.toVitalData());
                        if (dataBatches.size() > 0 && deviceGroup.getCategoryId().intValue() == 0) {
                            ByteArrayOutputStream stream = new ByteArrayOutputStream();
                            for (byte[] chunk : fileChunks) {
                                stream.write(chunk, 0, chunk.length);
                            }
                            currentDevice.setRawData(stream.toByteArray());
                            return 0;
                        }
                        currentDevice.setRawData((byte[]) null);
                        return 0;
                    }
                    // Only connect (1) and update (5) go on to write the settings back with the
                    // flag false. A successful write is not reported from this method.
                    if (operation != 1 && operation != 5) {
                        return 0;
                    }
                    ResultData writeData = new ResultData();
                    writeData.setTimestamp(Calendar.getInstance());
                    writeData.setFlag(false);
                    if (!connection.sendRecord(settingsBundle, writeData, false).isSuccess()) {
                        if (operationType == 5) {
                            resultCallback.onResult(null, createErrorResult(104, result.getDetailCode()));
                        } else {
                            connectCallback.onConnectCompleted(null, createErrorResult(104, result.getDetailCode()));
                        }
                        resetState();
                    }
                } else {
                    // When there are no settings to write, transfers report success at once, and
                    // connect or update report the device and then clear the progress listener.
                    int operation = operationType;
                    if (operation == 2 || operation == 100) {
                        DeviceError status = new DeviceError(0, null);
                        dataCallback.onDataTransferCompleted(currentDevice, status);
                        resetState();
                        return 0;
                    }
                    if (operation != 1 && operation != 5) {
                        return 0;
                    }
                    DeviceError status = new DeviceError(0, null);
                    if (operationType == 5) {
                        resultCallback.onResult(currentDevice, status);
                    } else {
                        connectCallback.onConnectCompleted(currentDevice, status);
                    }
                    resetState();
                    if (progressCallback != null) {
                        progressCallback = null;
                    }
                }
            }
            return 0;
        }
    };

    /**
     * Passed to startCommunication as the result listener, beside bleScanHandler as the progress
     * listener.
     */
    final ResultListener bleNoticeHandler = new ResultListener() {
        @Override
        public void onResult(ResponseData response) {
            // The raw bytes the session hands on (each record or notification) are kept, in
            // order, for the device's raw data.
            fileChunks.add(response.getPayload());
        }
    };

    /**
     * Receives every startSession result. In scan mode it adds new devices. Stop-scan mode
     * finishes the stop request. In transfer or update mode it waits for the target name, then
     * prepares the session and connects.
     */
    final CallbackListener bleScanResultHandler = new CallbackListener() {
        @Override
        public void onCallback(DeviceProvider provider, int rssi, Bundle bundle, ForwardingCallback result) {
            int operation = operationType;
            // For a scan, each success reports the whole accumulated list, so the listener sees
            // the list grow call by call. A canceled result ends the scan quietly, and any other
            // failure reports 107 and resets.
            if (operation == 0) {
                long detailCode = result.getDetailCode();
                if (result.isSuccess()) {
                    if (provider == null || bundle == null) {
                        return;
                    }
                    String localName = bundle.get("localName").toString();
                    Log.d(logTag, "Localname - " + localName);
                    // Names are compared in lower case, so "ABC_1" and "abc_1" count as the same
                    // device.
                    if (!localNames.contains(localName.toLowerCase())) {
                        String uuid = bundle.get("uuid").toString();
                        HashMap<String, String> modelInfo = getModelInfo(localName);
                        String modelSeries;
                        String modelName;
                        if (modelInfo.size() > 0) {
                            modelName = modelInfo.get("modelName");
                            modelSeries = modelInfo.get("modelSeries");
                        } else {
                            modelName = "";
                            modelSeries = "";
                        }
                        RegisteredDevice device = new RegisteredDevice(localName, uuid, provider, rssi, result, bundle,
                                modelName, modelSeries);
                        device.setUserIndex(userIndex);
                        foundDevices.add(device);
                        localNames.add(bundle.get("localName").toString().toLowerCase());
                    }
                    scanCallback.onScanCompleted(foundDevices, new DeviceError(0, null));
                } else if (DefaultRelayCallback.OPERATION_CANCELED != detailCode) {
                    ErrorMessageMapper.detailNumberFromDetailInfo(DataConverter.formatHex(detailCode, 16));
                    scanCallback.onScanCompleted(null, createErrorResult(107, detailCode));
                    resetState();
                }
            } else if (operation == 4) {
                long detailCode = result.getDetailCode();
                if (DefaultRelayCallback.OPERATION_CANCELED == detailCode) {
                    DeviceError status = new DeviceError(0, null);
                    stopScanCallback.onStopScanCompleted(status);
                } else {
                    ErrorMessageMapper.detailNumberFromDetailInfo(DataConverter.formatHex(detailCode, 16));
                    stopScanCallback.onStopScanCompleted(createErrorResult(107, detailCode));
                }
                resetState();
            } else if (operation == 2 || operation == 5) {
                long detailCode = result.getDetailCode();
                if (result.isSuccess()) {
                    if (provider == null || bundle == null) {
                        return;
                    }
                    String localName = bundle.get("localName").toString();
                    if (localName != null && localName.equalsIgnoreCase(currentDevice.getLocalName())) {
                        if (bleManager != null) {
                            bleManager.unregisterCallback(bleScanResultHandler);
                        }
                        String uuid = bundle.get("uuid").toString();
                        HashMap<String, String> modelInfo = getModelInfo(localName);
                        String modelSeries;
                        String modelName;
                        if (modelInfo.size() > 0) {
                            modelName = modelInfo.get("modelName");
                            modelSeries = modelInfo.get("modelSeries");
                        } else {
                            modelName = "";
                            modelSeries = "";
                        }
                        RegisteredDevice device = new RegisteredDevice(localName, uuid, provider, rssi, result, bundle,
                                modelName, modelSeries);
                        // The new device object is built from the advertisement, so the caller's
                        // user index is copied across from the old object.
                        int userNumber = currentDevice.getUserIndex();
                        currentDevice = device;
                        currentDevice.setUserIndex(userNumber);
                        prepareConnection(provider, bundle);
                        connectWithCallbacks(provider, bundle, 0, bleScanHandler, bleNoticeHandler);
                    }
                } else if (DefaultRelayCallback.OPERATION_CANCELED != detailCode) {
                    ErrorMessageMapper.detailNumberFromDetailInfo(DataConverter.formatHex(detailCode, 16));
                    if (operationType == 5) {
                        resultCallback.onResult(null, createErrorResult(107, detailCode));
                    } else {
                        dataCallback.onDataTransferCompleted(null, createErrorResult(107, detailCode));
                    }
                    resetState();
                }
            }
        }
    };

    /**
     * Only stores the context and sets up the error mapper; init and startManager must still run
     * before any operation.
     */
    public DeviceConnectivityManager(Context context) {
        appContext = context;
        libraryPackage = "com.elvodor.IxdadexConnectivityLibrary";
        errorHelper = new ErrorMessageMapper(appContext);
    }

    /**
     * Stores the hash and starts the background version check. The configuration is ready only
     * once the status broadcast has been sent.
     */
    @Override
    public void init(String userHash, HashMap<String, String> parameterMap) {
        this.userHash = userHash;
        checkConfigVersion();
    }

    @Override
    public String getDeviceAddress() {
        return userHash;
    }

    /**
     * The context parameter is not read; the result is whatever loadConfigData last built, or null
     * before it has run.
     */
    @Override
    public HashMap<String, Object> getDeviceInfo(Context context) {
        return configMap;
    }

    /**
     * Each call reloads the group list (using a new loader) before returning config, which stays
     * null until the background load or setConfiguration sets it.
     */
    @Override
    public DeviceGroupConfig getConfiguration() {
        loadConfigData();
        return config;
    }

    @Override
    public DeviceGroupConfig getLibraryInfo() {
        return getConfiguration();
    }

    /**
     * A null argument leaves the current options unchanged.
     */
    @Override
    public void setConfiguration(DeviceGroupConfig options) {
        if (options != null) {
            config = options;
        }
    }

    /**
     * Starts the manager on first use so that getStatus has an instance to call.
     */
    @Override
    public int getState() {
        if (bleManager == null) {
            startManager();
        }
        return bleManager.getStatus();
    }

    @Override
    public void startManager() {
        // Although named startManager, this method initialises the BLE manager. It configures the
        // two service UUIDs, registers the state broadcaster and applies the device settings.
        // Every operation calls bleManager.getStatus(), so it must run before any of them.
        String[] ohqDeviceServices = new String[]{OHQ_TX_CHAR_UUID, OHQ_RX_CHAR_UUID};

        // The parameter bundle is applied before getInstance, so the manager is created with the
        // server option already set.
        Bundle configBundle = new Bundle();
        configBundle.putBoolean("bleCANSServerEnabled", true);
        DeviceManager.setParameter(configBundle);

        bleManager = DeviceManager.getInstance(appContext);
        bleManager.onConfigure(ohqDeviceServices);
        // Each Bluetooth state change is rebroadcast as a local intent carrying the state as an
        // extra.
        bleManager.registerListener(new StateListener() {
            @Override
            public void onStateChanged(int state) {
                Intent intent = new Intent("OMRONBLECentralManagerDidUpdateStateNotification");
                intent.putExtra("OMRONBLEBluetoothStateKey", state);
                LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
            }
        });

        loadDeviceSettings();
    }

    /**
     * A null listener returns without any callback. The gates run in order: partner hash (6000),
     * configuration (7001), Bluetooth status, selected group id (8002). The first gate that fails
     * reports its error and resets.
     */
    @Override
    public void startScan(OnScanCompletedListener listener) {
        if (listener == null) {
            return;
        }
        operationType = 0;
        scanCallback = listener;

        if (!isPartnerAuthorized()) {
            if (scanCallback != null) {
                DeviceError error = new DeviceError(6000, String.valueOf(6000));
                error.setDetailMessage("Partner Authentication Failure");
                scanCallback.onScanCompleted(null, error);
                resetState();
            }
            return;
        }

        if (!isConfigAvailable()) {
            if (scanCallback != null) {
                DeviceError error = new DeviceError(7001, String.valueOf(7001));
                error.setDetailMessage("Configuration File Error");
                scanCallback.onScanCompleted(null, error);
                resetState();
            }
            return;
        }

        // Status 2 lets the scan go on. Status 1 reports 601 with the disabled detail code, and
        // any other status reports 600 with the unsupported code.
        int bleStatus = bleManager.getStatus();
        if (bleStatus != 2) {
            int errorCode = 601;
            long detailCode = DefaultRelayCallback.BLE_DISABLED;

            if (bleStatus != 1) {
                errorCode = 600;
                detailCode = DefaultRelayCallback.BLE_UNSUPPORTED;
            }
            scanCallback.onScanCompleted(null, createErrorResult(errorCode, detailCode));
            resetState();
            return;
        }

        if (DeviceGroupConfig.selectedGroupId == null || DeviceGroupConfig.selectedGroupId.equalsIgnoreCase("")) {
            DeviceError error = new DeviceError(8002, String.valueOf(8002));
            error.setDetailMessage("User Hash for device configuration/encryption missing");
            scanCallback.onScanCompleted(null, error);
            resetState();
            return;
        }

        // A new scan clears the names, devices and stored chunks left from any earlier operation.
        localNames = new ArrayList<>();
        foundDevices = new ArrayList<>();
        fileChunks = new ArrayList<>();
        fileNames = new ArrayList<>();

        ArrayList<String> bleNamePatterns = new ArrayList<>();

        deviceGroups = deviceRegistry.getEquipmentInfoDataList();

        // Every equipment group whose ids match a configured group adds its scan name pattern.
        // deviceGroup ends up as the last match, and its timeout is used below.
        for (HashMap<String, String> groupConfig : DeviceGroupConfig.deviceGroups) {
            for (EquipmentInfoData deviceGroup : deviceGroups) {
                if (deviceGroup.getClassfiedId().intValue() == Integer.parseInt(groupConfig.get("deviceGroupIDKey"))
                        && deviceGroup.getInternalClassfiedId().intValue() == Integer.parseInt(groupConfig.get("deviceGroupIncludedGroupIDKey"))) {
                    bleNamePatterns.add(deviceGroup.getBleScanLocalName());
                    this.deviceGroup = deviceGroup;
                }
            }
        }

        String[] scanPattern = bleNamePatterns.toArray(new String[bleNamePatterns.size()]);

        int scanTimeout;
        // For example, with timeoutSeconds 60 and one configured group the group's registration
        // scan timeout applies; with timeoutSeconds 30 the scan lasts 30 seconds.
        if (DeviceGroupConfig.timeoutSeconds == DEFAULT_SCAN_TIMEOUT && DeviceGroupConfig.deviceGroups.size() == 1) {
            scanTimeout = this.deviceGroup.getRegistScanMaxTimeout();
        } else {
            scanTimeout = DeviceGroupConfig.timeoutSeconds;
        }

        ForwardingCallback forwardingCallback = runBleOperation(scanPattern, null, scanTimeout);

        if (!forwardingCallback.isSuccess()) {
            scanCallback.onScanCompleted(null, createErrorResult(104, forwardingCallback.getDetailCode()));
        }
    }

    /**
     * Results of every session started here arrive at bleScanResultHandler; the UUID list is null
     * for an open scan and holds one entry when a known device is looked for.
     */
    private ForwardingCallback runBleOperation(String[] deviceScanIds, String[] deviceScanUUID, int timeout) {
        Bundle paramsBundle = buildOperationBundle();

        return bleManager.startSession(
                deviceScanUUID,
                deviceScanIds,
                paramsBundle,
                timeout,
                bleScanResultHandler
        );
    }

    /**
     * Pairing mode is on for scan (0), connect (1) and operation 100, and off for transfer and
     * update.
     */
    private Bundle buildOperationBundle() {
        Bundle paramsBundle = new Bundle();
        if (operationType == 0
                || operationType == 1
                || operationType == 100) {
            paramsBundle.putBoolean("PAIRING_MODE", true);
        } else {
            paramsBundle.putBoolean("PAIRING_MODE", false);
        }

        return paramsBundle;
    }

    /**
     * Runs the same gates as startScan. The listener is called only when a gate fails or when the
     * scan handler's operation-4 branch runs; this method itself only unregisters the scan
     * handler.
     */
    @Override
    public void stopScan(OnStopScanCompletedListener listener) {
        if (listener == null) {
            return;
        }
        operationType = 4;
        stopScanCallback = listener;

        if (!isPartnerAuthorized()) {

            if (stopScanCallback != null) {
                DeviceError error = new DeviceError(6000, String.valueOf(6000));
                error.setDetailMessage("Partner Authentication Failure");
                stopScanCallback.onStopScanCompleted(error);
                resetState();
            }
            return;
        }

        if (!isConfigAvailable()) {
            if (stopScanCallback != null) {
                DeviceError error = new DeviceError(7001, String.valueOf(7001));
                error.setDetailMessage("Configuration File Error");
                stopScanCallback.onStopScanCompleted(error);
                resetState();
            }
            return;
        }

        int bleStatus = bleManager.getStatus();
        if (bleStatus != 2) {
            int errorCode = 601;
            long detailCode = DefaultRelayCallback.BLE_DISABLED;

            if (bleStatus != 1) {
                errorCode = 600;
                detailCode = DefaultRelayCallback.BLE_UNSUPPORTED;
            }
            stopScanCallback.onStopScanCompleted(createErrorResult(errorCode, detailCode));
            resetState();
            return;
        }

        if (DeviceGroupConfig.selectedGroupId == null || DeviceGroupConfig.selectedGroupId.equalsIgnoreCase("")) {
            DeviceError error = new DeviceError(8002, String.valueOf(8002));
            error.setDetailMessage("User Hash for device configuration/encryption missing");
            stopScanCallback.onStopScanCompleted(error);
            resetState();
            return;
        }

        if (bleManager != null) {
            bleManager.unregisterCallback(bleScanResultHandler);
        }
    }

    /**
     * Gates run in order: partner hash, configuration, Bluetooth status, null device, selected
     * group id, then the profile check for the device's category. After that the session is
     * prepared and communication starts with command type 1.
     */
    @Override
    public void connectPeripheral(RegisteredDevice device, OnConnectCompletedListener listener) {
        if (listener == null) {
            return;
        }
        operationType = 1;
        connectionMode = FOREGROUND_CONNECTION_MODE;
        connectCallback = listener;

        if (!isPartnerAuthorized()) {
            if (connectCallback != null) {
                DeviceError error = new DeviceError(6000, String.valueOf(6000));
                error.setDetailMessage("Partner Authentication Failure");
                connectCallback.onConnectCompleted(null, error);
                resetState();
            }
            return;
        }

        if (!isConfigAvailable()) {
            if (connectCallback != null) {
                DeviceError error = new DeviceError(7001, String.valueOf(7001));
                error.setDetailMessage("Configuration File Error");
                connectCallback.onConnectCompleted(null, error);
                resetState();
            }
            return;
        }

        int bleStatus = bleManager.getStatus();
        if (bleStatus != 2) {
            int errorCode = 601;
            long detailCode = DefaultRelayCallback.BLE_DISABLED;

            if (bleStatus != 1) {
                errorCode = 600;
                detailCode = DefaultRelayCallback.BLE_UNSUPPORTED;
            }
            connectCallback.onConnectCompleted(null, createErrorResult(errorCode, detailCode));
            resetState();
            return;
        }

        if (device == null) {
            connectCallback.onConnectCompleted(null, new DeviceError(getErrorSeverity(104), null));
            resetState();
            return;
        }

        if (bleManager != null) {
            bleManager.unregisterCallback(bleScanResultHandler);
        }

        if (DeviceGroupConfig.selectedGroupId == null || DeviceGroupConfig.selectedGroupId.equalsIgnoreCase("")) {
            DeviceError error = new DeviceError(8002, String.valueOf(8002));
            error.setDetailMessage("User Hash for device configuration/encryption missing");
            connectCallback.onConnectCompleted(null, error);
            resetState();
            return;
        }

        // Category 2 needs height, weight and stride, and category 1 needs height, gender and date
        // of birth; other categories pass. A single cached model that has all three keys is
        // enough, because the flag is only ever set back to true.
        boolean hasRequiredProfile = true;

        if (getDeviceCategory(device.getLocalName()) == 2) {
            hasRequiredProfile = false;

            for (HashMap deviceConfig : DeviceGroupConfig.cachedModels) {
                Iterator configKeys = deviceConfig.keySet().iterator();

                while (configKeys.hasNext()) {
                    Object configKey = configKeys.next();

                    if (configKey.toString().equalsIgnoreCase(FIELD_PERSONAL_SETTINGS)) {
                        HashMap userSettings = (HashMap) deviceConfig.get(configKey);

                        if (userSettings.containsKey(HEIGHT_FIELD_KEY) &&
                                userSettings.containsKey(WEIGHT_FIELD_KEY) &&
                                userSettings.containsKey(STRIDE_FIELD_KEY)) {
                            hasRequiredProfile = true;
                        }
                        break;
                    }
                }
            }
        } else if (getDeviceCategory(device.getLocalName()) == 1) {
            hasRequiredProfile = false;

            for (HashMap deviceConfig : DeviceGroupConfig.cachedModels) {
                Iterator configKeys = deviceConfig.keySet().iterator();

                while (configKeys.hasNext()) {
                    Object configKey = configKeys.next();

                    if (configKey.toString().equalsIgnoreCase(FIELD_PERSONAL_SETTINGS)) {
                        HashMap userSettings = (HashMap) deviceConfig.get(configKey);

                        if (userSettings.containsKey(HEIGHT_FIELD_KEY) &&
                                userSettings.containsKey(GENDER_FIELD_KEY) &&
                                userSettings.containsKey(DOB_FIELD_KEY)) {
                            hasRequiredProfile = true;
                        }
                        break;
                    }
                }
            }
        }

        if (!hasRequiredProfile) {
            if (connectCallback != null) {
                DeviceError error = new DeviceError(8000, String.valueOf(8000));

                if (getDeviceCategory(device.getLocalName()) == 2) {
                    error.setDetailMessage("User profile settings missing (height, weight, stride)");
                } else if (getDeviceCategory(device.getLocalName()) == 1) {
                    error.setDetailMessage("User profile settings missing (height, date of birth, gender)");
                }

                connectCallback.onConnectCompleted(null, error);
                resetState();
            }
            return;
        }

        // A device user index of -1 becomes 1. For example, index 3 is kept as 3.
        userIndex = (device.getUserIndex() == -1) ? DEFAULT_USER_INDEX : device.getUserIndex();
        currentDevice = device;
        recordCount = 0;
        remainingRecords = 0;
        fileChunks = new ArrayList<>();
        fileNames = new ArrayList<>();

        prepareConnection((DeviceProvider) currentDevice.getProvider(), currentDevice.getBundle());
        // prepareConnection has already reported any failure and reset operationType to -1, so
        // communication must not start.
        if (operationType == DEFAULT_OPERATION_TYPE) {
            return;
        }
        connectWithCallbacks((DeviceProvider) currentDevice.getProvider(), currentDevice.getBundle(), 1, bleScanHandler, bleNoticeHandler);
    }

    @Override
    public void connectPeripheralWithOption(RegisteredDevice device, boolean automatic, OnConnectCompletedListener listener) {
        // The flag stays set for later connects until resumeConnectPeripheral clears it or this
        // method is called again.
        autoPairFlag = automatic;
        connectPeripheral(device, listener);
    }

    /**
     * Reuses the current session and the settings bundle stored on the device: it skips scanning,
     * session setup and the profile check, and goes straight to fetchRecords for the chosen user.
     */
    @Override
    public void resumeConnectPeripheral(RegisteredDevice device, int userNumber, OnConnectCompletedListener listener) {
        autoPairFlag = false;
        if (listener == null) {
            return;
        }
        operationType = 1;
        connectionMode = FOREGROUND_CONNECTION_MODE;
        connectCallback = listener;

        if (!isPartnerAuthorized()) {
            if (connectCallback != null) {
                DeviceError error = new DeviceError(6000, String.valueOf(6000));
                error.setDetailMessage("Partner Authentication Failure");
                connectCallback.onConnectCompleted(null, error);
                resetState();
            }
            return;
        }

        if (!isConfigAvailable()) {
            if (connectCallback != null) {
                DeviceError error = new DeviceError(7001, String.valueOf(7001));
                error.setDetailMessage("Configuration File Error");
                connectCallback.onConnectCompleted(null, error);
                resetState();
            }
            return;
        }

        int bleStatus = bleManager.getStatus();
        if (bleStatus != 2) {
            int errorCode = 601;
            long detailCode = DefaultRelayCallback.BLE_DISABLED;

            if (bleStatus != 1) {
                errorCode = 600;
                detailCode = DefaultRelayCallback.BLE_UNSUPPORTED;
            }
            connectCallback.onConnectCompleted(null, createErrorResult(errorCode, detailCode));
            resetState();
            return;
        }

        if (device == null) {
            connectCallback.onConnectCompleted(null, new DeviceError(getErrorSeverity(104), null));
            resetState();
            return;
        }

        if (DeviceGroupConfig.selectedGroupId == null || DeviceGroupConfig.selectedGroupId.equalsIgnoreCase("")) {
            DeviceError error = new DeviceError(8002, String.valueOf(8002));
            error.setDetailMessage("User Hash for device configuration/encryption missing");
            connectCallback.onConnectCompleted(null, error);
            resetState();
            return;
        }

        // Valid user numbers run from 1 to the group's noOfUsers. For example, noOfUsers "2"
        // allows 1 and 2, so user 3 fails with 9000.
        if (!getUserNumbers(device.getLocalName()).contains(userNumber)) {
            if (connectCallback != null) {
                DeviceError error = new DeviceError(9000, String.valueOf(9000));
                error.setDetailMessage("Error trying to connect device with invalid user profile");
                connectCallback.onConnectCompleted(null, error);
                resetState();
            }
            return;
        }

        userIndex = userNumber;

        currentDevice = device;
        currentDevice.setUserIndex(userNumber);

        // The session and deviceGroup must still be left from an earlier connect, because nothing
        // here re-selects them.
        fetchRecords(currentDevice.getSettingsBundle());
    }

    /**
     * Standard 2 selects connection type 1, standard 3 selects type 2, and any other standard
     * selects type 0.
     */
    private DeviceSession createConnection(DeviceProvider provider) {
        int standard = deviceGroup.getStandard();
        int connectionType = 0;

        if (2 == standard) {
            connectionType = 1;
        } else if (3 == standard) {
            connectionType = 2;
        }
        return ConnectionFactory.create(connectionType, provider);
    }

    /**
     * The region key is the MD5 digest of the selected group id, or of the fallback string when
     * the id is empty; the timeout comes from the selected group.
     */
    private void connectWithCallbacks(DeviceProvider provider, Bundle bundle, int commandType, ProgressListener progressListener, ResultListener resultListener) {
        byte[] region;

        if (DeviceGroupConfig.selectedGroupId != null && DeviceGroupConfig.selectedGroupId.length() > 0) {
            region = md5(DeviceGroupConfig.selectedGroupId);
        } else {
            region = md5(this.defaultContactEmail);
        }

        int timeout = deviceGroup.getDeviceConnectTimeout();

        ForwardingCallback forwardingCallback = connection.startCommunication(commandType, region,
                timeout, progressListener, resultListener);

        // Unlike most failure paths, this one reports currentDevice rather than null. Operations 1
        // and 100 both use the connect listener.
        if (!forwardingCallback.isSuccess()) {

            if (operationType == 1 || operationType == 100) {
                connectCallback.onConnectCompleted(currentDevice, createErrorResult(104, forwardingCallback.getDetailCode()));
            } else if (operationType == 2) {
                dataCallback.onDataTransferCompleted(currentDevice, createErrorResult(104, forwardingCallback.getDetailCode()));
            } else if (operationType == 5) {
                resultCallback.onResult(currentDevice, createErrorResult(104, forwardingCallback.getDetailCode()));
            }

            resetState();
        }
    }

    /**
     * Picks the equipment group from the advertised name (or from the current device's name when
     * no bundle is given). It creates or reuses the session, refreshes the BLE parameters and
     * sends the settings bundle for the device type.
     */
    private void prepareConnection(DeviceProvider provider, Bundle bundle) {
        String localName = (bundle == null ? currentDevice.getLocalName() : bundle.get("localName").toString());

        selectDeviceGroup(localName);

        if (deviceType == 67 ||
                deviceType == 670 ||
                deviceType == 672 ||
                deviceType == 108) {

            // For the reusable types a new session is created only when none is saved; otherwise
            // connection keeps the value it already has.
            if (savedConnection == null) {
                connection = createConnection(provider);
                savedConnection = connection;
            }
        } else {
            connection = createConnection(provider);
        }

        // Any failure here is reported and followed by resetState, so callers test operationType
        // for -1 afterwards.
        if (connection == null) {
            if (operationType == 1 || operationType == 100) {
                connectCallback.onConnectCompleted(null, new DeviceError(getErrorSeverity(104), null));
            } else if (operationType == 2) {
                dataCallback.onDataTransferCompleted(null, new DeviceError(getErrorSeverity(104), null));
            } else if (operationType == 5) {
                resultCallback.onResult(null, new DeviceError(getErrorSeverity(104), null));
            }

            resetState();
        } else {
            Bundle settingsBundle = buildSettingsBundle(deviceType);

            // The BLE parameters are applied again before each settings bundle is sent, because
            // buildSettingsBundle may just have created the profile.
            if (deviceProfile != null) {
                applyBleSettings(deviceProfile);
            }

            ForwardingCallback forwardingCallback = connection.sendBundle(settingsBundle);

            if (!forwardingCallback.isSuccess()) {
                if (operationType == 1 || operationType == 100) {
                    connectCallback.onConnectCompleted(null, new DeviceError(getErrorSeverity(104), null));
                } else if (operationType == 2) {
                    dataCallback.onDataTransferCompleted(null, new DeviceError(getErrorSeverity(104), null));
                } else if (operationType == 5) {
                    resultCallback.onResult(null, new DeviceError(getErrorSeverity(104), null));
                }

                resetState();
            }
        }
    }

    /**
     * Does not set operationType. After the gates, it calls fetchData on the existing session and
     * reports the device on success; it always resets at the end.
     */
    @Override
    public void disconnect(RegisteredDevice device, OnCompletedListener listener) {
        if (listener == null) {
            return;
        }

        if (progressCallback != null) {
            progressCallback = null;
        }

        readCallback = listener;

        if (!isPartnerAuthorized()) {
            if (readCallback != null) {
                DeviceError error = new DeviceError(6000, String.valueOf(6000));
                error.setDetailMessage("Partner Authentication Failure");
                readCallback.onCompleted(null, error);
                resetState();
            }
            return;
        }

        if (!isConfigAvailable()) {
            if (readCallback != null) {
                DeviceError error = new DeviceError(7001, String.valueOf(7001));
                error.setDetailMessage("Configuration File Error");
                readCallback.onCompleted(null, error);
                resetState();
            }
            return;
        }

        int bleStatus = bleManager.getStatus();
        if (bleStatus != 2) {
            int errorCode = 601;
            long detailCode = DefaultRelayCallback.BLE_DISABLED;

            if (bleStatus != 1) {
                errorCode = 600;
                detailCode = DefaultRelayCallback.BLE_UNSUPPORTED;
            }

            readCallback.onCompleted(null, createErrorResult(errorCode, detailCode));
            resetState();
            return;
        }

        if (DeviceGroupConfig.selectedGroupId == null || DeviceGroupConfig.selectedGroupId.equalsIgnoreCase("")) {
            DeviceError error = new DeviceError(8002, String.valueOf(8002));
            error.setDetailMessage("User Hash for device configuration/encryption missing");
            readCallback.onCompleted(null, error);
            resetState();
            return;
        }

        if (connection != null) {
            if (device == null) {
                readCallback.onCompleted(null, new DeviceError(getErrorSeverity(104), null));
                resetState();
                return;
            }

            // currentDevice is replaced before the call, so later handlers work on the device
            // passed in here.
            currentDevice = device;
            ForwardingCallback forwardingCallback = connection.fetchData();

            if (!forwardingCallback.isSuccess()) {
                readCallback.onCompleted(null, createErrorResult(104, forwardingCallback.getDetailCode()));
            } else {
                readCallback.onCompleted(device, new DeviceError(0, null));
            }

            resetState();
        } else {
            readCallback.onCompleted(null, new DeviceError(getErrorSeverity(104), null));
            resetState();
        }
    }

    /**
     * Gates run in order: partner hash, configuration, Bluetooth status, null device, profile
     * check. Then the device is reached through the saved session, by direct connection, or by a
     * scan for its name and UUID.
     */
    @Override
    public void updatePeripheral(RegisteredDevice device, OnResultListener listener) {
        if (listener == null) {
            return;
        }

        operationType = 5;
        connectionMode = FOREGROUND_CONNECTION_MODE;
        resultCallback = listener;

        if (!isPartnerAuthorized()) {
            if (resultCallback != null) {
                DeviceError error = new DeviceError(6000, String.valueOf(6000));
                error.setDetailMessage("Partner Authentication Failure");
                resultCallback.onResult(null, error);
                resetState();
            }
            return;
        }

        if (!isConfigAvailable()) {
            if (resultCallback != null) {
                DeviceError error = new DeviceError(7001, String.valueOf(7001));
                error.setDetailMessage("Configuration File Error");
                resultCallback.onResult(null, error);
                resetState();
            }
            return;
        }

        int bleStatus = bleManager.getStatus();
        if (bleStatus != 2) {
            int errorCode = 601;
            long detailCode = DefaultRelayCallback.BLE_DISABLED;

            if (bleStatus != 1) {
                errorCode = 600;
                detailCode = DefaultRelayCallback.BLE_UNSUPPORTED;
            }

            resultCallback.onResult(null, createErrorResult(errorCode, detailCode));
            resetState();
            return;
        }

        if (device == null) {
            resultCallback.onResult(null, new DeviceError(getErrorSeverity(104), null));
            resetState();
            return;
        }

        boolean hasRequiredProfile = true;

        if (getDeviceCategory(device.getLocalName()) == 2) {
            hasRequiredProfile = false;

            for (HashMap deviceConfig : DeviceGroupConfig.cachedModels) {
                Iterator configKeys = deviceConfig.keySet().iterator();

                while (configKeys.hasNext()) {
                    Object configKey = configKeys.next();

                    if (configKey.toString().equalsIgnoreCase(FIELD_PERSONAL_SETTINGS)) {
                        HashMap userSettings = (HashMap) deviceConfig.get(configKey);

                        if (userSettings.containsKey(HEIGHT_FIELD_KEY) &&
                                userSettings.containsKey(WEIGHT_FIELD_KEY) &&
                                userSettings.containsKey(STRIDE_FIELD_KEY)) {
                            hasRequiredProfile = true;
                        }
                        break;
                    }
                }
            }
        } else if (getDeviceCategory(device.getLocalName()) == 1) {
            hasRequiredProfile = false;

            for (HashMap deviceConfig : DeviceGroupConfig.cachedModels) {
                Iterator configKeys = deviceConfig.keySet().iterator();

                while (configKeys.hasNext()) {
                    Object configKey = configKeys.next();

                    if (configKey.toString().equalsIgnoreCase(FIELD_PERSONAL_SETTINGS)) {
                        HashMap userSettings = (HashMap) deviceConfig.get(configKey);

                        if (userSettings.containsKey(HEIGHT_FIELD_KEY) &&
                                userSettings.containsKey(GENDER_FIELD_KEY) &&
                                userSettings.containsKey(DOB_FIELD_KEY)) {
                            hasRequiredProfile = true;
                        }
                        break;
                    }
                }
            }
        }

        if (!hasRequiredProfile) {
            if (resultCallback != null) {
                DeviceError error = new DeviceError(8000, String.valueOf(8000));
                error.setDetailMessage("User profile settings missing (height, weight, stride)");
                resultCallback.onResult(null, error);
                resetState();
            }
            return;
        }

        ArrayList<String> bleSearchNames = new ArrayList<>();
        ArrayList<String> bleScanUUIDs = new ArrayList<>();

        String deviceLocalName = device.getLocalName();
        String deviceUUID = device.getUuid();

        // A name that starts with either BleSmartNames prefix has that prefix replaced by
        // deviceNamePattern before it is used as the scan pattern; other names are used unchanged.
        if (deviceLocalName != null) {
            selectDeviceGroup(deviceLocalName);

            if (deviceLocalName.startsWith(BleSmartNames.deviceName)) {
                deviceLocalName = deviceLocalName.replaceFirst(BleSmartNames.deviceName, BleSmartNames.deviceNamePattern);
            } else if (deviceLocalName.startsWith(BleSmartNames.deviceNameAlt)) {
                deviceLocalName = deviceLocalName.replaceFirst(BleSmartNames.deviceNameAlt, BleSmartNames.deviceNamePattern);
            }
        }

        bleSearchNames.add(deviceLocalName);
        String[] scanPattern = bleSearchNames.toArray(new String[bleSearchNames.size()]);
        bleScanUUIDs.add(deviceUUID);
        String[] rockwellUUID = bleScanUUIDs.toArray(new String[bleScanUUIDs.size()]);

        int scanTimeout;
        ForwardingCallback forwardingCallback;

        currentDevice = device;
        dataBatches = new ArrayList<>();

        // For the reusable types without a saved session, a new session is prepared and used
        // directly if it is ready, otherwise found by scan. With a saved session, the current
        // state is reported and the chain goes straight to notification setup.
        if (deviceType == 67 ||
                deviceType == 670 ||
                deviceType == 672 ||
                deviceType == 108) {

            if (savedConnection == null) {
                prepareConnection(bleManager.findDevice(currentDevice.getUuid()), null);
                if (operationType == DEFAULT_OPERATION_TYPE) {
                    return;
                }

                if (connection.isReady()) {
                    Log.d(logTag, "keep connection");
                    connectWithCallbacks(bleManager.findDevice(currentDevice.getUuid()), null, 0, bleScanHandler, bleNoticeHandler);
                } else {
                    if (DeviceGroupConfig.timeoutSeconds == DEFAULT_SCAN_TIMEOUT &&
                            DeviceGroupConfig.deviceGroups.size() == 1) {
                        scanTimeout = deviceGroup.getRegistScanMaxTimeout();
                    } else {
                        scanTimeout = DeviceGroupConfig.timeoutSeconds;
                    }

                    forwardingCallback = runBleOperation(scanPattern, rockwellUUID, scanTimeout);

                    if (!forwardingCallback.isSuccess()) {
                        resultCallback.onResult(null, createErrorResult(104, forwardingCallback.getDetailCode()));
                        resetState();
                    }
                }
            } else {
                connection = savedConnection;

                int status = connection.getConnectionState();

                if (statusCallback != null) {
                    Integer value;
                    // Same state-to-status mapping as bleScanHandler: 1 and unknown states become
                    // 5, and 2 to 4 pass through.
                    switch (status) {
                        case 1:
                            value = 5;
                            break;
                        case 2:
                            value = 2;
                            break;
                        case 3:
                            value = 3;
                            break;
                        case 4:
                            value = 4;
                            break;
                        default:
                            value = 5;
                            break;
                    }
                    statusCallback.onValue(value);
                }

                configureNotifications();
            }
        } else {
            if (DeviceGroupConfig.timeoutSeconds == DEFAULT_SCAN_TIMEOUT &&
                    DeviceGroupConfig.deviceGroups.size() == 1) {
                scanTimeout = deviceGroup.getRegistScanMaxTimeout();
            } else {
                scanTimeout = DeviceGroupConfig.timeoutSeconds;
            }

            forwardingCallback = runBleOperation(scanPattern, rockwellUUID, scanTimeout);

            if (!forwardingCallback.isSuccess()) {
                resultCallback.onResult(null, createErrorResult(104, forwardingCallback.getDetailCode()));
                resetState();
            }
        }
    }

    @Override
    public void startDataTransfer(RegisteredDevice device, int userNumber, boolean keepConnection, OnDataTransferCompletedListener listener) {
        // This transfer uses the unknown connection mode (-1), so the registry bundle is
        // picked without a mode.
        this.keepConnection = keepConnection;
        connectionMode = UNKNOWN_CONNECTION_MODE;
        startDataTransfer(device, userNumber, listener);
    }

    /**
     * The caller's mode goes straight to buildSettingsBundle, where 0 selects the mode-specific
     * bundle.
     */
    @Override
    public void startDataTransferWithOption(RegisteredDevice device, int userNumber, boolean keepConnection, int connectionMode, OnDataTransferCompletedListener listener) {
        this.keepConnection = keepConnection;
        this.connectionMode = connectionMode;
        startDataTransfer(device, userNumber, listener);
    }

    /**
     * Unlike the other operations, the group id gate runs before the Bluetooth check.
     * keepConnection must be true or the call fails with 8001; after that, the user number must be
     * valid for the device's group.
     */
    private void startDataTransfer(RegisteredDevice device, int usernumber, OnDataTransferCompletedListener listener) {
        if (listener == null) {
            return;
        }

        operationType = 2;
        dataCallback = listener;

        if (!isPartnerAuthorized()) {
            if (dataCallback != null) {
                DeviceError error = new DeviceError(6000, String.valueOf(6000));
                error.setDetailMessage("Partner Authentication Failure");
                dataCallback.onDataTransferCompleted(null, error);
                resetState();
            }
            return;
        }

        if (!isConfigAvailable()) {
            if (dataCallback != null) {
                DeviceError error = new DeviceError(7001, String.valueOf(7001));
                error.setDetailMessage("Configuration File Error");
                dataCallback.onDataTransferCompleted(null, error);
                resetState();
            }
            return;
        }

        if (DeviceGroupConfig.selectedGroupId == null || DeviceGroupConfig.selectedGroupId.equalsIgnoreCase("")) {
            DeviceError error = new DeviceError(8002, String.valueOf(8002));
            error.setDetailMessage("User Hash for device configuration/encryption missing");
            dataCallback.onDataTransferCompleted(null, error);
            resetState();
            return;
        }

        if (!keepConnection) {
            if (dataCallback != null) {
                DeviceError error = new DeviceError(8001, String.valueOf(8001));
                error.setDetailMessage("Library parameter(s) not supported");
                dataCallback.onDataTransferCompleted(null, error);
                resetState();
            }
            return;
        }

        int bleStatus = bleManager.getStatus();
        if (bleStatus != 2) {
            int errorCode = 601;
            long detailCode = DefaultRelayCallback.BLE_DISABLED;

            if (bleStatus != 1) {
                errorCode = 600;
                detailCode = DefaultRelayCallback.BLE_UNSUPPORTED;
            }

            dataCallback.onDataTransferCompleted(null, createErrorResult(errorCode, detailCode));
            resetState();
            return;
        }

        if (device == null) {
            dataCallback.onDataTransferCompleted(null, new DeviceError(getErrorSeverity(104), null));
            resetState();
            return;
        }

        ArrayList<Integer> userProfileList = getUserNumbers(device.getLocalName());
        if (!userProfileList.contains(usernumber)) {
            if (dataCallback != null) {
                DeviceError error = new DeviceError(9000, String.valueOf(9000));
                error.setDetailMessage("Error trying to transfer data from invalid user profile");
                dataCallback.onDataTransferCompleted(null, error);
                resetState();
            }
            return;
        }

        // The counters, batches and chunks are reset before any session callback can append to
        // them.
        userIndex = usernumber;
        recordCount = 0;
        remainingRecords = 0;
        dataBatches = new ArrayList<>();
        fileChunks = new ArrayList<>();
        fileNames = new ArrayList<>();

        ArrayList<String> bleSearchNames = new ArrayList<>();
        ArrayList<String> bleScanUUIDs = new ArrayList<>();

        String deviceLocalName = device.getLocalName();
        String deviceUUID = device.getUuid();

        currentDevice = device;
        currentDevice.setUserIndex(usernumber);

        if (deviceLocalName != null) {
            selectDeviceGroup(deviceLocalName);

            if (deviceLocalName.startsWith(BleSmartNames.deviceName)) {
                deviceLocalName = deviceLocalName.replaceFirst(BleSmartNames.deviceName, BleSmartNames.deviceNamePattern);
            } else if (deviceLocalName.startsWith(BleSmartNames.deviceNameAlt)) {
                deviceLocalName = deviceLocalName.replaceFirst(BleSmartNames.deviceNameAlt, BleSmartNames.deviceNamePattern);
            }
        }

        bleSearchNames.add(deviceLocalName);
        String[] scanPattern = bleSearchNames.toArray(new String[bleSearchNames.size()]);
        bleScanUUIDs.add(deviceUUID);
        String[] rockwellUUID = bleScanUUIDs.toArray(new String[bleScanUUIDs.size()]);

        int scanTimeout;
        ForwardingCallback forwardingCallback;

        // Same three paths as updatePeripheral. On the saved-session path prepareConnection runs
        // again, which re-sends the settings bundle on the saved session before the state is
        // reported and notifications are set.
        if (deviceType == 67 ||
                deviceType == 670 ||
                deviceType == 672 ||
                deviceType == 108) {

            if (savedConnection == null) {
                prepareConnection(bleManager.findDevice(currentDevice.getUuid()), null);
                if (operationType == DEFAULT_OPERATION_TYPE) {
                    return;
                }

                if (connection.isReady()) {
                    Log.d(logTag, "keep connection");
                    connectWithCallbacks(bleManager.findDevice(currentDevice.getUuid()), null, 0, bleScanHandler, bleNoticeHandler);
                    return;
                } else {
                    if (DeviceGroupConfig.timeoutSeconds == DEFAULT_SCAN_TIMEOUT &&
                            DeviceGroupConfig.deviceGroups.size() == 1) {
                        scanTimeout = deviceGroup.getRegistScanMaxTimeout();
                    } else {
                        scanTimeout = DeviceGroupConfig.timeoutSeconds;
                    }

                    forwardingCallback = runBleOperation(scanPattern, rockwellUUID, scanTimeout);

                    if (!forwardingCallback.isSuccess()) {
                        dataCallback.onDataTransferCompleted(null, createErrorResult(104, forwardingCallback.getDetailCode()));
                        resetState();
                    }
                    return;
                }
            }

            connection = savedConnection;

            prepareConnection(bleManager.findDevice(currentDevice.getUuid()), null);

            int status = connection.getConnectionState();

            if (statusCallback != null) {
                Integer value;
                switch (status) {
                    case 1:
                        value = 5;
                        break;
                    case 2:
                        value = 2;
                        break;
                    case 3:
                        value = 3;
                        break;
                    case 4:
                        value = 4;
                        break;
                    default:
                        value = 5;
                        break;
                }
                statusCallback.onValue(value);
            }

            configureNotifications();

        } else {
            if (DeviceGroupConfig.timeoutSeconds == DEFAULT_SCAN_TIMEOUT &&
                    DeviceGroupConfig.deviceGroups.size() == 1) {
                scanTimeout = deviceGroup.getRegistScanMaxTimeout();
            } else {
                scanTimeout = DeviceGroupConfig.timeoutSeconds;
            }

            forwardingCallback = runBleOperation(scanPattern, rockwellUUID, scanTimeout);

            if (!forwardingCallback.isSuccess()) {
                dataCallback.onDataTransferCompleted(null, createErrorResult(104, forwardingCallback.getDetailCode()));
                resetState();
            }
        }
    }

    /**
     * Clears keepConnection and uses operation 2. It needs a session and a device that holds a
     * settings bundle, writes those settings back with the final flag set, and reports only
     * failures from this method.
     */
    @Override
    public void endConnection(OnDataTransferCompletedListener listener) {
        if (listener == null) {
            return;
        }

        keepConnection = false;
        operationType = 2;

        if (progressCallback != null) {
            progressCallback = null;
        }

        dataCallback = listener;

        if (!isPartnerAuthorized()) {
            if (dataCallback != null) {
                DeviceError error = new DeviceError(6000, String.valueOf(6000));
                error.setDetailMessage("Partner Authentication Failure");
                dataCallback.onDataTransferCompleted(null, error);
                resetState();
            }
            return;
        }

        if (!isConfigAvailable()) {
            if (dataCallback != null) {
                DeviceError error = new DeviceError(7001, String.valueOf(7001));
                error.setDetailMessage("Configuration File Error");
                dataCallback.onDataTransferCompleted(null, error);
                resetState();
            }
            return;
        }

        int bleStatus = bleManager.getStatus();
        if (bleStatus != 2) {
            int errorCode = 601;
            long detailCode = DefaultRelayCallback.BLE_DISABLED;

            if (bleStatus != 1) {
                errorCode = 600;
                detailCode = DefaultRelayCallback.BLE_UNSUPPORTED;
            }

            dataCallback.onDataTransferCompleted(null, createErrorResult(errorCode, detailCode));
            resetState();
            return;
        }

        // Without a session, a device or stored settings, the generic 104 severity is reported.
        if (connection != null && currentDevice != null && currentDevice.getSettingsBundle() != null) {
            if (DeviceGroupConfig.selectedGroupId != null && !DeviceGroupConfig.selectedGroupId.equalsIgnoreCase("")) {
                String region = defaultContactEmail;

                if (DeviceGroupConfig.selectedGroupId != null) {
                    region = DeviceGroupConfig.selectedGroupId;
                }

                Bundle readBundle = currentDevice.getSettingsBundle();

                UpdateInfo updateInfo = new UpdateInfo();
                updateInfo.setVersion(userIndex);
                updateInfo.setRegion(region);
                updateInfo.setFileSize(deviceGroup.getCategoryId());
                updateInfo.setFileCount(deviceGroup.getInternalClassfiedId());
                updateInfo.setName(deviceGroup.getType());
                updateInfo.setDescription(currentDevice.getLocalName());
                updateInfo.setDownloadUrl(currentDevice.getUuid());

                SettingsBundleWriter bundleWriter = new SettingsBundleWriter();
                Bundle writeBundle = bundleWriter.putDeviceSettings(
                        readBundle,
                        updateInfo,
                        null,
                        operationType,
                        connection,
                        groupConfigs
                );

                ResultData resultData = new ResultData();
                Calendar currentTime = Calendar.getInstance();
                resultData.setTimestamp(currentTime);
                resultData.setFlag(false);

                ForwardingCallback forwardingCallback = connection.sendRecord(writeBundle, resultData, true);
                if (!forwardingCallback.isSuccess()) {
                    dataCallback.onDataTransferCompleted(null, createErrorResult(104, forwardingCallback.getDetailCode()));
                    resetState();
                }
                return;
            }

            DeviceError error = new DeviceError(8002, String.valueOf(8002));
            error.setDetailMessage("User Hash for device configuration/encryption missing");
            dataCallback.onDataTransferCompleted(null, error);
            resetState();
            return;
        }

        dataCallback.onDataTransferCompleted(null, new DeviceError(getErrorSeverity(104), null));
        resetState();
    }

    @Override
    public void setStateChangeListener(OnValueListener listener) {
        statusCallback = listener;
    }

    /**
     * Starts the device-id read that deviceInfoHandler receives. An immediate failure is routed
     * for operations 1, 2 and 5 only.
     */
    private void requestDeviceInfo() {
        ForwardingCallback forwardingCallback = connection.readDeviceInfo(deviceInfoHandler);
        if (!forwardingCallback.isSuccess()) {
            ErrorMessageMapper.detailNumberFromDetailInfo(DataConverter.formatHex(forwardingCallback.getDetailCode(), 16));
            DeviceError error = createErrorResult(104, forwardingCallback.getDetailCode());
            if (operationType == 1) {
                connectCallback.onConnectCompleted(null, error);
            } else if (operationType == 2) {
                dataCallback.onDataTransferCompleted(null, error);
            } else if (operationType == 5) {
                resultCallback.onResult(null, error);
            }
            resetState();
        }
    }

    /**
     * Builds one notification entry per language entry in notificationSource and sends the list to
     * the session; notificationResultHandler receives the result.
     */
    private void configureNotifications() {
        Log.d(logTag, "Notification setting start");
        ArrayList enabledPackages = new ArrayList<>();
        // The break leaves only the key loop, so the last cached model that has the notification
        // key supplies the enabled package list.
        for (HashMap deviceConfig : DeviceGroupConfig.cachedModels) {
            for (Object configKey : deviceConfig.keySet()) {
                if (configKey.toString().equalsIgnoreCase("IXDADEXDeviceNotificationSettingsKey")) {
                    enabledPackages = (ArrayList) deviceConfig.get(configKey);
                    break;
                }
            }
        }
        Log.d(logTag, "Notifications available = " + enabledPackages.toString());
        ArrayList<DeviceEntry> notificationSettings = new ArrayList<>();
        for (RegionalLanguage language : notificationSource.getLanguages()) {
            String packageName = language.getLanguageCode();
            boolean notifyEnable = true;
            if (enabledPackages.contains(packageName)) {
                Log.d(logTag, "package name - " + packageName);
            } else {
                notifyEnable = false;
            }
            // Integer.decode accepts decimal or "0x"-prefixed hex, so "0x1A" gives 26. Non-numeric
            // text throws NumberFormatException.
            int identifier = Integer.decode(language.getLanguageName());
            // The priority is cast to a byte, so a value such as 200 wraps to -56.
            byte category = (byte) language.getPriority().intValue();
            String priorityText = language.getDisplayName();
            notificationSettings.add(new DeviceEntry(identifier, packageName, category, notifyEnable, priorityText));
            Log.d(logTag, "Notification identifier = " + identifier);
            Log.d(logTag, "Notification appPackageName = " + packageName);
            Log.d(logTag, "Notification category = " + (int) category);
            Log.d(logTag, "Notification notifyEnable = " + notifyEnable);
            Log.d(logTag, "Notification priorityText = " + priorityText);
        }
        ForwardingCallback forwardingCallback = connection.setNotifications(notificationSettings, notificationResultHandler);
        if (!forwardingCallback.isSuccess()) {
            DeviceError error = createErrorResult(104, forwardingCallback.getDetailCode());
            if (operationType == 1) {
                connectCallback.onConnectCompleted(null, error);
            } else if (operationType == 2) {
                dataCallback.onDataTransferCompleted(null, error);
            } else if (operationType == 5) {
                resultCallback.onResult(null, error);
            }
            resetState();
        }
    }

    /**
     * Reads the user's record count, merges the user profile into the settings bundle and starts
     * transferData for that one user. Each record goes to recordHandler and the end result to
     * transferResponseHandler.
     */
    private void fetchRecords(Bundle bundle) {
        try {
            // The count is read from the nested bundle keyed by the user index, then "1003", then
            // "data". For user 2 that is bundle["2"]["1003"]["data"]. Any missing level or
            // non-numeric value makes the count 0.
            recordCount = Integer.valueOf(String.valueOf(bundle.getBundle(String.valueOf(userIndex)).getBundle("1003").get("data")));
            remainingRecords = recordCount;
        } catch (Exception e) {
            recordCount = 0;
            remainingRecords = recordCount;
        }
        String region = defaultContactEmail;
        if (DeviceGroupConfig.selectedGroupId != null) {
            region = DeviceGroupConfig.selectedGroupId;
        }
        UpdateInfo updateInfo = new UpdateInfo();
        updateInfo.setVersion(userIndex);
        updateInfo.setRegion(region);
        updateInfo.setFileSize(deviceGroup.getCategoryId());
        updateInfo.setFileCount(deviceGroup.getInternalClassfiedId());
        updateInfo.setName(deviceGroup.getType());
        updateInfo.setDescription(currentDevice.getLocalName());
        updateInfo.setDownloadUrl(currentDevice.getUuid());
        Bundle writeBundle = new SettingsBundleWriter().putUserProfile(bundle, updateInfo, groupConfigs);
        ArrayList<Integer> userNumbers = new ArrayList<>();
        userNumbers.add(Integer.valueOf(userIndex));
        ForwardingCallback forwardingCallback = connection.transferData(userNumbers, writeBundle, recordHandler, transferResponseHandler);
        if (!forwardingCallback.isSuccess()) {
            ErrorMessageMapper.detailNumberFromDetailInfo(DataConverter.formatHex(forwardingCallback.getDetailCode(), 16));
            DeviceError error = createErrorResult(104, forwardingCallback.getDetailCode());
            if (operationType == 1) {
                connectCallback.onConnectCompleted(null, error);
            } else if (operationType != 2 && operationType != 100) {
                if (operationType == 5) {
                    resultCallback.onResult(null, error);
                }
            } else {
                dataCallback.onDataTransferCompleted(null, error);
            }
            resetState();
        }
    }

    /**
     * Returns null for a null or empty string, or when MD5 is unavailable. The string is encoded
     * with the platform default charset.
     */
    private static byte[] md5(String value) {
        if (value != null && value.length() != 0) {
            try {
                MessageDigest digest = MessageDigest.getInstance("MD5");
                digest.update(value.getBytes());
                return digest.digest();
            } catch (NoSuchAlgorithmException e) {
                e.printStackTrace();
            }
        }
        return null;
    }

    /**
     * Returns the matching group map itself, not a copy, or an empty map when the name does not
     * parse or no group matches; callers read "modelName" and "modelSeries" from it.
     */
    private HashMap<String, String> getModelInfo(String localname) {
        HashMap<String, String> modelInfo = new HashMap<>();
        if (localname == null) {
            return modelInfo;
        }
        if (localname.length() == 0) {
            return modelInfo;
        }
        int[] groupIds = parseGroupIds(localname);
        if (groupIds == null) {
            return modelInfo;
        }
        int groupString = groupIds[0];
        int groupStringSub = groupIds[1];
        for (HashMap<String, String> groupConfig : groupConfigs) {
            if (Integer.parseInt(groupConfig.get("deviceGroupIDKey")) == groupString
                    && Integer.parseInt(groupConfig.get("deviceGroupIncludedGroupIDKey")) == groupStringSub) {
                modelInfo = groupConfig;
                break;
            }
        }
        return modelInfo;
    }

    /**
     * Returns the group's "category" as an int, or 0 when the name is null, empty or unparsable,
     * or when no group matches.
     */
    private int getDeviceCategory(String localname) {
        if (localname == null) {
            return 0;
        }
        if (localname.length() == 0) {
            return 0;
        }
        int[] groupIds = parseGroupIds(localname);
        if (groupIds == null) {
            return 0;
        }
        int groupString = groupIds[0];
        int groupStringSub = groupIds[1];
        for (HashMap<String, String> groupConfig : groupConfigs) {
            if (Integer.parseInt(groupConfig.get("deviceGroupIDKey")) == groupString
                    && Integer.parseInt(groupConfig.get("deviceGroupIncludedGroupIDKey")) == groupStringSub) {
                return Integer.parseInt(groupConfig.get("category"));
            }
        }
        return 0;
    }

    /**
     * Collects 1 to noOfUsers for every matching group map. A name that matches no group gives an
     * empty list, so every user number is rejected.
     */
    private ArrayList<Integer> getUserNumbers(String localname) {
        ArrayList<Integer> userNumbers = new ArrayList<>();
        int[] groupIds = parseGroupIds(localname);
        if (groupIds != null) {
            int groupString = groupIds[0];
            int groupStringSub = groupIds[1];
            for (HashMap<String, String> groupConfig : groupConfigs) {
                if (Integer.parseInt(groupConfig.get("deviceGroupIDKey")) == groupString
                        && Integer.parseInt(groupConfig.get("deviceGroupIncludedGroupIDKey")) == groupStringSub) {
                    for (int user = 1; user <= Integer.parseInt(groupConfig.get("noOfUsers")); user++) {
                        userNumbers.add(Integer.valueOf(user));
                    }
                }
            }
        }
        return userNumbers;
    }

    /**
     * A negative value leaves that parameter out of the bundle. Flag values become booleans, where
     * any non-zero value means true.
     */
    private void applyBleSettings(BleSettings settings) {
        Bundle bleSettingsBundle = new Bundle();

        int unstableConnectionTimeout = settings.getBleUnstableConnectionTimeout();
        if (unstableConnectionTimeout >= 0) {
            bleSettingsBundle.putInt("bleUnstableConnectionTimeout", unstableConnectionTimeout);
        }

        int unstableConnectionRetryCount = settings.getBleUnstableConnectionRetryCount();
        if (unstableConnectionRetryCount >= 0) {
            bleSettingsBundle.putInt("bleUnstableConnectionRetryCount", unstableConnectionRetryCount);
        }

        int bleAbsoluteMaxConnections = settings.getBleConnectLimit();
        if (bleAbsoluteMaxConnections >= 0) {
            bleSettingsBundle.putInt("bleConnectionLimit", bleAbsoluteMaxConnections);
        }

        int bleConcurrentConnections = settings.getBleParallelConnectionLimit();
        if (bleConcurrentConnections >= 0) {
            bleSettingsBundle.putInt("bleParallelConnectionLimit", bleConcurrentConnections);
        }

        int bleStackAutoConnection = settings.getBleOsMessageFromBluetooth();
        if (bleStackAutoConnection >= 0) {
            bleSettingsBundle.putBoolean("bleOsMessageFromBluetooth", (bleStackAutoConnection != 0));
        }

        int bleConnectionTimeout = settings.getBleConnectionOptimizationTimeOut();
        if (bleConnectionTimeout >= 0) {
            bleSettingsBundle.putInt("bleConnectionOptimizationTimeOut", bleConnectionTimeout);
        }

        int bleGuardTimeout = settings.getBleGuardTimeOut();
        if (bleGuardTimeout >= 0) {
            bleSettingsBundle.putInt("bleGardTimeOut", bleGuardTimeout);
        }

        int bleBondFlag = settings.getBleCallCreateBondFlag();
        if (bleBondFlag >= 0) {
            bleSettingsBundle.putBoolean("bleCallCreateBondFlag", (bleBondFlag != 0));
        }

        int bleRemoveBondFlag = settings.getBleCallRemoveBondFlag();
        if (bleRemoveBondFlag >= 0) {
            bleSettingsBundle.putBoolean("bleCallRemoveBondFlag", (bleRemoveBondFlag != 0));
        }

        int bleDeviceCacheRefreshFlag = settings.getBleCallRefreshFlag();
        if (bleDeviceCacheRefreshFlag >= 0) {
            bleSettingsBundle.putBoolean("bleCallRefreshFlag", (bleDeviceCacheRefreshFlag != 0));
        }

        int bleAutoPairFlag = settings.getAutoPairingFlag();
        if (bleAutoPairFlag >= 0) {
            bleSettingsBundle.putBoolean("bleAutoPairFlag", (bleAutoPairFlag != 0));
        }

        int bleAutoPin = settings.getAutoPinCodeInputFlag();
        if (bleAutoPin >= 0) {
            bleSettingsBundle.putBoolean("bleAutoSetPinFlag", (bleAutoPin != 0));
        }

        // Uses the same key as the boolean bond flag above, so when this limit is non-negative the
        // int replaces that boolean in the bundle.
        int createBondCount = settings.getBleCallCreateBondLimit();
        if (createBondCount >= 0) {
            bleSettingsBundle.putInt("bleCallCreateBondFlag", createBondCount);
        }

        int blocktransferWriteTimeInterval = settings.getOhqBlockComWriteTimeInterval();
        if (blocktransferWriteTimeInterval >= 0) {
            bleSettingsBundle.putInt("ohqBlockComWriteTimeInterval", blocktransferWriteTimeInterval);
        }

        // The server option is always on, as in startManager. The same bundle is applied to both
        // the manager and the device wrapper.
        bleSettingsBundle.putBoolean("bleCANSServerEnabled", true);
        DeviceManager.setParameter(bleSettingsBundle);
        OhqDeviceWrapper.setParameter(bleSettingsBundle);
    }

    /**
     * Builds the BLE profile on first use from the model definition, the phone model and the SDK
     * level. It returns without applying anything when no model definition is found.
     */
    private void loadDeviceSettings() {
        if (deviceProfile == null) {
            if (configLoader == null) {
                configLoader = new EquipmentDefinitionLoader(appContext);
            }
            if (securityKey == null) {
                securityKey = configLoader.findModelDefinition(appInfo);
                if (securityKey == null) {
                    return;
                }
            }
            deviceProfile = configLoader.createDeviceParameters(
                    Build.MODEL,
                    String.valueOf(Build.VERSION.SDK_INT),
                    securityKey
            );
        }

        if (deviceProfile != null) {
            applyBleSettings(deviceProfile);
        }
    }

    /**
     * Chooses the settings bundle for a device type. With prebuilt bundles, the default entry is
     * used, or a mode-specific lookup for foreground mode or operations 1 and 5, and then the
     * pairing flags are applied. Without them, the bundle is built from the registry with mode -1,
     * or with the current mode in the same cases.
     */
    private Bundle buildSettingsBundle(int deviceType) {
        Bundle bundle = new Bundle();

        if (configLoader == null) {
            configLoader = new EquipmentDefinitionLoader(appContext);
        }

        if (deviceProfile == null) {
            if (securityKey == null) {
                securityKey = configLoader.findModelDefinition(appInfo);
            }
            deviceProfile = configLoader.createDeviceParameters(
                    Build.MODEL,
                    String.valueOf(Build.VERSION.SDK_INT),
                    securityKey
            );
        }

        if (bundlesById != null) {
            bundle = bundlesById.get(deviceType);

            if (connectionMode == FOREGROUND_CONNECTION_MODE ||
                    operationType == 1 ||
                    operationType == 5) {
                bundle = configLoader.findEquipmentBundle(
                        deviceRegistry,
                        deviceType,
                        connectionMode
                );
            }

            // A parse error is only printed, so the bundle chosen before the failed step is
            // returned.
            try {
                bundle = configLoader.applyPairingFlags(deviceType, bundle, deviceProfile, deviceRegistry);
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            }
        } else {
            try {
                bundle = configLoader.buildBundleWithFlags(deviceType, deviceProfile, deviceRegistry, -1);

                if (connectionMode == FOREGROUND_CONNECTION_MODE ||
                        operationType == 1 ||
                        operationType == 5) {
                    bundle = configLoader.buildBundleWithFlags(deviceType, deviceProfile, deviceRegistry, connectionMode);
                }
            } catch (XmlPullParserException e) {
                e.printStackTrace();
            }
        }

        return bundle;
    }

    /**
     * Reads the two group ids from the hex digits after the first underscore. For "ABC_0012003F",
     * "0012" gives 18 and "003F" gives 63. A name with no second part, fewer than 8 characters in
     * it, or non-hex digits gives null.
     */
    private static int[] parseGroupIds(String localname) {
        if (localname == null) {
            return null;
        }
        String[] localNameSplit = localname.split("_");
        if (localNameSplit.length < 2 || localNameSplit[1].length() < 8) {
            return null;
        }
        try {
            int groupString = Integer.decode("0x" + localNameSplit[1].substring(0, 4));
            int groupStringSub = Integer.decode("0x" + localNameSplit[1].substring(4, 8));
            return new int[]{groupString, groupStringSub};
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The first equipment group with both ids matching sets deviceType and deviceGroup; when
     * nothing matches, the previous values stay.
     */
    private void selectDeviceGroup(String localname) {
        int[] groupIds = parseGroupIds(localname);
        if (groupIds == null) {
            return;
        }
        int groupString = groupIds[0];
        int groupStringSub = groupIds[1];

        if (deviceGroups == null) {
            deviceGroups = deviceRegistry.getEquipmentInfoDataList();
        }

        for (EquipmentInfoData deviceGroup : deviceGroups) {
            if (deviceGroup.getClassfiedId().intValue() == groupString &&
                    deviceGroup.getInternalClassfiedId().intValue() == groupStringSub) {
                deviceType = deviceGroup.getEquipmentId();
                EquipmentInfoData deviceGroupTarget = deviceGroup;

                this.deviceGroup = deviceGroupTarget;
                break;
            }
        }
    }

    /**
     * Only the operation marker is cleared; the listeners, the device, the sessions and the
     * counters keep their values.
     */
    private void resetState() {
        operationType = DEFAULT_OPERATION_TYPE;
    }

    /**
     * Returns the phone's current zone id, such as "Europe/Berlin", which recordHandler adds to
     * each record bundle.
     */
    private String getTimeZoneId() {
        return Calendar.getInstance().getTimeZone().getID();
    }

    /**
     * A hash counts as authorized when either UuidCodeTables map has an entry for it.
     */
    private boolean isPartnerAuthorized() {
        if (((HashMap) UuidCodeTables.uuidCodeSubset).get(userHash) != null) {
            return true;
        }

        return ((HashMap) UuidCodeTables.uuidCodeTable).get(userHash) != null;
    }

    private boolean isConfigAvailable() {
        SharedPreferences shared = appContext.getSharedPreferences(PREFS_NAME, 0);
        boolean availableconfig = shared.getBoolean(PREFS_AVAILABILITY_KEY, false);

        return availableconfig;
    }

    /**
     * Maps the code to a message id and a severity, and turns a non-zero detail code into a detail
     * string via DataConverter.formatHex. For code 104 with detail 0, the severity is 4 and the
     * detail string is empty.
     */
    private DeviceError createErrorResult(int errorCode, long detailCode) {

        int errorMessageID = ErrorMessageMapper.toMessageId(errorCode);
        int errorMessageID2 = getErrorSeverity(errorCode);

        String detailCodeString = "";
        String errorMessage;

        if (detailCode != 0L) {
            detailCodeString = ErrorMessageMapper.detailNumberFromDetailInfo(DataConverter.formatHex(detailCode, 16));
        }

        errorMessage = ErrorMessageMapper.getMessage(errorMessageID, detailCodeString);

        DeviceError errorDetail = new DeviceError(errorMessageID2, detailCodeString);
        errorDetail.setDetailMessage(errorMessage);

        return errorDetail;
    }

    /**
     * A hash in the subset map selects the first file name and a hash in the table selects the
     * second; an unknown hash falls back to the first.
     */
    private String getBatchFileName() {
        if (((HashMap) UuidCodeTables.uuidCodeSubset).get(userHash) != null) {
            return BATCH_FILE_US;
        }

        if (((HashMap) UuidCodeTables.uuidCodeTable).get(userHash) != null) {
            return BATCH_FILE_EU;
        }

        return BATCH_FILE_US;
    }

    /**
     * For each id listed under the hash, first in the subset map and then in the table, adds the
     * first list item whose "id" matches ignoring case. The result follows the order of the ids,
     * and an id listed in both maps adds its item twice.
     */
    private List<HashMap<String, String>> filterGroupsByIds(List<HashMap<String, String>> list, String userHash) {
        HashMap<String, Object> uuidCodeSubset = (HashMap) UuidCodeTables.uuidCodeSubset;
        List<HashMap<String, String>> filteredList = new ArrayList<>();
        if (uuidCodeSubset.get(userHash) != null) {

            for (String s : (String[]) uuidCodeSubset.get(userHash)) {
                for (HashMap<String, String> item : list) {
                    if (item.get("id").equalsIgnoreCase(s)) {
                        filteredList.add(item);
                        break;
                    }
                }
            }
        }

        HashMap<String, Object> uuidCodeTable = (HashMap) UuidCodeTables.uuidCodeTable;
        if (uuidCodeTable.get(userHash) != null) {

            for (String s : (String[]) uuidCodeTable.get(userHash)) {
                for (HashMap<String, String> item : list) {
                    if (item.get("id").equalsIgnoreCase(s)) {
                        filteredList.add(item);
                        break;
                    }
                }
            }
        }
        return filteredList;
    }

    /**
     * Sets configFilePath, then checks the stored version in the background and extracts the files
     * when needed. Status 7000 marks the configuration available, and every status is passed on to
     * loadConfigAsync.
     */
    @SuppressLint("StaticFieldLeak")
    private void checkConfigVersion() {
        configFilePath = appContext.getFilesDir().getAbsolutePath() + "/" + getBatchFileName();

        AsyncTask<String, Void, Integer> configCheckTask = new AsyncTask<String, Void, Integer>() {
            @Override
            protected Integer doInBackground(String... params) {
                return checkVersion(params);
            }

            @Override
            protected void onPostExecute(Integer result) {
                handleResult(result);
            }

            protected Integer checkVersion(String... params) {
                try {
                    boolean performExtraction = false;

                    SharedPreferences shared = appContext.getSharedPreferences(PREFS_NAME, 0);
                    String restoredVersion = shared.getString(PREFS_VERSION_KEY, null);

                    // A missing or different stored version deletes any old files and extracts
                    // again. Extraction returning 1 gives 7000; any other value gives 7002.
                    if (restoredVersion == null) {
                        performExtraction = true;
                    } else if (!restoredVersion.equalsIgnoreCase(LIBRARY_VERSION)) {
                        performExtraction = true;
                    }

                    if (performExtraction) {
                        Log.d(logTag, "Version upgrade required");
                        DataExtractor extractor = new DataExtractor(appContext);

                        File file = new File(configFilePath);

                        if (file.exists()) {
                            Log.d(logTag, "Clear existing configurations");
                            extractor.deleteRecursively(file);
                        }

                        if (extractor.extract() == 1) {
                            return 7000;
                        }
                        return 7002;
                    }

                    Log.d(logTag, "Version upgrade not required");
                    // With the same version, files that are missing are extracted again (1 gives
                    // 7000, anything else 7001); existing files give 7000 directly.
                    if (!new File(configFilePath).exists()) {
                        if (new DataExtractor(appContext).extract() == 1) {
                            return 7000;
                        }
                        return 7001;
                    }
                    return 7000;
                } catch (Exception ex) {
                    return 7001;
                }
            }

            protected void handleResult(Integer result) {
                // Only 7000 writes the version and the availability flag. After 7002 the flag
                // keeps its earlier value, so operations may still fail with 7001.
                if (result.intValue() == 7000) {
                    SharedPreferences shared = appContext.getSharedPreferences(PREFS_NAME, 0);
                    SharedPreferences.Editor editor = shared.edit();
                    editor.putString(PREFS_VERSION_KEY, LIBRARY_VERSION);
                    editor.putBoolean(PREFS_AVAILABILITY_KEY, true);
                    editor.commit();
                }
                loadConfigAsync(result.intValue());
            }
        };
        configCheckTask.execute();
    }

    /**
     * On status 7000 or 7002 it parses every configuration part in the background, and any
     * exception turns the status into 7001. The final status is broadcast locally under the
     * configuration status key.
     */
    @SuppressLint("StaticFieldLeak")
    private void loadConfigAsync(final int status) {

        AsyncTask<String, Void, Integer> configLoadTask = new AsyncTask<String, Void, Integer>() {
            @Override
            protected Integer doInBackground(String... params) {
                return loadConfig(params);
            }

            @Override
            protected void onPostExecute(Integer result) {
                handleLoadResult(result);
            }

            protected Integer loadConfig(String... params) {
                if (status == 7000 || status == 7002) {
                    configLoader = new EquipmentDefinitionLoader(appContext);
                    try {
                        // loadConfigData must run before its group list is copied into
                        // DeviceGroupConfig.deviceGroups. It also replaces the loader created just
                        // above.
                        loadConfigData();
                        config = new DeviceGroupConfig();
                        DeviceGroupConfig.deviceGroups = groupConfigs;
                        deviceRegistry = configLoader.loadDefinitionSet();
                        bundlesById = configLoader.buildEquipmentBundles(deviceRegistry);
                        appInfo = configLoader.loadModelIndex();
                        securityKey = configLoader.findModelDefinition(appInfo);
                        deviceProfile = configLoader.createDeviceParameters(Build.MODEL, String.valueOf(Build.VERSION.SDK_INT), securityKey);

                        scanFilter = configLoader.loadEquipmentDefinition();

                        UnitInfoDataModel parsedDatamodel = configLoader.loadDeviceCatalog();
                        serviceList = parsedDatamodel.getUnitInfoDataList();

                        notificationSource = configLoader.loadProductInfo();

                    } catch (Exception ex) {
                        return 7001;
                    }
                }
                return status;
            }

            protected void handleLoadResult(Integer result) {
                // Statuses 7000, 7001 and 7002 are broadcast with the same intent action; any
                // other status sends nothing.
                if (result.intValue() == 7000 || result.intValue() == 7002) {
                    Intent intent = new Intent("OMRONBLEConfigDeviceAvailabilityNotification");
                    if (result.intValue() == 7000) {
                        intent.putExtra("IXDADEXConfigurationStatusKey", 7000);
                    }

                    if (result.intValue() == 7002) {
                        intent.putExtra("IXDADEXConfigurationStatusKey", 7002);
                    }
                    LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);

                } else if (result.intValue() == 7001) {
                    Intent intent = new Intent("OMRONBLEConfigDeviceAvailabilityNotification");
                    intent.putExtra("IXDADEXConfigurationStatusKey", 7001);
                    LocalBroadcastManager.getInstance(appContext).sendBroadcast(intent);
                }
            }
        };

        configLoadTask.execute();
    }

    /**
     * Rebuilds configMap from the device list, filtered by userHash. On any exception the map is
     * left empty and groupConfigs keeps its previous list.
     */
    private void loadConfigData() {
        configLoader = new EquipmentDefinitionLoader(appContext);
        HashMap<String, Object> deviceList = new HashMap<>();

        try {
            configHolder = configLoader.loadDeviceConfig();
            deviceList.put(HIPRO_DEVICE_CONFIG_KEY, configHolder.getDeviceList());

            List<HashMap<String, String>> deviceGroups = filterGroupsByIds(configHolder.getDeviceList(), userHash);
            groupConfigs = deviceGroups;
            deviceList.put(HIPRO_DEVICE_CONFIG_KEY, groupConfigs);

        } catch (Exception ex) {
        }
        configMap = deviceList;
    }

    /**
     * Maps an error code to the severity reported in DeviceError. For example, 104 gives 4, 600
     * gives 1, 105 gives 5, and any code not listed gives 999999.
     */
    public static int getErrorSeverity(int errorcode) {
        switch (errorcode) {
            case 1:
                return 6;
            case 100:
            case 101:
            case 102:
            case 103:
            case 104:
            case 106:
            case 107:
            case 108:
            case 109:
                return 4;
            case 105:
                return 5;
            case 200:
                return 9;
            case 201:
            case 202:
            case 204:
            case 205:
            case 208:
            case 209:
            case 210:
            case 211:
            case 212:
            case 213:
            case 219:
            case 299:
                return 3;
            case 203:
            case 206:
                return 2;
            case 220:
                return 11;
            case 600:
            case 601:
                return 1;
            default:
                return 999999;
        }
    }

    @Override
    public String getLibraryVersion() {
        return LIBRARY_VERSION;
    }
}
