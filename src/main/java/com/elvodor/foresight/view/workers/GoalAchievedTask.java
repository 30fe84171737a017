/*
 * Checks whether today's step count beats the user's daily step goal with notifications enabled,
 * and tells the user if so. doWork calls isGoalAchieved, which reads today's activity and the user
 * profile from the database. On a hit it shows a notification while the app is in the background,
 * or otherwise sends the goalAchieved broadcast. The result is success whether or not the goal was
 * met.
 */
package com.elvodor.foresight.view.workers;

import android.content.Context;
import android.content.Intent;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivityModel;
import com.elvodor.foresight.utils.ForesightUtils;

public class GoalAchievedTask extends Worker {

    public GoalAchievedTask(Context context,
                            WorkerParameters params) {
        super(context, params);
    }

    @Override
    public Result doWork() {
        boolean isGoalAchieved = isGoalAchieved();
        if (isGoalAchieved) {
            // While the app is in the foreground, the broadcast is sent instead of showing a
            // system notification.
            if (ForesightUtils.isAppInBackground(getApplicationContext())) {
                ForesightUtils.showGoalReachedNotification(getApplicationContext());
            } else {
                Intent i = new Intent("com.elvodor.foresight.reciever.goalAchieved");
                getApplicationContext().sendBroadcast(i);
            }
        }
        return Result.success();
    }

    /**
     * Any missing profile, goals, goal value, activity record, step data or app settings makes the
     * result false rather than throwing. Steps must be strictly greater than the goal: with a goal
     * of 10000, 10000 steps gives false and 10001 gives true. Today runs from today's start up to
     * tomorrow's start, in milliseconds.
     */
    private boolean isGoalAchieved() {
        IDatabaseService iDatabaseService = DataManager.getInstance(getApplicationContext()).getDatabaseServices();
        ActivityModel activityData = iDatabaseService.getActivityByDateBetween(DateHelper.getInstance().getTodayStartMillis(), DateHelper.getInstance().getTomorrowStartMillis());
        UserProfile userProfile = iDatabaseService.getUserProfileNonAsync();
        boolean isGoalAchieved = userProfile != null
                && userProfile.getUserGoals() != null
                && userProfile.getUserGoals().getDailySteps() != null
                && activityData != null
                && activityData.getSteps() != null
                && activityData.getSteps().getMeasurement() != null
                && activityData.getSteps().getMeasurement() > userProfile.getUserGoals().getDailySteps().intValue()
                && userProfile.getAppSettings() != null
                && userProfile.getAppSettings().isNotificationEnabled();

        return isGoalAchieved;
    }
}
