/*
 * Stand-in for Realm (io.realm), whose native library cannot load here. Not Realm's code: a small
 * in-memory store written from what this app and its generated Realm proxies call.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;

/** Fills value lists from JSON, for the proxies' JSON import. */
class ProxyUtils {

    /** Replaces a managed list's values with the JSON array under the key (null or absent leaves it). */
    @SuppressWarnings("unchecked")
    static void a(RealmList<?> list, JSONObject json, String key) throws JSONException {
        if (!json.has(key)) {
            return;
        }
        list.clear();
        if (json.isNull(key)) {
            return;
        }
        JSONArray array = json.getJSONArray(key);
        // Every number is stored as a long, so 1.5 in a double list becomes 1, whereas Realm
        // converts each element by the list's element type.
        for (int i = 0; i < array.length(); i++) {
            ((RealmList<Object>) list).add(array.isNull(i) ? null : array.get(i) instanceof Number
                    ? ((Number) array.get(i)).longValue() : array.get(i));
        }
    }

    /** A list of longs read from the stream's current array. */
    static RealmList<Long> a(Class<Long> elementClass, JsonReader reader) throws IOException {
        RealmList<Long> list = new RealmList<>();
        if (reader.peek() == JsonToken.NULL) {
            reader.skipValue();
            return list;
        }
        reader.beginArray();
        while (reader.hasNext()) {
            if (reader.peek() == JsonToken.NULL) {
                reader.skipValue();
                list.add(null);
            } else {
                list.add(reader.nextLong());
            }
        }
        reader.endArray();
        return list;
    }
}
