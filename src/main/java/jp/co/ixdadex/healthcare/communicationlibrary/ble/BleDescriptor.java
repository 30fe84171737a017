/*
 * Wraps one BluetoothGattDescriptor along with the BleCharacteristic wrapper it belongs to. Each
 * of the four accessors reads the wrapped descriptor's UUID, getCharacteristic included. So all of
 * them need a non-null descriptor, even though the constructor accepts null.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.ble;

import android.bluetooth.BluetoothGattDescriptor;

import jp.co.ixdadex.healthcare.communicationlibrary.util.ByteUtil;

/**
 * BLE Descriptorラップクラス
 */
public class BleDescriptor {

	/** ログ用 */
	private static final String TAG = "b";
	/** ログ用 */
	private String label;

	/** Descriptorラップ対象 */
	private BluetoothGattDescriptor gattDescriptor = null;
	/** Characteristicラッパー */
	private BleCharacteristic characteristic = null;

	/**
	 * コンストラクタ
	 * @param	descriptor		Descriptorラッピング対象データ
	 * @param	characteristic	Characteristicラッパー
	 */
	protected BleDescriptor( BluetoothGattDescriptor descriptor, BleCharacteristic characteristic ) {
		String strUuid;
		// Null is handled only for the log and label, which then show the text null.
		if ( descriptor == null ) {
			strUuid = "null";  // ぬるぽ防止
		} else {
			strUuid = String.valueOf( descriptor.getUuid() );
		}
		BleLogger.debug( TAG, "init", strUuid );
		label = TAG + "(" + strUuid + ")";

		this.gattDescriptor = descriptor;
		this.characteristic = characteristic;
	}

	/**
	 * Descriptor 取得
	 * @return	BluetoothGattDescriptor	Descriptorラップ対象データ
	 */
	protected final BluetoothGattDescriptor getGattDescriptor() {
		Object[] logArgs = { "Start/End ", this.gattDescriptor.getUuid() };
		return this.gattDescriptor;
	}

	/**
	 * Characteristic 取得
	 * @return	Characteristic	Characteristicラッパー
	 */
	public BleCharacteristic getCharacteristic() {
		Object[] logArgs = { "Start/End ", this.gattDescriptor.getUuid() };
		return this.characteristic;
	}

	/**
	 * データキャッシュ取得
	 * @return	Descriptorクローン(原本は保持する）
	 */
	public byte[] getValue() {
		Object[] startArgs = { "Start ", this.gattDescriptor.getUuid() };
		final byte[] value = this.gattDescriptor.getValue();
		Object[] valueArgs = { this.gattDescriptor.getUuid(), " value[", ByteUtil.toHexString(value), "] " };
		// Returns a copy so edits by the caller leave the descriptor's cached value untouched; a
		// null value stays null.
		return ( value != null ) ? value.clone() : null;
	}

	/**
	 * Descriptor-UUID 取得
	 * @return	UUID
	 */
	public String getUuid() {
		Object[] logArgs = { "Start/End ", this.gattDescriptor.getUuid() };
		return this.gattDescriptor.getUuid().toString();
	}

}
