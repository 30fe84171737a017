/*
 * Pairs the devices found by a scan with a DeviceError result. Both start null, and the getter
 * returns the same ArrayList instance that was set, so later changes to that list show through.
 */
package com.elvodor.foresight.data;

import com.elvodor.device.model.DeviceError;
import com.elvodor.device.model.RegisteredDevice;

import java.util.ArrayList;

public class ScanModel
{
    private ArrayList<RegisteredDevice> arrayList;
    private DeviceError resultInfo;

    public ArrayList<RegisteredDevice> getArrayList()
    {
        return arrayList;
    }

    public void setArrayList(ArrayList<RegisteredDevice> arrayList)
    {
        this.arrayList = arrayList;
    }

    public DeviceError getResultInfo()
    {
        return resultInfo;
    }

    public void setResultInfo(DeviceError resultInfo)
    {
        this.resultInfo = resultInfo;
    }
}
