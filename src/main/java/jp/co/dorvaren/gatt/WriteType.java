/*
 * Maps each write mode to Android's characteristic write-type constant, which getValue returns.
 */
package jp.co.dorvaren.gatt;

import android.bluetooth.BluetoothGattCharacteristic;

public enum WriteType {
    /** 応答があることを期待して書き込む。 */
    WithResponse(BluetoothGattCharacteristic.WRITE_TYPE_DEFAULT),
    /** 応答を期待しないで書き込む。 */
    WithoutResponse(BluetoothGattCharacteristic.WRITE_TYPE_NO_RESPONSE)
    ;
    int value;
    WriteType(int v) { value= v; }
    int getValue() { return value; }
}
