/*
 * Holds one command's result code, plus an optional Context and an optional parent result it was
 * derived from. Every constructor and setDetailCode pass the code through normalize, which returns
 * it unchanged here and is the hook a subclass can override to rewrite codes. isSuccess looks only
 * at the lower 32 bits. toString prints the code followed by the chain of parent results.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.util;

import android.content.Context;

import java.util.ArrayList;
import java.util.Locale;

import jp.co.ixdadex.healthcare.firestore.FirestoreDocument;

public class CommandResult {
   protected static String TAG = "f";
   protected Context context;
   private CommandResult parent;
   
   protected long errorCode;
   protected Object extra;
   protected static ArrayList<Long> allowedIds = new ArrayList<Long>();
   
   public CommandResult() {
      super();
      this.parent = null;
      this.errorCode = 0;
      this.extra = null;
   }
   
   public CommandResult(long errorCode) {
      this();
      this.errorCode = this.normalize(errorCode);
   }
   
   /**
    * Joins category and detail with CommandCodes.combine before normalizing; for example,
    * (0x200000000L, 2) stores 0x200000002.
    */
   public CommandResult(long errorCode, int report) {
      this();
      this.errorCode = this.normalize(CommandCodes.combine(errorCode, report));
   }

   protected long normalize(long errorCode) {
      return errorCode;
   }
   
   public void setContext(Context context) {
      this.context = context;
   }
   
   public void insertBigQuery(String tableId, String categoryId, String deviceKind, String result, String errorFactor) {
      ImportFlag.logWarn(TAG, "sendBigQuery", "not support");
   }
   
   public void addDocument(FirestoreDocument clientDocument, String functionId) {
   }
   
   public void setParent(CommandResult parent) {
      this.parent = parent;
   }
   
   public boolean setTankingMaxSize(String filter, String categoryID, String className, int line) {
      return false;
   }
   
   public void setDetailCode(long errorCode) {
      ImportFlag.logTrace(TAG, "setErrorCode", "Start/End");
      this.errorCode = this.normalize(errorCode);
   }
   
   public long getCode() {
      ImportFlag.logTrace(TAG, "getErrorCode", "Start/End return [", this, "]");
      return this.errorCode;
   }
   
   public boolean isSuccess() {
      ImportFlag.logTrace(TAG, "isSuccess", "Start");
      boolean success = false;
      // The upper bits carry the category, so any code whose detail part is zero counts as success
      // whatever its category.
      if ((this.errorCode & 0xFFFFFFFFL) == 0) {
         success = true;
      } else {
         success = false;
      }
      ImportFlag.logTrace(TAG, "isSuccess", "End return [", success, "]");
      return success;
   }
   
   public String getAppName() {
      ImportFlag.logTrace(TAG, "getAppName", "Start");
      String appName = "";
      if (context != null) {
         // アプリ名を取得できないときは空の文字を返す
         try {
            // The value returned is the package name from ApplicationInfo, not a display label.
            appName = context.getApplicationInfo().packageName;            
         } catch (Exception e) {
            
         }
      }
      ImportFlag.logTrace(TAG, "getAppName", "End");
      return appName;
   }
   
   @Override
   public String toString() {
      // Example: code 0x200000002 with a parent holding 0x3000000e1 prints "0x200000002 <
      // 0x3000000e1". The parent's own parent, if any, follows in the same way.
      String string = String.format(Locale.US, "0x%x", this.errorCode);
      if (this.parent != null) {
         string += " < " + this.parent;
      }
      return string;
   }
}
