/*
 * Builds an IndexNameListDataModel from XML of "index" elements. Each index has a hex "id"
 * attribute, a "panel" child whose yes/no text sets panel enablement, and a "name" child whose own
 * children are named by language and hold the display text. currentIndex holds the index being
 * filled between its start and end tags, and inName marks when child tags count as languages.
 */
package com.elvodor.config.parser;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Locale;

import org.xmlpull.v1.XmlPullParserException;

import com.elvodor.app.util.AppLog;
import com.elvodor.device.config.Flags;
import com.elvodor.device.config.IndexName;
import com.elvodor.device.config.IndexNameListDataModel;
import com.elvodor.device.config.IndexPanel;

class IndexNameListConfigParser extends BaseXmlParser{
	private static final String tag = AppLog.classTag(IndexNameListConfigParser.class);  

	private ArrayList<IndexPanel> indexes;
	private ArrayList<IndexName> names;
	
	private IndexPanel currentIndex;
	private boolean inName;
	
	IndexNameListConfigParser(InputStream istream){
		super(istream);
		AppLog.logVerbose(tag, "IndexNameListConfigParser()");
		
		this.indexes = new ArrayList<IndexPanel>();
		this.names = new ArrayList<IndexName>();
	
		this.currentIndex = null;
		this.inName = false;
	}

	@Override
	Flags buildDataModel() throws XmlPullParserException, IOException{
		AppLog.logVerbose(tag, "parseToDataModel() start");
		
		this.parseDocument();
		IndexNameListDataModel ret = new IndexNameListDataModel(this.indexes, this.names);
		
		AppLog.logVerbose(tag, "parseToDataModel() end");
		return ret;
	}

	@Override
	void handleStartTag(String name) throws XmlPullParserException, IOException{
		AppLog.logVerbose(tag, "parseStartTag() start");
		
		if(name.equals("index")){
			this.currentIndex = new IndexPanel();
			// Throws unless "id" is present with a lowercase "0x" hex value.
			this.currentIndex.setIndexId(this.readHexFromAttribute("id"));
		}else if(name.equals("panel")){
			// A panel outside any index leaves currentIndex null, and parseDocument reports the
			// resulting NullPointerException as a parse error.
			this.currentIndex.setPanelEnabled(this.readBoolFromText());
		}else if(name.equals("name")){
			this.inName = true;
		}else if(this.inName == true){
			IndexName index = new IndexName();
			index.setIndexId(this.currentIndex.getIndexId());
			index.setLanguageId(name.toLowerCase(Locale.US));
			index.setIndexName(this.readStringFromText());
			
			this.names.add(index);
		}

		AppLog.logVerbose(tag, "parseStartTag() end");
	}

	@Override
	void handleEndTag(String name) throws XmlPullParserException, IOException{
		AppLog.logVerbose(tag, "parseEndTag() start");
		
		if(name.equals("index")){
			// An index is stored only when its end tag is reached.
			this.indexes.add(this.currentIndex);
			this.currentIndex = null;
		}else if(name.equals("name")){
			this.inName = false;
		}

		AppLog.logVerbose(tag, "parseEndTag() end");
	}

}
