/*
 * Key-value settings contract with typed setters, getters with and without a caller-supplied
 * default, removal of one key or all keys, and byte-array storage. The interface leaves to the
 * implementation which default the one-argument getters return.
 */
package com.elvodor.foresight.dataSource.sharedpref;

import java.util.Set;

public interface IPreferenceService {

    void setBool(String key, boolean value);
    boolean getBool(String key);
    boolean getBool(String key, boolean defaultValue);
    void setInt(String key, int value);
    int getInt(String key);
    int getInt(String key, int defaultValue);
    void setLong(String key, long value);
    long getLong(String key);
    long getLong(String key, long defaultValue);
    void setFloat(String key, float value);
    float getFloat(String key);
    float getFloat(String key, float defaultValue);
    void setDouble(String key, double value);
    double getDouble(String key);
    double getDouble(String key, double defaultValue);
    void setString(String key, String value);
    String getString(String key);
    String getString(String key, String defaultValue);
    void setStringSet(String key, Set<String> value);
    Set<String> getStringSet(String key);
    Set<String> getStringSet(String key, Set<String> defaultValue);
    void clearAll();
    void clear(String key);
    /**
     * The implementation chooses how byte arrays are stored, so read and write them only through
     * this pair to keep the encoding consistent.
     */
    byte[] getByteArray(String key);
    void setByteArray(String key, byte[] value);
}
