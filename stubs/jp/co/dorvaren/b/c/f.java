package jp.co.dorvaren.b.c;

import java.util.UUID;

/** Stand-in for the vendor BLE library: standard-profile device types and their GATT services. */
public enum f {
    BloodPressureMonitor(0x1810, 0x2A35),
    WeightScale(0x181D, 0x2A9D);

    /** Primary service advertised by the device type. */
    public final UUID service;
    /** Characteristic indicating its stored measurements. */
    public final UUID measurement;

    f(int service, int measurement) {
        this.service = sig(service);
        this.measurement = sig(measurement);
    }

    public static UUID sig(int shortUuid) {
        return UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", shortUuid));
    }
}
