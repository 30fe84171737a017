/*
 * Logging front for this package. Trace and debug calls are discarded, while warnings, errors and
 * throwables are passed to DebugLog with the "[UTIL]" tag ahead of the class and method names.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.util;

public class ImportFlag {
   public static void logThrowable(String className, String methodName, Throwable e, Object... objs) {
      DebugLog.errorWithThrowable("[UTIL]", className, methodName, e, objs);
   }

   public static void logTrace(String className, String methodName, Object... objs) {
      // 出力しない
   }
   
   public static void logDebug(String className, String methodName, Object... objs) {
      // 出力しない
   }
   
   public static void logWarn(String className, String methodName, Object... objs) {
      DebugLog.warn("[UTIL]", className, methodName, objs);
   }
   
   public static void logError(String className, String methodName, Object... objs) {
      DebugLog.error("[UTIL]", className, methodName, objs);
   }
}
