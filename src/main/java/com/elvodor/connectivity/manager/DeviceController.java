/*
 * Declares the operations a device controller offers: setting and reading a device group
 * configuration, scanning, connecting to a peripheral (directly, resumed with a model number, or
 * with an authentication choice), updating it, transferring its data and disconnecting. None of
 * the operations that take a completion listener returns a result. Their outcome arrives through
 * that listener, whose callback carries a DeviceError. State changes go as plain int values to the
 * listener given to setStateChangeListener.
 */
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
import com.elvodor.device.model.RegisteredDevice;

import java.util.HashMap;

/**
 *
 Interface that enforces the process implemented for the connection etc.
 *
 */
public interface DeviceController {

	void setConfiguration(DeviceGroupConfig options);
	void setStateChangeListener(OnValueListener valueListener);
	void endConnection(OnDataTransferCompletedListener transferListener);
	String getLibraryVersion();
	HashMap<String, Object> getDeviceInfo(Context context);
	int getState();
	void startScan(OnScanCompletedListener scanListener);
	void stopScan(OnStopScanCompletedListener stopScanListener);
	void resumeConnectPeripheral(RegisteredDevice device, int model, OnConnectCompletedListener connectListener);
	void connectPeripheral(final RegisteredDevice device, final OnConnectCompletedListener connectListener);
	void connectPeripheralWithOption(final RegisteredDevice device, final boolean authentication, final OnConnectCompletedListener pairListener);
	void startManager();
	void disconnect(RegisteredDevice device, OnCompletedListener completionListener);
	void updatePeripheral(RegisteredDevice device, OnResultListener resultListener);
	void startDataTransfer(RegisteredDevice device, int countOfDay, boolean forAll, OnDataTransferCompletedListener completedListener);
	/**
	 * The int arguments come in a different order than in startDataTransfer: the registered device
	 * count and forAll come before the day count, so callers must not swap the two ints when
	 * moving between the methods.
	 */
	void startDataTransferWithOption(RegisteredDevice device, int registeredDeviceCount, boolean forAll, int countOfDay, OnDataTransferCompletedListener completedListener);
	void init(String key, HashMap<String, String> parameters);
	DeviceGroupConfig getConfiguration();
	DeviceGroupConfig getLibraryInfo();
	String getDeviceAddress();

}
