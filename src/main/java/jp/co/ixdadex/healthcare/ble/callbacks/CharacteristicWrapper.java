/*
 * Wraps a BleCharacteristic so the listener callbacks in this package receive values of this type.
 * convert is the factory the relay uses for each characteristic event; it turns a null
 * characteristic into a null wrapper rather than an empty wrapper.
 */
package jp.co.ixdadex.healthcare.ble.callbacks;

import jp.co.ixdadex.healthcare.communicationlibrary.ble.BleCharacteristic;
import jp.co.ixdadex.healthcare.communicationlibrary.util.DebugLog;

/**
 * BluetoothGattCharacteristicをラップするクラス。
 *
 */
public class CharacteristicWrapper {

	/** ログタグ */
	private static final String TAG = "a";
	/** Characteristic */
	private BleCharacteristic characteristic = null;		// リレーする対象

	/**
	 * コンストラクタ
	 * @param	ch		Characteristic
	 */
	public CharacteristicWrapper( BleCharacteristic ch ) {
		// Stores the reference as given: the constructor does not reject a null ch, and only
		// convert screens for null.
		this.characteristic = ch;
	}

	/**
	 * Characteristic --> CharacteristicWrapper 変換
	 * @param	ch		Characteristic
	 * @return	CharacteristicWrapper
	 */
	public static CharacteristicWrapper convert( BleCharacteristic ch ) {
		DebugLog.logNoop( TAG, "convert Start" );
		if ( ch == null ) {
			DebugLog.logNoop( TAG, "convert End: characteristic is null" );
			return null;
		}
		DebugLog.logNoop( TAG, "convert End" );
		return new CharacteristicWrapper( ch );
	}

}
