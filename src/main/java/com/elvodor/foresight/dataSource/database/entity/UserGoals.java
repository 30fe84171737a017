package com.elvodor.foresight.dataSource.database.entity;

import io.realm.RealmObject;

public class UserGoals extends RealmObject {

    private Integer steps;
    private Integer sleep;
    private Double weight;
    private String emailAddress;
    private Long updatedTimestamp;

    /**
     * Defaults are 8 * 1000 = 8000 daily steps and 7 * 60 = 420 sleep minutes. Weight starts at
     * 0.0 and the email starts empty; updatedTimestamp stays null.
     */
    public UserGoals() {
        this.emailAddress = "";
        this.steps = 8 * 1000;
        this.sleep = (7 * 60);
        this.weight = 0.0;
    }

    /**
     * The accessor names differ from the stored field names, so Realm queries must use
     * emailAddress, steps and sleep.
     */
    public String getUserEmail() {
        return emailAddress;
    }

    public void setUserEmail(String userEmail) {
        this.emailAddress = userEmail;
    }

    public Integer getDailySteps() {
        return steps;
    }

    public void setDailySteps(Integer dailySteps) {
        this.steps = dailySteps;
    }

    public Integer getSleepMinutes() {
        return sleep;
    }

    public void setSleepMinutes(Integer sleepMinutes) {
        this.sleep = sleepMinutes;
    }

    public Double getWeight() {
        return weight;
    }

    public void setWeight(Double weight) {
        this.weight = weight;
    }

    public Long getUpdatedTimestamp() {
        return updatedTimestamp;
    }

    public void setUpdatedTimestamp(Long updatedTimestamp) {
        this.updatedTimestamp = updatedTimestamp;
    }
}
