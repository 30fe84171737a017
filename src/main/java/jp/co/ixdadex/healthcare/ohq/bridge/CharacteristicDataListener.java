/*
 * Receives descriptor write responses from OhqDeviceWrapper: the wrapped descriptor, the bytes
 * passed with the response and the wrapped command result.
 */
package jp.co.ixdadex.healthcare.ohq.bridge;

import java.util.EventListener;

import jp.co.ixdadex.healthcare.ble.callbacks.DescriptorWrapper;
import jp.co.ixdadex.healthcare.ble.callbacks.ForwardingCallback;

public interface CharacteristicDataListener extends EventListener {
    public void onCharacteristicData(DescriptorWrapper descriptor, byte[] value, ForwardingCallback callback);
}
