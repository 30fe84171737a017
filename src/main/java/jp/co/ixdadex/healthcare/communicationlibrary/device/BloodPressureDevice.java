/*
 * Runs a blood pressure reading session over BLE as a small state machine kept in an observable
 * state field that this object watches. Entering CHECKING_FEATURE reads the feature
 * characteristic, and the feature notification is parsed and kept in featureData. Entering
 * SETTING_NOTIFICATION_OF_MEASUREMENT turns on measurement notifications. In
 * READING_BLOOD_PRESSURE each measurement notification is parsed, filtered by user number and
 * timestamp, and turned into a nested Bundle keyed by user number. onNotification turns raw
 * characteristic data into commands, and onCommand handles them according to the current state.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.device;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Observable;

import jp.co.ixdadex.healthcare.communicationlibrary.ble.BleCharacteristic;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.gatt.GattUuids.CharacteristicUuids;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.gatt.GattUuids.ServiceUuids;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.OhqDevice;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.data.RecordData2;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.data.ShortValue;
import jp.co.ixdadex.healthcare.communicationlibrary.protocol.pattern.FixedValueFactory;
import jp.co.ixdadex.healthcare.communicationlibrary.protocol.pattern.IdSettings;
import jp.co.ixdadex.healthcare.communicationlibrary.util.CommandResult;

/**
 * Measurements are only accepted once featureData holds a parsed feature value, so the feature
 * read must finish before readings can be reported.
 */
public final class BloodPressureDevice extends StpDevice {

    /**
     * Holds the blood pressure service UUID, not a notification UUID; it is passed as the service
     * argument to every read and write in this class.
     */
    private static final String notificationUuid = ServiceUuids.BLOOD_PRESSURE.toString();

    private static final String measurementUuid = CharacteristicUuids.BLOOD_PRESSURE_MEASUREMENT.toString();

    private static final String featureUuid = CharacteristicUuids.BLOOD_PRESSURE_FEATURE.toString();

    /**
     * Starts at NONE; this object observes it, so each set() reaches update(), which starts the
     * BLE work for the new state.
     */
    private StpDevice.ObservableState<BloodPressureState> state = new StpDevice.ObservableState<>(BloodPressureState.NONE);

    /**
     * Stays null until a feature notification parses; while null, every measurement is dropped,
     * and reset() sets it back to null.
     */
    private ShortValue featureData = null;

    protected BloodPressureDevice(OhqDevice device) {

        super(device);
        OgscLog.logInfo("OGSCBlpDevice", "init", "Start");

        // Without this registration, state changes would never reach update() and the feature read
        // and notification setup would never start.
        this.state.addObserver(this);

        OgscLog.logInfo("OGSCBlpDevice", "init", "End");
    }

    /**
     * Writes the given characteristic under the blood pressure service with the enable flag and
     * returns the write's result unchanged.
     */
    private CommandResult requestCharacteristic(String uuid, boolean enable)
    {
        Object[] allArgs = {"Start"};

        CommandResult result = writeCharacteristic(uuid, notificationUuid, enable);

        Object[] allArgs1 = {"End return ", result};

        return result;
    }

    @Override
    protected final CommandResult onCommand(StpDevice.Command cmd, Bundle data) {

        Object[] allArgs = {"Start"};

        byte[] rawData1 = null;
        // Code 0 is the default result; the measurement branch returns it on every path, including
        // records it drops.
        CommandResult result = FixedValueFactory.create(0);
        switch (this.state.get())
        {
            case CHECKING_FEATURE:
                switch (cmd)
                {
                    case BLP_CHANGE_FEATURE:
                        Object[] allArgs2 = {"start"};
                        if (data != null) {
                            rawData1 = data.getByteArray("data");
                        }
                        // A null Bundle or a missing "data" entry reaches the parser as a null
                        // array.
                        this.featureData = ShortValue.parse(rawData1);
                        CommandResult result1;
                        if (this.featureData != null) {
                            result1 = FixedValueFactory.create(0);
                        } else {
                            // Parse failure gives code 1, which is logged and then passed to
                            // cancelWithResult, ending the session; on success the feature check
                            // moves on through BLP_CHECK_FEATURE_OK.
                            result1 = FixedValueFactory.create(1);
                            OgscLog.logDebug("OGSCBlpDevice", "checkFeature", result1);
                        }
                        Object[] allArgs3 = {"End"};
                        if (result1.isSuccess()) {
                            changeState(StpDevice.Command.BLP_CHECK_FEATURE_OK);
                        } else {
                            cancelWithResult(result1);
                        }
                        break;
                    case BLP_CHECK_FEATURE_OK:
                        // Entering this state makes update() enable measurement notifications.
                        this.state.set(BloodPressureState.SETTING_NOTIFICATION_OF_MEASUREMENT);
                        break;
                    default:
                        result = FixedValueFactory.create(16);
                        break;

                }
                break;
            case SETTING_NOTIFICATION_OF_MEASUREMENT:
                switch (cmd)
                {
                    case SET_NOTIFICATION_OK:
                        this.state.set(BloodPressureState.READING_BLOOD_PRESSURE);
                        break;
                    case SET_NOTIFICATION_RETRY:
                        // Sets the state to the value it already has.
                        this.state.set(BloodPressureState.SETTING_NOTIFICATION_OF_MEASUREMENT);
                        break;
                    default:
                        result = FixedValueFactory.create(16);
                        break;
                }
                break;
            case READING_BLOOD_PRESSURE:
                switch (cmd)
                {
                    case BLP_CHANGE_MEASUREMENT:
                        Object[] allArgs4 = {"Start"};
                        byte[] rawData = null;
                        if (data != null)
                        {
                            rawData = data.getByteArray("data");
                        }
                        RecordData2 recordData = RecordData2.parse(rawData);
                        // Drops the record if it fails to parse or if no feature value has been
                        // read yet, since the extension fields below depend on the feature flags.
                        if ((recordData == null) || (this.featureData == null))
                        {
                            Object[] allArgs5 = {"End"};
                            return result;
                        }
                        int userNo;
                        // With the user-ID flag set, the flag byte picks the user: 0 maps to user
                        // 255, values 1 through 254 are used as they are, and 255 ends the method.
                        // Without the flag the record belongs to user 1; for example flag byte 3
                        // gives user 3.
                        if (recordData.header.userIdFlag == 1) {
                            if (recordData.flagByte == 0)
                            {
                                userNo = 255;
                            }
                            else if (recordData.flagByte != 255) {
                                userNo = recordData.flagByte;
                            }
                            else
                            {
                                // records of user 255 are discarded
                                return result;
                            }
                        }
                        else
                        {
                            userNo = 1;
                        }
                        // Only users listed in the inherited userIds are reported; a null list or
                        // an unlisted user drops the record without any log.
                        if ((this.userIds != null) && (this.userIds.contains(Integer.valueOf(userNo))))
                        {
                            Bundle value = new Bundle();
                            // Sequence number is always 0 here.
                            value.putInt("sequenceNo", 0);
                            if (recordData.header.timeStampFlag == 1)
                            {
                                // A timestamp needs a nonzero year, month and day. A zero year or
                                // a null time record takes the "illegal" warning after this if,
                                // and a missing timestamp flag takes the "No timeStamp" warning.
                                if ((recordData.timeRecord != null) && (recordData.timeRecord.year != 0))
                                {
                                    if ((recordData.timeRecord.month != 0) && (recordData.timeRecord.day != 0))
                                    {
                                        // GregorianCalendar months start at 0, so device month 1
                                        // becomes Calendar month 0.
                                        Calendar cal = new GregorianCalendar(recordData.timeRecord.year, recordData.timeRecord.month-1, recordData.timeRecord.day, recordData.timeRecord.hour, recordData.timeRecord.minute, recordData.timeRecord.second);

                                        // Locale.US keeps the digits ASCII whatever the device
                                        // locale is. Start and end dates get the same 14-digit
                                        // yyyyMMddHHmmss string because a reading has a single
                                        // time.
                                        SimpleDateFormat sdf = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
                                        value.putString("startDate", sdf.format(cal.getTime()));
                                        value.putString("endDate", sdf.format(cal.getTime()));

                                        // The unit code is 20483 unless unitsFlag is 0, in which
                                        // case it is 20496; all three pressure values share it.
                                        int unit = 20483;
                                        if (recordData.header.unitsFlag == 0) {
                                            unit = 20496;
                                        }
                                        Bundle systolic = new Bundle();
                                        // Each value is stored as a mantissa with a base-10
                                        // exponent plus a unit code, and the three pressure values
                                        // go under keys "0001", "0002" and "0010".
                                        systolic.putLong("measurement", recordData.firstPeriod.mantissa);
                                        systolic.putInt("exponent", recordData.firstPeriod.exponent);
                                        systolic.putInt("unit", unit);
                                        value.putBundle("0001", systolic);

                                        Bundle diastolic = new Bundle();
                                        diastolic.putLong("measurement", recordData.secondPeriod.mantissa);
                                        diastolic.putInt("exponent", recordData.secondPeriod.exponent);
                                        diastolic.putInt("unit", unit);
                                        value.putBundle("0002", diastolic);

                                        Bundle mean = new Bundle();
                                        mean.putLong("measurement", recordData.thirdPeriod.mantissa);
                                        mean.putInt("exponent", recordData.thirdPeriod.exponent);
                                        mean.putInt("unit", unit);
                                        value.putBundle("0010", mean);
                                        // Pulse is added only when the record says it has one,
                                        // with its own unit code 61600.
                                        if (recordData.header.pulseRateFlag == 1)
                                        {
                                            Bundle pulse = new Bundle();
                                            pulse.putLong("measurement", recordData.extraInfo.mantissa);
                                            pulse.putInt("exponent", recordData.extraInfo.exponent);
                                            pulse.putInt("unit", 61600);
                                            value.putBundle("0003", pulse);
                                        }
                                        // Each status item is added only if the record carries
                                        // status and the feature value says the device supports
                                        // that detection; items are plain numbers with exponent 0
                                        // and unit 0.
                                        if (recordData.header.measurementStatusFlag == 1)
                                        {
                                            Bundle bundle7;
                                            if (this.featureData.value.bodyMovementDetection == 1)
                                            {
                                                bundle7 = new Bundle();
                                                bundle7.putLong("measurement", recordData.extension.bodyMovement);
                                                bundle7.putInt("exponent", 0);
                                                bundle7.putInt("unit", 0);
                                                value.putBundle("000e", bundle7);
                                                // The same item is stored under two keys. The clone
                                                // gives the second key its own Bundle, so a change
                                                // to one entry does not show in the other.
                                                value.putBundle("0007", (Bundle)bundle7.clone());
                                            }
                                            if (this.featureData.value.cuffFitDetection == 1)
                                            {
                                                Bundle bundle8 = new Bundle();

                                                // the device reports 0 for a proper fit
                                                int bpm = recordData.extension.cuffFit == 0 ? 1 : 0;

                                                bundle8.putLong("measurement", bpm);
                                                bundle8.putInt("exponent", 0);
                                                bundle8.putInt("unit", 0);

                                                value.putBundle("000f", bundle8);
                                                value.putBundle("0008", (Bundle)bundle8.clone());
                                            }
                                            if (this.featureData.value.irregularPulseDetection == 1)
                                            {
                                                Bundle bundle9 = new Bundle();

                                                bundle9.putLong("measurement", recordData.extension.irregularPulse);
                                                bundle9.putInt("exponent", 0);
                                                bundle9.putInt("unit", 0);
                                                value.putBundle("000d", bundle9);
                                                value.putBundle("0006", (Bundle)bundle9.clone());
                                            }
                                            if (this.featureData.value.pulseRateRangeDetection == 1)
                                            {
                                                Bundle bundle10 = new Bundle();

                                                bundle10.putLong("measurement", recordData.extension.pulseRateRange);
                                                bundle10.putInt("exponent", 0);
                                                bundle10.putInt("unit", 0);
                                                value.putBundle("0011", bundle10);
                                            }
                                            if (this.featureData.value.measurementPositionDetection == 1)
                                            {
                                                Bundle bundle11 = new Bundle();

                                                bundle11.putLong("measurement", recordData.extension.measurementPosition);
                                                bundle11.putInt("exponent", 0);
                                                bundle11.putInt("unit", 0);
                                                value.putBundle("0012", bundle11);
                                            }
                                            if (this.featureData.value.multipleBond == 1) {}
                                        }
                                        Bundle returnBundle = new Bundle();
                                        // Wraps the values in an outer Bundle keyed by the user
                                        // number as text, so user 255 is reported under "255".
                                        returnBundle.putBundle(Integer.toString(userNo), value);

                                        // Passes the finished reading on with GET_VITAL_DATA_OK;
                                        // the state stays READING_BLOOD_PRESSURE, so later
                                        // readings are handled the same way.
                                        changeState(StpDevice.Command.GET_VITAL_DATA_OK, returnBundle);
                                        Object[] allArgs6 = {"End"};
                                        return result;

                                    }
                                    else
                                    {
                                        OgscLog.logWarn("OGSCBlpDevice", "analyzeVitalData", new Object[] { "TimeStamp is illegal." });
                                        return result;

                                    }

                                }

                                OgscLog.logWarn("OGSCBlpDevice", "analyzeVitalData", new Object[] { "TimeStamp is illegal." });
                                return result;

                            }

                            OgscLog.logWarn("OGSCBlpDevice", "analyzeVitalData", new Object[] { "No timeStamp." });
                            return result;

                        }

                        return result;

                    default:
                        result = FixedValueFactory.create(16);
                        break;
                }
                break;
            default:
                OgscLog.logDebug("OGSCBlpDevice", "changeStateGetVitalData", new Object[] { "unknown state" });
                result = FixedValueFactory.create(16);
        }
        Object[] allArgs7 = {"End return ", result};

        return result;
    }

    @Override
    protected final void onNotification(BleCharacteristic characteristic, byte[] data, CommandResult result) {

        Object[] allArgs = {"Start"};

        Bundle args = new Bundle();
        args.putByteArray("data", data);
        if (result.isSuccess())
        {
            if (characteristic.getUuid().compareToIgnoreCase(featureUuid) == 0)
            {
                changeState(StpDevice.Command.BLP_CHANGE_FEATURE, args);
            }
            else if (characteristic.getUuid().compareToIgnoreCase(measurementUuid) == 0)
            {
                changeState(StpDevice.Command.BLP_CHANGE_MEASUREMENT, args);
            }
        }
        else
        {
            cancelWithResult(result);
        }
        Object[] allArgs2 = {"End"};
    }

    @Override
    protected final void onCommandComplete(CommandResult result) {

        Object[] allArgs = {"Start/End"};
    }

    @Override
    protected final void reset() {

        Object[] allArgs = {"Start"};

        super.reset();

        this.featureData = null;
        this.isFirstConnect = false;
        Object[] allArgs1 = {"End"};
    }

    @Override
    protected final CommandResult checkCommunication() {

        Object[] allArgs = {"Start/End"};

        return requestCharacteristic(measurementUuid, false);
    }

    @Override
    protected final CommandResult getStartCommand() {

        Object[] allArgs = {"Start"};

        putDeviceSetting(IdSettings.IdType.ID1.ordinal(), 4111, 0);

        changeState(StpDevice.Command.GET_DEVICE_SETTING_OK);

        Object[] allArgs1 = {"End"};

        return FixedValueFactory.create(0);
    }

    @Override
    protected final CommandResult getStopCommand() {

        Object[] allArgs = {"Start"};

        this.state.set(BloodPressureState.CHECKING_FEATURE);

        Object[] allArgs1 = {"End"};

        return FixedValueFactory.create(0);
    }

    @Override
    public final void update(Observable o, Object arg) {

        Object[] allArgs = {"Start"};

        super.update(o, arg);

        if ((arg instanceof Bundle))
        {
            Bundle bundle = (Bundle)arg;
            Parcelable oldState = bundle.getParcelable("oldState");
            Parcelable newState = bundle.getParcelable("newState");
            Object[] allArgs1 = {oldState, " -> ", newState};
            CommandResult result = FixedValueFactory.create(0);
            if (((oldState instanceof BloodPressureState)) && ((newState instanceof BloodPressureState))) {
                switch ((BloodPressureState)newState)
                {
                    case CHECKING_FEATURE:
                        Object[] allArgs3 = {"Start"};
                        result = readCharacteristic(featureUuid, notificationUuid);
                        Object[] allArgs4 = {"End return ", result};
                        break;
                    case SETTING_NOTIFICATION_OF_MEASUREMENT:
                        result = requestCharacteristic(measurementUuid, true);
                        break;
                    default:
                        break;
                }
                if (!result.isSuccess()) {
                    cancelWithResult(result);
                }

            }
        }
        Object[] allArgs2 = {"End"};
    }

    /**
     * Parcels as its ordinal alone, so reordering or inserting constants changes what earlier
     * parceled values mean.
     */
    protected static enum BloodPressureState implements Parcelable
    {
        NONE,
        CHECKING_FEATURE,
        SETTING_NOTIFICATION_OF_MEASUREMENT,
        READING_BLOOD_PRESSURE;

        public static final Creator<BloodPressureState> CREATOR = new Creator<BloodPressureState>()
        {
            @Override
            public final BloodPressureDevice.BloodPressureState createFromParcel(Parcel source)
            {
                // Reads the ordinal back; an int outside the constant range makes the array lookup
                // throw.
                return BloodPressureDevice.BloodPressureState.values()[source.readInt()];
            }

            @Override
            public final BloodPressureDevice.BloodPressureState[] newArray(int size)
            {
                return new BloodPressureDevice.BloodPressureState[size];
            }
        };

        private BloodPressureState() {}

        @Override
        public final int describeContents()
        {
            return 0;
        }

        @Override
        public final void writeToParcel(Parcel dest, int flags)
        {
            dest.writeInt(ordinal());
        }

    }
}
