/*
 * Condition that Transaction.collectPath checks with the current event and arguments; false blocks
 * the path.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.statemachine.b;

/**
 * 遷移可否を判定する条件.
 */
public interface Guard {
    
    boolean check(Object target, Object... arguments);
}
