/*
 * Public entry point to UpdateInfoConfigParser: it makes the package-private constructor and
 * buildDataModel public for callers in other packages and adds no behaviour of its own.
 */
package com.elvodor.config.parser;

import com.elvodor.device.config.Flags;

import java.io.IOException;
import java.io.InputStream;

import org.xmlpull.v1.XmlPullParserException;

public class UpdateInfoParser extends UpdateInfoConfigParser
{
    public UpdateInfoParser(InputStream inputStream)
    {
        super(inputStream);
    }

    @Override
    public Flags buildDataModel() throws XmlPullParserException, IOException
    {
        return super.buildDataModel();
    }
}
