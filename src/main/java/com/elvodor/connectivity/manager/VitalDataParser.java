/*
 * Turns packets of ScheduleRecord entries read from a device into one DeviceSettings built from a
 * map of named result lists. toVitalData chooses a parser for each packet, and that parser walks
 * the packet's records. Each record's date type chooses the map key it fills, and scaleValue
 * applies a power-of-ten exponent carried in the record. Measurement detail strings go through
 * parseMeasurementDetails, and activity day entries are keyed by getActivityKey. The per-category
 * lists are instance fields that toVitalData fills and then places in resultMap.
 */
package com.elvodor.connectivity.manager;

import com.elvodor.device.config.UnitInfo;
import com.elvodor.library.bundle.ScheduleRecord;
import com.elvodor.device.model.DeviceSettings;
import com.elvodor.ble.util.DataConverter;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public class VitalDataParser {

    /**
     * Base of the exponent in scaleValue: attempts of 2 multiply a value by 100, and attempts of
     * -1 multiply it by 1/scale, about 0.1.
     */
    private static float scale = 10.f;

    /**
     * Each inner list is parsed into one result map, and toVitalData reads the category from its
     * first element.
     */
    private ArrayList<ArrayList<ScheduleRecord>> packets;
    private ArrayList<UnitInfo> userInfos;
    private int deviceType;

    /**
     * Output lists, one per category handled in toVitalData, each holding one map per packet of
     * that category.
     */
    private ArrayList<HashMap<String, Object>> bloodPressureList;
    private ArrayList<HashMap<String, Object>> activityList;
    private ArrayList<HashMap<String, Object>> sleepList;
    private ArrayList<HashMap<String, Object>> recordList;
    private ArrayList<HashMap<String, Object>> weightList;
    private HashMap<String, Object> resultMap;

    /**
     * Only stores the inputs and creates empty output containers; nothing is parsed until
     * toVitalData is called.
     */
    public VitalDataParser(ArrayList<ArrayList<ScheduleRecord>> packets, ArrayList<UnitInfo> userInfos, int deviceType) {
        this.packets = packets;
        this.userInfos = userInfos;
        this.deviceType = deviceType;

        bloodPressureList = new ArrayList<>();
        activityList = new ArrayList<>();
        sleepList = new ArrayList<>();
        recordList = new ArrayList<>();
        weightList = new ArrayList<>();
        resultMap = new HashMap<>();
    }

    /**
     * The lists are fields filled here, so a second call on the same instance appends the same
     * packets again after the first results. An empty inner packet makes get(0) throw
     * IndexOutOfBoundsException. Packets whose category is not 0, 1, 2, 4 or 240 are dropped
     * without any entry.
     */
    public DeviceSettings toVitalData() {

        for (ArrayList<ScheduleRecord> packet : packets) {
            // the category of the first record decides the parser
            switch (DataConverter.extractCategory(packet.get(0).getDateType())) {
                case 0:
                    bloodPressureList.add(parseBloodPressure(packet));
                    break;
                case 1:
                    weightList.add(parseWeight(packet));
                    break;
                case 2:
                    activityList.add(parseActivity(packet));
                    break;
                case 4:
                    sleepList.add(parseSleep(packet));
                    break;
                case 240:
                    recordList.add(parseRecord(packet));
                    break;
                default:
                    break;
            }
        }

        // All five keys are written even when a list is empty, so each key is present in the
        // result map.
        resultMap.put("IXDADEXVitalDataBloodPressureKey", bloodPressureList);
        resultMap.put("IXDADEXVitalDataActivityKey", activityList);
        resultMap.put("IXDADEXVitalDataSleepKey", sleepList);
        resultMap.put("IXDADEXVitalDataRecordKey", recordList);
        resultMap.put("IXDADEXVitalDataWeightKey", weightList);

        return new DeviceSettings(resultMap);
    }

    /**
     * Each record's date type picks one key, so a later record of the same type overwrites an
     * earlier one, and types 4 and 20 share the positioning key. Values are stored as read, except
     * type 24, which goes through scaleValue with the record's attempts as exponent. Unknown types
     * are ignored.
     */
    private HashMap<String, Object> parseBloodPressure(ArrayList<ScheduleRecord> records) {
        HashMap<String, Object> slot = new HashMap<>();
        ScheduleRecord record = null;
        for (ScheduleRecord item : records) {
            record = item;
            final int type = item.getDateType();
            switch (type) {
                case 1:
                    slot.put("IXDADEXVitalDataSystolicKey", item.getLastSync());
                    break;
                case 2:
                    slot.put("IXDADEXVitalDataDiastolicKey", item.getLastSync());
                    break;
                case 3:
                    slot.put("IXDADEXVitalDataPulseKey", item.getLastSync());
                    break;
                case 4:
                case 20:
                    slot.put("IXDADEXVitalDataPositioningIndicatorKey", item.getLastSync());
                    break;
                case 5:
                    slot.put("IXDADEXVitalDataRoomTemperatureKey", item.getLastSync());
                    break;
                case 6:
                    slot.put("IXDADEXVitalDataIrregularFlagKey", item.getLastSync());
                    break;
                case 7:
                    slot.put("IXDADEXVitalDataMovementFlagKey", item.getLastSync());
                    break;
                case 8:
                    slot.put("IXDADEXVitalDataCuffFlagKey", item.getLastSync());
                    break;
                case 10:
                    slot.put("IXDADEXVitalDataConsecutiveMeasurementKey", item.getLastSync());
                    break;
                case 11:
                    slot.put("IXDADEXVitalDataArtifactDetectionKey", item.getLastSync());
                    break;
                case 12:
                    slot.put("IXDADEXVitalDataIHBDetectionKey", item.getLastSync());
                    break;
                case 13:
                    slot.put("IXDADEXVitalDataIrregularPulseDetectionFlagKey", item.getLastSync());
                    break;
                case 14:
                    slot.put("IXDADEXVitalDataMovementDetectionFlagKey", item.getLastSync());
                    break;
                case 15:
                    slot.put("IXDADEXVitalDataCuffWrapDetectionFlagKey", item.getLastSync());
                    break;
                case 16:
                    slot.put("IXDADEXVitalDataMeanArterialPressureKey", item.getLastSync());
                    break;
                case 17:
                    slot.put("IXDADEXVitalDataPulseRateDetectionFlagKey", item.getLastSync());
                    break;
                case 18:
                    slot.put("IXDADEXVitalDataPositionDetectionFlagKey", item.getLastSync());
                    break;
                case 21:
                    slot.put("IXDADEXVitalDataInternalTemperatureKey", item.getLastSync());
                    break;
                case 22:
                    slot.put("IXDADEXVitalDataMeasurementStartingMethodKey", item.getLastSync());
                    break;
                case 24:
                    slot.put("IXDADEXVitalDataMeasurementMETsKey", scaleValue((int)item.getLastSync(), item.getAttempts()));
                    break;
                case 25:
                    slot.put("IXDADEXVitalDataDateEnableKey", item.getLastSync());
                    break;
                case 32:
                    slot.put("IXDADEXVitalDataErrorDetailsKey", item.getLastSync());
                    break;
                case 33:
                    slot.put("IXDADEXVitalDataErrorCodeKey", item.getLastSync());
                    break;
                case 35:
                    slot.put("IXDADEXVitalDataAtrialFibrillationDetectionFlagKey", item.getLastSync());
                    break;
                case 36:
                    slot.put("IXDADEXVitalDataTimeDifferenceKey", item.getLastSync());
                    break;
                case 37:
                    slot.put("IXDADEXVitalDataIrregularHeartBeatCountKey", item.getLastSync());
                    break;
                default:
                    break;
            }
        }
        // After the loop, record is the last element, so date, sequence and user id come from the
        // final record; an empty packet returns an empty map.
        if (record != null) {
            // The formatted string uses the JVM's default locale and time zone, while the raw
            // millisecond value is kept beside it under the start-date key.
            String dateTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(record.getStartMillis()));
            slot.put("IXDADEXVitalDataMeasurementDateKey", dateTime);
            slot.put("IXDADEXVitalDataMeasurementStartDateKey", record.getStartMillis());
            slot.put("IXDADEXVitalDataSequenceKey", record.getOffset());
            slot.put("IXDADEXVitalDataUserIdKey", record.getIndex());
        }
        return slot;
    }

    /**
     * A day entry is built for each record of a listed day type whose expiry and server time are
     * both zero. Records of the same type with both values non-zero become its divided entries,
     * while a record with exactly one of them non-zero fits neither group and is skipped. Types
     * 592, 595 and 596 set top-level values, and start, sequence and user id come from the last
     * record.
     */
    private HashMap<String, Object> parseActivity(ArrayList<ScheduleRecord> records) {
        HashMap<String, Object> slot = new HashMap<>();
        ScheduleRecord record = null;
        for (ScheduleRecord item : records) {
            record = item;
            final int type = item.getDateType();
            switch (type) {
                case 513:
                case 514:
                case 519:
                case 520:
                case 521:
                case 545:
                case 576:
                    // only the day record (no divided start date and period) builds an entry
                    if (record.getExpiry() != 0 || record.getServerTime() != 0) {
                        break;
                    }
                    HashMap<String, Object> activity_day = new HashMap<>();

                    double amount = 0;
                    activity_day.put("IXDADEXActivityDataStartDateKey", record.getStartMillis());
                    activity_day.put("IXDADEXActivityDataSequenceKey", record.getOffset());
                    activity_day.put("IXDADEXActivityDataMeasurementKey", scaleValue((int)record.getLastSync(), record.getAttempts()));
                    ArrayList<HashMap<String, Object>> hours = new ArrayList<>();
                    // The whole packet is rescanned for each day record, so a divided record
                    // counts only toward the day record with its own date type, wherever it sits
                    // in the packet.
                    for (ScheduleRecord node : records) {
                        if (node.getDateType() == record.getDateType() && node.getExpiry() != 0 && node.getServerTime() != 0) {
                            HashMap<String, Object> activity_hour = new HashMap<>();
                            activity_hour.put("IXDADEXActivityDividedDataStartDateKey", node.getExpiry());
                            activity_hour.put("IXDADEXActivityDividedDataPeriodTimeKey", node.getServerTime());
                            float hourValue = scaleValue((int)node.getLastSync(), node.getAttempts());
                            activity_hour.put("IXDADEXActivityDividedDataMeasurementKey", hourValue);

                            if (node.getNote() != null) {
                                activity_hour.put("IXDADEXActivityDividedDataMeasurementDetailsKey", parseMeasurementDetails(node.getNote()));
                            }
                            // amount sums the scaled divided values; for example, two divided
                            // records with values 120 and 80 and attempts 0 add up to 200.0.
                            amount += hourValue;

                            hours.add(activity_hour);
                        }
                    }
                    activity_day.put("IXDADEXActivityDataDividedDataKey", hours);
                    // for these types the sum of the divided values replaces the day value
                    if (record.getDateType() == 519 || record.getDateType() == 520 || record.getDateType() == 521) {
                        // amount is a double, so for these three types the stored measurement is a
                        // Double, while the other day types keep the Float from scaleValue.
                        activity_day.put("IXDADEXActivityDataMeasurementKey", amount);
                    }

                    // Every type that reaches this case has a key in getActivityKey, so the entry
                    // is always stored; a second day record of the same type replaces the first.
                    String key = getActivityKey(record.getDateType());
                    if (!key.isEmpty()) {
                        slot.put(key, activity_day);
                    }
                    break;

                case 595:
                    slot.put("IXDADEXActivityTargetStepsKey", item.getLastSync());
                    break;
                case 592:
                    slot.put("IXDADEXActivityAchievementRateKey", scaleValue((int)item.getLastSync(), item.getAttempts()));
                    break;
                case 596:
                    slot.put("IXDADEXActivityTimeDifferenceKey", item.getLastSync());
                    break;
                default:
                    break;
            }

        }
        // As in the other parsers, the header values come from whichever record was last in the
        // packet, even a divided one.
        if (record != null) {
            slot.put("IXDADEXActivityStartDateKey", record.getStartMillis());
            slot.put("IXDADEXActivitySequenceNumberKey", record.getOffset());
            slot.put("IXDADEXActivityUserIdKey", record.getIndex());
        }
        return slot;
    }

    /**
     * Types 1025 to 1027 become absolute times in milliseconds: the record's own start time plus
     * its value read as seconds. Types 1029 and 1033 go through scaleValue, 1031 is stored only
     * when the record has a note, and the other listed types are stored as read.
     */
    private HashMap<String, Object> parseSleep(ArrayList<ScheduleRecord> records) {
        HashMap<String, Object> slot = new HashMap<>();
        ScheduleRecord record = null;
        for (ScheduleRecord item : records) {
            record = item;
            final int type = item.getDateType();
            switch (type) {
                case 1025:
                    // The start is cut to whole seconds before the offset is added: a start of
                    // 1000500 ms and an offset of 3600 give (1000 + 3600) * 1000 = 4600000 ms,
                    // dropping the 500 ms.
                    final long timeInBed = (record.getStartMillis() / 1000 + item.getLastSync()) * 1000;
                    slot.put("IXDADEXSleepTimeInBedKey", timeInBed);
                    break;
                case 1026:
                    final long sleepOnsetTime = (record.getStartMillis() / 1000 + item.getLastSync()) * 1000;
                    slot.put("IXDADEXSleepSleepOnsetTimeKey", sleepOnsetTime);
                    break;
                case 1027:
                    final long wakeUpTime = (record.getStartMillis() / 1000 + item.getLastSync()) * 1000;
                    slot.put("IXDADEXSleepWakeTimeKey", wakeUpTime);
                    break;
                case 1028:
                    slot.put("IXDADEXSleepTotalSleepTimeKey", item.getLastSync());
                    break;
                case 1029:
                    slot.put("IXDADEXSleepSleepEfficiencyKey", scaleValue((int)item.getLastSync(), item.getAttempts()));
                    break;
                case 1030:
                    slot.put("IXDADEXSleepArousalDuringSleepTimeKey", item.getLastSync());
                    break;
                case 1031:
                    if (item.getNote() != null) {
                        slot.put("IXDADEXSleepBodyMotionLevelKey", parseMeasurementDetails(item.getNote()));
                    }
                    break;
                case 1032:
                    slot.put("IXDADEXSleepWakeupModeKey", item.getLastSync());
                    break;
                case 1033:
                    slot.put("IXDADEXSleepAchievementRateKey", scaleValue((int)item.getLastSync(), item.getAttempts()));
                    break;
                case 1034:
                    slot.put("IXDADEXSleepTargetTimeKey", item.getLastSync());
                    break;
                case 1035:
                    slot.put("IXDADEXSleepTimeDifferenceKey", item.getLastSync());
                    break;
                default:
                    break;
            }
        }
        // Only this parser stores an end date, and it takes it from the last record.
        if (record != null) {
            slot.put("IXDADEXSleepDataStartDateKey", record.getStartMillis());
            slot.put("IXDADEXSleepDataEndDateKey", record.getEndMillis());
            slot.put("IXDADEXSleepDataSequenceKey", record.getOffset());
            slot.put("IXDADEXSleepDataUserIdKey", record.getIndex());
        }
        return slot;
    }

    /**
     * Only types 61441 and 61444 contribute values. Any other record still counts as the last
     * record, whose sequence and user id are stored, and an empty packet yields an empty map.
     */
    private HashMap<String, Object> parseRecord(ArrayList<ScheduleRecord> records) {
        HashMap<String, Object> slot = new HashMap<>();
        ScheduleRecord record = null;
        for (ScheduleRecord item : records) {
            record = item;
            if (item.getDateType() == 61441) {
                slot.put("IXDADEXRecordDataDateKey", item.getStartMillis());
            }
            if (item.getDateType() == 61444) {
                slot.put("IXDADEXRecordDataTimeDifferenceKey", item.getLastSync());
            }
        }
        if (record != null) {
            slot.put("IXDADEXRecordDataSequenceKey", record.getOffset());
            slot.put("IXDADEXRecordDataUserIdKey", record.getIndex());
        }
        return slot;
    }

    /**
     * For weight, body fat percentage, skeletal muscle percentage and BMI, a negative raw value is
     * stored as a float without scaling, while a non-negative one goes through scaleValue. Types
     * 258, 260 and 263 to 266 are stored as read.
     */
    private HashMap<String, Object> parseWeight(ArrayList<ScheduleRecord> records) {
        HashMap<String, Object> slot = new HashMap<>();
        for (ScheduleRecord item : records) {
            final int type = item.getDateType();
            switch (type) {
                case 257:
                    if (item.getLastSync() < 0) {
                        slot.put("IXDADEXWeightKey", (float)item.getLastSync());
                    } else {
                        slot.put("IXDADEXWeightKey", scaleValue((int) item.getLastSync(), item.getAttempts()));
                    }
                    break;
                case 258:
                    slot.put("IXDADEXWeightBodyFatLevelClassificationKey", item.getLastSync());
                    break;
                case 259:
                    if (item.getLastSync() < 0) {
                        slot.put("IXDADEXWeightBodyFatPercentageKey", (float)item.getLastSync());
                    } else {
                        slot.put("IXDADEXWeightBodyFatPercentageKey", scaleValue((int)item.getLastSync(), item.getAttempts()));
                    }
                    break;
                case 260:
                    slot.put("IXDADEXWeightRestingMetabolismKey", item.getLastSync());
                    break;
                case 261:
                    if (item.getLastSync() < 0) {
                        slot.put("IXDADEXWeightSkeletalMusclePercentageKey", (float)item.getLastSync());
                    } else {
                        slot.put("IXDADEXWeightSkeletalMusclePercentageKey", scaleValue((int)item.getLastSync(), item.getAttempts()));
                    }
                    break;
                case 262:
                    if (item.getLastSync() < 0) {
                        slot.put("IXDADEXWeightBMIKey", (float) item.getLastSync());
                    } else {
                        slot.put("IXDADEXWeightBMIKey", scaleValue((int)item.getLastSync(), item.getAttempts()));
                    }
                    break;
                case 263:
                    slot.put("IXDADEXWeightBodyAgeKey", item.getLastSync());
                    break;
                case 264:
                    slot.put("IXDADEXWeightVisceralFatLevelKey", item.getLastSync());
                    break;
                case 265:
                    slot.put("IXDADEXWeightVisceralFatLevelClassificationKey", item.getLastSync());
                    break;
                case 266:
                    slot.put("IXDADEXWeightSkeletalMuscleLevelClassificationKey", item.getLastSync());
                    break;
                case 267:
                    scaleValue((int)item.getLastSync(), item.getAttempts());
                    break;
                case 268:
                    scaleValue((int)item.getLastSync(), item.getAttempts());
                    break;
                case 269:
                    scaleValue((int)item.getLastSync(), item.getAttempts());
                    break;
                case 270:
                    scaleValue((int)item.getLastSync(), item.getAttempts());
                    break;
                default:
                    break;
            }

            // These header values are rewritten on every pass, so the map keeps the start,
            // sequence and user id of the last record.
            if (item != null) {
                slot.put("IXDADEXWeightDataStartDateKey", item.getStartMillis());
                slot.put("IXDADEXWeightDataSequenceKey", item.getOffset());
                slot.put("IXDADEXWeightDataUserIdKey", item.getIndex());
            }

        }
        return slot;
    }

    //convert value with exponent correction
    private static float scaleValue(int value, int attempts) {
        // For a negative exponent the factor is built from the float 1/scale, which is not exactly
        // 0.1, and BigDecimal keeps that binary error until floatValue rounds it. For example,
        // value 1234 with attempts -1 gives about 123.4, attempts 0 gives 1234.0 and attempts 2
        // gives 123400.0.
        BigDecimal exponential = null;
        if (attempts < 0) {
            exponential = new BigDecimal(1 / scale).pow((-1) * attempts);
        } else {
            exponential = new BigDecimal(scale).pow(attempts);
        }

        if (exponential != null) {
            BigDecimal decimal = new BigDecimal(value).multiply(exponential);
            if (decimal != null) {
                float result = decimal.floatValue();
                // A product beyond the float range becomes infinity and falls back to the unscaled
                // value: value 1 with attempts 40 gives 1e40, above Float.MAX_VALUE, so 1.0 is
                // returned.
                if ((Float.NEGATIVE_INFINITY < result) && (Float.POSITIVE_INFINITY > result)) {
                    return result;
                }
            }
        }
        return (float)value;
    }

    //parse multi-dimensional array
    private static ArrayList parseMeasurementDetails(String details) {
        // Expects text such as [[1,2,3],[4,5,6]]. The doubled outer brackets are reduced to single
        // ones, the text is split at ],[ into [1,2,3 and 4,5,6], and one bracket is stripped from
        // each piece. The first three comma-separated numbers then become one inner list. An empty
        // string gives an empty list, a block with fewer than three numbers throws
        // ArrayIndexOutOfBoundsException, and extra numbers are ignored.
        ArrayList items = new ArrayList();
        if (!details.isEmpty()) {
            details = details.replaceFirst("\\[\\[", "\\[");
            details = details.replaceFirst("\\]\\]", "\\]");
            String[] blocks = details.split("\\],\\[");
            for (String slot: blocks) {
                ArrayList block = new ArrayList();
                slot = slot.replaceFirst("\\[", "");
                slot = slot.replaceFirst("\\]", "");
                String[] values = slot.split(",");
                block.add(DataConverter.parseNumber(values[0]));
                block.add(DataConverter.parseNumber(values[1]));
                block.add(DataConverter.parseNumber(values[2]));
                items.add(block);
            }
        }
        return items;
    }

    /**
     * Types outside the listed cases return the empty string, which parseActivity treats as having
     * no key.
     */
    private String getActivityKey(final int type) {
        String key = "";
        switch (type) {
            case 513:
                key = "IXDADEXActivityStepsPerDay";
                break;
            case 514:
                key = "IXDADEXActivityAerobicStepsPerDay";
                break;
            case 515:
                key = "IXDADEXActivityExStepsPerDay";
                break;
            case 516:
                key = "IXDADEXActivityBriskWalkingStepsPerDay";
                break;
            case 517:
                key = "IXDADEXActivityAscendingStairsStepsPerDay";
                break;
            case 518:
                key = "IXDADEXActivityAscendingStairsStepsPerDayForSum";
                break;
            case 519:
                key = "IXDADEXActivityNormalStepsPerDay";
                break;
            case 520:
                key = "IXDADEXActivityJoggingStepsPerDay";
                break;
            case 521:
                key = "IXDADEXActivityFastStepsPerDay";
                break;
            case 544:
                key = "IXDADEXActivityCaloriesPerDay";
                break;
            case 545:
                key = "IXDADEXActivityWalkingCaloriesPerDay";
                break;
            case 546:
                key = "IXDADEXActivityActivityCaloriesPerDay";
                break;
            case 547:
                key = "IXDADEXActivityMediumAndHighActivityCaloriesPerDay";
                break;
            case 582:
                key = "IXDADEXActivityBasalMetabolism";
                break;
            case 548:
                key = "IXDADEXActivityTotalCaloriesPerDay";
                break;
            case 549:
                key = "IXDADEXActivityTargetActivityCalories";
                break;
            case 579:
                key = "IXDADEXActivityAmountFatBurnedPerDay";
                break;
            case 576:
                key = "IXDADEXActivityDistancePerDay";
                break;
            case 577:
                key = "IXDADEXActivityEquippingFlag";
                break;
            case 578:
                key = "IXDADEXActivityNotRecordedFlag";
                break;
            case 580:
                key = "IXDADEXActivityAmountExPerDay";
                break;
            case 581:
                key = "IXDADEXActivityAmountExWalkingPerDay";
                break;
            case 583:
                key = "IXDADEXActivityActivityTimeSedentary";
                break;
            case 584:
                key = "IXDADEXActivityActivityTimeLowIntensity";
                break;
            case 585:
                key = "IXDADEXActivityActivityTimeModerateIntensity";
                break;
            case 586:
                key = "IXDADEXActivityActivityTimeHighIntensity";
                break;
            case 587:
                key = "IXDADEXActivityExerciseIntensity";
                break;
            case 588:
                key = "IXDADEXActivityKindOfExercises";
                break;
            default:
                break;
        }
        return key;
    }
}
