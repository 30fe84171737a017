package com.elvodor.config.parser2;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.elvodor.device.config.Flags;
import com.elvodor.app.util.AppLog;
import com.elvodor.device.model.DeviceListConfigDataModel;

import org.xmlpull.v1.XmlPullParserException;

/**
 * This class parses raw xml formatted data from a file into a devicelist data model.
 */
public class DeviceListConfigParser extends BaseXmlParser {

	/**
	 *  The list of device parsed out of the xml file.
	 */
	private List<HashMap<String, String>> devices = new ArrayList<>();

	/**
	 * The device currently being parsed/populated out of the xml file.
	 */
	private HashMap<String, String> device;

	/**
	 * Constructor
	 *
	 * @param inputStream the input stream from the xml device list file.
	 */
	public DeviceListConfigParser(InputStream inputStream) {
		super(inputStream);

	}

	public Flags parse() 
			throws XmlPullParserException, IOException {
		AppLog.logVerbose("AbstractDeviceListConfigParser", "parseToDataModel() start");
		parseDocument();
		//Populate and return the data model
		DeviceListConfigDataModel dataModel = new DeviceListConfigDataModel(devices);
		AppLog.logVerbose("AbstractDeviceListConfigParser", "parseToDataModel() end");
		return dataModel;
	}

	@Override
	void parseStartTag2(String tag) throws XmlPullParserException, IOException {
		AppLog.logVerbose("AbstractDeviceListConfigParser", "parseStartTag() start" + tag);
		//Check the current tag and parse appropriate data based on the tag
		if (tag.equals("device")) {
			device = new HashMap<>();
			// A device map exists only from a device start tag onward. Child tags outside a device
			// throw a NullPointerException, which becomes an XmlPullParserException.
			device.put("id", Integer.toString(readIntAttribute("id")));
		} else if (tag.equals("modelName")) {
			device.put("modelName", readText());
		} else if (tag.equals("modelDisplayName")) {
			device.put("modelDisplayName", readText());
		} else if (tag.equals("modelSeries")) {
			device.put("modelSeries", readText());
		} else if (tag.equals("noOfUsers")) {
			// Hex fields are stored as decimal strings. For example, 0x0301 is stored as "769".
			device.put("noOfUsers", "" + readIntText());
		} else if (tag.equals("category")) {
			// The category and group keys are stored in decimal, not in their "0x" source form.
			device.put("category", "" + readHexText());
		} else if (tag.equals("deviceGroupIDKey")) {
			device.put("deviceGroupIDKey", "" + readHexText());
		} else if (tag.equals("deviceGroupIncludedGroupIDKey")) {
			device.put("deviceGroupIncludedGroupIDKey", "" + readHexText());
		} else if (tag.equals("identifier")) {
			device.put("identifier", "" + readText());
		} else if (tag.equals("deviceProtocol")) {
			device.put("deviceProtocol", "" + readText());
		} else if (tag.equals("image")) {
			device.put("image", "" + readText());
		} else if (tag.equals("thumbnail")) {
			device.put("thumbnail", "" + readText());
		}
	}

	@Override
	void parseEndTag2(String tag) throws XmlPullParserException, IOException {
		AppLog.logVerbose("AbstractDeviceListConfigParser", "parseEndTag() start");
		//Check the current tag and parse appropriate data based on the tag
		if (tag.equals("device")) {
			// The same map is added again if a device has no fresh start tag. Tags that are not
			// listed are ignored.
			devices.add(device);
		}
	}
}
