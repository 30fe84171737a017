package com.elvodor.connectivity.manager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.SystemClock;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.elvodor.device.config2.DeviceGroupConfig;
import com.elvodor.device.model.DeviceError;
import com.elvodor.device.model.DeviceSettingsParser;
import com.elvodor.device.model.RegisteredDevice;
import com.elvodor.res.UuidCodeTables;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import jp.co.ixdadex.healthcare.communicationlibrary.ble.BleManager;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.AppDetector;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.OhqBleManager;
import standin.monitor.StandInBloodPressureMonitor;

/**
 * The connectivity manager as the app drives it: scan, pair and transfer, against the stand-in
 * monitor behind Robolectric's Bluetooth shadows.
 */
@RunWith(RobolectricTestRunner.class)
public class DeviceConnectivityManagerTest {

    private static int addressCount = 0;

    private Application app;
    private DeviceController manager;
    private StandInBloodPressureMonitor monitor;
    private BluetoothDevice device;
    private BluetoothPhone phone;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
        // The library keeps process-wide managers bound to the first context; each test gets its own.
        for (Class<?> holder : new Class<?>[]{DeviceManagerHolder.class, OhqBleManager.class, BleManager.class, AppDetector.class}) {
            Field field = holder.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        }
        manager = DeviceManagerHolder.getInstance(app);
        phone = new BluetoothPhone(app);
    }

    @Test
    public void theAppsOwnKeyStopsAtThePartnerCheck() throws Exception {
        manager.init("PARTNER-KEY-PLACEHOLDER", null);
        manager.startManager();
        final List<DeviceError> errors = new ArrayList<>();
        manager.startScan((devices, error) -> errors.add(error));
        RegisteredDevice known = new RegisteredDevice("BLEsmart_00010001A1B2C3D4", "00:11:22:33:44:55");
        manager.connectPeripheral(known, (d, error) -> errors.add(error));
        manager.startDataTransfer(known, 1, true, (d, error) -> errors.add(error));
        assertEquals(3, errors.size());
        for (DeviceError error : errors) {
            assertEquals(6000, error.getResultCode());
            assertEquals("Partner Authentication Failure", error.getDetailMessage());
        }
    }

    @Test
    public void scanFindsTheMonitorAndPairingCompletes() throws Exception {
        authorisedPartner();
        RegisteredDevice found = scan();
        assertEquals(monitor.getLocalName(), found.getLocalName());
        assertEquals("Blood Pressure Monitor W100", found.getDisplayName());

        RegisteredDevice paired = pair(found);
        assertEquals("0000000000a1b2c3", paired.getSerialId());
    }

    @Test
    public void transferBringsOutTheReadingsTheMonitorHolds() throws Exception {
        authorisedPartner();
        RegisteredDevice paired = pair(scan());
        monitor.setPairingMode(false);
        advertise();
        Calendar first = at(2024, 3, 1, 7, 30, 0);
        Calendar second = at(2024, 3, 1, 21, 5, 40);
        monitor.measure(128, 84, 66, first);
        monitor.measure(117, 79, 71, second);

        List<HashMap<String, Object>> readings = readings(transfer(paired));
        assertEquals(2, readings.size());
        assertReading(readings.get(0), 128, 84, 66, first);
        assertReading(readings.get(1), 117, 79, 71, second);
    }

    @Test
    public void theTransferredMonitorCarriesTheRawRecordsItSent() throws Exception {
        authorisedPartner();
        RegisteredDevice paired = pair(scan());
        monitor.setPairingMode(false);
        advertise();
        monitor.measure(128, 84, 66, at(2024, 3, 1, 7, 30, 0));
        RegisteredDevice transferred = transfer(paired);
        // The monitor's group has category 0, so the records' raw bytes are attached to the device.
        Field rawData = DeviceSettingsParser.class.getDeclaredField("rawData");
        rawData.setAccessible(true);
        byte[] raw = (byte[]) rawData.get(transferred);
        assertTrue(raw != null && raw.length > 0);
    }

    @Test
    public void afterTheSessionIsClosedOnlyNewReadingsAreTransferred() throws Exception {
        authorisedPartner();
        RegisteredDevice paired = pair(scan());
        monitor.setPairingMode(false);
        advertise();
        monitor.measure(128, 84, 66, at(2024, 3, 1, 7, 30, 0));
        assertEquals(1, readings(transfer(paired)).size());
        AtomicReference<Object[]> closed = new AtomicReference<>();
        AtomicReference<Integer> released = watchRelease();
        manager.endConnection((d, error) -> closed.set(new Object[]{d, error}));
        await(closed);
        assertEquals(0, ((DeviceError) closed.get()[1]).getResultCode());
        await(released);

        Calendar later = at(2024, 3, 2, 7, 45, 0);
        monitor.measure(131, 86, 64, later);
        List<HashMap<String, Object>> readings = readings(transfer(paired));
        assertEquals(1, readings.size());
        assertReading(readings.get(0), 131, 86, 64, later);
    }

    @Test
    public void anUpdateOfAMonitorHoldingReadingsCompletesBeforeAnyTransfer() throws Exception {
        authorisedPartner();
        RegisteredDevice paired = pair(scan());
        monitor.setPairingMode(false);
        advertise();
        monitor.measure(128, 84, 66, at(2024, 3, 1, 7, 30, 0));

        AtomicReference<Object[]> done = new AtomicReference<>();
        manager.updatePeripheral(paired, (d, error) -> done.set(new Object[]{d, error}));
        await(done);
        DeviceError error = (DeviceError) done.get()[1];
        assertEquals(error.getDetailMessage(), 0, error.getResultCode());
    }

    @Test
    public void aMonitorNeverPairedWithRefusesTheTransfer() throws Exception {
        authorisedPartner();
        monitor.setPairingMode(false);
        advertise();
        monitor.measure(128, 84, 66, at(2024, 3, 1, 7, 30, 0));
        RegisteredDevice known = new RegisteredDevice(monitor.getLocalName(), device.getAddress());
        AtomicReference<Object[]> done = new AtomicReference<>();
        manager.startDataTransfer(known, 1, true, (d, error) -> done.set(new Object[]{d, error}));
        await(done);
        assertNull(done.get()[0]);
        assertEquals(4, ((DeviceError) done.get()[1]).getResultCode());
    }

    @Test
    public void aMonitorLeavingMidTransferEndsItWithTheLibrarysError() throws Exception {
        authorisedPartner();
        RegisteredDevice paired = pair(scan());
        monitor.setPairingMode(false);
        advertise();
        monitor.measure(140, 90, 80, at(2024, 3, 2, 8, 0, 0));
        monitor.leaveDuringTransfer();

        AtomicReference<Object[]> done = new AtomicReference<>();
        manager.startDataTransfer(paired, 1, true, (d, error) -> done.set(new Object[]{d, error}));
        await(done);
        assertNull(done.get()[0]);
        DeviceError error = (DeviceError) done.get()[1];
        assertEquals(4, error.getResultCode());
        // The link lost under the transfer (BLE layer, GATT disconnected).
        assertEquals("6019", error.getErrorCode());
    }

    /** Set when the library reports the link released (state 5). */
    private AtomicReference<Integer> watchRelease() {
        AtomicReference<Integer> released = new AtomicReference<>();
        manager.setStateChangeListener(state -> {
            if (state == 5) {
                released.set(state);
            }
        });
        return released;
    }

    private RegisteredDevice transfer(RegisteredDevice paired) throws Exception {
        AtomicReference<Object[]> done = new AtomicReference<>();
        manager.startDataTransfer(paired, 1, true, (d, error) -> done.set(new Object[]{d, error}));
        await(done);
        DeviceError error = (DeviceError) done.get()[1];
        assertEquals(error.getDetailMessage(), 0, error.getResultCode());
        return (RegisteredDevice) done.get()[0];
    }

    @SuppressWarnings("unchecked")
    private static List<HashMap<String, Object>> readings(RegisteredDevice transferred) {
        return (List<HashMap<String, Object>>)
                ((HashMap<String, Object>) transferred.buildAlarmDays(1)).get("IXDADEXVitalDataBloodPressureKey");
    }

    private static void assertReading(HashMap<String, Object> reading, int systolic, int diastolic, int pulse, Calendar time) {
        assertEquals((long) systolic, reading.get("IXDADEXVitalDataSystolicKey"));
        assertEquals((long) diastolic, reading.get("IXDADEXVitalDataDiastolicKey"));
        assertEquals((long) pulse, reading.get("IXDADEXVitalDataPulseKey"));
        assertEquals(time.getTimeInMillis(), reading.get("IXDADEXVitalDataMeasurementStartDateKey"));
    }

    private static Calendar at(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, day, hour, minute, second);
        return calendar;
    }

    /**
     * What an authorised partner has: a key of the library's code tables whose groups include the
     * monitor's (13), and the user's account for the device configuration, set as the app sets it.
     */
    private void authorisedPartner() throws Exception {
        String key = null;
        for (Map.Entry<String, Object> entry : UuidCodeTables.uuidCodeSubset.entrySet()) {
            if (Arrays.asList((String[]) entry.getValue()).contains("13")) {
                key = entry.getKey();
            }
        }
        // The app's own start (the device library set up with the app's key) has finished: its
        // broadcast is not taken for this one's.
        phone.settle();
        final AtomicReference<Integer> status = new AtomicReference<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                status.set(intent.getIntExtra("IXDADEXConfigurationStatusKey", 0));
            }
        }, new IntentFilter("OMRONBLEConfigDeviceAvailabilityNotification"));
        manager.init(key, null);
        await(status);
        assertEquals(Integer.valueOf(7000), status.get());
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        shadowOf(adapter).setEnabled(true);
        DeviceGroupConfig.selectedGroupId = "user@example.com";
        DeviceGroupConfig.cachedModels = new ArrayList<>();
        manager.startManager();

        monitor = new StandInBloodPressureMonitor("BLEsmart_00010001A1B2C3D4", 0xa1b2c3L);
        device = adapter.getRemoteDevice(String.format("00:11:22:33:44:%02X", ++addressCount));
        phone.reach(device, monitor);
        shadowOf(device).setCreatedBond(true);
        shadowOf(device).setGattConnectionInterceptor(gatt -> {
            ShadowBluetoothGatt link = shadowOf(gatt);
            link.setGattCallback(monitor.accept(gatt, link.getGattCallback()));
            for (BluetoothGattService service : monitor.getServices()) {
                link.addDiscoverableService(service);
                for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                    link.allowCharacteristicNotification(c);
                }
            }
        });
    }

    private RegisteredDevice scan() throws Exception {
        monitor.setPairingMode(true);
        advertise();
        AtomicReference<Object[]> found = new AtomicReference<>();
        manager.startScan((devices, error) -> found.compareAndSet(null, new Object[]{devices, error}));
        await(found);
        assertEquals(0, ((DeviceError) found.get()[1]).getResultCode());
        @SuppressWarnings("unchecked")
        ArrayList<RegisteredDevice> devices = (ArrayList<RegisteredDevice>) found.get()[0];
        assertEquals(1, devices.size());
        // Left running, as the app's pairing leaves it: connectPeripheral ends the scan. A stopScan
        // here completes on the library's thread, and its reset of the manager's operation could
        // land after the pairing had begun, whose results were then dropped.
        return devices.get(0);
    }

    /** The monitor's advertisement, as the scanner will next see it. */
    private void advertise() throws Exception {
        Method parse = ScanRecord.class.getMethod("parseFromBytes", byte[].class);
        ScanRecord record = (ScanRecord) parse.invoke(null, (Object) monitor.getAdvertisement());
        BluetoothAdapter adapter = app.getSystemService(BluetoothManager.class).getAdapter();
        ShadowBluetoothLeScanner scanner = shadowOf(adapter.getBluetoothLeScanner());
        // The air holds only the monitor's current advertisement, not the ones it sent before.
        Field heard = ShadowBluetoothLeScanner.class.getDeclaredField("scanResults");
        heard.setAccessible(true);
        ((Set<?>) heard.get(scanner)).clear();
        scanner.addScanResult(new ScanResult(device, record, -50, 0L));
    }

    private RegisteredDevice pair(RegisteredDevice found) throws Exception {
        AtomicReference<Object[]> done = new AtomicReference<>();
        AtomicReference<Integer> released = watchRelease();
        manager.connectPeripheral(found, (d, error) -> done.set(new Object[]{d, error}));
        await(done);
        DeviceError error = (DeviceError) done.get()[1];
        assertEquals(error.getDetailMessage(), 0, error.getResultCode());
        // Pairing ends the session; the link is released before the next one.
        await(released);
        return (RegisteredDevice) done.get()[0];
    }

    /**
     * Waits for a result while up to a minute passes on the shadow clock, the clock of the
     * library's timers (not on the wall clock, which a loaded machine slows down).
     */
    private void await(AtomicReference<?> result) throws InterruptedException {
        long end = SystemClock.uptimeMillis() + 60000;
        while (result.get() == null && SystemClock.uptimeMillis() < end) {
            phone.pass(10);
        }
        assertTrue("timed out", result.get() != null);
    }
}
