/*
 * Completion callback that carries three int values plus a CommandResult through onComplete.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.ohq.callback;

import jp.co.ixdadex.healthcare.communicationlibrary.util.CommandResult;

public interface ThreeIntCallback {

    void onComplete(int first, int second, int third, CommandResult result);
}
