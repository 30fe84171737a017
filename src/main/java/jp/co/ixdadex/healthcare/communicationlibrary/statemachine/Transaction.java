/*
 * Models one transition between two states, holding lists of actions and guards. collectPath
 * checks every non-null guard against the source state machine's current event and arguments. If
 * all guards pass, it either ends the path at this transition or extends it with the target's
 * collectActions result. It returns null when a guard fails or the target yields no path. execute
 * then runs each non-null action with the same current event and arguments, logging and skipping
 * past any exception. Both methods reach the state machine through source, so source must not be
 * null.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.statemachine;

import java.util.ArrayList;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.b.Action;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.b.Guard;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.BleLogger;

/**
 * 
 * <p>
 * [Description]<br>
 * State間の遷移.<br>
 *
 */
public class Transaction {
    
    /**
     * <p>
     * [ExclusionCode]<br>
     * 排他制御対象メンバー変数一覧<br>
     * <ul>
     * <li>None</li>
     * </ul>
     * <br>[ExclusionCodeEnd]
     */
    private String name = null;
    
    private BaseState source = null;
    
    BaseState target = null;
    
    private ArrayList<Action> actions = new ArrayList<>();
    
    private ArrayList<Guard> guards = new ArrayList<>();
    
    /**
     * Delegates with a null guard, which collectPath skips, so such a transition passes guard
     * checks unless guards are added later.
     */
    protected Transaction(BaseState source, BaseState target, Action action, String name) {
        this(source, target, action, null, name);
    }
    
    protected Transaction(BaseState source, BaseState target, Action action, Guard guard, String name) {
        this.source = source;
        this.target = target;
        // A null action or guard is still stored; execute and collectPath both skip null entries.
        actions.add(action);
        guards.add(guard);
        this.name = name;
    }
    
    public Transaction addAction(Action action) {
        actions.add(action);
        return this;
    }
    
    public Transaction addGuard(Guard guard) {
        guards.add(guard);
        return this;
    }
    
    /**
     * Runs actions in insertion order, and an exception in one action does not prevent the later
     * ones from running.
     */
    protected final void execute() {
        BleLogger.trace("Transaction", "action", "doTransaction : " + name);
        for(Action action : actions) {
            if(action == null) {
                continue;
            }
            
            try {
                action.perform(source.getStateMachine().currentEvent, source.getStateMachine().currentArgs);
            }
            catch(Exception e) {
                // ログに残して後続処理
                String targetStateName = null, sourceStateName = null;
                if(target != null) {
                    targetStateName = target.stateName;
                }
                if(source != null) {
                    sourceStateName = source.stateName;
                }
                // Names both states in the log, falling back to null when either end is missing.
                BleLogger.trace("Transaction", "action", e, sourceStateName, " -> ", targetStateName, " transaction action occur Exception.", e.getMessage());
            }
        }
    }
    
    /**
     * Example: guards [null, g] where g returns false gives null; all guards passing with a plain
     * target whose collectActions returns [t2] gives [this, t2].
     */
    protected final ArrayList<Transaction> collectPath() {
        boolean passAllGuards = true;
        for(Guard guard : guards) {
            if(guard != null && !guard.check(source.getStateMachine().currentEvent, source.getStateMachine().currentArgs)) {
                passAllGuards = false;
                break;
            }
        }
        if(!passAllGuards) {
            return null;
        }
        //CompositeState, FinalState, ForkState, ChoiceStateは直接ここでは評価しない
        if(target == null || target instanceof CompositeState || target instanceof FinalState || target instanceof ForkState || target instanceof ChoiceState) {
            ArrayList<Transaction> transactionList = new ArrayList<>();
            transactionList.add(this);
            return transactionList;
        }
        ArrayList<Transaction> transactionList = target.collectActions();
        // A null from the target means no complete path exists, and that null propagates to the
        // caller.
        if(transactionList == null) {
            return null;
        }
        ArrayList<Transaction> returnList = new ArrayList<>();
        returnList.add(this);
        returnList.addAll(transactionList);
        return returnList;
    }
    
    @Override
    public String toString() {
        return name;
    }
}
