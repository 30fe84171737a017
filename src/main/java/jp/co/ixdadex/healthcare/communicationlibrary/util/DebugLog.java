/*
 * Writes log lines both to Android logcat and, through one background thread, to a set of three
 * rotating files under the app's files directory. Each public method checks logLevel, builds a
 * "tag [thread] Class#method" tag and a message from its varargs, then calls writeToFile.
 * writeToFile timestamps the line and queues it, and only the call that finds the queue empty
 * submits a drain task. The drain task reads the stored file number, appends every queued line and
 * moves to the next file when a write would reach 1 MiB. context must be set by the time the task
 * runs, or the queued lines are dropped.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.util.Calendar;
import java.util.LinkedList;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * ログの実装。<br>
 */
@SuppressLint("SimpleDateFormat")
public class DebugLog {

    // ログ出力するファイル
    private static File logFile;
    // ファイル番号(局トグル値)
    private static int fileNumber = 1;
    // 局トグル値の記憶用)
    private static SharedPreferences prefs;
    // ログ待ち番リスト
    private static LinkedList<String> pendingLogs = new LinkedList<String>();
    // ログ待ち番リストの排他制御用ロックオブジェクト
    private static final Object lock = new Object();
    // ログ出力シリアライズため、タスクを順次実行するエグゼキュタ
    private final static ExecutorService executor = Executors.newSingleThreadExecutor();

    // コンテキスト
    private static Context context = null;
    // ログレベル
    private static int logLevel = Log.INFO;

    /**
     * ログに出力する文字列の生成メソッド.<br>
     *
     * ログ出力するスレッド名をつけて、文字列を結合する。
     *
     * @param tag ログ出力するTag
     * @param clsName ログ出力するクラス名
     * @param mtdName ログ出力するメソッド名
     * @return 結合した文字列
     */
    private static String buildTag(String tag, String clsName, String mtdName) {
        // Falls back to the numeric thread id when the name is empty, then keeps only the text
        // after the last dot.
        String threadName = Thread.currentThread().getName();
        if (TextUtils.isEmpty(threadName)) {
            threadName = Long.toString(Thread.currentThread().getId());
        }

        threadName = threadName.substring(threadName.lastIndexOf(".") + 1);
        StringBuffer strBuffer = new StringBuffer();
        strBuffer.append(tag).append(" [").append(threadName).append("] ")
                .append(clsName).append("#").append(mtdName);

        return strBuffer.toString();
    }

    /**
     * ログに出力する文字列の生成メソッド.<br>
     */
    private static String buildMessage(Object... args) {
        // パラメータチェック
        if (args == null) {
            return "";
        }
        // A lone non-null argument is returned as its toString, or formatted as a list if it is an
        // Object array; a lone byte[] therefore goes through toString, while byte arrays among
        // several arguments print as 0x followed by hex.
        if ((args.length == 1) && (args[0] != null)) {
            if (args[0] instanceof Object[]) {
                return buildArrayString((Object[])args[0]);
            } else {
                return args[0].toString();
            }
        }
        StringBuffer strBuffer = new StringBuffer();
        // With several arguments, or a single null one, the pieces are joined with no separator,
        // and a null element appends "null".
        for(Object obj : args) {
            if (obj instanceof Object[]) {
                strBuffer.append(buildArrayString((Object[])obj));
            } else if (obj instanceof byte[]) {
                strBuffer.append("0x");
                strBuffer.append(ByteUtil.bytesToHex((byte[]) obj));
            } else {
                strBuffer.append(obj);
            }
        }

        return strBuffer.toString();
    }

    /**
     * ログに出力する文字列の生成メソッド.<br>
     */
    private static String buildArrayString(Object[] objs) {
        StringBuffer strBuffer = new StringBuffer();
        strBuffer.append("[");

        int objsLength = objs.length;
        for(int i = 0; i < objsLength; i++) {
            // Inner Object arrays are formatted recursively, so nested arrays print as nested
            // brackets.
            if (objs[i] instanceof Object[]) {
                strBuffer.append(buildArrayString((Object[])objs[i]));
            } else {
                strBuffer.append(objs[i]);
            }
            strBuffer.append(", ");
        }
        strBuffer.append("null");
        strBuffer.append("]");

        return strBuffer.toString();
    }

    /**
     * ログ出力に値の形式チェックはなし
     */
    @Deprecated
    public static void debugLegacy(String tag, Object... args) {
        errorLegacy(tag, null, args);
    }

    /**
     * ログ出力しない(空実装)
     */
    @Deprecated
    public static void logNoop(String tag, Object... args) {

    }

    /**
     * Error-level entry with no throwable; it delegates so that the level check, logcat and file
     * write happen in one place.
     */
    public static synchronized void error(String tag, String clsName, String mtdName, Object... args) {
        errorWithThrowable(tag, clsName, mtdName, null, args);
    }

    /**
     * Warning-level counterpart of error, also with no throwable.
     */
    public static synchronized void warn(String tag, String clsName, String mtdName, Object... args) {
        warnWithThrowable(tag, clsName, mtdName, null, args);
    }

    /**
     * Resolves to the five-argument overload, because with args passed as an array that overload
     * applies without variable-arity expansion, so this does not call itself.
     */
    public static synchronized void debug(String tag, String clsName, String mtdName, Object... args) {
        debug(tag, clsName, mtdName, null, args);
    }

    /**
     * Logs only when logLevel is DEBUG or lower, so at the default INFO level nothing is written;
     * file lines get the "D/" prefix.
     */
    public static synchronized void debug(String tag, String clsName, String mtdName, Throwable tr, Object... args) {
        if (Log.DEBUG >= logLevel) {
            String message = buildMessage(args);
            Log.d(buildTag(tag, clsName, mtdName), message, tr);

            writeToFile("D/" + buildTag(tag, clsName, mtdName), message, tr);
        }
    }

    /**
     * Has no level check, so it logs at every logLevel, and marks file lines with "S/" rather than
     * "I/".
     */
    public static synchronized void info(String tag, String clsName, String mtdName, Object... args) {
        String message = buildMessage(args);
        Log.i(buildTag(tag, clsName, mtdName), message, null);

        writeToFile("S/" + buildTag(tag, clsName, mtdName), message, null);
    }

    /**
     * Level-checked counterpart of info, written to the file with "I/"; it passes at the default
     * INFO level.
     */
    public static synchronized void infoChecked(String tag, String clsName, String mtdName, Object... args) {
        if (Log.INFO >= logLevel) {
            String message = buildMessage(args);
            Log.i(buildTag(tag, clsName, mtdName), message, null);

            writeToFile("I/" + buildTag(tag, clsName, mtdName), message, null);
        }
    }

    /**
     * Uses the tag as given, with no thread, class or method, and prefixes the message with "DEL
     * LOG" in both logcat and the file.
     */
    @Deprecated
    public static synchronized void errorLegacy(String tag, Throwable tr, Object... args) {
        if (Log.ERROR >= logLevel) {
            String message = buildMessage(args);
            Log.e(tag, "DEL LOG" + message, tr);

            writeToFile("E/" + tag, "DEL LOG" + message, tr);
        }
    }

    /**
     * Passes when logLevel is ERROR or lower, which includes the default.
     */
    public static synchronized void errorWithThrowable(String tag, String clsName, String mtdName, Throwable tr, Object... args) {
        if (Log.ERROR >= logLevel) {
            String message = buildMessage(args);
            Log.e(buildTag(tag, clsName, mtdName), message, tr);

            writeToFile("E/" + buildTag(tag, clsName, mtdName), message, tr);
        }
    }

    /**
     * Passes at WARN or lower; logcat gets the whole throwable, but only its message reaches the
     * file.
     */
    public static synchronized void warnWithThrowable(String tag, String clsName, String mtdName, Throwable tr, Object... args) {
        if (Log.WARN >= logLevel) {
            String message = buildMessage(args);
            Log.w(buildTag(tag, clsName, mtdName), message, tr);

            writeToFile("W/" + buildTag(tag, clsName, mtdName), message, tr);
        }
    }

    /**
     * Runs under the class lock, so lines are queued in call order; the file I/O itself runs on
     * the executor thread, not on the caller's.
     */
    private static synchronized void writeToFile(final String tag, final String message, final Throwable tr) {
        StringBuffer strBuf = new StringBuffer();
        Calendar c = Calendar.getInstance();    // 現在日付・時刻
        // Builds a "MM-dd HH:mm:ss.SSS" timestamp from the local calendar, with no year; Calendar
        // months start at zero, hence the +1.
        strBuf.append(String.format(Locale.US, "%1$02d", c.get(Calendar.MONTH) + 1));
        strBuf.append("-");
        strBuf.append(String.format(Locale.US, "%1$02d", c.get(Calendar.DAY_OF_MONTH)));
        strBuf.append(" ");
        strBuf.append(String.format(Locale.US, "%1$02d", c.get(Calendar.HOUR_OF_DAY)));
        strBuf.append(":");
        strBuf.append(String.format(Locale.US, "%1$02d", c.get(Calendar.MINUTE)));
        strBuf.append(":");
        strBuf.append(String.format(Locale.US, "%1$02d", c.get(Calendar.SECOND)));
        strBuf.append(".");
        strBuf.append(String.format(Locale.US, "%1$03d", c.get(Calendar.MILLISECOND)));
        strBuf.append(": ");
        strBuf.append(tag);
        strBuf.append(": ");
        if (null != message) {
            strBuf.append(message);
        }
        strBuf.append("\n");
        // Only the throwable's message is kept, not its stack trace.
        if (null != tr) {
            strBuf.append(tr.getMessage());
            strBuf.append("\n");
        }

        boolean awaitExec = false;
        synchronized (lock) {
            pendingLogs.offer(strBuf.toString());
            // A size below 2 after the offer means the queue was empty, so any running task may
            // already have left its loop; this caller submits a new task, which the single-thread
            // executor runs after any current one. Otherwise the line is left for the task already
            // submitted.
            awaitExec = (pendingLogs.size() < 2);
        }

        // アクセス数ゼロの時のみスレッドへ出力を解除するためキックする
        if (awaitExec) {
            executor.submit(new Runnable() {
                @Override
                public void run() {
                    FileOutputStream fos = null;
                    OutputStreamWriter osw = null;
                    PrintWriter pw = null;
                    String outputData = null;
                    try {
                        // The log file is resolved on the first drain that has a context, reading
                        // the stored file number before the name is built.
                        if (null == DebugLog.logFile) {
                            if (null == DebugLog.context) {
                                // コンテキストなし
                                // すべてのデバッグ情報を破棄してログ出力を中止する
                                synchronized (lock) {
                                    pendingLogs.clear();
                                }
                                return;
                            }
                            // 局トグル値
                            DebugLog.prefs = DebugLog.context.getSharedPreferences("prefer", Context.MODE_PRIVATE);
                            // Defaults to 0 when nothing is stored, replacing the field's initial
                            // 1.
                            DebugLog.fileNumber = DebugLog.prefs.getInt("FileNumber", 0);
                            DebugLog.logFile = createLogFile();
                        }
                        // ファイルを都度オープンする
                        fos = openLogStream(DebugLog.logFile);
                        // Takes one line per lock acquisition, so callers can keep queuing while a
                        // write is in progress; the loop ends when the queue is empty.
                        for (;;) {
                            // アクセスキューからの読み出しとログファイルへの書き込み
                            synchronized (lock) {
                                outputData = pendingLogs.poll();
                            }
                            if (null == outputData) {
                                break;
                            }

                            // ファイルサイズ上限判定
                            if (null != DebugLog.logFile && exceedsLimit(DebugLog.logFile, outputData)) {
                                // 次ファイルへ切り替える
                                DebugLog.fileNumber = (DebugLog.fileNumber + 1) % 3;
                                // The number cycles (2+1)%3 = 0, so at most three files are used;
                                // commit stores it synchronously so that the next start resumes on
                                // the current file.
                                SharedPreferences.Editor editor = DebugLog.prefs.edit();
                                editor.putInt("FileNumber", DebugLog.fileNumber);
                                editor.commit();
                                DebugLog.logFile = createLogFile();
                                // 同名ファイルがある場合は削除を試みる
                                if (null != DebugLog.logFile && !DebugLog.logFile.delete()) {
                                    Log.e("[UTIL]", "DebugLog#outputLog: delete is failed");
                                }
                                DebugLog.logFile = createLogFile();
                                // 新たしいファイルのストリーム準備
                                if (null != pw) {
                                    // Closing the PrintWriter also closes the writer and the old
                                    // stream beneath it; clearing pw makes the code below wrap the
                                    // new stream in a fresh writer.
                                    pw.close();
                                    pw = null;
                                    osw = null;
                                }
                                if (null != fos) {
                                    fos.close();
                                }
                                // This may be null if the new file cannot be created or written;
                                // lines are then polled but not written.
                                fos = openLogStream(DebugLog.logFile);
                            }

                            if (null != fos) {
                                if (null == pw) {
                                    // The writer wraps the current stream and is rebuilt after
                                    // each rotation.
                                    osw = new OutputStreamWriter(fos, "UTF-8");
                                    pw = new PrintWriter(osw);
                                }
                                pw.append(outputData);
                            }
                        }
                    } catch(Exception e) {
                       // Any failure ends this drain, and the finally block closes whatever was
                       // opened.
                       e.printStackTrace();
                    } finally {
                        if (pw != null) {
                            pw.close();
                        }
                        if (osw != null) {
                            try {
                                osw.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                        if (fos != null) {
                            try {
                                fos.close();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            });
        }
    }

    /**
     * Returns an append-mode stream and creates the file when it is absent; it returns null when
     * the file is null, cannot be created, or is not a writable regular file.
     */
    static FileOutputStream openLogStream(File logFile) throws Exception {
        if (null != logFile) {
            // 出力先ファイル不在時の対応
            if (!logFile.exists()) {
                if (!logFile.createNewFile()) {
                    return null;
                }
            // 出力対象として正しいファイル判定
            } else if (!logFile.isFile() || !logFile.canWrite()) {
                return null;
            }
            return new FileOutputStream(logFile, true);
        }

        return null;
    }

    /**
     * ログファイルを生成する。 <br>
     */
    static File createLogFile() throws Exception {
        // ファイル名の生成
        String filename = String.format(Locale.US, "ogsc_ble_debug_%d.log", Integer.valueOf(fileNumber));
        // ログのディレクトリ生成
        if (null == DebugLog.context) {
            // A context is needed for the files directory; without one this returns null, and
            // openLogStream then returns null too.
            return null;
        }
        File filesDir = DebugLog.context.getFilesDir();
        String pathBase = filesDir.getPath();
        // Logs go to an "ocl" subdirectory of the app's private files directory, in a file named
        // with the current fileNumber, e.g. ogsc_ble_debug_0.log.
        String pathLog = pathBase + File.separator + "ocl";

        // ディレクトリの生成
        File dir = new File(pathLog);
        if (!dir.exists()) {
            if (!dir.mkdir()) {
                Log.w("[OGSC]", "create dir error: " + pathLog);
                // ディレクトリ生成失敗の場合はFilesDir直下につくる
                dir = filesDir;
            }
        }

        return new File(dir, filename);
    }

    /**
     * 指定サイズ以上なら真
     *
     * @return 上限以上なら真
     */
    private static boolean exceedsLimit(File logFile, String message) {
        // Adds the UTF-8 size of the pending line to the current file length, so a file switch
        // happens before a write would reach 1 MiB: a 1,048,000-byte file plus a 600-byte line
        // totals 1,048,600, at least 1,048,576, so the result is true.
        long fileSize = 0;

        if (null != logFile) {
            fileSize = logFile.length();
        }
        try {
            byte[] data = message.getBytes("UTF-8");
            fileSize += data.length;
        } catch (UnsupportedEncodingException e) {
        }
        if ((1 * 1024 * 1024) <= fileSize) {
            return true;
        }

        return false;
    }
}
