package jp.co.ixdadex.healthcare.ble.callbacks;

import java.util.EventListener;

/**
 * BLEDeviceのDescriptor通信結果受信コールバック
 *
 */
public interface DescriptorResultListener extends EventListener {

	/**
	 * BLE Descriptor通信の結果を取得した際に呼び出される
	 * @param ds		対象 Descriptor
	 * @param result	通信結果
	 *
	 */
	public void onResult( DescriptorWrapper ds, ForwardingCallback result );

}
