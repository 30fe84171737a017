package io.realm;

/**
 * The managed-object accessors of PrivacyPolicy, which its proxy overrides to read and write the
 * stored row.
 */
public interface aw {
    String realmGet$key();
    void realmSet$key(String value);
    Integer realmGet$value();
    void realmSet$value(Integer value);
}
