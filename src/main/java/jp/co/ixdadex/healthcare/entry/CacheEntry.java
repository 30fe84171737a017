/*
 * Holds one pending upload: its preferences key, its parsed JSON value, which may be null, and
 * whether it came from the "|cache" file, which decides which file the uploader removes it from.
 */
package jp.co.ixdadex.healthcare.entry;

import org.json.JSONObject;

public class CacheEntry {
    public String key;
    public JSONObject value;
    public boolean fromCache;

    public CacheEntry(String key, JSONObject value, boolean isCache) {
        this.key = key;
        this.value = value;
        this.fromCache = isCache;
    }

    public boolean getFromCache() {
        return fromCache;
    }

    public String getKey() {
        return key;
    }

    public JSONObject getValue() {
        return value;
    }
}
