/*
 * Helpers for sending records: a Base64 encoder for a single-line value, an insert URL built from
 * a format that the app manifest can override, and a recursive conversion of a FirestoreDocument's
 * value map into a JSONObject.
 */
package jp.co.ixdadex.healthcare.diagnostics;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import java.math.BigDecimal;
import java.util.Map;

import jp.co.ixdadex.healthcare.firestore.FirestoreDocument;
import jp.co.ixdadex.healthcare.firestore.FirestoreRestClient;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * レコードのJSON変換と送信先URLの生成を行うユーティリティ
 */
public class JsonConverter {
	/**
	 * The log tag is the REST client's simple class name, so these lines log under that class's
	 * tag.
	 */
	public static final String TAG = FirestoreRestClient.class.getSimpleName();

	public static String encodeBase64(String source){
		// Uses the platform default charset; NO_WRAP keeps the value on one line, as a header value
		// must be. A null source throws.
		String encoded = Base64.encodeToString(source.getBytes(), Base64.NO_WRAP);
		return encoded;
	}

	/**
	 * The app's manifest may name another address for the inserts (meta-data
	 * jp.co.ixdadex.healthcare.bqInsertUrl, the same three %s in the same order).
	 */
	public static String buildTargetUrl(Context context, String projectId, String datasetId, String tableId) {
		// In the default format, the project id becomes the host's subdomain, and the dataset and
		// table ids become the two path segments after bqInsert, in that order.
		String format = "https://%s.firebaseapp.com/bqInsert/%s/%s";
		try {
			Bundle settings = context.getPackageManager().getApplicationInfo(context.getPackageName(), PackageManager.GET_META_DATA).metaData;
			if (settings != null) {
				// A manifest without that key keeps the default format.
				format = settings.getString("jp.co.ixdadex.healthcare.bqInsertUrl", format);
			}
		} catch (PackageManager.NameNotFoundException e) {
			// Without application info, the default format is used; a null context would throw
			// before reaching this point.
			Log.w(TAG, "[buildTargetUrl] no application info");
		}
		String url = String.format(format, projectId, datasetId, tableId);// HTTPリクエストの送り先URL

		return url;
	}

	public static JSONObject toJson(FirestoreDocument record) {
		if (record == null) {
			Log.e(TAG, "[getRequestJson] invalid parameter : record");
			return null;
		}

		JSONObject json = new JSONObject();

		// Each entry is matched by runtime type. A null value or any type not listed, such as
		// Integer or Float, is left out of the JSON without any message.
		for (Map.Entry<String, Object> entry: record.getValues().entrySet()) {
			try {
				Object value = entry.getValue();
				if (value instanceof String) {
					json.put(entry.getKey(), value);
				} else if (value instanceof Long) {
					json.put(entry.getKey(), value);
				} else if (value instanceof BigDecimal) {
					// A BigDecimal is written as its string form, so its exact digits arrive as
					// text rather than as a JSON number. BigDecimal array elements are handled the
					// same way, and a null element becomes the text null.
					json.put(entry.getKey(), String.valueOf(value));
				} else if (value instanceof Double) {
					json.put(entry.getKey(), value);
				} else if (value instanceof Boolean) {
					json.put(entry.getKey(), value);
				} else if (value instanceof int[]) {
					JSONArray array = new JSONArray();
					for (int e : (int[]) value) {
						array.put(e);
					}
					json.put(entry.getKey(), array);
				} else if (value instanceof double[]) {
					JSONArray array = new JSONArray();
					for (double e : (double[]) value) {
						array.put(e);
					}
					json.put(entry.getKey(), array);
				} else if (value instanceof BigDecimal[]) {
					JSONArray array = new JSONArray();
					for (BigDecimal e : (BigDecimal[]) value) {
						array.put(String.valueOf(e));
					}
					json.put(entry.getKey(), array);
				} else if (value instanceof String[]) {
					JSONArray array = new JSONArray();
					for (String e: (String[]) entry.getValue()) {
						array.put(e);
					}
					json.put(entry.getKey(), array);
				} else if (value instanceof boolean[]) {
					JSONArray array = new JSONArray();
					for (boolean e : (boolean[]) value) {
						array.put(e);
					}
					json.put(entry.getKey(), array);
				} else if (value instanceof FirestoreDocument) {
					// Nested documents are converted recursively, to any depth.
					json.put(entry.getKey(), toJson((FirestoreDocument) value));
				} else if (value instanceof FirestoreDocument[]) {
					JSONArray array = new JSONArray();
					for (FirestoreDocument doc: (FirestoreDocument[]) entry.getValue()) {
						array.put(toJson(doc));
					}
					json.put(entry.getKey(), array);
				}
			} catch (JSONException e) {
				// A single JSONException, such as a NaN or infinite double rejected by put,
				// discards the whole object and the method returns null.
				e.printStackTrace();
				return null;
			}
		}

		return json;
	}
}
