/*
 * Callback that reports a single int result through onResult.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.ohq.callback;

public interface IntCallback {

    void onResult(int result);
}
