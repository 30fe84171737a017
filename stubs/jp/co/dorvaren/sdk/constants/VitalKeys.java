package jp.co.dorvaren.sdk.constants;

/**
 * Stand-in for the vendor SDK's keys of a measurement record handed over by the standard-profile
 * manager ({@code jp.co.dorvaren.b.b_2}).
 */
public final class VitalKeys {
    /** String, "yyyy-MM-dd HH:mm:ss". */
    public static final String TimeStampKey = "TimeStampKey";
    /** BigDecimal values. */
    public static final String SystolicKey = "SystolicKey";
    public static final String DiastolicKey = "DiastolicKey";
    public static final String MeanArterialPressureKey = "MeanArterialPressureKey";
    public static final String PulseRateKey = "PulseRateKey";
    /** String, "mmHg" or "kPa". */
    public static final String BloodPressureUnitKey = "BloodPressureUnitKey";
    /** EnumSet of BpMeasurementStatus. */
    public static final String BloodPressureMeasurementStatusKey = "BloodPressureMeasurementStatusKey";
    /** BigDecimal. */
    public static final String WeightKey = "WeightKey";
    /** String, "kg" or "lb". */
    public static final String WeightUnitKey = "WeightUnitKey";

    private VitalKeys() {
    }
}
