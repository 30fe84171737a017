package jp.co.ixdadex.healthcare.ble.callbacks;

import java.util.EventListener;

/**
 * BLEDeviceのCharacteristicデータ受信コールバック
 *
 */
public interface CharacteristicDataListener extends EventListener {

	/**
	 * BLE Characteristicデータを受信した際に呼び出される
	 * @param ch			通信 Characteristic
	 * @param data			受信データ
	 * @param result		通信結果
	 */
	public void onData( CharacteristicWrapper ch, byte[] data, ForwardingCallback result );

}
