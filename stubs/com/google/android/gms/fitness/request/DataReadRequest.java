/*
 * Holds the data types, copied into an unmodifiable list, and a time range in milliseconds for
 * readData.
 */
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Part of the Google Fit stand-in (play-services-fitness is not served by the registry; Google Fit
 * is a host that can't be had here). Members are named as the app calls them.
 * A read of the history: the data types and the time range.
 */
public final class DataReadRequest {
    private final List<DataType> dataTypes;
    private final long startMillis;
    private final long endMillis;

    private DataReadRequest(Builder builder) {
        dataTypes = Collections.unmodifiableList(new ArrayList<>(builder.dataTypes));
        startMillis = builder.startMillis;
        endMillis = builder.endMillis;
    }

    public List<DataType> getDataTypes() {
        return dataTypes;
    }

    public long getStartTime(TimeUnit unit) {
        return unit.convert(startMillis, TimeUnit.MILLISECONDS);
    }

    public long getEndTime(TimeUnit unit) {
        return unit.convert(endMillis, TimeUnit.MILLISECONDS);
    }

    public static final class Builder {
        private final List<DataType> dataTypes = new ArrayList<>();
        private long startMillis;
        private long endMillis;

        public Builder setTimeRange(long start, long end, TimeUnit unit) {
            startMillis = unit.toMillis(start);
            endMillis = unit.toMillis(end);
            return this;
        }

        public Builder read(DataType dataType) {
            dataTypes.add(dataType);
            return this;
        }

        /** The stand-in holds the whole history itself, so there is no server to ask as well. */
        public Builder enableServerQueries() {
            return this;
        }

        public DataReadRequest build() {
            // A start of 0 or an end equal to the start passes here, whereas Google Fit's builder
            // requires a positive start and a later end.
            if (dataTypes.isEmpty() || endMillis < startMillis) {
                throw new IllegalStateException("A read needs a data type and a time range");
            }
            return new DataReadRequest(this);
        }
    }
}
