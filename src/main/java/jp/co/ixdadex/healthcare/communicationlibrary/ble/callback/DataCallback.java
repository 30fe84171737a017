package jp.co.ixdadex.healthcare.communicationlibrary.ble.callback;

import jp.co.ixdadex.healthcare.communicationlibrary.ble.BleCharacteristic;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.BleDescriptor;
import jp.co.ixdadex.healthcare.communicationlibrary.util.CommandResult;

/**
 The Interface DataCallback.
 */
public interface DataCallback {

	/**
	 Method for receiving current values ​​by notify.
	 
	 @param characteristic - BLECharacteristic.
	 @param data - CommandResult.
	 */
	public void onNotify(BleCharacteristic characteristic, CommandResult data);

	/**
	 Method for receiving current values ​​by response.
	 
	 @param characteristic - BLECharacteristic.
	 @param response - byte data.
	 @param data - CommandResult.
	 */
	public void onResponse(BleCharacteristic characteristic, byte[] response, CommandResult data);

	/**
	 Method for receiving current values ​​by request notify.
	 
	 @param descriptor - BLEDescriptors.
	 @param data - CommandResult.
	 */
	public void onRequestNotify(BleDescriptor descriptor, CommandResult data);

	/**
	 Method for receiving current values ​​by request response.
	 
	 @param descriptor - BLEDescriptors.
	 @param response - byte data.
	 @param data - CommandResult.
	 */
	public void onRequestResponse(BleDescriptor descriptor, byte[] response, CommandResult data);

	/**
	 Method for receiving current values ​​by request failed.
	 
	 @param characteristic - BLECharacteristic.
	 @param data - CommandResult.
	 */
	public void onRequestFailed(BleCharacteristic characteristic, CommandResult data);
}
