package com.elvodor.foresight;

import androidx.startup.InitializationProvider;

import com.elvodor.foresight.app.ForesightApp;

import org.robolectric.Robolectric;

import java.lang.reflect.Field;

/**
 * The app as Android starts it. Before Application.onCreate, Android creates the content providers
 * the manifest declares (androidx.startup's, which initialises WorkManager and the process
 * lifecycle); Robolectric leaves them out, so this does that first, then runs ForesightApp.
 * Each test is a new process, which starts without the analytics client ForesightApp keeps in a
 * static field (an earlier test's client, whose start was lost with that test's main looper, would
 * take this one's events). robolectric.properties names it for every test and the start.
 */
public class HostApp extends ForesightApp {
    @Override
    public void onCreate() {
        try {
            Field client = ForesightApp.class.getDeclaredField("apiClient");
            client.setAccessible(true);
            client.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        Robolectric.setupContentProvider(InitializationProvider.class, getPackageName() + ".androidx-startup");
        super.onCreate();
    }
}
