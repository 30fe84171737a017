/*
 * Stand-in for Realm (io.realm), whose native library cannot load here. Not Realm's code: a small
 * in-memory store written from what this app and its generated Realm proxies call.
 */
package io.realm;

import io.realm.internal.Table;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/** A query on one class: conditions on fields, all of which an object must meet, and an order. */
public class RealmQuery<E> {

    /** A test of one stored object. */
    interface Condition {
        boolean test(Table table, long key);
    }

    private final BaseRealm realm;
    private final Class<E> clazz;
    private final Table table;
    private final List<Condition> conditions = new ArrayList<>();
    private Comparator<Long> order;

    @SuppressWarnings("unchecked")
    RealmQuery(BaseRealm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
        this.table = realm.getSchema().getTable((Class<? extends RealmModel>) clazz);
    }

    private static long column(Table table, String fieldName) {
        long column = table.getColumnKey(fieldName);
        if (column == Table.NO_MATCH) {
            throw new IllegalArgumentException("Invalid query: field '" + fieldName + "' not found in class '" + table.getClassName() + "'.");
        }
        return column;
    }

    /** Reads a field of an object, or of an object it links to ("steps.measurement"). */
    private interface Field {
        Object get(long key);
    }

    private Field field(String fieldName) {
        final String[] names = fieldName.split("\\.");
        final Table[] tables = new Table[names.length];
        final long[] columns = new long[names.length];
        Table t = table;
        for (int i = 0; i < names.length; i++) {
            tables[i] = t;
            columns[i] = column(t, names[i]);
            if (i < names.length - 1) {
                t = t.getLinkTarget(columns[i]);
            }
        }
        return key -> {
            Object v = null;
            for (int i = 0; i < names.length; i++) {
                v = stored(tables[i], columns[i], key);
                if (i < names.length - 1) {
                    // a null link gives a null value
                    if (v == null) {
                        return null;
                    }
                    key = (Long) v;
                }
            }
            return v;
        };
    }

    private RealmQuery<E> add(Condition condition) {
        realm.checkIfValid();
        conditions.add(condition);
        return this;
    }

    /** The stored value of a field, in comparable form (numbers and dates as Long, Float or Double). */
    private static Object stored(Table table, long column, long key) {
        return table.getValue(column, key);
    }

    private static Object normal(Object value) {
        if (value instanceof Date) {
            return ((Date) value).getTime();
        }
        if (value instanceof Integer || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        return value;
    }

    /**
     * A value of a type other than the field's, such as equalTo on a String field with an Integer,
     * never matches here, and notEqualTo then always matches; Realm instead throws
     * IllegalArgumentException for the type mismatch when the condition is added.
     */
    private static boolean same(Object stored, Object value) {
        Object wanted = normal(value);
        if (stored == null || wanted == null) {
            return stored == wanted;
        }
        if (stored instanceof Number && wanted instanceof Number) {
            return compare(stored, wanted) == 0;
        }
        return stored.equals(wanted);
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            if (a instanceof Long && b instanceof Long) {
                return Long.compare((Long) a, (Long) b);
            }
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    private RealmQuery<E> is(String fieldName, final Object value) {
        final Field field = field(fieldName);
        return add((t, k) -> same(field.get(k), value));
    }

    private RealmQuery<E> isNot(String fieldName, final Object value) {
        final Field field = field(fieldName);
        return add((t, k) -> !same(field.get(k), value));
    }

    /** The sign test of the stored value against the given one; a null value never matches. */
    private interface Sign {
        boolean ok(int comparison);
    }

    private RealmQuery<E> ordered(String fieldName, Object value, final Sign sign) {
        final Field field = field(fieldName);
        final Object wanted = normal(value);
        return add((t, k) -> {
            Object v = field.get(k);
            // Comparing a field that holds no number or date, such as a String or Boolean, against
            // the long value throws ClassCastException from compare only when the query runs;
            // Realm rejects that field type with IllegalArgumentException when the condition is
            // added.
            return v != null && sign.ok(compare(v, wanted));
        });
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        return is(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return is(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return is(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Boolean value) {
        return is(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Float value) {
        return is(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return is(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Date value) {
        return is(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, String value) {
        return isNot(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Integer value) {
        return isNot(fieldName, value);
    }

    public RealmQuery<E> notEqualTo(String fieldName, Float value) {
        return isNot(fieldName, value);
    }

    /** Both ends included. */
    public RealmQuery<E> between(String fieldName, long from, long to) {
        ordered(fieldName, from, c -> c >= 0);
        return ordered(fieldName, to, c -> c <= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String fieldName, long value) {
        return ordered(fieldName, value, c -> c >= 0);
    }

    public RealmQuery<E> lessThanOrEqualTo(String fieldName, long value) {
        return ordered(fieldName, value, c -> c <= 0);
    }

    public RealmQuery<E> and() {
        realm.checkIfValid();
        return this;
    }

    /** Orders by a field; nulls come first in ascending order. A later sort replaces an earlier one. */
    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        realm.checkIfValid();
        final Field field = field(fieldName);
        final int sign = sortOrder == Sort.DESCENDING ? -1 : 1;
        Comparator<Long> byField = (a, b) -> {
            Object x = field.get(a);
            Object y = field.get(b);
            if (x == null || y == null) {
                return sign * (x == null ? (y == null ? 0 : -1) : 1);
            }
            return sign * compare(x, y);
        };
        order = byField;
        return this;
    }

    public RealmQuery<E> sort(String fieldName) {
        return sort(fieldName, Sort.ASCENDING);
    }

    private boolean matches(long key) {
        for (Condition condition : conditions) {
            if (!condition.test(table, key)) {
                return false;
            }
        }
        return true;
    }

    /** The keys of the matching objects, in order. */
    List<Long> keys() {
        synchronized (table.getSharedRealm()) {
            List<Long> keys = new ArrayList<>();
            for (Long key : table.getKeys()) {
                if (table.hasRow(key) && matches(key)) {
                    keys.add(key);
                }
            }
            if (order != null) {
                keys.sort(order);
            }
            return keys;
        }
    }

    public RealmResults<E> findAll() {
        realm.checkIfValid();
        return new RealmResults<>(realm, clazz, this);
    }

    /** The first match (in sort order), or null. */
    public E findFirst() {
        realm.checkIfValid();
        List<Long> keys = keys();
        return keys.isEmpty() ? null : object(keys.get(0));
    }

    public long count() {
        realm.checkIfValid();
        return keys().size();
    }

    @SuppressWarnings("unchecked")
    E object(long key) {
        return (E) realm.get((Class<? extends RealmModel>) clazz, key, false, BaseRealm.noFields());
    }

    Table getTable() {
        return table;
    }
}
