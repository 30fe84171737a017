/*
 * Stores one privacy-policy entry in Realm as a key string with a nullable Integer value. The
 * getters and setters pass through the realmGet$/realmSet$ overrides, and only those overrides
 * touch the fields.
 */
package com.elvodor.foresight.dataSource.database.entity;

import io.realm.RealmObject;
import io.realm.com_elvodor_foresight_dataSource_database_entity_PrivacyPolicyRealmProxyInterface;

/**
 * プライバシーポリシー情報保存用のクラス
 */
public class PrivacyPolicy extends RealmObject implements com_elvodor_foresight_dataSource_database_entity_PrivacyPolicyRealmProxyInterface
{
    private String key;// 項目の種類
    /**
     * An Integer object, so null is possible and means no value stored; unboxing a null throws.
     */
    private Integer value;//　上記を保存

    /**
     * Sets nothing, so key and value both start null until they are set.
     */
    public PrivacyPolicy() {
        super();
    }

    public String getKey() {
        return realmGet$key();
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public Integer getValue() {
        return realmGet$value();
    }

    /**
     * Passing null clears the stored value, and any int, including negatives, is stored as given.
     */
    public void setValue(Integer value) {
        realmSet$value(value);
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public Integer realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$value(Integer value) {
        this.value = value;
    }
}
