/*
 * Stores insight messages as Realm objects that Gson can also fill from JSON, and builds a default
 * set of four of them. initializeDefaultInsights makes bp, weight, activity and sleep entries
 * whose text comes from string resources, and addInitailDataToDB writes that set into the shared
 * Realm. getInsightStringArray turns any list back into a fixed four-slot array of messages
 * ordered bp, activity, sleep, weight. Every public getter and setter goes through a realmGet$ or
 * realmSet$ method instead of touching the field.
 */
package com.elvodor.foresight.dataSource.network.model.responseModels.insights;

import android.content.Context;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.elvodor.foresight.dataSource.database.RealmController;
import com.elvodor.heartadvisor.R;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.com_elvodor_foresight_dataSource_network_model_responseModels_insights_InsightRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.ArrayList;
import java.util.List;

public class Insight extends RealmObject implements com_elvodor_foresight_dataSource_network_model_responseModels_insights_InsightRealmProxyInterface {




    @Expose
    @SerializedName("messageId")
    private String messageId;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("type")
    private String type;
    @Expose
    @SerializedName("typeCode")
    private Integer typeCode;

    /**
     * When the instance is a RealmObjectProxy, the constructor has it call
     * realm$injectObjectContext. A plain new Insight() skips this and stays standalone until it is
     * written to a Realm.
     */
    public Insight() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Reads through realmGet$messageId rather than the field, so a subclass that overrides that
     * method supplies the value instead.
     */
    public String getMessageId() {
        return realmGet$messageId();
    }

    public void setMessageId(String messageId) {
        realmSet$messageId(messageId);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public String getMessage() {
        return realmGet$message();
    }

    public void setMessage(String message) {
        realmSet$message(message);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(String type) {
        realmSet$type(type);
    }

    public Integer getTypeCode() {
        return realmGet$typeCode();
    }

    public void setTypeCode(Integer typeCode) {
        realmSet$typeCode(typeCode);
    }

    /**
     * Builds four new standalone objects in the order bp, weight, activity, sleep, with typeCode
     * 132, 135, 133 and 134 and messageId "14" to "17" in that order. The titles are fixed text,
     * and each message is read from the Context's string resources. Nothing is stored here.
     */
    public static List<Insight> initializeDefaultInsights(Context context) {
        List<Insight> insights = new ArrayList<>();

        Insight bpInsight = new Insight();
        bpInsight.setType("bp");
        bpInsight.setTitle("bp title");
        bpInsight.setTypeCode(132);
        bpInsight.setMessageId("14");
        bpInsight.setMessage(context.getString(R.string.insight_item_bp_message));
        insights.add(bpInsight);


        Insight weightInsight = new Insight();
        weightInsight.setType("weight");
        weightInsight.setTitle("weight title");
        weightInsight.setTypeCode(135);
        weightInsight.setMessageId("15");
        weightInsight.setMessage(context.getString(R.string.insight_item_weight_message));
        insights.add(weightInsight);


        Insight activityInsight = new Insight();
        activityInsight.setType("activity");
        activityInsight.setTitle("activity title");
        activityInsight.setTypeCode(133);
        activityInsight.setMessageId("16");
        activityInsight.setMessage(context.getString(R.string.insight_item_activity_message));
        insights.add(activityInsight);


        Insight sleepInsight = new Insight();
        sleepInsight.setType("sleep");
        sleepInsight.setTitle("sleep title");
        sleepInsight.setTypeCode(134);
        sleepInsight.setMessageId("17");
        sleepInsight.setMessage(context.getString(R.string.insight_item_sleep_message));
        insights.add(sleepInsight);

        return insights;

    }

    /**
     * Makes one entry with the same type and typeCode 133 as the default activity entry, but with
     * its own messageId and the given message. The title is never set, so it stays null.
     */
    public static Insight createActivityInsight(String message) {
        Insight activityInsight = new Insight();
        activityInsight.setType("activity");
        activityInsight.setTypeCode(133);
        activityInsight.setMessageId("A1235132");
        activityInsight.setMessage(message);
        return activityInsight;
    }


    /**
     * Gets the Realm from RealmController and runs insertOrUpdate on the default list inside
     * executeTransaction. That call runs on the calling thread and commits all four entries
     * together; if the block throws, it cancels them all.
     */
    public static void addInitailDataToDB(final Context context)
    {
        Realm realm = RealmController.getSharedInstance().getRealmInstance();
        realm.executeTransaction(new Realm.Transaction() {
            @Override
            public void execute(Realm realm) {
                realm.insertOrUpdate(initializeDefaultInsights(context));
            }
        });


    }

    /**
     * The slot order differs from initializeDefaultInsights: the array always has length 4 and is
     * indexed bp 0, activity 1, sleep 2, weight 3. allInsights must not be null.
     */
    public static String[] getInsightStringArray(List<Insight> allInsights) {
        //insights should be BP, Activity, sleep and weight

        String[] insightsStringArray = new String[4];

        for (Insight insight : allInsights) {
            // An entry with a null type is skipped, and a type outside the four is ignored, so a
            // slot that nothing fills stays null.
            if (insight.getType() == null) {
                continue;
            }
            // Matching ignores case, so "BP" and "bp" both fill slot 0. If two entries share a
            // type, the later one in the list wins. Example: [weight "W", bp "B"] gives ["B",
            // null, null, "W"].
            if (insight.getType().equalsIgnoreCase("bp")) {
                insightsStringArray[0] = insight.getMessage();
            } else if (insight.getType().equalsIgnoreCase("activity")) {
                insightsStringArray[1] = insight.getMessage();
            } else if (insight.getType().equalsIgnoreCase("sleep")) {
                insightsStringArray[2] = insight.getMessage();
            } else if (insight.getType().equalsIgnoreCase("weight")) {
                insightsStringArray[3] = insight.getMessage();
            }

        }

        return insightsStringArray;
    }

    /**
     * The realmGet$ and realmSet$ methods below read and write the plain fields, and they are the
     * only way the public accessors reach the data.
     */
    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public String realmGet$messageId() {
        return messageId;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public Integer realmGet$typeCode() {
        return typeCode;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }

    @Override
    public void realmSet$messageId(String messageId) {
        this.messageId = messageId;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }

    @Override
    public void realmSet$typeCode(Integer typeCode) {
        this.typeCode = typeCode;
    }
}
