package jp.co.dorvaren.b.c;

/** Stand-in for the vendor BLE library: link states reported while connecting to a device. */
public enum c {
    Connecting,
    Connected,
    Disconnected
}
