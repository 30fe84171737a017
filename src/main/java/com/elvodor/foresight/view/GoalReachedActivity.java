/*
 * onCreate reads today's activity record and the user profile straight from the database before
 * filling the data-bound layout. Each step of both lookup chains is null-guarded and falls back to
 * 0, so missing data still shows a number. The arc is set to full without comparing steps to the
 * goal.
 */
package com.elvodor.foresight.view;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;

import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.dataSource.database.realm.activity.ActivityModel;
import com.elvodor.foresight.databinding.ActivityGoalReachedBinding;
import com.elvodor.foresight.view.viewmodel.DrawableResolver;
import com.elvodor.heartadvisor.R;

/**
 * Congratulates the user on today's step goal: today's steps against the daily goal, with the
 * arc full. Opened over Home when GoalAchievedTask reports the goal reached.
 */
public class GoalReachedActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGoalReachedBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_goal_reached);
        binding.setIconViewModel(new DrawableResolver(this));

        IDatabaseService databaseService = DataManager.getInstance(this).getDatabaseServices();
        // The bounds are today's start and tomorrow's start, so the lookup targets the current
        // calendar day.
        ActivityModel today = databaseService.getActivityByDateBetween(DateHelper.getInstance().getTodayStartMillis(),
                DateHelper.getInstance().getTomorrowStartMillis());
        UserProfile userProfile = databaseService.getUserProfileNonAsync();
        // Any missing link (no record, no steps or no measurement) shows 0. A present measurement
        // is cut down by intValue, so 8421.7 shows as 8421.
        int steps = today != null && today.getSteps() != null && today.getSteps().getMeasurement() != null
                ? today.getSteps().getMeasurement().intValue() : 0;
        // The same rule applies to the goal: a missing profile, missing goals or missing daily
        // steps all show 0.
        int goal = userProfile != null && userProfile.getUserGoals() != null && userProfile.getUserGoals().getDailySteps() != null
                ? userProfile.getUserGoals().getDailySteps() : 0;

        binding.tvHeader.setText(getString(R.string.activity_goal_reached_congratulation_message));
        binding.tvGoal.setText(getString(R.string.def_goal));
        // The arc is fixed at 100 whatever the steps and goal are.
        binding.progressbar.setCurrentValues(100);
        binding.tvActvityArcProgess.setText(String.valueOf(steps));
        // The goal is passed to the string's format argument as text, so a goal of 10000 appears
        // as "10000".
        binding.tvActivityGoalStep.setText(getString(R.string.activity_arc_goal_steps_text, String.valueOf(goal)));
        binding.tvKeepItUp.setText(getString(R.string.goal_reached_keep_it_up));
        // Got it only closes this screen and returns to the one below.
        binding.btGotIt.setOnClickListener(view -> finish());
    }
}
