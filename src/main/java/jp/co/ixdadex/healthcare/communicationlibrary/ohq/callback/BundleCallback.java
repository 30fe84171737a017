/*
 * Single-method callback that delivers a Bundle result together with its CommandResult status.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.ohq.callback;

import android.os.Bundle;

import jp.co.ixdadex.healthcare.communicationlibrary.util.CommandResult;

public interface BundleCallback {

    void onBundle(Bundle result, CommandResult code);
}
