/*
 * Stores one session's type, raw payload and start and end times as set by the constructor, with
 * getters only. Type starts at -1 and the other fields at null before the constructor runs.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.device;

import java.util.Calendar;

public class SessionRecord {
    private int type = -1;
    private byte[] payload = null;
    private Calendar startTime = null;
    private Calendar endTime = null;

    public SessionRecord(int type, byte[] payload, Calendar startTime, Calendar endTime) {

        Object[] allArgs = {"Start"};

        this.type = type;
        // Stores the caller's array and Calendar objects, not copies, so changes made to them
        // later show through the getters.
        this.payload = payload;
        this.startTime = startTime;
        this.endTime = endTime;
        Object[] allArgs1 = {"End"};
    }

    public int getType() {
        Object[] allArgs = {"Start/End return ", this.type};

        return this.type;
    }

    public byte[] getPayload() {
        Object[] allArgs = {"Start/End return ", this.payload};

        return this.payload;
    }

    public Calendar getStartTime() {
        Object[] allArgs = {"Start/End return ", this.startTime};

        return this.startTime;
    }

    public Calendar getEndTime() {
        Object[] allArgs = {"Start/End return ", this.endTime};

        return this.endTime;
    }
}
