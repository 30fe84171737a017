/*
 * Owns the BluetoothGatt of one device and passes every framework callback on to that device's
 * GattCallback. Only connection state changes also carry the BluetoothDevice. The GATT operations
 * return false or an empty list while no link is open, so they act only between connectGatt and
 * close. Bonding, PIN, passkey and alias calls go straight to the BluetoothDevice, and hidden
 * methods are reached by name through invoke. gattState mirrors the last state the framework
 * reported; connectGatt sets it to connecting and close sets it to disconnected.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.ble;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.BluetoothStatusCodes;
import android.content.Context;
import android.os.Build;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import jp.co.ixdadex.healthcare.communicationlibrary.ble.callback.GattCallback;

/**
 * One GATT link of a BleDevice: wraps BluetoothGatt and the bonding calls of its BluetoothDevice,
 * and hands the framework callbacks on to the device's GattCallback.
 */
final class OhqSession {

	/**
	 * The log tag carries the device address, so the logs of several sessions can be told apart.
	 */
	final String tag;

	/** Last link state reported by the framework (BluetoothProfile.STATE_*). */
	int gattState = BluetoothProfile.STATE_DISCONNECTED;

	private final BluetoothDevice device;
	private final Context context;
	private final GattCallback callback;
	private BluetoothGatt gatt = null;

	private final BluetoothGattCallback gattCallback = new BluetoothGattCallback() {
		@Override
		public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
			// The state is stored before forwarding, so getConnectionState already returns the new
			// state inside the GattCallback.
			gattState = newState;
			callback.onConnectionStateChange(g, device, status, newState);
		}

		@Override
		public void onServicesDiscovered(BluetoothGatt g, int status) {
			callback.onServicesDiscovered(status);
		}

		@Override
		public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
			callback.onCharacteristicRead(characteristic, status);
		}

		@Override
		public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value, int status) {
			// The newer overload passes the value separately. It is copied into the characteristic
			// so GattCallback reads the value the same way from both overloads.
			characteristic.setValue(value);
			callback.onCharacteristicRead(characteristic, status);
		}

		@Override
		public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
			callback.onCharacteristicWrite(characteristic, status);
		}

		@Override
		public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
			callback.onCharacteristicChanged(characteristic);
		}

		@Override
		public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic, byte[] value) {
			// Same copy as for reads, so notifications reach GattCallback with the value already
			// on the characteristic.
			characteristic.setValue(value);
			callback.onCharacteristicChanged(characteristic);
		}

		@Override
		public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
			callback.onDescriptorRead(descriptor, status);
		}

		@Override
		public void onDescriptorRead(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status, byte[] value) {
			// Same copy for descriptor reads.
			descriptor.setValue(value);
			callback.onDescriptorRead(descriptor, status);
		}

		@Override
		public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
			callback.onDescriptorWrite(descriptor, status);
		}
	};

	OhqSession(BluetoothDevice device, Context context, GattCallback callback) {
		this.tag = "OhqSession(" + device.getAddress() + ")";
		this.device = device;
		this.context = context;
		this.callback = callback;
	}

	BluetoothManager getBluetoothManager() {
		return (BluetoothManager) context.getSystemService(Context.BLUETOOTH_SERVICE);
	}

	void connectGatt() {
		// An earlier link is closed first, so a session never holds more than one open
		// BluetoothGatt.
		if (gatt != null) {
			gatt.close();
		}
		gattState = BluetoothProfile.STATE_CONNECTING;
		// autoConnect false asks for a direct connection attempt, over the LE transport only.
		gatt = device.connectGatt(context, false, gattCallback, BluetoothDevice.TRANSPORT_LE);
	}

	void disconnect() {
		if (gatt != null) {
			gatt.disconnect();
		}
	}

	void close() {
		if (gatt != null) {
			gatt.close();
			gatt = null;
		}
		// The state is reset here as well, because a closed client gets no further state
		// callbacks.
		gattState = BluetoothProfile.STATE_DISCONNECTED;
	}

	/** Clears the framework's cached services of this link (a hidden API, so called by name). */
	boolean refresh() {
		// Returns false when there is no link or when the call by name fails.
		return gatt != null && invoke(gatt, "refresh");
	}

	boolean discoverServices() {
		return gatt != null && gatt.discoverServices();
	}

	List<BluetoothGattService> getServices() {
		// With no link, a new empty list is returned rather than null.
		return (gatt != null) ? gatt.getServices() : new ArrayList<BluetoothGattService>();
	}

	boolean readCharacteristic(BluetoothGattCharacteristic characteristic) {
		return gatt != null && gatt.readCharacteristic(characteristic);
	}

	boolean writeCharacteristic(BluetoothGattCharacteristic characteristic) {
		return gatt != null && gatt.writeCharacteristic(characteristic);
	}

	boolean readDescriptor(BluetoothGattDescriptor descriptor) {
		return gatt != null && gatt.readDescriptor(descriptor);
	}

	boolean writeDescriptor(BluetoothGattDescriptor descriptor) {
		return gatt != null && gatt.writeDescriptor(descriptor);
	}

	boolean setCharacteristicNotification(BluetoothGattCharacteristic characteristic, boolean enable) {
		return gatt != null && gatt.setCharacteristicNotification(characteristic, enable);
	}

	int getConnectionState() {
		return gattState;
	}

	boolean createBond() {
		return device.createBond();
	}

	boolean removeBond() {
		return invoke(device, "removeBond");
	}

	boolean cancelBonding() {
		return invoke(device, "cancelBondProcess");
	}

	int getBondState() {
		return device.getBondState();
	}

	boolean isBonded() {
		return device.getBondState() == BluetoothDevice.BOND_BONDED;
	}

	String getDescription() {
		// Returns the alias on Android 11 and later, and the device name on earlier versions.
		return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) ? device.getAlias() : device.getName();
	}

	boolean setAlias(String alias) {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
			// An alias can be set only on Android 12 and later; earlier versions always report
			// false.
			return device.setAlias(alias) == BluetoothStatusCodes.SUCCESS;
		}
		return false;
	}

	void setPin(String pin) {
		// The PIN goes out as the bytes of the string in the platform default charset.
		device.setPin(pin.getBytes());
	}

	/** A passkey is entered the same way as a PIN: its digits. */
	void setPasskey(String passkey) {
		device.setPin(passkey.getBytes());
	}

	void setPairingConfirmation() {
		device.setPairingConfirmation(true);
	}

	private static boolean invoke(Object target, String name) {
		try {
			// getMethod finds public methods only. A missing method or one that throws ends in the
			// catch, is logged and gives false.
			Method method = target.getClass().getMethod(name);
			Object result = method.invoke(target);
			// A result that is not a Boolean counts as success; a void method returns null here,
			// so it is treated as true.
			return !(result instanceof Boolean) || (Boolean) result;
		} catch (Exception e) {
			BleLogger.debug("OhqSession", name, e, e.getMessage());
			return false;
		}
	}
}
