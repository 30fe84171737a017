/*
 * Implements the preference contract on the app's default SharedPreferences. Each setter opens an
 * editor, stores one value and calls apply(), and each one-argument getter delegates to its
 * two-argument twin with a fixed default. Types the store lacks are encoded: a double as the 64
 * bits of a long, and a byte array as Arrays.toString text that getByteArray parses back.
 */
package com.elvodor.foresight.dataSource.sharedpref;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import androidx.preference.PreferenceManager;

import java.util.Arrays;
import java.util.Set;

public class PreferenceSeviceImpl implements IPreferenceService {

    private SharedPreferences mPref;
    private Context mContext;
    /**
     * Any instance, built from any Context of the app, opens the same default preferences file, so
     * all instances share keys.
     */
    public  PreferenceSeviceImpl(Context context) {
        this.mContext = context;
        mPref = PreferenceManager.getDefaultSharedPreferences(mContext);
    }

    @Override
    public void setBool(String key, boolean value) {
        // apply() updates the in-memory map at once and writes to disk in the background, so an
        // immediate get sees the new value.
        mPref.edit().putBoolean(key, value).apply();
    }

    @Override
    public boolean getBool(String key) {
        // The one-argument getters default to false, 0, 0, 0, 0.0, an empty string and null for
        // string sets.
        return getBool(key, false);
    }

    @Override
    public boolean getBool(String key, boolean defaultValue) {
        return mPref.getBoolean(key, defaultValue);
    }

    @Override
    public void setInt(String key, int value) {
        mPref.edit().putInt(key, value).apply();
    }

    @Override
    public int getInt(String key) {
        return getInt(key, 0);
    }


    @Override
    public int getInt(String key, int defaultValue) {
        return mPref.getInt(key, defaultValue);
    }

    @Override
    public void setLong(String key, long value) {
        mPref.edit().putLong(key, value).apply();
    }

    @Override
    public long getLong(String key) {
        return getLong(key, 0);
    }

    @Override
    public long getLong(String key, long defaultValue) {
        return mPref.getLong(key, defaultValue);
    }


    @Override
    public void setFloat(String key, float value) {
        mPref.edit().putFloat(key, value).apply();
    }

    @Override
    public float getFloat(String key) {
        return getFloat(key, 0);
    }

    @Override
    public float getFloat(String key, float defaultValue) {
        return mPref.getFloat(key, defaultValue);
    }

    @Override
    public void setDouble(String key, double value) {
        // Stores the raw bit pattern as a long, so reading this key with getLong yields those
        // bits, not the number.
        mPref.edit().putLong(key, Double.doubleToRawLongBits(value)).apply();
    }

    @Override
    public double getDouble(String key) {
        return getDouble(key, 0.0);
    }

    @Override
    public double getDouble(String key, double defaultValue) {
        // The default is turned into bits before the lookup and back after it, so a missing key
        // returns defaultValue unchanged and a stored value returns bit for bit.
        return Double.longBitsToDouble(mPref.getLong(key, Double.doubleToLongBits(defaultValue)));
    }

    @Override
    public void setString(String key, String value) {
        mPref.edit().putString(key, value).apply();
    }

    @Override
    public String getString(String key) {
        return getString(key, "");
    }

    @Override
    public String getString(String key, String defaultValue) {
        return mPref.getString(key, defaultValue);
    }

    @Override
    public void setStringSet(String key, Set<String> value) {
        mPref.edit().putStringSet(key, value).apply();
    }

    @Override
    public Set<String> getStringSet(String key) {
        return getStringSet(key, null);
    }

    @Override
    public Set<String> getStringSet(String key, Set<String> defaultValue) {
        return mPref.getStringSet(key, defaultValue);
    }

    @Override
    public void clearAll() {
        mPref.edit().clear().apply();
    }

    @Override
    public void clear(String key) {
        mPref.edit().remove(key).apply();
    }

    @Override
    public byte[] getByteArray(String key) {
        // Stored in Arrays.toString form, e.g. "[1, 2, 3]"
        String value = mPref.getString(key, "");
        // A missing key reads as "" and a stored empty array as "[]", and both return a new
        // zero-length array.
        if(!TextUtils.isEmpty(value) && !"[]".equals(value)) {
            // Strips the brackets, then splits on the exact ", " separator that Arrays.toString
            // writes; "[5, -1]" becomes "5, -1", then {"5", "-1"}, then bytes 5 and -1.
            value = value.substring(1, value.length()-1);
            String[] array =value.split(", ");
            byte[] bytes = new byte[array.length];

            for(int i=0;i<array.length;i++){
                // Each element must be a signed decimal from -128 to 127, and other text makes
                // parseByte throw NumberFormatException.
                bytes[i] = Byte.parseByte(array[i]);
            }
            return bytes;
        }
        return new byte[0];
    }

    @Override
    public void setByteArray(String key, byte[] value) {
        mPref.edit().putString(key, Arrays.toString(value)).apply();
    }
}
