/*
 * An unchecked exception that carries only a message, so callers need not declare it.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.statemachine.Exception;

/**
 * ステートマシンの構成や状態が不正な場合の例外
 */
public class IllegalStateMachineException extends RuntimeException {

    public IllegalStateMachineException(String message) {
        super(message);
    }
}
