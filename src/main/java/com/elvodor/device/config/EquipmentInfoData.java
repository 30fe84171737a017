/*
 * Plain data record describing one kind of equipment: display names, type and id fields, scan and
 * connection timeouts, and free text fields, filled one by one through setters. Unlike the custom
 * config record, its getters return the stored value unchanged, so any Integer getter may return
 * null when its setter was never called. The display names, registration flag, background, index
 * info, display order, min registration scan timeout, scan timeout and optional value can only be
 * written here.
 */
package com.elvodor.device.config;

import com.elvodor.app.util.AppLog;

@SuppressWarnings("unused")
public class EquipmentInfoData {
	private static final String tag = AppLog.classTag(EquipmentInfoData.class);

	/**
	 * All numeric fields are boxed and start as null; nothing in this class supplies a default.
	 */
	private Integer equipmentId;
	private String displayName;
	private String displaySubName;
	private String type;
	private Integer categoryId;
	private Integer standard;
	private Integer maxId;
	private Integer deviceRegist;
	/**
	 * bleScanLocalName is stored exactly as given, with no trimming or case change.
	 */
	private String bleScanLocalName;
	private Integer classfiedId;
	private Integer internalClassfiedId;
	private Integer background;
	private String indexInfo;
	private Integer displayOrder;
	/**
	 * Max and min registration scan timeouts are separate fields, and nothing here checks that the
	 * min does not exceed the max.
	 */
	private Integer registScanMaxTimeout;
	private Integer registScanMinTimeout;
	private Integer deviceScanTimeout;
	private Integer deviceConnectTimeout;
	private Integer optionalValue;
	private String extraText;
	private String extraText2;

	/**
	 * Returns null for a record whose id was never set; unboxing that into an int throws a
	 * NullPointerException.
	 */
	public Integer getEquipmentId() {
		AppLog.logVerbose(tag, "getEquipmentId() mEquipmentId:" + equipmentId);
		return equipmentId;
	}

	public void setEquipmentId(Integer equipmentId) {
		AppLog.logVerbose(tag, "setEquipmentId() equipmentId:" + equipmentId);
		this.equipmentId = equipmentId;
	}

	public void setDisplayName(String displayName) {
		AppLog.logVerbose(tag, "setDisplayName() displayName:" + displayName);
		this.displayName = displayName;
	}

	public void setDisplaySubName(String displaySubName) {
		AppLog.logVerbose(tag, "setDiplaySubName() diplaySubName:" + displaySubName);
		this.displaySubName = displaySubName;
	}

	public String getType() {
		AppLog.logVerbose(tag, "getType() mType:" + type);
		return type;
	}

	public void setType(String type) {
		AppLog.logVerbose(tag, "setType() type:" + type);
		this.type = type;
	}

	/**
	 * Returns the raw category id, null if unset.
	 */
	public Integer getCategoryId() {
		AppLog.logVerbose(tag, "getCategoryId() mCategoryId:" + categoryId);
		return categoryId;
	}

	public void setCategoryId(Integer categoryId) {
		AppLog.logVerbose(tag, "setCategoryId() categoryId:" + categoryId);
		this.categoryId = categoryId;
	}

	public Integer getStandard() {
		AppLog.logVerbose(tag, "getStandard() mStandard:" + standard);
		return standard;
	}

	public void setStandard(Integer standard) {
		AppLog.logVerbose(tag, "setStandard() standard:" + standard);
		this.standard = standard;
	}

	public Integer getMaxId() {
		AppLog.logVerbose(tag, "getMaxId() mMaxId:" + maxId);
		return maxId;
	}

	public void setMaxId(Integer maxId) {
		AppLog.logVerbose(tag, "setMaxId() maxId:" + maxId);
		this.maxId = maxId;
	}

	public void setDeviceRegist(Integer deviceRegist) {
		AppLog.logVerbose(tag, "setDeviceRegist() deviceRegist:" + deviceRegist);
		this.deviceRegist = deviceRegist;
	}

	public String getBleScanLocalName() {
		AppLog.logVerbose(tag, "getBleScanLocalName() mBleScanLocalName:" + bleScanLocalName);
		return bleScanLocalName;
	}

	public void setBleScanLocalName(String bleScanLocalName) {
		AppLog.logVerbose(tag, "setBleScanLocalName() bleScanLocalName:" + bleScanLocalName);
		this.bleScanLocalName = bleScanLocalName;
	}

	/**
	 * classfiedId and internalClassfiedId are independent fields; setting one does not change the
	 * other.
	 */
	public Integer getClassfiedId() {
		AppLog.logVerbose(tag, "getClassfiedId() mClassfiedId:" + classfiedId);
		return classfiedId;
	}

	public void setClassfiedId(Integer classfiedId) {
		AppLog.logVerbose(tag, "setClassfiedId() classfiedId:" + classfiedId);
		this.classfiedId = classfiedId;
	}

	public Integer getInternalClassfiedId() {
		AppLog.logVerbose(tag, "getInternalClassfiedId() mIternalClassfiedId:" + internalClassfiedId);
		return internalClassfiedId;
	}

	public void setInternalClassfiedId(Integer internalClassfiedId) {
		AppLog.logVerbose(tag, "setInternalClassfiedId() internalClassfiedId:" + internalClassfiedId);
		this.internalClassfiedId = internalClassfiedId;
	}

	public void setBackground(Integer background) {
		AppLog.logVerbose(tag, "setBackground() background:" + background);
		this.background = background;
	}

	public void setIndexInfo(String indexInfo) {
		AppLog.logVerbose(tag, "setIndexInfo() indexInfo:" + indexInfo);
		this.indexInfo = indexInfo;
	}

	public void setDisplayOrder(Integer displayOrder) {
		AppLog.logVerbose(tag, "setDisplayOrder() displayOrder:" + displayOrder);
		this.displayOrder = displayOrder;
	}

	/**
	 * Only the max registration scan timeout has a getter; the min value can be set but not read
	 * back here.
	 */
	public Integer getRegistScanMaxTimeout() {
		AppLog.logVerbose(tag, "getRegistScanMaxTimeout() mRegistScanMaxTimeout:" + registScanMaxTimeout);
		return registScanMaxTimeout;
	}

	public void setRegistScanMaxTimeout(Integer registScanMaxTimeout) {
		AppLog.logVerbose(tag, "setRegistScanMaxTimeout() registScanMaxTimeout:" + registScanMaxTimeout);
		this.registScanMaxTimeout = registScanMaxTimeout;
	}

	public void setRegistScanMinTimeout(Integer registScanMinTimeout) {
		AppLog.logVerbose(tag, "setRegistScanMinTimeout() registScanMinTimeout:" + registScanMinTimeout);
		this.registScanMinTimeout = registScanMinTimeout;
	}

	public void setDeviceScanTimeout(Integer deviceScanTimeout) {
		AppLog.logVerbose(tag, "setDeviceScanTimeout() deviceScanTimeout:" + deviceScanTimeout);
		this.deviceScanTimeout = deviceScanTimeout;
	}

	/**
	 * Returned raw, with no Flags.UNSET fallback as in the custom config record, so callers must
	 * handle null themselves.
	 */
	public Integer getDeviceConnectTimeout() {
		AppLog.logVerbose(tag, "getDeviceConnectTimeout() mDeviceConnectTimeout:" + deviceConnectTimeout);
		return deviceConnectTimeout;
	}

	public void setDeviceConnectTimeout(Integer deviceConnectTimeout) {
		AppLog.logVerbose(tag, "setDeviceConnectTimeout() deviceConnectTimeout:" + deviceConnectTimeout);
		this.deviceConnectTimeout = deviceConnectTimeout;
	}

	/**
	 * These last accessors write no log line, unlike the ones above, so optionalValue and the
	 * extra texts do not appear in verbose output.
	 */
	public void setOptionalValue(Integer optionalValue) {
		this.optionalValue = optionalValue;
	}

	/**
	 * extraText and extraText2 are independent; each getter returns null until its own setter
	 * runs.
	 */
	public String getExtraText() {
		return extraText;
	}
	public void setExtraText(String extraText) {
		this.extraText = extraText;
	}
	public String getExtraText2() {
		return extraText2;
	}
	public void setExtraText2(String extraText2) {
		this.extraText2 = extraText2;
	}
}
