/*
 * Base for states with a single unguarded transaction, set by setNullTransaction while the machine
 * is stopped. collectActions returns that transaction's path directly, while collectActionsInto
 * forwards a non-null path to parentRegion.executeTransitions. Both methods dereference
 * transaction, so it must be set before collection. ExitPointState receives its transaction from
 * BaseState's constructor.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.statemachine;

import java.util.ArrayList;

import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.b.Action;

/**
 * シンプルステートクラス
 */
public abstract class SimpleState extends BaseState {

    // ステートの遷移処理を格納する
    private TransactionWithoutGuard transaction;


    /*****************************************************************************************
     *コンストラクタ（派生クラス側でも使う）
     ****************************************************************************************/

    protected SimpleState(Region parentRegion, String name) {
        super(parentRegion, name);
    }


    /*****************************************************************************************
     *フレームワークの内部処理用メソッド
     ****************************************************************************************/

    /**
     * 遷移処理の内容が格納されたリストを返す
     * (SimpleStateは遷移処理を1つだけ持つ)
     * @return 遷移処理の内容が格納されたリスト
     */
    @Override
    protected final ArrayList<Transaction> collectActions() {

        // Unlike collectActionsInto, this returns the path to the caller as is, including null.
        return transaction.collectPath();
    }

    /**
     * 可能な遷移処理を収集する
     * @param transitions 可能な遷移処理が格納されたリスト
     */
    @Override
    protected final void collectActionsInto(ArrayList<ArrayList<Transaction>> transitions) {

        ArrayList<Transaction> tmpTransitions = transaction.collectPath();
        // A null path adds nothing to transitions.
        if (tmpTransitions != null) {

            // 可能な遷移処理が格納されたリストに格納する
            parentRegion.executeTransitions(tmpTransitions, transitions);
        }
    }


    /*****************************************************************************************
     *ステートマシン構築用メソッド
     ****************************************************************************************/

    /***************************遷移処理構築メソッド**********************************/
    /**
     * nullトランザクションの設定
     * @param nextState 次のステート
     * @param action 遷移処理
     * @param EntryPointName entryPointの名前(名前が無い場合はnull)
     */
    public final void setNullTransaction(BaseState nextState, Action action, String EntryPointName) {

        // 遷移先のステートが指定されていなければ例外
        if (nextState == null)
            throw new IllegalArgumentException("setNullTransaction's argument is illegal");

        // 遷移処理設定中にステートマシンがアクティブになっていたら例外
        if (stateMachine.isStarted())
            throw new IllegalStateException("State Machine is active");

        // A later call replaces the earlier transaction, so a SimpleState never holds more than
        // one.
        transaction = new TransactionWithoutGuard(this, nextState, action, EntryPointName);
    }


}
