package com.elvodor.ble.util;

/**
 * A class that contains the names used for
 * the BLESmart Device.
 *
 */
public class BleSmartNames{
	public static String deviceName = "BLEsmart";
    /**
     * Anchored at the start only, so any name that begins this way matches. Inside the brackets
     * the "|" is a literal character, not an alternative.
     */
    public static String deviceNamePattern = "^BLE[s|S]mart";
    public static String deviceNameAlt = "BLESmart";
}
