/*
 * Wraps a library DeviceController and translates between this package's listener, enum and data
 * types and the library's callback types. Each request method builds anonymous library callbacks
 * that forward to the caller's listener only when that listener is non-null. Each CommandResult is
 * converted with ForwardingCallback.wrap, and each record goes through a fromLibrary copy. The
 * controller's own return value for a request is wrapped the same way and returned at once, while
 * listener calls happen whenever the controller invokes the callbacks. Sessions are created
 * through ConnectionFactory, since the constructor is protected.
 */
package jp.co.ixdadex.healthcare.bridge;

import android.os.Bundle;

import java.util.ArrayList;

import jp.co.ixdadex.healthcare.communicationlibrary.device.Checkpoint;
import jp.co.ixdadex.healthcare.communicationlibrary.device.DeviceController;
import jp.co.ixdadex.healthcare.communicationlibrary.device.MeasurementRecord;
import jp.co.ixdadex.healthcare.communicationlibrary.device.SessionRecord;
import jp.co.ixdadex.healthcare.communicationlibrary.device.callback.BundleProcessor;
import jp.co.ixdadex.healthcare.communicationlibrary.device.callback.DataCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.device.callback.StringCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.device.callback.TripleIntCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.util.CommandResult;
import jp.co.ixdadex.healthcare.ble.callbacks.ForwardingCallback;

public class DeviceSession {

    /**
     * Controller that every method delegates to. It is set by the constructor and never
     * null-checked, so a session built around a null controller throws on first use.
     */
    DeviceController core = null;

    protected DeviceSession(DeviceController core) {
        this.core = core;
    }

    public ForwardingCallback startCommunication(int command, byte[] payload, int target,
                                          ProgressListener progressListener, ResultListener resultListener) {
        // Same as sendCommandWithPatterns with both patterns null. The enum converters turn null
        // into a null library pattern.
        return sendCommandWithPatterns(command, payload, target, progressListener, resultListener, null, null);
    }

    public ForwardingCallback sendCommandWithPatterns(int command, byte[] payload, int target,
                                                      ProgressListener progressListener, ResultListener resultListener,
                                                      MeasurementMode bondPattern, SyncMode unbondPattern) {
        // The three progress ints pass through unchanged; only the CommandResult is wrapped.
        TripleIntCallback callback = new TripleIntCallback() {
            @Override
            public void onResult(int arg1, int arg2, int arg3, CommandResult commandResult) {
                if (progressListener != null) {
                    progressListener.onProgress(arg1, arg2, arg3, ForwardingCallback.wrap(commandResult));
                }
            }
        };
        // Each SessionRecord the controller delivers is copied into a ResponseData before the
        // listener sees it.
        DataCallback dataCallback = new DataCallback() {
            @Override
            public void onData(SessionRecord record) {
                if (resultListener != null) {
                    resultListener.onResult(ResponseData.fromLibrary(record));
                }
            }
        };
        // The bridge enums are mapped onto BondPattern and RemoveBondPattern here; for example,
        // MeasurementMode.PATTERN_2 becomes BondPattern.PATTERN_2.
        return ForwardingCallback.wrap(core.sendCommand(command, payload, target, callback, dataCallback,
                MeasurementMode.toLibraryMode(bondPattern), SyncMode.toLibraryMode(unbondPattern)));
    }
    
    public ForwardingCallback fetchData() {
        return ForwardingCallback.wrap(core.getLastResult());
    }

    public ForwardingCallback sendBundle(Bundle bundle) {
        return ForwardingCallback.wrap(core.setupDevice(bundle));
    }

    public ForwardingCallback readDeviceInfo(StringListener listener) {
        StringCallback callback = new StringCallback() {
            @Override
            public void onString(String str, CommandResult commandResult) {
                if (listener != null) {
                    listener.onString(str, ForwardingCallback.wrap(commandResult));
                }
            }
        };
        // The StringCallback is handed to the controller's requestDataDelete, and the listener
        // receives whatever string that call reports.
        return ForwardingCallback.wrap(core.requestDataDelete(callback));
    }

    public ForwardingCallback readSettings(BundleListener listener) {
        jp.co.ixdadex.healthcare.communicationlibrary.device.callback.BundleCallback callback = new jp.co.ixdadex.healthcare.communicationlibrary.device.callback.BundleCallback() {
            @Override
            public void onBundle(Bundle bundle, CommandResult commandResult) {
                if (listener != null) {
                    listener.onBundle(bundle, ForwardingCallback.wrap(commandResult));
                }
            }
        };
        // Delegates to the controller's requestDeviceData and forwards each bundle it reports.
        return ForwardingCallback.wrap(core.requestDeviceData(callback));
    }

    public ForwardingCallback transferData(ArrayList<Integer> featureIds, Bundle options,
                                         BundleCallback listener, ResponseHandler handler) {
        jp.co.ixdadex.healthcare.communicationlibrary.device.callback.BundleListener resultCallback = new jp.co.ixdadex.healthcare.communicationlibrary.device.callback.BundleListener() {
            @Override
            public void onBundleEvent(Bundle bundle, CommandResult commandResult) {
                if (listener != null) {
                    listener.onBundleResult(bundle, ForwardingCallback.wrap(commandResult));
                }
            }
        };
        // The handler's int answer is returned to the library unchanged, and with no handler the
        // processor answers 0. The library Checkpoint is copied into a ResultData, which is null
        // when the checkpoint is null.
        BundleProcessor processor = new BundleProcessor() {
            @Override
            public int process(Bundle bundle, Checkpoint checkpoint, boolean isFinished, CommandResult commandResult) {
                if (handler != null) {
                    return handler.handle(bundle, ResultData.fromLibrary(checkpoint), isFinished, ForwardingCallback.wrap(commandResult));
                }
                return 0;
            }
        };
        return ForwardingCallback.wrap(core.configureNotifications(featureIds, options, resultCallback, processor));
    }

    public ForwardingCallback sendRecord(Bundle deviceOptions,
                                         ResultData checkpoint, boolean enableResume) {
        // Only timestamp and flag are copied into a fresh library Checkpoint; a null checkpoint is
        // passed on as null.
        Checkpoint cp = null;
        if (checkpoint != null) {
            cp = new Checkpoint();
            cp.setTimestamp(checkpoint.getTimestamp());
            cp.setFlag(checkpoint.getFlag());
        }
        return ForwardingCallback.wrap(core.startMeasurement(deviceOptions, cp, enableResume));
    }

    public int getConnectionState() {
        return core.getStatus();
    }

    public Boolean isReady() {
        return core.isConnected();
    }

    public ForwardingCallback setNotifications(ArrayList<DeviceEntry> deviceList, ResultCallback listener) {
        // The entries are copied into a new list because an ArrayList<DeviceEntry> cannot be
        // passed where an ArrayList<MeasurementRecord> is expected. A null deviceList throws in
        // the loop below.
        ArrayList<MeasurementRecord> records = new ArrayList<>();
        for (MeasurementRecord e : deviceList) {
            records.add(e);
        }
        jp.co.ixdadex.healthcare.communicationlibrary.device.callback.ResultCallback callback = new jp.co.ixdadex.healthcare.communicationlibrary.device.callback.ResultCallback() {
            @Override
            public void onComplete(CommandResult commandResult) {
                if (listener != null) {
                    listener.onComplete(ForwardingCallback.wrap(commandResult));
                }
            }
        };
        return ForwardingCallback.wrap(core.sendUserInfo(records, callback));
    }
}
