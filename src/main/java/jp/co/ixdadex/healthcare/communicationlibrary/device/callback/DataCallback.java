package jp.co.ixdadex.healthcare.communicationlibrary.device.callback;

import jp.co.ixdadex.healthcare.communicationlibrary.device.SessionRecord;

/**
 * Callback receiving a session record
 */
public interface DataCallback {

    /**
     * Receives one session record per call, with no command result attached.
     */
    void onData(SessionRecord results);
}
