package com.samsung.android.sdk.healthdata;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

/**
 * Part of the Samsung Health SDK stand-in (the SDK isn't served by any registry; Samsung Health is a
 * host that can't be had here): the app's read and write permissions per data type. Asking for
 * permissions stands for the user accepting Samsung Health's consent screen: every key asked for is
 * granted.
 */
public class HealthPermissionManager {
    public enum PermissionType {
        READ, WRITE
    }

    public static class PermissionKey {
        private final String dataType;
        private final PermissionType permissionType;

        public PermissionKey(String dataType, PermissionType permissionType) {
            this.dataType = dataType;
            this.permissionType = permissionType;
        }

        public String getDataType() {
            return dataType;
        }

        public PermissionType getPermissionType() {
            return permissionType;
        }

        String id() {
            return permissionType + ":" + dataType;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof PermissionKey && ((PermissionKey) o).id().equals(id());
        }

        @Override
        public int hashCode() {
            return Objects.hash(dataType, permissionType);
        }
    }

    private final HealthDataStore store;

    public HealthPermissionManager(HealthDataStore store) {
        this.store = store;
    }

    public Map<PermissionKey, Boolean> isPermissionAcquired(Set<PermissionKey> keys) {
        Map<PermissionKey, Boolean> result = new HashMap<>();
        for (PermissionKey key : keys) {
            result.put(key, store.isConnected() && HealthDataStore.GRANTED.contains(key.id()));
        }
        return result;
    }

    /**
     * Grants at once and ignores the activity. The real method shows Samsung Health's consent
     * screen and returns a HealthResultHolder of a PermissionResult rather than a map.
     */
    public Map<PermissionKey, Boolean> requestPermissions(Set<PermissionKey> keys, Activity activity) {
        if (!store.isConnected()) {
            throw new IllegalStateException("Samsung Health is not connected");
        }
        for (PermissionKey key : keys) {
            HealthDataStore.GRANTED.add(key.id());
        }
        return isPermissionAcquired(keys);
    }
}
