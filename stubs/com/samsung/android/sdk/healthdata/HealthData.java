package com.samsung.android.sdk.healthdata;

import java.util.HashMap;
import java.util.Map;

/**
 * Part of the Samsung Health SDK stand-in (the SDK isn't served by any registry; Samsung Health is a
 * host that can't be had here): one record, a set of named values plus the device it came from.
 */
public class HealthData {
    private final Map<String, Object> values = new HashMap<>();
    private String sourceDevice;

    public void setSourceDevice(String deviceUuid) {
        sourceDevice = deviceUuid;
    }

    public String getSourceDevice() {
        return sourceDevice;
    }

    public void putFloat(String key, float value) {
        values.put(key, value);
    }

    public void putLong(String key, long value) {
        values.put(key, value);
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public float getFloat(String key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).floatValue() : 0f;
    }

    public long getLong(String key) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).longValue() : 0L;
    }

    public String getString(String key) {
        Object value = values.get(key);
        return value != null ? value.toString() : null;
    }

    Object get(String key) {
        return values.get(key);
    }
}
