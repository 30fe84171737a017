/*
 * Carries one blood-pressure reading as a Gson-mapped object. Each field's @SerializedName fixes
 * its JSON key, so a Java field can be renamed without changing the wire format, but editing a key
 * string does change it. Callers fill the object through setters, and Gson reads the fields
 * directly by reflection when it serializes, so the six getters are not needed for output.
 * Instances go into the measurements list of SaveBPRequest. No field is checked or derived: every
 * value is stored as given.
 */
package com.elvodor.foresight.dataSource.network.model.requestModels.saveBp;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The implicit constructor leaves every primitive field at 0 and every String except deviceType at
 * null. Under Gson's default settings null fields are left out of the JSON while zeros are
 * written, so an unset long is sent as 0 rather than missing.
 */
public class BpMeasurement {

    /**
     * Primitive long fields cannot hold null, so under default Gson settings they always appear in
     * the output. A caller that never sets atrialFibrillationDetection still sends 0.
     */
    @SerializedName("atrialFibrillationDetection")
    @Expose
    private long atrialFibrillationDetection;
    @SerializedName("consecutiveMeasurement")
    @Expose
    private long consecutiveMeasurement;
    /**
     * Counts such as countArtifactDetection are Strings, so JSON carries them as quoted text, e.g.
     * "2". A null count is dropped rather than sent as 0.
     */
    @SerializedName("countArtifactDetection")
    @Expose
    private String countArtifactDetection;
    @SerializedName("countIrregularHB")
    @Expose
    private String countIrregularHB;
    @SerializedName("cuffFlag")
    @Expose
    private long cuffFlag;
    @SerializedName("cuffWrapDetect")
    @Expose
    private long cuffWrapDetect;
    @SerializedName("dateEnabled")
    @Expose
    private long dateEnabled;
    /**
     * deleteFlag is a String here, while SleepMeasurement keeps its deleteFlag as an int. A value
     * of "0" set here is emitted as the string "0", whereas the sleep model emits the number 0.
     */
    @SerializedName("deleteFlag")
    @Expose
    private String deleteFlag;
    @SerializedName("deviceLocalName")
    @Expose
    private String deviceLocalName;
    @SerializedName("deviceModel")
    @Expose
    private String deviceModel;
    @SerializedName("deviceSerialID")
    @Expose
    private String deviceSerialID;
    /**
     * Pressure and pulse values are held as Strings, so no numeric range or format is enforced
     * here. Whatever text a caller passes, e.g. "120", is sent unchanged.
     */
    @SerializedName("diastolic")
    @Expose
    private String diastolic;
    @SerializedName("errNumber")
    @Expose
    private String errNumber;
    @SerializedName("errorDetails")
    @Expose
    private String errorDetails;
    @SerializedName("heartZoneIndicator")
    @Expose
    private String heartZoneIndicator;
    @SerializedName("internalDeviceTemp")
    @Expose
    private String internalDeviceTemp;
    @SerializedName("irregularHB")
    @Expose
    private String irregularHB;
    @SerializedName("irregularPulseDetection")
    @Expose
    private long irregularPulseDetection;
    @SerializedName("isManualEntry")
    @Expose
    private String isManualEntry;
    /**
     * Coordinates are kept as text, so their precision is whatever the caller formatted; nothing
     * here parses or rounds them.
     */
    @SerializedName("latitude")
    @Expose
    private String latitude;
    @SerializedName("longitude")
    @Expose
    private String longitude;
    @SerializedName("meanArterialPressure")
    @Expose
    private String meanArterialPressure;
    /**
     * measurementDate and measurementLocalDate are separate plain longs. This class never relates
     * one to the other or to timeZone, so keeping them consistent is left to the caller.
     */
    @SerializedName("measurementDate")
    @Expose
    private long measurementDate;
    @SerializedName("measurementLocalDate")
    @Expose
    private long measurementLocalDate;
    /**
     * measurementStartingMethod is the only int field; it defaults to 0 and is written as a JSON
     * number.
     */
    @SerializedName("measurementStartingMethod")
    @Expose
    private int measurementStartingMethod;
    @SerializedName("mets")
    @Expose
    private String mets;
    @SerializedName("movementDetect")
    @Expose
    private long movementDetect;
    @SerializedName("movementError")
    @Expose
    private String movementError;
    @SerializedName("notes")
    @Expose
    private String notes;
    @SerializedName("positionDetect")
    @Expose
    private long positionDetect;
    @SerializedName("positioningIndicator")
    @Expose
    private long positioningIndicator;
    @SerializedName("pulse")
    @Expose
    private String pulse;
    @SerializedName("roomTemperature")
    @Expose
    private String roomTemperature;
    @SerializedName("scene")
    @Expose
    private String scene;
    @SerializedName("sequenceNo")
    @Expose
    private String sequenceNo;
    @SerializedName("stress")
    @Expose
    private String stress;
    @SerializedName("systolic")
    @Expose
    private String systolic;
    @SerializedName("timeZone")
    @Expose
    private String timeZone;
    @SerializedName("timeZoneDevice")
    @Expose
    private String timeZoneDevice;
    @SerializedName("transferDate")
    @Expose
    private long transferDate;
    @SerializedName("userNumberInDevice")
    @Expose
    private String userNumberInDevice;
    @SerializedName("zipCode")
    @Expose
    private String zipCode;
    /**
     * deviceType is the only field with an initializer, so every new instance sends "android"
     * unless setDeviceType replaces it. Passing null there drops the key from default Gson output.
     */
    @SerializedName("deviceType")
    @Expose
    private String deviceType = "android";

    /**
     * Only six fields have getters; the other fields leave the object only through serialization.
     */
    public String getMets() {
        return mets;
    }

    public void setMets(String mets) {
        this.mets = mets;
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

    public long getMeasurementLocalDate() {
        return measurementLocalDate;
    }

    public void setMeasurementLocalDate(long measurementLocalDate) {
        this.measurementLocalDate = measurementLocalDate;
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

    /**
     * The setters from here on assign without validation or copying. A null String removes that
     * key from default output, and the long setters accept any value, including negatives.
     */
    public void setMeasurementDate(long measurementDate) {
        this.measurementDate = measurementDate;
    }

    public void setSystolic(String systolic) {
        this.systolic = systolic;
    }

    public void setDiastolic(String diastolic) {
        this.diastolic = diastolic;
    }

    public void setPulse(String pulse) {
        this.pulse = pulse;
    }

    public void setTransferDate(long transferDate) {
        this.transferDate = transferDate;
    }

    public void setTimeZone(String timeZone) {
        this.timeZone = timeZone;
    }

    public void setIrregularHB(String irregularHB) {
        this.irregularHB = irregularHB;
    }

    public void setMovementError(String movementError) {
        this.movementError = movementError;
    }

    public void setDeviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    public void setUserNumberInDevice(String userNumberInDevice) {
        this.userNumberInDevice = userNumberInDevice;
    }

    public void setDeviceLocalName(String deviceLocalName) {
        this.deviceLocalName = deviceLocalName;
    }

    public void setDeviceSerialID(String deviceSerialID) {
        this.deviceSerialID = deviceSerialID;
    }

    public void setIsManualEntry(String isManualEntry) {
        this.isManualEntry = isManualEntry;
    }

    public void setDeleteFlag(String deleteFlag) {
        this.deleteFlag = deleteFlag;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public void setTimeZoneDevice(String timeZoneDevice) {
        this.timeZoneDevice = timeZoneDevice;
    }

    public void setCountArtifactDetection(String countArtifactDetection) {
        this.countArtifactDetection = countArtifactDetection;
    }

    public void setCountIrregularHB(String countIrregularHB) {
        this.countIrregularHB = countIrregularHB;
    }

    public void setHeartZoneIndicator(String heartZoneIndicator) {
        this.heartZoneIndicator = heartZoneIndicator;
    }

    public void setErrNumber(String errNumber) {
        this.errNumber = errNumber;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setPositioningIndicator(long positioningIndicator) {
        this.positioningIndicator = positioningIndicator;
    }

    public void setRoomTemperature(String roomTemperature) {
        this.roomTemperature = roomTemperature;
    }

    public void setCuffFlag(long cuffFlag) {
        this.cuffFlag = cuffFlag;
    }

    public void setConsecutiveMeasurement(long consecutiveMeasurement) {
        this.consecutiveMeasurement = consecutiveMeasurement;
    }

    public void setIrregularPulseDetection(long irregularPulseDetection) {
        this.irregularPulseDetection = irregularPulseDetection;
    }

    public void setMovementDetect(long movementDetect) {
        this.movementDetect = movementDetect;
    }

    public void setCuffWrapDetect(long cuffWrapDetect) {
        this.cuffWrapDetect = cuffWrapDetect;
    }

    public void setInternalDeviceTemp(String internalDeviceTemp) {
        this.internalDeviceTemp = internalDeviceTemp;
    }

    /**
     * Takes an int, unlike the other numeric setters, so a caller holding a long must narrow it
     * first.
     */
    public void setMeasurementStartingMethod(int measurementStartingMethod) {
        this.measurementStartingMethod = measurementStartingMethod;
    }

    public void setDateEnabled(long dateEnabled) {
        this.dateEnabled = dateEnabled;
    }

    public void setErrorDetails(String errorDetails) {
        this.errorDetails = errorDetails;
    }

    public void setAtrialFibrillationDetection(long atrialFibrillationDetection) {
        this.atrialFibrillationDetection = atrialFibrillationDetection;
    }

    public void setSequenceNo(String sequenceNo) {
        this.sequenceNo = sequenceNo;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    /**
     * zipCode is text, so leading zeros, as in "01234", survive; a numeric field would drop them.
     */
    public void setZipCode(String zipCode) {
        this.zipCode = zipCode;
    }
}
