package jp.co.ixdadex.healthcare.communicationlibrary.ble.callback;

import android.os.Bundle;

import jp.co.ixdadex.healthcare.communicationlibrary.ble.BleDevice;
import jp.co.ixdadex.healthcare.communicationlibrary.util.CommandResult;

/** Callback interface for ble session management. */
public interface SessionCallback {
	/**
	 * Method acquiring session result by callback.
	 * 
	 * @param device
	 *            - BLEDevice
	 * @param type
	 *            - BLECallback type.
	 * @param arguments
	 *            - Arguments
	 * @param result
	 *            - CommandResult
	 */
	public void onSessionResult(BleDevice device, int type, Bundle arguments, CommandResult result);
}
