/*
 * Accessor contract for a record that joins scalar metadata with single links to step, distance
 * and calorie objects. Getters and setters are declared in scattered order, but every field has
 * both, so an implementation must supply each pair. Dates, timestamps, time zones, the sequence
 * number and the step target are all longs, while the decision flag is an int. The linked objects
 * are single references rather than lists, unlike the dividedDataList of the step interfaces.
 */
package io.realm;

import com.elvodor.foresight.dataSource.database.realm.activity.ActivityAerobicSteps;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivityCalories;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivityDistance;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivityJoggingSteps;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivityNormalSteps;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivitySteps;
import com.elvodor.foresight.dataSource.database.realm.activity.ActvityFastSteps;

/**
 * Accessor contract for one record: plain primitive getters and setters for scalar fields, plus
 * getters and setters for linked step, distance and calorie objects.
 */
public interface com_elvodor_foresight_dataSource_database_realm_activity_ActivityModelRealmProxyInterface {

    public long realmGet$transferDate();

    /**
     * The sequence number is a long here, while ActivityStepsRealmProxy and the normal and jogging
     * step interfaces keep it as an int.
     */
    public long realmGet$sequenceNumber();

    public long realmGet$updatedTimestamp();

    /**
     * Synced and delete flags are primitive booleans, so they never read as null.
     */
    public boolean realmGet$isSynced();

    /**
     * Reference-typed string getters may return null, unlike the long and int fields beside them.
     */
    public String realmGet$deviceSerialID();

    public int realmGet$decisionFlag();

    /**
     * Setters take the same primitive types their getters return, so these fields can never be
     * handed null.
     */
    public void realmSet$transferDate(long transferDate);

    public void realmSet$sequenceNumber(long sequenceNumber);

    public void realmSet$updatedTimestamp(long updatedTimestamp);

    public boolean realmGet$isDelete();

    public void realmSet$isSynced(boolean isSynced);

    public void realmSet$isDelete(boolean isDelete);

    public void realmSet$deviceSerialID(String str);

    public void realmSet$decisionFlag(int decisionFlag);

    public long realmGet$startDate();

    public String realmGet$deviceLocalName();

    public String realmGet$deviceModel();

    public void realmSet$startDate(long startDate);

    public void realmSet$deviceLocalName(String str);

    public void realmSet$deviceModel(String str);

    /**
     * Time zone is a long here, while com_elvodor_foresight_data_AttributesRealmProxyInterface keeps a
     * time zone as a String.
     */
    public long realmGet$timeZone();

    public String realmGet$app();

    public void realmSet$timeZone(long timeZone);

    public void realmSet$app(String str);

    /**
     * Each linked-object getter returns one object of its own type. ActivitySteps is the type
     * ActivityStepsRealmProxy manages, and it holds its own list of divided data.
     */
    public ActivitySteps realmGet$steps();

    /**
     * The rate is a float, separate from the long step target it is set against.
     */
    public float realmGet$targetAchivementRate();

    public ActivityDistance realmGet$distance();

    public ActivityCalories realmGet$calories();

    public ActivityAerobicSteps realmGet$aerobicSteps();

    /**
     * A second time zone field, kept apart from timeZone.
     */
    public long realmGet$timeZoneDevice();

    public void realmSet$steps(ActivitySteps activitySteps);

    public void realmSet$targetAchivementRate(float targetAchivementRate);

    public void realmSet$distance(ActivityDistance activityDistance);

    public void realmSet$calories(ActivityCalories activityCalories);

    public void realmSet$aerobicSteps(ActivityAerobicSteps activityAerobicSteps);

    public void realmSet$timeZoneDevice(long timeZoneDevice);

    /**
     * localTime is a long like the other time values, and it is kept apart from startDate and both
     * time zone fields.
     */
    public long realmGet$localTime();

    public long realmGet$targetSteps();

    public void realmSet$localTime(long localTime);

    public void realmSet$targetSteps(long targetSteps);

    /**
     * Jogging, normal and fast steps are three separate links, each read and set on its own.
     */
    public ActivityJoggingSteps realmGet$joggingSteps();

    public ActivityNormalSteps realmGet$normalSteps();

    /**
     * The return type is spelled ActvityFastSteps, matching the imported class name.
     */
    public ActvityFastSteps realmGet$fastSteps();

    public void realmSet$joggingSteps(ActivityJoggingSteps activityJoggingSteps);

    public void realmSet$normalSteps(ActivityNormalSteps activityNormalSteps);

    /**
     * The parameter type must stay ActvityFastSteps to match the getter above.
     */
    public void realmSet$fastSteps(ActvityFastSteps actvityFastSteps);
}
