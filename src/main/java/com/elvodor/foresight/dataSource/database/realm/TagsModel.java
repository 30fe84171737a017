/*
 * Groups a list of TagItem entries with a timestamp, a time zone value, a local date, a sync flag
 * and a date string as one Realm model object. The accessors forward to realmGet$ and realmSet$
 * methods, which alone touch the fields, so an overriding subclass handles each access. The
 * constructor binds a proxy's context and then sets the sync flag to false through its setter.
 */
package com.elvodor.foresight.dataSource.database.realm;

import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.com_elvodor_foresight_dataSource_database_realm_TagsModelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class TagsModel extends RealmObject implements com_elvodor_foresight_dataSource_database_realm_TagsModelRealmProxyInterface {

    /**
     * Each constant equals a field name. DATE names a String field here, while the DATE in
     * SleepData names a Date field, so the same constant value refers to different types in the
     * two models.
     */
    public static final String DATE = "date";
    public static final String ISSYNCED = "isSynced";
    public static final String TIME_STAMP = "timeStamp";

    /**
     * The constructor does not create this list, so it stays null until setTagsList is called.
     */
    private RealmList<TagItem> tagsList;
    private long timeStamp;
    private long timeZone;
    private long localDate;
    private boolean isSynced;
    /**
     * A String, unlike the long localDate; the two are stored independently and nothing here keeps
     * them in step.
     */
    private String date;

    public TagsModel() {
        // Managed proxies bind their Realm context before any field is set
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Set through the setter rather than the field, so a proxy subclass's realmSet$isSynced
        // receives the default of false.
        this.setSynced(false);
    }

    public long getTimeStamp() {
        return realmGet$timeStamp();
    }

    public void setTimeStamp(long timeStamp) {
        realmSet$timeStamp(timeStamp);
    }

    public long getTimeZone() {
        return realmGet$timeZone();
    }

    public void setTimeZone(long timeZone) {
        realmSet$timeZone(timeZone);
    }

    public long getLocalDate() {
        return realmGet$localDate();
    }

    public void setLocalDate(long localDate) {
        realmSet$localDate(localDate);
    }

    public boolean isSynced() {
        return realmGet$isSynced();
    }

    public void setSynced(boolean synced) {
        realmSet$isSynced(synced);
    }

    public String getDate() {
        return realmGet$date();
    }

    public void setDate(String date) {
        realmSet$date(date);
    }

    /**
     * Returns the stored list reference, so changes to the returned list change this object's tags
     * on a plain instance.
     */
    public RealmList<TagItem> getTagsList() {
        return realmGet$tagsList();
    }

    /**
     * Keeps the given list reference, null included, without copying it.
     */
    public void setTagsList(RealmList<TagItem> tagsList) {
        realmSet$tagsList(tagsList);
    }

    @Override
    public String realmGet$date() {
        return date;
    }

    @Override
    public boolean realmGet$isSynced() {
        return isSynced;
    }

    @Override
    public long realmGet$localDate() {
        return localDate;
    }

    @Override
    public RealmList<TagItem> realmGet$tagsList() {
        return tagsList;
    }

    @Override
    public long realmGet$timeStamp() {
        return timeStamp;
    }

    @Override
    public long realmGet$timeZone() {
        return timeZone;
    }

    @Override
    public void realmSet$date(String date) {
        this.date = date;
    }

    @Override
    public void realmSet$isSynced(boolean isSynced) {
        this.isSynced = isSynced;
    }

    /**
     * Stores localDate as given; it is not derived from timeStamp or timeZone.
     */
    @Override
    public void realmSet$localDate(long localDate) {
        this.localDate = localDate;
    }

    @Override
    public void realmSet$tagsList(RealmList<TagItem> tagsList) {
        this.tagsList = tagsList;
    }

    @Override
    public void realmSet$timeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    @Override
    public void realmSet$timeZone(long timeZone) {
        // Assigns the time zone value with no range check.
        this.timeZone = timeZone;
    }

}
