/*
 * Makes the package-private INI-style definition parser usable from outside the package by giving
 * it a public constructor and a public parse.
 */
package com.elvodor.config.parser;

import org.xmlpull.v1.XmlPullParserException;

import com.elvodor.device.config.DefinitionDataModel;

public class DefinitionConfigReader extends DefinitionConfigParser{

	public DefinitionConfigReader(final String fileName) throws XmlPullParserException {
		super(fileName);
	}

	@Override
	public DefinitionDataModel parse() throws XmlPullParserException {
		return super.parse();
	}
}
