/*
 * Persists a user's daily goals for steps, sleep and weight, together with an email address and an
 * update timestamp. The constructor fills in defaults, and the public accessors delegate to
 * realmGet$/realmSet$ pairs that managed proxies override.
 */
package com.elvodor.foresight.dataSource.database.entity;

import io.realm.RealmObject;
import io.realm.com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

public class UserGoals extends RealmObject implements com_elvodor_foresight_dataSource_database_entity_UserGoalsRealmProxyInterface {

    private Integer steps;
    private Integer sleep;
    private Double weight;
    private String emailAddress;
    /**
     * Boxed and never set by the constructor, so a fresh instance reports null here.
     */
    private Long updatedTimestamp;

    /**
     * Defaults are an empty email, 8000 steps, 420 sleep (7 * 60, read back through
     * getSleepMinutes) and weight 0.0. The values go through the accessors so a managed proxy
     * stores them too.
     */
    public UserGoals() {
        // managed proxies need their Realm context
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$emailAddress("");
        realmSet$steps(8 * 1000);
        realmSet$sleep((7 * 60));
        realmSet$weight(0.0);
    }

    /**
     * Public names differ from stored ones: getUserEmail reads emailAddress, getDailySteps reads
     * steps and getSleepMinutes reads sleep, so queries must use the stored names.
     */
    public String getUserEmail() {
        return realmGet$emailAddress();
    }

    public void setUserEmail(String userEmail) {
        realmSet$emailAddress(userEmail);
    }

    public Integer getDailySteps() {
        return realmGet$steps();
    }

    public void setDailySteps(Integer dailySteps) {
        realmSet$steps(dailySteps);
    }

    public Integer getSleepMinutes() {
        return realmGet$sleep();
    }

    public void setSleepMinutes(Integer sleepMinutes) {
        realmSet$sleep(sleepMinutes);
    }

    public Double getWeight() {
        return realmGet$weight();
    }

    public void setWeight(Double weight) {
        realmSet$weight(weight);
    }

    public Long getUpdatedTimestamp() {
        return realmGet$updatedTimestamp();
    }

    public void setUpdatedTimestamp(Long updatedTimestamp) {
        realmSet$updatedTimestamp(updatedTimestamp);
    }

    @Override
    public Integer realmGet$steps() {
        return steps;
    }

    @Override
    public void realmSet$steps(Integer value) {
        this.steps = value;
    }

    @Override
    public Integer realmGet$sleep() {
        return sleep;
    }

    @Override
    public void realmSet$sleep(Integer value) {
        this.sleep = value;
    }

    @Override
    public Double realmGet$weight() {
        return weight;
    }

    @Override
    public void realmSet$weight(Double value) {
        this.weight = value;
    }

    @Override
    public String realmGet$emailAddress() {
        return emailAddress;
    }

    @Override
    public void realmSet$emailAddress(String value) {
        this.emailAddress = value;
    }

    @Override
    public Long realmGet$updatedTimestamp() {
        return updatedTimestamp;
    }

    @Override
    public void realmSet$updatedTimestamp(Long value) {
        this.updatedTimestamp = value;
    }
}
