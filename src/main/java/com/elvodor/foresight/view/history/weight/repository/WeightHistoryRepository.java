/*
 * Loads the user's weight entries and profile values from the database service and publishes them
 * through LiveData holders that the view model passes to the UI. The constructor reads the profile
 * once, so height and unit are posted straight away. loadProfile repeats that read and also posts
 * the goals. loadWeightData remembers the last requested range, and deleteWeight reuses it to
 * reload the list after removing an entry. Every update goes through postValue, so these methods
 * may run off the main thread, and observers receive the values later on the main thread.
 */
package com.elvodor.foresight.view.history.weight.repository;

import android.app.Application;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.elvodor.foresight.commons.DateHelper;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.entity.UserGoals;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.dataSource.database.entity.WeightData;
import com.elvodor.foresight.samsunghealth.SamsungHealthManager;
import com.elvodor.foresight.view.profile.ProfileSyncHelper;

import io.realm.Sort;

import java.util.Calendar;
import java.util.List;

public class WeightHistoryRepository {
    private final IDatabaseService database;
    private MutableLiveData<List<WeightData>> weightData;
    private MutableLiveData<Float> height;
    private MutableLiveData<String> weightUnit;
    private MutableLiveData<UserGoals> userGoals;
    /**
     * Last range passed to loadWeightData. Both start at 0 until the first load, and deleteWeight
     * reloads with them.
     */
    private long startDate;
    private long endDate;

    public WeightHistoryRepository(Application application) {
        database = DataManager.getInstance(application).getDatabaseServices();
        weightData = new MutableLiveData<>();
        height = new MutableLiveData<>();
        weightUnit = new MutableLiveData<>();
        userGoals = new MutableLiveData<>();
        startDate = 0;
        endDate = 0;
        // The profile is read synchronously during construction, so height and unit are posted
        // before any caller asks for them; goals stay unset until loadProfile runs.
        UserProfile userProfile = database.getUserProfileDirect();
        applyProfile(userProfile);
    }

    private void applyProfile(UserProfile userProfile) {
        // Height is posted only when the profile has one, otherwise the holder keeps its previous
        // value or stays unset. The unit is posted unconditionally.
        if (userProfile.getHeight() != null) {
            float h = userProfile.getHeight().floatValue();
            height.postValue(h);
        }
        weightUnit.postValue(userProfile.getWeightUnit());
    }

    public void loadProfile() {
        UserProfile userProfileObject = database.getUserProfileDirect();
        UserGoals goals = userProfileObject.getUserGoals();

        applyProfile(userProfileObject);

        // The constructor never sets the goals, so this is the only place in this class that fills
        // them.
        userGoals.postValue(goals);
    }

    public void loadWeightData(Long startDate, Long endDate) {
        Calendar calendar = Calendar.getInstance();
        // An end date later than now is clamped to the end of today as given by DateHelper. For
        // example, a range reaching into next week ends at today's last moment.
        if (endDate > calendar.getTimeInMillis()) {
            endDate = DateHelper.getInstance().getDayEndMillis(calendar.getTime());
        }
        // The clamped values are stored, so a later delete reloads the same already-clamped range.
        this.startDate = startDate;
        this.endDate = endDate;
        List<WeightData> weightDataList =
                database.getWeightDataBetweenDate(startDate, endDate, Sort.ASCENDING);
        weightData.postValue(weightDataList);
    }

    public MutableLiveData<String> getWeightUnit() {
        return weightUnit;
    }

    public MutableLiveData<Float> getHeight() {
        return height;
    }

    public MutableLiveData<List<WeightData>> getWeightData() {
        return weightData;
    }

    public LiveData<UserGoals> getUserGoals() {
        return userGoals;
    }

    public void deleteWeight(long startDate) {
        database.deleteWeightWithStartDate(startDate);
        // The reload uses the stored range rather than the deleted entry's date, so the list that
        // was on screen is refreshed. If no load has happened yet, the range is 0 to 0.
        loadWeightData(this.startDate, this.endDate);
        ProfileSyncHelper.onWeightDeleted(startDate);
        // sync delete to samsung
        SamsungHealthManager.getInstance().writeRecord(startDate, "Weight");
    }
}
