/*
 * Choice pseudo-state that picks one of two unguarded transactions each time the framework asks it
 * for transitions. Both collectActions and findTransitions evaluate guard against
 * stateMachine.currentEvent and currentArgs, not against their own argument, and return the path
 * of either trueTransaction or falseTransaction. setBranches must run before either method is
 * reached, since until then guard and both transactions are null.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.statemachine;

import java.util.ArrayList;

import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.b.Action;
import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.b.Guard;

/**
 * 条件分岐ステート構築クラス
 */
public final class ChoiceState extends BaseState {

    // ガード条件が正しかった場合に実行されるトランザクション
    TransactionWithoutGuard trueTransaction = null;

    // ガード条件が間違っていた場合に実行されるトランザクション
    TransactionWithoutGuard falseTransaction = null;

    // ガード条件
    Guard guard = null;


    /*****************************************************************************************
     *コンストラクタ
     ****************************************************************************************/

    /**
     * コンストラクタ
     *
     * @param parentRegion 親となるリージョン
     * @param name         ステートの名前
     */
    public ChoiceState(Region parentRegion, String name) {

        // このステートが属するリージョンを設定
        super(parentRegion, name);
    }


    /*****************************************************************************************
     *フレームワークの内部処理用メソッド
     ****************************************************************************************/

    /**
     * 遷移処理の内容が格納されたリストを返す
     * @return 遷移処理の内容が格納されたリスト
     */
    @Override
    protected final ArrayList<Transaction> collectActions() {

        // true/falseの判定に応じ、どちらかのトランザクションから遷移命令を取得して返す

        return guard.check(stateMachine.currentEvent, stateMachine.currentArgs) ? trueTransaction.collectPath() : falseTransaction
                .collectPath();
    }

    /**
     * イベントに対応した遷移処理の内容が格納されたリストを返す
     * @param event イベントオブジェクト
     * @return 遷移処理の内容が格納されたリスト
     */
    @Override
    protected final ArrayList<Transaction> findTransitions(Object event) {

        // true/falseの判定に応じ、どちらかのトランザクションから遷移命令を取得して返す

        return guard.check(stateMachine.currentEvent, stateMachine.currentArgs) ? trueTransaction.collectPath() : falseTransaction
                .collectPath();
    }


    /*****************************************************************************************
     *ステートマシン構築用メソッド
     ****************************************************************************************/

    /***************************遷移処理構築メソッド**********************************/
    /**
     * 2重分岐遷移のセット
     * @param condition テストするガードのインスタンス
     * @param trueNextState ガードが成立した場合の次のステート
     * @param trueAction 次のステートに移る際に実行するアクション
     * @param trueEntryPointName 分岐点に対応するentryPointの名前(名前が無い場合はnull)
     * @param falseNextState ガードが成立しなかった場合の次のステート
     * @param falseAction 次ステートに移る際に実行するアクション
     * @param falseEntryPointName 分岐点に対応するentryPointの名前(名前が無い場合はnull)
     * @return 新規に作成した２種のTransactionインスタンスの参照
     */
    public final Transaction[] setBranches(Guard condition, BaseState trueNextState, Action trueAction, String trueEntryPointName, BaseState falseNextState, Action falseAction, String falseEntryPointName) {

        // 遷移先のステートが指定されていなければ例外
        if (trueNextState == null || falseNextState == null)
            throw new IllegalArgumentException("setTransaction's argument is illegal");

        // Both transactions use this choice state as their source. The entry point names pass
        // through unchanged and may be null.
        trueTransaction = new TransactionWithoutGuard(this, trueNextState, trueAction, trueEntryPointName);
        falseTransaction = new TransactionWithoutGuard(this, falseNextState, falseAction, falseEntryPointName);
        // Calling setBranches again replaces the guard and both transactions together, so the
        // previous pair stops taking effect.
        guard = condition;

        // The order is fixed: index 0 is the true branch and index 1 the false branch, the same
        // objects the fields hold.
        return new Transaction[] { trueTransaction, falseTransaction };
    }

}
