/*
 * Receives characteristic write responses from OhqDeviceWrapper as a wrapped characteristic and
 * the wrapped command result.
 */
package jp.co.ixdadex.healthcare.ohq.bridge;

import java.util.EventListener;

import jp.co.ixdadex.healthcare.ble.callbacks.CharacteristicWrapper;
import jp.co.ixdadex.healthcare.ble.callbacks.ForwardingCallback;

public interface ResultListener extends EventListener {
    public void onResult(CharacteristicWrapper characteristic, ForwardingCallback callback);
}
