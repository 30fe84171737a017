package com.elvodor.listener;

import com.elvodor.sdk.api.model.ErrorInfo;

/**
 * Notification in response to the scan stop.
 *
 */
public interface OnStopScanCompletedListener {
	/**
	 * Called once the scan has stopped; error carries the outcome.
	 */
	void onStopScanCompleted(ErrorInfo error);
}
