/*
 * Declares the get and set pairs for a stored key string and a boxed Integer value, so either
 * column can carry null.
 */
package io.realm;

/**
 * The managed-object accessors of PrivacyPolicy, which its proxy overrides to read and write the
 * stored row.
 */
public interface com_elvodor_foresight_dataSource_database_entity_PrivacyPolicyRealmProxyInterface {
    String realmGet$key();
    void realmSet$key(String value);
    Integer realmGet$value();
    void realmSet$value(Integer value);
}
