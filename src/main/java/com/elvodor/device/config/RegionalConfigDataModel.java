package com.elvodor.device.config;

import com.elvodor.app.util.AppLog;
import java.util.ArrayList;

/**
 * * Information class base information Regional Other Information
 *
 *
 * Obtain RegionalInfoData-related information
 *
 */
public class RegionalConfigDataModel extends Flags {
    /**
     * Tag name
     */
    private static final String TAG = AppLog.classTag(RegionalConfigDataModel.class);
    /**
     * Application setting
     */
    private AppSettings2 appSettings;

    /**
     * Update application URL
     */
    private ArrayList<TermsUrls> termsUrlList;

    /**
     * Height range
     */
    private ArrayList<HeightRange> heightRanges;

    /**
     * Input Range setting
     */
    private ArrayList<WeightSettings> inputRangeSettings;
    /**
     * Index settings
     */
    private ArrayList<StrideSettings> indexSettings;
    /**
     * Language
     */
    private ArrayList<RegionalLanguage> languages;
    /**
     * Language linkage
     */
    private ArrayList<LanguageSetting> languageSettings;

    /**
     * Regional Information Data Model Constructor
     * @param appSettings application's parsed response information
     * @param termsUrlList term information list
     * @param heightRanges height range
     * @param inputRangeSettings input range setting
     * @param indexSettings index settings
     * @param languages RegionalLanguage list
     * @param languageSettings language settings
     */
    public RegionalConfigDataModel(AppSettings2 appSettings,
            ArrayList<TermsUrls> termsUrlList,
            ArrayList<HeightRange> heightRanges,
            ArrayList<WeightSettings> inputRangeSettings,
            ArrayList<StrideSettings> indexSettings,
            ArrayList<RegionalLanguage> languages,
            ArrayList<LanguageSetting> languageSettings) {
        // All references are kept as passed; the lists are not copied and null arguments are not
        // replaced.
        AppLog.logVerbose(TAG, "RegionalConfigDataModel() start");

        // The setting object is shared with the caller, so later changes to it show through this
        // model.
        this.appSettings = appSettings;
        this.termsUrlList = termsUrlList;
        this.heightRanges = heightRanges;
        // The input range setting field holds WeightSettings elements.
        this.inputRangeSettings = inputRangeSettings;
        // The index settings field holds StrideSettings elements.
        this.indexSettings = indexSettings;
        this.languages = languages;
        this.languageSettings = languageSettings;

        AppLog.logVerbose(TAG, "RegionalConfigDataModel() end");
    }

    /**
     * Languages Getter
     * @return languages list
     */
    public ArrayList<RegionalLanguage> getLanguages() {
        // Returns the same list that was given to the constructor, so changes made by the caller
        // affect this model.
        return languages;
    }
}
