/*
 * Bridge-side SessionRecord built by copying the type, payload and both times from a library
 * record.
 */
package jp.co.ixdadex.healthcare.bridge;

import java.util.Calendar;

import jp.co.ixdadex.healthcare.communicationlibrary.device.SessionRecord;

public class ResponseData extends SessionRecord {

    public ResponseData(int type, byte[] payload, Calendar startTime, Calendar endTime) {
        super(type, payload, startTime, endTime);
    }

    /**
     * A null record throws. The payload array and Calendar objects are passed on exactly as the
     * getters return them.
     */
    public static ResponseData fromLibrary(SessionRecord record) {
        return new ResponseData(record.getType(), record.getPayload(), record.getStartTime(), record.getEndTime());
    }
}
