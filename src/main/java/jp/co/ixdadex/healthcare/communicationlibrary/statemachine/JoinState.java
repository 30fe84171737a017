/*
 * Join pseudo-state that fires only when the delivered event is joinKey and every CompositeState
 * in stateMap is the current state of its own region. The resulting path is joinTransition's path
 * with an extra leading transaction, whose action runs each merging state's stored transaction.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.statemachine;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import jp.co.ixdadex.healthcare.communicationlibrary.statemachine.b.Action;

/**
 * ジョインステートのインスタンス生成クラス
 * <p>合流する全てのステートが各リージョンの現在のステートであれば、
 * それらの遷移処理を実行しジョインステートへ遷移させる。
 */
public final class JoinState extends BaseState {


    /**
     * 合流するステートとその遷移処理
     */
    private HashMap<CompositeState, TransactionWithoutGuard> stateMap;

    /**
     * このステートへの遷移のキーとなるイベント
     */
    private Object joinKey;

    /**
     * このステートからの遷移処理
     */
    private Transaction joinTransition;


    /*****************************************************************************************
     *フレームワークの内部処理用メソッド
     ****************************************************************************************/

    /**
     * イベントに対応した遷移処理があればリストにして返す
     * @param event イベントオブジェクト
     * @return 遷移処理リスト
     */
    @Override
    protected final ArrayList<Transaction> findTransitions(Object event) {

        // Joinステートへ遷移するためのキーとなるイベント以外が来ている場合
        if (event != joinKey)
            return null;

        // The event check above uses reference identity, so an equal but distinct event object
        // does not trigger the join.
        Set<CompositeState> keys = stateMap.keySet();
        ArrayList<Transaction> transitionPath = joinTransition.collectPath();

        // A null path from joinTransition blocks the join even when every region is ready.
        boolean isComplete = transitionPath != null;

        for (CompositeState state : keys) {
            // Once one region is found not ready, the loop stops early, since the result is
            // already false.
            if (isComplete == false)
                break;

            BaseState currentState = state.parentRegion.currentState;

            // For example, with states A and B: if A's region is at A but B's region is elsewhere,
            // isComplete turns false and null is returned.
            isComplete = ((currentState == state) && isComplete);
        }

        if (isComplete) {
            // 全リージョンの準備ができていれば、各ステートの遷移処理を実行するアクションを先頭に追加する
            transitionPath.add(0,
                               new Transaction(this, this,
                                               new Action() {
                                                   @Override
                                                   public void perform(Object e, Object... args) {

                                                       // HashMap iteration order is unspecified, so the
                                                       // merging transactions run in no guaranteed order
                                                       // relative to each other.
                                                       for (CompositeState state : stateMap.keySet()) {
                                                           stateMap.get(state).execute();
                                                       }
                                                   }
                                               }, null, null));

            // The added transaction has this state as both source and target and sits at index 0
            // of the returned list.
            return transitionPath;
        } else {
            return null;
        }
    }


    /*****************************************************************************************
     *コンストラクタ
     ****************************************************************************************/

    /**
     * JoinStateのデフォルトコンストラクタ
     */
    protected JoinState() {
        super(null, null);
    }

}
