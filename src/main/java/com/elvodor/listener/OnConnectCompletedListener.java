package com.elvodor.listener;

import com.elvodor.device.model.DeviceError;
import com.elvodor.device.model.RegisteredDevice;

/**
 * Notification in response to the completion of a requested connection.
 *
 */
public interface OnConnectCompletedListener {
	/**
	 * Called once the requested connection attempt ends; error carries the outcome.
	 */
	void onConnectCompleted(RegisteredDevice device, DeviceError error);
}
