/*
 * Wraps one BluetoothGattCharacteristic together with its owning GattServiceWrapper and a list of
 * BleDescriptor wrappers built once in the constructor. getDescriptors filters that cached list by
 * UUID. getValue, getUuid and getProperties read the underlying characteristic at call time, so
 * they require a non-null wrapped characteristic.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import java.util.ArrayList;
import java.util.UUID;

import jp.co.ixdadex.healthcare.communicationlibrary.util.ByteUtil;

/**
 * BLE Characteristicラップクラス
 */
public class BleCharacteristic {

	/** ログ用 */
	private static final String TAG = "a";
	/** ログ用 */
	private String label;

	/** Characteristicラップ対象 */
	private BluetoothGattCharacteristic gattCharacteristic = null;
	/** Serviceラッパー */
	private GattServiceWrapper service = null;
	/** Descriptor */
	private ArrayList<BleDescriptor> descriptors = null;

	/**
	 * コンストラクタ
	 * @param target		Characteristicラッピング対象データ
	 * @param service		Serviceラッパー
	 */
	protected BleCharacteristic( BluetoothGattCharacteristic target, GattServiceWrapper service ) {
		// A null target is tolerated here: the label and log show the text null, and the
		// descriptor list stays empty.
		String strUuid;
		if ( target == null ) {
			strUuid = "null";  // ぬるぽ防止
		} else {
			strUuid = String.valueOf( target.getUuid() );
		}
		BleLogger.debug( TAG, "init", strUuid );
		label = TAG + "(" + strUuid + ")";

		this.gattCharacteristic = target;
		this.service = service;
		this.descriptors = new ArrayList<BleDescriptor>();
		if ( this.gattCharacteristic != null ) {
			// Descriptor wrappers are created once here and each points back to this object, so
			// descriptors the GATT characteristic gains later do not appear in getDescriptors.
			for ( BluetoothGattDescriptor descriptor : this.gattCharacteristic.getDescriptors() ) {
				// Null entries are skipped after a warning, so the cached list holds only non-null
				// wrappers.
				if ( descriptor == null ) {
					BleLogger.warn( TAG, "init", "descriptor is null." );
				} else {
					this.descriptors.add( new BleDescriptor( descriptor, this ) );
				}
			}
		}
		Object[] logArgs = { "descriptor's num = ", this.descriptors.size() };
	}

	/**
	 * Service取得
	 * @return	Serviceラッパー
	 */
	public GattServiceWrapper getService() {
		return this.service;
	}

	/**
	 * Descriptor取得
	 * @param uuids		取得対象UUID（未指定の場合は全Descriptor）
	 * @return	Descriptor
	 */
	public BleDescriptor[] getDescriptors( UUID[] uuids ) {
		ArrayList<BleDescriptor> result = new ArrayList<BleDescriptor>();
		// With no filter the internal list itself is taken; toArray below still builds a new
		// array, so changing the returned array does not change the list.
		if ( uuids == null || uuids.length == 0 ) {
			// 取得対象 UUID が指定されていない場合
			//		全 Descriptor を対象とする。
			result = descriptors;
		} else {
			// The outer loop follows the argument order, so results are grouped by requested UUID.
			// A UUID repeated in uuids adds its matches again, and a UUID with no match adds
			// nothing. Matching compares string forms without regard to case.
			for ( UUID uuid : uuids ) {
				for ( BleDescriptor descriptor : this.descriptors ) {
					if ( uuid.toString().equalsIgnoreCase( descriptor.getUuid() ) ) {
						result.add( descriptor );
					}
				}
			}
		}
		BleDescriptor[] array = result.toArray( new BleDescriptor[0] );
		return array;
	}

	/**
	 * データキャッシュ取得
	 * @return	Characteristic値のクローン(原本は保持する）
	 */
	public byte[] getValue() {
		final byte[] value = this.gattCharacteristic.getValue();
		Object[] logArgs = { "value = [", ByteUtil.toHexString(value), "]" };
		// Clones the value so the caller cannot modify the characteristic's cached value; a null
		// value passes through as null.
		return ( value != null ) ? value.clone() : null;
	}

	/**
	 * Characteristic-UUID取得
	 * @return	UUID
	 */
	public String getUuid() {
		return this.gattCharacteristic.getUuid().toString();
	}

	/**
	 * プロパティ情報を取得
	 * @return	Int
	 */
	public int getProperties() {
		final int prop = this.gattCharacteristic.getProperties();
		Object[] logArgs = { this.gattCharacteristic.getUuid(), "property : 0x", Integer.toHexString(prop) };
		return prop;
	}

	/**
	 * Characteristic 生データ取得
	 * @return	BluetoothGattCharacteristic
	 */
	public BluetoothGattCharacteristic getCharacteristic() {
		return this.gattCharacteristic;
	}

}
