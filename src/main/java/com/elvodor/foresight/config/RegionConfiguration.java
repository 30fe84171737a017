/*
 * Gson model of one country's entry in the region settings JSON, which RegionManager deserializes
 * after choosing the entry whose key matches a country code. Each field is bound to its upper-case
 * JSON key through @SerializedName, so a Java field can be renamed freely but changing a key
 * string breaks the mapping. A block missing from the JSON stays null and is returned as null by
 * its getter.
 */
package com.elvodor.foresight.config;

import com.google.gson.annotations.SerializedName;

public class RegionConfiguration {

    @SerializedName("API_CONFIGURATION")
    private BaseUrlEnvironments apiConfiguration;

    @SerializedName("ANALYTICS_CONFIGURATION")
    private ServiceConfig analyticsConfiguration;

    @SerializedName("AWS_CONFIGURATION")
    private FileEnvironments awsConfiguration;

    @SerializedName("YOUTUBE_CONFIGURATION")
    private YoutubeConfiguration youtubeConfiguration;

    @SerializedName("LANGUAGE_CONFIGURATION")
    private LanguageConfiguration languageConfiguration;

    @SerializedName("DEVICES_CONFIGURATION")
    private DeviceSupportConfig devicesConfiguration;

    @SerializedName("BP_CONFIGURATION")
    private BloodPressureSettings bpConfiguration;

    @SerializedName("UNITS_CONFIGURATION")
    private UnitsConfiguration unitsConfiguration;

    @SerializedName("APP_SUPPORT_CONFIGURATION")
    private SupportLinks appSupportConfiguration;

    @SerializedName("DISPLAY_CONFIGURATION")
    private FeatureFlags displayConfiguration;

    @SerializedName("REGION")
    private RegionCountries region;

    public BaseUrlEnvironments getApiConfiguration() {
        return apiConfiguration;
    }

    public ServiceConfig getAnalyticsConfiguration() {
        return analyticsConfiguration;
    }

    public FileEnvironments getAwsConfiguration() {
        return awsConfiguration;
    }

    /**
     * Returns the YOUTUBE_CONFIGURATION block; the getter name differs from the field's.
     */
    public YoutubeConfiguration getVideoConfig() {
        return youtubeConfiguration;
    }

    public LanguageConfiguration getLanguageConfiguration() {
        return languageConfiguration;
    }

    public DeviceSupportConfig getDevicesConfiguration() {
        return devicesConfiguration;
    }

    public BloodPressureSettings getBpConfiguration() {
        return bpConfiguration;
    }

    public UnitsConfiguration getUnitsConfiguration() {
        return unitsConfiguration;
    }

    public SupportLinks getAppSupportConfiguration() {
        return appSupportConfiguration;
    }

    /**
     * Returns the same APP_SUPPORT_CONFIGURATION object as getAppSupportConfiguration;
     * RegionManager uses this name when reading the support phone number.
     */
    public SupportLinks getContactInfo() {
        return appSupportConfiguration;
    }

    public FeatureFlags getDisplayConfiguration() { return displayConfiguration; }

    public RegionCountries getRegion() {
        return region;
    }
}
