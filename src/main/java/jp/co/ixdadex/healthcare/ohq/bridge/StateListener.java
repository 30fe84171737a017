/*
 * Receives Bluetooth state integers from the IntCallback that DeviceManager.registerListener
 * installs.
 */
package jp.co.ixdadex.healthcare.ohq.bridge;

import java.util.EventListener;

public interface StateListener extends EventListener {
    public void onStateChanged(int state);
}
