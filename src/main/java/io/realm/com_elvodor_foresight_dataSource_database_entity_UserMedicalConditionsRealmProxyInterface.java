/*
 * Declares accessors for the totalCholestrol, diastolic, systolic and hdl readings, an email
 * address and a list of MedicalCondition objects.
 */
package io.realm;

import com.elvodor.foresight.dataSource.database.entity.MedicalCondition;

/**
 * Readings are nullable Doubles, so an unrecorded value stays null rather than zero.
 */
public interface com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface {
    String realmGet$emailAddress();
    Double realmGet$totalCholestrol();
    Double realmGet$diastolic();
    Double realmGet$systolic();
    Double realmGet$hdl();
    /**
     * Conditions are held as a managed list of MedicalCondition objects, not as copied values.
     */
    RealmList<MedicalCondition> realmGet$conditions();

    public void realmSet$emailAddress(String value);
    public void realmSet$totalCholestrol(Double value);
    public void realmSet$diastolic(Double value);
    public void realmSet$systolic(Double value);
    public void realmSet$hdl(Double value);
    /**
     * Takes a RealmList, the same type realmGet$conditions returns, so one object's list can be
     * passed straight to another object's setter.
     */
    public void realmSet$conditions(RealmList<MedicalCondition> value);
}
