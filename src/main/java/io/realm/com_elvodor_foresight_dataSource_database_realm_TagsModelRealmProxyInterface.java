/*
 * Declares the getter and setter pairs that TagsModel's Realm proxy implements, one pair per
 * stored field. The proxy reads each field from its row and rejects any change to date once the
 * object exists, because date is the primary key.
 */
package io.realm;

import com.elvodor.foresight.dataSource.database.realm.TagItem;

/**
 * Tag entry for one day: date is text, localDate and timeStamp are longs, and tagsList holds
 * linked TagItem objects.
 */
public interface com_elvodor_foresight_dataSource_database_realm_TagsModelRealmProxyInterface {
    String realmGet$date();
    public void realmSet$date(String value);
    boolean realmGet$isSynced();
    public void realmSet$isSynced(boolean value);
    long realmGet$localDate();
    public void realmSet$localDate(long value);
    RealmList<TagItem> realmGet$tagsList();
    public void realmSet$tagsList(RealmList<TagItem> value);
    long realmGet$timeStamp();
    public void realmSet$timeStamp(long value);
    long realmGet$timeZone();
    public void realmSet$timeZone(long value);
}
