/*
 * Holds the display name of one setting for one equipment in one language, keyed by equipment id,
 * setting id and language code. All four fields are set through logging setters, and none is read
 * back in this class.
 */
package com.elvodor.device.config;

import com.elvodor.app.util.AppLog;

@SuppressWarnings("unused")
public class EquipmentSettingNameData {
	private static final String tag = AppLog.classTag(EquipmentSettingNameData.class);

	private Integer equipmentId;
	private Integer settingId;
	/**
	 * languageCode is stored as given, with no normalisation.
	 */
	private String languageCode;
	private String displaySettingName;

	public void setEquipmentId(Integer equipmentId) {
		AppLog.logVerbose(tag, "setEquipmentId() equipmentId:" + equipmentId);
		this.equipmentId = equipmentId;
	}

	public void setSettingId(Integer settingId) {
		AppLog.logVerbose(tag, "setSettingId() settingId:" + settingId);
		this.settingId = settingId;
	}

	public void setLanguageCode(String languageCode) {
		AppLog.logVerbose(tag, "setLanguageCode() languageCode:" + languageCode);
		this.languageCode = languageCode;
	}

	public void setDisplaySettingName(String displaySettingName) {
		AppLog.logVerbose(tag, "setDisplaySettingName() displaySettingName:" + displaySettingName);
		this.displaySettingName = displaySettingName;
	}
}
