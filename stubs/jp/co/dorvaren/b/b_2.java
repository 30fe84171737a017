/*
 * Runs scans and connections from one shared instance, built on the application context by
 * a(Context). Starting a scan first ends any running one, whose end listener then gets Canceled;
 * endScan clears the callback before it reports, so later stops do nothing. Each connect call
 * makes its own Link, the GATT callback, which steps through connect, service discovery, the time
 * write and then indications, each started from the callback of the step before. The wait timer
 * matters only until the link is up, and the finished flag makes the end listener fire once,
 * whichever of timer, failure or disconnect comes first.
 */
package jp.co.dorvaren.b;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.ParcelUuid;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import jp.co.dorvaren.b.c.f;
import jp.co.dorvaren.b.c.g;
import jp.co.dorvaren.b.c.k;
import jp.co.dorvaren.ble.constants.ConnectionReason;
import jp.co.dorvaren.sdk.constants.BpMeasurementStatus;
import jp.co.dorvaren.sdk.constants.VitalKeys;

/**
 * Stand-in for the vendor BLE library's manager of other makers' monitors and scales (that library
 * can't be had here). It speaks the standard Bluetooth profiles over Android's Bluetooth API:
 * scans for the Blood Pressure (0x1810) and Weight Scale (0x181D) services, connects, writes the
 * phone's time to the device's Current Time characteristic when it has one, enables indications of
 * the Blood Pressure / Weight Measurement characteristic and collects the stored measurements the
 * device sends, which it hands over when the device ends the link.
 */
public class b_2 {

    /** A device was found by the scan. */
    public interface e {
        void a(Map<g, Object> device);
    }

    /** The scan or the link ended, and why. */
    public interface a_2 {
        void a(ConnectionReason reason);
    }

    /** Data handed over during a connection. */
    public interface c {
        void a(jp.co.dorvaren.b.c.d dataType, Object data);
    }

    /** Link state. */
    public interface b_3 {
        void a(jp.co.dorvaren.b.c.c state);
    }

    private static final UUID CURRENT_TIME_SERVICE = f.sig(0x1805);
    private static final UUID CURRENT_TIME = f.sig(0x2A2B);
    private static final UUID CLIENT_CONFIG = f.sig(0x2902);

    private static b_2 instance = null;

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private ScanCallback scanCallback = null;
    private a_2 scanEnd = null;

    private b_2(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized b_2 a(Context context) {
        if (instance == null) {
            instance = new b_2(context);
        }
        return instance;
    }

    private BluetoothAdapter adapter() {
        BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
        return manager == null ? null : manager.getAdapter();
    }

    /** Scans for devices of the given types until {@link #a()} stops it. */
    public synchronized void a(List<f> types, final e found, a_2 end) {
        a();
        BluetoothAdapter adapter = adapter();
        BluetoothLeScanner scanner = (adapter != null && adapter.isEnabled()) ? adapter.getBluetoothLeScanner() : null;
        if (scanner == null) {
            end.a(ConnectionReason.PoweredOff);
            return;
        }
        List<ScanFilter> filters = new ArrayList<>();
        for (f type : types) {
            if (type != null) {
                filters.add(new ScanFilter.Builder().setServiceUuid(new ParcelUuid(type.service)).build());
            }
        }
        scanEnd = end;
        scanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                Map<g, Object> device = new HashMap<>();
                String name = result.getScanRecord() != null ? result.getScanRecord().getDeviceName() : null;
                if (name != null) {
                    device.put(g.LocalNameKey, name);
                }
                device.put(g.AddressKey, result.getDevice().getAddress());
                found.a(device);
            }

            @Override
            public void onScanFailed(int errorCode) {
                endScan(ConnectionReason.FailedToConnect);
            }
        };
        scanner.startScan(filters, new ScanSettings.Builder().build(), scanCallback);
    }

    /** Stops the scan; its end is reported as canceled. */
    public synchronized void a() {
        endScan(ConnectionReason.Canceled);
    }

    private synchronized void endScan(ConnectionReason reason) {
        if (scanCallback == null) {
            return;
        }
        BluetoothAdapter adapter = adapter();
        if (adapter != null && adapter.getBluetoothLeScanner() != null) {
            adapter.getBluetoothLeScanner().stopScan(scanCallback);
        }
        scanCallback = null;
        a_2 end = scanEnd;
        scanEnd = null;
        end.a(reason);
    }

    /** Connects to the device with this address and runs its profile until the device ends the link. */
    public void a(String address, c data, b_3 state, a_2 end, Map<k, Object> options) {
        BluetoothAdapter adapter = adapter();
        if (adapter == null || !adapter.isEnabled()) {
            end.a(ConnectionReason.PoweredOff);
            return;
        }
        Object wait = options.get(k.ConnectionWaitTimeKey);
        new Link(adapter.getRemoteDevice(address), data, state, end,
                Boolean.TRUE.equals(options.get(k.ReadMeasurementRecordsKey)),
                wait instanceof Number ? ((Number) wait).longValue() : 60000L).start();
    }

    /** One connection to a device. */
    private final class Link extends BluetoothGattCallback {
        private final BluetoothDevice device;
        private final c data;
        private final b_3 state;
        private final a_2 end;
        private final boolean readRecords;
        private final long waitMillis;
        private final LinkedList<HashMap<String, Object>> records = new LinkedList<>();
        private BluetoothGatt gatt;
        private BluetoothGattCharacteristic measurement;
        private boolean connected = false;
        private boolean finished = false;

        private final Runnable timeout = new Runnable() {
            @Override
            public void run() {
                if (!connected) {
                    finish(ConnectionReason.ConnectionTimedOut);
                }
            }
        };

        Link(BluetoothDevice device, c data, b_3 state, a_2 end, boolean readRecords, long waitMillis) {
            this.device = device;
            this.data = data;
            this.state = state;
            this.end = end;
            this.readRecords = readRecords;
            this.waitMillis = waitMillis;
        }

        void start() {
            state.a(jp.co.dorvaren.b.c.c.Connecting);
            handler.postDelayed(timeout, waitMillis);
            gatt = device.connectGatt(context, false, this, BluetoothDevice.TRANSPORT_LE);
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                connected = true;
                handler.removeCallbacks(timeout);
                state.a(jp.co.dorvaren.b.c.c.Connected);
                g.discoverServices();
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                if (connected) {
                    state.a(jp.co.dorvaren.b.c.c.Disconnected);
                    if (readRecords && !records.isEmpty()) {
                        data.a(jp.co.dorvaren.b.c.d.MeasurementRecords, records);
                    }
                    finish(ConnectionReason.Disconnected);
                } else {
                    finish(ConnectionReason.FailedToConnect);
                }
            }
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            for (f type : f.values()) {
                BluetoothGattService service = g.getService(type.service);
                if (service != null && service.getCharacteristic(type.measurement) != null) {
                    measurement = service.getCharacteristic(type.measurement);
                }
            }
            BluetoothGattService time = g.getService(CURRENT_TIME_SERVICE);
            BluetoothGattCharacteristic currentTime = time == null ? null : time.getCharacteristic(CURRENT_TIME);
            if (currentTime != null) {
                currentTime.setValue(currentTime(Calendar.getInstance()));
                g.writeCharacteristic(currentTime);
            } else {
                enableIndications(g);
            }
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            if (CURRENT_TIME.equals(characteristic.getUuid())) {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    data.a(jp.co.dorvaren.b.c.d.CurrentTime, Calendar.getInstance());
                }
                enableIndications(g);
            }
        }

        private void enableIndications(BluetoothGatt g) {
            if (measurement == null || !readRecords) {
                return;
            }
            BluetoothGattDescriptor config = measurement.getDescriptor(CLIENT_CONFIG);
            g.setCharacteristicNotification(measurement, true);
            if (config != null) {
                config.setValue(BluetoothGattDescriptor.ENABLE_INDICATION_VALUE);
                g.writeDescriptor(config);
            }
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            byte[] value = characteristic.getValue();
            if (value == null || value.length == 0) {
                return;
            }
            if (f.BloodPressureMonitor.measurement.equals(characteristic.getUuid())) {
                records.add(bloodPressure(value));
            } else if (f.WeightScale.measurement.equals(characteristic.getUuid())) {
                records.add(weight(value));
            }
        }

        private void finish(ConnectionReason reason) {
            if (finished) {
                return;
            }
            finished = true;
            handler.removeCallbacks(timeout);
            if (gatt != null) {
                gatt.close();
            }
            end.a(reason);
        }
    }

    /** Current Time characteristic value: exact time 256 and adjust reason. */
    private static byte[] currentTime(Calendar now) {
        int dayOfWeek = now.get(Calendar.DAY_OF_WEEK) == Calendar.SUNDAY ? 7 : now.get(Calendar.DAY_OF_WEEK) - 1;
        return new byte[]{
                (byte) now.get(Calendar.YEAR), (byte) (now.get(Calendar.YEAR) >> 8),
                (byte) (now.get(Calendar.MONTH) + 1), (byte) now.get(Calendar.DAY_OF_MONTH),
                (byte) now.get(Calendar.HOUR_OF_DAY), (byte) now.get(Calendar.MINUTE), (byte) now.get(Calendar.SECOND),
                (byte) dayOfWeek, 0, 0};
    }

    /** Blood Pressure Measurement: flags, systolic, diastolic, MAP, [time], [pulse], [user], [status]. */
    private static HashMap<String, Object> bloodPressure(byte[] v) {
        HashMap<String, Object> record = new HashMap<>();
        int flags = v[0] & 0xFF;
        record.put(VitalKeys.BloodPressureUnitKey, (flags & 0x01) != 0 ? "kPa" : "mmHg");
        record.put(VitalKeys.SystolicKey, sfloat(v, 1));
        record.put(VitalKeys.DiastolicKey, sfloat(v, 3));
        record.put(VitalKeys.MeanArterialPressureKey, sfloat(v, 5));
        int offset = 7;
        if ((flags & 0x02) != 0) {
            record.put(VitalKeys.TimeStampKey, timeStamp(v, offset));
            offset += 7;
        }
        if ((flags & 0x04) != 0) {
            record.put(VitalKeys.PulseRateKey, sfloat(v, offset));
            offset += 2;
        }
        if ((flags & 0x08) != 0) {
            offset += 1;
        }
        if ((flags & 0x10) != 0 && offset + 1 < v.length) {
            int bits = (v[offset] & 0xFF) | ((v[offset + 1] & 0xFF) << 8);
            EnumSet<BpMeasurementStatus> status = EnumSet.noneOf(BpMeasurementStatus.class);
            if ((bits & 0x01) != 0) {
                status.add(BpMeasurementStatus.BodyMovementDetected);
            }
            if ((bits & 0x02) != 0) {
                status.add(BpMeasurementStatus.CuffTooLoose);
            }
            if ((bits & 0x04) != 0) {
                status.add(BpMeasurementStatus.IrregularPulseDetected);
            }
            if ((bits & 0x20) != 0) {
                status.add(BpMeasurementStatus.ImproperMeasurementPosition);
            }
            record.put(VitalKeys.BloodPressureMeasurementStatusKey, status);
        }
        return record;
    }

    /** Weight Measurement: flags, weight (0.005 kg or 0.01 lb), [time]. */
    private static HashMap<String, Object> weight(byte[] v) {
        HashMap<String, Object> record = new HashMap<>();
        int flags = v[0] & 0xFF;
        boolean pounds = (flags & 0x01) != 0;
        int raw = (v[1] & 0xFF) | ((v[2] & 0xFF) << 8);
        record.put(VitalKeys.WeightUnitKey, pounds ? "lb" : "kg");
        record.put(VitalKeys.WeightKey, BigDecimal.valueOf(raw).multiply(new BigDecimal(pounds ? "0.01" : "0.005")));
        if ((flags & 0x02) != 0) {
            record.put(VitalKeys.TimeStampKey, timeStamp(v, 3));
        }
        return record;
    }

    /** IEEE-11073 16-bit SFLOAT: 4-bit exponent, 12-bit mantissa, both signed. */
    private static BigDecimal sfloat(byte[] v, int offset) {
        int raw = (v[offset] & 0xFF) | ((v[offset + 1] & 0xFF) << 8);
        int mantissa = raw & 0x0FFF;
        if (mantissa >= 0x0800) {
            mantissa -= 0x1000;
        }
        int exponent = raw >> 12;
        if (exponent >= 0x8) {
            exponent -= 0x10;
        }
        return BigDecimal.valueOf(mantissa).scaleByPowerOfTen(exponent);
    }

    private static String timeStamp(byte[] v, int offset) {
        int year = (v[offset] & 0xFF) | ((v[offset + 1] & 0xFF) << 8);
        return String.format(Locale.US, "%04d-%02d-%02d %02d:%02d:%02d", year, v[offset + 2], v[offset + 3],
                v[offset + 4], v[offset + 5], v[offset + 6]);
    }
}
