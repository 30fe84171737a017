package com.applog.util;

/**
 * Stand-in for an outside logging facade the app names (no registry serves it): log(tag, format,
 * args) writes one support-log line through the app's file logger, com.a.a.a_2.
 */
public final class AppLog {
    private AppLog() {
    }

    public static void log(String tag, String format, Object... args) {
        com.a.a.a_2.b(tag, format, args);
    }
}
