package com.elvodor.listener;

import com.elvodor.sdk.api.model.ErrorInfo;
import com.elvodor.sdk.api.model.Peripheral;

/**
 * Notification in response to the completion of the data transfer.
 *
 */
public interface OnDataTransferCompletedListener {
	/**
	 * Called once the data transfer ends; error carries the outcome.
	 */
	void onDataTransferCompleted(Peripheral device, ErrorInfo error);
}
