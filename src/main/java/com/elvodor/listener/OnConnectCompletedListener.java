package com.elvodor.listener;

import com.elvodor.sdk.api.model.ErrorInfo;
import com.elvodor.sdk.api.model.Peripheral;

/**
 * Notification in response to the completion of a requested connection.
 *
 */
public interface OnConnectCompletedListener {
	/**
	 * Called once the requested connection attempt ends; error carries the outcome.
	 */
	void onConnectCompleted(Peripheral device, ErrorInfo error);
}
