/*
 * Collects per-equipment ordering values for areas, user id, stride and stride unit, display and
 * unit settings, body temperature and seven numbered extra slots. Every field has a setter and
 * none has a getter in this class, and only the named order setters write a log line.
 */
package com.elvodor.device.config;

import com.elvodor.app.util.AppLog;

@SuppressWarnings("unused")
public class EquipmentOrderData {
	private static final String tag = AppLog.classTag(EquipmentOrderData.class);

	private Integer equipmentId;
	private Integer areaOrder;
	private Integer userIdOrder;
	private Integer strideOrder;
	private Integer strideUnit;
	private Integer displaySettingOrder;
	private Integer unitSettingOrder;
	/**
	 * The extra order fields are declared out of numeric order, with extraOrder7 after
	 * extraOrder1; setters address each field by name, so declaration order has no effect.
	 */
	private Integer extraOrder1;
	private Integer extraOrder7;
	private Integer extraOrder2;
	private Integer bodyTemperatureOrder;
	private Integer extraOrder3;
	private Integer extraOrder4;
	private Integer extraOrder5;
	private Integer extraOrder6;

	public void setEquipmentId(Integer equipmentId) {
		AppLog.logVerbose(tag, "setEquipmentId() equipmentId:" + equipmentId);
		this.equipmentId = equipmentId;
	}

	public void setAreaOrder(Integer areaOrder) {
		AppLog.logVerbose(tag, "setAreaOrder() areaOrder:" + areaOrder);
		this.areaOrder = areaOrder;
	}

	public void setUserIdOrder(Integer userIdOrder) {
		AppLog.logVerbose(tag, "setUserIdOrder() userIdOrder:" + userIdOrder);
		this.userIdOrder = userIdOrder;
	}

	public void setStrideOrder(Integer strideOrder) {
		AppLog.logVerbose(tag, "setStrideOrder() strideOrder:" + strideOrder);
		this.strideOrder = strideOrder;
	}

	public void setStrideUnit(Integer strideUnit) {
		AppLog.logVerbose(tag, "setStrideUnit() strideUnit:" + strideUnit);
		this.strideUnit = strideUnit;
	}

	public void setDisplaySettingOrder(Integer displaySettingOrder) {
		AppLog.logVerbose(tag, "setDisplaySettingOrder() displaySettingOrder:" + displaySettingOrder);
		this.displaySettingOrder = displaySettingOrder;
	}

	public void setUnitSettingOrder(Integer unitSettingOrder) {
		AppLog.logVerbose(tag, "setUnitSettingOrder() unitSettingOrder:" + unitSettingOrder);
		this.unitSettingOrder = unitSettingOrder;
	}
	
	/**
	 * Stores into bodyTemperatureOrder even though the parameter is named thermometerSettingOrder,
	 * and its log label does not match the method name.
	 */
	public void setBodyTemperatureOrder(Integer thermometerSettingOrder){
		AppLog.logVerbose(tag,"BodyTemperatureOrder() :" + thermometerSettingOrder);
		this.bodyTemperatureOrder = thermometerSettingOrder;
	}

	/**
	 * The numbered extra order setters write no log line, unlike the named order setters above,
	 * and like them accept null and store it as is.
	 */
	public void setExtraOrder1(Integer extraOrder1){
		this.extraOrder1 = extraOrder1;
	}

	public void setExtraOrder2(Integer extraOrder2){
		this.extraOrder2 = extraOrder2;
	}

	public void setExtraOrder3(Integer extraOrder3){
		this.extraOrder3 = extraOrder3;
	}

	public void setExtraOrder4(Integer extraOrder4){
		this.extraOrder4 = extraOrder4;
	}

	public void setExtraOrder5(Integer extraOrder5){
		this.extraOrder5 = extraOrder5;
	}

	public void setExtraOrder6(Integer extraOrder6){
		this.extraOrder6 = extraOrder6;
	}

	public void setExtraOrder7(Integer extraOrder7){
		this.extraOrder7 = extraOrder7;
	}
}
