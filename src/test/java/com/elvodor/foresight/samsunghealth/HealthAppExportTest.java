package com.elvodor.foresight.samsunghealth;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Looper;

import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.dataSource.database.entity.WeightData;
import com.elvodor.foresight.view.profile.ProfileSyncHelper;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.internal.zbn;
import com.google.android.gms.fitness.Fitness;
import com.google.android.gms.fitness.FitnessOptions;
import com.google.android.gms.fitness.data.DataPoint;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Field;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.samsung.android.sdk.healthdata.HealthConstants;
import com.samsung.android.sdk.healthdata.HealthData;
import com.samsung.android.sdk.healthdata.HealthDataResolver;
import com.samsung.android.sdk.healthdata.HealthDataStore;
import com.samsung.android.sdk.healthdata.HealthPermissionManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class HealthAppExportTest {

    @Test
    public void weightReadingReadsBackFromGoogleFitAndSamsungHealth() {
        Application app = RuntimeEnvironment.getApplication();
        // The user has linked Google Fit (a signed-in Google account with Fit access) and, on the
        // Samsung Health screen, Samsung Health.
        FitnessOptions fit = FitnessOptions.builder().addDataType(DataType.TYPE_WEIGHT, FitnessOptions.ACCESS_WRITE).build();
        GoogleSignInAccount account = GoogleSignInAccount.zaa("1", null, "user@example.com", "User", null, null, null,
                Long.MAX_VALUE / 2000, "user1", new HashSet<>(fit.getImpliedScopes()));
        zbn.zbc(app).zbe(GoogleSignInOptions.DEFAULT_SIGN_IN, account);
        AppPreferences.getInstance().setGoogleFit(true);
        SamsungHealthManager.getInstance().link(Robolectric.buildActivity(Activity.class).get());

        long time = 1_700_000_000_000L;
        WeightData reading = new WeightData();
        reading.setMeasurement(72.5f);
        reading.setStartDate(time);
        List<WeightData> readings = Collections.singletonList(reading);
        ProfileSyncHelper.syncWeight(readings);
        SamsungHealthManager.getInstance().writeWeight(readings);
        shadowOf(Looper.getMainLooper()).idle();

        List<DataPoint> fromFit = Fitness.getHistoryClient(app, account)
                .readData(new DataReadRequest.Builder().setTimeRange(time - 60_000, time, TimeUnit.MILLISECONDS)
                        .a(DataType.TYPE_WEIGHT).build())
                .getResult().getDataSet(DataType.TYPE_WEIGHT).getDataPoints();
        assertEquals(1, fromFit.size());
        assertEquals(72.5f, fromFit.get(0).getValue(Field.FIELD_WEIGHT).asFloat(), 0f);

        HealthDataStore reader = new HealthDataStore(app, null);
        reader.connectService();
        new HealthPermissionManager(reader).requestPermissions(Collections.singleton(new HealthPermissionManager.PermissionKey(
                HealthConstants.Weight.HEALTH_DATA_TYPE, HealthPermissionManager.PermissionType.READ)), null);
        List<HealthData> fromSamsung = new HealthDataResolver(reader).read(new HealthDataResolver.ReadRequest.Builder()
                .setDataType(HealthConstants.Weight.HEALTH_DATA_TYPE)
                .setFilter(HealthDataResolver.Filter.eq(HealthConstants.Weight.START_TIME, time))
                .build());
        assertEquals(1, fromSamsung.size());
        assertEquals(72.5f, fromSamsung.get(0).getFloat(HealthConstants.Weight.WEIGHT), 0f);
    }
}
