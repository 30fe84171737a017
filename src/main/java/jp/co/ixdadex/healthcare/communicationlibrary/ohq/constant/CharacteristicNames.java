package jp.co.ixdadex.healthcare.communicationlibrary.ohq.constant;

/**
 * Characteristic名
 */
public class CharacteristicNames {

    /**
     * Static and not final, so any code can reassign these names at runtime.
     */
    public static String systemId = "SYSTEM_ID";
    public static String firmwareRevision = "FIRMWARE_REVISION";
    public static String softwareRevision = "SOFTWARE_REVISION";
}
