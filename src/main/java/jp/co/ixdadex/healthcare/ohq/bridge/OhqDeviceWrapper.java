/*
 * Adapts one OhqBleDevice to this package's listener interfaces. The constructor registers library
 * callbacks on the device. Each callback converts library objects into wrapper types and forwards
 * them to the matching listener field, and drops the event when that field is null. The
 * constructor also reads the device's private bleDevice field by reflection and wraps it in a
 * DeviceEventRelay. getDevice returns the underlying library device unchanged.
 */
package jp.co.ixdadex.healthcare.ohq.bridge;

import android.os.Bundle;

import java.lang.reflect.Field;

import jp.co.ixdadex.healthcare.ble.callbacks.CharacteristicWrapper;
import jp.co.ixdadex.healthcare.ble.callbacks.DescriptorWrapper;
import jp.co.ixdadex.healthcare.ble.callbacks.DeviceEventRelay;
import jp.co.ixdadex.healthcare.ble.callbacks.ForwardingCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.BleCharacteristic;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.BleDescriptor;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.BleDevice;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.OhqBleDevice;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.OhqCommand;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.OhqDevice;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.OhqFrame;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.callback.CommandCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.callback.DeviceEventListener;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.callback.ResultCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.callback.ThreeIntCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.util.CommandResult;
import jp.co.ixdadex.healthcare.communicationlibrary.util.DebugLog;

public class OhqDeviceWrapper implements ManagedDevice, ConnectedDevice {
    private static final String                 TAG                     = "a";
    /**
     * Relay around the BleDevice read by reflection in the constructor; it is built from null if
     * that read fails.
     */
    private DeviceEventRelay                    device                  = null;
    private OhqBleDevice                        ohqDevice               = null;
    /**
     * Listener slots, one per library event kind; each starts null, and an event that arrives
     * while its slot is null is discarded, not queued.
     */
    private DeviceResultListener                connectionListener      = null;
    private DataListener                        dataListener            = null;
    private ResultListener                      resultListener          = null;
    private CharacteristicDataListener          characteristicDataListener = null;
    private CharacteristicListener              characteristicListener  = null;
    private MeasureListener                     measureListener         = null;
    private ProductListener                     deviceResultListener    = null;
    private RecordListener                      recordListener          = null;

    /**
     * Registers four callback objects on the device before reading bleDevice; each callback checks
     * its listener field when an event fires, not when it is registered.
     */
    OhqDeviceWrapper(OhqBleDevice ohqDevice) {
        DebugLog.logNoop(TAG, "OHQBleDevice Start");

        this.ohqDevice = ohqDevice;
        // The five responses go to five listeners: byte read to connectionListener, notify to
        // dataListener, byte write to resultListener, word write to characteristicDataListener and
        // word read to characteristicListener.
        this.ohqDevice.setEventListener(new CommandCallback() {
            @Override
            public void onByteReadResponse(BleCharacteristic characteristic, CommandResult result) {
                if (connectionListener != null) {
                    connectionListener.onDeviceResult(CharacteristicWrapper.convert(characteristic), ForwardingCallback.wrap(result));
                }
            }

            @Override
            public void onByteNotify(BleCharacteristic characteristic, byte[] value, CommandResult result) {
                if (dataListener != null) {
                    dataListener.onDataReceived(CharacteristicWrapper.convert(characteristic), value, ForwardingCallback.wrap(result));
                }
            }

            @Override
            public void onByteWriteResponse(BleCharacteristic characteristic, CommandResult result) {
                if (resultListener != null) {
                    resultListener.onResult(CharacteristicWrapper.convert(characteristic), ForwardingCallback.wrap(result));
                }
            }

            @Override
            public void onWordWriteResponse(BleDescriptor descriptor, byte[] value, CommandResult result) {
                if (characteristicDataListener != null) {
                    characteristicDataListener.onCharacteristicData(DescriptorWrapper.convert(descriptor), value, ForwardingCallback.wrap(result));
                }
            }

            @Override
            public void onWordReadResponse(BleDescriptor descriptor, CommandResult result) {
                if (characteristicListener != null) {
                    characteristicListener.onCharacteristicResult(DescriptorWrapper.convert(descriptor), ForwardingCallback.wrap(result));
                }
            }
        });
        // Command results reach deviceResultListener through ProductListener; DataWrapper.wrap
        // turns a null command into a null wrapper.
        this.ohqDevice.setResultCallback(new ResultCallback() {
            @Override
            public void onResult(OhqCommand command, CommandResult result) {
                if (deviceResultListener != null) {
                    deviceResultListener.onProduct(DataWrapper.wrap(command), ForwardingCallback.wrap(result));
                }
            }
        });
        // Frames from device events reach recordListener; RecordWrapper.wrap passes a null frame
        // on as null.
        this.ohqDevice.notifyEvent(new DeviceEventListener() {
            @Override
            public void onDeviceEvent(OhqFrame ohqFrame, CommandResult result) {
                if (recordListener != null) {
                    recordListener.onRecord(RecordWrapper.wrap(ohqFrame), ForwardingCallback.wrap(result));
                }
            }
        });
        // The three ints are forwarded in order as the action, data and result arguments of
        // onMeasurement.
        this.ohqDevice.setListener(new ThreeIntCallback() {
            @Override
            public void onComplete(int arg0, int arg1, int arg2, CommandResult result) {
                if (measureListener != null) {
                    measureListener.onMeasurement(arg0, arg1, arg2, ForwardingCallback.wrap(result));
                }
            }
        });
        // Reads the private field named bleDevice from the device's runtime class; getFieldValue
        // returns null on failure, and casting null succeeds, so a missing field does not throw
        // here.
        device = DeviceEventRelay.wrap((BleDevice)getFieldValue(ohqDevice, "bleDevice"));

        DebugLog.logNoop(TAG, "OHQBleDevice End");
    }

    /**
     * Static: updates the library-wide default parameters of OhqBleDevice, independent of any
     * wrapper.
     */
    public static void setParameter(Bundle bundle) {
        DebugLog.logNoop(TAG, "setParameter Start" + bundle);
        OhqBleDevice.updateDefaultParameters(bundle);
        DebugLog.logNoop(TAG, "setParameter End");
    }

    @Override
    public OhqDevice getDevice() {
        return ohqDevice;
    }

    /**
     * Returns the named field's value, or null on any exception, for example when the field is
     * declared on a superclass, because getDeclaredField searches only the object's own class; a
     * null object also ends in the catch.
     */
    private static Object getFieldValue(Object object, String name) {
        DebugLog.logNoop(TAG, "getFieldValue Start:" + name);
        Object ret = null;
        try {
            final Field field = object.getClass().getDeclaredField(name);
            field.setAccessible(true);
            ret = field.get(object);
            // Clears the accessible flag on this Field object after the read.
            field.setAccessible(false);
        } catch (Exception ex) {
            // A failure is only logged, with the exception type, cause and message; the caller
            // sees null.
            DebugLog.debugLegacy(TAG, String.format("%s : %s, %s", ex.getClass().getSimpleName(), ex.getCause(), ex.getMessage()));
        }
        DebugLog.logNoop(TAG, "getFieldValue End");
        return ret;
    }


}
