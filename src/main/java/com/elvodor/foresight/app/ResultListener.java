/*
 * Single-method callback that delivers a DeviceError as an operation's result.
 */
package com.elvodor.foresight.app;

import com.elvodor.device.model.DeviceError;

public interface ResultListener {
    void onResult(DeviceError deviceError);
}
