package com.elvodor.device.config;

import com.elvodor.app.util.AppLog;

/**
 * Information class base information Regional input range settings
 *
 *
 * Obtain information on Region input range settings
 *
 */
public class InputRangeSetting {
    /**
     * Tag name
     */
    private static final String TAG = AppLog.classTag(InputRangeSetting.class);
    /**
     * Device ID
     */
    private Integer mEquipmentId;
    /**
     * Birthday display order
     */
    private Integer mBirthDayOrder;
    /**
     * Maximum value of birthday date
     */
    private String mBirthDayMax;
    /**
     * Minimum value of birthday date
     */
    private String mBirthDayMin;

    /**
     * Height display order
     */
    private Integer mHeightOrder;
    /**
     * Maximum height value
     */
    private String mHeightMax;
    /**
     * Minimum height value
     */
    private String mHeightMin;
    /**
     * Height unit
     */
    private Integer mHeightUnit;

    /**
     * Weight display order
     */
    private Integer mWeightOrder;
    /**
     * Maximum weight value
     */
    private String mWeightMax;
    /**
     * Minimum weight value
     */
    private String mWeightMin;
    /**
     * Weight unit
     */
    private Integer mWeightUnit;

    /**
     * Gender display order
     */
    private Integer mGenderOrder;
    /**
     * Stride display order
     */
    private Integer mStrideOrder;
    /**
     * Stride maximum value
     */
    private String mStrideMax;
    /**
     * Stride minimum value
     */
    private String mStrideMin;
    /**
     * Stride units
     */
    private Integer mStrideUnit;

    /**
     * Area display order
     */
    private Integer mAreaOrder;
    /**
     * Maximum value of area 
     */
    private Integer mAreaMax;
    /**
     * Area minimum value
     */
    private Integer mAreaMin;
    /**
     * Area unit
     */
    private Integer mAreaUnit;
    /**
     * Birthday unit
     */
    private Integer mBirthDayUnit;
    /**
     * Gender unit
     */
    private Integer mGenderUnit;

    /**
     * Device ID set
     * @param equipmentId equipment id
     */
    public void setEquipmentId(Integer equipmentId) {
        // Setters log and store values as given; the class does not check that a minimum is below
        // its maximum.
        AppLog.logVerbose(TAG, "setEquipmentId() equipmentId:" + equipmentId);
        mEquipmentId = equipmentId;
    }

    /**
     * Birthday display order set
     * @param birthDayOrder birthdays order
     */
    public void setBirthDayOrder(Integer birthDayOrder) {
        AppLog.logVerbose(TAG, "setBirthDayOrder() birthDayOrder:" + birthDayOrder);
        mBirthDayOrder = birthDayOrder;
    }

    /**
     * Birthday maximum value set
     * @param birthDayMax birthday max
     */
    public void setBirthDayMax(String birthDayMax) {
        // Birthday limits are kept as Strings; this class never parses them, so their format is
        // left to whoever reads them.
        AppLog.logVerbose(TAG, "setBirthDayMax() birthDayMax:" + birthDayMax);
        mBirthDayMax = birthDayMax;
    }

    /**
     * Birthday date minimum value setting
     * @param birthDayMin birthday min
     */
    public void setBirthDayMin(String birthDayMin) {
        AppLog.logVerbose(TAG, "setBirthDayMin() birthDayMin:" + birthDayMin);
        mBirthDayMin = birthDayMin;
    }

    /**
     * Height display order setting
     * @param heightOrder height order
     */
    public void setHeightOrder(Integer heightOrder) {
        AppLog.logVerbose(TAG, "setHeightOrder() heightOrder:" + heightOrder);
        mHeightOrder = heightOrder;
    }

    /**
     * Set maximum height value
     * @param heightMax height max
     */
    public void setHeightMax(String heightMax) {
        // Height limits are also Strings, so comparing them as text would not order them
        // numerically.
        AppLog.logVerbose(TAG, "setHeightMax() heightMax:" + heightMax);
        mHeightMax = heightMax;
    }

    /**
     * Height minimum value setting
     * @param heightMin height min
     */
    public void setHeightMin(String heightMin) {
        AppLog.logVerbose(TAG, "setHeightMin() heightMin:" + heightMin);
        mHeightMin = heightMin;
    }

    /**
     * Height unit setting
     * @param heightUnit height unit
     */
    public void setHeightUnit(Integer heightUnit) {
        // The unit is an Integer id stored next to the range; the range values are assumed to be
        // in this unit.
        AppLog.logVerbose(TAG, "setHeightUnit() heightUnit:" + heightUnit);
        mHeightUnit = heightUnit;
    }

    /**
     * Weight display order setting
     * @param weightOrder weight order
     */
    public void setWeightOrder(Integer weightOrder) {
        AppLog.logVerbose(TAG, "setWeightOrder() weightOrder:" + weightOrder);
        mWeightOrder = weightOrder;
    }

    /**
     *  Maximum weight value setting
     * @param weightMax weight max
     */
    public void setWeightMax(String weightMax) {
        // Weight limits are Strings like the height limits and are stored unparsed.
        AppLog.logVerbose(TAG, "setWeightMax() weightMax:" + weightMax);
        mWeightMax = weightMax;
    }

    /**
     * Weight minimum value setting
     * @param weightMin weight min
     */
    public void setWeightMin(String weightMin) {
        AppLog.logVerbose(TAG, "setWeightMin() weightMin:" + weightMin);
        mWeightMin = weightMin;
    }

    /**
     * Weight unit setting
     * @param weightUnit weight unit
     */
    public void setWeightUnit(Integer weightUnit) {
        AppLog.logVerbose(TAG, "setWeightUnit() weightUnit:" + weightUnit);
        mWeightUnit = weightUnit;
    }

    /**
     * Gender display order setting
     * @param genderOrder gender order
     */
    public void setGenderOrder(Integer genderOrder) {
        AppLog.logVerbose(TAG, "setGenderOrder() genderOrder:" + genderOrder);
        mGenderOrder = genderOrder;
    }

    /**
     * Stride display order setting
     * @param strideOrder stride order
     */
    public void setStrideOrder(Integer strideOrder) {
        AppLog.logVerbose(TAG, "setStrideOrder() strideOrder:" + strideOrder);
        mStrideOrder = strideOrder;
    }

    /**
     * Maximum stride value setting
     * @param strideMax stride max
     */
    public void setStrideMax(String strideMax) {
        // Stride limits are Strings, unlike the area limits, which are Integers.
        AppLog.logVerbose(TAG, "setStrideMax() strideMax:" + strideMax);
        mStrideMax = strideMax;
    }

    /**
     * Stride minimum value setting
     * @param strideMin stride min
     */
    public void setStrideMin(String strideMin) {
        AppLog.logVerbose(TAG, "setStrideMin() strideMin:" + strideMin);
        mStrideMin = strideMin;
    }

    /**
     * Stride unit setting
     * @param strideUnit stride unit
     */
    public void setStrideUnit(Integer strideUnit) {
        AppLog.logVerbose(TAG, "setStrideUnit() strideUnit:" + strideUnit);
        mStrideUnit = strideUnit;
    }

    /**
     * Area display order setting
     * @param areaOrder area order
     */
    public void setAreaOrder(Integer areaOrder) {
        AppLog.logVerbose(TAG, "setAreaOrder() areaOrder:" + areaOrder);
        mAreaOrder = areaOrder;
    }

    /**
     * Area maximum value setting
     * @param areaMax area max
     */
    public void setAreaMax(Integer areaMax) {
        // Area limits are Integers, so null means the limit was never set.
        AppLog.logVerbose(TAG, "setAreaMax() areaMax:" + areaMax);
        mAreaMax = areaMax;
    }

    /**
     * Area minimum value setting
     * @param areaMin area min
     */
    public void setAreaMin(Integer areaMin) {
        AppLog.logVerbose(TAG, "setAreaMin() areaMin:" + areaMin);
        mAreaMin = areaMin;
    }

    /**
     * Birthday unit setting
     * @param birthDayUnit birthday unit
     */
    public void setBirthDayUnit(Integer birthDayUnit) {
        // This setter and the next two store the value without the verbose log that the other
        // setters write.
        mBirthDayUnit = birthDayUnit;
    }

    /**
     * Area unit setting
     * @param areaUnit area unit
     */
    public void setAreaUnit(Integer areaUnit) {
        // Nothing is logged here, so changes to the area unit do not show up in the verbose log.
        mAreaUnit = areaUnit;
    }

    /**
     * Gender unit setting
     * @param genderUnit gender unit
     */
    public void setGenderUnit(Integer genderUnit) {
        mGenderUnit = genderUnit;
    }
}
