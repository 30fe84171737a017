/*
 * Callback that reports the outcome of an OhqCommand as a CommandResult and passes the command
 * itself back.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.ohq.callback;

import jp.co.ixdadex.healthcare.communicationlibrary.ohq.OhqCommand;
import jp.co.ixdadex.healthcare.communicationlibrary.util.CommandResult;

public interface ResultCallback {

    void onResult(OhqCommand command, CommandResult result);
}
