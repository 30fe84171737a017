/*
 * Called by DeviceSession.setNotifications when the controller reports completion, with the
 * wrapped result.
 */
package jp.co.ixdadex.healthcare.bridge;

import java.util.EventListener;

import jp.co.ixdadex.healthcare.ble.callbacks.ForwardingCallback;

public interface ResultCallback extends EventListener {

    void onComplete(ForwardingCallback commandResult);
}
