package jp.co.dorvaren.gatt;

import android.bluetooth.BluetoothGattCharacteristic;

import java.util.EnumSet;

/*
 * Stand-in for a class of the vendor GATT library (jp.co.dorvaren.gatt) that is not available:
 * only what GattEventListener and CBCharacteristic use.
 */
public enum CharacteristicProperty {
    Broadcast(BluetoothGattCharacteristic.PROPERTY_BROADCAST),
    Read(BluetoothGattCharacteristic.PROPERTY_READ),
    WriteWithoutResponse(BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE),
    Write(BluetoothGattCharacteristic.PROPERTY_WRITE),
    Notify(BluetoothGattCharacteristic.PROPERTY_NOTIFY),
    Indicate(BluetoothGattCharacteristic.PROPERTY_INDICATE),
    SignedWrite(BluetoothGattCharacteristic.PROPERTY_SIGNED_WRITE),
    ExtendedProperties(BluetoothGattCharacteristic.PROPERTY_EXTENDED_PROPS);

    private final int bit;

    CharacteristicProperty(int bit) {
        this.bit = bit;
    }

    boolean isSet(int properties) {
        return (properties & bit) != 0;
    }

    static EnumSet<CharacteristicProperty> fromProperties(int properties) {
        EnumSet<CharacteristicProperty> set = EnumSet.noneOf(CharacteristicProperty.class);
        for (CharacteristicProperty property : values()) {
            if (property.isSet(properties)) {
                set.add(property);
            }
        }
        return set;
    }
}
