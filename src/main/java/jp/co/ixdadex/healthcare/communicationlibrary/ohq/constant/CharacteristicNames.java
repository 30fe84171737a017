/*
 * Holds three characteristic name strings in static fields that are not final, so any code may
 * reassign them.
 */
package jp.co.ixdadex.healthcare.communicationlibrary.ohq.constant;

/**
 * Characteristic名
 */
public class CharacteristicNames {

    public static String PRIMARY_DETAIL = "SYSTEM_ID";
    public static String SECONDARY_DETAIL = "FIRMWARE_REVISION";
    public static String TERTIARY_DETAIL = "SOFTWARE_REVISION";
}
