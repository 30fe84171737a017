package jp.co.dorvaren.gatt;

import java.util.UUID;

/*
 * Stand-in for a class of the vendor GATT library (jp.co.dorvaren.gatt) that is not available:
 * only what GattEventListener and CBCharacteristic use.
 */
public interface DescriptorKey {
    UUID getUuid();
}
