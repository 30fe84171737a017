/*
 * Receives characteristic notifications from OhqDeviceWrapper: the wrapped characteristic, the
 * notified bytes and the wrapped command result.
 */
package jp.co.ixdadex.healthcare.ohq.bridge;

import java.util.EventListener;

import jp.co.ixdadex.healthcare.ble.callbacks.CharacteristicWrapper;
import jp.co.ixdadex.healthcare.ble.callbacks.ForwardingCallback;

public interface DataListener extends EventListener {
    public void onDataReceived(CharacteristicWrapper characteristic, byte[] value, ForwardingCallback callback);
}
