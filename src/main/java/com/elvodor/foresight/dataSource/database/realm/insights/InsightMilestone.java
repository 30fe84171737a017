/*
 * Realm model for an insight milestone: an id, a last timestamp, a message, a priority, a
 * parameter with an integer value, a frequency, a shown flag and a list position.
 * saveInsightMilestone copies each network Milestone into a new InsightMilestone, numbers it by
 * list order and posts one insertOrUpdate transaction per item onto a Handler of the calling
 * thread. Those transactions use the shared Realm instance from RealmController. The two string
 * constants name stored fields so queries can refer to them by name.
 */
package com.elvodor.foresight.dataSource.database.realm.insights;

import android.os.Handler;

import com.elvodor.foresight.dataSource.database.RealmController;
import com.elvodor.foresight.dataSource.network.model.responseModels.ActivityInsight.Milestone;

import io.realm.Realm;
import io.realm.RealmObject;
import io.realm.com_elvodor_foresight_dataSource_database_realm_insights_InsightMilestoneRealmProxyInterface;

import java.util.List;

public class InsightMilestone extends RealmObject implements com_elvodor_foresight_dataSource_database_realm_insights_InsightMilestoneRealmProxyInterface {

    /**
     * Must match the field names lastTimeStamp and showStatus exactly, since Realm queries look
     * fields up by these strings; renaming a field without updating its constant breaks any query
     * that uses it.
     */
    public static final String LAST_TIME_STAMP = "lastTimeStamp";
    public static final String IS_SHOWN = "showStatus";
    /**
     * Copied from the model's id by saveInsightMilestone; primitive, so it defaults to 0 when
     * unset.
     */
    private int id;
    /**
     * Exposed through getTimeStamp and setTimeStamp, whose names differ from the field name that
     * LAST_TIME_STAMP holds.
     */
    private Long lastTimeStamp;
    private String message;
    /**
     * Priority and value are boxed and may be null, unlike id and position.
     */
    private Integer priority;
    private String parameter;
    private Integer value;
    private String frequency;
    /**
     * Defaults to false; IS_SHOWN refers to this field by name.
     */
    private boolean showStatus;
    private int position;

    public int getPosition() {
        return realmGet$position();
    }

    public void setPosition(int position) {
        realmSet$position(position);
    }

    public boolean isShowStatus() {
        return realmGet$showStatus();
    }

    public void setShowStatus(boolean showStatus) {
        realmSet$showStatus(showStatus);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    /**
     * Returns null if no timestamp was set, because the field is a boxed Long.
     */
    public Long getTimeStamp() {
        return realmGet$lastTimeStamp();
    }

    public void setTimeStamp(Long timeStamp) {
        realmSet$lastTimeStamp(timeStamp);
    }

    public String getMessage() {
        return realmGet$message();
    }

    public void setMessage(String message) {
        realmSet$message(message);
    }

    public Integer getPriority() {
        return realmGet$priority();
    }

    public void setPriority(Integer priority) {
        realmSet$priority(priority);
    }

    public String getParameter() {
        return realmGet$parameter();
    }

    public void setParameter(String parameter) {
        realmSet$parameter(parameter);
    }

    public Integer getValue() {
        return realmGet$value();
    }

    public void setValue(Integer value) {
        realmSet$value(value);
    }

    public String getFrequency() {
        return realmGet$frequency();
    }

    public void setFrequency(String frequency) {
        realmSet$frequency(frequency);
    }

    /**
     * Never reads or changes this instance. For a list of two milestones, the records get
     * positions 0 and 1, and two transactions are posted in that order. They run after this method
     * returns, on the Looper of the calling thread, which must have one for new Handler() to
     * succeed.
     */
    public void saveInsightMilestone(final List<Milestone> data) {
        // One Realm instance is captured and used by every posted transaction, so it must still be
        // open when they run.
        final Realm realmInstance = RealmController.getSharedInstance().getRealmInstance();
        int position = 0;
        for (Milestone model : data) {
            final int pos = position;
            // Each field is copied one to one from the model; position comes from the loop
            // counter, not from the response.
            final InsightMilestone milestone = new InsightMilestone();
            milestone.setId(model.getId());
            milestone.setTimeStamp(model.getTimeStamp());
            milestone.setMessage(model.getMessage());
            milestone.setPriority(model.getPriority());
            milestone.setParameter(model.getParameter());
            milestone.setValue(model.getValue());
            milestone.setFrequency(model.getFrequency());
            milestone.setShowStatus(model.isShowStatus());
            milestone.setPosition(pos);
            position++;
            // Each transaction captures its own newly built milestone, so later iterations cannot
            // alter what this one writes.
            new Handler().post(() -> realmInstance.executeTransaction(new Realm.Transaction() {
                @Override
                public void execute(Realm realm) {
                    realm.insertOrUpdate(milestone);
                }
            }));
        }
    }

    /**
     * Implements com_elvodor_foresight_dataSource_database_realm_insights_InsightMilestoneRealmProxyInterface.
     * The public accessors delegate here so that managed instances read through Realm.
     */
    @Override
    public String realmGet$frequency() {
        return frequency;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public Long realmGet$lastTimeStamp() {
        return lastTimeStamp;
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public String realmGet$parameter() {
        return parameter;
    }

    @Override
    public int realmGet$position() {
        return position;
    }

    @Override
    public Integer realmGet$priority() {
        return priority;
    }

    @Override
    public boolean realmGet$showStatus() {
        return showStatus;
    }

    @Override
    public Integer realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$frequency(String frequency) {
        this.frequency = frequency;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$lastTimeStamp(Long lastTimeStamp) {
        this.lastTimeStamp = lastTimeStamp;
    }

    @Override
    public void realmSet$message(String message) {
        this.message = message;
    }

    @Override
    public void realmSet$parameter(String parameter) {
        this.parameter = parameter;
    }

    @Override
    public void realmSet$position(int position) {
        this.position = position;
    }

    @Override
    public void realmSet$priority(Integer priority) {
        this.priority = priority;
    }

    @Override
    public void realmSet$showStatus(boolean showStatus) {
        this.showStatus = showStatus;
    }

    @Override
    public void realmSet$value(Integer value) {
        this.value = value;
    }
}
