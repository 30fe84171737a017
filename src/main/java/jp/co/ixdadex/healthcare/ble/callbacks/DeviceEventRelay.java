/*
 * Relays GATT results from one BleDevice to up to five optional listeners. wrap builds the relay,
 * and its constructor keeps the device and reads the device's BluetoothDevice through reflection.
 * The gattCallback member is a DataCallback whose five methods each convert the characteristic or
 * descriptor and the CommandResult into this package's wrapper types. Each method calls its
 * matching listener only when that listener field is non-null. All listener fields start as null,
 * so events that arrive while a field is still null are dropped.
 */
package jp.co.ixdadex.healthcare.ble.callbacks;

import android.bluetooth.BluetoothDevice;

import java.lang.reflect.Field;

import jp.co.ixdadex.healthcare.communicationlibrary.ble.BleCharacteristic;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.BleDescriptor;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.BleDevice;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.callback.DataCallback;
import jp.co.ixdadex.healthcare.communicationlibrary.util.CommandResult;

/**
 * BleDeviceのGATT通信結果を各リスナーへ中継するクラス
 */
public class DeviceEventRelay {
    private static final String TAG = "c";
    /**
     * Device this relay was built for; it is non-null, because the only construction path is wrap,
     * which rejects null.
     */
    private BleDevice connection;
    /**
     * Null when the reflective lookup below fails.
     */
    private BluetoothDevice bluetoothDevice;

    private CharacteristicCompleteListener characteristicCompleteListener = null;
    private CharacteristicDataListener characteristicDataListener = null;
    private CharacteristicResultListener characteristicResultListener = null;
    private DescriptorResultListener descriptorResultListener = null;
    private DescriptorDataListener descriptorDataListener = null;

    /**
     * コンストラクタ
     * @param con
     */
    private DeviceEventRelay(BleDevice con) {
        this.connection = con;

        // リフレクションでmBluetoothDeviceを取得する
        BluetoothDevice device = null;
        try {
            // getDeclaredField searches only the runtime class of con. If the field is declared in
            // a superclass instead, this throws NoSuchFieldException and the device ends up null.
            Field f = con.getClass().getDeclaredField("mBluetoothDevice");
            f.setAccessible(true);
            Object o = f.get(con);
            // Resets the accessibility flag once the value has been read, so the Field is not left
            // accessible.
            f.setAccessible(false);
            device = (BluetoothDevice) o;
        } catch (NoSuchFieldException e) {
            device = null;
        } catch (IllegalAccessException e) {
            device = null;
        } catch (IllegalArgumentException e) {
            device = null;
        }

        this.bluetoothDevice = device;
    }

    private DataCallback gattCallback = new DataCallback() {
        @Override
        public void onNotify(BleCharacteristic characteristic, CommandResult result) {
            // Each callback checks its listener before converting, so no wrappers are allocated
            // when no listener is set. A null characteristic or result reaches the listener as
            // null, because both convert and wrap map null to null.
            if (characteristicCompleteListener != null) {
                characteristicCompleteListener.onComplete(
                        CharacteristicWrapper.convert(characteristic),
                        ForwardingCallback.wrap(result));
            }
        }

        @Override
        public void onResponse(BleCharacteristic characteristic, byte[] data, CommandResult result) {
            // onResponse goes to the data listener, and the received byte array is handed over as
            // the same reference.
            if (characteristicDataListener != null) {
                characteristicDataListener.onData(
                        CharacteristicWrapper.convert(characteristic),
                        data,
                        ForwardingCallback.wrap(result));
            }
        }

        @Override
        public void onRequestFailed(BleCharacteristic characteristic, CommandResult result) {
            // Failed characteristic requests go to the result listener, not the complete listener.
            if (characteristicResultListener != null) {
                characteristicResultListener.onResult(
                        CharacteristicWrapper.convert(characteristic),
                        ForwardingCallback.wrap(result));
            }
        }

        @Override
        public void onRequestResponse(BleDescriptor descriptor, byte[] data, CommandResult result) {
            // Descriptor responses carrying data go to the descriptor data listener.
            if (descriptorDataListener != null) {
                descriptorDataListener.onData(
                        DescriptorWrapper.convert(descriptor),
                        data,
                        ForwardingCallback.wrap(result));
            }
        }

        @Override
        public void onRequestNotify(BleDescriptor descriptor, CommandResult result) {
            // Descriptor notifications without data go to the descriptor result listener.
            if (descriptorResultListener != null) {
                descriptorResultListener.onResult(
                    DescriptorWrapper.convert(descriptor),
                    ForwardingCallback.wrap(result));
            }
        }
    };

    public static DeviceEventRelay wrap(BleDevice con) {
        // A null device gives a null relay, so callers must check the result before using it.
        if (con == null) {
            return null;
        }

        return new DeviceEventRelay(con);
    }

}
