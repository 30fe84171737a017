/*
 * Records the URL of a guidance file for one equipment and language, filled through three logging
 * setters; none of its fields is read back in this class.
 */
package com.elvodor.device.config;

import com.elvodor.app.util.AppLog;

@SuppressWarnings("unused")
public class GuidanceFileData {
	private static final String tag = AppLog.classTag(GuidanceFileData.class);

	private String languageCode;
	private Integer equipmentId;
	/**
	 * The URL is kept as a plain String and is neither parsed nor checked here.
	 */
	private String guidanceFileUrl;

	public void setLanguageCode(String languageCode) {
		AppLog.logVerbose(tag, "setLanguageCode() languageCode:" + languageCode);
		this.languageCode = languageCode;
	}

	public void setEquipmentId(Integer equipmentId) {
		AppLog.logVerbose(tag, "setEquipmentId() equipmentId:" + equipmentId);
		this.equipmentId = equipmentId;
	}

	public void setGuidanceFileUrl(String guidanceFileUrl) {
		AppLog.logVerbose(tag, "setGuidanceFileUrl() guidanceFileUrl:" + guidanceFileUrl);
		this.guidanceFileUrl = guidanceFileUrl;
	}
}
