/*
 * Declares get and set pairs for a String key and a boxed Boolean value, so null can be passed
 * through.
 */
package io.realm;

/**
 * The managed-object accessors of MedicalCondition, which its proxy overrides to read and write the
 * stored row.
 */
public interface com_elvodor_foresight_dataSource_database_entity_MedicalConditionRealmProxyInterface {
    String realmGet$key();
    void realmSet$key(String value);
    Boolean realmGet$value();
    void realmSet$value(Boolean value);
}
