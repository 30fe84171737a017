/*
 * Builds a DeviceSession around the controller that DeviceFactory makes from a vendor id and the
 * provider's device. A null provider gives null instead.
 */
package jp.co.ixdadex.healthcare.bridge;

import jp.co.ixdadex.healthcare.communicationlibrary.device.DeviceFactory;
import jp.co.ixdadex.healthcare.ohq.bridge.DeviceProvider;

public class ConnectionFactory {

    public static DeviceSession create(int vendorId, DeviceProvider device) {
        if (device == null) return null;
        return new DeviceSession(DeviceFactory.createDevice(vendorId, device.getDevice()));
    }
}
