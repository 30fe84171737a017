/*
 * Exposes the inherited constructor and buildDataModel as public, delegating to
 * DeviceListConfigParser without changing behaviour.
 */
package com.elvodor.config.parser;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParserException;

import com.elvodor.device.config.Flags;

public class ConfigXmlParser extends DeviceListConfigParser{

	public ConfigXmlParser(InputStream istream) {
		super(istream);
	}
	
	@Override
	public Flags buildDataModel() throws XmlPullParserException, IOException {
		return super.buildDataModel();
	}
}
