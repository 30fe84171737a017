/*
 * Unnamed ParallelState whose constructor is reachable only within this package. It collects the
 * first available path from collectActions and, when one exists, hands it to
 * parentRegion.executeTransitions to be merged into the shared list.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.statemachine;

import java.util.ArrayList;

/**
 * コンカレントステートの定義クラス
 */
public final class ConcurrentState extends ParallelState {

    protected ConcurrentState(Region parentRegion) {
        super(parentRegion, null);
    }


    /*****************************************************************************************
     *フレームワークの内部処理用メソッド
     ****************************************************************************************/

    /**
     * このステートから、可能な遷移処理を収集する
     * @param transitionsParam 遷移処理が格納されたリスト
     */
    @Override
    protected final void collectActionsInto(ArrayList<ArrayList<Transaction>> transitionsParam) {

        ArrayList<Transaction> tmpTransitions = collectActions();
        // A null path means no transition applies, and transitionsParam is left unchanged.
        if (tmpTransitions != null) {

            parentRegion.executeTransitions(tmpTransitions, transitionsParam);
        }
    }


}
