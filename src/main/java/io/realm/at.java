package io.realm;

/**
 * The managed-object accessors of MigrateObjectData, which its proxy overrides to read and write the
 * stored row.
 */
public interface at {
    int realmGet$activity();
    void realmSet$activity(int value);
    int realmGet$bp();
    void realmSet$bp(int value);
    int realmGet$weight();
    void realmSet$weight(int value);
}
