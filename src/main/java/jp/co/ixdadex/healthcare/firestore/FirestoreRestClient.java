package jp.co.ixdadex.healthcare.firestore;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

import org.json.JSONObject;

import jp.co.ixdadex.healthcare.cache.TankingCache;
import jp.co.ixdadex.healthcare.diagnostics.DeviceInfoCollector;
import jp.co.ixdadex.healthcare.diagnostics.JsonConverter;
import jp.co.ixdadex.healthcare.upload.TankingUploader;

/**
 * <p>
 * FirestoreClient sends data to Firestore.
 * </p>
 */
public class FirestoreRestClient {
    public static final String TAG = "BigQueryREST";

    public static Map<String, HandlerThread> threads = new HashMap<String, HandlerThread>();


    /**
     * Get uuid for this application. A new one is created and stored if none exists.
     *
     * @return uuid, or null if context is null
     */
    public static String getApplicationUuid(Context context) {
        String uuid = null;
        if (context == null) {
            return null;
        }
        SharedPreferences pre = context.getSharedPreferences("Elvodor Firestore Rest Api", 0);

        uuid = pre.getString("ApplicationUUID", null);
        if (uuid == null) {
            // A random UUID is persisted once and stays the same until the app data is cleared.
            uuid = UUID.randomUUID().toString();
            pre.edit().putString("ApplicationUUID", uuid).apply();
        }

        return uuid;
    }

    /**
     * Set max size of the tanking cache for the given collection. Negative values are ignored.
     *
     * @param context
     * @param max     number of cache entries
     */
    public static void setTankingMaxSize(Context context, String url, String router,
                                         String collectionId, int max) {
        if (context == null) {
            return;
        }

        if (max >= 0) {
            String key = "TankingMaxSize";
            SharedPreferences pre = context.getSharedPreferences("Elvodor Firestore Rest Api", 0);
            String filename = TankingCache.getTankingFileName(url, router, collectionId);
            // The limit is stored per cache file, so different url, router and collection
            // combinations each get their own maximum.
            key = key + "|" + filename;
            pre.edit().putInt(key, max).apply();
            // Trimming right away applies a smaller limit to entries already cached.
            TankingCache.trimToMaxSize(context, filename);
        }
    }

    /**
     * Insert a document into an collection. The document is stored in the tanking cache
     * and an upload is posted to the collection's worker thread.
     *
     * @param context
     * @param collectionId
     * @param document
     * @return true if the upload was posted to the worker thread.
     */
    public static synchronized boolean insert(Context context, String url, String router, String collectionId,
                                              FirestoreDocument document, ResultCallback result, String accessToken, String tokenType) {

        // Device info is added to the caller's document in place before conversion.
        DeviceInfoCollector.collect(context, document);

        JSONObject json = JsonConverter.toJson(document);

        if (json == null) {
            Log.e(TAG, "[insert] invalid parameter : json format");
            return false;
        }

        String filename = TankingCache.getTankingFileName(url, router, collectionId);
        // There is one worker thread per cache file, kept for the life of the process and never
        // removed.
        HandlerThread thread = threads.get(filename);
        if (thread == null) {
            thread = new HandlerThread(filename);
            threads.put(filename, thread);
            thread.start();
            // The first insert for a file in this process flushes whatever the cache already
            // holds, before the new entry is added.
            TankingCache.flushAll(context, filename);
        }

        // The data is cached before the upload is posted, so if the thread is dead the entry still
        // stays in the cache and false is returned.
        TankingCache.insertCacheData(context, TankingCache.getTankingFileName(url, router, collectionId), json.toString());

        if (thread.isAlive()) {
            // Each post runs on the file's own thread, so uploads for one collection run one at a
            // time in order.
            Handler h = new Handler(thread.getLooper());
            h.post(new TankingUploader(context, url, router, collectionId, result, accessToken, tokenType));
        } else {
            return false;
        }
        return true;
    }
}
