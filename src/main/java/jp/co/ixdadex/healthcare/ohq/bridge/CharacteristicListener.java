/*
 * Receives descriptor read responses from OhqDeviceWrapper as a wrapped descriptor and the wrapped
 * command result, with no byte payload.
 */
package jp.co.ixdadex.healthcare.ohq.bridge;

import java.util.EventListener;

import jp.co.ixdadex.healthcare.ble.callbacks.DescriptorWrapper;
import jp.co.ixdadex.healthcare.ble.callbacks.ForwardingCallback;

public interface CharacteristicListener extends EventListener {
    public void onCharacteristicResult(DescriptorWrapper descriptor, ForwardingCallback callback);
}
