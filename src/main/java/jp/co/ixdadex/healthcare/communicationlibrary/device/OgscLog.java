/*
 * Gives library code a set of static logging calls that forward to DebugLog with the fixed tag
 * "[OGSC]" in front of the class name, method name and message parts. Several pairs forward the
 * same way: warn and logWarn, debug and logDebug, and info and logInfoWithThrowable.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.device;

import jp.co.ixdadex.healthcare.communicationlibrary.util.DebugLog;

public final class OgscLog
{
    /**
     * Passes the throwable on through errorWithThrowable, unlike logError, which has none.
     */
    public static void error(String className, String methodName, Throwable throwable, Object... args)
    {
        DebugLog.errorWithThrowable("[OGSC]", className, methodName, throwable, args);
    }

    public static void logError(String className, String methodName, Object... args)
    {
        DebugLog.error("[OGSC]", className, methodName, args);
    }

    /**
     * Sends the throwable to DebugLog.info just as info() does.
     */
    public static void logInfoWithThrowable(String className, String methodName, Throwable throwable, Object... args)
    {
        DebugLog.info("[OGSC]", className, methodName, throwable, args);
    }

    public static void logInfo(String className, String methodName, Object... args)
    {
        DebugLog.info("[OGSC]", className, methodName, args);
    }

    public static void info(String className, String methodName, Throwable throwable, Object... args)
    {
        DebugLog.info("[OGSC]", className, methodName, throwable, args);
    }

    public static void warn(String className, String methodName, Object... args)
    {
        DebugLog.warn("[OGSC]", className, methodName, args);
    }

    public static void debug(String className, String methodName, Object... args)
    {
        DebugLog.debug("[OGSC]", className, methodName, args);
    }

    public static void logWarn(String className, String methodName, Object... args)
    {
        DebugLog.warn("[OGSC]", className, methodName, args);
    }

    public static void logDebug(String className, String methodName, Object... args)
    {
        DebugLog.debug("[OGSC]", className, methodName, args);
    }
}
