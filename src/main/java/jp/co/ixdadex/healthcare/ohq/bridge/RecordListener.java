/*
 * Receives device event frames from OhqDeviceWrapper as RecordWrapper values, or null when no
 * frame came.
 */
package jp.co.ixdadex.healthcare.ohq.bridge;

import java.util.EventListener;

import jp.co.ixdadex.healthcare.ble.callbacks.ForwardingCallback;

public interface RecordListener extends EventListener {
    public void onRecord(RecordWrapper record, ForwardingCallback callback);
}
