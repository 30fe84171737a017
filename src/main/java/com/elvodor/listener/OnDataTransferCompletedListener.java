package com.elvodor.listener;

import com.elvodor.device.model.DeviceError;
import com.elvodor.device.model.RegisteredDevice;

/**
 * Notification in response to the completion of the data transfer.
 *
 */
public interface OnDataTransferCompletedListener {
	/**
	 * Called once the data transfer ends; error carries the outcome.
	 */
	void onDataTransferCompleted(RegisteredDevice device, DeviceError error);
}
