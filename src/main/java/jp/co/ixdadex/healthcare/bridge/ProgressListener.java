/*
 * Receives three progress ints from sendCommandWithPatterns, together with the wrapped command
 * result.
 */
package jp.co.ixdadex.healthcare.bridge;

import java.util.EventListener;

import jp.co.ixdadex.healthcare.ble.callbacks.ForwardingCallback;

public interface ProgressListener extends EventListener {

    void onProgress(int arg1, int arg2, int arg3, ForwardingCallback commandResult);
}
