package jp.co.ixdadex.healthcare.communicationlibrary.device.callback;

import android.os.Bundle;

import jp.co.ixdadex.healthcare.communicationlibrary.util.CommandResult;

import java.io.Serializable;

/**
 * Serializable, so an implementation can travel inside a Bundle or Intent extra; its captured
 * fields must be serializable too.
 */
public interface BundleCallback extends Serializable {

    /**
     * Callback receiving a Bundle object and a command result
     *
     * @param results       - the Bundle object
     * @param commandResult - the result of the command
     */
    void onBundle(Bundle results, CommandResult commandResult);
}
