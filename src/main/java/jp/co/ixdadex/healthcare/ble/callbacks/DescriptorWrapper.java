/*
 * Wraps a BleDescriptor for the descriptor listeners in this package. convert is the factory that
 * turns a null descriptor into a null wrapper rather than an empty one.
 */
package jp.co.ixdadex.healthcare.ble.callbacks;

import jp.co.ixdadex.healthcare.communicationlibrary.ble.BleDescriptor;
import jp.co.ixdadex.healthcare.communicationlibrary.util.DebugLog;

/**
 * BluetoothGattDescriptorをラップするクラス。
 *
 */
public class DescriptorWrapper {

	/** ログタグ */
	private static final String TAG = "b";
	/** Descriptor */
	private BleDescriptor descriptor = null;				// リレーする対象

	/**
	 * コンストラクタ
	 * @param	ds		Descriptor
	 */
	public DescriptorWrapper( BleDescriptor ds ) {
		this.descriptor = ds;
	}

	/**
	 * Descriptor --> DescriptorWrapper 変換
	 * @param	ds		Descriptor
	 * @return	DescriptorWrapper
	 */
	public static DescriptorWrapper convert( BleDescriptor ds ) {
		DebugLog.logNoop( TAG, "convert Start" );
		// A null descriptor yields null, so descriptor listeners must accept a null wrapper
		// argument.
		if ( ds == null ) {
			DebugLog.logNoop( TAG, "convert End: characteristic is null" );
			return null;
		}
		DebugLog.logNoop( TAG, "convert End" );
		return new DescriptorWrapper( ds );
	}

}
