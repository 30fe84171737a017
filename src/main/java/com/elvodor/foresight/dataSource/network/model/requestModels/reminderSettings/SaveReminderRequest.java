/*
 * Wraps a list of ReminderMeasurement under "measurements". The type and app fields have no
 * SerializedName, so Gson writes them under their own field names with the preset values
 * "reminder" and "HA".
 */
package com.elvodor.foresight.dataSource.network.model.requestModels.reminderSettings;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SaveReminderRequest {
    @SerializedName(value = "measurements")
    ArrayList<ReminderMeasurement> saveReminderRequests;
    private String type = "reminder";
    private String app = "HA";

    public ArrayList<ReminderMeasurement> getSaveReminderRequests() {
        return saveReminderRequests;
    }

    public void setSaveReminderRequests(ArrayList<ReminderMeasurement> saveReminderRequests) {
        this.saveReminderRequests = saveReminderRequests;
    }
}
