package com.elvodor.foresight.dataSource.database.entity;

import io.realm.RealmList;
import io.realm.RealmObject;

import java.util.Arrays;

public class UserMedicalConditions extends RealmObject {

    private RealmList<MedicalCondition> conditions;

    private Double diastolic;
    private Double systolic;
    private Double hdl;
    private Double totalCholestrol;

    private String emailAddress;

    public UserMedicalConditions() {
    }

    public RealmList<MedicalCondition> getConditions() {
        return conditions;
    }

    public void setConditions(RealmList<MedicalCondition> conditions) {
        this.conditions = conditions;
    }

    public Double getDiastolic() {
        return diastolic;
    }

    public void setDiastolic(Double diastolic) {
        this.diastolic = diastolic;
    }

    public Double getSystolic() {
        return systolic;
    }

    public void setSystolic(Double systolic) {
        this.systolic = systolic;
    }

    public Double getHdl() {
        return hdl;
    }

    public void setHdl(Double chol) {
        this.hdl = chol;
    }

    public Double getTotalCholestrol() {
        return totalCholestrol;
    }

    public void setTotalCholestrol(Double totalCholestrol) {
        this.totalCholestrol = totalCholestrol;
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    /**
     * Builds an unsaved entity listing thirteen conditions, each with a null second argument. The
     * blood pressure, cholesterol and email fields are left null.
     */
    public static UserMedicalConditions populateData() {
        UserMedicalConditions medicalConditions = new UserMedicalConditions();

        RealmList<MedicalCondition> list = new RealmList<>();
        // These keys are stored as given, so any code matching conditions by key depends on this
        // exact spelling.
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
        medicalConditions.setConditions(list);
        return medicalConditions;
    }
}
