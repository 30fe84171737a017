/*
 * Callback contract for GATT activity on a GattDevice. Every method receives the device. All
 * methods except onPeripheralEvent also receive the GattPeripheral concerned, plus per-operation
 * options, data or a status where relevant.
 */
package jp.co.dorvaren.gatt;

/**
 * Receives GATT events for a {@link GattDevice}.
 */
public interface GattEventListener {
    /**
     * A device-level event that carries a GattError instead of a peripheral.
     */
    void onPeripheralEvent(GattDevice gattDevice, GattError error);

    void onCharacteristicEvent(GattDevice gattDevice, GattPeripheral gattPeripheral);

    void onCharacteristicRead(GattDevice gattDevice, GattPeripheral gattPeripheral, GattOptions.ReadOptions readOptions);

    void onCharacteristicWrite(GattDevice gattDevice, GattPeripheral gattPeripheral, GattOptions.WriteOptions writeOptions);

    /**
     * Reports a notify change along with the options used and an int status code.
     */
    void onNotifyChanged(GattDevice gattDevice, GattPeripheral gattPeripheral, GattOptions.NotifyOptions notifyOptions, int status);

    void onWriteData(GattDevice gattDevice, GattPeripheral gattPeripheral, GattWriteData gattPeripheralWrite);

    void onReadData(GattDevice gattDevice, GattPeripheral gattPeripheral, GattReadData gattPeripheralRead);

    /**
     * Delivers the changed value as raw bytes together with an rssi reading.
     */
    void onValueChanged(GattDevice gattDevice, GattPeripheral gattPeripheral, byte[] value, int rssi);

    void onDescriptorRead(GattDevice gattDevice, GattPeripheral gattPeripheral);

    void onDescriptorWrite(GattDevice gattDevice, GattPeripheral gattPeripheral);

    void onServicesDiscovered(GattDevice gattDevice, GattPeripheral gattPeripheral);
}
