/*
 * Declares the storage contract the app relies on for the user profile, settings, reminders,
 * health readings, connected devices, insights, events, tags and pending export queues. Most
 * reading kinds follow the same set of calls: insert or bulk insert, query by a range of long
 * values, fetch the unsynced rows, count them, then mark rows synced by a list of keys. Some
 * queries return Realm's live RealmResults and others return plain Lists, so callers must handle
 * the two differently. Implementations decide threading and transactions; the contract only fixes
 * parameter and result types.
 */
package com.elvodor.foresight.dataSource.database;

import android.content.Context;

import com.elvodor.device.model.RegisteredDevice;
import com.elvodor.foresight.dataSource.database.entity.AppSettings;
import com.elvodor.foresight.dataSource.database.entity.BPDataForFit;
import com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData;
import com.elvodor.foresight.dataSource.database.entity.Record;
import com.elvodor.foresight.dataSource.database.entity.ReminderData;
import com.elvodor.foresight.dataSource.database.entity.SleepDataForFit;
import com.elvodor.foresight.dataSource.database.entity.StepsDataForFit;
import com.elvodor.foresight.dataSource.database.entity.UserGoals;
import com.elvodor.foresight.dataSource.database.entity.UserMedicalConditions;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.dataSource.database.entity.WatchSettings;
import com.elvodor.foresight.dataSource.database.entity.WeightData;
import com.elvodor.foresight.dataSource.database.entity.WeightDataForFit;
import com.elvodor.foresight.dataSource.database.realm.BPData;
import com.elvodor.foresight.dataSource.database.realm.SleepData;
import com.elvodor.foresight.dataSource.database.realm.TagsModel;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivityModel;
import com.elvodor.foresight.dataSource.database.realm.insights.InsightMilestone;
import com.elvodor.foresight.dataSource.network.model.requestModels.recordSettings.SettingsRecordMeasurement;
import com.elvodor.foresight.dataSource.network.model.responseModels.UserDetailModel;
import com.elvodor.foresight.dataSource.network.model.responseModels.insights.Insight;
import com.elvodor.foresight.dataSource.network.model.responseModels.sync_activity.SyncActivityResponseModel;
import com.elvodor.foresight.dataSource.network.model.responseModels.sync_bp.SyncBPResponseModel;
import com.elvodor.foresight.dataSource.network.model.responseModels.sync_reminder.SyncReminderModel;
import com.elvodor.foresight.dataSource.network.model.responseModels.sync_sleep.SyncSleepResponseModel;
import com.elvodor.foresight.dataSource.network.model.responseModels.sync_tag.SyncTagResponseModel;
import com.elvodor.foresight.dataSource.network.model.responseModels.sync_weight.SyncWeightResponseModel;
import com.elvodor.foresight.dataSource.network.model.responseModels.userDevice.UserDeviceData;
import com.elvodor.foresight.view.history.vitals.helper.model.ChartSettings;

import io.realm.RealmResults;
import io.realm.Sort;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public interface IDatabaseService {

    //clear database
    void clearDB();


    //user profile
    void insertUserData(UserDetailModel userDetailModel);
    /**
     * A single UserMedicalConditions object is stored and read back whole, while getAllConditions
     * returns the same type as a List.
     */
    void setAllMedicalCondition(UserMedicalConditions medicalConditions);
    UserMedicalConditions getAllMedicalCondition();
    List<UserMedicalConditions> getAllConditions();
    /**
     * The result is a boxed Boolean, so a caller that unboxes it must handle null unless the
     * implementation rules null out.
     */
    Boolean deleteMedicalCondition(String type);
    void insertUserGoals(UserGoals userGoals);
    UserGoals getUserGoal();
    void setAppSettings(AppSettings appSettings);
    /**
     * RealmResults are live views confined to the thread and open Realm instance that produced
     * them, so read or copy them before that Realm closes.
     */
    RealmResults<AppSettings> getAllAppSettings();
    void setWatchSettings(WatchSettings watchSettings);
    RealmResults<WatchSettings> getAllWatchSettings();
    void updateUserProfile(UserProfile userProfile,boolean locale);
    void updateUserProfileWithCode(String code, String symbol);
    void updateUserProfileBackGround();
    UserProfile getUserProfile();
    UserProfile getUserProfileDirect();
    UserProfile getUserProfileNonAsync();
    void saveLocaleInUserProfile();
    UserProfile getNotSyncedUserProfile();
    /**
     * New reminders arrive as entities and deleted ones as sync models, so one call takes both
     * sets.
     */
    void saveRemindersInBackground(final List<ReminderData> newList, final ArrayList<SyncReminderModel> deleted);
    void updateReminder(final ReminderData data);
    void updateReminderList(List<Integer> ids);
    /**
     * Unlike the other writers, this one needs an Android Context besides the device.
     */
    void saveDeviceData(RegisteredDevice device, Context context);
    void insertAllReminders(List<ReminderData> reminderDataList);
    ReminderData getReminderById(int id);
    List<ReminderData> getAllReminders();
    List<ReminderData> getAllUnSyncedReminders();
    /**
     * The count lets a caller check for pending uploads without loading the rows that
     * getAllUnSyncedReminders would return.
     */
    long getAllUnSyncedRemindersCount();

    //for BPData
    List<BPData> getAllBPData();
    void insertBPData(BPData bpData);
    void delete(BPData bpData);
    List<BPData> getAllBPDataFromToDate(long fromDate, long toDate);
    BPData getLatestBPData();
    ActivityModel getLastActivity();
    SleepData getLastSleepData();
    void insertBulkWeight(List<WeightData> weights);
    void deleteSleepData(SleepData sleepData);
    /**
     * Takes a user id rather than a key list, so it works on every unsynced connected-device row
     * for that id.
     */
    void setAllUnSyncedConnectedDataAsSynced(String userId);
    void setRecordDataToTrueAfterSync(List<Long> startDates);
    List<WeightData> getLastWeightDataReadings(int number);

    List<WeightData> getAllWeightData();

    void updateScene(BPData bpData, int scene, int sceneType, String sceneName);

    /**
     * The unsynced query and its count come in pairs; the live results can change after
     * setAllBPDataSyncTrue runs.
     */
    RealmResults<BPData> getAllUnSyncedBPData();
    long getAvailableBPDataCount();
    long getAllUnSyncedBPDataCount();
    /**
     * The Long values must be the same keys the implementation matches rows by, or no row is
     * marked synced.
     */
    void setAllBPDataSyncTrue(List<Long> dates);
    void updateNotes(BPData bpData, String notes);
    /**
     * Unlike updateNotes, this returns a boxed Integer, which may be null.
     */
    Integer updateNoteForId(BPData bpData, String notes);
    /**
     * The int selects which table is counted, and the implementation defines the valid values.
     */
    long getTableItemCount(int type);

    //for Activity
    void insertBulkActivityData(List<ActivityModel> activityList);
    ActivityModel getActivityByDateBetween(long startDate, long endDate);
    List<ActivityModel> getAllActivityData();
    List<ActivityModel> getAllActivityByDateBetween(Long fromDate, Long toDate);
    RealmResults<ActivityModel> getAllUnsyncedActivityData();
    long getAllUnsyncedActivityDataCount();
    void setAllUnsycnedActivityDataAsSynced(List<Long> startDates);
    ActivityModel getLatestActivity();
    long getActivityDataTableItemCount();
    /**
     * The row is picked by its start time; the boxed Integer result may be null, as with the other
     * delete methods that return Integer.
     */
    Integer deleteActivityDataForId(long startTime);

    //for SleepData
    List<SleepData> getAllSleepData();
    List<SleepData> getSleepDataFromToDate(long startDate, long endDate);
    /**
     * A variant of the range query that drops sleep records whose duration is zero.
     */
    List<SleepData> getSleepDataFromToDateWithNonZeroSleepDuration(long startDate, long endDate);
    List<SleepData> getDashboardSleepDataFromToDate(long startDate, long endDate);
    List<SleepData> getSleepDataByDate(Date date);
    void insertSleepData(SleepData sleepData);
    Integer deleteSleepDataForId(long startDate);
    void deleteAllSleepData();
    RealmResults<SleepData> getAllUnSyncSleepData();
    long getAllUnSyncSleepDataCount();
    void insertAllSleepData(List<SleepData> sleepDataList);
    void setAllUnsycnedSleepDataAsSynced(List<Long> startDates);
    List<SleepData> getSleepDataByStartDate(long date);
    long getSleepDataTableItemCount();

    //for WeightData
    void insertWeight(WeightData weightData);
    List<WeightData> getWeightDataBetweenDate(long fromDate, long toDate);
    /**
     * The Sort argument chooses Realm's ascending or descending order; the two-argument overload
     * leaves the order to the implementation.
     */
    List<WeightData> getWeightDataBetweenDate(long fromDate, long toDate, Sort sort);
    WeightData getLastWeightData();
    void deleteWeightWithStartDate(long startTime);
    RealmResults<WeightData> getAllUnsyncedWeightData();
    long getAllUnsyncedWeightDataCount();
    void setAllUnsycnedWeightDataAsSynced(List<Long> startDates);
    long getWeightDataTableItemCount();
    boolean hasReadingsWithMuscleFatData();

    //DataManager
    void bulkInsertDeviceData(final List<UserDeviceData> mDeviceDataArrayList);
    List<ConnectedDeviceData> getAllActiveConnectedDevice();
    void updateConnectedDevice(final ConnectedDeviceData deviceData);
    RealmResults<ConnectedDeviceData> getAllConnectDevices();
    void deleteAllConnectedDevices();
    RealmResults<ConnectedDeviceData> getAllUnSyncedConnectedDeviceData();
    long getAllUnSyncedConnectedDeviceDataCount();
    /**
     * The five bulk inserts take raw rows as maps of String to Object, and the implementation
     * reads each key and casts each value. Any map missing a key or holding an unexpected type is
     * handled only as the implementation decides.
     */
    void bulkInsertRecordData(RegisteredDevice mRegisteredDeviceInfo, ArrayList<HashMap<String, Object>> recordDataBulkList);
    void bulkInsertActivityData(RegisteredDevice mRegisteredDeviceInfo, ArrayList<HashMap<String, Object>> recordDataBulkList);
    void bulkInsertBPData(RegisteredDevice mRegisteredDeviceInfo, ArrayList<HashMap<String, Object>> recordDataBulkList);
    void bulkInsertWeightData(RegisteredDevice mRegisteredDeviceInfo, ArrayList<HashMap<String, Object>> recordDataBulkList);
    void bulkInsertSleepData(RegisteredDevice mRegisteredDeviceInfo, ArrayList<HashMap<String, Object>> sleepDataList);

    //InsightDBOperations
    List<Insight> getInsights();
    void saveInsights(final List<Insight> newList);
    /**
     * The name is singular, but the result is a live RealmResults that can hold zero or more
     * milestones.
     */
    RealmResults<InsightMilestone> getLatestShownMilestone();
    void clearInsightsTable();

    //RecordUpdates
    List<Record> getAllEvents();
    void insertConnectedDeviceData(final ConnectedDeviceData deviceData);

    /**
     * Each pending export kind has an insert, a get and a delete. A caller reads the queue,
     * handles each entry, and then deletes it so that it is not handled twice.
     */
    void deletePendingFitBP(BPDataForFit bpDataForFit);
    void insertPendingFitBP(BPDataForFit bpDataForFit);
    List<BPDataForFit> getPendingFitBP();

    void deletePendingFitWeight(WeightDataForFit weightDataForFit);
    void insertPendingFitWeight(WeightDataForFit weightDataForFit);
    List<WeightDataForFit> getPendingFitWeight();

    void deletePendingFitSleep(SleepDataForFit sleepDataForFit);
    void insertPendingFitSleep(SleepDataForFit sleepDataForFit);
    List<SleepDataForFit> getPendingFitSleep();

    void insertPendingFitSteps(StepsDataForFit stepsDataForFit);

    void deletePendingFitSteps(StepsDataForFit stepsDataForFit);
    List<StepsDataForFit> getPendingFitSteps();

    /**
     * These background inserts take network sync response models and leave converting them to
     * stored entities to the implementation.
     */
    void insertTagsInBackground(ArrayList<SyncTagResponseModel> tagResponseModels);

    void insertActivityInBackground(ArrayList<SyncActivityResponseModel> activityResponseModels);

    void insertBPDataBackGround(ArrayList<SyncBPResponseModel> bpResponseModels);
    void insertWeightInBackground(ArrayList<SyncWeightResponseModel> weightResponseModels);

    void insertSleepDataBackground(ArrayList<SyncSleepResponseModel> sleepResponseModels);
    void insertRecordDataInBackground(ArrayList<SettingsRecordMeasurement> measurementArrayList);
    /**
     * Tags are marked synced by String keys, whereas the other set-synced methods take Long keys.
     */
    void setTagsToTrueAfterSync(List<String> dates);
    long getAllUnSyncedTagsCount();

    ConnectedDeviceData fetchLatestConnectedDevice();
    long getActiveDeviceCount();
    /**
     * Both arguments are longs; the second one, named format, is read only by the implementation.
     */
    List<TagsModel> getAllTags(long todaysDate, long format);
    List<TagsModel> getTags(String id);
    List<Record> getAllUnsyncedEvents();
    /**
     * A separate query from getAllEvents, so the two can return different record sets.
     */
    List<Record> getAllEventsAfterDeletion();
    void updateEvent(Record record);
    void deleteEvent(Long eventId);
    void addTags(ArrayList<ChartSettings> chartSettings);
    void updateTags(List<TagsModel> model);
    List<TagsModel> getAllUnSyncedTags();
    Integer deleteDataForId(long id);
    void deleteConnectedDevice(ConnectedDeviceData deviceData);
    long getAllUnsyncedEventsCount();
    /**
     * This pairs with getSharedEmailFromDB, which reads back the email saved here.
     */
    void saveSharedEmailInDB(String email);
    String getSharedEmailFromDB();

}
