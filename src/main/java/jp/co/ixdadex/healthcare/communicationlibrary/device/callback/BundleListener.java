package jp.co.ixdadex.healthcare.communicationlibrary.device.callback;

import android.os.Bundle;

import jp.co.ixdadex.healthcare.communicationlibrary.util.CommandResult;

import java.io.Serializable;

/**
 * Listener receiving a Bundle object and a command result
 */
public interface BundleListener extends Serializable {
    /**
     * Listener form of BundleCallback; being Serializable, it can be stored in a Bundle.
     */
    void onBundleEvent(Bundle results, CommandResult commandResult);
}
