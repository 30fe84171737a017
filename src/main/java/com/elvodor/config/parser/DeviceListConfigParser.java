/*
 * Turns a device-list XML stream into one DeviceListConfigData holding device records plus
 * per-device help links, user input ranges, setting orders, display and unit setting items with
 * localized names, vital data indexes, unit conversion formulas and per-OS connection settings.
 * buildDataModel runs parseDocument, and the handleStartTag and handleEndTag overrides dispatch
 * each tag on parseState. A start tag either fills the builder object that is open, creates a new
 * builder or moves parseState into a nested section. The matching end tag appends the finished
 * builder to its result list and moves parseState back out. Every nested builder copies
 * device.getEquipmentId(), so all of these tags must sit inside a device element.
 */
package com.elvodor.config.parser;

import com.elvodor.app.util.AppLog;
import com.elvodor.device.config.DeviceListConfigData;
import com.elvodor.device.config.DisplaySetting;
import com.elvodor.device.config.DisplaySettingName;
import com.elvodor.device.config.EquipmentCustomConfigData;
import com.elvodor.device.config.EquipmentInfoData;
import com.elvodor.device.config.EquipmentOrderData;
import com.elvodor.device.config.EquipmentSettingData;
import com.elvodor.device.config.EquipmentSettingNameData;
import com.elvodor.device.config.Flags;
import com.elvodor.device.config.GuidanceFileData;
import com.elvodor.device.config.IndexDisplaySetting;
import com.elvodor.device.config.InputRangeSetting;
import com.elvodor.device.config.UnitConversionFormula;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Set;

import org.xmlpull.v1.XmlPullParserException;

/**
 * One instance collects results across its whole input. The result lists are only appended to and
 * are handed to DeviceListConfigData after parseDocument returns. languageNames is cleared at each
 * device end, and so is every single-object builder, so the next device starts from empty state.
 */
class DeviceListConfigParser extends BaseXmlParser
{
	/**
	 * Records which child of userInputRange is open, so the min, max and unit tags that follow
	 * know which field of userInput to write. It is reset to NONE when that child closes.
	 */
	private enum UserInputField
	{
		NONE,
		BIRTH_DAY,
		HEIGHT,
		WEIGHT,
		WALK_STRIDE,
		USER_AREA,
		GENDER,
	}

	/**
	 * Decoded from the id attribute of a setting's name tag. It picks which setter of the open
	 * EquipmentOrderData receives the order tag that follows.
	 */
	private enum SettingType
	{
		NONE,
		USER_ID,
		WALKSTRIDE,
		DISPLAY_SETTING,
		UNIT_SETTING, 
		AREA,
		SLEEP_ALARM,
		SLEEP_FORMAT_TIME,
		SLEEP_AUTO_LIGHTING,
		BODY_TEMPERATURE_ALARM_SETTING,
		BODY_TEMPERATURE_BUZZER_SETTING,
		BODY_TEMPERATURE_BACKLIGHT_SETTING,
		WEIGHT_REDUCTION_TARGET,
		ACTIVITY_METER_CALORIE_TARGET, 
	}

	private static final String TAG = AppLog.classTag(DeviceListConfigParser.class);
	/**
	 * Tag and attribute names are matched with String.equals, so matching is exact and
	 * case-sensitive. Some constants share a value: DISPLAY_ORDER and ORDER are both "order",
	 * WEIGHT and WEIGHT2 are both "weight", and UNIT and INPUT_UNIT are both "unit". Which one
	 * applies depends on parseState.
	 */
	private static final String DEVICE = "device";
	private static final String ID = "id";
	private static final String OS = "os";
	private static final String DISPLAY_NAME = "displayName";
	private static final String DISPLAY_SUB_NAME = "displaySubName";
	private static final String TYPE = "deviceType";
	private static final String CATEGORY_ID = "category";
	private static final String STANDARD = "standard";
	private static final String MAX_ID = "maxID";
	private static final String DEVICE_REGIST = "deviceRegist";
	private static final String CLASSFIED_DEVICE_ID = "classifiedDeviceID";
	private static final String INTERNAL_CLASSFIED_DEVICE_ID = "internalClassifiedDeviceID";
	private static final String BLE_SCAN_LOCAL_NAME = "bleScanLocalName";
	private static final String BACKGROUND = "bgBle";
	private static final String DEVICE_HELP = "deviceHelp";
	private static final String INDEX_INFO = "indexInfo";
	private static final String MIN_TIMEOUT = "registScanMinTimeout";
	private static final String MAX_TIMEOUT = "registScanMaxTimeout";
	private static final String DEVICE_SCAN_TIMEOUT = "deviceScanTimeout";
	private static final String DEVICE_CONNECT_TIMEOUT = "deviceConnectTimeout";
	private static final String PINCOD_ECODE_INPUT = "pinCodeInput";
	private static final String BLE_CHIP_NAME = "bleChipName";
	private static final String SSP_MODE = "sspMode";
	private static final String LANGUAGE = "language";
	private static final String DISPLAY_ORDER = "order";
	private static final String INPUT_ID = "userInput";
	private static final String BIRTH_DAY = "birthDay";
	private static final String HEIGHT = "height";
	private static final String WEIGHT = "weight";
	private static final String GENDER = "gender";
	private static final String WALK_STRIDE = "walkStride";
	private static final String USER_AREA = "userArea";
	private static final String TEMPERATURE_ALARM = "bodyTemperatureAlarm";
	private static final String WEIGHT_REDUCTION_TARGET = "weightReductionTarget";
	private static final String GENDEER_UNIT = "pairingGuidanceSelection";
	private static final String USER_INPUT_RANGE = "userInputRange";
	private static final String MIN = "min";
	private static final String MAX = "max";
	private static final String UNIT = "unit";
	private static final String SETTING = "setting";
	private static final String NAME = "name";
	private static final String ORDER = "order";
	private static final String DISPLAY_SETTING = "displaySetting";
	private static final String BODYFAT_PERCENTAGE = "bodyfatPercentage";
	private static final String BUILTFAT_PERCENTAGE_LEVEL = "builtfatPercentageLevel";
	private static final String SKELETAL_MUSCLE_RATE = "skeletalMuscleRate";
	private static final String BASAL_METABOLISM = "basalMetabolism";
	private static final String BMI = "bmi";
	private static final String BODY_AGE = "bodyAge";
	private static final String CLOCK = "clock";
	private static final String AEROBICS_STEP = "aerobicsStep";
	private static final String CALORIES = "calories";
	private static final String STEPS = "steps";
	private static final String BASAL_TENSTUATION = "basalTenstuation";
	private static final String MENSTRUATION = "menstruation";
	private static final String DISPLAY = "display";
	private static final String EDIT = "edit";
	private static final String DEFAULT = "default";
	private static final String UNIT_SETTING = "unitSetting";
	private static final String WEIGHT2 = "weight";
	private static final String HEIGHT_AND_WALKING_STRIDE = "heightAndWalkingStride";
	private static final String DISTANCE2 = "distance";
	private static final String INPUT_UNIT = "unit";
	private static final String VITAL_DATA = "vitalData";
	private static final String INDEX = "index";
	private static final String UNIT_CONVERT = "unitConvert";
	private static final String FROM_UNIT = "fromUnit";
	private static final String TO_UNIT = "toUnit";
	private static final String FORMULA = "formula";
	private static final String TARGET_OS = "targetOS";
	private static final String OS_VERSION = "osVer";
	private static final String BLE_CONNECT_TIMEOUT = "bleConnectionTimeOut";
	private static final String BLE_FIRST_CONNECT_TIMEOUT = "bleFirstConnectionWaitTimeOut";
	private static final String BLE_SYSTEM_COMMUNICATION_TIMEOUT = "bleSystemCommunicationTimeOut";
	private static final String BLE_SYSTEM_COMMUNICATION_RETRY_COUNT = "bleSystemCommunicationRetryCount";
	private static final String BLE_COMMUNICATION_PREPARATION_TIMEOUT = "bleCommunicationPreparationTimeOut";
	private static final String BLE_DUPLICATE_CONNECTION = "bleDuplicateConnection";
	private static final String WIRELESS_COMMAND_SEND_TIMEOUT = "ogscWlCommandSendTimeOut";
	private static final String WIRELESS_COMMAND_SEND_RETRY_COUNT = "ogscWlCommandSendRetryCount";
	private static final String CONNECTION_CANCEL_DELAY_TIME = "ogscConnectionCancelDelayTime";
	private static final String TIME_UPDATE_RULE = "ogscTimeUpdateRule";
	private static final String BG_INTERVAL = "bgBleTime";
	
	/**
	 * Result lists, one per kind of record. Each one grows when the matching closing tag is
	 * handled.
	 */
	private ArrayList<EquipmentInfoData> devices = new ArrayList<EquipmentInfoData>();
	private ArrayList<GuidanceFileData> deviceLocalizedNames = new ArrayList<GuidanceFileData>();
	private ArrayList<InputRangeSetting> userInputs = new ArrayList<InputRangeSetting>();
	private ArrayList<EquipmentOrderData> settings = new ArrayList<EquipmentOrderData>();
	private ArrayList<EquipmentSettingData> displaySettings = new ArrayList<EquipmentSettingData>();
	private ArrayList<EquipmentSettingNameData> displaySettingItems = new ArrayList<EquipmentSettingNameData>();
	private ArrayList<DisplaySetting> unitSettings = new ArrayList<DisplaySetting>();
	private ArrayList<DisplaySettingName> unitSettingItems = new ArrayList<DisplaySettingName>();
	private ArrayList<IndexDisplaySetting> vitalDataList = new ArrayList<IndexDisplaySetting>();
	private ArrayList<UnitConversionFormula> unitConverts = new ArrayList<UnitConversionFormula>();
	private ArrayList<EquipmentCustomConfigData> osConfigs = new ArrayList<EquipmentCustomConfigData>();
	/**
	 * Builders for the element that is open. Each is created by a start tag, filled by child tags
	 * and set back to null once its end tag has stored it. A child tag that arrives while its
	 * builder is null leads to a NullPointerException.
	 */
	private EquipmentInfoData device = null;
	private InputRangeSetting userInput = null;
	private EquipmentOrderData setting = null;
	private DisplaySetting unitSetting = null;
	private IndexDisplaySetting vitalData = null;
	private UnitConversionFormula unitConvert = null;
	private EquipmentCustomConfigData osConfig;
	/**
	 * Selects which parseStartTagFor and parseEndTagFor pair handles the next tag. NONE means
	 * outside any device.
	 */
	private ParseState parseState = ParseState.NONE;
	private UserInputField inputRangeField = UserInputField.NONE;
	private SettingType settingType = SettingType.NONE;
	/**
	 * Set from a fromUnit id attribute and copied into every toUnit record nested under it. It is
	 * cleared when fromUnit closes.
	 */
	private Integer fromUnitId;
	/**
	 * Type attribute of the open targetOS element, copied into each osVer record created inside
	 * it.
	 */
	private String targetOs = null;
	private EquipmentSettingData displaySetting;
	/**
	 * Maps the text after "disp_" in a tag name to that tag's text. Each key becomes a language
	 * code when the item closes. A repeated key keeps only its last value.
	 */
	private HashMap<String, String> unitValues = null;
	/**
	 * True between language start and end tags. It lets the last branch of parseStartTagForDevice
	 * collect language codes.
	 */
	private boolean inLanguageSection = false;
	/**
	 * Help text accepted for the open device. It is combined with each language name when the
	 * device closes, then reset to null.
	 */
	private String helpText = null;
	/**
	 * The tag name compared for help text. Nothing in this class assigns it except this
	 * initializer.
	 */
	private String deviceHelpTag = DEVICE_HELP;
	/**
	 * Text of each language child of the open device. One guidance record is produced per entry at
	 * device end.
	 */
	private ArrayList<String> languageNames = new ArrayList<String>();
	
	/**
	 * DEVICE covers a device element's direct children. USER_INPUT_RANGE, SETTING, VITAL_DATA,
	 * UNIT_CONVERT and TARGET_OS are entered from DEVICE and return to it. DISPLAY_SETTING and
	 * UNIT_SETTING are entered from SETTING and return to SETTING.
	 */
	private enum ParseState
	{
		NONE,
		DEVICE,
		USER_INPUT_RANGE,
		SETTING,
		DISPLAY_SETTING,
		UNIT_SETTING,
		VITAL_DATA,
		UNIT_CONVERT,
		TARGET_OS
	}
	
	/**
	 * Only hands the stream to the base parser. Nothing is read until buildDataModel runs.
	 */
	DeviceListConfigParser(InputStream xmlStream)
	{
		super(xmlStream);
		AppLog.logVerbose(TAG, "DeviceListConfigParser()");
	}
	
	/**
	 * Runs the whole parse, then packs the eleven accumulated lists into one DeviceListConfigData.
	 * Any XmlPullParserException, including the one checkEquipmentInfoData throws for a bad maxId,
	 * escapes before the data object is built, so no partial result is returned.
	 */
	@Override
	Flags buildDataModel() throws XmlPullParserException, IOException
	{
		AppLog.logVerbose(TAG, "parseToDataModel() start");
		
		parseDocument();
		DeviceListConfigData data = new DeviceListConfigData(devices, deviceLocalizedNames, userInputs, 
			settings, displaySettings, displaySettingItems, unitSettings, unitSettingItems,
			vitalDataList, unitConverts, osConfigs);
		
		AppLog.logVerbose(TAG, "parseToDataModel() end");
		return data;
	}
	
	/**
	 * In NONE only a device tag counts and every other tag is ignored. Every other state passes
	 * the tag to its section's handler.
	 */
	@Override
	void handleStartTag(String tag) throws XmlPullParserException, IOException
	{
		AppLog.logVerbose(TAG, "parseStartTag() start");
		
		switch(parseState)
		{
		case NONE:
			if(tag.equals(DEVICE))
			{
				// A device's id comes from its id attribute. The rest of its fields come from
				// child tags handled in the DEVICE state.
				device = new EquipmentInfoData();
				device.setEquipmentId(readIntFromAttribute(ID));
				parseState = ParseState.DEVICE;
			}
			break;
		case DEVICE:
			parseStartTagForDevice(tag);
			break;
		case USER_INPUT_RANGE:
			parseStartTagForInputRange(tag);
			break;
		case SETTING:
			parseStartTagForSetting(tag);
			break;
		case DISPLAY_SETTING:
			parseStartTagForDisplaySetting(tag);
			break;
		case UNIT_SETTING:
			parseStartTagForUnitSetting(tag);
			break;
		case VITAL_DATA:
			parseStartTagForVitalData(tag);
			break;
		case UNIT_CONVERT:
			parseStartTagForUnitConvert(tag);
			break;
		case TARGET_OS:
			parseStartTagForCustomConfig(tag);
			break;
		default:
			break;
	}
		AppLog.logVerbose(TAG, "parseStartTag() end");
	}
	
	/**
	 * There is no NONE case because nothing is open there. End tags outside a device fall through
	 * to default and are ignored.
	 */
	@Override
	void handleEndTag(String tag) throws XmlPullParserException, IOException
	{
		AppLog.logVerbose(TAG, "parseEndTag() start");
		
		switch(parseState)
		{
		case DEVICE:
			parseEndTagForDevice(tag);
			break;
		case USER_INPUT_RANGE:
			parseEndTagForInputRange(tag);
			break;
		case SETTING:
			parseEndTagForSetting(tag);
			break;
		case DISPLAY_SETTING:
			parseEndTagForDisplaySetting(tag);
			break;
		case UNIT_SETTING:
			parseEndTagForUnitSetting(tag);
			break;
		case VITAL_DATA:
			parseEndTagForVitalData(tag);
			break;
		case UNIT_CONVERT:
			parseEndTagForUnitConvert(tag);
			break;
		case TARGET_OS:
			parseEndTagForCustomConfig(tag);
			break;
		default:
			break;
		}
		
		AppLog.logVerbose(TAG, "parseEndTag() end");
	}
	
	/**
	 * One if-else chain on the tag name, where the first match wins. The order of the branches
	 * matters: a tag named like an earlier branch, such as "height", is taken as that branch even
	 * inside a language section.
	 */
	private void parseStartTagForDevice(String tag) throws XmlPullParserException, IOException
	{
		AppLog.logVerbose(TAG, "parseStartTagForDevice() start");
		
		AppLog.logDebug(TAG, "tag=" + tag);
		if(tag.equals(DISPLAY_NAME))
		{
			device.setDisplayName(readStringFromText());
		}
		else if(tag.equals(DISPLAY_SUB_NAME))
		{
			device.setDisplaySubName(readStringFromText());
		}
		else if(tag.equals(TYPE))
		{
			device.setType(readStringFromText());
		}
		else if(tag.equals(CATEGORY_ID))
		{
			device.setCategoryId(readHexFromText());
		}
		else if(tag.equals(STANDARD))
		{
			// Maps the standard text to a code: "GLP" gives 2, "WLP" gives 1 and "BLP" gives 3.
			// Any other text, including a different letter case, leaves the standard unset.
			String temp = readStringFromText();
			if(temp.equals("GLP"))
			{
				device.setStandard(Integer.valueOf(2));
			}
			else if(temp.equals("WLP"))
			{
				device.setStandard(Integer.valueOf(1));
			}
			else if(temp.equals("BLP"))
			{
				device.setStandard(Integer.valueOf(3));
			}
		}
		else if(tag.equals(MAX_ID))
		{
			device.setMaxId(readIntFromText());
		}
		else if(tag.equals(DEVICE_REGIST))
		{
			device.setDeviceRegist(readIntFromText());
		}
		else if(tag.equals(CLASSFIED_DEVICE_ID))
		{
			device.setClassfiedId(readHexFromText());
		}
		else if(tag.equals(INTERNAL_CLASSFIED_DEVICE_ID))
		{
			device.setInternalClassfiedId(readHexFromText());
		}
		else if(tag.equals(BLE_SCAN_LOCAL_NAME))
		{
			device.setBleScanLocalName(readStringFromText());
		}
		else if(tag.equals(BACKGROUND))
		{
			device.setBackground(readBoolFromText());
		}
		else if(tag.equals(INDEX_INFO))
		{
			device.setIndexInfo(readStringFromText());
		}
		else if(tag.equals(MAX_TIMEOUT))
		{
			device.setRegistScanMaxTimeout(readIntFromText());
		}
		else if(tag.equals(MIN_TIMEOUT))
		{
			device.setRegistScanMinTimeout(readIntFromText());
		}
		else if(tag.equals(DEVICE_SCAN_TIMEOUT))
		{
			device.setDeviceScanTimeout(readIntFromText());
		}
		else if(tag.equals(DEVICE_CONNECT_TIMEOUT))
		{
			device.setDeviceConnectTimeout(readIntFromText());
		}
		else if(tag.equals(PINCOD_ECODE_INPUT))
		{
			device.setOptionalValue(readBoolFromText());
		}
		else if(tag.equals(BLE_CHIP_NAME))
		{
			device.setExtraText(readStringFromText());
		}
		else if(tag.equals(SSP_MODE))	
		{
			device.setExtraText2(readStringFromText());
		}
		else if(tag.equals(deviceHelpTag))	
		{
			// The help text is taken only when the os attribute is missing or exactly "Android".
			// When several entries qualify, the last one read is kept.
			String os = readStringFromAttributeOrNull(OS);
			if (os == null || os.equals("Android"))
				helpText = readStringFromText();
		}
		else if(tag.equals(LANGUAGE))
		{
			// Only sets the flag. The language codes themselves are read by the final else branch
			// as the language element's children arrive.
			inLanguageSection = true;
		}
		else if(tag.equals(DISPLAY_ORDER))
		{
			// At device level "order" sets the device's display order. Inside setting or vitalData
			// the state differs, so the same tag name is routed to those handlers instead.
			device.setDisplayOrder(readIntFromText());
		}
		else if(tag.equals(INPUT_ID))
		{
			// Creates the user input record and ties it to the device. The order and range tags
			// below write into it, so this tag must come before them. The record is stored when
			// its userInput end tag is handled.
			userInput = new InputRangeSetting();
			userInput.setEquipmentId(device.getEquipmentId());
		}
		else if(tag.equals(BIRTH_DAY))
		{
			// These per-field order tags require userInput to have been created already by a
			// userInput start tag.
			userInput.setBirthDayOrder(readIntFromText());
		}
		else if(tag.equals(HEIGHT))
		{
			userInput.setHeightOrder(readIntFromText());
		}
		else if(tag.equals(WEIGHT))
		{
			userInput.setWeightOrder(readIntFromText());
		}
		else if(tag.equals(GENDER))
		{
			userInput.setGenderOrder(readIntFromText());
		}
		else if(tag.equals(WALK_STRIDE))
		{
			userInput.setStrideOrder(readIntFromText());
		}
		else if(tag.equals(USER_AREA))
		{
			userInput.setAreaOrder(readIntFromText());
		}
		else if(tag.equals(TEMPERATURE_ALARM))
		{
			userInput.setAreaUnit(readIntFromText());
		}
		else if(tag.equals(WEIGHT_REDUCTION_TARGET))
		{
			userInput.setBirthDayUnit(readIntFromText());
		}
		else if(tag.equals(GENDEER_UNIT))
		{
			userInput.setGenderUnit(readIntFromText());
		}
		else if(tag.equals(USER_INPUT_RANGE))
		{
			// The range section keeps filling the same userInput object, whose fields are chosen
			// through inputRangeField.
			parseState = ParseState.USER_INPUT_RANGE;
		}
		else if(tag.equals(SETTING))	//setting
		{
			// Creates one order record per setting element. parseEndTagForSetting stores it when
			// the setting element closes.
			parseState = ParseState.SETTING;
			setting = new EquipmentOrderData();
			setting.setEquipmentId(device.getEquipmentId());
		}
		else if(tag.equals(VITAL_DATA))	//vitalData
		{
			// No builder is created here. A fresh IndexDisplaySetting is made for each index child
			// instead.
			parseState = ParseState.VITAL_DATA;
		}
		else if(tag.equals(UNIT_CONVERT))	//unitConvert
		{
			parseState = ParseState.UNIT_CONVERT;
		}
		else if(tag.equals(TARGET_OS))	//targetOS
		{
			parseState = ParseState.TARGET_OS;
			// The OS type is read once here and copied into every osVer record until targetOS
			// closes.
			targetOs = readStringFromAttribute("type");
		}
		else if (inLanguageSection)
		{
			languageNames.add(readStringFromText());
		}
		
		AppLog.logVerbose(TAG, "parseStartTagForDevice() end");
	}

	/**
	 * A field tag selects the target, then min, max and unit write into it. For example, height
	 * followed by min "100" and max "220" calls setHeightMin("100") and setHeightMax("220"). Birth
	 * day, height, weight and stride ranges are kept as strings. The area range is read as an int.
	 * Units are read as hex and only for height, weight and stride. For GENDER, or when no field
	 * is open, min, max and unit are ignored.
	 */
	private void parseStartTagForInputRange(String tag) throws XmlPullParserException, IOException
	{
		AppLog.logVerbose(TAG, "parseStartTagForInputRange() start");

		if(tag.equals(BIRTH_DAY))
		{
			inputRangeField = UserInputField.BIRTH_DAY;
		}
		else if(tag.equals(HEIGHT))
		{
			inputRangeField = UserInputField.HEIGHT;
		}
		else if(tag.equals(WEIGHT))
		{
			inputRangeField = UserInputField.WEIGHT;
		}
		else if(tag.equals(WALK_STRIDE))
		{
			inputRangeField = UserInputField.WALK_STRIDE;
		}
		else if(tag.equals(USER_AREA))
		{
			inputRangeField = UserInputField.USER_AREA;
		}
		else if(tag.equals(GENDER))
		{
			inputRangeField = UserInputField.GENDER;
		}
		else if (tag.equals(MIN))
		{
			switch (inputRangeField)
			{
			case BIRTH_DAY:
				userInput.setBirthDayMin(readStringFromText());
				break;
			case HEIGHT:
				userInput.setHeightMin(readStringFromText());
				break;
			case WEIGHT:
				userInput.setWeightMin(readStringFromText());
				break;
			case WALK_STRIDE:
				userInput.setStrideMin(readStringFromText());
				break;
			case USER_AREA:
				userInput.setAreaMin(readIntFromText());
				break;
			default:
				break;
			}
		}
		else if (tag.equals(MAX))
		{
			switch (inputRangeField)
			{
			case BIRTH_DAY:
				userInput.setBirthDayMax(readStringFromText());
				break;
			case HEIGHT:
				userInput.setHeightMax(readStringFromText());
				break;
			case WEIGHT:
				userInput.setWeightMax(readStringFromText());
				break;
			case WALK_STRIDE:
				userInput.setStrideMax(readStringFromText());
				break;
			case USER_AREA:
				userInput.setAreaMax(readIntFromText());
				break;
			default:
				break;
			}
		}
		else if (tag.equals(UNIT))
		{
			switch (inputRangeField)
			{
			case HEIGHT:
				userInput.setHeightUnit(readHexFromText());
				break;
			case WEIGHT:
				userInput.setWeightUnit(readHexFromText());
				break;
			case WALK_STRIDE:
				userInput.setStrideUnit(readHexFromText());
				break;
			default:
				break;
			}
		}

		AppLog.logVerbose(TAG, "parseStartTagForInputRange() end");
	}

	/**
	 * A name tag sets settingType from its id attribute. The order tag inside it goes to the
	 * setter for that type, and a unit tag is used only for Walk Stride. For example, name id
	 * "Walk Stride" with order 3 calls setStrideOrder(3). The displaySetting and unitSetting tags
	 * only switch state.
	 */
	private void parseStartTagForSetting(String tag) throws XmlPullParserException, IOException
	{
		AppLog.logVerbose(TAG, "parseStartTagForSetting() start");

		if(tag.equals(NAME))
		{
			// settingType returns to NONE when name closes, so an order tag outside a name, or
			// under an unrecognized name, hits the default case and is dropped.
			settingType = convertNameToSettingType(readStringFromAttribute(ID));
		}
		else if(tag.equals(ORDER))
		{
			Integer order = readIntFromText();
			switch (settingType)
			{
			case USER_ID:
				setting.setUserIdOrder(order);
				break;
			case WALKSTRIDE:
				setting.setStrideOrder(order);
				break;
			case DISPLAY_SETTING:
				setting.setDisplaySettingOrder(order);
				break;
			case UNIT_SETTING:
				setting.setUnitSettingOrder(order);
				break;
			case AREA:
				setting.setAreaOrder(order);
				break;
			case SLEEP_ALARM:
				setting.setExtraOrder1(order);
				break;
			case SLEEP_FORMAT_TIME:
				setting.setExtraOrder2(order);
				break;
			case SLEEP_AUTO_LIGHTING:
				setting.setExtraOrder3(order);
				break;
			case BODY_TEMPERATURE_ALARM_SETTING:
				setting.setBodyTemperatureOrder(order);
				break;
			case BODY_TEMPERATURE_BUZZER_SETTING:
				setting.setExtraOrder4(order);
				break;
			case BODY_TEMPERATURE_BACKLIGHT_SETTING:
				setting.setExtraOrder5(order);
				break;
			case WEIGHT_REDUCTION_TARGET:
				setting.setExtraOrder6(order);
				break;
			case ACTIVITY_METER_CALORIE_TARGET:
				setting.setExtraOrder7(order);
				break;
			default:
				break;
			}
		}
		else if(tag.equals(INPUT_UNIT))
		{
			switch (settingType)
			{
			case WALKSTRIDE:
				setting.setStrideUnit(readHexFromText());
				break;
			default:
				break;
			}
		}
		else if(tag.equals(DISPLAY_SETTING))
		{
			parseState = ParseState.DISPLAY_SETTING;
		}
		else if(tag.equals(UNIT_SETTING))
		{
			parseState = ParseState.UNIT_SETTING;
			// This map is replaced again by each unit item's start tag in
			// parseStartTagForUnitSetting.
			unitValues = new HashMap<String, String> ();
		}
		
		AppLog.logVerbose(TAG, "parseStartTagForSetting() end");
	}

	/**
	 * Each item tag, such as bmi or steps, starts a new EquipmentSettingData. The order, display,
	 * edit, default and disp_ children that follow fill that item, so they must come after an item
	 * tag and before its end.
	 */
	private void parseStartTagForDisplaySetting(String tag) throws XmlPullParserException, IOException
	{
		AppLog.logVerbose(TAG, "parseStartTagForDisplaySetting() start");
		
		if(tag.equals(ORDER))
		{
			displaySetting.setDisplayOrder(readIntFromText());
		}
		else if(tag.equals(BODYFAT_PERCENTAGE) || tag.equals(BUILTFAT_PERCENTAGE_LEVEL)
				|| tag.equals(SKELETAL_MUSCLE_RATE) || tag.equals(BASAL_METABOLISM)
				|| tag.equals(BMI) || tag.equals(BODY_AGE) || tag.equals(CLOCK)
				|| tag.equals(AEROBICS_STEP) || tag.equals(CALORIES) || tag.equals("distance")
				|| tag.equals(STEPS) || tag.equals(BASAL_TENSTUATION) || tag.equals(MENSTRUATION))
		{
			// A new map for each item keeps the localized names of one item out of the next.
			displaySetting = new EquipmentSettingData();
			unitValues = new HashMap<String, String> ();
			displaySetting.setEquipmentId(device.getEquipmentId());
			// The item's tag name becomes its setting id through convertSettingNameToSettingId.
			Integer settingId = convertSettingNameToSettingId(tag);
			displaySetting.setSettingId(settingId);
		}
		else if(tag.equals(DISPLAY))
		{
			displaySetting.setIsDisplay(readOnOffFromText());
		}
		else if(tag.equals(EDIT))
		{
			displaySetting.setIsEdit(readOnOffFromText());
		}
		else if(tag.equals(DEFAULT))
		{
			displaySetting.setDefaultEdit(readOnOffFromText());
		}
		else if(tag.startsWith("disp_"))
		{
			// The text after "disp_" becomes the map key. For example, a tag "disp_en" with text
			// "Steps" stores "en" → "Steps".
			String key = tag.split("disp_")[1];
			unitValues.put(key, readStringFromText());
		}
		
		AppLog.logVerbose(TAG, "parseStartTagForDisplaySetting() end");
	}

	/**
	 * Follows the same pattern as the display setting handler for weight, heightAndWalkingStride
	 * and distance items, and adds a hex input unit. Because parseState is UNIT_SETTING here,
	 * "weight" and "distance" mean unit items, not the device-level or display-setting tags of the
	 * same name.
	 */
	private void parseStartTagForUnitSetting(String tag) throws XmlPullParserException, IOException
	{
		AppLog.logVerbose(TAG, "parseStartTagForUnitSetting() start");

		if(tag.equals(ORDER))
		{
			unitSetting.setDisplayOrder(readIntFromText());
		}
		else if(tag.equals(WEIGHT2) || tag.equals(HEIGHT_AND_WALKING_STRIDE) || tag.equals(DISTANCE2))
		{
			unitSetting = new DisplaySetting();
			unitValues = new HashMap<String, String> ();
			unitSetting.setEquipmentId(device.getEquipmentId());
			Integer settingId = convertUnitSettingNameToSettingId(tag);
			unitSetting.setSettingId(settingId);
		}
		else if(tag.equals(DISPLAY))
		{
			unitSetting.setIsDisplay(readOnOffFromText());
		}
		else if(tag.equals(EDIT))
		{
			unitSetting.setIsEdit(readOnOffFromText());
		}
		else if(tag.equals(DEFAULT))
		{
			unitSetting.setDefaultEdit(readOnOffFromText());
		}
		else if(tag.equals(INPUT_UNIT))
		{
			unitSetting.setInputUnit(readHexFromText());
		}
		else if(tag.startsWith("disp_"))
		{
			// Same key rule as for display settings: "disp_en" stores under "en".
			String key = tag.split("disp_")[1];
			unitValues.put(key, readStringFromText());
		}

		AppLog.logVerbose(TAG, "parseStartTagForUnitSetting() end");
	}
	
	/**
	 * Each index tag opens a record whose id is parsed as hex from its id attribute. The unit and
	 * order children that follow fill that record until it closes.
	 */
	private void parseStartTagForVitalData(String tag) throws XmlPullParserException, IOException
	{
		AppLog.logVerbose(TAG, "parseStartTagForVitalData() start");
		
		if(tag.equals(INDEX))
		{
			vitalData = new IndexDisplaySetting();
			vitalData.setEquipmentId(device.getEquipmentId());
			vitalData.setIndexId(readHexFromAttribute(ID));
		}
		else if(tag.equals(INPUT_UNIT))	//unit
		{
			vitalData.setInputUnit(readHexFromText());
		}
		else if(tag.equals(DISPLAY_ORDER))	//order
		{
			vitalData.setDisplayOrder(readIntFromText());
		}
		
		AppLog.logVerbose(TAG, "parseStartTagForVitalData() end");
	}

	/**
	 * A fromUnit sets the source id, and each nested toUnit creates one formula record from that
	 * source. For example, fromUnit id A holding toUnit B and toUnit C yields two records, A→B and
	 * A→C, each taking its own formula text.
	 */
	private void parseStartTagForUnitConvert(String tag) throws XmlPullParserException, IOException
	{
		AppLog.logVerbose(TAG, "parseStartTagForUnitConvert() start");
		
		if(tag.equals(FROM_UNIT))	//fromUnit
		{
			fromUnitId = readHexFromAttribute(ID);
		}
		else if(tag.equals(TO_UNIT))	//toUnit
		{
			unitConvert = new UnitConversionFormula();
			unitConvert.setEquipmentId(device.getEquipmentId());
			unitConvert.setFromUnitId(fromUnitId);
			unitConvert.setToUnitId(readHexFromAttribute(ID));
		}
		else if(tag.equals(FORMULA))	//formula
		{
			unitConvert.setFormula(readStringFromText());
		}
		
		AppLog.logVerbose(TAG, "parseStartTagForUnitConvert() end");
	}

	/**
	 * Each osVer opens a record carrying the OS type saved from targetOS and the osVer ver
	 * attribute. The timeout, retry, duplicate-connection and interval tags that follow fill it. A
	 * tag arriving before any osVer has no record to write to.
	 */
	private void parseStartTagForCustomConfig(String tag) throws XmlPullParserException, IOException
	{
		AppLog.logVerbose(TAG, "parseStartTagForCustomConfig() start");
		
		if(tag.equals(OS_VERSION))	//osVer
		{
			osConfig = new EquipmentCustomConfigData();
			osConfig.setEquipmentId(device.getEquipmentId());
			osConfig.setOsType(targetOs);
			osConfig.setOsVersion(readStringFromAttribute("ver"));
		}
		else if(tag.equals(BLE_CONNECT_TIMEOUT))
		{
			osConfig.setConnectionTimeout(readIntFromText());
		}
		else if(tag.equals(BLE_FIRST_CONNECT_TIMEOUT))
		{
			osConfig.setFirstConnectionTimeout(readIntFromText());
		}
		else if(tag.equals(BLE_SYSTEM_COMMUNICATION_TIMEOUT))
		{
			osConfig.setSystemCommunicationTimeout(readIntFromText());
		}
		else if (tag.equals(BLE_SYSTEM_COMMUNICATION_RETRY_COUNT))
		{
			osConfig.setSystemCommunicationRetryCount(readIntFromText());
		}
		else if (tag.equals(BLE_COMMUNICATION_PREPARATION_TIMEOUT))
		{
			osConfig.setCommunicationPreparationTimeout(readIntFromText());
		}
		else if (tag.equals(BLE_DUPLICATE_CONNECTION))
		{
			osConfig.setDuplicateConnection(readBoolFromText());
		}
		else if (tag.equals(WIRELESS_COMMAND_SEND_TIMEOUT))
		{
			osConfig.setWlCommandSendTimeout(readIntFromText());
		}
		else if (tag.equals(WIRELESS_COMMAND_SEND_RETRY_COUNT))
		{
			osConfig.setWlCommandSendRetryCount(readIntFromText());
		}
		else if (tag.equals(CONNECTION_CANCEL_DELAY_TIME))
		{
			osConfig.setConnectionCancelDelayTime(readIntFromText());
		}
		else if (tag.equals(TIME_UPDATE_RULE))
		{
			osConfig.setTimeUpdateRule(readIntFromText());
		}
		else if (tag.equals(BG_INTERVAL))
		{
			osConfig.setBgInterval(readStringFromText());
		}
		
		AppLog.logVerbose(TAG, "parseStartTagForCustomConfig() end");
	}
	
	/**
	 * When a device closes, it is validated, stored and expanded into one guidance record per
	 * collected language. For example, languages "en" and "ja" produce two GuidanceFileData
	 * entries with the same equipment id, each with a URL from replaceLanguage(helpText, code).
	 */
	private void parseEndTagForDevice(String tag) throws XmlPullParserException, IOException
	{
		AppLog.logVerbose(TAG, "parseEndTagForDevice() start");
		
		if(tag.equals(DEVICE))
		{
			// Validation runs before devices.add, so a device with a bad maxId is never stored.
			// The exception also ends the parse.
			checkEquipmentInfoData(device);
			devices.add(device);
			
			for (String name : languageNames)
			{
				GuidanceFileData info = new GuidanceFileData();
				String url = replaceLanguage(helpText, name);
				
				info.setEquipmentId(device.getEquipmentId());
				info.setGuidanceFileUrl(url);
				info.setLanguageCode(name);
	
				deviceLocalizedNames.add(info);
			}
	
			// Resetting the per-device state here keeps the help text and language codes of one
			// device from carrying over to the next. parseState returns to NONE so that only a new
			// device tag is recognized.
			device = null;
			helpText = null;
			languageNames.clear();
			parseState = ParseState.NONE;
		}
		else if(tag.equals(INPUT_ID))	//userInput
		{
			userInputs.add(userInput);
		}
		else if(tag.equals(LANGUAGE))	//language
		{
			inLanguageSection = false;
		}
			
		AppLog.logVerbose(TAG, "parseEndTagForDevice() end");
	}

	/**
	 * The userInputRange end returns to DEVICE. A field end resets inputRangeField so later min
	 * and max tags aren't applied to the closed field.
	 */
	private void parseEndTagForInputRange(String tag) throws XmlPullParserException, IOException
	{
		AppLog.logVerbose(TAG, "parseEndTagForInputRange() start");
		
		if(tag.equals(USER_INPUT_RANGE))
		{
			parseState = ParseState.DEVICE;
			userInput = null;
		}
		else if (tag.equals(BIRTH_DAY)
				|| tag.equals(HEIGHT)
				|| tag.equals(WEIGHT)
				|| tag.equals(WALK_STRIDE)
				|| tag.equals(GENDER)
				|| tag.equals(USER_AREA)
				|| tag.equals(GENDEER_UNIT))
		{
			inputRangeField = UserInputField.NONE;
		}

		AppLog.logVerbose(TAG, "parseEndTagForInputRange() end");
	}

	/**
	 * Ending name clears settingType. Ending setting stores the order record and returns to the
	 * DEVICE state.
	 */
	private void parseEndTagForSetting(String tag) throws XmlPullParserException, IOException
	{
		AppLog.logVerbose(TAG, "parseEndTagForSetting() start");

		if(tag.equals(NAME))
		{
			settingType = SettingType.NONE;
		}
		else if(tag.equals(SETTING))
		{
			parseState = ParseState.DEVICE;
			
			settings.add(setting);
			setting = null;

			parseState = ParseState.DEVICE;
		}
		
		AppLog.logVerbose(TAG, "parseEndTagForSetting() end");
	}

	/**
	 * When an item closes, the item is stored along with one EquipmentSettingNameData per disp_
	 * key in unitValues. The rows follow HashMap iteration order, which is unspecified. The
	 * builder and the map are then cleared for the next item.
	 */
	private void parseEndTagForDisplaySetting(String tag) throws XmlPullParserException, IOException
	{
		AppLog.logVerbose(TAG, "parseEndTagForDisplaySetting() start");

		if(tag.equals(BODYFAT_PERCENTAGE) || tag.equals(BUILTFAT_PERCENTAGE_LEVEL)
				|| tag.equals(SKELETAL_MUSCLE_RATE) || tag.equals(BASAL_METABOLISM)
				|| tag.equals(BMI) || tag.equals(BODY_AGE) || tag.equals(CLOCK)
				|| tag.equals(AEROBICS_STEP) || tag.equals(CALORIES) || tag.equals("distance")
				|| tag.equals(STEPS) || tag.equals(BASAL_TENSTUATION) || tag.equals(MENSTRUATION))
		{
			displaySettings.add(displaySetting);
			
			Set<String> languageSet = unitValues.keySet();
			
			for(String language : languageSet)
			{
				EquipmentSettingNameData setting = new EquipmentSettingNameData();
				setting.setEquipmentId(device.getEquipmentId());
				setting.setSettingId(displaySetting.getSettingId());
				setting.setLanguageCode(language);
				setting.setDisplaySettingName(unitValues.get(language));
				
				displaySettingItems.add(setting);
			}

			displaySetting = null;
			unitValues = null;
		}
		else if(tag.equals(DISPLAY_SETTING))
		{
			parseState = ParseState.SETTING;
		}
		
		AppLog.logVerbose(TAG, "parseEndTagForDisplaySetting() end");
	}

	/**
	 * Same storing rule as for display items, writing DisplaySetting and DisplaySettingName rows.
	 * Closing unitSetting returns to SETTING.
	 */
	private void parseEndTagForUnitSetting(String tag) throws XmlPullParserException, IOException
	{
		AppLog.logVerbose(TAG, "parseEndTagForUnitSetting() start");

		if(tag.equals(WEIGHT2) || tag.equals(HEIGHT_AND_WALKING_STRIDE) || tag.equals(DISTANCE2))
		{
			unitSettings.add(unitSetting);
			
			Set<String> languageSet = unitValues.keySet();
			
			for(String language : languageSet)
			{
				DisplaySettingName setting = new DisplaySettingName();
				setting.setEquipmentId(device.getEquipmentId());
				setting.setSettingId(unitSetting.getSettingId());
				setting.setLanguageCode(language);
				setting.setDisplaySettingName(unitValues.get(language));
				
				unitSettingItems.add(setting);
			}

			unitSetting = null;
			unitValues = null;
		}
		else if(tag.equals(UNIT_SETTING))
		{
			parseState = ParseState.SETTING;
		}
		
		AppLog.logVerbose(TAG, "parseEndTagForUnitSetting() end");
	}

	/**
	 * Each index end stores its record. Closing vitalData returns to DEVICE.
	 */
	private void parseEndTagForVitalData(String tag) throws XmlPullParserException, IOException
	{
		AppLog.logVerbose(TAG, "parseEndTagForVitalData() start");

		if(tag.equals(INDEX))
		{
			vitalDataList.add(vitalData);
			vitalData = null;
		}
		else if(tag.equals(VITAL_DATA))
		{
			parseState = ParseState.DEVICE;
		}
		
		AppLog.logVerbose(TAG, "parseEndTagForVitalData() end");
	}

	/**
	 * fromUnit end clears the source id, toUnit end stores its formula, and unitConvert end
	 * returns to DEVICE.
	 */
	private void parseEndTagForUnitConvert(String tag) throws XmlPullParserException, IOException
	{
		AppLog.logVerbose(TAG, "parseEndTagForUnitConvert() start");

		if(tag.equals(FROM_UNIT))
		{
			fromUnitId = null;
		}
		else if(tag.equals(TO_UNIT))
		{
			unitConverts.add(unitConvert);
			unitConvert = null;
		}
		else if(tag.equals(UNIT_CONVERT))
		{
			parseState = ParseState.DEVICE;
		}
		
		AppLog.logVerbose(TAG, "parseEndTagForUnitConvert() end");
	}

	/**
	 * targetOS end returns to DEVICE and drops the OS type. Each osVer end stores its record.
	 */
	private void parseEndTagForCustomConfig(String tag) throws XmlPullParserException, IOException
	{
		AppLog.logVerbose(TAG, "parseEndTagForCustomConfig() start");

		if(tag.equals(TARGET_OS))
		{
			parseState = ParseState.DEVICE;
			targetOs = null;
		}
		else if(tag.equals(OS_VERSION))
		{
			osConfigs.add(osConfig);
			osConfig = null;
		}
		
		AppLog.logVerbose(TAG, "parseEndTagForCustomConfig() end");
	}
	
	/**
	 * Accepts only maxId values of 1, 2 or 4. For example, 3 throws an XmlPullParserException that
	 * stops buildDataModel.
	 */
	private void checkEquipmentInfoData(EquipmentInfoData data) throws XmlPullParserException
	{
		AppLog.logVerbose(TAG, "checkEquipmentInfoData() start");

		int maxId = data.getMaxId();
		
		if(maxId != 1
			&& maxId != 2
			&& maxId != 4)
		{
			AppLog.logVerbose(TAG, "checkEquipmentInfoData() XmlPullParserException" + maxId + " is invalid maxId value");
			throw new XmlPullParserException("checkEquipmentInfoData invalid maxId value is " + maxId);
		}
		
		AppLog.logVerbose(TAG, "checkEquipmentInfoData() end");
	}

	/**
	 * Matches the name id attribute exactly and case-sensitively. For example, "Walk Stride" gives
	 * WALKSTRIDE, but "walk stride" or any unlisted name gives NONE, so that setting's order is
	 * ignored.
	 */
	private SettingType convertNameToSettingType(String name)
	{
		AppLog.logVerbose(TAG, "convertNameToCode() start");
		SettingType type = SettingType.NONE;
		
		if(name.equals("User ID"))
		{
			type = SettingType.USER_ID;
		}
		else if(name.equals("Walk Stride"))
		{
			type = SettingType.WALKSTRIDE;
		}
		else if(name.equals("Display Setting"))
		{
			type = SettingType.DISPLAY_SETTING;
		}
		else if(name.equals("Unit Setting"))
		{
			type = SettingType.UNIT_SETTING;
		}
		else if(name.equals("Area Setting"))
		{
			type = SettingType.AREA;
		}
		else if(name.equals("Sleep Alarm"))
		{
			type = SettingType.SLEEP_ALARM;
		}
		else if(name.equals("Sleep Format Time"))
		{
			type = SettingType.SLEEP_FORMAT_TIME;
		}
		else if(name.equals("Sleep Auto Lighting"))
		{
			type = SettingType.SLEEP_AUTO_LIGHTING;
		}
		else if (name.equals("Temperature Alarm"))
		{
			type = SettingType.BODY_TEMPERATURE_ALARM_SETTING;
		}
		else if (name.equals("Temperature Buzzer"))
		{
			type = SettingType.BODY_TEMPERATURE_BUZZER_SETTING;
		}
		else if (name.equals("Temperature BackLight"))
		{
			type = SettingType.BODY_TEMPERATURE_BACKLIGHT_SETTING;
		}
		else if (name.equals("Weight Reduction Target"))
		{
			type = SettingType.WEIGHT_REDUCTION_TARGET;
		}
		else if (name.equals("Activity Consumption Calorie Target"))
		{
			type = SettingType.ACTIVITY_METER_CALORIE_TARGET;
		}
		
		AppLog.logVerbose(TAG, "convertNameToCode() end");
		return type;
	}
	
	/**
	 * Maps a display-setting item tag to a fixed int id. The body-composition names share one
	 * range of ids and the activity names share another. Any tag not listed, including
	 * basalTenstuation and menstruation, gives -1.
	 */
	private int convertSettingNameToSettingId(String name)
	{
		AppLog.logVerbose(TAG, "convertSettingNameToSettingId() start");
		int id = -1;
		
		if(name.equals(BODYFAT_PERCENTAGE))
		{
			id = 0x10001009;
		}
		else if(name.equals(BUILTFAT_PERCENTAGE_LEVEL))
		{
			id = 0x1000100A;
		}
		else if(name.equals(SKELETAL_MUSCLE_RATE))
		{
			id = 0x1000100B;
		}
		else if(name.equals(BASAL_METABOLISM))
		{
			id = 0x1000100C;
		}
		else if(name.equals(BMI))
		{
			id = 0x1000100D;
		}
		else if(name.equals(BODY_AGE))
		{
			id = 0x1000100E;
		}
		else if(name.equals(CLOCK))
		{
			id = 0x10002001;
		}
		else if(name.equals(AEROBICS_STEP))
		{
			id = 0x10002002;
		}
		else if(name.equals(CALORIES))
		{
			id = 0x10002003;
		}
		else if(name.equals(DISTANCE2))
		{
			id = 0x10002004;
		}
		else if(name.equals(STEPS))
		{
			id = 0x10002005;
		}
		
		AppLog.logVerbose(TAG, "convertSettingNameToSettingId() end");
		return id;
	}

	private int convertUnitSettingNameToSettingId(String name)
	{
		AppLog.logVerbose(TAG, "convertSettingUnitNameToSettingId() start");
		int id = -1;
		
		AppLog.logVerbose(TAG, "convertSettingUnitNameToSettingId() end");
		return id;
	}

}
