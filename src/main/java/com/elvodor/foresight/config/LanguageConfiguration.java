/*
 * Gson model of a region's language block: the SUPPORTED list that RegionManager checks device
 * locale and language against, and the FALLBACK value used when neither is listed.
 */
package com.elvodor.foresight.config;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class LanguageConfiguration {
    @SerializedName("SUPPORTED")
    private List<String> supportedLanguages;

    @SerializedName("FALLBACK")
    private String fallbackLanguage;

    public List<String> getSupportedLanguages() {
        return supportedLanguages;
    }

    public String getFallbackLanguage() {
        return fallbackLanguage;
    }
}
