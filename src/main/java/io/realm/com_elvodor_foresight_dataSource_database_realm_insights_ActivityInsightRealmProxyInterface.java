/*
 * Declares paired get and set accessors for a stored record's int priority, type and position and
 * its String message and Image, so implementers read and write each property only through these
 * methods.
 */
package io.realm;

/**
 * Accessor contract with priority, message, Image, type and position.
 */
public interface com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxyInterface {

    public int realmGet$priority();

    public String realmGet$message();

    /**
     * The property name Image starts with a capital letter, so its accessors must keep that
     * spelling.
     */
    public String realmGet$Image();

    public int realmGet$type();

    public void realmSet$priority(int priority);

    public void realmSet$message(String str);

    public void realmSet$Image(String str);

    public void realmSet$position(int position);

    public int realmGet$position();

    public void realmSet$type(int type);
}
