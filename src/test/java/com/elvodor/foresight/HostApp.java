/*
 * Prepares the process that ForesightApp's own onCreate expects, then calls it. It resets the
 * static analytics client, sets the process name, marks the active network online, and creates the
 * startup provider, in that order, so all of it is in place before super.onCreate runs.
 */
package com.elvodor.foresight;

import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import androidx.startup.InitializationProvider;

import com.elvodor.foresight.app.ForesightApp;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.lang.reflect.Field;

/**
 * The app as Android starts it. Before Application.onCreate, Android creates the content providers
 * the manifest declares (androidx.startup's, which initialises WorkManager and the process
 * lifecycle); Robolectric leaves them out, so this does that first, then runs ForesightApp.
 * It also gives the process its name, as Android does. Each test is a new process, which starts
 * without the analytics client ForesightApp keeps in a static field (an earlier test's client,
 * whose start was lost with that test's main looper, would take this one's events). The phone is
 * online, as a phone is: its active network reaches the internet and Android has validated it.
 * robolectric.properties names it for every test and the start.
 */
public class HostApp extends ForesightApp {
    static {
        // As on a device, the VM is Dalvik: Retrofit, set up once for all tests, then delivers its
        // results on the main thread, whichever test set it up first.
        System.setProperty("java.vm.name", "Dalvik");
    }

    @Override
    public void onCreate() {
        try {
            // The field name must match ForesightApp's; any reflection failure is rethrown as
            // IllegalStateException, so the app does not start half set up.
            Field client = ForesightApp.class.getDeclaredField("analytics");
            client.setAccessible(true);
            // The target is null because analytics is a static field.
            client.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Android names the app's process after its package unless the manifest names another;
        // Robolectric leaves the name unset, and WorkManager then takes this for a secondary
        // process and runs no work.
        getApplicationInfo().processName = getPackageName();
        // Robolectric's active network has neither INTERNET nor VALIDATED, so work that waits for a
        // network (the app's sync) would wait for ever; setting them tells the registered callbacks.
        ConnectivityManager connectivity = getSystemService(ConnectivityManager.class);
        // Builds capabilities for a cellular network with internet access that has been validated,
        // and assigns them to the network Robolectric reports as active.
        NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        // The authority is the package name plus ".androidx-startup", as androidx.startup's
        // provider declares it. It is created before super.onCreate, so its initialisers have
        // already run.
        Robolectric.setupContentProvider(InitializationProvider.class, getPackageName() + ".androidx-startup");
        super.onCreate();
    }
}
