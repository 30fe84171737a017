/*
 * Holds three settings values read from a server reply: two nullable feature switches and a
 * version string. It has plain getters and setters and no logic.
 */
package com.elvodor.foresight.dataSource.network.model.responseModels;

public class AppSettingsFromCloud {

    private Boolean averageBPLogicEnabled;
    private Boolean pulsatingLogicEnabled;
    private String currentAppVersion;

    public Boolean getAverageBPLogicEnabled() {
        return averageBPLogicEnabled;
    }

    public void setAverageBPLogicEnabled(Boolean averageBPLogicEnabled) {
        this.averageBPLogicEnabled = averageBPLogicEnabled;
    }

    public Boolean getPulsatingLogicEnabled() {
        return pulsatingLogicEnabled;
    }

    public void setPulsatingLogicEnabled(Boolean pulsatingLogicEnabled) {
        this.pulsatingLogicEnabled = pulsatingLogicEnabled;
    }

    public String getCurrentAppVersion() {
        return currentAppVersion;
    }

    public void setCurrentAppVersion(String currentAppVersion) {
        this.currentAppVersion = currentAppVersion;
    }
}
