/*
 * Caches values so that the most recently used maxSize of them are held strongly, while any older
 * value stays reachable through a weak reference until the garbage collector frees it. put stores
 * each pair in both maps. get reads only the weak map and, on a hit, puts the value back into the
 * LRU cache so it becomes most recently used again.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.util;

import android.util.LruCache;

import java.lang.ref.WeakReference;
import java.util.HashMap;

/** 
 * このクラスは、Android側のLruCacheクラスをラップしたものです
 * LruCacheクラスと同様の機能に加えて
 * 排除されたオブジェクトを参照しているストロングリファレンスが無い場合に
 * ガベージコレクションの対象にするためにWeakMapも持つようにしています 
 * @param <K>  キーの型
 * @param <V>  値の型
 */
public class LruCache2<K, V> {
    private static final String TAG = "m";
    /**
     * The lock is static, so every LruCache2 instance serialises its gets and puts against all the
     * others.
     */
    private static final Object LOCK = new Object();
    private HashMap<K, WeakReference<V>> weakMap = null;
    private LruCache<K, V> lruCache = null;
    
    /**
     * コンストラクタ。maxsize分のキャッシュを保持するそうなクラスを生成します。
     * 
     * @param maxSize   データを保持する数
     */
    public LruCache2(int maxSize) {
        ImportFlag.logDebug(TAG, "init", "Start");
        weakMap = new HashMap<K, WeakReference<V>>(maxSize);
        lruCache = new LruCache<K, V>(maxSize);
        ImportFlag.logDebug(TAG, "init", "End");
    }

    /**
     * WeakMapから指定されたキーに関連付けられた値を取得します。
     * 値が見つかった場合は、LRUキャッシュにも登録します。
     * 
     * @param key   検索するキーのオブジェクト
     * @return      指定されたオブジェクトに関連づけられた値
     */
    public V get(K key) {
        ImportFlag.logDebug(TAG, "get", "Start : key=", key);
        V value = null;
        
        if (key == null) {
            ImportFlag.logDebug(TAG, "get", "End : value=null");
            return null;
        }

        synchronized (LOCK) {
            if (weakMap.get(key) != null) {
                value = weakMap.get(key).get();
                // Example with maxSize 2: after putting a, b and c, a has left the LRU cache.
                // get(a) still returns it if it was not collected, and re-adding it pushes b out.
                if (value != null) {
                    // ValueがLRUキャッシュでも管理されている場合はretainされたことで削除されにくくなる
                    lruCache.put(key, value);
                }
            }

            ImportFlag.logDebug(TAG, "get", "End : value=", value);
            
            return value;
        }
    }

    /**
     * LRUキャッシュとWeakMapに登録します
     * 
     * @param key   キーとなるオブジェクト
     * @param value マップするオブジェクト
     */
    public void put(K key, V value) {
        ImportFlag.logDebug(TAG, "put", "Start : key=", key, ", value=", value);
        if (key == null || value == null){
            ImportFlag.logDebug(TAG, "put", "End");
            return;
        }
        synchronized (LOCK) {
            weakMap.put(key, new WeakReference<V>(value));
            lruCache.put(key, value);
        }
        ImportFlag.logDebug(TAG, "put", "End");

    }
}
