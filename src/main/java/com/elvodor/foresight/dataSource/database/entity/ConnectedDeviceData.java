/*
 * Holds what the app knows about one measuring device as a Realm object. It stores display and
 * model names, identifiers such as uuid, serialId and localName, the measurer number on the
 * device, sync settings and time, and flags for category, activity and sync state. The constructor
 * gives the name and identifier strings empty defaults rather than null. The group keys and model
 * strings stay null until they are set. Public accessors route through the realmGet$/realmSet$
 * pairs so the same calls serve plain and Realm-managed instances. The string constants spell out
 * field names for callers that refer to fields by name.
 */
package com.elvodor.foresight.dataSource.database.entity;

import io.realm.RealmObject;
import io.realm.com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface;

/**
 * 測定機器情報Classのクラス
 */
public class ConnectedDeviceData extends RealmObject implements com_elvodor_foresight_dataSource_database_entity_ConnectedDeviceDataRealmProxyInterface
{
    private String name;// 表示名
    /**
     * Kept as an int rather than a boolean and set to 1 by the constructor. No other value is
     * given a meaning in this class.
     */
    private int autoSync; //自動同期
    /**
     * The constructor sets this to 1 rather than leaving Java's 0.
     */
    private int userNumberInDevice;//測定者
    /**
     * The constructor sets this to -1 rather than 0. Its getter and setter pass the value through
     * unchanged.
     */
    private int dci; //dci
    private boolean isTeleHealth;   //TeLeHealth
    private boolean isWeightScale;  //デバイスカテゴリ
    /**
     * Neither group key is given a default, so both are null on a new instance. Unlike name or
     * uuid, readers must allow for null here.
     */
    private String groupIdKey;
    private String groupIncludedIdKey;
    /**
     * Not touched by the constructor, so a new instance starts at 0. The PRIORITY constant holds
     * this field's name.
     */
    private int priority;       //優先順位
    /**
     * Starts false on a new instance. IS_ACTIVE holds this field's name.
     */
    private boolean isActive;       //同期プログラム実行判別
    /**
     * deviceModel, deviceModelSeries and modelName all stay null until a setter is called.
     */
    private String deviceModel;     //デバイスシリーズ CS RNなど
    private String deviceModelSeries;  //デバイス機種 HEM6320 HEM9200Tなど、日本名称
    private String localName; //端末ほんしーちぇく用の値
    private String uuid;//machine識別用
    private String displayName; // 表示機種名
    private String serialId;	// シリアルID
    /**
     * Starts at 0 on a new instance until a sync time is written.
     */
    private long updatedTimestamp; //同期時刻
    private String modelName;// 機種名を保存
    /**
     * The constructor sets this to true, so a newly built device counts as synced until something
     * sets it to false.
     */
    private boolean isSynced;//同期したかどうか判別
    /**
     * Each constant repeats a field name exactly: isSynced, priority, isActive, uuid and
     * localName. If one of those fields is renamed, its constant must change with it, or lookups
     * by that string will no longer find the field.
     */
    public static final String IS_SYNCED = "isSynced"; //同期である
    public static final String PRIORITY = "priority";
    public static final String IS_ACTIVE = "isActive";
    public static final String UUID = "uuid";
    public static final String LOCAL_NAME = "localName";

    /**
     * The label and identifier strings get "" so their getters return an empty string rather than
     * null on a new object. Every field not listed keeps Java's default of 0, false or null.
     */
    public ConnectedDeviceData() {
        super();
        realmSet$localName("");
        realmSet$name("");
        realmSet$uuid("");
        realmSet$displayName("");
        realmSet$serialId("");
        realmSet$updatedTimestamp(0);
        realmSet$isSynced(true);
        realmSet$userNumberInDevice(1);
        // -1 is written here on purpose, so a new instance does not carry the int default of 0 in
        // this field.
        realmSet$dci(-1);
        realmSet$autoSync(1);
    }

    /**
     * Each public accessor delegates to its realmGet$/realmSet$ counterpart instead of the field.
     * This lets a Realm proxy redirect the call to the database when the object is managed.
     */
    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public int getAutoSync() {
        return realmGet$autoSync();
    }

    public void setAutoSync(int autoSync) {
        realmSet$autoSync(autoSync);
    }

    public int getUserNumberInDevice() {
        return realmGet$userNumberInDevice();
    }

    public void setUserNumberInDevice(int userNumberInDevice) {
        realmSet$userNumberInDevice(userNumberInDevice);
    }

    public int getDci() {

        return realmGet$dci();
    }

    public void setDci(int dci) {
        realmSet$dci(dci);
    }

    /**
     * The accessor pair is spelled isTelehealth/setTelehealth, while the field and its proxy
     * methods use isTeleHealth. Anything that names the field by string must use the field's
     * spelling.
     */
    public boolean isTelehealth() {
        return realmGet$isTeleHealth();
    }

    public void setTelehealth(boolean isTelehealth) {
        realmSet$isTeleHealth(isTelehealth);
    }

    public boolean isWeightScale() {
        return realmGet$isWeightScale();
    }

    public void setWeightScale(boolean weightScale) {
        realmSet$isWeightScale(weightScale);
    }

    public String getGroupIdKey() {
        return realmGet$groupIdKey();
    }

    public void setGroupIdKey(String groupIdKey) {
        realmSet$groupIdKey(groupIdKey);
    }

    public String getGroupIncludedIdKey() {
        return realmGet$groupIncludedIdKey();
    }

    public void setGroupIncludedIdKey(String groupIncludedIdKey) {
        realmSet$groupIncludedIdKey(groupIncludedIdKey);
    }

    public int getPriority() {
        return realmGet$priority();
    }

    public void setPriority(int priority) {
        realmSet$priority(priority);
    }

    public boolean isActive() {
        return realmGet$isActive();
    }

    public void setActive(boolean active) {
        realmSet$isActive(active);
    }

    public String getDeviceModel() {
        return realmGet$deviceModel();
    }

    public void setDeviceModel(String deviceModel) {
        realmSet$deviceModel(deviceModel);
    }

    public String getDeviceModelSeries() {
        return realmGet$deviceModelSeries();
    }

    public void setDeviceModelSeries(String deviceModelSeries) {
        realmSet$deviceModelSeries(deviceModelSeries);
    }

    public String getLocalName() {
        return realmGet$localName();
    }

    public void setLocalName(String localName) {
        realmSet$localName(localName);
    }

    public String getUuid() {
        return realmGet$uuid();
    }

    public void setUuid(String uuid) {
        realmSet$uuid(uuid);
    }

    public String getDisplayName() {
        return realmGet$displayName();
    }

    public void setDisplayName(String displayName) {
        realmSet$displayName(displayName);
    }

    public String getSerialId() {
        return realmGet$serialId();
    }

    public void setSerialId(String serialId) {
        realmSet$serialId(serialId);
    }

    public long getUpdatedTimestamp() {
        return realmGet$updatedTimestamp();
    }

    public void setUpdatedTimestamp(long updatedTimestamp) {
        realmSet$updatedTimestamp(updatedTimestamp);
    }

    public String getModelName() {
        return realmGet$modelName();
    }

    public void setModelName(String modelName) {
        realmSet$modelName(modelName);
    }

    /**
     * The stored field is named isSynced, matching IS_SYNCED, not getIsSynced. Use the field name
     * when referring to it by string.
     */
    public boolean getIsSynced() {
        return realmGet$isSynced();
    }

    public void setIsSynced(boolean isSynced) {
        realmSet$isSynced(isSynced);
    }

    /**
     * On an unmanaged instance these overrides just read or write the Java fields. The public
     * accessors above reach the fields only through them.
     */
    @Override
    public int realmGet$autoSync() {
        return autoSync;
    }

    @Override
    public int realmGet$dci() {
        return dci;
    }

    @Override
    public String realmGet$deviceModel() {
        return deviceModel;
    }

    @Override
    public String realmGet$deviceModelSeries() {
        return deviceModelSeries;
    }

    @Override
    public String realmGet$displayName() {
        return displayName;
    }

    @Override
    public String realmGet$groupIdKey() {
        return groupIdKey;
    }

    @Override
    public String realmGet$groupIncludedIdKey() {
        return groupIncludedIdKey;
    }

    @Override
    public boolean realmGet$isActive() {
        return isActive;
    }

    @Override
    public boolean realmGet$isSynced() {
        return isSynced;
    }

    @Override
    public boolean realmGet$isTeleHealth() {
        return isTeleHealth;
    }

    @Override
    public boolean realmGet$isWeightScale() {
        return isWeightScale;
    }

    @Override
    public String realmGet$localName() {
        return localName;
    }

    @Override
    public String realmGet$modelName() {
        return modelName;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public int realmGet$priority() {
        return priority;
    }

    @Override
    public String realmGet$serialId() {
        return serialId;
    }

    @Override
    public long realmGet$updatedTimestamp() {
        return updatedTimestamp;
    }

    @Override
    public int realmGet$userNumberInDevice() {
        return userNumberInDevice;
    }

    @Override
    public String realmGet$uuid() {
        return uuid;
    }

    @Override
    public void realmSet$autoSync(int autoSync) {
        this.autoSync = autoSync;
    }

    @Override
    public void realmSet$dci(int dci) {
        this.dci = dci;
    }

    @Override
    public void realmSet$deviceModel(String deviceModel) {
        this.deviceModel = deviceModel;
    }

    @Override
    public void realmSet$deviceModelSeries(String deviceModelSeries) {
        this.deviceModelSeries = deviceModelSeries;
    }

    @Override
    public void realmSet$displayName(String displayName) {
        this.displayName = displayName;
    }

    @Override
    public void realmSet$groupIdKey(String groupIdKey) {
        this.groupIdKey = groupIdKey;
    }

    @Override
    public void realmSet$groupIncludedIdKey(String groupIncludedIdKey) {
        this.groupIncludedIdKey = groupIncludedIdKey;
    }

    @Override
    public void realmSet$isActive(boolean isActive) {
        this.isActive = isActive;
    }

    @Override
    public void realmSet$isSynced(boolean isSynced) {
        this.isSynced = isSynced;
    }

    @Override
    public void realmSet$isTeleHealth(boolean isTeleHealth) {
        this.isTeleHealth = isTeleHealth;
    }

    @Override
    public void realmSet$isWeightScale(boolean isWeightScale) {
        this.isWeightScale = isWeightScale;
    }

    @Override
    public void realmSet$localName(String localName) {
        this.localName = localName;
    }

    @Override
    public void realmSet$modelName(String modelName) {
        this.modelName = modelName;
    }

    @Override
    public void realmSet$name(String name) {
        this.name = name;
    }

    @Override
    public void realmSet$priority(int priority) {
        this.priority = priority;
    }

    @Override
    public void realmSet$serialId(String serialId) {
        this.serialId = serialId;
    }

    @Override
    public void realmSet$updatedTimestamp(long updatedTimestamp) {
        this.updatedTimestamp = updatedTimestamp;
    }

    @Override
    public void realmSet$userNumberInDevice(int userNumberInDevice) {
        this.userNumberInDevice = userNumberInDevice;
    }

    @Override
    public void realmSet$uuid(String uuid) {
        this.uuid = uuid;
    }
}
