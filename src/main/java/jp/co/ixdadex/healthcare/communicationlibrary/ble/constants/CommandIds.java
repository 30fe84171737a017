/*
 * Defines long result codes for GATT statuses by ORing the category value GATT with an Android
 * status; for example, GATT_FAILURE (0x101) gives 0x1000000101.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.ble.constants;

import android.bluetooth.BluetoothGatt;

/**
 * GATT status results (category 0x10) that are reported as they are; any other GATT status is
 * reported as 0x10FFFFFFFF.
 */
public final class CommandIds {
    /**
     * The category lies in bits 36 to 39, above any 32-bit status, so an ORed-in status never
     * overlaps it.
     */
    public static final long GATT = 0x1000000000L;

    public static final long BIG_QUERY_COMMAND_01 = GATT | BluetoothGatt.GATT_CONNECTION_CONGESTED;
    public static final long BIG_QUERY_COMMAND_02 = GATT | BluetoothGatt.GATT_FAILURE;
    public static final long BIG_QUERY_COMMAND_03 = GATT | BluetoothGatt.GATT_INSUFFICIENT_AUTHENTICATION;
    public static final long BIG_QUERY_COMMAND_04 = GATT | BluetoothGatt.GATT_INSUFFICIENT_ENCRYPTION;
    public static final long BIG_QUERY_COMMAND_05 = GATT | BluetoothGatt.GATT_INVALID_ATTRIBUTE_LENGTH;
    public static final long BIG_QUERY_COMMAND_06 = GATT | BluetoothGatt.GATT_INVALID_OFFSET;
    public static final long BIG_QUERY_COMMAND_07 = GATT | BluetoothGatt.GATT_READ_NOT_PERMITTED;
    public static final long BIG_QUERY_COMMAND_08 = GATT | BluetoothGatt.GATT_REQUEST_NOT_SUPPORTED;
    public static final long BIG_QUERY_COMMAND_09 = GATT | BluetoothGatt.GATT_WRITE_NOT_PERMITTED;
    /**
     * All 32 low bits are set here, which gives the code for any status not listed above.
     */
    public static final long BIG_QUERY_COMMAND_10 = GATT | 0xFFFFFFFFL;

    private CommandIds() {
    }
}
