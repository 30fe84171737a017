/*
 * Publishes a local GATT server that connected devices read from and get notifications through.
 * startService opens the server on first use and adds one of two services: type 1 has a readable,
 * notifying current time characteristic, and type 2 has a notify-only new alert characteristic.
 * sendNotification later looks these up by UUID and pushes a value to one device. The shared
 * server field is null until startService opens it and again after stopService; startService,
 * stopService and sendNotification all check it.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattServerCallback;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.content.Context;

import java.util.UUID;

import jp.co.ixdadex.healthcare.communicationlibrary.ble.gatt.GattUuids.CharacteristicIds;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.gatt.GattUuids.CharacteristicUuids;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.gatt.GattUuids.DescriptorUuids;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.gatt.GattUuids;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.data.CurrentTime;

/**
 * The phone's own GATT server, published to the devices: 1 = Current Time Service, 2 = Alert
 * Notification Service (new alerts are sent to a device through sendNotification).
 */
final class GattServer {
	private static final String TAG = "GattServer";

	private final Context context;
	private BluetoothGattServer server = null;

	private final BluetoothGattServerCallback serverCallback = new BluetoothGattServerCallback() {
		@Override
		public void onCharacteristicReadRequest(BluetoothDevice device, int requestId, int offset, BluetoothGattCharacteristic characteristic) {
			// Reads of the current time characteristic get fresh bytes on every request; any other
			// characteristic returns its stored value, such as the last alert sent through
			// sendNotification.
			byte[] value = GattUuids.CURRENT_TIME.equals(characteristic.getUuid())
					? CurrentTime.currentTimeBytes() : characteristic.getValue();
			server.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, value);
		}

		@Override
		public void onDescriptorWriteRequest(BluetoothDevice device, int requestId, BluetoothGattDescriptor descriptor,
				boolean preparedWrite, boolean responseNeeded, int offset, byte[] value) {
			// A device's subscription write is kept on the descriptor, and a response goes back
			// only when the device asked for one.
			descriptor.setValue(value);
			if (responseNeeded) {
				server.sendResponse(device, requestId, BluetoothGatt.GATT_SUCCESS, offset, value);
			}
		}
	};

	GattServer(Context context) {
		this.context = context;
	}

	void startService(int type) {
		if (server == null) {
			BluetoothManager manager = (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
			// If the Bluetooth system service is missing or opening fails, server stays null and
			// the next call tries again.
			server = (manager != null) ? manager.openGattServer(context, serverCallback) : null;
			if (server == null) {
				BleLogger.warn(TAG, "startService", "gatt server is not available");
				return;
			}
		}
		BluetoothGattService service;
		if (type == 1) {
			service = new BluetoothGattService(CharacteristicIds.CURRENT_TIME, BluetoothGattService.SERVICE_TYPE_PRIMARY);
			// Both characteristics are built by notifying, so each has notify and a client
			// configuration descriptor; only type 1 also adds read.
			service.addCharacteristic(notifying(GattUuids.CURRENT_TIME, BluetoothGattCharacteristic.PROPERTY_READ));
		} else if (type == 2) {
			service = new BluetoothGattService(CharacteristicIds.ALERT_NOTIFICATION, BluetoothGattService.SERVICE_TYPE_PRIMARY);
			service.addCharacteristic(notifying(CharacteristicUuids.NEW_ALERT, 0));
		} else {
			BleLogger.warn(TAG, "startService", "unknown service ", type);
			return;
		}
		// Calling startService twice with the same type adds the service only once.
		if (server.getService(service.getUuid()) == null) {
			server.addService(service);
		}
	}

	void stopService() {
		if (server != null) {
			server.clearServices();
			server.close();
			// Reset so that a later startService opens a new server.
			server = null;
		}
	}

	void sendNotification(UUID serviceUuid, UUID characteristicUuid, byte[] data, BluetoothDevice device) {
		BluetoothGattService service = (server != null) ? server.getService(serviceUuid) : null;
		BluetoothGattCharacteristic characteristic = (service != null) ? service.getCharacteristic(characteristicUuid) : null;
		if (characteristic == null || device == null) {
			BleLogger.warn(TAG, "sendNotification", "not available ", serviceUuid, "/", characteristicUuid);
			return;
		}
		characteristic.setValue(data);
		// Passing false sends a notification, which needs no confirmation from the device.
		server.notifyCharacteristicChanged(device, characteristic, false);
	}

	private static BluetoothGattCharacteristic notifying(UUID uuid, int extraProperties) {
		// Every characteristic gets notify plus the extra properties, and a readable and writable
		// client configuration descriptor so a device can subscribe.
		BluetoothGattCharacteristic characteristic = new BluetoothGattCharacteristic(uuid,
				BluetoothGattCharacteristic.PROPERTY_NOTIFY | extraProperties,
				BluetoothGattCharacteristic.PERMISSION_READ);
		characteristic.addDescriptor(new BluetoothGattDescriptor(DescriptorUuids.CLIENT_CHARACTERISTIC_CONFIG,
				BluetoothGattDescriptor.PERMISSION_READ | BluetoothGattDescriptor.PERMISSION_WRITE));
		return characteristic;
	}
}
