package com.elvodor.connectivity.manager;

import android.content.Context;

public class DeviceManagerHolder {

	/**
	 * Shared across callers; created lazily and never reset here.
	 */
	private static DeviceConnectivityManager instance = null;

	/**
	 * Gets the shared device controller, creating it on first use.
	 *
	 * @param context application context.
	 * @return the device controller.
	 */
	public static synchronized DeviceController getInstance(Context context) {
		// Synchronized, so concurrent first calls still create only one manager and later contexts
		// are ignored.
		if (instance == null) {
			instance = new DeviceConnectivityManager(context);
		}
		return instance;
	}
}
