/*
 * Thin static front for DebugLog: each method adds the "[OHQ]" prefix and passes the tag, method
 * name and arguments through unchanged, so every OHQ log line from AppDetector and NewAlert, which
 * import these methods statically, carries the same prefix.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.ohq;

import androidx.annotation.NonNull;

import jp.co.ixdadex.healthcare.communicationlibrary.util.DebugLog;

public final class OhqLogger {

    public static void logInfo(@NonNull final String tag,
                                     @NonNull final String method,
                                     @NonNull final Object ... args) {
        DebugLog.infoChecked("[OHQ]", tag, method, args);
    }

    public static void logError(@NonNull final String tag,
                                      @NonNull final String method,
                                      @NonNull final Object ... args) {
        DebugLog.warn("[OHQ]", tag, method, args);
    }

    public static void logWarning(@NonNull final String tag,
                                     @NonNull final String method,
                                     @NonNull final Object ... args) {
        DebugLog.error("[OHQ]", tag, method, args);
    }
}
