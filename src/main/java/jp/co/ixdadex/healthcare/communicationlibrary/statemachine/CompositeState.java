/*
 * Implements a hierarchical state that, while active, runs its entry actions, a background thread
 * of do actions, timers and child regions, and undoes them in reverse order on exit. Region calls
 * entryAction and exitAction as the state is entered and left. Region also routes events through
 * dispatchEvent to the child regions first, and only then through findTransitions to this state's
 * own transitions. Timers and the do thread never change state directly: they post work to the
 * state machine's handler, which calls processEvent, so transitions are driven from that handler
 * thread. The shared cancelToken tells isActive whether do actions are still running, and it holds
 * back completion until they end.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.statemachine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.a.ActionResult;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.b.Action;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.b.Countable;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.b.DoAction;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.b.Guard;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.b.ResultHandler;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.BleLogger;

public class CompositeState extends ParallelState {
    /**
     * Run in list order by one DoThread; the constructor's do action is the first entry and may be
     * null.
     */
    ArrayList<DoAction> doActions;
    /**
     * Replaced by a fresh token on each entry that starts a do thread and null before the first;
     * while it exists and is not stopped, isActive returns false.
     */
    DoAction.StopSignal cancelToken;
    private ArrayList<ForkState> entryTriggers;
    /**
     * Feeds a null (completion) event to the state machine; the do thread posts it and exitAction
     * removes it, so a stale one cannot fire after the state is left.
     */
    Runnable issueNullEvent;
    private Thread doThread;
    private ArrayList<Action> exitActions;
    private ArrayList<Action> entryActions;
    ArrayList<JoinState> transitionGroups = new ArrayList<>();
    /**
     * Maps an event object to its transition; a second transition on an equal key replaces the
     * first, and timer transitions use their own Transaction as the key.
     */
    private HashMap<Object, Transaction> transitionsByEvent = new HashMap<>();
    protected ArrayList<Region> regions = new ArrayList<>();
    private ArrayList<TimedTransition> timedTransitions = new ArrayList<>();

    /**
     * Runs every do action in order on its own thread with the event and args current at entry,
     * logging each exception and carrying on with the next action.
     */
    final class DoThread extends Thread {
        final Object event;
        final Object[] args;

        DoThread(String str, Object obj, Object[] objArr) {
            super(str);
            this.event = obj;
            this.args = objArr;
        }

        @Override
        public final void run() {
            for (DoAction doAction : CompositeState.this.doActions) {
                try {
                    doAction.run(CompositeState.this.cancelToken, this.event, this.args);
                } catch (Exception e) {
                    BleLogger.error("State", "startDoAction", e, CompositeState.this.stateName);
                }
            }
            // Do actions finished on their own: re-evaluate completion transitions.
            if (!CompositeState.this.cancelToken.isStopped()) {
                // Marking the token stopped first lets isActive stop holding back, so the null
                // event posted next can pick a completion transition.
                CompositeState.this.cancelToken.signalStop();
                CompositeState.this.stateMachine.handler.post(CompositeState.this.issueNullEvent);
            }
        }
    }

    /**
     * Fires one timeout transition by posting its Transaction as an event to the handler; a repeat
     * delay above zero re-posts the firer before each firing.
     */
    private final class TimedTransition {
        Object event;
        final Runnable firer;
        ResultHandler callback;
        private Countable startDelay;
        Countable repeatDelay;

        protected TimedTransition(Object obj, Countable countable, Countable countable2, ResultHandler resultHandler) {
            this.event = null;
            this.startDelay = null;
            this.repeatDelay = null;
            this.callback = null;
            this.firer = new Runnable() {
                @Override
                public final void run() {
                    // The next firing is queued before this one is processed; if processing leaves
                    // the state, exitAction's cancel removes it again. A repeat count of 1000
                    // re-fires every 1000 ms while the state stays entered.
                    if (TimedTransition.this.repeatDelay != null) {
                        int repeatWaitTime = TimedTransition.this.repeatDelay.count();
                        if (repeatWaitTime > 0) {
                            CompositeState.this.stateMachine.handler.postDelayed(TimedTransition.this.firer, (long) repeatWaitTime);
                        }
                    }
                    // Timer events always carry a single true argument; this runs on the handler
                    // thread because the firer is only ever posted there.
                    ActionResult actionResult = CompositeState.this.stateMachine.processEvent(TimedTransition.this.event, new Object[]{Boolean.valueOf(true)});
                    if (TimedTransition.this.callback != null) {
                        TimedTransition.this.callback.onResult(TimedTransition.this.event, actionResult);
                    }
                }
            };
            this.event = obj;
            this.startDelay = countable;
            this.repeatDelay = countable2;
            this.callback = resultHandler;
        }

        // A negative delay disables the timer.
        protected final void schedule() {
            // For example, a startDelay counting 0 posts the firer at once, 300 posts it after 300
            // ms, and a null startDelay becomes -1 so nothing is scheduled.
            int waitTime = this.startDelay != null ? this.startDelay.count() : -1;
            if (waitTime >= 0) {
                if (waitTime == 0) {
                    CompositeState.this.stateMachine.handler.post(this.firer);
                } else {
                    CompositeState.this.stateMachine.handler.postDelayed(this.firer, (long) waitTime);
                }
            }
        }

        protected final void cancel() {
            // Removes a pending first firing and any queued repeat alike, since all of them use
            // the same firer.
            CompositeState.this.stateMachine.handler.removeCallbacks(this.firer);
        }
    }

    /**
     * Each of the entry, do and exit actions may be null; null entry and exit actions are skipped
     * when run, and a null do action does not start a thread by itself.
     */
    public CompositeState(Region region, Action action, DoAction doAction, Action action2, String str) {
        super(region, str);
        this.entryActions = new ArrayList<>();
        this.doActions = new ArrayList<>();
        this.exitActions = new ArrayList<>();
        this.entryTriggers = new ArrayList<>();
        this.doThread = null;
        this.cancelToken = null;
        this.issueNullEvent = new Runnable() {
            @Override
            public final void run() {
                CompositeState.this.stateMachine.processEvent(null, new Object[0]);
            }
        };
        this.entryActions.add(action);
        this.doActions.add(doAction);
        this.exitActions.add(action2);
    }

    @Override
    protected final ArrayList<Transaction> findTransitions(Object obj) {
        // A transition keyed by this exact event wins over everything else; the matched
        // transaction's collectPath result is returned as the chain for Region.executeTransitions.
        Transaction transaction = this.transitionsByEvent.get(obj);
        if (transaction != null) {
            return transaction.collectPath();
        }
        ArrayList collectActions = collectActions();
        // A null event is a completion check: the inherited collectActions result is used when
        // there is one, before any join group is asked.
        if (obj == null && collectActions != null) {
            return collectActions;
        }
        // Otherwise each join group is asked in insertion order and the first non-null chain wins;
        // null means the event is not handled here.
        Iterator it = this.transitionGroups.iterator();
        while (it.hasNext()) {
            ArrayList findTransitions = ((JoinState) it.next()).findTransitions(obj);
            if (findTransitions != null) {
                return findTransitions;
            }
        }
        return null;
    }

    public CompositeState addEntryAction(Action action) {
        this.entryActions.add(action);
        return this;
    }

    public final Transaction addEventTransition(Object obj, Guard guard, BaseState baseState, Action action, String str) {
        Transaction transaction = new Transaction((BaseState) this, baseState, action, guard, str);
        this.transitionsByEvent.put(obj, transaction);
        return transaction;
    }

    public final Transaction addTransition(Object obj, Guard guard, BaseState baseState, Action action, String str) {
        return addEventTransition(obj, guard, baseState, action, str);
    }

    public final Transaction addTimedTransition(Guard guard, BaseState baseState, Action action, Countable countable, Countable countable2, String str) {
        return addTimeoutTransition(guard, baseState, action, countable, countable2, null, str);
    }

    /**
     * The timer is created here but is only scheduled on each entryAction and cancelled on each
     * exitAction.
     */
    public final Transaction addTimeoutTransition(Guard guard, BaseState baseState, Action action, Countable countable, Countable countable2, ResultHandler resultHandler, String str) {
        Transaction transaction = new Transaction((BaseState) this, baseState, action, guard, str);
        // The transaction itself serves as the event key of the timer.
        this.transitionsByEvent.put(transaction, transaction);
        this.timedTransitions.add(new TimedTransition(transaction, countable, countable2, resultHandler));
        return transaction;
    }

    @Override
    protected final void collectActionsInto(ArrayList<ArrayList<Transaction>> arrayList) {
        // Called from Region.processHeldTransactions after each step; runs the inherited
        // collectActions chain, if any, in the region that owns this state.
        ArrayList collectActions = collectActions();
        if (collectActions != null) {
            this.parentRegion.executeTransitions(collectActions, arrayList);
        }
    }

    @Override
    protected final void enterRegions(ArrayList<BaseState> arrayList, ArrayList<ArrayList<Transaction>> arrayList2) {
        // A null list enters nothing. Each child region tries every listed state, and a region
        // that none of them can start enters its initial state; with an empty list, all regions
        // start from their initial states.
        if (arrayList != null) {
            Iterator it = this.regions.iterator();
            while (it.hasNext()) {
                Region region = (Region) it.next();
                Iterator it2 = arrayList.iterator();
                boolean z = false;
                while (true) {
                    if (!it2.hasNext()) {
                        break;
                    }
                    // activate is still called for later states after one has succeeded, but it
                    // can only succeed while the region has no current state.
                    if (region.activate((BaseState) it2.next(), arrayList2) || z) {
                        z = true;
                    }
                }
                if (!z) {
                    region.enterInitial(arrayList2);
                }
            }
        }
    }

    @Override
    protected final boolean dispatchEvent(Object obj, ArrayList<ArrayList<Transaction>> arrayList) {
        boolean z = false;
        // Every child region sees the event even after another has handled it; the result is true
        // if any did, and each region's held chains are appended to the caller's list.
        for (Region region : this.regions) {
            ArrayList arrayList2 = new ArrayList();
            if (region.handleEvent(obj, arrayList2) || z) {
                z = true;
            }
            arrayList.addAll(arrayList2);
        }
        return z;
    }

    public CompositeState addExitAction(Action action) {
        this.exitActions.add(action);
        return this;
    }

    @Override
    protected final void propagateTransitions(ArrayList<Transaction> arrayList, ArrayList<ArrayList<Transaction>> arrayList2) {
        // Only the first transaction's target decides routing: the child region containing that
        // target continues the chain, and the others enter their initial states. A null or empty
        // chain sends every region to its initial state.
        Transaction transaction = (arrayList == null || arrayList.size() <= 0) ? null : arrayList.get(0);
        for (Region region : this.regions) {
            ArrayList arrayList3 = new ArrayList();
            if (transaction == null || !region.containsState(transaction.target)) {
                region.enterInitial(arrayList3);
            } else {
                region.executeTransitions(arrayList, arrayList3);
            }
            arrayList2.addAll(arrayList3);
        }
    }

    @Override
    protected final boolean isActive() {
        // While the do thread runs, the state is not complete. After that it is complete only when
        // every child region is finished, and a state with no regions counts as finished.
        if (this.cancelToken != null && !this.cancelToken.isStopped()) {
            return false;
        }
        boolean z = true;
        for (Region region : this.regions) {
            z &= region.isFinished();
        }
        return z;
    }

    @Override
    protected final void entryAction() {
        BleLogger.info("State", "entryAction", this.stateName);
        for (Action action : this.entryActions) {
            if (action != null) {
                try {
                    // Actions read the event and args that processEvent set for the current step;
                    // an exception is logged and the next action still runs.
                    action.perform(this.stateMachine.currentEvent, this.stateMachine.currentArgs);
                } catch (Exception e) {
                    BleLogger.error("State", "entryAction", e, this.stateName);
                }
            }
        }
        // A single thread runs all do actions once any of them is set.
        for (DoAction doAction : this.doActions) {
            if (doAction == null) {
                continue;
            }
            // A new token on each entry means the stop signalled on a previous exit does not
            // cancel this run.
            this.cancelToken = new DoAction.StopSignal();
            Object event = this.stateMachine.currentEvent;
            Object[] args = this.stateMachine.currentArgs;
            this.doThread = new DoThread(this.stateMachine.getDoThreadName(), event, args);
            this.doThread.start();
            break;
        }
        for (Region onEnter : this.regions) {
            onEnter.onEnter();
        }
        // Timers are scheduled last; even a zero delay is posted to the handler rather than run
        // here, so it fires after the current step.
        for (TimedTransition schedule : this.timedTransitions) {
            schedule.schedule();
        }
    }

    @Override
    protected final void exitAction() {
        // Timers are cancelled first so that none can queue a new event while the state is being
        // left.
        for (TimedTransition cancel : this.timedTransitions) {
            cancel.cancel();
        }
        // Child regions exit before this state's own exit actions, so the innermost states are
        // left first.
        for (Region exit : this.regions) {
            exit.exit();
        }
        BleLogger.info("State", "exitAction", this.stateName);
        if (this.doThread != null) {
            // join blocks until the do thread's loop over all do actions returns, so exit actions
            // never run alongside a do action.
            this.cancelToken.signalStop();
            try {
                this.doThread.join();
            } catch (InterruptedException e) {
                BleLogger.error("State", "finishDoAction", e, new Object[0]);
            }
            this.doThread = null;
        }
        // Drops a completion event that the do thread may already have posted; otherwise it would
        // be processed after the state was left.
        this.stateMachine.handler.removeCallbacks(this.issueNullEvent);
        for (Action action : this.exitActions) {
            if (action != null) {
                try {
                    action.perform(this.stateMachine.currentEvent, this.stateMachine.currentArgs);
                } catch (Exception e2) {
                    BleLogger.error("State", "exitAction", e2, this.stateName);
                }
            }
        }
    }

    @Override
    protected final String getStateName() {
        // Appends each region's bracketed path; for example, a state named Idle with one region
        // reporting [Scan] gives Idle[Scan].
        StringBuffer stringBuffer = new StringBuffer();
        stringBuffer.append(this.stateName);
        for (Region currentPath : this.regions) {
            stringBuffer.append(currentPath.getCurrentPath());
        }
        return stringBuffer.toString();
    }

    public boolean isCurrentOwner() {
        return this.parentRegion.currentState == this;
    }

    public final Region getRegion() {
        // Creates the first region on demand, so callers can add child states without calling
        // createRegion first.
        return this.regions.isEmpty() ? createRegion() : this.regions.get(0);
    }

    public final Region createRegion() {
        // Regions keep their creation order, which is the order used for events, entry and exit.
        Region region = new Region(this);
        this.regions.add(region);
        for (ForkState forkState : this.entryTriggers) {
            forkState.setTransactions(new ExitPointState(region), null, null);
        }
        return region;
    }
}
