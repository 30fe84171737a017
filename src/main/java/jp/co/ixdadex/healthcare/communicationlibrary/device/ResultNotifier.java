/*
 * Hands one notified byte payload to the device's vital-data DataCallback as a SessionRecord, as a
 * task that StpDevice posts for each characteristic notification.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.device;

import java.util.Calendar;

final class ResultNotifier  implements  Runnable {
    final StpDevice device;
    final byte[]     data;

    /**
     * Constructor
     *
     * @param device Device info
     * @param value      data
     */
    ResultNotifier(StpDevice device, byte[] value) {
        this.device = device;
        this.data = value;
    }

    /**
     * Do the actual work.
     */
    @Override
    public final void run() {
       if (device.vitalDataCallback != null) {
            // The callback and the start time are read when the task runs, not when it was posted.
            SessionRecord record = new SessionRecord(0, data, device.communicationStartTime, Calendar.getInstance());

            device.vitalDataCallback.onData(record);
        }
    }
}
