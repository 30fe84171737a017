/*
 * Sends log messages to Android logcat and, for warnings and errors, also appends a timestamped
 * line to a small set of rotating files. Logcat output is controlled by isLoggable checks on one
 * fixed tag, while file output is controlled by minLevel. File writes are handed to a
 * single-thread executor, so lines land in submission order and the slot array and index are read
 * and changed only on that thread. A file is created under the app's external files directory only
 * when storage is mounted and the package requests the write permission. When the current file
 * would pass the size limit, writing moves round-robin to the next of three slots and stale log
 * files are deleted.
 */
package com.elvodor.app.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStreamWriter;
import java.io.PrintWriter;
import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AppLog {
	
	// "android.util.Log.isLoggable()" levels:
	// VERBOSE: 2
	// DEBUG:   3
	// INFO:    4
	// WARN:    5
	// ERROR:   6
	public static final boolean verboseEnabled = Log.isLoggable("OgscApp", Log.VERBOSE);
	/**
	 * Each flag is computed once when the class loads, so a later change to the tag's log level is
	 * not seen by this process.
	 */
	public static final boolean debugEnabled = Log.isLoggable("OgscApp", Log.DEBUG);
	public static final boolean infoEnabled = Log.isLoggable("OgscApp", Log.INFO);
	public static final boolean warnEnabled = Log.isLoggable("OgscApp", Log.WARN);
	public static final boolean errorEnabled = Log.isLoggable("OgscApp", Log.ERROR);

	// levels below minLevel are not written to the log file
	private static final int minLevel = Log.DEBUG; //3

	// rotated log file slots
	private static final int logFiles_count = 3;
	/**
	 * Slots stay null until a file is first created for them, and a null slot is retried on the
	 * next write.
	 */
	private static File[] logFiles = new File[logFiles_count];
	private static int fileIndex = 0;
	/**
	 * 16,384 bytes; a slot rotates once its file length plus the new line's UTF-8 bytes reaches
	 * this value.
	 */
	private static final int FILESIZE_LIMMIT = 16*1024; //16k

	private static final ExecutorService executor = Executors.newSingleThreadExecutor();

	// no application context is ever set, so file logging stays disabled
	private static Context appContext = null;
	private static Context getAppContext(){
		if(appContext == null){
			appContext = null;
		}
		return appContext;
	}

	//------------- public
	
	public static void logVerbose(String tag, String... messages){
		// Returning before joining avoids building the string when verbose output is off.
		if(!verboseEnabled) return;
		Log.v(tag, joinMessages(messages));
	}

	public static void logDebug(String tag, String... messages){
		if(!debugEnabled) return;
		Log.d(tag, joinMessages(messages));
	}
	
	/**
	 * The message is joined once because both logcat and the file use it; the file write ignores
	 * warnEnabled and depends only on minLevel (3 <= 5).
	 */
	public static void logWarn(String tag, String... messages){
		final String message = joinMessages(messages);
		if(warnEnabled) Log.w(tag, message);
		if(minLevel <= Log.WARN) writeWarnFile(tag, message);
	}

	/**
	 * Passing a null throwable means logcat prints no stack trace and the file line carries no
	 * exception text.
	 */
	public static void logErrorMessage(String tag, String... messages){
		logError(tag, null, messages);
	}

	public static void logError(String tag, Throwable tr, String... messages){
		final String message = joinMessages(messages);
		// Log.e prints the throwable's stack trace, but the file line gets only tr.getMessage().
		if(errorEnabled) Log.e(tag, message, tr);
		if(minLevel <= Log.ERROR) writeErrorFile(tr, tag, message);
	}

	/**
	 * Parts are concatenated with no separator, so ("a", "b") gives "ab"; a null array gives "",
	 * and a null element appends "null".
	 */
	private static String joinMessages(String[] messages) {
		StringBuffer sb = new StringBuffer();
		if(messages != null) {
			for(String m : messages) {
				sb.append(m);
			}
		}
		return sb.toString();
	}
	private static void writeErrorFile(Throwable tr, String... parts){
		// The tag and message are joined directly, so the tag's trailing space from classTag is
		// the only separator.
		writeLogFile("[ERR]", joinMessages(parts), tr);
	}

	private static void writeWarnFile(String... parts){
		writeLogFile("[WARN]", joinMessages(parts), null);
	}

	// @return "<package name after its first 37 characters> ClassName "
	public static String classTag(Class<?> clazz){
		StringBuffer tag = new StringBuffer();
		tag.append("<");
		// A package shorter than 37 characters contributes nothing, so com.elvodor.app.util (20
		// characters) yields "<> DateUtil ".
		if(37 <= clazz.getPackage().getName().length()){
			tag.append(clazz.getPackage().getName().substring(37));
		}
		tag.append("> ").append(clazz.getSimpleName()).append(" ");
		return tag.toString();
	}
	
	//------------- private
	
	private static String timestamp() {
		final Date date = new Date(System.currentTimeMillis());
		// The trailing space separates the time from the priority tag, and Locale.US keeps the
		// digits ASCII on every device.
		return new SimpleDateFormat("MM-dd HH:mm:ss.SSS ", Locale.US).format(date);
	}

	private static void writeLogFile(final String prio, final String message, final Throwable throwable) {
		// threadTag runs here, on the caller's thread, so the line names the logging thread and
		// not the executor's worker.
		final String prefix = prio + threadTag();
		executor.submit(new Runnable() {
			@Override
      public void run() {
        String data = null;
        PrintWriter pw = null;

        StringBuffer sb = new StringBuffer();

				// with the token to make fields-separator in log file.
				sb.append("[OGSC]");

				// The line layout is "[OGSC]" time, priority, " [thread] ", tag and message, then
				// the throwable's message ("null" if it has none).
				sb.append(timestamp());
				sb.append(prefix);
				if(message != null) {
					sb.append(message);
				}
				if(throwable != null) {
					sb.append(throwable.getMessage());
				}
        sb.append("\n");
        data = sb.toString();

        try {
          // A 16,300-byte file plus a 100-byte line gives 16,400 >= 16,384, so the slot advances
          // before this line is written.
          if(logFiles[fileIndex] != null && isFileFull(logFiles[fileIndex], data)) {
            rotateLogFile();
          }

          if(logFiles[fileIndex] == null) {
            // The file name takes its digits from currentCompactTime.
            final String filename = String.format(Locale.US, "ogsc_debug_%d.log", DateUtil.currentCompactTime());
            logFiles[fileIndex] = AppLog.getLogFile(filename);
          }

          // A null stream means there is no file or it is not writable, and the line is dropped.
          FileOutputStream fout = AppLog.openLogStream(logFiles[fileIndex], true);
          if(fout != null) {
            // UTF-8 here matches the byte count used by isFileFull.
            pw = new PrintWriter(new OutputStreamWriter(fout, "UTF-8"));
            pw.append(data);
          }
        } catch(Exception ex) {
          // The failure is only printed, and the line is lost.
          ex.printStackTrace();
        } finally {
          if(pw != null) {
            // Closing the PrintWriter flushes it and closes the underlying FileOutputStream.
            pw.close();
          }
        }
      }
    });
	}

	private static File getLogFile(String filename) throws Exception{
		final Context appContext = getAppContext();

		final String state = Environment.getExternalStorageState();
		boolean mounted = state.equals(Environment.MEDIA_MOUNTED);

		File file = null;
	  // only write log file if the permission is requested
		if (mounted && hasPermission("android.permission.WRITE_EXTERNAL_STORAGE", appContext)) {
			File dir = appContext.getExternalFilesDir(null);
			file = new File(dir, filename);
		}

		return file;
	}

	private static FileOutputStream openLogStream(File file, boolean append) throws Exception{
		if(!canWriteFile(file)){
			return null;
		}else{
			return new FileOutputStream(file, append);
		}
	}

	/**
	 * A missing file is created and the result of createNewFile is returned; an existing path
	 * counts as writable only if it is a regular file with write access.
	 */
	private static boolean canWriteFile(File file) throws Exception {
		if(file == null){ return false; }

		if(!file.exists()){
			return file.createNewFile();
		}

		return (file.isFile() && file.canWrite());
	}

	private static boolean hasPermission(String permission, Context context) {
		if(permission == null || context == null) { return false; }

		String[] permissions = getRequestedPermissions(context);
		if(permissions == null) return false;

		for(String p : permissions) {
			if(p.equals(permission)) {
				return true;
			}
		}
		return false;
	}

	private static String[] getRequestedPermissions(Context context) {
		PackageInfo pi = null;
		PackageManager packageManager = context.getPackageManager();
		try {
			pi = packageManager.getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
		} catch(PackageManager.NameNotFoundException e) {
			return null;}
		// requestedPermissions can be null when the package requests none, and hasPermission then
		// returns false.
		return pi.requestedPermissions;
	}

	private static boolean isFileFull(File file, String data) {
		// A null file counts as length 0, and reaching the limit exactly counts as full.
		long result = ((file != null) ? file.length() : 0);
		try {
			final byte[] dataBytes = data.getBytes("UTF-8");
			result += dataBytes.length;
		} catch(UnsupportedEncodingException e) {}

		return (FILESIZE_LIMMIT <= result);
	}

	private static void rotateLogFile() {
		final int oldFileIndex = fileIndex;
		// The slot index cycles 0, 1, 2, 0, so with old index 2 the new index is 0.
		fileIndex = (fileIndex + 1) % logFiles_count;

		String path = getAppContext().getExternalFilesDir(null).getPath();
		File[] files = new File(path).listFiles();
		// If the directory cannot be listed, no files are deleted, but the index has already
		// advanced.
		if(files == null) return;

		String currentFile = "";
		String lastFile = "";
		if(logFiles[fileIndex] != null && logFiles[fileIndex].exists()) {
			currentFile = logFiles[fileIndex].getName();
		}
		if(logFiles[oldFileIndex] != null && logFiles[oldFileIndex].exists()) {
			lastFile = logFiles[oldFileIndex].getName();
		}

		// delete old log files except the current and the last one
		for(int i = 0; i < files.length; ++i) {
			// Only files whose name starts with ogsc_debug_ are removed, sparing the existing
			// files held in the new and previous slots.
			if(files[i] != null && files[i].isFile() && files[i].getName().startsWith("ogsc_debug_") && !files[i].getName().equals(currentFile) && !files[i].getName().equals(lastFile)) {
				files[i].delete();
	    }
	  }

	}

	private static String threadTag(){
		String name = Thread.currentThread().getName();
		if(name == null) {
			name = "";
		}
		// For the main thread this gives " [main] ".
		return " [" + name + "] ";
	}
}
