/*
 * Declares the getter and setter pairs that a Realm proxy implements for a tag item, the type
 * TagsModel links to through tagsList; label and dateLabel are references and may be null.
 */
package io.realm;

/**
 * Labelled entry with an int id and a boolean status; dateLabel is text only, with no date type.
 */
public interface com_elvodor_foresight_dataSource_database_realm_TagItemRealmProxyInterface {
    String realmGet$dateLabel();
    public void realmSet$dateLabel(String value);
    int realmGet$id();
    public void realmSet$id(int value);
    String realmGet$label();
    public void realmSet$label(String value);
    boolean realmGet$status();
    public void realmSet$status(boolean value);
}
