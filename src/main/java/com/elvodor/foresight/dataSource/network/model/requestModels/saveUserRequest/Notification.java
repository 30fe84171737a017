/*
 * Wraps a WatchModel under the JSON key "android" for nesting inside WatchSettingsModel's
 * notification field.
 */
package com.elvodor.foresight.dataSource.network.model.requestModels.saveUserRequest;

import com.google.gson.annotations.SerializedName;

public class Notification {

    @SerializedName("android")
    WatchModel android;

    public WatchModel getAndroid() {
        return android;
    }

    public void setAndroid(WatchModel android) {
        this.android = android;
    }

}
