package jp.co.ixdadex.healthcare.communicationlibrary.device.callback;

import jp.co.ixdadex.healthcare.communicationlibrary.util.CommandResult;

import java.io.Serializable;

/**
 * Callback receiving a String object and a command result
 */
public interface StringCallback extends Serializable {
    /**
     * The string may be absent when the command result reports a failure.
     */
    void onString(String serial, CommandResult commandResult);
}
