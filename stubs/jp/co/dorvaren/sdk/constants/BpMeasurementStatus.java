package jp.co.dorvaren.sdk.constants;

/**
 * Stand-in for the vendor SDK's blood pressure measurement status flags (Blood Pressure
 * Measurement characteristic, measurement status field).
 */
public enum BpMeasurementStatus {
    BodyMovementDetected,
    CuffTooLoose,
    IrregularPulseDetected,
    ImproperMeasurementPosition
}
