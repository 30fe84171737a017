/*
 * Per-bundle handler for DeviceSession.transferData. Its int result goes back to the library,
 * which receives 0 when no handler is set.
 */
package jp.co.ixdadex.healthcare.bridge;

import android.os.Bundle;

import java.io.Serializable;
import java.util.EventListener;

import jp.co.ixdadex.healthcare.ble.callbacks.ForwardingCallback;

public interface ResponseHandler extends Serializable, EventListener {

    int handle(Bundle bundle, ResultData checkpoint, boolean isFinished, ForwardingCallback commandResult);
}
