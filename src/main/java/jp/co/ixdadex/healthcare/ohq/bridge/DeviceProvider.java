/*
 * Exposes the library OhqDevice behind a wrapper such as OhqDeviceWrapper.
 */
package jp.co.ixdadex.healthcare.ohq.bridge;

import jp.co.ixdadex.healthcare.communicationlibrary.ohq.OhqDevice;

public interface DeviceProvider {
    public OhqDevice getDevice();
}
