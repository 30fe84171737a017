/*
 * Splits a feature value into six independent 0/1 flags, one per bit from bit 0 to bit 5. Higher
 * bits are never read.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.ohq.data;

/**
 * Blood Pressure Feature bits (a 16-bit value).
 */
public class WordValue {
    public int bodyMovementDetection;
    public int cuffFitDetection;
    public int irregularPulseDetection;
    public int pulseRateRangeDetection;
    public int measurementPositionDetection;
    public int multipleBond;

    /**
     * For example, value 0x21 (binary 100001) gives bodyMovementDetection 1 and multipleBond 1,
     * and every other field 0.
     */
    public WordValue(int value) {
        bodyMovementDetection = value & 0x01;
        cuffFitDetection = (value >> 1) & 0x01;
        irregularPulseDetection = (value >> 2) & 0x01;
        pulseRateRangeDetection = (value >> 3) & 0x01;
        measurementPositionDetection = (value >> 4) & 0x01;
        multipleBond = (value >> 5) & 0x01;
    }
}
