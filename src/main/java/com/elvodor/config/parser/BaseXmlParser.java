/*
 * Parses an XML stream into a Flags data model using a pull parser that reads the input as UTF-8.
 * Subclasses supply handleStartTag, handleEndTag and buildDataModel; buildDataModel normally calls
 * parseDocument, which walks the events and passes each start and end tag name to the handlers
 * while counting them. Inside a handler, the read*FromText helpers step the shared parser onto the
 * element's text and convert it, and the read*FromAttribute helpers look up attributes of the
 * current start tag. Conversion and lookup failures become XmlPullParserException, so callers
 * handle one exception type for bad content.
 */
package com.elvodor.config.parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import com.elvodor.app.util.AppLog;
import com.elvodor.device.config.Flags;

abstract class BaseXmlParser{
	private static final String tag = AppLog.classTag(BaseXmlParser.class);  

	/**
	 * Start tags seen minus end tags seen during parseDocument; it must be back to zero when
	 * END_DOCUMENT is reached.
	 */
	private int tagCount;
	abstract void handleStartTag(String name) throws XmlPullParserException, IOException;
	abstract void handleEndTag(String name) throws XmlPullParserException, IOException;
	abstract Flags buildDataModel() throws XmlPullParserException, IOException;	

	/**
	 * Parses the whole document into its data model.
	 */
	public Flags parse() throws XmlPullParserException, IOException {
		// Whether parseDocument runs at all is up to the subclass's buildDataModel.
		return buildDataModel();
	}
	
	/**
	 * Stays null when the constructor could not create or feed the parser; parseDocument checks
	 * for that.
	 */
	protected XmlPullParser parser;	
	
	/**
	 * A setup failure is only logged here and leaves parser null, so the error shows up later as
	 * an exception from parseDocument.
	 */
	BaseXmlParser(InputStream istream){
		AppLog.logVerbose(tag, "BaseParser() start");
		this.parser = null;		
		
		try {
			XmlPullParserFactory factory;
			
			factory = XmlPullParserFactory.newInstance();
			// With namespaces on, getName gives the local tag name without any prefix, which is
			// what the handlers compare against.
			factory.setNamespaceAware(true);
			factory.setValidating(false);
			this.parser = factory.newPullParser();
			// The encoding is fixed to UTF-8 rather than taken from the document's declaration.
			this.parser.setInput(istream, "utf-8");			
		} catch (XmlPullParserException e) { 
			AppLog.logErrorMessage(tag, "BaseParser() " + e.getMessage());
			e.printStackTrace();
			return;
		}
		AppLog.logVerbose(tag, "BaseParser() end");
	}
		
	void parseDocument() throws XmlPullParserException, IOException {
		AppLog.logVerbose(tag, "parseToDataModelImpl() start");
		int event_type;

		if(this.parser == null){		
			AppLog.logVerbose(tag, "parseToDataModelImpl() xmlPullParser is null");		
			throw new XmlPullParserException("xmlPullParser is null");
		}

		try {			
			event_type = this.parser.getEventType();
			while (event_type != XmlPullParser.END_DOCUMENT) {
				// Counting happens before dispatch, so it also covers tags whose handlers throw.
				this.modTagCount(event_type);
				
				// getName is null for non-tag events such as START_DOCUMENT and TEXT; here it is
				// only logged for them.
				String name = this.parser.getName();
				AppLog.logVerbose(tag, "parseToDataModelImpl() tag:" + name);				
				// Text and other events are skipped here; element text is read only by the
				// handlers through the read*FromText helpers.
				switch (event_type) {
				case XmlPullParser.START_DOCUMENT:
					break;
				case XmlPullParser.START_TAG:
					this.handleStartTag(name);
					break;
				case XmlPullParser.END_TAG:
					handleEndTag(name);
					break;
				}
								
				// If a handler already consumed the element's TEXT event, this next() lands on
				// that element's END_TAG, which is still counted.
				event_type = this.parser.next();
			}			
		}catch (XmlPullParserException e) { 
			AppLog.logErrorMessage(tag, "parseToDataModelImpl() " + e.getMessage());
			e.printStackTrace();
			
			throw e;
		}catch (NullPointerException e) { 
			AppLog.logErrorMessage(tag, "parseToDataModelImpl() " + e.getMessage());
			e.printStackTrace();

			throw new XmlPullParserException("NullPointerException:" + e.getMessage());
		}catch (IOException e) {
			AppLog.logErrorMessage(tag, "parseToDataModelImpl() " + e.getMessage());
			e.printStackTrace();

			throw new XmlPullParserException("IOException:" + e.getMessage());
		}
		
		if(this.tagCount != 0){
			AppLog.logErrorMessage(tag, "parseToDataModelImpl() start and end tag is not same");
			throw new XmlPullParserException("start and end tag is not same");
		}
		
		AppLog.logVerbose(tag, "parseToDataModelImpl() end");
	}

	
	/**
	 * Must be called while on a START_TAG; it advances one event and returns that text trimmed. An
	 * empty element gives END_TAG and throws, while whitespace before a child tag is TEXT and
	 * yields "".
	 */
	String readStringFromText() throws XmlPullParserException, IOException {
		AppLog.logVerbose(tag, "readStringFromText() start");

		if(this.parser.next() == XmlPullParser.TEXT){
			AppLog.logVerbose(tag, "readStringFromText() end");
			return this.parser.getText().trim();
		}else{
			AppLog.logVerbose(tag, "readStringFromText() XmlPullParserException");
			throw new XmlPullParserException("readStringFromText");		
		}
	}
		
	
	/**
	 * Decimal only: " 42 " gives 42, "0x2A" fails; a NumberFormatException is logged and falls
	 * through to the XmlPullParserException below.
	 */
	Integer readIntFromText() throws XmlPullParserException, IOException {
		AppLog.logVerbose(tag, "readIntFromText() start");
		
		if(this.parser.next() == XmlPullParser.TEXT){
			try{
				Integer ret;
				
				ret = Integer.valueOf(this.parser.getText().trim());
				AppLog.logVerbose(tag, "readIntFromText() end");
				return ret;
			}catch(NumberFormatException e){
				AppLog.logErrorMessage(tag, "readIntFromText() NumberFormatException:" + e.getMessage());
				e.printStackTrace();				
			}
		}			
		AppLog.logVerbose(tag, "readIntFromText() XmlPullParserException");		
		throw new XmlPullParserException("readIntFromText()");	
	}
			
	
	/**
	 * Requires a lowercase "0x" prefix, so "0X1F" and "#1F" are rejected even though
	 * Integer.decode would take them; "0x1F" gives 31, and "0x80000000" overflows and throws.
	 */
	Integer readHexFromText() throws XmlPullParserException, IOException {
		AppLog.logVerbose(tag, "readHexFromText() start");

		if(this.parser.next() == XmlPullParser.TEXT){
			try{
				Integer ret;
				String text;

				text =  this.parser.getText().trim();
				if(text.startsWith("0x") == false) throw (new NumberFormatException());
				
				ret = Integer.decode(text);
				AppLog.logVerbose(tag, "readHexFromText() end");
				return ret;
			}catch(NumberFormatException e){
				AppLog.logErrorMessage(tag, "readHexFromText() NumberFormatException:" + e.getMessage());
				e.printStackTrace();				
			}
		}
		AppLog.logVerbose(tag, "readHexFromText() XmlPullParserException");		
		throw new XmlPullParserException("readHexFromText()");	
	}
	
	
	/**
	 * Returns 1 for Yes or True and 0 for No or False, in any letter case; any other text throws.
	 */
	Integer readBoolFromText() throws XmlPullParserException, IOException {
		AppLog.logVerbose(tag, "readBoolFromText() start");

		if(this.parser.next() == XmlPullParser.TEXT){
			String text = this.parser.getText().trim();
			if(text.equalsIgnoreCase("Yes")){
				AppLog.logVerbose(tag, "readBoolFromText() end text is yes");
				return 1;
			}else if(text.equalsIgnoreCase("True")){
				AppLog.logVerbose(tag, "readBoolFromText() end text is true");
				return 1;
			}else if(text.equalsIgnoreCase("No")){
				AppLog.logVerbose(tag, "readBoolFromText() end text is no");			
				return 0;
			}else if(text.equalsIgnoreCase("False")){
				AppLog.logVerbose(tag, "readBoolFromText() end text is false");							
				return 0;
			}
		}		
		AppLog.logVerbose(tag, "readBoolFromText() XmlPullParserException");		
		throw new XmlPullParserException("readBoolFromText()");	
	}
	
	
	/**
	 * Unlike readBoolFromText this match is case-sensitive, so "on" or "Off" throws.
	 */
	Integer readOnOffFromText() throws XmlPullParserException, IOException {
		AppLog.logVerbose(tag, "readOnOffFromText() start");

		if(this.parser.next() == XmlPullParser.TEXT){
			String text = this.parser.getText().trim();
			if(text.equals("ON")){
				AppLog.logVerbose(tag, "readOnOffFromText() end text is ON");
				return 1;
			}else if(text.equals("OFF")){
				AppLog.logVerbose(tag, "readOnOffFromText() end text is OFF");
				return 0;
			}
		}		
		AppLog.logVerbose(tag, "readOnOffFromText() XmlPullParserException");		
		throw new XmlPullParserException("readOnOffFromText()");	
	}	
	
	
	/**
	 * Attribute names are trimmed and compared case-insensitively and the first match wins; the
	 * value comes back untrimmed. It only finds attributes while the parser is on a START_TAG.
	 */
	String readStringFromAttribute(String attrName) throws XmlPullParserException {
		AppLog.logVerbose(tag, "readStringFromAttribute() start");
		for(int i=0; i < this.parser.getAttributeCount(); i++){
			String name = this.parser.getAttributeName(i);
			if(name.trim().equalsIgnoreCase(attrName)){
				AppLog.logVerbose(tag, "readStringFromAttribute() end");
				return this.parser.getAttributeValue(i);
			}
		}
		AppLog.logVerbose(tag, "readStringFromAttribute() XmlPullParserException");
		throw new XmlPullParserException("readStringFromAttribute() attrName:" + attrName);
	}
	
	
	/**
	 * Same lookup as readStringFromAttribute, but an absent attribute returns null instead of
	 * throwing.
	 */
	String readStringFromAttributeOrNull(String attrName) throws XmlPullParserException {
		AppLog.logVerbose(tag, "readStringFromAttributeWithEmpty() start");
		
		for(int i=0; i < this.parser.getAttributeCount(); i++){
			String name = this.parser.getAttributeName(i);
			if(name.trim().equalsIgnoreCase(attrName)){
				AppLog.logVerbose(tag, "readStringFromAttribute() end");
				return this.parser.getAttributeValue(i);
			}
		}
		AppLog.logVerbose(tag, "readStringFromAttributeWithEmpty() end return empty");
		return null;
	}
	
		
	/**
	 * The value is not trimmed, so " 5" fails; after a failure the loop keeps looking and throws
	 * at the end unless a later matching attribute parses.
	 */
	Integer readIntFromAttribute(String attrName) throws XmlPullParserException {
		AppLog.logVerbose(tag, "readIntFromAttribute() start");
		for(int i=0; i < this.parser.getAttributeCount(); i++){
			String name = parser.getAttributeName(i);
			if(name.trim().equalsIgnoreCase(attrName)){
				try{
					Integer ret = Integer.valueOf(this.parser.getAttributeValue(i));
					AppLog.logVerbose(tag, "readIntFromAttribute() end");
					return ret;
				}catch(NumberFormatException e){
					AppLog.logErrorMessage(tag, "readIntFromAttribute() NumberFormatException:" + e.getMessage());
					e.printStackTrace();				
				}
			}
		}
		AppLog.logVerbose(tag, "readIntFromAttribute() XmlPullParserException");
		throw new XmlPullParserException("readIntFromAttribute() attrName: " + attrName);
	}
	
		
	/**
	 * Same "0x" prefix rule as readHexFromText, applied to the untrimmed attribute value.
	 */
	Integer readHexFromAttribute(String attrName) throws XmlPullParserException, IOException {
		AppLog.logVerbose(tag, "readHexFromAttribute() start");
		for(int i=0; i < this.parser.getAttributeCount(); i++){
			String name = parser.getAttributeName(i);
			if(name.trim().equalsIgnoreCase(attrName)){
				try{
					Integer ret;
					String text;

					text = this.parser.getAttributeValue(i);
					if(text.startsWith("0x") == false) throw (new NumberFormatException());
					
					ret = Integer.decode(text);
					AppLog.logVerbose(tag, "readHexFromAttribute() end");
					return ret;
				}catch(NumberFormatException e){
					AppLog.logErrorMessage(tag, "readHexFromAttribute() NumberFormatException:" + e.getMessage());
					e.printStackTrace();				
				}
			}
		}
		AppLog.logVerbose(tag, "readHexFromAttribute() XmlPullParserException");		
		throw new XmlPullParserException("readHexFromAttribute()");	
	}
		
	
	String replaceLanguage(String url, String language){
		AppLog.logVerbose(tag, "replaceLanguage() start");
		String result;
		
		if(language.contains("-") == false){
			AppLog.logErrorMessage(tag, "replaceLanguage() end " + language + " doesnt contain -");
			return url;
		}
		
		// Only the first two parts are used, so "zh-Hant-TW" becomes "zh_hant".
		String[] split = language.split("-");
		split[0] = split[0].toLowerCase(Locale.US);
		split[1] = split[1].toLowerCase(Locale.US);
		String format = split[0] + "_" + split[1];
		
		result = url.replace("/*****/", "/" + format + "/").replace("_*****_", "_" + format + "_");
		AppLog.logVerbose(tag, "replaceLanguage() end result:" + result);
		
		return result;
	}
			
	
	/**
	 * Event types other than START_TAG and END_TAG leave the count unchanged.
	 */
	void modTagCount(int eventType){
		AppLog.logVerbose(tag, "modTagCount() start eventType:" + eventType);

		switch(eventType){
		case XmlPullParser.START_TAG:
			this.tagCount++;
			break;
		case XmlPullParser.END_TAG:
			this.tagCount--;
			break;			
		}
		
		AppLog.logVerbose(tag, "modTagCount() end mTagCount:" + tagCount);
	}		
}
