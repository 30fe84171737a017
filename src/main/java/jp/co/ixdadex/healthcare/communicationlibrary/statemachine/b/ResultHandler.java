package jp.co.ixdadex.healthcare.communicationlibrary.statemachine.b;

import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.a.ActionResult;

/**
 * 
 * 結果を取得するためのリスナインターフェース.<br>
 *
 */
public interface ResultHandler {
    
    /**
     * 結果を取得するメソッド.
     * 
     * @param result 結果を保持するEnum値
     */
    void onResult(Object target, ActionResult result);
}
