package jp.co.dorvaren.b.c;

/** Stand-in for the vendor BLE library: keys of a discovered device's description. */
public enum g {
    LocalNameKey,
    AddressKey
}
