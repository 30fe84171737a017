/*
 * Callback that Transaction.execute runs, passing the state machine's current event and arguments.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.statemachine.b;

/**
 * 遷移時に実行される処理.
 */
public interface Action {
    void perform(Object target, Object... arguments);
}
