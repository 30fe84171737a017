/*
 * Receives scan session responses: the wrapped device, a result code, an extras Bundle and the
 * forwarded command result.
 */
package jp.co.ixdadex.healthcare.ohq.bridge;

import android.os.Bundle;

import java.util.EventListener;

import jp.co.ixdadex.healthcare.ble.callbacks.ForwardingCallback;

public interface CallbackListener extends EventListener {
    public void onCallback(DeviceProvider provider, int result, Bundle bundle, ForwardingCallback callback);
}
