/*
 * Bundles eleven lists of per-equipment configuration records into one holder that the constructor
 * fills in a single call. The constructor stores each list reference as given, with no copying or
 * null checks, and the two getters return those same references, so a list changed by the caller
 * after construction is changed here too. Only the equipment info list and the custom config list
 * can be read back through this class.
 */
package com.elvodor.device.config;

import java.util.ArrayList;

import com.elvodor.app.util.AppLog;

@SuppressWarnings("unused")
public class DeviceListConfigData extends Flags {
	/**
	 * Log tag built from this class, shared by every log call here so verbose output can be
	 * filtered per class.
	 */
	private static final String tag = AppLog.classTag(DeviceListConfigData.class);

	/**
	 * Each list field is set once in the constructor and never reassigned in this class; a null
	 * argument stays null and is what the matching getter then returns.
	 */
	private ArrayList<EquipmentInfoData> equipmentInfoDataList;
	private ArrayList<GuidanceFileData> guidanceFileDataList;
	private ArrayList<InputRangeSetting> deviceConfigList;
	private ArrayList<EquipmentOrderData> equipmentOrderDataList;
	private ArrayList<EquipmentSettingData> equipmentSettingDataList;
	private ArrayList<EquipmentSettingNameData> equipmentSettingNameDataList;
	/**
	 * These four lists hold DisplaySetting, DisplaySettingName, IndexDisplaySetting and
	 * UnitConversionFormula entries respectively; the element type, not the field name, shows what
	 * each contains.
	 */
	private ArrayList<DisplaySetting> deviceItemList;
	private ArrayList<DisplaySettingName> deviceOptionList;
	private ArrayList<IndexDisplaySetting> deviceExtraList;
	private ArrayList<UnitConversionFormula> deviceSubList;
	private ArrayList<EquipmentCustomConfigData> equipmentCustomConfigDataList;

	/**
	 * Each parameter has its own element type, so the compiler rejects a list passed in the wrong
	 * slot; the start and end log lines bracket the assignments.
	 */
	public DeviceListConfigData(ArrayList<EquipmentInfoData> equipmentInfoDataList,
	                            ArrayList<GuidanceFileData> guidanceFileDataList,
	                            ArrayList<InputRangeSetting> deviceConfigList,
	                            ArrayList<EquipmentOrderData> equipmentOrderDataList,
	                            ArrayList<EquipmentSettingData> equipmentSettingDataList,
	                            ArrayList<EquipmentSettingNameData> equipmentSettingNameDataList,
	                            ArrayList<DisplaySetting> deviceItemList,
	                            ArrayList<DisplaySettingName> deviceOptionList,
	                            ArrayList<IndexDisplaySetting> deviceExtraList,
	                            ArrayList<UnitConversionFormula> deviceSubList,
	                            ArrayList<EquipmentCustomConfigData> equipmentCustomConfigDataList) {
		AppLog.logVerbose(tag, "DeviceListConfigDataModel() start");

		this.equipmentInfoDataList = equipmentInfoDataList;
		this.guidanceFileDataList = guidanceFileDataList;
		this.deviceConfigList = deviceConfigList;
		this.equipmentOrderDataList = equipmentOrderDataList;
		this.equipmentSettingDataList = equipmentSettingDataList;
		this.equipmentSettingNameDataList = equipmentSettingNameDataList;
		this.deviceItemList = deviceItemList;
		this.deviceOptionList = deviceOptionList;
		this.deviceExtraList = deviceExtraList;
		this.deviceSubList = deviceSubList;
		this.equipmentCustomConfigDataList = equipmentCustomConfigDataList;

		AppLog.logVerbose(tag, "DeviceListConfigDataModel() end");
	}

	/**
	 * Returns the stored list itself, not a copy, so adding to or removing from it alters this
	 * holder's contents.
	 */
	public ArrayList<EquipmentInfoData> getEquipmentInfoDataList() {
		AppLog.logVerbose(tag, "getEquipmentInfoDataList() mEquipmentInfoDataList:" + equipmentInfoDataList);
		return equipmentInfoDataList;
	}

	/**
	 * Also returns the stored reference, which is null if the constructor received null.
	 */
	public ArrayList<EquipmentCustomConfigData> getEquipmentCustomConfigDataList() {
		AppLog.logVerbose(tag, "getEquipmentCustomConfigDataList() mEquipmentCustomConfigDataList:" + equipmentCustomConfigDataList);
		return equipmentCustomConfigDataList;
	}
}
