package com.elvodor.foresight.dataSource.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData;
import com.elvodor.foresight.dataSource.database.entity.ReminderData;
import com.elvodor.foresight.dataSource.database.entity.ReminderDay;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.dataSource.database.entity.WeightData;
import com.elvodor.foresight.dataSource.database.realm.BPData;
import com.elvodor.foresight.dataSource.database.realm.TagItem;
import com.elvodor.foresight.dataSource.network.model.responseModels.UserDetailModel;
import com.google.gson.Gson;

import io.realm.RealmFieldType;
import io.realm.Sort;
import io.realm.internal.OsSharedRealm;
import io.realm.internal.Table;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.TimeZone;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The database jobs through the app's own classes: ForesightApp builds the encrypted
 * configuration, DatabaseServiceImpl saves and queries as the screens do.
 */
@RunWith(RobolectricTestRunner.class)
public class DatabaseServiceImplTest {

    private static final long DAY = 24 * 60 * 60 * 1000L;
    private static int realms;

    private IDatabaseService db;

    @Before
    public void setUp() {
        TimeZone.setDefault(TimeZone.getTimeZone("UTC"));
        // each test its own Realm file, as a user's key names it
        ForesightApp.getInstance().initRealm("user" + (++realms), "");
        db = DatabaseServiceImpl.getInstance(RuntimeEnvironment.getApplication());
    }

    private static BPData reading(long date, long systolic) {
        BPData bp = new BPData();
        bp.setDate(date);
        bp.setSystolic(systolic);
        bp.setDiastolic(80);
        bp.setPulse(70);
        return bp;
    }

    @Test
    public void bloodPressureReadingsComeBackByDateRangeNewestFirst() {
        db.insertBPData(reading(10 * DAY, 120));
        db.insertBPData(reading(12 * DAY, 135));
        db.insertBPData(reading(20 * DAY, 150));

        List<BPData> week = db.getAllBPDataFromToDate(9 * DAY, 15 * DAY);

        assertEquals(2, week.size());
        assertEquals(135, week.get(0).getSystolic());
        assertEquals(120, week.get(1).getSystolic());
    }

    @Test
    public void weightReadingsComeBackByDateRangeInTheOrderAsked() {
        for (long day : new long[]{3, 1, 2, 9}) {
            WeightData weight = new WeightData();
            weight.setStartDate(day * DAY);
            weight.setMeasurement(70 + day);
            db.insertWeight(weight);
        }

        List<WeightData> oldestFirst = db.getWeightDataBetweenDate(0, 5 * DAY, Sort.ASCENDING);

        assertEquals(3, oldestFirst.size());
        assertEquals(71f, oldestFirst.get(0).getMeasurement(), 0f);
        assertEquals(73f, oldestFirst.get(2).getMeasurement(), 0f);
        assertEquals(73f, db.getWeightDataBetweenDate(0, 5 * DAY).get(0).getMeasurement(), 0f);
    }

    @Test
    public void reminderSavedComesBackAndAnUpdateTakesEffect() {
        // a new Realm starts with the app's initial reminders
        int initial = db.getAllReminders().size();
        assertTrue(initial > 0);
        ReminderData reminder = new ReminderData();
        reminder.setId(7);
        reminder.setHour(8);
        reminder.setMinute(30);
        reminder.setEnabled(true);
        ReminderDay days = new ReminderDay();
        days.setMonday(1);
        reminder.setDays(days);
        db.insertAllReminders(Arrays.asList(reminder));

        ReminderData stored = db.getReminderById(7);
        assertNotNull(stored);
        assertEquals(Integer.valueOf(30), stored.getMinute());
        assertEquals(Integer.valueOf(1), stored.getDays().getMonday());

        ReminderData changed = new ReminderData();
        changed.setId(7);
        changed.setHour(21);
        changed.setMinute(0);
        db.updateReminder(changed);

        assertEquals(Integer.valueOf(21), db.getReminderById(7).getHour());
        assertEquals(initial + 1, db.getAllReminders().size());
    }

    @Test
    public void aDeletedReadingLeavesTheQueries() {
        db.insertBPData(reading(10 * DAY, 120));
        db.insertBPData(reading(11 * DAY, 125));
        BPData first = db.getAllBPDataFromToDate(0, 30 * DAY).get(1);

        db.delete(first);

        List<BPData> left = db.getAllBPDataFromToDate(0, 30 * DAY);
        assertEquals(1, left.size());
        assertEquals(125, left.get(0).getSystolic());
    }

    @Test
    public void aProfileWithoutWatchSettingsInAMetricRegionShowsKilometres() {
        AppPreferences.getInstance().setSelectedCountry("DE");
        RegionManager.clearInstance();
        UserDetailModel user = new Gson().fromJson(
                "{\"userID\":\"u1\",\"emailAddress\":\"lena@example.com\",\"attributes\":{\"country\":\"DE\"}}", UserDetailModel.class);

        db.insertUserData(user);

        RegionManager.clearInstance();
        assertTrue(db.getUserProfileDirect().getWatchSettings().isKmEnabled());
    }

    @Test
    public void theMigrationBringsAnOlderRealmUpToDate() throws Exception {
        // what an older app version left behind: schema version 7, before its fields were added
        String path = new File(RuntimeEnvironment.getApplication().getFilesDir(), "older.realm").getAbsolutePath();
        OsSharedRealm file = OsSharedRealm.open(path);
        file.beginTransaction();
        for (String name : new String[]{"BPData", "Record", "ActivityInsight", "InsightMilestone", "ActivityModel",
                "SleepData", "WeightData", "AppSettings"}) {
            file.createTable(name);
        }
        Table devices = file.createTable("ConnectedDeviceData");
        devices.addColumn(RealmFieldType.STRING, "localName", true);
        devices.setPrimaryKey("localName");
        devices.setValue(0, devices.createRow(), "BP-7000");
        Table tags = file.createTable("TagItem");
        tags.addColumn(RealmFieldType.STRING, "label", true);
        tags.setPrimaryKey("label");
        tags.setValue(0, tags.createRow(), "Salt");
        Table profiles = file.createTable("UserProfile");
        profiles.addColumn(RealmFieldType.INTEGER, "profileId", false);
        profiles.setPrimaryKey("profileId");
        profiles.setValue(0, profiles.createRow(), 3L);
        file.setSchemaVersion(7);
        file.commitTransaction();
        new File(path).getParentFile().mkdirs();
        assertTrue(new File(path).createNewFile());

        ForesightApp.getInstance().initRealm("older", "");

        ConnectedDeviceData device = db.getAllConnectDevices().first();
        assertEquals(1, device.getUserNumberInDevice());
        UserProfile profile = db.getUserProfileDirect();
        assertEquals("", profile.getGender());
        assertTrue(profile.getPrivacyPolicy().isEmpty());
        TagItem tag = RealmController.getSharedInstance().getRealmInstance().where(TagItem.class)
                .equalTo("dateLabel", "Salt").findFirst();
        assertNotNull(tag);
    }
}
