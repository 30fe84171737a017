package com.elvodor.foresight.dataSource.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;

import androidx.lifecycle.LiveData;

import com.elvodor.foresight.app.AppPreferences;
import com.elvodor.foresight.config.RegionManager;
import com.elvodor.foresight.dataSource.DataManager;
import com.elvodor.foresight.dataSource.network.model.requestModels.LoginRequest;
import com.elvodor.foresight.dataSource.network.model.requestModels.saveBp.BpMeasurement;
import com.elvodor.foresight.dataSource.network.model.requestModels.saveBp.SaveBPRequest;
import com.elvodor.foresight.dataSource.network.model.responseModels.LoginResponse;
import com.elvodor.foresight.dataSource.network.model.responseModels.sync_bp.SyncBPResponseModel;
import com.elvodor.foresight.utils.CommonUtils;
import com.elvodor.foresight.view.signIn.result.AuthErrorResult;
import com.elvodor.foresight.view.signIn.result.AuthResponse;
import com.elvodor.foresight.view.signIn.viewmodel.SignInViewModel;
import com.elvodor.foresight.view.signIn.viewmodel.SignUpViewModel;
import com.elvodor.foresight.view.workers.BpSyncWorker;

import localbackend.BackendServer;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Consumer;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * The app's network classes against the backend stand-in, which runs on the base URL the region
 * settings name.
 */
@RunWith(RobolectricTestRunner.class)
public class BackendCallsTest {

    static {
        // Retrofit delivers callbacks on the main thread, as on a device, when it sees the
        // device's VM name.
        System.setProperty("java.vm.name", "Dalvik");
    }

    private Application app;
    private INetworkServices network;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // Granted at install, as for any app that declares it.
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET);
        // The country the user picks on the sign-in screen.
        AppPreferences.getInstance().setSelectedCountry("US");
        BackendServer.start(RegionManager.getApiBaseUrl());
        network = DataManager.getInstance(app).getNetworkServices();
    }

    @Test
    public void signUpThenLoginGivesTokens() {
        String email = UUID.randomUUID() + "@example.com";
        SignUpViewModel signUp = new SignUpViewModel(app);
        signUp.signUp(email, "Secret-1", "Ann", false, "US", "en-US", new ArrayList<>(), "en-US");
        AuthResponse signedUp = await(signUp.getSignupResult());
        assertTrue(signedUp.isSuccess());

        SignInViewModel signIn = new SignInViewModel(app);
        signIn.login(email, "Secret-1", null, app);
        AuthErrorResult loggedIn = await(signIn.getLoginResult());
        assertTrue(loggedIn.isSuccess());
        assertFalse(AppPreferences.getInstance().getAccessToken().isEmpty());
        // The local keys come from the id token's claims: the user name without dashes.
        String keyProvider = AppPreferences.getInstance().getEncryptKeyProvider();
        assertNotNull(keyProvider);
        assertFalse(keyProvider.contains("-"));
    }

    @Test
    public void bloodPressureSyncGivesPostedReadingsBack() throws Exception {
        String email = UUID.randomUUID() + "@example.com";
        SignUpViewModel signUp = new SignUpViewModel(app);
        signUp.signUp(email, "Secret-1", "Ann", false, "US", "en-US", new ArrayList<>(), "en-US");
        await(signUp.getSignupResult());
        LoginResponse login = BackendCallsTest.<LoginResponse>call(cb -> network.login(new LoginRequest(email, "Secret-1", null), cb)).body();
        AppPreferences.setAccessToken(login.getAccessToken());

        SaveBPRequest post = new SaveBPRequest();
        post.setMeasurements(Arrays.asList(reading(1700000000000L, "128", "84"), reading(1700003600000L, "121", "79")));
        assertTrue(BackendCallsTest.<ResponseBody>call(cb -> network.syncBP(post, cb)).isSuccessful());

        SaveBPRequest pull = new SaveBPRequest();
        pull.setMeasurements(new ArrayList<>());
        Response<ResponseBody> pulled = BackendCallsTest.<ResponseBody>call(cb -> network.syncBP(pull, cb));
        JSONObject body = new JSONObject(pulled.body().string());
        assertTrue(body.getBoolean("success"));
        List<SyncBPResponseModel> readings = BpSyncWorker.parseBPModels(body.getJSONArray("data"));
        assertEquals(2, readings.size());
        assertEquals(1700000000000L, readings.get(0).getMeasurementDate());
        assertEquals(128, readings.get(0).getSystolic());
        assertEquals(79, readings.get(1).getDiastolic());
    }

    @Test
    public void wrongPasswordAndUnknownAccountEndInLoginFailure() {
        String email = UUID.randomUUID() + "@example.com";
        SignUpViewModel signUp = new SignUpViewModel(app);
        signUp.signUp(email, "Secret-1", "Ann", false, "US", "en-US", new ArrayList<>(), "en-US");
        await(signUp.getSignupResult());

        SignInViewModel wrongPassword = new SignInViewModel(app);
        wrongPassword.login(email, "not-it", null, app);
        AuthErrorResult refused = await(wrongPassword.getLoginResult());
        assertFalse(refused.isSuccess());
        assertEquals("Incorrect email or password", refused.getMessage());

        SignInViewModel unknown = new SignInViewModel(app);
        unknown.login(UUID.randomUUID() + "@example.com", "Secret-1", null, app);
        AuthErrorResult noAccount = await(unknown.getLoginResult());
        assertFalse(noAccount.isSuccess());
        assertEquals("No account exists for this email", noAccount.getMessage());
    }

    private static BpMeasurement reading(long date, String systolic, String diastolic) {
        BpMeasurement measurement = new BpMeasurement();
        measurement.setMeasurementDate(date);
        measurement.setSystolic(systolic);
        measurement.setDiastolic(diastolic);
        measurement.setPulse("70");
        measurement.setDeviceLocalName("BP-monitor");
        measurement.setUserNumberInDevice("1");
        return measurement;
    }

    /** Runs the main looper until the live data holds a value. */
    private static <T> T await(LiveData<T> data) {
        long end = System.currentTimeMillis() + 15000;
        while (data.getValue() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            pause();
        }
        assertNotNull("no result", data.getValue());
        return data.getValue();
    }

    /** Makes one call and runs the main looper until its callback has run. */
    private static <T> Response<T> call(Consumer<Callback<T>> request) {
        AtomicReference<Response<T>> response = new AtomicReference<>();
        AtomicReference<Throwable> failure = new AtomicReference<>();
        request.accept(new Callback<T>() {
            @Override
            public void onResponse(Call<T> call, Response<T> r) {
                response.set(r);
            }

            @Override
            public void onFailure(Call<T> call, Throwable t) {
                failure.set(t);
            }
        });
        long end = System.currentTimeMillis() + 15000;
        while (response.get() == null && failure.get() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            pause();
        }
        if (failure.get() != null) {
            throw new AssertionError(failure.get());
        }
        assertNotNull("no response", response.get());
        return response.get();
    }

    private static void pause() {
        try {
            Thread.sleep(10);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }
}
