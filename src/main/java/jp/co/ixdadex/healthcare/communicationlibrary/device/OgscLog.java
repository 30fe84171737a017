package jp.co.ixdadex.healthcare.communicationlibrary.device;

import jp.co.ixdadex.healthcare.communicationlibrary.util.DebugLog;

/**
 * Wraps DebugLog and puts the "[OGSC]" prefix on every message, so this library's output can be
 * filtered.
 */
public final class OgscLog
{
    /**
     * Logs at error level with a throwable and extra arguments.
     */
    public static void logErrorWithThrowable(String className, String methodName, Throwable throwable, Object... args)
    {
        DebugLog.logError("[OGSC]", className, methodName, throwable, args);
    }

    public static void logError(String className, String methodName, Object... args)
    {
        DebugLog.logError("[OGSC]", className, methodName, args);
    }

    /**
     * Logs at info level with a throwable and extra arguments.
     */
    public static void logInfoWithThrowable(String className, String methodName, Throwable throwable, Object... args)
    {
        DebugLog.logInfo("[OGSC]", className, methodName, throwable, args);
    }

    public static void logInfo(String className, String methodName, Object... args)
    {
        DebugLog.logInfo("[OGSC]", className, methodName, args);
    }

    public static void logWarn(String className, String methodName, Object... args)
    {
        DebugLog.logWarn("[OGSC]", className, methodName, args);
    }

    public static void logDebug(String className, String methodName, Object... args)
    {
        DebugLog.logDebug("[OGSC]", className, methodName, args);
    }
}
