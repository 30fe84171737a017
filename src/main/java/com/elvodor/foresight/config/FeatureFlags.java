/*
 * Holds on/off switches that Gson reads from a JSON object, one primitive boolean per key. Each
 * getter returns its field unchanged, with no fallback logic. Because the fields are primitives,
 * any key missing from the JSON leaves its field false, never null. Callers read the flags only
 * through these getters.
 */
package com.elvodor.foresight.config;

import com.google.gson.annotations.SerializedName;

public class FeatureFlags
{
    /**
     * Each field's JSON key comes from its SerializedName string, not from the Java name. Renaming
     * a field keeps the mapping, but editing the annotation string changes which key is read.
     */
    @SerializedName("ACCOUNT_RESEND_VERIFICATION")
    private boolean accountResendVerification;

    @SerializedName("ACCOUNT_OPT_IN")
    private boolean accountOptIn;

    @SerializedName("DASHBOARD_OVERVIEW_SECTION")
    private boolean dashboardOverviewSection;

    /**
     * The key contains SETTINGS while the field name does not; the annotation alone decides the
     * match.
     */
    @SerializedName("WATCH_SETTINGS_DATE_FORMAT")
    private boolean watchDateFormat;

    @SerializedName("WATCH_SETTINGS_TIME_FORMAT")
    private boolean watchTimeFormat;

    @SerializedName("WATCH_SETTINGS_DISTANCE_FORMAT")
    private boolean watchDistanceFormat;

    @SerializedName("MEDICAL_CONDITIONS")
    private boolean medicalConditions;

    /**
     * The key spells BLOODPRESSURE as one word, and the field splits it into bloodPressureAdd; the
     * match comes from the annotation, not from the names.
     */
    @SerializedName("BLOODPRESSURE_ADD")
    private boolean bloodPressureAdd;

    @SerializedName("HELP_VIDEOS")
    private boolean helpVideos;

    @SerializedName("DELETE_ACCOUNT")
    private boolean deleteAccount;

    @SerializedName("TELEHEALTH_AVAILABILITY")
    private boolean telehealthAvailability;

    @SerializedName("TERMS_AGREEMENT")
    private boolean termsAgreement;

    @SerializedName("HELP_INSTRUCTION_MANUALS")
    private boolean helpInstructionManuals;

    @SerializedName("ACCOUNT_PROFILE_PICTURE")
    private boolean accountProfilePicture;

    @SerializedName("WATCH_PAIRING_VIDEO_OPT_IN")
    private boolean watchPairingVideoOptIn;

    /**
     * Display flags known by their letter only.
     */
    @SerializedName("DISPLAY_FLAG_C")
    private boolean displayFlagC;

    @SerializedName("DISPLAY_FLAG_G")
    private boolean displayFlagG;

    @SerializedName("DISPLAY_FLAG_I")
    private boolean displayFlagI;

    @SerializedName("DISPLAY_FLAG_L")
    private boolean displayFlagL;

    @SerializedName("DISPLAY_FLAG_M")
    private boolean displayFlagM;

    @SerializedName("DISPLAY_FLAG_N")
    private boolean displayFlagN;

    @SerializedName("DISPLAY_FLAG_O")
    private boolean displayFlagO;

    /**
     * Returns the raw field, so an absent ACCOUNT_RESEND_VERIFICATION key reads as false here, the
     * same as an explicit false.
     */
    public boolean getAccountResendVerification() {
        return accountResendVerification;
    }

    public boolean getAccountOptIn() {
        return accountOptIn;
    }

    public boolean getDashboardOverviewSection()
    {
        return dashboardOverviewSection;
    }

    public boolean getWatchDateFormat()
    {
        return watchDateFormat;
    }

    public boolean getWatchTimeFormat()
    {
        return watchTimeFormat;
    }

    public boolean getWatchDistanceFormat()
    {
        return watchDistanceFormat;
    }

    public boolean getMedicalConditions()
    {
        return medicalConditions;
    }

    public boolean getBloodPressureAdd()
    {
        return bloodPressureAdd;
    }

    public boolean getHelpVideos()
    {
        return helpVideos;
    }

    public boolean getDeleteAccount()
    {
        return deleteAccount;
    }

    public boolean getTelehealthAvailability()
    {
        return telehealthAvailability;
    }

    public boolean getTermsAgreement()
    {
        return termsAgreement;
    }

    public boolean getHelpInstructionManuals()
    {
        return helpInstructionManuals;
    }

    public boolean getAccountProfilePicture()
    {
        return accountProfilePicture;
    }

    public boolean getWatchPairingVideoOptIn()
    {
        return watchPairingVideoOptIn;
    }

    /**
     * The letter-named display flag getters follow the same rule: each returns its own field,
     * false when its key is missing.
     */
    public boolean getDisplayFlagC()
    {
        return displayFlagC;
    }

    public boolean getDisplayFlagG()
    {
        return displayFlagG;
    }

    public boolean getDisplayFlagI()
    {
        return displayFlagI;
    }

    public boolean getDisplayFlagL()
    {
        return displayFlagL;
    }

    public boolean getDisplayFlagM()
    {
        return displayFlagM;
    }

    public boolean getDisplayFlagN()
    {
        return displayFlagN;
    }

    public boolean getDisplayFlagO()
    {
        return displayFlagO;
    }
}
