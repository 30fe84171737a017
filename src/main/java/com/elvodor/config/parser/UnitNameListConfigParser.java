/*
 * Parses a unit name list XML into a UnitInfoDataModel. A unit element starts a UnitInfo whose id
 * is read with readHexFromAttribute from the id attribute, a nested unitName sets its name, and
 * closing unit appends it to units in document order. buildDataModel runs the parse and wraps the
 * collected list.
 */
package com.elvodor.config.parser;

import com.elvodor.app.util.AppLog;
import com.elvodor.device.config.Flags;
import com.elvodor.device.config.UnitInfo;
import com.elvodor.device.config.UnitInfoDataModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParserException;

class UnitNameListConfigParser extends BaseXmlParser {
    private static final String logTag = AppLog.classTag(UnitNameListConfigParser.class);

    private ArrayList<UnitInfo> units = new ArrayList<>();
    private UnitInfo currentUnit = null;

    UnitNameListConfigParser(InputStream input) {
        super(input);
        AppLog.logVerbose(logTag, "UnitNameListConfigParser()");
    }

    @Override
    Flags buildDataModel() throws XmlPullParserException, IOException {
        AppLog.logVerbose(logTag, "parseToDataModel() start");
        parseDocument();
        UnitInfoDataModel dataModel = new UnitInfoDataModel(units);
        AppLog.logVerbose(logTag, "parseToDataModel() end");
        return dataModel;
    }

    @Override
    void handleStartTag(String tag) throws XmlPullParserException, IOException {
        AppLog.logVerbose(logTag, "parseStartTag() start");
        if (tag.equals("unit")) {
            // unitName must sit inside unit, because currentUnit is null outside one.
            currentUnit = new UnitInfo();
            currentUnit.setUnitId(readHexFromAttribute("id"));
        }
        else if (tag.equals("unitName")) {
            currentUnit.setUnitName(readStringFromText());
        }
        AppLog.logVerbose(logTag, "parseStartTag() end");
    }

    @Override
    void handleEndTag(String tag) throws XmlPullParserException, IOException {
        AppLog.logVerbose(logTag, "parseEndTag() start");
        // All other end tags are ignored. The current unit is added, then cleared.
        if (tag.equals("unit")) {
            units.add(currentUnit);
            currentUnit = null;
        }
        AppLog.logVerbose(logTag, "parseEndTag() end");
    }
}
