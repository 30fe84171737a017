package jp.co.ixdadex.healthcare.ble.callbacks;

import java.util.EventListener;

/**
 * BLEDeviceのDescriptorデータ受信コールバック
 *
 */
public interface DescriptorDataListener extends EventListener {

    /**
     * BLE Descriptorのデータを取得した際に呼び出される
     * @param ds		通信 Descriptor
     * @param data		受信データ
     * @param result	通信結果
     */
    public void onData( DescriptorWrapper ds, byte[] data, ForwardingCallback result );

}
