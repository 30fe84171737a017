/*
 * Marker state that a region stores in its single initial slot; BaseState's constructor rejects a
 * second one.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.statemachine;

/**
 * ヒストリー(履歴)ステート格納用クラス<br>
 * リージョンに１つだけ持てる
 */
public class HistoryState extends BaseState {

    /**
     * ヒストリーのデフォルトコンストラクタ
     */
    protected HistoryState() {
        super(null, null);
    }

}
