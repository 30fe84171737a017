/*
 * Parses an update-information XML stream into an UpdateInfoDataModel. Start tags record context
 * from enclosing elements (device, os or targetOS, file, terminal) in fields and fill the current
 * app entry from its child elements. End tags clear that context. When an app element closes, the
 * context is stamped onto the entry, the entry is stored, and device guide or help folder entries
 * are derived from its URL. buildDataModel runs the document parse and then packages the collected
 * lists and document-level values; the lists are never cleared, so every parse made with one
 * instance adds to them.
 */
package com.elvodor.config.parser;

import com.elvodor.connectivity.manager.DeviceConnectivityManager;
import com.elvodor.device.config.EquipmentGuideInfoData;
import com.elvodor.device.config.EquipmentHelpInfoData;
import com.elvodor.device.config.FirmwareInfo;
import com.elvodor.device.config.Flags;
import com.elvodor.device.config.UpdateInfoDataModel;
import com.elvodor.app.util.AppLog;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

import org.xmlpull.v1.XmlPullParserException;

public class UpdateInfoConfigParser extends BaseXmlParser
{
    // === Define(Private Variable) ====================================================================================

    private static final String TAG = AppLog.classTag(UpdateInfoConfigParser.class);

    /**
     * Every app entry in document order, whatever its kind; guideFolders and helpFolders get
     * entries only for kinds 11 and 13.
     */
    private ArrayList<FirmwareInfo> appUpdateInfos = new ArrayList<>();
    private ArrayList<EquipmentGuideInfoData> guideFolders = new ArrayList<>();
    private ArrayList<EquipmentHelpInfoData> helpFolders = new ArrayList<>();
    private ArrayList<Object> extraData = new ArrayList<>();

    /**
     * The app entry being built between an app start tag and its end tag, and null outside one;
     * child tags such as fileUrl or minVer write into it, so they must appear inside an app
     * element.
     */
    private FirmwareInfo currentApp = null;
    /**
     * Context from enclosing elements, set on their start tag, reset to null on their end tag, and
     * copied onto each app entry when it closes; fileType holds the integer kind from
     * convertConfigUpdateType.
     */
    private Integer fileType = null;
    private Integer deviceType = null;
    private String osType = null;
    private String terminalType = null;
    /**
     * Document-level values read from the text of Dltime and fileVer; they stay null if those
     * elements are absent, and a repeated element overwrites the earlier value.
     */
    private Integer downloadTime = null;
    private String fileVersion = null;
    /**
     * Evaluated when the parser is constructed, so DeviceConnectivityManager.appContext must
     * already be set; this is the base directory for local guide and help folder paths.
     */
    private String filesDir = DeviceConnectivityManager.appContext.getFilesDir().getAbsolutePath();

    // === Override Method =============================================================================================

    @Override
    Flags buildDataModel() throws XmlPullParserException, IOException
    {
        AppLog.logVerbose(TAG, "parseToDataModel() start");

        // The model reads the fields that the tag handlers fill, so it is built only after
        // parseDocument returns.
        parseDocument();

        UpdateInfoDataModel dm = new UpdateInfoDataModel(
                fileVersion,
                downloadTime,
                appUpdateInfos,
                guideFolders,
                helpFolders,
                extraData);

        AppLog.logVerbose(TAG, "parseToDataModel() end");

        return dm;
    }

    /**
     * Package-private, so code outside this package reaches this parser through the public
     * UpdateInfoParser subclass.
     */
    UpdateInfoConfigParser(final InputStream inputStream)
    {
        super(inputStream);

        AppLog.logVerbose(TAG, "UpdateInfoConfigParser()");
    }

    /**
     * Tags not listed here are ignored; only the attribute or text named in each branch is read.
     */
    @Override
    void handleStartTag(final String startTag) throws XmlPullParserException, IOException
    {
        AppLog.logVerbose(TAG, "parseStartTag() start");

        if (startTag.equals("fileVer"))
        {
            fileVersion = readStringFromText();
        }
        else if (startTag.equals("Dltime"))
        {
            downloadTime = readIntFromText();
        }
        else if (startTag.equals("app"))
        {
            currentApp = new FirmwareInfo();
        }
        else if (startTag.equals("device"))
        {
            deviceType = readIntFromAttribute("type");
        }
        else if (startTag.equals("os") || startTag.equals("targetOS"))
        {
            osType = readStringFromAttribute("type");
        }
        else if (startTag.equals("file"))
        {
            // An unrecognised file name makes convertConfigUpdateType throw
            // XmlPullParserException, which ends the parse.
            fileType = convertConfigUpdateType(readStringFromAttribute("name"));
        }
        else if (startTag.equals("terminal"))
        {
            terminalType = readStringFromAttribute("type");
        }
        else if (startTag.equals("fileUrl")
            || startTag.equals("newFileUrl")
            || startTag.equals("deviceimage")
            || startTag.equals("deviceGuideFiles"))
        {
            // All four element names feed the same fileUrl, so when an app holds more than one,
            // the last one read is kept; that URL later decides the guide or help folder name.
            currentApp.setFileUrl(readStringFromText());
        }
        else if (startTag.equals("minVer"))
        {
            currentApp.setMinVersion(readStringFromText());
        }
        else if (startTag.equals("maxVer"))
        {
            currentApp.setMaxVersion(readStringFromText());
        }
        else if (startTag.equals("latestFileVer"))
        {
            currentApp.setLatestVersion(readStringFromText());
        }
        else if (startTag.equals("mandatory"))
        {
            currentApp.setMandatory(readBoolFromText());
        }
        else if (startTag.equals("calculate"))
        {
            currentApp.setCheckSum(readStringFromText());
        }

        AppLog.logVerbose(TAG, "parseStartTag() end");
    }

    @Override
    void handleEndTag(final String endTag) throws XmlPullParserException, IOException
    {
        AppLog.logVerbose(TAG, "parseEndTag() start");

        if (endTag.equals("app"))
        {
            // The context is stamped before createDataFromUpdateInfo runs, because that method
            // reads infoKind, osType and equipment id from the entry itself.
            currentApp.setInfoKind(fileType);
            currentApp.setOsType(osType);
            currentApp.setDeviceModel(terminalType);
            currentApp.setEquipmentId(deviceType);

            appUpdateInfos.add(currentApp);

            createDataFromUpdateInfo(currentApp);

            currentApp = null;

            // For BatchDL (kind 1) the kind is dropped after the first app, so later apps in the
            // same file element get a null kind. Example: a BatchDL file holding apps A and B
            // gives A kind 1 and B null.
            if (fileType != null)
            {
                // BatchDL
                if (fileType == 1)
                {
                    fileType = null;
                }
            }
        }
        else if (endTag.equals("device"))
        {
            deviceType = null;
        }
        else if (endTag.equals("os") || endTag.equals("targetOS"))
        {
            osType = null;
        }
        else if (endTag.equals("file"))
        {
            // A BatchDL kind is reset when its first app closes, not here; every other kind stays
            // set for all apps in its file element and is reset when that element ends.
            if (fileType != null)
            {
                if ((fileType != 1))
                {
                    this.fileType = null;
                }
            }
        }
        else if (endTag.equals("terminal"))
        {
            terminalType = null;
        }

        AppLog.logVerbose(TAG, "parseEndTag() end");
    }

    /**
     * Turns one finished app entry into folder entries. Kind 11 (DevGuide) adds one guide entry
     * per local folder path, but only when osType is Android. Kind 13 (DevHelpDL) adds one help
     * entry. Any other kind, a missing URL, or a URL with no usable name prefix adds nothing.
     */
    private void createDataFromUpdateInfo(FirmwareInfo updateInfoData)
    {
        AppLog.logVerbose(TAG, "createDataFromUpdateInfo() start");

        if (updateInfoData == null || updateInfoData.getFileUrl() == null)
        {
            AppLog.logVerbose(TAG, "createDataFromUpdateInfo() end updateInfoData is null");

            return;
        }

        // This local hides the integer fileType field: it is the name prefix cut from the URL,
        // such as XY-12, and is used to build local folder paths.
        String fileType = convertFileUrlToType(updateInfoData.getFileUrl());

        if (fileType == null || fileType.isEmpty())
        {
            AppLog.logVerbose(TAG, "createDataFromUpdateInfo() end " + updateInfoData.getFileUrl() + " couldnt convert type");

            return;
        }

        // An app closed outside any file element, or a later BatchDL app, has no kind and yields
        // no folder entry.
        if (updateInfoData.getInfoKind() == null)
        {
            AppLog.logVerbose(TAG, "createDataFromUpdateInfo() end infoKind is null");

            return;
        }

        switch (updateInfoData.getInfoKind())
        {
        // DevGuide
        case 11:
        {
            String[] localGuideFolderPathList = EquipmentGuideInfoData.createLocalFolderPathList(filesDir, fileType);

            if (localGuideFolderPathList == null)
            {
                AppLog.logVerbose(TAG, "createDataFromUpdateInfo() end localGuideFolderPathList is null");

                return;
            }

            // The match is exact and case-sensitive; an app outside any os or targetOS element has
            // a null osType and is skipped as well.
            if (updateInfoData.getOsType() == null
                || !updateInfoData.getOsType().equals("Android"))
            {
                AppLog.logVerbose(TAG, "createDataFromUpdateInfo() end OS Type is not Android");

                return;
            }

            // Each local path gets its own guide entry, all carrying the same equipment id taken
            // from the device element around the app.
            for (String localGuideFolderPath : localGuideFolderPathList)
            {
                EquipmentGuideInfoData guideData = new EquipmentGuideInfoData(updateInfoData.getEquipmentId(), localGuideFolderPath);
                guideFolders.add(guideData);
            }

            AppLog.logVerbose(TAG, "createDataFromUpdateInfo() end");

            return;
        }
        // DevHelpDL
        case 13:
        {
            String localHelpFolderPath = EquipmentHelpInfoData.createLocalFolderPath(filesDir, fileType);

            // An empty path is treated like null, and no help entry is added.
            if (localHelpFolderPath == null || localHelpFolderPath.isEmpty())
            {
                AppLog.logVerbose(TAG, "createDataFromUpdateInfo() end localHelpFolderPath is null or empty");

                return;
            }

            // Unlike guide entries, help entries are added whatever the osType.
            EquipmentHelpInfoData helpData = new EquipmentHelpInfoData(updateInfoData.getEquipmentId(), localHelpFolderPath);
            helpFolders.add(helpData);

            AppLog.logVerbose(TAG, "createDataFromUpdateInfo() end");

            return;
        }
        default:
            AppLog.logVerbose(TAG, "createDataFromUpdateInfo() end");

            return;
        }
    }

    /**
     * Returns the first two hyphen-separated parts of the last path segment. Example:
     * a/b/XY-12-guide.zip has last segment XY-12-guide.zip, which splits into XY, 12 and
     * guide.zip, giving XY-12. A URL without a slash, or a last segment without a hyphen, gives
     * null.
     */
    private String convertFileUrlToType(String fileUrl)
    {
        AppLog.logVerbose(TAG, "convertFileUrlToType() start");

        if (fileUrl == null || fileUrl.isEmpty() || !fileUrl.contains("/"))
        {
            return null;
        }

        // split without a limit drops trailing empty strings, so a URL ending in a slash uses the
        // segment before it: a/XY-1/ yields XY-1.
        String[] splitByUrl = fileUrl.split("/");
        String fileName = splitByUrl[splitByUrl.length - 1];

        if (!fileName.contains("-"))
        {
            return null;
        }

        // The -1 limit keeps empty parts, so at least two elements exist once a hyphen is present;
        // XY- gives XY and an empty string, so the result is XY-.
        String[] splitByFileName = fileName.split("-", -1);

        AppLog.logVerbose(TAG, "convertFileUrlToType() end");

        return splitByFileName[0] + "-" + splitByFileName[1];
    }

    /**
     * Maps a file element's name attribute to its integer kind using exact, case-sensitive
     * matching; deviceList and Device both map to kind 5. Any other name, including a different
     * capitalisation, is logged and then throws XmlPullParserException, so one unknown file
     * element fails the whole parse.
     */
    static Integer convertConfigUpdateType(final String fileKey) throws XmlPullParserException
    {
        AppLog.logVerbose(TAG, "convertConfigUpdateType() start");

        Integer updateConfigType = null;

        if (fileKey.equals("BatchDL"))
        {
            updateConfigType = 1;
        }
        else if (fileKey.equals("residentArea"))
        {
            updateConfigType = 8;
        }
        else if (fileKey.equals("regionCommonInfo"))
        {
            updateConfigType = 10;
        }
        else if (fileKey.equals("deviceList"))
        {
            updateConfigType = 5;
        }
        else if (fileKey.equals("Common-Help"))
        {
            updateConfigType = 14;
        }
        else if (fileKey.equals("DevHelpDL"))
        {
            updateConfigType = 13;
        }
        else if (fileKey.equals("appUpdateNoticeMsg"))
        {
            updateConfigType = 17;
        }
        else if (fileKey.equals("regionalInfo"))
        {
            updateConfigType = 9;
        }
        else if (fileKey.equals("cooperateAppList"))
        {
            updateConfigType = 12;
        }
        else if (fileKey.equals("terminalCustomValue"))
        {
            updateConfigType = 15;
        }
        else if (fileKey.equals("noticeMessage"))
        {
            updateConfigType = 16;
        }
        else if (fileKey.equals("indexNameList"))
        {
            updateConfigType = 19;
        }
        else if (fileKey.equals("unitNameList"))
        {
            updateConfigType = 20;
        }
        else if (fileKey.equals("categoryNameList"))
        {
            updateConfigType = 21;
        }
        //DeviceはTYPEをDeviceList相当とする
        else if (fileKey.equals("Device"))
        {
            updateConfigType = 5;
        }
        //DevGuideはTYPEをデバイスガイド相当とする
        else if (fileKey.equals("DevGuide"))
        {
            updateConfigType = 11;
        }
        else if (fileKey.equals("Image"))
        {
            updateConfigType = 18;
        }

        if (updateConfigType == null)
        {
            AppLog.logErrorMessage(TAG, "convertConfigUpdateType() XmlPullParserException fileName:" + fileKey);
            throw new XmlPullParserException("convertConfigUpdateType()");
        }

        AppLog.logVerbose(TAG, "convertConfigUpdateType() end");

        return updateConfigType;
    }
}
