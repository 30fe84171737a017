/*
 * Top-level region that owns a HandlerThread and runs event processing on it. start creates the
 * thread and handler, enters the initial states, and then waits for one null event so that
 * completion transitions run. Events arrive through postEvent (asynchronous), sendEventSync
 * (blocking), or CompositeState's timers and do threads. Each becomes a synchronized processEvent
 * call, which records the current event and args for actions to read and clears them afterwards.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.statemachine;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.ArrayList;

import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.Exception.IllegalStateMachineException;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.a.ActionResult;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.b.ResultHandler;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.BleLogger;

public class StateMachine extends Region {
    private static final String LOG_TAG;
    /**
     * Numbers instances for the handler thread and do thread names; for example, the second
     * machine built with the default prefix uses STATE_MACHINE_THREAD_(1) and DO_THREAD_1.
     */
    private static int instanceCount;
    protected Object currentEvent;
    protected Object[] currentArgs;
    public String currentPath;
    private int doThreadId;
    private ResultHandler eventListener;
    Handler handler;
    private String threadName;
    private boolean running;
    HandlerThread thread;
    private boolean awaitingSync;

    /**
     * Carries the result from the handler thread to a thread waiting in sendEventSync; done guards
     * the wait against spurious wake-ups.
     */
    static final class AsyncResult<E> {
        public E value;
        public boolean done;

        public AsyncResult() {
        }
    }

    static {
        LOG_TAG = "o";
    }

    public StateMachine() {
        this("STATE_MACHINE_THREAD_");
    }

    public StateMachine(String str) {
        super(null);
        this.thread = null;
        this.handler = null;
        this.currentEvent = null;
        this.currentArgs = null;
        this.currentPath = null;
        this.running = false;
        this.threadName = null;
        this.eventListener = null;
        this.doThreadId = 0;
        this.awaitingSync = false;
        this.doThreadId = instanceCount;
        this.threadName = str + "(" + instanceCount + ")";
        instanceCount++;
    }

    public static Boolean validateArgs(Class[] clsArr, Object... objArr) {
        return validateEventArgs(clsArr, objArr);
    }

    /**
     * Both arrays must be non-null and of equal length; a null class fails, and a null argument
     * matches any class. For example, classes {String, Integer} accept ("a", null) but reject
     * ("a", "b").
     */
    public static Boolean validateEventArgs(Class[] clsArr, Object... objArr) {
        if (objArr == null || clsArr == null) {
            BleLogger.warn(LOG_TAG, "checkEventArgs", "eventArgs is null.");
            return false;
        } else if (clsArr.length == objArr.length) {
            for (int i = 0; i < clsArr.length; i++) {
                if (clsArr[i] == null) {
                    return false;
                }
                if (objArr[i] != null && !clsArr[i].isInstance(objArr[i])) {
                    return false;
                }
            }
            return true;
        } else {
            BleLogger.warn(LOG_TAG, "checkEventArgs", "eventArgs length is not match.");
            return false;
        }
    }

    protected final synchronized ActionResult processEvent(Object obj, Object... objArr) {
        ActionResult actionResult;
        // Entry and exit actions read these during this step; they are cleared again before
        // returning.
        this.currentEvent = obj;
        this.currentArgs = objArr;
        // Records the path as it was before this event is handled.
        this.currentPath = toString();
        try {
            ArrayList<ArrayList<Transaction>> arrayList = new ArrayList<>();
            // SUCCESS or IGNORE reflects only this event, not the completion events that follow
            // it.
            if (handleEvent(obj, arrayList)) {
                actionResult = ActionResult.SUCCESS;
                BleLogger.info(LOG_TAG, "issueEvent", "event = ", obj, " / state = ", getCurrentPath());
            } else {
                actionResult = ActionResult.IGNORE;
            }
            // Keep firing completion transitions until none applies.
            while (true) {
                if (!handleEvent(null, arrayList)) {
                    break;
                }
                BleLogger.info(LOG_TAG, "issueEvent", "event = null / state = " + getCurrentPath());
            }
            if (obj == null && this.eventListener != null) {
                this.eventListener.onResult(obj, actionResult);
            }
        } catch (IllegalStateMachineException | IllegalThreadStateException e) {
            BleLogger.error(LOG_TAG, "issueEvent", e, "StateMachine is abnormal. ", e.getMessage());
            actionResult = ActionResult.ABNORMAL_STATE;
        }
        this.currentArgs = null;
        this.currentEvent = null;
        return actionResult;
    }

    public void postEvent(final Object obj, final ResultHandler listener, final Object... objArr) {
        // Before start the event is dropped with a warning, and the listener is never called.
        if (this.handler == null) {
            BleLogger.warn(LOG_TAG, "issueEventAsync", "Handler is null");
        } else {
            this.handler.post(new Runnable() {
                @Override
                public void run() {
                    ActionResult issueEvent = StateMachine.this.processEvent(obj, objArr);
                    if (listener != null) {
                        listener.onResult(obj, issueEvent);
                    }
                }
            });
        }
    }

    @Override
    public final synchronized boolean isStarted() {
        return this.running;
    }

    public ActionResult sendEventSync(final Object obj, final Object... objArr) {
        // A call from a do thread or from the handler thread would wait on work that thread must
        // finish itself: the handler cannot run the posted event while it is blocked, and
        // exitAction on the handler joins the do thread.
        if (Thread.currentThread().getName().compareTo(getDoThreadName()) == 0) {
            throw new IllegalThreadStateException("Cannot call method(issueEventSync) in do callback thread.");
        } else if (Thread.currentThread().getName().compareTo(this.threadName) == 0) {
            throw new IllegalThreadStateException("Cannot call method(issueEventSync) in " + this.threadName);
        } else {
            // Each call waits for its own result, marked done under its lock inside the runnable,
            // so the wait loop cannot miss the notify, also when another thread's call runs at once.
            this.awaitingSync = true;
            final AsyncResult result = new AsyncResult<>();
            Runnable r2 = new Runnable() {
                @Override
                public void run() {
                    result.value = StateMachine.this.processEvent(obj, objArr);
                    synchronized (result) {
                        awaitingSync = false;
                        result.done = true;
                        result.notify();
                    }
                }
            };
            // Before start there is no handler, so the call returns ABNORMAL_STATE without
            // waiting.
            if (this.handler == null) {
                BleLogger.warn(LOG_TAG, "issueEventSync", "Handler is null");
                return ActionResult.ABNORMAL_STATE;
            }
            this.handler.post(r2);
            try {
                synchronized (result) {
                    while (!result.done) {
                        result.wait();
                    }
                }
                return (ActionResult) result.value;
            } catch (InterruptedException e) {
                // On interrupt the event is withdrawn if it has not yet run, and UNKNOWN is
                // returned; an event already running still completes.
                BleLogger.error(LOG_TAG, "issueEventSync", e, e.getMessage());
                this.handler.removeCallbacks(r2);
                return ActionResult.UNKNOWN;
            }
        }
    }

    @Override
    protected final StateMachine getStateMachine() {
        return this;
    }

    @Override
    protected void finalize() throws Throwable {
        // Quits the handler thread after its queued messages once the machine is collected.
        try {
            if (this.thread != null) {
                this.thread.quitSafely();
            }
        } finally {
            super.finalize();
        }
    }

    protected final String getDoThreadName() {
        // Shared by every do thread of this machine; sendEventSync compares the current thread's
        // name against it.
        return "DO_THREAD_" + this.doThreadId;
    }

    public final void start() {
        // The handler must exist before any state is entered, since entry schedules timers on it
        // and do threads post to it.
        this.thread = new HandlerThread(this.threadName);
        this.thread.start();
        this.handler = new Handler(this.thread.getLooper());
        // Initial entry runs on the calling thread; the sendEventSync that follows then runs
        // completion transitions on the handler thread and blocks until they finish.
        super.enterInitial(new ArrayList<ArrayList<Transaction>>());
        this.running = true;
        sendEventSync(null, new Object[0]);
    }

    @Override
    public String toString() {
        // Returns ERROR instead of throwing, so processEvent can always record currentPath.
        try {
            return getCurrentPath();
        } catch (Exception e) {
            BleLogger.error(LOG_TAG, "toString", e, e.getMessage());
            return "ERROR";
        }
    }
}
