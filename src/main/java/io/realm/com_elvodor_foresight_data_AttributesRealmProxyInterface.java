/*
 * Declares a matching realmGet$ and realmSet$ accessor for each of six fields. A value written
 * through a setter is read back through the getter of the same name.
 */
package io.realm;

/**
 * Accessor contract where every field is a String except the nullable Long measurementDateTo.
 */
public interface com_elvodor_foresight_data_AttributesRealmProxyInterface {

    public String realmGet$deviceLocalName();

    public String realmGet$userNumberInDevice();

    public String realmGet$deviceModel();

    /**
     * Time zone is a String here, unlike the long used in
     * com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface.
     */
    public String realmGet$timeZone();

    /**
     * A null return means no value is stored, so unboxing it to a long without a check throws
     * NullPointerException.
     */
    public Long realmGet$measurementDateTo();

    public String realmGet$notes();

    public void realmSet$deviceLocalName(String str);

    public void realmSet$userNumberInDevice(String str);

    public void realmSet$deviceModel(String str);

    public void realmSet$timeZone(String str);

    public void realmSet$measurementDateTo(Long measurementDateTo);

    public void realmSet$notes(String str);
}
