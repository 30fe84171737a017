/*
 * Collects named values of mixed types in one map, which is later turned into a JSON document.
 * Each put method that takes a key ignores a null key; otherwise it stores the value under that
 * key, replacing any earlier entry. The two timestamp methods convert a Calendar first, and putAll
 * copies in another document's entries.
 */
package jp.co.ixdadex.healthcare.firestore;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * These document will be converted to json and stored in storage or sent to firestore.
 */
public class FirestoreDocument {
    /**
     * The field is public and getValues returns the same map, so callers can change it directly.
     */
    public Map<String, Object> values = new HashMap<String, Object>();

    public Map<String, Object> getValues() {
        return values;
    }

    public void putDouble(double value, String key) {
        if (key == null) {
            return;
        }
        values.put(key, value);
    }

    public void putLong(long value, String key) {
        if (key == null) {
            return;
        }
        values.put(key, value);
    }

    public void putString(String value, String key) {
        if (key == null) {
            return;
        }
        values.put(key, value);
    }

    /**
     * Puts the time as seconds since the epoch.
     */
    public void putTimestamp(Calendar cal, String key) {
        if (key == null) {
            return;
        }
        // Dividing as doubles keeps the milliseconds as a fraction, so 1500 ms becomes 1.5.
        double tmp = (double) cal.getTimeInMillis() / 1000.0d;
        putDouble(tmp, key);
    }

    public void putAll(FirestoreDocument documents) {
        if (documents == null) {
            return;
        }
        // Entries from the other document replace entries here that have the same key.
        values.putAll(documents.values);
    }

    public void putDocument(FirestoreDocument document, String key) {
        if (key == null) {
            return;
        }
        // The document object itself is stored, so later changes to it show up here.
        values.put(key, document);
    }

    public void putBoolean(boolean value, String key) {
        if (key == null) {
            return;
        }
        values.put(key, value);
    }

    public void putIntArray(int[] value, String key) {
        if (key == null) {
            return;
        }
        values.put(key, value);
    }

    public void putStringArray(String[] value, String key) {
        if (key == null) {
            return;
        }
        values.put(key, value);
    }

    public void putDocumentArray(FirestoreDocument[] value, String key) {
        if (key == null) {
            return;
        }
        values.put(key, value);
    }

    /**
     * Puts the time as a "yyyy-MM-dd HH:mm:ss.SSS" string.
     */
    public void putFormattedTimestamp(Calendar cal, String key) {
        if (key == null) {
            return;
        }
        // Locale.US keeps the digits Western on any device; the time is formatted in the default
        // time zone, not the Calendar's.
        String t = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US).format(cal.getTime());
        putString(t, key);
    }

}
