/*
 * Receives the string DeviceSession.readDeviceInfo gets from the controller, together with the
 * wrapped command result.
 */
package jp.co.ixdadex.healthcare.bridge;

import java.io.Serializable;
import java.util.EventListener;

import jp.co.ixdadex.healthcare.ble.callbacks.ForwardingCallback;

public interface StringListener extends Serializable, EventListener {

    void onString(String result, ForwardingCallback commandResult);
}
