/*
 * Reads a regional configuration XML document in one streaming pass and turns it into a
 * RegionalConfigDataModel. handleStartTag and handleEndTag dispatch on tag names and write into
 * shared fields: regionalInfo for scalar settings, languageData for URL templates, and lists and
 * maps for ranges, language codes, terms bodies and notification entries. Section state
 * (termsType, inputMode, inLanguage, inContentLanguage, inIncomingNotify, androidTarget) is set on
 * an opening tag and cleared on its closing tag, so child tags are read according to the section
 * they sit in. After parseDocument() returns, buildDataModel merges the language lists with the
 * terms data per language and passes everything to the model.
 */
package com.elvodor.config.parser;

import com.elvodor.app.util.AppLog;
import com.elvodor.device.config.AppSettings2;
import com.elvodor.device.config.Flags;
import com.elvodor.device.config.HeightRange;
import com.elvodor.device.config.LanguageSetting;
import com.elvodor.device.config.RegionalConfigDataModel;
import com.elvodor.device.config.RegionalLanguage;
import com.elvodor.device.config.StrideSettings;
import com.elvodor.device.config.TermsUrls;
import com.elvodor.device.config.WeightSettings;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.xmlpull.v1.XmlPullParserException;

class RegionalInfoConfigParser extends BaseXmlParser {
    private static final String logTag = AppLog.classTag(RegionalInfoConfigParser.class);

    /**
     * Scalar settings gathered across the whole document. Ranges copy getAreaId() when they close,
     * so each range takes whatever area id has been read by that point.
     */
    private AppSettings2 regionalInfo = new AppSettings2();
    /**
     * Holds the single set of URL templates read from the document. createRegionalLanguageData
     * derives per-language entries from it and does not return this object itself.
     */
    private TermsUrls languageData = new TermsUrls();
    private ArrayList<HeightRange> heightRanges = new ArrayList<>();
    private ArrayList<WeightSettings> weightRanges = new ArrayList<>();
    private ArrayList<StrideSettings> walkstrideRanges = new ArrayList<>();
    /**
     * Keyed by the language prefix of a <code>_body tag and filled only while termsType is
     * TERMS_OF_USE; the cloud map below is filled under the cloud terms section instead.
     */
    private HashMap<String, String> termsOfUseBodies = new HashMap<>();
    private HashMap<String, String> termsOfUseCloudBodies = new HashMap<>();
    /**
     * Chooses which body map a _body tag fills. It is set by termsOfUse or termsOfUse_Cloud and
     * reset to null by their closing tags.
     */
    private TermsOfUseType termsType = null;

    private enum TermsOfUseType {
        TERMS_OF_USE, // "termsOfUse" Body ,<language>
        TARMS_OF_USE_CLOUD; // "termsOfUse_Cloud" Body ,<language>
    }

    /**
     * The unit section that is currently open. It decides whether height and weight set a unit or
     * start a range, and whether end tags build range objects.
     */
    private InputMode inputMode = null;
    /**
     * Pending values for the range being read inside userInputRange. Child tags fill them, and the
     * range's end tag consumes and clears them.
     */
    private Integer unitCode = null;
    private String maxValue = null;
    private String minValue = null;
    private String defaultValue = null;
    // resident languages
    private boolean inLanguage = false;
    /**
     * Resident language codes in document order; a repeated code is added again.
     */
    private ArrayList<String> languageCodes = new ArrayList<>();
    // content languages
    private boolean inContentLanguage = false;
    private ArrayList<String> contentLanguageCodes = new ArrayList<>();

    // BLE incoming notify languages
    private ArrayList<RegionalLanguage> notifies = new ArrayList<>();
    private ArrayList<LanguageSetting> notifyLanguages = new ArrayList<>();
    /**
     * True between the opening and closing incomingNotify tags; the notification-related tag names
     * are only recognised while it is set.
     */
    private boolean inIncomingNotify;
    /**
     * Set by each targetOS tag inside incomingNotify. Only while it is true are notify, name and
     * their child tags recorded.
     */
    private boolean androidTarget;
    /**
     * Display order of the current notify, reused for every name entry inside it.
     */
    private int notifyId;
    /**
     * Normalised id of the enclosing incomingNotify, copied into every notify and name entry.
     */
    private String incomingId;
    private RegionalLanguage currentNotify;
    private LanguageSetting currentNotifyLanguage;

    RegionalInfoConfigParser(InputStream input) {
        super(input);
        AppLog.logVerbose(logTag, "RegionalInfoConfigParser()");
    }

    /**
     * Runs the parse first, then builds one TermsUrls per language from the shared templates and
     * body maps before constructing the model from the collected fields.
     */
    @Override
    Flags buildDataModel() throws XmlPullParserException, IOException {
        AppLog.logVerbose(logTag, "parseToDataModel() start");
        parseDocument();
        ArrayList<TermsUrls> regionalLanguageData = createRegionalLanguageData(
                        languageData, termsOfUseBodies, termsOfUseCloudBodies);
        RegionalConfigDataModel dataModel =
                new RegionalConfigDataModel(regionalInfo, regionalLanguageData, heightRanges, weightRanges, walkstrideRanges,
                        notifies, notifyLanguages);
        AppLog.logVerbose(logTag, "parseToDataModel() end");
        return dataModel;
    }

    /**
     * Checks the tag name in a fixed order: plain setting tags first, then the notification tags
     * that require inIncomingNotify, and last, for any tag still unmatched, the generic entry
     * handling of the language or contentLanguage section.
     */
    @Override
    void handleStartTag(String tag) throws XmlPullParserException, IOException {
        AppLog.logVerbose(logTag, "parseStartTag() start");
        AppLog.logVerbose(logTag + "Nyu", "parseStartTag() tag = " + tag);
        if (tag.equals("residentArea")) {
            regionalInfo.setAreaId(readIntFromText());
        } else if (tag.equals("language")) {
            inLanguage=true;
        } else if (tag.equals("contentLanguage")) {
            inContentLanguage=true;
        } else if (tag.equals("contact")) {
            regionalInfo.setContactsEmail(readStringFromText());
        } else if (tag.equals("infoUrl")) {
            languageData.setNoticeMessageUrl(readStringFromText());
        } else if (tag.equals("infoData")) {
            languageData.setNoticeMessageDownload(readStringFromText());
        } else if (tag.equals("residentArea")) {
            regionalInfo.setAreaId(readIntFromText());
        } else if (tag.equals("cloudUrl")) {
            regionalInfo.setCloudUrl(readStringFromText());
        } else if (tag.equals("appID")) {
            regionalInfo.setCloudAppId(readStringFromText());
        } else if (tag.equals("appKey")) {
            regionalInfo.setCloudAppKey(readStringFromText());
        } else if (tag.equals("timeout")) {
            regionalInfo.setCloudTimeout(readIntFromText());
        } else if (tag.equals("accountType")) {
            regionalInfo.setCloudAccountType(readIntFromText());
        } else if (tag.equals("countryCode")) {
            regionalInfo.setCloudCountryCode(readStringFromText());
        } else if (tag.equals("termsOfUse")) {
            // termsOfUse only opens a section; its language bodies arrive as <code>_body child
            // tags.
            termsType = TermsOfUseType.TERMS_OF_USE;
        } else if (tag.equals("termsOfUse_Cloud")) {
            termsType = TermsOfUseType.TARMS_OF_USE_CLOUD;
        } else if (tag.equals("termsOfUseVer")) {
            // The ver attribute is read before the text: the attribute gives the terms version and
            // the text gives the terms URL template.
            regionalInfo.setAppTermsVersion(readStringFromAttribute("ver"));
            languageData.setAppTermsUrl(readStringFromText());
        } else if (tag.equals("termsOfUseCVer")) {
            regionalInfo.setCloudTermsVersion(readStringFromAttribute("ver"));
            languageData.setCloudTermsUrl(readStringFromText());
        } else if (tag.endsWith("_body")) {
            // The language is everything before the first underscore. For example, en_body gives
            // en, and zh_TW_body splits into zh, TW and body, so it gives zh.
            String languageCode = tag.split("_")[0];
            // The body goes into the map for the enclosing terms section, as recorded in
            // termsType.
            switch (termsType) {
                case TERMS_OF_USE:
                    termsOfUseBodies.put(languageCode, readStringFromText());
                    break;
                case TARMS_OF_USE_CLOUD:
                    termsOfUseCloudBodies.put(languageCode, readStringFromText());
                    break;
                default:
                    AppLog.logVerbose(logTag, "parseStartTag() XmlPullParserException");
                    throw new XmlPullParserException("parseToDataModel() invalid place tag for letterBody");
            }
        } else if (tag.equals("privacyPolicyVer")) {
            // privacyPolicyVer and privacyPolicy both write the privacy URL, so whichever appears
            // later in the document wins.
            languageData.setPrivacyUrl(readStringFromText());
        } else if (tag.equals("privacyPolicy")) {
            String needAgree = "";
            // If reading the needAgree attribute throws XmlPullParserException, needAgree stays
            // empty and the flag becomes 0. Only a case-insensitive yes gives 1.
            try {
                needAgree = readStringFromAttribute("needAgree");
            } catch (XmlPullParserException ignored) {
            }

            if (needAgree.equalsIgnoreCase("Yes")) {
                regionalInfo.setPrivacyPolicyNeedAgree(1);
            } else {
                regionalInfo.setPrivacyPolicyNeedAgree(0);
            }
            languageData.setPrivacyUrl(readStringFromText());
        } else if (tag.equals("userInputDefault")) {
            // These three section tags only set inputMode. The height, weight and walkstride tags
            // inside them act on that mode, and handleEndTag resets it.
            inputMode = InputMode.USER_INPUT_DEFAULT;
        } else if (tag.equals("userInputRange")) {
            inputMode = InputMode.USER_INPUT_RANGE;
        } else if (tag.equals("appSetting")) {
            inputMode = InputMode.USER_SELECT_UNIT;
        } else if (tag.equals("height")) {
            // Under userInputDefault, height carries the default unit; under appSetting, it
            // carries the selectable unit. Under userInputRange nothing is read here, and the
            // range is built from the child tags when height closes.
            switch (inputMode) {
                case USER_INPUT_DEFAULT:
                    regionalInfo.setHeightUnit(readHexFromText());
                    break;
                case USER_SELECT_UNIT:
                    regionalInfo.setSelectHeightUnit(readHexFromText());
                    break;
                case USER_INPUT_RANGE:
                    break;
                default:
                    AppLog.logVerbose(logTag, "parseStartTag() XmlPullParserException");
                    throw new XmlPullParserException("parseToDataModel() invalid place tag for height");
            }
        } else if (tag.equals("weight")) {
            // Weight follows the same mode rules as height.
            switch (inputMode) {
                case USER_INPUT_DEFAULT:
                    regionalInfo.setWeightUnit(readHexFromText());
                    break;
                case USER_SELECT_UNIT:
                    regionalInfo.setSelectWeightUnit(readHexFromText());
                    break;
                case USER_INPUT_RANGE:
                    break;
                default:
                    AppLog.logVerbose(logTag, "parseStartTag() XmlPullParserException");
                    throw new XmlPullParserException("parseToDataModel() invalid place tag for weight");
            }
        } else if (tag.equals("walkstride")) {
            // walkstride is accepted only as a range. Under userInputDefault or appSetting the
            // parse stops with an XmlPullParserException.
            switch (inputMode) {
                case USER_INPUT_RANGE:
                    break;
                default:
                    AppLog.logVerbose(logTag, "parseStartTag() XmlPullParserException");
                    throw new XmlPullParserException("parseToDataModel() invalid place tag for walkstride");
            }
        } else if (tag.equals("default")) {
            // default, unit, min and max only store values; the end tag of the enclosing range
            // turns them into a range object.
            defaultValue = readStringFromText();
        } else if (tag.equals("unit")) {
            unitCode = readHexFromText();
        } else if (tag.equals("min")) {
            minValue = readStringFromText();
        } else if (tag.equals("max")) {
            maxValue = readStringFromText();
        } else if (tag.equals("distance")) {
            regionalInfo.setSelectDistanceUnit(readHexFromText());
        } else if (tag.equals("bloodPressure")) {
            regionalInfo.setSelectBpressureUnit(readHexFromText());
        } else if (tag.equals("bloodGlucose")) {
            regionalInfo.setSelectBglucoseUnit(readHexFromText());
        } else if (tag.equals("firstday")) {
            regionalInfo.setSelectFirstday(readIntFromText());
        } else if (tag.equals("networkSetting")) {
            regionalInfo.setNetworkSetting(readIntFromText());
        } else if (tag.equals("temperature")) {
            regionalInfo.setSelectTemperatureUnit(readHexFromText());
        } else if (tag.equals("startUpUrl")) {
            regionalInfo.setStartupUrl(readStringFromText());
        } else if (tag.equals("backup")) {
            regionalInfo.setSyncInterval(readIntFromText());
        } else if (tag.equals("mailAttachedType")) {
            regionalInfo.setMailAttachedType(readIntFromText());
        } else if (tag.equals("contactEmailBodyResId")) {
            regionalInfo.setContactEmailBodyResId(readStringFromText());
        } else if (tag.equals("incomingNotify")) {
            // The id is passed through Integer.parseInt unless it is def, so 007 becomes 7. A
            // non-numeric id other than def makes parseInt throw NumberFormatException.
            String tmp = readStringFromAttribute("id");
            AppLog.logVerbose(logTag + "Nyu", "parseStartTag() TAG_INCOMING_NOTIFY tmp = " + tmp);
            if (!tmp.equals("def")) {
                tmp = String.valueOf(Integer.parseInt(tmp));
            }
            incomingId = tmp;
            inIncomingNotify = true;
        } else if (tag.equals("targetOS") && inIncomingNotify == true) {
            // only Android entries are collected
            String type = readStringFromAttribute("type");
            if (!type.equals("Android")) {
                androidTarget = false;
                return;
            }
            androidTarget = true;
        } else if (tag.equals("notify") && inIncomingNotify == true) {
            if (androidTarget == true) {
                // A notify entry is started here and added to notifies when notify closes. Its id
                // attribute is kept in notifyId for the name entries inside it.
                currentNotify = new RegionalLanguage();
                currentNotify.setLanguageId(incomingId);
                notifyId = readIntFromAttribute("id");
                currentNotify.setDisplayOrder(notifyId);
            }
        } else if (tag.equals("name") && inIncomingNotify == true) {
            if (androidTarget == true) {
                // Each name becomes a LanguageSetting tied to the current incomingNotify id and
                // notify order. currentNotify must already exist, because a default name is
                // written into it.
                currentNotifyLanguage = new LanguageSetting();
                currentNotifyLanguage.setLanguageId(incomingId);
                currentNotifyLanguage.setDisplayOrder(notifyId);
                // readStringFromAttributeOrNull may give null when the attribute is absent, which
                // the check below treats as not default.
                String def = readStringFromAttributeOrNull("default");
                AppLog.logVerbose(logTag + "Nyu", "parseStartTag() def = " + def);
                String code = readStringFromAttribute("item");
                currentNotifyLanguage.setLanguageCode(code);
                if ("Yes".equals(def)) {
                    currentNotify.setDefaultLang(code);
                }
                String name = readStringFromText();
                AppLog.logVerbose(logTag + "Nyu", "parseStartTag() displayName = " + name);
                currentNotifyLanguage.setLanguageName(name);
                AppLog.logVerbose(logTag + "Nyu", "parseStartTag() mRegionalIncomingNotifyLanguageData.getEquipmentId() = " + currentNotifyLanguage.getLanguageId());
                AppLog.logVerbose(logTag + "Nyu", "parseStartTag() mRegionalIncomingNotifyLanguageData.getEquipmentId() = " + currentNotifyLanguage.getDisplayOrder());
                AppLog.logVerbose(logTag + "Nyu", "parseStartTag() mRegionalIncomingNotifyLanguageData.getEquipmentId() = " + currentNotifyLanguage.getLanguageCode());
                AppLog.logVerbose(logTag + "Nyu", "parseStartTag() mRegionalIncomingNotifyLanguageData.getEquipmentId() = " + currentNotifyLanguage.getLanguageName());
            }
        } else if (tag.equals("identifier") && inIncomingNotify == true) {
            if (androidTarget == true) {
                currentNotify.setLanguageName(readStringFromText());
            }
        } else if (tag.equals("appPackageName") && inIncomingNotify == true) {
            if (androidTarget == true) {
                currentNotify.setLanguageCode(readStringFromText());
            }
        } else if (tag.equals("category") && inIncomingNotify == true) {
            if (androidTarget == true) {
                currentNotify.setPriority(readHexFromText());
            }
        } else if (tag.equals("priorityText") && inIncomingNotify == true) {
            if (androidTarget == true) {
                // If reading the text throws XmlPullParserException, the display name is set to
                // empty and modTagCount(3) is called before parsing continues.
                try {
                    currentNotify.setDisplayName(readStringFromText());
                } catch (XmlPullParserException eParser) {
                    currentNotify.setDisplayName("");
                    modTagCount(3);
                }
            }
        } else if (tag.equals("notifyEnable") && inIncomingNotify == true) {
            if (androidTarget == true) {
                // Only an exact, case-sensitive Yes enables the entry (1); any other text gives 0.
                String def = readStringFromText();
                if (def.equals("Yes")) {
                    currentNotify.setDefault(1);
                } else {
                    currentNotify.setDefault(0);
                }
            }
        } else if (tag.equals("order") && inIncomingNotify == true) {
            if (androidTarget == true) {
                currentNotify.setItemCount(readIntFromText());
            }
        } else if (inLanguage) {
            String def = readStringFromAttribute("default");
            String  code = readStringFromText();
            languageCodes.add(code);
            if (def.equalsIgnoreCase("Yes")) {
                regionalInfo.setDefaultLanguage(code);
            }
        }else if (inContentLanguage) {
            String def = readStringFromAttribute("default");
            String  code = readStringFromText();
            contentLanguageCodes.add(code);
            if (def.equalsIgnoreCase("Yes")) {
                regionalInfo.setContentDefaultLanguage(code);
            }
        }
        AppLog.logVerbose(logTag, "parseStartTag() end");
    }

    /**
     * The section-closing checks come before the range branch, so closing userInputRange itself
     * resets inputMode instead of being read as a range. While inputMode is USER_INPUT_RANGE,
     * every other end tag goes to the range branch.
     */
    @Override
    void handleEndTag(String tag) {
        AppLog.logVerbose(logTag, "parseEndTag() start");
         if (tag.equals("termsOfUse") || tag.equals("termsOfUse_Cloud")) {
            termsType = null;
        } else if (tag.equals("userInputDefault") || tag.equals("userInputRange")
                || tag.equals("appSetting")) {
            inputMode = null;
        } else if (inputMode == InputMode.USER_INPUT_RANGE) {
            if (tag.equals("height")) {
                // Builds a HeightRange from the pending values and the area id read so far, then
                // clears the pending values so the next range starts empty.
                HeightRange range = new HeightRange();
                range.setAreaId(regionalInfo.getAreaId());
                range.setHeightRangeUnit(unitCode);
                range.setHeightRangeMin(minValue);
                range.setHeightRangeMax(maxValue);
                range.setHeightRangeDefault(defaultValue);
                heightRanges.add(range);
                unitCode = null;
                minValue = null;
                maxValue = null;
                defaultValue = null;
            } else if (tag.equals("weight")) {
                WeightSettings setting = new WeightSettings();
                setting.setAreaId(regionalInfo.getAreaId());
                setting.setWeightRangeUnit(unitCode);
                setting.setWeightRangeMin(minValue);
                setting.setWeightRangeMax(maxValue);
                setting.setWeightRangeDefault(defaultValue);

                weightRanges.add(setting);
                unitCode = null;
                minValue = null;
                maxValue = null;
                defaultValue = null;
            } else if (tag.equals("walkstride")) {
                // Stride ranges take unit, min and max only.
                StrideSettings setting = new StrideSettings();
                setting.setAreaId(regionalInfo.getAreaId());
                setting.setStrideRangeUnit(unitCode);
                setting.setStrideRangeMin(minValue);
                setting.setStrideRangeMax(maxValue);
               walkstrideRanges.add(setting);
                unitCode = null;
                minValue = null;
                maxValue = null;
            }
        } else if (tag.equals("notify") && inIncomingNotify == true) {
            if (androidTarget == true) {
                // Non-Android notify entries were never created, so the androidTarget check skips
                // them here as well.
                notifies.add(currentNotify);
                currentNotify = null;
            }
        } else if (tag.equals("name") && inIncomingNotify == true) {
            if (androidTarget == true) {
                notifyLanguages.add(currentNotifyLanguage);
                currentNotifyLanguage = null;
            }
        } else if (tag.equals("incomingNotify")) {
            inIncomingNotify = false;
        } else if (tag.equals("language")) {
            inLanguage = false;
        } else if (tag.equals("contentLanguage")) {
            inContentLanguage = false;
        }
        AppLog.logVerbose(logTag, "parseEndTag() end");
    }

    /**
     * Builds one TermsUrls per distinct language. The list starts with the resident languages in
     * order and appends content languages not already present; for example, resident [en, ja] and
     * content [ja, fr] give en, ja, fr.
     */
    private ArrayList<TermsUrls> createRegionalLanguageData(
            TermsUrls baseLanguageData, Map<String, String> termsOfUseBodies,
            Map<String, String> termsOfUseCloudBodies) {
        AppLog.logVerbose(logTag, "createRegionalLanguageData() start");
        ArrayList<TermsUrls> result = new ArrayList<>();
        ArrayList<String> languages = new ArrayList<>();
        for (String langResident : languageCodes) {
            languages.add(langResident);
        }
        for (String langContent : contentLanguageCodes) {
            if (!languages.contains(langContent)){
                languages.add(langContent);
            }
        }

        for (String code : languages) {
            // Every field starts as an empty string, so a field left unfilled by the group checks
            // below stays empty.
            TermsUrls entry = new TermsUrls();
            entry.setLanguageId(code);
            entry.setAppTermsUrl("");
            entry.setAppTermsUpdateMsg("");
            entry.setCloudTermsUrl("");
            entry.setCloudTermsUpdateMsg("");
            entry.setNoticeMessageUrl("");
            entry.setNoticeMessageDownload("");
            entry.setPrivacyUrl("");
            // Resident languages get the terms bodies and the notice URLs. Map.get returns null
            // for a language that has no body. In the example above, en gets only these fields, fr
            // gets only the content fields below, and ja gets both.
            if (languageCodes.contains(code)) {
                entry.setAppTermsUpdateMsg(termsOfUseBodies.get(code));
                entry.setCloudTermsUpdateMsg(termsOfUseCloudBodies.get(code));
                entry.setNoticeMessageUrl(
                                replaceLanguage(baseLanguageData.getNoticeMessageUrl(), code));
                entry.setNoticeMessageDownload(
                                replaceLanguage(baseLanguageData.getNoticeMessageDownload(), code));
            }
            // Content languages get the terms and privacy URLs, built from the shared templates
            // with the language code. The cloud terms URL is filled only when a cloud template was
            // read.
            if (contentLanguageCodes.contains(code)) {
                entry.setAppTermsUrl(
                        replaceLanguage(baseLanguageData.getAppTermsUrl(), code));
                if (baseLanguageData.getCloudTermsUrl() != null) {
                    //cloud case
                    entry.setCloudTermsUrl(
                            replaceLanguage(baseLanguageData.getCloudTermsUrl(), code));
                }
                entry.setPrivacyUrl(
                        replaceLanguage(baseLanguageData.getPrivacyUrl(), code));
            }
            result.add(entry);
        }
        AppLog.logVerbose(logTag, "createRegionalLanguageData() end");
        return result;
    }

    /**
     * Matches the open section: userInputDefault, userInputRange or appSetting, in that order.
     */
    private enum InputMode {
        USER_INPUT_DEFAULT,
        USER_INPUT_RANGE,
        USER_SELECT_UNIT;
    }
}
