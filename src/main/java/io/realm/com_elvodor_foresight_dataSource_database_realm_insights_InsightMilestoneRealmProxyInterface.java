/*
 * Declares paired realmGet$ and realmSet$ accessors for nine fields of an insight milestone, each
 * setter taking the same type its getter returns, so an implementing class can read and write
 * every stored field by name.
 */
package io.realm;

/**
 * Accessor contract where priority, value and lastTimeStamp are boxed and may be null, while id,
 * position and showStatus are primitives.
 */
public interface com_elvodor_foresight_dataSource_database_realm_insights_InsightMilestoneRealmProxyInterface {

    public String realmGet$parameter();

    public String realmGet$frequency();

    public String realmGet$message();

    /**
     * Boxed Integer, so null is possible, unlike the int position below.
     */
    public Integer realmGet$priority();

    public int realmGet$position();

    public int realmGet$id();

    public Integer realmGet$value();

    /**
     * Boxed Long, so null is possible.
     */
    public Long realmGet$lastTimeStamp();

    public boolean realmGet$showStatus();

    public void realmSet$parameter(String str);

    public void realmSet$frequency(String str);

    public void realmSet$message(String str);

    /**
     * Taking Integer lets a caller clear priority by passing null, which realmSet$position and
     * realmSet$id, taking int, cannot do.
     */
    public void realmSet$priority(Integer num);

    public void realmSet$position(int position);

    public void realmSet$id(int id);

    public void realmSet$value(Integer num);

    public void realmSet$lastTimeStamp(Long lastTimeStamp);

    public void realmSet$showStatus(boolean showStatus);
}
