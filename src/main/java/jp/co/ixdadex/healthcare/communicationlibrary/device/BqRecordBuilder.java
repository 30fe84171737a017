/*
 * Collects diagnostic fields from a communication session and turns them into one Firestore
 * document through toBqRecord(). Callers fill the package-visible fields directly and then call
 * toBqRecord(). That call derives errorCode from errorCodeValue, nests the parity and checksum
 * counters as a "monitor" sub-document, and logs several fields at error level along the way.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.device;

import java.util.ArrayList;

import jp.co.ixdadex.healthcare.communicationlibrary.protocol.pattern.BondPattern;
import jp.co.ixdadex.healthcare.communicationlibrary.protocol.pattern.RemoveBondPattern;
import jp.co.ixdadex.healthcare.firestore.FirestoreDocument;

class BqRecordBuilder
{
    String version = "";
    BondPattern param1 = null;
    RemoveBondPattern param2 = null;
    String deviceName = "";
    boolean cancel = false;
    long errorCodeValue = 0L;
    String errorCode = "";
    /**
     * Counters and raw data for parity and checksum errors, written out as a nested document.
     */
    ErrorMonitor monitor = new ErrorMonitor();
    String transferMode = "";

    private static final String TAG = "k";

    static final class ErrorMonitor
    {
        long parityError = 0L;
        String parityErrorBinary = "";
        long checkSumError = 0L;
        ArrayList<String> checkSumErrorBinary = new ArrayList<>();
    }

    /**
     * Rewrites errorCode from errorCodeValue on every call, so a value set directly on errorCode
     * is lost. FirestoreDocument puts take the value first and the key second.
     */
    final FirestoreDocument toBqRecord()
    {
        FirestoreDocument record = new FirestoreDocument();

        // Formats the value as 16 zero-padded lowercase hex digits; for example 255 becomes
        // "0x00000000000000ff".
        this.errorCode = String.format("0x%016x", new Object[] { Long.valueOf(this.errorCodeValue) });

        record.putString(this.version, "version");

        // The patterns are stored as enum ordinals, and only when they are set; a null pattern
        // leaves its key out.
        if (this.param1 != null) {
            record.putLong(this.param1.ordinal(), "param1");
        }
        if (this.param2 != null) {
            record.putLong(this.param2.ordinal(), "param2");
        }

        String methodName = "makeBQRecord";
        record.putString(this.deviceName, "deviceName");
        OgscLog.logError(TAG, methodName, new Object[] { "ogsc.deviceName is ", this.deviceName, "." });

        record.putBoolean(this.cancel, "cancel");
        OgscLog.logError(TAG, methodName, new Object[] { "ogsc.cancel is ", Boolean.valueOf(this.cancel), "." });

        record.putString(this.errorCode, "errorCode");
        OgscLog.logError(TAG, methodName, new Object[] { "ogsc.errorCode is ", this.errorCode, "." });

        ErrorMonitor monitor = this.monitor;
        FirestoreDocument document = new FirestoreDocument();

        document.putLong(monitor.parityError, "parityError");
        document.putString(monitor.parityErrorBinary, "parityErrorBinary");
        document.putLong(monitor.checkSumError, "checkSumError");
        // Copies the list into an array of exactly its size for the document.
        document.putStringArray(monitor.checkSumErrorBinary.toArray(new String[monitor.checkSumErrorBinary.size()]), "checkSumErrorBinary");

        FirestoreDocument errorMonitor = document;
        record.putDocument(errorMonitor, "monitor");

        record.putString(this.transferMode, "transferMode");
        OgscLog.logError(TAG, methodName, new Object[] { "ogsc.transferMode is ", this.transferMode, "." });

        return record;
    }
}
