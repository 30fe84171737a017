package com.elvodor.listener;

import com.elvodor.sdk.api.model.ErrorInfo;
import com.elvodor.sdk.api.model.Peripheral;

import java.util.ArrayList;

/**
 * Notification on completion of the device scan.
 *
 */
public interface OnScanCompletedListener {
	/**
	 * Receives the peripherals found by the scan together with its outcome.
	 */
	void onScanCompleted(ArrayList<Peripheral> devices, ErrorInfo error);
}
