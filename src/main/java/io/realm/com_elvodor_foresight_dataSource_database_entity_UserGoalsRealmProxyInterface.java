/*
 * Declares getter and setter pairs for the weight, sleep and steps goals, an email address and an
 * update timestamp.
 */
package io.realm;

/**
 * Every field is a boxed type, so each one may be null, including weight, sleep, steps and the
 * timestamp.
 */
public interface com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface {
    Double realmGet$weight();
    String realmGet$emailAddress();
    Integer realmGet$sleep();
    Integer realmGet$steps();
    Long realmGet$updatedTimestamp();

    /**
     * Each setter takes the boxed type its getter returns, so a null read can be stored back
     * unchanged.
     */
    public void realmSet$weight(Double value);
    public void realmSet$emailAddress(String value);
    public void realmSet$sleep(Integer value);
    public void realmSet$steps(Integer value);
    public void realmSet$updatedTimestamp(Long value);
}
