/*
 * Receives command results from OhqDeviceWrapper, with the command wrapped in DataWrapper, which
 * may be null.
 */
package jp.co.ixdadex.healthcare.ohq.bridge;

import java.util.EventListener;

import jp.co.ixdadex.healthcare.ble.callbacks.ForwardingCallback;

public interface ProductListener extends EventListener {
    public void onProduct(DataWrapper wrapper, ForwardingCallback callback);
}
