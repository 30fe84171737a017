package jp.co.dorvaren.b.c;

/** Stand-in for the vendor BLE library: connection options. */
public enum k {
    /** Boolean: collect the stored measurement records the device indicates. */
    ReadMeasurementRecordsKey,
    /** Long, milliseconds: how long to wait for the link before giving up. */
    ConnectionWaitTimeKey
}
