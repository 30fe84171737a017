/*
 * Stand-in for Realm (io.realm), whose native library cannot load here. Not Realm's code: a small
 * in-memory store written from what this app and its generated Realm proxies call.
 */
package io.realm;

import io.realm.internal.Table;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** One stored class: its fields and primary key, changed by migrations. */
public class RealmObjectSchema {

    /** Changes one object of a class, in a migration. */
    public interface Function {
        void apply(DynamicRealmObject obj);
    }

    private static final Map<Class<?>, RealmFieldType> TYPES = new HashMap<>();
    private static final List<Class<?>> REQUIRED = Arrays.<Class<?>>asList(
            int.class, long.class, short.class, byte.class, boolean.class, float.class, double.class);

    static {
        for (Class<?> c : new Class<?>[]{int.class, Integer.class, long.class, Long.class, short.class, Short.class,
                byte.class, Byte.class}) {
            TYPES.put(c, RealmFieldType.INTEGER);
        }
        TYPES.put(boolean.class, RealmFieldType.BOOLEAN);
        TYPES.put(Boolean.class, RealmFieldType.BOOLEAN);
        TYPES.put(float.class, RealmFieldType.FLOAT);
        TYPES.put(Float.class, RealmFieldType.FLOAT);
        TYPES.put(double.class, RealmFieldType.DOUBLE);
        TYPES.put(Double.class, RealmFieldType.DOUBLE);
        TYPES.put(String.class, RealmFieldType.STRING);
        TYPES.put(Date.class, RealmFieldType.DATE);
        TYPES.put(byte[].class, RealmFieldType.BINARY);
    }

    private final BaseRealm realm;
    private final Table table;
    private final boolean mutable;

    RealmObjectSchema(BaseRealm realm, Table table, boolean mutable) {
        this.realm = realm;
        this.table = table;
        this.mutable = mutable;
    }

    public String getClassName() {
        return table.getClassName();
    }

    private void checkMutable() {
        if (!mutable) {
            throw new UnsupportedOperationException("This 'RealmObjectSchema' is immutable. Please use 'DynamicRealm.getSchema() to get a mutable instance.");
        }
    }

    /**
     * Adds a field of a plain type; primitives are required, boxed types and objects nullable.
     * Objects already stored get null, or 0, false or "" in a required field.
     */
    public RealmObjectSchema addField(String fieldName, Class<?> fieldType, FieldAttribute... attributes) {
        checkMutable();
        RealmFieldType type = TYPES.get(fieldType);
        if (type == null) {
            throw new IllegalArgumentException("Realm doesn't support this field type: " + fieldName + "(" + fieldType + ")");
        }
        List<FieldAttribute> attributeList = Arrays.asList(attributes);
        boolean required = REQUIRED.contains(fieldType) || attributeList.contains(FieldAttribute.REQUIRED);
        long column = table.addColumn(type, fieldName, !required);
        if (attributeList.contains(FieldAttribute.INDEXED)) {
            table.addSearchIndex(column);
        }
        if (attributeList.contains(FieldAttribute.PRIMARY_KEY)) {
            addPrimaryKey(fieldName);
        }
        return this;
    }

    /** A field linking to one object of the given class. */
    public RealmObjectSchema addRealmObjectField(String fieldName, RealmObjectSchema objectSchema) {
        checkMutable();
        table.addColumnLink(RealmFieldType.OBJECT, fieldName, objectSchema.table);
        return this;
    }

    /** A field holding a list of objects of the given class. */
    public RealmObjectSchema addRealmListField(String fieldName, RealmObjectSchema objectSchema) {
        checkMutable();
        table.addColumnLink(RealmFieldType.LIST, fieldName, objectSchema.table);
        return this;
    }

    public boolean hasField(String fieldName) {
        return table.getColumnKey(fieldName) != Table.NO_MATCH;
    }

    /** Makes a field the primary key; its stored values must be unique. */
    public RealmObjectSchema addPrimaryKey(String fieldName) {
        checkMutable();
        if (table.getPrimaryKey() != null) {
            throw new IllegalStateException("Field " + table.getPrimaryKey() + " is already a primary key field for " + getClassName() + ".");
        }
        table.setPrimaryKey(fieldName);
        return this;
    }

    public RealmObjectSchema removePrimaryKey() {
        checkMutable();
        if (table.getPrimaryKey() == null) {
            throw new IllegalStateException(getClassName() + " doesn't have a primary key.");
        }
        table.setPrimaryKey(null);
        return this;
    }

    /** Applies the function to every stored object of this class. */
    public RealmObjectSchema transform(Function function) {
        if (function != null) {
            for (Long key : table.getKeys()) {
                function.apply(new DynamicRealmObject(realm, table.getUncheckedRow(key)));
            }
        }
        return this;
    }
}
