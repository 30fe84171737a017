/*
 * Loads a protocol definition JSON file and turns it into an android Bundle, either from a class
 * resource named "<equipment>_<index>.json" or from "<directory>/<index>.json" on disk, with the
 * index name chosen by a file type of 0 to 3. Both public methods build the name and then go
 * through readBundleFromStream: it reads the text as UTF-16, parses it into a JSONObject and
 * converts it recursively with toBundle. toBundle picks a writer from WRITERS_BY_TYPE by each leaf
 * value's exact class. Every JSONException, including a missing resource or file, is caught in the
 * public methods and turned into an empty Bundle, so callers cannot tell a failure from an empty
 * definition.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.protocol.config;

import android.os.Bundle;
import android.text.TextUtils;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import jp.co.ixdadex.healthcare.communicationlibrary.util.DebugLog;

/**
 *プロトコル定義ファイル(JSON)読み込みクラス.
 *
 */
public class ProtocolFileLoader {

    /**
     * クラス名.
     */
    private static final String TAG = "c";
    /**
     * インデックス名.
     */
    private static String[] INDEX_NAMES = {
            "SettingReadIndex", "SettingWriteIndex", "VitalDataIndexes", "OtherInfo"
    };
    /**
     * Bundle書き込みクラス.
     */
    public interface BundleWriter {
        /**
         * 指定フィールドをBundleに書き込む.
         * @param bundle Bundle
         * @param fieldName 項目名
         * @param jsonValue 値
         * @throws JSONException JSONException
         */
        void write(Bundle bundle, String fieldName, Object jsonValue) throws JSONException;
    }
    /**
     * Bundle書き込み(指定クラス)マップ.
     */
    private final static Map<Class<?>, BundleWriter> WRITERS_BY_TYPE = new HashMap<Class<?>, BundleWriter>();
    static {
        // Each writer casts without checking, which is sound only because toBundle looks the
        // writer up by the value's exact runtime class, so the key and the cast always agree.
        WRITERS_BY_TYPE.put(Boolean.class, new BundleWriter() {
             @Override
             public final void write(final Bundle bundle, final String fieldName, final Object jsonValue)
                     throws JSONException {
                 bundle.putBoolean(fieldName, ((Boolean)jsonValue).booleanValue());
            }
        });
        WRITERS_BY_TYPE.put(Integer.class, new BundleWriter() {
             @Override
             public final void write(final Bundle bundle, final String fieldName, final Object jsonValue)
                     throws JSONException {
                 bundle.putInt(fieldName, ((Integer)jsonValue).intValue());
            }
        });
        WRITERS_BY_TYPE.put(Long.class, new BundleWriter() {
             @Override
             public final void write(final Bundle bundle, final String fieldName, final Object jsonValue)
                     throws JSONException {
                 bundle.putLong(fieldName, ((Long)jsonValue).longValue());
            }
        });
        WRITERS_BY_TYPE.put(Double.class, new BundleWriter() {
             @Override
             public final void write(final Bundle bundle, final String fieldName, final Object jsonValue)
                     throws JSONException {
                 bundle.putDouble(fieldName, ((Double)jsonValue).doubleValue());
            }
        });
        WRITERS_BY_TYPE.put(String.class, new BundleWriter() {
             @Override
             public final void write(final Bundle bundle, final String fieldName, final Object jsonValue)
                     throws JSONException {
                 bundle.putString(fieldName, (String)jsonValue);
            }
        });
        // Reached for any JSON array whose first element is not an object, including empty arrays,
        // which become an empty integer list; an element of any class other than Integer, such as
        // a Long or Double, throws.
        WRITERS_BY_TYPE.put(JSONArray.class,  new BundleWriter() {
             @Override
             public final void write(final Bundle bundle, final String fieldName, final Object jsonValue)
                     throws JSONException {
                 JSONArray array = (JSONArray)jsonValue;
                 ArrayList<Integer> list = new ArrayList<Integer>();
                 if (array.length() != 0) {
                     for (int ii = 0; ii < array.length(); ++ii) {
                         Object obj  = array.get(ii);
                         if (obj instanceof Integer) {
                             list.add((Integer) obj);
                         } else {
                             throw new JSONException("Unexpected type in an array: " + obj.getClass());
                         }
                     }
                 }
                 bundle.putIntegerArrayList(fieldName, list);
            }
        });
    }

    /**
     * コンストラクタ.
     */
    public ProtocolFileLoader() {
    }

    /**
     * Streamからjsonファイルを読み込み、Bundleに格納して返却する.
     * @param is inputStream
     * @return Bundle
     * @throws JSONException JSONException
     */
    private Bundle readBundleFromStream(final InputStream is) throws JSONException {
        // getResourceAsStream returns null for a resource that does not exist, so this is how a
        // missing resource file ends as an empty Bundle in getProtocolFromResource.
        if (is == null) {
            throw new JSONException("InputStream is null");
        }

        BufferedReader reader = null;
        StringBuilder  data   = new StringBuilder();
        try {
            // Java's UTF-16 decoder honours a leading byte-order mark and reads big-endian when
            // there is none; readLine drops the line terminators and the loop puts back a single
            // '\n' after every line.
            reader = new BufferedReader(new InputStreamReader(is, "UTF-16"));
            String line = reader.readLine();

            while (line != null) {
                data.append(line);
                data.append('\n');
                line = reader.readLine();
            }
        } catch (IOException e) {
            DebugLog.debugLegacy(TAG, "readLine: " + e.getMessage());
            throw new JSONException(e.getMessage());
        } finally {

            // An IOException thrown from inside this finally block replaces any exception already
            // leaving the try block.
            try {
                if (is != null) {
                    is.close();
                }
            } catch (IOException e) {
                DebugLog.debugLegacy(TAG, "close: " + e.getMessage());
                throw new JSONException(e.getMessage());
            }

            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException e) {
                DebugLog.debugLegacy(TAG, "close: " + e.getMessage());
                throw new JSONException(e.getMessage());
            }
        }

        // The decoded text is re-encoded in the platform default charset and decoded again as
        // UTF-8 below; the check that follows skips two leading bytes when they form either
        // byte-order-mark pattern.
        byte[] byteData = data.toString().getBytes(Charset.defaultCharset());
        String strData;
        try {
            // An empty file gives an empty byte array, so the length is checked before the first
            // two bytes are read; the empty text then fails to parse as a JSONException.
            if ((byteData.length >= 2) && (((byteData[0] == (byte)0xFE) && (byteData[1] == (byte)0xFF))
                    || ((byteData[0] == (byte)0xFF) && (byteData[1] == (byte)0xFE)))) {
                strData = new String(byteData, 2, byteData.length, "UTF-8");
                (new Object[1])[0] =
                        "found BOM" + String.format(Locale.US, "%x, %x", byteData[0], byteData[1]);
            } else {
                strData = new String(byteData, 0, byteData.length, "UTF-8");
            }
        } catch (UnsupportedEncodingException e) {
            throw new JSONException(e.getMessage());
        }
        // Parsing throws JSONException for empty or malformed text, and toBundle throws for
        // unsupported value types; both leave this method, and the public callers catch them.
        JSONObject     jsonobj = new JSONObject(strData);
        Bundle         bundle  = toBundle(jsonobj);
        final String   key     = "version";
        final String   dflt    = "unknown";
        final String   version = bundle.containsKey(key) ? bundle.getString(key) : dflt;
        (new Object[1])[0] = "JSON version: " + version;
        return bundle;
    }

    /**
     * ファイルパスを指定してファイル情報をBundleに格納して返却する.
     * @param filePath ファイルパス
     * @return Bundle
     * @throws JSONException JSONException
     */
    private Bundle readBundleFromFile(final String filePath) throws JSONException {

        // The public callers reject empty paths first; a path naming no readable file fails in
        // FileInputStream and is reported only as "FileNotFoundException".
        if (filePath == null) {
            throw new JSONException("illegal file path : null");
        }

        InputStream is = null;
        try {
            is = new FileInputStream(filePath);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            throw new JSONException("FileNotFoundException");
        }

        return readBundleFromStream(is);
    }

    /**
     * jsonファイルからBundleにコピーする.
     * @param obj JSONObject
     * @return Bundle
     * @throws JSONException JSONException
     */
    private Bundle toBundle(final JSONObject obj) throws JSONException {
        // Recursive: a nested object becomes a nested Bundle under the same key, and an array
        // whose first element is an object becomes an ArrayList of Bundles. Keys with a JSON null
        // are skipped, so they are absent from the Bundle, not stored as null.
        Bundle bundle = new Bundle();
        for (Iterator<String> keys = obj.keys(); keys.hasNext();) {
            String key = keys.next();
            Object rval = obj.get(key);
            if (rval == null || rval == JSONObject.NULL) {
                continue;
            }
            if (rval instanceof JSONObject) {
                bundle.putBundle(key, toBundle((JSONObject)rval));
            } else if (rval instanceof JSONArray && ((JSONArray)rval).length() != 0 && ((JSONArray)rval).get(0) instanceof JSONObject) {
                JSONArray array = (JSONArray)rval;
                ArrayList<Bundle> list = new ArrayList<Bundle>();
                for (int i = 0; i < array.length(); i++) {
                    Object obj_in_object = array.get(i);
                    if (obj_in_object instanceof JSONObject) {
                        list.add(toBundle((JSONObject) obj_in_object));
                    } else {
                        // Only the first element is checked before the branch is chosen, so an
                        // array such as [{...}, 3] gets here on its second element and fails the
                        // whole load.
                        throw new JSONException("Unsupported JSONArray type: " + rval.getClass());
                    }
                }
                bundle.putParcelableArrayList(key, list);
            } else {
                // The lookup matches exact classes only, so any value class without a registered
                // writer fails the load.
                BundleWriter writer = WRITERS_BY_TYPE.get(rval.getClass());
                if (writer == null) {
                    throw new JSONException("Unsupported type: " + rval.getClass());
                }
                writer.write(bundle, key, rval);
            }
        }
        return bundle;
    }

    /**
     * ファイルタイプの有効判定を行う.
     * @param fileType ファイルタイプ(0～3 : 正常範囲)
     * @return 正常範囲内の場合trueを返却する
     */
    private static boolean isValidFileType(final int fileType) {
        // The range 0 to 3 matches the four entries of INDEX_NAMES, so the array index in both
        // public methods cannot go out of bounds.
        if (fileType >=0 && fileType <= 3) {
            return true;
        }
        return false;
    }

    /**
     * リソースからプロトコル定義ファイルを取得する.
     * <pre>
     * (0)SettingReadIndex.json : 設定読み取りindex定義
     * (1)SettingWriteIndex.json : 設定書き込みindex定義
     * (2)VitalDataIndexes.json : 計測データindex定義
     * (3)OtherInfo.json : その他情報index定義
     *
     * 注意：このメソッドは通信を行わない
     * </pre>
     * @param equipmentName 機器名
     * @param fileType ファイルタイプ
     * @return Bundle bundleの中に各ファイルタイプが定義されています
     */
    public final Bundle getProtocolFromResource(final String equipmentName, final int fileType) {
        if (TextUtils.isEmpty(equipmentName)) {
            return new Bundle();
        }

        if (!isValidFileType(fileType)) {
            return new Bundle();
        }

        // For example equipment "ABC" with fileType 2 gives "ABC_VitalDataIndexes.json"; the name
        // has no leading slash, so it is resolved against this class's package.
        final String fileName = equipmentName + "_" + INDEX_NAMES[fileType] + ".json";
        Bundle bundle = new Bundle();
        try {
            (new Object[1])[0] = "parse start: open " + fileName;
            if (fileName == null) {
                throw new JSONException("illegal file name : null");
            }
            InputStream is = null;
            is = ProtocolFileLoader.class.getResourceAsStream(fileName);
            bundle = readBundleFromStream(is);
        } catch (JSONException e) {
            (new Object[1])[0] = "getProtocolFileWithEquipmentName occerred exception: " + e;
            bundle = new Bundle();
        }
        return bundle;
    }

    /**
     * ファイルからプロトコル定義ファイルを取得する.
     * <pre>
     *
     * 注意：このメソッドは通信を行わない
     * </pre>
     * @param filePath ファイルパス
     * @param fileType ファイルタイプ
     * @return Bundle bundleの中に各ファイルタイプが定義されています
     */
    public final Bundle getProtocolFromFile(final String filePath, final int fileType) {
        if (TextUtils.isEmpty(filePath)) {
            return new Bundle();
        }

        if (!isValidFileType(fileType)) {
            return new Bundle();
        }

        Bundle bundle = new Bundle();
        try {
            // For example "/data/proto" with fileType 0 gives "/data/proto/SettingReadIndex.json";
            // unlike the resource variant, no equipment name is part of the file name.
            final String fileName = filePath + "/" + INDEX_NAMES[fileType] + ".json";
            bundle = readBundleFromFile(fileName);
        } catch (JSONException e) {
            (new Object[1])[0] = "getProtocolFileWithEquipmentName occerred exception: " + e;
            bundle = new Bundle();
        }
        return bundle;
    }
}
