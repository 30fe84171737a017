package jp.co.ixdadex.healthcare.communicationlibrary.device;

import jp.co.ixdadex.healthcare.communicationlibrary.device.callback.TripleIntCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.util.CommandResult;

import java.util.concurrent.Executors;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Posted once a connection state change completes; runs cleanup steps and then reports the result
 * to the caller.
 */
final class WlpDevice$14
        implements Runnable {
    final WlpDevice outer$0;
    final int status;
    final TripleIntCallback callback;
    final int arg1;
    final int arg2;
    final CommandResult commandResult;

    WlpDevice$14(WlpDevice device, int status, TripleIntCallback callback, int arg1, int arg2, CommandResult commandResult) {
        this.outer$0 = device;
        this.status = status;
        this.callback = callback;
        this.arg1 = arg1;
        this.arg2 = arg2;
        this.commandResult = commandResult;
    }

    @Override
    public final void run() {
        // Status 1 runs the seven WlpDevice cleanup steps in this order before the callback is
        // invoked.
        if (this.status == 1) {
            WlpDevice.access$2200(this.outer$0);
            WlpDevice.access$2300(this.outer$0);
            WlpDevice.access$2400(this.outer$0);
            WlpDevice.access$2500(this.outer$0);
            WlpDevice.access$2600(this.outer$0);
            WlpDevice.access$2700(this.outer$0);
            WlpDevice.access$2800(this.outer$0);

            // A new single-thread scheduler is created on each call and runs the follow-up task
            // 100 ms later.
            ScheduledExecutorService s = Executors.newSingleThreadScheduledExecutor();
            try {
                s.schedule(new WlpDevice$14$1(this), 100L, TimeUnit.MILLISECONDS);
            } catch (RejectedExecutionException re) {
                OgscLog.logDebug("OGSCWlpDevice", "onConnectStateChangeCallback", "HandlerThread quit scheduling error. " + re.getMessage());
            }
        }
        // The callback receives arg1 and arg2 with the status placed between them.
        final TripleIntCallback targetCallback = this.callback;
        if ((targetCallback != null)) {
            targetCallback.onResult(this.arg1, this.status, this.arg2, this.commandResult);
        }
    }
}
