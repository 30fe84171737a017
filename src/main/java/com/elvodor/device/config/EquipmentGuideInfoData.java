/*
 * Describes one guide entry for a piece of equipment and builds the local folder paths where guide
 * content for a device key is kept. The constructor classifies the guide by the first keyword
 * found in its name, and the static method yields one folder per guide kind, in the same order the
 * constructor checks them.
 */
package com.elvodor.device.config;

import java.util.Locale;

import com.elvodor.app.util.AppLog;

@SuppressWarnings("unused")
public class EquipmentGuideInfoData {
	private static final String tag = AppLog.classTag(EquipmentGuideInfoData.class);

	private Integer equipmentId;
	private String guideName;
	private String guideType;

	/**
	 * guideName must not be null, since contains is called on it; a name with none of the five
	 * keywords leaves guideType null. Checks run in order, so a name such as "PairAdvertise"
	 * becomes "Advertise".
	 */
	public EquipmentGuideInfoData(Integer equipmentId, String guideName) {
		AppLog.logVerbose(tag, "EquipmentGuideInfoData() start");

		this.equipmentId = equipmentId;
		this.guideName = guideName;

		if (guideName.contains("Advertise")) {
			guideType = "Advertise";
		} else if (guideName.contains("Pair")) {
			guideType = "Pair";
		} else if (guideName.contains("Pin")) {
			guideType = "Pin";
		} else if (guideName.contains("Tutorial")) {
			guideType = "Tutorial";
		} else if (guideName.contains("Bg")) {
			guideType = "Bg";
		}

		AppLog.logVerbose(tag, "EquipmentGuideInfoData() end");
	}

	/**
	 * Uses the first two dash-separated parts of deviceKey as folder levels and ignores any
	 * further parts: basePath "/data" with key "A-B" gives "/data/config/Device/A/B/Guide/Pair" as
	 * the second entry. A null, empty or dash-free key returns null.
	 */
	public static String[] createLocalFolderPathList(String basePath, String deviceKey) {
		AppLog.logVerbose(tag, "createLocalFolderPathList() start");

		if ((deviceKey != null) && !deviceKey.isEmpty() && deviceKey.contains("-")) {
			String[] keyElement = deviceKey.split("-", -1);

			return new String[]{
					String.format(Locale.US, "%s/config/Device/%s/%s/Guide/%s", basePath, keyElement[0], keyElement[1], "Advertise"),
					String.format(Locale.US, "%s/config/Device/%s/%s/Guide/%s", basePath, keyElement[0], keyElement[1], "Pair"),
					String.format(Locale.US, "%s/config/Device/%s/%s/Guide/%s", basePath, keyElement[0], keyElement[1], "Pin"),
					String.format(Locale.US, "%s/config/Device/%s/%s/Guide/%s", basePath, keyElement[0], keyElement[1], "Tutorial"),
					String.format(Locale.US, "%s/config/Device/%s/%s/Guide/%s", basePath, keyElement[0], keyElement[1], "Bg")
			};
		} else {
			return null;
		}
	}
}
