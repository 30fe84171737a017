package jp.co.ixdadex.healthcare.ble.callbacks;

import java.util.EventListener;

/**
 * BLEDeviceのCharacteristic通信結果受信コールバック
 *
 */
public interface CharacteristicResultListener extends EventListener {

	/**
	 * BLE Characteristic通信の結果を取得した際に呼び出される
	 * @param ch			通信 Characteristic
	 * @param result		通信結果
	 *
	 */
	public void onResult( CharacteristicWrapper ch, ForwardingCallback result );

}
