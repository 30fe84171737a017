package io.realm;

/**
 * Same shape as bj: a single managed list of Long values.
 */
public interface bs {
    RealmList<Long> realmGet$value();
    public void realmSet$value(RealmList<Long> value);
}
