/*
 * Wraps one Android BluetoothGattCharacteristic with its owning GattService and exposes its cached
 * value, property flags and descriptors. Property checks go through CharacteristicProperty.
 * Descriptors come back as CBDescriptor objects that point back to this instance. Package code can
 * still reach the raw characteristic through getCharacteristic.
 */
package jp.co.dorvaren.gatt;

import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;

import java.util.ArrayList;
import java.util.EnumSet;
import java.util.List;

/**
 * ペリフェラルデバイスが提供するGATTプロファイル上の特性(Characteristic)のクラス.
 */
public class CBCharacteristic extends BleAttribute {

    private final GattService service;
    private final BluetoothGattCharacteristic characteristic;

    CBCharacteristic(GattService service, BluetoothGattCharacteristic characteristic) {
        // The UUID is read from the platform object before any field is set, so a null
        // characteristic fails here.
        super(characteristic.getUuid());
        this.service = service;
        this.characteristic = characteristic;
    }

    /**
     * この特性が保持する値を取得する。OSのキャッシュから取得するため、最後のreadの結果が返る。
     *
     * @return 値
     */
    public byte[] getValue() {
        return characteristic.getValue();
    }

    /**
     * この特性が保持する値をStringとして取得する。
     * OSのキャッシュから取得するため、最後のreadの結果が返る。
     *
     * @return 値のString表現
     */
    public String getStringValue() {
        // Decoding starts at offset 0, so the whole cached value is converted, not a slice.
        return characteristic.getStringValue(0);
    }

    /**
     * この特性に含まれるディスクリプタの一覧を取得する。
     *
     * @return 一覧 含まない場合は長さ０の一覧
     */
    public List<CBDescriptor> getDescriptorList() {
        // New wrappers are built on every call, so two calls return different list and
        // CBDescriptor objects. A null platform list gives an empty list rather than null.
        List<CBDescriptor> list = new ArrayList<>();
        List<BluetoothGattDescriptor> descriptors = characteristic.getDescriptors();
        if (descriptors == null) {
            return list;
        }
        for (BluetoothGattDescriptor descriptor : descriptors) {
            list.add(new CBDescriptor(this, descriptor));
        }
        return list;
    }

    /**
     * この特性が持つ読み書きの属性をEnumSetとして返す。{@link CharacteristicProperty}を参照。
     *
     * @return 属性
     */
    public EnumSet<CharacteristicProperty> getProperties() {
        return CharacteristicProperty.fromProperties(characteristic.getProperties());
    }

    /**
     * この特性がNotifyまたはIndicateの属性を持つか否か。
     *
     * @return true:持つ /false:持たない
     */
    public boolean isNotifying() {
        // This checks the declared property bits, not whether notifications are currently enabled.
        // It returns true when either the Notify or the Indicate bit is set.
        int properties = characteristic.getProperties();
        return CharacteristicProperty.Notify.isSet(properties) || CharacteristicProperty.Indicate.isSet(properties);
    }

    /**
     * この特性に作成されたディスクリプタから指定されたUUIDを持つものを探して取得する。
     *
     * @param descriptorKey ディスクリプタのキー
     * @return ディスクリプタ 見つからない場合はnull
     */
    CBDescriptor findDescriptor(DescriptorKey descriptorKey) {
        // The lookup uses only the key's UUID. Each match is wrapped anew, so repeated lookups
        // return distinct objects.
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(descriptorKey.getUuid());
        if (descriptor == null) {
            return null;
        }
        return new CBDescriptor(this, descriptor);
    }

    BluetoothGattCharacteristic getCharacteristic() {
        return characteristic;
    }

    @Override
    public String toString() {
        // Building the string calls getProperties, isNotifying and getDescriptorList, so every
        // toString creates fresh descriptor wrappers.
        return "CBCharacteristic{" +
                getUuid().toString() +
                ", properties=" + getProperties().toString() +
                ", isNotifying=" + isNotifying() +
                ", descriptors=" + getDescriptorList().toString() +
                '}';
    }
}
