/*
 * Transition with a single action and no guard; the constructor throws IllegalArgumentException
 * when the target is an InitialState, after the superclass has stored it.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.statemachine;

import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.b.Action;

/**
 * ガードを持たない遷移.
 */
public class TransactionWithoutGuard extends Transaction {
    
    protected TransactionWithoutGuard(BaseState source, BaseState target, Action action, String name) {
        super(source, target, action, name);
        
        if(target != null && target instanceof InitialState) {
            throw new IllegalArgumentException("TransactionWithoutGuard can not have next state of JunctionPseudoState.");
        }
    }
}
