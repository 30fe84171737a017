/*
 * Names a log file and formats each line in it.
 */
package com.a.a;

/**
 * Stand-in for the outside file-logging library the app names as com.a.a.* (not served by the
 * registry): the formatter a file logger hands each line to. The app's CacheFileHelper implements
 * it; a(long) names the file a line at that time goes to, a(long, level, tag, message) gives the
 * line itself.
 */
public interface e {
    String a(long timestamp, String level, String tag, String message);

    String a(long timestamp);
}
