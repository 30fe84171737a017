/*
 * Wraps an action string, fixed at construction, with an optional PushTokenModel that stays null
 * until setPushToken is called.
 */
package com.elvodor.foresight.dataSource.network.model.requestModels;

public class PushTokenRequest {

    private String action;

    private PushTokenModel pushToken;

    public PushTokenRequest(String action) {
        this.action = action;
    }

    public PushTokenModel getPushToken() {
        return pushToken;
    }

    public void setPushToken(PushTokenModel pushToken) {
        this.pushToken = pushToken;
    }

}
