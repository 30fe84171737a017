package jp.co.ixdadex.healthcare.communicationlibrary.statemachine;

import java.util.ArrayList;

/**
 * イニシャルステート構築クラス
 */
public final class InitialState extends ParallelState {


    /*****************************************************************************************
     *コンストラクタ
     ****************************************************************************************/

    /**
     * コンストラクタ
     * @param parentRegion 親となるリージョン
     * @param name ステートの名前
     */
    public InitialState(Region parentRegion, String name) {

        // このステートが属するリージョンを設定
        super(parentRegion, name);
    }


    /*****************************************************************************************
     *フレームワークの内部処理用メソッド
     ****************************************************************************************/

    /**
     * 遷移処理を収集しない(何もしない)
     */
    @Override
    protected final void collectActionsInto(ArrayList<ArrayList<Transaction>> transitionsParam) {

    }


}
