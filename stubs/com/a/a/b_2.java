/*
 * Settings for the logger, built fluently. Fields left unset stay zero, false or null, and the
 * logger's null checks then skip file output.
 */
package com.a.a;

import android.content.Context;

import java.io.File;

/**
 * Stand-in for the outside file-logging library the app names as com.a.a.* (not served by the
 * registry): the logger's settings, made by its builder a_2 (min level, whether to write files,
 * the directory and the formatter) and handed to com.a.a.a_2.a(b_2).
 */
public class b_2 {
    final Context context;
    final int minLevel;
    final boolean logToFile;
    final File dir;
    final e formatter;

    b_2(a_2 builder) {
        this.context = builder.context;
        this.minLevel = builder.minLevel;
        this.logToFile = builder.logToFile;
        this.dir = builder.dir;
        this.formatter = builder.formatter;
    }

    public static class a_2 {
        private final Context context;
        private int minLevel;
        private boolean logToFile;
        private File dir;
        private e formatter;

        public a_2(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        /** The lowest android.util.Log level that is written. */
        public a_2 a(int minLevel) {
            this.minLevel = minLevel;
            return this;
        }

        /** Whether lines go to files as well as to logcat. */
        public a_2 a(boolean logToFile) {
            this.logToFile = logToFile;
            return this;
        }

        public a_2 a(File dir) {
            this.dir = dir;
            return this;
        }

        public a_2 a(e formatter) {
            this.formatter = formatter;
            return this;
        }

        public b_2 a() {
            return new b_2(this);
        }
    }
}
