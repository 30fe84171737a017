/*
 * EventListener subtype through which a device event arrives as an OhqFrame, paired with a
 * CommandResult.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.ohq.callback;

import java.util.EventListener;

import jp.co.ixdadex.healthcare.communicationlibrary.ohq.OhqFrame;
import jp.co.ixdadex.healthcare.communicationlibrary.util.CommandResult;

public interface DeviceEventListener extends EventListener {

    void onDeviceEvent(OhqFrame event, CommandResult result);
}
