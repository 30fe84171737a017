/*
 * Callback for characteristic and descriptor operations. Byte read, byte write and notify calls
 * report a BleCharacteristic, and word read and write calls report a BleDescriptor. Every call
 * carries a CommandResult, and notify and word write also pass the raw bytes.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.ohq.callback;

import jp.co.ixdadex.healthcare.communicationlibrary.ble.BleCharacteristic;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.BleDescriptor;
import jp.co.ixdadex.healthcare.communicationlibrary.util.CommandResult;

public interface CommandCallback {

    void onByteReadResponse(BleCharacteristic characteristic, CommandResult result);

    void onWordReadResponse(BleDescriptor descriptor, CommandResult result);

    void onWordWriteResponse(BleDescriptor descriptor, byte[] data,
                             CommandResult result);

    void onByteNotify(BleCharacteristic ch, byte[] data, CommandResult result);

    void onByteWriteResponse(BleCharacteristic characteristic, CommandResult result);
}
