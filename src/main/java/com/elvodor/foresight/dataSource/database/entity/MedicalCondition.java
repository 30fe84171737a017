/*
 * Holds one medical-history item as a Realm object. A string key names the item, and a Boolean
 * says whether its checkbox is ticked. Both values are read and written through the
 * realmGet$/realmSet$ pairs.
 */
package com.elvodor.foresight.dataSource.database.entity;

import io.realm.RealmObject;
import io.realm.com_elvodor_foresight_dataSource_database_entity_MedicalConditionRealmProxyInterface;

/**
 * 病歴情報Classのクラス
 */
public class MedicalCondition extends RealmObject implements com_elvodor_foresight_dataSource_database_entity_MedicalConditionRealmProxyInterface {
    public static final String KEY = "key";

    /**
     * KEY repeats this field's name, so the two must change together.
     */
    private String key;// 項目の種類

    /**
     * This is a boxed Boolean, so it can hold null as well as true or false. The no-argument
     * constructor leaves both key and value null.
     */
    private Boolean value;//チェックボックス有無

    public MedicalCondition(String key, Boolean value) {
        super();
        setKey(key);
        setValue(value);
    }

    public MedicalCondition() {
        super();
    }

    public String getKey() {
        return realmGet$key();
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    public Boolean getValue() {
        return realmGet$value();
    }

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
