/*
 * A plain mutable bean. Every field stays null or false until its setter runs, so a country is not
 * selectable until setEnabled(true) is called.
 */
package com.elvodor.foresight.data;

/**
 * One country of the country list: its name and code, its region and whether it can be chosen.
 */
public class Country {
    private String countryName;
    private String countryCode;
    /**
     * The region name and code are stored apart from the country's own pair and are set
     * independently; nothing here keeps them consistent.
     */
    private String regionName;
    private String regionCode;
    private boolean enabled;

    public String getCountryName() {
        return countryName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public String getCountryCode() {
        return countryCode;
    }

    public void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    public String getRegionName() {
        return regionName;
    }

    public void setRegionName(String regionName) {
        this.regionName = regionName;
    }

    public String getRegionCode() {
        return regionCode;
    }

    public void setRegionCode(String regionCode) {
        this.regionCode = regionCode;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
