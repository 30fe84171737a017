/*
 * Routes BLE logging into DebugLog, passing the marker [BLE] ahead of the caller's tag, method
 * name, optional Throwable and arguments. The trace overloads go to DebugLog.logNoop. debug, info,
 * warn and error each map to the DebugLog method of the same name.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.ble;

import jp.co.ixdadex.healthcare.communicationlibrary.util.DebugLog;

/**
 * BLE用ログ出力クラス（"[BLE]"タグを付けて出力する）
 */
public final class BleLogger {

	public static void trace( String tag, String method, Throwable e, Object... args ) {
		DebugLog.logNoop( "[BLE]", tag, method, e, args );
	}

	public static void trace( String tag, String method, Object... args ) {
		DebugLog.logNoop( "[BLE]", tag, method, args );
	}

	public static void debug( String tag, String method, Throwable e, Object... args ) {
		DebugLog.debug( "[BLE]", tag, method, e, args );
	}

	public static void debug( String tag, String method, Object... args ) {
		DebugLog.debug( "[BLE]", tag, method, args );
	}

	public static void info( String tag, String method, Object... args ) {
		DebugLog.info( "[BLE]", tag, method, args );
	}

	public static void warn( String tag, String method, Object... args ) {
		DebugLog.warn( "[BLE]", tag, method, args );
	}

	public static void error( String tag, String method, Object... args ) {
		DebugLog.error( "[BLE]", tag, method, args );
	}

}
