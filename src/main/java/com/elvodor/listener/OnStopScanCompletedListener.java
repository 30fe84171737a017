package com.elvodor.listener;

import com.elvodor.device.model.DeviceError;

/**
 * Notification in response to the scan stop.
 *
 */
public interface OnStopScanCompletedListener {
	/**
	 * Called once the scan has stopped; error carries the outcome.
	 */
	void onStopScanCompleted(DeviceError error);
}
