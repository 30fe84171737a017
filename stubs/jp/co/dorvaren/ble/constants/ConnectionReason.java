package jp.co.dorvaren.ble.constants;

/**
 * Stand-in for the vendor BLE library's connection end reason (that library can't be had here):
 * why a scan or a link ended, as the standard-profile manager {@code jp.co.dorvaren.b.b_2} reports it.
 */
public enum ConnectionReason {
    PoweredOff,
    FailedToConnect,
    ConnectionTimedOut,
    Canceled,
    Disconnected
}
