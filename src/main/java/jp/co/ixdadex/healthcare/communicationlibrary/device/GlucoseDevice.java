/*
 * Drives a glucose meter over BLE through two state machines held in observable fields: a
 * device-setting run and a vital-data run. Setting either state calls update, which sends the
 * matching read or write on the glucose service. Device answers arrive in onNotification and are
 * handed to changeState as commands such as GLP_CHANGE_RACP, which onCommandStarted and onCommand
 * match against the current state before advancing it. The vital-data run enables notifications on
 * measurement, context and the record access control point in that order, then queries stored and
 * unsent record counts, reads the feature flags and requests records. Measurement and context
 * notifications are buffered by sequence number until both halves exist, then decoded together
 * into nested Bundles.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.device;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Observable;

import jp.co.ixdadex.healthcare.communicationlibrary.ble.BleCharacteristic;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.gatt.GattUuids.CharacteristicIds;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.gatt.GattUuids;
import jp.co.ixdadex.healthcare.communicationlibrary.protocol.pattern.FixedValueFactory;
import jp.co.ixdadex.healthcare.communicationlibrary.protocol.pattern.IdSettings.IdType;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.OhqDevice;
import jp.co.ixdadex.healthcare.communicationlibrary.util.ByteUtil;
import jp.co.ixdadex.healthcare.communicationlibrary.util.ByteUtil.Endian;
import jp.co.ixdadex.healthcare.communicationlibrary.util.CommandResult;

/**
 * Overrides the StpDevice hooks getStartCommand, getStopCommand, onCommandStarted, onCommand,
 * onNotification, onCommandComplete and reset. The two ObservableState fields below decide which
 * branch of those hooks applies, and reset() returns every per-run counter to -1.
 */
public final class GlucoseDevice extends StpDevice {

    // = Attributes ===================================================================================
    // data
    private static final String TAG = "OGSCGlpDevice";

    /**
     * serviceName is the service every characteristic lookup in this class goes through. The UUID
     * strings are compared case-insensitively in onNotification, so the letter case of these
     * toString() values does not affect routing.
     */
    private static final String serviceName = CharacteristicIds.GLUCOSE_SERVICE.toString();
    private static final String measurementCharacteristic = GattUuids.GLUCOSE_MEASUREMENT.toString();
    private static final String measurementContextCharacteristic = GattUuids.GLUCOSE_MEASUREMENT_CONTEXT.toString();
    private static final String featureCharacteristic = GattUuids.GLUCOSE_FEATURE.toString();
    private static final String racpCharacteristic = GattUuids.RECORD_ACCESS_CONTROL_POINT.toString();

    /**
     * Set when the RACP notification step succeeds in either state machine. getStartCommand and
     * getStopCommand read it to skip the three notification steps on later runs, and only reset()
     * clears it.
     */
    private boolean notificationEnabled = false;

    /**
     * Record count from the stored-count response, taken from bytes 2–3 little-endian, and -1
     * until parsed. parseUnsendRecordCount compares the unsent count against it, so a vital-data
     * run that starts at CHECKING_UNSEND_STORED_RECORD_NUM uses the value from an earlier parse.
     */
    private int storedRecordCount = -1;
    /**
     * Number of records expected in this read, computed by parseUnsendRecordCount. The
     * final-answer branch of onCommand compares receivedCount against it to choose the index it
     * saves.
     */
    private int unsendLastIndex = -1;
    /**
     * Pairs decoded since the read request was written. update sets it to 0 when it sends the
     * request, and processVitalData adds one for each pair it decodes.
     */
    private int receivedCount = -1;

    /**
     * Start index taken from the saved device setting in update: 1..0xFFFF, otherwise 0. It also
     * chooses the request form in READING_STORED_RECORD and decides whether parseUnsendRecordCount
     * subtracts one.
     */
    private int requestIndex = -1;
    /**
     * Sequence tracking over decoded pairs: first is the first sequence decoded, last is the
     * highest seen, and next is one past the most recent consecutive sequence. Example: pairs 5, 6
     * and then 8 give first 5, last 8 and next 7, because 8 does not equal the expected 7.
     */
    private int firstSequenceNo = -1;
    private int lastSequenceNo = -1;
    private int nextSequenceNo = -1;

    // Device feature
    private int featureFlags = 0x0000;
    // data
    private Bundle glucoseDataBySequence = null;
    /**
     * Pending measurement and context notifications, keyed by the decimal string of their sequence
     * number. An entry stays until its partner with the same key arrives. reset() replaces both
     * Bundles, which drops any unmatched halves.
     */
    private Bundle contextDataBySequence = null;
    // state
    private ObservableState<SettingState> settingState = new ObservableState<>(SettingState.NONE);
    /**
     * settingState serves the device-setting run and vitalDataState the vital-data run. The
     * constructor adds this object as observer of both, so setting either one reaches update().
     */
    private ObservableState<VitalDataState> vitalDataState = new ObservableState<>(VitalDataState.NONE);

    // = Constructors =================================================================================
    protected GlucoseDevice(OhqDevice ohqDevice) {
        super(ohqDevice);
        OgscLog.logInfo(TAG, "init", "Start");

        // Initialize variables
        reset();

        // reset() above runs before the observers are added and does not touch the holders. Once
        // these registrations are in place, each later set() on either holder can drive update().
        settingState.addObserver(this);
        vitalDataState.addObserver(this);
        OgscLog.logInfo(TAG, "init", "end");
    } // GlucoseDevice

    // = Internal classes =============================================================================
    // Glucose Measurement flag bits
    private static final class MeasurementFlags {
        /**
         * Bit positions are 1-based. A test of bitN builds the mask 1 << (bitN - 1), because '-'
         * binds tighter than '<<' and '<<' tighter than '&'. Example: bit2 gives 1 << 1 = 0x02,
         * which is checked against byte 0 of a measurement.
         */
        public static final int bit1 = 1;
        public static final int bit2 = 2;
        public static final int bit3 = 3;
        public static final int bit4 = 4;
        public static final int bit5 = 5;
        public static final int bit6 = 6;

        protected MeasurementFlags() {
        }
        private static final int[] bitValues = {bit1, bit2, bit3, bit4, bit5, bit6};
    }

    // Glucose Measurement Context flag bits
    private static final class ContextFlags {
        /**
         * Same 1-based numbering, applied to byte 0 of a context notification. bit8 gives mask
         * 0x80, which shifts every later field by one byte in analyzeGlucoseMeasurementContext.
         */
        public static final int bit1 = 1;
        public static final int bit2 = 2;
        public static final int bit3 = 3;
        public static final int bit4 = 4;
        public static final int bit5 = 5;
        public static final int bit6 = 6;
        public static final int bit7 = 7;
        public static final int bit8 = 8;
        public static final int bit9 = 9;

        protected ContextFlags() {
        }
        private static final int[] bitValues = {bit1, bit2, bit3, bit4, bit5, bit6, bit7, bit8, bit9};
    }

    // Sensor status bits
    private static final class ContextExtensionFlags {
        /**
         * Tested against the 16-bit status field of a measurement: bit6 gives mask 0x20 and bit7
         * gives 0x40.
         */
        public static final int bit1  = 1;
        public static final int bit2  = 2;
        public static final int bit3  = 3;
        public static final int bit4  = 4;
        public static final int bit5  = 5;
        public static final int bit6  = 6;
        public static final int bit7  = 7;
        public static final int bit8  = 8;
        public static final int bit9  = 9;
        public static final int bit10 = 10;
        public static final int bit11 = 11;
        public static final int bit12 = 12;
        public static final int bit13 = 13;

        protected ContextExtensionFlags() {
        }
        private static final int[] bitValues = {bit1, bit2, bit3, bit4, bit5, bit6, bit7, bit8, bit9, bit10, bit11, bit12, bit13};
    }

    // Feature bits
    private static final class FeatureBits {
        /**
         * Tested against featureFlags, which is read from the feature characteristic. Only bit6
         * (mask 0x20) is consulted, and it gates the status entry of analyzeGlucoseMeasurement.
         */
        public static final int bit1  = 1;
        public static final int bit2  = 2;
        public static final int bit3  = 3;
        public static final int bit4  = 4;
        public static final int bit5  = 5;
        public static final int bit6  = 6;
        public static final int bit7  = 7;
        public static final int bit8  = 8;
        public static final int bit9  = 9;
        public static final int bit10 = 10;
        public static final int bit11 = 11;
        public static final int bit12 = 12;

        protected FeatureBits() {
        }
        private static final int[] bitValues = {bit1, bit2, bit3, bit4, bit5, bit6, bit7, bit8, bit9, bit10, bit11, bit12};
    }

    /**
     * Steps of the device-setting run, in the order onCommandStarted advances them. The type is
     * Parcelable so its values can travel in the oldState/newState Bundle that update reads.
     */
    protected static enum SettingState implements Parcelable {
        NONE,
        SETTING_NOTIFICATION_OF_MESUREMENT,
        SETTING_NOTIFICATION_OF_MESUREMENT_CONTEXT,
        SETTING_NOTIFICATION_OF_RACP,
        CHECKING_STORED_RECORD_NUM;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Serialised by ordinal only, so the declaration order of the constants is the wire
            // format. Inserting a constant in the middle renumbers every constant after it.
            dest.writeInt(ordinal());
        }

        /* = Creator =================================================================*/
        public static final Parcelable.Creator<SettingState> CREATOR
                = new Parcelable.Creator<SettingState>() {
            public SettingState createFromParcel(Parcel in) {
                // An int outside the range of values() throws ArrayIndexOutOfBoundsException here.
                return SettingState.values()[in.readInt()];
            }

            public SettingState[] newArray(int size) {
                return new SettingState[size];
            }
        };
    }

    /**
     * Steps of the vital-data run, advanced by onCommand: the same three notification steps and
     * stored-count check, then the unsent-count query, the feature read and the record read.
     * Ordinal serialisation applies here as it does for SettingState.
     */
    protected static enum VitalDataState implements Parcelable {
        NONE,
        SETTING_NOTIFICATION_OF_MESUREMENT,
        SETTING_NOTIFICATION_OF_MESUREMENT_CONTEXT,
        SETTING_NOTIFICATION_OF_RACP,
        CHECKING_STORED_RECORD_NUM,
        CHECKING_UNSEND_STORED_RECORD_NUM,
        CHECKING_FEATURE,
        READING_STORED_RECORD;

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeInt(ordinal());
        }

        /* = Creator =================================================================*/
        public static final Parcelable.Creator<VitalDataState> CREATOR
                = new Parcelable.Creator<VitalDataState>() {
            public VitalDataState createFromParcel(Parcel in) {
                return VitalDataState.values()[in.readInt()];
            }

            public VitalDataState[] newArray(int size) {
                return new VitalDataState[size];
            }
        };
    }

    // = Methods ======================================================================================
    /**
     * 血糖計Characteristicの通知を有効にする.
     *
     * @param uuid UUID
     * @return 結果
     */
    private CommandResult readCharacteristic(final String uuid) {
        // Looks the UUID up in the glucose service and calls readRecordWithFlag with the flag set
        // to true. A missing characteristic yields result code 1 without touching the device.
        // update uses this method for the three notification steps and cancels the run if the
        // result is not a success.
        Object[] args0 = {"Start"};

        CommandResult result;
        // DeviceからUUIDに一致しているサービスのCharacteristicを取得する.
        BleCharacteristic characteristic = getCharacteristic(uuid, serviceName);
        if (characteristic != null) {
            result = mOhqStpDevice.readRecordWithFlag(characteristic, true);
        } else {
            result = FixedValueFactory.create(1);
        }

        Object[] args1 = {"End return", result};

        return result;
    } // readCharacteristic

    /**
     * 血糖計Characteristicに対して書き込みコマンドを送信する.
     *
     * @param uuid UUID
     * @param data 送信データ
     * @return 結果
     */
    private CommandResult writeCharacteristic(final String uuid, final byte[] data) {
        // Sends data to the characteristic through writeRecord, with 0 as the third argument. A
        // characteristic missing from the glucose service yields code 1 instead.
        // writeReportRequest and the record-read request in update both go through this method.
        Object[] args0 = {"Start"};

        CommandResult result;
        // DeviceからUUIDに一致しているサービスのCharacteristicを取得する.
        BleCharacteristic characteristic = getCharacteristic(uuid, serviceName);
        if (characteristic != null) {
            // characteristicに対して書き込みコマンドを送信する.
            result = mOhqStpDevice.writeRecord(characteristic, data, 0);
        } else {
            result = FixedValueFactory.create(1);
        }
        Object[] args1 = {"End return ", result};

        return result;
    } // writeCharacteristic

    /**
     * 測定データ件数を取得する.
     *
     * @param data データ
     * @return 結果
     */
    private CommandResult parseStoredRecordCount(final byte[] data) {
        // Accepts only a 4-byte response whose first byte is 0x05. The count is the little-endian
        // signed short in bytes 2–3 and is stored in storedRecordCount. Null data gives code 1, a
        // wrong length or first byte gives 18, and any exception while parsing gives 1. Setting
        // 4111 of ID1 is saved as 2 when the count is positive and as 0 otherwise. Example: 05 00
        // 03 00 gives count 3 and setting value 2.
        Object[] args0 = {"Start"};

        CommandResult result = FixedValueFactory.create(0);

        try {
            if (data == null) {
                OgscLog.logDebug(TAG, "analyzeNumberOfStoredRecords", "data null");
                result = FixedValueFactory.create(1);
            } else if (data.length != 4 || data[0] != 0x05) {
                OgscLog.logDebug(TAG, "analyzeNumberOfStoredRecords", "data error ", data);
                result = FixedValueFactory.create(18);
            } else {
                storedRecordCount =
                        ByteUtil.readSignedShort(Arrays.copyOfRange(data, 2, 4), Endian.LITTLE_ENDIAN);
                if (storedRecordCount > 0) {
                    putDeviceSetting(IdType.ID1.ordinal(), 4111, 2);
                } else {
                    putDeviceSetting(IdType.ID1.ordinal(), 4111, 0);
                }
            }
        } catch (Exception e) {
            OgscLog.logInfoWithThrowable(TAG, "analyzeNumberOfStoredRecords", e, e.getMessage());

            result = FixedValueFactory.create(1);
        } // Exception

        Object[] args1 = {"End return ", result};

        return result;
    } // parseStoredRecordCount

    /**
     * Record Access Control Pointを書き込み.
     *
     * @param index index
     * @return 結果
     */
    private CommandResult writeReportRequest(final int index) {
        // Builds the request that update sends for the stored and unsent counts, with first byte
        // 0x04. A positive index gives five bytes: 0x04 0x03 0x01 followed by the index as a
        // little-endian 16-bit value. Zero or a negative index gives the two bytes 0x04 0x01.
        // Example: index 4 gives 04 03 01 04 00. An index above 0xFFFF is refused with code 2, and
        // nothing is written.
        Object[] args0 = {"Start"};
        byte[] data = null;
        CommandResult result;
        if (index > 0xFFFF) {
            result = FixedValueFactory.create(2);
        } else {
            if (index > 0) {
                byte[] tmp = ByteUtil.shortToBytes(index, Endian.LITTLE_ENDIAN);
                data = new byte[5];
                data[0] = (byte)0x04;
                data[1] = (byte)0x03;
                data[2] = (byte)0x01;
                System.arraycopy(tmp, 0, data, 3, 2);
            } else {
                data = new byte[2];
                data[0] = (byte)0x04;
                data[1] = (byte)0x01;
            }
            // データ送信
            result = writeCharacteristic(racpCharacteristic, data);
        }

        Object[] args1 = {"End return ", result};
        return result;
    } // writeReportRequest

    /**
     * 記録件数データbundleを解析する.
     *
     * @param info 判定bundle
     * @return 結果
     */
    private CommandResult parseStoredRecordCountData(final Bundle info) {
        // Takes the byte array under the "data" key, which is where onNotification stores the raw
        // message, and delegates to parseStoredRecordCount. info must not be null, because
        // getByteArray is called on it directly.
        Object[] args0 = {"Start"};

        // データ件数を取得する.
        byte[] data = info.getByteArray("data");
        CommandResult result = parseStoredRecordCount(data);

        Object[] args1 = {"End return ", result};

        return result;
    } // parseStoredRecordCountData

    /**
     * 未送信データ件数を取得する.
     *
     * @param data data
     * @return 結果
     */
    private CommandResult parseUnsendRecordCount(final byte[] data) {
        // Applies the same 4-byte, first-byte-0x05 check as parseStoredRecordCount, then derives
        // unsendLastIndex from the count in bytes 2–3. A count of 0, or one above
        // storedRecordCount, falls back to the whole storedRecordCount and sets requestIndex to 0.
        // Otherwise the count is used as it is, or minus one when requestIndex is positive.
        // Example: storedRecordCount 10, requestIndex 5 and count 6 give unsendLastIndex 5.
        // requestIndex must already be set, and update sets it before writing this request.
        Object[] args0 = {"Start"};
        CommandResult result = FixedValueFactory.create(0);

        try {
            if (data == null) {
                OgscLog.logDebug(TAG, "analyzeNumberOfUnsendStoredRecords", "data null");
                result = FixedValueFactory.create(1);
            } else if (data.length != 4 || data[0] != 0x05) {
                OgscLog.logDebug(TAG, "analyzeNumberOfUnsendStoredRecords", "data error ", data);
                result = FixedValueFactory.create(18);
            } else {
                int data2 = ByteUtil.readSignedShort(Arrays.copyOfRange(data, 2, 4), Endian.LITTLE_ENDIAN);
                if (data2 == 0 || data2 > storedRecordCount) {
                    unsendLastIndex = storedRecordCount;
                    requestIndex = 0;
                } else {
                    if (requestIndex > 0) {
                        unsendLastIndex = data2 - 1;
                    } else {
                        unsendLastIndex = data2;
                    }
                }
            }
        } catch (Exception e) {
            OgscLog.logInfoWithThrowable(TAG, "analyzeNumberOfUnsendStoredRecords", e, e.getMessage());

            result = FixedValueFactory.create(1);
        } // Exception

        Object[] args1 = {"End return ", result};
        return result;
    } // parseUnsendRecordCount

    /**
     * Glucose Measurementのデータを血糖値用に格納する.<br>
     *
     * @param info 格納データ
     * @return 結果(シーケンス番号)
     */
    private int storeGlucoseMeasurement(final Bundle info) {
        // Reads the sequence number from bytes 1–2 little-endian and files the raw bytes under it
        // in glucoseDataBySequence. Null info, missing data or fewer than 10 bytes return -1 and
        // store nothing. Those 10 bytes are the flags byte, the sequence number and the seven time
        // bytes that analyzeGlucoseMeasurement reads.
        Object[] args0 = {"Start"};
        int result = -1;

        do {
            if (info == null) {
                break;
            }

            byte[] characteristicData = info.getByteArray("data");
            if (characteristicData == null || characteristicData.length < 0x0a) {
                break;
            }
            try {
                result = ByteUtil.readSignedShort(Arrays.copyOfRange(characteristicData, 0x01, 0x03),
                        Endian.LITTLE_ENDIAN);

                glucoseDataBySequence.putByteArray(Integer.toString(result), characteristicData);
            } catch (Exception e) {
                OgscLog.logInfoWithThrowable(TAG, "pushGlucoseMeasurementData", e, e.getMessage());
            } // Exception
        } while (false);

        Object[] args1 = {"End return ", result};
        return result;
    } // storeGlucoseMeasurement

    /**
     * Glucose Measurementのデータを解析する.
     *
     * @param data 受信データ
     * @return 解析結果
     */
    private Bundle analyzeGlucoseMeasurement(final byte[] data) {
        // Decodes one measurement into a Bundle holding sequenceNo, plus startDate and endDate,
        // which are the same timestamp formatted yyyyMMddHHmmss. Depending on the flags in byte 0,
        // it adds child Bundles under "0901", "0903", "0904" and "0905", each with sequenceNo,
        // measurement, exponent and unit. Every field is bounds-checked before use, and a short
        // array throws IllegalArgumentException, which processVitalData catches. offset marks
        // where the next field starts and end where it finishes.
        Object[] args0 = {"Start"};
        Bundle result = new Bundle();
        if (data == null) {
            throw new IllegalArgumentException("data is illegal");
        }
        if (1 > data.length) {
            throw new IllegalArgumentException("data is illegal");
        }
        int flags = ByteUtil.toUnsignedInt(data[0]);
        if (3 > data.length) {
            throw new IllegalArgumentException("data is illegal");
        }
        // Read as signed, so a sequence number of 0x8000 or above comes out negative.
        int sequenceNo = ByteUtil.readSignedShort(Arrays.copyOfRange(data, 1, 3), Endian.LITTLE_ENDIAN);
        result.putInt("sequenceNo", sequenceNo);
        int offset = 10;
        if (10 > data.length) {
            throw new IllegalArgumentException("data is illegal");
        }
        // Bytes 3–4 hold the year, little-endian, followed by one byte each for month, day, hour,
        // minute and second.
        int year = ByteUtil.readSignedShort(Arrays.copyOfRange(data, 3, 5), Endian.LITTLE_ENDIAN);
        int month = ByteUtil.toUnsignedInt(data[5]);
        int day = ByteUtil.toUnsignedInt(data[6]);
        int hour = ByteUtil.toUnsignedInt(data[7]);
        int minute = ByteUtil.toUnsignedInt(data[8]);
        int second = ByteUtil.toUnsignedInt(data[9]);
        // Calendar months start at 0, hence month - 1. GregorianCalendar is lenient by default, so
        // an out-of-range field rolls over instead of throwing.
        Calendar calendar = new GregorianCalendar(year, month - 1, day, hour, minute, second);
        // end starts at 12, which assumes the time offset is present. The else branch lowers it to
        // 10 so that a concentration, if there is one, starts right after the time.
        int end = 12;
        // Flag 0x01 requires at least 12 bytes, adds the signed 16-bit value in bytes 10–11 as
        // minutes, and moves the next field to byte 12.
        if ((1 << MeasurementFlags.bit1 - 1 & flags) != 0) {
            if (12 > data.length) {
                throw new IllegalArgumentException("data is illegal");
            }
            // 時差(分)を加算する
            calendar.add(Calendar.MINUTE,
                    ByteUtil.readSignedShort(Arrays.copyOfRange(data, 10, 12), Endian.LITTLE_ENDIAN));
            offset = 12;
        } else {
            end = 10;
        }
        // Locale.US keeps the output digits ASCII whatever the default locale is. Both the
        // calendar and the formatter use the default time zone.
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        result.putString("startDate", format.format(calendar.getTime()));
        result.putString("endDate", format.format(calendar.getTime()));
        Bundle lastBundle;
        // Flag 0x02 adds a 2-byte SFLOAT concentration at offset..end, followed by one byte whose
        // low and high nibbles become "0903" and "0904". Example without a time offset: the
        // concentration is in bytes 10–11, the nibble byte is 12, and offset and end both become
        // 13 for the status field.
        if ((1 << MeasurementFlags.bit2 - 1 & flags) != 0) {
            end += 2;
            if (end > data.length) {
                throw new IllegalArgumentException("data is illegal");
            }
            ByteUtil.SFloat concentration = ByteUtil.decodeSfloat(Arrays.copyOfRange(data, offset, end),
                    Endian.LITTLE_ENDIAN);
            int unit;
            // Flag 0x04 selects unit code 24593 and raises the exponent by 3. Otherwise the unit
            // is 24577 and the exponent rises by 5, so the same mantissa is reported scaled by a
            // different power of ten.
            if ((1 << MeasurementFlags.bit3 - 1 & flags) != 0) {
                concentration.exponent += 3;
                unit = 24593;
            } else {
                concentration.exponent += 5;
                unit = 24577;
            }
            Bundle concentrationBundle = new Bundle();
            concentrationBundle.putInt("sequenceNo", sequenceNo);
            concentrationBundle.putLong("measurement", concentration.mantissa);
            concentrationBundle.putInt("exponent", concentration.exponent);
            concentrationBundle.putInt("unit", unit);
            result.putBundle("0901", concentrationBundle);
            // offset moves past the nibble byte, and the check that follows guarantees that
            // data[end] below exists.
            offset = end + 1;
            if (offset > data.length) {
                throw new IllegalArgumentException("data is illegal");
            }
            // 下位4bit
            int lowNibble = data[end] & 0xf;
            Bundle lowNibbleBundle = new Bundle();
            lowNibbleBundle.putInt("sequenceNo", sequenceNo);
            lowNibbleBundle.putLong("measurement", lowNibble);
            lowNibbleBundle.putInt("exponent", 0);
            lowNibbleBundle.putInt("unit", 0);
            result.putBundle("0903", lowNibbleBundle);
            // 上位4bit
            int highNibble = (data[end] & 0xf0) >> 4;
            lastBundle = new Bundle();
            lastBundle.putInt("sequenceNo", sequenceNo);
            lastBundle.putLong("measurement", highNibble);
            lastBundle.putInt("exponent", 0);
            lastBundle.putInt("unit", 0);
            result.putBundle("0904", lastBundle);
            end = offset;
        } else {
            lastBundle = null;
        }
        // Flag 0x08 adds a 16-bit status at offset, but it only produces "0905" when feature bit
        // 0x20 is set in featureFlags. The value is 1 if status bit 0x20 is set, else 2 if bit
        // 0x40 is set, else 0. For example, 0x60 gives 1 because 0x20 is tested first.
        if ((1 << MeasurementFlags.bit4 - 1 & flags) != 0) {
            int statusEnd = end + 2;
            if (statusEnd > data.length) {
                throw new IllegalArgumentException("data is illegal");
            }
            int status = ByteUtil.readSignedShort(Arrays.copyOfRange(data, offset, statusEnd), Endian.LITTLE_ENDIAN);
            if ((featureFlags & 1 << FeatureBits.bit6 - 1) != 0) {
                int statusValue = (1 << ContextExtensionFlags.bit6 - 1 & status) != 0 ? 1
                        : (status & 1 << ContextExtensionFlags.bit7 - 1) != 0 ? 2 : 0;
                lastBundle = new Bundle();
                lastBundle.putInt("sequenceNo", sequenceNo);
                lastBundle.putLong("measurement", statusValue);
                lastBundle.putInt("exponent", 0);
                lastBundle.putInt("unit", 0);
                result.putBundle("0905", lastBundle);
            }
        }
        Object[] args1 = {"End return ", lastBundle};
        return result;
    } // analyzeGlucoseMeasurement

    /**
     * Glucose Measurement Contextのデータを解析する.
     *
     * @param data 受信データ
     * @return 解析結果
     */
    private Bundle analyzeGlucoseMeasurementContext(final byte[] data) {
        // Walks the optional fields of a context notification mainly to check its length. The only
        // value extracted is the meal byte, stored under "0902" with sequenceNo, exponent 0 and
        // unit 0. Any field that runs past the end throws IllegalArgumentException. Example: flags
        // 0x03 with no extra byte: the 0x01 field spans bytes 3–5, so mealOffset and offset become
        // 6, the meal is data[6], and offset ends at 7.
        Object[] args0 = {"Start"};
        Bundle result = new Bundle();
        if (data == null) {
            throw new IllegalArgumentException("data is illegal");
        }
        if (1 > data.length) {
            throw new IllegalArgumentException("data is illegal");
        }
        int flags = ByteUtil.toUnsignedInt(data[0]);
        if (3 > data.length) {
            throw new IllegalArgumentException("data is illegal");
        }
        int sequenceNo = ByteUtil.readSignedShort(Arrays.copyOfRange(data, 1, 3), Endian.LITTLE_ENDIAN);
        int offset = 3;
        int mealOffset;
        // Flag 0x80 inserts one extra byte at index 3 and shifts every later field by one.
        // mealOffset follows that shift so the meal read stays aligned when 0x01 is clear.
        if ((flags & 1 << ContextFlags.bit8 - 1) != 0) {
            mealOffset = 4;
            if (4 > data.length) {
                throw new IllegalArgumentException("data is illegal");
            }
            offset = 4;
        } else {
            mealOffset = 3;
        }
        // Flag 0x01 skips a 1-byte field and a 2-byte field. The meal byte, if present, comes
        // right after them.
        if ((1 << ContextFlags.bit1 - 1 & flags) != 0) {
            offset++;
            if (offset > data.length) {
                throw new IllegalArgumentException("data is illegal");
            }
            offset += 2;
            if (offset > data.length) {
                throw new IllegalArgumentException("data is illegal");
            }
            mealOffset = offset;
        }
        Bundle mealBundle;
        if ((1 << ContextFlags.bit2 - 1 & flags) != 0) {
            offset++;
            if (offset > data.length) {
                throw new IllegalArgumentException("data is illegal");
            }
            int meal = ByteUtil.toUnsignedInt(data[mealOffset]);
            mealBundle = new Bundle();
            mealBundle.putInt("sequenceNo", sequenceNo);
            mealBundle.putLong("measurement", meal);
            mealBundle.putInt("exponent", 0);
            mealBundle.putInt("unit", 0);
            result.putBundle("0902", mealBundle);
        } else {
            mealBundle = null;
        }
        // Flags 0x04, 0x08 and 0x10 cover fields of 1, 3 and 3 bytes, which are skipped once they
        // are known to fit.
        if ((1 << ContextFlags.bit3 - 1 & flags) != 0) {
            offset++;
            if (offset > data.length) {
                throw new IllegalArgumentException("data is illegal");
            }
        }
        if ((1 << ContextFlags.bit4 - 1 & flags) != 0) {
            offset += 2;
            if (offset > data.length) {
                throw new IllegalArgumentException("data is illegal");
            }
            offset++;
            if (offset > data.length) {
                throw new IllegalArgumentException("data is illegal");
            }
        }
        if ((1 << ContextFlags.bit5 - 1 & flags) != 0) {
            offset++;
            if (offset > data.length) {
                throw new IllegalArgumentException("data is illegal");
            }
            offset += 2;
            if (offset > data.length) {
                throw new IllegalArgumentException("data is illegal");
            }
        }
        // Flag 0x40 only requires two more bytes to exist, and flag 0x20 is not examined at all.
        if ((flags & 1 << ContextFlags.bit7 - 1) != 0 && offset + 2 > data.length) {
            throw new IllegalArgumentException("data is illegal");
        }
        Object[] args1 = {"End return ", mealBundle};
        return result;
    } // analyzeGlucoseMeasurementContext

    /**
     * Glucose Measurement Context,Glucose Measurementのデータ解析処理(Characteristicから分離した処理).
     *
     * @param seqNumber シーケンス番号
     */
    private void processVitalData(final int seqNumber) {
        // Runs after either half of a record arrives and does nothing until both the measurement
        // and the context for seqNumber are buffered, so a pair decodes whichever order its halves
        // come in. Both entries are removed before decoding, so a pair that fails to parse is
        // logged, dropped and not counted. A decoded pair updates the sequence tracking and
        // receivedCount. It is then passed to changeState as GET_VITAL_DATA_OK, with the merged
        // Bundle nested under the ID1 ordinal key.
        Object[] args0 = {"Start"};

        byte[] glucoseData = glucoseDataBySequence.getByteArray(Integer.toString(seqNumber));
        byte[] contextData = contextDataBySequence.getByteArray(Integer.toString(seqNumber));

        do {
            if (glucoseData == null || contextData == null) {
                break;
            }

            glucoseDataBySequence.remove(Integer.toString(seqNumber));
            contextDataBySequence.remove(Integer.toString(seqNumber));

            // bundle information. (result specification)
            Bundle bundleVitalRaw = new Bundle();

            try {
                // The two results use different child keys ("0901", "0903" to "0905" versus
                // "0902"), so putAll merges them without overwriting anything.
                bundleVitalRaw.putAll(analyzeGlucoseMeasurement(glucoseData));
                bundleVitalRaw.putAll(analyzeGlucoseMeasurementContext(contextData));

            } catch (Exception e) {
                OgscLog.logInfoWithThrowable(TAG, "analyzeVitalDataWithSequenceNumber", e, e.getMessage());

                break;
            } // Exception
            Bundle bundleVitalData = new Bundle();
            bundleVitalData.putBundle(Integer.toString(IdType.ID1.ordinal()), bundleVitalRaw);

            if (firstSequenceNo == -1) {
                // Set only once per reset, by the first pair decoded.
                firstSequenceNo = seqNumber;
            }

            // 最後受信シーケンス
            if (lastSequenceNo == -1 || lastSequenceNo < seqNumber) {
                lastSequenceNo = seqNumber;
            }

            // 次受送信シーケンス
            if (nextSequenceNo == -1 || nextSequenceNo == seqNumber) {
                // next only advances when this sequence is the one expected, so a gap leaves it at
                // the first missing number.
                nextSequenceNo = seqNumber + 1;
            }

            // 受信数
            ++receivedCount;

            // 状態更新
            changeState(Command.GET_VITAL_DATA_OK, bundleVitalData);

        } while (false);

        Object[] args1 = {"End"};
    } // processVitalData

    /**
     * Glucose Context Measurementのデータを血糖値用に格納する.<br>
     *
     * @param info 格納データ
     * @return 結果(シーケンス番号)
     */
    private int storeGlucoseContextData(final Bundle info) {
        // Uses the same keying as storeGlucoseMeasurement, but only the 3 bytes of flags and
        // sequence number are required, since every context field after them is optional. Null or
        // short input returns -1 and stores nothing.
        Object[] args0 = {"Start"};
        int result = -1;

        do {
            if (info == null) {
                break;
            }

            byte[] characteristicData = info.getByteArray("data");
            if (characteristicData == null || characteristicData.length < 0x03) {
                break;
            }
            try {
                result = ByteUtil.readSignedShort(Arrays.copyOfRange(characteristicData, 0x01, 0x03),
                        Endian.LITTLE_ENDIAN);

                contextDataBySequence.putByteArray(Integer.toString(result), characteristicData);
            } catch (Exception e) {
                OgscLog.logInfoWithThrowable(TAG, "pushGlucoseMeasurementContextData", e, e.getMessage());
            } // Exception
        } while (false);

        Object[] args1 = {"End"};
        return result;
    } // storeGlucoseContextData

    /**
     * Vital-data state machine. It matches the incoming command against vitalDataState and either
     * advances the state, whose update() sends the next request, or parses a device answer. A
     * command not expected in the current state gives result code 16 and leaves the state
     * unchanged. A parse failure calls cancelWithResult, while the method itself still returns
     * code 0.
     */
    @Override
    protected final CommandResult onCommand(Command command, Bundle info) {
        Object[] args0 = {"Start"};
        CommandResult result = FixedValueFactory.create(0);

        do {
            byte[] characteristicData = null;
            int sequenceNo;
            CommandResult parseResult;
            switch (vitalDataState.get()) {
                case SETTING_NOTIFICATION_OF_MESUREMENT:
                    switch (command) {
                        case SET_NOTIFICATION_OK:
                            vitalDataState.set(VitalDataState.SETTING_NOTIFICATION_OF_MESUREMENT_CONTEXT);
                            break;
                        // RETRY sets the state to its current value instead of advancing.
                        case SET_NOTIFICATION_RETRY:
                            vitalDataState.set(VitalDataState.SETTING_NOTIFICATION_OF_MESUREMENT);
                            break;
                        default:
                            result = FixedValueFactory.create(16);
                            break;
                    }
                    break;
                case SETTING_NOTIFICATION_OF_MESUREMENT_CONTEXT:
                    switch (command) {
                        case SET_NOTIFICATION_OK:
                            vitalDataState.set(VitalDataState.SETTING_NOTIFICATION_OF_RACP);
                            break;
                        case SET_NOTIFICATION_RETRY:
                            vitalDataState.set(VitalDataState.SETTING_NOTIFICATION_OF_MESUREMENT_CONTEXT);
                            break;
                        default:
                            result = FixedValueFactory.create(16);
                            break;
                    }
                    break;
                case SETTING_NOTIFICATION_OF_RACP:
                    switch (command) {
                        case SET_NOTIFICATION_OK:
                            // With the third notification step done, notificationEnabled lets
                            // getStopCommand skip straight to the unsent-count query on the next
                            // run.
                            notificationEnabled = true;
                            vitalDataState.set(VitalDataState.CHECKING_STORED_RECORD_NUM);
                            break;

                        case SET_NOTIFICATION_RETRY:
                            vitalDataState.set(VitalDataState.SETTING_NOTIFICATION_OF_RACP);
                            break;
                        default:
                            result = FixedValueFactory.create(16);
                            break;
                    }
                    break;
                case CHECKING_STORED_RECORD_NUM:
                    switch (command) {
                        // Here the RACP data is the stored-count response. On success the handler
                        // raises GLP_CHECK_STORED_RECORD_NUM_OK, and the next case turns that into
                        // the unsent-count query.
                        case GLP_CHANGE_RACP:
                            parseResult = parseStoredRecordCountData(info);
                            if (parseResult.isSuccess()) {
                                changeState(Command.GLP_CHECK_STORED_RECORD_NUM_OK);
                            } else {
                                cancelWithResult(parseResult);
                            }
                            break;
                        case GLP_CHECK_STORED_RECORD_NUM_OK:
                            vitalDataState.set(VitalDataState.CHECKING_UNSEND_STORED_RECORD_NUM);
                            break;
                        default:
                            result = FixedValueFactory.create(16);
                            break;
                    }
                    break;
                case CHECKING_UNSEND_STORED_RECORD_NUM:
                    switch (command) {
                        case GLP_CHANGE_RACP:
                            Object[] args1 = {"Start"};

                            // requestIndex was set by update just before this request was written,
                            // and parseUnsendRecordCount depends on it.
                            byte[] data = info.getByteArray("data");
                            parseResult = parseUnsendRecordCount(data);

                            Object[] args2 = {"End return ", parseResult};

                            if (parseResult.isSuccess()) {
                                changeState(Command.GLP_CHECK_UNSEND_STORED_RECORD_NUM_OK);
                            } else {
                                cancelWithResult(parseResult);
                            }
                            break;
                        case GLP_CHECK_UNSEND_STORED_RECORD_NUM_OK:
                            vitalDataState.set(VitalDataState.CHECKING_FEATURE);
                            break;
                        default:
                            result = FixedValueFactory.create(16);
                            break;
                    }
                    break;
                case CHECKING_FEATURE:
                    switch (command) {
                        case GLP_CHANGE_FEATURE:
                            characteristicData = info.getByteArray("data");
                            Object[] args6 = {"Start"};

                            parseResult = FixedValueFactory.create(0);
                            // The feature value must be exactly 2 bytes and is kept in
                            // featureFlags as a little-endian short. The state order puts this
                            // read before READING_STORED_RECORD, so analyzeGlucoseMeasurement can
                            // consult bit 0x20 of it.
                            if (characteristicData == null || characteristicData.length != 2) {
                                OgscLog.logDebug(TAG, "analyzeNumberOfStoredRecords", "data error");
                                parseResult = FixedValueFactory.create(1);
                            } else {
                                featureFlags = ByteUtil.readSignedShort(characteristicData, Endian.LITTLE_ENDIAN);
                            }

                            Object[] args7 = {"End return ", parseResult};

                            if (parseResult.isSuccess()) {
                                changeState(Command.GLP_CHECK_FEATURE_OK);
                            } else {
                                cancelWithResult(parseResult);
                                break;
                            }
                            break;
                        case GLP_CHECK_FEATURE_OK:
                            vitalDataState.set(VitalDataState.READING_STORED_RECORD);
                            break;
                        default:
                            result = FixedValueFactory.create(16);
                            break;
                    }
                    break;
                case READING_STORED_RECORD:
                    // Switches on the ordinal, not on the constant. 27 buffers a measurement and
                    // 28 buffers a context notification, and each then tries to decode the pair.
                    // 30 parses a 4-byte answer and ends the run. Reordering the Command enum
                    // changes which commands land in these branches.
                    switch (command.ordinal()) {
                        case 27:
                            sequenceNo = storeGlucoseMeasurement(info);
                            processVitalData(sequenceNo);
                            break;
                        case 28:
                            sequenceNo = storeGlucoseContextData(info);
                            processVitalData(sequenceNo);
                            break;
                        case 30:
                            Object[] args5 = {"Start"};

                            characteristicData = info.getByteArray("data");
                            parseResult = FixedValueFactory.create(0);
                            // An accepted answer has 4 bytes, first byte 0x06 and third byte 0x01.
                            // Byte 3 then picks the branch: 0x01, 0x06, or anything else, which
                            // gives code 18.
                            if (characteristicData == null) {
                                OgscLog.logDebug(TAG, "analyzeReportStoredRecordsResult",
                                        "data error 3", characteristicData);
                                parseResult = FixedValueFactory.create(1);
                            } else if (characteristicData.length != 4 || characteristicData[0] != 0x06
                                    || characteristicData[2] != 0x01) {
                                OgscLog.logDebug(TAG, "analyzeReportStoredRecordsResult",
                                        "data error 2", characteristicData);
                                parseResult = FixedValueFactory.create(18);
                            } else {
                                // The value saved as setting 562069505 is chosen as follows. If
                                // receivedCount reached unsendLastIndex, it is one past the
                                // highest sequence. Otherwise it is nextSequenceNo or
                                // requestIndex, depending on whether the received range lines up
                                // with firstSequenceNo. Example: unsendLastIndex 3 and sequences
                                // 5, 6, 7 decoded give receivedCount 3, which equals it, so 8 is
                                // saved.
                                if (characteristicData[3] == 0x01) {
                                    int index;
                                    if (receivedCount == unsendLastIndex) {
                                        index = lastSequenceNo + 1;
                                    } else if ((lastSequenceNo - unsendLastIndex + 1) != firstSequenceNo) {
                                        if (requestIndex == firstSequenceNo) {
                                            index = nextSequenceNo;
                                        } else {
                                            index = requestIndex;
                                        }
                                    } else {
                                        index = nextSequenceNo;
                                    }

                                    // A run that decoded nothing leaves the sequence fields at -1,
                                    // so the index could come out as 0 or -1. The clamp keeps it
                                    // at 0 or above.
                                    if (index < 0) {
                                        index = 0;
                                    }
                                    putDeviceSetting(1, 562069505, index);

                                } else if (characteristicData[3]  == 0x06) {
                                    if (unsendLastIndex == 0) {
                                        putDeviceSetting(1, 562069505, requestIndex);
                                    } else {
                                        putDeviceSetting(1, 562069505, 0);
                                    }
                                } else {
                                    OgscLog.logDebug(TAG, "analyzeReportStoredRecordsResult",
                                            "data error 1 ", characteristicData);
                                    parseResult = FixedValueFactory.create(18);
                                }
                            }

                            Object[] args3 = {"End return ", parseResult};
                            Object[] args4 = {"End return ", parseResult};

                            if (parseResult.isSuccess()) {
                                changeState(Command.GET_VITAL_DATA_COMPLETED_OK);
                            } else {
                                cancelWithResult(parseResult);
                                break;
                            }
                            break;
                        default:
                            result = FixedValueFactory.create(16);
                            break;
                    }
                    break;
                default:
                    // NONE and any state not listed land here, so commands that arrive before
                    // getStopCommand sets a state are rejected with code 16.
                    OgscLog.logDebug(TAG, "changeStateGetVitalData", "unknown state");
                    result = FixedValueFactory.create(16);
                    break;
            }
        } while (false);

        Object[] args9 = {"End return ", result};
        return result;
    } // changeState

    /**
     * Every characteristic callback handled here is wrapped in a Bundle under "data" and routed by
     * UUID to one of four changeState commands. A UUID that matches none of the four is ignored. A
     * failed result cancels the run whatever the UUID is.
     */
    @Override
    protected final void onNotification(BleCharacteristic characteristic,
                                                 byte[] message, CommandResult result) {
        Object[] args0 = {"Start"};

        Bundle info = new Bundle();
        info.putByteArray("data", message);
        if (result.isSuccess()) {
            if (characteristic.getUuid().compareToIgnoreCase(racpCharacteristic) == 0) {
                changeState(Command.GLP_CHANGE_RACP, info);
            } else if (characteristic.getUuid().compareToIgnoreCase(featureCharacteristic) == 0) {
                changeState(Command.GLP_CHANGE_FEATURE, info);
            } else if (characteristic.getUuid().compareToIgnoreCase(measurementCharacteristic) == 0) {
                changeState(Command.GLP_CHANGE_MEASUREMENT, info);
            } else if (characteristic.getUuid().compareToIgnoreCase(measurementContextCharacteristic)
                    == 0) {
                changeState(Command.GLP_CHANGE_MEASUREMENT_CONTEXT, info);
            }
        } else {
            cancelWithResult(result);
        }

        Object[] args1 = {"End"};
    } // onCharacteristicWritten

    /**
     * A successful result needs no action here, and a failed one cancels the run.
     */
    @Override
    protected final void onCommandComplete(CommandResult result) {
        Object[] args0 = {"Start"};

        if (!result.isSuccess()) {
            cancelWithResult(result);
        }

        Object[] args1 = {"end"};
    } // onResult

    /**
     * Device情報取得用.
     *
     * @return 処理結果
     */
    @Override
    protected final CommandResult onCommandStarted(Command command, Bundle info) {
        // Device-setting state machine, the counterpart of onCommand for settingState. It runs the
        // three notification steps, then parses the stored-count response and raises
        // GET_DEVICE_SETTING_OK. Unexpected commands and unknown states give code 16. A failed
        // parse cancels the run but still returns code 0. Unlike the vital-data run, it never
        // queries the unsent count, the features or the records.
        Object[] args0 = {"Start"};
        CommandResult result = FixedValueFactory.create(0);

        do {
            CommandResult parseResult;
            switch (settingState.get()) {
                case SETTING_NOTIFICATION_OF_MESUREMENT:
                    switch (command) {
                        case SET_NOTIFICATION_OK:
                            settingState.set(SettingState.SETTING_NOTIFICATION_OF_MESUREMENT_CONTEXT);
                            break;
                        case SET_NOTIFICATION_RETRY:
                            settingState.set(SettingState.SETTING_NOTIFICATION_OF_MESUREMENT);
                            break;
                        default:
                            result = FixedValueFactory.create(16);
                            break;
                    }
                    break;
                case SETTING_NOTIFICATION_OF_MESUREMENT_CONTEXT:
                    switch (command) {
                        case SET_NOTIFICATION_OK:
                            settingState.set(SettingState.SETTING_NOTIFICATION_OF_RACP);
                            break;
                        case SET_NOTIFICATION_RETRY:
                            settingState.set(SettingState.SETTING_NOTIFICATION_OF_MESUREMENT_CONTEXT);
                            break;
                        default:
                            result = FixedValueFactory.create(16);
                            break;
                    }
                    break;
                case SETTING_NOTIFICATION_OF_RACP:
                    switch (command) {
                        case SET_NOTIFICATION_OK:
                            notificationEnabled = true;
                            settingState.set(SettingState.CHECKING_STORED_RECORD_NUM);
                            break;
                        case SET_NOTIFICATION_RETRY:
                            settingState.set(SettingState.SETTING_NOTIFICATION_OF_RACP);
                            break;
                        default:
                            result = FixedValueFactory.create(16);
                            break;
                    }
                    break;
                case CHECKING_STORED_RECORD_NUM:
                    switch (command) {
                        case GLP_CHANGE_RACP:
                            parseResult = parseStoredRecordCountData(info);
                            if (parseResult.isSuccess()) {
                                // end command
                                changeState(Command.GET_DEVICE_SETTING_OK);
                            } else {
                                cancelWithResult(parseResult);
                                break;
                            }
                            break;
                        default:
                            result = FixedValueFactory.create(16);
                            break;
                    }
                    break;
                default:
                    OgscLog.logDebug(TAG, "changeStateGetDeviceSetting", "unknown state");
                    result = FixedValueFactory.create(16);
                    break;
            }
        } while (false);

        Object[] args1 = {"End return ", result};
        return result;
    } // changeStateGetDeviceSetting

    /**
     * Restores every per-run field to its initial value: the counters to -1, notificationEnabled
     * to false and featureFlags to 0. It also creates fresh Bundles, so buffered halves from a
     * previous run cannot pair with new ones. The constructor calls it before adding the
     * observers, and it does not change the two state holders.
     */
    @Override
    protected final void reset() {
        Object[] args0 = {"Start"};
        super.reset();

        // Init variables.
        storedRecordCount = -1;
        unsendLastIndex = -1;
        receivedCount = -1;
        requestIndex = -1;
        firstSequenceNo = -1;
        lastSequenceNo = -1;
        nextSequenceNo = -1;
        notificationEnabled = false;

        // Device capabilities
        featureFlags = 0x0000;

        // Sample data
        glucoseDataBySequence = new Bundle();
        contextDataBySequence = new Bundle();
        Object[] args1 = {"End"};
    } // reset

    /**
     * Only valid while the base state is GET_DEVICE_SETTING; otherwise it returns code 18. It
     * starts the setting run by setting settingState, which update turns into the first request.
     * With notifications already enabled, it jumps straight to the stored-count query.
     */
    @Override
    protected final CommandResult getStartCommand() {
        Object[] args0 = {"Start"};
        CommandResult result = FixedValueFactory.create(0);
        if (stateHolder.get() == State.GET_DEVICE_SETTING) {
            if (notificationEnabled) {
                settingState.set(SettingState.CHECKING_STORED_RECORD_NUM);
            } else {
                settingState.set(SettingState.SETTING_NOTIFICATION_OF_MESUREMENT);
            }
        } else {
            result = FixedValueFactory.create(18);
        }

        Object[] args1 = {"End return ", result};
        Object[] args2 = {"End return", result};

        return result;
    } // getStartCommand

    /**
     * Starts the vital-data run and is only valid while the base state is GET_VITAL_DATA;
     * otherwise it returns code 18. With notifications enabled it begins at the unsent-count query
     * and skips the stored-count step, so storedRecordCount keeps its value from an earlier parse.
     * Otherwise the full notification sequence runs first.
     */
    @Override
    protected final CommandResult getStopCommand() {
        Object[] args0 = {"Start"};
        CommandResult result = FixedValueFactory.create(0);
        if (stateHolder.get() == State.GET_VITAL_DATA) {
            if (notificationEnabled) {
                vitalDataState.set(VitalDataState.CHECKING_UNSEND_STORED_RECORD_NUM);
            } else {
                vitalDataState.set(VitalDataState.SETTING_NOTIFICATION_OF_MESUREMENT);
            }

        } else {
            result = FixedValueFactory.create(18);
        }
        Object[] args1 = {"End return ", result};
        Object[] args2 = {"End return ", result};
        return result;

    } // getStopCommand

    /**
     * Returns code 16 in every case.
     */
    @Override
    protected final CommandResult checkDisconnecting() {
        Object[] args0 = {"Start"};
        CommandResult result;
        result = FixedValueFactory.create(16);
        Object[] args1 = {"End return ", result};
        return result;
    } // checkDisconnecting

    /**
     * After super.update, it acts only when data is a Bundle whose oldState and newState are both
     * SettingState or both VitalDataState. Each new state maps to one device request, and a
     * request that returns a failure cancels the run. States with no request, such as NONE, leave
     * the code-0 result.
     */
    @Override
    public final void update(Observable observable, Object data) {
        Object[] args0 = {"Start"};

        super.update(observable, data);

        if (data instanceof Bundle) {
            Bundle infos = (Bundle) data;
            Object oldState = infos.getParcelable("oldState");
            Object newState = infos.getParcelable("newState");

            Object[] args1 = {oldState, " -> ", newState};

            CommandResult result = FixedValueFactory.create(0);
            if (oldState instanceof SettingState && newState instanceof SettingState) {
                switch ((SettingState) newState) {
                    case SETTING_NOTIFICATION_OF_MESUREMENT:
                        result = readCharacteristic(measurementCharacteristic);
                        break;
                    case SETTING_NOTIFICATION_OF_MESUREMENT_CONTEXT:
                        result = readCharacteristic(measurementContextCharacteristic);
                        break;
                    case SETTING_NOTIFICATION_OF_RACP:
                        result = readCharacteristic(racpCharacteristic);
                        break;
                    case CHECKING_STORED_RECORD_NUM:
                        // Index 0 selects the two-byte form of the count request.
                        result = writeReportRequest(0);
                        break;
                    default:
                        break;
                }
                if (!result.isSuccess()) {
                    cancelWithResult(result);
                }
            } else if (oldState instanceof VitalDataState && newState instanceof VitalDataState) {
                switch ((VitalDataState) newState) {
                    case SETTING_NOTIFICATION_OF_MESUREMENT:
                        result = readCharacteristic(measurementCharacteristic);
                        break;
                    case SETTING_NOTIFICATION_OF_MESUREMENT_CONTEXT:
                        result = readCharacteristic(measurementContextCharacteristic);
                        break;
                    case SETTING_NOTIFICATION_OF_RACP:
                        result = readCharacteristic(racpCharacteristic);
                        break;
                    case CHECKING_STORED_RECORD_NUM:
                        result = writeReportRequest(0);
                        break;
                    case CHECKING_UNSEND_STORED_RECORD_NUM:
                        Object[] args2 = {"Start"};

                        // The start index comes from the string under "data" in the ID1 setting
                        // Bundle. A value of 1..0xFFFF becomes requestIndex, and the request uses
                        // one below it. Anything else, or no setting at all, means requestIndex 0
                        // and the two-byte request. Example: "5" gives requestIndex 5 and a
                        // request with index 4, while "1" gives index 0 and the short form.
                        int numberOfStoredRecordsData = -1;
                        Bundle settingInfo = getBundle(IdType.ID1.ordinal());
                        if (settingInfo != null) {
                            String settingData = settingInfo.getString("data");
                            if (settingData != null) {
                                numberOfStoredRecordsData = Integer.valueOf(settingData);
                            }
                        }

                        int sequenceNo;
                        if ( numberOfStoredRecordsData > 0  && numberOfStoredRecordsData <= 0xFFFF) {
                            requestIndex = numberOfStoredRecordsData;
                            sequenceNo = requestIndex - 1;
                        } else {
                            requestIndex = 0;
                            sequenceNo = requestIndex;
                        }
                        // データ送信
                        result = writeReportRequest(sequenceNo);

                        Object[] args3 = {"End return ", result};
                        break;
                    case CHECKING_FEATURE:
                        Object[] args6 = {"Start"};
                        // The feature characteristic is read with readRecord rather than
                        // readRecordWithFlag. A missing characteristic gives code 1, which cancels
                        // the run below.
                        BleCharacteristic characteristic = getCharacteristic(featureCharacteristic, serviceName);
                        result = characteristic != null ? mOhqStpDevice.readRecord(characteristic)
                                : FixedValueFactory.create(1);
                        Object[] args7 = {"End return ", result};
                        break;
                    case READING_STORED_RECORD:
                        // Builds the read request like writeReportRequest but with first byte
                        // 0x01. requestIndex 0 sends 01 01, and a positive index sends 01 03 01
                        // followed by the index little-endian. receivedCount is zeroed right after
                        // the write, so the final-answer branch of onCommand counts only pairs
                        // decoded after this request.
                        int index = requestIndex;
                        Object[] args4 = {"Start"};

                        byte[] requestData = null;
                        if (index > 0xFFFF) {
                            result = FixedValueFactory.create(2);
                        } else {
                            if (index > 0) {
                                byte[] tmp = ByteUtil.shortToBytes(index, Endian.LITTLE_ENDIAN);
                                requestData = new byte[5];
                                requestData[0] = (byte)0x01;
                                requestData[1] = (byte)0x03;
                                requestData[2] = (byte)0x01;
                                System.arraycopy(tmp, 0, requestData, 3, 2);
                            } else {
                                requestData = new byte[2];
                                requestData[0] = (byte)0x01;
                                requestData[1] = (byte)0x01;
                            }
                            // データ送信
                            result = writeCharacteristic(racpCharacteristic, requestData);
                            // 実際に受信したデータ数
                            receivedCount = 0;
                        }

                        Object[] args5 = {"End return ", result};

                        break;
                    default:
                        break;
                }
                if (!result.isSuccess()) {
                    cancelWithResult(result);
                }
            }
        }

        Object[] args0Endl = {"End"};
    } // update


}
