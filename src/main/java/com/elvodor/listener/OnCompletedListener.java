package com.elvodor.listener;

import com.elvodor.device.model.DeviceError;
import com.elvodor.device.model.RegisteredDevice;

/**
 * Notification in response to the completion of a requested process.
 *
 */
public interface OnCompletedListener {
	/**
	 * Called once the requested process ends; error carries the outcome.
	 */
	void onCompleted(RegisteredDevice device, DeviceError error);
}
