/*
 * Exposes TerminalCustomConfigParser publicly. The constructor and buildDataModel only delegate to
 * the package-private parent and add no parsing of their own.
 */
package com.elvodor.config.parser;

import java.io.IOException;
import java.io.InputStream;

import com.elvodor.device.config.Flags;

import org.xmlpull.v1.XmlPullParserException;

public class TerminalCustomParser extends TerminalCustomConfigParser {

    public TerminalCustomParser(InputStream input) {
        super(input);
    }

    @Override
    public Flags buildDataModel() throws XmlPullParserException, IOException {
        return super.buildDataModel();
    }
}
