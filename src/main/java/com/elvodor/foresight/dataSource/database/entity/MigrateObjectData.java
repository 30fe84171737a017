/*
 * Stores three integer counts, weight, activity and bp, as a Realm object, and
 * IxdadexConnectSyncData links to this type for its history and its future. Each public getter and
 * setter passes to the matching realmGet$/realmSet$ override, and only those overrides read or
 * write the fields.
 */
package com.elvodor.foresight.dataSource.database.entity;

import io.realm.RealmObject;
import io.realm.com_elvodor_foresight_dataSource_database_entity_MigrateObjectDataRealmProxyInterface;

/**
 * デバイス　本体のデータ　集計クラスのクラス
 */
public class MigrateObjectData extends RealmObject implements com_elvodor_foresight_dataSource_database_entity_MigrateObjectDataRealmProxyInterface
{
    /**
     * Count of weight records; activity and bp below hold counts for their categories in the same
     * way.
     */
    private int weight; //測定データ　個数
    private int activity;
    private int bp;

    /**
     * Sets nothing, so all three counts start at 0, and that cannot be told apart from a real
     * count of zero.
     */
    public MigrateObjectData() {
        super();
    }

    public int getActivity() {
        return realmGet$activity();
    }

    /**
     * The setters accept any int, including negatives, and nothing here checks the range or guards
     * against overflow.
     */
    public void setActivity(int activity) {
        realmSet$activity(activity);
    }

    public int getBp() {
        return realmGet$bp();
    }

    public void setBp(int bp) {
        realmSet$bp(bp);
    }

    public int getWeight() {
        return realmGet$weight();
    }

    public void setWeight(int weight) {
        realmSet$weight(weight);
    }

    @Override
    public int realmGet$activity() {
        return activity;
    }

    @Override
    public int realmGet$bp() {
        return bp;
    }

    @Override
    public int realmGet$weight() {
        return weight;
    }

    @Override
    public void realmSet$activity(int activity) {
        this.activity = activity;
    }

    @Override
    public void realmSet$bp(int bp) {
        this.bp = bp;
    }

    @Override
    public void realmSet$weight(int weight) {
        this.weight = weight;
    }
}
