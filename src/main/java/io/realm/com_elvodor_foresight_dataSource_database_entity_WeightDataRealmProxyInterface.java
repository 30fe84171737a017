/*
 * Declares getter and setter pairs for one stored body-composition record: timing fields, device
 * and location details, sync and delete markers, and the measured values. Each pair reads and
 * writes a single field, and no accessor here links one field to another.
 */
package io.realm;

/**
 * Body composition reading. Percentages and bmi are floats while levels are doubles, so copying
 * between them changes precision.
 */
public interface com_elvodor_foresight_dataSource_database_entity_WeightDataRealmProxyInterface {
    /**
     * A primitive float, so an unset measurement reads as zero rather than null.
     */
    float realmGet$measurement();
    public void realmSet$measurement(float value);
    long realmGet$startDate();
    public void realmSet$startDate(long value);
    long realmGet$updatedTimestamp();
    public void realmSet$updatedTimestamp(long value);
    /**
     * zipCode and the device fields are Strings and can be null, unlike the primitive numeric
     * fields, which always hold a value.
     */
    String realmGet$zipCode();
    public void realmSet$zipCode(String value);
    /**
     * isSynced and deleteFlag are separate fields: a record can be marked deleted while still
     * unsynced.
     */
    boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    double realmGet$bodyFatLevel();
    public void realmSet$bodyFatLevel(double value);
    float realmGet$bodyFatPercentage();
    public void realmSet$bodyFatPercentage(float value);
    float realmGet$bmi();
    public void realmSet$bmi(float value);
    float realmGet$skeletalMusclePercentage();
    public void realmSet$skeletalMusclePercentage(float value);
    double realmGet$skeletalMuscleLevel();
    public void realmSet$skeletalMuscleLevel(double value);
    double realmGet$restingMetabolism();
    public void realmSet$restingMetabolism(double value);
    double realmGet$visceralFatLevel();
    public void realmSet$visceralFatLevel(double value);
    double realmGet$visceralFatLevelClassification();
    public void realmSet$visceralFatLevelClassification(double value);
    double realmGet$latitude();
    public void realmSet$latitude(double value);
    /**
     * The field name is spelled longtitude and must stay so, since it names the stored column.
     */
    double realmGet$longtitude();
    public void realmSet$longtitude(double value);
    boolean realmGet$isManual();
    public void realmSet$isManual(boolean value);
    String realmGet$deviceModel();
    public void realmSet$deviceModel(String value);
    String realmGet$deviceSerialID();
    public void realmSet$deviceSerialID(String value);
    String realmGet$deviceLocalName();
    public void realmSet$deviceLocalName(String value);
    String realmGet$app();
    public void realmSet$app(String value);
    long realmGet$localTime();
    public void realmSet$localTime(long value);
    /**
     * timeZone and localTime are stored beside startDate, so local time can be rebuilt without
     * recomputing the zone.
     */
    long realmGet$timeZone();
    public void realmSet$timeZone(long value);
    /**
     * userNumberInDevice tells apart several users of one device; together with the serial ID it
     * identifies the source.
     */
    int realmGet$userNumberInDevice();
    public void realmSet$userNumberInDevice(int value);
    /**
     * deleteFlag is an int, unlike BPData's boolean isDelete, so it can hold values other than 0
     * and 1; nothing here limits its range.
     */
    int realmGet$deleteFlag();
    public void realmSet$deleteFlag(int value);
    /**
     * Stored as text apart from the long startDate; these accessors do not derive either one from
     * the other.
     */
    String realmGet$primaryDateString();
    public void realmSet$primaryDateString(String value);
}
