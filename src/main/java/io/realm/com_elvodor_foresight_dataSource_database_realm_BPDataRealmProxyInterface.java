/*
 * Declares getter and setter pairs for one stored blood-pressure record: the pressure and pulse
 * values, the device's detection and error keys, timing and time-zone fields, location, device
 * identity, and sync and delete markers. Every pair reads and writes a single field on its own, so
 * the interface imposes no call order and computes no field from another.
 */
package io.realm;

/**
 * Blood pressure reading plus device flags. Most flags are long keys; irregularFlag, movementFlag
 * and sequenceKey are int.
 */
public interface com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface {
    /**
     * The names artificatDetection, meanArticialPressure, concecutiveMeasurementKey and longtitude
     * are spelled as the stored columns are and must not be renamed on their own.
     */
    long realmGet$artificatDetection();
    public void realmSet$artificatDetection(long value);
    long realmGet$cuffFlagKey();
    public void realmSet$cuffFlagKey(long value);
    long realmGet$cuffWrapDetectionFlagKey();
    public void realmSet$cuffWrapDetectionFlagKey(long value);
    long realmGet$errorCodeKey();
    public void realmSet$errorCodeKey(long value);
    long realmGet$errorDetailKey();
    public void realmSet$errorDetailKey(long value);
    /**
     * irregularFlag, irregularPulseDetectionFlag and ihbDetection are three separate fields of
     * different types; setting one leaves the others as they were.
     */
    int realmGet$irregularFlag();
    public void realmSet$irregularFlag(int value);
    long realmGet$irregularPulseDetectionFlag();
    public void realmSet$irregularPulseDetectionFlag(long value);
    long realmGet$ihbDetection();
    public void realmSet$ihbDetection(long value);
    long realmGet$measurementStartingMethodKey();
    public void realmSet$measurementStartingMethodKey(long value);
    /**
     * movementFlag (int) and movementDetectionFlagKey (long) are likewise separate, as are
     * positioningIndicator, positionDetection and positionDetect below.
     */
    int realmGet$movementFlag();
    public void realmSet$movementFlag(int value);
    long realmGet$movementDetectionFlagKey();
    public void realmSet$movementDetectionFlagKey(long value);
    long realmGet$positioningIndicator();
    public void realmSet$positioningIndicator(long value);
    long realmGet$positionDetection();
    public void realmSet$positionDetection(long value);
    long realmGet$positionDetect();
    public void realmSet$positionDetect(long value);
    long realmGet$pulseRateDetection();
    public void realmSet$pulseRateDetection(long value);
    long realmGet$timeDifferenceKey();
    public void realmSet$timeDifferenceKey(long value);
    long realmGet$atrialFibrillationDetectionFlagKey();
    public void realmSet$atrialFibrillationDetectionFlagKey(long value);
    long realmGet$internalTemperatureKey();
    public void realmSet$internalTemperatureKey(long value);
    long realmGet$concecutiveMeasurementKey();
    public void realmSet$concecutiveMeasurementKey(long value);
    long realmGet$dateEnableKey();
    public void realmSet$dateEnableKey(long value);
    /**
     * date is a long, while dateString is kept apart as text; updating one does not update the
     * other.
     */
    long realmGet$date();
    public void realmSet$date(long value);
    /**
     * timeZoneDevice and timeZone are separate longs, so the device's zone and the record's zone
     * can differ.
     */
    long realmGet$timeZoneDevice();
    public void realmSet$timeZoneDevice(long value);
    /**
     * sequenceKey is an int, so a value outside the int range cannot be stored through this
     * setter.
     */
    int realmGet$sequenceKey();
    public void realmSet$sequenceKey(int value);
    long realmGet$timeZone();
    public void realmSet$timeZone(long value);
    /**
     * isDelete is a primitive boolean, so a record that was never marked reads as not deleted.
     */
    boolean realmGet$isDelete();
    public void realmSet$isDelete(boolean value);
    /**
     * A separate int from deviceSerialID; the two are set independently.
     */
    int realmGet$userNumberInDevice();
    public void realmSet$userNumberInDevice(int value);
    /**
     * Coordinates and mets are primitive doubles, so a reading with no location still returns 0.0
     * rather than null.
     */
    double realmGet$latitude();
    public void realmSet$latitude(double value);
    double realmGet$mets();
    public void realmSet$mets(double value);
    double realmGet$longtitude();
    public void realmSet$longtitude(double value);
    boolean realmGet$isManual();
    public void realmSet$isManual(boolean value);
    /**
     * Mean arterial pressure appears twice: once as a long (meanArticialPressure) and once as a
     * String (meanArterialPressure); writers should keep the two in step.
     */
    long realmGet$meanArticialPressure();
    public void realmSet$meanArticialPressure(long value);
    /**
     * Stress, scene and room temperature are Strings, so a missing value is null, not zero.
     */
    String realmGet$stress();
    public void realmSet$stress(String value);
    String realmGet$scene();
    public void realmSet$scene(String value);
    String realmGet$roomTemperature();
    public void realmSet$roomTemperature(String value);
    String realmGet$deviceModel();
    public void realmSet$deviceModel(String value);
    String realmGet$notes();
    public void realmSet$notes(String value);
    String realmGet$zipCode();
    public void realmSet$zipCode(String value);
    /**
     * deviceSerialID, deviceModel and deviceLocalName are separate Strings, and each can be null.
     */
    String realmGet$deviceSerialID();
    public void realmSet$deviceSerialID(String value);
    long realmGet$localTime();
    public void realmSet$localTime(long value);
    long realmGet$pulse();
    public void realmSet$pulse(long value);
    long realmGet$diastolic();
    public void realmSet$diastolic(long value);
    String realmGet$app();
    public void realmSet$app(String value);
    String realmGet$deviceLocalName();
    public void realmSet$deviceLocalName(String value);
    /**
     * isSynced is independent of isDelete, so a record can be marked deleted while still unsynced.
     */
    boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    /**
     * Systolic, diastolic and pulse are longs, so a reading that was never taken reads as zero.
     */
    long realmGet$systolic();
    public void realmSet$systolic(long value);
    String realmGet$dateString();
    public void realmSet$dateString(String value);
    String realmGet$meanArterialPressure();
    public void realmSet$meanArterialPressure(String value);
}
