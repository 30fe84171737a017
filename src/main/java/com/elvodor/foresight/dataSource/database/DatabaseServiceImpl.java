/*
 * Implements the app's local store on Realm. It turns device readings (HashMaps keyed by VitalKeys
 * constants and the IXDADEX... strings) and server sync pages into Realm entities for blood
 * pressure, weight, activity, sleep, records, tags, reminders, devices and the user profile, and
 * answers the screens' queries over them. Writes run inside transactions on the Realm that
 * RealmController hands out, and most use copyToRealmOrUpdate. A shared isSynced flag links the
 * methods: local inserts and edits clear it, the getAllUnSynced... queries return the cleared
 * rows, and the set...Synced methods set it only on the rows whose dates or ids are passed in.
 * Readings are stored as UTC milliseconds plus a zone offset, and localTime = date + offset drives
 * the day and range queries.
 */
package com.elvodor.foresight.dataSource.database;

import android.content.Context;
import android.text.TextUtils;

import com.elvodor.foresight.app.DeviceSettingsBuilder;
import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.data.TeleHealthDevice;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.entity.AppSettings;
import com.elvodor.foresight.dataSource.database.entity.BPDataForFit;
import com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData;
import com.elvodor.foresight.dataSource.database.entity.MedicalCondition;
import com.elvodor.foresight.dataSource.database.entity.MigrateObjectData;
import com.elvodor.foresight.dataSource.database.entity.IxdadexConnectSyncData;
import com.elvodor.foresight.dataSource.database.entity.PersonalPreferences;
import com.elvodor.foresight.dataSource.database.entity.PrivacyPolicy;
import com.elvodor.foresight.dataSource.database.entity.Record;
import com.elvodor.foresight.dataSource.database.entity.ReminderData;
import com.elvodor.foresight.dataSource.database.entity.ReminderDay;
import com.elvodor.foresight.dataSource.database.entity.SleepDataForFit;
import com.elvodor.foresight.dataSource.database.entity.StepsDataForFit;
import com.elvodor.foresight.dataSource.database.entity.UserGoals;
import com.elvodor.foresight.dataSource.database.entity.UserMedicalConditions;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.dataSource.database.entity.WatchSettings;
import com.elvodor.foresight.dataSource.database.entity.WeightData;
import com.elvodor.foresight.dataSource.database.entity.WeightDataForFit;
import com.elvodor.foresight.dataSource.database.realm.BPData;
import com.elvodor.foresight.dataSource.database.realm.BodyMotion;
import com.elvodor.foresight.dataSource.database.realm.SleepData;
import com.elvodor.foresight.dataSource.database.realm.TagItem;
import com.elvodor.foresight.dataSource.database.realm.TagsModel;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivityAerobicSteps;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivityCalories;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivityDistance;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivityDividedData;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivityJoggingSteps;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivityMeasurementDetail;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivityModel;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivityNormalSteps;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivitySteps;
import com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps;
import com.elvodor.foresight.dataSource.database.realm.insights.InsightMilestone;
import com.elvodor.foresight.dataSource.network.model.requestModels.Goals;
import com.elvodor.foresight.dataSource.network.model.requestModels.recordSettings.SettingsRecordMeasurement;
import com.elvodor.foresight.dataSource.network.model.requestModels.saveActivityRequest.Hourly;
import com.elvodor.foresight.dataSource.network.model.requestModels.saveUserRequest.PersonalPref;
import com.elvodor.foresight.dataSource.network.model.requestModels.saveUserRequest.SaveUserRequest;
import com.elvodor.foresight.dataSource.network.model.responseModels.AppSettingsModel;
import com.elvodor.foresight.dataSource.network.model.responseModels.IxdadexConnectSyncResponse;
import com.elvodor.foresight.dataSource.network.model.responseModels.UserDetailModel;
import com.elvodor.foresight.dataSource.network.model.responseModels.insights.Insight;
import com.elvodor.foresight.dataSource.network.model.responseModels.sync_activity.SyncActivityResponseModel;
import com.elvodor.foresight.dataSource.network.model.responseModels.sync_bp.SyncBPResponseModel;
import com.elvodor.foresight.dataSource.network.model.responseModels.sync_reminder.SyncReminderModel;
import com.elvodor.foresight.dataSource.network.model.responseModels.sync_sleep.SyncSleepResponseModel;
import com.elvodor.foresight.dataSource.network.model.responseModels.sync_tag.SyncTagResponseModel;
import com.elvodor.foresight.dataSource.network.model.responseModels.sync_weight.SyncWeightResponseModel;
import com.elvodor.foresight.dataSource.network.model.responseModels.userDevice.UserDeviceData;
import com.elvodor.foresight.dataSource.sharedpref.IPreferenceService;
import com.elvodor.foresight.samsunghealth.SamsungHealthManager;
import com.elvodor.foresight.utils.AnalyticsTracker;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.utils.MapKeyComparator;
import com.elvodor.foresight.utils.UnitConverter;
import com.elvodor.foresight.view.history.vitals.helper.DateFormatter;
import com.elvodor.foresight.view.history.vitals.helper.model.ChartSettings;
import com.elvodor.foresight.view.pairing.PairedDevice;
import com.elvodor.foresight.view.profile.ProfileSyncHelper;
import com.elvodor.heartadvisor.R;
import com.elvodor.device.model.RegisteredDevice;

import jp.co.dorvaren.sdk.constants.BpMeasurementStatus;
import jp.co.dorvaren.sdk.constants.VitalKeys;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;

/**
 * This class handles all Realm Db related actions.
 */

public class DatabaseServiceImpl implements IDatabaseService {

    /**
     * Single shared instance, created lazily by getInstance and kept for the life of the process;
     * it holds no Realm state, as every method asks RealmController for its Realm.
     */
    private static DatabaseServiceImpl sInstance;


    /**
     * The context is accepted but not kept or used. The constructor is private, so instances only
     * come from getInstance.
     */
    private DatabaseServiceImpl(Context context) {
    }


    /**
     * Returns the shared instance, creating it on the first call; the context only matters for
     * that first call and is ignored afterwards. Callers receive it as IDatabaseService.
     */
    public static IDatabaseService getInstance(Context context) {
        if (sInstance == null) {
            synchronized (DatabaseServiceImpl.class) {
                sInstance = new DatabaseServiceImpl(context);
            }
        }
        return sInstance;
    }

    // DB Methods for Blood Pressure


    @Override
    public void insertBPData(BPData value) {
        // Stores one BP reading built on the phone. The zone is the phone's current offset,
        // localTime becomes the date plus that offset, and the reading is marked unsynced, so
        // getAllUnSyncedBPData returns it. copyToRealmOrUpdate replaces any stored reading with
        // the same primary key.
        Realm realm = RealmController.getSharedInstance().getRealmInstance();

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // The offset is in milliseconds. Example: an offset of 3,600,000 with a date of
                // 1,000 gives a localTime of 3,601,000, the value that the localTime range and
                // sort queries below compare against.
                value.setTimeZone(ForesightUtils.getTimeZoneOffsetMillis());
                value.setLocalTime(value.getDate() + value.getTimeZone());
                value.setSynced(false);
                realm.copyToRealmOrUpdate(value);
            }
        });
    }

    /**
     * Turns one page of server BP records into BPData rows and upserts them together in a single
     * transaction. Text fields are parsed only when non-empty, and null fields leave the BPData
     * defaults in place. A malformed number makes parseLong or parseDouble throw;
     * executeTransaction cancels the transaction on an exception, so none of the page is kept. A
     * null or empty page writes nothing and calls nothing.
     */
    @Override
    public void insertBPDataBackGround(final ArrayList<SyncBPResponseModel> syncBPResponseModelList) {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        try {
            // Any IllegalStateException from refresh() (e.g. inside a transaction) is swallowed so
            // the insert still runs.
            realm.refresh();
        } catch (IllegalStateException e) {

        }

        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                List<BPData> bpDataList = new ArrayList<>();
                if (syncBPResponseModelList != null && syncBPResponseModelList.size() > 0) {
                    for (SyncBPResponseModel syncBpResponseModel : syncBPResponseModelList) {
                        BPData bpData = new BPData();
                        bpData.setSystolic(syncBpResponseModel.getSystolic());
                        bpData.setDiastolic(syncBpResponseModel.getDiastolic());
                        bpData.setPulse(syncBpResponseModel.getPulse());
                        bpData.setUserNumberInDevice(syncBpResponseModel.getUserNumberInDevice());
                        bpData.setIrregularFlag(syncBpResponseModel.getIrregularHB());
                        if (syncBpResponseModel.getApp() != null) {
                            bpData.setApp(syncBpResponseModel.getApp());
                        }
                        bpData.setIrregularFlag(syncBpResponseModel.getIrregularHB());
                        if (!TextUtils.isEmpty(syncBpResponseModel.getRoomTemperature())) {
                            bpData.setRoomTemperature(syncBpResponseModel.getRoomTemperature());
                        }
                        // Boolean flags arrive as 0/1 integers; only 1 counts as true, and any
                        // other value reads as false.
                        bpData.setManual(syncBpResponseModel.getIsManualEntry() == 1);
                        bpData.setDelete(syncBpResponseModel.getDeleteFlag() == 1);
                        bpData.setDate(syncBpResponseModel.getMeasurementDate());
                        bpData.setMovementFlag(syncBpResponseModel.getMovementError());

                        if (syncBpResponseModel.getNotes() != null) {
                            bpData.setNotes(syncBpResponseModel.getNotes());
                        }

                        if (syncBpResponseModel.getStress() != null) {
                            bpData.setStress(syncBpResponseModel.getStress());
                        }

                        if (syncBpResponseModel.getScene() != null) {
                            bpData.setScene(syncBpResponseModel.getScene());
                        }


                        // Mean arterial pressure arrives as text and is parsed to a whole number;
                        // text that is not a whole number throws here and cancels the whole page.
                        if (!TextUtils.isEmpty(syncBpResponseModel.getMeanArterialPressure())) {
                            bpData.setMeanArticialPressure(Long.parseLong(syncBpResponseModel.getMeanArterialPressure()));
                        }

                        bpData.setPositionDetection(syncBpResponseModel.getPositionDetect());

                        if (syncBpResponseModel.getLatitude() != null && !syncBpResponseModel.getLatitude().isEmpty()) {
                            bpData.setLatitude(Double.parseDouble(syncBpResponseModel.getLatitude()));
                        }


                        if (syncBpResponseModel.getlongitude() != null && !syncBpResponseModel.getlongitude().isEmpty()) {
                            bpData.setLongtitude(Double.parseDouble(syncBpResponseModel.getlongitude()));
                        }

                        if (syncBpResponseModel.getZipCode() != null && !syncBpResponseModel.getZipCode().isEmpty()) {
                            bpData.setZipCode(syncBpResponseModel.getZipCode());
                        }

                        if (syncBpResponseModel.getArtifactCount() != null) {
                            bpData.setArtificatDetection(syncBpResponseModel.getArtifactCount().intValue());
                        }


                        bpData.setDelete(ForesightUtils.intToBoolean(syncBpResponseModel.getDeleteFlag()));
                        bpData.setAtrialFibrillationDetectionFlagKey(syncBpResponseModel.getAtrialFibrillationDetection());
                        if (syncBpResponseModel.getInternalDeviceTemp() != null && !syncBpResponseModel.getInternalDeviceTemp().isEmpty()) {
                            bpData.setInternalTemperatureKey(Long.parseLong(syncBpResponseModel.getInternalDeviceTemp()));
                        }

                        bpData.setCuffFlagKey(syncBpResponseModel.getCuffFlag());
                        bpData.setCuffWrapDetectionFlagKey(syncBpResponseModel.getCuffWrapDetect());

                        if (syncBpResponseModel.getInternalDeviceTemp() != null && !syncBpResponseModel.getInternalDeviceTemp().isEmpty()) {
                            bpData.setInternalTemperatureKey(Long.parseLong(syncBpResponseModel.getInternalDeviceTemp()));
                        }
                        if (syncBpResponseModel.getArtifactCount() != null) {
                            bpData.setArtificatDetection(syncBpResponseModel.getArtifactCount().intValue());
                        }
                        bpData.setIrregularPulseDetectionFlag(syncBpResponseModel.getIsIrrPulse());
                        bpData.setPositioningIndicator(syncBpResponseModel.getPositioningIndicator());


                        if (syncBpResponseModel.getConsecutiveMeasurement() != null && !syncBpResponseModel.getConsecutiveMeasurement().isEmpty()) {
                            bpData.setConcecutiveMeasurementKey(Long.parseLong(syncBpResponseModel.getConsecutiveMeasurement()));
                        }
                        // These two values are turned into text and parsed back with
                        // Long.parseLong, so the getters must return values that print as whole
                        // numbers; the printed form of a null, "null", would throw.
                        bpData.setMeasurementStartingMethodKey(Long.parseLong("" + syncBpResponseModel.getMeasurementStartingMethod()));
                        bpData.setDateEnableKey(Long.parseLong("" + syncBpResponseModel.getEnableDate()));
                        if (syncBpResponseModel.getErrorDetails() != null && !syncBpResponseModel.getErrorDetails().isEmpty()) {
                            bpData.setErrorDetailKey(Long.parseLong(syncBpResponseModel.getErrorDetails()));
                        }

                        if (syncBpResponseModel.getErrNumber() != null && !syncBpResponseModel.getErrNumber().isEmpty()) {
                            bpData.setErrorCodeKey(Long.parseLong(syncBpResponseModel.getErrNumber()));
                        }

                        if (syncBpResponseModel.getTimeDiff() != null && !syncBpResponseModel.getTimeDiff().isEmpty()) {
                            bpData.setTimeDifferenceKey(Long.parseLong(syncBpResponseModel.getTimeDiff()));
                        }


                        // The server sends the zone as seconds from UTC, scaled here to
                        // milliseconds: "19800" becomes 19,800,000. Without a zone the BPData
                        // default stays, and the day string and local time below are computed with
                        // that default.
                        if (syncBpResponseModel.getTimeZone() != null && !syncBpResponseModel.getTimeZone().isEmpty()) {
                            bpData.setTimeZone(Long.parseLong(syncBpResponseModel.getTimeZone()) * 1000L);
                        }
                        // The yyyy-MM-dd day string is formatted from the UTC date with the
                        // reading's own zone offset, not the phone's current zone.
                        bpData.setDateString(DateHelper.getInstance().formatDateWithZone("yyyy-MM-dd", bpData.getDate(), bpData.getTimeZone()));

                        // localTime = date + zone. Example: date 1,000,000 and zone 19,800,000
                        // give 20,800,000. getAllBPDataFromToDate and getLatestBPData filter and
                        // sort on this sum.
                        bpData.setLocalTime(bpData.getDate() + bpData.getTimeZone());

                        if (!TextUtils.isEmpty(syncBpResponseModel.getMets())) {
                            bpData.setMets(Double.parseDouble(syncBpResponseModel.getMets()));
                        }

                        // A record whose local measurement date is 0 is stored unsynced, so
                        // getAllUnSyncedBPData returns it; any other value stores it as synced.
                        if (syncBpResponseModel.getMeasurementLocalDate() == 0L) {
                            bpData.setSynced(false);
                        } else {
                            bpData.setSynced(true);
                        }

                        bpDataList.add(bpData);

                    }
                }

                // SamsungHealthManager receives the plain objects built above before
                // copyToRealmOrUpdate writes them; nothing is written or passed on when the page
                // produced no rows.
                if (bpDataList.size() > 0) {
                    SamsungHealthManager.getInstance().writeBloodPressure(bpDataList);
                    realm.copyToRealmOrUpdate(bpDataList);
                }

            }
        });

    }

    /**
     * dates holds the date values of the BP rows to flag. Only unsynced rows whose date is in the
     * list are chosen; a date with no matching unsynced row is ignored. The chosen rows are passed
     * to SamsungHealthManager, flagged synced in a transaction on the Realm that ran the query,
     * and that Realm is closed at the end.
     */
    @Override
    public void setAllBPDataSyncTrue(List<Long> dates) {
        final RealmResults<BPData> unsyncedBpData = getAllUnSyncedBPData();
        // Only the readings sent (by date) are flagged; one saved since stays for the next sync.
        final List<BPData> sentBpData = new ArrayList<>();
        for (BPData bpData : unsyncedBpData) {
            // List.contains compares the boxed Long values with equals, so the list must hold
            // exactly the stored millisecond dates.
            if (dates.contains(bpData.getDate())) {
                sentBpData.add(bpData);
            }
        }

        // copyFromRealm gives unmanaged copies for SamsungHealthManager; they are taken before the
        // flags change in the transaction below.
        SamsungHealthManager.getInstance().writeBloodPressure(unsyncedBpData.getRealm().copyFromRealm(sentBpData));

        unsyncedBpData.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (BPData bpData : sentBpData) {
                    bpData.setSynced(true);
                }
            }
        });

        // The Realm behind the query results is closed once the flags are written, so those
        // results must not be used after this call.
        if (!unsyncedBpData.getRealm().isClosed()) {
            unsyncedBpData.getRealm().close();
        }
    }

    /**
     * Stores the readings delivered by a device sync, one BPData per map. A map can hold standard
     * VitalKeys entries with BigDecimal values, IXDADEX... entries with Long values, or both; the
     * proprietary block runs second, so its values overwrite the standard ones for the same field.
     * All readings are written unsynced in one transaction, so a value of an unexpected type fails
     * its cast and the exception discards the whole batch.
     */
    @Override
    public void bulkInsertBPData(final RegisteredDevice registeredDevice, final ArrayList<HashMap<String, Object>> dataList) {

        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        realm.executeTransaction(realm1 -> {

            // Looked up once per batch inside the transaction: the first active device with a
            // non-empty uuid. Its DCI is refreshed below when its local name matches the
            // registered device, and that write joins the same transaction.
            ConnectedDeviceData connectedDeviceData = fetchLatestConnectedDevice();
            for (HashMap<String, Object> data : dataList) {
                BPData bpData = new BPData();
                //   config & Registered
                if (registeredDevice != null) {
                    // Device identity comes from the registered device's info map under the same
                    // three keys that the activity, sleep and weight bulk inserts read. With no
                    // registered device these fields keep their defaults.
                    bpData.setDeviceLocalName(registeredDevice.toInfoMap().get("IXDADEXDeviceInformationLocalNameKey"));
                    bpData.setDeviceModel(registeredDevice.toInfoMap().get("IXDADEXDeviceInformationDisplayNameKey"));
                    bpData.setDeviceSerialID(registeredDevice.toInfoMap().get("IXDADEXDeviceInformationSerialIdKey"));

                    // The local-name comparison ignores case; saveDeviceData and
                    // bulkInsertDeviceData store local names in lower case. The device row is
                    // rewritten once for each reading in the batch.
                    if (connectedDeviceData != null && registeredDevice.toInfoMap().get("localName").equalsIgnoreCase(connectedDeviceData.getLocalName())) {
                        connectedDeviceData.setDci(DeviceSettingsBuilder.getWeightDci(registeredDevice));
                        realm1.copyToRealmOrUpdate(connectedDeviceData);
                    }
                }

                // BPMeasurement
                if (data.containsKey(VitalKeys.DiastolicKey)) {
                    // Standard values arrive as BigDecimal and longValue() drops the fraction:
                    // 128.7 becomes 128.
                    bpData.setDiastolic(((BigDecimal) data.get(VitalKeys.DiastolicKey)).longValue());
                }

                if (data.containsKey(VitalKeys.SystolicKey)) {
                    bpData.setSystolic(((BigDecimal) data.get(VitalKeys.SystolicKey)).longValue());
                }

                if (data.containsKey(VitalKeys.TimeStampKey)) {
                    String timeStamp = (String) data.get(VitalKeys.TimeStampKey);
                    // The text timestamp is parsed with the pattern yyyy-MM-dd HH:mm:ss. The map
                    // carries no zone, so the phone's current offset is stored and added to the
                    // date to give localTime.
                    bpData.setDate(DateHelper.getInstance().parseTimestamp(timeStamp, "yyyy-MM-dd HH:mm:ss"));
                    bpData.setTimeZone(ForesightUtils.getTimeZoneOffsetMillis());
                    // The day string here is built from the parsed timestamp, as in the
                    // proprietary start-date branch below.
                    bpData.setDateString(DateHelper.getInstance().formatDateWithZone("yyyy-MM-dd", bpData.getDate(), bpData.getTimeZone()));
                    bpData.setLocalTime(bpData.getDate() + bpData.getTimeZone());
                }

                if (data.containsKey(VitalKeys.PulseRateKey)) {
                    bpData.setPulse(((BigDecimal) data.get(VitalKeys.PulseRateKey)).longValue());
                }

                if (data.containsKey(VitalKeys.MeanArterialPressureKey)) {
                    bpData.setMeanArticialPressure(((BigDecimal) data.get(VitalKeys.MeanArterialPressureKey)).longValue());
                }

                if (data.containsKey(VitalKeys.BloodPressureUnitKey)) {
                    String unit = (String) data.get(VitalKeys.BloodPressureUnitKey);
                }

                // Each listed status flag sets its BPData field to 1; statuses not named in the
                // switch leave the reading unchanged. An irregular pulse sets two fields, the
                // irregular-pulse detection flag and the irregular flag, so both read as 1.
                if (data.containsKey(VitalKeys.BloodPressureMeasurementStatusKey)) {
                    EnumSet<BpMeasurementStatus> status = (EnumSet<BpMeasurementStatus>) data.get(VitalKeys.BloodPressureMeasurementStatusKey);
                    if (status != null && status.size() > 0) {
                        for (BpMeasurementStatus bpStatus : status) {
                            switch (bpStatus) {
                                case CuffTooLoose: {
                                    bpData.setCuffFlagKey(1l);
                                }
                                break;
                                case ImproperMeasurementPosition:
                                    bpData.setPositionDetection(1l);
                                    break;
                                case BodyMovementDetected:
                                    bpData.setMovementFlag(1);
                                    break;
                                case IrregularPulseDetected:
                                    bpData.setIrregularPulseDetectionFlag(1l);
                                    bpData.setIrregularFlag(1);
                                    break;
                            }
                        }
                    }
                }

                //   Proprietary
                if (data.containsKey("IXDADEXVitalDataSystolicKey")) {
                    bpData.setSystolic((Long) data.get("IXDADEXVitalDataSystolicKey"));
                }
                // The time-difference value feeds two fields: the device zone here and the
                // time-difference key further down, both with the same number.
                if (data.containsKey("IXDADEXVitalDataTimeDifferenceKey")) {
                    bpData.setTimeZoneDevice((Long) data.get("IXDADEXVitalDataTimeDifferenceKey"));
                }
                if (data.containsKey("IXDADEXVitalDataDiastolicKey")) {
                    bpData.setDiastolic((Long) data.get("IXDADEXVitalDataDiastolicKey"));
                }
                if (data.containsKey("IXDADEXVitalDataPulseRateDetectionFlagKey")) {
                    bpData.setPulseRateDetection((Long) data.get("IXDADEXVitalDataPulseRateDetectionFlagKey"));
                }
                if (data.containsKey("IXDADEXVitalDataPositionDetectionFlagKey")) {
                    bpData.setPositionDetection((Long) data.get("IXDADEXVitalDataPositionDetectionFlagKey"));
                }
                if (data.containsKey("IXDADEXVitalDataPulseKey")) {
                    bpData.setPulse((Long) data.get("IXDADEXVitalDataPulseKey"));
                }
                if (data.containsKey("IXDADEXVitalDataPositioningIndicatorKey")) {
                    bpData.setPositioningIndicator((Long) data.get("IXDADEXVitalDataPositioningIndicatorKey"));
                }
                if (data.containsKey("IXDADEXVitalDataRoomTemperatureKey")) {
                    bpData.setRoomTemperature((String) data.get("IXDADEXVitalDataRoomTemperatureKey"));
                }

                if (data.containsKey("IXDADEXVitalDataIrregularFlagKey")) {
                    bpData.setIrregularFlag((long) data.get("IXDADEXVitalDataIrregularFlagKey"));
                }
                if (data.containsKey("IXDADEXVitalDataMovementFlagKey")) {
                    bpData.setMovementFlag((long) data.get("IXDADEXVitalDataMovementFlagKey"));
                }
                if (data.containsKey("IXDADEXVitalDataCuffFlagKey")) {
                    bpData.setCuffFlagKey((Long) data.get("IXDADEXVitalDataCuffFlagKey"));
                }
                if (data.containsKey("IXDADEXVitalDataConsecutiveMeasurementKey")) {
                    bpData.setConcecutiveMeasurementKey((Long) data.get("IXDADEXVitalDataConsecutiveMeasurementKey"));
                }
                if (data.containsKey("IXDADEXVitalDataArtifactDetectionKey")) {
                    bpData.setArtificatDetection((Long) data.get("IXDADEXVitalDataArtifactDetectionKey"));
                }
                if (data.containsKey("IXDADEXVitalDataMeanArterialPressureKey")) {
                    bpData.setMeanArticialPressure((Long) data.get("IXDADEXVitalDataMeanArterialPressureKey"));
                }
                if (data.containsKey("IXDADEXVitalDataIHBDetectionKey")) {
                    bpData.setIhbDetection((Long) data.get("IXDADEXVitalDataIHBDetectionKey"));
                }
                if (data.containsKey("IXDADEXVitalDataIrregularPulseDetectionFlagKey")) {
                    bpData.setIrregularPulseDetectionFlag((Long) data.get("IXDADEXVitalDataIrregularPulseDetectionFlagKey"));
                }
                if (data.containsKey("IXDADEXVitalDataMovementDetectionFlagKey")) {
                    bpData.setMovementDetectionFlagKey((Long) data.get("IXDADEXVitalDataMovementDetectionFlagKey"));
                }
                if (data.containsKey("IXDADEXVitalDataCuffWrapDetectionFlagKey")) {
                    bpData.setCuffWrapDetectionFlagKey((Long) data.get("IXDADEXVitalDataCuffWrapDetectionFlagKey"));
                }
                if (data.containsKey("IXDADEXVitalDataInternalTemperatureKey")) {
                    bpData.setInternalTemperatureKey((Long) data.get("IXDADEXVitalDataInternalTemperatureKey"));
                }
                if (data.containsKey("IXDADEXVitalDataMeasurementStartingMethodKey")) {
                    bpData.setMeasurementStartingMethodKey((Long) data.get("IXDADEXVitalDataMeasurementStartingMethodKey"));
                }
                if (data.containsKey("IXDADEXVitalDataDateEnableKey")) {
                    bpData.setDateEnableKey((Long) data.get("IXDADEXVitalDataDateEnableKey"));
                }
                if (data.containsKey("IXDADEXVitalDataErrorDetailsKey")) {
                    bpData.setErrorDetailKey((Long) data.get("IXDADEXVitalDataErrorDetailsKey"));
                }
                if (data.containsKey("IXDADEXVitalDataErrorCodeKey")) {
                    bpData.setErrorCodeKey((Long) data.get("IXDADEXVitalDataErrorCodeKey"));
                }
                if (data.containsKey("IXDADEXVitalDataAtrialFibrillationDetectionFlagKey")) {
                    bpData.setAtrialFibrillationDetectionFlagKey((Long) data.get("IXDADEXVitalDataAtrialFibrillationDetectionFlagKey"));
                }
                if (data.containsKey("IXDADEXVitalDataTimeDifferenceKey")) {
                    bpData.setTimeDifferenceKey((Long) data.get("IXDADEXVitalDataTimeDifferenceKey"));
                }
                if (data.containsKey("IXDADEXVitalDataUserIdKey")) {
                    bpData.setUserNumberInDevice((Integer) data.get("IXDADEXVitalDataUserIdKey"));
                }

                // When the proprietary start date is present it replaces any date parsed from the
                // standard timestamp above, and the zone, day string and local time are recomputed
                // from it with the phone's current offset.
                if (data.containsKey("IXDADEXVitalDataMeasurementStartDateKey")) {
                    Long timestamp = (Long) data.get("IXDADEXVitalDataMeasurementStartDateKey");
                    bpData.setDate(timestamp);
                    bpData.setTimeZone(ForesightUtils.getTimeZoneOffsetMillis());
                    bpData.setDateString(DateHelper.getInstance().formatDateWithZone("yyyy-MM-dd", timestamp.longValue(), bpData.getTimeZone()));
                    bpData.setLocalTime(bpData.getDate() + bpData.getTimeZone());
                }

                if (data.containsKey("IXDADEXVitalDataSequenceKey")) {
                    bpData.setSequenceKey((Integer) data.get("IXDADEXVitalDataSequenceKey"));
                }

                // The METs value is cast to float from the map, so a Float must be stored under
                // this key.
                if (data.containsKey("IXDADEXVitalDataMeasurementMETsKey")) {
                    bpData.setMets((float) data.get("IXDADEXVitalDataMeasurementMETsKey"));
                }

                // Device readings are stored unsynced so getAllUnSyncedBPData returns them.
                // copyToRealmOrUpdate replaces any stored reading with the same primary key
                // instead of adding a second row.
                bpData.setSynced(false);
                realm1.copyToRealmOrUpdate(bpData);

                // Only readings with error code 0 are reported to AnalyticsTracker, with the
                // measurement time as an ISO timestamp; readings with an error code are still
                // stored, and the BP queries below filter them out.
                if(bpData.getErrorCodeKey() == 0) {
                    AnalyticsTracker.getInstance().trackDeviceProperty("BP-measurement-time", DateHelper.getInstance().formatIsoTimestamp(bpData.getDate()));
                }
            }
        });
    }

    /**
     * Builds one ActivityModel per map from a device sync. Seven categories (aerobic steps,
     * walking calories, steps, distance, normal, fast and jogging steps) are optional nested maps,
     * each with a total, sequence number, start and end dates and an optional list of divided
     * period entries, and each entry may carry lists of Long details. All models are written
     * unsynced in one transaction, so one failed cast in any map discards the whole batch.
     */
    @Override
    public void bulkInsertActivityData(RegisteredDevice registeredDevice, final ArrayList<HashMap<String, Object>> dataList) {

        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        realm.executeTransaction(realm1 -> {

            for (HashMap<String, Object> data : dataList) {
                ActivityModel activityModel = new ActivityModel();

                // The transfer date is the phone's time when this map is processed, so models in
                // one batch can differ by a few milliseconds.
                long currentTime = new Date().getTime();
                activityModel.setTransferDate(currentTime);

                //   Registered
                if (registeredDevice != null) {
                    activityModel.setDeviceLocalName(registeredDevice.toInfoMap().get("IXDADEXDeviceInformationLocalNameKey"));
                    activityModel.setDeviceModel(registeredDevice.toInfoMap().get("IXDADEXDeviceInformationDisplayNameKey"));
                    activityModel.setDeviceSerialID(registeredDevice.toInfoMap().get("IXDADEXDeviceInformationSerialIdKey"));
                    // The last-sync time is saved under the device's local name once per map, so
                    // after the loop it holds the time taken for the last map.
                    AppPreferences.getInstance().setHgLastSyncTime(registeredDevice.toInfoMap().get("IXDADEXDeviceInformationLocalNameKey"), currentTime);
                }

                if (data.containsKey("IXDADEXActivityStartDateKey")) {
                    activityModel.setStartDate((Long) data.get("IXDADEXActivityStartDateKey"));
                }

                if (data.containsKey("IXDADEXActivityTargetStepsKey")) {
                    activityModel.setTargetSteps((Long) data.get("IXDADEXActivityTargetStepsKey"));
                }
                if (data.containsKey("IXDADEXActivityAchievementRateKey")) {
                    // The achievement rate must be stored as a Float and the sequence number as an
                    // Integer; other numeric types fail these casts.
                    activityModel.setTargetAchivementRate((Float) data.get("IXDADEXActivityAchievementRateKey"));
                }
                if (data.containsKey("IXDADEXActivityTimeDifferenceKey")) {
                    activityModel.setTimeZoneDevice((Long) data.get("IXDADEXActivityTimeDifferenceKey"));
                }
                if (data.containsKey("IXDADEXActivitySequenceNumberKey")) {
                    activityModel.setSequenceNumber((int) data.get("IXDADEXActivitySequenceNumberKey"));
                }

                if (data.containsKey("IXDADEXActivityAerobicStepsPerDay")) {
                    HashMap<String, Object> aerobicData = (HashMap<String, Object>) data.get("IXDADEXActivityAerobicStepsPerDay");
                    if (aerobicData != null) {
                        ActivityAerobicSteps aerobicSteps = new ActivityAerobicSteps();
                        if (aerobicData.containsKey("IXDADEXActivityDataMeasurementKey")) {
                            aerobicSteps.setMeasurement((Float) aerobicData.get("IXDADEXActivityDataMeasurementKey"));
                        }
                        if (aerobicData.containsKey("IXDADEXActivityDataSequenceKey")) {
                            aerobicSteps.setSequenceNumber((Integer) aerobicData.get("IXDADEXActivityDataSequenceKey"));
                        }
                        if (aerobicData.containsKey("IXDADEXActivityDataStartDateKey")) {
                            aerobicSteps.setStartDate((Long) aerobicData.get("IXDADEXActivityDataStartDateKey"));
                        }
                        if (aerobicData.containsKey("IXDADEXActivityDataEndDateKey")) {
                            aerobicSteps.setEndDate((Long) aerobicData.get("IXDADEXActivityDataEndDateKey"));
                        }
                        // Divided entries are copied in their map order. The same RealmList is set
                        // on the category after each entry is added, so after the loop the
                        // category holds every entry.
                        if (aerobicData.containsKey("IXDADEXActivityDataDividedDataKey")) {
                            ArrayList<HashMap<String, Object>> dividedDataArrayList = (ArrayList<HashMap<String, Object>>) aerobicData.get("IXDADEXActivityDataDividedDataKey");
                            RealmList<ActivityDividedData> dividedDataRealmList = new RealmList<>();
                            if (dividedDataArrayList != null) {
                                for (HashMap<String, Object> dividedDataMap : dividedDataArrayList) {
                                    ActivityDividedData activityDividedData = new ActivityDividedData();
                                    if (dividedDataMap.containsKey("IXDADEXActivityDividedDataStartDateKey")) {
                                        activityDividedData.setStartDate((Long) dividedDataMap.get("IXDADEXActivityDividedDataStartDateKey"));
                                    }

                                    if (dividedDataMap.containsKey("IXDADEXActivityDividedDataMeasurementKey")) {
                                        activityDividedData.setMeasurement((Float) dividedDataMap.get("IXDADEXActivityDividedDataMeasurementKey"));
                                    }

                                    if (dividedDataMap.containsKey("IXDADEXActivityDividedDataPeriodTimeKey")) {
                                        activityDividedData.setPeriod((Long) dividedDataMap.get("IXDADEXActivityDividedDataPeriodTimeKey"));
                                    }

                                    if (dividedDataMap.containsKey("IXDADEXActivityDividedDataMeasurementDetailsKey")) {
                                        // Each inner Long list becomes one
                                        // ActivityMeasurementDetail with its numbers in order.
                                        // When the key is present its list is iterated directly,
                                        // so it must not be null.
                                        ArrayList<ArrayList<Long>> detailsArrayList = (ArrayList<ArrayList<Long>>) dividedDataMap.get("IXDADEXActivityDividedDataMeasurementDetailsKey");
                                        RealmList<ActivityMeasurementDetail> activityMeasurementDetails = new RealmList<>();
                                        for (ArrayList<Long> longArrayList : detailsArrayList) {
                                            ActivityMeasurementDetail activityMeasurementDetail = new ActivityMeasurementDetail();
                                            RealmList<Long> details = new RealmList<>();
                                            for (Long aLong : longArrayList) {
                                                details.add(aLong);
                                            }
                                            activityMeasurementDetail.setValue(details);
                                            activityMeasurementDetails.add(activityMeasurementDetail);
                                        }
                                        activityDividedData.setMeasurementDetails(activityMeasurementDetails);
                                    }
                                    dividedDataRealmList.add(activityDividedData);
                                    aerobicSteps.setDividedDataList(dividedDataRealmList);
                                }
                            }
                        }
                        activityModel.setAerobicSteps(aerobicSteps);

                    }
                }

                // Walking calories use the same nested layout as aerobic steps and are stored as
                // the model's calories.
                if (data.containsKey("IXDADEXActivityWalkingCaloriesPerDay")) {
                    HashMap<String, Object> caloriesData = (HashMap<String, Object>) data.get("IXDADEXActivityWalkingCaloriesPerDay");
                    if (caloriesData != null) {
                        ActivityCalories activityCalories = new ActivityCalories();
                        if (caloriesData.containsKey("IXDADEXActivityDataMeasurementKey")) {
                            activityCalories.setMeasurement((Float) caloriesData.get("IXDADEXActivityDataMeasurementKey"));
                        }
                        if (caloriesData.containsKey("IXDADEXActivityDataSequenceKey")) {
                            activityCalories.setSequenceNumber((Integer) caloriesData.get("IXDADEXActivityDataSequenceKey"));
                        }
                        if (caloriesData.containsKey("IXDADEXActivityDataStartDateKey")) {
                            activityCalories.setStartDate((Long) caloriesData.get("IXDADEXActivityDataStartDateKey"));
                        }
                        if (caloriesData.containsKey("IXDADEXActivityDataEndDateKey")) {
                            activityCalories.setEndDate((Long) caloriesData.get("IXDADEXActivityDataEndDateKey"));
                        }
                        if (caloriesData.containsKey("IXDADEXActivityDataDividedDataKey")) {
                            ArrayList<HashMap<String, Object>> dividedDataArrayList = (ArrayList<HashMap<String, Object>>) caloriesData.get("IXDADEXActivityDataDividedDataKey");
                            RealmList<ActivityDividedData> dividedDataRealmList = new RealmList<>();
                            if (dividedDataArrayList != null) {
                                for (HashMap<String, Object> dividedDataMap : dividedDataArrayList) {
                                    ActivityDividedData activityDividedData = new ActivityDividedData();
                                    if (dividedDataMap.containsKey("IXDADEXActivityDividedDataStartDateKey")) {
                                        activityDividedData.setStartDate((Long) dividedDataMap.get("IXDADEXActivityDividedDataStartDateKey"));
                                    }

                                    if (dividedDataMap.containsKey("IXDADEXActivityDividedDataMeasurementKey")) {
                                        activityDividedData.setMeasurement((Float) dividedDataMap.get("IXDADEXActivityDividedDataMeasurementKey"));
                                    }

                                    if (dividedDataMap.containsKey("IXDADEXActivityDividedDataPeriodTimeKey")) {
                                        activityDividedData.setPeriod((Long) dividedDataMap.get("IXDADEXActivityDividedDataPeriodTimeKey"));
                                    }

                                    if (dividedDataMap.containsKey("IXDADEXActivityDividedDataMeasurementDetailsKey")) {
                                        ArrayList<ArrayList<Long>> detailsArrayList = (ArrayList<ArrayList<Long>>) dividedDataMap.get("IXDADEXActivityDividedDataMeasurementDetailsKey");
                                        RealmList<ActivityMeasurementDetail> activityMeasurementDetails = new RealmList<>();
                                        for (ArrayList<Long> longArrayList : detailsArrayList) {
                                            ActivityMeasurementDetail activityMeasurementDetail = new ActivityMeasurementDetail();
                                            RealmList<Long> details = new RealmList<>();
                                            for (Long aLong : longArrayList) {
                                                details.add(aLong);
                                            }
                                            activityMeasurementDetail.setValue(details);
                                            activityMeasurementDetails.add(activityMeasurementDetail);
                                        }
                                        activityDividedData.setMeasurementDetails(activityMeasurementDetails);
                                    }
                                    dividedDataRealmList.add(activityDividedData);
                                    activityCalories.setDividedDataList(dividedDataRealmList);
                                }
                            }

                        }
                        activityModel.setCalories(activityCalories);

                    }
                }
                // The steps total stored here is what getActivityByDateBetween sorts on and what
                // getAllActivityByDateBetween uses to drop zero-step days.
                if (data.containsKey("IXDADEXActivityStepsPerDay")) {
                    HashMap<String, Object> stepsData = (HashMap<String, Object>) data.get("IXDADEXActivityStepsPerDay");
                    if (stepsData != null) {
                        ActivitySteps activitySteps = new ActivitySteps();
                        if (stepsData.containsKey("IXDADEXActivityDataMeasurementKey")) {
                            activitySteps.setMeasurement((Float) stepsData.get("IXDADEXActivityDataMeasurementKey"));
                        }
                        if (stepsData.containsKey("IXDADEXActivityDataSequenceKey")) {
                            activitySteps.setSequenceNumber((Integer) stepsData.get("IXDADEXActivityDataSequenceKey"));
                        }
                        if (stepsData.containsKey("IXDADEXActivityDataStartDateKey")) {
                            activitySteps.setStartDate((Long) stepsData.get("IXDADEXActivityDataStartDateKey"));
                        }
                        if (stepsData.containsKey("IXDADEXActivityDataEndDateKey")) {
                            activitySteps.setEndDate((Long) stepsData.get("IXDADEXActivityDataEndDateKey"));
                        }
                        if (stepsData.containsKey("IXDADEXActivityDataDividedDataKey")) {
                            ArrayList<HashMap<String, Object>> dividedDataArrayList = (ArrayList<HashMap<String, Object>>) stepsData.get("IXDADEXActivityDataDividedDataKey");
                            RealmList<ActivityDividedData> dividedDataRealmList = new RealmList<>();
                            if (dividedDataArrayList != null) {
                                for (HashMap<String, Object> dividedDataMap : dividedDataArrayList) {
                                    ActivityDividedData activityDividedData = new ActivityDividedData();
                                    if (dividedDataMap.containsKey("IXDADEXActivityDividedDataStartDateKey")) {
                                        activityDividedData.setStartDate((Long) dividedDataMap.get("IXDADEXActivityDividedDataStartDateKey"));
                                    }

                                    if (dividedDataMap.containsKey("IXDADEXActivityDividedDataMeasurementKey")) {
                                        activityDividedData.setMeasurement((Float) dividedDataMap.get("IXDADEXActivityDividedDataMeasurementKey"));
                                    }

                                    if (dividedDataMap.containsKey("IXDADEXActivityDividedDataPeriodTimeKey")) {
                                        activityDividedData.setPeriod((Long) dividedDataMap.get("IXDADEXActivityDividedDataPeriodTimeKey"));
                                    }

                                    if (dividedDataMap.containsKey("IXDADEXActivityDividedDataMeasurementDetailsKey")) {
                                        ArrayList<ArrayList<Long>> detailsArrayList = (ArrayList<ArrayList<Long>>) dividedDataMap.get("IXDADEXActivityDividedDataMeasurementDetailsKey");
                                        RealmList<ActivityMeasurementDetail> activityMeasurementDetails = new RealmList<>();
                                        for (ArrayList<Long> longArrayList : detailsArrayList) {
                                            ActivityMeasurementDetail activityMeasurementDetail = new ActivityMeasurementDetail();
                                            RealmList<Long> details = new RealmList<>();
                                            for (Long aLong : longArrayList) {
                                                details.add(aLong);
                                            }
                                            activityMeasurementDetail.setValue(details);
                                            activityMeasurementDetails.add(activityMeasurementDetail);
                                        }
                                        activityDividedData.setMeasurementDetails(activityMeasurementDetails);
                                    }
                                    dividedDataRealmList.add(activityDividedData);
                                    activitySteps.setDividedDataList(dividedDataRealmList);
                                }
                            }
                        }
                        activityModel.setSteps(activitySteps);

                    }
                }

                // Distance follows the same layout as the categories above and goes into the
                // model's distance.
                if (data.containsKey("IXDADEXActivityDistancePerDay")) {
                    HashMap<String, Object> distanceData = (HashMap<String, Object>) data.get("IXDADEXActivityDistancePerDay");
                    if (distanceData != null) {
                        ActivityDistance activityDistance = new ActivityDistance();
                        if (distanceData.containsKey("IXDADEXActivityDataMeasurementKey")) {
                            activityDistance.setMeasurement((Float) distanceData.get("IXDADEXActivityDataMeasurementKey"));
                        }
                        if (distanceData.containsKey("IXDADEXActivityDataSequenceKey")) {
                            activityDistance.setSequenceNumber((Integer) distanceData.get("IXDADEXActivityDataSequenceKey"));
                        }
                        if (distanceData.containsKey("IXDADEXActivityDataStartDateKey")) {
                            activityDistance.setStartDate((Long) distanceData.get("IXDADEXActivityDataStartDateKey"));
                        }
                        if (distanceData.containsKey("IXDADEXActivityDataEndDateKey")) {
                            activityDistance.setEndDate((Long) distanceData.get("IXDADEXActivityDataEndDateKey"));
                        }
                        if (distanceData.containsKey("IXDADEXActivityDataDividedDataKey")) {
                            ArrayList<HashMap<String, Object>> dividedDataArrayList = (ArrayList<HashMap<String, Object>>) distanceData.get("IXDADEXActivityDataDividedDataKey");
                            RealmList<ActivityDividedData> dividedDataRealmList = new RealmList<>();
                            if (dividedDataArrayList != null) {
                                for (HashMap<String, Object> dividedDataMap : dividedDataArrayList) {
                                    ActivityDividedData activityDividedData = new ActivityDividedData();
                                    if (dividedDataMap.containsKey("IXDADEXActivityDividedDataStartDateKey")) {
                                        activityDividedData.setStartDate((Long) dividedDataMap.get("IXDADEXActivityDividedDataStartDateKey"));
                                    }

                                    if (dividedDataMap.containsKey("IXDADEXActivityDividedDataMeasurementKey")) {
                                        activityDividedData.setMeasurement((Float) dividedDataMap.get("IXDADEXActivityDividedDataMeasurementKey"));
                                    }

                                    if (dividedDataMap.containsKey("IXDADEXActivityDividedDataPeriodTimeKey")) {
                                        activityDividedData.setPeriod((Long) dividedDataMap.get("IXDADEXActivityDividedDataPeriodTimeKey"));
                                    }

                                    if (dividedDataMap.containsKey("IXDADEXActivityDividedDataMeasurementDetailsKey")) {
                                        ArrayList<ArrayList<Long>> detailsArrayList = (ArrayList<ArrayList<Long>>) dividedDataMap.get("IXDADEXActivityDividedDataMeasurementDetailsKey");
                                        RealmList<ActivityMeasurementDetail> activityMeasurementDetails = new RealmList<>();
                                        for (ArrayList<Long> longArrayList : detailsArrayList) {
                                            ActivityMeasurementDetail activityMeasurementDetail = new ActivityMeasurementDetail();
                                            RealmList<Long> details = new RealmList<>();
                                            for (Long aLong : longArrayList) {
                                                details.add(aLong);
                                            }
                                            activityMeasurementDetail.setValue(details);
                                            activityMeasurementDetails.add(activityMeasurementDetail);
                                        }
                                        activityDividedData.setMeasurementDetails(activityMeasurementDetails);
                                    }
                                    dividedDataRealmList.add(activityDividedData);
                                    activityDistance.setDividedDataList(dividedDataRealmList);
                                }
                            }
                        }
                        activityModel.setDistance(activityDistance);
                    }
                }

                // Normal, fast and jogging totals are cast to Double, unlike the Float totals of
                // the four categories above; a Float stored under this key fails the cast.
                if (data.containsKey("IXDADEXActivityNormalStepsPerDay")) {
                    HashMap<String, Object> normalStepsData = (HashMap<String, Object>) data.get("IXDADEXActivityNormalStepsPerDay");
                    if (normalStepsData != null) {
                        ActivityNormalSteps normalSteps = new ActivityNormalSteps();
                        if (normalStepsData.containsKey("IXDADEXActivityDataMeasurementKey")) {
                            normalSteps.setMeasurement((Double) normalStepsData.get("IXDADEXActivityDataMeasurementKey"));
                        }
                        if (normalStepsData.containsKey("IXDADEXActivityDataSequenceKey")) {
                            normalSteps.setSequenceNumber((Integer) normalStepsData.get("IXDADEXActivityDataSequenceKey"));
                        }
                        if (normalStepsData.containsKey("IXDADEXActivityDataStartDateKey")) {
                            normalSteps.setStartDate((Long) normalStepsData.get("IXDADEXActivityDataStartDateKey"));
                        }
                        if (normalStepsData.containsKey("IXDADEXActivityDataEndDateKey")) {
                            normalSteps.setEndDate((Long) normalStepsData.get("IXDADEXActivityDataEndDateKey"));
                        }
                        if (normalStepsData.containsKey("IXDADEXActivityDataDividedDataKey")) {
                            ArrayList<HashMap<String, Object>> dividedDataArrayList = (ArrayList<HashMap<String, Object>>) normalStepsData.get("IXDADEXActivityDataDividedDataKey");
                            RealmList<ActivityDividedData> dividedDataRealmList = new RealmList<>();
                            if (dividedDataArrayList != null) {
                                for (HashMap<String, Object> dividedDataMap : dividedDataArrayList) {
                                    ActivityDividedData activityDividedData = new ActivityDividedData();
                                    if (dividedDataMap.containsKey("IXDADEXActivityDividedDataStartDateKey")) {
                                        activityDividedData.setStartDate((Long) dividedDataMap.get("IXDADEXActivityDividedDataStartDateKey"));
                                    }

                                    if (dividedDataMap.containsKey("IXDADEXActivityDividedDataMeasurementKey")) {
                                        activityDividedData.setMeasurement((Float) dividedDataMap.get("IXDADEXActivityDividedDataMeasurementKey"));
                                    }

                                    if (dividedDataMap.containsKey("IXDADEXActivityDividedDataPeriodTimeKey")) {
                                        activityDividedData.setPeriod((Long) dividedDataMap.get("IXDADEXActivityDividedDataPeriodTimeKey"));
                                    }

                                    if (dividedDataMap.containsKey("IXDADEXActivityDividedDataMeasurementDetailsKey")) {
                                        ArrayList<ArrayList<Long>> detailsArrayList = (ArrayList<ArrayList<Long>>) dividedDataMap.get("IXDADEXActivityDividedDataMeasurementDetailsKey");
                                        RealmList<ActivityMeasurementDetail> activityMeasurementDetails = new RealmList<>();
                                        for (ArrayList<Long> longArrayList : detailsArrayList) {
                                            ActivityMeasurementDetail activityMeasurementDetail = new ActivityMeasurementDetail();
                                            RealmList<Long> details = new RealmList<>();
                                            for (Long aLong : longArrayList) {
                                                details.add(aLong);
                                            }
                                            activityMeasurementDetail.setValue(details);
                                            activityMeasurementDetails.add(activityMeasurementDetail);
                                        }
                                        activityDividedData.setMeasurementDetails(activityMeasurementDetails);
                                    }
                                    dividedDataRealmList.add(activityDividedData);
                                    normalSteps.setDividedDataList(dividedDataRealmList);
                                }
                            }
                        }
                        activityModel.setNormalSteps(normalSteps);
                    }
                }

                if (data.containsKey("IXDADEXActivityFastStepsPerDay")) {
                    HashMap<String, Object> fastData = (HashMap<String, Object>) data.get("IXDADEXActivityFastStepsPerDay");
                    if (fastData != null) {
                        ActvityFastSteps fastSteps = new ActvityFastSteps();
                        if (fastData.containsKey("IXDADEXActivityDataMeasurementKey")) {
                            fastSteps.setMeasurement((Double) fastData.get("IXDADEXActivityDataMeasurementKey"));
                        }
                        if (fastData.containsKey("IXDADEXActivityDataSequenceKey")) {
                            fastSteps.setSequenceNumber((Integer) fastData.get("IXDADEXActivityDataSequenceKey"));
                        }
                        if (fastData.containsKey("IXDADEXActivityDataStartDateKey")) {
                            fastSteps.setStartDate((Long) fastData.get("IXDADEXActivityDataStartDateKey"));
                        }
                        if (fastData.containsKey("IXDADEXActivityDataEndDateKey")) {
                            fastSteps.setEndDate((Long) fastData.get("IXDADEXActivityDataEndDateKey"));
                        }
                        if (fastData.containsKey("IXDADEXActivityDataDividedDataKey")) {
                            ArrayList<HashMap<String, Object>> dividedDataArrayList = (ArrayList<HashMap<String, Object>>) fastData.get("IXDADEXActivityDataDividedDataKey");
                            RealmList<ActivityDividedData> dividedDataRealmList = new RealmList<>();
                            if (dividedDataArrayList != null) {
                                for (HashMap<String, Object> dividedDataMap : dividedDataArrayList) {
                                    ActivityDividedData activityDividedData = new ActivityDividedData();
                                    if (dividedDataMap.containsKey("IXDADEXActivityDividedDataStartDateKey")) {
                                        activityDividedData.setStartDate((Long) dividedDataMap.get("IXDADEXActivityDividedDataStartDateKey"));
                                    }

                                    if (dividedDataMap.containsKey("IXDADEXActivityDividedDataMeasurementKey")) {
                                        activityDividedData.setMeasurement((Float) dividedDataMap.get("IXDADEXActivityDividedDataMeasurementKey"));
                                    }

                                    if (dividedDataMap.containsKey("IXDADEXActivityDividedDataPeriodTimeKey")) {
                                        activityDividedData.setPeriod((Long) dividedDataMap.get("IXDADEXActivityDividedDataPeriodTimeKey"));
                                    }

                                    if (dividedDataMap.containsKey("IXDADEXActivityDividedDataMeasurementDetailsKey")) {
                                        ArrayList<ArrayList<Long>> detailsArrayList = (ArrayList<ArrayList<Long>>) dividedDataMap.get("IXDADEXActivityDividedDataMeasurementDetailsKey");
                                        RealmList<ActivityMeasurementDetail> activityMeasurementDetails = new RealmList<>();
                                        for (ArrayList<Long> longArrayList : detailsArrayList) {
                                            ActivityMeasurementDetail activityMeasurementDetail = new ActivityMeasurementDetail();
                                            RealmList<Long> details = new RealmList<>();
                                            for (Long aLong : longArrayList) {
                                                details.add(aLong);
                                            }
                                            activityMeasurementDetail.setValue(details);
                                            activityMeasurementDetails.add(activityMeasurementDetail);
                                        }
                                        activityDividedData.setMeasurementDetails(activityMeasurementDetails);
                                    }
                                    dividedDataRealmList.add(activityDividedData);
                                    fastSteps.setDividedDataList(dividedDataRealmList);
                                }
                            }
                        }
                        activityModel.setFastSteps(fastSteps);
                    }
                }

                if (data.containsKey("IXDADEXActivityJoggingStepsPerDay")) {
                    HashMap<String, Object> jogsData = (HashMap<String, Object>) data.get("IXDADEXActivityJoggingStepsPerDay");
                    if (jogsData != null) {
                        ActivityJoggingSteps joggingSteps = new ActivityJoggingSteps();
                        if (jogsData.containsKey("IXDADEXActivityDataMeasurementKey")) {
                            joggingSteps.setMeasurement((Double) jogsData.get("IXDADEXActivityDataMeasurementKey"));
                        }
                        if (jogsData.containsKey("IXDADEXActivityDataSequenceKey")) {
                            joggingSteps.setSequenceNumber((Integer) jogsData.get("IXDADEXActivityDataSequenceKey"));
                        }
                        if (jogsData.containsKey("IXDADEXActivityDataStartDateKey")) {
                            joggingSteps.setStartDate((Long) jogsData.get("IXDADEXActivityDataStartDateKey"));
                        }
                        if (jogsData.containsKey("IXDADEXActivityDataEndDateKey")) {
                            joggingSteps.setEndDate((Long) jogsData.get("IXDADEXActivityDataEndDateKey"));
                        }
                        if (jogsData.containsKey("IXDADEXActivityDataDividedDataKey")) {
                            ArrayList<HashMap<String, Object>> dividedDataArrayList = (ArrayList<HashMap<String, Object>>) jogsData.get("IXDADEXActivityDataDividedDataKey");
                            RealmList<ActivityDividedData> dividedDataRealmList = new RealmList<>();
                            if (dividedDataArrayList != null) {
                                for (HashMap<String, Object> dividedDataMap : dividedDataArrayList) {
                                    ActivityDividedData activityDividedData = new ActivityDividedData();
                                    if (dividedDataMap.containsKey("IXDADEXActivityDividedDataStartDateKey")) {
                                        activityDividedData.setStartDate((Long) dividedDataMap.get("IXDADEXActivityDividedDataStartDateKey"));
                                    }

                                    if (dividedDataMap.containsKey("IXDADEXActivityDividedDataMeasurementKey")) {
                                        activityDividedData.setMeasurement((Float) dividedDataMap.get("IXDADEXActivityDividedDataMeasurementKey"));
                                    }

                                    if (dividedDataMap.containsKey("IXDADEXActivityDividedDataPeriodTimeKey")) {
                                        activityDividedData.setPeriod((Long) dividedDataMap.get("IXDADEXActivityDividedDataPeriodTimeKey"));
                                    }

                                    if (dividedDataMap.containsKey("IXDADEXActivityDividedDataMeasurementDetailsKey")) {
                                        ArrayList<ArrayList<Long>> detailsArrayList = (ArrayList<ArrayList<Long>>) dividedDataMap.get("IXDADEXActivityDividedDataMeasurementDetailsKey");
                                        RealmList<ActivityMeasurementDetail> activityMeasurementDetails = new RealmList<>();
                                        for (ArrayList<Long> longArrayList : detailsArrayList) {
                                            ActivityMeasurementDetail activityMeasurementDetail = new ActivityMeasurementDetail();
                                            RealmList<Long> details = new RealmList<>();
                                            for (Long aLong : longArrayList) {
                                                details.add(aLong);
                                            }
                                            activityMeasurementDetail.setValue(details);
                                            activityMeasurementDetails.add(activityMeasurementDetail);
                                        }
                                        activityDividedData.setMeasurementDetails(activityMeasurementDetails);
                                    }
                                    dividedDataRealmList.add(activityDividedData);
                                    joggingSteps.setDividedDataList(dividedDataRealmList);
                                }
                            }
                        }
                        activityModel.setJoggingSteps(joggingSteps);
                    }
                }
                // The zone is the phone's current offset, and localTime = startDate + offset, the
                // local-day value used by the activity rows.
                activityModel.setTimeZone(ForesightUtils.getTimeZoneOffsetMillis());
                activityModel.setLocalTime(activityModel.getStartDate() + activityModel.getTimeZone());
                activityModel.setSynced(false);
                realm1.copyToRealmOrUpdate(activityModel);
            }
        });
    }

    /**
     * Builds one SleepData per map from a device sync and writes them unsynced in one transaction.
     * The onset time is written to two fields, onSetTime and sleepOnsetTime. Body motion arrives
     * as a list of Long lists, and each inner list becomes one BodyMotion entry. Local start and
     * end times add the phone's current offset to the UTC start and end dates, and the sleep
     * queries below filter and sort on them.
     */
    @Override
    public void bulkInsertSleepData(RegisteredDevice registeredDevice, final ArrayList<HashMap<String, Object>> dataList) {

        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        realm.executeTransaction(realm1 -> {

            for (HashMap<String, Object> data : dataList) {
                SleepData sleepData = new SleepData();

                long currentTime = new Date().getTime();
                sleepData.setTransferDate(currentTime);

                //   Registered
                if (registeredDevice != null) {
                    sleepData.setDeviceLocalName(registeredDevice.toInfoMap().get("IXDADEXDeviceInformationLocalNameKey"));
                    sleepData.setDeviceModel(registeredDevice.toInfoMap().get("IXDADEXDeviceInformationDisplayNameKey"));
                    sleepData.setDeviceSerialID(registeredDevice.toInfoMap().get("IXDADEXDeviceInformationSerialIdKey"));
                }

                if (data.containsKey("IXDADEXSleepDataStartDateKey")) {
                    sleepData.setStartDate((Long) data.get("IXDADEXSleepDataStartDateKey"));
                }
                if (data.containsKey("IXDADEXSleepTimeDifferenceKey")) {
                    sleepData.setTimeZoneDevice((Long) data.get("IXDADEXSleepTimeDifferenceKey"));
                }
                if (data.containsKey("IXDADEXSleepSleepOnsetTimeKey")) {
                    sleepData.setOnSetTime((Long) data.get("IXDADEXSleepSleepOnsetTimeKey"));
                }
                if (data.containsKey("IXDADEXSleepDataEndDateKey")) {
                    sleepData.setEndDate((Long) data.get("IXDADEXSleepDataEndDateKey"));
                }
                if (data.containsKey("IXDADEXSleepArousalDuringSleepTimeKey")) {
                    sleepData.setArousalDuringSleepTime((Long) data.get("IXDADEXSleepArousalDuringSleepTimeKey"));
                }
                if (data.containsKey("IXDADEXSleepSleepEfficiencyKey")) {
                    // Efficiency and the goal achievement rate are cast to Float, the time values
                    // to Long and the sequence number to Integer; a different stored type fails
                    // its cast and cancels the batch.
                    sleepData.setEfficiency((Float) data.get("IXDADEXSleepSleepEfficiencyKey"));
                }
                if (data.containsKey("IXDADEXSleepTimeInBedKey")) {
                    sleepData.setTimeInBed((Long) data.get("IXDADEXSleepTimeInBedKey"));
                }
                if (data.containsKey("IXDADEXSleepDataSequenceKey")) {
                    sleepData.setSequenceKey((Integer) data.get("IXDADEXSleepDataSequenceKey"));
                }
                if (data.containsKey("IXDADEXSleepWakeTimeKey")) {
                    sleepData.setWakeTime((Long) data.get("IXDADEXSleepWakeTimeKey"));
                }
                if (data.containsKey("IXDADEXSleepTotalSleepTimeKey")) {
                    sleepData.setTotalSleepTime((Long) data.get("IXDADEXSleepTotalSleepTimeKey"));
                }
                if (data.containsKey("IXDADEXSleepAchievementRateKey")) {
                    sleepData.setSleepGoalAchievement((Float) data.get("IXDADEXSleepAchievementRateKey"));
                }
                if (data.containsKey("IXDADEXSleepTargetTimeKey")) {
                    sleepData.setSleepGoal((Long) data.get("IXDADEXSleepTargetTimeKey"));
                }
                if (data.containsKey("IXDADEXSleepSleepOnsetTimeKey")) {
                    sleepData.setSleepOnsetTime((Long) data.get("IXDADEXSleepSleepOnsetTimeKey"));
                }
                if (data.containsKey("IXDADEXSleepWakeupModeKey")) {
                    sleepData.setWakeUpMode((Long) data.get("IXDADEXSleepWakeupModeKey"));
                }
                // Each inner Long list becomes one BodyMotion, keeping the order of both the outer
                // and inner lists; when the key is present its list is iterated directly.
                if (data.containsKey("IXDADEXSleepBodyMotionLevelKey")) {
                    ArrayList<ArrayList<Long>> bodyMotions = (ArrayList<ArrayList<Long>>) data.get("IXDADEXSleepBodyMotionLevelKey");
                    RealmList<BodyMotion> bodyMotionRealmList = new RealmList<>();
                    for (ArrayList<Long> longArrayList : bodyMotions) {
                        BodyMotion bodyMotion = new BodyMotion();
                        RealmList<Long> longRealmList = new RealmList<>();
                        for (Long value : longArrayList) {
                            longRealmList.add(value);
                        }
                        bodyMotion.setValue(longRealmList);
                        bodyMotionRealmList.add(bodyMotion);
                    }
                    sleepData.setBodyMotionLevel(bodyMotionRealmList);
                }
                // Start and end both get the same current offset; a session whose maps hold no end
                // date uses the SleepData default for it.
                sleepData.setTimeZone(ForesightUtils.getTimeZoneOffsetMillis());
                sleepData.setLocalStartTime(sleepData.getStartDate() + sleepData.getTimeZone());
                sleepData.setLocalEndTime(sleepData.getEndDate() + sleepData.getTimeZone());
                sleepData.setSynced(false);

                realm1.copyToRealmOrUpdate(sleepData);
            }
        });
    }

    /**
     * Stores record events from a device sync. Only the local name, the date, the device time
     * difference and the sequence number are read from each map. Rows are unsynced and written
     * together in one transaction, and localTime = startDate + the phone's current offset.
     */
    @Override
    public void bulkInsertRecordData(RegisteredDevice registeredDevice, final ArrayList<HashMap<String, Object>> dataList) {

        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        realm.executeTransaction(realm1 -> {

            for (HashMap<String, Object> data : dataList) {
                Record recordData = new Record();

                //   Registered
                if (registeredDevice != null) {
                    recordData.setDeviceLocalName(registeredDevice.toInfoMap().get("IXDADEXDeviceInformationLocalNameKey"));
                }

                if (data.containsKey("IXDADEXRecordDataDateKey")) {
                    recordData.setStartDate((Long) data.get("IXDADEXRecordDataDateKey"));
                }
                if (data.containsKey("IXDADEXRecordDataTimeDifferenceKey")) {
                    recordData.setTimeZoneDevice((Long) data.get("IXDADEXRecordDataTimeDifferenceKey"));
                }
                if (data.containsKey("IXDADEXRecordDataSequenceKey")) {
                    recordData.setSequenceNumber((Integer) data.get("IXDADEXRecordDataSequenceKey"));
                }

                recordData.setTimeZone(ForesightUtils.getTimeZoneOffsetMillis());

                recordData.setLocalTime(recordData.getStartDate() + recordData.getTimeZone());
                recordData.setSynced(false);

                realm1.copyToRealmOrUpdate(recordData);
            }
        });
    }


    /**
     * Builds a ConnectedDeviceData for a registered device and upserts it as active. Priority
     * orders getAllActiveConnectedDevice, which sorts ascending: group ids 336, 592 and 80 get 1,
     * telehealth devices 3, all others 2. Names come first from the paired-device list and then
     * from the telehealth device list; neither loop breaks, so a later match overwrites an earlier
     * name, and a telehealth match also replaces both model fields.
     */
    @Override
    public void saveDeviceData(RegisteredDevice device, Context context) {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        final ConnectedDeviceData connectedDeviceData = new ConnectedDeviceData();

        // The local name is stored in lower case; other methods compare it with equalsIgnoreCase
        // or through the group id derived from it.
        if (device.getLocalName() != null) {
            connectedDeviceData.setLocalName(device.getLocalName().toLowerCase());
            if (ForesightUtils.getDeviceGroupId(device.getLocalName()).equals("336") ||
                    ForesightUtils.getDeviceGroupId(device.getLocalName()).equals("592") ||
                    ForesightUtils.getDeviceGroupId(device.getLocalName()).equals("80")) {
                connectedDeviceData.setPriority(1);
            } else if (ForesightUtils.hasTeleHealthDevice(device.getLocalName())) {
                connectedDeviceData.setPriority(3);
            } else {
                connectedDeviceData.setPriority(2);
            }
            connectedDeviceData.setTelehealth(ForesightUtils.hasTeleHealthDevice(device.getLocalName()));
            connectedDeviceData.setWeightScale(ForesightUtils.isWeightScale(device.getLocalName()));
        }
        connectedDeviceData.setDisplayName(device.getDisplayName());
        connectedDeviceData.setUuid(device.getUuid());
        // Only group id 272 keeps the device's own user index; every other device is stored as
        // user 1.
        if (ForesightUtils.getDeviceGroupId(device.getLocalName()).equalsIgnoreCase("272")) {
            connectedDeviceData.setUserNumberInDevice(device.getUserIndex());
        } else {
            connectedDeviceData.setUserNumberInDevice(1);
        }
        connectedDeviceData.setDci(DeviceSettingsBuilder.getWeightDci(device));
        connectedDeviceData.setSerialId(device.getSerialId());
        connectedDeviceData.setDeviceModelSeries(device.getIdentityName());
        connectedDeviceData.setDeviceModel(device.getDisplayName());
        connectedDeviceData.setModelName(device.getIdentityName());

        // Paired devices are loaded by ForesightUtils through the context; one whose group id
        // matches this device's group id supplies the display name.
        List<PairedDevice> pairedDevices = ForesightUtils.loadPairingDevices(context);
        if (pairedDevices != null && pairedDevices.size() > 0) {
            for (PairedDevice device1 : pairedDevices) {
                if (device1.getGroupId().equals(ForesightUtils.getDeviceGroupId(connectedDeviceData.getLocalName()))) {
                    connectedDeviceData.setName(device1.getName());
                }
            }
        }

        // A telehealth device matches on either its primary or its secondary group id and, when it
        // matches, overrides the name, device model and model name set above.
        List<TeleHealthDevice> teleHealthDevices = ForesightUtils.loadTeleHealthDevices(context);
        if (teleHealthDevices != null && teleHealthDevices.size() > 0) {
            for (TeleHealthDevice device1 : teleHealthDevices) {
                if (device1.getDeviceGroupIncludedGroupIDKey().equals(ForesightUtils.getDeviceGroupId(connectedDeviceData.getLocalName())) ||
                        device1.getSecondaryDeviceGroupIncludedGroupIDKey().equals(ForesightUtils.getDeviceGroupId(connectedDeviceData.getLocalName()))) {
                    connectedDeviceData.setName(device1.getUserDisplayName());
                    connectedDeviceData.setDeviceModel(device1.getIdentifier());
                    connectedDeviceData.setModelName(device1.getName());
                }
            }
        }

        // Saved as active, so it appears in getActiveDeviceCount, and in
        // getAllActiveConnectedDevice once its uuid is non-empty.
        connectedDeviceData.setActive(true);
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(connectedDeviceData);
            }
        });
    }

    /**
     * Returns the non-deleted activity whose startDate lies in the range, both ends included, with
     * the highest steps total, or null when none. Example: rows with 4,000 and 9,000 steps in
     * range return the 9,000-step row.
     */
    @Override
    public ActivityModel getActivityByDateBetween(long startTime, long endTime) {
        return RealmController.getSharedInstance().getRealmInstance().where(ActivityModel.class)
                .between("startDate", startTime, endTime).and().equalTo("isDelete", false)
                .sort("steps.measurement", Sort.DESCENDING)
                .findFirst();
    }

    /**
     * Bounds are UTC milliseconds shifted by the phone's current offset, because localTime was
     * stored as startDate + offset. Example: offset 3,600,000 turns [0, 86,399,999] into
     * [3,600,000, 89,999,999]. Only rows with deleteFlag 0 are returned, newest local time first.
     */
    @Override
    public List<WeightData> getWeightDataBetweenDate(long fromDate, long todate) {
        return RealmController.getSharedInstance().getRealmInstance().where(WeightData.class).between("localTime", fromDate + ForesightUtils.getTimeZoneOffsetMillis(),
                todate + ForesightUtils.getTimeZoneOffsetMillis()).equalTo("deleteFlag", 0).sort("localTime", Sort.DESCENDING).findAll();
    }

    /**
     * Same filter, but both bounds go through CommonUtils.adjustForDaylightTime instead of adding
     * the current offset, and the caller picks the sort order.
     */
    @Override
    public List<WeightData> getWeightDataBetweenDate(long fromDate, long todate, Sort sorting) {
        return RealmController.getSharedInstance().getRealmInstance().where(WeightData.class).between("localTime", CommonUtils.adjustForDaylightTime(fromDate),
                CommonUtils.adjustForDaylightTime(todate)).equalTo("deleteFlag", 0).sort("localTime", sorting).findAll();
    }


    /**
     * Returns the last count non-deleted readings in ascending local-time order. With count or
     * fewer readings the live RealmResults itself is returned; otherwise the tail is copied into a
     * plain ArrayList of managed objects. Example: five readings and count 3 copy indexes 2, 3 and
     * 4.
     */
    @Override
    public List<WeightData> getLastWeightDataReadings(int count) {

        List<WeightData> weights = new ArrayList<>();
        RealmResults<WeightData> result = RealmController.getSharedInstance().getRealmInstance().where(WeightData.class).equalTo("deleteFlag", 0)
                .sort("localTime", Sort.ASCENDING).findAll();
        if (result.size() <= count) {
            return result;
        }

        for (int i = Math.max(result.size() - count, 0); i < result.size(); ++i) {
            weights.add(result.get(i));
        }
        return weights;
    }

    /**
     * All readings with deleteFlag 0, in Realm's own order since no sort is given.
     */
    @Override
    public List<WeightData> getAllWeightData() {
        return RealmController.getSharedInstance().getRealmInstance().where(WeightData.class).equalTo("deleteFlag", 0).findAll();
    }

    /**
     * refresh() first, so rows written through other instances are included.
     * setAllUnsycnedWeightDataAsSynced picks from these results and runs its transaction on their
     * Realm.
     */
    @Override
    public RealmResults<WeightData> getAllUnsyncedWeightData() {
        Realm instance = RealmController.getSharedInstance().getRealmInstance();
        instance.refresh();
        return instance.where(WeightData.class)
                .equalTo("isSynced", false).findAll();
    }

    /**
     * Counts unsynced weight rows and closes the instance it used, so it returns a plain number
     * rather than live results.
     */
    @Override
    public long getAllUnsyncedWeightDataCount() {
        Realm instance = RealmController.getSharedInstance().getRealmInstance();
        long count = instance.where(WeightData.class)
                .equalTo("isSynced", false).count();
        if (!instance.isClosed()) {
            instance.close();
        }
        return count;
    }

    /**
     * Converts a page of server weight records into WeightData and upserts them in one
     * transaction. Numeric strings are parsed only when non-empty, but a present start date is
     * always parsed, so a non-numeric one throws and cancels the page. A non-empty page goes to
     * ProfileSyncHelper.syncWeight and to SamsungHealthManager (the profile height, then the
     * weights) before the upsert.
     */
    @Override
    public void insertWeightInBackground(final ArrayList<SyncWeightResponseModel> weightResponseModelArrayList) {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                List<WeightData> weightDataList = new ArrayList<>();
                if (weightResponseModelArrayList != null && weightResponseModelArrayList.size() > 0) {
                    for (SyncWeightResponseModel syncWeightResponseModel : weightResponseModelArrayList) {
                        WeightData weightData = new WeightData();

                        if (!TextUtils.isEmpty(syncWeightResponseModel.getWeight())) {
                            weightData.setMeasurement(Float.parseFloat(syncWeightResponseModel.getWeight()));
                        }
                        if (syncWeightResponseModel.getApp() != null) {
                            weightData.setApp(syncWeightResponseModel.getApp());
                        }
                        if (!TextUtils.isEmpty(syncWeightResponseModel.getBmiValue())) {
                            weightData.setBMI(Float.parseFloat(syncWeightResponseModel.getBmiValue()));
                        }
                        if (!TextUtils.isEmpty(syncWeightResponseModel.getRestingMetabolism())) {
                            weightData.setRestingMetabolism(Double.parseDouble(syncWeightResponseModel.getRestingMetabolism()));
                        }
                        if (!TextUtils.isEmpty(syncWeightResponseModel.getSkeletalMuscleLevel())) {
                            weightData.setSkeletalMuscleLevel(Double.parseDouble(syncWeightResponseModel.getSkeletalMuscleLevel()));
                        }

                        if (!TextUtils.isEmpty(syncWeightResponseModel.getSkeletalMusclePercentage())) {
                            weightData.setSkeletalMusclePercentage(Float.parseFloat(syncWeightResponseModel.getSkeletalMusclePercentage()));
                        }
                        if (!TextUtils.isEmpty(syncWeightResponseModel.getBodyFatLevel())) {
                            weightData.setBodyFatLevel(Double.parseDouble(syncWeightResponseModel.getBodyFatLevel()));
                        }

                        if (!TextUtils.isEmpty(syncWeightResponseModel.getBodyFatPercentage())) {
                            weightData.setBodyFatPercentage(Float.parseFloat(syncWeightResponseModel.getBodyFatPercentage()));
                        }

                        if (!TextUtils.isEmpty(syncWeightResponseModel.getVisceralFatLevel())) {
                            weightData.setVisceralFatLevel(Double.parseDouble(syncWeightResponseModel.getVisceralFatLevel()));
                        }

                        if (!TextUtils.isEmpty(syncWeightResponseModel.getVisceralFatLevelClassification())) {
                            weightData.setVisceralFatLevelClassification(Double.parseDouble(syncWeightResponseModel.getVisceralFatLevelClassification()));
                        }

                        if (!TextUtils.isEmpty(syncWeightResponseModel.getUserNumberInDevice())) {
                            weightData.setUserNumberInDevice(Integer.parseInt(syncWeightResponseModel.getUserNumberInDevice()));
                        }

                        weightData.setManual(syncWeightResponseModel.getIsManualEntry() == 1);
                        if (syncWeightResponseModel.getMeasurementDateFrom() != null) {
                            weightData.setStartDate(Long.parseLong(syncWeightResponseModel.getMeasurementDateFrom()));
                            // The primary date string is dd-MM-yyyy, unlike the yyyy-MM-dd day
                            // string on BP rows and tags.
                            weightData.setPrimaryDateString(DateFormatter.getInstance().formatDate("dd-MM-yyyy", Long.parseLong(syncWeightResponseModel.getMeasurementDateFrom())));
                        }

                        if (syncWeightResponseModel.getLatitude() != null && !syncWeightResponseModel.getLatitude().isEmpty()) {
                            weightData.setLatitude(Double.parseDouble(syncWeightResponseModel.getLatitude()));
                        }

                        if (syncWeightResponseModel.getLongitude() != null && !syncWeightResponseModel.getLongitude().isEmpty()) {
                            weightData.setLongtitude(Double.parseDouble(syncWeightResponseModel.getLongitude()));
                        }

                        if (syncWeightResponseModel.getZipCode() != null && !syncWeightResponseModel.getZipCode().isEmpty()) {
                            weightData.setZipCode(syncWeightResponseModel.getZipCode());
                        }


                        if (syncWeightResponseModel.getTimeZone() != null && !syncWeightResponseModel.getTimeZone().isEmpty()) {
                            // The zone is either signed seconds or a zone id. "+3600" matches the
                            // pattern and becomes 3,600,000 ms. Anything else goes to
                            // TimeZone.getTimeZone, whose offset is taken at the current moment
                            // rather than the reading's date; an unknown id yields GMT, offset 0.
                            if (syncWeightResponseModel.getTimeZone().matches("[+-]?\\d+")) {
                                weightData.setTimeZone(Long.parseLong(syncWeightResponseModel.getTimeZone()) * 1000L);
                                weightData.setLocalTime(weightData.getStartDate() + weightData.getTimeZone());
                            } else {
                                weightData.setTimeZone(TimeZone.getTimeZone(syncWeightResponseModel.getTimeZone()).getOffset(new Date().getTime()));
                                weightData.setLocalTime(weightData.getStartDate() + weightData.getTimeZone());
                            }
                        }

                        weightData.setDeleteFlag(syncWeightResponseModel.getDeleteFlag());
                        // localTime is recomputed whether or not a zone was sent; with no zone, it
                        // uses the zone the new WeightData holds by default.
                        weightData.setLocalTime(weightData.getStartDate() + weightData.getTimeZone());
                        weightData.setDeviceLocalName(syncWeightResponseModel.getDeviceLocalName());
                        weightData.setDeviceModel(weightData.getDeviceModel());
                        weightData.setDeviceSerialID(weightData.getDeviceSerialID());


                        // A record with local measurement date 0 is stored unsynced, so
                        // getAllUnsyncedWeightData returns it; any other value marks it synced.
                        if (syncWeightResponseModel.getMeasurementLocalDate() == 0L) {
                            weightData.setIsSynced(false);
                        } else {
                            weightData.setIsSynced(true);
                        }

                        weightDataList.add(weightData);

                    }
                }
                if (weightDataList.size() > 0) {
                    ProfileSyncHelper.syncWeight(weightDataList);
                    // The profile is read inside this transaction; when it has a height, that
                    // height is written to SamsungHealthManager with the current time.
                    if (getUserProfile().getHeight() != null) {
                        SamsungHealthManager.getInstance().writeHeight(Float.valueOf(getUserProfile().getHeight().floatValue()), new Date().getTime());
                    }
                    SamsungHealthManager.getInstance().writeWeight(weightDataList);
                    realm.copyToRealmOrUpdate(weightDataList);
                }

                if (!realm.isClosed()) {
                    realm.close();
                }

            }
        });

    }

    /**
     * Merges a server user record into the local profile. An existing valid profile first gets its
     * country in a short transaction and is then copied out of Realm, so the later edits work on
     * an unmanaged copy; with no profile, a new one starts from the record's email. The result is
     * upserted as synced through updateUserProfile. A null record does nothing; without
     * attributes, only id, creation date and app origin change.
     */
    @Override
    public void insertUserData(UserDetailModel userDetailModel) {
        if (userDetailModel != null) {
            SaveUserRequest saveUserRequest = userDetailModel.getAttributes();
            final UserProfile existingProfile = getUserProfileDirect();
            final UserProfile userProfile;
            Realm instance = RealmController.getSharedInstance().getRealmInstance();
            // isValid() is false when the profile's row was deleted or its Realm closed, and such
            // a profile is replaced by a new one.
            if (existingProfile != null && existingProfile.isValid() && saveUserRequest != null) {
                instance.executeTransaction(realm -> existingProfile.setCountry(saveUserRequest.getCountry()));
                userProfile = instance.copyFromRealm(existingProfile);
            } else {
                userProfile = new UserProfile();
                userProfile.setEmail(userDetailModel.getEmailAddress());
            }

            userProfile.setUserId(userDetailModel.getUserID());
            userProfile.setCreatedDate(userDetailModel.getCreatedDate());
            if (userDetailModel.getAppOrigin() != null) {
                userProfile.setAppOrigin(userDetailModel.getAppOrigin());
            }
            if (saveUserRequest != null) {
                // The profile photo is a local file path. An empty server value clears it; a
                // non-empty one is a URL, which the callers download and store as the path.
                if (TextUtils.isEmpty(saveUserRequest.getProfilePicture())) {
                    userProfile.setProfilePhoto(saveUserRequest.getProfilePicture());
                }

                // A NumberFormatException stops this block at the failing field; the rest of the
                // block, including the personal preferences and chart tags, is skipped, while
                // everything after the catch still runs.
                try {
                    if (saveUserRequest.getHeight() != null && !saveUserRequest.getHeight().equals("")) {
                        userProfile.setHeight(Double.parseDouble(saveUserRequest.getHeight()));
                    }
                    if (saveUserRequest.getEvolvCode() != null) {
                        userProfile.setEvolvCode(saveUserRequest.getEvolvCode());
                    }
                    if (saveUserRequest.getTelehealthCode() != null) {
                        userProfile.setTelehealthCode(saveUserRequest.getTelehealthCode());
                    }
                    // A missing unit falls back to the region labels from RegionManager; when
                    // those are null too, the profile keeps the unit it had.
                    if (saveUserRequest.getHeightPrefUnit() != null) {
                        userProfile.setHeightUnit(saveUserRequest.getHeightPrefUnit());
                    } else if (RegionManager.getUnitsLengthLabel() != null) {
                        userProfile.setHeightUnit(RegionManager.getUnitsLengthLabel());
                    }
                    if (saveUserRequest.getWeight() != null && !saveUserRequest.getWeight().equals("")) {
                        userProfile.setWeight(Double.parseDouble(saveUserRequest.getWeight()));
                    }
                    if (saveUserRequest.getWeightPrefUnit() != null) {
                        userProfile.setWeightUnit(saveUserRequest.getWeightPrefUnit());
                    } else if (RegionManager.getUnitsWeightLabelAlt() != null) {
                        userProfile.setWeightUnit(RegionManager.getUnitsWeightLabelAlt());
                    }
                    if (saveUserRequest.getStride() != null && !saveUserRequest.getStride().equals("")) {
                        userProfile.setStride(Double.valueOf(saveUserRequest.getStride()));
                    }
                    if (saveUserRequest.getStridePrefUnit() != null) {
                        userProfile.setStrideUnit(saveUserRequest.getStridePrefUnit());
                    }
                    if (saveUserRequest.getLocale() != null) {
                        userProfile.setLocale(saveUserRequest.getLocale());
                    }
                    if (saveUserRequest.getDateOfBirth() != null) {
                        userProfile.setDateOfBirth(saveUserRequest.getDateOfBirth());
                    }
                    if (saveUserRequest.getGender() != null) {
                        userProfile.setGender(saveUserRequest.getGender());
                    }

                    if (saveUserRequest.getBcmUser() != null) {
                        userProfile.setBcmUser(saveUserRequest.getBcmUser() == 1);
                    }

                    // With no Ixdadex Connect sync response, an empty sync-data object is still
                    // stored.
                    IxdadexConnectSyncData ixdadexConnectSyncData = new IxdadexConnectSyncData();
                    // Future and history each copy the bp, weight and activity values into a
                    // MigrateObjectData; both parts are read directly from the response.
                    if (saveUserRequest.getIxdadexConnectSyncResponse() != null) {
                        IxdadexConnectSyncResponse syncResponse = saveUserRequest.getIxdadexConnectSyncResponse();
                        MigrateObjectData futureData = new MigrateObjectData();
                        futureData.setBp(syncResponse.getFuture().getBp());
                        futureData.setWeight(syncResponse.getFuture().getWeight());
                        futureData.setActivity(syncResponse.getFuture().getActivity());
                        MigrateObjectData historyData = new MigrateObjectData();
                        historyData.setBp(syncResponse.getHistory().getBp());
                        historyData.setWeight(syncResponse.getHistory().getWeight());
                        historyData.setActivity(syncResponse.getHistory().getActivity());

                        ixdadexConnectSyncData.setFuture(futureData);
                        ixdadexConnectSyncData.setHistory(historyData);
                        userProfile.setIxdadexConnectSyncData(ixdadexConnectSyncData);
                    } else {
                        userProfile.setIxdadexConnectSyncData(ixdadexConnectSyncData);
                    }

                    // Opt-in is true only when the record holds 1.
                    userProfile.setOptin(userDetailModel.getOptIn() == 1);
                    RealmList<PersonalPreferences> personalPreferencesArrayList = new RealmList<>();
                    PersonalPref personalPref = saveUserRequest.getPersonalPref();
                    List<ChartSettings> chartItems = new ArrayList<>();
                    // Each of the four routines (alcohol, smoke, caffeine, medicine) yields one
                    // PersonalPreferences entry and one ChartSettings item. The chart range max
                    // encodes the answer: 1 for yes (1), 2 for no (0), 3 when unset; any other
                    // number keeps the ChartSettings default. The preference value is set only for
                    // a non-null answer, true only for 1.
                    if (personalPref != null) {
                        PersonalPreferences alcoholPref = new PersonalPreferences();
                        alcoholPref.setKey("alcohol");
                        if (personalPref.getAlcohol() != null) {
                            alcoholPref.setValue(personalPref.getAlcohol() == 1);
                        }
                        personalPreferencesArrayList.add(alcoholPref);
                        ChartSettings item = new ChartSettings();
                        item.setTitle(ForesightApp.getInstance().getResources().getString(R.string.personal_routine_drink_alcohol_title));
                        if (personalPref.getAlcohol() != null) {
                            if (personalPref.getAlcohol() == 0) {
                                item.setRangeMax(2);
                            } else if (personalPref.getAlcohol() == 1) {
                                item.setRangeMax(1);
                            }
                        } else {
                            item.setRangeMax(3);
                        }
                        chartItems.add(item);
                        PersonalPreferences smokePref = new PersonalPreferences();
                        smokePref.setKey("smoke");
                        if (personalPref.getSmoke() != null) {
                            smokePref.setValue(personalPref.getSmoke() == 1);
                        }
                        personalPreferencesArrayList.add(smokePref);
                        item = new ChartSettings();
                        item.setTitle(ForesightApp.getInstance().getResources().getString(R.string.personal_routines_smoke_title));
                        if (personalPref.getSmoke() != null) {
                            if (personalPref.getSmoke() == 0) {
                                item.setRangeMax(2);
                            } else if (personalPref.getSmoke() == 1) {
                                item.setRangeMax(1);
                            }
                        } else {
                            item.setRangeMax(3);
                        }
                        chartItems.add(item);
                        PersonalPreferences caffeinePref = new PersonalPreferences();
                        caffeinePref.setKey("caffeine");
                        if (personalPref.getCaffeine() != null) {
                            caffeinePref.setValue(personalPref.getCaffeine() == 1);
                        }
                        personalPreferencesArrayList.add(caffeinePref);

                        item = new ChartSettings();
                        item.setTitle(ForesightApp.getInstance().getResources().getString(R.string.personal_routines_consume_caffeine_title));
                        if (personalPref.getCaffeine() != null) {
                            if (personalPref.getCaffeine() == 0) {
                                item.setRangeMax(2);
                            } else if (personalPref.getCaffeine() == 1) {
                                item.setRangeMax(1);
                            }
                        } else {
                            item.setRangeMax(3);
                        }
                        chartItems.add(item);

                        PersonalPreferences medicinePref = new PersonalPreferences();
                        medicinePref.setKey("medicine");
                        if (personalPref.getMedicine() != null) {
                            medicinePref.setValue(personalPref.getMedicine() == 1);
                        }
                        personalPreferencesArrayList.add(medicinePref);
                        item = new ChartSettings();
                        item.setTitle(ForesightApp.getInstance().getResources().getString(R.string.personal_routines_take_medication_title));
                        if (personalPref.getMedicine() != null) {
                            if (personalPref.getMedicine() == 0) {
                                item.setRangeMax(2);
                            } else if (personalPref.getMedicine() == 1) {
                                item.setRangeMax(1);
                            }
                        } else {
                            item.setRangeMax(3);
                        }
                        chartItems.add(item);

                    }
                    // The chart items are saved to AppPreferences even when the list is empty,
                    // which happens when the record has no personal preferences.
                    AppPreferences.getInstance().saveSelectedTags((ArrayList<ChartSettings>) chartItems);
                    userProfile.setPersonalPreferences(personalPreferencesArrayList);
                    userProfile.setStrideAuto(saveUserRequest.getStrideAuto() == 1);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }

                userProfile.setName(saveUserRequest.getName());
                userProfile.setUserTimeZone(saveUserRequest.getUserTimeZone());
                // Stride auto is set again after the try block, so it is stored even when a parse
                // above failed.
                userProfile.setStrideAuto(saveUserRequest.getStrideAuto() == 1);


                userProfile.setForceAcceptPolicy(saveUserRequest.isForceAcceptPolicy());
                RealmList<PrivacyPolicy> privacyPolicies = new RealmList<>();
                ArrayList<HashMap<String, Integer>> privacyHashMap = saveUserRequest.getPrivacyPolicy();
                // MapKeyComparator orders the policy maps first; each entry of each map then
                // becomes one PrivacyPolicy in that order. A null or empty list stores an empty
                // policy list.
                if (privacyHashMap != null && privacyHashMap.size() > 1) {
                    Collections.sort(privacyHashMap, new MapKeyComparator());
                }

                if (privacyHashMap != null && !privacyHashMap.isEmpty()) {
                    for (HashMap<String, Integer> map : privacyHashMap) {
                        for (Object o : map.entrySet()) {
                            Map.Entry pair = (Map.Entry) o;
                            PrivacyPolicy privacyPolicy = new PrivacyPolicy();
                            privacyPolicy.setKey((String) pair.getKey());
                            privacyPolicy.setValue((Integer) pair.getValue());
                            privacyPolicies.add(privacyPolicy);
                        }
                    }
                }
                userProfile.setPrivacyPolicy(privacyPolicies);
                Goals goals = saveUserRequest.getGoal();
                // Goals are merged into the profile's existing UserGoals when it has one. Weight
                // is parsed only when non-empty; steps and sleep minutes go through
                // Integer.valueOf, so both must be present and numeric.
                if (goals != null) {
                    UserGoals userGoals = userProfile.getUserGoals();
                    if (userGoals == null) userGoals = new UserGoals();


                    if (goals.getWeight() != null && !goals.getWeight().equals("")) {
                        userGoals.setWeight(Double.parseDouble("" + goals.getWeight()));
                    }

                    userGoals.setDailySteps(Integer.valueOf(goals.getSteps()));
                    userGoals.setSleepMinutes(Integer.valueOf(goals.getSleep()));
                    userGoals.setUserEmail(userDetailModel.getEmailAddress());
                    userProfile.setUserGoals(userGoals);
                }


                AppSettingsModel appSettingsModel = saveUserRequest.getAppSettings();
                // A fresh AppSettings replaces the stored one. Notifications and each tracking
                // switch are on only for 1; without a tracking block the switches keep their
                // AppSettings defaults.
                if (appSettingsModel != null) {

                    AppSettings appSettings = new AppSettings();
                    appSettings.setNotificationEnabled(appSettingsModel.getNotification() == 1);

                    if (appSettingsModel.getTracking() != null) {
                        appSettings.setActivityEnabled(appSettingsModel.getTracking().getActivity() == 1);
                        appSettings.setBPEnabled(appSettingsModel.getTracking().getBp() == 1);
                        appSettings.setSleepEnabled(appSettingsModel.getTracking().getSleep() == 1);
                        appSettings.setWeightEnabled(appSettingsModel.getTracking().getWeight() == 1);
                        appSettings.setOverViewEnabled(appSettingsModel.getTracking().getOverView() == 1);
                        appSettings.setMuscleFatEnabled(appSettingsModel.getTracking().getMuscleFat() == 1);
                    }

                    userProfile.setAppSettings(appSettings);
                }

                // Server watch settings: time format 0 means 12-hour. Auto sleep uses the server's
                // start and stop hours on today's date with minute and second 0; "22" and "6" give
                // 22:00 and 06:00 today. Kilometres follow distance unit 0 only when the record
                // has a country; without one they are off.
                if (saveUserRequest.getWatchSettings() != null) {
                    WatchSettings watchSettings = userProfile.getWatchSettings();
                    if (watchSettings == null) watchSettings = new WatchSettings();

                    watchSettings.setIs12HrEnabled(saveUserRequest.getWatchSettings().getTimeFormat() == 0);

                    Calendar calFrom = Calendar.getInstance();
                    calFrom.set(Calendar.HOUR_OF_DAY, CommonUtils.parseIntSafe(saveUserRequest.getWatchSettings().getSleepStartTime()));
                    calFrom.set(Calendar.MINUTE, 0);
                    calFrom.set(Calendar.SECOND, 0);
                    userProfile.setAutoSleepStartTime(calFrom.getTime());

                    Calendar calTo = Calendar.getInstance();
                    calTo.set(Calendar.HOUR_OF_DAY, CommonUtils.parseIntSafe(saveUserRequest.getWatchSettings().getSleepStopTime()));
                    calTo.set(Calendar.MINUTE, 0);
                    calTo.set(Calendar.SECOND, 0);

                    // Day-before-month follows the phone's date order, not the server record.
                    watchSettings.setDayMonth(!DateHelper.getInstance().isMonthFirst());
                    if (saveUserRequest.getCountry() != null) {
                        watchSettings.setKmEnabled(saveUserRequest.getWatchSettings().getDistanceUnit() == 0);

                    } else {
                        watchSettings.setKmEnabled(false);
                    }
                    userProfile.setWatchSettings(watchSettings);
                    userProfile.setAutoSleepStartTime(calFrom.getTime());
                    userProfile.setAutoSleepEndTime(calTo.getTime());
                    userProfile.setAutoSleepEnabled(saveUserRequest.getWatchSettings().getAutoSleep() == 1 ? true : false);
                } else {
                    WatchSettings watchSettings = new WatchSettings();
                    // Kilometres are on in a region whose length label is metric (cm).
                    watchSettings.setKmEnabled(RegionManager.getUnitsLengthLabel() != null && RegionManager.getUnitsLengthLabel().equals("cm"));
                    watchSettings.setIs12HrEnabled(DateHelper.getInstance().isSystem24HourFormat() ? false : true);
                    watchSettings.setDayMonth(DateHelper.getInstance().isMonthFirst() ? false : true);
                    userProfile.setWatchSettings(watchSettings);

                    Calendar calFrom = Calendar.getInstance();
                    calFrom.set(Calendar.HOUR_OF_DAY, 21);
                    calFrom.set(Calendar.MINUTE, 0);
                    calFrom.set(Calendar.SECOND, 0);
                    userProfile.setAutoSleepStartTime(calFrom.getTime());

                    Calendar calTo = Calendar.getInstance();
                    calTo.add(Calendar.DATE, 1);
                    calTo.set(Calendar.HOUR_OF_DAY, 7);
                    calTo.set(Calendar.MINUTE, 0);
                    calTo.set(Calendar.SECOND, 0);
                    userProfile.setAutoSleepEndTime(calTo.getTime());
                    userProfile.setAutoSleepEnabled(true);
                }

                HashMap<String, Object> map = saveUserRequest.getMedicalConditions();
                // Medical conditions start from UserMedicalConditions.populateData(). Four keys
                // hold numbers parsed from their text form, and continue inside the switch moves
                // on to the next key. Every other key is a boolean condition: true only for the
                // Double 1.0, while a value of another type raises ClassCastException and is
                // stored as false.
                if (map != null && !map.isEmpty()) {
                    UserMedicalConditions userMedicalConditions = UserMedicalConditions.populateData();
                    RealmList<MedicalCondition> conditions = userMedicalConditions.getConditions();
                    for (String key : map.keySet()) {
                        boolean isExisting = false;
                        switch (key) {
                            case "totalcholestrol":
                                userMedicalConditions.setTotalCholestrol(Double.parseDouble(String.valueOf(map.get(key))));
                                continue;
                            case "hdl":
                                userMedicalConditions.setHdl(Double.parseDouble(String.valueOf(map.get(key))));
                                continue;
                            case "bloodpressuresys":
                                userMedicalConditions.setSystolic(Double.parseDouble(String.valueOf(map.get(key))));
                                continue;
                            case "bloodpressuredia":
                                userMedicalConditions.setDiastolic(Double.parseDouble(String.valueOf(map.get(key))));
                                continue;
                        }


                        // The loop has no break, so every condition with this key gets the value.
                        for (MedicalCondition condition : conditions) {
                            if (condition.getKey().equals(key)) {
                                try {
                                    condition.setValue(((Double) map.get(key)).doubleValue() == 1.0);
                                } catch (ClassCastException e) {
                                    condition.setValue(false);
                                }
                                isExisting = true;
                            }

                        }
                        // A key not already in the list is appended as a new condition with the
                        // same value rules.
                        if (!isExisting) {
                            MedicalCondition condition = new MedicalCondition();
                            condition.setKey(key);
                            try {
                                condition.setValue(((Double) map.get(key)).doubleValue() == 1.0);
                            } catch (ClassCastException e) {
                                condition.setValue(false);
                            }
                            conditions.add(condition);
                        }
                    }
                    userMedicalConditions.setConditions(conditions);
                    userProfile.setUserMedicalConditions(userMedicalConditions);
                }
            }
            // updateUserProfile, called with true, also marks the copy synced and upserts it.
            userProfile.setSynced(true);
            updateUserProfile(userProfile, true);
        }
    }

    /**
     * Stores a page of server records as synced rows. Each row takes its zone in seconds, scaled
     * to milliseconds, and local time is set only when a zone is present. The delete flag is
     * narrowed to int, the form getAllEventsAfterDeletion filters on.
     */
    @Override
    public void insertRecordDataInBackground(final ArrayList<SettingsRecordMeasurement> settingsRecordMeasurements) {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                List<Record> recordList = new ArrayList<>();
                if (settingsRecordMeasurements != null && settingsRecordMeasurements.size() > 0) {
                    for (SettingsRecordMeasurement record : settingsRecordMeasurements) {
                        Record recordData = new Record();

                        recordData.setDeviceLocalName(record.getDeviceLocalName());
                        recordData.setDeviceModel(record.getDeviceModel());
                        recordData.setNotes(record.getNotes());
                        recordData.setStartDate(record.getMeasurementDateFrom());
                        recordData.setDelete((int) record.getDeleteFlag());

                        if (record.getTimeZone() != null && !record.getTimeZone().isEmpty()) {
                            recordData.setTimeZone(Long.parseLong(record.getTimeZone()) * 1000L);
                            recordData.setLocalTime(recordData.getStartDate() + recordData.getTimeZone());
                        }
                        recordList.add(recordData);
                    }
                }
                if (recordList.size() > 0) {
                    for (Record record : recordList) {
                        record.setSynced(true);
                    }
                    realm.copyToRealmOrUpdate(recordList);
                    if (realm != null && !realm.isClosed()) {
                        realm.close();
                    }
                }

            }
        });
    }

    /**
     * startDates holds the start dates of the records to flag; matching is by exact value. After
     * flagging, the whole unsynced list is upserted again in the same transaction.
     */
    @Override
    public void setRecordDataToTrueAfterSync(final List<Long> startDates) {
        final List<Record> recordList = getAllUnsyncedEvents();
        Realm realm = getAllUnsyncedEvents().getRealm();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (recordList != null && recordList.size() > 0) {
                    // Only the records sent are flagged; one changed since stays for the next sync.
                    for (Record record : recordList) {
                        if (startDates.contains(record.getStartDate())) {
                            record.setSynced(true);
                        }
                    }
                    realm.copyToRealmOrUpdate(recordList);
                    if (realm != null && !realm.isClosed()) {
                        realm.close();
                    }
                }
            }
        });
    }

    /**
     * ids holds the reminder ids to flag; reminders with other ids keep their flag. refresh() runs
     * before the transaction opens.
     */
    @Override
    public void updateReminderList(final List<Integer> ids) {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        realm.refresh();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // getAllReminders() opens its own instance. The results are then upserted through
                // the transaction's Realm. Only the reminders sent (by id) are flagged synced.
                List<ReminderData> remiders = getAllReminders();
                for (ReminderData r : remiders) {
                    if (ids.contains(r.getId())) {
                        r.setSynced(true);
                    }
                }
                realm.copyToRealmOrUpdate(remiders);
            }
        });
    }


    /**
     * Every tag day in the list is flagged synced, with no date filter, and upserted.
     */
    @Override
    public void updateTags(final List<TagsModel> tagsModelList) {

        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (TagsModel tagsModel : tagsModelList) {
                    tagsModel.setSynced(true);
                }
                realm.copyToRealmOrUpdate(tagsModelList);
            }
        });
    }

    /**
     * Converts server tag days into TagsModel rows. Each day reads the tag titles from
     * AppPreferences, and a title's position picks the server field: 0 alcohol, 1 smoke, 2
     * caffeine, 3 salt, 4 vegetables, 5 exercise, 6 fluids, 7 medicine; later positions add
     * nothing. A null field adds no TagItem. A day is stored synced unless its local tag date is
     * 0.
     */
    @Override
    public void insertTagsInBackground(final ArrayList<SyncTagResponseModel> syncTagResponseModels) {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                List<TagsModel> tagsList = new ArrayList<>();
                if (syncTagResponseModels != null && syncTagResponseModels.size() > 0) {
                    for (SyncTagResponseModel tagResponse : syncTagResponseModels) {
                        TagsModel tagsModel = new TagsModel();
                        // The yyyy-MM-dd string is the value getTags and setTagsToTrueAfterSync
                        // match on. The zone in seconds becomes milliseconds, and localDate =
                        // timestamp + zone.
                        tagsModel.setDate(DateHelper.getInstance().formatDate("yyyy-MM-dd",
                                tagResponse.getTagDate()));
                        tagsModel.setTimeStamp(tagResponse.getTagDate());
                        if (tagResponse.getTimeZone() != null && !tagResponse.getTimeZone().isEmpty()) {
                            tagsModel.setTimeZone(Long.parseLong(tagResponse.getTimeZone()) * 1000L);
                        }
                        tagsModel.setLocalDate(tagsModel.getTimeStamp() + tagsModel.getTimeZone());

                        // The titles are read again for every day in the page, and a null list
                        // leaves the day with no tag items.
                        List<ChartSettings> tagsTitle = AppPreferences.getInstance().getTags();
                        RealmList<TagItem> tagItemList = new RealmList<>();
                        if (tagsTitle != null) {
                            int counter = 0;
                            for (ChartSettings tag : tagsTitle) {
                                switch (counter) {
                                    case 0:
                                        if (tagResponse.getTag() != null && tagResponse.getTag().getConsumeAlcohol() != null) {
                                            TagItem tagItem = new TagItem();
                                            // The date label joins the day string and the title,
                                            // so each item's label is distinct per day; the item
                                            // id is the title's position in the list.
                                            tagItem.setDateLabel(tagsModel.getDate() + tag.getTitle());
                                            tagItem.setStatus(tagResponse.getTag().getConsumeAlcohol() == 1 ? true : false);
                                            tagItem.setLabel(tag.getTitle());
                                            tagItem.setId(counter);
                                            tagItemList.add(tagItem);
                                        }
                                        break;
                                    case 1:
                                        if (tagResponse.getTag() != null && tagResponse.getTag().getSmoke() != null) {
                                            TagItem tagItem = new TagItem();
                                            tagItem.setDateLabel(tagsModel.getDate() + tag.getTitle());
                                            tagItem.setStatus(tagResponse.getTag().getSmoke() == 1 ? true : false);
                                            tagItem.setLabel(tag.getTitle());
                                            tagItem.setId(counter);
                                            tagItemList.add(tagItem);
                                        }
                                        break;
                                    case 2:
                                        if (tagResponse.getTag() != null && tagResponse.getTag().getCaffeine() != null) {
                                            TagItem tagItem = new TagItem();
                                            tagItem.setDateLabel(tagsModel.getDate() + tag.getTitle());
                                            tagItem.setStatus(tagResponse.getTag().getCaffeine() == 1 ? true : false);
                                            tagItem.setLabel(tag.getTitle());
                                            tagItem.setId(counter);
                                            tagItemList.add(tagItem);
                                        }
                                        break;
                                    case 3:
                                        if (tagResponse.getTag() != null && tagResponse.getTag().getConsumeSalt() != null) {
                                            TagItem tagItem = new TagItem();
                                            tagItem.setDateLabel(tagsModel.getDate() + tag.getTitle());
                                            tagItem.setStatus(tagResponse.getTag().getConsumeSalt() == 1 ? true : false);
                                            tagItem.setLabel(tag.getTitle());
                                            tagItem.setId(counter);
                                            tagItemList.add(tagItem);
                                        }
                                        break;
                                    case 4:
                                        if (tagResponse.getTag() != null && tagResponse.getTag().getEatVegetables() != null) {
                                            TagItem tagItem = new TagItem();
                                            tagItem.setDateLabel(tagsModel.getDate() + tag.getTitle());
                                            tagItem.setStatus(tagResponse.getTag().getEatVegetables() == 1 ? true : false);
                                            tagItem.setLabel(tag.getTitle());
                                            tagItem.setId(counter);
                                            tagItemList.add(tagItem);
                                        }
                                        break;
                                    case 5:
                                        if (tagResponse.getTag() != null && tagResponse.getTag().getExercise() != null) {
                                            TagItem tagItem = new TagItem();
                                            tagItem.setDateLabel(tagsModel.getDate() + tag.getTitle());
                                            tagItem.setStatus(tagResponse.getTag().getExercise() == 1 ? true : false);
                                            tagItem.setLabel(tag.getTitle());
                                            tagItem.setId(counter);
                                            tagItemList.add(tagItem);
                                        }
                                        break;
                                    case 6:
                                        if (tagResponse.getTag() != null && tagResponse.getTag().getDrinkFluids() != null) {
                                            TagItem tagItem = new TagItem();
                                            tagItem.setDateLabel(tagsModel.getDate() + tag.getTitle());
                                            tagItem.setStatus(tagResponse.getTag().getDrinkFluids() == 1 ? true : false);
                                            tagItem.setLabel(tag.getTitle());
                                            tagItem.setId(counter);
                                            tagItemList.add(tagItem);
                                        }
                                        break;
                                    case 7:
                                        if (tagResponse.getTag() != null && tagResponse.getTag().getTakeMedicine() != null) {
                                            TagItem tagItem = new TagItem();
                                            tagItem.setDateLabel(tagsModel.getDate() + tag.getTitle());
                                            tagItem.setStatus(tagResponse.getTag().getTakeMedicine() == 1 ? true : false);
                                            tagItem.setLabel(tag.getTitle());
                                            tagItem.setId(counter);
                                            tagItemList.add(tagItem);
                                        }
                                        break;

                                }
                                counter++;

                            }
                        }
                        if (tagResponse.getTagLocalDate() == 0L) {
                            tagsModel.setSynced(false);
                        } else {
                            tagsModel.setSynced(true);
                        }
                        tagsModel.setTagsList(tagItemList);
                        tagsList.add(tagsModel);

                    }
                    // Written only when the page was non-empty; a null or empty page writes
                    // nothing.
                    realm.copyToRealmOrUpdate(tagsList);
                    if (realm != null && !realm.isClosed()) {
                        realm.close();
                    }
                }
            }
        });
    }

    /**
     * dates holds yyyy-MM-dd day strings of the tag days to flag. After flagging, the whole
     * unsynced list is upserted again in the same transaction.
     */
    @Override
    public void setTagsToTrueAfterSync(final List<String> dates) {
        final RealmResults<TagsModel> tagsModelList = getAllUnSyncedTags();
        Realm realm = tagsModelList.getRealm();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (tagsModelList != null && tagsModelList.size() > 0) {
                    // Only the days sent are flagged; one tagged since stays for the next sync.
                    for (TagsModel tagsModel : tagsModelList) {
                        if (dates.contains(tagsModel.getDate())) {
                            tagsModel.setSynced(true);
                        }
                    }
                    realm.copyToRealmOrUpdate(tagsModelList);
                    if (realm != null && !realm.isClosed()) {
                        realm.close();
                    }
                }
            }
        });
    }

    /**
     * Removes every pending sleep row whose start date equals the item's, not just the given
     * object, in a synchronous transaction.
     */
    @Override
    public void deletePendingFitSleep(SleepDataForFit item) {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        realm.executeTransaction(realm1 -> {
            RealmResults<SleepDataForFit> itemList = realm1.where(SleepDataForFit.class)
                    .equalTo(SleepDataForFit.START_DATE, Long.valueOf(item.getStartDate()))
                    .findAll();
            itemList.deleteAllFromRealm();
        });
    }

    /**
     * executeTransactionAsync returns at once; the upsert runs later on Realm's background thread,
     * so getPendingFitSleep called right after may not include the item yet.
     */
    @Override
    public void insertPendingFitSleep(SleepDataForFit item) {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        realm.executeTransactionAsync(realm1 -> realm1.copyToRealmOrUpdate(item));
    }

    /**
     * Live results for every pending sleep row, in Realm's own order.
     */
    @Override
    public List<SleepDataForFit> getPendingFitSleep() {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        return realm.where(SleepDataForFit.class).findAll();
    }

    @Override
    public void clearInsightsTable() {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        realm.where(Insight.class).findAll().deleteAllFromRealm();
    }

    /**
     * Upserts the insights in one transaction, so an insight with an existing primary key replaces
     * the stored one.
     */
    @Override
    public void saveInsights(final List<Insight> data) {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(data);
            }
        });
    }

    @Override
    public List<Insight> getInsights() {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        return realm.where(Insight.class).findAll();
    }

    /**
     * The non-deleted activity with the latest startDate, or null when none exists.
     */
    @Override
    public ActivityModel getLatestActivity() {
        return RealmController.getSharedInstance().getRealmInstance().where(ActivityModel.class)
                .equalTo("isDelete", false).sort("startDate", Sort.DESCENDING).findFirst();
    }

    /**
     * Soft-deletes the first reading with this start date: deleteFlag 1 hides it from every query
     * that requires deleteFlag 0, and clearing isSynced puts it back into
     * getAllUnsyncedWeightData. A start date with no row writes nothing.
     */
    @Override
    public void deleteWeightWithStartDate(final long startDate) {
        Realm mRealm = RealmController.getSharedInstance().getRealmInstance();

        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                WeightData weightData = realm.where(WeightData.class).equalTo("startDate", startDate).findFirst();
                if (weightData != null) {
                    weightData.setIsSynced(false);
                    weightData.setDeleteFlag(1);
                    realm.copyToRealmOrUpdate(weightData);
                }
            }
        });

    }

    /**
     * Chooses the unsynced activity rows whose start dates are in startDates, passes them to
     * ProfileSyncHelper.syncActivity, then flags them synced in a transaction on the same Realm as
     * the query.
     */
    @Override
    public void setAllUnsycnedActivityDataAsSynced(List<Long> startDates) {
        final RealmResults<ActivityModel> activityData = getAllUnsyncedActivityData();
        // Only the records sent (by start date) are flagged; one stored since stays for the next
        // sync.
        final List<ActivityModel> sentActivityData = new ArrayList<>();
        for (ActivityModel model : activityData) {
            if (startDates.contains(model.getStartDate())) {
                sentActivityData.add(model);
            }
        }
        ProfileSyncHelper.syncActivity(sentActivityData);
        activityData.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (ActivityModel model : sentActivityData) {
                    model.setSynced(true);
                }
                if (!realm.isClosed()) {
                    realm.close();
                }
            }
        });
    }

    /**
     * Soft-deletes the activity whose startDate equals id, setting isDelete and clearing isSynced.
     * Returns 1 whether or not a row matched.
     */
    @Override
    public Integer deleteActivityDataForId(final long id) {

        Realm mRealm = RealmController.getSharedInstance().getRealmInstance();

        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                ActivityModel bpData = realm.where(ActivityModel.class).equalTo("startDate", id).findFirst();
                if (bpData != null) {
                    bpData.setSynced(false);
                    bpData.setDelete(true);
                    realm.copyToRealmOrUpdate(bpData);
                }
            }
        });
        return 1;
    }

    /**
     * Chooses the unsynced weight readings whose start dates are in startDates, passes them to
     * ProfileSyncHelper.syncWeight and SamsungHealthManager (the height first when the profile has
     * one), then flags them synced on the query's Realm.
     */
    @Override
    public void setAllUnsycnedWeightDataAsSynced(List<Long> startDates) {
        final RealmResults<WeightData> weightData = getAllUnsyncedWeightData();
        // Only the readings sent (by start date) are flagged; one saved since stays for the next
        // sync.
        final List<WeightData> sentWeightData = new ArrayList<>();
        for (WeightData data : weightData) {
            if (startDates.contains(data.getStartDate())) {
                sentWeightData.add(data);
            }
        }
        ProfileSyncHelper.syncWeight(sentWeightData);
        if (getUserProfile().getHeight() != null) {
            SamsungHealthManager.getInstance().writeHeight(Float.valueOf(getUserProfile().getHeight().floatValue()), new Date().getTime());
        }
        SamsungHealthManager.getInstance().writeWeight(sentWeightData);
        weightData.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (WeightData data : sentWeightData) {
                    data.setIsSynced(true);
                }
                if (!realm.isClosed()) {
                    realm.close();
                }
            }
        });
    }

    /**
     * Chooses the unsynced sleep sessions whose start dates are in startDates, passes them to
     * ProfileSyncHelper.syncSleep and SamsungHealthManager.writeSleep, then flags them synced on
     * the query's Realm.
     */
    @Override
    public void setAllUnsycnedSleepDataAsSynced(List<Long> startDates) {
        final RealmResults<SleepData> sleepData = getAllUnSyncSleepData();
        // Only the sessions sent (by start date) are flagged; one recorded since stays for the
        // next sync.
        final List<SleepData> sentSleepData = new ArrayList<>();
        for (SleepData data : sleepData) {
            if (startDates.contains(data.getStartDate())) {
                sentSleepData.add(data);
            }
        }
        ProfileSyncHelper.syncSleep(sentSleepData);
        SamsungHealthManager.getInstance().writeSleep(sentSleepData);
        sleepData.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (SleepData data : sentSleepData) {
                    data.setSynced(true);
                }
                if (!realm.isClosed()) {
                    realm.close();
                }
            }
        });
    }

    /**
     * Stores weight readings from a device sync. Each map becomes one WeightData saved through
     * insertWeight, so each reading has its own transaction and a failure in a later map leaves
     * earlier readings stored. Standard VitalKeys values are read first, then IXDADEX... values
     * overwrite the same fields. A null or empty list does nothing.
     */
    @Override
    public void bulkInsertWeightData(RegisteredDevice registeredDevice, ArrayList<HashMap<String, Object>> dataList) {
        if (dataList != null && dataList.size() > 0) {

            for (HashMap<String, Object> data : dataList) {

                WeightData weightData = new WeightData();

                // Looked up for each map; when it matches the registered device, its DCI is
                // refreshed in a separate transaction, since this method does not run inside one.
                ConnectedDeviceData connectedDeviceData = fetchLatestConnectedDevice();
                //   Registered
                if (registeredDevice != null) {
                    weightData.setDeviceLocalName(registeredDevice.toInfoMap().get("IXDADEXDeviceInformationLocalNameKey"));
                    weightData.setDeviceModel(registeredDevice.toInfoMap().get("IXDADEXDeviceInformationDisplayNameKey"));
                    weightData.setDeviceSerialID(registeredDevice.toInfoMap().get("IXDADEXDeviceInformationSerialIdKey"));

                    if (connectedDeviceData != null && registeredDevice.toInfoMap().get("localName").equalsIgnoreCase(connectedDeviceData.getLocalName())) {
                        RealmController.getSharedInstance().getRealmInstance().executeTransaction(realm1 -> {
                            connectedDeviceData.setDci(DeviceSettingsBuilder.getWeightDci(registeredDevice));
                            realm1.copyToRealmOrUpdate(connectedDeviceData);
                        });
                    }
                }

                weightData.setManual(false);
                // With no unit in the map the unit stays empty, which is not "kg", so the weight
                // is treated as pounds and converted.
                String weightUnit = "";
                if (data.containsKey(VitalKeys.WeightUnitKey)) {
                    weightUnit = (String) data.get(VitalKeys.WeightUnitKey);
                }

                if (data.containsKey(VitalKeys.WeightKey)) {
                    // BigDecimal is narrowed to float, and any unit other than "kg", case ignored,
                    // is converted from pounds to kilograms before storing.
                    float weightValue = Float.valueOf(((BigDecimal) data.get(VitalKeys.WeightKey)).floatValue());
                    if (!weightUnit.equalsIgnoreCase("kg")) {
                        weightValue = UnitConverter.convertLbToKg(weightValue);
                    }
                    weightData.setMeasurement(weightValue);
                    UserProfile userProfile = getUserProfile();
                    // BMI is computed only when the profile has a non-zero height, and it uses the
                    // weight after conversion to kilograms.
                    if (userProfile != null && userProfile.getHeight() != null && userProfile.getHeight() != 0) {
                        // BMI = weight in kg/(heightInmeter * heightInmeter)
                        float bmi = UnitConverter.calculateBmi(weightData.getMeasurement(), userProfile.getHeight().floatValue());
                        weightData.setBMI(bmi);
                    }

                }


                // A proprietary weight or BMI replaces the standard values computed above.
                if (data.containsKey("IXDADEXWeightKey")) {
                    weightData.setMeasurement((Float) data.get("IXDADEXWeightKey"));
                }
                if (data.containsKey("IXDADEXWeightBMIKey")) {
                    weightData.setBMI((Float) data.get("IXDADEXWeightBMIKey"));
                }
                if (data.containsKey("IXDADEXWeightRestingMetabolismKey")) {
                    // These level and classification values arrive as long and become double
                    // through their text form; 7 becomes 7.0.
                    weightData.setRestingMetabolism(Double.parseDouble("" + (long) data.get("IXDADEXWeightRestingMetabolismKey")));
                }
                if (data.containsKey("IXDADEXWeightSkeletalMuscleLevelClassificationKey")) {
                    weightData.setSkeletalMuscleLevel(Double.parseDouble("" + (long) data.get("IXDADEXWeightSkeletalMuscleLevelClassificationKey")));
                }
                if (data.containsKey("IXDADEXWeightSkeletalMusclePercentageKey")) {
                    weightData.setSkeletalMusclePercentage((Float) data.get("IXDADEXWeightSkeletalMusclePercentageKey"));
                }
                if (data.containsKey("IXDADEXWeightBodyFatLevelClassificationKey")) {
                    weightData.setBodyFatLevel(Double.parseDouble("" + (long) data.get("IXDADEXWeightBodyFatLevelClassificationKey")));
                }
                if (data.containsKey("IXDADEXWeightBodyFatPercentageKey")) {
                    weightData.setBodyFatPercentage((Float) data.get("IXDADEXWeightBodyFatPercentageKey"));
                }
                if (data.containsKey("IXDADEXWeightVisceralFatLevelKey")) {
                    weightData.setVisceralFatLevel(Double.parseDouble("" + (long) data.get("IXDADEXWeightVisceralFatLevelKey")));
                }
                if (data.containsKey("IXDADEXWeightVisceralFatLevelClassificationKey")) {
                    weightData.setVisceralFatLevelClassification(Double.parseDouble("" + (long) data.get("IXDADEXWeightVisceralFatLevelClassificationKey")));
                }
                if (data.containsKey(VitalKeys.TimeStampKey)) {
                    String timeStamp = (String) data.get(VitalKeys.TimeStampKey);
                    // The start date comes from the text timestamp; the proprietary start date
                    // below, when present, replaces it. Both stamp updatedTimestamp with the
                    // phone's current time.
                    long startDate = DateHelper.getInstance().parseTimestamp(timeStamp, "yyyy-MM-dd HH:mm:ss");
                    weightData.setStartDate(startDate);
                    weightData.setPrimaryDateString(DateFormatter.getInstance().formatDate("dd-MM-yyyy", startDate));
                    weightData.setUpdatedTimestamp(Calendar.getInstance().getTimeInMillis());
                }
                //   Proprietary
                if (data.containsKey("IXDADEXWeightDataStartDateKey")) {
                    long startDate = (long) data.get("IXDADEXWeightDataStartDateKey");
                    weightData.setStartDate(startDate);
                    weightData.setPrimaryDateString(DateFormatter.getInstance().formatDate("dd-MM-yyyy", startDate));
                    weightData.setUpdatedTimestamp(Calendar.getInstance().getTimeInMillis());
                }
                if (data.containsKey("IXDADEXWeightDataUserIdKey")) {
                    weightData.setUserNumberInDevice((Integer) data.get("IXDADEXWeightDataUserIdKey"));
                }

                // Zip code and coordinates come from values saved in preferences under these keys,
                // not from the device map.
                IPreferenceService preferenceService = DataManager.getInstance(ForesightApp.getInstance()).getPersistenceServices();
                weightData.setZipCode(preferenceService.getString("SAVED_ZIP_CODE"));
                weightData.setLatitude(preferenceService.getDouble("SAVED_LATITTUDE"));
                weightData.setLongtitude(preferenceService.getDouble("SAVED_LONGTITUDE"));

                // insertWeight stamps the phone's current zone, the local time and the unsynced
                // flag, then upserts the reading.
                insertWeight(weightData);
            }
        }
    }

    /**
     * Matches localStartTime exactly, so fromDate must already be a local time (start date plus
     * offset).
     */
    @Override
    public List<SleepData> getSleepDataByStartDate(long fromDate) {
        return RealmController.getSharedInstance().getRealmInstance().where(SleepData.class)
                .equalTo("localStartTime", fromDate).and().equalTo("isDelete", false)
                .sort("localStartTime", Sort.DESCENDING)
                .findAll();
    }

    /**
     * Active devices with a uuid not equal to "", lowest priority value first: with the priorities
     * set in saveDeviceData and bulkInsertDeviceData, group ids 336, 592 and 80 come first and
     * telehealth devices last.
     */
    @Override
    public List<ConnectedDeviceData> getAllActiveConnectedDevice() {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        realm.refresh();
        return realm.where(ConnectedDeviceData.class).equalTo("isActive", true).notEqualTo("uuid", "").sort("priority", Sort.ASCENDING)
                .findAll();
    }


    /**
     * Counts every active device, including those with an empty uuid that
     * getAllActiveConnectedDevice leaves out.
     */
    @Override
    public long getActiveDeviceCount() {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        realm.refresh();
        return realm.where(ConnectedDeviceData.class).equalTo("isActive", true)
                .count();
    }

    /**
     * Reads the shared email into a plain String before closing the profile's Realm, so the value
     * is still usable afterwards; an exception from close is ignored.
     */
    @Override
    public String getSharedEmailFromDB() {
        UserProfile profile = DataManager.getInstance(ForesightApp.getInstance()).getDatabaseServices().getUserProfileDirect();
        String sharedEmail = profile.getSharedEmail();
        try {
            profile.getRealm().close();
        } catch (Exception e) {

        }

        return sharedEmail;
    }

    /**
     * Writes through the profile's own Realm and clears isSynced, so getNotSyncedUserProfile
     * returns the profile.
     */
    @Override
    public void saveSharedEmailInDB(final String selectedEmail) {
        final UserProfile profile = DataManager.getInstance(ForesightApp.getInstance()).getDatabaseServices().getUserProfileDirect();
        profile.getRealm().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                profile.setSharedEmail(selectedEmail);
                profile.setSynced(false);
                realm.close();
            }
        });
    }

    /**
     * Milestones already shown, newest lastTimeStamp first, as live results.
     */
    @Override
    public RealmResults<InsightMilestone> getLatestShownMilestone() {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        return realm.where(InsightMilestone.class)
                .equalTo("showStatus", true)
                .sort("lastTimeStamp", Sort.DESCENDING)
                .findAll();
    }

    /**
     * copyToRealm inserts without updating; for a class with a primary key, Realm throws on a key
     * that already exists and the transaction is cancelled, so nothing from the list is stored.
     */
    @Override
    public void insertBulkWeight(final List<WeightData> weightData) {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealm(weightData);
            }
        });
    }

    /**
     * All non-deleted activity rows, in Realm's own order.
     */
    @Override
    public List<ActivityModel> getAllActivityData() {
        return RealmController.getSharedInstance().getRealmInstance().where(ActivityModel.class)
                .and().equalTo("isDelete", false).findAll();
    }

    /**
     * Non-deleted activities with startDate in the range, both ends included, and a non-zero steps
     * total, newest first. The Long bounds are unboxed, so they must not be null.
     */
    @Override
    public List<ActivityModel> getAllActivityByDateBetween(Long startDate, Long endDate) {
        return RealmController.getSharedInstance().getRealmInstance().where(ActivityModel.class)
                .between("startDate", startDate.longValue(), endDate.longValue()).and().equalTo("isDelete", false).and().
                        notEqualTo("steps.measurement", (float) 0).sort("startDate", Sort.DESCENDING).findAll();
    }

    /**
     * Stamps the phone's current zone offset, localTime = startDate + offset, and unsynced, then
     * upserts. Example: startDate 1,000 with offset 3,600,000 gives localTime 3,601,000.
     */
    @Override
    public void insertWeight(final WeightData weightData) {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        realm.executeTransaction(realm1 -> {
            weightData.setTimeZone(ForesightUtils.getTimeZoneOffsetMillis());
            weightData.setLocalTime(weightData.getStartDate() + weightData.getTimeZone());
            weightData.setIsSynced(false);
            realm1.copyToRealmOrUpdate(weightData);
        });
    }

    /**
     * Live unsynced activity rows; setAllUnsycnedActivityDataAsSynced chooses from these and uses
     * their Realm for its transaction.
     */
    @Override
    public RealmResults<ActivityModel> getAllUnsyncedActivityData() {

        return RealmController.getSharedInstance().getRealmInstance().where(ActivityModel.class)
                .equalTo("isSynced", false).findAll();
    }

    /**
     * Counts unsynced activity rows and closes the instance used for the count.
     */
    @Override
    public long getAllUnsyncedActivityDataCount() {
        Realm instance = RealmController.getSharedInstance().getRealmInstance();
        long count = instance.where(ActivityModel.class)
                .equalTo("isSynced", false).count();
        if (!instance.isClosed()) {
            instance.close();
        }
        return count;
    }

    /**
     * Appends one ReminderData per server reminder to the caller's list, so reminderDataList is
     * changed in place and must be mutable. Every reminder in it, the caller's own included, is
     * then flagged synced and upserted. When any of them is enabled, the Reminder_Setting user
     * flag is set in AnalyticsTracker.
     */
    @Override
    public void saveRemindersInBackground(final List<ReminderData> reminderDataList, final ArrayList<SyncReminderModel> reminderResponseList) {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (reminderResponseList != null && reminderResponseList.size() > 0) {
                    for (SyncReminderModel syncReminderModel : reminderResponseList) {
                        ReminderData reminderData = new ReminderData();
                        reminderData.setHour((int) syncReminderModel.getHour());
                        reminderData.setMinute((int) syncReminderModel.getMinute());
                        reminderData.setId((int) syncReminderModel.getReminderID());
                        reminderData.setType(syncReminderModel.getName());
                        // Enabled only for 1. The days object is read once per weekday, so it must
                        // be present.
                        reminderData.setEnabled((syncReminderModel.isEnabled() == 1) ? true : false);

                        ReminderDay reminderDay = new ReminderDay();
                        reminderDay.setSunday(syncReminderModel.getDays().isSunday());
                        reminderDay.setMonday(syncReminderModel.getDays().isMonday());
                        reminderDay.setTuesday(syncReminderModel.getDays().isTuesday());
                        reminderDay.setWednesday(syncReminderModel.getDays().isWednesday());
                        reminderDay.setThursday(syncReminderModel.getDays().isThursday());
                        reminderDay.setFriday(syncReminderModel.getDays().isFriday());
                        reminderDay.setSaturday(syncReminderModel.getDays().isSaturday());

                        reminderData.setDays(reminderDay);
                        reminderDataList.add(reminderData);
                    }
                }
                if (reminderDataList.size() > 0) {
                    for (ReminderData reminderData : reminderDataList) {
                        reminderData.setSynced(true);
                        if (reminderData.isEnabled()) {
                            AnalyticsTracker.getInstance().setUserFlag("Reminder_Setting", true);
                        }
                    }
                    realm.copyToRealmOrUpdate(reminderDataList);
                }
            }
        });
    }


    /**
     * Converts a page of server activity records into synced ActivityModel rows. Each category
     * total and its hourly entries fill the same nested classes the device path uses, and brisk
     * steps become the fast-steps category. The zone in seconds is scaled to milliseconds, and
     * localTime is set only when a zone is sent. Rows are upserted and then passed to
     * ProfileSyncHelper.syncActivity; an empty page does neither.
     */
    @Override
    public void insertActivityInBackground(final ArrayList<SyncActivityResponseModel> syncActivityResponseModelArrayList) {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        realm.refresh();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                List<ActivityModel> activityModels = new ArrayList<>();

                if (syncActivityResponseModelArrayList != null && syncActivityResponseModelArrayList.size() > 0) {
                    for (SyncActivityResponseModel syncResponseActModel : syncActivityResponseModelArrayList) {
                        ActivityModel model = new ActivityModel();
                        model.setDeviceLocalName(syncResponseActModel.getDeviceLocalName());
                        model.setDeviceModel(syncResponseActModel.getDeviceModel());
                        model.setDeviceSerialID(syncResponseActModel.getDeviceSerialID());
                        model.setStartDate(syncResponseActModel.getMeasurementDateFrom());
                        model.setTransferDate(syncResponseActModel.getTransferDate());
                        // Sequence numbers arrive as text and go through CommonUtils.parseIntSafe,
                        // here and for every category below.
                        model.setSequenceNumber(CommonUtils.parseIntSafe(syncResponseActModel.getSequenceNumber()));
                        if (syncResponseActModel.getApp() != null) {
                            model.setApp(syncResponseActModel.getApp());
                        }

                        if (syncResponseActModel.getTargetSteps() != null && !syncResponseActModel.getTargetSteps().isEmpty()) {
                            model.setTargetSteps(Long.parseLong(syncResponseActModel.getTargetSteps()));
                        }

                        if (syncResponseActModel.getTargetStepsAchievement() != null && !syncResponseActModel.getTargetStepsAchievement().isEmpty()) {
                            model.setTargetAchivementRate(Float.parseFloat(syncResponseActModel.getTargetStepsAchievement()));
                        }

                        if (syncResponseActModel.getSteps() != null) {
                            ActivitySteps steps = new ActivitySteps();
                            steps.setStartDate(syncResponseActModel.getMeasurementDateFrom());
                            steps.setMeasurement((float) syncResponseActModel.getSteps().getTotal());
                            steps.setSequenceNumber(CommonUtils.parseIntSafe(syncResponseActModel.getSteps().getSequenceNumber()));
                            RealmList<ActivityDividedData> dividedData = new RealmList<>();
                            if (syncResponseActModel.getSteps().getHourly() != null) {
                                // Each hourly entry keeps its value, period length and start time;
                                // no measurement details are set on these entries.
                                for (Hourly hourly : syncResponseActModel.getSteps().getHourly()) {
                                    ActivityDividedData data = new ActivityDividedData();
                                    data.setMeasurement(hourly.getValue());
                                    data.setPeriod(hourly.getPeriodLength());
                                    data.setStartDate(hourly.getStartTime());
                                    dividedData.add(data);
                                }
                            }
                            steps.setDividedDataList(dividedData);
                            model.setSteps(steps);
                        }

                        if (syncResponseActModel.getCaloriesBurned() != null) {
                            ActivityCalories calories = new ActivityCalories();
                            calories.setStartDate(syncResponseActModel.getMeasurementDateFrom());
                            calories.setMeasurement((float) syncResponseActModel.getCaloriesBurned().getTotal());
                            calories.setSequenceNumber(CommonUtils.parseIntSafe(syncResponseActModel.getCaloriesBurned().getSequenceNumber()));
                            RealmList<ActivityDividedData> dividedData = new RealmList<>();
                            if (syncResponseActModel.getCaloriesBurned().getHourly() != null) {
                                for (Hourly hourly : syncResponseActModel.getCaloriesBurned().getHourly()) {
                                    ActivityDividedData data = new ActivityDividedData();
                                    data.setMeasurement(hourly.getValue());
                                    data.setPeriod(hourly.getPeriodLength());
                                    data.setStartDate(hourly.getStartTime());
                                    dividedData.add(data);
                                }
                            }
                            calories.setDividedDataList(dividedData);
                            model.setCalories(calories);
                        }

                        if (syncResponseActModel.getAerobicSteps() != null) {
                            ActivityAerobicSteps aerobics = new ActivityAerobicSteps();
                            aerobics.setStartDate(syncResponseActModel.getMeasurementDateFrom());
                            aerobics.setMeasurement((float) syncResponseActModel.getAerobicSteps().getTotal());
                            aerobics.setSequenceNumber(CommonUtils.parseIntSafe(syncResponseActModel.getAerobicSteps().getSequenceNumber()));
                            RealmList<ActivityDividedData> dividedData = new RealmList<>();
                            if (syncResponseActModel.getAerobicSteps().getHourly() != null) {
                                for (Hourly hourly : syncResponseActModel.getAerobicSteps().getHourly()) {
                                    ActivityDividedData data = new ActivityDividedData();
                                    data.setMeasurement(hourly.getValue());
                                    data.setPeriod(hourly.getPeriodLength());
                                    data.setStartDate(hourly.getStartTime());
                                    dividedData.add(data);
                                }
                            }
                            aerobics.setDividedDataList(dividedData);
                            model.setAerobicSteps(aerobics);
                        }

                        if (syncResponseActModel.getDistance() != null) {
                            ActivityDistance distance = new ActivityDistance();
                            distance.setStartDate(syncResponseActModel.getMeasurementDateFrom());
                            distance.setMeasurement((float) syncResponseActModel.getDistance().getTotal());
                            distance.setSequenceNumber(CommonUtils.parseIntSafe(syncResponseActModel.getDistance().getSequenceNumber()));
                            RealmList<ActivityDividedData> dividedData = new RealmList<>();
                            if (syncResponseActModel.getDistance().getHourly() != null) {
                                for (Hourly hourly : syncResponseActModel.getDistance().getHourly()) {
                                    ActivityDividedData data = new ActivityDividedData();
                                    data.setMeasurement(hourly.getValue());
                                    data.setPeriod(hourly.getPeriodLength());
                                    data.setStartDate(hourly.getStartTime());
                                    dividedData.add(data);
                                }
                            }
                            distance.setDividedDataList(dividedData);
                            model.setDistance(distance);
                        }

                        if (syncResponseActModel.getJogSteps() != null) {
                            ActivityJoggingSteps jog = new ActivityJoggingSteps();
                            jog.setStartDate(syncResponseActModel.getMeasurementDateFrom());
                            // The jogging total is passed without a float cast, unlike the other
                            // categories.
                            jog.setMeasurement(syncResponseActModel.getJogSteps().getTotal());
                            jog.setSequenceNumber(CommonUtils.parseIntSafe(syncResponseActModel.getJogSteps().getSequenceNumber()));
                            RealmList<ActivityDividedData> dividedData = new RealmList<>();
                            if (syncResponseActModel.getJogSteps().getHourly() != null) {
                                for (Hourly hourly : syncResponseActModel.getJogSteps().getHourly()) {
                                    ActivityDividedData data = new ActivityDividedData();
                                    data.setMeasurement(hourly.getValue());
                                    data.setPeriod(hourly.getPeriodLength());
                                    data.setStartDate(hourly.getStartTime());
                                    dividedData.add(data);
                                }
                            }
                            jog.setDividedDataList(dividedData);
                            model.setJoggingSteps(jog);
                        }


                        if (syncResponseActModel.getNormalSteps() != null) {
                            ActivityNormalSteps normal = new ActivityNormalSteps();
                            normal.setStartDate(syncResponseActModel.getMeasurementDateFrom());
                            normal.setMeasurement((float) syncResponseActModel.getNormalSteps().getTotal());
                            normal.setSequenceNumber(CommonUtils.parseIntSafe(syncResponseActModel.getNormalSteps().getSequenceNumber()));
                            RealmList<ActivityDividedData> dividedData = new RealmList<>();
                            if (syncResponseActModel.getNormalSteps().getHourly() != null) {
                                for (Hourly hourly : syncResponseActModel.getNormalSteps().getHourly()) {
                                    ActivityDividedData data = new ActivityDividedData();
                                    data.setMeasurement(hourly.getValue());
                                    data.setPeriod(hourly.getPeriodLength());
                                    data.setStartDate(hourly.getStartTime());
                                    dividedData.add(data);
                                }
                            }
                            normal.setDividedDataList(dividedData);
                            model.setNormalSteps(normal);
                        }

                        if (syncResponseActModel.getBriskSteps() != null) {
                            ActvityFastSteps fast = new ActvityFastSteps();
                            fast.setStartDate(syncResponseActModel.getMeasurementDateFrom());
                            fast.setMeasurement((float) syncResponseActModel.getBriskSteps().getTotal());
                            fast.setSequenceNumber(CommonUtils.parseIntSafe(syncResponseActModel.getBriskSteps().getSequenceNumber()));
                            RealmList<ActivityDividedData> dividedData = new RealmList<>();
                            if (syncResponseActModel.getBriskSteps() != null) {
                                if (syncResponseActModel.getBriskSteps().getHourly() != null) {
                                    for (Hourly hourly : syncResponseActModel.getBriskSteps().getHourly()) {
                                        ActivityDividedData data = new ActivityDividedData();
                                        data.setMeasurement(hourly.getValue());
                                        data.setPeriod(hourly.getPeriodLength());
                                        data.setStartDate(hourly.getStartTime());
                                        dividedData.add(data);
                                    }
                                }
                            }
                            fast.setDividedDataList(dividedData);
                            model.setFastSteps(fast);
                        }

                        if (syncResponseActModel.getTimeZone() != null && !syncResponseActModel.getTimeZone().isEmpty()) {
                            model.setTimeZone(Long.parseLong(syncResponseActModel.getTimeZone()) * 1000L);
                            model.setLocalTime(model.getStartDate() + model.getTimeZone());
                        }

                        model.setSynced(true);
                        // Delete flag 1 is kept as a soft delete, so the queries that require
                        // isDelete false leave the row out.
                        model.setDelete(syncResponseActModel.getDeleteFlag() == 1);
                        activityModels.add(model);
                    }
                    if (activityModels.size() > 0) {
                        realm.copyToRealmOrUpdate(activityModels);
                        ProfileSyncHelper.syncActivity(activityModels);
                    }
                }
                if (realm != null && !realm.isClosed()) {
                    realm.close();
                }
            }
        });
    }

    /**
     * copyToRealm only inserts: for a class with a primary key, an existing key makes Realm throw,
     * which cancels the transaction and stores none of the list.
     */
    @Override
    public void insertBulkActivityData(List<ActivityModel> activityModels) {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealm(activityModels);
                if (realm != null && !realm.isClosed()) {
                    realm.close();
                }
            }
        });

    }

    /**
     * Soft delete of a BP reading: isDelete true hides it from getAllBPData and the range queries,
     * and isSynced false puts it into getAllUnSyncedBPData. A null value writes nothing.
     */
    @Override
    public void delete(final BPData value) {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (value != null) {
                    value.setDelete(true);
                    value.setSynced(false);
                    realm.copyToRealmOrUpdate(value);
                }
            }
        });
    }

    /**
     * Edits the notes and clears isSynced. copyToRealmOrUpdate stores the value whether it is a
     * managed or an unmanaged object.
     */
    @Override
    public void updateNotes(final BPData value, final String notes) {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                value.setNotes(notes);
                value.setSynced(false);
                realm.copyToRealmOrUpdate(value);
            }
        });
    }

    /**
     * Scene and stress are stored as their decimal text, so 3 becomes "3"; the reading is marked
     * unsynced.
     */
    @Override
    public void updateScene(final BPData value, int scene, int stress, String notes) {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                value.setNotes(notes);
                value.setScene(String.valueOf(scene));
                value.setStress(String.valueOf(stress));
                value.setSynced(false);
                realm.copyToRealmOrUpdate(value);
            }
        });
    }

    /**
     * Stores today's tag selection as one TagsModel for today's yyyy-MM-dd day. Only items with
     * range max 1 (status true) or 2 (status false) become TagItems; 3, the unset value
     * insertUserData writes, and any other value are skipped. The item id is the ChartSettings
     * range min, and the day is stored unsynced.
     */
    @Override
    public void addTags(final ArrayList<ChartSettings> selectedTags) {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                TagsModel tagsModel = new TagsModel();
                RealmList<TagItem> tagItems = new RealmList<>();

                // Today's day start in milliseconds; the zone is the phone's current offset, and
                // localDate = timestamp + offset.
                long today = DateHelper.getInstance().getDayStartMillis(new Date());
                tagsModel.setDate(DateHelper.getInstance().formatDate("yyyy-MM-dd",
                        today));

                tagsModel.setTimeStamp(today);
                tagsModel.setTimeZone(ForesightUtils.getTimeZoneOffsetMillis());
                tagsModel.setLocalDate(tagsModel.getTimeStamp() + tagsModel.getTimeZone());

                for (ChartSettings items : selectedTags) {

                    if (items.getRangeMax() == 1 || items.getRangeMax() == 2) {
                        TagItem tagItem = new TagItem();
                        tagItem.setId(items.getRangeMin());
                        tagItem.setLabel(items.getTitle());
                        tagItem.setDateLabel(tagsModel.getDate() + items.getTitle());
                        if (items.getRangeMax() == 1) {

                            tagItem.setStatus(true);
                        } else {
                            tagItem.setStatus(false);
                        }
                        tagItems.add(tagItem);
                    }
                }
                tagsModel.setTagsList(tagItems);
                tagsModel.setSynced(false);
                realm.copyToRealmOrUpdate(tagsModel);
            }
        });
    }

    /**
     * Tag days whose day string equals date, in the yyyy-MM-dd form that addTags and
     * insertTagsInBackground write.
     */
    @Override
    public List<TagsModel> getTags(String date) {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        return realm.where(TagsModel.class).equalTo("date", date).findAll();
    }


    /**
     * Tag days with timeStamp in the range, both ends included; this compares the stored
     * timestamp, not localDate.
     */
    @Override
    public List<TagsModel> getAllTags(long startDate, long endDate) {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        return realm.where(TagsModel.class).between("timeStamp", startDate, endDate)
                .findAll();
    }

    /**
     * Live unsynced tag days after a refresh; setTagsToTrueAfterSync flags from these and writes
     * through their Realm.
     */
    @Override
    public RealmResults<TagsModel> getAllUnSyncedTags() {
        Realm instance = RealmController.getSharedInstance().getRealmInstance();
        instance.refresh();
        return instance.where(TagsModel.class).equalTo("isSynced", false)
                .findAll();
    }

    /**
     * Counts unsynced tag days and closes the instance used for the count.
     */
    @Override
    public long getAllUnSyncedTagsCount() {
        Realm instance = RealmController.getSharedInstance().getRealmInstance();
        long count = instance.where(TagsModel.class).equalTo("isSynced", false)
                .count();
        if (!instance.isClosed()) {
            instance.close();
        }
        return count;
    }

    /**
     * Readings that are not deleted and have error code 0, newest date first.
     */
    @Override
    public List<BPData> getAllBPData() {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        return realm.where(BPData.class).equalTo("isDelete", false).and().
                equalTo("errorCodeKey", 0).sort("date", Sort.DESCENDING)
                .findAll();
    }

    /**
     * Live unsynced BP readings after a refresh; setAllBPDataSyncTrue chooses from these and
     * closes their Realm when done.
     */
    @Override
    public RealmResults<BPData> getAllUnSyncedBPData() {
        Realm instance = RealmController.getSharedInstance().getRealmInstance();
        instance.refresh();
        return instance.where(BPData.class).equalTo("isSynced", false)
                .findAll();
    }

    /**
     * Counts unsynced BP readings, deleted and error readings included, and closes the instance
     * used.
     */
    @Override
    public long getAllUnSyncedBPDataCount() {
        Realm instance = RealmController.getSharedInstance().getRealmInstance();
        long count = instance.where(BPData.class).equalTo("isSynced", false)
                .count();
        if (!instance.isClosed()) {
            instance.close();
        }
        return count;
    }

    /**
     * localTime range with both bounds passed through adjustForDaylightTime, error code 0 and not
     * deleted, newest first.
     */
    @Override
    public List<BPData> getAllBPDataFromToDate(long fromDate, long todate) {
        return RealmController.getSharedInstance().getRealmInstance().where(BPData.class).between("localTime",
                CommonUtils.adjustForDaylightTime(fromDate), CommonUtils.adjustForDaylightTime(todate))
                .and().equalTo("errorCodeKey", 0).and().equalTo("isDelete", false)
                .sort("localTime", Sort.DESCENDING).findAll();
    }

    /**
     * The newest reading by localTime that is not deleted and has error code 0, or null when none
     * exists.
     */
    @Override
    public BPData getLatestBPData() {
        return RealmController.getSharedInstance().getRealmInstance().where(BPData.class).sort("localTime",
                Sort.DESCENDING).equalTo("isDelete", false).and().equalTo("errorCodeKey", 0).findFirst();
    }

    /**
     * tableId 1 counts every BPData row, deleted and error readings included; any other id returns
     * 0.
     */
    @Override
    public long getTableItemCount(int tableId) {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        switch (tableId) {
            case 1:
                return realm.where(BPData.class).count();
        }
        return 0;
    }

    /**
     * Counts the readings getAllBPData returns: not deleted, error code 0.
     */
    @Override
    public long getAvailableBPDataCount() {
        return RealmController.getSharedInstance().getRealmInstance().where(BPData.class).and()
                .equalTo("isDelete", false).and().equalTo("errorCodeKey", 0).count();
    }

    /**
     * Upserts the device row as given, without changing its flags.
     */
    @Override
    public void insertConnectedDeviceData(final ConnectedDeviceData value) {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(value);
            }
        });
    }

    /**
     * Rebuilds device rows from the server's device list in one transaction, skipping null entries
     * and entries without attributes. Priority and the telehealth and weight-scale flags follow
     * the same group-id rules as saveDeviceData, applied to the lower-cased local name. Each row
     * is a new object, so copyToRealmOrUpdate overwrites every field of the stored row with the
     * same primary key.
     */
    @Override
    public void bulkInsertDeviceData(final List<UserDeviceData> userDeviceModelList) {
        RealmController.getSharedInstance().getRealmInstance().executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (UserDeviceData userDevice : userDeviceModelList) {
                    if (userDevice == null || userDevice.getAttributes() == null) {
                        continue;
                    }

                    ConnectedDeviceData connectedDeviceData = new ConnectedDeviceData();
                    connectedDeviceData.setDeviceModel(userDevice.getAttributes().getModelName());
                    connectedDeviceData.setUserNumberInDevice(userDevice.getAttributes().getUserNumberInDevice());
                    connectedDeviceData.setUpdatedTimestamp(userDevice.getModifiedDate());

                    if (userDevice.getAttributes().getDeviceLocalName() != null) {
                        connectedDeviceData.setLocalName(userDevice.getAttributes().getDeviceLocalName().toLowerCase());
                        if (ForesightUtils.getDeviceGroupId(connectedDeviceData.getLocalName()).equals("336") ||
                                ForesightUtils.getDeviceGroupId(connectedDeviceData.getLocalName()).equals("592") ||
                                ForesightUtils.getDeviceGroupId(connectedDeviceData.getLocalName()).equals("80")) {
                            connectedDeviceData.setPriority(1);
                        } else if (ForesightUtils.hasTeleHealthDevice(connectedDeviceData.getLocalName())) {
                            connectedDeviceData.setPriority(3);
                        } else {
                            connectedDeviceData.setPriority(2);
                        }
                        connectedDeviceData.setTelehealth(ForesightUtils.hasTeleHealthDevice(connectedDeviceData.getLocalName()));
                        connectedDeviceData.setWeightScale(ForesightUtils.isWeightScale(connectedDeviceData.getLocalName()));
                    }

                    // A blank DCI keeps the default; a non-numeric one makes parseInt throw and
                    // cancels the whole transaction.
                    if (userDevice.getAttributes().getDci() != null && !userDevice.getAttributes().getDci().equalsIgnoreCase("")) {
                        connectedDeviceData.setDci(Integer.parseInt(userDevice.getAttributes().getDci()));
                    }

                    // Without a model name, a telehealth device takes its name from ForesightUtils
                    // by local name; other devices keep none.
                    if (userDevice.getAttributes().getModelName() != null) {
                        connectedDeviceData.setModelName(userDevice.getAttributes().getModelName());
                    } else if (connectedDeviceData.isTelehealth()) {
                        connectedDeviceData.setModelName(ForesightUtils.getTeleHealthDeviceName(connectedDeviceData.getLocalName()));
                    }

                    connectedDeviceData.setDisplayName(userDevice.getAttributes().getDeviceModel());
                    if (!TextUtils.isEmpty(userDevice.getAttributes().getName())) {
                        connectedDeviceData.setName(userDevice.getAttributes().getName());
                    }

                    // The MAC address, when given and non-empty, is stored as the uuid.
                    if (userDevice.getAttributes().getMacAddress() != null && !userDevice.getAttributes().getMacAddress().isEmpty()) {
                        connectedDeviceData.setUuid(userDevice.getAttributes().getMacAddress());
                    }

                    connectedDeviceData.setSerialId(userDevice.getAttributes().getUserSerialNumber());
                    connectedDeviceData.setActive(userDevice.getAttributes().getIsActive() == 1);
                    // Auto-sync defaults to 1 when the server leaves it null.
                    connectedDeviceData.setAutoSync(userDevice.getAttributes().getAutoSync() != null ? userDevice.getAttributes().getAutoSync() : 1);

                    realm.copyToRealmOrUpdate(connectedDeviceData);
                }
            }
        });
    }


    /**
     * Upserts the device row exactly as given; callers set any flags themselves.
     */
    @Override
    public void updateConnectedDevice(final ConnectedDeviceData value) {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(value);
            }
        });
    }

    /**
     * Hard-deletes every device row in one transaction.
     */
    @Override
    public void deleteAllConnectedDevices() {
        Realm instance = RealmController.getSharedInstance().getRealmInstance();
        instance.executeTransaction(realm -> {
            realm.where(ConnectedDeviceData.class).findAll().deleteAllFromRealm();
        });
    }

    /**
     * The first active device whose uuid is not "", or null. No sort is applied, so the row
     * returned is the first in Realm's own order.
     */
    @Override
    public ConnectedDeviceData fetchLatestConnectedDevice() {
        return RealmController.getSharedInstance().getRealmInstance().where(ConnectedDeviceData.class)
                .equalTo("isActive", true).and().notEqualTo("uuid", "").
                        findFirst();
    }

    /**
     * The first UserMedicalConditions row, or null when none is stored.
     */
    @Override
    public UserMedicalConditions getAllMedicalCondition() {
        return RealmController.getSharedInstance().getRealmInstance().where(UserMedicalConditions.class).findFirst();
    }

    @Override
    public List<UserMedicalConditions> getAllConditions() {
        return RealmController.getSharedInstance().getRealmInstance().where(UserMedicalConditions.class).findAll();
    }

    /**
     * Upserts the whole conditions object, replacing the stored one with the same primary key.
     */
    @Override
    public void setAllMedicalCondition(final UserMedicalConditions userMedicalConditionData) {
        Realm instance = RealmController.getSharedInstance().getRealmInstance();
        instance.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(userMedicalConditionData);
            }
        });
    }

    /**
     * Every device row, active or not, as live results after a refresh.
     */
    @Override
    public RealmResults<ConnectedDeviceData> getAllConnectDevices() {
        Realm instance = RealmController.getSharedInstance().getRealmInstance();
        instance.refresh();
        return instance.where(ConnectedDeviceData.class).findAll();
    }

    /**
     * Sets isSynced to the given flag, then upserts the profile.
     */
    @Override
    public void updateUserProfile(final UserProfile userProfile, boolean isSynced) {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                if (isSynced) {
                    userProfile.setSynced(true);
                } else {
                    userProfile.setSynced(false);
                }
                realm.copyToRealmOrUpdate(userProfile);
            }
        });
    }

    /**
     * Profile "EVOLV" stores the code as the evolv code; any other value stores it as the
     * telehealth code. The profile is read inside the transaction, which getUserProfile allows,
     * and left unsynced.
     */
    @Override
    public void updateUserProfileWithCode(final String code, final String profile) {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        realm.refresh();
        realm.executeTransaction(realm1 -> {
            UserProfile userProfile = getUserProfile();
            if (profile.equals("EVOLV")) {
                userProfile.setEvolvCode(code);
            } else {
                userProfile.setTelehealthCode(code);
            }
            userProfile.setSynced(false);
            realm1.copyToRealmOrUpdate(userProfile);
        });
    }

    /**
     * Marks the stored profile synced and upserts it; the profile is read inside the transaction.
     */
    @Override
    public void updateUserProfileBackGround() {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        realm.refresh();
        realm.executeTransaction(realm1 -> {
            UserProfile userProfile = getUserProfile();
            userProfile.setSynced(true);
            realm1.copyToRealmOrUpdate(userProfile);
        });
    }

    /**
     * Locale.toString() yields forms such as "en_US"; the profile is marked unsynced. With no
     * stored profile nothing is written.
     */
    @Override
    public void saveLocaleInUserProfile() {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        realm.refresh();
        realm.executeTransaction(realm1 -> {
            UserProfile userProfile = getUserProfile();
            if (userProfile != null) {
                userProfile.setLocale(Locale.getDefault().toString());
                userProfile.setSynced(false);
                realm1.copyToRealmOrUpdate(userProfile);
            }
        });
    }

    /**
     * The uuid is read before the transaction, then the first row with that uuid is hard-deleted;
     * no match writes nothing.
     */
    @Override
    public void deleteConnectedDevice(ConnectedDeviceData value) {
        Realm instance = RealmController.getSharedInstance().getRealmInstance();
        String uuid = value.getUuid();
        instance.executeTransaction(realm -> {
            ConnectedDeviceData device = realm.where(ConnectedDeviceData.class).equalTo("uuid", uuid).findFirst();
            if (device != null) {
                device.deleteFromRealm();
            }
        });

    }

    /**
     * Upserts the goals, replacing the stored goals with the same primary key.
     */
    @Override
    public void insertUserGoals(final UserGoals data) {
        Realm instance = RealmController.getSharedInstance().getRealmInstance();
        instance.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(data);
            }
        });
    }

    /**
     * refresh() failures are ignored; refresh throws inside a transaction, so this can be called
     * from within one. Returns the first profile row, or null.
     */
    @Override
    public UserProfile getUserProfile() {

        Realm instance = RealmController.getSharedInstance().getRealmInstance();
        try {
            instance.refresh();
        } catch (Exception e) {

        }
        return instance.where(UserProfile.class).findFirst();
    }

    /**
     * Same body as getUserProfile: a guarded refresh, then the first profile row.
     */
    @Override
    public UserProfile getUserProfileNonAsync() {

        Realm instance = RealmController.getSharedInstance().getRealmInstance();
        try {
            instance.refresh();
        } catch (Exception e) {

        }
        return instance.where(UserProfile.class).findFirst();
    }

    /**
     * The profile only when its isSynced is false, else null. The refresh here is not guarded, so
     * this must be called outside a transaction.
     */
    @Override
    public UserProfile getNotSyncedUserProfile() {

        Realm instance = RealmController.getSharedInstance().getRealmInstance();
        instance.refresh();
        return instance.where(UserProfile.class).equalTo("isSynced", false).findFirst();
    }

    /**
     * Same body as getUserProfile; insertUserData, setWatchSettings and the shared-email methods
     * read the profile through it.
     */
    @Override
    public UserProfile getUserProfileDirect() {

        Realm instance = RealmController.getSharedInstance().getRealmInstance();
        try {
            instance.refresh();
        } catch (Exception e) {

        }
        return instance.where(UserProfile.class).findFirst();
    }

    /**
     * The first UserGoals row after a guarded refresh, or null.
     */
    @Override
    public UserGoals getUserGoal() {

        Realm instance = RealmController.getSharedInstance().getRealmInstance();
        try {
            instance.refresh();
        } catch (Exception e) {
        }
        return instance.where(UserGoals.class).findFirst();
    }

    /**
     * Counts non-deleted sleep sessions after a refresh.
     */
    @Override
    public long getSleepDataTableItemCount() {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        realm.refresh();
        return realm.where(SleepData.class).and().equalTo("isDelete", false).count();
    }

    /**
     * Counts weight readings with deleteFlag 0 after a refresh.
     */
    @Override
    public long getWeightDataTableItemCount() {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        realm.refresh();
        return realm.where(WeightData.class).equalTo("deleteFlag", 0).count();
    }

    /**
     * Inserts the session as given with copyToRealm, leaving its sync flag and local times as the
     * caller set them.
     */
    @Override
    public void insertSleepData(final SleepData data) {
        Realm instance = RealmController.getSharedInstance().getRealmInstance();
        instance.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealm(data);
            }
        });
    }

    /**
     * Converts a page of server sleep records into SleepData and upserts them. A row is synced
     * only when both its local start and local end dates are non-zero. ProfileSyncHelper.syncSleep
     * and SamsungHealthManager.writeSleep receive the list before the upsert, even when it is
     * empty.
     */
    @Override
    public void insertSleepDataBackground(final ArrayList<SyncSleepResponseModel> syncSleepResponseModelArrayList) {
        Realm instance = RealmController.getSharedInstance().getRealmInstance();
        instance.refresh();
        instance.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                List<SleepData> sleepDataList = new ArrayList<>();

                if (syncSleepResponseModelArrayList != null && syncSleepResponseModelArrayList.size() > 0) {
                    for (SyncSleepResponseModel syncSleepResponseModel : syncSleepResponseModelArrayList) {
                        SleepData sleepData = new SleepData();
                        sleepData.setDeviceLocalName(syncSleepResponseModel.getDeviceLocalName());
                        sleepData.setDeviceModel(syncSleepResponseModel.getDeviceModel());
                        if (!TextUtils.isEmpty(syncSleepResponseModel.getSleepGoal())) {
                            sleepData.setSleepGoal(Long.parseLong(syncSleepResponseModel.getSleepGoal()));
                        }

                        if (!TextUtils.isEmpty(syncSleepResponseModel.getSleepGoalAchievement())) {
                            sleepData.setSleepGoalAchievement(Float.parseFloat(syncSleepResponseModel.getSleepGoalAchievement()));
                        }

                        if (syncSleepResponseModel.getSleepType() != null) {
                            sleepData.setWakeUpMode(syncSleepResponseModel.getSleepType());
                        }
                        sleepData.setSleepOnsetTime(syncSleepResponseModel.getSleepOnsetTime());
                        sleepData.setStartDate(syncSleepResponseModel.getMeasurementDateFrom());
                        sleepData.setEndDate(syncSleepResponseModel.getMeasurementDateTo());

                        if (!TextUtils.isEmpty(syncSleepResponseModel.getNocturnalAwakeTime())) {
                            sleepData.setArousalDuringSleepTime(Long.parseLong(syncSleepResponseModel.getNocturnalAwakeTime()));
                        }

                        if (!TextUtils.isEmpty(syncSleepResponseModel.getSleepEfficiency())) {
                            sleepData.setEfficiency(Float.parseFloat(syncSleepResponseModel.getSleepEfficiency()));
                        }

                        sleepData.setTimeInBed(syncSleepResponseModel.getSleepInTime());
                        // The sleep duration is parsed without a guard, so it must be numeric
                        // text, or the whole page is discarded.
                        sleepData.setTotalSleepTime(Long.parseLong(syncSleepResponseModel.getSleepDuration()));

                        // The body-motion list is iterated directly; a null inner list becomes an
                        // empty BodyMotion, keeping every position.
                        List<List<Long>> bodyMotionLevel = syncSleepResponseModel.getBodyMotion();
                        RealmList<BodyMotion> bodyMotions = new RealmList<>();
                        for (List<Long> longList : bodyMotionLevel) {
                            BodyMotion bodyMotion = new BodyMotion();
                            RealmList<Long> longRealmList = new RealmList<>();
                            if (longList != null) {
                                for (Long value : longList) {
                                    longRealmList.add(value);
                                }
                            }
                            bodyMotion.setValue(longRealmList);
                            bodyMotions.add(bodyMotion);
                        }

                        sleepData.setBodyMotionLevel(bodyMotions);

                        // Zone seconds become milliseconds; without a zone, the local times below
                        // use the SleepData default zone.
                        if (syncSleepResponseModel.getTimeZone() != null && !syncSleepResponseModel.getTimeZone().isEmpty()) {
                            sleepData.setTimeZone(Long.parseLong(syncSleepResponseModel.getTimeZone()) * 1000L);
                        }

                        sleepData.setLocalStartTime(sleepData.getStartDate() + sleepData.getTimeZone());
                        sleepData.setLocalEndTime(sleepData.getEndDate() + sleepData.getTimeZone());

                        if (syncSleepResponseModel.getMeasurementLocalDateFrom() == 0 || syncSleepResponseModel.getMeasurementLocalDateTo() == 0) {
                            sleepData.setSynced(false);
                        } else {
                            sleepData.setSynced(true);
                        }
                        sleepData.setDelete(syncSleepResponseModel.getDeleteFlag() == 1 ? true : false);
                        sleepDataList.add(sleepData);
                    }
                }

                ProfileSyncHelper.syncSleep(sleepDataList);
                SamsungHealthManager.getInstance().writeSleep(sleepDataList);

                realm.copyToRealmOrUpdate(sleepDataList);
                if (!realm.isClosed()) {
                    realm.close();
                }
            }
        });
    }

    /**
     * id is a BP reading's date; the first matching reading is soft-deleted and marked unsynced.
     * Returns 1 whether or not a row matched.
     */
    @Override
    public Integer deleteDataForId(final long id) {

        Realm mRealm = RealmController.getSharedInstance().getRealmInstance();

        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                BPData bpData = realm.where(BPData.class).equalTo("date", id).findFirst();
                if (bpData != null) {
                    bpData.setSynced(false);
                    bpData.setDelete(true);
                    realm.copyToRealmOrUpdate(bpData);
                }
            }
        });
        return 1;
    }

    /**
     * The one-element array carries the result out of the anonymous class, which cannot assign a
     * local variable; executeTransaction runs synchronously, so value[0] is set before the return.
     * True when a condition with the key was found and deleted, false otherwise; only the first
     * match is removed.
     */
    @Override
    public Boolean deleteMedicalCondition(final String key) {
        Realm instance = RealmController.getSharedInstance().getRealmInstance();
        final Boolean[] value = new Boolean[1];
        instance.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                MedicalCondition condition = realm.where(MedicalCondition.class).equalTo("key", key).findFirst();
                if (condition != null) {
                    condition.deleteFromRealm();
                    value[0] = true;
                } else {
                    value[0] = false;
                }
            }
        });
        return value[0];
    }

    /**
     * Inserts the list as given with copyToRealm, so each session keeps the flags and local times
     * the caller set.
     */
    @Override
    public void insertAllSleepData(final List<SleepData> sleepDataList) {

        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealm(sleepDataList);
            }
        });

    }

    /**
     * A null value writes nothing; the method returns 1 either way.
     */
    @Override
    public Integer updateNoteForId(final BPData value, final String notes) {
        if (value != null) {

            Realm mRealm = RealmController.getSharedInstance().getRealmInstance();

            mRealm.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    value.setNotes(notes);
                    value.setSynced(false);
                    realm.copyToRealmOrUpdate(value);
                }
            });
        }
        return 1;
    }


    /**
     * Non-deleted sessions, latest local end time first.
     */
    @Override
    public List<SleepData> getAllSleepData() {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        return realm.where(SleepData.class).equalTo("isDelete", false)
                .sort("localEndTime", Sort.DESCENDING)
                .findAll();
    }

    /**
     * Live unsynced sessions; unlike the other unsynced queries, no refresh runs first.
     */
    @Override
    public RealmResults<SleepData> getAllUnSyncSleepData() {
        Realm instance = RealmController.getSharedInstance().getRealmInstance();
        return instance.where(SleepData.class).equalTo("isSynced", false)
                .findAll();
    }

    /**
     * Soft-deletes the first session whose startDate equals id and marks it unsynced. Returns 1
     * whether or not a row matched.
     */
    @Override
    public Integer deleteSleepDataForId(final long id) {

        Realm mRealm = RealmController.getSharedInstance().getRealmInstance();

        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                SleepData sleepData = realm.where(SleepData.class).equalTo("startDate", id).findFirst();
                if (sleepData != null) {
                    sleepData.setSynced(false);
                    sleepData.setDelete(true);
                    realm.copyToRealmOrUpdate(sleepData);
                }
            }
        });
        return 1;
    }

    /**
     * Counts unsynced sessions and closes the instance used for the count.
     */
    @Override
    public long getAllUnSyncSleepDataCount() {
        Realm instance = RealmController.getSharedInstance().getRealmInstance();
        long count = instance.where(SleepData.class).equalTo("isSynced", false)
                .count();
        if (!instance.isClosed()) {
            instance.close();
        }
        return count;
    }

    /**
     * A session belongs to the range by its local end time, so a night that starts before fromDate
     * but ends inside the range is included.
     */
    @Override
    public List<SleepData> getSleepDataFromToDate(long fromDate, long todate) {
        return RealmController.getSharedInstance().getRealmInstance().where(SleepData.class)
                .equalTo("isDelete", false).between("localEndTime", CommonUtils.adjustForDaylightTime(fromDate), CommonUtils.adjustForDaylightTime(todate))
                .sort("localEndTime", Sort.DESCENDING).findAll();
    }

    /**
     * Same filter, but both bounds add the phone's current offset instead of going through
     * adjustForDaylightTime.
     */
    @Override
    public List<SleepData> getDashboardSleepDataFromToDate(long fromDate, long todate) {
        return RealmController.getSharedInstance().getRealmInstance().where(SleepData.class)
                .equalTo("isDelete", false).between("localEndTime", fromDate + ForesightUtils.getTimeZoneOffsetMillis(), todate + ForesightUtils.getTimeZoneOffsetMillis())
                .sort("localEndTime", Sort.DESCENDING).findAll();
    }

    /**
     * Sessions with non-zero sleep time that end between the adjusted bounds and start no more
     * than one day (24 * 60 * 60 * 1000 = 86,400,000 ms) before the adjusted fromDate. Example:
     * with fromDate at midnight, a session starting at 22:00 the evening before and ending at
     * 06:00 is kept.
     */
    @Override
    public List<SleepData> getSleepDataFromToDateWithNonZeroSleepDuration(long fromDate, long todate) {
        return RealmController.getSharedInstance().getRealmInstance().where(SleepData.class)
                .greaterThanOrEqualTo("localStartTime", CommonUtils.adjustForDaylightTime(fromDate) - (24 * 60 * 60 * 1000)).and().equalTo("isDelete", false)
                .and().lessThanOrEqualTo("localEndTime", CommonUtils.adjustForDaylightTime(todate)).and()
                .notEqualTo("totalSleepTime", 0).
                        and().greaterThanOrEqualTo("localEndTime", CommonUtils.adjustForDaylightTime(fromDate)).sort("localEndTime", Sort.DESCENDING).findAll();
    }

    /**
     * Matches the Date field exactly, non-deleted only, latest local end time first.
     */
    @Override
    public List<SleepData> getSleepDataByDate(Date date) {
        return RealmController.getSharedInstance().getRealmInstance().where(SleepData.class)
                .equalTo("date", date).and().equalTo("isDelete", false).
                        sort("localEndTime", Sort.DESCENDING).findAll();
    }

    /**
     * Counts non-deleted activity rows.
     */
    @Override
    public long getActivityDataTableItemCount() {
        return RealmController.getSharedInstance().getRealmInstance().where(ActivityModel.class).and()
                .equalTo("isDelete", false).count();
    }

    /**
     * Marks the record unsynced and upserts it, so getAllUnsyncedEvents returns it.
     */
    @Override
    public void updateEvent(final Record record) {

        Realm mRealm = RealmController.getSharedInstance().getRealmInstance();

        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                record.setSynced(false);
                realm.copyToRealmOrUpdate(record);
            }
        });
    }

    /**
     * Every record, deleted ones included, in Realm's own order.
     */
    @Override
    public List<Record> getAllEvents() {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        return realm.where(Record.class).findAll();
    }

    /**
     * Records with isDelete 0 (an int flag on this table, not a boolean), latest local time first.
     */
    @Override
    public List<Record> getAllEventsAfterDeletion() {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        return realm.where(Record.class)
                .equalTo("isDelete", 0).sort("localTime", Sort.DESCENDING).findAll();
    }

    /**
     * Live unsynced records after a refresh; setRecordDataToTrueAfterSync flags from these.
     */
    @Override
    public RealmResults<Record> getAllUnsyncedEvents() {
        Realm instance = RealmController.getSharedInstance().getRealmInstance();
        instance.refresh();
        return instance.where(Record.class).equalTo("isSynced", false)
                .findAll();
    }

    /**
     * Counts unsynced records and closes the instance used for the count.
     */
    @Override
    public long getAllUnsyncedEventsCount() {
        Realm instance = RealmController.getSharedInstance().getRealmInstance();
        long count = instance.where(Record.class).equalTo("isSynced", false)
                .count();
        if (!instance.isClosed()) {
            instance.close();
        }
        return count;
    }

    /**
     * Soft-deletes the first record whose startDate equals id by setting isDelete to 1 and
     * clearing isSynced.
     */
    @Override
    public void deleteEvent(final Long id) {

        Realm mRealm = RealmController.getSharedInstance().getRealmInstance();

        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                Record record = realm.where(Record.class).equalTo("startDate", id).findFirst();
                if (record != null) {
                    record.setSynced(false);
                    record.setDelete(1);
                    realm.copyToRealmOrUpdate(record);
                }
            }
        });

    }

    /**
     * Deletes every object of every class in this Realm in one transaction, profile and settings
     * included.
     */
    @Override
    public void clearDB() {
        Realm mRealm = RealmController.getSharedInstance().getRealmInstance();
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.deleteAll();
            }
        });
    }

    /**
     * Hard delete: removes all sessions with this start date, unlike deleteSleepDataForId, which
     * only flags one.
     */
    @Override
    public void deleteSleepData(final SleepData sleepData) {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.where(SleepData.class).equalTo("startDate", sleepData.getStartDate()).findAll().deleteAllFromRealm();
            }
        });

    }

    @Override
    public List<ReminderData> getAllReminders() {
        // Every reminder as live managed results, which updateReminderList edits inside its
        // transaction.
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        return realm.where(ReminderData.class).findAll();
    }

    /**
     * copyFromRealm returns unmanaged copies after a refresh; they stay usable after the Realm
     * closes and on other threads, and changes to them are not stored until upserted.
     */
    @Override
    public List<ReminderData> getAllUnSyncedReminders() {
        Realm instance = RealmController.getSharedInstance().getRealmInstance();
        instance.refresh();
        return instance.copyFromRealm(instance.where(ReminderData.class).equalTo("isSynced", false)
                .findAll());
    }

    /**
     * Counts unsynced reminders and closes the instance used for the count.
     */
    @Override
    public long getAllUnSyncedRemindersCount() {
        Realm instance = RealmController.getSharedInstance().getRealmInstance();
        long count = instance.where(ReminderData.class).equalTo("isSynced", false)
                .count();
        if (!instance.isClosed()) {
            instance.close();
        }
        return count;
    }

    @Override
    public void deleteAllSleepData() {
        Realm mRealm = RealmController.getSharedInstance().getRealmInstance();
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                // Deletes only the sleep data table.
                realm.delete(SleepData.class);
            }
        });
    }

    /**
     * Every reminder given is stored unsynced, so the whole list is returned by
     * getAllUnSyncedReminders.
     */
    @Override
    public void insertAllReminders(final List<ReminderData> allRemindersData) {

        Realm mRealm = RealmController.getSharedInstance().getRealmInstance();
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                for (ReminderData data : allRemindersData) {
                    data.setSynced(false);
                }
                realm.copyToRealmOrUpdate(allRemindersData);
            }
        });
    }

    /**
     * The reminder with this id, or null when none is stored.
     */
    @Override
    public ReminderData getReminderById(int id) {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        return realm.where(ReminderData.class).equalTo("id", id).findFirst();
    }

    /**
     * Marks the reminder unsynced and upserts it.
     */
    @Override
    public void updateReminder(final ReminderData reminder) {
        Realm mRealm = RealmController.getSharedInstance().getRealmInstance();
        mRealm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                reminder.setSynced(false);
                realm.copyToRealmOrUpdate(reminder);
            }
        });
    }

    ////////////////// APP SETTINGS //////////////

    @Override
    public RealmResults<AppSettings> getAllAppSettings() {
        // All AppSettings rows as live results.
        return RealmController.getSharedInstance().getRealmInstance().where(AppSettings.class).findAll();
    }

    /**
     * Upserts the settings, replacing the stored row with the same primary key.
     */
    @Override
    public void setAppSettings(final AppSettings appSettings) {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.copyToRealmOrUpdate(appSettings);
            }
        });
    }

    @Override
    public RealmResults<WatchSettings> getAllWatchSettings() {
        // All WatchSettings rows as live results.
        return RealmController.getSharedInstance().getRealmInstance().where(WatchSettings.class).findAll();
    }

    /**
     * Works on an unmanaged copy of the stored profile: the watch settings are set on it, it is
     * marked unsynced, and the copy is upserted in place of the stored profile.
     */
    @Override
    public void setWatchSettings(final WatchSettings watchSettings) {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        final UserProfile userProfile = getUserProfileDirect();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                UserProfile existingProfile = realm.copyFromRealm(userProfile);
                existingProfile.setWatchSettings(watchSettings);
                existingProfile.setSynced(false);
                realm.copyToRealmOrUpdate(existingProfile);
            }
        });
    }

    /**
     * Queued with executeTransactionAsync, so the row is written later on Realm's background
     * thread.
     */
    @Override
    public void insertPendingFitSteps(StepsDataForFit item) {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        realm.executeTransactionAsync(realm1 -> realm1.copyToRealmOrUpdate(item));

    }

    /**
     * Removes every pending steps row with the item's start time, not only the given object.
     */
    @Override
    public void deletePendingFitSteps(StepsDataForFit item) {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        realm.executeTransaction(realm1 -> {
            RealmResults<StepsDataForFit> itemList = realm1.where(StepsDataForFit.class)
                    .equalTo(StepsDataForFit.STARTTIME, item.getStartTime())
                    .findAll();
            itemList.deleteAllFromRealm();
        });
    }

    /**
     * Live results for all pending steps rows.
     */
    @Override
    public List<StepsDataForFit> getPendingFitSteps() {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        return realm.where(StepsDataForFit.class).findAll();
    }

    /**
     * Queued with executeTransactionAsync; the upsert happens after this method returns.
     */
    @Override
    public void insertPendingFitWeight(WeightDataForFit item) {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        realm.executeTransactionAsync(realm1 -> realm1.copyToRealmOrUpdate(item));
    }

    /**
     * Removes every pending weight row with the item's start time.
     */
    @Override
    public void deletePendingFitWeight(WeightDataForFit item) {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        realm.executeTransaction(realm1 -> {
            RealmResults<WeightDataForFit> itemList = realm1.where(WeightDataForFit.class)
                    .equalTo(WeightDataForFit.STARTTIME, item.getStartTime())
                    .findAll();
            itemList.deleteAllFromRealm();
        });
    }

    /**
     * Live results for all pending weight rows.
     */
    @Override
    public List<WeightDataForFit> getPendingFitWeight() {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        return realm.where(WeightDataForFit.class).findAll();
    }

    /**
     * Queued with executeTransactionAsync; getPendingFitBP may not see the item until the
     * background write finishes.
     */
    @Override
    public void insertPendingFitBP(BPDataForFit item) {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        realm.executeTransactionAsync(realm1 -> realm1.copyToRealmOrUpdate(item));
    }

    /**
     * Removes every pending BP row with the item's start time.
     */
    @Override
    public void deletePendingFitBP(BPDataForFit item) {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        realm.executeTransaction(realm1 -> {
            RealmResults<BPDataForFit> itemList = realm1.where(BPDataForFit.class)
                    .equalTo(BPDataForFit.START_TIME, item.getStartTime())
                    .findAll();
            itemList.deleteAllFromRealm();
        });
    }

    /**
     * Live results for all pending BP rows.
     */
    @Override
    public List<BPDataForFit> getPendingFitBP() {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        return realm.where(BPDataForFit.class).findAll();
    }

    /**
     * The non-deleted session with non-zero sleep time and the latest local start, or null.
     */
    @Override
    public SleepData getLastSleepData() {
        return RealmController.getSharedInstance().getRealmInstance().where(SleepData.class).and()
                .notEqualTo("totalSleepTime", 0).and().equalTo("isDelete", false).sort("localStartTime", Sort.DESCENDING).findFirst();
    }

    /**
     * The non-deleted activity with the latest startDate, or null.
     */
    @Override
    public ActivityModel getLastActivity() {
        return RealmController.getSharedInstance().getRealmInstance().where(ActivityModel.class).and()
                .equalTo("isDelete", false).and().sort("startDate", Sort.DESCENDING).findFirst();
    }

    /**
     * The reading with deleteFlag 0 and the latest local time, or null.
     */
    @Override
    public WeightData getLastWeightData() {
        return RealmController.getSharedInstance().getRealmInstance().where(WeightData.class).
                equalTo("deleteFlag", 0).sort("localTime", Sort.DESCENDING).findFirst();
    }

    /**
     * Live unsynced device rows after a refresh; setAllUnSyncedConnectedDataAsSynced flags from
     * these.
     */
    @Override
    public RealmResults<ConnectedDeviceData> getAllUnSyncedConnectedDeviceData() {
        Realm instance = RealmController.getSharedInstance().getRealmInstance();
        instance.refresh();
        return instance.where(ConnectedDeviceData.class).equalTo("isSynced", false)
                .findAll();
    }

    /**
     * Counts unsynced device rows and closes the instance used for the count.
     */
    @Override
    public long getAllUnSyncedConnectedDeviceDataCount() {
        Realm instance = RealmController.getSharedInstance().getRealmInstance();
        long count = instance.where(ConnectedDeviceData.class).equalTo("isSynced", false)
                .count();
        if (!instance.isClosed()) {
            instance.close();
        }
        return count;
    }

    /**
     * Flags the unsynced devices whose local name equals localName, case ignored. Every unsynced
     * row, flagged or not, is upserted again in the same transaction.
     */
    @Override
    public void setAllUnSyncedConnectedDataAsSynced(final String localName) {
        final RealmResults<ConnectedDeviceData> connectedDeviceDatas = getAllUnSyncedConnectedDeviceData();
        connectedDeviceDatas.getRealm().executeTransaction(realm -> {
            for (ConnectedDeviceData data : connectedDeviceDatas) {
                if (data.getLocalName().equalsIgnoreCase(localName)) {
                    data.setIsSynced(true);
                }
                connectedDeviceDatas.getRealm().copyToRealmOrUpdate(data);
            }

            if (!realm.isClosed()) {
                realm.close();
            }
        });
    }

    /**
     * Scans every weight row and returns true at the first non-deleted one with a positive
     * skeletal-muscle or body-fat percentage; false when none matches, including an empty table.
     */
    @Override
    public boolean hasReadingsWithMuscleFatData() {
        RealmResults<WeightData> weightData = RealmController.getSharedInstance().getRealmInstance().where(WeightData.class).findAll();
        if (!weightData.isEmpty()) {
            for (WeightData data : weightData) {
                if (data.getDeleteFlag() == 0 && (data.getSkeletalMusclePercentage() > 0 || data.getBodyFatPercentage() > 0)) {
                    return true;
                }
            }
        }
        return false;
    }

}
