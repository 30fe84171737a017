/*
 * Listener that DeviceSession.readSettings calls with each bundle the controller returns, together
 * with the wrapped command result.
 */
package jp.co.ixdadex.healthcare.bridge;

import android.os.Bundle;

import java.io.Serializable;
import java.util.EventListener;

import jp.co.ixdadex.healthcare.ble.callbacks.ForwardingCallback;

public interface BundleListener extends Serializable, EventListener {

    void onBundle(Bundle bundle, ForwardingCallback commandResult);
}
