/*
 * Stores one record of the app's notification and overview display switches as a Realm object,
 * with one boolean per switch: notifications, the overview screen, and its BP, sleep, activity,
 * weight and muscle/fat sections. Both constructors apply the same defaults, which turn every
 * switch on except the overview switch; that one is copied from RegionManager when the object is
 * built. Public getters and setters always go through the realmGet$/realmSet$ pairs at the bottom,
 * so the same calls work on a plain instance and on a Realm-managed one.
 */
package com.elvodor.foresight.dataSource.database.entity;

import com.elvodor.foresight.config.RegionManager;

import io.realm.RealmObject;
import io.realm.com_elvodor_foresight_dataSource_database_entity_AppSettingsRealmProxyInterface;

/**
 * ユーザー設定ClassのEntity
 */
public class AppSettings extends RealmObject implements com_elvodor_foresight_dataSource_database_entity_AppSettingsRealmProxyInterface
{
    /**
     * The no-argument constructor never sets this, so it stays 0; the int constructor assigns it
     * last.
     */
    private int id;             //ID
    private boolean isNotificationEnabled;  //通知の有無
    private boolean isBPEnabled;            //Overview BP 表示の有無
    private boolean isSleepEnabled;         //Overview 睡眠データ表示の有無
    private boolean isActivityEnabled;      //Overview 活動データ表示の有無
    private boolean isWeightEnabled;        //Overview 体重データ表示の有無
    /**
     * This switch has no fixed default. It takes RegionManager's isDisplayFlagC() value at
     * construction, so instances built while that flag differs start with different values.
     */
    private boolean isOverViewEnabled;      //Overview 表示・非表示の設定

    private boolean isMuscleFatEnabled;      //筋肉 脂肪データ表示の有無

    /**
     * Realm needs a public no-argument constructor like this one. It leaves id at 0, so callers
     * that need a distinct id use the int constructor or setId.
     */
    public AppSettings()
    {
        super();
        //初期値
        setNotificationEnabled(true);
        setBPEnabled(true);
        setSleepEnabled(true);
        setActivityEnabled(true);
        setWeightEnabled(true);
        setMuscleFatEnabled(true);
        // Reads the RegionManager singleton during construction, so that singleton must be usable
        // whenever an AppSettings is created. The value is captured once and does not follow later
        // changes to the flag.
        setOverViewEnabled(RegionManager.getInstance().isDisplayFlagC());
    }

    /**
     * Applies the same defaults as the no-argument constructor and then sets the id. Both default
     * blocks must be kept in step when a switch or a default changes.
     */
    public AppSettings(int id)
    {
        super();
        //初期値
        setNotificationEnabled(true);
        setBPEnabled(true);
        setSleepEnabled(true);
        setActivityEnabled(true);
        setWeightEnabled(true);
        setMuscleFatEnabled(true);
        setOverViewEnabled(RegionManager.getInstance().isDisplayFlagC());
        setId(id);
    }

    /**
     * Each public accessor delegates to its realmGet$/realmSet$ counterpart instead of the field.
     * This lets a Realm proxy redirect the read or write to the database for a managed object.
     */
    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public boolean isNotificationEnabled() {
        return realmGet$isNotificationEnabled();
    }

    public void setNotificationEnabled(boolean notificationEnabled) {
        realmSet$isNotificationEnabled(notificationEnabled);
    }

    public boolean isBPEnabled() {
        return realmGet$isBPEnabled();
    }

    public void setBPEnabled(boolean BPEnabled) {
        realmSet$isBPEnabled(BPEnabled);
    }

    public boolean isSleepEnabled() {
        return realmGet$isSleepEnabled();
    }

    public void setSleepEnabled(boolean sleepEnabled) {
        realmSet$isSleepEnabled(sleepEnabled);
    }

    public boolean isActivityEnabled() {
        return realmGet$isActivityEnabled();
    }

    public void setActivityEnabled(boolean activityEnabled) {
        realmSet$isActivityEnabled(activityEnabled);
    }

    public boolean isWeightEnabled() {
        return realmGet$isWeightEnabled();
    }

    public void setWeightEnabled(boolean weightEnabled) {
        realmSet$isWeightEnabled(weightEnabled);
    }

    public boolean isOverViewEnabled() {
        return realmGet$isOverViewEnabled();
    }

    public void setOverViewEnabled(boolean OverViewEnabled) {
        realmSet$isOverViewEnabled(OverViewEnabled);
    }


    public boolean isMuscleFatEnabled() {
        return realmGet$isMuscleFatEnabled();
    }

    public void setMuscleFatEnabled(boolean muscleFatEnabled) {
        realmSet$isMuscleFatEnabled(muscleFatEnabled);
    }

    /**
     * On an unmanaged instance these overrides just read or write the Java fields. They are the
     * only methods that touch the fields.
     */
    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public boolean realmGet$isActivityEnabled() {
        return isActivityEnabled;
    }

    @Override
    public boolean realmGet$isBPEnabled() {
        return isBPEnabled;
    }

    @Override
    public boolean realmGet$isMuscleFatEnabled() {
        return isMuscleFatEnabled;
    }

    @Override
    public boolean realmGet$isNotificationEnabled() {
        return isNotificationEnabled;
    }

    @Override
    public boolean realmGet$isOverViewEnabled() {
        return isOverViewEnabled;
    }

    @Override
    public boolean realmGet$isSleepEnabled() {
        return isSleepEnabled;
    }

    @Override
    public boolean realmGet$isWeightEnabled() {
        return isWeightEnabled;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$isActivityEnabled(boolean isActivityEnabled) {
        this.isActivityEnabled = isActivityEnabled;
    }

    @Override
    public void realmSet$isBPEnabled(boolean isBPEnabled) {
        this.isBPEnabled = isBPEnabled;
    }

    @Override
    public void realmSet$isMuscleFatEnabled(boolean isMuscleFatEnabled) {
        this.isMuscleFatEnabled = isMuscleFatEnabled;
    }

    @Override
    public void realmSet$isNotificationEnabled(boolean isNotificationEnabled) {
        this.isNotificationEnabled = isNotificationEnabled;
    }

    @Override
    public void realmSet$isOverViewEnabled(boolean isOverViewEnabled) {
        this.isOverViewEnabled = isOverViewEnabled;
    }

    @Override
    public void realmSet$isSleepEnabled(boolean isSleepEnabled) {
        this.isSleepEnabled = isSleepEnabled;
    }

    @Override
    public void realmSet$isWeightEnabled(boolean isWeightEnabled) {
        this.isWeightEnabled = isWeightEnabled;
    }
}
