package jp.co.dorvaren.gatt;

import java.util.UUID;

/*
 * Stand-in for a class of the vendor GATT library (jp.co.dorvaren.gatt) that is not available:
 * only what GattEventListener and CBCharacteristic use.
 */
public class BleAttribute {
    private final UUID uuid;

    BleAttribute(UUID uuid) {
        this.uuid = uuid;
    }

    public UUID getUuid() {
        return uuid;
    }
}
