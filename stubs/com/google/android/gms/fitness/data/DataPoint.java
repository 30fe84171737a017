/*
 * A point builds a zeroed Value for each field of its source's type, so only those fields can be
 * set or read, and its builder returns that same mutable point.
 */
package com.google.android.gms.fitness.data;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Part of the Google Fit stand-in (play-services-fitness is not served by the registry; Google Fit
 * is a host that can't be had here). Members are named as the app calls them.
 * One reading over a time interval: a value for each field of its data source's type.
 */
public final class DataPoint {
    private final DataSource dataSource;
    private final Map<Field, Value> values = new LinkedHashMap<>();
    private long startNanos;
    private long endNanos;

    DataPoint(DataSource dataSource) {
        this.dataSource = dataSource;
        for (Field field : dataSource.getDataType().getFields()) {
            values.put(field, new Value(field.getFormat()));
        }
    }

    public static Builder builder(DataSource dataSource) {
        return new Builder(dataSource);
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public DataType getDataType() {
        return dataSource.getDataType();
    }

    public DataPoint setTimeInterval(long start, long end, TimeUnit unit) {
        startNanos = unit.toNanos(start);
        endNanos = unit.toNanos(end);
        return this;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startNanos, TimeUnit.NANOSECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endNanos, TimeUnit.NANOSECONDS);
    }

    /** Sets the type's fields in their order. */
    public DataPoint setFloatValues(float... floats) {
        List<Field> fields = getDataType().getFields();
        if (floats.length != fields.size()) {
            throw new IllegalArgumentException("Expected " + fields.size() + " values for " + getDataType());
        }
        for (int i = 0; i < floats.length; i++) {
            values.get(fields.get(i)).setFloat(floats[i]);
        }
        return this;
    }

    public Value getValue(Field field) {
        Value value = values.get(field);
        if (value == null) {
            throw new IllegalArgumentException(field + " is not a field of " + getDataType());
        }
        return value;
    }

    public static final class Builder {
        private final DataPoint point;

        private Builder(DataSource dataSource) {
            point = new DataPoint(dataSource);
        }

        public Builder setTimeInterval(long start, long end, TimeUnit unit) {
            point.setTimeInterval(start, end, unit);
            return this;
        }

        public Builder setField(Field field, int value) {
            point.getValue(field).setInt(value);
            return this;
        }

        public DataPoint build() {
            return point;
        }
    }
}
