/*
 * Runs one shared manager through two flows against the library object held in bleManager:
 * pairing, where startPairing filters advertised entries by group ID and then connects, and
 * transfer, where startTransfer connects straight to a known RegisteredDevice. Both flows end in
 * connectDevice. Its data callback stores measurement records through saveMeasurements. Its
 * failure callback decides the outcome from the shared flags dataReceived, currentTimeReceived,
 * connectionState and transferMode. Pairing outcomes are posted as PairingState values on the
 * result event, and transfer outcomes go to the listener given to startTransfer. The flags live on
 * the singleton, so a second flow started before the first ends overwrites them.
 */
package com.elvodor.foresight.app;

import android.content.Context;
import android.location.LocationManager;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;

import com.a.a.a_2;
import com.elvodor.device.model.RegisteredDevice;
import com.elvodor.foresight.listener.TransferResultListener;
import com.elvodor.foresight.data.TeleHealthDevice;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.utils.PairingState;
import com.elvodor.foresight.utils.SingleLiveEvent;
import com.elvodor.foresight.utils.SupportLogHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import jp.co.dorvaren.b.b_2;
import jp.co.dorvaren.b.c.c;
import jp.co.dorvaren.b.c.d;
import jp.co.dorvaren.b.c.f;
import jp.co.dorvaren.b.c.g;
import jp.co.dorvaren.b.c.k;

public class TelehealthTransferManager {

    /**
     * Created lazily by getInstance and never cleared, so the same instance and its flags carry
     * over from one flow to the next.
     */
    private static TelehealthTransferManager instance = null;
    /**
     * Static and created once from ForesightApp.getInstance() in getInstance; every scan, connect
     * and stop call below goes through it.
     */
    private static b_2 bleManager = null;

    /**
     * Set by startPairing from the device category; it stays null for categories other than 0 and
     * 1, and startTransfer never sets it.
     */
    private f deviceType;
    /**
     * Set when a MeasurementRecords event arrives; the failure callback uses it to tell a finished
     * exchange from a failed one.
     */
    private boolean dataReceived = false;
    /**
     * Set only by the scan timer's onFinish, so the scan failure callback can report attempt count
     * 3 when GPS is on.
     */
    private boolean scanTimedOut = false;
    /**
     * Only Connecting and Connected are ever stored here, by the state callback in connectDevice.
     */
    private c connectionState;
    /**
     * Replaced by a fresh list on each connect and each save, then handed to the listener when a
     * transfer ends.
     */
    private ArrayList<HashMap<String, Object>> measurementRecords = new ArrayList<>();
    /**
     * Set by a CurrentTime event; success needs it together with dataReceived.
     */
    private boolean currentTimeReceived = false;
    private CountDownTimer countDownTimer;
    private TransferResultListener transferListener;
    /**
     * Pairing outcomes are posted here; in transfer mode the end result goes to transferListener
     * instead.
     */
    private SingleLiveEvent<PairingState> result = new SingleLiveEvent<>();
    /**
     * 60 * 1000 = 60000 ms, used both as the scan timer length and as the ConnectionWaitTimeKey
     * option.
     */
    private long connectionTimeoutMs = 60 * 1000;
    /**
     * True after startTransfer and false after a scan match; it picks the listener or the result
     * event in connectDevice's failure callback.
     */
    private boolean transferMode = false;

    private TelehealthTransferManager() { }

    /**
     * Creates the singleton and the shared bleManager on first use; later calls return the same
     * objects.
     */
    public static TelehealthTransferManager getInstance() {
        if (instance == null) {
            instance = new TelehealthTransferManager();
        }
        if (bleManager == null) {
            bleManager = jp.co.dorvaren.b.b_2.a(ForesightApp.getInstance());
        }
        return instance;
    }

    /**
     * The listener and transferMode must be set before connectDevice, so the failure callback
     * sends the outcome to this listener.
     */
    public void startTransfer(RegisteredDevice registeredDevice, TransferResultListener transferListener) {
        this.transferListener = transferListener;
        this.transferMode = true;
        a_2.b("Transfer", "Start transfer (%1$s)", SupportLogHelper.describeDeviceInfo(registeredDevice));
        connectDevice(registeredDevice);
    }

    public SingleLiveEvent<PairingState> getResult() {
        return result;
    }

    /**
     * A null device posts attempt count 5 at once. Otherwise the scan timer starts and the
     * category picks deviceType (0 gives BloodPressureMonitor, 1 gives WeightScale). The scan
     * callback then connects to the first entry whose local name yields a group ID equal to either
     * of the device's group IDs.
     */
    public void startPairing(final TeleHealthDevice device) {
        // Clears a timeout flag left by an earlier scan, so the failure callback does not report a
        // stale timeout.
        scanTimedOut = false;
        PairingState pairingState;
        if (device == null) {
            pairingState = new PairingState();
            pairingState.setAttemptCount(5);
            this.result.postValue(pairingState);
            return;
        }
        a_2.b("Transfer", "Pairing started for Telehealth");

        List<f> deviceTypes = new ArrayList<>();
        // Started before the scan call, so the 60-second limit covers the whole scan.
        startScanTimeout();
        deviceType = null;
        if (device.getCategory() == 0) {
            a_2.b("Pairing", "Start scanning for Telehealth BP Monitor");
            deviceType = f.BloodPressureMonitor;
        } else if (device.getCategory() == 1) {
            a_2.b("Pairing", "Start scanning for Telehealth Weight Monitor");
            deviceType = f.WeightScale;
        }
        deviceTypes.add(deviceType);
        if (deviceTypes.size() > 0) {
            bleManager.a(deviceTypes, new b_2.e() {
                @Override
                public void a(Map<g, Object> map) {
                    // Entries without a local name are ignored, since the match is made on the
                    // group ID derived from that name.
                    if (map.containsKey(g.LocalNameKey)) {
                        String localName = (String) map.get(g.LocalNameKey);
                        if (!TextUtils.isEmpty(localName)
                                && (device.getDeviceGroupIncludedGroupIDKey().equals(ForesightUtils.getDeviceGroupId(localName))
                                || (device.getSecondaryDeviceGroupIncludedGroupIDKey().equals(ForesightUtils.getDeviceGroupId(localName))))) {
                            String uuid = null;
                            if (map.containsKey(g.AddressKey)) {
                                uuid = (String) map.get(g.AddressKey);
                            }
                            a_2.b("Pairing", "Scanning Successful");
                            // Without an address there is nothing to connect to, so the scan keeps
                            // running and waits for a later entry.
                            if (!TextUtils.isEmpty(uuid)) {
                                // Stopping here also cancels the timer, so onFinish cannot set
                                // scanTimedOut while the connection is under way.
                                stopScanning();

                                final RegisteredDevice registeredDevice = new RegisteredDevice(localName, uuid);

                                // Pairing mode: the outcome of this connection goes to the result
                                // event, not to the listener.
                                transferMode = false;
                                dataReceived = false;
                                connectDevice(registeredDevice);
                            }
                        }
                    }

                }
            }, new b_2.a_2() {
                @Override
                public void a(jp.co.dorvaren.ble.constants.ConnectionReason failReason) {
                    PairingState pairingState;
                    boolean gps_enabled = false;
                    final LocationManager lm = (LocationManager) ForesightApp.getInstance().getSystemService(Context.LOCATION_SERVICE);
                    if (lm != null) {
                        try {
                            gps_enabled = lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }

                    if (!gps_enabled) {
                        pairingState = new PairingState();
                        pairingState.setAttemptCount(2);
                        result.postValue(pairingState);
                    } else {
                        if (scanTimedOut) {
                            pairingState = new PairingState();
                            pairingState.setAttemptCount(3);
                            result.postValue(pairingState);
                        }
                    }
                }
            });
        } else {
            pairingState = new PairingState();
            pairingState.setAttemptCount(5);
            result.postValue(pairingState);
        }
    }

    //starts the scan timer
    private void startScanTimeout() {
        // Cancelling the old timer stops its onFinish from firing in the middle of the new scan.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Ticks every second with an empty onTick; only onFinish has any effect.
        countDownTimer = new CountDownTimer(connectionTimeoutMs, 1000) {
            public void onTick(long millisUntilFinished) {
            }

            public void onFinish() {
                scanTimedOut = true;
                stopScanning();
            }
        }.start();
    }

    //connects to the device and provides events for devices after connecting
    private void connectDevice(final RegisteredDevice device) {
        Log.e("Transfer call","telehealth");
        // Resets the per-connection flags and the record list, so results from an earlier
        // connection cannot count toward this one.
        currentTimeReceived = false;
        dataReceived = false;
        measurementRecords = new ArrayList<>();

        Map<k, Object> options = new HashMap<>();
        // Asks for measurement records to be read and passes connectionTimeoutMs as the wait time.
        options.put(k.ReadMeasurementRecordsKey, true);
        options.put(k.ConnectionWaitTimeKey, connectionTimeoutMs);

        final String describedDevice = SupportLogHelper.describeDeviceInfo(device);

        AnalyticsTracker.getInstance().trackTransferError("DEVICE_TRANSFER_DATA",device.getLocalName(),null);

        bleManager.a(device.getUuid(), new b_2.c() {
            @Override
            public void a(d dataType, Object o) {
                // A CurrentTime event only sets its flag. MeasurementRecords sets dataReceived and
                // saves the records at once, before the connection ends.
                if (dataType == d.CurrentTime) {
                    currentTimeReceived = true;
                }
                if (dataType == d.MeasurementRecords) {
                    a_2.b("Pairing", "Telehealth Data Recieved", describedDevice);
                    dataReceived = true;
                    saveMeasurements(device, o);
                }
            }
        }, new b_2.b_3() {
            public void a(c state) {
                // Connecting records the state and posts attempt count 0, even in transfer mode.
                // Disconnected is only logged, and Connected is recorded and logged.
                switch (state) {
                    case Connecting:
                        connectionState = c.Connecting;
                        PairingState pairingState = new PairingState();
                        pairingState.setAttemptCount(0);
                        TelehealthTransferManager.this.result.postValue(pairingState);
                        break;
                    case Disconnected:
                        a_2.b("Pairing", "Telehealth Disconnected state", describedDevice);
                        break;
                    case Connected:
                        // Connex Successful
                        connectionState = c.Connected;
                        a_2.b("Pairing", "Telehealth Connection Successfull - (%1$s)", describedDevice);
                        break;
                    default:
                        break;
                }
            }
        }, new b_2.a_2() {
            @Override
            public void a(jp.co.dorvaren.ble.constants.ConnectionReason failReason) {
                // Success is also decided here: it needs records, a CurrentTime event and a
                // failReason of Disconnected. Without records, the path depends on whether the
                // connection reached Connecting.
                if (!dataReceived) {
                    // In pairing mode the reason picks the attempt count: PoweredOff gives 1,
                    // ConnectionTimedOut gives 3, and FailedToConnect, Canceled and Disconnected
                    // give 5. Any other reason keeps the PairingState default.
                    if (connectionState == c.Connected || connectionState == c.Connecting) {
                        String logMessage = String.format("%s %s", SupportLogHelper.describeReason(failReason), describedDevice);
                        if (transferMode) {
                            transferListener.onTransferComplete(false, measurementRecords);
                            a_2.b("Transfer", "Telehealth Transfer Unsuccessful - (%1$s)", logMessage);
                        } else {
                            PairingState pairingState = new PairingState();
                            pairingState.setDevice(device);
                            switch (failReason) {
                                case PoweredOff:
                                    a_2.b("Pairing", "Telehealth Ble Error - (%1$s)", logMessage);
                                    pairingState.setAttemptCount(1);
                                    break;
                                case FailedToConnect:
                                    a_2.b("Pairing", "Telehealth Pairing failure - (%1$s)", logMessage);
                                    pairingState.setAttemptCount(5);
                                    break;
                                case ConnectionTimedOut:
                                    a_2.b("Pairing", "Telehealth Connection Timeout Error - (%1$s)", logMessage);
                                    pairingState.setAttemptCount(3);
                                    break;
                                case Canceled:
                                    a_2.b("Pairing", "Telehealth Pairing failure - (%1$s)", logMessage);
                                    pairingState.setAttemptCount(5);
                                    result.postValue(pairingState);
                                    break;
                                case Disconnected:
                                    // Pairing failure
                                    a_2.b("Pairing", "Telehealth Pairing failure - (%1$s)", logMessage);
                                    pairingState.setAttemptCount(5);
                                    break;
                                default:
                                    break;
                            }
                            result.postValue(pairingState);
                        }
                    } else {
                        // No connection state was recorded, so in pairing mode the reason does not
                        // matter: the result is attempt count 5 with enabled false.
                        String logMessage = String.format("%s %s", SupportLogHelper.describeReason(failReason), describedDevice);
                        if (transferMode) {
                            a_2.b("Transfer", "Telehealth Transfer Unsuccessful - (%1$s)", logMessage);
                            transferListener.onTransferComplete(false, measurementRecords);
                        } else {
                            a_2.b("Pairing", "Telehealth Pairing failure - (%1$s)", logMessage);
                            PairingState pairingState = new PairingState();
                            pairingState.setDevice(device);
                            pairingState.setAttemptCount(5);
                            pairingState.setEnabled(false);
                            result.postValue(pairingState);
                        }
                    }
                } else {
                    // Example: records and CurrentTime arrive, then the reason is Disconnected,
                    // which gives success. The same data ending with ConnectionTimedOut falls to
                    // the failure branch below.
                    if (dataReceived && currentTimeReceived && failReason == jp.co.dorvaren.ble.constants.ConnectionReason.Disconnected) {
                        // Disconnect success. Broadcast transfer complete message
                        if (transferMode) {
                            a_2.b("Transfer", "Telehealth Transfer Successful - (%1$s)", describedDevice);
                            transferListener.onTransferComplete(true, measurementRecords);
                        } else {
                            a_2.b("Pairing", "Telehealth Pairing Successful - (%1$s)", describedDevice);
                            PairingState pairingState = new PairingState();
                            pairingState.setDevice(device);
                            pairingState.setAttemptCount(4);
                            // Enabled only when at least one record was saved.
                            pairingState.setEnabled(null != measurementRecords && !measurementRecords.isEmpty());
                            result.postValue(pairingState);
                        }
                    } else {
                        String logMessage = String.format("%s %s", SupportLogHelper.describeReason(failReason), describedDevice);
                        if (transferMode) {
                            a_2.b("Transfer", "Telehealth Transfer Unsuccessful - (%1$s)", logMessage);
                            transferListener.onTransferComplete(false, measurementRecords);
                        } else {
                            a_2.b("Pairing", "Telehealth Pairing failure - (%1$s)", logMessage);
                            PairingState pairingState = new PairingState();
                            pairingState.setDevice(device);
                            pairingState.setAttemptCount(5);
                            pairingState.setEnabled(false);
                            result.postValue(pairingState);
                        }
                    }
                }
            }
        }, options);
    }

    //collects the received measurement records and saves them to the database
    private void saveMeasurements(RegisteredDevice currentDevice, Object object) {

        IDatabaseService databaseService = DataManager.getInstance(ForesightApp.getInstance()).getDatabaseServices();
        // A fresh list replaces earlier records. A null payload leaves it empty, and the empty
        // list is still passed to the insert.
        measurementRecords = new ArrayList<>();
        if (object != null) {
            // Assumes the MeasurementRecords payload is a LinkedList of string-keyed maps; any
            // other type throws ClassCastException here.
            LinkedList<HashMap<String, Object>> linkedList = (LinkedList<HashMap<String, Object>>) (object);
            if (linkedList.size() > 0) {
                for (HashMap<String, Object> hashMap : linkedList) {
                    measurementRecords.add(hashMap);
                }
            }
        }
        // The insert is chosen from the device's local name rather than deviceType, so it behaves
        // the same in transfer mode, where deviceType is not set.
        if (ForesightUtils.isTeleHealthCategoryZero(currentDevice.getLocalName())) {
            databaseService.bulkInsertBPData(currentDevice, measurementRecords);
        } else {
            databaseService.bulkInsertWeightData(currentDevice, measurementRecords);
        }
    }

    /**
     * Cancels the timer first, so onFinish cannot fire afterwards, then calls bleManager.a() only
     * if the manager exists.
     */
    public void stopScanning () {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (bleManager != null) {
            a_2.b("Pairing", "Stop scanning for Telehealth device");
            bleManager.a();
        }
    }
}
