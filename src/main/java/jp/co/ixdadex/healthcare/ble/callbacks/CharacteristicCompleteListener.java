package jp.co.ixdadex.healthcare.ble.callbacks;

import java.util.EventListener;

/**
 * BLEDeviceに対するCharacteristic完了通知コールバック
 *
 */
public interface CharacteristicCompleteListener extends EventListener {

    /**
     * BLE Characteristicに対する通信が完了した際に呼び出される
     * @param ch		通信 Characteristic
     * @param result	通信結果
     */
    public void onComplete( CharacteristicWrapper ch, ForwardingCallback result );

}
