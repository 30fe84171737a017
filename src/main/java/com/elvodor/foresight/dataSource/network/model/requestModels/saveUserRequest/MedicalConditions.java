/*
 * Holds one user's medical-condition answers as a Gson-mapped object. Each private field's
 * @SerializedName fixes its JSON key, and a public getter and setter pair reads or replaces it
 * with no checks. Every field is a boxed type, String or Object, so each starts as null until set.
 * No method reads any other field, so setters can be called in any order.
 */
package com.elvodor.foresight.dataSource.network.model.requestModels.saveUserRequest;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class MedicalConditions {

    /**
     * Boolean rather than boolean lets a flag stay null, so an unanswered question stays distinct
     * from false. With Gson's default settings a null field is left out of the JSON entirely.
     */
    @SerializedName("atrialFibrillation")
    @Expose
    private Boolean atrialFibrillation;
    /**
     * Integer readings also start as null. A set value is written as a JSON number; for example,
     * setBloodPressureDia(80) produces "bloodPressureDia":80.
     */
    @SerializedName("bloodPressureDia")
    @Expose
    private Integer bloodPressureDia;
    @SerializedName("bloodPressureSys")
    @Expose
    private Integer bloodPressureSys;
    @SerializedName("cardiomyopathy")
    @Expose
    private Boolean cardiomyopathy;
    /**
     * This Boolean flag and the Integer totalCholesterol below are separate keys, so setting one
     * never fills in the other.
     */
    @SerializedName("cholesterol")
    @Expose
    private Boolean cholesterol;
    @SerializedName("coronaryHeartDisease")
    @Expose
    private Boolean coronaryHeartDisease;
    @SerializedName("diabetesMellitus")
    @Expose
    private Boolean diabetesMellitus;
    /**
     * The wire key comes only from the annotation string. Renaming the Java field keeps the JSON
     * unchanged, but editing the string changes the key the server receives.
     */
    @SerializedName("hdl")
    @Expose
    private Integer hdl;
    @SerializedName("heartFailure")
    @Expose
    private Boolean heartFailure;
    @SerializedName("murmur")
    @Expose
    private Boolean murmur;
    @SerializedName("angina")
    @Expose
    private Boolean angina;
    /**
     * Free text with no length or content check. An empty string is sent as "" while null is
     * omitted, so the two are not the same on the wire.
     */
    @SerializedName("otherArrhythmiaDescription")
    @Expose
    private String otherArrhythmiaDescription;
    @SerializedName("otherCardiacDescription")
    @Expose
    private String otherCardiacDescription;
    @SerializedName("significantPalpitations")
    @Expose
    private Boolean significantPalpitations;
    @SerializedName("totalCholesterol")
    @Expose
    private Integer totalCholesterol;
    /**
     * Declared as Object, so Gson writes whatever runtime value is stored: a Boolean gives true or
     * false and a map gives a nested object. When parsing, Gson builds generic values here, so a
     * JSON boolean becomes Boolean, a number becomes Double and an object becomes a map.
     */
    @SerializedName("valveDisease")
    @Expose
    private Object valveDisease;
    /**
     * Same Object typing as valveDisease, so the value may be any type and callers must check it
     * before casting.
     */
    @SerializedName("myocardialInfarction")
    @Expose
    private Object myocardialInfarction;
    @SerializedName("longQtSyndrome")
    @Expose
    private Object longQtSyndrome;

    /**
     * The accessors below follow no field order and have no side effects; each touches only its
     * own field.
     */
    public Integer getHdl() {
        return hdl;
    }

    public void setHdl(Integer hdl) {
        this.hdl = hdl;
    }

    /**
     * Returns the stored reference as Object. Casting it to Boolean fails at runtime if a map or
     * number was stored or parsed instead.
     */
    public Object getValveDisease() {
        return valveDisease;
    }

    public void setValveDisease(Object valveDisease) {
        this.valveDisease = valveDisease;
    }

    public Boolean getSignificantPalpitations() {
        return significantPalpitations;
    }

    public void setSignificantPalpitations(Boolean significantPalpitations) {
        this.significantPalpitations = significantPalpitations;
    }

    public Object getMyocardialInfarction() {
        return myocardialInfarction;
    }

    public void setMyocardialInfarction(Object myocardialInfarction) {
        this.myocardialInfarction = myocardialInfarction;
    }

    public Boolean getMurmur() {
        return murmur;
    }

    public void setMurmur(Boolean murmur) {
        this.murmur = murmur;
    }

    /**
     * Like the other Object getters, this can return null when the key was never set or was
     * missing from parsed JSON.
     */
    public Object getLongQtSyndrome() {
        return longQtSyndrome;
    }

    public void setLongQtSyndrome(Object longQtSyndrome) {
        this.longQtSyndrome = longQtSyndrome;
    }


    public Boolean getDiabetesMellitus() {
        return diabetesMellitus;
    }

    public void setDiabetesMellitus(Boolean diabetesMellitus) {
        this.diabetesMellitus = diabetesMellitus;
    }

    public Boolean getCoronaryHeartDisease() {
        return coronaryHeartDisease;
    }

    public void setCoronaryHeartDisease(Boolean coronaryHeartDisease) {
        this.coronaryHeartDisease = coronaryHeartDisease;
    }

    public Boolean getAtrialFibrillation() {
        return atrialFibrillation;
    }

    public void setAtrialFibrillation(Boolean atrialFibrillation) {
        this.atrialFibrillation = atrialFibrillation;
    }

    public Integer getTotalCholesterol() {
        return totalCholesterol;
    }

    public void setTotalCholesterol(Integer totalCholesterol) {
        this.totalCholesterol = totalCholesterol;
    }

    public String getOtherCardiacDescription() {
        return otherCardiacDescription;
    }

    public void setOtherCardiacDescription(String otherCardiacDescription) {
        this.otherCardiacDescription = otherCardiacDescription;
    }

    public String getOtherArrhythmiaDescription() {
        return otherArrhythmiaDescription;
    }

    public void setOtherArrhythmiaDescription(String otherArrhythmiaDescription) {
        this.otherArrhythmiaDescription = otherArrhythmiaDescription;
    }

    public Boolean getCholesterol() {
        return cholesterol;
    }

    public void setCholesterol(Boolean cholesterol) {
        this.cholesterol = cholesterol;
    }

    public Boolean getCardiomyopathy() {
        return cardiomyopathy;
    }

    public void setCardiomyopathy(Boolean cardiomyopathy) {
        this.cardiomyopathy = cardiomyopathy;
    }

    public Integer getBloodPressureSys() {
        return bloodPressureSys;
    }

    public void setBloodPressureSys(Integer bloodPressureSys) {
        this.bloodPressureSys = bloodPressureSys;
    }

    public Integer getBloodPressureDia() {
        return bloodPressureDia;
    }

    public void setBloodPressureDia(Integer bloodPressureDia) {
        this.bloodPressureDia = bloodPressureDia;
    }

    public Boolean getHeartFailure() {
        return heartFailure;
    }

    public void setHeartFailure(Boolean heartFailure) {
        this.heartFailure = heartFailure;
    }

    public Boolean getAngina() {
        return angina;
    }

    public void setAngina(Boolean angina) {
        this.angina = angina;
    }

}
