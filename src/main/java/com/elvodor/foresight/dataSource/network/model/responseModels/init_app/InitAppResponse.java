/*
 * Holds one reply that Gson fills from the JSON keys user, sleep, bp, activity, weight and
 * deviceList: one user record plus a list for each of the other five keys. The accessors only read
 * or replace these fields.
 */
package com.elvodor.foresight.dataSource.network.model.responseModels.init_app;

import com.google.gson.annotations.SerializedName;
import com.elvodor.foresight.dataSource.network.model.responseModels.BaseNetworkResponse;
import com.elvodor.foresight.dataSource.network.model.responseModels.UserDetailModel;
import com.elvodor.foresight.dataSource.network.model.responseModels.sync_activity.SyncActivityResponseModel;
import com.elvodor.foresight.dataSource.network.model.responseModels.sync_bp.SyncBPResponseModel;
import com.elvodor.foresight.dataSource.network.model.responseModels.sync_sleep.SyncSleepResponseModel;
import com.elvodor.foresight.dataSource.network.model.responseModels.sync_weight.SyncWeightResponseModel;
import com.elvodor.foresight.dataSource.network.model.responseModels.userDevice.UserDeviceData;

import java.util.ArrayList;

public class InitAppResponse extends BaseNetworkResponse
{


    @SerializedName("user")
    UserDetailModel user;

    @SerializedName("sleep")
    ArrayList<SyncSleepResponseModel> sleep;

    @SerializedName("bp")
    ArrayList<SyncBPResponseModel> bp;

    @SerializedName("activity")
    ArrayList<SyncActivityResponseModel> activity;

    @SerializedName("weight")
    ArrayList<SyncWeightResponseModel> weight;

    /**
     * The list element types are the same classes the separate sync replies hold, such as
     * SyncActivityResponseModel for the activity entries.
     */
    @SerializedName("deviceList")
    ArrayList<UserDeviceData> deviceList;



    /**
     * Each getter returns the stored reference, not a copy, so changing the returned object or
     * list changes this response.
     */
    public UserDetailModel getUser() {
        return user;
    }

    public void setUser(UserDetailModel user) {
        this.user = user;
    }

    public ArrayList<SyncSleepResponseModel> getSleep() {
        return sleep;
    }

    public void setSleep(ArrayList<SyncSleepResponseModel> sleep) {
        this.sleep = sleep;
    }

    public ArrayList<SyncBPResponseModel> getBp() {
        return bp;
    }

    public void setBp(ArrayList<SyncBPResponseModel> bp) {
        this.bp = bp;
    }

    public ArrayList<SyncActivityResponseModel> getActivity() {
        return activity;
    }

    public void setActivity(ArrayList<SyncActivityResponseModel> activity) {
        this.activity = activity;
    }

    public ArrayList<SyncWeightResponseModel> getWeight() {
        return weight;
    }

    public void setWeight(ArrayList<SyncWeightResponseModel> weight) {
        this.weight = weight;
    }

    public ArrayList<UserDeviceData> getDeviceList() {
        return deviceList;
    }

    /**
     * Each setter keeps the caller's list itself, so later edits to that list show through the
     * matching getter.
     */
    public void setDeviceList(ArrayList<UserDeviceData> deviceList) {
        this.deviceList = deviceList;
    }
}
