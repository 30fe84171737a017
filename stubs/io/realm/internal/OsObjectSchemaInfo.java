/*
 * Stand-in for Realm (io.realm), whose native library cannot load here. Not Realm's code: a small
 * in-memory store written from what this app and its generated Realm proxies call.
 */
package io.realm.internal;

import io.realm.RealmFieldType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A class's schema: its fields in order. The proxies build the expected one; the one read from a
 * stored table carries the column keys.
 */
public class OsObjectSchemaInfo {

    private final String className;
    private final List<Property> properties;

    OsObjectSchemaInfo(String className, List<Property> properties) {
        this.className = className;
        this.properties = Collections.unmodifiableList(properties);
    }

    /** The schema of a stored table, with its column keys. */
    public static OsObjectSchemaInfo of(Table table) {
        List<Property> properties = new ArrayList<>();
        String pk = table.getPrimaryKey();
        for (int i = 0; i < table.getColumnCount(); i++) {
            Table linked = table.getColumnType(i) == RealmFieldType.OBJECT || table.getColumnType(i) == RealmFieldType.LIST
                    ? table.getLinkTarget(i) : null;
            String name = table.getColumnName(i);
            properties.add(new Property(name, table.getColumnType(i), linked == null ? null : linked.getClassName(),
                    name.equals(pk), table.hasSearchIndex(i), !table.isColumnNullable(i), i));
        }
        return new OsObjectSchemaInfo(table.getClassName(), properties);
    }

    public String getClassName() {
        return className;
    }

    public List<Property> getProperties() {
        return properties;
    }

    /** The field of this name; a missing one throws IllegalStateException, as a schema mismatch. */
    public Property getProperty(String name) {
        for (Property property : properties) {
            if (property.getName().equals(name)) {
                return property;
            }
        }
        throw new IllegalStateException("Property '" + className + "." + name + "' does not exist.");
    }

    /** One more than the highest column key. */
    public long getMaxColumnIndex() {
        long max = -1;
        for (Property property : properties) {
            max = Math.max(max, property.getColumnKey());
        }
        return max + 1;
    }

    /** getMaxColumnIndex, under its short name. */
    public long b() {
        return getMaxColumnIndex();
    }

    /** Builds a class's expected schema field by field. */
    public static class Builder {

        private final String className;
        private final List<Property> properties = new ArrayList<>();

        /**
         * The capacities are ignored here, and the property list grows as needed; in Realm they
         * size the builder's arrays of native property handles.
         */
        public Builder(String className, int persistedPropertyCapacity, int computedPropertyCapacity) {
            this.className = className;
        }

        public Builder addPersistedProperty(String name, RealmFieldType type, boolean isPrimaryKey,
                                            boolean isIndexed, boolean isRequired) {
            properties.add(new Property(name, type, null, isPrimaryKey, isIndexed || isPrimaryKey, isRequired, Table.NO_MATCH));
            return this;
        }

        public Builder addPersistedValueListProperty(String name, RealmFieldType type, boolean isRequired) {
            properties.add(new Property(name, type, null, false, false, isRequired, Table.NO_MATCH));
            return this;
        }

        public Builder addPersistedLinkProperty(String name, RealmFieldType type, String linkedClassName) {
            properties.add(new Property(name, type, linkedClassName, false, false, false, Table.NO_MATCH));
            return this;
        }

        public OsObjectSchemaInfo build() {
            return new OsObjectSchemaInfo(className, new ArrayList<>(properties));
        }

        // ---- the short names some proxies call these by

        public Builder a(String name, RealmFieldType type, boolean isPrimaryKey, boolean isIndexed, boolean isRequired) {
            return addPersistedProperty(name, type, isPrimaryKey, isIndexed, isRequired);
        }

        public Builder a(String name, RealmFieldType type, boolean isRequired) {
            return addPersistedValueListProperty(name, type, isRequired);
        }

        public Builder a(String name, RealmFieldType type, String linkedClassName) {
            return addPersistedLinkProperty(name, type, linkedClassName);
        }

        public OsObjectSchemaInfo a() {
            return build();
        }
    }
}
