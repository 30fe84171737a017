/*
 * Drains one upload queue on a background thread: each pass takes the oldest entry, preferring the
 * "|cache" file over the main file, and POSTs its JSON to the URL built by JsonConverter, with up
 * to three attempts. On status 200 the entry is removed from its file and, for a cache entry,
 * onSuccess is called; otherwise a cache entry is moved to the main file through
 * TankingCache.flushValue and onError gets the last status. The loop ends when no entry is left or
 * the finished flag is set.
 */
package jp.co.ixdadex.healthcare.upload;

import android.content.Context;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.PrintStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.URL;

import jp.co.ixdadex.healthcare.firestore.ResultCallback;
import jp.co.ixdadex.healthcare.cache.TankingCache;
import jp.co.ixdadex.healthcare.diagnostics.JsonConverter;
import jp.co.ixdadex.healthcare.entry.CacheEntry;

/**
 * キャッシュと"Tanking File"のデータを順にPOSTで送信する
 *
 */
public class TankingUploader implements Runnable {
    public static final String logTag = "InsertRunnable";
    public String cacheKey = null;

    public String serverUrl;
    public String apiPath;
    public String parameters;

    public ResultCallback callback = null;

    public Context context;
    public String userName = null;
    public String password = null;

    public boolean finished = false;

    public TankingUploader(Context context, String serverUrl, String apiPath, String parameters,
            ResultCallback listener, String userName, String password) {
        this.context = context;
        this.serverUrl = serverUrl;
        this.apiPath = apiPath;
        this.parameters = parameters;
        this.callback = listener;
        this.userName = userName;
        this.password = password;
        // Uploaders built with the same server URL, path and parameters share the same queue
        // files.
        this.cacheKey = TankingCache.getTankingFileName(serverUrl, apiPath, parameters);
    }

    public final CacheEntry takePendingEntry() {
        CacheEntry entry = null;

        // The main file is read only when the "|cache" file is empty; the value can be null when
        // the stored string is missing or not valid JSON.
        String key = TankingCache.getOldestCacheKey(context, cacheKey);
        if (key != null) {
            entry = new CacheEntry(key, TankingCache.getCacheValue(context, cacheKey, key), true);
        } else {
            key = TankingCache.getOldestKey(context, cacheKey);
            if (key != null) {
                entry = new CacheEntry(key, TankingCache.getValue(context, cacheKey, key), false);
            }
        }

        return entry;
    }

    @Override
    public void run() {
        Log.v(logTag, "[run]");
        CacheEntry entry;

        // Each pass reads the files again, so after a successful removal the next oldest entry
        // comes up.
        while ((entry = takePendingEntry()) != null) {
            boolean isSuccess = false;
            // This stays 0 when no status is read, so onError gets 0 for failures that happen
            // before a response.
            int responseStatus = 0;

            // 通信エラーと200以外の応答は3回まで再試行する
            for (int i = 0; i < 3; i++) {
                HttpURLConnection connection = null;
                OutputStream outputStream = null;
                PrintStream ps = null;
                InputStream is = null;
                InputStreamReader isr = null;
                BufferedReader br = null;
                StringBuilder stringBuilder = new StringBuilder();

                try {
                    // The URL is built again on every attempt.
                    String targetUrl = JsonConverter.buildTargetUrl(context, serverUrl, apiPath, parameters);
                    URL url = new URL(targetUrl);

                    connection = (HttpURLConnection)url.openConnection();

                    connection.setConnectTimeout(30 * 1000);
                    connection.setReadTimeout(30 * 1000);

                    connection.setRequestMethod("POST");
                    connection.setUseCaches(false);
                    connection.setDoOutput(true);
                    connection.setDoInput(true);

                    connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                    // The header is sent only when both values are set, as "Basic " plus the
                    // Base64 of "user:password".
                    if (userName != null && password != null) {
                        connection.setRequestProperty("Authorization",
                                String.format("Basic %s", JsonConverter.encodeBase64(userName + ":" + password)));
                    }

                    // Getting the output stream opens the connection itself, so the later
                    // connect() call has no further effect.
                    outputStream = connection.getOutputStream();
                    ps = new PrintStream(outputStream);
                    ps.print(entry.getValue().toString());
                    ps.close();
                    outputStream.close();

                    connection.connect();
                    // HttpURLConnection throws IOException from getInputStream for status 400 and
                    // above, so those responses reach the IOException branch and are retried.
                    responseStatus = connection.getResponseCode();
                    is = connection.getInputStream();
                    isr = new InputStreamReader(is, "UTF-8");
                    br = new BufferedReader(isr);
                    String line;
                    while ((line = br.readLine()) != null) {
                        stringBuilder.append(line);
                    }

                    br.close();
                    isr.close();
                    is.close();

                    Log.d(logTag, "[onResponse] Response code : " + responseStatus);
                    Log.v(logTag, "[onResponse] Response body : " + stringBuilder.toString());

                    // Only 200 counts as success; any other status that reads without an exception
                    // leaves isSuccess false, and the attempt is repeated.
                    switch (responseStatus) {
                        case 200:
                            isSuccess = true;
                            if (entry.getFromCache()) {
                                TankingCache.removeCacheValue(context, cacheKey, entry.getKey());
                                if (callback != null) {
                                    callback.onSuccess();
                                }
                            } else {
                                TankingCache.removeValue(context, cacheKey, entry.getKey());
                            }
                            // If the cache file still holds a key, the run stops after this entry,
                            // so main-file entries are drained in later passes only once the cache
                            // file is empty.
                            if (TankingCache.getOldestCacheKey(context, cacheKey) != null) {
                                finished = true;
                            }
                            break;
                    }
                } catch (MalformedURLException e) {
                    Log.e(logTag, "[run] MalformedURLException");
                    finished = true;
                    break;
                } catch (ProtocolException e) {
                    Log.e(logTag, "[run] ProtocolException");
                    finished = true;
                    break;
                } catch (UnsupportedEncodingException e) {
                    Log.e(logTag, "[run] UnsupportedEncodingException");
                    finished = true;
                    break;
                } catch (IOException e) {
                    Log.e(logTag, "[run] IOException");
                } finally {
                    if (connection != null) {
                        connection.disconnect();
                    }
                    try {
                        if (ps != null) {
                            ps.close();
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                        if (br != null) {
                            br.close();
                        }
                        if (isr != null) {
                            isr.close();
                        }
                        if (is != null) {
                            is.close();
                        }
                    } catch (IOException e) {
                        // An error while closing sets finished, so the run stops after this entry
                        // even when the upload succeeded.
                        Log.e(logTag, "[run][finally] IOException");
                        finished = true;
                    }
                }
                if (isSuccess) {
                    Log.d(logTag, "[run] success");
                    break;
                }
            }

            // After three failed attempts or an error that is not retried, a cache entry goes back
            // to the main file under a new key, a main-file entry stays where it is, and one
            // failure stops the whole run.
            if (!isSuccess) {
                Log.w(logTag, "[run] Failed");
                if (entry.getFromCache()) {
                    TankingCache.flushValue(context, cacheKey, entry.getKey());
                    if (callback != null) {
                        callback.onError(responseStatus);
                    }
                }
                finished = true;
            }

            if (finished) {
                break;
            }
        }
        Log.v(logTag, "[run] success.");
    }
}
