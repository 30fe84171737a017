/*
 * Bridge-package subtype of the library's MeasurementRecord, so callers can build entries for
 * DeviceSession.setNotifications without using library types.
 */
package jp.co.ixdadex.healthcare.bridge;

import jp.co.ixdadex.healthcare.communicationlibrary.device.MeasurementRecord;

public class DeviceEntry extends MeasurementRecord {

    public DeviceEntry(int id, String mac, byte index, boolean mode, String fullName) {
        super(id, mac, index, mode, fullName);
    }
}
