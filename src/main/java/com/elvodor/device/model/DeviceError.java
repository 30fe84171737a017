/*
 * Extends ResultInfo with a detail message that stays null until set; getErrorCode returns the
 * inherited detail info string, not the numeric result code.
 */
package com.elvodor.device.model;

import com.elvodor.errors.ResultInfo;

public class DeviceError extends ResultInfo {

    private String detailMessage;

    public DeviceError(int resultCode, String detailInfo) {
        super(resultCode, detailInfo);
    }

    public void setDetailMessage(String message) {
        this.detailMessage = message;
    }

    public String getErrorCode() {
        return getDetailInfo();
    }

    public String getDetailMessage() {
        return this.detailMessage;
    }

}
