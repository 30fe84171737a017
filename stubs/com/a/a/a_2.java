/*
 * Logs every line to logcat at info level. Once it is enabled and configured for file output, it
 * also appends each line to a file named from the current time.
 */
package com.a.a;

import android.util.Log;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.Locale;

/**
 * Stand-in for the outside file-logging library the app names as com.a.a.* (not served by the
 * registry): the logger itself. a(b_2) sets it up, a(boolean) switches it on or off, and b(tag,
 * format, args) logs one line: to logcat, and, when the settings say so, appended to the file the
 * formatter names in the settings' directory (the files the support e-mail zips).
 */
public class a_2 {
    private static b_2 config;
    private static boolean enabled;

    public static synchronized void a(b_2 settings) {
        config = settings;
    }

    public static synchronized void a(boolean on) {
        enabled = on;
    }

    public static void b(String tag, String format, Object... args) {
        String message = args == null || args.length == 0 ? format : String.format(Locale.US, format, args);
        Log.i(tag, message);
        write(Log.INFO, "I", tag, message);
    }

    private static synchronized void write(int level, String levelName, String tag, String message) {
        if (!enabled || config == null || !config.logToFile || config.dir == null
                || config.formatter == null || level < config.minLevel) {
            return;
        }
        long now = System.currentTimeMillis();
        if (!config.dir.exists() && !config.dir.mkdirs()) {
            return;
        }
        File file = new File(config.dir, config.formatter.a(now));
        try (Writer writer = new FileWriter(file, true)) {
            writer.write(config.formatter.a(now, levelName, tag, message));
            writer.write('\n');
        } catch (IOException ex) {
            Log.w("FileLogger", "cannot write " + file, ex);
        }
    }
}
