/*
 * Builds every UUID the library uses from two helpers. sig places a 16-bit number into the
 * standard Bluetooth base UUID, and ohq adds an offset to the first field of one fixed UUID. The
 * nested classes group the UUIDs as services, characteristics, descriptors and alternate service
 * UUIDs. Several names are aliases that resolve to the same UUID, so comparing by name can hide
 * the fact that two constants are equal.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.ble.gatt;

import java.util.UUID;

/**
 * GATT UUIDs used by the library, in one place.
 * <p>
 * Standard services and characteristics use their Bluetooth SIG 16-bit numbers. The OHQ service
 * UUID is the one the connectivity manager configures; its command characteristics are numbered
 * from it (SYSTEM_COM, then BLOCK_COM_IN_1..4, then BLOCK_COM_OUT_1..4).
 */
public final class GattUuids {

    /**
     * The number is padded to eight hex digits; for example, sig(0x2A19) yields
     * 00002a19-0000-1000-8000-00805f9b34fb.
     */
    private static UUID sig(int number) {
        return UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", number));
    }

    private static UUID ohq(int offset) {
        // The offset is added as a long so the first field stays unsigned. ohq(0) is the service
        // and ohq(1) to ohq(9) are its characteristics, in the order listed below.
        return UUID.fromString(String.format("%08x-c9a2-11e1-b1bd-0002a5d5c51b", 0xecbe3980L + offset));
    }

    // Characteristics read for logging and product information
    public static final UUID INFO_PRIMARY = sig(0x2A29);
    /**
     * This is the same UUID as CharacteristicUuids.IGNORED_INFO_1, and INFO_PRIMARY equals
     * IGNORED_INFO_4.
     */
    public static final UUID INFO_SECONDARY = sig(0x2A24);
    /**
     * This is the same UUID as CharacteristicUuids.DEVICE_NAME.
     */
    public static final UUID INFO_EXTRA = sig(0x2A00);
    public static final UUID BATTERY_LEVEL = sig(0x2A19);
    public static final UUID CURRENT_TIME = sig(0x2A2B);

    // Glucose profile
    public static final UUID GLUCOSE_MEASUREMENT = sig(0x2A18);
    public static final UUID GLUCOSE_MEASUREMENT_CONTEXT = sig(0x2A34);
    public static final UUID GLUCOSE_FEATURE = sig(0x2A51);
    public static final UUID RECORD_ACCESS_CONTROL_POINT = sig(0x2A52);

    // Equipment type services used as scan filters
    public static final UUID BLOOD_PRESSURE_SERVICE = sig(0x1810);
    public static final UUID WEIGHT_SCALE_SERVICE = sig(0x181D);
    public static final UUID BODY_COMPOSITION_SERVICE = sig(0x181B);
    public static final UUID PEDOMETER_SERVICE = sig(0x183E);
    /**
     * This is an alias, so a scan filter on it matches exactly the same devices as
     * BLOOD_PRESSURE_SERVICE.
     */
    public static final UUID AMBULATORY_BLOOD_PRESSURE_SERVICE = BLOOD_PRESSURE_SERVICE;

    /**
     * Services.
     */
    public static final class CharacteristicIds {
        /**
         * Equal to ServiceUuids.SERVICE_UUID.
         */
        public static final UUID OHQ_SERVICE = ohq(0);
        public static final UUID GENERIC_ACCESS = sig(0x1800);
        public static final UUID DEVICE_INFORMATION = sig(0x180A);
        public static final UUID ALERT_NOTIFICATION = sig(0x1811);
        public static final UUID BATTERY = sig(0x180F);
        public static final UUID CURRENT_TIME = sig(0x1805);
        public static final UUID GLUCOSE_SERVICE = sig(0x1808);
        public static final UUID INFO_SERVICE = DEVICE_INFORMATION;
        public static final UUID EXTRA_INFO_SERVICE = GENERIC_ACCESS;
        /**
         * Both alias constants resolve to ohq(0), because ALTERNATE_SERVICE_UUID is SERVICE_UUID.
         */
        public static final UUID ALIAS_SERVICE = ServiceUuids.ALTERNATE_SERVICE_UUID;
        public static final UUID ALIAS_TARGET_SERVICE = ServiceUuids.SERVICE_UUID;
    }

    /**
     * Characteristics.
     */
    public static final class CharacteristicUuids {
        public static final UUID SYSTEM_COM = ohq(1);
        public static final UUID BLOCK_COM_IN_1 = ohq(2);
        public static final UUID BLOCK_COM_IN_2 = ohq(3);
        public static final UUID BLOCK_COM_IN_3 = ohq(4);
        public static final UUID BLOCK_COM_IN_4 = ohq(5);
        public static final UUID BLOCK_COM_OUT_1 = ohq(6);
        public static final UUID BLOCK_COM_OUT_2 = ohq(7);
        public static final UUID BLOCK_COM_OUT_3 = ohq(8);
        public static final UUID BLOCK_COM_OUT_4 = ohq(9);
        public static final UUID DEVICE_NAME = sig(0x2A00);
        public static final UUID NEW_ALERT = sig(0x2A46);
        // Device information: system ID, firmware revision, software revision
        public static final UUID PRIMARY_DETAIL = sig(0x2A23);
        public static final UUID SECONDARY_DETAIL = sig(0x2A26);
        public static final UUID TERTIARY_DETAIL = sig(0x2A28);
        // Device information that is not kept
        public static final UUID IGNORED_INFO_1 = sig(0x2A24);
        public static final UUID IGNORED_INFO_2 = sig(0x2A25);
        public static final UUID IGNORED_INFO_3 = sig(0x2A27);
        public static final UUID IGNORED_INFO_4 = sig(0x2A29);
        public static final UUID IGNORED_INFO_5 = sig(0x2A2A);
        public static final UUID IGNORED_INFO_6 = sig(0x2A50);
        public static final UUID BLOOD_PRESSURE_MEASUREMENT = sig(0x2A35);
        public static final UUID BLOOD_PRESSURE_FEATURE = sig(0x2A49);
    }

    /**
     * Descriptors.
     */
    public static final class DescriptorUuids {
        public static final UUID CLIENT_CHARACTERISTIC_CONFIG = sig(0x2902);
    }

    /**
     * Service UUIDs a device may report for the same service.
     */
    public static final class ServiceUuids {
        public static final UUID BLOOD_PRESSURE = BLOOD_PRESSURE_SERVICE;
        public static final UUID SERVICE_UUID = ohq(0);
        public static final UUID ALTERNATE_SERVICE_UUID = SERVICE_UUID;
    }

    /**
     * Resolves to sig(0x2A23), which is the first of the device details that are kept.
     */
    public static final UUID SYSTEM_ID = CharacteristicUuids.PRIMARY_DETAIL;

    private GattUuids() {
    }
}
