package jp.co.dorvaren.gatt;

/*
 * Stand-in for a class of the vendor GATT library (jp.co.dorvaren.gatt) that is not available:
 * only what GattEventListener and CBCharacteristic use.
 */
public class GattReadData {
}
