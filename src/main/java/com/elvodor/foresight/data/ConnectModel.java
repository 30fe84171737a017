/*
 * Carries the outcome of a device connection attempt: the device being connected, a second
 * RegisteredDevice slot and a DeviceError result. They are plain mutable fields with no defaults
 * or checks.
 */
package com.elvodor.foresight.data;

import com.elvodor.device.model.DeviceError;
import com.elvodor.device.model.RegisteredDevice;

public class ConnectModel
{
    private RegisteredDevice connectingPeripheral;
    private RegisteredDevice ixdadexPeripheral;
    /**
     * Stays null until setResultInfo is called, so readers must handle an absent result.
     */
    private DeviceError resultInfo;

    public RegisteredDevice getIxdadexPeripheral()
    {
        return ixdadexPeripheral;
    }

    public void setIxdadexPeripheral(RegisteredDevice ixdadexPeripheral)
    {
        this.ixdadexPeripheral = ixdadexPeripheral;
    }

    public DeviceError getResultInfo()
    {
        return resultInfo;
    }

    public void setResultInfo(DeviceError resultInfo)
    {
        this.resultInfo = resultInfo;
    }

    public void setConnectingPeripheral(RegisteredDevice connectingPeripheral){
        this.connectingPeripheral=connectingPeripheral;
    }

    public RegisteredDevice getConnectingPeripheral() {
        return connectingPeripheral;
    }
}
