/*
 * Interface that DeviceSession.transferData calls with each result bundle the controller reports,
 * together with the wrapped command result.
 */
package jp.co.ixdadex.healthcare.bridge;

import android.os.Bundle;

import java.io.Serializable;
import java.util.EventListener;

import jp.co.ixdadex.healthcare.ble.callbacks.ForwardingCallback;

public interface BundleCallback extends Serializable, EventListener {

    void onBundleResult(Bundle bundle, ForwardingCallback commandResult);
}
