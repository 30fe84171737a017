/*
 * Unnamed SimpleState whose constructor is reachable only inside this package, since the class is
 * final.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.statemachine;

/**
 * エグジットポイントステート構築クラス
 */
public final class ExitPointState extends SimpleState {

    /**
     * protectedなコンストラクタ
     */
    protected ExitPointState(Region parentRegion) {
        super(parentRegion, null);
    }


}
