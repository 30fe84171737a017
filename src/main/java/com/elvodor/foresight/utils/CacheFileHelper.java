/*
 * Chooses which of two rotating log files takes new entries and formats each entry line. Each
 * slot's file name is the package name plus a minute-resolution stamp, kept in persistent storage
 * under its own key and created on first read. Writing stays in the first file below 1 MiB, then
 * moves to the second. Once both together reach 2 MiB, the first file is deleted and the second
 * slot's stamp is promoted to slot one.
 */
package com.elvodor.foresight.utils;

import android.content.Context;
import android.text.TextUtils;

import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.dataSource.DataManager;

import java.io.File;
import java.util.Calendar;

public class CacheFileHelper implements com.a.a.e {
    private final Context context;

    public CacheFileHelper(Context context) {
        this.context = context;
    }

    @Override
    public String a(long timestamp, String level, String tag, String message) {
        // The line is month-day hour:minute, the tag, a colon and the message, ending in a space.
        return DateHelper.getInstance().formatDate("MM-dd HH:mm", timestamp) + " " + tag + ": " + message + " ";
    }

    @Override
    public String a(long timestamp) {
        String logFileName = getLogFileName("PREF_LOG_FILE_1_TIME");
        String logFileName2 = getLogFileName("PREF_LOG_FILE_2_TIME");
        // Equal stamps, as when both keys are first created in the same minute, make slot two
        // count as absent.
        if (logFileName.equalsIgnoreCase(logFileName2)) {
            logFileName2 = "";
        }
        File logDirectory = SupportLogHelper.getLogDirectory(this.context);
        File file = new File(logDirectory, logFileName);
        File file2 = !TextUtils.isEmpty(logFileName2) ? new File(logDirectory, logFileName2) : null;
        long totalSize = 0;
        if (file.exists()) {
            totalSize = 0 + file.length();
        }
        if (file2 != null && file2.exists()) {
            totalSize += file2.length();
        }
        // 2097152 bytes is 2 MiB; for example, a 1.5 MiB first file plus a 0.6 MiB second file
        // rotates here.
        if (totalSize >= 2097152) {
            // Rotation needs both files present and the first one deleted; otherwise the first
            // file keeps receiving entries.
            if (!file.exists() || file2 == null || !file2.exists() || !file.delete() || !file2.exists()) {
                return logFileName;
            }
            // Slot one takes slot two's stamp and slot two is cleared, so the returned file
            // becomes the new first file.
            DataManager.getInstance(ForesightApp.getInstance()).getPersistenceServices().setString("PREF_LOG_FILE_1_TIME", DataManager.getInstance(ForesightApp.getInstance()).getPersistenceServices().getString("PREF_LOG_FILE_2_TIME"));
            DataManager.getInstance(ForesightApp.getInstance()).getPersistenceServices().setString("PREF_LOG_FILE_2_TIME", "");
            return logFileName2;
        } else if (file.length() >= 1048576L) {
            if (file2 != null && !file2.exists()) {
                DataManager.getInstance(ForesightApp.getInstance()).getPersistenceServices().setString("PREF_LOG_FILE_2_TIME", "");
            } else if (file2 == null) {
                DataManager.getInstance(ForesightApp.getInstance()).getPersistenceServices().setString("PREF_LOG_FILE_2_TIME", "");
            }
            // A cleared slot two gets a fresh stamp on this read, for example when the first file
            // is 1.2 MiB and there is no second file.
            return getLogFileName("PREF_LOG_FILE_2_TIME");
        } else {
            return logFileName;
        }
    }

    private String getLogFileName(String key) {
        String string = DataManager.getInstance(ForesightApp.getInstance()).getPersistenceServices().getString(key);
        if (TextUtils.isEmpty(string)) {
            string = DateHelper.getInstance().formatDate("yyyy-MM-dd_HH-mm", Calendar.getInstance().getTime().getTime());
            DataManager.getInstance(ForesightApp.getInstance()).getPersistenceServices().setString(key, string);
        }
        return ForesightApp.getInstance().getPackageName() + string + "_log_file.txt";
    }
}
