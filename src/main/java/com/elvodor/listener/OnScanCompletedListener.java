package com.elvodor.listener;

import com.elvodor.device.model.DeviceError;
import com.elvodor.device.model.RegisteredDevice;

import java.util.ArrayList;

/**
 * Notification on completion of the device scan.
 *
 */
public interface OnScanCompletedListener {
	/**
	 * Receives the peripherals found by the scan together with its outcome.
	 */
	void onScanCompleted(ArrayList<RegisteredDevice> devices, DeviceError error);
}
