/*
 * Holds one setting entry for an equipment: which setting, whether it is shown and editable, its
 * display order and default edit value, all as boxed Integers that stay null until set. Only
 * settingId can be read back here; the other fields are written through setters alone.
 */
package com.elvodor.device.config;

import com.elvodor.app.util.AppLog;

@SuppressWarnings("unused")
public class EquipmentSettingData {
	private static final String tag = AppLog.classTag(EquipmentSettingData.class);

	private Integer equipmentId;
	private Integer settingId;
	/**
	 * isDisplay and isEdit are Integers, not booleans, so they may hold null or any number.
	 */
	private Integer isDisplay;
	private Integer displayOrder;
	private Integer isEdit;
	private Integer defaultEdit;

	public void setEquipmentId(Integer equipmentId) {
		AppLog.logVerbose(tag, "setEquipmentId() equipmentId:" + equipmentId);
		this.equipmentId = equipmentId;
	}

	public Integer getSettingId() {
		AppLog.logVerbose(tag, "getSettingId() mSettingId:" + settingId);
		return settingId;
	}

	public void setSettingId(Integer settingId) {
		AppLog.logVerbose(tag, "setSettingId() settingId:" + settingId);
		this.settingId = settingId;
	}

	public void setIsDisplay(Integer isDisplay) {
		AppLog.logVerbose(tag, "setIsDisplay() isDisplay:" + isDisplay);
		this.isDisplay = isDisplay;
	}

	public void setDisplayOrder(Integer displayOrder) {
		AppLog.logVerbose(tag, "setDisplayOrder() displayOrder:" + displayOrder);
		this.displayOrder = displayOrder;
	}

	public void setIsEdit(Integer isEdit) {
		AppLog.logVerbose(tag, "setIsEdit() isEdit:" + isEdit);
		this.isEdit = isEdit;
	}

	public void setDefaultEdit(Integer defaultEdit) {
		AppLog.logVerbose(tag, "setDefaultEdit() defaultEdit:" + defaultEdit);
		this.defaultEdit = defaultEdit;
	}
}
