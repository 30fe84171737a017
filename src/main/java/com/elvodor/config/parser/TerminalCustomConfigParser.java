/*
 * Parses a terminal custom configuration XML into a TerminalCustomConfigDataModel that holds one
 * terminal name and a list of BLE settings per OS version. Each osVer element opens a new
 * TerminalBleConfig whose ver attribute gives the version. The BLE child tags set fields on that
 * object, and closing osVer appends it to osVersions and clears it. The setting tags must sit
 * inside an osVer element, because currentOsVersion is null outside one. After parseDocument()
 * returns, buildDataModel wraps the name and the list.
 */
package com.elvodor.config.parser;

import com.elvodor.app.util.AppLog;
import com.elvodor.device.config.Flags;
import com.elvodor.device.config.TerminalBleConfig;
import com.elvodor.device.config.TerminalCustomConfigDataModel;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParserException;

class TerminalCustomConfigParser extends BaseXmlParser {
    private static final String logTag = AppLog.classTag(TerminalCustomConfigParser.class);

    /**
     * Entries are kept in document order; a repeated ver produces a separate entry.
     */
    private ArrayList<TerminalBleConfig> osVersions = new ArrayList<>();
    private TerminalBleConfig currentOsVersion = null;
    /**
     * If several terminal tags appear, the last one read wins.
     */
    private String terminalName = null;

    TerminalCustomConfigParser(InputStream input) {
        super(input);
        AppLog.logVerbose(logTag, "TerminalCustomConfigParser()");
    }

    @Override
    Flags buildDataModel() throws XmlPullParserException, IOException {
        AppLog.logVerbose(logTag, "parseToDataModel() start");
        parseDocument();
        TerminalCustomConfigDataModel dataModel = new TerminalCustomConfigDataModel(terminalName, osVersions);
        AppLog.logVerbose(logTag, "parseToDataModel() end");
        return dataModel;
    }

    @Override
    void handleStartTag(String tag) throws XmlPullParserException, IOException {
        AppLog.logVerbose(logTag, "parseStartTag() start");
        // Tags not listed here are ignored, so unknown elements do not stop the parse.
        if (tag.equals("terminal")) {
            terminalName = readStringFromText();
        }else if (tag.equals("osVer")) {
            // A fresh object is created per osVer, so settings never carry over from one version
            // to the next.
            currentOsVersion = new TerminalBleConfig();
            currentOsVersion.setOsVersion(readStringFromAttribute("ver"));
        }else if (tag.equals("bleUnstableConnectionTimeout")) {
            // Counts and timeouts are read with readIntFromText, flags with readBoolFromText, and
            // the advanced-setting tags are kept as raw strings.
            currentOsVersion.setBleUnstableConnectionTimeout(readIntFromText());
        }else if (tag.equals("bleUnstableConnectionRetryCount")) {
            currentOsVersion.setBleUnstableConnectionRetryCount(readIntFromText());
        }else if (tag.equals("bleConnectionLimit")) {
            currentOsVersion.setBleConnectionLimit(readIntFromText());
        }else if (tag.equals("bleParallelConnectionLimit")) {
            currentOsVersion.setBleParallelConnectionLimit(readIntFromText());
        }else if (tag.equals("bleOsMessageFromBluetooth")) {
            currentOsVersion.setBleOsMessageFromBluetooth(readBoolFromText());
        }else if (tag.equals("bleConnectionOptimizationTimeOut")) {
            currentOsVersion.setBleConnectionOptimizationTimeout(readIntFromText());
        }else if (tag.equals("bleGuardTimeOut")) {
            currentOsVersion.setBleGuardTimeout(readIntFromText());
        }else if (tag.equals("bleCallRefreshFlag")) {
            currentOsVersion.setBleCallRefreshFlag(readBoolFromText());
        }else if (tag.equals("bleCallCreateBondFlag")) {
            currentOsVersion.setBleCallCreateBondFlag(readBoolFromText());
        }else if (tag.equals("bleCallRemoveBondFlag")) {
            currentOsVersion.setBleCallRemoveBondFlag(readBoolFromText());
        }else if (tag.equals("ohqBlockComWriteTimeInterval")) {
            currentOsVersion.setOhqBlockComWriteTimeInterval(readIntFromText());
        }else if (tag.equals("bleCallCreateBondAdvancedSetting")) {
            currentOsVersion.setBleCallCreateBondDetails(readStringFromText());
        }else if (tag.equals("bleCallCreateBondLimit")) {
            currentOsVersion.setBleCallCreateBondLimit(readIntFromText());
        }else if (tag.equals("bleCallRefreshAdvancedSetting")) {
            currentOsVersion.setBleCallRefreshDetails(readStringFromText());
        }else if (tag.equals("bleCallRemoveBondAdvancedSetting")) {
            currentOsVersion.setBleCallRemoveBondDetails(readStringFromText());
        }else if (tag.equals("bleAutoPairFlag")) {
            currentOsVersion.setBleAutoPairingFlag(readBoolFromText());
        }else if (tag.equals("bleAutoPairFlagAdvancedSetting")) {
            currentOsVersion.setBleAutoPairingDetails(readStringFromText());
        }else if (tag.equals("bleAutoSetPinFlag")) {
            currentOsVersion.setBleAutoPinCodeInputFlag(readBoolFromText());
        }else if (tag.equals("bleAutoSetPinFlagAdvancedSetting")) {
            currentOsVersion.setBleAutoPinCodeInputDetails(readStringFromText());
        }
        AppLog.logVerbose(logTag, "parseStartTag() end");
    }

    @Override
    void handleEndTag(String tag) throws XmlPullParserException, IOException {
        AppLog.logVerbose(logTag, "parseEndTag() start");
        // osVer is the only end tag handled. The finished object is added and the slot is cleared
        // for the next version.
        if (tag.equals("osVer")) {
            osVersions.add(currentOsVersion);
            currentOsVersion = null;
        }
        AppLog.logVerbose(logTag, "parseEndTag() end");
    }
}
