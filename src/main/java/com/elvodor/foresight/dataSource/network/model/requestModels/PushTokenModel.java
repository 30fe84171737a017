/*
 * Pairs a push token with a device string; both are set only in the constructor.
 */
package com.elvodor.foresight.dataSource.network.model.requestModels;

public class PushTokenModel {
    private String token;
    private String device;

    public PushTokenModel(String token, String device) {
        this.token = token;
        this.device = device;
    }
}
