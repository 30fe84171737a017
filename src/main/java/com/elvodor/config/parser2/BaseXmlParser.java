package com.elvodor.config.parser2;

import java.io.IOException;
import java.io.InputStream;

import com.elvodor.app.util.AppLog;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

/**
 * This is the base Xml parser class from that all parsers extend.
 */
abstract class BaseXmlParser {

	private static final String TAG = AppLog.classTag(BaseXmlParser.class);

	/**
	 * The number of tags currently open. parseDocument requires it to be back at 0 when the
	 * document ends.
	 */
	private int tagDepth;
	protected XmlPullParser parser = null;

	/**
	 * Constructor
	 *
	 * @param inputStream the xml input stream.
	 */
	BaseXmlParser(InputStream inputStream) {
		AppLog.logVerbose(TAG, "BaseParser() start");

		try {
			XmlPullParserFactory pullParserFactory = XmlPullParserFactory.newInstance();
			pullParserFactory.setNamespaceAware(true);
			pullParserFactory.setValidating(false);
			parser = pullParserFactory.newPullParser();
			parser.setInput(inputStream, "utf-8");
		} catch (XmlPullParserException e) {
			AppLog.logErrorMessage(TAG, "BaseParser() " + e.getMessage());
			e.printStackTrace();
			// If setup fails, parser stays null, and parseDocument later throws instead of
			// running.
			return;
		}

		AppLog.logVerbose(TAG, "BaseParser() end");
		return;
	}

	/**
	 * Parse the whole document and populate our internal data model
	 *
	 * @throws XmlPullParserException
	 * @throws IOException
	 */
	void parseDocument() throws XmlPullParserException, IOException {
		AppLog.logVerbose(TAG, "parseToDataModelImpl() start");

		if (parser == null) {
			AppLog.logVerbose(TAG, "parseToDataModelImpl() xmlPullParser is null");
			throw new XmlPullParserException("xmlPullParser is null");
		}

		try {
			//For each tag in the file we parse
			for (int eventType = parser.getEventType(); eventType != XmlPullParser.END_DOCUMENT;
					eventType = parser.next()) {

				// The depth is updated before the subclass handlers run. Those handlers may move
				// the parser forward by reading text.
				updateTagDepth(eventType);

				// getName is null for text events. Subclasses only receive it on start and end
				// tags.
				String tag = parser.getName();
				AppLog.logVerbose(TAG, "parseToDataModelImpl() tag:" + tag);
				//Check the current tag and parse appropriate data based on the tag

				switch (eventType) {
					case XmlPullParser.START_TAG:
						//send tag to sub class for the parsing
						parseStartTag2(tag);
						break;
					case XmlPullParser.END_TAG:
						//send tag to sub class for the parsing
						parseEndTag2(tag);
						break;
				}//end switch
			}//end for
		} catch (XmlPullParserException e) {
			AppLog.logErrorMessage(TAG, "parseToDataModelImpl() " + e.getMessage());
			e.printStackTrace();
			throw e;
		} catch (NullPointerException e) {
			AppLog.logErrorMessage(TAG, "parseToDataModelImpl() " + e.getMessage());
			e.printStackTrace();
			throw new XmlPullParserException("NullPointerException:" + e.getMessage());
		} catch (IOException e) {
			AppLog.logErrorMessage(TAG, "parseToDataModelImpl() " + e.getMessage());
			e.printStackTrace();
			throw new XmlPullParserException("IOException:" + e.getMessage());
		}

		// An imbalance here means start and end tags were not matched one to one.
		if (tagDepth != 0) {
			AppLog.logErrorMessage(TAG, "parseToDataModelImpl() start and end tag is not same");
			throw new XmlPullParserException("start and end tag is not same");
		}

		AppLog.logVerbose(TAG, "parseToDataModelImpl() end");
		return;
	}

	abstract void parseStartTag2(String tag) throws XmlPullParserException, IOException;

	abstract void parseEndTag2(String tag) throws XmlPullParserException, IOException;

	/**
	 * Retrieve a string from the text value of a
	 * xml tag
	 *
	 * @return the string value.
	 * @throws XmlPullParserException
	 * @throws IOException
	 */
	String readText() throws XmlPullParserException, IOException {
		AppLog.logVerbose(TAG, "readStringFromText() start");

		// This moves the parser forward by one event. An empty element, which gives END_TAG
		// straight away, throws.
		if (parser.next() != XmlPullParser.TEXT) {
			AppLog.logVerbose(TAG, "readStringFromText() XmlPullParserException");
			throw new XmlPullParserException("readStringFromText");
		}

		AppLog.logVerbose(TAG, "readStringFromText() end");
		// Only one text event is read, so text split across several events is truncated.
		return parser.getText().trim();
	}

	/**
	 * Retrieve an integer from the text value of a
	 * xml tag
	 *
	 * @return the int value
	 * @throws XmlPullParserException
	 * @throws IOException
	 */
	Integer readIntText() throws XmlPullParserException, IOException {
		AppLog.logVerbose(TAG, "readIntFromText() start");

		//Parse out the next event which will be the text value of the tag
		if (parser.next() == XmlPullParser.TEXT) {
			try {
				Integer value = Integer.valueOf(parser.getText().trim());
				AppLog.logVerbose(TAG, "readIntFromText() end");
				return value;
			} catch (NumberFormatException e) {
				AppLog.logErrorMessage(TAG,
						"readIntFromText() NumberFormatException:" + e.getMessage());
				e.printStackTrace();
			}
		}
		AppLog.logVerbose(TAG, "readIntFromText() XmlPullParserException");
		// This is reached for a missing text event and for text that is not a number alike.
		throw new XmlPullParserException("readIntFromText()");
	}

	/**
	 * Retrieve a hex value from the text value of a xml tag
	 *
	 * @return hex value.
	 * @throws XmlPullParserException
	 * @throws IOException
	 */
	Integer readHexText() throws XmlPullParserException, IOException {
		AppLog.logVerbose(TAG, "readHexFromText() start");

		//Parse out the next event which will be the text value of the tag
		if (parser.next() == XmlPullParser.TEXT) {
			try {
				String value = parser.getText().trim();
				// A prefix is required even though decode would accept decimal. For example,
				// "0x0301" gives 769 and "769" throws.
				if (!value.startsWith("0x")) {
					throw new NumberFormatException();
				}

				// Values above 0x7fffffff fail to decode and throw.
				Integer result = Integer.decode(value);
				AppLog.logVerbose(TAG, "readHexFromText() end");
				return result;
			} catch (NumberFormatException e) {
				AppLog.logErrorMessage(TAG,
						"readHexFromText() NumberFormatException:" + e.getMessage());
				e.printStackTrace();
			}
		}

		AppLog.logVerbose(TAG, "readHexFromText() XmlPullParserException");
		throw new XmlPullParserException("readHexFromText()");
	}

	/**
	 * Retrieve an integer value from the text value of a input attribute
	 *
	 * @param attrName the name of the attribute whose values is to be
	 *                 retrieved.
	 * @return the int value
	 * @throws XmlPullParserException
	 */
	Integer readIntAttribute(String attrName) throws XmlPullParserException {
		AppLog.logVerbose(TAG, "readIntFromAttribute() start");

		//For each attribute in the current tag
		for (int i = 0; i < parser.getAttributeCount(); i++) {
			//Read the value of the matching attribute
			if (parser.getAttributeName(i).trim().equalsIgnoreCase(attrName)) {
				//Retrieve the value of the attribute in it's string form
				try {
					Integer value = Integer.valueOf(parser.getAttributeValue(i));
					AppLog.logVerbose(TAG, "readIntFromAttribute() end");
					return value;
				} catch (NumberFormatException e) {
					AppLog.logErrorMessage(TAG,
							"readIntFromAttribute() NumberFormatException:" + e.getMessage());
					e.printStackTrace();
				}
			}
		}//for

		AppLog.logVerbose(TAG, "readIntFromAttribute() XmlPullParserException");
		throw new XmlPullParserException("readIntFromAttribute() attrName: " + attrName);
	}

	/**
	 * Update the count of currently open tags
	 *
	 * @param eventType the type of xml tag parsed.
	 */
	void updateTagDepth(int eventType) {
		AppLog.logVerbose(TAG, "modTagCount() start eventType:" + eventType);
		switch (eventType) {
			case XmlPullParser.START_TAG:
				++tagDepth;
				break;
			case XmlPullParser.END_TAG:
				--tagDepth;
				break;
		}
		AppLog.logVerbose(TAG, "modTagCount() end mTagCount:" + tagDepth);
		return;
	}
}
