package com.elvodor.connectivity.manager;

import android.content.Context;

import com.elvodor.device.config2.DeviceGroupConfig;
import com.elvodor.listener.OnCompletedListener;
import com.elvodor.listener.OnConnectCompletedListener;
import com.elvodor.listener.OnDataTransferCompletedListener;
import com.elvodor.listener.OnResultListener;
import com.elvodor.listener.OnScanCompletedListener;
import com.elvodor.listener.OnStopScanCompletedListener;
import com.elvodor.listener.OnValueListener;
import com.elvodor.sdk.api.model.Peripheral;

import java.util.HashMap;

/**
 *
 Interface that enforces the process implemented for the connection etc.
 *
 */
public interface DeviceController {

	/**
	 * Sets the device group options used by later operations.
	 */
	void setOptions(DeviceGroupConfig options);
	void setValueListener(OnValueListener valueListener);
	void setDataTransferListener(OnDataTransferCompletedListener transferListener);
	String getDeviceName();
	HashMap<String, Object> getDeviceInfo(Context context);
	int getDeviceType();
	void startScan(OnScanCompletedListener scanListener);
	void stopScan(OnStopScanCompletedListener stopScanListener);
	/**
	 * Connects to the peripheral for the given model and reports the result through the listener.
	 */
	void connect(Peripheral device, int model, OnConnectCompletedListener connectListener);
	void connectDevice(final Peripheral device, final OnConnectCompletedListener connectListener);
	/**
	 * Pairs the peripheral; authentication selects whether pairing authenticates.
	 */
	void pairDevice(final Peripheral device, final boolean authentication, final OnConnectCompletedListener pairListener);
	void disconnect();
	void sendCommand(Peripheral device, OnCompletedListener completionListener);
	void readData(Peripheral device, OnResultListener resultListener);
	/**
	 * Requests data covering countOfDay days and reports completion through the listener.
	 */
	void requestDataWithFlag(Peripheral device, int countOfDay, boolean forAll, OnDataTransferCompletedListener completedListener);
	/**
	 * Same as the request above, adding the count of registered devices.
	 */
	void requestData(Peripheral device, int registeredDeviceCount, boolean forAll, int countOfDay, OnDataTransferCompletedListener completedListener);
	void setParameters(String key, HashMap<String, String> parameters);
	DeviceGroupConfig getOptions();
	String getDeviceAddress();

}
