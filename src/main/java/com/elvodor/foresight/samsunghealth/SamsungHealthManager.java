/*
 * Holds one HealthDataStore connection for the process and turns the app's readings into Samsung
 * Health records. connect() creates the store and starts the service; its listener flips the
 * connected flag. isLinked() requires that flag plus every write permission in permissionKeys().
 * Each write method builds records stamped by timed() and hands them to insert(), which returns
 * quietly when the batch is empty or there is no link. writeRecord deletes by start time under the
 * same link check. SDK failures are logged, not rethrown.
 */
package com.elvodor.foresight.samsunghealth;

import android.app.Activity;
import android.util.Log;

import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.dataSource.database.entity.WeightData;
import com.elvodor.foresight.dataSource.database.realm.BPData;
import com.elvodor.foresight.dataSource.database.realm.SleepData;
import com.samsung.android.sdk.healthdata.HealthConstants;
import com.samsung.android.sdk.healthdata.HealthData;
import com.samsung.android.sdk.healthdata.HealthDataResolver;
import com.samsung.android.sdk.healthdata.HealthDataStore;
import com.samsung.android.sdk.healthdata.HealthPermissionManager;
import com.samsung.android.sdk.healthdata.HealthPermissionManager.PermissionKey;
import com.samsung.android.sdk.healthdata.HealthPermissionManager.PermissionType;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.TimeZone;

/**
 * Shares the app's readings with Samsung Health: blood pressure, weight, height and sleep as they
 * are saved, and the removal of a weight or blood pressure reading the user deletes. connect() runs
 * at app start; nothing is written until the user has linked Samsung Health (granted the app's
 * write permissions) on the Samsung Health settings screen.
 */
public class SamsungHealthManager {
    private static final String TAG = "SamsungHealth";

    /**
     * Created lazily in getInstance(); the synchronized getter keeps two threads from building
     * separate instances.
     */
    private static SamsungHealthManager instance;

    private HealthDataStore store;
    /**
     * Set and cleared only by the store's connection listener. It stays false until onConnected,
     * so isLinked() treats a pending connection as unlinked.
     */
    private boolean connected;

    public static synchronized SamsungHealthManager getInstance() {
        if (instance == null) {
            instance = new SamsungHealthManager();
        }
        return instance;
    }

    /**
     * Each call builds a new store and replaces the field; later permission and resolver calls use
     * whichever store was created last.
     */
    public void connect() {
        store = new HealthDataStore(ForesightApp.getInstance(), new HealthDataStore.ConnectionListener() {
            @Override
            public void onConnected() {
                connected = true;
            }

            @Override
            public void onDisconnected() {
                connected = false;
            }
        });
        store.connectService();
    }

    public boolean isLinked() {
        // isPermissionAcquired gives one Boolean per key, and any false entry makes the result
        // false; for example, weight granted but sleep refused counts as unlinked. connected is
        // tested first, so no permission manager is built while disconnected.
        return connected && !new HealthPermissionManager(store).isPermissionAcquired(permissionKeys()).containsValue(false);
    }

    /** Asks Samsung Health for the app's write permissions; the user's answer decides isLinked(). */
    public void link(Activity activity) {
        if (!connected) {
            connect();
        }
        // The result of the request is not read here; the granted set is only seen by the next
        // isLinked() call.
        new HealthPermissionManager(store).requestPermissions(permissionKeys(), activity);
    }

    /**
     * Write access for the four data types this class inserts or deletes. A fresh set is built on
     * every call.
     */
    private static Set<PermissionKey> permissionKeys() {
        Set<PermissionKey> keys = new HashSet<>();
        keys.add(new PermissionKey(HealthConstants.BloodPressure.HEALTH_DATA_TYPE, PermissionType.WRITE));
        keys.add(new PermissionKey(HealthConstants.Weight.HEALTH_DATA_TYPE, PermissionType.WRITE));
        keys.add(new PermissionKey(HealthConstants.Height.HEALTH_DATA_TYPE, PermissionType.WRITE));
        keys.add(new PermissionKey(HealthConstants.Sleep.HEALTH_DATA_TYPE, PermissionType.WRITE));
        return keys;
    }

    public void writeBloodPressure(List<BPData> readings) {
        List<HealthData> records = new ArrayList<>();
        for (BPData reading : readings) {
            // One record per reading, each stamped with that reading's date, so N readings become
            // one insert request with N entries.
            HealthData record = timed(reading.getDate());
            record.putFloat(HealthConstants.BloodPressure.SYSTOLIC, reading.getSystolic());
            record.putFloat(HealthConstants.BloodPressure.DIASTOLIC, reading.getDiastolic());
            record.putFloat(HealthConstants.BloodPressure.PULSE, reading.getPulse());
            records.add(record);
        }
        insert(HealthConstants.BloodPressure.HEALTH_DATA_TYPE, records);
    }

    public void writeWeight(List<WeightData> readings) {
        List<HealthData> records = new ArrayList<>();
        for (WeightData reading : readings) {
            HealthData record = timed(reading.getStartDate());
            record.putFloat(HealthConstants.Weight.WEIGHT, reading.getMeasurement());
            records.add(record);
        }
        insert(HealthConstants.Weight.HEALTH_DATA_TYPE, records);
    }

    public void writeHeight(Float height, long time) {
        // Height is a single value rather than a list, wrapped in a one-element batch so it passes
        // through the same checks in insert().
        HealthData record = timed(time);
        record.putFloat(HealthConstants.Height.HEIGHT, height);
        List<HealthData> records = new ArrayList<>();
        records.add(record);
        insert(HealthConstants.Height.HEALTH_DATA_TYPE, records);
    }

    public void writeSleep(List<SleepData> sleeps) {
        List<HealthData> records = new ArrayList<>();
        for (SleepData sleep : sleeps) {
            HealthData record = timed(sleep.getStartDate());
            // Sleep records carry both ends: START_TIME comes from timed() and END_TIME from the
            // session's end date.
            record.putLong(HealthConstants.Sleep.END_TIME, sleep.getEndDate());
            records.add(record);
        }
        insert(HealthConstants.Sleep.HEALTH_DATA_TYPE, records);
    }

    /**
     * Removes from Samsung Health the record of the given kind ("Weight" or "Blood Pressure") that
     * starts at the given time, after the user deleted that reading in the app.
     */
    public void writeRecord(long startTime, String type) {
        String dataType;
        // The type strings must match exactly, including case and the space in "Blood Pressure".
        // Any other value returns before the link check, so no request is made.
        if ("Weight".equals(type)) {
            dataType = HealthConstants.Weight.HEALTH_DATA_TYPE;
        } else if ("Blood Pressure".equals(type)) {
            dataType = HealthConstants.BloodPressure.HEALTH_DATA_TYPE;
        } else {
            return;
        }
        if (!isLinked()) {
            return;
        }
        try {
            // The filter compares START_TIME for equality, so startTime must be the exact
            // millisecond value timed() stored when the record was inserted.
            new HealthDataResolver(store).delete(new HealthDataResolver.DeleteRequest.Builder()
                    .setDataType(dataType)
                    .setFilter(HealthDataResolver.Filter.eq(HealthConstants.SessionMeasurement.START_TIME, startTime))
                    .build());
        } catch (RuntimeException e) {
            Log.e(TAG, "delete failed", e);
        }
    }

    private static HealthData timed(long time) {
        HealthData record = new HealthData();
        record.putLong(HealthConstants.SessionMeasurement.START_TIME, time);
        // getOffset includes daylight saving at that instant: in a zone at UTC+1 that observes
        // summer time, a summer reading stores 7200000 ms and a winter one 3600000 ms.
        record.putLong(HealthConstants.SessionMeasurement.TIME_OFFSET, TimeZone.getDefault().getOffset(time));
        return record;
    }

    private void insert(String dataType, List<HealthData> records) {
        // An empty batch returns before isLinked(), which avoids a permission query.
        if (records.isEmpty() || !isLinked()) {
            return;
        }
        HealthDataResolver.InsertRequest request = new HealthDataResolver.InsertRequest.Builder()
                .setDataType(dataType)
                .build();
        for (HealthData record : records) {
            request.addHealthData(record);
        }
        try {
            // A RuntimeException from the SDK is logged and swallowed, so callers saving readings
            // are not interrupted; the insert result is not inspected.
            new HealthDataResolver(store).insert(request);
        } catch (RuntimeException e) {
            Log.e(TAG, "insert failed", e);
        }
    }
}
