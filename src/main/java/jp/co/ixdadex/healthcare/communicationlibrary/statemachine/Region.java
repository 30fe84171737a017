/*
 * Holds one current state out of a set of sibling states and moves it along chains of
 * transactions. handleEvent offers an event first to the current state's child regions and then to
 * that state's own transitions. executeTransitions exits the old state, runs the transaction and
 * enters the new one. It hands the rest of the chain to nested regions and passes chains whose
 * target lies outside back to the caller through the held list. processHeldTransactions then runs
 * the one held chain, if there is one, and lets the current state add its completion chain.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.statemachine;

import java.util.ArrayList;

import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.Exception.IllegalStateMachineException;

public class Region {
    private static final String TAG = "l";
    ArrayList<BaseState> activeStates;
    protected BaseState currentComposite = null;
    protected BaseState currentState;
    boolean finalOnly;
    HistoryState initial;
    ArrayList<ExitPointState> listeners;
    ConcurrentState root;
    protected CompositeState parent;

    public Region(CompositeState compositeState) {
        this.currentState = null;
        this.activeStates = new ArrayList<>();
        this.listeners = new ArrayList<>();
        this.parent = null;
        this.initial = null;
        this.root = null;
        this.finalOnly = false;
        this.parent = compositeState;
        this.root = new ConcurrentState(this);
    }

    private final BaseState enterTarget(Transaction transaction) {
        // Returns null and changes nothing when the target is not under this region. Otherwise the
        // old state's exit runs first, then transaction.execute (only when there was an old
        // state), and the new state's entry runs last.
        BaseState state = findOwnState(transaction.target);
        if (state == null) {
            return null;
        }
        if (this.currentState != null) {
            this.currentState.exitAction();
            transaction.execute();
        }
        this.currentState = state;
        if (state instanceof CompositeState) {
            this.currentComposite = state;
        }
        this.currentState.entryAction();
        return this.currentState;
    }

    private BaseState enterState(BaseState baseState) {
        return enterTarget(new Transaction(this.currentState, baseState, null, null, null));
    }

    // Only one pending transition chain may be held at a time.
    private final void processHeldTransactions(ArrayList<ArrayList<Transaction>> arrayList) {
        // Two or more held chains throw here, and processEvent turns that exception into
        // ABNORMAL_STATE.
        if (arrayList == null) {
            throw new IllegalStateMachineException("holdTransactionLists is null");
        } else if (arrayList.size() > 1) {
            throw new IllegalStateMachineException("StateMachine is illegal");
        } else {
            if (arrayList.size() == 1) {
                ArrayList<Transaction> arrayList3 = arrayList.get(0);
                // The held list is cleared before the chain runs, so anything the chain holds
                // again starts from an empty list.
                arrayList.clear();
                executeTransitions(arrayList3, arrayList);
            }
            if (this.currentState != null) {
                this.currentState.collectActionsInto(arrayList);
            }
        }
    }

    private boolean startTransition(BaseState baseState, ArrayList<ArrayList<Transaction>> arrayList) {
        ArrayList<Transaction> transactions = new ArrayList<>();
        transactions.add(new Transaction(this.currentState, baseState, null, null, null));
        return executeTransitions(transactions, arrayList);
    }

    // Climbs the parent chain until reaching the state owned directly by this region.
    private final BaseState findOwnState(BaseState baseState) {
        // For example, a state T in region R2, where R2 belongs to composite C in this region,
        // climbs from T to C and returns C; running out of parents returns null.
        BaseState baseState2 = baseState;
        while (baseState2 != null && baseState2.parentRegion != this) {
            baseState2 = baseState2.parentRegion.parent;
        }
        return baseState2;
    }

    /**
     * True only for a direct child of this region, not for a deeper state.
     */
    private final boolean isActiveState(BaseState state) {
        if (state == null) {
            return false;
        }
        return findOwnState(state) == state;
    }

    protected final void enterInitial(ArrayList<ArrayList<Transaction>> arrayList) {
        // Does nothing while a state is current, so the root is entered only after a fresh start
        // or an exit.
        if (this.currentState == null && this.root != null) {
            startTransition(this.root, arrayList);
        }
    }

    protected final void fork(ForkState forkState, ArrayList<ArrayList<Transaction>> arrayList) {
        // Enters the fork's pseudoRegion state, then lets that state start its regions at the
        // fork's listed states.
        enterState(forkState.pseudoRegion);
        this.currentState.enterRegions(forkState.regions, arrayList);
        processHeldTransactions(arrayList);
    }

    protected synchronized boolean isStarted() {
        return getStateMachine().isStarted();
    }

    protected final boolean handleEvent(Object obj, ArrayList<ArrayList<Transaction>> arrayList) {
        // Inner regions get the event first; the current state's own transitions apply only if
        // none of them handles it.
        if (this.currentState == null) {
            return false;
        }
        if (this.currentState.dispatchEvent(obj, arrayList)) {
            processHeldTransactions(arrayList);
            return true;
        }
        return executeTransitions(this.currentState.findTransitions(obj), arrayList);
    }

    protected final boolean executeTransitions(ArrayList<Transaction> arrayList, ArrayList<ArrayList<Transaction>> arrayList2) {
        // Null or empty means no transition, so the caller treats the event as not handled.
        if (arrayList == null || arrayList.size() == 0) {
            return false;
        }
        Transaction transaction = arrayList.get(0);
        // A null target runs the transaction and consumes it without leaving the current state.
        if (transaction.target == null) {
            transaction.execute();
            arrayList.remove(0);
            return true;
        }
        BaseState entered = enterTarget(transaction);
        if (entered == null) {
            // Target is outside this region: hand the chain back to the caller.
            arrayList2.add(arrayList);
            return true;
        } else if (this.currentState == transaction.target) {
            this.currentState.propagateTransitions(null, arrayList2);
            arrayList.remove(0);
            if (arrayList.size() != 0) {
                arrayList2.add(arrayList);
            }
        } else {
            // The target lies deeper, so the same chain is passed down and the nested region that
            // contains the target enters the next level.
            this.currentState.propagateTransitions(arrayList, arrayList2);
        }
        processHeldTransactions(arrayList2);
        return true;
    }

    protected final boolean containsState(BaseState state) {
        if (state == null) {
            return false;
        }
        return findOwnState(state) != null;
    }

    protected final boolean activate(BaseState state, ArrayList<ArrayList<Transaction>> arrayList) {
        // Succeeds only for a direct child, and only while the region has no current state.
        if (state == null || !isActiveState(state) || this.currentState != null || !isActiveState(state)) {
            return false;
        }
        return startTransition(state, arrayList);
    }

    protected StateMachine getStateMachine() {
        return this.parent.getStateMachine();
    }

    final void notifyListeners() {
        // Listeners are told only when exactly one state is recorded as active.
        if (this.activeStates.size() == 1) {
            for (ExitPointState listener : this.listeners) {
                listener.setNullTransaction(this.activeStates.get(0), null, null);
            }
        }
    }

    public final String getCurrentPath() {
        if (this.activeStates.size() == 0) {
            return "";
        }
        if (this.currentState == null) {
            return "";
        }
        return "[" + this.currentState.getStateName() + "]";
    }

    protected final boolean isFinished() {
        // An empty region counts as finished. With finalOnly set, only a FinalState counts as
        // finished; otherwise the current state's isActive decides.
        if (this.currentState == null) {
            return true;
        }
        return this.finalOnly ? this.currentState instanceof FinalState : this.currentState.isActive();
    }

    protected final void onEnter() {
        if (this.currentState != null) {
            this.currentState.entryAction();
        }
    }

    protected final void exit() {
        if (this.currentState != null) {
            // Clearing the current state lets enterInitial enter the region again later.
            this.currentState.exitAction();
            this.currentState = null;
        }
    }
}
