/*
 * Defines what the rest of the library can ask a device to do: set it up, start measuring with a
 * checkpoint, configure notifications for a list of user IDs, send user records, request or delete
 * device data, and send raw commands. It can also report connection state, status and the last
 * result. Most operations return a CommandResult and report later data through the callback or
 * listener types they take. DeviceFactory returns instances of this type.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.device;

import android.os.Bundle;

import java.util.ArrayList;

import jp.co.ixdadex.healthcare.communicationlibrary.device.callback.BundleCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.device.callback.BundleListener;
import jp.co.ixdadex.healthcare.communicationlibrary.device.callback.BundleProcessor;
import jp.co.ixdadex.healthcare.communicationlibrary.device.callback.DataCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.device.callback.ResultCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.device.callback.StringCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.device.callback.TripleIntCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.protocol.pattern.BondPattern;
import jp.co.ixdadex.healthcare.communicationlibrary.protocol.pattern.RemoveBondPattern;
import jp.co.ixdadex.healthcare.communicationlibrary.util.CommandResult;

public interface DeviceController
{
    CommandResult setupDevice(Bundle bundle);

    CommandResult startMeasurement(Bundle bundle, Checkpoint checkpoint, boolean flag);

    CommandResult configureNotifications(ArrayList<Integer> userIds, Bundle bundle, BundleListener listener, BundleProcessor processor);

    CommandResult sendUserInfo(ArrayList<MeasurementRecord> records, ResultCallback callback);

    CommandResult requestDeviceData(BundleCallback callback);

    CommandResult requestDataDelete(StringCallback callback);

    Boolean isConnected();

    int getStatus();

    CommandResult getLastResult();

    CommandResult sendCommand(int id, byte[] data, int idValue, TripleIntCallback callback, DataCallback dataCallback, BondPattern bondPattern, RemoveBondPattern removeBondPattern);
}
