/*
 * Persists a user's medical data: a Realm list of MedicalCondition entries plus diastolic,
 * systolic, hdl and totalCholestrol readings and an email address. populateData builds a starting
 * instance whose list holds a fixed set of thirteen conditions. The public accessors delegate to
 * realmGet$/realmSet$ pairs that managed proxies override.
 */
package com.elvodor.foresight.dataSource.database.entity;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Arrays;

public class UserMedicalConditions extends RealmObject implements com_elvodor_foresight_dataSource_database_entity_UserMedicalConditionsRealmProxyInterface {

    /**
     * Null on an instance from the plain constructor; populateData is the path here that fills it.
     */
    private RealmList<MedicalCondition> conditions;

    /**
     * Boxed, so an unrecorded reading stays null; nothing in this class gives these numeric fields
     * a default.
     */
    private Double diastolic;
    private Double systolic;
    private Double hdl;
    private Double totalCholestrol;

    /**
     * Left null by both the constructor and populateData, so callers set it themselves.
     */
    private String emailAddress;

    public UserMedicalConditions() {
        // managed proxies need their Realm context
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    public RealmList<MedicalCondition> getConditions() {
        return realmGet$conditions();
    }

    public void setConditions(RealmList<MedicalCondition> conditions) {
        realmSet$conditions(conditions);
    }

    public Double getDiastolic() {
        return realmGet$diastolic();
    }

    public void setDiastolic(Double diastolic) {
        realmSet$diastolic(diastolic);
    }

    public Double getSystolic() {
        return realmGet$systolic();
    }

    public void setSystolic(Double systolic) {
        realmSet$systolic(systolic);
    }

    public Double getHdl() {
        return realmGet$hdl();
    }

    public void setHdl(Double chol) {
        realmSet$hdl(chol);
    }

    public Double getTotalCholestrol() {
        return realmGet$totalCholestrol();
    }

    public void setTotalCholestrol(Double totalCholestrol) {
        realmSet$totalCholestrol(totalCholestrol);
    }

    public String getEmailAddress() {
        return realmGet$emailAddress();
    }

    public void setEmailAddress(String emailAddress) {
        realmSet$emailAddress(emailAddress);
    }

    /**
     * Returns an unmanaged instance: neither it nor its list is attached to a Realm here, so the
     * caller must copy it into a Realm for it to be stored. Each call builds fresh objects, so two
     * calls never share entries.
     */
    public static UserMedicalConditions populateData() {
        UserMedicalConditions medicalConditions = new UserMedicalConditions();

        RealmList<MedicalCondition> list = new RealmList<>();
        // Thirteen conditions in a fixed order, each built with null as its second argument. The
        // identifiers are lowercase strings with no spaces, so code that matches them must use the
        // same spelling.
        list.addAll(Arrays.asList(new MedicalCondition("angina", null),
                new MedicalCondition("atrialfibrillation", null),
                new MedicalCondition("cardiomyopathy", null),
                new MedicalCondition("coronaryheartdisease", null),
                new MedicalCondition("diabetesmellitus", null),
                new MedicalCondition("heartfailure", null),
                new MedicalCondition("murmur", null),
                new MedicalCondition("longqtsyndrome", null),
                new MedicalCondition("myocardialinfarction", null),
                new MedicalCondition("significantpalpitations", null),
                new MedicalCondition("valvedisease", null),
                new MedicalCondition("bloodpressure", null),
                new MedicalCondition("cholesterol", null)

        ));
        // Diastolic, systolic, hdl, totalCholestrol and emailAddress are left null.
        medicalConditions.setConditions(list);
        return medicalConditions;
    }

    /**
     * Plain field storage for unmanaged instances such as the one populateData returns.
     */
    @Override
    public RealmList<MedicalCondition> realmGet$conditions() {
        return conditions;
    }

    @Override
    public void realmSet$conditions(RealmList<MedicalCondition> value) {
        this.conditions = value;
    }

    @Override
    public Double realmGet$diastolic() {
        return diastolic;
    }

    @Override
    public void realmSet$diastolic(Double value) {
        this.diastolic = value;
    }

    @Override
    public Double realmGet$systolic() {
        return systolic;
    }

    @Override
    public void realmSet$systolic(Double value) {
        this.systolic = value;
    }

    @Override
    public Double realmGet$hdl() {
        return hdl;
    }

    @Override
    public void realmSet$hdl(Double value) {
        this.hdl = value;
    }

    @Override
    public Double realmGet$totalCholestrol() {
        return totalCholestrol;
    }

    @Override
    public void realmSet$totalCholestrol(Double value) {
        this.totalCholestrol = value;
    }

    @Override
    public String realmGet$emailAddress() {
        return emailAddress;
    }

    @Override
    public void realmSet$emailAddress(String value) {
        this.emailAddress = value;
    }
}
