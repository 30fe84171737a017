package standin.monitor;

import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothProfile;
import android.os.Handler;
import android.os.HandlerThread;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Set;
import java.util.UUID;

/**
 * Stand-in blood-pressure monitor: a plain replacement for the monitor hardware, which can't be had
 * here. It is the peripheral side of a Bluetooth LE link, written against Android's Bluetooth API
 * so that a host (Robolectric's Bluetooth shadows in the tests) can put it behind a BluetoothGatt:
 * it advertises, offers its GATT services, accepts the link and answers what the library writes.
 *
 * <p>What it speaks is what the device library speaks: the OHQ service, its system command
 * characteristic (encryption check, user registration while in pairing mode, authentication of a
 * registered key) and block communication (WL commands written in 16-byte blocks to BLOCK_COM_OUT_x,
 * answered by notifying BLOCK_COM_IN_x): mode commands and single reads and writes of its memory.
 * The memory holds what its definition folder ({@code Device/Memory_Map/SBP-W100} in the
 * configuration archive) describes: a setting read index (pointer, unsent count and sequence number,
 * the settings block), a setting write index and a ring of 30 measurement records of 16 bytes.
 * Everything it answers is computed from the readings handed to {@link #measure} and from what it
 * is asked; a write of the setting write index marks readings up to the written sequence number as
 * transferred, and the settings written in its block (time zone, formats, alarms, sleep window,
 * user's body data and goals) are the ones it holds and reports in its read index from then on.
 */
public final class StandInBloodPressureMonitor {

    private static final UUID OHQ_SERVICE = UUID.fromString("ecbe3980-c9a2-11e1-b1bd-0002a5d5c51b");
    private static final UUID SYSTEM_COM = ohq(1);
    private static final UUID[] BLOCK_COM_IN = {ohq(2), ohq(3), ohq(4), ohq(5)};
    private static final UUID[] BLOCK_COM_OUT = {ohq(6), ohq(7), ohq(8), ohq(9)};
    private static final UUID CLIENT_CONFIG = sig(0x2902);

    private static final int READ_INDEX = 0x0100;
    private static final int WRITE_INDEX = 0x0200;
    private static final int RECORDS = 0x0400;
    private static final int INDEX_SIZE = 64;
    private static final int SLOTS = 30;
    private static final int RECORD_SIZE = 16;

    private static final int MODE_NONE = 0;
    private static final int MODE_READ = 0x10;
    private static final int MODE_WRITE = 0x11;

    /** One reading held by the monitor. */
    private static final class Reading {
        final int systolic;
        final int diastolic;
        final int pulse;
        final Calendar time;

        Reading(int systolic, int diastolic, int pulse, Calendar time) {
            this.systolic = systolic;
            this.diastolic = diastolic;
            this.pulse = pulse;
            this.time = (Calendar) time.clone();
        }
    }

    private final String localName;
    private final byte[] systemId;
    private final List<Reading> readings = new ArrayList<>();
    private final Set<String> registeredKeys = new HashSet<>();
    private final List<BluetoothGattService> services = new ArrayList<>();
    private final Set<UUID> notifying = new HashSet<>();
    private final ByteArrayOutputStream command = new ByteArrayOutputStream();
    private final byte[] writeIndex = new byte[INDEX_SIZE];
    private final HandlerThread thread;
    private final Handler handler;

    private boolean pairingMode = false;
    private boolean leaveDuringTransfer = false;
    private int transferred = 0;
    private int mode = MODE_NONE;
    private BluetoothGatt gatt;
    private BluetoothGattCallback host;

    public StandInBloodPressureMonitor(String localName, long serialNumber) {
        this.localName = localName;
        this.systemId = new byte[8];
        for (int i = 0; i < 8; i++) {
            systemId[i] = (byte) (serialNumber >> (8 * (7 - i)));
        }
        BluetoothGattService access = new BluetoothGattService(sig(0x1800), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        BluetoothGattCharacteristic name = characteristic(access, sig(0x2A00), BluetoothGattCharacteristic.PROPERTY_READ);
        name.setValue(localName.getBytes());
        BluetoothGattService information = new BluetoothGattService(sig(0x180A), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        characteristic(information, sig(0x2A23), BluetoothGattCharacteristic.PROPERTY_READ).setValue(systemId);
        BluetoothGattService ohq = new BluetoothGattService(OHQ_SERVICE, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        characteristic(ohq, SYSTEM_COM, BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        for (UUID in : BLOCK_COM_IN) {
            characteristic(ohq, in, BluetoothGattCharacteristic.PROPERTY_READ | BluetoothGattCharacteristic.PROPERTY_NOTIFY);
        }
        for (UUID out : BLOCK_COM_OUT) {
            characteristic(ohq, out, BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE);
        }
        services.add(access);
        services.add(information);
        services.add(ohq);
        thread = new HandlerThread("StandInBloodPressureMonitor");
        thread.start();
        handler = new Handler(thread.getLooper());
    }

    /** Takes a measurement: the reading is stored as the newest record. */
    public synchronized void measure(int systolic, int diastolic, int pulse, Calendar time) {
        readings.add(new Reading(systolic, diastolic, pulse, time));
    }

    /** The user holds the pairing button: registration of a new key is accepted. */
    public synchronized void setPairingMode(boolean pairingMode) {
        this.pairingMode = pairingMode;
    }

    /** The monitor is switched off when it is next asked for a measurement record. */
    public synchronized void leaveDuringTransfer() {
        leaveDuringTransfer = true;
    }

    /** Whether a central holds a link with it. */
    public synchronized boolean isLinked() {
        return gatt != null;
    }

    public String getLocalName() {
        return localName;
    }

    /** Its GATT services, as a central discovers them. */
    public List<BluetoothGattService> getServices() {
        return services;
    }

    /**
     * The advertisement: the Blood Pressure service, its complete local name and the manufacturer
     * data (company 0x020E,
     * contents type 3: status with the registered user count and the pairing mode flag, then the
     * current sequence number).
     */
    public synchronized byte[] getAdvertisement() {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(3);
        out.write(0x03);
        out.write(0x10);
        out.write(0x18);
        byte[] name = localName.getBytes();
        out.write(name.length + 1);
        out.write(0x09);
        out.write(name, 0, name.length);
        int status = Math.min(registeredKeys.size(), 3) | (pairingMode ? 0x08 : 0);
        out.write(6);
        out.write(0xFF);
        out.write(0x0E);
        out.write(0x02);
        out.write(0x03);
        out.write(status);
        out.write(readings.size() & 0xFF);
        return out.toByteArray();
    }

    /**
     * A central opened a link: the monitor accepts it. Returns the callback the link's events go
     * through, so that what the central writes reaches the monitor before its own callback.
     */
    public synchronized BluetoothGattCallback accept(final BluetoothGatt link, BluetoothGattCallback central) {
        gatt = link;
        host = central;
        notifying.clear();
        command.reset();
        mode = MODE_NONE;
        handler.post(new Runnable() {
            @Override
            public void run() {
                link.connect();
            }
        });
        // Like a radio link, the link's events reach the central later, on another thread, in order.
        return new BluetoothGattCallback() {
            @Override
            public void onConnectionStateChange(final BluetoothGatt g, final int status, final int newState) {
                later(new Runnable() {
                    @Override
                    public void run() {
                        if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                            synchronized (StandInBloodPressureMonitor.this) {
                                gatt = null;
                            }
                        }
                        host.onConnectionStateChange(g, status, newState);
                    }
                });
            }

            @Override
            public void onServicesDiscovered(final BluetoothGatt g, final int status) {
                later(new Runnable() {
                    @Override
                    public void run() {
                        host.onServicesDiscovered(g, status);
                    }
                });
            }

            @Override
            public void onCharacteristicRead(final BluetoothGatt g, final BluetoothGattCharacteristic c, byte[] value, final int status) {
                final byte[] read = value.clone();
                later(new Runnable() {
                    @Override
                    public void run() {
                        host.onCharacteristicRead(g, c, read, status);
                    }
                });
            }

            @Override
            public void onCharacteristicWrite(final BluetoothGatt g, final BluetoothGattCharacteristic c, final int status) {
                final byte[] value = c.getValue().clone();
                later(new Runnable() {
                    @Override
                    public void run() {
                        host.onCharacteristicWrite(g, c, status);
                        written(c.getUuid(), value);
                    }
                });
            }

            @Override
            public void onDescriptorWrite(final BluetoothGatt g, final BluetoothGattDescriptor d, final int status) {
                final byte[] value = d.getValue().clone();
                later(new Runnable() {
                    @Override
                    public void run() {
                        synchronized (StandInBloodPressureMonitor.this) {
                            if (Arrays.equals(value, BluetoothGattDescriptor.DISABLE_NOTIFICATION_VALUE)) {
                                notifying.remove(d.getCharacteristic().getUuid());
                            } else {
                                notifying.add(d.getCharacteristic().getUuid());
                            }
                        }
                        host.onDescriptorWrite(g, d, status);
                    }
                });
            }
        };
    }

    private void later(Runnable event) {
        handler.post(event);
    }

    private synchronized void written(UUID uuid, byte[] value) {
        if (gatt == null) {
            return;
        }
        if (SYSTEM_COM.equals(uuid)) {
            systemCommand(value);
            return;
        }
        int block = Arrays.asList(BLOCK_COM_OUT).indexOf(uuid);
        if (block < 0) {
            return;
        }
        if (block == 0) {
            command.reset();
        }
        command.write(value, 0, value.length);
        byte[] data = command.toByteArray();
        if (data.length >= (data[0] & 0xFF)) {
            command.reset();
            wlCommand(Arrays.copyOf(data, data[0] & 0xFF));
        }
    }

    /** System commands: 0x02 encryption check, 0x00 register a key, 0x01 authenticate a key. */
    private void systemCommand(byte[] value) {
        byte result = 0;
        String key = value.length >= 17 ? bytesToHex(Arrays.copyOfRange(value, 1, 17)) : "";
        switch (value[0]) {
            case 0x02:
                break;
            case 0x00:
                if (pairingMode) {
                    registeredKeys.add(key);
                } else {
                    result = 1;
                }
                break;
            case 0x01:
                if (!registeredKeys.contains(key)) {
                    result = 1;
                }
                break;
            default:
                return;
        }
        notify(SYSTEM_COM, new byte[]{(byte) (0x80 | value[0]), result});
    }

    /** WL commands: [length, type, address (3), size, data..., 0, BCC]. */
    private void wlCommand(byte[] request) {
        if (request.length < 8 || bcc(request, request.length - 1) != request[request.length - 1]) {
            return;
        }
        byte[] data = new byte[0];
        byte status = 0;
        if (request[1] == 0x00) {
            mode = request[5] & 0xFF;
        } else if (request[1] == 0x01) {
            int address = ((request[2] & 0x0F) << 16) | ((request[3] & 0xFF) << 8) | (request[4] & 0xFF);
            int size = request[5] & 0xFF;
            if ((request[2] & 0xC0) == 0xC0) {
                if (mode == MODE_WRITE) {
                    store(address, Arrays.copyOfRange(request, 6, 6 + size));
                } else {
                    status = 1;
                }
            } else {
                if (leaveDuringTransfer && address >= RECORDS) {
                    leave();
                    return;
                }
                data = mode == MODE_READ ? memory(address, size) : new byte[size];
                status = (byte) (mode == MODE_READ ? 0 : 1);
            }
        } else {
            return;
        }
        byte[] response = new byte[8 + data.length];
        response[0] = (byte) response.length;
        response[1] = (byte) (0x80 | request[1]);
        System.arraycopy(request, 2, response, 2, 4);
        System.arraycopy(data, 0, response, 6, data.length);
        response[response.length - 2] = status;
        response[response.length - 1] = bcc(response, response.length - 1);
        // The blocks are notified in order, all before the answer to a later read: the first tells
        // the central the response is there, and its read of the first block again ends it.
        int blocks = (response.length + 15) / 16;
        for (int i = 0; i < blocks; i++) {
            notify(BLOCK_COM_IN[i], Arrays.copyOfRange(response, i * 16, Math.min(response.length, (i + 1) * 16)));
        }
    }

    /** Memory as read: the setting read index and the record ring, computed from the readings. */
    private byte[] memory(int address, int size) {
        byte[] image = new byte[RECORDS + SLOTS * RECORD_SIZE];
        int total = readings.size();
        int unsent = Math.min(total - transferred, SLOTS);
        int pointer = (total % SLOTS) | (total >= SLOTS ? 0x8000 : 0);
        int index = READ_INDEX;
        put16(image, index, pointer);
        put16(image, index + 2, unsent);
        put16(image, index + 4, total);
        put16(image, index + 8, unsent);
        put16(image, index + 10, total);
        System.arraycopy(writeIndex, 12, image, index + 12, INDEX_SIZE - 14);
        byte sum = 0;
        for (int i = 8; i < INDEX_SIZE - 2; i++) {
            sum += image[index + i];
        }
        image[index + INDEX_SIZE - 2] = sum;
        image[index + INDEX_SIZE - 1] = (byte) ~sum;
        System.arraycopy(writeIndex, 0, image, WRITE_INDEX, INDEX_SIZE);
        for (int k = Math.max(0, total - SLOTS); k < total; k++) {
            Reading reading = readings.get(k);
            int slot = RECORDS + (k % SLOTS) * RECORD_SIZE;
            put16(image, slot, reading.time.get(Calendar.YEAR));
            image[slot + 2] = (byte) (reading.time.get(Calendar.MONTH) + 1);
            image[slot + 3] = (byte) reading.time.get(Calendar.DAY_OF_MONTH);
            image[slot + 4] = (byte) reading.time.get(Calendar.HOUR_OF_DAY);
            image[slot + 5] = (byte) reading.time.get(Calendar.MINUTE);
            image[slot + 6] = (byte) reading.time.get(Calendar.SECOND);
            put16(image, slot + 7, reading.systolic);
            put16(image, slot + 9, reading.diastolic);
            image[slot + 11] = (byte) reading.pulse;
            put16(image, slot + 12, k + 1);
        }
        byte[] data = new byte[size];
        if (address >= 0 && address + size <= image.length) {
            System.arraycopy(image, address, data, 0, size);
        }
        return data;
    }

    /** What its memory holds at the address, as a read of the device would give it. */
    public synchronized byte[] read(int address, int size) {
        return memory(address, size);
    }

    /**
     * A write of the setting write index: readings up to its sequence number count as transferred;
     * the settings in it are kept.
     */
    private void store(int address, byte[] data) {
        if (address < WRITE_INDEX || address + data.length > WRITE_INDEX + INDEX_SIZE) {
            return;
        }
        System.arraycopy(data, 0, writeIndex, address - WRITE_INDEX, data.length);
        int sequence = ((writeIndex[10] & 0xFF) << 8) | (writeIndex[11] & 0xFF);
        transferred = Math.min(sequence, readings.size());
    }

    /** Switched off: the link drops as a supervision timeout would drop it. */
    private void leave() {
        BluetoothGatt link = gatt;
        gatt = null;
        leaveDuringTransfer = false;
        host.onConnectionStateChange(link, 8, BluetoothProfile.STATE_DISCONNECTED);
    }

    private void notify(UUID uuid, byte[] value) {
        BluetoothGattCharacteristic characteristic = services.get(2).getCharacteristic(uuid);
        characteristic.setValue(value);
        if (gatt != null && notifying.contains(uuid)) {
            host.onCharacteristicChanged(gatt, characteristic, value);
        }
    }

    private static BluetoothGattCharacteristic characteristic(BluetoothGattService service, UUID uuid, int properties) {
        int permissions = BluetoothGattCharacteristic.PERMISSION_READ | BluetoothGattCharacteristic.PERMISSION_WRITE;
        BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid, properties, permissions);
        if ((properties & BluetoothGattCharacteristic.PROPERTY_NOTIFY) != 0) {
            characteristic.addDescriptor(new BluetoothGattDescriptor(CLIENT_CONFIG, permissions));
        }
        service.addCharacteristic(characteristic);
        return characteristic;
    }

    private static void put16(byte[] data, int offset, int value) {
        data[offset] = (byte) (value >> 8);
        data[offset + 1] = (byte) value;
    }

    private static byte bcc(byte[] data, int length) {
        byte result = 0;
        for (int i = 0; i < length; i++) {
            result ^= data[i];
        }
        return result;
    }

    private static String bytesToHex(byte[] data) {
        StringBuilder sb = new StringBuilder();
        for (byte b : data) {
            sb.append(String.format(Locale.US, "%02x", b));
        }
        return sb.toString();
    }

    private static UUID sig(int shortUuid) {
        return UUID.fromString(String.format(Locale.US, "%08x-0000-1000-8000-00805f9b34fb", shortUuid));
    }

    private static UUID ohq(int offset) {
        return UUID.fromString(String.format(Locale.US, "%08x-c9a2-11e1-b1bd-0002a5d5c51b", 0xecbe3980L + offset));
    }
}
