/*
 * Fork pseudo-state. Collecting transitions is delegated entirely to parentRegion.fork, and
 * setTransactions routes a target state to the exit point of whichever region holds it. Entries in
 * regions are cast to ExitPointState, so only exit points may be stored there.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.statemachine;

import java.util.ArrayList;

import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.b.Action;

/**
 * フォークステート構築クラス
 */
public final class ForkState extends BaseState {

    // リージョンに分岐するために必要となるステートのリスト
    protected ArrayList<BaseState> regions;

    // コンポジットステート
    protected CompositeState pseudoRegion;


    /*****************************************************************************************
     *フレームワークの内部処理用メソッド
     ****************************************************************************************/

    /**
     * 可能な遷移処理を収集する
     * @param transitionsParam 可能な遷移処理が格納されたリストの参照
     */
    @Override
    protected final void collectActionsInto(ArrayList<ArrayList<Transaction>> transitionsParam) {

        // The parent region, not this state, builds the forked transitions into transitionsParam.
        parentRegion.fork(this, transitionsParam);
    }


    /*****************************************************************************************
     *ステートマシン構築用メソッド
     ****************************************************************************************/

    /***************************遷移処理構築メソッド**********************************/
    /**
     * 分岐遷移のセット
     * @param nextState 次のステート
     * @param action 次ステートに移る際に実行するアクション
     * @param EntryPointName entryPointの名前(名前が無い場合はnull)
     */
    public final void setTransactions(BaseState nextState, Action action, String EntryPointName) {

        // 遷移先のステートが指定されていなければ例外
        if (nextState == null)
            throw new IllegalArgumentException("setTransactions's argument is illegal");

        // Entries are checked in list order, and the first one whose region contains nextState
        // wins, so later matching entries stay unconfigured. When no region contains nextState,
        // the loop ends and an IllegalArgumentException is thrown.
        for (BaseState region : regions) {

            // 遷移先が登録されたステートのリージョンにあるかを確認、
            // あれば遷移処理を設定
            if (region.parentRegion.containsState(nextState)) {
                ((ExitPointState) region).setNullTransaction(nextState, action, EntryPointName);
                return;
            }
        }

        // 遷移先がForkステートのリージョンにない場合
        throw new IllegalArgumentException("nextState is illegal");
    }


    /**
     * protectedなコンストラクタ
     */
    protected ForkState() {
        super(null, null);
    }

}
