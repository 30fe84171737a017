/*
 * Callback reporting a status change with RegisteredDevice and DeviceError, or an error code
 * string.
 */
package com.elvodor.foresight.app;

import com.elvodor.device.model.DeviceError;
import com.elvodor.device.model.RegisteredDevice;

public interface StatusListener {
    void onStatusChanged(RegisteredDevice registeredDevice, DeviceError deviceError);
    void onError(String errorCode);
}
