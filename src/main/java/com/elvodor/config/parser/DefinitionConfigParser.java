/*
 * Reads an INI-style text file, decoded as Shift_JIS, into a DefinitionDataModel. A line starting
 * with ';' is skipped, a "[name]" line sets the current section, and each "key=value" line becomes
 * a DefinitionItem tagged with that section. Lines matching neither pattern are ignored. File
 * errors are reported as XmlPullParserException.
 */
package com.elvodor.config.parser;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.xmlpull.v1.XmlPullParserException;

import com.elvodor.app.util.AppLog;
import com.elvodor.device.config.DefinitionDataModel;
import com.elvodor.device.config.DefinitionItem;

class DefinitionConfigParser {
	private static final String tag = AppLog.classTag(DefinitionConfigParser.class);  

	private static final Pattern sectionPattern = Pattern.compile("^\\[(.+)\\]");
	/**
	 * Both groups are greedy, so the split happens at the last '=': "a=b=c" gives key "a=b" and
	 * value "c"; neither part is trimmed.
	 */
	private static final Pattern keyValuePattern = Pattern.compile("(.+)=(.+)");

	private String fileName;
	private ArrayList<DefinitionItem> entries;

	/**
	 * Section of the most recent header; pairs that come before any header are stored with a null
	 * section.
	 */
	private String section;

	DefinitionConfigParser(String fileName) throws XmlPullParserException{
		AppLog.logVerbose(tag, "DefinitionConfigParser() start");

		// An unusable file name is rejected here, before any file access.
		if(fileName == null || fileName.isEmpty()){
			AppLog.logErrorMessage(tag, "DefinitionConfigParser() fileName is null or empty");
			throw new XmlPullParserException("fileName is null or empty");
		}
		this.fileName = fileName;

		entries = new ArrayList<DefinitionItem>();
		this.section = null;
		AppLog.logVerbose(tag, "DefinitionConfigParser() end");
	}

	DefinitionDataModel parse() throws XmlPullParserException{
		AppLog.logVerbose(tag, "parseToDataModel() start");

		BufferedReader reader = null;

		try {
			reader = new BufferedReader(
					new InputStreamReader(new FileInputStream(this.fileName), "SJIS"));

			String line = "";
			// entries and section are not reset between calls, so calling parse again re-reads the
			// file and appends to the same list.
			while((line = reader.readLine()) != null ){
				// Only a ';' in the very first column marks a comment; " ;x=y" is still read as a
				// key-value pair.
				if(line.startsWith(";")){
					continue;
				}

				Matcher m1 = sectionPattern.matcher(line);
				// find() lets text follow the bracket, so "[main] extra" sets the section to
				// "main".
				if(m1.find()){
					this.section = m1.group(1);
					continue;
				}

				Matcher m2 = keyValuePattern.matcher(line);
				if(m2.find()){
					String key = m2.group(1);
					String value = m2.group(2);
					DefinitionItem item = new DefinitionItem();
					item.setSectionName(this.section);
					item.setDefinitionKey(key);
					item.setDefinitionValue(value);
					entries.add(item);
				}
				AppLog.logVerbose(tag, "parseToDataModel() raedLine():" + line);
			}

		} catch (FileNotFoundException e) { 
			throw new XmlPullParserException("FileNotFoundException:" + e.getMessage());
		} catch (IOException e) { 
			throw new XmlPullParserException("IOException:" + e.getMessage());
		} finally {
			if(reader != null){
				try {
					reader.close();
				} catch (IOException e) {
					throw new XmlPullParserException("IOException:" + e.getMessage());
				}
			}
		}

		DefinitionDataModel ret = new DefinitionDataModel(this.entries);	
		AppLog.logVerbose(tag, "parseToDataModel() end");
		return ret;
	}
}
