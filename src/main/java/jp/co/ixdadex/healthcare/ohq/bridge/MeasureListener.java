/*
 * Receives the three integers of a completed device operation from OhqDeviceWrapper, plus the
 * wrapped command result.
 */
package jp.co.ixdadex.healthcare.ohq.bridge;

import java.util.EventListener;

import jp.co.ixdadex.healthcare.ble.callbacks.ForwardingCallback;

public interface MeasureListener extends EventListener {
    public void onMeasurement(int action, int data, int result, ForwardingCallback callback);
}
