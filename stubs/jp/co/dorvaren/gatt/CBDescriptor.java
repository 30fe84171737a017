package jp.co.dorvaren.gatt;

import android.bluetooth.BluetoothGattDescriptor;

/*
 * Stand-in for a class of the vendor GATT library (jp.co.dorvaren.gatt) that is not available:
 * only what GattEventListener and CBCharacteristic use.
 */
public class CBDescriptor extends BleAttribute {
    private final CBCharacteristic characteristic;

    CBDescriptor(CBCharacteristic characteristic, BluetoothGattDescriptor descriptor) {
        super(descriptor.getUuid());
        this.characteristic = characteristic;
    }

    @Override
    public String toString() {
        return "CBDescriptor{" + getUuid() + "}";
    }
}
