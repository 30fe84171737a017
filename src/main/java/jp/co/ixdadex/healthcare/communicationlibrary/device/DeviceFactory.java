/*
 * Maps a profile index to a device implementation around the given OhqDevice and returns it as a
 * DeviceController.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.device;

import jp.co.ixdadex.healthcare.communicationlibrary.ohq.OhqDevice;

public class DeviceFactory
{
    /**
     * Index 0 builds an UnsentDataDevice, 1 a GlucoseDevice and 2 a BloodPressureDevice. A null
     * device or any other index logs a warning and returns null, so callers must check for null.
     */
    public static DeviceController createDevice(int index,  OhqDevice device)
    {

        DeviceController controller;
        Object[] allArgs = {"Start"};
        if (device == null) {
            OgscLog.logWarn("OGSCDeviceCreator", "createDevice", "illegal argument");
            return null;
        }
        switch (index)
        {
            case 1:
                controller = new GlucoseDevice(device);
                break;
            case 2:
                controller = new BloodPressureDevice(device);
                break;
            case 0:
                controller = new UnsentDataDevice(device);
                break;
            default:
                OgscLog.logWarn("OGSCDeviceCreator", "createDevice", "profile(", Integer.valueOf(index), ") is not exist.");
                return null;
        }
        Object[] allArgs1 = {"End"};
        return controller;
    }
}
