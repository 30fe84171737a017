/*
 * Posted by BleScanRegistry.removeIfCurrent to send the removed listener a final result with a
 * null device and zero RSSI.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.ble;

import jp.co.ixdadex.healthcare.communicationlibrary.ble.feature.FeatureFactory;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.callback.SessionCallback;

final class ScanRemovedTask implements Runnable {
    final SessionCallback listener;
    /**
     * Fixed code passed to FeatureFactory.createFeature.
     */
    final int resultCode = 17;
    ScanRemovedTask(SessionCallback listener) {
        this.listener = listener;
    }
    @Override
    public void run() {
        this.listener.onSessionResult(null, 0, null, FeatureFactory.createFeature(resultCode));
    }
}
