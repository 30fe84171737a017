package jp.co.ixdadex.healthcare.communicationlibrary.statemachine;

/**
 * エントリーポイントステート構築クラス
 */
public final class EntryPointState extends SimpleState {

    /*****************************************************************************************
     *コンストラクタ
     ****************************************************************************************/

    /**
     * コンストラクタ
     * @param parentRegion 親となるリージョン
     * @param name ステートの名前
     */
    public EntryPointState(Region parentRegion, String name) {

        // このステートが属するリージョンを設定
        super(parentRegion, name);
    }



}
