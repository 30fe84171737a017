/*
 * Carries the startup configuration a server sends. It holds update and migrate flags with their
 * store links and messages, a policy version, a registration switch and date, two code-validation
 * flags, a migration prompt map and a list of cloud app settings. None of its fields has
 * @SerializedName, so Gson binds JSON keys to the Java field names as written, including the
 * lower-case s in updatestoreLink. Beyond plain getters and setters it has no logic, and
 * ForceUpdateResponse wraps it as its data.
 */
package com.elvodor.foresight.dataSource.network.model.responseModels;

import java.util.HashMap;
import java.util.List;

public class ForceUpdateData {

    /**
     * Held as an int, not a boolean; isDisableRegistration returns the number unchanged, and a
     * missing key gives 0.
     */
    private int disableRegistration;

    private String currentStoreVersion;

    private boolean forceUpdate;

    private boolean forceMigrate;

    private String migrateStoreLink;

    private String updatestoreLink;

    private String forceMigrateMessage;

    private String forceUpdateMessage;

    /**
     * Stays null, not empty, when the reply has no "appSettings" array.
     */
    private List<AppSettingsFromCloud> appSettings;

    private String policyVersion;

    private boolean evolvCodeValidation;

    private boolean telehealthCodeValidation;

    /**
     * Keys and values are strings exactly as sent; a missing key leaves the map null.
     */
    private HashMap<String, String> migrationPrompt;

    /**
     * A missing key leaves 0.
     */
    private long lastRegistrationDate;

    /**
     * Boxes the primitive field, so the result is never null even though the return type allows
     * null.
     */
    public Boolean isEvolvCodeValidation() {
        return evolvCodeValidation;
    }

    public void setEvolvCodeValidation(boolean evolvCodeValidation) {
        this.evolvCodeValidation = evolvCodeValidation;
    }

    /**
     * Boxes the primitive field in the same way as above. The method name ends in a doubled n; use
     * it as spelled.
     */
    public Boolean isTelehealthCodeValidationn() {
        return telehealthCodeValidation;
    }

    public void setTelehealthCodeValidation(boolean telehealthCodeValidation) {
        this.telehealthCodeValidation = telehealthCodeValidation;
    }

    public String getCurrentStoreVersion() {
        return currentStoreVersion;
    }

    public void setCurrentStoreVersion(String currentStoreVersion) {
        this.currentStoreVersion = currentStoreVersion;
    }

    public boolean isForceUpdate() {
        return forceUpdate;
    }

    public void setForceUpdate(boolean forceUpdate) {
        this.forceUpdate = forceUpdate;
    }

    public boolean isForceMigrate() {
        return forceMigrate;
    }

    public void setForceMigrate(boolean forceMigrate) {
        this.forceMigrate = forceMigrate;
    }

    public String getMigrateStoreLink() {
        return migrateStoreLink;
    }

    public void setMigrateStoreLink(String migrateStoreLink) {
        this.migrateStoreLink = migrateStoreLink;
    }

    public String getUpdatestoreLink() {
        return updatestoreLink;
    }

    public void setUpdatestoreLink(String updatestoreLink) {
        this.updatestoreLink = updatestoreLink;
    }

    public String getForceMigrateMessage() {
        return forceMigrateMessage;
    }

    public void setForceMigrateMessage(String migrateMessage) {
        this.forceMigrateMessage = migrateMessage;
    }

    public String getForceUpdateMessage() {
        return forceUpdateMessage;
    }

    public void setForceUpdateMessage(String forceUpdateMessage) {
        this.forceUpdateMessage = forceUpdateMessage;
    }

    public List<AppSettingsFromCloud> getAppSettings() {
        return appSettings;
    }

    public void setAppSettings(List<AppSettingsFromCloud> appSettings) {
        this.appSettings = appSettings;
    }

    public String getPolicyVersion() {
        return policyVersion;
    }

    public void setPolicyVersion(String policyVersion) {
        this.policyVersion = policyVersion;
    }

    public int isDisableRegistration() {
        return disableRegistration;
    }

    public void setDisableRegistration(int disableRegistration) {
        this.disableRegistration = disableRegistration;
    }

    public HashMap<String, String> getMigrationPrompt() {
        return migrationPrompt;
    }

    public void setMigrationPrompt(HashMap<String, String> migrationPrompt) {
        this.migrationPrompt = migrationPrompt;
    }

    public long getLastRegistrationDate() {
        return lastRegistrationDate;
    }

    public void setLastRegistrationDate(long lastRegistrationDate) {
        this.lastRegistrationDate = lastRegistrationDate;
    }
}
