package jp.co.ixdadex.healthcare.communicationlibrary.device;

import jp.co.ixdadex.healthcare.communicationlibrary.device.callback.ResultCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.util.CommandResult;

/**
 * Delivers a command result to a completion callback; a null callback is ignored.
 */
final class WlpDevice$15
        implements Runnable {
    final WlpDevice outer$0;
    final ResultCallback callback;
    final CommandResult commandResult;

    WlpDevice$15(WlpDevice device, ResultCallback callback, CommandResult commandResult) {
        this.outer$0 = device;
        this.callback = callback;
        this.commandResult = commandResult;
    }

    @Override
    public final void run() {
        final ResultCallback theCallback = this.callback;
        if (theCallback != null) {
            theCallback.onComplete(this.commandResult);
        }
    }
}
