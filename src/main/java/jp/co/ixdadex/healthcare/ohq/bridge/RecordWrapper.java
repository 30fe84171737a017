/*
 * Holds one OhqFrame behind a private constructor; wrap returns null for a null frame, so every
 * instance holds a frame.
 */
package jp.co.ixdadex.healthcare.ohq.bridge;

import jp.co.ixdadex.healthcare.communicationlibrary.ohq.OhqFrame;

public class RecordWrapper {
    private OhqFrame                device      = null;

    private RecordWrapper(OhqFrame frame) {
        device = frame;
    }

    public static RecordWrapper wrap(OhqFrame frame) {
        if (null == frame) {
            return null;
        }
        return new RecordWrapper(frame);
    }
}
