/*
 * Describes one synced blood-pressure reading as Gson maps it from JSON, with @SerializedName
 * tying most fields to a JSON key. The class holds only fields plus getters and setters, with no
 * logic between them. A reading carries pressure and pulse values, many device and detection flags
 * stored as ints, date fields such as measurementDate and transferDate as longs, and many
 * free-form values as strings, plus a nested BpMeasurement under "attributes". Several fields have
 * two readers (getX and isX) or two setters, and each such pair reads or writes the same field, so
 * a change made through one shows through the other.
 */
package com.elvodor.foresight.dataSource.network.model.responseModels.sync_bp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elvodor.foresight.dataSource.network.model.requestModels.saveBp.BpMeasurement;

/**
 * Gson builds it through the implicit no-argument constructor, so any key missing from the JSON,
 * or sent as null for a primitive, leaves its field at the Java default: 0 for the int and long
 * fields, null for the String, Integer and BpMeasurement fields.
 */
public class SyncBPResponseModel {

    @SerializedName(value ="app")
    private  String app;

    public String getApp() {
        return app;
    }

    public void setApp(String app) {
        this.app = app;
    }

    /**
     * Declared ahead of the field it reads; Java resolves fields across the whole class body, so
     * this order has no effect on behaviour.
     */
    public long getMeasurementLocalDate() {
        return measurementLocalDate;
    }

    public void setMeasurementLocalDate(long measurementLocalDate) {
        this.measurementLocalDate = measurementLocalDate;
    }

    /**
     * Nested JSON object under "attributes", parsed with the BpMeasurement request-model type, so
     * a change to that class changes what is read here too.
     */
    @SerializedName(value ="attributes")
    private BpMeasurement attributes;

    /**
     * Flags like this are plain ints; a quoted digit string such as "1" is still read as 1, while
     * a non-numeric string makes parsing of the reply fail.
     */
    @Expose
    @SerializedName(value ="cuffFlag")
    private int cuffFlag;

    @Expose
    @SerializedName(value ="consecutiveMeasurement")
    private String consecutiveMeasurement;

    /**
     * Boxed unlike the other int flags, so an absent or null "artifactCount" stays null rather
     * than becoming 0, letting callers tell a missing count from a zero one.
     */
    @Expose
    @SerializedName(value ="artifactCount")
    private Integer artifactCount;

    /**
     * JSON key and Java name differ: "irregularPulseDetection" fills isIrrPulse, so renaming the
     * field is harmless to parsing but editing the annotation string changes which key is read.
     */
    @Expose
    @SerializedName(value ="irregularPulseDetection")
    private int isIrrPulse;

    @Expose
    @SerializedName(value ="movementDetect")
    private int movementDetect;

    @Expose
    @SerializedName(value ="cuffWrapDetect")
    private int cuffWrapDetect;

    /**
     * Kept as text; Gson stores a JSON number here as its literal text, so 36.5 becomes "36.5"
     * with no rounding or reformatting.
     */
    @Expose
    @SerializedName(value ="internalDeviceTemp")
    private String internalDeviceTemp;

    @Expose
    @SerializedName(value ="measurementStartingMethod")
    private int measurementStartingMethod;

    @Expose
    @SerializedName(value ="atrialFibrillationDetection")
    private int atrialFibrillationDetection;

    /**
     * Read from "dateEnabled" despite the field name; the annotation string, not the Java name,
     * decides the mapping.
     */
    @Expose
    @SerializedName(value ="dateEnabled")
    private int enableDate;

    @Expose
    @SerializedName(value ="measureStartDate")
    private String measureStartDate;

    /**
     * Held as a long; a JSON number with a fractional part such as 1.5 makes Gson's long parsing
     * fail for the whole reply, while a quoted integer such as "42" is accepted.
     */
    @Expose
    @SerializedName(value ="measurementLocalDate")
    private long measurementLocalDate;


    @Expose
    @SerializedName(value ="errorDetails")
    private String errorDetails;
    @Expose
    @SerializedName(value ="sequenceNo")
    private String sequenceNo;
    @Expose
    private String meanArterialPressure;
    /**
     * Typed long while most other detection values here are int, so a value beyond the int range,
     * for example 3000000000, still fits.
     */
    @Expose
    @SerializedName(value ="positionDetect")
    private long positionDetect;
    @Expose
    @SerializedName(value ="longitude")
    private String longitude;
    @Expose
    @SerializedName(value ="deviceType")
    private String deviceType;
    @Expose
    @SerializedName(value ="latitude")
    private String latitude;
    @Expose
    @SerializedName(value ="zipCode")
    private String  zipCode;
    @Expose
    @SerializedName(value ="scene")
    private String scene;
    @Expose
    @SerializedName(value ="stress")
    private String stress;
    /**
     * Both setMeasurementDate overloads below write this one field.
     */
    @SerializedName(value="measurementDate")
    private long measurementDate;
    /**
     * Pressure and pulse are whole-number longs; a reading of 120 over 80 arrives as systolic 120
     * and diastolic 80.
     */
    @Expose
    @SerializedName(value="systolic")
    private long systolic;
    @Expose
    @SerializedName(value="diastolic")
    private long diastolic;
    @Expose
    @SerializedName(value="pulse")
    private long pulse;
    @Expose
    @SerializedName(value="irregularHB")
    private int irregularHB;
    @Expose
    @SerializedName(value="movementError")
    private int movementError;
    @Expose
    @SerializedName(value="deviceModel")
    private String deviceModel;
    @Expose
    @SerializedName(value="userNumberInDevice")
    private int userNumberInDevice;
    @Expose
    @SerializedName(value="deviceLocalName")
    private String deviceLocalName;
    @Expose
    @SerializedName(value="deviceSerialID")
    private String deviceSerialID;
    /**
     * Read as an int, not a boolean; a JSON true or false under "isManualEntry" is not turned into
     * 1 or 0, and Gson rejects it.
     */
    @Expose
    @SerializedName(value="isManualEntry")
    private int isManualEntry;
    @Expose
    @SerializedName(value="deleteFlag")
    private int deleteFlag;
    @Expose
    @SerializedName(value ="transferDate")
    private long transferDate;
    @Expose
    @SerializedName(value ="timeZone")
    private String timeZone;

    @Expose
    @SerializedName(value ="notes")
    private String notes;

    @Expose
    @SerializedName(value ="timeZoneDevice")
    private String timeZoneDevice;

    @Expose
    @SerializedName(value ="countBodyMovement")
    private String countBodyMovement;

    @Expose
    @SerializedName(value ="errNumber")
    private String errNumber;

    @Expose
    @SerializedName(value ="heartZoneIndicator")
    private String heartZoneIndicator;

    @Expose
    @SerializedName(value ="measureStartStatus")
    private String measureStartStatus;

    @Expose
    @SerializedName(value ="timeSetFlag")
    private int timeSetFlag;

    @Expose
    @SerializedName(value ="mets")
    private String mets;

    @Expose
    @SerializedName(value ="countIrrHB")
    private String countIrrHB;

    @Expose
    @SerializedName(value ="timeDiff")
    private String timeDiff;

    @Expose
    @SerializedName(value ="roomTemperature")
    private String roomTemperature;

    @Expose
    @SerializedName(value ="positioningIndicator")
    private int positioningIndicator;


    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    /**
     * Same field as getLongitude, differing only in the case of one letter; both return whatever
     * was last stored through either longitude setter.
     */
    public String getlongitude() {
        return longitude;
    }

    /**
     * Writes the same field as setLongitude, so the two setters are interchangeable.
     */
    public void setlongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setZipCode(String zipcode) {
        this.zipCode = zipcode;
    }

    public String getScene() {
        return scene;
    }

    public void setScene(String scene) {
        this.scene = scene;
    }

    public String getStress() {
        return stress;
    }

    public void setStress(String stress) {
        this.stress = stress;
    }

    public long getMeasurementDate() {
        return measurementDate;
    }

    /**
     * Takes a boxed Integer and widens it into the long field; a null argument throws
     * NullPointerException on unboxing. A plain int call such as setMeasurementDate(5) does not
     * land here, since Java prefers widening to boxing and picks the long overload.
     */
    public void setMeasurementDate(Integer measurementDate) {
        this.measurementDate = measurementDate;
    }

    public long getSystolic() {
        return systolic;
    }

    public void setSystolic(long systolic) {
        this.systolic = systolic;
    }

    public long getDiastolic() {
        return diastolic;
    }

    public void setDiastolic(long diastolic) {
        this.diastolic = diastolic;
    }

    public long getPulse() {
        return pulse;
    }

    public void setPulse(long pulse) {
        this.pulse = pulse;
    }

    public long getTransferDate() {
        return transferDate;
    }

    public void setTransferDate(long transferDate) {
        this.transferDate = transferDate;
    }

    public String getTimeZone() {
        return timeZone;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public int getIrregularHB() {
        return irregularHB;
    }

    public void setIrregularHB(int irregularHB) {
        this.irregularHB = irregularHB;
    }

    public int getMovementError() {
        return movementError;
    }

    public void setMovementError(int movementError) {
        this.movementError = movementError;
    }

    public String getDeviceModel() {
        return deviceModel;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public int getUserNumberInDevice() {
        return userNumberInDevice;
    }

    public void setUserNumberInDevice(int userNumberInDevice) {
        this.userNumberInDevice = userNumberInDevice;
    }

    public String getDeviceLocalName() {
        return deviceLocalName;
    }

    public void setDeviceLocalName(String deviceLocalName) {
        this.deviceLocalName = deviceLocalName;
    }

    public String getDeviceSerialID() {
        return deviceSerialID;
    }

    public void setDeviceSerialID(String deviceSerialID) {
        this.deviceSerialID = deviceSerialID;
    }

    public int getIsManualEntry() {
        return isManualEntry;
    }

    public void setIsManualEntry(int isManualEntry) {
        this.isManualEntry = isManualEntry;
    }

    public int getDeleteFlag() {
        return deleteFlag;
    }

    public void setDeleteFlag(int deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public String getTimeZoneDevice() {
        return timeZoneDevice;
    }

    public void setTimeZoneDevice(String timeZoneDevice) {
        this.timeZoneDevice = timeZoneDevice;
    }

    public String getCountBodyMovement() {
        return countBodyMovement;
    }

    public void setCountBodyMovement(String countBodyMovement) {
        this.countBodyMovement = countBodyMovement;
    }

    public String getCountIrrHB() {
        return countIrrHB;
    }

    public void setCountIrrHB(String countIrrHB) {
        this.countIrrHB = countIrrHB;
    }

    public String getHeartZoneIndicator() {
        return heartZoneIndicator;
    }

    public void setHeartZoneIndicator(String heartZoneIndicator) {
        this.heartZoneIndicator = heartZoneIndicator;
    }

    public String getMeasureStartStatus() {
        return measureStartStatus;
    }

    public void setMeasureStartStatus(String measureStartStatus) {
        this.measureStartStatus = measureStartStatus;
    }

    public String getMets() {
        return mets;
    }

    public void setMets(String mets) {
        this.mets = mets;
    }

    public int getTimeSetFlag() {
        return timeSetFlag;
    }

    public void setTimeSetFlag(int timeSetFlag) {
        this.timeSetFlag = timeSetFlag;
    }

    public String getErrNumber() {
        return errNumber;
    }

    public void setErrNumber(String errNumber) {
        this.errNumber = errNumber;
    }

    public int getPositioningIndicator() {
        return positioningIndicator;
    }

    public void setPositioningIndicator(int positioningIndicator) {
        this.positioningIndicator = positioningIndicator;
    }

    public String getRoomTemperature() {
        return roomTemperature;
    }

    public void setRoomTemperature(String roomTemperature) {
        this.roomTemperature = roomTemperature;
    }

    public int getCuffFlag() {
        return cuffFlag;
    }

    public void setCuffFlag(int cuffFlag) {
        this.cuffFlag = cuffFlag;
    }

    public String getConsecutiveMeasurement() {
        return consecutiveMeasurement;
    }

    public void setConsecutiveMeasurement(String consecutiveMeasurement) {
        this.consecutiveMeasurement = consecutiveMeasurement;
    }

    /**
     * May return null because the field is boxed; unboxing the result into an int when the key was
     * missing throws NullPointerException.
     */
    public Integer getArtifactCount() {
        return artifactCount;
    }

    public void setArtifactCount(Integer artifactCount) {
        this.artifactCount = artifactCount;
    }

    public int getIsIrrPulse() {
        return isIrrPulse;
    }

    public void setIsIrrPulse(int isIrrPulse) {
        this.isIrrPulse = isIrrPulse;
    }

    public int getMovementDetect() {
        return movementDetect;
    }

    public void setMovementDetect(int movementDetect) {
        this.movementDetect = movementDetect;
    }

    public int getCuffWrapDetect() {
        return cuffWrapDetect;
    }

    public void setCuffWrapDetect(int cuffWrapDetect) {
        this.cuffWrapDetect = cuffWrapDetect;
    }

    public String getInternalDeviceTemp() {
        return internalDeviceTemp;
    }

    public void setInternalDeviceTemp(String internalDeviceTemp) {
        this.internalDeviceTemp = internalDeviceTemp;
    }

    public int getMeasurementStartingMethod() {
        return measurementStartingMethod;
    }

    public void setMeasurementStartingMethod(int measurementStartingMethod) {
        this.measurementStartingMethod = measurementStartingMethod;
    }

    public int getEnableDate() {
        return enableDate;
    }

    public void setEnableDate(int enableDate) {
        this.enableDate = enableDate;
    }

    public String getErrorDetails() {
        return errorDetails;
    }

    public void setErrorDetails(String errorDetails) {
        this.errorDetails = errorDetails;
    }

    public int getAtrialFibrillationDetection() {
        return atrialFibrillationDetection;
    }

    public void setAtrialFibrillationDetection(int atrialFibrillationDetection) {
        this.atrialFibrillationDetection = atrialFibrillationDetection;
    }

    public String getTimeDiff() {
        return timeDiff;
    }

    public void setTimeDiff(String timeDiff) {
        this.timeDiff = timeDiff;
    }

    public String getMeasureStartDate() {
        return measureStartDate;
    }

    public void setMeasureStartDate(String measureStartDate) {
        this.measureStartDate = measureStartDate;
    }

    public String getSequenceNo() {
        return sequenceNo;
    }

    public void setSequenceNo(String sequenceNo) {
        this.sequenceNo = sequenceNo;
    }

    public String getMeanArterialPressure() {
        return meanArterialPressure;
    }

    public void setMeanArterialPressure(String meanArterialPressure) {
        this.meanArterialPressure = meanArterialPressure;
    }

    public long getPositionDetect() {
        return positionDetect;
    }

    public void setPositionDetect(long positionDetect) {
        this.positionDetect = positionDetect;
    }

    /**
     * Primitive integer arguments and Long objects land here; only an Integer reference or a null
     * literal selects the Integer overload instead.
     */
    public void setMeasurementDate(long measurementDate) {
        this.measurementDate = measurementDate;
    }


    public BpMeasurement getAttributes() {
        return attributes;
    }

    public void setAttributes(BpMeasurement attributes) {
        this.attributes = attributes;
    }

    /**
     * Returns the same int as getIrregularHB; despite the is-prefix it is not a boolean, so
     * callers must compare the result with a number.
     */
    public int isIrregularHB() {
        return irregularHB;
    }

    public int isMovementError() {
        return movementError;
    }

    /**
     * Same value as getIsManualEntry, read from the same field.
     */
    public int isManualEntry() {
        return isManualEntry;
    }

    /**
     * Writes the same field as setIsManualEntry.
     */
    public void setManualEntry(int manualEntry) {
        isManualEntry = manualEntry;
    }

    public int isDeleteFlag() {
        return deleteFlag;
    }

    /**
     * Same field as getIsIrrPulse, which the JSON fills from "irregularPulseDetection".
     */
    public int isIrrPulse() {
        return isIrrPulse;
    }

    /**
     * Writes the same field as setIsIrrPulse.
     */
    public void setIrrPulse(int irrPulse) {
        isIrrPulse = irrPulse;
    }

    public int isMovementDetect() {
        return movementDetect;
    }

    public int isCuffWrapDetect() {
        return cuffWrapDetect;
    }

    /**
     * Like the other is-prefixed readers, returns the raw int stored under
     * "atrialFibrillationDetection", identical to getAtrialFibrillationDetection.
     */
    public int isAtrialFibrillationDetection() {
        return atrialFibrillationDetection;
    }
}
