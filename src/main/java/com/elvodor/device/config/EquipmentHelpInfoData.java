/*
 * Pairs an equipment id with a help file name and builds the local download folder for a device
 * key's help files.
 */
package com.elvodor.device.config;

import java.util.Locale;

import com.elvodor.app.util.AppLog;

@SuppressWarnings("unused")
public class EquipmentHelpInfoData {
	private static final String tag = AppLog.classTag(EquipmentHelpInfoData.class);

	private Integer equipmentId;
	private String helpFileName;

	public EquipmentHelpInfoData(Integer equipmentId, String helpFileName) {
		AppLog.logVerbose(tag, "EquipmentHelpInfoData() start");

		this.equipmentId = equipmentId;
		this.helpFileName = helpFileName;

		AppLog.logVerbose(tag, "EquipmentHelpInfoData() end");
	}

	/**
	 * Builds the path from the first two dash-separated parts of deviceKey, e.g. "/data" with
	 * "A-B-C" gives "/data/config/Device/A/B/Help/Download"; a null, empty or dash-free key
	 * returns null, so callers must check the result before using it.
	 */
	public static String createLocalFolderPath(String basePath, String deviceKey) {
		AppLog.logVerbose(tag, "createLocalFolderPath() start");

		// A key like "A-" splits into two elements, because a limit of -1 keeps trailing empty
		// strings, so keyElement[1] is always present.
		if ((deviceKey != null) && !deviceKey.isEmpty() && deviceKey.contains("-")) {
			String[] keyElement = deviceKey.split("-", -1);

			String localFolderPath = String.format(Locale.US, "%s/config/Device/%s/%s/Help/Download", basePath, keyElement[0], keyElement[1]);
			AppLog.logVerbose(tag, "createLocalFolderPath() end localFolderPath:" + localFolderPath);

			return localFolderPath;
		} else {
			return null;
		}
	}
}
