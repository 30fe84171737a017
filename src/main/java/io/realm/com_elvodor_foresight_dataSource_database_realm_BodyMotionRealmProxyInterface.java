/*
 * Declares the getter and setter that a Realm proxy implements to read and replace this object's
 * list of Longs.
 */
package io.realm;

/**
 * Holds a single managed list of Longs; an empty list and a null list are two different states.
 */
public interface com_elvodor_foresight_dataSource_database_realm_BodyMotionRealmProxyInterface {
    RealmList<Long> realmGet$value();
    public void realmSet$value(RealmList<Long> value);
}
