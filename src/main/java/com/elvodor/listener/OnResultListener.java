package com.elvodor.listener;

import com.elvodor.device.model.DeviceError;
import com.elvodor.device.model.RegisteredDevice;

/**
 * Notification that returns the result of a request.
 *
 */
public interface OnResultListener {
	/**
	 * Returns the result of a request with its outcome.
	 */
	void onResult(RegisteredDevice device, DeviceError error);
}
