/*
 * Wraps one BluetoothGattService and, at construction, builds a BleCharacteristic wrapper for each
 * of its characteristics; each of those in turn wraps its descriptors. getUuid reports the service
 * UUID, with one alternate UUID mapped to the standard one. getCharacteristics filters the cached
 * wrappers by UUID.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.ble;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.UUID;

import jp.co.ixdadex.healthcare.communicationlibrary.ble.gatt.GattUuids.ServiceUuids;

/**
 * BLE Serviceラップクラス
 */
public class GattServiceWrapper {

	/** ログ用 */
	private static final String TAG = "f";
	/** ログ用 */
	private String label;

	/** Serviceラップ対象 */
	private BluetoothGattService gattService = null;
	/** Characteristic */
	private ArrayList<BleCharacteristic> characteristics = null;

	/**
	 * コンストラクタ
	 * @param target		Serviceラッピング対象データ
	 */
	protected GattServiceWrapper( BluetoothGattService target ) {
		String strUuid;
		// A null service still produces a wrapper with a null label text and an empty
		// characteristic list.
		if ( target == null ) {
			strUuid = "null";  // ぬるぽ防止
		} else {
			strUuid = String.valueOf( target.getUuid() );
		}
		BleLogger.debug( TAG, "init", strUuid );
		label = TAG + "(" + strUuid + ")";

		this.gattService = target;
		this.characteristics = new ArrayList<BleCharacteristic>();
		if ( this.gattService != null ) {
			for ( BluetoothGattCharacteristic characteristic : this.gattService.getCharacteristics() ) {
				// Unlike descriptor handling in BleCharacteristic, a null entry is still wrapped
				// after the warning. That gives a wrapper whose label reads null and whose
				// descriptor list is empty.
				if ( characteristic == null ) {
					BleLogger.warn( TAG, "init", "characteristic is null." );
				}
				this.characteristics.add( new BleCharacteristic( characteristic, this ) );
			}
		}
		Object[] logArgs = { "characteristic's num = ", this.characteristics.size() };
	}

	/**
	 * Service-UUID取得
	 * @return	UUID（別名のUUIDは正規のUUIDに置き換える）
	 */
	public String getUuid() {
		// Needs a non-null service. A service that reports ALTERNATE_SERVICE_UUID is returned as
		// SERVICE_UUID, so callers comparing against SERVICE_UUID match either form.
		UUID uuid = this.gattService.getUuid();
		return ( uuid.compareTo( ServiceUuids.ALTERNATE_SERVICE_UUID ) == 0
				? ServiceUuids.SERVICE_UUID : uuid ).toString();
	}

	/**
	 * Characteristic取得
	 * @param uuids		取得対象UUID（未指定の場合は全Characteristic）
	 * @return	Characteristic
	 */
	public BleCharacteristic[] getCharacteristics( UUID[] uuids ) {
		List<BleCharacteristic> result = new ArrayList<BleCharacteristic>();
		BleCharacteristic[] array;
		if ( uuids != null && uuids.length != 0 ) {
			// Results follow the order of uuids, and a UUID that appears twice adds its matches
			// twice.
			for ( UUID uuid : uuids ) {
				for ( BleCharacteristic characteristic : this.characteristics ) {
					if ( uuid.toString().equalsIgnoreCase( characteristic.getUuid() ) ) {
						result.add( characteristic );
					}
				}
			}
			array = result.toArray( new BleCharacteristic[0] );
		} else {
			// With no filter, every cached wrapper is copied into a new array in list order, so
			// the returned array is separate from the internal list.
			array = new BleCharacteristic[ this.characteristics.size() ];
			Iterator<BleCharacteristic> iterator = this.characteristics.iterator();
			int i = 0;
			while ( iterator.hasNext() ) {
				array[i] = iterator.next();
				i++;
			}
		}
		return array;
	}

}
