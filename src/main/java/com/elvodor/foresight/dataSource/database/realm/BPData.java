/*
 * Defines one stored measurement record as a RealmObject, holding systolic, diastolic and pulse
 * values along with device identity, time, location, note and flag fields. Every public getter and
 * setter forwards to a realmGet$ or realmSet$ method instead of touching the field. On a proxy
 * instance the override therefore serves the value, and on a plain instance the field itself is
 * used. The constructor seeds a few defaults through those same setters, so a new record starts
 * unsynced, not deleted, with error code 0 and both cuff flags at 1. Five string constants carry
 * the exact names of stored fields, so other code can refer to those fields by name.
 */
package com.elvodor.foresight.dataSource.database.realm;

import io.realm.RealmObject;
import io.realm.com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

/**
 * Each private field below is a stored value whose public accessors never read or write it
 * directly. Adding a field means adding its realmGet$ and realmSet$ pair and accessors that call
 * that pair, following the pattern used throughout.
 */
public class BPData extends RealmObject implements com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface {
    /**
     * ISSYNCED, ISDELETE, ERROR_CODE, DATE and LOCAL_TIME are exactly the names of the fields
     * isSynced, isDelete, errorCodeKey, date and localTime, so renaming one of those fields
     * requires changing the matching string as well.
     */
    public static final String ISSYNCED="isSynced";
    public static final String ISDELETE="isDelete";
    public static final String ERROR_CODE="errorCodeKey";
    public static final String DATE="date";
    public static final String LOCAL_TIME="localTime";
    /**
     * Backs isDelete() and setDelete(); the constructor sets it to false on every new instance.
     */
    boolean isDelete;
    private String stress;
    private String scene;
    private String notes;
    /**
     * Read by getMets and left at 0.0 until set.
     */
    private double mets;
    /**
     * Written by two setMovementFlag overloads, the long one narrowing its argument to int before
     * storing.
     */
    private int movementFlag;
    private boolean isManual;
    /**
     * Text value that is separate from the long meanArticialPressure further down; each has its
     * own accessors, and writing one leaves the other unchanged.
     */
    private String meanArterialPressure;
    /**
     * Stored unchanged as given to setDate, with no conversion, and independent of dateString.
     */
    private long date;
    private long systolic;
    private long diastolic;
    private long pulse;
    private long artificatDetection;
    private long ihbDetection;
    private int irregularFlag;
    private String dateString;
    /**
     * Distinct from positionDetection and positioningIndicator; all three are stored and read
     * separately.
     */
    private long positionDetect;
    private int userNumberInDevice;
    private String deviceModel;
    private String deviceSerialID;
    private String deviceLocalName;
    /**
     * Kept apart from timeZoneDevice; neither value is derived from the other.
     */
    private long timeZone;
    /**
     * Starts false from the constructor and changes only through setSynced.
     */
    private boolean isSynced;
    private long timeZoneDevice;
    private long localTime;
    private long pulseRateDetection;
    private long positionDetection;
    private long meanArticialPressure;
    private long positioningIndicator;
    private String roomTemperature;
    /**
     * Together with cuffWrapDetectionFlagKey, this is one of only two numeric fields that the
     * constructor sets to 1; every other number starts at 0.
     */
    private long cuffFlagKey;
    private long concecutiveMeasurementKey;
    private long irregularPulseDetectionFlag;
    private long movementDetectionFlagKey;
    private long cuffWrapDetectionFlagKey;
    private long internalTemperatureKey;
    private long measurementStartingMethodKey;
    private long dateEnableKey;
    private long errorDetailKey;
    /**
     * Held as int even though getSequenceKey returns long.
     */
    private int sequenceKey;
    private long atrialFibrillationDetectionFlagKey;
    private long timeDifferenceKey;
    /**
     * Named by ERROR_CODE and set to 0 by the constructor.
     */
    private long errorCodeKey;
    private String zipCode;
    /**
     * Like longtitude, stays 0.0 until a setter writes it; the spelling longtitude is the stored
     * field name and must match its accessors.
     */
    private double latitude;
    private double longtitude;
    /**
     * Like the other String fields here, it is null until set.
     */
    private String app;


    /**
     * Runs for both plain instances and proxy subclasses. On a proxy, the object context is
     * injected before anything else, so it is in place when the realmSet$ calls below dispatch to
     * the proxy's overrides.
     */
    public BPData(){
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Defaults are written through realmSet$ rather than by field assignment, so a proxy
        // receives them through its overrides; both cuff flags start at 1.
        realmSet$cuffFlagKey(1);
        realmSet$cuffWrapDetectionFlagKey(1);
        // The values 0 and false equal the Java field defaults, so on a plain instance these three
        // calls leave the fields as they already were, while on a proxy they pass through its
        // realmSet$ overrides.
        realmSet$errorCodeKey(0);
        realmSet$isDelete(false);
        // A new record therefore reads as not synced until setSynced(true) is called on it.
        realmSet$isSynced(false);
    }

    /**
     * Like every accessor in the class, this reads through realmGet$ rather than the field, so a
     * proxy's override supplies the value.
     */
    public double getMets() {
        return realmGet$mets();
    }

    public void setMets(double mets) {
        realmSet$mets(mets);
    }

    /**
     * Returns the text field, which can be null; it has no link to getMeanArticialPressure.
     */
    public String getMeanArterialPressure() {
        return realmGet$meanArterialPressure();

    }

    public void setMeanArterialPressure(String meanArterialPressure) {
        realmSet$meanArterialPressure(meanArterialPressure);

    }

    /**
     * Reads positionDetect only; getPositionDetection reads a different field.
     */
    public long getPositionDetect() {
        return realmGet$positionDetect();
    }

    public void setPositionDetect(long positionDetect) {
        realmSet$positionDetect(positionDetect);
    }

    /**
     * Returns the int as stored; a new record reads 0.
     */
    public int getUserNumberInDevice() {
        return realmGet$userNumberInDevice();
    }

    public void setUserNumberInDevice(int userNumberInDevice) {
        realmSet$userNumberInDevice(userNumberInDevice);
    }

    public String getDeviceModel() {
        return realmGet$deviceModel();
    }

    public void setDeviceModel(String deviceModel) {
        realmSet$deviceModel(deviceModel);
    }

    /**
     * Null until setDeviceSerialID is called, the same as deviceModel and deviceLocalName.
     */
    public String getDeviceSerialID() {
        return realmGet$deviceSerialID();
    }

    public void setDeviceSerialID(String deviceSerialID) {
        realmSet$deviceSerialID(deviceSerialID);
    }

    public String getDeviceLocalName() {
        return realmGet$deviceLocalName();
    }

    public void setDeviceLocalName(String deviceLocalName) {
        realmSet$deviceLocalName(deviceLocalName);
    }

    /**
     * Returns timeZone as stored; nothing combines it with timeZoneDevice or localTime.
     */
    public long getTimeZone() {
        return realmGet$timeZone();
    }

    public void setTimeZone(long timeZone) {
        realmSet$timeZone(timeZone);
    }

    /**
     * Reads the field that LOCAL_TIME names.
     */
    public long getLocalTime() {
        return realmGet$localTime();
    }

    public void setLocalTime(long localTime) {
        realmSet$localTime(localTime);
    }

    public long getTimeZoneDevice() {
        return realmGet$timeZoneDevice();
    }

    public void setTimeZoneDevice(long timeZoneDevice) {
        realmSet$timeZoneDevice(timeZoneDevice);
    }

    public long getPulseRateDetection() {
        return realmGet$pulseRateDetection();
    }

    public void setPulseRateDetection(long pulseRateDetection) {
        realmSet$pulseRateDetection(pulseRateDetection);
    }

    public long getPositionDetection() {
        return realmGet$positionDetection();
    }

    public void setPositionDetection(long positionDetection) {
        realmSet$positionDetection(positionDetection);
    }

    /**
     * Returns the long field, distinct from the text returned by getMeanArterialPressure.
     */
    public long getMeanArticialPressure() {
        return realmGet$meanArticialPressure();
    }

    public void setMeanArticialPressure(long meanArticialPressure) {
        realmSet$meanArticialPressure(meanArticialPressure);
    }

    /**
     * Reads the isDelete field, the one ISDELETE names; it is false on a new record.
     */
    public boolean isDelete() {
        return realmGet$isDelete();
    }

    /**
     * The parameter is named delete, but the value lands in isDelete through realmSet$isDelete.
     */
    public void setDelete(boolean delete) {
        realmSet$isDelete(delete);
    }

    /**
     * Reads the field named by ISSYNCED; it is false on a new record until setSynced(true).
     */
    public boolean isSynced() {
        return realmGet$isSynced();
    }

    public void setSynced(boolean synced) {
        realmSet$isSynced(synced);
    }

    public long getPositioningIndicator() {
        return realmGet$positioningIndicator();
    }

    public void setPositioningIndicator(long positioningIndicator) {
        realmSet$positioningIndicator(positioningIndicator);
    }

    public String getRoomTemperature() {
        return realmGet$roomTemperature();
    }

    public void setRoomTemperature(String roomTemperature) {
        realmSet$roomTemperature(roomTemperature);
    }

    /**
     * Returns 1 on a new record that has not been changed, because of the constructor default.
     */
    public long getCuffFlagKey() {
        return realmGet$cuffFlagKey();
    }

    public void setCuffFlagKey(long cuffFlagKey) {
        realmSet$cuffFlagKey(cuffFlagKey);
    }

    public long getConcecutiveMeasurementKey() {
        return realmGet$concecutiveMeasurementKey();
    }

    public void setConcecutiveMeasurementKey(long concecutiveMeasurementKey) {
        realmSet$concecutiveMeasurementKey(concecutiveMeasurementKey);
    }

    public long getIrregularPulseDetectionFlag() {
        return realmGet$irregularPulseDetectionFlag();
    }

    public void setIrregularPulseDetectionFlag(long irregularPulseDetectionFlag) {
        realmSet$irregularPulseDetectionFlag(irregularPulseDetectionFlag);
    }

    public long getMovementDetectionFlagKey() {
        return realmGet$movementDetectionFlagKey();
    }

    public void setMovementDetectionFlagKey(long movementDetectionFlagKey) {
        realmSet$movementDetectionFlagKey(movementDetectionFlagKey);
    }

    /**
     * Likewise returns 1 on an unchanged new record.
     */
    public long getCuffWrapDetectionFlagKey() {
        return realmGet$cuffWrapDetectionFlagKey();
    }

    public void setCuffWrapDetectionFlagKey(long cuffWrapDetectionFlagKey) {
        realmSet$cuffWrapDetectionFlagKey(cuffWrapDetectionFlagKey);
    }

    public long getInternalTemperatureKey() {
        return realmGet$internalTemperatureKey();
    }

    public void setInternalTemperatureKey(long internalTemperatureKey) {
        realmSet$internalTemperatureKey(internalTemperatureKey);
    }

    public long getMeasurementStartingMethodKey() {
        return realmGet$measurementStartingMethodKey();
    }

    public void setMeasurementStartingMethodKey(long measurementStartingMethodKey) {
        realmSet$measurementStartingMethodKey(measurementStartingMethodKey);
    }

    public long getDateEnableKey() {
        return realmGet$dateEnableKey();
    }

    public void setDateEnableKey(long dateEnableKey) {
        realmSet$dateEnableKey(dateEnableKey);
    }

    public long getErrorDetailKey() {
        return realmGet$errorDetailKey();
    }

    public void setErrorDetailKey(long errorDetailKey) {
        realmSet$errorDetailKey(errorDetailKey);
    }

    /**
     * Returns 0 on a new record, from the constructor default.
     */
    public long getErrorCodeKey() {
        return realmGet$errorCodeKey();
    }

    public void setErrorCodeKey(long errorCodeKey) {
        realmSet$errorCodeKey(errorCodeKey);
    }

    public long getAtrialFibrillationDetectionFlagKey() {
        return realmGet$atrialFibrillationDetectionFlagKey();
    }

    public void setAtrialFibrillationDetectionFlagKey(long atrialFibrillationDetectionFlagKey) {
        realmSet$atrialFibrillationDetectionFlagKey(atrialFibrillationDetectionFlagKey);
    }

    public long getTimeDifferenceKey() {
        return realmGet$timeDifferenceKey();
    }

    public void setTimeDifferenceKey(long timeDifferenceKey) {
        realmSet$timeDifferenceKey(timeDifferenceKey);
    }

    /**
     * sequenceKey is stored as int and widened to long here, so any value read back lies within
     * the int range; for example, a stored -5 returns -5L.
     */
    public long getSequenceKey() {
        return realmGet$sequenceKey();
    }

    /**
     * Only an int is accepted, so a caller holding a long must cast it, which drops the upper 32
     * bits.
     */
    public void setSequenceKey(int sequenceKey) {
        realmSet$sequenceKey(sequenceKey);
    }

    /**
     * Returns the stored value unchanged; no unit conversion is applied.
     */
    public long getSystolic() {
        return realmGet$systolic();
    }

    public void setSystolic(long systolic) {
        realmSet$systolic(systolic);
    }

    public long getDiastolic() {
        return realmGet$diastolic();
    }

    public void setDiastolic(long diastolic) {
        realmSet$diastolic(diastolic);
    }

    public long getPulse() {
        return realmGet$pulse();
    }

    public void setPulse(long pulse) {
        realmSet$pulse(pulse);
    }

    public long getArtificatDetection() {
        return realmGet$artificatDetection();
    }

    public void setArtificatDetection(long artificatDetection) {
        realmSet$artificatDetection(artificatDetection);
    }

    public long getIhbDetection() {
        return realmGet$ihbDetection();
    }

    public void setIhbDetection(long ihbDetection) {
        realmSet$ihbDetection(ihbDetection);
    }

    /**
     * Returns the int field; whichever setter wrote it, the value read back is always an int.
     */
    public int getIrregularFlag() {
        return realmGet$irregularFlag();
    }

    /**
     * With two overloads, an int or narrower argument selects this one, and a long argument
     * selects the next.
     */
    public void setIrregularFlag(int irregularFlag) {
        realmSet$irregularFlag(irregularFlag);
    }
    /**
     * The long is cast to int, keeping only its low 32 bits: 5L stores 5, 2147483648L stores
     * -2147483648, and 4294967297L stores 1, so getIrregularFlag afterwards may differ from the
     * value passed.
     */
    public void setIrregularFlag(long irregularFlag) {
        realmSet$irregularFlag((int)irregularFlag);
    }
    /**
     * False on a new record, since nothing in the constructor sets isManual.
     */
    public boolean isManual() {
        return realmGet$isManual();
    }

    public void setManual(boolean manual) {
        realmSet$isManual(manual);
    }

    public String getScene() {
        return realmGet$scene();
    }

    public void setScene(String scene) {
        realmSet$scene(scene);
    }

    public String getStress() {
        return realmGet$stress();
    }

    public void setStress(String stress) {
        realmSet$stress(stress);
    }

    public String getNotes() {
        return realmGet$notes();
    }

    public void setNotes(String notes) {
        realmSet$notes(notes);
    }

    /**
     * Returns the int field written by either setMovementFlag overload.
     */
    public int getMovementFlag() {
        return realmGet$movementFlag();
    }

    public void setMovementFlag(int movementFlag) {
        realmSet$movementFlag(movementFlag);
    }
    /**
     * Narrows the same way as setIrregularFlag(long); for example, 4294967296L stores 0 and
     * 4294967301L stores 5.
     */
    public void setMovementFlag(long movementFlag) {
        realmSet$movementFlag((int)movementFlag);
    }


    /**
     * Reads the field named by DATE, unchanged from what setDate stored.
     */
    public long getDate() {
        return realmGet$date();
    }

    public void setDate(long date) {
        realmSet$date(date);
    }

    /**
     * dateString is stored independently of date, so setting one does not update the other.
     */
    public String getDateString() {
        return realmGet$dateString();
    }

    public void setDateString(String dateString) {
        realmSet$dateString(dateString);
    }

    /**
     * Stores the text as given, with no format check.
     */
    public void setZipCode(String zipCode) {
        realmSet$zipCode(zipCode);
    }

    public String getZipCode() {
        return realmGet$zipCode();
    }

    /**
     * Stores any double as given; no range check is applied.
     */
    public void setLatitude(double latitude) {
        realmSet$latitude(latitude);
    }

    public double getLatitude() {
        return realmGet$latitude();
    }

    /**
     * Accessor names keep the longtitude spelling of the field.
     */
    public void setLongtitude(double longtitude) {
        realmSet$longtitude(longtitude);
    }

    public double getLongtitude() {
        return realmGet$longtitude();
    }

    /**
     * Null on a new record until setApp is called.
     */
    public String getApp() {
        return realmGet$app();
    }

    public void setApp(String app) {
        realmSet$app(app);
    }

    /**
     * The realmGet$ and realmSet$ methods implement
     * com_elvodor_foresight_dataSource_database_realm_BPDataRealmProxyInterface. A proxy overrides
     * them, so on a managed object these plain field accesses are bypassed.
     */
    @Override
    public double realmGet$mets() {
        return this.mets;
    }

    /**
     * On a plain instance, the value is assigned directly with no validation, so any double,
     * including NaN, is kept as given.
     */
    @Override
    public void realmSet$mets(double mets) {
        this.mets = mets;
    }

    @Override
    public String realmGet$meanArterialPressure() {
        return this.meanArterialPressure;
    }

    @Override
    public void realmSet$meanArterialPressure(String meanArterialPressure) {
        this.meanArterialPressure = meanArterialPressure;
    }

    @Override
    public long realmGet$positionDetect() {
        return this.positionDetect;
    }

    @Override
    public void realmSet$positionDetect(long positionDetect) {
        this.positionDetect = positionDetect;
    }

    @Override
    public int realmGet$userNumberInDevice() {
        return this.userNumberInDevice;
    }

    @Override
    public void realmSet$userNumberInDevice(int userNumberInDevice) {
        this.userNumberInDevice = userNumberInDevice;
    }

    @Override
    public String realmGet$deviceModel() {
        return this.deviceModel;
    }

    @Override
    public void realmSet$deviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    @Override
    public String realmGet$deviceSerialID() {
        return this.deviceSerialID;
    }

    @Override
    public void realmSet$deviceSerialID(String deviceSerialID) {
        this.deviceSerialID = deviceSerialID;
    }

    @Override
    public String realmGet$deviceLocalName() {
        return this.deviceLocalName;
    }

    @Override
    public void realmSet$deviceLocalName(String deviceLocalName) {
        this.deviceLocalName = deviceLocalName;
    }

    @Override
    public long realmGet$timeZone() {
        return this.timeZone;
    }

    @Override
    public void realmSet$timeZone(long timeZone) {
        this.timeZone = timeZone;
    }

    @Override
    public long realmGet$localTime() {
        return this.localTime;
    }

    @Override
    public void realmSet$localTime(long localTime) {
        this.localTime = localTime;
    }

    @Override
    public long realmGet$timeZoneDevice() {
        return this.timeZoneDevice;
    }

    @Override
    public void realmSet$timeZoneDevice(long timeZoneDevice) {
        this.timeZoneDevice = timeZoneDevice;
    }

    @Override
    public long realmGet$pulseRateDetection() {
        return this.pulseRateDetection;
    }

    @Override
    public void realmSet$pulseRateDetection(long pulseRateDetection) {
        this.pulseRateDetection = pulseRateDetection;
    }

    @Override
    public long realmGet$positionDetection() {
        return this.positionDetection;
    }

    @Override
    public void realmSet$positionDetection(long positionDetection) {
        this.positionDetection = positionDetection;
    }

    @Override
    public long realmGet$meanArticialPressure() {
        return this.meanArticialPressure;
    }

    @Override
    public void realmSet$meanArticialPressure(long meanArticialPressure) {
        this.meanArticialPressure = meanArticialPressure;
    }

    @Override
    public boolean realmGet$isDelete() {
        return this.isDelete;
    }

    /**
     * Writes isDelete; the constructor calls this with false.
     */
    @Override
    public void realmSet$isDelete(boolean delete) {
        this.isDelete = delete;
    }

    @Override
    public boolean realmGet$isSynced() {
        return this.isSynced;
    }

    /**
     * The constructor calls this with false, so a new plain instance holds false here.
     */
    @Override
    public void realmSet$isSynced(boolean synced) {
        this.isSynced = synced;
    }

    @Override
    public long realmGet$positioningIndicator() {
        return this.positioningIndicator;
    }

    @Override
    public void realmSet$positioningIndicator(long positioningIndicator) {
        this.positioningIndicator = positioningIndicator;
    }

    @Override
    public String realmGet$roomTemperature() {
        return this.roomTemperature;
    }

    @Override
    public void realmSet$roomTemperature(String roomTemperature) {
        this.roomTemperature = roomTemperature;
    }

    /**
     * On a plain instance this returns 1 after construction unless setCuffFlagKey changed it.
     */
    @Override
    public long realmGet$cuffFlagKey() {
        return this.cuffFlagKey;
    }

    @Override
    public void realmSet$cuffFlagKey(long cuffFlagKey) {
        this.cuffFlagKey = cuffFlagKey;
    }

    @Override
    public long realmGet$concecutiveMeasurementKey() {
        return this.concecutiveMeasurementKey;
    }

    @Override
    public void realmSet$concecutiveMeasurementKey(long concecutiveMeasurementKey) {
        this.concecutiveMeasurementKey = concecutiveMeasurementKey;
    }

    @Override
    public long realmGet$irregularPulseDetectionFlag() {
        return this.irregularPulseDetectionFlag;
    }

    @Override
    public void realmSet$irregularPulseDetectionFlag(long irregularPulseDetectionFlag) {
        this.irregularPulseDetectionFlag = irregularPulseDetectionFlag;
    }

    @Override
    public long realmGet$movementDetectionFlagKey() {
        return this.movementDetectionFlagKey;
    }

    @Override
    public void realmSet$movementDetectionFlagKey(long movementDetectionFlagKey) {
        this.movementDetectionFlagKey = movementDetectionFlagKey;
    }

    @Override
    public long realmGet$cuffWrapDetectionFlagKey() {
        return this.cuffWrapDetectionFlagKey;
    }

    @Override
    public void realmSet$cuffWrapDetectionFlagKey(long cuffWrapDetectionFlagKey) {
        this.cuffWrapDetectionFlagKey = cuffWrapDetectionFlagKey;
    }

    @Override
    public long realmGet$internalTemperatureKey() {
        return this.internalTemperatureKey;
    }

    @Override
    public void realmSet$internalTemperatureKey(long internalTemperatureKey) {
        this.internalTemperatureKey = internalTemperatureKey;
    }

    @Override
    public long realmGet$measurementStartingMethodKey() {
        return this.measurementStartingMethodKey;
    }

    @Override
    public void realmSet$measurementStartingMethodKey(long measurementStartingMethodKey) {
        this.measurementStartingMethodKey = measurementStartingMethodKey;
    }

    @Override
    public long realmGet$dateEnableKey() {
        return this.dateEnableKey;
    }

    @Override
    public void realmSet$dateEnableKey(long dateEnableKey) {
        this.dateEnableKey = dateEnableKey;
    }

    @Override
    public long realmGet$errorDetailKey() {
        return this.errorDetailKey;
    }

    @Override
    public void realmSet$errorDetailKey(long errorDetailKey) {
        this.errorDetailKey = errorDetailKey;
    }

    /**
     * Returns the int as is; widening to long happens in getSequenceKey.
     */
    @Override
    public int realmGet$sequenceKey() {
        return this.sequenceKey;
    }

    @Override
    public void realmSet$sequenceKey(int sequenceKey) {
        this.sequenceKey = sequenceKey;
    }

    @Override
    public long realmGet$atrialFibrillationDetectionFlagKey() {
        return this.atrialFibrillationDetectionFlagKey;
    }

    @Override
    public void realmSet$atrialFibrillationDetectionFlagKey(long atrialFibrillationDetectionFlagKey) {
        this.atrialFibrillationDetectionFlagKey = atrialFibrillationDetectionFlagKey;
    }

    @Override
    public long realmGet$timeDifferenceKey() {
        return this.timeDifferenceKey;
    }

    @Override
    public void realmSet$timeDifferenceKey(long timeDifferenceKey) {
        this.timeDifferenceKey = timeDifferenceKey;
    }

    @Override
    public long realmGet$errorCodeKey() {
        return this.errorCodeKey;
    }

    /**
     * The constructor writes 0 here through this method.
     */
    @Override
    public void realmSet$errorCodeKey(long errorCodeKey) {
        this.errorCodeKey = errorCodeKey;
    }

    @Override
    public long realmGet$systolic() {
        return this.systolic;
    }

    @Override
    public void realmSet$systolic(long systolic) {
        this.systolic = systolic;
    }

    @Override
    public long realmGet$diastolic() {
        return this.diastolic;
    }

    @Override
    public void realmSet$diastolic(long diastolic) {
        this.diastolic = diastolic;
    }

    @Override
    public long realmGet$pulse() {
        return this.pulse;
    }

    @Override
    public void realmSet$pulse(long pulse) {
        this.pulse = pulse;
    }

    @Override
    public long realmGet$artificatDetection() {
        return this.artificatDetection;
    }

    @Override
    public void realmSet$artificatDetection(long artificatDetection) {
        this.artificatDetection = artificatDetection;
    }

    @Override
    public long realmGet$ihbDetection() {
        return this.ihbDetection;
    }

    @Override
    public void realmSet$ihbDetection(long ihbDetection) {
        this.ihbDetection = ihbDetection;
    }

    @Override
    public int realmGet$irregularFlag() {
        return this.irregularFlag;
    }

    /**
     * Both public setIrregularFlag overloads end here, the long one only after its cast to int.
     */
    @Override
    public void realmSet$irregularFlag(int irregularFlag) {
        this.irregularFlag = irregularFlag;
    }

    @Override
    public boolean realmGet$isManual() {
        return this.isManual;
    }

    @Override
    public void realmSet$isManual(boolean manual) {
        this.isManual = manual;
    }

    @Override
    public String realmGet$scene() {
        return this.scene;
    }

    @Override
    public void realmSet$scene(String scene) {
        this.scene = scene;
    }

    @Override
    public String realmGet$stress() {
        return this.stress;
    }

    @Override
    public void realmSet$stress(String stress) {
        this.stress = stress;
    }

    @Override
    public String realmGet$notes() {
        return this.notes;
    }

    @Override
    public void realmSet$notes(String notes) {
        this.notes = notes;
    }

    @Override
    public int realmGet$movementFlag() {
        return this.movementFlag;
    }

    /**
     * Both setMovementFlag overloads end here, the long one after narrowing to int.
     */
    @Override
    public void realmSet$movementFlag(int movementFlag) {
        this.movementFlag = movementFlag;
    }

    @Override
    public long realmGet$date() {
        return this.date;
    }

    @Override
    public void realmSet$date(long date) {
        this.date = date;
    }

    /**
     * Returns the stored String reference itself, or null when none was set.
     */
    @Override
    public String realmGet$dateString() {
        return this.dateString;
    }

    @Override
    public void realmSet$dateString(String dateString) {
        this.dateString = dateString;
    }

    @Override
    public String realmGet$zipCode() {
        return this.zipCode;
    }

    @Override
    public void realmSet$zipCode(String zipCode) {
        this.zipCode = zipCode;
    }

    @Override
    public double realmGet$latitude() {
        return this.latitude;
    }

    @Override
    public void realmSet$latitude(double latitude) {
        this.latitude = latitude;
    }

    /**
     * On a plain instance, returns 0.0 until realmSet$longtitude runs.
     */
    @Override
    public double realmGet$longtitude() {
        return this.longtitude;
    }

    @Override
    public void realmSet$longtitude(double longtitude) {
        this.longtitude = longtitude;
    }

    @Override
    public String realmGet$app() {
        return this.app;
    }

    /**
     * Assigns the reference directly; passing null clears the value.
     */
    @Override
    public void realmSet$app(String app) {
        this.app = app;
    }
}
