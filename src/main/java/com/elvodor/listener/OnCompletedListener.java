package com.elvodor.listener;

import com.elvodor.sdk.api.model.ErrorInfo;
import com.elvodor.sdk.api.model.Peripheral;

/**
 * Notification in response to the completion of a requested process.
 *
 */
public interface OnCompletedListener {
	/**
	 * Called once the requested process ends; error carries the outcome.
	 */
	void onCompleted(Peripheral device, ErrorInfo error);
}
