/*
 * Reuses the goals screen for the weight scale: it takes the unit from the stored profile's weight
 * unit and turns on weight-only mode through the isWeightScaleGoals override.
 */
package com.elvodor.foresight.view.signIn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;

/**
 * The weight scale's set-up goals: only the weight goal, in the unit of the profile's weight; the
 * scale's pairing comes next.
 */
public class AccountCreationBWeightScaleActivity extends AccountCreationBActivity {

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, AccountCreationBWeightScaleActivity.class));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        UserProfile profile = DataManager.getInstance(this).getDatabaseServices().getUserProfile();
        // Written before super.onCreate, which reads the extra. No profile, or any unit other than
        // "lbs", means kilograms.
        getIntent().putExtra("is_kg", profile == null || !"lbs".equals(profile.getWeightUnit()));
        super.onCreate(savedInstanceState);
    }

    @Override
    protected boolean isWeightScaleGoals() {
        return true;
    }
}
