/*
 * Splits a Flags byte into five independent 0/1 flags by shifting and masking. Bits above 4 are
 * ignored.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.ohq.data;

/**
 * Flags byte of a Blood Pressure Measurement record: which optional fields follow.
 */
public class OhqDeviceAccessor {
    /** 0: mmHg, 1: kPa */
    public int unitsFlag;
    public int timeStampFlag;
    public int pulseRateFlag;
    public int userIdFlag;
    public int measurementStatusFlag;

    /**
     * Each flag is one bit, so header 0x1E sets every flag but unitsFlag.
     */
    public OhqDeviceAccessor(int header) {
        unitsFlag = header & 0x01;
        timeStampFlag = (header >> 1) & 0x01;
        pulseRateFlag = (header >> 2) & 0x01;
        userIdFlag = (header >> 3) & 0x01;
        measurementStatusFlag = (header >> 4) & 0x01;
    }
}
