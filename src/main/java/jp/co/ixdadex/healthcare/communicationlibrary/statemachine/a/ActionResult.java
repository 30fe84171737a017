package jp.co.ixdadex.healthcare.communicationlibrary.statemachine.a;

/**
 * 
 * 内部処理の実行結果を表す列挙値.<br>
 *
 */
public enum ActionResult {
    /** 不明 */
    UNKNOWN,
    
    /** 成功 */
    SUCCESS,
    
    /** 処理無視 */
    IGNORE,
    
    /** 異常状態 */
    ABNORMAL_STATE,
    
}
