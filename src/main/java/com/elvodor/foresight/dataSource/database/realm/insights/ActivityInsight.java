/*
 * Realm model for an activity insight that Gson can fill from the JSON keys priority, type, image
 * and message, plus a local position. addInsightValue turns a list of ActivityInsightResp objects
 * into new ActivityInsight records, numbering them by list order. It then queues one
 * insertOrUpdate transaction per record on the shared Realm instance from RealmController. Both
 * constructors set type to 133, so every record built here carries that type.
 */
package com.elvodor.foresight.dataSource.database.realm.insights;

import android.os.Handler;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elvodor.foresight.dataSource.database.RealmController;
import com.elvodor.foresight.dataSource.network.model.responseModels.ActivityInsight.ActivityInsightResp;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxyInterface;

import java.util.List;

public class ActivityInsight extends RealmObject implements com_elvodor_foresight_dataSource_database_realm_insights_ActivityInsightRealmProxyInterface {

    @SerializedName(value = "priority")
    @Expose
    private int priority;
    @SerializedName(value = "type")
    @Expose
    private int type;
    @SerializedName(value = "image")
    @Expose
    private String Image;
    @SerializedName(value = "message")
    @Expose
    private String message;
    /**
     * Not annotated for Gson; addInsightValue fills it with the item's index in the response list.
     */
    private int position;

    public ActivityInsight() {
        setType(133);
    }

    public ActivityInsight(Integer priority) {
        setType(133);
        setPriority(priority);
    }

    public Integer getPriority() {
        return realmGet$priority();
    }

    /**
     * The Integer is unboxed into an int field, so passing null throws NullPointerException;
     * getPriority likewise never returns null.
     */
    public void setPriority(Integer priority) {
        realmSet$priority(priority);
    }
    public Integer getType() {
        return realmGet$type();
    }

    public void setType(Integer type) {
        realmSet$type(type);
    }

    public String getImage() {
        return realmGet$Image();
    }

    // The argument is ignored; the image is always stored as "Activity".
    public void setImage(String image) {
        realmSet$Image("Activity");
    }

    public String getMessage() {
        return realmGet$message();
    }

    public void setMessage(String message) {
        realmSet$message(message);
    }

    public int getPosition() {
        return realmGet$position();
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }


    /**
     * Does not read or change this instance; it only builds new records. For a list of three
     * responses, positions become 0, 1 and 2, and three transactions are posted in that order.
     * Each Handler is created on the calling thread, so that thread must have a Looper, and the
     * writes run after this method returns.
     */
    public void addInsightValue(final List<ActivityInsightResp> data) {
        final Realm realmInstance = RealmController.getSharedInstance().getRealmInstance();
        int position = 0;
        for (ActivityInsightResp model : data) {
            final int pos = position;
            // Integer.parseInt throws NumberFormatException on a non-numeric priority, ending the
            // loop; items before it are already queued.
            final ActivityInsight insight = new ActivityInsight(Integer.parseInt(model.getPriority()));
            insight.setMessage(model.getMessage());
            insight.setPosition(pos);
            position++;
            new Handler().post(() -> realmInstance.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.insertOrUpdate(insight);
                }
            }));
        }
    }

    @Override
    public String realmGet$Image() {
        return Image;
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public int realmGet$priority() {
        return priority;
    }

    @Override
    public int realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$Image(String image) {
        this.Image = image;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public void realmSet$priority(int priority) {
        this.priority = priority;
    }

    @Override
    public void realmSet$type(int type) {
        this.type = type;
    }
}
