package com.elvodor.listener;

import com.elvodor.sdk.api.model.ErrorInfo;
import com.elvodor.sdk.api.model.Peripheral;

/**
 * Notification that returns the result of a request.
 *
 */
public interface OnResultListener {
	/**
	 * Returns the result of a request with its outcome.
	 */
	void onResult(Peripheral device, ErrorInfo error);
}
