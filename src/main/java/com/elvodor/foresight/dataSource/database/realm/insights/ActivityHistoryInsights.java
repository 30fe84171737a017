/*
 * Realm model for one activity-history insight: a string id, a nullable Long date, a message and
 * an int index. Public getters and setters delegate to the realmGet$ and realmSet$ methods, which
 * a managed proxy overrides to reach the database.
 */
package com.elvodor.foresight.dataSource.database.realm.insights;

import io.realm.RealmObject;
import io.realm.com_elvodor_foresight_dataSource_database_realm_insights_ActivityHistoryInsightsRealmProxyInterface;

public class ActivityHistoryInsights extends RealmObject implements com_elvodor_foresight_dataSource_database_realm_insights_ActivityHistoryInsightsRealmProxyInterface {
    /**
     * Fields have package access, but reads should go through the getters, since a direct field
     * read on a managed object bypasses the proxy accessors.
     */
    String id;
    /**
     * Boxed Long, so the date may be null and getDate returns null rather than 0.
     */
    Long date;
    String message;
    /**
     * Primitive int, defaults to 0.
     */
    int index;

    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    public Long getDate() {
        return realmGet$date();
    }

    public void setDate(Long date) {
        realmSet$date(date);
    }

    public String getMessage() {
        return realmGet$message();
    }

    public void setMessage(String message) {
        realmSet$message(message);
    }

    public int getIndex() {
        return realmGet$index();
    }

    public void setIndex(int index) {
        realmSet$index(index);
    }

    /**
     * Implements com_elvodor_foresight_dataSource_database_realm_insights_ActivityHistoryInsightsRealmProxyInterface.
     * The public getters and setters route through these accessors.
     */
    @Override
    public Long realmGet$date() {
        return date;
    }

    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public int realmGet$index() {
        return index;
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public void realmSet$date(Long date) {
        this.date = date;
    }

    @Override
    public void realmSet$id(String id) {
        this.id = id;
    }

    @Override
    public void realmSet$index(int index) {
        this.index = index;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }
}
