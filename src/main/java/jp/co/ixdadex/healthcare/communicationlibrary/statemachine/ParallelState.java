/*
 * Base for states that hold an ordered list of guarded transitions, where the first transition
 * yielding a path is the one used. addCompletionTransition appends to the list while the machine
 * is stopped, and collectActions walks the list in insertion order, stopping at the first non-null
 * path. BaseState's constructor also calls addCompletionTransition on a region's root with a null
 * guard.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.statemachine;

import java.util.ArrayList;

import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.b.Action;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.b.Guard;

/**
 * 遷移処理の実行順序に優先順位を持たせるステートマシン構築用のクラス
 */
public abstract class ParallelState extends BaseState {

    private static final String TAG = "b";

    // 遷移処理を追加された順に格納する
    private ArrayList<Transaction> transactions = new ArrayList<Transaction>();


    /*****************************************************************************************
     *コンストラクタ
     ****************************************************************************************/

    /**
     * コンストラクタ
     *
     * @param parentRegion 親となるリージョン
     * @param name         ステートの名前
     */
    protected ParallelState(Region parentRegion, String name) {
        super(parentRegion, name);
    }


    /*****************************************************************************************
     *フレームワークの内部処理用メソッド
     ****************************************************************************************/

    /**
     * 遷移命令が格納されたリストを返します。
     * 有効な遷移処理先が存在する場合のみ、処理を収集して返す
     *
     * @return 遷移命令と遷移先の情報が格納されたリスト
     */
    @Override
    protected final ArrayList<Transaction> collectActions() {

        // For example, if T1 yields null and T2 yields a path, T2's path is returned and T3 is
        // never asked.
        for (Transaction transition : transactions) {

            // isActive is checked for every entry, and when it returns false no transition is
            // offered and the method ends with null.
            if (transition != null && isActive()) {

                ArrayList<Transaction> tmpResult = transition.collectPath();
                if (tmpResult != null)
                    return tmpResult;
            }
        }

        // Reached when the list is empty or when no transition yields a path.
        return null;
    }


    /*****************************************************************************************
     *ステートマシン構築用メソッド
     ****************************************************************************************/

    /***************************遷移処理構築メソッド**********************************/

    /**
     * ガード付き遷移アクションの追加
     * (追加された順番に条件評価がされ、最初に遷移命令を返したものが使われる)
     * @param condition ガード条件
     * @param nextState 次のステート
     * @param action    遷移処理
     * @param EntryPointName entryPointの名前(名前が無い場合はnull)
     * @return 新規に作成したTransactionインスタンスの参照
     */
    public final Transaction addCompletionTransition(Guard condition, BaseState nextState, Action action, String EntryPointName) {

        // 遷移先のステートが指定されていなければ例外
        if (nextState == null)
            throw new IllegalArgumentException("setTransaction's argument is illegal");

        // 遷移処理設定中にステートマシンがアクティブになっていたら例外
        if (stateMachine.isStarted())
            throw new IllegalStateException("State Machine is active");

        // The guard may be null, as in BaseState's call on a region's root, and the entry point
        // name passes through unchanged.
        Transaction tmpTran = new Transaction(this, nextState, action, condition, EntryPointName);

        // 末尾に追加
        transactions.add(tmpTran);

        return tmpTran;
    }

}
