/*
 * Keeps queues of JSON strings for upload in SharedPreferences files, one file per queue name and
 * one companion file per queue named with the suffix "|cache" that holds entries an upload task
 * has taken. Keys are millisecond timestamps, so sorting them as strings gives oldest first while
 * they have the same digit count. The main file is capped by a size read from the shared "Elvodor
 * Firestore Rest Api" file under "TankingMaxSize|" plus the queue name; the companion file has no
 * cap. flushValue and flushAll move taken entries back into the main file, and every method is
 * static synchronized, so calls in one process run one at a time.
 */
package jp.co.ixdadex.healthcare.cache;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.Arrays;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/*
 * リクエスト処理が完了するまでのQueueを管理する
 * 
 * "Elvodor Firestore Rest Api"の制御情報（最大サイズ）
 * 　Key:TankingMaxSize|[ファイル名]
 *　 Value:int
 * *             *             *             *             *
 * ライブラリが処理対象としている"Tanking File"
 * 　key:[String.valueOf(System.currentTimeMillis()]
 *   value:JSONObject.toString()
 * *             *             *             *             *
 * ライブラリが送信処理を開始したデータのキャッシュ（[ファイル名]|cache）
 * 　key:[String.valueOf(System.currentTimeMillis()]
 * 　value:JSONObject.toString()
 */
public class TankingCache {
    public static final String logTag = "TankingManager";

    /**
     * 3つの値を"|"で連結して"Tanking File"のファイル名を取得する
     * 
     * @return String ファイル名
     */
    public static String getTankingFileName(String dbName, String apiPath, String parameters) {
        // For example, "db", "/path" and "a=1" give "db|/path|a=1", and this string is then used
        // directly as the SharedPreferences file name.
        String fileName = dbName + "|" + apiPath + "|" + parameters;
        Log.v(logTag, "[getTankingFileName] fileName:" + fileName);
        return fileName;
    }

    /**
     * 最大サイズを超えている間、最も古いデータを削除する
     */
    public static synchronized void trimToMaxSize(Context context, String tableName) {
        Log.v(logTag, "[trimToMaxSize]");
        // apply() updates the in-memory preferences at once, so each removal lowers the next size
        // read and the loop ends; a max of 0 empties the file, and a null context gives size -1
        // and max 0, so nothing runs.
        int maxSize = getTankingMaxSize(context, tableName);

        while (getCurrentTankingSize(context, tableName) > maxSize) {
            removeValue(context, tableName, getOldestKey(context, tableName));
        }
    }

    /**
     * INSERTタスクが引き受けた"Tanking"のキャッシュを登録
     */
    public static synchronized void insertCacheData(Context context, String tableName, String value) {
        Log.v(logTag, "[insertCacheData]");

        // isCache true skips both the zero-size rejection and the eviction, so taken entries are
        // never dropped to make room.
        insertData(context, tableName + "|cache", value, true);
    }

    /**
     * "Tanking File"にデータを挿入
     */
    public static synchronized void insertData(Context context, String tableName, String value, boolean isCache) {
        Log.v(logTag, "[insertData]");
        if (context == null) {
            Log.e(logTag, "[insertData] invalid parameter : context");
            return;
        }

        int maxSize = getTankingMaxSize(context, tableName);
        Log.v(logTag, "[insertData] max size:" + maxSize);
        // An unset max also reads as 0, so the main file takes no data until a size is stored.
        if (!isCache && maxSize == 0) {
            Log.w(logTag, "[insertData] max size is 0.");
            return;
        }

        int currentSize = getCurrentTankingSize(context, tableName);
        Log.v(logTag, "[insertData] current size:" + currentSize);
        SharedPreferences preferences = context.getSharedPreferences(tableName, Context.MODE_PRIVATE);

        // Only one entry is evicted per insert: with max 3 and 3 entries the oldest goes and the
        // new one comes in, leaving 3; a file already above a lowered max stays above it until
        // trimToMaxSize runs.
        if (!isCache && currentSize >= maxSize) {
            Log.v(logTag, "[insertData] tanking size is full. delete oldest value");
            preferences.edit().remove(getOldestKey(context, tableName)).apply();
        }
        // The key is the current time in milliseconds, moved forward past any key already in use,
        // so inserts in the same millisecond each keep their own entry.
        long time = System.currentTimeMillis();
        while (preferences.contains(String.valueOf(time))) {
            time++;
        }
        String key = String.valueOf(time);
        preferences.edit().putString(key, value).apply();

        Log.d(logTag, "[insertData] inserted");
    }

    /**
     * "Tanking File"の最も古いキーを取得
     */
    public static synchronized String getOldestKey(Context context, String tableName) {
        Log.v(logTag, "[getOldestKey]");
        // A null result covers both a null context and an empty file, so callers treat null as an
        // empty queue.
        Object[] keys = getAllKeysSorted(context, tableName);
        if (keys != null) {
            Log.v(logTag, "[getOldestKey] Key:" + keys[0]);
            return (String)keys[0];
        }
        Log.w(logTag, "[getOldestKey] Key:null");
        return null;
    }

    /**
     * "Tanking File"にデータをFlush
     */
    public static synchronized void flushValue(Context context, String tableName, String key) {
        Log.v(logTag, "[flushValue]");
        // The cache entry is removed even when its value is missing, is not valid JSON, or the
        // insert is skipped because the max size is 0, so in those cases it leaves both files.
        JSONObject object = getCacheValue(context, tableName, key);

        if (object != null) {
            // The moved data gets a fresh timestamp key, so it becomes the newest entry of the
            // main file, not the oldest.
            insertData(context, tableName, object.toString(), false);
        }
        removeCacheValue(context, tableName, key);
    }

    /**
     * 最も古いキャッシュキーを取得する
     */
    public static synchronized String getOldestCacheKey(Context context, String tableName) {
        Log.v(logTag, "[getOldestCacheKey]");
        return getOldestKey(context, tableName + "|cache");
    }

    /**
     * "Tanking File"からデータを取得
     */
    public static synchronized JSONObject getValue(Context context, String tableName, String key) {
        // Null is returned for a null context, an absent key or a value that does not parse as
        // JSON, and callers cannot tell these cases apart.
        JSONObject json = null;

        Log.v(logTag, "[getValue][Parameter] fileName:" + tableName + " key:" + key);
        if (context == null) {
            Log.w(logTag, "[getValue] invalid parameter : context");
            return json;
        }

        SharedPreferences preferences = context.getSharedPreferences(tableName, Context.MODE_PRIVATE);
        String jsonString = preferences.getString(key, null);
        if (jsonString == null) {
            Log.w(logTag, "[getValue] There is no object of the specified key.");
            return json;
        }
        try {
            json = new JSONObject(jsonString);
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        Log.v(logTag, "[getValue] json:" + json.toString());
        return json;
    }

    /**
     * INSERTタスクが引き受けた"Tanking"のキャッシュを取得
     */
    public static synchronized JSONObject getCacheValue(Context context, String tableName, String key) {
        Log.v(logTag, "[getCacheValue]");

        return getValue(context, tableName + "|cache", key);
    }

    /**
     * 全データをFlush
     */
    public static synchronized void flushAll(Context context, String tableName) {
        // The cache keys are read once up front and flushed oldest first, so they land in the main
        // file in their original order with increasing new keys.
        Object[] keys = getAllKeysSorted(context, tableName + "|cache");
        if (keys == null || keys.length == 0) {
            return;
        }
        for (Object key : keys) {
            flushValue(context, tableName, (String)key);
        }
    }

    /**
     * キーを指定してデータを削除
     */
    public static synchronized void removeValue(Context context, String tableName, String key) {
        Log.v(logTag, "[removeValue]");
        if (context == null) {
            return;
        }
        context.getSharedPreferences(tableName, Context.MODE_PRIVATE).edit().remove(key).apply();

        Log.d(logTag, "[removeValue] deleted.");
    }

    /**
     * キーをソートして返す
     */
    public static synchronized Object[] getAllKeysSorted(Context context, String tableName) {
        Log.v(logTag, "[getAllKeysSorted]");
        if (context == null) {
            return null;
        }
        SharedPreferences preferences = context.getSharedPreferences(tableName, Context.MODE_PRIVATE);

        Map<String, ?> allKey = preferences.getAll();
        // An empty file returns null rather than an empty array, which is why callers check for
        // null.
        if (allKey.isEmpty()) {
            Log.w(logTag, "[getAllKeysSorted]" + "The preference is empty.");
            return null;
        }
        Object[] keys = allKey.keySet().toArray();
        if (keys != null) {
            // Object[] of Strings sorts in String natural order, which matches numeric order only
            // for keys of equal length.
            Arrays.sort(keys);
        }

        return keys;
    }

    /**
     * Cache(Queue)に登録されている"Tanking"のサイズを取得
     */
    public static synchronized int getCurrentTankingSize(Context context, String tableName) {
        Log.v(logTag, "[getCurrentTankingSize]");
        if (context == null) {
            // -1 is never larger than any max size, so trimToMaxSize does nothing for a null
            // context.
            return -1;
        }

        SharedPreferences preferences = context.getSharedPreferences(tableName, Context.MODE_PRIVATE);

        Map<String, ?> allKeys = preferences.getAll();
        Log.v(logTag, "[getCurrentTankingSize] size:" + allKeys.size());
        return allKeys.size();
    }

    /**
     * INSERTタスクが引き受けて処理をしているキャッシュ情報を削除
     */
    public static synchronized void removeCacheValue(Context context, String tableName, String key) {
        Log.v(logTag, "[removeCacheValue]");
        removeValue(context, tableName + "|cache", key);
    }

    /**
     * INSERTタスクが引き受けて処理をするQueueの最大Sizeを取得
     * 
     * @return int 最大キャッシュサイズ
     */
    public static synchronized int getTankingMaxSize(Context context, String tableName) {
        Log.v(logTag, "[getTankingMaxSize]");
        if (context == null) {
            return 0;
        }
        // Max sizes sit in a separate file so they never count toward a queue's size.
        SharedPreferences preferences = context.getSharedPreferences("Elvodor Firestore Rest Api",
                Context.MODE_PRIVATE);
        String key = "TankingMaxSize|" + tableName;
        Log.v(logTag, "[getTankingMaxSize] max size:" + preferences.getInt(key, 0));
        return preferences.getInt(key, 0);
    }

}
