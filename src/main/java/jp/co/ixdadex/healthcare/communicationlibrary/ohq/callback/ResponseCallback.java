/*
 * Callback that reports a device response: the OhqDevice, an int response value, a result Bundle
 * and a CommandResult status.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.ohq.callback;

import android.os.Bundle;

import jp.co.ixdadex.healthcare.communicationlibrary.ohq.OhqDevice;
import jp.co.ixdadex.healthcare.communicationlibrary.util.CommandResult;

public interface ResponseCallback {

    void onResponse(OhqDevice device, int response, Bundle result,
                    CommandResult code);
}
