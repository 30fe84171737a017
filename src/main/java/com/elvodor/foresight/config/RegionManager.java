/*
 * Picks the block of the bundled RegionSettings.json that applies to a country, and answers
 * feature switches, unit labels, URLs and locale choices from it. loadRegionConfig reads and
 * parses the asset again on every call, choosing the entry by an explicit code or by
 * getCurrentCountry, which draws on the logged-in profile, saved preferences and the device
 * country. The singleton caches one such load in regionConfig, so helpers going through
 * getInstance().getRegionConfig() see that snapshot, while helpers calling loadRegionConfig see
 * the current country. clearInstance drops the snapshot, so the next getInstance loads it again.
 */
package com.elvodor.foresight.config;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.utils.DeviceInfo;
import com.elvodor.foresight.utils.ForesightUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class RegionManager {

    /**
     * Created by getInstance and set back to null by clearInstance.
     */
    private static RegionManager instance;
    /**
     * Snapshot from the constructor's load for the country current at that moment; null when the
     * asset fails to parse or no key matches, which is why the cached-config helpers check it
     * before use.
     */
    private RegionConfiguration regionConfig;

    private RegionManager() {
        regionConfig = loadRegionConfig(null);
    }

    public RegionConfiguration getRegionConfig() {
        return regionConfig;
    }

    /**
     * Builds the instance, and so loads the snapshot, on the first call or on the first call after
     * clearInstance; later calls return the same object.
     */
    public static RegionManager getInstance() {
        if (instance == null) {
            synchronized (RegionManager.class) {
                instance = new RegionManager();
            }
        }
        return instance;
    }

    /**
     * Returns the first top-level entry whose key equals the country code ignoring case,
     * deserialized with Gson; a null selectedCode lets getCurrentCountry decide. The result is
     * null when no key matches, when the country code is null (equalsIgnoreCase(null) is false),
     * or when the asset is not a JSON object. For example, with keys "US" and "JP" and a current
     * country of "jp", the JP entry is parsed and the loop stops.
     */
    private static RegionConfiguration loadRegionConfig(String selectedCode) {
        String regionSettingsModel = ForesightUtils.readAssetContent("RegionSettings.json");

        RegionConfiguration deviceSettings = null;

        JSONObject jsonObject;
        try {
            jsonObject = new JSONObject(regionSettingsModel);
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String primaryKey = iterator.next();
                try {
                    String countryCode;
                    // The country is worked out again for each key, so with a null selectedCode
                    // getCurrentCountry runs once per entry until one matches.
                    if (selectedCode != null) {
                        countryCode = selectedCode;
                    } else {
                        countryCode = getCurrentCountry();
                    }
                    if (primaryKey.equalsIgnoreCase(countryCode)) {
                        Object secondaryObject = jsonObject.get(primaryKey);
                        // The matched value is turned back into JSON text so Gson can map it onto
                        // RegionConfiguration.
                        String secondaryKey = secondaryObject.toString();
                        if (secondaryKey != null) {
                            Gson gson = new Gson();
                            deviceSettings = gson.fromJson(secondaryKey, new TypeToken<RegionConfiguration>() {
                            }.getType());
                        }
                        // Stops at the first match; if two keys differ only by case, iteration
                        // order decides which one is used.
                        break;
                    }
                } catch (JSONException e) {
                    // skip entries that cannot be read
                }
            }
        } catch (JSONException e) {
            // A top-level parse failure is logged and yields null, the same result as finding no
            // matching key.
            e.printStackTrace();
            return deviceSettings;
        }
        return deviceSettings;
    }

    /**
     * Returns the devices configuration's supported-devices list for the current country, or a new
     * empty list when no entry matches or that list is empty; the two checks and the assignment
     * each load the asset again.
     */
    public static List<String> getSupportedCountries() {
        List<String> countries = new ArrayList<>();
        if (loadRegionConfig(null) != null && loadRegionConfig(null).getDevicesConfiguration().getSupportedDevices().size() > 0) {
            countries = loadRegionConfig(null).getDevicesConfiguration().getSupportedDevices();
        }
        return countries;
    }

    /**
     * Returns the BP configuration's pulsating-logic flag from the snapshot, and false when no
     * snapshot is loaded; most switches below follow this pattern with another flag.
     */
    public static boolean isAppSupportEnabled() {
        return getInstance().getRegionConfig() != null && getInstance().getRegionConfig().getBpConfiguration().getPulsatingLogic();
    }

    /**
     * Reads the averaging-logic flag of the BP configuration.
     */
    public static boolean isAppSupportLinkEnabled() {
        return getInstance().getRegionConfig() != null && getInstance().getRegionConfig().getBpConfiguration().getAveragingLogic();
    }

    /**
     * Returns the BP guidelines string from the snapshot, or a fixed default when none is loaded.
     */
    public static String getAppSupportRegion() {
        return getInstance().getRegionConfig() != null ? getInstance().getRegionConfig().getBpConfiguration().getGuidelines() : "AHA";
    }

    public static boolean isWatchTimeFormatEnabled() {
       return getInstance().getRegionConfig() != null && getInstance().getRegionConfig().getDisplayConfiguration().getWatchTimeFormat();
    }
    
    public static boolean isWatchDateFormatEnabled() {
        return getInstance().getRegionConfig() != null && getInstance().getRegionConfig().getDisplayConfiguration().getWatchDateFormat();
    }
    
    public static boolean isWatchDistanceFormatEnabled() {
        return getInstance().getRegionConfig() != null && getInstance().getRegionConfig().getDisplayConfiguration().getWatchDistanceFormat();
    }
    
    /**
     * Unlike its neighbours this is an instance method, though it still reads through getInstance
     * rather than this object's own field.
     */
    public boolean isDashboardOverviewSectionEnabled() {
        return getInstance().getRegionConfig() != null && getInstance().getRegionConfig().getDisplayConfiguration().getDashboardOverviewSection();
    }

    public static boolean isMedicalConditionsEnabled() {
        return getInstance().getRegionConfig() != null && getInstance().getRegionConfig().getDisplayConfiguration().getMedicalConditions();
    }

    public static boolean isAddReadingEnabled() {
        return getInstance().getRegionConfig() != null && getInstance().getRegionConfig().getDisplayConfiguration().getBloodPressureAdd();
    }

    public static boolean isHelpVideosEnabled() {
        return getInstance().getRegionConfig() != null && getInstance().getRegionConfig().getDisplayConfiguration().getHelpVideos();
    }

    /**
     * Negation of isHelpVideosEnabled, so videos count as hidden whenever no snapshot is loaded.
     */
    public static boolean isVideosHidden() {
        return !isHelpVideosEnabled();
    }

    public static boolean isHelpInstructionManualsEnabled() {
        return getInstance().getRegionConfig() != null && getInstance().getRegionConfig().getDisplayConfiguration().getHelpInstructionManuals();
    }
    
    public static boolean isDeleteAccountEnabled() {
        return getInstance().getRegionConfig() != null && getInstance().getRegionConfig().getDisplayConfiguration().getDeleteAccount();
    }

    public static boolean isTelehealthAvailable() {
        return getInstance().getRegionConfig() != null && getInstance().getRegionConfig().getDisplayConfiguration().getTelehealthAvailability();
    }

    /**
     * Weight label from the snapshot, or "lbs" when none is loaded; the length and alternate
     * weight labels below default to "feet" and "lbs".
     */
    public static String getUnitsWeightLabel() {
        return getInstance().getRegionConfig() != null ? getInstance().getRegionConfig().getUnitsConfiguration().getWeightLabel() : "lbs";
    }

    public static String getUnitsLengthLabel() {
        return getInstance().getRegionConfig() != null ? getInstance().getRegionConfig().getUnitsConfiguration().getLengthLabel() : "feet";
    }

    public static String getUnitsWeightLabelAlt() {
        return getInstance().getRegionConfig() != null ? getInstance().getRegionConfig().getUnitsConfiguration().getWeightLabelAlt() : "lbs";
    }
    
    /**
     * The letter-named display flags read the DISPLAY_FLAG_* keys of the region's display
     * configuration; like the switches above they are off when no configuration is loaded.
     */
    public static boolean isDisplayFlagC() {
        return getInstance().getRegionConfig() != null && getInstance().getRegionConfig().getDisplayConfiguration().getDisplayFlagC();
    }

    public static boolean isDisplayFlagG() {
        return getInstance().getRegionConfig() != null && getInstance().getRegionConfig().getDisplayConfiguration().getDisplayFlagG();
    }

    public static boolean isDisplayFlagI() {
        return getInstance().getRegionConfig() != null && getInstance().getRegionConfig().getDisplayConfiguration().getDisplayFlagI();
    }

    public static boolean isDisplayFlagM() {
        return getInstance().getRegionConfig() != null && getInstance().getRegionConfig().getDisplayConfiguration().getDisplayFlagM();
    }

    public static boolean isDisplayFlagN() {
        return getInstance().getRegionConfig() != null && getInstance().getRegionConfig().getDisplayConfiguration().getDisplayFlagN();
    }

    public static boolean isDisplayFlagO() {
        return getInstance().getRegionConfig() != null && getInstance().getRegionConfig().getDisplayConfiguration().getDisplayFlagO();
    }

    /**
     * Read for the given country, like isTermsScreenEnabled.
     */
    public static boolean isDisplayFlagL(String countryCode) {
        // Loads the given country's entry instead of using the snapshot; a null code falls back to
        // getCurrentCountry.
        return loadRegionConfig(countryCode).getDisplayConfiguration().getDisplayFlagL();
    }

    public static boolean isAccountProfilePictureEnabled() {
        return getInstance().getRegionConfig() != null && getInstance().getRegionConfig().getDisplayConfiguration().getAccountProfilePicture();
    }


    public static boolean isAccountOptInEnabled() {
        return getInstance().getRegionConfig() != null && getInstance().getRegionConfig().getDisplayConfiguration().getAccountOptIn();
    }

    public static boolean isWatchPairingVideoOptInEnabled() {
        return getInstance().getRegionConfig() != null && getInstance().getRegionConfig().getDisplayConfiguration().getWatchPairingVideoOptIn();
    }

    /**
     * Chooses the country code in priority order. Logged in: the stored profile's country, else
     * the selected-country preference. Logged out: the selected-country preference, else the
     * device's country. For example, a logged-out user with no saved selection gets
     * DeviceInfo.getDeviceCountry().
     */
    public static String getCurrentCountry() {
        if (AppPreferences.getInstance().isLoggedIn()) {
            String country = null;
            IDatabaseService databaseService = DataManager.getInstance(ForesightApp.getInstance()).getDatabaseServices();
            if (databaseService != null) {
                UserProfile profile = databaseService.getUserProfile();
                if (profile != null) {
                    country = profile.getCountry();
                }
            }
            // A logged-in user never falls back to the device country, so this branch returns null
            // when neither the profile nor the preferences hold a country.
            if (country != null) {
                return country;
            } else {
                return AppPreferences.getInstance().getSelectedCountry();
            }
        } else {
            if (AppPreferences.getInstance().getSelectedCountry() != null) {
                return AppPreferences.getInstance().getSelectedCountry();
            } else {
                return DeviceInfo.getDeviceCountry();
            }

        }
    }

    /**
     * Production base URL from the current country's API configuration, with a trailing slash
     * added when missing, so a value ending in "v1" becomes one ending in "v1/"; an empty string
     * comes back unchanged, and null when no entry matches.
     */
    public static String getApiBaseUrl() {
        RegionConfiguration config = loadRegionConfig(null);
        String apiBaseUrl = config != null ? config.getApiConfiguration().getProd().getBaseUrl() : null;
        if (apiBaseUrl != null && !apiBaseUrl.equalsIgnoreCase("")) {
            if (!apiBaseUrl.endsWith("/")) {
                apiBaseUrl += "/";
            }
        }
        return apiBaseUrl;
    }

    /**
     * With an explicit code, returns that country's Android production analytics base URL. Without
     * one, it returns the current country's URL only when a country has been selected, else null.
     * The current country may then come from the user profile rather than from the selection.
     */
    public static String getAnalyticsUrl(String countryCode) {
        String code = null;
        if (countryCode != null) {
            code = loadRegionConfig(countryCode).getAnalyticsConfiguration().getAndroid().getProd().getBaseUrl();
        } else {
            if (AppPreferences.getInstance().getSelectedCountry() != null) {
                code = loadRegionConfig(null).getAnalyticsConfiguration().getAndroid().getProd().getBaseUrl();
            }
        }
        return code;
    }

    /**
     * Appends ".json" to the production file name of the AWS configuration, so "regions" becomes
     * "regions.json"; null when no country is selected or the name is empty.
     */
    public static String getRegionJsonFileName() {
        if (AppPreferences.getInstance().getSelectedCountry() != null) {
            String regionJsonFileName = loadRegionConfig(null).getAwsConfiguration().getProd().getFile();
            if (regionJsonFileName != null && !regionJsonFileName.equalsIgnoreCase("")) {
                return regionJsonFileName + ".json";
            }
        }
        return null;
    }

    /**
     * Fills the URL template by replacing every occurrence of the literal tokens PLAYLIST_ID and
     * API_KEY with the playlist id and the Android API key; an empty string when no country is
     * selected.
     */
    public static String getPlaylistUrl() {
        String playlistUrl = "";
        if (AppPreferences.getInstance().getSelectedCountry() != null) {
            playlistUrl = loadRegionConfig(null).getVideoConfig().getUrl();
            playlistUrl = playlistUrl.replace("PLAYLIST_ID", loadRegionConfig(null).getVideoConfig().getPlaylistId());
            playlistUrl = playlistUrl.replace("API_KEY", loadRegionConfig(null).getVideoConfig().getPlayerApi().getKey());
            if (playlistUrl != null && !playlistUrl.equalsIgnoreCase(null)) {
                return playlistUrl;
            }
        }
        return playlistUrl;
    }

    /**
     * Starts from the PROD entry of the EULA URL map, or a fixed default page when the map lacks
     * it. It then replaces TERMS_VERSION with the latest privacy-policy key and APP_LOCALE with
     * the lower-cased resolved locale. A null country code, or a PROD entry mapped to null, gives
     * an empty string.
     */
    public static String getEulaUrl(String countryCode) {
        String url = "";
        if (countryCode != null) {
            SupportLinks appSupports = loadRegionConfig(countryCode).getAppSupportConfiguration();
            if (appSupports.getEulaBaseUrls() != null && appSupports.getEulaBaseUrls().containsKey("PROD")) {
                url = appSupports.getEulaBaseUrls().get("PROD");
            } else {
                url = "https://terms.example/eula.html";
            }
            if (url != null) {
                url = url.replace("TERMS_VERSION", ForesightUtils.getLatestPrivacyPolicyKey());
                url = url.replace("APP_LOCALE", getInstance().resolveLocale(countryCode).toLowerCase());
            }
        }
        if (url != null && !url.equalsIgnoreCase("")) {
            return url;
        } else {
            return "";
        }
    }

    /**
     * Same steps as getEulaUrl, applied to the privacy URL map and its own default page.
     */
    public static String getPrivacyPolicyUrl(String countryCode) {
        String url = "";
        if (countryCode != null) {
            SupportLinks appSupports = loadRegionConfig(countryCode).getAppSupportConfiguration();
            if (appSupports.getPrivacyBaseUrls() != null && appSupports.getPrivacyBaseUrls().containsKey("PROD")) {
                url = appSupports.getPrivacyBaseUrls().get("PROD");
            } else {
                url = "https://terms.example/privacy-policy.html";
            }
            if (url != null) {
                url = url.replace("TERMS_VERSION", ForesightUtils.getLatestPrivacyPolicyKey());
                url = url.replace("APP_LOCALE", getInstance().resolveLocale(countryCode).toLowerCase());
            }
        }
        if (url != null && !url.equalsIgnoreCase("")) {
            return url;
        } else {
            return "";
        }
    }

    /**
     * Uses the PROD entry of the contact-us main URL map with APP_LOCALE substituted. There is no
     * default page and no TERMS_VERSION token, so a missing entry or a null code yields an empty
     * string.
     */
    public static String getLegalNoticeUrl(String countryCode) {
        String url = "";
        if (countryCode != null) {
            SupportLinks appSupports = loadRegionConfig(countryCode).getAppSupportConfiguration();
            if (appSupports.getContactUsMainUrls() != null && appSupports.getContactUsMainUrls().containsKey("PROD")) {
                url = appSupports.getContactUsMainUrls().get("PROD");
            } else {
                url = "";
            }
            if (url != null && !url.equalsIgnoreCase("")) {
                url = url.replace("APP_LOCALE", getInstance().resolveLocale(countryCode).toLowerCase());
            }
        }
        if (url != null && !url.equalsIgnoreCase("")) {
            return url;
        } else {
            return "";
        }
    }

    /**
     * Returns the FAQ URL of the given country, or of the current country when the code is null,
     * with null turned into an empty string.
     */
    public static String getAppSupportUrl(String countryCode) {
        String appSupportUrl = loadRegionConfig(countryCode).getAppSupportConfiguration().getFaqUrl();
        if (appSupportUrl != null && !appSupportUrl.equalsIgnoreCase("")) {
            return appSupportUrl;
        } else {
            return "";
        }
    }

    /**
     * Instruction-manual URL with APP_LOCALE replaced by the lower-cased resolved locale; an empty
     * string for a null country code.
     */
    public static String getAppSupportHelpUrl(String countryCode) {
        String helpUrl = "";
        if (countryCode != null) {
            helpUrl = loadRegionConfig(countryCode).getAppSupportConfiguration().getInstructionManualUrl();
            helpUrl = helpUrl.replace("APP_LOCALE", getInstance().resolveLocale(countryCode).toLowerCase());
            if (helpUrl != null && !helpUrl.equalsIgnoreCase("")) {
                return helpUrl;
            }
        }
        return "";
    }

    /**
     * Returns the CCPA notice URL field of the support links, or an empty string when it is
     * absent.
     */
    public static String getAppSupportContact(String countryCode) {
        String contactUrl = loadRegionConfig(countryCode).getAppSupportConfiguration().getCcpaNoticeUrl();
        if (contactUrl != null && !contactUrl.equalsIgnoreCase("")) {
            return contactUrl;
        } else {
            return "";
        }
    }

    /**
     * Returns the CCPA request URL field of the support links, or an empty string when it is
     * absent.
     */
    public static String getAppSupportFaq(String countryCode) {
        String faqUrl = loadRegionConfig(countryCode).getAppSupportConfiguration().getCcpaRequestUrl();
        if (faqUrl != null && !faqUrl.equalsIgnoreCase("")) {
            return faqUrl;
        } else {
            return "";
        }
    }

    /**
     * True when the region gives a support phone number.
     */
    public static boolean hasAppSupportText() {
        // getContactInfo returns the same support-links object as getAppSupportConfiguration, read
        // here from the snapshot.
        String phone = getInstance().getRegionConfig() != null ? getInstance().getRegionConfig().getContactInfo().getPhoneNumber() : null;
        return phone != null && !phone.equalsIgnoreCase("");
    }

    /**
     * Checks the support page URL of a freshly loaded current-country entry for a non-empty value.
     */
    public static boolean hasSupportPageUrl() {
        String supportPageUrl = loadRegionConfig(null).getAppSupportConfiguration().getSupportPageUrl();
        return supportPageUrl != null && !supportPageUrl.equalsIgnoreCase("");
    }

    /**
     * Checks the contact-us URL field, the same field getAppSupportPhone returns.
     */
    public static boolean hasAppSupportSms() {
        return loadRegionConfig(null).getAppSupportConfiguration().getContactUsUrl() != null
                && !loadRegionConfig(null).getAppSupportConfiguration().getContactUsUrl().equalsIgnoreCase("");
    }

    /**
     * Takes the first of three candidates the region supports: the full device locale, then the
     * device language, then the region's fallback language. For example, with a supported list
     * {"de"}, device locale "de_AT" and device language "de", the result is "de". Each branch
     * loads the configuration for countryCode again.
     */
    public String resolveLocale(String countryCode) {
        String locale;
        if (loadRegionConfig(countryCode).getLanguageConfiguration().getSupportedLanguages().contains(DeviceInfo.getDeviceLocale())) {
            locale = DeviceInfo.getDeviceLocale();
        } else if (loadRegionConfig(countryCode).getLanguageConfiguration().getSupportedLanguages().contains(DeviceInfo.getDeviceLanguage())) {
            locale = DeviceInfo.getDeviceLanguage();
        } else {
            locale = loadRegionConfig(countryCode).getLanguageConfiguration().getFallbackLanguage();
        }
        return locale;
    }

    /**
     * Checks candidates in the same order as resolveLocale, but passes the device language or the
     * fallback through DeviceInfo.toLocale before turning it into a string; a full device-locale
     * match is returned as is.
     */
    public String resolveCountryCode(String countryCode) {
        String code;
        if (loadRegionConfig(countryCode).getLanguageConfiguration().getSupportedLanguages().contains(DeviceInfo.getDeviceLocale())) {
            code = DeviceInfo.getDeviceLocale();
        } else if (loadRegionConfig(countryCode).getLanguageConfiguration().getSupportedLanguages().contains(DeviceInfo.getDeviceLanguage())) {
            code = DeviceInfo.toLocale(DeviceInfo.getDeviceLanguage()).toString();
        } else {
            code = DeviceInfo.toLocale(loadRegionConfig(countryCode).getLanguageConfiguration().getFallbackLanguage()).toString();
        }
        return code;
    }

    /**
     * Returns the contact-us URL field of the country's support links, or an empty string when it
     * is absent.
     */
    public static String getAppSupportPhone(String countryCode) {
        String phone = loadRegionConfig(countryCode).getAppSupportConfiguration().getContactUsUrl();
        if (phone != null && !phone.equalsIgnoreCase("")) {
            return phone;
        } else {
            return "";
        }
    }

    /**
     * A null country code means the terms screen is shown; otherwise the country's terms-agreement
     * flag decides.
     */
    public static boolean isTermsScreenEnabled(String countryCode) {
        if (countryCode != null) {
            return loadRegionConfig(countryCode).getDisplayConfiguration().getTermsAgreement();
        }
        return true;
    }

    /**
     * True only when CommonUtils maps the code to exactly "EU"; the comparison is case-sensitive.
     */
    public static boolean isEuRegion(Context protocolContext, String code) {
        return CommonUtils.getRegionCode(protocolContext, code).equals("EU");
    }

    /**
     * Logged out, the device language is applied. Logged in with a snapshot, the device language
     * is applied when either the device locale or the device language is supported, else a freshly
     * loaded fallback language. Logged in without a snapshot, nothing is applied.
     */
    public void navigateToRegionSite(Context context) {
        if (!AppPreferences.getInstance().isLoggedIn()) {
            DeviceInfo.applyLanguage(context, DeviceInfo.getDeviceLanguage());
        } else {
            if (getInstance().getRegionConfig() != null) {
                if (getInstance().getRegionConfig().getLanguageConfiguration().getSupportedLanguages().contains(DeviceInfo.getDeviceLocale())) {
                    DeviceInfo.applyLanguage(context, DeviceInfo.getDeviceLanguage());
                } else if (getInstance().getRegionConfig().getLanguageConfiguration().getSupportedLanguages().contains(DeviceInfo.getDeviceLanguage())) {
                    DeviceInfo.applyLanguage(context, DeviceInfo.getDeviceLanguage());
                } else {
                    DeviceInfo.applyLanguage(context, loadRegionConfig(null).getLanguageConfiguration().getFallbackLanguage());
                }
            }
        }
    }

    /**
     * Forgets the singleton, so the next getInstance rebuilds it and reloads the snapshot for
     * whichever country is current then.
     */
    public static void clearInstance() {
        instance = null;
    }

    /**
     * The country codes are compared exactly and case-sensitively; with no selected country both
     * answer false.
     */
    public boolean isUsRegion() {
        String countryCode = AppPreferences.getInstance().getSelectedCountry();
        return "US".equals(countryCode);
    }

    public static boolean isJapanRegion() {
        String countryCode = AppPreferences.getInstance().getSelectedCountry();
        return "JP".equals(countryCode);
    }

    /**
     * Reads the country's resend-verification flag; a null code gives false, the opposite default
     * to isTermsScreenEnabled.
     */
    public static boolean isAccountResendVerificationEnabled(String countryCode) {
        if (countryCode != null) {
            return loadRegionConfig(countryCode).getDisplayConfiguration().getAccountResendVerification();
        }
        return false;
    }

}
