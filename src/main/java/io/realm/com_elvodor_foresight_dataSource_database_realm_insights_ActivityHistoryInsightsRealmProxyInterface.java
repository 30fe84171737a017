/*
 * Declares get and set accessors for a stored record: a String id, an int index, a String message
 * and a Long date that may be null.
 */
package io.realm;

/**
 * Accessor contract with a String id, an int index, a message and a nullable Long date.
 */
public interface com_elvodor_foresight_dataSource_database_realm_insights_ActivityHistoryInsightsRealmProxyInterface {

    public String realmGet$id();

    public int realmGet$index();

    public String realmGet$message();

    public Long realmGet$date();

    public void realmSet$id(String str);

    public void realmSet$index(int index);

    public void realmSet$message(String str);

    public void realmSet$date(Long date);
}
