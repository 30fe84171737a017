/*
 * Terminal marker state; only its type matters, which Region.isFinished checks when finalOnly is
 * set.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.statemachine;

public final class FinalState extends BaseState {
    public FinalState(Region region, String str) {
        super(region, str);
    }
}
