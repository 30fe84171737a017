/*
 * Reads an INI-style model definition file from a folder into a Bundle of Bundles. findSysFile
 * picks the first listed file whose name contains ".sys", and readModelDefinition parses it as
 * Shift_JIS text, mapping each [section] to a nested Bundle of its key=value strings. A missing
 * folder or file and any I/O error are only logged, so callers get an empty or partly filled
 * Bundle rather than an exception.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.protocol.config;

import android.os.Bundle;

import jp.co.ixdadex.healthcare.communicationlibrary.util.DebugLog;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Model定義ファイル取得機能.<br>
 */
public final class ModelDefinitionReader {

    /**
     * タグ名.
     */
    private static final String TAG =
            ProtocolFileLoader.class.getSimpleName();

    /**
     * Matches a section header at the start of a line and captures the text up to the last closing
     * bracket, e.g. "[Model]" yields "Model"; anything after that bracket is ignored.
     */
    private static final Pattern SECTIONPATTERN = Pattern.compile("^\\[(.+)\\]");
    /**
     * Key and value each need at least one character, and both groups are greedy, so "a=b=c" gives
     * key "a=b" and value "c"; spaces around = are kept.
     */
    private static final Pattern KEYVALUENPATTERN = Pattern
            .compile("(.+)=(.+)");

    /**
     * 機器モデルの定義ファイルを読み込んで、コンテンツを返す。
     *
     * @param folderPath フォルダパス.
     * @return ファイル内容を返す.<br>
     */
    public static Bundle readModelDefinition(final String folderPath) {
        // Returned in every case, and empty when the folder or file is missing.
        Bundle bundle = new Bundle();
        String err = "";
        if (folderPath == null || folderPath.isEmpty()) {
            err = "folderPath is none.";
        } else {
            String filePath = findSysFile(folderPath);
            if (filePath == null || filePath.isEmpty()) {
                err = "filePath is none.";
            } else {
                BufferedReader reader = null;
                // Pairs that appear before the first section header go into this unattached bundle
                // and never reach the result.
                Bundle groupBundle = new Bundle();
                try {
                    // "SJIS" names the Shift_JIS charset; an unsupported charset name would
                    // surface as an IOException in the catch below.
                    reader = new BufferedReader(new InputStreamReader(new FileInputStream(filePath), "SJIS"));
                    String aLineStr;
                    while ((aLineStr = reader.readLine()) != null) {
                        // 1行全体がコメント行
                        if (aLineStr.startsWith(";")) {
                            continue;
                        }
                        java.util.regex.Matcher m = SECTIONPATTERN.matcher(aLineStr);
                        if (m.find()) {
                            String group = m.group(1);
                            // Each header starts a fresh bundle, and a repeated section name
                            // replaces the earlier section in the result.
                            groupBundle = new Bundle();
                            bundle.putBundle(group, groupBundle);
                            continue;
                        }
                        java.util.regex.Matcher mKv = KEYVALUENPATTERN.matcher(aLineStr);
                        if (mKv.find()) {
                            String key = mKv.group(1);
                            String val = mKv.group(2);
                            // When a key repeats within a section, the last value wins.
                            groupBundle.putString(key, val);
                        }
                    }
                } catch (FileNotFoundException e) {
                    // After an exception, whatever was parsed before it remains in the returned
                    // bundle.
                    DebugLog.error(TAG, "getModelDefinitionWithFolderPath", "FileNotFoundException:", e.getMessage());
                } catch (IOException e) {
                    DebugLog.error(TAG, "getModelDefinitionWithFolderPath", "IOException:", e.getMessage());
                } finally {
                    // The reader is closed whether parsing finished or failed.
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e) {
                            DebugLog.error(TAG, "getModelDefinitionWithFolderPath", "close:", e.getMessage());
                        }
                    }
                }
            }
        }
        // err is set only by the folder and file checks; read errors were already logged above.
        if (!err.isEmpty()) {
            DebugLog.error(TAG, "getModelDefinitionWithFolderPath", err);
        }
        return bundle;
    }

    /**
     * Returns the folder path plus "/" and the name of the first regular file containing ".sys"
     * anywhere in its name, in listFiles order, which File does not guarantee; returns null if the
     * folder cannot be listed or has no such file.
     */
    private static String findSysFile(final String folderPath) {
        File file = new File(folderPath);
        String fileName = null;
        File[] files = file.listFiles();
        if (files != null) {
            for (File wfile : files) {
                if (wfile.isFile()) {
                    if (wfile.getName().contains(".sys")) {
                        fileName = wfile.getName();
                        break;
                    }
                }
            }
        }
        String filePath = null;
        if (fileName != null) {
            StringBuilder sb = new StringBuilder();
            sb.append(folderPath);
            sb.append("/");
            sb.append(fileName);
            filePath = sb.toString();
        }
        return filePath;
    }
}
