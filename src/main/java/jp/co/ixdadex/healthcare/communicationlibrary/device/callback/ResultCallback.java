/*
 * Reports only the outcome of a command, as one CommandResult.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.device.callback;

import jp.co.ixdadex.healthcare.communicationlibrary.util.CommandResult;

public interface ResultCallback {
    void onComplete(CommandResult commandResult);
}
