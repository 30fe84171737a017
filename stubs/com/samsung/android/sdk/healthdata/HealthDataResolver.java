package com.samsung.android.sdk.healthdata;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

/**
 * Part of the Samsung Health SDK stand-in (the SDK isn't served by any registry; Samsung Health is a
 * host that can't be had here): inserts, deletes and reads records of a data type in the store.
 * Each call needs the connection and the matching permission, as the real host would.
 */
public class HealthDataResolver {

    /** A condition on one field: records whose value equals the given one. */
    public static class Filter {
        private final String property;
        private final Object value;

        private Filter(String property, Object value) {
            this.property = property;
            this.value = value;
        }

        public static Filter eq(String property, Object value) {
            return new Filter(property, value);
        }

        boolean matches(HealthData data) {
            Object stored = data.get(property);
            if (stored instanceof Number && value instanceof Number) {
                return ((Number) stored).doubleValue() == ((Number) value).doubleValue();
            }
            return Objects.equals(stored, value);
        }
    }

    public static class InsertRequest {
        private final String dataType;
        private final List<HealthData> data = new ArrayList<>();

        private InsertRequest(String dataType) {
            this.dataType = dataType;
        }

        public void addHealthData(HealthData item) {
            data.add(item);
        }

        public static class Builder {
            private String dataType;

            public Builder setDataType(String dataType) {
                this.dataType = dataType;
                return this;
            }

            public InsertRequest build() {
                return new InsertRequest(dataType);
            }
        }
    }

    public static class DeleteRequest {
        private final String dataType;
        private final Filter filter;

        private DeleteRequest(String dataType, Filter filter) {
            this.dataType = dataType;
            this.filter = filter;
        }

        public static class Builder {
            private String dataType;
            private Filter filter;

            public Builder setDataType(String dataType) {
                this.dataType = dataType;
                return this;
            }

            public Builder setFilter(Filter filter) {
                this.filter = filter;
                return this;
            }

            public DeleteRequest build() {
                return new DeleteRequest(dataType, filter);
            }
        }
    }

    public static class ReadRequest {
        private final String dataType;
        private final Filter filter;

        private ReadRequest(String dataType, Filter filter) {
            this.dataType = dataType;
            this.filter = filter;
        }

        public static class Builder {
            private String dataType;
            private Filter filter;

            public Builder setDataType(String dataType) {
                this.dataType = dataType;
                return this;
            }

            public Builder setFilter(Filter filter) {
                this.filter = filter;
                return this;
            }

            public ReadRequest build() {
                return new ReadRequest(dataType, filter);
            }
        }
    }

    private final HealthDataStore store;

    public HealthDataResolver(HealthDataStore store) {
        this.store = store;
    }

    /** Returns the number of records stored. */
    public int insert(InsertRequest request) {
        // Adds the records and returns their count at once, on the calling thread. The real SDK's
        // insert returns a HealthResultHolder, and its result arrives later through a callback or
        // await().
        check(request.dataType, HealthPermissionManager.PermissionType.WRITE);
        synchronized (HealthDataStore.RECORDS) {
            HealthDataStore.records(request.dataType).addAll(request.data);
        }
        return request.data.size();
    }

    /** Returns the number of records removed. */
    public int delete(DeleteRequest request) {
        // Returns the removed count at once, whereas the real delete also returns a
        // HealthResultHolder.
        check(request.dataType, HealthPermissionManager.PermissionType.WRITE);
        int count = 0;
        synchronized (HealthDataStore.RECORDS) {
            Iterator<HealthData> it = HealthDataStore.records(request.dataType).iterator();
            while (it.hasNext()) {
                HealthData data = it.next();
                if (request.filter == null || request.filter.matches(data)) {
                    it.remove();
                    count++;
                }
            }
        }
        return count;
    }

    /**
     * Returns a list of the stored HealthData objects themselves, at once. The real SDK's read
     * returns a HealthResultHolder of a ReadResult, which gives the records through a Cursor.
     */
    public List<HealthData> read(ReadRequest request) {
        check(request.dataType, HealthPermissionManager.PermissionType.READ);
        List<HealthData> result = new ArrayList<>();
        synchronized (HealthDataStore.RECORDS) {
            for (HealthData data : HealthDataStore.records(request.dataType)) {
                if (request.filter == null || request.filter.matches(data)) {
                    result.add(data);
                }
            }
        }
        return result;
    }

    private void check(String dataType, HealthPermissionManager.PermissionType type) {
        if (!store.isConnected()) {
            throw new IllegalStateException("Samsung Health is not connected");
        }
        if (!HealthDataStore.GRANTED.contains(new HealthPermissionManager.PermissionKey(dataType, type).id())) {
            throw new SecurityException("No " + type + " permission for " + dataType);
        }
    }
}
