/*
 * Splits a Measurement Status value into single-bit flags and one two-bit field by shifting and
 * masking. Bits above 5 are never read.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.ohq.data;

/**
 * Measurement Status of a Blood Pressure Measurement record (its low byte).
 */
public class ExtensionInfo {
    public int bodyMovement;
    public int cuffFit;
    public int irregularPulse;
    /** 0: in range, 1: above, 2: below */
    public int pulseRateRange;
    public int measurementPosition;

    public ExtensionInfo(int status) {
        bodyMovement = status & 0x01;
        cuffFit = (status >> 1) & 0x01;
        irregularPulse = (status >> 2) & 0x01;
        // This field is two bits wide, bits 3 and 4 together: status 0x10 gives (0x10 >> 3) & 0x03
        // = 2.
        pulseRateRange = (status >> 3) & 0x03;
        measurementPosition = (status >> 5) & 0x01;
    }
}
