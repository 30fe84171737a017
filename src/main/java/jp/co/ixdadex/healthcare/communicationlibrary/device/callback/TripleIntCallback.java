package jp.co.ixdadex.healthcare.communicationlibrary.device.callback;

import jp.co.ixdadex.healthcare.communicationlibrary.util.CommandResult;

/**
 * Callback receiving three int values and a command result
 */
public interface TripleIntCallback {

    /**
     * Called once per command with three int values plus the command's outcome.
     */
    void onResult(int result, int result2, int result3, CommandResult commandResult);
}
