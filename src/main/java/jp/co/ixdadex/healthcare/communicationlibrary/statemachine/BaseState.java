/*
 * Abstract base of every state node. Its constructor wires the new state into its parent Region,
 * and the remaining members are hooks for subclasses to override. Registration reads and changes
 * the Region's finalOnly, initial, listeners, activeStates and root, so states must be built
 * before the machine starts. The order in which they are built decides which state root's
 * completion transition targets. The hook defaults return null, return false or do nothing, and
 * report the state as active, so a subclass that overrides none of them offers no transitions.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.statemachine;

import java.util.ArrayList;

import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.Exception.IllegalStateMachineException;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.BleLogger;

/**
 * ステート構築用クラス
 */
public abstract class BaseState {

    // StateMachineインスタンスの参照
    protected StateMachine stateMachine = null;

    // 親となるリージョン
    protected Region parentRegion = null;

    // ステート名
    protected String stateName = null;


    /*****************************************************************************************
     *コンストラクタ
     ****************************************************************************************/

    /**
     * コンストラクタ
     *
     * @param parentRegion 親となるリージョン
     * @param name         ステートの名前
     */
    protected BaseState(Region parentRegion, String name) {

        // 親リージョンがセットされていなければ例外
        if (parentRegion == null)
            throw new NullPointerException("parentRegion is null.");

        // ステートマシンがアクティブになっていたら例外
        if (parentRegion.isStarted())
            throw new IllegalStateException("State Machine is active");

        this.stateName = name;
        this.parentRegion = parentRegion;
        // stateMachine must be set before the type-specific branch below, because
        // setNullTransaction on an exit point checks stateMachine.isStarted().
        this.stateMachine = parentRegion.getStateMachine();

        // ファイナルステートの場合
        if (this instanceof FinalState) {

            // A final state only sets the region's finalOnly marker, and it is still added to
            // activeStates below.
            parentRegion.finalOnly = true;
        }

        // ヒストリーステートの場合
        else if (this instanceof HistoryState) {

            // 既にヒストリーステート登録済みの場合は例外
            if (parentRegion.initial != null)
                throw new IllegalStateMachineException("State has already history pseudo state");

            // The region has a single initial slot, so a second HistoryState in the same region is
            // rejected before this assignment.
            parentRegion.initial = (HistoryState) this;
        }

        // エグジットポイントステートの場合
        else if (this instanceof ExitPointState) {

            // The exit point becomes a listener of its region and first targets
            // activeStates.get(0), the first state registered there. If the region has no states
            // yet, that get throws IndexOutOfBoundsException.
            parentRegion.listeners.add((ExitPointState) this);
            ((ExitPointState)this).setNullTransaction(parentRegion.activeStates.get(0), null, null);
        }

        // 登録済みのステートが1つだけの場合
        if(parentRegion.activeStates.size() == 1)
            parentRegion.root.addCompletionTransition(null, this, null, null);

        // The size check above runs before this add, so the count it sees excludes the new state.
        // As a result, only the second state registered in a region becomes the target of root's
        // completion transition: with one state present the count is 1, and with two or more
        // nothing is wired.
        parentRegion.activeStates.add(this);

        // Listeners, including any exit point added above, are notified only after the new state
        // is in activeStates.
        parentRegion.notifyListeners();
    }


    /*****************************************************************************************
     *フレームワークの内部処理用メソッド
     ****************************************************************************************/

    /**
     * リージョンへのディスパッチ処理(デフォルトでは何もしない)
     * @param baseState ステートのリスト
     * @param rootTransitions 遷移処理をまとめたもの
     */
    protected void enterRegions(ArrayList<BaseState> baseState, ArrayList<ArrayList<Transaction>> rootTransitions) {
    }

    /**
     * 遷移命令が格納されたリストを返します。
     * <p>ChoiceState, ParallelState, SimpleStateでoverrideされる
     * @return 遷移命令と遷移先の情報が格納されたリスト
     */
    protected ArrayList<Transaction> collectActions() {
        // A null list means this state has no transition to offer, and
        // ConcurrentState.collectActionsInto skips a null result.
        return null;
    }

    /**
     * イベントに対応した遷移命令が格納されたリストを返します。
     * @param event 呼ばれたイベント
     * @return 遷移命令が格納されたリスト
     */
    protected ArrayList<Transaction> findTransitions(Object event) {
        // Returning null tells the caller that this state does not handle the event.
        return null;
    }

    /**
     * 可能な遷移処理を収集する
     * @param transitionsParam 遷移処理をまとめたもの
     */
    protected void collectActionsInto(ArrayList<ArrayList<Transaction>> transitionsParam) {}

    /**
     * イベントをハンドリングする
     * @param event イベント
     * @param finalTransitions 遷移処理をまとめたもの
     * @return 処理した場合はtrue
     */
    protected boolean dispatchEvent(Object event, ArrayList<ArrayList<Transaction>> finalTransitions) { return false; }

    /**
     * 遷移命令を集約する
     * @param transitions 遷移命令が既にセットされているリスト
     * @param transitionsParam 集約された遷移命令をセットするためのリスト
     */
    protected void propagateTransitions(ArrayList<Transaction> transitions, ArrayList<ArrayList<Transaction>> transitionsParam) {}

    /**
     * ステートがアクティブかどうかを返す
     * @return ステートがアクティブならばtrue
     */
    protected boolean isActive() {
        // Every state counts as active unless a subclass overrides this.
        // ParallelState.collectActions checks it before trying each transition.
        return true;
    }


    /***************************ステート構築メソッド**********************************/

    /**
     * エントリーアクション
     */
    protected void entryAction() {

        // An override that does not call super loses this trace line.
        BleLogger.trace("BaseState", "entryAction", stateName);
    }

    /**
     * エグジットアクション
     */
    protected void exitAction() {

        BleLogger.trace("BaseState", "exitAction", stateName);
    }


    /*****************************************************************************************
     *一般的アクセスメソッド
     ****************************************************************************************/

    /**
     * この状態の持つステートマシンを返す
     */
    protected final StateMachine getStateMachine() {
        return stateMachine;
    }

    /**
     * この状態の状態名を返す
     */
    protected String getStateName() {
        return stateName;
    }


}
