/*
 * Collects the daily step, sleep and weight goals, fills them in from the stored profile, and
 * checks them on save. A passing save writes them into a detached copy of the profile, marks it
 * unsynced, schedules a sync, and then either finishes or moves on to device pairing or device
 * selection. onCreate reads both extras before it builds the views, because the unit label, the
 * button text and showGoals all depend on them. isWeightScaleGoals and openNextStep are the hooks
 * a subclass overrides. A 531 result from the next screen closes this one as well.
 */
package com.elvodor.foresight.view.signIn;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatTextView;

import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.RealmController;
import com.elvodor.foresight.dataSource.database.entity.UserGoals;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.utils.UnitConverter;
import com.elvodor.foresight.view.BaseActivity;
import com.elvodor.foresight.view.pairing.ActivityDevicePairing;
import com.elvodor.foresight.view.pairing.DeviceSelectionActivity;
import com.elvodor.foresight.view.pairing.tabletActivities.ActivityDevicePairingTablet;
import com.elvodor.foresight.view.pairing.tabletActivities.DeviceSelectionActivityTablet;
import com.elvodor.foresight.view.sync.SyncScheduler;
import com.elvodor.heartadvisor.R;

import java.util.Locale;

/**
 * The user's goals: daily steps, sleep and weight (shown in kg or lb by the "is_kg" extra, kept in
 * kg). Saved goals go to the profile and on to the backend with the next sync. In the account set-up
 * ("update_goals" false) pairing a device comes next; as an edit the screen just closes.
 */
public class AccountCreationBActivity extends BaseActivity {

    /**
     * When true, the weight field is in kilograms. When false it is in pounds, converted from kg
     * when shown and back to kg when saved.
     */
    protected boolean isKg;
    /**
     * When true, existing goals are being edited: the button reads Save and a successful save just
     * finishes the screen.
     */
    protected boolean isUpdate;
    private AppCompatEditText stepsEditText;
    private AppCompatEditText sleepHoursEditText;
    private AppCompatEditText sleepMinutesEditText;
    private AppCompatEditText weightEditText;
    private AppCompatTextView errorTextView;
    private IDatabaseService databaseService;

    /**
     * onCreate reads these extras back, and each defaults to false (pounds, set-up flow) when
     * absent.
     */
    public static void start(Activity activity, boolean isKg, boolean isUpdate) {
        Intent intent = new Intent(activity, AccountCreationBActivity.class);
        intent.putExtra("is_kg", isKg);
        intent.putExtra("update_goals", isUpdate);
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_creation_b);
        isKg = getIntent().getBooleanExtra("is_kg", false);
        isUpdate = getIntent().getBooleanExtra("update_goals", false);
        databaseService = DataManager.getInstance(this).getDatabaseServices();
        initToolbar(true);
        setTitleText(getString(R.string.goals_title));
        setSkipButtonVisible(false);

        stepsEditText = findViewById(R.id.goal_steps_et);
        sleepHoursEditText = findViewById(R.id.goal_sleep_hours_et);
        sleepMinutesEditText = findViewById(R.id.goal_sleep_minutes_et);
        weightEditText = findViewById(R.id.goal_weight_et);
        errorTextView = findViewById(R.id.goal_error_tv);
        ((AppCompatTextView) findViewById(R.id.goal_weight_unit_tv)).setText(isKg ? R.string.def_kg : R.string.def_lbs);
        AppCompatButton saveButton = findViewById(R.id.goal_save_button);
        saveButton.setText(isUpdate ? R.string.def_save : R.string.def_next);
        saveButton.setOnClickListener(v -> saveGoals());
        // Only the rows are hidden. Their prefilled values still go through every check in
        // saveGoals.
        if (isWeightScaleGoals()) {
            findViewById(R.id.goal_steps_layout).setVisibility(View.GONE);
            findViewById(R.id.goal_sleep_layout).setVisibility(View.GONE);
        }
        // Runs last, because it fills the views found above and converts the weight by isKg.
        showGoals();
    }

    /**
     * Only the weight goal is asked for (the weight scale's set-up).
     */
    protected boolean isWeightScaleGoals() {
        return false;
    }

    private void showGoals() {
        UserProfile profile = databaseService.getUserProfile();
        // With no stored profile or no goals, a fresh UserGoals supplies the values shown.
        UserGoals goals = profile != null && profile.getUserGoals() != null ? profile.getUserGoals() : new UserGoals();
        stepsEditText.setText(String.valueOf(goals.getDailySteps()));
        // The sleep goal is stored as total minutes and split for display; for example, 450 shows
        // as 7 hours and 30 minutes.
        sleepHoursEditText.setText(String.valueOf(goals.getSleepMinutes() / 60));
        sleepMinutesEditText.setText(String.valueOf(goals.getSleepMinutes() % 60));
        // A missing or non-positive weight leaves the field empty, and saveGoals then keeps the
        // stored weight unchanged.
        if (goals.getWeight() != null && goals.getWeight() > 0) {
            float weight = isKg ? goals.getWeight().floatValue() : UnitConverter.convertKgToLb(goals.getWeight().floatValue());
            // Locale.US forces a dot as the decimal separator (for example 154.3), which matches
            // the form saveGoals accepts.
            weightEditText.setText(String.format(Locale.US, "%.1f", weight));
        }
    }

    private void saveGoals() {
        Integer steps = readNumber(stepsEditText);
        Integer hours = readNumber(sleepHoursEditText);
        Integer minutes = readNumber(sleepMinutesEditText);
        // Commas become dots, so a value typed as 70,5 is read as 70.5.
        String weightText = weightEditText.getText().toString().trim().replace(',', '.');
        // Shows the error when steps are missing or zero, either sleep part is missing, minutes
        // exceed 59, total sleep is zero, or a non-empty weight is not digits with an optional dot
        // and more digits, so "70." and ".5" fail. Hours have no upper limit here.
        if (steps == null || steps <= 0 || hours == null || minutes == null || minutes > 59 || hours * 60 + minutes <= 0
                || (!weightText.isEmpty() && !weightText.matches("\\d+(?:\\.\\d+)?"))) {
            errorTextView.setVisibility(View.VISIBLE);
            return;
        }
        errorTextView.setVisibility(View.GONE);

        UserProfile stored = databaseService.getUserProfile();
        // A stored, still-valid Realm object is copied out so it can be changed outside a write
        // transaction. An absent or deleted one is replaced by a new profile.
        UserProfile profile = stored != null && stored.isValid()
                ? RealmController.getSharedInstance().getRealmInstance().copyFromRealm(stored) : new UserProfile();
        UserGoals goals = profile.getUserGoals() != null ? profile.getUserGoals() : new UserGoals();
        // The goals are tagged with the e-mail kept in preferences.
        goals.setUserEmail(AppPreferences.getInstance().getEmail());
        goals.setDailySteps(steps);
        goals.setSleepMinutes(hours * 60 + minutes);
        // An empty weight field keeps whatever weight the goals already held. Pounds are
        // converted, so the weight written here is in kg.
        if (!weightText.isEmpty()) {
            float weight = Float.parseFloat(weightText);
            goals.setWeight((double) (isKg ? weight : UnitConverter.convertLbToKg(weight)));
        }
        goals.setUpdatedTimestamp(System.currentTimeMillis());
        profile.setUserGoals(goals);
        // The profile is flagged unsynced before it is stored, and the sync is scheduled right
        // after, so the stored change is the one that gets queued.
        profile.setSynced(false);
        databaseService.updateUserProfile(profile, false);
        new SyncScheduler(getApplicationContext()).scheduleSync();
        hideKeyboard(getCurrentFocus());

        if (isUpdate) {
            finish();
        } else {
            openNextStep();
        }
    }

    /**
     * With the device chosen first (the device list offers more than the HeartGuide family) its
     * pairing follows; otherwise the device is chosen now.
     */
    protected void openNextStep() {
        // Pairing opens straight away for the weight scale, or when the persisted
        // IS_NONHG_DEVICE_ENABLED flag is on. Phones and tablets each get their own activity.
        if (isWeightScaleGoals() || DataManager.getInstance(this).getPersistenceServices().getBool("IS_NONHG_DEVICE_ENABLED")) {
            if (isPhone())
                ActivityDevicePairing.startForResult(this, false);
            else
                ActivityDevicePairingTablet.start(this, false);
        } else {
            if (isPhone())
                DeviceSelectionActivity.start(this, true, false);
            else
                DeviceSelectionActivityTablet.start(this, true);
        }
    }

    /**
     * Accepts at most six plain digits, so Integer.valueOf cannot overflow: 999999 passes, while
     * 1234567, -5 and 7.5 give null. The empty check is needed because isDigitsOnly returns true
     * for empty text.
     */
    private static Integer readNumber(AppCompatEditText editText) {
        String text = editText.getText().toString().trim();
        return TextUtils.isDigitsOnly(text) && !text.isEmpty() && text.length() < 7 ? Integer.valueOf(text) : null;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 531 from pairing unwinds the set-up screens together
        if (resultCode == 531) {
            setResult(531);
            finish();
        }
    }
}
