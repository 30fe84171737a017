package jp.co.ixdadex.healthcare.communicationlibrary.ohq;

import java.util.UUID;

import jp.co.ixdadex.healthcare.communicationlibrary.ble.BleCharacteristic;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.GattServiceWrapper;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.callback.CommandCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.util.CommandResult;

/**
 * <p>
 * Device with access to its GATT characteristics.<br>
 * </p>
 *
 */
public interface OhqExtendedDevice extends OhqDevice {
	/**
	 * <p>
	 * Read the characteristic.<br>
	 * Return processing result.
	 * </p>
	 *
	 * @param characteristic Characteristic
	 */
	CommandResult readRecord(BleCharacteristic characteristic);

	/**
	 * <p>
	 * Read the characteristic, optionally as a long read.
	 * </p>
	 *
	 * @param characteristic Characteristic
	 * @param requestLongRead Whether a long read is requested
	 */
	CommandResult readRecordWithFlag(BleCharacteristic characteristic, boolean requestLongRead);

	/**
	 * <p>
	 * Write the request packet to the characteristic.<br>
	 * </p>
	 *
	 * @param characteristic Characteristic
	 * @param request  Request packet
	 * @param requestSize Transmit data size of request packet
	 */
	CommandResult writeRecord(BleCharacteristic characteristic, byte[] request, int requestSize);

	/**
	 * <p>
	 * declare the Entity to parse the packet.<br>
	 * </p>
	 *
	 * @param callback Entity of packet analysis processing.
	 */
	void setEventListener(CommandCallback callback);

	/**
	 *
     * <p>
	 * Acquire the characteristic information that is included in the service.<br>
	 * </p>
	 *
	 * @param serviceUuid specified service UUIDs
	 */
	GattServiceWrapper[] findCharacteristics(UUID[] serviceUuid);
}
