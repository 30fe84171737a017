package com.elvodor.foresight.view.signIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static com.elvodor.foresight.view.history.HistoryJobsTest.dump;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;
import android.widget.ListView;
import android.widget.TextView;

import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.database.entity.ConnectedDeviceData;
import com.elvodor.foresight.dataSource.database.entity.UserProfile;
import com.elvodor.foresight.dataSource.network.INetworkServices;
import com.elvodor.foresight.dataSource.network.model.requestModels.saveUserRequest.SaveUserRequest;
import com.elvodor.foresight.dataSource.network.model.responseModels.BaseNetworkResponse;
import com.elvodor.foresight.dataSource.network.model.responseModels.GetUserResponse;
import com.elvodor.foresight.dataSource.network.model.responseModels.LoginResponse;
import com.elvodor.foresight.errors.LoginRepository;
import com.elvodor.foresight.utils.ForesightUtils;
import com.elvodor.foresight.view.HomeActivity;
import com.elvodor.foresight.view.help.PrivacyPolicyWebActivity;
import com.elvodor.foresight.view.help.WebViewActivity;
import com.elvodor.foresight.view.pairing.ActivityDevicePairing;
import com.elvodor.foresight.view.pairing.DeviceSelectionActivity;
import com.elvodor.foresight.view.signIn.viewmodel.UserRepository;
import com.elvodor.heartadvisor.R;

import com.google.gson.JsonObject;

import localbackend.BackendServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The start and account jobs through the app's own screens, against the backend stand-in: each
 * screen is built as the app starts it and driven as a user would.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {

    static {
        // Retrofit delivers its results on the main thread, as on a device.
        System.setProperty("java.vm.name", "Dalvik");
    }

    private static final String PASSWORD = "Walk2Work!";

    private Application app;
    private String email;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Granted at install on a device.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE);
        // The process starts afresh: no agreement screen of an earlier test is waiting.
        SignInNotifier.getInstance().setListener(null);
        BackendServer.start(RegionManager.getApiBaseUrl());
        email = UUID.randomUUID() + "@example.com";
    }

    @After
    public void tearDown() throws Exception {
        // The backend outlives the test: its operator asks for no update again.
        BackendServer.start(RegionManager.getApiBaseUrl()).setAppUpdate(null);
        // The test's web screens go to the background with it, which cancels their 60 s load timeout
        // (no page loads here), as leaving them does on a device.
        for (ActivityController<?> web : webScreens) {
            web.pause();
        }
        webScreens.clear();
    }

    @Test
    public void launcherWithoutSessionOpensSignIn() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        assertEquals("Country", text(next(SignInActivity.class), R.id.country_label_tv));
    }

    @Test
    public void beforeACountryIsChosenTheRegionIsNeitherUsNorJapan() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        next(SignInActivity.class);
        assertNull(AppPreferences.getInstance().getSelectedCountry());
        assertFalse(RegionManager.getInstance().isUsRegion());
        assertFalse(RegionManager.isJapanRegion());
    }

    @Test
    public void newUserSignsUpThroughTheAgreementsAndSignsIn() throws Exception {
        Activity screen = Robolectric.buildActivity(SplashActivity.class).setup().get();
        click(next(SignInActivity.class), R.id.signup_rtv);
        screen = next(AccountCreationB01Activity.class);
        type(screen, R.id.name_et, "Alex Morgan");
        type(screen, R.id.email_et, email);
        type(screen, R.id.password_et, PASSWORD);
        // Next without a country: the app's message, and Next is taken again once one is picked.
        click(screen, R.id.next_terms_button);
        assertEquals(app.getString(R.string.signup_country_selection_error_message), text(screen, R.id.country_error_tv));
        assertTrue(screen.findViewById(R.id.next_terms_button).isEnabled());
        pick(screen, R.id.country_dropdown, "United States");
        click(screen, R.id.next_terms_button);

        // The region asks for three agreements: the EULA, the privacy policy and the terms.
        screen = next(WebViewActivity.class);
        assertPageServed(screen, "End user licence agreement");
        screen.findViewById(R.id.web_view).scrollBy(0, 10000);
        click(screen, R.id.agree_button);
        screen = next(PrivacyPolicyWebActivity.class);
        assertPageServed(screen, "Privacy policy");
        screen.findViewById(R.id.web_view).scrollBy(0, 10000);
        click(screen, R.id.agree_button);
        screen = next(TermsAndConditionsActivity.class);
        click(screen, R.id.agree_button);
        screen = next(EmailVerificationActivity.class);
        // Its toolbar button has nothing to do here: no word is shown.
        assertFalse(screen.findViewById(R.id.skip_button).isShown());

        click(screen, R.id.go_to_sign_in_button);
        screen = next(SignInActivity.class);
        signIn(screen, email, PASSWORD);
        // A new account has no device yet: the set-up goes on with choosing one.
        next(DeviceSelectionActivity.class);
        assertTrue(AppPreferences.getInstance().isLoggedIn());
    }

    @Test
    public void signInShowsTheAppsMessagesForAnEmptyEmailAndAWrongPassword() throws Exception {
        createAccount();
        Activity screen = Robolectric.buildActivity(SignInActivity.class).setup().get();
        signIn(screen, "", PASSWORD);
        assertEquals(app.getString(R.string.signup_empty_email_validation_message), text(screen, R.id.password_error_tv));

        signIn(screen, email, "NotMyPassword");
        assertEquals("The email address or password is wrong.", text(screen, R.id.password_error_tv));
        assertFalse(AppPreferences.getInstance().isLoggedIn());
    }

    @Test
    public void resendingTheVerificationMailIsConfirmed() throws Exception {
        createAccount();
        Intent intent = new Intent(app, EmailVerificationActivity.class).putExtra("email", email).putExtra("code", "US");
        Activity screen = Robolectric.buildActivity(EmailVerificationActivity.class, intent).setup().get();
        click(screen, R.id.resend_email_button);
        settle(2000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dump(dialog.getWindow().getDecorView()).contains(app.getString(R.string.email_verification_sent_message)));
    }

    @Test
    public void passwordResetRequestReachesTheBackend() throws Exception {
        createAccount();
        Intent intent = new Intent(app, ResetPasswordActivity.class).putExtra("email", "nobody-" + email);
        Activity screen = Robolectric.buildActivity(ResetPasswordActivity.class, intent).setup().get();
        click(screen, R.id.reset_submit_button);
        settle(2000);
        assertEquals("No account uses this email address.", text(screen, R.id.reset_error_tv));

        type(screen, R.id.reset_email_et, email);
        click(screen, R.id.reset_submit_button);
        next(NewPasswordActivity.class);
    }

    @Test
    public void theResetAndResendAnswersAreShownAgainAfterThePhoneIsTurned() throws Exception {
        createAccount();
        Intent intent = new Intent(app, ResetPasswordActivity.class).putExtra("email", "nobody-" + email);
        ActivityController<ResetPasswordActivity> reset = Robolectric.buildActivity(ResetPasswordActivity.class, intent).setup();
        click(reset.get(), R.id.reset_submit_button);
        settle(2000);
        // Turning the phone makes the screen anew; its view model hands the answer to the new one.
        reset.recreate();
        settle(200);
        assertEquals("No account uses this email address.", text(reset.get(), R.id.reset_error_tv));

        intent = new Intent(app, EmailVerificationActivity.class).putExtra("email", email).putExtra("code", "US");
        ActivityController<EmailVerificationActivity> verification = Robolectric.buildActivity(EmailVerificationActivity.class, intent).setup();
        click(verification.get(), R.id.resend_email_button);
        settle(2000);
        verification.recreate();
        settle(200);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dump(dialog.getWindow().getDecorView()).contains(app.getString(R.string.email_verification_sent_message)));
    }

    @Test
    public void signedInUserWithADeviceStartsAtHome() throws Exception {
        createAccount();
        // A monitor is paired (what pairing stores for it), and its pairing ends at home.
        signInFromLauncher();
        ConnectedDeviceData device = new ConnectedDeviceData();
        device.setLocalName("BLESmart_00000150AABBCCDDEEFF");
        device.setActive(true);
        DataManager.getInstance(app).getDatabaseServices().insertConnectedDeviceData(device);
        Robolectric.buildActivity(HomeActivity.class).setup();
        settle(500);
        shadowOf(app).clearNextStartedActivities();

        allow(Robolectric.buildActivity(SplashActivity.class).setup().get());
        next(HomeActivity.class);
    }

    @Test
    public void expiredSessionIsRenewedAtStart() throws Exception {
        createAccount();
        signInFromLauncher();
        AppPreferences.setAccessToken("expired");

        allow(Robolectric.buildActivity(SplashActivity.class).setup().get());
        next(DeviceSelectionActivity.class);
        assertNotEquals("expired", AppPreferences.getInstance().getAccessToken());
        assertTrue(AppPreferences.getInstance().isLoggedIn());
    }

    @Test
    public void forcedUpdateOnTheBackendStopsTheStartAtTheStoreLink() throws Exception {
        Dialog dialog = startWithForcedUpdate("2.0");
        dialog.findViewById(R.id.ok_button).performClick();
        settle(200);
        Intent store = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.elvodor.heartadvisor", store.getDataString());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void forcedUpdateWithoutAStoreVersionStopsTheStartToo() throws Exception {
        startWithForcedUpdate(null);
    }

    @Test
    public void registrationShutOffOnTheBackendStopsSignUpAtTheMigrateLink() throws Exception {
        JsonObject shutOff = new JsonObject();
        shutOff.addProperty("disableRegistration", 1);
        shutOff.addProperty("forceMigrateMessage", "New accounts are made in our new app.");
        shutOff.addProperty("migrateStoreLink", "market://details?id=com.elvodor.newapp");
        BackendServer.start(RegionManager.getApiBaseUrl()).setAppUpdate(shutOff);

        Robolectric.buildActivity(SplashActivity.class).setup();
        click(next(SignInActivity.class), R.id.signup_rtv);
        Activity screen = next(AccountCreationB01Activity.class);
        type(screen, R.id.name_et, "Alex Morgan");
        type(screen, R.id.email_et, email);
        type(screen, R.id.password_et, PASSWORD);
        pick(screen, R.id.country_dropdown, "United States");
        click(screen, R.id.next_terms_button);
        settle(2000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dump(dialog.getWindow().getDecorView()).contains("New accounts are made in our new app."));
        assertNull(shadowOf(app).getNextStartedActivity());
        dialog.findViewById(R.id.ok_button).performClick();
        settle(200);
        assertEquals("market://details?id=com.elvodor.newapp", shadowOf(app).getNextStartedActivity().getDataString());

        // The operator opens registration again: Next goes on to the EULA.
        BackendServer.start(RegionManager.getApiBaseUrl()).setAppUpdate(null);
        click(screen, R.id.next_terms_button);
        next(WebViewActivity.class);
    }

    @Test
    public void signingOutReturnsToSignIn() throws Exception {
        createAccount();
        Activity selection = signInFromLauncher();
        assertTrue(selection.findViewById(R.id.skip_button).isShown());
        assertEquals(app.getString(R.string.def_skip), text(selection, R.id.skip_button));
        click(selection, R.id.skip_button);
        Activity home = next(HomeActivity.class);
        click(home, R.id.menu_profile);
        click(home, R.id.rl_logout);
        ShadowDialog.getLatestDialog().findViewById(R.id.ok_button).performClick();
        next(SignInActivity.class);
        assertFalse(AppPreferences.getInstance().isLoggedIn());
    }

    @Test
    public void updatedPolicyIsAcceptedAgainBeforeHome() throws Exception {
        createAccount();
        signInFromLauncher();
        // The backend asks the account to accept the policy version it has not accepted yet.
        SaveUserRequest update = UserRepository.toSaveUserRequest(DataManager.getInstance(app).getDatabaseServices().getUserProfile());
        HashMap<String, Integer> policy = new HashMap<>();
        policy.put(AppPreferences.getInstance().getPrivacyPolicyVersion(), 0);
        update.setPrivacyPolicy(new ArrayList<>(Collections.singletonList(policy)));
        update.setForceAcceptPolicy(true);
        saveOnBackend(update);

        allow(Robolectric.buildActivity(SplashActivity.class).setup().get());
        Activity screen = next(WebViewActivity.class);
        screen.findViewById(R.id.web_view).scrollBy(0, 10000);
        click(screen, R.id.agree_button);
        screen = next(PrivacyPolicyWebActivity.class);
        screen.findViewById(R.id.web_view).scrollBy(0, 10000);
        click(screen, R.id.agree_button);
        click(next(TermsAndConditionsActivity.class), R.id.agree_button);
        next(HomeActivity.class);
        UserProfile profile = DataManager.getInstance(app).getDatabaseServices().getUserProfile();
        assertEquals(Integer.valueOf(1), profile.getPrivacyPolicy().get(0).getValue());
    }

    @Test
    public void profileSetUpSavesTheDetailsAndGoalsThenOpensPairing() throws Exception {
        createAccount();
        signInFromLauncher();
        Activity screen = Robolectric.buildActivity(AccountCreationB02Activity.class,
                new Intent(app, AccountCreationB02Activity.class).putExtra("update_profile", false)).setup().get();
        settle(200);
        click(screen, R.id.cms_height);
        type(screen, R.id.feet_height_edit_text, "175");
        click(screen, R.id.kg_radio);
        type(screen, R.id.weight_edittext, "70");
        click(screen, R.id.next_goal_bt);

        screen = next(AccountCreationBActivity.class);
        type(screen, R.id.goal_steps_et, "9000");
        type(screen, R.id.goal_sleep_hours_et, "7");
        type(screen, R.id.goal_sleep_minutes_et, "30");
        click(screen, R.id.goal_save_button);
        next(ActivityDevicePairing.class);

        UserProfile profile = DataManager.getInstance(app).getDatabaseServices().getUserProfile();
        assertEquals(175.0, profile.getHeight(), 0.01);
        assertEquals(70.0, profile.getWeight(), 0.01);
        assertEquals(Integer.valueOf(9000), profile.getUserGoals().getDailySteps());
        assertEquals(Integer.valueOf(450), profile.getUserGoals().getSleepMinutes());
    }

    @Test
    public void sharingChoiceReachesTheBackend() throws Exception {
        createAccount();
        signInFromLauncher();
        Activity screen = Robolectric.buildActivity(HistoryTransferInfoSyncActivity.class).setup().get();
        settle(200);
        click(screen, R.id.history_transfer_save_button);
        next(HomeActivity.class);
        UserProfile profile = DataManager.getInstance(app).getDatabaseServices().getUserProfile();
        assertEquals(1, profile.getIxdadexConnectSyncData().getFuture().getBp());
        assertEquals(1, profile.getIxdadexConnectSyncData().getFuture().getWeight());
    }

    @Test
    public void aPartnerAccountThatLeftTheSharingOfferIsOfferedItAgainAtTheNextStart() throws Exception {
        // A Japanese account that came from the partner platform and never chose what to share.
        createAccount("JP");
        BackendServer.start(RegionManager.getApiBaseUrl()).setAppOrigin(email, "OC");
        Robolectric.buildActivity(SplashActivity.class).setup();
        Activity screen = next(SignInActivity.class);
        pick(screen, R.id.country_dropdown, "Japan");
        type(screen, R.id.signin_email_et, email);
        type(screen, R.id.signin_pass_username_et, PASSWORD);
        click(screen, R.id.sigin_rb);
        settle(2000);
        next(HistoryTransferActivity.class).onBackPressed();

        allow(Robolectric.buildActivity(SplashActivity.class).setup().get());
        next(HistoryTransferActivity.class);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aRefreshTheServerTurnsDownWithAnErrorStatusEndsInLogout() throws Exception {
        LoginRepository repository = new LoginRepository(app);
        // The server answers the refresh with 401 and its error, which is no login body.
        ReflectionHelpers.setField(repository, "networkServices", Proxy.newProxyInstance(INetworkServices.class.getClassLoader(),
                new Class<?>[]{INetworkServices.class}, (proxy, method, args) -> {
                    ((Callback<LoginResponse>) args[1]).onResponse(null, Response.error(401,
                            ResponseBody.create(MediaType.parse("application/json"), "{\"success\":false,\"errorCodes\":\"INVALID_REFRESH_TOKEN\"}")));
                    return null;
                }));
        AtomicBoolean loggedOut = new AtomicBoolean();
        repository.setListener(new LoginRepository.SessionListener() {
            @Override
            public void onTokenRefreshed() {
            }

            @Override
            public void onLogout() {
                loggedOut.set(true);
            }
        });
        repository.refreshLogin();
        assertTrue(loggedOut.get());
        assertFalse(repository.getLoginResult().getValue().isSuccess());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void aServerErrorOnTheUserFetchAtStartShowsTheAppsMessage() throws Exception {
        createAccount();
        signInFromLauncher();
        DataManager data = DataManager.getInstance(app);
        INetworkServices backend = data.getNetworkServices();
        // The server answers the user fetch with 500 and its error.
        ReflectionHelpers.setField(data, "mNetworkServices", Proxy.newProxyInstance(INetworkServices.class.getClassLoader(),
                new Class<?>[]{INetworkServices.class}, (proxy, method, args) -> {
                    if (!method.getName().equals("getUser")) {
                        return method.invoke(backend, args);
                    }
                    ((Callback<GetUserResponse>) args[0]).onResponse(null, Response.error(500,
                            ResponseBody.create(MediaType.parse("application/json"), "{\"success\":false,\"errorCode\":\"INTERNAL_ERROR\"}")));
                    return null;
                }));
        try {
            allow(Robolectric.buildActivity(SplashActivity.class).setup().get());
            settle(2000);
            assertTrue(dump(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(app.getString(R.string.unable_to_fetch_user_details_alert)));
        } finally {
            ReflectionHelpers.setField(data, "mNetworkServices", backend);
        }
    }

    // ---- helpers

    /** The page the screen's web view loads is served (200, HTML) and names the document and the version the app holds. */
    private static void assertPageServed(Activity screen, String document) throws Exception {
        String url = shadowOf((WebView) screen.findViewById(R.id.web_view)).getLastLoadedUrl();
        HttpURLConnection page = (HttpURLConnection) new URL(url).openConnection();
        assertEquals(url, 200, page.getResponseCode());
        String html = new String(page.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        assertTrue(html, html.contains("<title>" + document + ", version " + ForesightUtils.getLatestPrivacyPolicyKey()));
    }

    private void createAccount() throws Exception {
        createAccount("US");
    }

    private void createAccount(String country) throws Exception {
        com.elvodor.foresight.view.signIn.viewmodel.SignUpViewModel signUp =
                new com.elvodor.foresight.view.signIn.viewmodel.SignUpViewModel(app);
        signUp.signUp(email, PASSWORD, "Alex Morgan", false, country, "en-US", new java.util.ArrayList<>(), "en-US");
        for (int i = 0; i < 100 && signUp.getSignupResult().getValue() == null; i++) {
            settle(50);
        }
        assertTrue(signUp.getSignupResult().getValue().isSuccess());
    }

    /** The launcher opens sign-in, where the account signs in; returns the screen that follows. */
    private Activity signInFromLauncher() throws Exception {
        Robolectric.buildActivity(SplashActivity.class).setup();
        signIn(next(SignInActivity.class), email, PASSWORD);
        return next(DeviceSelectionActivity.class);
    }

    /**
     * A signed-in user starts the app while the backend asks for a forced update (with the given
     * current store version, or none): the start stops at the update message.
     */
    private Dialog startWithForcedUpdate(String currentStoreVersion) throws Exception {
        createAccount();
        signInFromLauncher();
        JsonObject update = new JsonObject();
        update.addProperty("forceUpdate", true);
        if (currentStoreVersion != null) {
            update.addProperty("currentStoreVersion", currentStoreVersion);
        }
        update.addProperty("forceUpdateMessage", "Please update the app to go on.");
        update.addProperty("updatestoreLink", "market://details?id=com.elvodor.heartadvisor");
        BackendServer.start(RegionManager.getApiBaseUrl()).setAppUpdate(update);

        allow(Robolectric.buildActivity(SplashActivity.class).setup().get());
        settle(2000);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dump(dialog.getWindow().getDecorView()).contains("Please update the app to go on."));
        assertNull(shadowOf(app).getNextStartedActivity());
        return dialog;
    }

    private void saveOnBackend(SaveUserRequest request) throws Exception {
        AtomicReference<Response<BaseNetworkResponse>> saved = new AtomicReference<>();
        DataManager.getInstance(app).getNetworkServices().saveUser(request, new Callback<BaseNetworkResponse>() {
            @Override
            public void onResponse(Call<BaseNetworkResponse> call, Response<BaseNetworkResponse> response) {
                saved.set(response);
            }

            @Override
            public void onFailure(Call<BaseNetworkResponse> call, Throwable t) {
                throw new AssertionError(t);
            }
        });
        for (int i = 0; i < 100 && saved.get() == null; i++) {
            settle(50);
        }
        assertTrue(saved.get().body().getSuccess());
    }

    private void signIn(Activity screen, String mail, String password) throws Exception {
        pick(screen, R.id.country_dropdown, "United States");
        type(screen, R.id.signin_email_et, mail);
        type(screen, R.id.signin_pass_username_et, password);
        click(screen, R.id.sigin_rb);
        settle(2000);
    }

    /** Waits for the app to start a screen of the given class and builds it. */
    /** The web screens that next opened in this test; see tearDown. */
    private static final List<ActivityController<?>> webScreens = new ArrayList<>();

    public static <T extends Activity> T next(Class<T> cls) throws Exception {
        for (int i = 0; i < 100; i++) {
            Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (intent != null) {
                assertNotNull(intent.toString(), intent.getComponent());
                assertEquals(cls.getName(), intent.getComponent().getClassName());
                ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
                if (controller.get() instanceof WebViewActivity) {
                    webScreens.add(controller);
                }
                T screen = controller.get();
                settle(200);
                return screen;
            }
            settle(50);
        }
        throw new AssertionError("No screen started; expected " + cls.getSimpleName());
    }

    /** The user allows the permissions the screen asks for. */
    private void allow(Activity screen) throws Exception {
        settle(500);
        ShadowActivity.PermissionsRequest request = shadowOf(screen).getLastRequestedPermission();
        shadowOf(app).getNextStartedActivity();
        shadowOf(app).grantPermissions(request.requestedPermissions);
        screen.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, new int[request.requestedPermissions.length]);
    }

    public static void settle(long millis) throws InterruptedException {
        for (long waited = 0; waited < millis; waited += 50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            Thread.sleep(50);
        }
    }

    public static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    public static void click(Activity screen, int id) throws InterruptedException {
        screen.findViewById(id).performClick();
        settle(200);
    }

    public static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static void pick(Activity screen, int id, String item) {
        AutoCompleteTextView dropDown = screen.findViewById(id);
        ListView list = new ListView(screen);
        list.setAdapter(dropDown.getAdapter());
        for (int i = 0; i < list.getCount(); i++) {
            if (item.equals(list.getItemAtPosition(i))) {
                dropDown.setText(item, false);
                dropDown.getOnItemClickListener().onItemClick(list, null, i, i);
            }
        }
    }
}
