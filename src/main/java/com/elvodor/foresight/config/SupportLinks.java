/*
 * Holds support and legal link settings that Gson reads from a JSON object. The three map fields
 * take whole JSON objects of string pairs, and the rest are single strings. Every getter returns
 * its field directly, so an absent key yields null.
 */
package com.elvodor.foresight.config;

import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class SupportLinks
{
    /**
     * The map getters return the stored HashMap itself rather than a copy. Changes a caller makes
     * to a returned map are seen by later callers of the same SupportLinks.
     */
    @SerializedName("CONTACT_US_MAIN_URL")
    private HashMap<String, String> contactUsMainUrls;

    @SerializedName("EULA_BASE_URL")
    private HashMap<String, String> eulaBaseUrls;

    @SerializedName("PRIVACY_BASE_URL")
    private HashMap<String, String> privacyBaseUrls;

    @SerializedName("CONTACT_US_EMAIL")
    private String contactUsEmail;

    @SerializedName("CONTACT_US_PHONE")
    private String contactUsPhone;

    @SerializedName("CONTACT_US_URL")
    private String contactUsUrl;

    @SerializedName("FAQ_URL")
    private String faqUrl;

    @SerializedName("INSTRUCTION_MANUAL_URL")
    private String instructionManualUrl;

    @SerializedName("CCPA_NOTICE_URL")
    private String ccpaNoticeUrl;

    @SerializedName("CCPA_REQUEST_URL")
    private String ccpaRequestUrl;

    @SerializedName("SUPPORT_PAGE_URL")
    private String supportPageUrl;

    public HashMap<String, String> getContactUsMainUrls()
    {
        return contactUsMainUrls;
    }

    public HashMap<String, String> getEulaBaseUrls()
    {
        return eulaBaseUrls;
    }

    public HashMap<String, String> getPrivacyBaseUrls()
    {
        return privacyBaseUrls;
    }

    /**
     * The getter names are shorter than their fields: getEmail returns contactUsEmail and
     * getPhoneNumber returns contactUsPhone.
     */
    public String getEmail()
    {
        return contactUsEmail;
    }

    public String getPhoneNumber()
    {
        return contactUsPhone;
    }

    public String getFaqUrl()
    {
        return faqUrl;
    }

    public String getInstructionManualUrl()
    {
        return instructionManualUrl;
    }

    public String getContactUsUrl() {
        return contactUsUrl;
    }

    public String getCcpaNoticeUrl() {
        return ccpaNoticeUrl;
    }

    public String getCcpaRequestUrl() {
        return ccpaRequestUrl;
    }

    public String getSupportPageUrl() {
        return supportPageUrl;
    }
}
