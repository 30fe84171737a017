package jp.co.ixdadex.healthcare.communicationlibrary.ble.callback;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

/**
 * Callback interface for gatt action results.
 */
public interface GattCallback {
    /**
     * Method for BluetoothGattCallback.onConnectionStateChange(BluetoothGatt gatt, int status,
     * int newState).
     * 
     * @param gatt Gatt
     * @param bluetoothDevice - BluetoothDevice.
     * @param status connect status
     * @param newState new state
     */
    public void onConnectionStateChange(BluetoothGatt gatt, BluetoothDevice bluetoothDevice,
            int status, int newState);

    /**
     * Method for BluetoothGattCallback.onCharacteristicChanged(BluetoothGattCharacteristic
     * characteristic).
     * 
     * @param characteristic GATT characteristic.
     */
    public void onCharacteristicChanged(BluetoothGattCharacteristic characteristic);

    /**
     * Method for BluetoothGattCallback.onCharacteristicRead(BluetoothGattCharacteristic
     * characteristic, int status).
     * 
     * @param characteristic GATT characteristic.
     * @param status result code
     */
    public void onCharacteristicRead(BluetoothGattCharacteristic characteristic, int status);

    /**
     * Method for BluetoothGattCallback.onCharacteristicWrite(BluetoothGattCharacteristic
     * characteristic, int status).
     * 
     * @param characteristic GATT characteristic.
     * @param status result code
     */
    public void onCharacteristicWrite(BluetoothGattCharacteristic characteristic, int status);

    /**
     * Method for BluetoothGattCallback.onDescriptorRead(BluetoothGattDescriptor descriptor, int
     * status).
     * 
     * @param descriptor Ble GATT descriptor
     * @param status result code
     */
    public void onDescriptorRead(BluetoothGattDescriptor descriptor, int status);

    /**
     * Method for BluetoothGattCallback.onDescriptorWrite(BluetoothGattDescriptor descriptor, int
     * status).
     * 
     * @param descriptor Ble GATT descriptor
     * @param status result code
     */
    public void onDescriptorWrite(BluetoothGattDescriptor descriptor, int status);

    /**
     * Method notifying a status.
     * 
     * @param feature_id FeatureId
     */
    public void onServicesDiscovered(int feature_id);

}
