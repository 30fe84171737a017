/*
 * Stores one preference in Realm as a key string paired with a nullable Boolean value. The getters
 * and setters delegate to the realmGet$/realmSet$ overrides, and only those overrides touch the
 * two fields.
 */
package com.elvodor.foresight.dataSource.database.entity;

import io.realm.RealmObject;
import io.realm.com_elvodor_foresight_dataSource_database_entity_PersonalPreferencesRealmProxyInterface;

/**
 * 個人情報　同じく環境設定も保存する
 */
public class PersonalPreferences extends RealmObject implements com_elvodor_foresight_dataSource_database_entity_PersonalPreferencesRealmProxyInterface
{
    private String key;// 項目の種類
    private Boolean value;//　上記を保存

    public PersonalPreferences()
    {
        super();
        // Value starts explicitly null so an unset preference can be told apart from one saved as
        // false.
        realmSet$value(null);
    }

    public String getKey() {
        return realmGet$key();
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    /**
     * Returns a Boolean object, so unboxing it to boolean throws a NullPointerException while the
     * value is unset.
     */
    public Boolean getValue() {
        return realmGet$value();
    }

    /**
     * Passing null puts the preference back into the unset state that the constructor gives it.
     */
    public void setValue(Boolean value) {
        realmSet$value(value);
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public Boolean realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$key(String key) {
        this.key = key;
    }

    @Override
    public void realmSet$value(Boolean value) {
        this.value = value;
    }
}
