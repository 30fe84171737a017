/*
 * Carries a watch's on/off choices as seven nullable Boolean flags with plain getters and setters
 * and no other logic. equals first requires both objects to have exactly the same class, then
 * compares the seven getters pairwise with != and stops at the first pair where that holds.
 */
package com.elvodor.foresight.data;

public class WatchSettingUIModel {

    /**
     * Boxed Booleans, so each flag starts as null rather than false, and every getter may return
     * null.
     */
    private Boolean isCallEnabled, isAllNotificationsEnabled, isAppNotificationEnabled,
                    isGmailEnabled, isSMSEnabled, is12HrEnabled, isKmEnabled;


    public Boolean getAllNotificationsEnabled() {
        return isAllNotificationsEnabled;
    }

    public void setAllNotificationsEnabled(Boolean isAllNotificationsEnabled) {
        this.isAllNotificationsEnabled = isAllNotificationsEnabled;
    }

    public Boolean getCallEnabled() {
        return isCallEnabled;
    }

    public void setCallEnabled(Boolean isCallEnabled) {
        this.isCallEnabled = isCallEnabled;
    }

    public Boolean getAppNotificationEnabled() {
        return isAppNotificationEnabled;
    }

    public void setAppNotificationEnabled(Boolean isAppNotificationEnabled) {
        this.isAppNotificationEnabled = isAppNotificationEnabled;
    }

    public Boolean getGmailEnabled() {
        return isGmailEnabled;
    }

    public void setGmailEnabled(Boolean isGmailEnabled) {
        this.isGmailEnabled = isGmailEnabled;
    }

    public Boolean getSMSEnabled() {
        return isSMSEnabled;
    }

    public void setSMSEnabled(Boolean isSMSEnabled) {
        this.isSMSEnabled = isSMSEnabled;
    }

    public Boolean getIs12HrEnabled() {
        return is12HrEnabled;
    }

    public void setIs12HrEnabled(Boolean is12HrEnabled) {
        this.is12HrEnabled = is12HrEnabled;
    }

    public Boolean getKmEnabled() { return isKmEnabled; }

    public void setKmEnabled(Boolean isKmEnabled) { this.isKmEnabled = isKmEnabled; }

    /**
     * No hashCode override is declared alongside this method.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        // Requires an exact class match rather than instanceof, so an instance of a subclass never
        // compares equal to a plain WatchSettingUIModel.
        if (getClass() != obj.getClass())
            return false;
        WatchSettingUIModel other = (WatchSettingUIModel) obj;
        // The seven flags are checked in this fixed order, and true is reached only when all seven
        // != checks fail.
        if (this.getAllNotificationsEnabled() != other.getAllNotificationsEnabled())
            return false;
        if (this.getCallEnabled() != other.getCallEnabled())
            return false;
        if (this.getGmailEnabled() != other.getGmailEnabled())
            return false;
        if (this.getSMSEnabled() != other.getSMSEnabled())
            return false;
        if (this.getAppNotificationEnabled() != other.getAppNotificationEnabled())
            return false;
        if (this.getIs12HrEnabled() != other.getIs12HrEnabled())
            return false;
        if (this.getKmEnabled() != other.getKmEnabled())
            return false;
        return true;
    }
}
