package io.realm;

/**
 * Holds a single managed list of Longs; an empty list and a null list are two different states.
 */
public interface bj {
    RealmList<Long> realmGet$value();
    public void realmSet$value(RealmList<Long> value);
}
