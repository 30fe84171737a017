package com.elvodor.foresight;

import androidx.startup.InitializationProvider;

import com.elvodor.foresight.app.ForesightApp;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

/**
 * The app as Android starts it. Before Application.onCreate, Android creates the content providers
 * the manifest declares (androidx.startup's, which initialises WorkManager and the process
 * lifecycle); Robolectric leaves them out, so this does that first, then runs ForesightApp.
 * It also gives the process its name, as Android does. Each test is a new process, which starts
 * without the analytics client ForesightApp keeps in a static field (an earlier test's client,
 * whose start was lost with that test's main looper, would take this one's events).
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
            Field client = ForesightApp.class.getDeclaredField("apiClient");
            client.setAccessible(true);
            client.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        // Android names the app's process after its package unless the manifest names another;
        // Robolectric leaves the name unset, and WorkManager then takes this for a secondary
        // process and runs no work.
        getApplicationInfo().processName = getPackageName();
        Robolectric.setupContentProvider(InitializationProvider.class, getPackageName() + ".androidx-startup");
        super.onCreate();
    }
}
