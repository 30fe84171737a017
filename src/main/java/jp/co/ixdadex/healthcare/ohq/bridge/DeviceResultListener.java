/*
 * Receives characteristic read responses from OhqDeviceWrapper as a wrapped characteristic and the
 * wrapped command result, without the bytes read.
 */
package jp.co.ixdadex.healthcare.ohq.bridge;

import java.util.EventListener;

import jp.co.ixdadex.healthcare.ble.callbacks.CharacteristicWrapper;
import jp.co.ixdadex.healthcare.ble.callbacks.ForwardingCallback;

public interface DeviceResultListener extends EventListener {
    public void onDeviceResult(CharacteristicWrapper characteristic, ForwardingCallback callback);
}
