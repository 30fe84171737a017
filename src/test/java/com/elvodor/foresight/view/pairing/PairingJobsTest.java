package com.elvodor.foresight.view.pairing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattServer;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Settings;
import android.service.notification.StatusBarNotification;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elvodor.connectivity.manager.BluetoothPhone;
import com.elvodor.connectivity.manager.DeviceConnectivityManager;
import com.elvodor.connectivity.manager.DeviceManagerHolder;
import com.elvodor.foresight.app.DeviceTransferManager;
import com.elvodor.foresight.app.ForesightApp;
import com.elvodor.foresight.app.TelehealthTransferManager;
import com.elvodor.foresight.errors.HomeRepository;
import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.IDatabaseService;
import com.elvodor.foresight.dataSource.database.RealmController;
import com.elvodor.foresight.dataSource.database.realm.BPData;
import com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.dataSource.network.NetworkServicesImpl;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.profile.EvolvErrorCodeDialog;
import com.elvodor.foresight.view.profile.WatchSettingsActivity;
import com.elvodor.foresight.view.signIn.SignInActivity;
import com.elvodor.foresight.view.workers.AutoSyncReceiver;
import com.elvodor.heartadvisor.R;
import com.elvodor.res.UuidCodeTables;

import localbackend.BackendServer;
import jp.co.dorvaren.b.b_2;
import jp.co.ixdadex.healthcare.communicationlibrary.ble.BleManager;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.AppDetector;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.OHQNotificationService;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.OhqBleDevice;
import jp.co.ixdadex.healthcare.communicationlibrary.ohq.OhqBleManager;
import standin.monitor.StandInBloodPressureMonitor;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothGattServer;

import java.io.InputStream;
import java.lang.reflect.Method;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;
import java.util.Map;
import java.util.Scanner;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The pairing and transfer jobs through the app's screens: a signed-in user picks a device, the
 * screens scan, pair and record it; a transfer brings the readings into the database and the sync
 * posts them to the backend stand-in. From the app's own start the scan stops at the device
 * library's partner check; the other jobs run behind it, with what an authorised partner has.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = PairingJobsTest.PhoneGattServer.class)
public class PairingJobsTest {

    static {
        // Retrofit delivers its results on the main thread, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
    }

    private static final String PASSWORD = "Walk2Work!";
    private static final String W100 = "Blood pressure monitor W100";
    /** Each test's devices get addresses of their own (the phone remembers devices it bonded with). */
    private static int addressCount = 0;

    private Application app;
    private final List<ActivityController<?>> screens = new java.util.ArrayList<>();
    private String email;
    private StandInBloodPressureMonitor monitor;
    private BluetoothDevice monitorDevice;
    private BluetoothPhone phone;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        newProcess();
        BackendServer.start(RegionManager.getApiBaseUrl());
        email = UUID.randomUUID() + "@example.com";
        // The user has Bluetooth and location on and grants what the screens ask for (INTERNET is
        // granted at install).
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT,
                Manifest.permission.ACCESS_FINE_LOCATION);
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        shadowOf(adapter()).setEnabled(true);
        monitor = new StandInBloodPressureMonitor("BLEsmart_00010001A1B2C3D4", 0xa1b2c3L);
        phone = new BluetoothPhone(app);
    }

    @After
    public void tearDown() throws Exception {
        // A sync the test started (the work and its calls to the backend) ends in this test: its
        // results would otherwise reach the next test's app.
        for (int i = 0; i < 400 && syncUnderWay(); i++) {
            settle(50);
        }
        settle(50);
        // The user leaves the screens this test opened, and the app's process ends.
        for (ActivityController<?> screen : screens) {
            try {
                screen.pause().stop().destroy();
            } catch (RuntimeException alreadyGone) {
                // finished by the app itself
            }
        }
        dropManagers(DeviceManagerHolder.class, OhqBleManager.class, BleManager.class, AppDetector.class);
        PhoneGattServer.watch = null;
    }

    /**
     * Each test is a new process of the app: the managers an earlier test left in this JVM are
     * dropped. When the device library is still the one an earlier test's app set up, the app starts
     * again, as the host starts it, so that it sets up its own.
     */
    private void newProcess() throws Exception {
        dropManagers(DeviceTransferManager.class, TelehealthTransferManager.class, b_2.class, HomeRepository.class);
        java.lang.reflect.Field library = TelehealthTransferManager.class.getDeclaredField("bleManager");
        library.setAccessible(true);
        library.set(null, null);
        // WorkManager is the process's too: one an earlier test's app set up would watch that
        // app's network.
        for (String name : new String[]{"sDefaultInstance", "sDelegatedInstance"}) {
            java.lang.reflect.Field field = androidx.work.impl.WorkManagerImpl.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        androidx.work.WorkManager.initialize(app, new androidx.work.Configuration.Builder().build());
        if (DeviceConnectivityManager.appContext != app) {
            dropManagers(DeviceManagerHolder.class, OhqBleManager.class, BleManager.class, AppDetector.class);
            ((ForesightApp) app).onCreate();
        }
    }

    private boolean syncUnderWay() throws Exception {
        java.lang.reflect.Field retrofit = NetworkServicesImpl.class.getDeclaredField("mRetrofit");
        retrofit.setAccessible(true);
        retrofit2.Retrofit client = (retrofit2.Retrofit) retrofit.get(NetworkServicesImpl.getInstance());
        return !androidx.work.WorkManager.getInstance(app).getWorkInfos(androidx.work.WorkQuery.fromStates(
                androidx.work.WorkInfo.State.ENQUEUED, androidx.work.WorkInfo.State.RUNNING)).get().isEmpty()
                || client != null && ((okhttp3.OkHttpClient) client.callFactory()).dispatcher().runningCallsCount() > 0;
    }

    private static void dropManagers(Class<?>... holders) throws Exception {
        for (Class<?> holder : holders) {
            java.lang.reflect.Field field = holder.getDeclaredField("instance");
            field.setAccessible(true);
            field.set(null, null);
        }
    }

    @Test
    public void fromTheAppsOwnStartTheScanEndsAtThePartnerCheck() throws Exception {
        Activity stepTwo = pickDeviceAndBeginPairing(W100);
        awaitText(stepTwo, R.id.pairing_title, "Pairing failed");
        assertEquals(selected().getPairingErrorMessage(), text(stepTwo, R.id.pairing_message));
        assertEquals(View.VISIBLE, stepTwo.findViewById(R.id.restart_pairing).getVisibility());
        assertTrue(db().getAllActiveConnectedDevice().isEmpty());
    }

    @Test
    public void theScreensPairTheMonitorAndRecordIt() throws Exception {
        authorisedPartner();
        Activity stepTwo = pickDeviceAndBeginPairing(W100);
        awaitText(stepTwo, R.id.pairing_title, "Paired");

        List<ConnectedDeviceData> devices = db().getAllActiveConnectedDevice();
        assertEquals(1, devices.size());
        assertEquals(monitor.getLocalName().toLowerCase(), devices.get(0).getLocalName());
        assertEquals(W100, devices.get(0).getName());
        assertTrue(backend("user-device").contains(monitor.getLocalName().toLowerCase()));

        click(stepTwo, R.id.go_to_dash_button);
        Intent home = awaitStarted(HomeActivity.class);
        assertTrue(home.getBooleanExtra("is_pair_flow", false));
    }

    @Test
    public void theWatchPairsThroughItsThreeDeviceGroups() throws Exception {
        pairTheWatch();
        List<ConnectedDeviceData> devices = db().getAllActiveConnectedDevice();
        assertEquals(1, devices.size());
        assertEquals("Blood pressure watch", devices.get(0).getName());
    }

    @Test
    public void aPhoneNotificationReachesTheWatch() throws Exception {
        Activity stepTwo = pairTheWatch();
        PhoneGattServer.watch = monitor;
        PhoneGattServer.watchDevice = monitorDevice;
        click(stepTwo, R.id.go_to_dash_button);
        awaitStarted(HomeActivity.class);
        settle(20000);
        monitor.setPairingMode(false);
        advertise();

        // The app itself posts a notification while the watch is linked; the system hands it to
        // the app's notification listener. The library listens only from its notification settings
        // to the link's end, a span the stand-in answers at one instant of the phone's clock: the
        // notification comes as the library registers its receiver.
        final OHQNotificationService listener = Robolectric.setupService(OHQNotificationService.class);
        Notification notification = new Notification.Builder(app, "reminders").setContentTitle("Time to measure").build();
        final StatusBarNotification posted = new StatusBarNotification(app.getPackageName(), app.getPackageName(), 7, null,
                android.os.Process.myUid(), 0, notification, android.os.Process.myUserHandle(), null, System.currentTimeMillis());
        final AtomicBoolean once = new AtomicBoolean();
        java.lang.reflect.Field registered = LocalBroadcastManager.class.getDeclaredField("mReceivers");
        registered.setAccessible(true);
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(app);
        registered.set(broadcasts, new java.util.HashMap<Object, Object>((java.util.Map<Object, Object>) registered.get(broadcasts)) {
            @Override
            public Object put(Object receiver, Object filters) {
                if (receiver.getClass().getName().startsWith(OhqBleDevice.class.getName()) && once.compareAndSet(false, true)) {
                    new android.os.Handler(android.os.Looper.getMainLooper()).post(() -> listener.onNotificationPosted(posted));
                }
                return super.put(receiver, filters);
            }
        });
        new AutoSyncReceiver().onReceive(app, new Intent(app, AutoSyncReceiver.class));
        for (int i = 0; i < 600 && monitor.getAlerts().isEmpty(); i++) {
            settle(50);
        }
        assertEquals(1, monitor.getAlerts().size());
        // The archive's entry for the app: category 0x00 (simple alert), identifier 4; the title.
        byte[] title = "Time to measure".getBytes(StandardCharsets.UTF_8);
        byte[] expected = new byte[2 + title.length];
        expected[1] = 4;
        System.arraycopy(title, 0, expected, 2, title.length);
        assertEquals(Arrays.toString(expected), Arrays.toString(monitor.getAlerts().get(0)));
    }

    @Test
    public void aNotificationPostedInAFreshProcessIsForwarded() throws Exception {
        // The system binds the app's notification listener in a fresh process, before anything
        // has started the device library or used local broadcasts, and a notification is posted.
        java.lang.reflect.Field libraryContext = OHQNotificationService.class.getDeclaredField("context");
        libraryContext.setAccessible(true);
        libraryContext.set(null, null);
        java.lang.reflect.Field broadcasts = LocalBroadcastManager.class.getDeclaredField("mInstance");
        broadcasts.setAccessible(true);
        Object processBroadcasts = broadcasts.get(null);
        broadcasts.set(null, null);
        OHQNotificationService listener = Robolectric.setupService(OHQNotificationService.class);
        Notification notification = new Notification.Builder(app, "reminders").setContentTitle("Time to measure").build();
        StatusBarNotification posted = new StatusBarNotification(app.getPackageName(), app.getPackageName(), 7, null,
                android.os.Process.myUid(), 0, notification, android.os.Process.myUserHandle(), null, System.currentTimeMillis());
        listener.onNotificationPosted(posted);

        // A receiver registered later in that process hears the next notification.
        final AtomicReference<StatusBarNotification> forwarded = new AtomicReference<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                forwarded.set(intent.getParcelableExtra("statusBarNotification"));
            }
        };
        LocalBroadcastManager.getInstance(app).registerReceiver(receiver, new IntentFilter("ACTION_NOTIFICATION_POSTED"));
        listener.onNotificationPosted(posted);
        settle(50);
        LocalBroadcastManager.getInstance(app).unregisterReceiver(receiver);
        // The test's process goes on with the broadcasts it had.
        broadcasts.set(null, processBroadcasts);
        assertEquals(posted, forwarded.get());
    }

    @Test
    public void watchSettingsSavedAfterPairingAreWrittenToTheWatch() throws Exception {
        pairTheWatch();
        // The pairing link is closed by the time the user changes the watch's formats.
        settle(20000);
        monitor.setPairingMode(false);
        advertise();
        Activity watch = open(WatchSettingsActivity.class, null);
        click(watch, R.id.time_format_24_rb);
        click(watch, R.id.distance_km_rb);
        click(watch, R.id.skip_button);

        // What the watch holds, at the offsets of its memory map (the archive's SBP-W100): the
        // 24-hour clock (15) and kilometres (17) replace the 12-hour clock and miles written at
        // pairing; the first reminder, 07:00 every day, to measure (20-22, 35), and the user's
        // height in cm (50).
        byte[] held = monitor.read(0x100, 64);
        for (int i = 0; i < 600 && (held[15] != 0 || held[17] != 0); i++) {
            settle(50);
            held = monitor.read(0x100, 64);
        }
        assertEquals(0, held[15]);
        assertEquals(0, held[17]);
        assertEquals("[7, 0, 127]", Arrays.toString(Arrays.copyOfRange(held, 20, 23)));
        assertEquals(1, held[35]);
        assertEquals(175, ((held[50] & 0xFF) << 8) | (held[51] & 0xFF));
    }

    @Test
    public void aWrongRegistrationCodeShowsTheAppsError() throws Exception {
        // The backend asks for a registration code before the 287 monitor is paired.
        AppPreferences.getInstance().setEvolvCodeEnabled(true);
        FragmentActivity selection = (FragmentActivity) signedInDeviceSelection();
        pickRow(selection, "Upper arm blood pressure monitor");
        click(selection, R.id.btn_next);

        EvolvErrorCodeDialog dialog = null;
        for (androidx.fragment.app.Fragment fragment : selection.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof EvolvErrorCodeDialog) {
                dialog = (EvolvErrorCodeDialog) fragment;
            }
        }
        assertNotNull(dialog);
        View view = dialog.getView();
        ((TextView) view.findViewById(R.id.code_edit_text)).setText("NOT-A-CODE");
        view.findViewById(R.id.ok_button).performClick();
        TextView error = view.findViewById(R.id.error_message_tv);
        for (int i = 0; i < 100 && error.getVisibility() != View.VISIBLE; i++) {
            settle(50);
        }
        assertEquals(app.getString(R.string.evolv_code_invalid_message), error.getText().toString());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(db().getUserProfile().getEvolvCode());
    }

    @Test
    public void aTransferBringsTheReadingsInAndTheSyncPostsThem() throws Exception {
        authorisedPartner();
        Activity stepTwo = pickDeviceAndBeginPairing(W100);
        awaitText(stepTwo, R.id.pairing_title, "Paired");
        click(stepTwo, R.id.go_to_dash_button);
        awaitStarted(HomeActivity.class);
        // The pairing link is closed by the time the user measures again.
        settle(20000);
        Calendar time = Calendar.getInstance();
        time.add(Calendar.HOUR_OF_DAY, -1);
        time.set(Calendar.MILLISECOND, 0);
        monitor.setPairingMode(false);
        monitor.measure(128, 84, 66, time);
        advertise();

        // The auto-sync alarm goes off while the dashboard is not in front.
        new AutoSyncReceiver().onReceive(app, new Intent(app, AutoSyncReceiver.class));
        List<BPData> readings = null;
        for (int i = 0; i < 600 && (readings == null || readings.isEmpty()); i++) {
            settle(50);
            readings = db().getAllBPData();
        }
        assertEquals(1, readings.size());
        assertEquals(128L, (long) readings.get(0).getSystolic());
        assertEquals(84L, (long) readings.get(0).getDiastolic());
        assertEquals(66L, (long) readings.get(0).getPulse());
        assertEquals(time.getTimeInMillis(), (long) readings.get(0).getDate());

        String posted = "";
        for (int i = 0; i < 600 && !posted.contains("128"); i++) {
            settle(50);
            posted = backend("bp-readings");
        }
        assertTrue(posted, posted.contains("128"));
    }

    @Test
    public void aTelehealthMonitorPairsAndItsReadingsAreSaved() throws Exception {
        signedInDeviceSelection();
        StandardProfileMonitor other = new StandardProfileMonitor("BPM_0000011F0001");
        Calendar time = Calendar.getInstance();
        time.add(Calendar.DAY_OF_MONTH, -1);
        time.set(Calendar.MILLISECOND, 0);
        other.measure(141, 92, 77, time);
        other.advertise();

        Activity selection = open(TeleHealthSelectionActivity.class, null);
        pickRow(selection, "Blood pressure monitor");
        click(selection, R.id.btn_next);
        Activity stepOne = next(TeleHealthPairingStepOne.class);
        for (int i = 0; i < 4; i++) {
            click(stepOne, R.id.next_search_device);
        }
        Activity stepTwo = next(TelehealthPairingStepTwo.class);
        awaitText(stepTwo, R.id.pairing_title, "Paired");

        List<ConnectedDeviceData> devices = db().getAllActiveConnectedDevice();
        assertEquals(1, devices.size());
        assertTrue(devices.get(0).isTelehealth());
        List<BPData> readings = db().getAllBPData();
        assertEquals(1, readings.size());
        assertEquals(141L, (long) readings.get(0).getSystolic());
    }

    // ---- the user and the device library

    /** A new account, signed in through the sign-in screen; then the device selection. */
    private Activity signedInDeviceSelection() throws Exception {
        com.elvodor.foresight.view.signIn.viewmodel.SignUpViewModel signUp =
                new com.elvodor.foresight.view.signIn.viewmodel.SignUpViewModel(app);
        signUp.signUp(email, PASSWORD, "Alex Morgan", false, "US", "en-US", new java.util.ArrayList<>(), "en-US");
        for (int i = 0; i < 100 && signUp.getSignupResult().getValue() == null; i++) {
            settle(50);
        }
        assertTrue(signUp.getSignupResult().getValue().isSuccess());
        // The user signed up in the United States on this phone.
        AppPreferences.getInstance().setSelectedCountry("US");
        Activity signIn = open(SignInActivity.class, null);
        ((TextView) signIn.findViewById(R.id.signin_email_et)).setText(email);
        ((TextView) signIn.findViewById(R.id.signin_pass_username_et)).setText(PASSWORD);
        click(signIn, R.id.sigin_rb);
        for (int i = 0; i < 100 && shadowOf(app).peekNextStartedActivity() == null; i++) {
            settle(50);
        }
        assertNotNull(shadowOf(app).getNextStartedActivity());
        // The user's body measurements are in the profile, so pairing comes right after the
        // device is picked.
        UserProfile profile = db().getUserProfile();
        RealmController.getSharedInstance().getRealmInstance().executeTransaction(realm -> {
            profile.setWeight(72.0);
            profile.setHeight(175.0);
            profile.setStride(70.0);
        });
        // The device selection, as the start screens open it for a signed-in user.
        Intent selection = new Intent(app, DeviceSelectionActivity.class).putExtra("USER_PROFILE_AVAILABLE", true);
        return open(DeviceSelectionActivity.class, selection);
    }

    /** Picks a device on the selection screen and goes on through the pairing screens to step two. */
    private Activity pickDeviceAndBeginPairing(String device) throws Exception {
        Activity selection = signedInDeviceSelection();
        // Next shows once a device is picked.
        assertEquals(View.INVISIBLE, selection.findViewById(R.id.btn_next).getVisibility());
        pickRow(selection, device);
        click(selection, R.id.btn_next);
        Activity pairing = next(ActivityDevicePairing.class);
        click(pairing, R.id.next_search_device);
        return next(ActivityDevicePairingStepTwo.class);
    }

    /** The watch, paired through the screens behind the partner check. */
    private Activity pairTheWatch() throws Exception {
        // The watch family's groups (336, 592, 80) are configured together for its scan.
        monitor = new StandInBloodPressureMonitor("BLEsmart_00000150A1B2C3D4", 0xa1b2c3L);
        authorisedPartner();
        Activity stepTwo = pickDeviceAndBeginPairing("Blood pressure watch");
        awaitText(stepTwo, R.id.pairing_title, "Paired");
        return stepTwo;
    }

    private PairedDevice selected() {
        return com.elvodor.foresight.utils.ForesightUtils.getSelectedPairingDevice(app);
    }

    /**
     * What an authorised partner has: a key of the library's code tables whose device groups
     * include the definitions of the models the app offers (13, 16, 18-21), set as the app sets
     * its own key; and the monitor in reach, advertising in pairing mode.
     */
    private void authorisedPartner() throws Exception {
        String key = null;
        for (Map.Entry<String, Object> entry : UuidCodeTables.uuidCodeSubset.entrySet()) {
            if (Arrays.asList((String[]) entry.getValue()).containsAll(Arrays.asList("13", "16", "18", "19", "20", "21"))) {
                key = entry.getKey();
            }
        }
        // The app's own start (the device library set up with the app's key) has finished: its
        // broadcast is not taken for this one's.
        phone.settle();
        final AtomicReference<Integer> status = new AtomicReference<>();
        LocalBroadcastManager.getInstance(app).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                status.set(intent.getIntExtra("IXDADEXConfigurationStatusKey", 0));
            }
        }, new IntentFilter("OMRONBLEConfigDeviceAvailabilityNotification"));
        DeviceManagerHolder.getInstance(app).init(key, null);
        for (int i = 0; i < 200 && status.get() == null; i++) {
            settle(50);
        }
        assertEquals(Integer.valueOf(7000), status.get());

        BluetoothDevice device = adapter().getRemoteDevice(String.format("00:11:22:33:55:%02X", ++addressCount));
        monitorDevice = device;
        phone.reach(device, monitor);
        // The phone bonds with the monitor when the library asks it to.
        shadowOf(device).setCreatedBond(true);
        shadowOf(device).setGattConnectionInterceptor(gatt -> {
            ShadowBluetoothGatt link = shadowOf(gatt);
            link.setGattCallback(monitor.accept(gatt, link.getGattCallback()));
            for (BluetoothGattService service : monitor.getServices()) {
                link.addDiscoverableService(service);
                for (BluetoothGattCharacteristic c : service.getCharacteristics()) {
                    link.allowCharacteristicNotification(c);
                }
            }
        });
        monitor.setPairingMode(true);
        advertise();
    }

    /** The monitor's advertisement, as the scanner next hears it (only its current one). */
    private void advertise() throws Exception {
        java.lang.reflect.Field heard = org.robolectric.shadows.ShadowBluetoothLeScanner.class.getDeclaredField("scanResults");
        heard.setAccessible(true);
        ((java.util.Set<?>) heard.get(shadowOf(adapter().getBluetoothLeScanner()))).clear();
        addScanResult(monitorDevice, monitor.getAdvertisement());
    }

    private BluetoothAdapter adapter() {
        return app.getSystemService(BluetoothManager.class).getAdapter();
    }

    private void addScanResult(BluetoothDevice device, byte[] advertisement) throws Exception {
        Method parse = ScanRecord.class.getMethod("parseFromBytes", byte[].class);
        ScanRecord record = (ScanRecord) parse.invoke(null, (Object) advertisement);
        shadowOf(adapter().getBluetoothLeScanner()).addScanResult(new ScanResult(device, record, -50, 0L));
    }

    /**
     * A standard-profile blood-pressure monitor of another maker, as the telehealth screens pair
     * it: the Blood Pressure service with its measurement indications and the Current Time service.
     * Once indications are on, it indicates its stored readings and ends the link.
     */
    private final class StandardProfileMonitor {
        private final String name;
        private final BluetoothGattService bloodPressure = new BluetoothGattService(sig(0x1810), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        private final BluetoothGattService currentTime = new BluetoothGattService(sig(0x1805), BluetoothGattService.SERVICE_TYPE_PRIMARY);
        private final BluetoothGattCharacteristic measurement = new BluetoothGattCharacteristic(sig(0x2A35),
                BluetoothGattCharacteristic.PROPERTY_INDICATE, BluetoothGattCharacteristic.PERMISSION_READ);
        private final java.util.List<byte[]> stored = new java.util.ArrayList<>();

        StandardProfileMonitor(String name) {
            this.name = name;
            measurement.addDescriptor(new BluetoothGattDescriptor(sig(0x2902), BluetoothGattDescriptor.PERMISSION_WRITE));
            bloodPressure.addCharacteristic(measurement);
            currentTime.addCharacteristic(new BluetoothGattCharacteristic(sig(0x2A2B),
                    BluetoothGattCharacteristic.PROPERTY_WRITE, BluetoothGattCharacteristic.PERMISSION_WRITE));
        }

        /** A reading in mmHg with its time stamp and pulse rate (flags 0x06). */
        void measure(int systolic, int diastolic, int pulse, Calendar time) {
            stored.add(new byte[]{0x06, (byte) systolic, 0, (byte) diastolic, 0, 0, 0,
                    (byte) time.get(Calendar.YEAR), (byte) (time.get(Calendar.YEAR) >> 8),
                    (byte) (time.get(Calendar.MONTH) + 1), (byte) time.get(Calendar.DAY_OF_MONTH),
                    (byte) time.get(Calendar.HOUR_OF_DAY), (byte) time.get(Calendar.MINUTE), (byte) time.get(Calendar.SECOND),
                    (byte) pulse, 0});
        }

        void advertise() throws Exception {
            BluetoothDevice device = adapter().getRemoteDevice(String.format("00:11:22:33:55:%02X", ++addressCount));
            // Like a radio link, its events reach the phone later, on another thread, in order.
            android.os.HandlerThread radio = new android.os.HandlerThread("StandardProfileMonitor");
            radio.start();
            android.os.Handler later = new android.os.Handler(radio.getLooper());
            shadowOf(device).setGattConnectionInterceptor(gatt -> {
                ShadowBluetoothGatt link = shadowOf(gatt);
                BluetoothGattCallback central = link.getGattCallback();
                link.setGattCallback(new BluetoothGattCallback() {
                    @Override
                    public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
                        later.post(() -> central.onConnectionStateChange(g, status, newState));
                    }

                    @Override
                    public void onServicesDiscovered(BluetoothGatt g, int status) {
                        later.post(() -> central.onServicesDiscovered(g, status));
                    }

                    @Override
                    public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic c, int status) {
                        later.post(() -> central.onCharacteristicWrite(g, c, status));
                    }

                    @Override
                    public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor d, int status) {
                        later.post(() -> {
                            central.onDescriptorWrite(g, d, status);
                            // Indications are on: the stored readings follow, then the monitor
                            // ends the link.
                            for (byte[] reading : stored) {
                                measurement.setValue(reading);
                                central.onCharacteristicChanged(g, measurement);
                            }
                            g.disconnect();
                        });
                    }
                });
                link.addDiscoverableService(bloodPressure);
                link.addDiscoverableService(currentTime);
                link.allowCharacteristicNotification(measurement);
                later.post(gatt::connect);
            });
            byte[] local = name.getBytes(StandardCharsets.US_ASCII);
            byte[] advertisement = new byte[4 + 2 + local.length];
            advertisement[0] = 3;
            advertisement[1] = 0x03;
            advertisement[2] = 0x10;
            advertisement[3] = 0x18;
            advertisement[4] = (byte) (local.length + 1);
            advertisement[5] = 0x09;
            System.arraycopy(local, 0, advertisement, 6, local.length);
            addScanResult(device, advertisement);
        }
    }

    /**
     * The phone's GATT server as the radio carries what it notifies: a New Alert notified to the
     * watch's device reaches the stand-in watch.
     */
    @Implements(BluetoothGattServer.class)
    public static class PhoneGattServer extends ShadowBluetoothGattServer {
        static StandInBloodPressureMonitor watch;
        static BluetoothDevice watchDevice;

        @Implementation
        protected boolean notifyCharacteristicChanged(BluetoothDevice device, BluetoothGattCharacteristic characteristic, boolean confirm) {
            if (watch != null && device.equals(watchDevice) && sig(0x2A46).equals(characteristic.getUuid())) {
                watch.newAlert(characteristic.getValue());
            }
            return true;
        }
    }

    private static UUID sig(int id) {
        return UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", id));
    }

    // ---- the backend stand-in, the database and the screens

    private IDatabaseService db() {
        return DataManager.getInstance(app).getDatabaseServices();
    }

    /** A GET on the backend stand-in with the signed-in user's token; the body as text. */
    private String backend(String path) throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(RegionManager.getApiBaseUrl() + path).openConnection();
        connection.setRequestProperty("Authorization", AppPreferences.getInstance().getAccessToken());
        try (InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream()) {
            return new Scanner(in, "UTF-8").useDelimiter("\\A").next();
        }
    }

    /** Taps the row of the device list that shows this name. */
    private void pickRow(Activity screen, String name) throws InterruptedException {
        RecyclerView list = screen.findViewById(R.id.rv_devices);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, 20000);
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            if (dump(row).contains(name)) {
                row.performClick();
                settle(200);
                return;
            }
        }
        throw new AssertionError("No row " + name + " in " + dump(list));
    }

    /** Waits for the app to start a screen of the given class and builds it. */
    private <T extends Activity> T next(Class<T> cls) throws Exception {
        return open(cls, awaitStarted(cls));
    }

    private <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(cls, intent).setup().visible();
        screens.add(screen);
        return screen.get();
    }

    private Intent awaitStarted(Class<? extends Activity> cls) throws Exception {
        for (int i = 0; i < 200; i++) {
            Intent intent = shadowOf(app).getNextStartedActivity();
            if (intent != null) {
                assertEquals(cls.getName(), intent.getComponent().getClassName());
                return intent;
            }
            settle(50);
        }
        throw new AssertionError("No screen started; expected " + cls.getSimpleName());
    }

    private void awaitText(Activity screen, int id, String expected) throws InterruptedException {
        for (int i = 0; i < 600 && !expected.equals(text(screen, id)); i++) {
            settle(50);
        }
        assertEquals(dump(screen.getWindow().getDecorView()), expected, text(screen, id));
    }

    /** Lets the main looper and the library's timers run for a while, as time passes on a device. */
    private void settle(long millis) throws InterruptedException {
        phone.pass(millis);
    }

    private void click(Activity screen, int id) throws InterruptedException {
        screen.findViewById(id).performClick();
        settle(200);
    }

    private static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static String dump(View view) {
        StringBuilder texts = new StringBuilder();
        if (view instanceof TextView) {
            texts.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                texts.append(dump(group.getChildAt(i)));
            }
        }
        return texts.toString();
    }
}
