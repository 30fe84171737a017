/*
 * Stand-in for Realm (io.realm), whose native library cannot load here. Not Realm's code: a small
 * in-memory store written from what this app and its generated Realm proxies call.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

/** One field of a class's schema; its column key is known once it describes a stored table. */
public class Property {

    private final String name;
    private final RealmFieldType type;
    private final String linkedClassName;
    private final boolean primaryKey;
    private final boolean indexed;
    private final boolean required;
    private final long columnKey;

    Property(String name, RealmFieldType type, String linkedClassName, boolean primaryKey,
             boolean indexed, boolean required, long columnKey) {
        this.name = name;
        this.type = type;
        this.linkedClassName = linkedClassName;
        this.primaryKey = primaryKey;
        this.indexed = indexed;
        this.required = required;
        this.columnKey = columnKey;
    }

    public String getName() {
        return name;
    }

    public RealmFieldType getType() {
        return type;
    }

    public String getLinkedObjectName() {
        return linkedClassName;
    }

    public boolean isPrimaryKey() {
        return primaryKey;
    }

    public boolean isIndexed() {
        return indexed;
    }

    public boolean isRequired() {
        return required;
    }

    public long getColumnKey() {
        return columnKey;
    }
}
