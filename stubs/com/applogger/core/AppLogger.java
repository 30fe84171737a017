package com.applogger.core;

/**
 * Stand-in for an outside logging facade the app names (no registry serves it): logInfo(tag, format,
 * args) writes one support-log line through the app's file logger, com.a.a.a_2.
 */
public final class AppLogger {
    private AppLogger() {
    }

    public static void logInfo(String tag, String format, Object... args) {
        com.a.a.a_2.b(tag, format, args);
    }
}
