/*
 * Turns configuration XML files into model objects, with one public method for each pair of file
 * kind and model type. Most methods follow one pattern. They open a FileInputStream on the given
 * path and pass it to a type-specific parser. They cast that parser's parse() result to the model
 * type and close the stream in finally, turning any IOException into XmlPullParserException.
 * loadModelDefinition differs: its reader takes the path itself, and the method then puts the
 * caller's model name and flag on the result. The class holds no state besides the static log tag,
 * so its methods can be called in any order.
 */
package com.elvodor.config.parser2;

import com.elvodor.app.util.AppLog;
import com.elvodor.config.parser.ConfigXmlParser;
import com.elvodor.config.parser.DefinitionConfigReader;
import com.elvodor.config.parser.IndexNameListReader;
import com.elvodor.config.parser.RegionalInfoParser;
import com.elvodor.config.parser.TerminalCustomParser;
import com.elvodor.config.parser.UnitNameListParser;
import com.elvodor.config.parser.UpdateInfoParser;
import com.elvodor.device.config.DefinitionDataModel;
import com.elvodor.device.config.DeviceListConfigData;
import com.elvodor.device.config.IndexNameListDataModel;
import com.elvodor.device.config.RegionalConfigDataModel;
import com.elvodor.device.config.TerminalCustomConfigDataModel;
import com.elvodor.device.config.UnitInfoDataModel;
import com.elvodor.device.config.UpdateInfoDataModel;
import com.elvodor.device.model.DeviceListConfigDataModel;

import java.io.FileInputStream;
import java.io.IOException;

import org.xmlpull.v1.XmlPullParserException;

/**
 * Xml設定ファイルをパースする為のクラス
 */
public class ConfigFileParser {
    /**
     * Shared tag built by AppLog.classTag and used for every verbose start, end and close-failure
     * log line in this class.
     */
    private static final String TAG = AppLog.classTag(ConfigFileParser.class);

    /**
     * インデックス＋名称リストのXMLファイルをパースする.
     *
     * @param pathName XMLファイルパス
     * @return インデックス＋名称リストモデル
     * @throws XmlPullParserException 重要なエラーが発生した場合(XMLの重要な項目が無い、IOExceptionが発生する等)
     */
    public IndexNameListDataModel loadIndexNameList(final String pathName) throws XmlPullParserException {
        // Declared outside the try and set to null so that finally closes the stream only when it
        // was opened. If the path does not exist, the FileInputStream constructor throws
        // FileNotFoundException, an IOException, before in is assigned.
        FileInputStream in = null;
        try {
            AppLog.logVerbose(TAG, "parseIndexNameListConfig() start");
            in = new FileInputStream(pathName);
            IndexNameListReader reader = new IndexNameListReader(in);
            // The cast narrows the parser's result to this method's model type. A result of any
            // other runtime type would throw ClassCastException, which is not caught here.
            IndexNameListDataModel model = (IndexNameListDataModel) reader.parse();
            AppLog.logVerbose(TAG, "parseIndexNameListConfig() end");
            return model;
        } catch (IOException e) {
            // Maps every IOException from opening or reading into the one exception type the
            // method declares. Only the IOException's message is copied, after the "parse error
            // for :" prefix.
            throw new XmlPullParserException("parse error for :" + e.getMessage());

        } finally {
            // A failure while closing is logged and printed, not rethrown. A model that was
            // already parsed is still returned, and an exception already leaving the try is not
            // replaced by the close error.
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    AppLog.logVerbose(TAG, "parseIndexNameListConfig() in.close() exception" + e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * ターミナルカスタム設定XMLファイルをパースする.
     *
     * @return ターミナルカスタム設定モデル
     * @throws XmlPullParserException 重要なエラーが発生した場合(XMLの重要な項目が無い、IOExceptionが発生する等)
     */
    public TerminalCustomConfigDataModel loadTerminalCustomConfig(final String pathName) throws XmlPullParserException {
        // Same open, parse, cast and close steps as loadIndexNameList; only the parser and the
        // model type differ.
        FileInputStream in = null;
        try {
            AppLog.logVerbose(TAG, "parseTerminalCustomConfig() start");
            in = new FileInputStream(pathName);
            TerminalCustomParser parser = new TerminalCustomParser(in);
            TerminalCustomConfigDataModel model = (TerminalCustomConfigDataModel) parser.parse();
            AppLog.logVerbose(TAG, "parseTerminalCustomConfig() end");
            return model;
        } catch (IOException e) {
            throw new XmlPullParserException("parse error for :" + e.getMessage());
        } finally {
            if(in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    AppLog.logVerbose(TAG, "parseTerminalCustomConfig() in.close() exception" + e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 単位名称XMLファイルをパースする.
     *
     * @return 単位名称リストモデル
     * @throws XmlPullParserException 重要なエラーが発生した場合(XMLの重要な項目が無い、IOExceptionが発生する等)
     */
    public UnitInfoDataModel loadUnitNameListConfig(final String pathName) throws XmlPullParserException {
        // Same stream pattern as loadIndexNameList, using UnitNameListParser and returning a
        // UnitInfoDataModel.
        FileInputStream in = null;
        try {
            AppLog.logVerbose(TAG, "parseUnitNameListConfig() start");
            in = new FileInputStream(pathName);
            UnitNameListParser parser = new UnitNameListParser(in);
            UnitInfoDataModel model = (UnitInfoDataModel) parser.parse();
            AppLog.logVerbose(TAG, "parseUnitNameListConfig() end");
            return model;
        } catch (IOException e) {
            throw new XmlPullParserException("parse error for :" + e.getMessage());
        } finally {
            if(in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    AppLog.logVerbose(TAG, "parseUnitNameListConfig() in.close() exception" + e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * アップデート情報xmlファイルをパースする
     *
     * @return アップデート情報モデル
     * @throws XmlPullParserException 重要なエラーが発生した場合(XMLの重要な項目が無い、IOExceptionが発生する等)
     */
    public UpdateInfoDataModel loadUpdateInfoConfig(final String pathName) throws XmlPullParserException {
        // Same stream pattern as loadIndexNameList, using UpdateInfoParser and returning an
        // UpdateInfoDataModel.
        FileInputStream in = null;
        try {
            AppLog.logVerbose(TAG, "parseUpdateInfoConfig() start");
            in = new FileInputStream(pathName);
            UpdateInfoParser parser = new UpdateInfoParser(in);
            UpdateInfoDataModel model = (UpdateInfoDataModel) parser.parse();
            AppLog.logVerbose(TAG, "parseUpdateInfoConfig() end");
            return model;
        } catch (IOException e) {
            throw new XmlPullParserException("parse error for :" + e.getMessage());
        } finally {
            if(in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    AppLog.logVerbose(TAG, "parseUpdateInfoConfig() in.close() exception" + e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * デバイスリスト設定XMLファイルをパースする.
     *
     * @param pathName XMLファイルパス
     * @return デバイスリスト設定
     * @throws XmlPullParserException IOExceptionが発生した場合等
     */
    public DeviceListConfigData loadDeviceListConfig(final String pathName) throws XmlPullParserException {
        // Reads the device list file with ConfigXmlParser from the com.elvodor.config.parser
        // package and returns a DeviceListConfigData.
        FileInputStream in = null;
        try {
            AppLog.logVerbose(TAG, "DeviceListConfigDataModel() start");
            in = new FileInputStream(pathName);
            ConfigXmlParser parser = new ConfigXmlParser(in);
            DeviceListConfigData model = (DeviceListConfigData) parser.parse();
            AppLog.logVerbose(TAG, "DeviceListConfigDataModel() end");
            return model;
        } catch (IOException e) {
            throw new XmlPullParserException("parse error for :" + e.getMessage());

        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    AppLog.logVerbose(TAG, "DeviceListConfigDataModel() in.close() exception" + e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * デバイスリスト設定XMLファイルをデバイスリスト設定モデルとしてパースする.
     *
     * @param pathName XMLファイルパス
     * @return デバイスリスト設定モデル
     * @throws XmlPullParserException IOExceptionが発生した場合等
     */
    public DeviceListConfigDataModel loadDeviceListConfigDataModel(final String pathName) throws XmlPullParserException {
        // Reads the same kind of file as loadDeviceListConfig, but with DeviceListConfigParser
        // from this package, and yields a DeviceListConfigDataModel. The two methods differ only
        // in parser and result type.
        FileInputStream in = null;
        try {
            AppLog.logVerbose(TAG, "DeviceListConfigDataModel() start");
            in = new FileInputStream(pathName);
            DeviceListConfigParser parser = new DeviceListConfigParser(in);
            DeviceListConfigDataModel model = (DeviceListConfigDataModel) parser.parse();
            AppLog.logVerbose(TAG, "DeviceListConfigDataModel() end");
            return model;
        } catch (IOException e) {
            throw new XmlPullParserException("parse error for :" + e.getMessage());

        } finally {
            if (in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    AppLog.logVerbose(TAG, "DeviceListConfigDataModel() in.close() exception" + e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }


    /**
     * モデル定義XMLファイルをパースし、フラグとモデル名を設定する.
     *
     * @param mTargetDefFileName ファイルパス
     * @param modelName モデル名
     * @param isNipModel モデルに設定するフラグ
     * @return モデル定義
     * @throws XmlPullParserException パースエラーが発生した場合
     */
    public DefinitionDataModel loadModelDefinition(final String mTargetDefFileName, final String modelName, final boolean isNipModel) throws XmlPullParserException {
        AppLog.logVerbose(TAG, "parseModelDefinitionConfig() start");
        // The reader gets the file path rather than a stream, so no stream is opened or closed
        // here and nothing is wrapped. Any exception from the reader passes straight to the
        // caller.
        DefinitionConfigReader reader = new DefinitionConfigReader(mTargetDefFileName);
        DefinitionDataModel model = reader.parse();
        // Set after parse(), so the caller's flag and name are the values left on the returned
        // model. A null result from parse() would throw NullPointerException here.
        model.setNipModel(isNipModel);
        model.setModelName(modelName);
        AppLog.logVerbose(TAG, "parseModelDefinitionConfig() end");
        return model;
    }

    /**
     * 地域情報xmlファイルをパースする
     *
     * @return 地域情報モデル
     * @throws XmlPullParserException 重要なエラーが発生した場合(XMLの重要な項目が無い、IOExceptionが発生する等)
     */
    public RegionalConfigDataModel loadRegionalInfoConfig(final String pathName) throws XmlPullParserException {
        // Same stream pattern as loadIndexNameList, using RegionalInfoParser and returning a
        // RegionalConfigDataModel.
        FileInputStream in = null;
        try {
            AppLog.logVerbose(TAG, "parseRegionalInfoConfig() start");
            in = new FileInputStream(pathName);
            RegionalInfoParser parser = new RegionalInfoParser(in);
            RegionalConfigDataModel model = (RegionalConfigDataModel) parser.parse();
            AppLog.logVerbose(TAG, "parseRegionalInfoConfig() end");
            return model;
        } catch (IOException e) {
            throw new XmlPullParserException("parse error for :" + e.getMessage());
        } finally {
            if(in != null) {
                try {
                    in.close();
                } catch (IOException e) {
                    AppLog.logVerbose(TAG, "parseRegionalInfoConfig() in.close() exception" + e.getMessage());
                    e.printStackTrace();
                }
            }
        }
    }
}
