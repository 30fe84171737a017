/*
 * Declares the accessors a Realm proxy implements for one record: a getter and a matching setter
 * for the string fields id, type, app and userIDTypeDeviceLocalName, for three boxed Long dates,
 * and for one linked Attributes object.
 */
package io.realm;

import com.elvodor.foresight.data.Attributes;

/**
 * Accessor contract with nullable Long dates and a linked Attributes object.
 */
public interface com_elvodor_foresight_data_RecordDataRealmProxyInterface {

    public String realmGet$id();

    public String realmGet$type();

    /**
     * Start, modified and created dates are boxed Longs and may be null.
     */
    public Long realmGet$startDate();

    public Long realmGet$modifiedDate();

    public Long realmGet$createdDate();

    public String realmGet$app();

    public String realmGet$userIDTypeDeviceLocalName();

    /**
     * Returns the linked Attributes object.
     */
    public Attributes realmGet$attributes();

    public void realmSet$id(String str);

    public void realmSet$type(String str);

    /**
     * A null start, modified or created date is allowed; the boxed Long is what lets these fields
     * hold no value.
     */
    public void realmSet$startDate(Long startDate);

    public void realmSet$modifiedDate(Long modifiedDate);

    public void realmSet$createdDate(Long createdDate);

    public void realmSet$app(String str);

    public void realmSet$userIDTypeDeviceLocalName(String str);

    public void realmSet$attributes(Attributes attributes);
}
