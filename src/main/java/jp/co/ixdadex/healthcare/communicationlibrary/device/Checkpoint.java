/*
 * Holds a Calendar timestamp and a boolean flag. A new instance starts at the creation time with
 * the flag false, and it is Serializable so it can be stored or passed as a whole.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.device;

import java.io.Serializable;
import java.util.Calendar;

public class Checkpoint implements Serializable {
    private Calendar timestamp;
    private boolean flag;

    public Checkpoint() {

        Object[] allArgs = {"Start"};

        this.timestamp = Calendar.getInstance();
        this.flag = false;
        Object[] allArgs1 = {"End"};
    }

    public Calendar getTimestamp() {

        Object[] allArgs = {"Start"};

        Object[] allArgs1 = {"End"};
        return this.timestamp;
    }

    /**
     * Keeps the Calendar object passed in, not a copy, so later changes to that object show
     * through getTimestamp().
     */
    public void setTimestamp(Calendar timestamp) {

        Object[] allArgs = {"Start"};

        this.timestamp = timestamp;
        Object[] allArgs1 = {"End"};
    }

    public void setFlag(boolean flag) {

        Object[] allArgs = {"Start"};

        this.flag = flag;
        Object[] allArgs1 = {"End"};
    }

    public boolean getFlag() {

        Object[] allArgs = {"Start/End return ", this.flag};

        return this.flag;
    }
}
